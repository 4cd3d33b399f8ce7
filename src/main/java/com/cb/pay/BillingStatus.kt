package com.cb.pay

/** The last billing-setup response code (-1 before any). */
object BillingStatus {
    var setupCode = -1
}
