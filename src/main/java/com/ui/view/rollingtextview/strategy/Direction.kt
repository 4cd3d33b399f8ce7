/*
 * The two ways a rolling char steps through its char order.
 */
package com.ui.view.rollingtextview.strategy

enum class Direction { SCROLL_UP, SCROLL_DOWN }
