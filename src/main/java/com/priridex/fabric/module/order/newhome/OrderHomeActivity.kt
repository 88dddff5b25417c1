/*
 * Runs the medicine-order home screen with two RecyclerViews, one for home cards and one for
 * search results, and swaps between them with a horizontal slide. The activity implements the
 * navigator and view callbacks (opening screens, showing dialogs and snackbars) and hands itself
 * to the OrderHomeViewModel that it builds in onCreate. onCreate sets up both lists, queues the
 * promotion, schedule and credits requests, adds the home sections and cancels any pending
 * reminder work. onResume reloads the cart, restores a saved abandoned search, reconciles the
 * missing-drug counts and acts on one-shot intent extras. onBackPressed uses the difference
 * between orderCartItems and missingCartItemCount to choose an abandoned-cart or an
 * abandoned-search reminder before it leaves. A local broadcast receiver, registered in onStart
 * and unregistered in onStop, triggers a refresh after a suggested-drugs sync.
 */
package com.priridex.fabric.module.order.newhome

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import adapter.BindingRecyclerAdapter

import com.zenvania.droid.plus.common.view.FaqOptionsBuilder
import com.freshchat.consumer.sdk.FaqOptions
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.gms.internal.vision.z1_2
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.appindexing.builders.Actions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.priridex.fabric.controller.utils.DeepLinkLauncher
import com.priridex.fabric.controller.utils.DeepLinkUrlBuilder
import com.priridex.fabric.core.FreshchatConfig
import com.priridex.fabric.core.network.ApiRequest
import com.priridex.fabric.core.utils.ContextUtils
import com.priridex.fabric.core.utils.ErrorLogger
import com.priridex.fabric.core.utils.FontUtils
import com.priridex.fabric.core.utils.KeyboardUtils
import com.priridex.fabric.core.utils.LinkHandler
import com.priridex.fabric.core.utils.PreferenceHelper
import com.priridex.fabric.module.order.OrderActions
import com.priridex.fabric.module.order.OrderRequestQueue
import com.priridex.fabric.module.order.cart.DrugCartActivity
import com.priridex.fabric.module.order.feedback.FeedbackActivity
import com.priridex.fabric.module.order.medicineinfo.MedicineInfoActivity
import com.priridex.fabric.module.order.model.Drugs
import com.priridex.fabric.module.order.model.OrderCredits
import com.priridex.fabric.module.order.orderdetails.MyOrdersActivity
import com.priridex.fabric.module.order.promotion.OrderPromotion
import com.priridex.fabric.module.order.promotion.OrderPromotionDialog
import com.priridex.fabric.module.order.subscription.model.SubscriptionSchedule
import com.priridex.fabric.module.order.subscription.view.ActiveRefillsActivity
import com.priridex.fabric.module.order.sync.OrderWorker
import com.priridex.fabric.module.order.utils.CartHelper
import com.priridex.fabric.module.order.utils.OrderPelManager

import data.DrugSearchLoader
import data.HomeCardsLoader
import data.OrderApiClient
import data.OrderAuthHelper

import databinding.ActivityOrderHomeBinding

import decoration.DividerDecoration
import decoration.SpacingDecoration

import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Provider

import json.JsonUtils

import navigation.DeepLinkNavigator

import notification.AbandonedCartScheduler
import notification.AbandonedSearchScheduler

import orderhome.HelpSectionItem
import orderhome.MissingDrugsItem
import orderhome.OrderHomeBaseActivity
import orderhome.OrderHomeNavigator
import orderhome.OrderHomeView
import orderhome.OrderHomeViewModel

import unnamed.NotificationData

