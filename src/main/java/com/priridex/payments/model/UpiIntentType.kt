/*
 * Lists UPI payment apps, each with a lookup key, a name string, an icon and an Android package
 * name.
 */
package com.priridex.payments.model

import com.priridex.payments.R

enum class UpiIntentType(
  val type: String,
  val appName: Int,
  val drawable: Int,
  val packageName: String
) {
  GOOGLE_PAY(
    "googlepay",
    R.string.upi_google_pay,
    R.drawable.ic_gpay,
    "com.google.android.apps.nbu.paisa.user"
  ),
  PHONEPE(
    "phonepe",
    R.string.upi_phonepe,
    R.drawable.ic_phonepe,
    "com.phonepe.app"
  ),
  BHIM(
    "bhim",
    R.string.upi_bhim,
    R.drawable.ic_bhim,
    "in.org.npci.upiapp"
  ),
  PAYTM(
    "paytm",
    R.string.upi_paytm,
    R.drawable.ic_paytm,
    "net.one97.paytm"
  ),
  AMAZON_PAY(
    "amazonpay",
    R.string.upi_amazonpay,
    R.drawable.ic_amazonpay,
    "in.amazon.mShop.android.shopping"
  );

  /**
   * Each constant is one shared instance, so a value set here is seen everywhere until
   * overwritten.
   */
  var errorCode: String? = null
  var errorMessage: String? = null

  companion object {
    /**
     * Keys match exactly, so fromValue returns null for an unknown or differently cased key.
     */
    val typeMap = values().associateBy(UpiIntentType::type)

    fun fromValue(type: String): UpiIntentType? = typeMap[type]
  }
}
