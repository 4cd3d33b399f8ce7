package listener

/** View contract of screens whose presenter reports through LiveData only. */
interface BaseListener
