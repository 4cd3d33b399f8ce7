package transition

import android.app.SharedElementCallback

/** Replaces the default exit callback with one that changes nothing. */
class EmptySharedElementCallback : SharedElementCallback()
