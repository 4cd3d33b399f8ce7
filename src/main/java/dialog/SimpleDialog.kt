package dialog

import android.app.Dialog
import android.content.Context

class SimpleDialog(context: Context) : Dialog(context) {
    companion object {
        /** The dialog's tag (its class). */
        val clinit: Any? = SimpleDialog::class.java
    }
}
