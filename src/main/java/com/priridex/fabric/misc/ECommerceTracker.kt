/*
 * Builds one Google Analytics screen-view hit that carries a single product and its product
 * action, then sends it through the application's shared tracker. Product fields map to id, name,
 * category, brand and numbered custom dimensions. Login status is set on the tracker itself rather
 * than on the hit.
 */
package com.priridex.fabric.misc

import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.priridex.fabric.FabricApplication
import kotlin.jvm.JvmStatic

object ECommerceTracker {
	/**
	 * Help to track an eCommerce event.
	 * This will be sent to Google Analytics.
	 */
	@JvmStatic
	fun trackECommerceEvent(eCommerceProduct: ECommerceProduct, eCommerceAction: ECommerceAction,
							isLoggedIn: Boolean) {
		val googleAnalyticsTracker = FabricApplication.getInstance().getGoogleAnalyticsTracker()

		val product = Product()
		product.setId(eCommerceProduct.id)
		product.setName(eCommerceProduct.name)
		product.setCategory(eCommerceProduct.speciality)
		product.setBrand(eCommerceProduct.brand)
		product.setCustomDimension(14, eCommerceProduct.locality)
			.setCustomDimension(15, eCommerceProduct.city)
			.setCustomDimension(16, eCommerceProduct.type)

		// Each optional field adds its dimension only when it is non-null, so a missing review
		// score or count leaves that slot unset on the product.
		eCommerceProduct.patientReviewScore?.let {
			product.setCustomDimension(5, it)
		}

		eCommerceProduct.reviewCount?.let {
			product.setCustomDimension(18, it.toString())
		}

		val productAction = ProductAction(eCommerceAction.action)
		productAction.setTransactionId(eCommerceAction.id)
		productAction.setTransactionRevenue(eCommerceAction.revenue)
		productAction.setCheckoutOptions(eCommerceAction.option)

		val screenViewBuilder = HitBuilders.ScreenViewBuilder()
			.addProduct(product)
			.setProductAction(productAction)

		// Login status custom dimension
		googleAnalyticsTracker.set("&cd2", if(isLoggedIn) "Member"
		else "Guest")
		// Because &cd2 is set on the tracker and not on the hit, it also goes with later hits from
		// this tracker until it is set again.
		googleAnalyticsTracker.send(screenViewBuilder.build())
	}
}
