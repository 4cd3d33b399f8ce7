package app.analytics

/** EventBus message identified by [code]. */
class EventMessage(val code: Int)
