/*
 * Upsell card data holding prices, image size, display text and selection state.
 */
package com.priridex.fabric.module.consult.model

/**
 * Only isSelected is a var, so selection can be toggled on an existing instance without making a
 * copy.
 */
data class PlusUpsellCardDto(
  val imageUrl: String? = null,
  val fee: Float? = null,
  val cutFee: Float? = null,
  var isSelected: Boolean = false,
  val type: String? = "",
  val redirectUrl: String? = "",
  val height: Float? = null,
  val width: Float? = null,
  val isPlusCard: Boolean = false,
  val isCouponApplicable: Boolean = false,
  val footerText: String? = "",
  val variation: String? = "",
  val isAmountToPayZero: Boolean = false,
  val infoBanner: InfoBanner? = null,
)
