package com.cb.storeui.pay

import android.app.Activity

/** The newer pay page host; the dispatcher closes it with finish(). */
class NewWebPayActivity : Activity()
