/*
 * Routes the app to Plus screens, and out to deep links, payments and the service desk. Nearly
 * every navigate method follows one pattern: if the caller is already a PlusActivity, it asks that
 * activity to show the screen in place; otherwise it starts PlusActivity through a matching static
 * starter. Appointment routing first asks the repository whether the intro may be shown, and the
 * deep-link methods hand off to the injected DeepLinkRegistry. The companion object holds the
 * extra keys, deep-link strings, request code and program codes shared with other Plus classes.
 */
package com.zenvania.droid.plus

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import com.zenvania.droid.plus.common.data.PlusRepository
import com.zenvania.droid.plus.common.view.PlusCommonActivity
import com.zenvania.droid.plus.view.PlusActivity
import com.zenvania.droid.plus.view.init.PlusInitFragment
import com.priridex.fabric.controller.deeplink.DeepLinkRegistry
import com.priridex.fabric.core.ServiceDeskManager
import com.priridex.fabric.core.interfaces.payments.IPaymentNavigator
import com.priridex.fabric.core.interfaces.plus.IPlusNavigator
import com.priridex.payments.model.PaymentResponseObject
import javax.inject.Inject

/**
 * Built by dependency injection and holding nothing but its four collaborators, so one instance
 * can serve whatever activity each call passes in.
 */
