package contract

/** View contract of screens whose presenter needs nothing from them. */
interface BaseListener
