/*
 * Wraps a map of billing details keyed by payment type, whose values may be null.
 */
package com.priridex.fabric.patientdetails.models

data class BillingDetailsSection (
        var billingDetailsMap: HashMap<String, BillingDetails?>
)