class PlusNavigator
    @Inject
    constructor(
        private val repository: PlusRepository,
        private val deepLinkRegistry: DeepLinkRegistry,
        private val paymentNavigator: IPaymentNavigator,
        private val serviceDeskManager: ServiceDeskManager,
    ) :
    IPlusNavigator {
        // The defaults let callers open a bare URL: title and memberUhid fall back to empty
        // strings and clearStack to false.
        fun navigateToWebView(
            activity: Activity,
            url: String,
            title: String = "",
            memberUhid: String = "",
            clearStack: Boolean = false,
        ) {
            // The is-check smart-casts activity, so PlusActivity's own methods run on the current
            // screen and no new activity is started.
            if (activity is PlusActivity) {
                activity.showWebView(url, title, memberUhid, clearStack)
            } else {
                PlusActivity.startForWebView(activity, url, title, memberUhid)
            }
        }

        // fromSubscriptionHistoryFragment defaults to false, so callers outside subscription
        // history can leave it out.
        fun navigateToUsage(
            activity: Activity,
            subscriptionId: String,
            fromSubscriptionHistoryFragment: Boolean = false,
        ) {
            if (activity is PlusActivity) {
                activity.showUsageScreen(subscriptionId, fromSubscriptionHistoryFragment)
            } else {
                PlusActivity.startForUsage(activity, subscriptionId)
            }
        }

        // All three values reach either branch in the same order: service id, service name,
        // subscription id.
        fun navigateToUsageDetails(
            activity: Activity,
            serviceId: String,
            serviceName: String,
            subscriptionId: String,
        ) {
            if (activity is PlusActivity) {
                activity.showUsageDetailsScreen(serviceId, serviceName, subscriptionId)
            } else {
                PlusActivity.startForUsageDetails(activity, serviceId, serviceName, subscriptionId)
            }
        }

        fun navigateToThankYou(activity: Activity) {
            if (activity is PlusActivity) {
                activity.showThankYouScreen()
            } else {
                PlusActivity.startForThankYou(activity)
            }
        }

        fun navigateToAddSelf(activity: Activity) {
            if (activity is PlusActivity) {
                activity.showAddSelfScreen()
            } else {
                PlusActivity.startForAddSelf(activity)
            }
        }

        // bundleWithMember, subscriptionId and allowPost go unchanged to the in-place screen or to
        // the starter.
        fun navigateToAddAdult(
            activity: Activity,
            bundleWithMember: Bundle,
            subscriptionId: String,
            allowPost: Boolean,
        ) {
            if (activity is PlusActivity) {
                activity.showAddAdultScreen(bundleWithMember, subscriptionId, allowPost)
            } else {
                PlusActivity.startForAddAdult(
                    activity,
                    bundleWithMember,
                    subscriptionId,
                    allowPost,
                )
            }
        }

        // Same routing as navigateToAddAdult, with the child screen and starter in place of the
        // adult ones.
        fun navigateToAddChild(
            activity: Activity,
            bundleWithMember: Bundle,
            subscriptionId: String,
            allowPost: Boolean,
        ) {
            if (activity is PlusActivity) {
                activity.showAddChildScreen(bundleWithMember, subscriptionId, allowPost)
            } else {
                PlusActivity.startForAddChild(
                    activity,
                    bundleWithMember,
                    subscriptionId,
                    allowPost,
                )
            }
        }

        fun navigateToSubscriptionHistory(
            activity: Activity,
            planId: String,
        ) {
            if (activity is PlusActivity) {
                activity.showSubscriptionHistoryScreen(planId)
            } else {
                PlusActivity.startForSubscriptionHistory(activity, planId)
            }
        }

        // Same routing as navigateToMemberScreen, except that a PlusCommonActivity caller is not
        // finished first.
        fun navigateToMembers(
            activity: Activity,
            showOnboarding: Boolean,
            subscriptionId: String,
        ) {
            if (activity is PlusActivity) {
                activity.showMembersScreen(showOnboarding, subscriptionId)
            } else {
                PlusActivity.startForMembers(activity, showOnboarding, subscriptionId)
            }
        }

        // Opens the Plus payments screen; unlike startPaymentNavigation below, it does not go
        // through the injected payment navigator.
        fun navigateToPayments(activity: Activity) {
            if (activity is PlusActivity) {
                activity.showPlusPayments()
            } else {
                PlusActivity.startForPayment(activity)
            }
        }

        // Two outcomes chosen by the repository: when canShowAppointmentIntro() returns true the
        // Plus appointment screen receives the deeplink, otherwise the deeplink is dispatched
        // straight away.
        fun navigateToAppointment(
            activity: Activity,
            deeplink: String,
        ) {
            if (repository.canShowAppointmentIntro()) {
                if (activity is PlusActivity) {
                    activity.showAppointmentScreen(deeplink)
                } else {
                    PlusActivity.startForAppointment(activity, deeplink)
                }
            } else {
                // The same string goes through the registry here, so it must be a link the
                // registry can dispatch.
                navigateToDeepLink(activity, deeplink)
            }
        }

        // All four strings pass unchanged to the checkup intro screen or its starter, in the order
        // slug, category, subscription, service type.
        fun navigateToDiagnostics(
            activity: Activity,
            slug: String,
            checkupCategory: String,
            subscriptionId: String,
            dxServiceType: String,
        ) {
            if (activity is PlusActivity) {
                activity.showCheckupIntroScreen(slug, checkupCategory, subscriptionId, dxServiceType)
            } else {
                PlusActivity.startForCheckupIntro(
                    activity,
                    slug,
                    checkupCategory,
                    subscriptionId,
                    dxServiceType,
                )
            }
        }

        // Leaves resolution to the registry's dispatchDeepLink; unlike navigateToDeepLinkDirect,
        // it does not look up an intent itself.
        fun navigateToDeepLink(
            activity: Activity,
            deepLink: String,
        ) {
            deepLinkRegistry.dispatchDeepLink(activity, deepLink)
        }

        fun navigateToDeepLinkDirect(
            activity: Activity,
            deepLink: String,
        ) {
            // Asks the internal link manager for an Intent matching this URL; null means there is
            // no match.
            val intent = deepLinkRegistry.getInternalLinkManager().getIntentByUrl(deepLink)
            // With a null intent nothing starts and nothing is reported, so an unmatched link is
            // silently ignored.
            intent?.let { activity.startActivity(it) }
        }

        // Returns the class name as a string rather than an instance, so the caller decides when
        // and how to create the fragment.
        override fun getHomeFragment(): String = PlusInitFragment::class.java.name

        override fun navigateToMemberScreen(
            activity: Activity,
            requestCode: Int,
            source: String,
            subscriptionId: String,
            showOnBoarding: Boolean,
        ) {
            if (activity is PlusActivity) {
                activity.showMembersScreen(showOnBoarding, subscriptionId)
            } else {
                // A PlusCommonActivity caller is finished before the members screen is started, so
                // it does not stay below it; other activity types stay open.
                if (activity is PlusCommonActivity) {
                    activity.finish()
                }
                // requestCode and source are not used: the members screen opens as in the
                // in-place branch above.
                PlusActivity.startForMembers(activity, showOnBoarding, subscriptionId)
            }
        }

        override fun navigateToPlusHome(
            activity: Activity,
            requestCode: Int,
            source: String,
            subscriptionId: String,
        ) {
            // Inside PlusActivity, the home screen is shown for subscriptionId with the flag set
            // to true; source and requestCode are not used on this branch.
            if (activity is PlusActivity) {
                activity.showHomeScreen(subscriptionId, true)
            } else {
                // The starter takes source before requestCode, the reverse of this method's
                // parameter order.
                PlusActivity.startForHome(activity, source, requestCode, subscriptionId)
            }
        }

        fun contactSupport(
            subscriptionId: String,
            planName: String,
            showFaq: Boolean,
        ) {
            // Only subscriptionId and showFaq vary. For example, contactSupport("S1", name, true)
            // sends show_faq=true, context "Plus Home", transaction_id "S1" and transaction_type
            // "PLUS".
            val extras = bundleOf(
                "show_faq" to showFaq,
                "context" to "Plus Home",
                "transaction_id" to subscriptionId,
                "transaction_type" to "PLUS",
            )
            // The service desk receives only this bundle; no activity is passed to it.
            serviceDeskManager.openServiceDesk(extras)
        }

        fun startPaymentNavigation(
            activity: Activity,
            data: PaymentResponseObject,
        ) {
            // The payment response goes in as a Parcelable under the key "request", inside the
            // bundle handed to the payment navigator.
            val bundle = Bundle().apply { putParcelable("request", data) }
            // Uses the fixed code 9238 from the companion, which is public so a result handler can
            // compare against it.
            paymentNavigator.startPaymentNavigation(activity, bundle, PAYMENT_ACTIVITY_REQUEST_CODE)
        }

        // Writers and readers of the same extra or parameter must use the same string, so changing
        // a value here changes it only for code that refers to the constant.
        companion object {
            // Intent extras
            const val IS_PLUS_OUT_FLOW = "is_outflow"
            const val BUNDLE_EXTRA_MEMBER = "extra_member"
            const val BUNDLE_EXTRA_PLAN_ID = "extra_plan_id"
            const val BUNDLE_EXTRA_SUBSCRIPTION_ID = "extra_subscription_id"
            const val BUNDLE_EXTRA_ALLOW_POST = "extra_allow_post"
            const val BUNDLE_EXTRA_MEMBERS_REMAINING = "extra_member_remaining"
            const val RESET_LAST_SELECTED_SUBSCRIPTION_ID =
                "reset_last_selected_subscription_id"

            // Deep Link Related
            const val PLUS_HOME_DEEPLINK = "exampleapp://consumer/plus"
            const val PLUS_AFFINITY_DEEPLINK = "exampleapp://consumer/affinity"
            const val DEEPLINK_URL = "deeplink"
            const val DX_MOBILE_URL = "path"
            const val DX_PATH = "diagnostic"

            /**
             * Ends with "q=", so callers append the search text directly after it.
             */
            const val BOOK_PLUS_FILTER_DEEP_LINK = "exampleapp://search?q="
            const val BOOK_FILTER_NAME = "filter_name"
            const val BOOK_FILTER_VALUE = "filter_value"
            const val PLUS_BOOK_CLIENT_ID = "YOUR_PLUS_BOOK_CLIENT_ID"

            // urls
            const val CONSULT_SPECIALIST_CHAT_DEEP_LINK = "exampleapp://consumer/consult/recent_chats"
            const val CONSULT_SPECIFIC_CHAT_DEEP_LINK = "exampleapp://consumer/consult/chats"

            // Request codes
            const val PAYMENT_ACTIVITY_REQUEST_CODE = 9238

            // General
            const val QUOTA_COMPLETE = "Book_quota_complete"
            const val CASHBACK_PROGRAM_CODE = "PLUSCASHBACK"
            const val PLUS_PROGRAM_CODE = "PLUS"
            const val GENERIC_ERROR_MESSAGE = "Error fetching data"
            const val DIALOG_FRAGMENT_TAG = "dialog"
            const val PLUS_CHAT_ID = "last_chat_id"

            const val DEEPLINK_PARAM_SERVICE_CATEGORY_MAPPING_NAME = "service_category_mapping_name"

            const val DEEPLINK_PARAM_SUBSCRIPTION_ID = "subscription_id"
            const val DEEPLINK_PARAM_SUBSCRIPTION_UHID = "subscription_uhid"
            const val DEEPLINK_PARAM_CHAT_ID = "chat_id"
        }
    }
