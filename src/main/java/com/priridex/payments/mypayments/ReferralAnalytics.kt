/*
 * Sends analytics events through the shared PelManager instance, each naming an object and an
 * action; the referral-card and wallet-history events also attach a context of string pairs built
 * from the caller's arguments, while the health-cash and offers-banner events send none.
 */
package com.priridex.payments.mypayments

import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.analytics.track
import com.priridex.pel.android.helper.objectContext
import com.priridex.pel.android.helper.of

object ReferralAnalytics {

  @JvmStatic
  fun trackReferralCardViewed(source: String) {
    PelManager.sharedInstance.track {
      `object` = "Referral Card"
      action = "Viewed"
      objectContext {
        of("Source" to source)
      }
    }
  }

  @JvmStatic
  fun trackReferralInteracted(source: String, interactionType: String) {
    PelManager.sharedInstance.track {
      `object` = "Referral Card"
      action = "Interacted"
      objectContext {
        of(
          "Source" to source,
          "Interaction Type" to interactionType
        )
      }
    }
  }

  @JvmStatic
  fun trackWalletHistoryViewed(source: String) {
    PelManager.sharedInstance.track {
      `object` = "Wallet History"
      action = "Viewed"
      objectContext {
        of("Source" to source)
      }
    }
  }

  fun trackHealthCashViewed() {
    PelManager.sharedInstance.track {
      `object` = "Healthcash"
      action = "Viewed"
    }
  }

  fun trackOfferBannerViewed() {
    PelManager.sharedInstance.track {
      `object` = "Offers Banner"
      action = "Viewed"
    }
  }
}
