package com.priridex.payments.model

/**
 * The input of a UPI id (VPA) validation.
 */
class UpiParams {
    var vpa: String = ""
}