class OrderHomeActivity : OrderHomeBaseActivity(), OrderHomeNavigator, OrderHomeView,
    MissingDrugsDialog.OnDrugAddedListener {

    /**
     * Null until onCreate inflates the layout. The snackbar and slide code dereference it with !!,
     * so those methods must not run before onCreate.
     */
    var binding: ActivityOrderHomeBinding? = null
    /**
     * Built once in onCreate. Every lifecycle method reaches it through viewModel?.run, so a call
     * before onCreate does nothing instead of crashing.
     */
    var viewModel: OrderHomeViewModel? = null
    /**
     * Set from the "subscription_uhid" extra on each onResume and forwarded to the orders, cart
     * and reorder paths. It stays null when the extra is absent.
     */
    var subscriptionUhid: String? = null
    /**
     * One animator is shared by showContentView and slideViews. A new slide can therefore cancel
     * the one still running, so the two lists never animate against each other.
     */
    var animatorSet: AnimatorSet? = null
    /**
     * Recreated in every onStart and unregistered through this same reference in onStop, so onStop
     * depends on onStart having run.
     */
    var syncReceiver: SyncReceiver? = null

    /**
     * This and the other injected fields are lateinit. Reading any of them before injection has
     * filled it throws UninitializedPropertyAccessException, and onCreate reads several of them.
     */
    @Inject
    lateinit var deepLinkNavigator: DeepLinkNavigator

    @Inject
    lateinit var extrasHelper: PreferenceHelper

    @Inject
    lateinit var abandonedCartStore: AbandonedCartScheduler

    @Inject
    lateinit var abandonedSearchStore: AbandonedSearchScheduler

    @Inject
    lateinit var navigator: DeepLinkLauncher

    @Inject
    lateinit var networkChecker: DeepLinkUrlBuilder

    /**
     * Each Provider is resolved once, in onCreate, to build the view model. The activity keeps no
     * other reference to the objects it returns.
     */
    @Inject
    lateinit var userProvider: Provider<OrderApiClient>

    @Inject
    lateinit var tokenProvider: Provider<OrderAuthHelper>

    @Inject
    lateinit var cartProvider: Provider<CartHelper>

    @Inject
    lateinit var orderPelManagerProvider: Provider<OrderPelManager>

    /**
     * Cancelling first fires the cancel listener of a running slide, which hides its outgoing list
     * and resets the offsets, so the visibility checks below see a settled state. showFirst true
     * targets the home list and false targets the search list. If the target list is already
     * visible, nothing happens.
     */
    override fun showContentView(showFirst: Boolean, animate: Boolean) {
        if (animatorSet?.isRunning == true) {
            animatorSet?.cancel()
        }
        if (showFirst) {
            if (binding?.homeRecyclerView?.visibility != View.VISIBLE) {
                if (animate) {
                    // The distance is negative, so the search list leaves to the left and the home
                    // list enters from the right. Example: a 1080 px wide search list gives i =
                    // -1080, the home list starts at +1080, and both lists move left by 1080.
                    slideViews(binding?.searchRecyclerView!!, binding?.homeRecyclerView!!,
                        -binding!!.searchRecyclerView.width
                    )
                } else {
                    binding?.homeRecyclerView?.visibility = View.VISIBLE
                    binding?.searchRecyclerView?.visibility = View.GONE
                }
            }
        } else {
            if (binding?.searchRecyclerView?.visibility != View.VISIBLE) {
                if (animate) {
                    // The distance is positive, so the home list moves off to the right and the
                    // search list enters from the left. Example: a home width of 1080 gives the
                    // search list a starting offset of -1080.
                    slideViews(binding?.homeRecyclerView!!, binding?.searchRecyclerView!!,
                        binding!!.homeRecyclerView.width
                    )
                } else {
                    binding?.homeRecyclerView?.visibility = View.GONE
                    binding?.searchRecyclerView?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Moves a out and b in over 500 ms by the same distance i. b is placed at -i and slides to 0
     * while a slides to i. Both listeners hide a and zero its offset so the next slide starts
     * clean. Cancel also zeroes b, so an interrupted slide snaps b into place. On Android a
     * cancelled animator also calls onAnimationEnd after onAnimationCancel.
     */
    fun slideViews(a: View, b: View, i: Int) {
        if (animatorSet?.isRunning == true) {
            animatorSet?.cancel()
        }
        animatorSet = AnimatorSet()
        // b is positioned and made visible before start. Without this it would appear at its
        // resting place for a frame before sliding in.
        b.translationX   = -i.toFloat()
        b.visibility  = View.VISIBLE
        val aAnimation  = ObjectAnimator.ofFloat(a, "translationX", i.toFloat())
        val bAnimation  = ObjectAnimator.ofFloat(b, "translationX", 0f)
        animatorSet?.playTogether(aAnimation, bAnimation )
        animatorSet?.addListener(object  : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator?) {
                super.onAnimationCancel(animation)
                a.visibility = View.GONE
                a.translationX  = 0f
                b.translationX   = 0f
            }

            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                a.visibility = View.GONE
                a.translationX  = 0f
            }
        })
        animatorSet?.setDuration(500)
        animatorSet?.start()
    }

    /**
     * Creates the snackbar with empty text, then writes the FontUtils-styled message straight into
     * the layout's text view and allows up to five lines. The action button is only tagged and
     * recoloured, and no click action is attached here.
     */
    override fun showErrorSnackbar(msg: String) {
        val snackbar = Snackbar.make(
            binding?.root!!,
            "",
            Snackbar.LENGTH_SHORT
        )
        val snackbarText = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
        snackbarText?.maxLines = 5
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        val textView = snackbarLayout.findViewById<AppCompatTextView>(R.id.snackbar_text)
        var btnDismiss = snackbarLayout.findViewById<AppCompatButton>(R.id.snackbar_action)

        textView.text = FontUtils.getStyledText(
            this, msg, -1
        )
        // Marks the action button with the companion's ERROR_STATE_NONE value.
        btnDismiss.tag = ERROR_STATE_NONE
        btnDismiss.setTextColor(ContextCompat.getColor(this, com.priridex.fabric.core.R.color
            .bright_light_blue))
        snackbarLayout.setBackgroundColor(ContextCompat.getColor(this, com.priridex.fabric.core.R.color
            .steel))
        snackbar.show()
    }

    /**
     * The url string becomes the intent data for MedicineInfoActivity. The slide-in/slide-out
     * transition is the same one openDrugCart uses.
     */
    override fun openMedicineInfo(url: String?) {
        val medicineInfoIntent = Intent(this, MedicineInfoActivity::class.java)
        medicineInfoIntent.data = Uri.parse(url)
        startActivity(medicineInfoIntent)
        overridePendingTransition(com.priridex.order.R.anim.slide_in_right, com.priridex.order.R.anim.slide_out_left);
    }

    override fun showPromotionDialog(order: OrderPromotion) {
        // Skipped while the activity is finishing. An IllegalStateException from the fragment
        // transaction, which FragmentManager throws once state has been saved, is logged instead
        // of crashing the screen.
        if (!isFinishing) {
            try {
                OrderPromotionDialog.showPromotion(supportFragmentManager, order)
            } catch (e: IllegalStateException) {
                ErrorLogger.log(e)
            }
        }
    }

    override fun openMyOrders() {
        val intent = Intent(this, MyOrdersActivity::class.java)
        // Passes the current subscriptionUhid, which may be null if the launching intent carried
        // none.
        intent.putExtra("subscription_uhid", subscriptionUhid)
        startActivity(intent)
    }

    override fun openActiveRefills() {
        val intent = Intent(this, ActiveRefillsActivity::class.java)
        startActivity(intent)
    }

    override fun openLink(link: String?) {
        // Passes the link on with the two remaining LinkHandler arguments set to null.
        LinkHandler.open(this, link,
            null, null)
    }

    override fun showMissingDrugsDialog(
        medicineName: String, drugList: ArrayList<Drugs.Drug>, missingCardPosition: Int) {

        // The keyboard is hidden first through the focused view's window token. If no view has
        // focus, the keyboard is left as it is.
        if (KeyboardUtils.isKeyboardVisible(this)) {
            val view = this.currentFocus
            view?.let { v ->
                val imm: InputMethodManager? =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }

        val fm = supportFragmentManager
        val missingDrugsDialog = MissingDrugsDialog()
        // The dialog reads its input from these args_* keys. The dialog is shown under the tag
        // "order_promotion_dialog".
        val bundle = Bundle()
        bundle.putString("args_medicine_name", medicineName)
        bundle.putParcelableArrayList(
            "args_cart_drug_list",
            drugList
        )
        bundle.putInt(
            "args_missing_card_position",
            missingCardPosition
        )
        missingDrugsDialog.arguments = bundle
        missingDrugsDialog.show(fm, "order_promotion_dialog")

    }

    /**
     * Both counters rise by one, so orderCartItems minus missingCartItemCount stays the same. That
     * difference is the non-missing count onBackPressed relies on. Example: 4 and 1 become 5 and
     * 2, and the difference is still 3. The snackbar is then built the same way as in
     * showErrorSnackbar.
     */
    override fun showDrugAddedSnackbar() {
        viewModel?.run {
            missingCartItemCount++
            orderCartItems.set(orderCartItems.get() + 1)
        }
        val message = getString(com.priridex.order.R.string.missing_drug_added_msg)
        val snackbar = Snackbar.make(
            binding?.root!!,
            "",
            Snackbar.LENGTH_SHORT
        )
        val snackbarText = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
        snackbarText?.maxLines = 5
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        val textView = snackbarLayout.findViewById<AppCompatTextView>(R.id.snackbar_text)
        var btnDismiss = snackbarLayout.findViewById<AppCompatButton>(R.id.snackbar_action)

        textView.text = FontUtils.getStyledText(
            this, message, -1
        )
        btnDismiss.tag = ERROR_STATE_NONE
        btnDismiss.setTextColor(ContextCompat.getColor(this, com.priridex.fabric.core.R.color
            .bright_light_blue))
        snackbarLayout.setBackgroundColor(ContextCompat.getColor(this, com.priridex.fabric.core.R.color
            .steel))
        snackbar.show()
    }

    /**
     * Dismisses the promotion dialog, schedules at most one reminder, and then either finishes or
     * relaunches the home target.
     */
    override fun onBackPressed() {
        OrderPromotionDialog.dismissPromotion(supportFragmentManager)

        viewModel?.run {
            // Example: 5 cart items with 2 missing gives 3 > 0, so the cart reminder is scheduled.
            // 2 items with 2 missing gives 0, so the search reminder is scheduled instead.
            if (orderCartItems.get() - missingCartItemCount > 0) {
                abandonedCartScheduler.run {
                    // Work is enqueued only when the string returned by z1_2.c(context) is
                    // non-empty. Otherwise back navigation schedules nothing.
                    if (!TextUtils.isEmpty(z1_2.c(context))) {
                        // The delay comes from preferences in seconds and defaults to 30. The job
                        // needs a connected network and carries the tag that onCreate cancels when
                        // the user returns.
                        val interval = preferenceHelper.preferences.getInt("abandoned_cart_notif_interval", 30)
                        val applicationContext = context.applicationContext
                        val workRequest = OneTimeWorkRequest.Builder(OrderWorker::class.java)
                            .setConstraints(Constraints.Builder()
                                .setRequiredNetworkType(
                                    NetworkType.CONNECTED).build())
                            .addTag("ABANDONED_CART_NOTIFICATION_TAG")
                            .setInitialDelay(interval.toLong(),
                                TimeUnit.SECONDS).build()
                        // Any RuntimeException from WorkManager is logged so that back navigation
                        // still proceeds. This includes the IllegalStateException thrown when
                        // WorkManager is not initialised.
                        try {
                            WorkManager.getInstance(applicationContext.applicationContext)
                                .enqueue(workRequest)
                        } catch (e: RuntimeException) {
                            ErrorLogger.log(e)
                        }
                    }
                }
            } else {
                abandonedSearchScheduler.run {
                    // Captures the current search state into a record. It is saved as JSON under
                    // "pref_abandon_search_data", the key onResume reads to restore searchTerm,
                    // isSuggestion and searchedProduct.
                    val input = NotificationData.AbandonedSearch()
                    input.isSuggestion = isSuggestion
                    input.userId = z1_2.c(context)
                    input.requestCode = requestCode
                    input.searchedProduct = searchedProduct
                    input.missingDrugCount = missingCartItemCount
                    input.searchTerm = searchTerm
                    // When userId is empty, nothing is saved and no work is scheduled.
                    if (!TextUtils.isEmpty(input.userId)) {
                        preferenceHelper.putString("pref_abandon_search_data", Gson().toJson(input))
                        val interval = preferenceHelper.preferences.getInt("pref_abandoned_search_interval", 30)
                        val applicationContext = context.applicationContext
                        val workRequest =
                            OneTimeWorkRequest.Builder(OrderWorker::class.java)
                                .setConstraints(
                                    Constraints.Builder()
                                        .setRequiredNetworkType(
                                            NetworkType.CONNECTED).build())
                                .addTag("ABANDONED_SEARCH_NOTIFICATION_TAG")
                                .setInitialDelay(
                                    interval.toLong(),
                                    TimeUnit.SECONDS
                                )
                                .build()
                        try {
                            WorkManager.getInstance(applicationContext.applicationContext)
                                .enqueue(workRequest)
                        } catch (e: RuntimeException) {
                            ErrorLogger.log(e)
                        }
                    }
                }
            }
        }

        // Finishes normally when the up intent does not need a recreated task and other activities
        // sit below this one. Otherwise it launches the "/home" target, so back leads there
        // instead of closing the task.
        if (!shouldUpRecreateTask(deepLinkNavigator.getUpIntent(this))
            && !isTaskRoot) {
            finish()
        } else {
            // build("/home") returns the string that is `this` inside run. That string is passed
            // as the only element of the vararg array given to navigator.launch.
            networkChecker.build("/home").run {
                val navTarget: Array<String?> = arrayOfNulls(1)
                navTarget[0] = this
                navigator.launch(this@OrderHomeActivity, *navTarget)
            }
        }
    }

    /**
     * The order of steps matters. The binding comes first because the lists and setViewModel use
     * it. The view model comes next because every later step runs through it. The coupon code is
     * stored before the promotion request reads a "coupon_code" preference.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivityOrderHomeBinding>(this, com.priridex.order.R.layout.activity_order_home)
        setSupportActionBar(binding?.toolbar)
        binding?.toolbar?.setNavigationIcon(com.priridex.order.R.drawable.ic_back_system_white)
        // The toolbar's up arrow runs the same path as the system back button, so it also
        // schedules reminders.
        binding?.toolbar?.setNavigationOnClickListener { onBackPressed() }

        // Each list gets its own LinearLayoutManager because a RecyclerView rejects a layout
        // manager already attached to another one.
        val searchDrugListLinearLayoutManager = LinearLayoutManager(
            this,
            androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false)
        binding?.homeRecyclerView?.setLayoutManager(searchDrugListLinearLayoutManager)
        binding?.homeRecyclerView?.setAdapter(BindingRecyclerAdapter<Any>())

        // Decorations are keyed by item layout. Rows of the given layout get the divider drawable,
        // and the listed card layouts get spacing from the dimen_8 dimension.
        binding?.homeRecyclerView?.addItemDecoration(DividerDecoration(
            ContextCompat.getDrawable(this, com.priridex.order.R.drawable.divider),
            com.priridex.order.R.layout.item_drug_card))
        binding?.homeRecyclerView?.addItemDecoration(SpacingDecoration(
            resources.getDimension(com.priridex.order.R.dimen.dimen_8).toInt(),
            com.priridex.order.R.layout.item_reorder_card))
        binding?.homeRecyclerView?.addItemDecoration(SpacingDecoration(
            resources.getDimension(com.priridex.order.R.dimen.dimen_8).toInt(),
            com.priridex.order.R.layout.item_order_faq))
        binding?.homeRecyclerView?.addItemDecoration(SpacingDecoration(
            resources.getDimension(com.priridex.order.R.dimen.dimen_8).toInt(),
            com.priridex.order.R.layout.item_subscription_card_placeholder))
        binding?.homeRecyclerView?.addItemDecoration(SpacingDecoration(
            resources.getDimension(com.priridex.order.R.dimen.dimen_8).toInt(),
            com.priridex.order.R.layout.item_subscription_card))
        binding?.homeRecyclerView?.addItemDecoration(SpacingDecoration(
            resources.getDimension(com.priridex.order.R.dimen.dimen_8).toInt(),
            com.priridex.order.R.layout.item_order_credits))
        // Null item animators turn off RecyclerView's add/remove/change animations for this list.
        binding?.homeRecyclerView?.itemAnimator = null

        val missingDrugLinearLayoutManager = LinearLayoutManager(
            this,
            androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false)
        binding?.searchRecyclerView?.setLayoutManager(missingDrugLinearLayoutManager)
        binding?.searchRecyclerView?.setAdapter(BindingRecyclerAdapter<Any>())

        binding?.searchRecyclerView?.addItemDecoration(DividerDecoration(
            ContextCompat.getDrawable(this, com.priridex.order.R.drawable.divider),
            com.priridex.order.R.layout.item_drug_card))
        binding?.searchRecyclerView?.addItemDecoration(DividerDecoration(
            ContextCompat.getDrawable(this, com.priridex.order.R.drawable.divider),
            com.priridex.order.R.layout.item_drug_card_place_holder))
        binding?.searchRecyclerView?.addItemDecoration(SpacingDecoration(
            resources.getDimension(com.priridex.order.R.dimen.dimen_8).toInt(),
            com.priridex.order.R.layout.item_missing_drugs))
        binding?.searchRecyclerView?.addItemDecoration(SpacingDecoration(
            resources.getDimension(com.priridex.order.R.dimen.dimen_8).toInt(),
            com.priridex.order.R.layout.item_drug_not_found))
        binding?.searchRecyclerView?.itemAnimator = null

        // The activity passes itself in three constructor positions. Both loaders share the
        // support loader manager, and each provider is resolved here.
        viewModel = OrderHomeViewModel(
            this,
            this, HomeCardsLoader(
                this,
                getSupportLoaderManager()
            ),
            DrugSearchLoader(
                this,
                getSupportLoaderManager()
            ), this,
            abandonedCartStore, abandonedSearchStore,
            userProvider.get(),  tokenProvider.get(),
            ContextUtils.getClientId(applicationContext),
            cartProvider.get(), networkChecker,
            orderPelManagerProvider.get())

        val bundle = intent.extras
        // Only extras flagged as an internal deep link store a coupon code, and it is written even
        // when "coupon_code" is missing.
        bundle?.run {
            if (getBoolean("is_internal_deeplink", false)) {
                val couponCode = getString("coupon_code")
                extrasHelper.putString("coupon_code", couponCode)
            }
        }

        binding?.setViewModel(viewModel)

        viewModel?.run {
            suggestionLoader.load { onSuggestedDrugsLoaded(it) }
            // isLoading is cleared after a fixed 1500 ms, regardless of when the loads finish.
            isLoading.set(true)
            uiHandler.postDelayed({ isLoading.set(false) }, 1500)

            val requestQueue = OrderRequestQueue.instance
            val promotionToken = apiClient.getAuthToken()
            val params = ArrayMap<String, String?>()
            val density = apiClient.context.resources.displayMetrics.density
            // density bucket of the device screen
            params["screen_size"] = when {
                // Thresholds are checked from the highest down, so the first match wins. Example:
                // a density of 2.625 gives "xhdpi", 3.5 gives "xxhdpi", and 0.75 matches nothing,
                // which leaves null.
                density >= 4.0f -> "xxxhdpi"
                density >= 3.0f -> "xxhdpi"
                density >= 2.0f -> "xhdpi"
                density >= 1.5f -> "hdpi"
                density >= 1.0f -> "mdpi"
                else -> null
            }
            // Falls back to an empty string when no coupon has been stored.
            params["coupon_code"] = apiClient.preferenceHelper.preferences.getString("coupon_code", "")
            val promotionRequest = ApiRequest(0,
                "https://api.pharmacy.example/api/v1/promotion", OrderPromotion::class.java,
                promotionToken, params, { onPromotionLoaded(it) }, { onPromotionError(it) })
            promotionRequest.setRetryPolicy(apiClient.networkConfig.getRetryPolicy())
            requestQueue.add(promotionRequest)

            // The schedule request needs connectivity and a live navigator reference. When
            // offline, an error snackbar and swipeRefresh run instead, and the home cards,
            // credits, help and page-config steps below still run.
            if (connectivityChecker.isConnected(1)) {
                if (navigatorRef.get() != null) {
                    val scheduleRequest = ApiRequest(
                        "https://api.pharmacy.example/api/v1/subscriptions/nextschedule",
                        SubscriptionSchedule::class.java, apiClient.getAuthToken(),
                        { onNextScheduleLoaded(it) }, { onNextScheduleError(it) })
                    scheduleRequest.setRetryPolicy(apiClient.networkConfig.getRetryPolicy())
                    // The schedule and credits requests are marked cacheable, but the promotion
                    // request is not.
                    scheduleRequest.shouldCache = true
                    requestQueue.add(scheduleRequest)
                }
            } else {
                networkTracker.get()!!.showErrorSnackbar(context.getString(com.priridex.order.R.string.no_internet_msg))
                swipeRefresh()
            }
            loadHomeCards()
            // Sections are appended to homeItems in the order of these calls, so the sequence here
            // sets their relative order.
            homeItems.add(sectionFactory.createSection(3))

            val creditsRequest = ApiRequest(1,
                "https://api.pharmacy.example/api/v1/users/credits", OrderCredits::class.java,
                apiClient.getAuthToken(), { onCreditsLoaded(it) }, { onCreditsError(it) })
            creditsRequest.setRetryPolicy(apiClient.networkConfig.getRetryPolicy())
            creditsRequest.shouldCache = true
            requestQueue.add(creditsRequest)

            val supportNumber = preferenceHelper.preferences.getString("pref_support_no", "")
            val chatEnabled = FirebaseRemoteConfig.getInstance().getBoolean("order_chat_enabled")
            val faqEnabled = FirebaseRemoteConfig.getInstance().getBoolean("order_faq_enabled")
            // The help section is dropped only when there is no support number and both
            // remote-config flags are false. In that case a HelpSectionItem that is already
            // present is removed through removeSection(5).
            if (TextUtils.isEmpty(supportNumber) && !chatEnabled && !faqEnabled) {
                if (containsItem(HelpSectionItem::class.java)) {
                    sectionFactory.removeSection(5)
                }
            } else {
                homeItems.add(HelpSectionItem(navigatorRef.get(), supportNumber, chatEnabled, faqEnabled))
            }

            // the user is back on the home screen, so pending reminders are dropped
            val cartContext = abandonedCartScheduler.context.applicationContext
            WorkManager.getInstance(cartContext.applicationContext)
                .cancelAllWorkByTag("ABANDONED_CART_NOTIFICATION_TAG")
            val searchContext = abandonedSearchScheduler.context.applicationContext
            WorkManager.getInstance(searchContext.applicationContext)
                .cancelAllWorkByTag("ABANDONED_SEARCH_NOTIFICATION_TAG")
        }

        viewModel?.run {
            homeItems.add(sectionFactory.createSection(4))
            // Page config for "order_home" is fetched last, after section 4 has been added.
            apiClient.fetchPageConfig("order_home", { onPageConfigLoaded(it) }, { onPageConfigError(it) })
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // onResume follows onNewIntent and reads its one-shot extras through getIntent(), so
        // replacing the intent lets a relaunch deliver new extras.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Drops pending search callbacks so that a delayed search does not fire while the screen
        // is paused.
        viewModel?.searchHandler?.removeCallbacksAndMessages(null)
        OrderPromotionDialog.dismissPromotion(supportFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        viewModel?.run {
            // The cart is reloaded on every resume, so counts changed on other screens are picked
            // up.
            cartLoader.load { onCartLoaded(it) }
            abandonedSearchScheduler.run {
                val savedSearch = preferenceHelper.preferences.getString("pref_abandon_search_data", "")
                // Restores search state that onBackPressed saved. When nothing was saved, the
                // current values are kept.
                if (!TextUtils.isEmpty(savedSearch)) {
                    val record = JsonUtils.fromJson(savedSearch, NotificationData.AbandonedSearch::class.java)
                        as NotificationData.AbandonedSearch
                    searchTerm = record.searchTerm
                    isSuggestion = record.isSuggestion
                    searchedProduct = record.searchedProduct
                }
            }
            val missingDrugs = PreferenceManager.getDefaultSharedPreferences(context)
                .getStringSet("pref_missing_drugs", null) as HashSet<String>?
            if (missingDrugs != null) {
                // Replaces the old missing-drug share of the cart count with the stored set's
                // size. Example: 5 items with 2 missing and a set of 3 gives 3 other items, so
                // orderCartItems becomes 6 and missingCartItemCount becomes 3.
                val otherItems = orderCartItems.get() - missingCartItemCount
                orderCartItems.set(missingDrugs.size + otherItems)
                missingCartItemCount = missingDrugs.size
            }
            // The search is reset once when flagged. The text and missing-drug rows are cleared
            // and the flag is turned off before results reload.
            if (shouldResetSearch && networkTracker.get() != null) {
                searchText.set("")
                missingCartItems.clear()
                shouldResetSearch = false
                loadSearchResults(false)
            }
        }

        val bundle: Bundle? = intent.extras
        bundle?.run {
            subscriptionUhid = bundle.getString("subscription_uhid")

            // Only the first extra that is true is handled on each resume.
            when {
                bundle.getBoolean("extra_search_intent") -> {
                    // Focus is requested 100 ms later through the search view's own message queue.
                    binding?.searchView?.postDelayed(Runnable {
                        binding?.searchView?.requestFocus()
                    }, 100)
                }
                bundle.getBoolean("show_dialog", false) -> {
                    OrderPromotionDialog.dismissPromotion(supportFragmentManager)
                    OrderPromotionDialog.showFromBundle(supportFragmentManager,
                        bundle, "Order Promotion")
                    // The extra is removed so the next resume does not show the dialog again.
                    getIntent().removeExtra("show_dialog")
                }
                bundle.getBoolean("extra_missing_drug_intent") -> {
                    viewModel?.run {
                        // Shows the search list without animation, but only while the missing list
                        // is empty. The MissingDrugsItem row is added only on the first sync.
                        if (navigatorRef.get() != null && missingCartItems.isEmpty()) {
                            networkTracker.get()!!.showContentView(false, false)
                            if (isFirstSync) {
                                missingCartItems.add(MissingDrugsItem(navigatorRef.get(), stringProvider, 0))
                            }
                        }
                    }
                    getIntent().removeExtra("extra_missing_drug_intent")
                }
            }
            if (!TextUtils.isEmpty(bundle.getString("extra_search_term"))) {
                // The term is fed in as an Editable, as though the user had typed it, and then
                // removed so it is applied once.
                viewModel?.onSearchTextChanged(Editable.Factory.getInstance()
                    .newEditable(bundle.getString("extra_search_term")))
                getIntent().removeExtra("extra_search_term")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration here is paired with unregistering in onStop, so the receiver only hears
        // broadcasts while the screen is started.
        val localBroadcastManager: LocalBroadcastManager
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.priridex.fabric.action.ACTION_SUGGESTED_DRUGS_SYNC")
        syncReceiver = SyncReceiver()
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager.registerReceiver(syncReceiver!!, intentFilter)
        // The same title and URL are passed to end() in onStop, so both calls describe the same
        // view action.
        FirebaseUserActions.getInstance().start(Actions.newView(title.toString(),
            "https://www.pharmacy.example/order/search"))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(syncReceiver!!)
        FirebaseUserActions.getInstance().end(Actions.newView(title.toString(),
            "https://www.pharmacy.example/order/search"))
    }

    override fun openSupportChat() {
        // Opens Freshchat conversations with the options from FreshchatConfig.
        val fcUser  = FreshchatConfig.getConversationOptions()
        Freshchat.showConversations(this, fcUser )
    }

    override fun openFeedback(uuid: String) {
        // The order uuid is passed along, and the rating page is explicitly turned off.
        val intent = Intent(this, FeedbackActivity::class.java)
        intent.putExtra("order_uuid", uuid)
        intent.putExtra("arg_show_rating_page", false)
        startActivity(intent)
    }

    override fun openReorder(orderId: String?) {
        // The call carries the current subscriptionUhid and the source label "reorder_home_card".
        OrderActions.reorder(
            this, orderId,
            subscriptionUhid, "reorder_home_card")
    }

    override fun scrollToTop() {
        binding?.homeRecyclerView?.x0(0)
    }

    override fun openDrugCart() {
        val intent = Intent(this, DrugCartActivity::class.java)
        intent.putExtra("subscription_uhid", subscriptionUhid)
        startActivity(intent)
        overridePendingTransition(com.priridex.order.R.anim.slide_in_right, com.priridex.order.R.anim.slide_out_left);
    }

    override fun showFaq() {
        // The FAQ list is filtered by category with the single tag "Rx_order". The
        // "order_help_text" string is passed with the tags, and the "contact_us_on_faq" flag is
        // passed as the third builder argument.
        val tag = FirebaseRemoteConfig
            .getInstance()
            .getString("order_help_text")
        val shouldOk = FirebaseRemoteConfig.getInstance()
            .getBoolean("contact_us_on_faq")
        val tags = ArrayList<String>()
        tags.add("Rx_order")
        val faqOptions = FaqOptionsBuilder.build(
            true, false, shouldOk, true)
            .filterByTags(tags, tag, FaqOptions.FilterType.CATEGORY)
        Freshchat.showFAQs(this, faqOptions)
    }

    companion object {

        /**
         * Used as the tag on the snackbar action button in both snackbar methods.
         */
        const val ERROR_STATE_NONE = 0

        @JvmStatic
        fun launch(context: Context, searchTerm: String?, subscriptionUhid: String?) {
            val intent = Intent(context, OrderHomeActivity::class.java)
            intent.putExtra("extra_search_term", searchTerm)
            intent.putExtra("subscription_uhid", subscriptionUhid)
            context.startActivity(intent)
        }
    }

    /**
     * An inner class, so it can reach the activity's viewModel. It is registered only for the
     * suggested-drugs sync action.
     */
    inner class SyncReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "com.priridex.fabric.action.ACTION_SUGGESTED_DRUGS_SYNC") {
                viewModel?.run {
                    // A refresh happens only when firstNetworkCallsDone equals exactly 3. For any
                    // other value the broadcast is ignored.
                    if (firstNetworkCallsDone == 3) {
                        swipeRefresh()
                    }
                }
            }
        }
    }
}
