package base

/** View contract of screens whose presenter calls nothing back. */
interface BaseListener
