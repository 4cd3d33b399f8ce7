package dialog

import android.app.Dialog
import android.content.Context

class SimpleDialog(context: Context) : Dialog(context) {
    companion object {
        /** The dialog's tag (its class). */
        val TAG: Any? = SimpleDialog::class.java
    }
}
