/*
 * Declares MainGiftPackage, an empty class with no fields or methods.
 */
package com.net.httpworker.entity.common

class MainGiftPackage
