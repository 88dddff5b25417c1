/*
 * Routes each launch of this screen host to one of its fragment screens, choosing the target from
 * the launching intent. Static starter methods in the companion build intents that carry an action
 * string and extras. onCreate checks the deep-link data first, then the action, and calls the
 * matching show method, which puts the fragment into the container with a bundle copied from the
 * extras. Fragments can call the show methods too, and several of them clear the whole back stack
 * first. The boolean boughtPlus is set by one show method and read by another, and the fragment
 * tags "Payment" and "WebView" link the show methods to the forwarding of results, permissions and
 * back presses.
 */
package com.zenvania.droid.plus.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import com.zenvania.droid.plus.PlusNavigator
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.common.view.common.WebViewFragmentContract
import com.zenvania.droid.plus.common.view.unlock.PlusWebFragment
import com.zenvania.droid.plus.view.home.AppointmentIntroFragment
import com.zenvania.droid.plus.view.home.CheckupIntroFragment
import com.zenvania.droid.plus.view.home.PlusHomeFragment
import com.zenvania.droid.plus.view.init.PlusInitFragment
import com.zenvania.droid.plus.view.init.ThankYouFragment
import com.zenvania.droid.plus.view.members.AddAdultFragment
import com.zenvania.droid.plus.view.members.AddChildFragment
import com.zenvania.droid.plus.view.members.MembersHomeFragment
import com.zenvania.droid.plus.view.members.MembersNewHomeFragment
import com.zenvania.droid.plus.view.payments.PlusPaymentFragment
import com.zenvania.droid.plus.view.payments.UpdateEmailFragment
import com.zenvania.droid.plus.view.usage.SubscriptionHistoryFragment
import com.zenvania.droid.plus.view.usage.UsageDetailFragment
import com.zenvania.droid.plus.view.usage.UsageFragment
import com.priridex.fabric.core.extensions.addFragment
import com.priridex.fabric.core.extensions.fragmentBackPress
import com.priridex.fabric.core.extensions.replaceFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlusActivity : Hilt_PlusActivity() {
    /**
     * Keys shared by the starters and onCreate: a starter writes an extra under a key and onCreate
     * reads it back under the same key. Renaming one side breaks the hand-off without an error,
     * and the read then returns null or its default. The subscription, plan, allow-post and web
     * view keys appear as repeated literals, not constants, so they must be kept identical by
     * hand.
     */
    companion object {
        const val BUNDLE_EXTRA_SHOW_MEMBER_ONBOARDING = "extra_member_onboarding"
        const val BUNDLE_EXTRA_DX_SLUG = "extra_usage_dx_link"
        const val BUNDLE_EXTRA_DX_CHECKUP_CATEGORY = "extra_usage_dx_category"
        const val BUNDLE_EXTRA_DX_SERVICE = "extra_usage_dx_service"
        const val BUNDLE_EXTRA_USAGE_DETAIL_ID = "extra_usage_detail_id"
        const val BUNDLE_EXTRA_USAGE_SERVICE_NAME = "extra_usage_service_name"
        const val BUNDLE_EXTRA_MEMBER_ALL = "extra_member_all"
        const val BUNDLE_EXTRA_BOOK_QUERY_FILTER = "extra_usage_book_filter"
        const val BUNDLE_EXTRA_SOURCE = "extra_source"

        /**
         * A non-zero requestCode starts the screen for a result, so the caller later gets
         * onActivityResult with that code; the default 0 uses a plain start. The default
         * subscriptionId of an empty string reaches showHomeScreen, which treats it like null and
         * opens the init screen. For example, startForHome(a, "banner") lands on PlusInitFragment
         * with source "banner".
         */
        fun startForHome(activity: Activity, source: String, requestCode: Int = 0, subscriptionId : String = "") {
            if (requestCode != 0) {
                activity.startActivityForResult(
                    Intent(
                        activity,
                        PlusActivity::class.java
                    ).setAction("com.zenvania.droid.plus/plus/home")
                        .also { intent -> intent.putExtra(BUNDLE_EXTRA_SOURCE, source)
                        .also { intent -> intent.putExtra("extra_subscription_id", subscriptionId) } }, requestCode
                )
            } else {
                activity.startActivity(
                    Intent(
                        activity,
                        PlusActivity::class.java
                    ).setAction("com.zenvania.droid.plus/plus/home")
                        .also { intent -> intent.putExtra(BUNDLE_EXTRA_SOURCE, source)
                            .also { intent -> intent.putExtra("extra_subscription_id", subscriptionId) } }
                )
            }
        }

        /**
         * onCreate maps this action to showHomeScreen with an empty id, so it opens the same init
         * screen as a launch with no subscription.
         */
        fun showPlanPickerFragment(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    PlusActivity::class.java
                ).setAction("com.zenvania.droid.plus/plus/mysubscriptions")
            )
        }

        /**
         * The onboarding flag decides in showMembersScreen which members fragment appears, and
         * also whether the back stack is cleared and boughtPlus is set.
         */
        fun startForMembers(activity: Activity, showOnboarding: Boolean, subscriptionId : String) {
            activity.startActivity(
                Intent(activity, PlusActivity::class.java).setAction(
                    "com.zenvania.droid.plus/plus/membersHome"
                ).also { intent -> intent.putExtra(
                    BUNDLE_EXTRA_SHOW_MEMBER_ONBOARDING,
                    showOnboarding
                )
                    .also { intent -> intent.putExtra("extra_subscription_id", subscriptionId)} }
            )
        }

        /**
         * onCreate reads all four values back under the same keys and passes them unchanged into
         * the CheckupIntroFragment bundle; the slug is stored under the dx link key.
         */
        fun startForCheckupIntro(
            activity: Activity,
            slug: String,
            checkupCategory: String,
            subscriptionId: String,
            dxServiceType: String
        ) {
            activity.startActivity(
                Intent(
                    activity,
                    PlusActivity::class.java
                ).setAction("com.zenvania.droid.plus/plus/checkupIntro")
                    .also { intent -> intent.putExtra(BUNDLE_EXTRA_DX_SLUG, slug)
                        .also { intent -> intent.putExtra(BUNDLE_EXTRA_DX_CHECKUP_CATEGORY, checkupCategory)
                            .also { intent -> intent.putExtra("extra_subscription_id", subscriptionId)
                                .also { intent -> intent.putExtra(BUNDLE_EXTRA_DX_SERVICE, dxServiceType)}
                            }
                        }
                    }
            )
        }

        /**
         * onCreate opens this with fromSubscriptionHistoryFragment false, so the usage screen goes
         * in through addFragment rather than replaceFragment.
         */
        fun startForUsage(activity: Activity, subscriptionId: String) {
            activity.startActivity(
                Intent(
                    activity,
                    PlusActivity::class.java
                ).setAction("com.zenvania.droid.plus/plus/usageScreen")
                    .also { intent -> intent.putExtra("extra_subscription_id", subscriptionId)}
            )
        }

        /**
         * serviceId and serviceName reach UsageDetailFragment under the usage detail keys,
         * together with the subscription id.
         */
        fun startForUsageDetails(activity: Activity, serviceId: String, serviceName: String, subscriptionId: String) {
            activity.startActivity(
                Intent(
                    activity,
                    PlusActivity::class.java
                ).setAction("com.zenvania.droid.plus/plus/usageDetail")
                    .also { intent ->
                        intent.putExtra(
                            BUNDLE_EXTRA_USAGE_DETAIL_ID,
                            serviceId
                        ).also { intent -> intent.putExtra(BUNDLE_EXTRA_USAGE_SERVICE_NAME, serviceName)
                            .also { intent -> intent.putExtra("extra_subscription_id", subscriptionId)}
                        }
                    }
            )
        }

        /**
         * The member bundle is stored whole as a nested Bundle extra. onCreate reads it back with
         * getBundleExtra, and showAddAdultScreen writes the subscription id and the allowPost flag
         * into it before it becomes the fragment arguments.
         */
        fun startForAddAdult(activity: Activity, bundleWithMember: Bundle, subscriptionId: String, allowPost: Boolean) {
            activity.startActivity(
                Intent(activity, PlusActivity::class.java).setAction(
                    "com.zenvania.droid.plus/plus/addAdult"
                ).also { intent -> intent.putExtra(BUNDLE_EXTRA_MEMBER_ALL, bundleWithMember)
                    .also { intent -> intent.putExtra("extra_subscription_id", subscriptionId)
                        .also { intent -> intent.putExtra("extra_allow_post", allowPost)}
                    }
                })
        }

        /**
         * Sends the same extras as startForAddAdult; only the action differs, and that action
         * routes to AddChildFragment.
         */
        fun startForAddChild(activity: Activity, bundleWithMember: Bundle, subscriptionId: String, allowPost: Boolean) {
            activity.startActivity(
                Intent(activity, PlusActivity::class.java).setAction(
                    "com.zenvania.droid.plus/plus/addChild"
                ).also { intent -> intent.putExtra(BUNDLE_EXTRA_MEMBER_ALL, bundleWithMember)
                    .also { intent -> intent.putExtra("extra_subscription_id", subscriptionId)
                        .also { intent -> intent.putExtra("extra_allow_post", allowPost)}
                    }
                })
        }

        /**
         * No extras are sent; the action alone makes onCreate open UpdateEmailFragment.
         */
        fun startForAddSelf(activity: Activity) {
            activity.startActivity(
                Intent(activity, PlusActivity::class.java).setAction(
                    "com.zenvania.droid.plus/plus/addSelf"
                )
            )
        }

        /**
         * The deeplink string is passed through unparsed as the booking query filter extra.
         */
        fun startForAppointment(activity: Activity, deeplink: String) {
            activity.startActivity(Intent(activity, PlusActivity::class.java).setAction(
                "com.zenvania.droid.plus/plus/apptIntro")
                .also { intent -> intent.putExtra(BUNDLE_EXTRA_BOOK_QUERY_FILTER, deeplink)})
        }

        fun startForThankYou(activity: Activity) {
            activity.startActivity(Intent(activity, PlusActivity::class.java).setAction(
                "com.zenvania.droid.plus/plus/thankyou")
            )
        }

        fun startForPayment(activity: Activity) {
            activity.startActivity(Intent(activity, PlusActivity::class.java).setAction(
                "com.zenvania.droid.plus/plus/payments")
            )
        }

        /**
         * If the plan id extra is missing, onCreate substitutes an empty string.
         */
        fun startForSubscriptionHistory(activity: Activity, planId: String) {
            activity.startActivity(Intent(activity, PlusActivity::class.java).setAction(
                "com.zenvania.droid.plus/plus/subscriptionHistory")
                .also { intent -> intent.putExtra("extra_plan_id", planId)})
        }

        /**
         * Each extra is added by its own also call on the same intent, so their order does not
         * matter. onCreate reads the three values and calls showWebView, which keeps the back
         * stack.
         */
        fun startForWebView(activity: Activity, url: String, title: String, memberUhid: String) {
            activity.startActivity(Intent(activity, PlusActivity::class.java).setAction(
                "com.zenvania.droid.plus/plus/webview")
                .also { intent -> intent.putExtra("bundle_extra_url", url) }
                .also { intent -> intent.putExtra("bundle_extra_title", title) }
                .also { intent -> intent.putExtra("bundle_extra_member_uhid", memberUhid) }
            )
        }
    }

    /**
     * Set only by showMembersScreen when onboarding is shown. Once it is true in this instance,
     * showCheckupIntroScreen clears the back stack before adding its fragment. It is a plain
     * field, so a new activity instance starts with false.
     */
    var boughtPlus: Boolean = false

    /**
     * Defaults to "tab". onCreate overwrites it but keeps "tab" when the source extra is missing
     * or empty; for example, startForHome(a, "") still yields "tab".
     */
    var source: String? = "tab"
    /**
     * Written only by showHomeScreen when it opens PlusHomeFragment with a non-empty id; on the
     * init screen path it stays empty.
     */
    var subscriptionId : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any show method runs, because they all target
        // R.id.container and showWebView looks up the progress bar in it.
        setContentView(R.layout.activity_health_plans)
        source = if (!intent.getStringExtra(BUNDLE_EXTRA_SOURCE).isNullOrEmpty()) {
            intent.getStringExtra(BUNDLE_EXTRA_SOURCE)
        } else {
            "tab"
        }
        // Routing happens only while the back stack is empty. When the activity is recreated with
        // a restored back stack that holds entries, the restored fragments stay and no second copy
        // of the screen is pushed.
        if (supportFragmentManager.backStackEntryCount == 0) {

            // Deep-link data takes precedence over the action. A url query parameter opens the web
            // view, the two fixed consumer URIs open the home screen, and only otherwise is the
            // action examined. For example, a URI whose url parameter is present but empty skips
            // the web view and falls through to the later checks.
            val deeplinkUrl = intent.data?.getQueryParameter("url")
            if (!deeplinkUrl.isNullOrEmpty()) {
                showWebView(intent.data?.getQueryParameter("url") ?: "", "", "")
                return
            }
            // The URI is compared as a whole string, so any extra path segment or query makes it
            // match neither branch and routing falls back to the action.
            if (intent.data?.toString() == "exampleapp://consumer/plus") {
                showHomeScreen("")
                return
            } else if (intent.data?.toString() == "exampleapp://consumer/affinity") {
                showHomeScreen("")
                return
            }
            // Each branch reads the extras its starter wrote. An action with no branch, including
            // a launch with no action at all, opens the home screen with an empty id.
            when (intent.action) {
                "com.zenvania.droid.plus/plus/mysubscriptions" -> showHomeScreen("")
                "com.zenvania.droid.plus/plus/home" -> showHomeScreen(intent.getStringExtra("extra_subscription_id"))
                "com.zenvania.droid.plus/plus/checkupIntro" -> showCheckupIntroScreen(
                    intent.getStringExtra(BUNDLE_EXTRA_DX_SLUG),
                    intent.getStringExtra(BUNDLE_EXTRA_DX_CHECKUP_CATEGORY),
                    intent.getStringExtra("extra_subscription_id"),
                    intent.getStringExtra(BUNDLE_EXTRA_DX_SERVICE)
                )
                "com.zenvania.droid.plus/plus/membersHome" -> showMembersScreen(
                    intent.getBooleanExtra(
                        BUNDLE_EXTRA_SHOW_MEMBER_ONBOARDING,
                        false
                    ), intent.getStringExtra("extra_subscription_id")
                )
                "com.zenvania.droid.plus/plus/usageScreen" ->
                    showUsageScreen(intent.getStringExtra("extra_subscription_id"), false)
                "com.zenvania.droid.plus/plus/usageDetail" ->
                    showUsageDetailsScreen(
                        intent.getStringExtra(BUNDLE_EXTRA_USAGE_DETAIL_ID),
                        intent.getStringExtra(BUNDLE_EXTRA_USAGE_SERVICE_NAME),
                        intent.getStringExtra("extra_subscription_id")
                    )
                "com.zenvania.droid.plus/plus/addAdult" ->
                    showAddAdultScreen(
                        intent.getBundleExtra(BUNDLE_EXTRA_MEMBER_ALL),
                        intent.getStringExtra("extra_subscription_id"),
                        intent.getBooleanExtra("extra_allow_post", false)
                    )
                "com.zenvania.droid.plus/plus/addChild" ->
                    showAddChildScreen(
                        intent.getBundleExtra(BUNDLE_EXTRA_MEMBER_ALL),
                        intent.getStringExtra("extra_subscription_id"),
                        intent.getBooleanExtra("extra_allow_post", false)
                    )
                "com.zenvania.droid.plus/plus/addSelf" -> showAddSelfScreen()
                "com.zenvania.droid.plus/plus/apptIntro" -> showAppointmentScreen(
                    intent.getStringExtra(
                        BUNDLE_EXTRA_BOOK_QUERY_FILTER
                    )
                )
                "com.zenvania.droid.plus/plus/thankyou" -> showThankYouScreen()
                "com.zenvania.droid.plus/plus/payments" -> showPlusPayments()
                "com.zenvania.droid.plus/plus/subscriptionHistory" ->
                    showSubscriptionHistoryScreen(intent.getStringExtra("extra_plan_id") ?: "")
                "com.zenvania.droid.plus/plus/webview" -> showWebView(
                    intent.getStringExtra("bundle_extra_url"),
                    intent.getStringExtra("bundle_extra_title"),
                    intent.getStringExtra("bundle_extra_member_uhid")
                )
                else -> {
                   showHomeScreen("")
                }
            }
        }
    }

    /**
     * The payment and web view fragments are found by the tags their show methods give them, so
     * changing a tag in showPlusPayments or showWebView breaks this forwarding. When the payment
     * case does not apply and no fragment is tagged "WebView", the base class handles the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful payment result goes to the payment screen, everything else to the web view
        if (requestCode == PlusNavigator.PAYMENT_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val fragment = supportFragmentManager.findFragmentByTag("Payment")
            fragment?.onActivityResult(requestCode, resultCode, data)
        } else {
            val fragment = supportFragmentManager.findFragmentByTag("WebView")
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data)
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Both branches clear every back stack entry with popBackStack(null, POP_BACK_STACK_INCLUSIVE)
     * before replacing the container. A null or empty id opens PlusInitFragment. A non-empty id
     * opens PlusHomeFragment and is kept in the subscriptionId field. The reset flag is passed
     * through unchanged in both cases; onCreate always uses the default false.
     */
    fun showHomeScreen(subscriptionId : String?, resetLastSelectedSubscription: Boolean = false) {
        if(subscriptionId.isNullOrEmpty()) {
            supportFragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)
            replaceFragment(
                container = R.id.container,
                fragmentName = PlusInitFragment::class.java.name,
                tag = "Home",
                bundle = Bundle()
                    .also { bundle -> bundle.putString("extra_subscription_id", subscriptionId) }
                    .also { bundle -> bundle.putBoolean("reset_last_selected_subscription_id", resetLastSelectedSubscription) }
            )
        }else {
            this.subscriptionId = subscriptionId
            supportFragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)
            replaceFragment(
                container = R.id.container,
                fragmentName = PlusHomeFragment::class.java.name,
                tag = "Home",
                bundle = Bundle()
                    .also { bundle -> bundle.putString("extra_subscription_id", subscriptionId) }
                    .also { bundle -> bundle.putBoolean("reset_last_selected_subscription_id", resetLastSelectedSubscription) }
            )
        }
    }

    /**
     * With onboarding, boughtPlus is set and the stack is cleared before MembersNewHomeFragment is
     * added. Without it, MembersHomeFragment goes in through replaceFragment and the stack is
     * kept. The onboarding flag is also copied into the bundle, so the fragment sees the same
     * value that chose it.
     */
    fun showMembersScreen(showOnboarding: Boolean, subscriptionId: String?) {
        if (showOnboarding) {
            boughtPlus = true
            supportFragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)
            addFragment(
                container = R.id.container,
                fragmentName = MembersNewHomeFragment::class.java.name,
                tag = "Member Home",
                bundle = Bundle()
                    .also { bundle ->
                        bundle.putBoolean(
                            BUNDLE_EXTRA_SHOW_MEMBER_ONBOARDING,
                            showOnboarding
                        )
                    }
                    .also { bundle -> bundle.putString("extra_subscription_id", subscriptionId) }
            )
        } else {
            replaceFragment(
                container = R.id.container,
                fragmentName = MembersHomeFragment::class.java.name,
                tag = "Member Home",
                bundle = Bundle()
                    .also { bundle ->
                        bundle.putBoolean(
                            BUNDLE_EXTRA_SHOW_MEMBER_ONBOARDING,
                            showOnboarding
                        )
                    }
                    .also { bundle -> bundle.putString("extra_subscription_id", subscriptionId) }
            )
        }
    }

    fun showCheckupIntroScreen(
        webLink: String?,
        checkupCategory: String?,
        subscriptionId: String?,
        dxServiceType: String?
    ) {
        // The stack is cleared here only after onboarding has run in this instance; otherwise the
        // checkup intro is added without clearing anything.
        if (boughtPlus) {
            supportFragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)
        }
        addFragment(
            container = R.id.container,
            fragmentName = CheckupIntroFragment::class.java.name,
            tag = "CheckupIntro",
            bundle = Bundle()
                .also { bundle ->
                    bundle.putString(
                        BUNDLE_EXTRA_DX_SLUG,
                        webLink
                    )
                }.also { bundle ->
                    bundle.putString(
                        BUNDLE_EXTRA_DX_CHECKUP_CATEGORY,
                        checkupCategory
                    )
                }.also { bundle -> bundle.putString("extra_subscription_id", subscriptionId) }
                .also { bundle -> bundle.putString(BUNDLE_EXTRA_DX_SERVICE, dxServiceType) }

        )
    }

    /**
     * The flag selects replaceFragment when the caller comes from the subscription history screen
     * and addFragment otherwise. Both paths use the tag "Usage" and the same one-key bundle.
     */
    fun showUsageScreen(subscriptionId: String?, fromSubscriptionHistoryFragment: Boolean = false) {
        if(fromSubscriptionHistoryFragment) {
            replaceFragment(
                fragmentName = UsageFragment::class.java.name,
                container = R.id.container,
                tag = "Usage",
                bundle = Bundle().also { bundle -> bundle.putString("extra_subscription_id", subscriptionId) }
            )
        }else {
            addFragment(
                fragmentName = UsageFragment::class.java.name,
                container = R.id.container,
                tag = "Usage",
                bundle = Bundle().also { bundle -> bundle.putString("extra_subscription_id", subscriptionId) }
            )
        }
    }

    fun showUsageDetailsScreen(serviceId: String?, serviceName: String?, subscriptionId: String?) {
        addFragment(
            fragmentName = UsageDetailFragment::class.java.name,
            container = R.id.container,
            tag = "UsageDetail",
            bundle = Bundle().also { bundle ->
                bundle.putString(
                    BUNDLE_EXTRA_USAGE_DETAIL_ID,
                    serviceId
                )
            }
                .also { bundle ->
                    bundle.putString(
                        BUNDLE_EXTRA_USAGE_SERVICE_NAME,
                        serviceName
                    )
                }.also { bundle -> bundle.putString("extra_subscription_id", subscriptionId) })
    }

    /**
     * The subscription id and allowPost are written into the member bundle that is passed in, not
     * into a copy, and that same bundle becomes the fragment arguments. If bundleWithMember is
     * null, the ?. calls skip both writes and addFragment receives a null bundle.
     */
    fun showAddAdultScreen(bundleWithMember: Bundle?, subscriptionId: String?, allowPost: Boolean) {
        addFragment(
            fragmentName = AddAdultFragment::class.java.name,
            container = R.id.container,
            tag = "AddMember",
            bundle = bundleWithMember?.also { bundle -> bundle.putString("extra_subscription_id", subscriptionId) }
                    ?.also { bundle -> bundle.putBoolean("extra_allow_post", allowPost)}
        )
    }

    /**
     * Handles the bundle the same way as showAddAdultScreen, but uses the tag "AddChild" instead
     * of "AddMember".
     */
    fun showAddChildScreen(bundleWithMember: Bundle?, subscriptionId: String?, allowPost: Boolean) {
        addFragment(
            fragmentName = AddChildFragment::class.java.name,
            container = R.id.container,
            tag = "AddChild",
            bundle = bundleWithMember?.also { bundle -> bundle.putString("extra_subscription_id", subscriptionId) }
                ?.also { bundle -> bundle.putBoolean("extra_allow_post", allowPost)
                }
        )
    }

    /**
     * Replaces the container without passing any bundle.
     */
    fun showAddSelfScreen() {
        replaceFragment(
            container = R.id.container,
            fragmentName = UpdateEmailFragment::class.java.name,
            tag = "AddSelf"
        )
    }

    /**
     * queryFilter may be null when the extra is absent; it is stored as it is under the booking
     * filter key.
     */
    fun showAppointmentScreen(queryFilter: String?) {
        addFragment(
            container = R.id.container,
            fragmentName = AppointmentIntroFragment::class.java.name,
            tag = "AppointmentIntro",
            bundle = Bundle().also { bundle ->
                bundle.putString(
                    BUNDLE_EXTRA_BOOK_QUERY_FILTER,
                    queryFilter
                )
            }
        )
    }

    /**
     * The stack is cleared only when clearStack is true and there is something to pop; the default
     * false keeps it. The progress bar is hidden before the fragment goes in. The tag "WebView" is
     * the one that onActivityResult and onBackPressed look for.
     */
    fun showWebView(url: String?, title: String?, memberUhid: String?, clearStack: Boolean = false) {
        if(clearStack && supportFragmentManager.backStackEntryCount != 0 ) {
            supportFragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)
        }
        (findViewById<ProgressBar>(R.id.plus_progress_bar)).visibility = View.GONE
            replaceFragment(
            container = R.id.container,
            fragmentName = PlusWebFragment::class.java.name,
            tag = "WebView",
            bundle = Bundle()
                .also { bundle -> bundle.putString("bundle_extra_url", url) }
                .also { bundle -> bundle.putString("bundle_extra_title", title) }
                .also { bundle -> bundle.putString("bundle_extra_member_uhid", memberUhid) }
        )
    }

    /**
     * Any back stack is cleared first, so no entry remains under the payment fragment. Its tag
     * "Payment" is the one a successful result with the payment request code is routed to.
     */
    fun showPlusPayments() {
        if(supportFragmentManager.backStackEntryCount != 0 ) {
            supportFragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)
        }
            replaceFragment(
                container = R.id.container,
                fragmentName = PlusPaymentFragment::class.java.name,
                tag = "Payment"
            )
    }

    /**
     * The plan id is the only argument and is never null here, because onCreate defaults it to an
     * empty string.
     */
    fun showSubscriptionHistoryScreen(planId: String) {
        replaceFragment(
            container = R.id.container,
            fragmentName = SubscriptionHistoryFragment::class.java.name,
            tag = "SubscriptionHistory",
            bundle = Bundle().also { bundle -> bundle.putString("extra_plan_id", planId) }
        )
    }

    /**
     * Takes no arguments and replaces the current fragment under the tag "ThankYou".
     */
    fun showThankYouScreen() {
        replaceFragment(
            container = R.id.container,
            fragmentName = ThankYouFragment::class.java.name,
            tag = "ThankYou"
        )
    }

    /**
     * The base call runs first. The result is then passed on only if the fragment currently in the
     * container is a PlusWebFragment; other fragments do not receive it from here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        this.supportFragmentManager.findFragmentById(R.id.container)?.let {
            if (it is PlusWebFragment) {
                it.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * While a fragment tagged "WebView" is visible, back is handled only if it implements
     * WebViewFragmentContract and reports canGoBack; otherwise the press does nothing here. When
     * there is no such fragment, or it is not visible, fragmentBackPress runs. Neither path calls
     * super.onBackPressed.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag("WebView")
        if (fragment != null && fragment.isVisible) {
            if (fragment is WebViewFragmentContract && fragment.canGoBack()) {
                fragmentBackPress()
            }
        }else{
            fragmentBackPress()
        }
    }
}
