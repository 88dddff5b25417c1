/*
 * Form classification strings: two form types, LEAD and APPOINTMENT, and seven subtypes that
 * callers compare or send as plain text values.
 */
package com.priridex.book

object FormDetails {
    const val FORM_TYPE_LEAD = "LEAD"
    const val FORM_TYPE_APPOINTMENT = "APPOINTMENT"

    const val FORM_SUB_TYPE_RFA = "RFA"
    const val FORM_SUB_TYPE_PRACTICE_RFA = "PRACTICE_RFA"
    const val FORM_SUB_TYPE_OBH = "OBH"
    const val FORM_SUB_TYPE_ABS = "ABS"
    const val FORM_SUB_TYPE_REQUEST_APPOINTMENT = "REQUEST_APPOINTMENT"
    const val FORM_SUB_TYPE_ONLINE_CONSULT = "ONLINE_CONSULT"
    const val FORM_SUB_TYPE_RESTART_ONLINE_CONSULT = "RESTART_ONLINE_CONSULT"
}
