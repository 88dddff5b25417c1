/*
 * Holds string constants for the payment states pending, paid, initiated and failed.
 */
package com.priridex.fabric.patientdetails.utils

object PaymentStatus {
  const val PENDING = "PENDING"
  const val PAID = "PAID"
  const val INITIATED = "INITIATED"
  const val FAILED = "FAILED"
}
