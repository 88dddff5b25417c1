/*
 * Hosts the home screen: it sets up notification channels or asks for notification permission,
 * starts background sync work, shows the main fragment and runs a side navigation drawer. Deep
 * links arrive through intent extras, the registry and a shared channel. A coroutine that is
 * restarted on each new intent drains these links only while the activity is resumed. Drawer items
 * and the drawer toggle both route through startDeeplink, and onActivityResult reports the result
 * of the 1001 support flow. A feature-sync broadcast receiver is active between onStart and onStop
 * and refreshes the drawer items, and a change of selected country recreates the activity on
 * resume.
 */
package com.priridex.fabric.home.aurora

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zenvania.droid.plus.common.view.PlusCommonActivity
import com.google.android.material.snackbar.Snackbar
import com.priridex.fabric.MainActivityDelegate
import com.priridex.fabric.R
import com.priridex.fabric.controller.deeplink.DeepLinkRegistry
import com.priridex.fabric.controller.deeplink.Deeplink
import com.priridex.fabric.controller.ratings.utils.RatingEventTracker
import com.priridex.fabric.controller.ratings.utils.RatingSource
import com.priridex.fabric.controller.utils.SupportUtils
import com.priridex.fabric.controller.utils.UserProfileHelper
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.registerReceiverr
import com.priridex.fabric.core.extensions.changeFragment
import com.priridex.fabric.core.extensions.shortSnackbar
import com.priridex.fabric.core.notification.NotificationChannels
import com.priridex.fabric.core.utils.AppUtils
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.PermissionUtils
import com.priridex.fabric.databinding.ActivityHomeMainBinding
import com.priridex.fabric.databinding.NavStubBinding
import com.priridex.fabric.home.aurora.ui.MainFragment
import com.priridex.fabric.home.aurora.ui.NavAdapter
import com.priridex.fabric.home.aurora.utils.MainDrawerToggle
import com.priridex.fabric.salesforce.SalesforceCredentialSyncWorker
import com.priridex.feature.chats.sendbird.data.SendbirdConnectionWorker
import com.priridex.home.utils.ScrollAnimator
import com.priridex.salesforce.in_app_messaging.notification.SalesforceInAppMessagingNotificationManager
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    internal lateinit var notificationManager: SalesforceInAppMessagingNotificationManager

    @Inject
    internal lateinit var notificationChannels: dagger.Lazy<NotificationChannels>

    @Inject
    lateinit var deepLinkRegistry: dagger.Lazy<DeepLinkRegistry>

    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelFactory>

    @Inject
    lateinit var userProfileHelper: dagger.Lazy<UserProfileHelper>

    @Inject
    lateinit var supportUtils: dagger.Lazy<SupportUtils>

    @Inject
    lateinit var ratingEventTracker: dagger.Lazy<RatingEventTracker>

    @Inject
    lateinit var mainActivityDelegate: dagger.Lazy<MainActivityDelegate>

    /**
     * Handle to the running deep link dispatcher, so it can be cancelled before a new one is
     * launched and only one dispatcher collects at a time.
     */
    private var deeplinkJob: Job? = null

    /**
     * Built on first access, which is also when the lazy factory is resolved; both the layout
     * binding and the drawer read this same instance.
     */
    internal val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory.get()
        ).get(MainActivityViewModel::class.java)
    }

    /**
     * The same instance is handed to MainFragment in onCreate, so the fragment and the activity
     * share one animator.
     */
    private val scrollAnimator = ScrollAnimator()

    /**
     * Every drawer item click goes through startDeeplink, which also closes the drawer.
     */
    private val navAdapter = NavAdapter { deeplink -> startDeeplink(deeplink) }

    /**
     * Starts empty so the first onResume only records the country and never triggers a recreate.
     */
    private var lastCountryName: String = ""

    /**
     * Refreshes the drawer items when the feature-sync broadcast is received while the receiver is
     * registered.
     */
    private val featureGatingReceiver = FeatureGatingBroadcastReceiver {
        onHeimdallFeatureChange()
    }

    @Inject
    lateinit var internalLinkManager: dagger.Lazy<InternalLinkManager>

    private lateinit var binding: ActivityHomeMainBinding
    /**
     * Assigned outside this class; the drawer toggle block reads it, so it must be set before that
     * block runs or the lateinit access throws.
     */
    internal lateinit var navBinding: NavStubBinding

    companion object {

        @Suppress("unused")
        @JvmStatic
        fun getMainActivityIntent(context: Context) = Intent(context, MainActivity::class.java)

        @JvmStatic
        fun startInNewTask(activity: Activity) {
            // Copies all extras from the calling activity's intent, so any deep link extra it
            // carried is passed along.
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtras(activity.intent)
            intent.action = Intent.ACTION_VIEW
            // NEW_TASK with CLEAR_TASK removes every activity in the existing task, so this
            // instance becomes the task's root.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
        }

        /**
         * Starts main activity, clearing the activities above it and reusing
         * the existing instance if it is on top.
         */
        @JvmStatic
        fun startActivityWithClearTop(context: Context?, bundle: Bundle?) {
            // A null context makes this a no-op instead of a crash.
            context ?: return
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            bundle?.let {
                intent.putExtras(bundle)
            }
            context.startActivity(intent)
        }

        /**
         * Builds an intent for main activity which carries the given
         * String to be enqueued as deep link, if it is not blank
         */
        @JvmStatic
        fun newIntentWithDeeplink(context: Context, deepLink: String?): Intent {
            val intent = getMainActivityIntent(context)
            if (deepLink.isNullOrBlank().not())
                intent.putExtra("deeplink_to_be_set", deepLink)
            return intent
        }

        @JvmStatic
        fun buildIntentForFeedbackNotification(context: Context): Intent {
            return Intent(context, MainActivity::class.java).apply {
                // Opens in a fresh task; the custom action lets a receiver of the intent tell a
                // feedback-notification launch apart from other launches.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                action = "com.priridex.fabric.action.FEEDBACK_NOTIFICATION"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (DeviceUtils.hasT()) {
            if (!PermissionUtils.hasPostNotificationPermission(this)) {
                // Channels are not created on this path; they are created in
                // onRequestPermissionsResult once the grant arrives.
                PermissionUtils.requestPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            } else {
                notificationChannels.get().createNotificationChannels()
            }
        } else {
            notificationChannels.get().createNotificationChannels()
        }

        // Enqueued on every creation, including recreation after a country change.
        SendbirdConnectionWorker.enqueueWork(this)
        SalesforceCredentialSyncWorker.enqueueWork(this)

        // If deep link bundle present enqueue it in Registry
        val deepLinkExtras = intent.extras?.getString("deeplink_to_be_set")
        // Runs before the dispatcher is launched below, so its first step can pick this link up; a
        // missing extra passes null.
        deepLinkRegistry.get().setDeepLink(deepLinkExtras)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_main)
        binding.viewModel = viewModel
        // Lets LiveData bound in the layout update while this activity is active.
        binding.lifecycleOwner = this
        binding.navStub.setOnInflateListener(NavStubInflateListener(this))
        changeFragment(MainFragment.newInstance(scrollAnimator), MainFragment::class.java.name)

        // On a cold start there is no saved state, so the launch extras go to the delegate; after
        // recreation it gets the flags written in onSaveInstanceState.
        mainActivityDelegate.get().onCreate(this, savedInstanceState ?: intent.extras)

        // The empty observer only keeps the returned LiveData observed for this activity's
        // lifetime.
        viewModel.setRetailUhid().observe(this) { }
        deeplinkJob?.cancel()
        // launchWhenResumed suspends the block while the activity is below the resumed state and
        // resumes it afterwards, so links open only on a visible screen.
        deeplinkJob = lifecycleScope.launchWhenResumed(registerDeeplinkDispatcher())

        println("Salesforce MainActivity Intent ${intent.extras}")

        WorkManager.getInstance(applicationContext)
            .getWorkInfosByTagLiveData("TAG_SALESFORCE_CREDENTIAL_SYNCER")
            .observe(this, handleBackgroundNotificationForSalesforceInAppMessaging())
    }

    // Dispatches the deep link enqueued in the registry once the activity is resumed, then each
    // link that AppsFlyer hands a logged-in user through Deeplink's channel (opened once)
    private fun registerDeeplinkDispatcher(): suspend CoroutineScope.() -> Unit = {
        deepLinkRegistry.get().getDeepLink()?.let { deeplink ->
            internalLinkManager.get().openLink(this@MainActivity, deeplink, -1)
        }
        Deeplink.getDeeplinkChannel().collect { deeplink ->
            if (deeplink != null) {
                // The holder is cleared before dispatching, so the link is dispatched once; the
                // null that collect then delivers is skipped by the check above.
                Deeplink.getDeeplinkChannel().value = null
                deepLinkRegistry.get().dispatchDeepLink(this@MainActivity, deeplink)
            }
        }
    }

    /**
     * Fires on every emission for the tag, so the background notification is handled again
     * whenever a later list still holds a succeeded work item.
     */
    private fun handleBackgroundNotificationForSalesforceInAppMessaging(): (List<WorkInfo>) -> Unit = { workInfos ->
        if (workInfos.any { it.state == WorkInfo.State.SUCCEEDED }) {
            notificationManager.handleBackgroundNotification(this)
        }
    }

    /**
     * Replaces the list and forces a full rebind of the drawer list.
     */
    fun notifyNavAdapter() {
        navAdapter.navItems = viewModel.getNavItemsList()
        navAdapter.notifyDataSetChanged()
    }

    private fun onHeimdallFeatureChange() {
        navAdapter.navItems = viewModel.getNavItemsList()
    }

    // Handles side nav deep links; anything not handled here is opened as an internal link
    internal fun startDeeplink(deeplink: String) {
        val openDeeplink: (Int) -> Unit = { requestCode ->
            internalLinkManager.get().openLink(this, deeplink, requestCode)
        }
        when (Uri.parse(deeplink).path) {
            "/myinsurance" -> PlusCommonActivity.startForWebView(
                this,
                getString(R.string.my_insurance_url),
                "My Insurance Policy"
            )
            "/support/home" -> if (userProfileHelper.get().isIndianUser()) {
                // Code 1001 is the one onActivityResult checks to show the success snackbar.
                openDeeplink(1001)
            } else {
                supportUtils.get().sendEmail(this)
            }
            "/are_you_a_doctor" -> AppUtils.startWebForProviderSide(this)
            "/rateus" -> {
                AppUtils.openAppInPlayStore(this)
                ratingEventTracker.get().trackRateUsInteracted(RatingSource.SIDE_NAV)
            }
            else -> openDeeplink(-1)
        }
        // Runs after every branch, including the fallback.
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    override fun onPause() {
        super.onPause()
        mainActivityDelegate.get().onPause(this)

    }

    override fun onResume() {
        super.onResume()
        // Profile and plus data are reset before the delegate's resume, on every return to the
        // screen.
        viewModel.resetProfile()
        viewModel.resetPlusData()
        mainActivityDelegate.get().onResume(this)
        val newCountryName = LocationUtils.getSelectedCountryName(this)
        // For example, after "India" was stored, a later resume that reads "Kenya" recreates the
        // activity; the new instance starts again with an empty name.
        if (!TextUtils.isEmpty(lastCountryName) && lastCountryName != newCountryName) {
            recreate()
        }
        lastCountryName = newCountryName
    }

    override fun onDestroy() {
        super.onDestroy()
        mainActivityDelegate.get().onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mainActivityDelegate.get().run {
            // Read back through the bundle that onCreate passes to the delegate.
            outState.putBoolean("bundle_appindex_launched", mIsAppIndexLaunchDone)
            outState.putBoolean("bundle_intent_data_processed", mIsIntentProcessed)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let {
            // Replaces the stored intent so later reads of intent see the new extras rather than
            // the launch ones.
            setIntent(intent)
            mainActivityDelegate.get().mIsAppIndexLaunchDone = false
            deeplinkJob?.cancel()
            // Cancelling first keeps a single collector alive; the new one again opens any link
            // pending in the registry before collecting.
            deeplinkJob = lifecycleScope.launchWhenResumed(registerDeeplinkDispatcher())
        }
    }

    fun setDrawerEnabled(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.title = ""
        val drawerLayout: DrawerLayout = binding.drawerLayout
        val toggle = MainDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        ) {
            // This block runs inside the toggle; it refreshes the score, then binds the adapter,
            // layout manager and header click listeners.
            viewModel.updateProfileScore()
            navAdapter.navItems = viewModel.getNavItemsList()
            navBinding.recyclerViewHomeNav.adapter = navAdapter
            // Creates an anonymous subclass of LinearLayoutManager with no overrides, so it
            // behaves as a plain vertical list.
            navBinding.recyclerViewHomeNav.layoutManager = object : LinearLayoutManager(this@MainActivity) {}
            navBinding.navHeaderMain.viewHomeNavHeaderClick.setOnClickListener(ProfileClickListener(this@MainActivity))
            navBinding.navHeaderMain.viewPlus.setOnClickListener(PlusClickListener(this@MainActivity))
        }
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // The profile icon replaces the default up arrow, so the drawer is opened from the profile
        // image.
        actionBar?.setHomeAsUpIndicator(R.drawable.profile_icon)
        // onClick of actionbar HomeAsUp(profile_icon) the onClick of toggle drawer is called
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results are ignored.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK)
            shortSnackbar(R.string.issue_post_successful)
    }

    override fun onStart() {
        val filter: IntentFilter = IntentFilter("com.priridex.fabric.action.FEATURES.SYNC")
        // Registered before super.onStart and unregistered in onStop, so the pair always matches
        // across start and stop cycles.
        registerReceiverr(featureGatingReceiver, filter)
        super.onStart()
    }

    override fun onStop() {
        unregisterReceiver(featureGatingReceiver)
        super.onStop()
    }

    class FeatureGatingBroadcastReceiver(private val onFeatureChange: () -> Unit) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Re-checks the action and ignores a null intent, since onReceive may be given one.
            if ("com.priridex.fabric.action.FEATURES.SYNC" == intent?.action) {
                onFeatureChange()
            }
        }
    }

    override fun onBackPressed() {
        // Back first closes an open drawer; only a second press finishes the activity.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        else
            finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 14) {
            // An empty result array, which a cancelled request produces, is treated as a decline.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                notificationChannels.get().createNotificationChannels()
            } else {
                PermissionUtils.showPermissionDeclineMessage(this, Manifest.permission.POST_NOTIFICATIONS)
                    ?.addCallback(object : Snackbar.Callback() {
                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                            // Dismisses the snackbar passed to the callback, then hands off to the
                            // default callback.
                            transientBottomBar?.dismiss()
                            super.onDismissed(transientBottomBar, event)
                        }
                    })
            }
        }
    }
}
