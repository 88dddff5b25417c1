/*
 * Supplies default Remote Config values and reads two A/B flags from FirebaseRemoteConfig. The
 * map's keys match the keys the two getters read.
 */
package com.priridex.fabric.search.resulthelpers

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object FindAndBookAbTestUtils {

    @JvmStatic
    fun getFirebaseRemoteConfigDefaultValues(): HashMap<String, Any> {
        return hashMapOf<String,Any>().apply {
            this["ab_test_show_my_doc_on_listing_droid"] = false
            this["ab_test_book_checkout_screen_android"] = "old_screen"
        }
    }

    @JvmStatic
    fun shouldShowMyDoctorsOnListing(): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean("ab_test_show_my_doc_on_listing_droid")
    }

    @JvmStatic
    fun shouldShowNewBookCheckoutScreen(): Boolean {
        // The match ignores case, so "new_screen" in any case returns true. The default
        // "old_screen", or any other value, returns false.
        return FirebaseRemoteConfig.getInstance().getString("ab_test_book_checkout_screen_android")
            .equals("new_screen", true)
    }
}
