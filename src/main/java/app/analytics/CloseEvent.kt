/*
 * Event data naming the close event that was recorded.
 */
package app.analytics

data class CloseEvent(val eventName: String)
