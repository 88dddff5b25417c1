/*
 * Shows the summary and payment screen for a paid or instant consultation. It reads the launch
 * extras into fields, fetches the selectable payment cards, and works out the fee from a paid
 * doctor, a problem-area fee split or a fetched doctor list. It then applies a stored, deep-linked
 * or retarget coupon and any wallet balance before showing the amount. Pay opens a plan page
 * (request 1001) or builds a payment or retry body for PaymentHelper, whose callback starts the
 * payments screen with request 13389. The gateway result is posted to the server, and on success
 * the user goes to chat or the instant flow. All steps share mutable fields, so rendering must
 * follow readArguments and bindViews. Volley requests carry one tag and Rx calls one
 * CompositeDisposable, and both are released in onDestroy.
 */
package com.priridex.fabric.consult.paid.ask

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.plus.toolbox.VolleyTickle
import com.android.volley.plus.error.VolleyError
import com.bumptech.glide.Glide
import com.zenvania.droid.plus.common.view.PlusCommonActivity
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.priridex.accounts.contract.AccountManager
import com.priridex.fabric.FabricApplication
import com.priridex.fabric.R
import com.priridex.fabric.consult.adapter.FooterAdapter
import com.priridex.fabric.consult.adapter.PaymentCardsAdapter
import com.priridex.fabric.consult.adapter.PromoAdapter
import com.priridex.fabric.consult.connect.message.MessageActivity
import com.priridex.fabric.consult.feeds.PaidConsultActivity
import com.priridex.fabric.consult.home.MyQueriesActivity
import com.priridex.fabric.consult.misc.ConsultUtils
import com.priridex.fabric.consult.paid.ask.viewmodel.PaymentSummaryViewModel
import com.priridex.fabric.consult.paid.instant.InstantActivity
import com.priridex.fabric.core.GlideRequests
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.insights.InsightsClient
import com.priridex.fabric.core.interfaces.module.ModuleInterface
import com.priridex.fabric.core.tracking.attribution.provider.AttributionProvider
import com.priridex.fabric.core.tracking.events.EventTracker
import com.priridex.fabric.core.ui.ToolTipLayout
import com.priridex.fabric.ui.BezelImageView
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager
import com.priridex.fabric.core.ui.widgets.Toolbar
import com.priridex.fabric.core.utils.ActivityUtils
import com.priridex.fabric.core.utils.AnalyticsTracker
import com.priridex.fabric.core.utils.ErrorLogger
import com.priridex.fabric.core.utils.EventLogger
import com.priridex.fabric.core.utils.ImageLoader
import com.priridex.fabric.core.utils.NetworkUtils
import com.priridex.fabric.core.utils.Preferences
import com.priridex.fabric.core.utils.StringUtils
import com.priridex.fabric.core.utils.resource.Resource
import com.priridex.fabric.home.aurora.MainActivity
import com.priridex.fabric.module.consult.ConsultRequest
import com.priridex.fabric.module.consult.ConsultSession
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat
import com.priridex.fabric.module.consult.misc.ConsultEvents
import com.priridex.fabric.entity.consult.ConsultCouponResponse
import com.priridex.fabric.module.consult.model.ConsultPaidDoctors
import com.priridex.fabric.module.consult.model.ConsultPaymentResponse
import com.priridex.fabric.module.consult.model.ConsultProfile
import com.priridex.fabric.module.consult.model.PaymentRequest
import com.priridex.fabric.module.consult.model.PaymentScreenTips
import com.priridex.fabric.module.consult.model.PaymentSummaryBundle
import com.priridex.fabric.module.consult.model.PriridexCredits
import com.priridex.fabric.module.consult.model.RetryPaymentRequest
import com.priridex.fabric.module.consult.network.CardsRequest
import com.priridex.fabric.module.consult.network.ProfileService
import com.priridex.fabric.module.consult.network.entity.FeeSplit
import com.priridex.fabric.module.consult.network.entity.OnlinePaidDoctors
import com.priridex.fabric.module.consult.network.entity.PaymentCard
import com.priridex.fabric.module.consult.network.entity.ProblemAreaFee
import com.priridex.fabric.module.consult.network.repository.ConsultRepository
import com.priridex.fabric.module.consult.paid.RetargetManager
import com.priridex.fabric.module.consult.paid.ask.FupBottomSheet
import com.priridex.fabric.module.consult.summary.PaymentHelper
import com.priridex.fabric.module.consult.util.ConsultHelper
import com.priridex.fabric.module.consult.util.DateFormats
import com.priridex.fabric.offers.ui.OffersListActivity
import com.priridex.fabric.ui.CircularImageView
import com.priridex.payments.PaymentsLauncher
import com.priridex.payments.model.PaymentError
import com.priridex.payments.model.PaymentResponseObject
import com.priridex.payments.model.PaymentWebResponse
import com.priridex.pel.android.AnalyticsEvent
import com.priridex.pel.android.PelTracker
import com.priridex.pel.android.helper.AnalyticsParams
import dagger.android.AndroidInjection
import io.reactivex.MaybeObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.util.Locale
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

/**
 * Activity that handles clicks for the pay, remove-coupon, toggle-amount and view-offers buttons
 * itself. It also implements java.util.Observer, though its update method has an empty body.
 */
@Deprecated("Deprecated")
class PaymentSummaryActivityOld : AppCompatActivity(), View.OnClickListener, Observer {
    /**
     * Shown in place of the card list when loading cards fails or fewer than two cards arrive.
     */
    private lateinit var fallbackUi: View
    private lateinit var consultationFeeTv: TextView
    private lateinit var grandTotalTv: TextView
    private lateinit var discountTv: TextView
    private lateinit var discountLayout: View
    private lateinit var discountTextTv: TextView
    private lateinit var preferences: Preferences

    private lateinit var doctorNameTv: TextView
    private lateinit var doctorImage: BezelImageView
    private lateinit var doctorSpecialityTv: TextView

    private lateinit var couponStatusTv: TextView
    private lateinit var couponStatusIv: ImageView

    private lateinit var couponCodeText: TextView
    private lateinit var removeCouponBtn: Button

    /**
     * Nullable, unlike the other views, and showLoader checks it before use.
     */
    private var loaderLayout: View? = null
    private lateinit var progressText: TextView
    private lateinit var payButton: com.priridex.fabric.core.ui.widgets.Button

    private var imageLoader: ImageLoader? = null
    /**
     * Taken from the launch extras or, failing that, set to the first doctor returned by
     * fetchPaidDoctors. When it is null, the fee comes from feeSplit instead.
     */
    private var paidDoctor: ConsultPaidDoctors.PaidDoctor? = null
    /**
     * Decimal text of a private chat thread id. buildRetryJson parses it with Integer.parseInt, so
     * it must hold a number whenever the retry body is built.
     */
    private var threadId: String? = null
    private var userInfo: ConsultProfile.UserInfo? = null
    /**
     * Launch bundle, or the one restored from saved state under "slug". buildPaymentJson and
     * onPaymentResult dereference it with !!.
     */
    private var extras: Bundle? = null
    /**
     * Last gateway response from the payments screen. onPaymentResult reads netAmountDebit from it
     * for its event data.
     */
    private var paymentResponse: PaymentWebResponse? = null
    /**
     * Counts failed attempts to confirm a payment, from network errors or non-success replies.
     * retryPayment stops sending once it reaches 3.
     */
    private var retryCount: Int = 0
    /**
     * Set to this in onCreate. It is later used with !! for colours and drawables, and cast to
     * Activity for liveness checks.
     */
    private var context: Context? = null

    /**
     * Chooses the retry body in submitPayment, the "Restart" label for events and the fee prompt
     * on back press. onNewIntent resets it to false.
     */
    private var isPaymentRetry: Boolean = false
    private var isFromQna: Boolean = false
    private var questionId: Int = 0
    private var questionText: String? = null
    private var isInstant: Boolean = false
    /**
     * Zero means no service id. buildPaymentJson drops "service_id" from the body when it is still
     * zero, and instant payments set it to 3.
     */
    private var serviceId: Int = 0
    private var doctorId: Int = 0
    /**
     * Compared with each problem area's id in findFeeSplit and sent in card, coupon and payment
     * requests.
     */
    private var problemAreaId: Int = 0
    /**
     * When true, payment bodies carry an empty coupon code and payment events report the coupon as
     * not applied.
     */
    private var couponFailed: Boolean = false
    /**
     * Problem-area fee split. When set, its fee takes priority over the doctor's fees in
     * updateTotals, and its cutFee drives the struck-out price in showCutFee.
     */
    private var feeSplit: FeeSplit? = null
    /**
     * Plan id kept as text. loadCards overwrites it with "1" or "4", and buildPaymentJson parses
     * it with Integer.valueOf.
     */
    private var planId: String? = null

    private lateinit var addCouponCardLayout: View

    private lateinit var consultationAmountTv: TextView
    private lateinit var actualAmountTv: TextView
    private lateinit var percentOffTv: TextView
    private lateinit var detailedSummary: View
    private lateinit var toggleAmount: TextView

    private lateinit var docDetailsCard: View
    private lateinit var tv1: TextView
    private lateinit var tv2: TextView
    private lateinit var tv3: TextView

    private lateinit var creditsLayout: View
    private lateinit var creditsText: TextView
    private lateinit var creditsInfo: View
    private lateinit var customTooltipMessage: TextView
    private lateinit var tooltip: ToolTipLayout
    private lateinit var rootLayout: FrameLayout
    private lateinit var tooltipView: View
    private lateinit var healthcashText: TextView
    private lateinit var healthcashLayout: View
    /**
     * Usable wallet balance from the last successful credits fetch. It is passed to applyCredits
     * as the amount to deduct.
     */
    private var walletBalance: Float = 0f
    private lateinit var chatDetailsLayout: View

    /**
     * The amount currently shown as payable. applyFeeSplit, applyPaidDoctorFee, updateTotals and
     * applyCredits overwrite it in turn, and showCutFee reads it for the percentage.
     */
    private var amountToPay: Float = 0f

    private lateinit var onlineDoctorLayout: View
    private lateinit var onlineDesc: TextView
    private lateinit var onlineTitle: TextView
    private lateinit var onlineStatusIcon: View
    private lateinit var doctorImage1: CircularImageView
    private lateinit var doctorImage2: CircularImageView
    private lateinit var doctorImage3: CircularImageView
    private lateinit var doctorImage4: CircularImageView
    private lateinit var doctorCountTv: TextView
    private var disposables: CompositeDisposable? = null

    /**
     * Subscription uhid from the extras or from the plan screen result. When non-empty it is sent
     * as "uhid", forces plan 4, and makes onProblemAreaFee start payment right away.
     */
    private var subscriptionUhid: String? = null

    /**
     * Note from the credits response, shown in the tooltip by applyCredits when non-empty.
     */
    private var walletNote: String? = null

    /**
     * Fee split found by the back-press fee fetch. onNewIntent reuses it when the new extras carry
     * no split.
     */
    private var lastFeeSplit: FeeSplit? = null

    private lateinit var promoRv: RecyclerView
    private lateinit var footerRv: RecyclerView

    /**
     * Set from outside this class. It receives retarget texts and the summary bundle, and after a
     * successful gateway result it is cancelled and cleared.
     */
    var paidListener: RetargetManager? = null

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var accountsProvider: dagger.Lazy<AccountManager>

    @Inject
    lateinit var attributionProvider: AttributionProvider

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var repository: ConsultRepository

    @Inject
    lateinit var interfaceProvider: dagger.Lazy<ModuleInterface>

    @Inject
    lateinit var paymentHelperProvider: dagger.Lazy<PaymentHelper>

    @Inject
    lateinit var consultNetworkProvider: dagger.Lazy<ProfileService>

    @Inject
    lateinit var analyticsProvider: dagger.Lazy<InsightsClient>

    private lateinit var cardsRv: RecyclerView
    private lateinit var cardsAdapter: PaymentCardsAdapter
    private lateinit var viewOffersBtn: Button
    private lateinit var viewModel: PaymentSummaryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields exist before any view or
        // ViewModel code uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PaymentSummaryViewModel::class.java)

        setContentView(R.layout.layout_payment_summary_activity)
        disposables = CompositeDisposable()
        preferences = Preferences(this)
        context = this
        // Saved state wins over the intent. The extras and init user info come back under the keys
        // onSaveInstanceState wrote, and the view event is tracked only on a fresh launch.
        if (savedInstanceState != null) {
            extras = savedInstanceState.getBundle("slug")
            initUserInfo = savedInstanceState.getParcelable("user_init_object")
        } else if (intent != null) {
            extras = intent.extras
            EventTracker.track(this, "Consult_payment_summary")
        }

        // readArguments must fill the fields before refreshSummary reads them, and bindViews must
        // assign the lateinit views before anything renders.
        readArguments()
        bindViews()
        setupToolbar()

        // With a uhid, the fee split is fetched first. Its reply comes back later through
        // onProblemAreaFee.
        setUhidAndFetch(subscriptionUhid)

        // Either renders from the current fields or, when there is neither a doctor nor instant
        // mode, fetches the doctor list and renders from its reply.
        refreshSummary()

        paymentHelperProvider.get().init(
            this,
            object : PaymentHelper.Callback {
                // PaymentHelper hands back the prepared request, and the payments screen is
                // started with request code 13389, which onActivityResult matches.
                override fun onPaymentRequest(request: PaymentResponseObject) {
                    val bundle = Bundle()
                    bundle.putParcelable("request", request)
                    PaymentsLauncher.launch(
                        this@PaymentSummaryActivityOld,
                        bundle,
                        13389
                    )
                }

                // The transparent colour makes showLoader hide the progress text and turn the pay
                // button back on.
                override fun hideLoader() =
                    showLoader(
                        false,
                        ContextCompat.getColor(this@PaymentSummaryActivityOld, R.color.transparent)
                    )

                override fun onPaymentError(error: PaymentError?) {
                    hideLoader()
                    // A usage-limit error opens a bottom sheet. Closing it only drops the uhid.
                    // Continuing also clears the fee split and refreshes, so instant mode fetches
                    // the fee again without the uhid.
                    if (error != null && error.isFupLimit()) {
                        val sheet = FupBottomSheet.newInstance(
                            error.header,
                            error.details.title,
                            error.details.subtitle,
                            error.message
                        )
                        sheet.listener =
                            object : FupBottomSheet.Listener {
                                override fun onClose() {
                                    subscriptionUhid = null
                                    viewModel.uhid = null
                                }

                                override fun onContinue() {
                                    subscriptionUhid = null
                                    feeSplit = null
                                    viewModel.uhid = null
                                    refreshSummary()
                                }
                            }
                        sheet.show(supportFragmentManager, "FUP")
                    } else {
                        Snackbar.make(
                            findViewById<View>(R.id.payment_summary_rl),
                            getString(R.string.something_went_wrong),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }

            },
            lifecycle
        )
        // Hidden until loadCards' success or error callback makes it visible.
        payButton.visibility = View.GONE
        // The card list views and adapter are assigned just below. The callbacks are delivered
        // through the main-thread scheduler after onCreate returns, and by then they exist.
        loadCards()
        fallbackUi = findViewById(R.id.payment_summary_fallback_ui)
        cardsRv = findViewById(R.id.payment_summary_cards_rv)
        cardsRv.layoutManager = LinearLayoutManager(context)
        cardsAdapter = PaymentCardsAdapter(::onCardAction)
        cardsRv.adapter = cardsAdapter
        cardsRv.isNestedScrollingEnabled = false
    }

    /**
     * Maps the screen density to the label sent as the platform name. For example, 420 dpi gives
     * "xxhigh", 480 or more gives "xxxhigh", and 100 gives "low".
     */
    private fun densityBucket(): String {
        val densityDpi = resources.displayMetrics.densityDpi
        return when {
            densityDpi >= 640 || densityDpi >= 480 -> "xxxhigh"
            densityDpi >= 320 -> "xxhigh"
            densityDpi >= 240 -> "xhigh"
            densityDpi >= 160 -> "high"
            densityDpi >= 120 -> "medium"
            densityDpi < 120 -> "low"
            else -> ""
        }
    }

    /**
     * Builds a CardsRequest from the problem area, service, density label, stored coupon, retry
     * flag, plan and doctor account, then loads the card list into the adapter.
     */
    private fun loadCards() {
        val platformName = densityBucket()
        // The flag is "true" only on a payment retry and an empty string otherwise.
        val paymentForAi = if (isPaymentRetry) "true" else ""
        var accountId = ""
        if (isPaymentRetry) {
            paidDoctor?.run {
                try {
                    accountId = this.priridexAccountId.toString()
                } catch (e: Exception) {
                    ErrorLogger.logException(e)
                }

            }
        }
        // The paid doctor's account id wins. Without a doctor, a non-zero doctorId from the extras
        // is used, and otherwise the account id stays empty.
        paidDoctor?.run {
            accountId = this.priridexAccountId.toString()

        } ?: run {
            if (doctorId != 0) {
                accountId = doctorId.toString()
            }

        }
        // && binds tighter than ||, so the plan is "1" for QnA, or for a retry or doctorless
        // launch that is not instant, and "4" otherwise. For example, instant with no doctor gives
        // "4", while non-instant with no doctor gives "1".
        planId = if ((isPaymentRetry || paidDoctor == null) && !isInstant || isFromQna) "1" else {
            4.toString()
        }

        // Sends any coupon already stored, so the card list is fetched with it in mind.
        val checkExisting = preferences.getString("consult_coupon_code", "")

        val request = CardsRequest(
            problemAreaId.toString(),
            serviceId.toString(),
            "Acme Android App",
            platformName,
            checkExisting,
            paymentForAi,
            planId,
            accountId
        )

        // The request runs on the io scheduler and reports on the main thread, and its disposable
        // joins the shared composite so onDestroy can cancel it.
        viewModel.getCards(request).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribeOn(
            Schedulers.io()
        ).subscribe(
            object : SingleObserver<List<PaymentCard>> {
                override fun onSuccess(response: List<PaymentCard>) {
                    payButton.visibility = View.VISIBLE
                    fallbackUi.visibility = View.GONE

                    // The adapter's list is replaced rather than appended to, so a reload after
                    // removing or adding a coupon shows only the new cards.
                    cardsAdapter.cards.clear()
                    cardsAdapter.cards.addAll(response)
                    if (response.isNotEmpty()) {
                        // Preselect the last card marked as default unless a card is already selected
                        if (cardsAdapter.selectedPosition < 0) {
                            cardsAdapter.selectedPosition = response.indexOfLast { it.isDefault == 1 }
                        }
                        // If no card is marked default, indexOfLast returns -1 and the first card
                        // is selected.
                        cardsAdapter.selectCard(
                            if (cardsAdapter.selectedPosition >= 0) cardsAdapter.selectedPosition else 0
                        )
                    }

                    // log event
                    analyticsTracker.trackEvent(
                        "Consult_Paid_Payment_Summary",
                        "Viewed", null
                    )

                    AnalyticsEvent().apply {
                        object_key = "Consult Payment Summary"
                        action = "Viewed"
                        paramMap =
                            AnalyticsParams().apply {
                                addParam("Form Type", serviceLabel())
                                addParam("Problem Area Id", problemAreaId.toString())
                                // Counts a coupon as applied whenever its text view is non-empty,
                                // whether or not validation succeeded.
                                addParam("Coupon applied", couponCodeText.text.toString().isNotEmpty())
                                addParam("Doctor Section Visible", false)

                                // The upsell variation parameter is added only when the view model
                                // finds one in the response.
                                val upsellCardResponse = PaymentSummaryViewModel.getUpsellVariation(response)

                                if (!TextUtils.isEmpty(upsellCardResponse)) {
                                    addParam("Upsell Card Variation", upsellCardResponse)
                                }
                            }
                    }.also { PelTracker.getInstance().track(it) }
                    EventLogger.logEvent(
                        this@PaymentSummaryActivityOld,
                        "Consult Payment SummaryViewed"
                    )

                    // The list is shown only for two or more cards. One card or none falls back to
                    // the default view, and the pay button stays visible either way.
                    if (response.size > 1) {
                        cardsRv.visibility = View.VISIBLE
                        cardsAdapter.notifyDataSetChanged()
                        ConsultEvents.trackCardsShown(true)
                    } else {
                        showFallback()
                    }

                }

                override fun onSubscribe(d: Disposable) {
                    disposables?.add(d)
                }

                // A failed card fetch still lets the user pay from the fallback view.
                override fun onError(e: Throwable) {
                    ErrorLogger.log()
                    // default view in case it fails
                    showFallback()
                    payButton.visibility = View.VISIBLE
                }

            }
        )

    }

    /**
     * Stores the uhid in the view model. When it counts as present there, the fee is fetched with
     * the chat flag set, so the reply goes to onProblemAreaFee.
     */
    private fun setUhidAndFetch(uhid: String?) {
        viewModel.uhid = uhid

        if (viewModel.hasUhid()) {
            fetchProblemAreaFee(true)
        }

    }

    /**
     * Renders when (extras and a doctor exist) or instant mode is on. Otherwise it fetches the
     * doctor list, whose reply sets paidDoctor and calls back here.
     */
    private fun refreshSummary() {

        if (extras != null && paidDoctor != null || isInstant) {
            // The doctor card is hidden without a doctor, or outside QnA when no service id was
            // given.
            if (paidDoctor == null || (!isFromQna && serviceId == 0)) {
                docDetailsCard.visibility = View.GONE
            } else {
                bindDoctor(paidDoctor!!)
                docDetailsCard.visibility = View.VISIBLE
            }
            // In instant mode, a known split shows the online doctors and the split's fee. Without
            // one, the fee is fetched unless a uhid is set, since the uhid path already requested
            // it.
            if (isInstant) {
                feeSplit?.run {
                    loadOnlineDoctors()
                    applyFeeSplit(this)
                    onlineDoctorLayout.visibility = View.VISIBLE
                    chatDetailsLayout.visibility = View.GONE
                } ?: run {
                    if (!viewModel.hasUhid()) {
                        fetchProblemAreaFee(true)
                    }
                }
            } else {
                // Outside instant mode the outer condition needs a non-null doctor, so the !! here
                // holds.
                applyPaidDoctorFee(paidDoctor!!)
                onlineDoctorLayout.visibility = View.GONE
                chatDetailsLayout.visibility = View.VISIBLE
            }
            // First shows totals with no discount. applyCouponFromPrefs may then validate a
            // coupon, whose reply recomputes the totals.
            updateTotals(ConsultCouponResponse())
            applyCouponFromPrefs()
            maybeShowRetarget()
            // A doctor with a non-zero private thread makes later payments use the retry body in
            // submitPayment.
            paidDoctor?.run {
                if (privateThreadId != 0) {
                    threadId = paidDoctor?.privateThreadId.toString()
                }
            }
            // Tracks the amount as it stands now, before any asynchronous coupon or credit reply
            // changes it.
            trackViewed(
                amountToPay,
                serviceLabel()
            )
        } else {
            fetchPaidDoctors()
        }
    }

    /**
     * Any touch outside the visible tooltip's screen bounds hides it, and the event is still
     * dispatched normally.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (tooltipView.visibility == View.VISIBLE) {
            val rect = Rect()
            tooltipView.getGlobalVisibleRect(rect)
            if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                tooltipView.visibility = View.GONE
            }
        }
        return super.dispatchTouchEvent(event)
    }

    private fun hideTooltip(view: View){
        tooltipView.visibility = View.GONE
    }

    /**
     * Splits the text on newlines and drops trailing empty entries. For example, "A\nB\n" gives
     * ["A","B"], while null or "\n\n" gives an empty list and hides the footer.
     */
    private fun setupFooter(s: String?) {
        val list = ArrayList<String>()
        if (s != null) {
            list.addAll(listOf(*s.split("\n").dropLastWhile { it.isEmpty() }.toTypedArray()))
        }
        if (!ConsultUtils.isEmpty(list)) {
            footerRv.layoutManager = LinearLayoutManager(this)
            val paymentFooterAdapter = FooterAdapter(list.toTypedArray())
            footerRv.adapter = paymentFooterAdapter
            footerRv.isNestedScrollingEnabled = false
            footerRv.visibility = View.VISIBLE
            footerRv.isNestedScrollingEnabled = false
        } else {
            footerRv.visibility = View.GONE
        }
    }

    private fun bindOnlineDoctorViews() {
        onlineDoctorLayout = findViewById(R.id.online_doctor)
        onlineDesc = findViewById(R.id.online_doctor_desc)
        onlineTitle = findViewById(R.id.online_doctor_title)
        onlineStatusIcon = findViewById(R.id.online_doctor_status_icon)
        doctorImage1 = findViewById(R.id.image1)
        doctorImage2 = findViewById(R.id.image2)
        doctorImage3 = findViewById(R.id.image3)
        doctorImage4 = findViewById(R.id.image4)
        doctorCountTv = findViewById(R.id.doctor_count_tv)
    }

    /**
     * Without a stored set, the first line stays empty and the other two come from string
     * resources.
     */
    private fun setPaymentTexts() {
        val texts = preferences.getStringSet("consult_payment_summery_texts")
        var first = ""
        var second = getString(R.string.str_3_day_followup)
        var third = getString(R.string.str_secure_chat)
        // A stored set of at least three entries replaces all three defaults. It is read by
        // position, in the sorted order init stored it in.
        if (texts != null && texts.size >= 3) {
            val items = texts.sorted().toTypedArray()
            first = items[0]
            second = items[1]
            third = items[2]
        }
        tv1.text = first
        tv2.text = second
        tv3.text = third
    }

    /**
     * Returns the payable amount before credits. The base is the split fee, else the doctor's fee
     * plus internet charges, else 0, minus the coupon discount unless the response gives a
     * non-zero final amount.
     */
    private fun updateTotals(response: ConsultCouponResponse?): Float {
        var total =
            feeSplit?.run {
                this.fee
            } ?: run {
                paidDoctor?.run {
                    (this.internetCharges + this.doctorConsultationFee)
                        .toFloat()
                } ?: 0f
            }

        response?.run {
            var discount = this.discountAmount
            if (discount == 0f) {
                discountLayout.visibility = View.GONE
                detailedSummary.visibility = View.GONE
                toggleAmount.visibility = View.GONE
            } else {
                if (!this.couponMessage.isNullOrEmpty()) {
                    discountTextTv.text = ConsultUtils.fromHtml(this.couponMessage)
                } else {
                    discountTextTv.text = getString(R.string.discount_coupon_string)
                }

                // Caps the discount at the total, so the amount never goes negative. For example,
                // a fee of 500 with a discount of 600 gives a total of 0.
                if (discount > total) {
                    discount = total
                }
                discountLayout.visibility = View.VISIBLE
                discountTv.text = getString(R.string.discount_rupee_string_float, discount)
                detailedSummary.visibility = View.GONE
                toggleAmount.visibility = View.VISIBLE
            }
            // A non-zero final amount from the server replaces the local subtraction. For example,
            // a fee of 500, a discount of 100 and a final amount of 450 give 450.
            total =

                if (this.finalTransactionAmount == 0f) {
                    total - discount
                } else {
                    this.finalTransactionAmount
                }

        } ?: run {
            discountLayout.visibility = View.GONE
            detailedSummary.visibility = View.GONE
            toggleAmount.visibility = View.GONE
        }

        // Credits are requested for the discounted total. When they arrive, applyCredits
        // recomputes amountToPay and the shown totals.
        fetchWalletCredits(total)

        // The credit views are hidden until the credits reply decides whether to show them.
        creditsLayout.visibility = View.GONE
        healthcashLayout.visibility = View.GONE

        amountToPay = total

        grandTotalTv.text = getString(R.string.rupee_string, ConsultHelper.formatAmount(total))
        consultationAmountTv.text = getString(R.string.rupee_string, ConsultHelper.formatAmount(total))

        showCutFee(total)

        return total
    }

    /**
     * Asks the server for the usable wallet balance at this amount. On success it shows the
     * balance when positive and hands the balance and amount to applyCredits. On error it hides
     * both credit views.
     */
    private fun fetchWalletCredits(transactionAmount: Float) {
        val callback =
            object : MaybeObserver<PriridexCredits> {
                override fun onSuccess(response: PriridexCredits) {
                    walletBalance = response.usablePriridexWalletBalance
                    walletNote = response.note

                    if (response.usablePriridexWalletBalance > 0f) {
                        creditsLayout.visibility = View.VISIBLE
                        creditsText.text =
                            getString(
                                R.string.consult_available_health_cash,
                                response.usablePriridexWalletBalance.toString()
                            )
                    } else {
                        creditsLayout.visibility = View.GONE
                        healthcashLayout.visibility = View.GONE
                    }

                    // The balance is passed as the first argument and the transaction amount as
                    // the second.
                    applyCredits(walletBalance, transactionAmount)
                }

                override fun onSubscribe(d: Disposable) {
                    disposables?.add(d)
                }

                override fun onError(e: Throwable) {
                    ErrorLogger.logException(IllegalStateException(e.message))
                    creditsLayout.visibility = View.GONE
                    healthcashLayout.visibility = View.GONE
                }

                override fun onComplete() {}

            }

        repository.consultApi.getPriridexCredits(
            ConsultHelper.getAuthToken(preferences),
            ConsultHelper.getAccountId(preferences),
            transactionAmount.toString()
        ).subscribeOn(repository.schedulerProvider.io())
            .observeOn(repository.schedulerProvider.ui())
            .subscribe(callback)
    }

    /**
     * Uses one coupon source in this order: the deep-link code, the stored code, then the retarget
     * extra coupon. With none of them, it shows totals without a discount.
     */
    private fun applyCouponFromPrefs() {
        val code = preferences.getString("consult_coupon_code", "")
        val deeplinkCode = preferences.getString("coupon_deeplink", "")
        val isRetargetCoupon = preferences.getBoolean("extra_is_retarget_coupon_available", false)
        if (!TextUtils.isEmpty(deeplinkCode)) {
            couponCodeText.text = deeplinkCode
            couponCodeText.visibility = View.VISIBLE
            viewOffersBtn.visibility = View.GONE
            validateCoupon(deeplinkCode)
            return
        }
        if (!TextUtils.isEmpty(code)) {
            addCouponCardLayout.visibility = View.VISIBLE
            viewOffersBtn.visibility = View.GONE
            validateCoupon(code)
            return
        }
        if (isRetargetCoupon) {
            checkExtraCoupon()
            return
        }
        updateTotals(ConsultCouponResponse())
    }

    /**
     * The image loads through the image loader only when a loader exists and the URL is non-empty.
     * Otherwise the placeholder is shown.
     */
    private fun bindDoctor(paidDoctor: ConsultPaidDoctors.PaidDoctor) {
        doctorNameTv.text = paidDoctor.name
        doctorSpecialityTv.text = paidDoctor.speciality
        if (imageLoader != null && !TextUtils.isEmpty(paidDoctor.profilePicture)) {
            doctorImage.setImageUrl(paidDoctor.profilePicture, imageLoader)
        } else {
            doctorImage.setImageResource(R.drawable.ic_doctor_placeholder)
        }
    }

    /**
     * The selected card's details are read once, up front, for event tracking on every button.
     */
    override fun onClick(view: View) {
        val isAi = cardsAdapter.isPlusCardSelected()
        val text = cardsAdapter.selectedCardTitle()
        val selectedPosition = cardsAdapter.selectedPosition
        val subText = cardsAdapter.selectedCardSubtitle()

        when (view.id) {
            R.id.pay_btn ->

                if (NetworkUtils.isConnected(this@PaymentSummaryActivityOld)) {
                    try {
                        ConsultEvents.trackAction(
                            serviceLabel(),
                            "Continue",
                            consultationAmountTv.text.toString(),
                            text,
                            subText,
                            selectedPosition,
                            null,
                            null,
                            null
                        )
                        // A plus card opens its plan page with request 1001. An OK result there
                        // brings a uhid back through onActivityResult. Other cards go straight to
                        // payment.
                        if (isAi) {
                            PlusCommonActivity.start(this@PaymentSummaryActivityOld, cardsAdapter.selectedCard?.planUrl.orEmpty(), "", 1001)
                        } else {
                            analyticsTracker.trackEvent(
                                "Consult_Paid_Payment", "Initiated",
                                null
                            )
                            submitPayment()
                        }
                    } catch (e: JSONException) {
                        ErrorLogger.logException(e)
                    }

                } else {
                    Snackbar.make(
                        findViewById<View>(R.id.payment_summary_rl),
                        getString(R.string.no_internet_msg),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            R.id.remove_coupon_btn -> removeCoupon()
            R.id.toggle_amount -> {
                ConsultEvents.trackAction(
                    serviceLabel(),
                    "See Split",
                    null,
                    text,
                    subText,
                    selectedPosition,
                    null,
                    null,
                    null
                )
                // Reveals the detailed split and hides the toggle that opened it.
                detailedSummary.visibility = View.VISIBLE
                toggleAmount.visibility = View.GONE

            }
            R.id.view_offers_btn -> {
                // Offers open only when the selected card has couponApplicable equal to 1. With no
                // selection the value counts as 0 and a dialog without the remove option is shown.
                val shouldShowDialog =
                    (cardsAdapter.selectedCard?.couponApplicable ?: 0) == 1
                if (shouldShowDialog) {
                    ConsultEvents.trackAction(
                        serviceLabel(),
                        "See Offers",
                        null,
                        text,
                        subText,
                        selectedPosition,
                        null,
                        null,
                        null
                    )
                    HashMap<String, String>()
                    OffersListActivity.start(
                        this, couponParams(),
                        "Consult Summary"
                    )
                } else {
                    showErrorDialog(
                        resources.getText(R.string.coupon_code_not_applicable) as String,
                        false
                    )
                }
            }
        }
    }

    /**
     * Validates with no code, whose callbacks recompute the totals. It then clears the stored code
     * and reloads the cards without it.
     */
    private fun removeCoupon() {
        validateCoupon(null)
        preferences.put("consult_coupon_code", "")
        loadCards()
    }

    /**
     * Requests doctor details for the doctor account (or doctorId), the plan and, when known, the
     * user's account. The loader stays up until one of the two callbacks runs.
     */
    private fun fetchPaidDoctors() {
        val params = ArrayMap<String, String?>()
        showLoader(true, ContextCompat.getColor(this, R.color.transparent))
        params.put(
            "doctor_account_id",
            if (paidDoctor != null) paidDoctor!!.priridexAccountId.toString() else doctorId.toString()
        )
        params.put("subscription_plan_id", planId)
        val accountId = ConsultHelper.getAccountId(preferences)
        if (!TextUtils.isEmpty(accountId)) {
            params.put("priridex_account_id", accountId)
        }
        val consultPaidDoctors =
            ConsultRequest(
                0,
                "https://consult.example/api/paid_consultation_doctors",
                ConsultPaidDoctors::class.java,
                0,
                ConsultHelper.getAuthToken(preferences),
                params,
                { response -> onPaidDoctors(response) },
                { error -> onPaidDoctorsError(error) },
                this
            )
        FabricApplication.getInstance().addToRequestQueue(
            consultPaidDoctors,
            "Payment Summary Activity"
        )
    }

    /**
     * Ignored once the activity is no longer alive. An existing doctor is kept, so only the first
     * returned doctor is used when none was set.
     */
    private fun onPaidDoctors(response: ConsultPaidDoctors?) {
        if (ActivityUtils.isAlive(context as Activity)) {
            showLoader(false, ContextCompat.getColor(this, R.color.transparent))
            if (response != null && response.doctors != null && !response.doctors.isEmpty()) {
                if (paidDoctor == null) {
                    paidDoctor = response.doctors[0]
                    refreshSummary()
                }
            } else {
                // An empty or missing list offers an instant chat instead, naming the doctor when
                // one is known.
                if (paidDoctor != null) {
                    showChatDialog(
                        getString(
                            R.string.doc_unavailable_direct,
                            paidDoctor!!.name
                        )
                    )
                } else {
                    showChatDialog(getString(R.string.doc_unavailable_direct_no_name))
                }
            }
        }
    }

    /**
     * A fetch failure shows a dialog that cannot be cancelled, and its OK button closes the
     * screen.
     */
    private fun onPaidDoctorsError(error: VolleyError?) {
        showLoader(false, ContextCompat.getColor(this, R.color.transparent))
        val docFetchError = getString(R.string.doc_fetch_error)
        val dialog = AlertDialog.Builder(this)
        dialog.setMessage(docFetchError)
        dialog.setCancelable(false)
        dialog.setPositiveButton(getString(R.string.okay_caps)) { dialog, which ->
            onFinishOk(
                dialog,
                which
            )
        }
        dialog.create().show()
    }

    /**
     * Parameters for coupon validation and the offers list. The amount prefers the doctor's fee
     * over the split, the opposite of updateTotals. For example, a doctor at 300 + 50 with a split
     * fee of 200 sends "350.0".
     */
    private fun couponParams(): HashMap<String, String?> {
        val params = HashMap<String, String?>()
        params.put("priridex_account_id", ConsultHelper.getAccountId(preferences))

        val transactionTotal =

            paidDoctor?.run {
                (this.doctorConsultationFee + this.internetCharges)
                    .toFloat()

            } ?: run {
                feeSplit?.run {
                    this.fee.toFloat()
                } ?: 0f
            }

        params.put("transaction_amount", transactionTotal.toString())

        params.put("problem_area_id", problemAreaId.toString())
        params.put("subscription_plan_id", planId)

        return params
    }

    /**
     * Resets the failure flag and shows the loader. The code is trimmed of whitespace and control
     * characters and uppercased in the default locale before it goes into the URL path. For
     * example, " save10 " becomes "SAVE10".
     */
    private fun validateCoupon(couponCode: String?) {
        couponFailed = false
        showLoader(true, ContextCompat.getColor(this, R.color.transparent))
        val headers = HashMap<String, String>()
        val params = couponParams()
        var code: String? = couponCode
        if (!TextUtils.isEmpty(code)) {
            code = code!!.trim { it <= ' ' }.uppercase(Locale.getDefault())
        }
        val consultPaidCoupon =
            ConsultRequest(
                0,
                "https://consult.example/api/coupons/" + code + "/validate",
                ConsultCouponResponse::class.java,
                0,
                ConsultHelper.getAuthToken(preferences),
                params,
                { response -> onCouponResponse(code, response) },
                { error -> onCouponError(code, error) },
                this
            )
        FabricApplication.getInstance().addToRequestQueue(
            consultPaidCoupon,
            "Payment Summary Activity"
        )
    }

    /**
     * A null body shows a generic error and totals without a discount. Otherwise, while the
     * activity is alive, the code is shown with success or failure styling, and totals are
     * recomputed from the response whether or not the coupon is active.
     */
    private fun onCouponResponse(
        code: String?,
        response: ConsultCouponResponse?
    ) {
        if (response == null) {
            Snackbar.make(
                findViewById<View>(R.id.payment_summary_rl),
                getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG
            ).show()
            showLoader(false, ContextCompat.getColor(this, R.color.transparent))
            updateTotals(ConsultCouponResponse())
            return
        }
        if (ActivityUtils.isAlive(context as Activity)) {
            showLoader(false, ContextCompat.getColor(this, R.color.transparent))
            couponCodeText.text = code
            couponCodeText.visibility = View.VISIBLE
            viewOffersBtn.visibility = View.GONE
            if (response.isActive) {
                couponStatusTv.text = getString(R.string.coupon_application_success)
                removeCouponBtn.visibility = View.VISIBLE
                couponStatusIv.setImageDrawable(
                    ContextCompat.getDrawable(context!!, R.drawable.ic_done_solid_system_green)
                )
                couponStatusTv.setTextColor(
                    ContextCompat.getColor(context!!, R.color.true_green)
                )
            } else {
                couponFailed = true
                if (!response.errorMessage.isNullOrEmpty()) {
                    couponStatusTv.text = response.errorMessage
                } else {
                    couponStatusTv.text = getString(R.string.coupon_application_failed)
                }
                couponStatusTv.setTextColor(
                    ContextCompat.getColor(context!!, R.color.red_orange)
                )
                couponStatusIv.setImageDrawable(
                    ContextCompat.getDrawable(context!!, R.drawable.ic_alert_solid_system_red)
                )
            }
            couponStatusTv.visibility = View.VISIBLE
            couponStatusIv.visibility = View.VISIBLE
            // The recomputed total is also what the payment event reports.
            trackPaymentEvent(updateTotals(response), null)
        }
    }

    /**
     * Offline or null errors only show a snackbar and leave the totals as they were. Other errors
     * mark the coupon as failed, take the message from the error body when it parses, and
     * recompute totals without a discount.
     */
    private fun onCouponError(
        couponCode: String?,
        error: VolleyError?
    ) {

        showLoader(false, ContextCompat.getColor(this, R.color.transparent))
        if (!NetworkUtils.isConnected(this)) {
            Snackbar.make(
                findViewById<View>(R.id.payment_summary_rl),
                getString(R.string.no_internet_msg), Snackbar.LENGTH_LONG
            ).show()
        } else if (error == null) {
            Snackbar.make(
                findViewById<View>(R.id.payment_summary_rl),
                getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG
            ).show()
        } else {
            couponFailed = true
            var response: ConsultCouponResponse? = null
            try {
                // The error body is parsed as a coupon response only to read its errorMessage.
                // Parse failures and null pointers are logged, and the default message is used.
                if (error.networkResponse != null) {
                    val obj = VolleyTickle.parseResponse(error.networkResponse)
                    response = Gson().fromJson(obj, ConsultCouponResponse::class.java)
                }
            } catch (e: JsonSyntaxException) {
                ErrorLogger.logException(e)
            } catch (e: NullPointerException) {
                ErrorLogger.logException(e)
            }
            if (response != null && !TextUtils.isEmpty(response.errorMessage)) {
                couponStatusTv.text = response.errorMessage
            } else {
                couponStatusTv.text = getString(R.string.coupon_application_failed)
            }
            couponStatusTv.setTextColor(
                ContextCompat.getColor(context!!, R.color.red_orange)
            )
            couponStatusIv.setImageDrawable(
                ContextCompat.getDrawable(context!!, R.drawable.ic_alert_solid_system_red)
            )
            // An empty code resets the coupon area to the offers button. A non-empty one stays
            // visible with its error and the remove button. Both clear the stored code.
            if (TextUtils.isEmpty(couponCode)) {
                couponStatusTv.visibility = View.GONE
                removeCouponBtn.visibility = View.GONE
                couponStatusIv.visibility = View.GONE
                preferences.remove("consult_coupon_code")
                viewOffersBtn.visibility = View.VISIBLE
                couponCodeText.visibility = View.GONE
            } else {
                couponStatusTv.visibility = View.VISIBLE
                removeCouponBtn.visibility = View.VISIBLE
                couponStatusIv.visibility = View.VISIBLE

                preferences.remove("consult_coupon_code")
                viewOffersBtn.visibility = View.GONE
                couponCodeText.visibility = View.VISIBLE
            }
            trackPaymentEvent(updateTotals(ConsultCouponResponse()), null)
        }
    }

    /**
     * The label is "Restart" on retries and "Paid" otherwise. The coupon flag is 1 unless the last
     * validation failed.
     */
    private fun trackPaymentEvent(fee: Float, feeLabel: String?) {
        ConsultEvents.trackPayment(
            if (isPaymentRetry) "Restart" else "Paid",
            "Payment Summary",
            fee,
            if (!couponFailed) 1 else 0,
            feeLabel,
            analyticsProvider.get()
        )

    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Dismisses the dialog and closes the screen.
     */
    private fun onFinishOk(
        dialog: DialogInterface,
        which: Int
    ) {
        dialog.dismiss()
        finish()
    }

    /**
     * The dialog cannot be cancelled. With showRemoveOption, its OK button also removes the
     * coupon.
     */
    private fun showErrorDialog(message: String, showRemoveOption: Boolean) {
        val dialog = AlertDialog.Builder(this)
        dialog.setMessage(message)
        dialog.setCancelable(false)
        dialog.setPositiveButton(getString(R.string.okay_caps)) { dialog, which ->
            onErrorOk(
                showRemoveOption,
                dialog,
                which
            )
        }
        dialog.create().show()
    }

    private fun onErrorOk(
        showRemoveOption: Boolean,
        dialog: DialogInterface,
        which: Int
    ) {
        dialog.dismiss()
        if (showRemoveOption) {
            removeCoupon()
        }
    }

    /**
     * "Chat now" switches to an instant consult, and "Cancel" closes the screen. The dialog cannot
     * be dismissed any other way.
     */
    private fun showChatDialog(message: String) {
        val dialog = AlertDialog.Builder(this)
            .setPositiveButton(getString(R.string.str_chat_now)) { dialog, which ->
                onChatNow(
                    dialog,
                    which
                )
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                onCancelDialog(
                    dialog,
                    which
                )
            }
            .setCancelable(false).create()
        dialog.setMessage(message)
        dialog.show()
    }

    /**
     * Starts this activity again with an instant bundle for the problem area. This instance also
     * switches to instant mode with plan 4 and reloads its cards.
     */
    private fun onChatNow(dialog: DialogInterface, which: Int) {
        val bundle = ConsultHelper.getInstantBundle(problemAreaId)
        val intent = Intent(this, PaymentSummaryActivityOld::class.java)
        intent.putExtras(bundle)
        startActivity(intent)

        this@PaymentSummaryActivityOld.overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
        isInstant = true
        isPaymentRetry = false
        planId = 4.toString()
        loadCards()
        dialog.dismiss()
    }

    private fun onCancelDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        finish()
    }

    /**
     * Uses the retry body for a non-instant retry or for a doctor with a private thread, and the
     * fresh payment body otherwise. For example, a new payment to a doctor whose privateThreadId
     * is 77 uses the retry body with thread 77.
     */
    @Throws(JSONException::class)
    private fun submitPayment() {
        showLoader(true, ContextCompat.getColor(this, R.color.transparent))
        if (isPaymentRetry && !isInstant || paidDoctor != null && paidDoctor!!.privateThreadId != 0) {
            paymentHelperProvider.get().startPayment(
                accountsProvider.get().getAuthToken(),
                JsonParser().parse(buildRetryJson().toString()).asJsonObject
            )
        } else {
            paymentHelperProvider.get().startPayment(
                accountsProvider.get().getAuthToken(),
                JsonParser().parse(buildPaymentJson().toString()).asJsonObject
            )
        }
    }

    /**
     * Builds the fresh payment body. The stored account id must parse as an integer, and a
     * doctorless request sends -1 for the doctor account and subscription.
     */
    @Throws(JSONException::class)
    private fun buildPaymentJson(): JSONObject {

        val sourceAttribution = preferences.getString("source_attribution", "")

        var gclid = ""
        var campaignName = ""
        var utmSource = ""

        // Attribution fields stay empty when the provider returns no attribution.
        attributionProvider.getAttribution()?.let {
            gclid = it.gclid
            campaignName = it.campaignName
            utmSource = it.utmSource
        }

        var freeWithUhid = false

        val request = PaymentRequest(
            ConsultHelper.getAccountId(preferences).toInt(),
            questionText,
            if (userInfo != null) userInfo!!.name else "",
            if (userInfo != null) userInfo!!.email else "",

            preferences
                .getString("login_user_mobile", ""),
            if (paidDoctor != null) paidDoctor!!.priridexAccountId else -1,
            if (paidDoctor != null) paidDoctor!!.subscriptionId else -1,
            userInfo,
            if (couponFailed) "" else couponCodeText.getText().toString(),
            problemAreaId.toString(),
            "",
            sourceAttribution,
            !isInstant && !isFromQna,
            preferences.getString("selected_city_name"), campaignName, utmSource, gclid,
            subscriptionUhid,
            false,
            0,
            null,
            0,
            null,
            null,
            null
        )

        // A subscription covering the whole fee is paid without the instant service id
        if (!StringUtils.isEmpty(subscriptionUhid)) {
            if (feeSplit != null && feeSplit!!.fee.toFloat() == 0f) {
                freeWithUhid = true
            }
        }

        // QnA sends service 1, the question id and plan 4. Instant sends service 3 unless the uhid
        // makes it free, plus plan 4. Other payments send the given service id and plan when they
        // are set.
        if (isFromQna) {
            request.serviceId = 1
            request.questionId = questionId.toString()
            request.subscriptionPlanId = 4
        } else if (isInstant) {
            if (!freeWithUhid) {
                // Setting the field as well as the request keeps service_id from being stripped
                // further down.
                serviceId = 3
                request.serviceId = 3
            }
            request.subscriptionPlanId = 4
        } else {
            if (serviceId != 0) {
                request.serviceId = serviceId
            }
            if (!StringUtils.isEmpty(planId)) {
                request.subscriptionPlanId = Integer.valueOf(planId!!)
            }
        }

        // The order and partner ids are copied only when an order id is present.
        val orderId = extras!!.getString("orderId")
        val partnerId = extras!!.getString("partnerId")

        if (!StringUtils.isEmpty(orderId)) {
            request.orderId = orderId
            request.partnerId = partnerId
        }

        // A uhid forces plan 4, overriding whatever the branches above chose.
        if (!StringUtils.isEmpty(subscriptionUhid)) {
            request.subscriptionPlanId = 4
        }

        // The request goes through Gson and then JSONObject, so keys can be dropped by name.
        // Doctor keys go without a doctor, service_id goes while serviceId is 0, and uhid goes
        // when none is set.
        val paymentJson = Gson().toJson(request)
        val rootObject = JSONObject(paymentJson)
        if (paidDoctor == null) {
            rootObject.remove("doctor_account_id")
            rootObject.remove("doctor_subscription_plan_id")
            rootObject.remove("auto_allocate")
        }
        if (serviceId == 0) {
            rootObject.remove("service_id")
        }

        if (StringUtils.isEmpty(subscriptionUhid)) {
            rootObject.remove("uhid")
        }

        addUserInfo(rootObject)
        return rootObject
    }

    /**
     * Adds the user's details from the account manager as a user_info object and as top-level
     * first_name and user_email. The gender is cut to its first letter, so "Female" becomes "F".
     */
    private fun addUserInfo(rootObject: JSONObject) {
        val userInfo = JSONObject()
        try {
            userInfo.put("name", accountsProvider.get().getName())
            userInfo.put("email", accountsProvider.get().getEmail())
            if (!StringUtils.isEmpty(accountsProvider.get().getDob())) {
                try {
                    // An unparseable date of birth skips only the age. A JSONException skips
                    // everything not yet added.
                    val age = DateFormats.DATE_OF_BIRTH_FORMAT.parse(accountsProvider.get().getDob())
                    userInfo.put("age", ConsultHelper.getAge(age))
                } catch (e: ParseException) {
                    ErrorLogger.logException(e)
                }

            }
            if (!StringUtils.isEmpty(accountsProvider.get().getGender())) {
                userInfo.put("gender", accountsProvider.get().getGender().substring(0, 1))
            }
            rootObject.put("user_info", userInfo)
            rootObject.put("first_name", accountsProvider.get().getName())
            rootObject.put("user_email", accountsProvider.get().getEmail())
        } catch (e: JSONException) {
            ErrorLogger.logException(e)
        }

    }

    /**
     * Builds the retry body. The subscription id is the doctor's or 4, and the doctor account is
     * -1 without a doctor. threadId must parse as an integer here.
     */
    @Throws(JSONException::class)
    private fun buildRetryJson(): JSONObject {
        val sourceAttribution = preferences.getString("source_attribution", "")

        val request = RetryPaymentRequest(
            true,
            if (paidDoctor != null) paidDoctor!!.subscriptionId else 4,
            ConsultHelper.getAccountId(preferences).toInt(),
            Integer.parseInt(threadId),
            if (paidDoctor != null) paidDoctor!!.priridexAccountId else -1,
            if (couponFailed) "" else couponCodeText.getText().toString(),
            problemAreaId.toString(),
            "",
            sourceAttribution, subscriptionUhid,
            preferences.getString("selected_city_name"),
            false,
            null
        )

        val paymentJson = Gson().toJson(request)

        val rootObject = JSONObject(paymentJson)

        // The uhid key is sent only when a subscription uhid is set.
        if (StringUtils.isEmpty(subscriptionUhid)) {
            rootObject.remove("uhid")
        }

        return rootObject
    }

    /**
     * Any result hides the loader first. Payments need both data and a gateway response. "success"
     * posts the result onward, "failure" and "pending" show a toast, and other statuses do
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        showLoader(false, ContextCompat.getColor(this, R.color.transparent))
        if (requestCode == 13389) {
            if (data != null) {
                val response = data.getParcelableExtra<PaymentWebResponse>("gateway_response")
                paymentResponse = response
                if (response == null) {
                    return
                }

                when (response.status) {
                    "failure", "pending" -> {
                        Toast.makeText(
                            this,
                            getString(R.string.payment_failed_message),
                            Toast.LENGTH_SHORT
                        ).show()

                        // When the failure retarget flag is set, the retarget listener gets the
                        // stored failure title and message, if a listener is attached.
                        if (preferences.getBoolean("payment_failed_is_retarget", false)) {
                            val title = preferences.getString("payment_failed_title", "")
                            val message = preferences.getString("payment_failed_message", "")
                            val listener = paidListener
                            if (listener != null) {
                                listener.setTitle(title)
                                listener.setMessage(message)
                            }
                        }
                    }
                    "success" -> {
                        // Posting the gateway result starts the capped send loop. The retarget
                        // prompt is cancelled and cleared at the same time.
                        retryPayment(response)
                        val listener = paidListener
                        if (listener != null) {
                            listener.cancel()
                            listener.clear()
                        }
                    }
                }
            }
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            subscriptionUhid = data!!.getStringExtra("uhid")
            setUhidAndFetch(subscriptionUhid)
            refreshSummary()
        }

        // For request code 1, a coupon code found in preferences is shown, validated and used to
        // reload the cards.
        if (requestCode == 1) {
            val code = preferences.getString("consult_coupon_code", "")

            if (!TextUtils.isEmpty(code)) {
                addCouponCardLayout.visibility = View.VISIBLE
                couponCodeText.text = code
                couponCodeText.visibility = View.VISIBLE
                viewOffersBtn.visibility = View.GONE

                validateCoupon(code)
                loadCards()
            }
        }
    }

    /**
     * Removing the listener as well as disabling the button keeps taps from reaching onClick while
     * the loader is up.
     */
    private fun setPayEnabled(enabled: Boolean) {
        payButton.isEnabled = enabled
        if (enabled) {
            payButton.setOnClickListener(this)
        } else {
            payButton.setOnClickListener(null)
        }
    }

    /**
     * Saves the extras and init user info under the keys onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle("slug", extras)
        outState.putParcelable("user_init_object", initUserInfo)
    }

    /**
     * Only saved and restored across recreation.
     */
    private var initUserInfo: ConsultProfile.UserInfo? = null

    /**
     * Posts the gateway result to surl on success and furl otherwise. Network errors and
     * non-success replies retry until retryCount reaches 3, and then the loader is hidden.
     */
    private fun retryPayment(response: PaymentWebResponse) {
        if (retryCount < 3) {
            // The white background makes showLoader also show the progress text while the result
            // is being sent.
            showLoader(true, ContextCompat.getColor(this, R.color.white))
            val request = ConsultRequest(
                1,
                if (response.status == "success") response.surl else response.furl,
                ConsultPaymentResponse::class.java,
                0,
                ConsultHelper.getAuthToken(preferences),

                ConsultHelper.getPaymentParams(response),
                { response1 -> onPaymentResult(response, response1) },
                { error -> onRetryError(response, error) },
                this
            )
            FabricApplication.getInstance().addToRequestQueue(
                request,
                "Payment Summary Activity"
            )
        } else {
            showLoader(false, ContextCompat.getColor(this, R.color.transparent))
        }
    }

    /**
     * Counts the failure and sends again. With retryCount starting at 0, at most three sends
     * happen before the loader is hidden.
     */
    private fun onRetryError(response: PaymentWebResponse, error: VolleyError?) {
        retryCount++
        retryPayment(response)
    }

    /**
     * The progress text appears only with a non-transparent background, such as the white one
     * retryPayment uses. The pay button stays disabled while the loader shows.
     */
    private fun showLoader(show: Boolean, color: Int) {
        if (loaderLayout != null) {
            loaderLayout!!.visibility = if (show) View.VISIBLE else View.GONE
            loaderLayout!!.setBackgroundColor(color)
        }
        progressText.visibility = if (color != ContextCompat.getColor(
                this,
                R.color.transparent
            )
        ) View.VISIBLE else View.GONE
        progressText.text = getString(R.string.enabling_chat)
        setPayEnabled(!show)
    }

    /**
     * When the retarget flag is set, hands the retarget manager everything it needs to reopen this
     * summary. Nothing is handed over while paidListener is unset.
     */
    private fun maybeShowRetarget() {
        if (paidListener != null && preferences.getBoolean("payment_summary_is_retarget", false)) {
            val title = preferences.getString(
                "payment_summary_title",
                ""
            )
            val message = preferences.getString(
                "payment_summary_message",
                ""
            )
            paidListener!!.setProblemAreaId(problemAreaId)
            paidListener!!.setTitle(title)
            paidListener!!.setMessage(message)
            paidListener!!.setScreenName("Consult_payment_summary")
            paidListener!!.setPriority(100)
            // The plan falls back to "4" when none is set. When threadId is set, it is written
            // back as the bundle doctor's private thread id.
            val bundle = PaymentSummaryBundle(
                false,
                feeSplit,
                problemAreaId,
                false,
                if (StringUtils.isEmpty(planId)) "4" else planId, questionText
            ).apply {
                this.paidDoctor = this@PaymentSummaryActivityOld.paidDoctor
                if (threadId != null) {
                    this.paidDoctor!!.privateThreadId = threadId!!.toInt()
                }
            }

            paidListener!!.setPaymentSummaryBundle(bundle)
        }
    }

    /**
     * Validates the retarget extra coupon when one is stored, and otherwise shows totals without a
     * discount.
     */
    private fun checkExtraCoupon() {
        val code = preferences.getString("extra_coupon_code", "")
        if (!TextUtils.isEmpty(code)) {
            validateCoupon(code)
        } else {
            updateTotals(ConsultCouponResponse())
        }
    }

    /**
     * Shows the split's fee with one decimal and makes it the payable amount. refreshSummary's
     * later updateTotals call recomputes it with any discount.
     */
    private fun applyFeeSplit(feeSplit: FeeSplit) {
        consultationFeeTv.text =
            getString(
                R.string.rupee_string_float_one_decimal,
                feeSplit.fee
            )
        amountToPay = feeSplit.fee
        showCutFee(amountToPay)
        grandTotalTv.text = getString(R.string.rupee_string, ConsultHelper.formatAmount(amountToPay))
        consultationAmountTv.text = getString(R.string.rupee_string, ConsultHelper.formatAmount(amountToPay))
        trackViewed(
            amountToPay,
            "On Demand"
        )
    }

    /**
     * Places the tooltip just below the credits icon. The icon's drawing rectangle is mapped into
     * the root layout, and its bottom edge becomes the top margin. The tooltip's layout params
     * must be LinearLayout params.
     */
    private fun showCreditsTooltip(view: View) {
        tooltipView.visibility = View.VISIBLE
        val r = Rect()
        creditsInfo.getDrawingRect(r)
        rootLayout.offsetDescendantRectToMyCoords(creditsInfo, r)
        val params = tooltip.layoutParams as LinearLayout.LayoutParams
        params.setMargins(
            params.leftMargin, r.bottom,
            params.rightMargin, params.bottomMargin
        )
        tooltip.layoutParams = params
        tooltip.setArrowPosition(creditsInfo.x)
        tooltip.visibility = View.VISIBLE
    }

    /**
     * Shows the doctor's fee plus internet charges as a whole number. For example, 250 + 49 gives
     * "299", and 299.0 becomes the payable amount.
     */
    private fun applyPaidDoctorFee(paidDoctor: ConsultPaidDoctors.PaidDoctor) {
        consultationFeeTv.text = getString(
            R.string.rupee_integer,
            (paidDoctor.doctorConsultationFee + paidDoctor.internetCharges).toInt()
        )
        amountToPay = (paidDoctor.doctorConsultationFee + paidDoctor.internetCharges).toFloat()
        grandTotalTv.text = getString(R.string.rupee_string, ConsultHelper.formatAmount(amountToPay))
        consultationAmountTv.text = getString(R.string.rupee_string, ConsultHelper.formatAmount(amountToPay))
        showCutFee(amountToPay)
    }

    /**
     * Needs a fee split whose cutFee is above the given fee. Otherwise the struck-out price and
     * percentage keep their earlier state.
     */
    private fun showCutFee(fee: Float) {
        feeSplit?.run {
            if (cutFee > fee) {
                val str = getString(R.string.rupee_string_float, cutFee)
                val spannableString = SpannableString(str)
                spannableString.setSpan(StrikethroughSpan(), 0, str.length, 0)
                actualAmountTv.text = spannableString
                actualAmountTv.visibility = View.VISIBLE

                // The percentage uses amountToPay rather than the fee argument, capped at 100. For
                // example, amountToPay 300 and cutFee 500 give 40.
                var percentOff = Math.round((1 - (amountToPay / cutFee.toFloat())) * 100)

                if (percentOff > 100) {
                    percentOff = 100
                }
                percentOffTv.text = getString(R.string.consult_percent_off, percentOff)
                percentOffTv.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Deducts the wallet balance (first argument) from the amount (second). For example, a balance
     * of 100 on 350 leaves 250, while a balance of 400 leaves 0. With either value at zero or
     * below, amountToPay stays as it was.
     */
    private fun applyCredits(
        amountToPayWithoutDiscount: Float,
        amountToPayWithDiscount: Float
    ) {
        var finalAmount = amountToPay
        if (amountToPayWithDiscount > 0f && amountToPayWithoutDiscount > 0f) {
            finalAmount =
                if (amountToPayWithDiscount > amountToPayWithoutDiscount)
                    amountToPayWithDiscount - amountToPayWithoutDiscount
                else
                    0f

            val text =
                "$finalAmount  $amountToPayWithDiscount  ${(amountToPayWithDiscount / finalAmount * 100).toInt()} %"

            val spannableString = SpannableString(text)
            spannableString.setSpan(
                StrikethroughSpan(), finalAmount.toString().length + 2,
                finalAmount.toString().length + 2 + amountToPayWithDiscount.toString().length, 0
            )
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this,
                        R.color.green_positive
                    )
                ), finalAmount.toString().length + amountToPayWithDiscount.toString().length +
                        4, text.length, 0
            )
            // The credit views show the balance as available and as the amount deducted.
            creditsLayout.visibility = View.VISIBLE
            healthcashLayout.visibility = View.VISIBLE
            detailedSummary.visibility = View.GONE
            toggleAmount.visibility = View.VISIBLE
            creditsText.text = getString(
                R.string.consult_available_health_cash,
                amountToPayWithoutDiscount.toString()
            )
            healthcashText.text = getString(
                R.string.rupee_string,
                amountToPayWithoutDiscount.toString()
            )

            if (!TextUtils.isEmpty(walletNote)) {
                customTooltipMessage.text = walletNote
            }
        } else {
            creditsLayout.visibility = View.GONE
            healthcashLayout.visibility = View.GONE
        }

        // The post-credit amount becomes both the shown totals and amountToPay.
        grandTotalTv.text = getString(R.string.rupee_string, ConsultHelper.formatAmount(finalAmount))
        consultationAmountTv.text = getString(R.string.rupee_string, ConsultHelper.formatAmount(finalAmount))

        amountToPay = finalAmount

        showCutFee(finalAmount)
    }

    /**
     * Reads nothing when there are no extras, so the fields keep their defaults or earlier values.
     */
    private fun readArguments() {
        if (extras != null) {
            isPaymentRetry = extras!!.getBoolean(
                "is_payment_retry",
                false
            )
            paidDoctor = extras!!.getParcelable("paid_doc_object")
            planId = extras!!.getString("bundle_consultation_plan")
            isFromQna = extras!!.getBoolean("bundle_is_from_qna", false)

            if (extras!!.get("is_instant") != null) {
                // Read through toString, so either a Boolean or the text "true" enables instant
                // mode.
                isInstant = extras!!.get("is_instant").toString().toBoolean()
            }

            // The question id is read only for QnA launches, and the thread id only for
            // non-instant retries.
            if (isFromQna) {
                questionId = extras!!.getInt("bundle_question", 0)
            }
            if (isPaymentRetry && !isInstant) {
                threadId = extras!!.getString("bundle_thread_id")
            }

            if (extras!!.get("problem_area_id") != null) {
                if (extras!!.get("problem_area_id") != null) {
                    // Read through toString and toInt, so either an Int or numeric text works.
                    problemAreaId = extras!!.get("problem_area_id").toString().toInt()
                } else {
                    problemAreaId = 22
                }
            }
            questionText =
                extras!!.getString("bundle_question_text", "")

            if (extras!!.getParcelable<ConsultProfile.UserInfo>("user_info") != null) {
                userInfo =
                    extras!!.getParcelable("user_info")
            }

            // Missing ids default to 0, which later code treats as "not given".
            serviceId = extras!!.getInt("bundle_service_id", 0)
            doctorId = extras!!.getInt("bundle_doctor_id", 0)
            feeSplit =
                extras!!.getParcelable("bundle_problem_area_fee_split")
            subscriptionUhid = extras!!.getString("subscription_uhid")
        }
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_back_system_white)
            toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white))
            // Back navigation goes through onBackPressed, which may offer an instant chat instead
            // of closing.
            toolbar.setNavigationOnClickListener { onBackPressed() }
            toolbar.setTitle(R.string.summary)
        }
    }

    /**
     * Binds the views and wires clicks. It also inflates the tooltip layout into the root and
     * fills promos from the stored JSON, showing that list only when it parses to a non-empty
     * list. The footer starts hidden.
     */
    private fun bindViews() {
        doctorNameTv = findViewById(R.id.summary_doc_name_tv)
        doctorImage = findViewById(R.id.summary_doc_image_iv)
        doctorSpecialityTv = findViewById(R.id.summary_doc_speciality_tv)
        imageLoader = FabricApplication.getInstance().getImageLoader()

        couponStatusTv = findViewById(R.id.coupon_status_tv)
        couponStatusIv = findViewById(R.id.coupon_status_iv)
        couponCodeText = findViewById(R.id.coupon_code_text)
        removeCouponBtn = findViewById(R.id.remove_coupon_btn)

        viewOffersBtn = findViewById(R.id.view_offers_btn)
        viewOffersBtn.setOnClickListener(this)

        removeCouponBtn.setOnClickListener(this)

        consultationFeeTv = findViewById(R.id.consultation_fee_tv)
        grandTotalTv = findViewById(R.id.grand_total_tv)
        discountLayout = findViewById(R.id.discount_ll)
        discountTv = findViewById(R.id.discount_tv)
        discountTextTv = findViewById(R.id.discount_text_tv)

        loaderLayout = findViewById(R.id.loader_layout)
        progressText = findViewById(R.id.progress_text)
        payButton = findViewById(R.id.pay_btn)
        payButton.setOnClickListener(this)

        addCouponCardLayout = findViewById(R.id.add_coupon_card_layout)

        toggleAmount = findViewById(R.id.toggle_amount)
        toggleAmount.setOnClickListener(this)

        detailedSummary = findViewById(R.id.detailed_payment_summary)
        consultationAmountTv = findViewById(R.id.consultation_amount)
        actualAmountTv = findViewById(R.id.actual_amount)
        percentOffTv = findViewById(R.id.percent_off_tv)

        docDetailsCard = findViewById(R.id.doc_details_card)
        tv1 = findViewById(R.id.payment_summary_tv_1)
        tv2 = findViewById(R.id.payment_summary_tv_2)
        tv3 = findViewById(R.id.payment_summary_tv_3)
        setPaymentTexts()

        creditsLayout = findViewById(R.id.payment_credits_layout)
        creditsText = findViewById(R.id.credits_text)
        creditsInfo = findViewById(R.id.credits_info)
        creditsInfo.setOnClickListener { view -> showCreditsTooltip(view) }

        rootLayout = findViewById(R.id.payment_summary_rl)
        val view =
            LayoutInflater.from(this).inflate(R.layout.layout_custom_tooltip_no_btn, rootLayout, true)
        tooltipView = view.findViewById(R.id.tooltip_view)
        tooltip = view.findViewById(R.id.custom_tooltip)
        tooltip.setOnClickListener { v -> hideTooltip(v) }
        customTooltipMessage = view.findViewById(R.id.custom_tooltip_message_text_view)
        customTooltipMessage.setText(R.string.consult_health_cash_info)

        healthcashText = findViewById(R.id.healthcash_tv)
        healthcashLayout = findViewById(R.id.healthcash_ll)

        chatDetailsLayout = findViewById(R.id.chat_details_layout)
        bindOnlineDoctorViews()
        promoRv = findViewById(R.id.payment_summary_promo_rv)

        val promoText = preferences.getString("payment_summary_promos", "")

        val tips = PaymentScreenTips.CREATOR.jsonToArrayList(promoText)

        if (!ConsultUtils.isEmpty(tips)) {
            promoRv.layoutManager = LinearLayoutManager(this)
            val promoAdapter = PromoAdapter()
            promoRv.adapter = promoAdapter
            promoRv.isNestedScrollingEnabled = false
            promoAdapter.setTips(tips, this)
            promoRv.visibility = View.VISIBLE
        } else {
            promoRv.visibility = View.GONE
        }

        footerRv = findViewById(R.id.footer_rv)
        setupFooter(null)
    }

    /**
     * Retry wins over instant. For example, a retry that is also instant is labelled "Restart".
     */
    private fun serviceLabel(): String {
        return when {
            isPaymentRetry -> "Restart"
            isInstant -> "On Demand"
            else -> "Paid"
        }
    }

    /**
     * The profile in the result becomes userInfo, falling back to stored values when it is null,
     * and the summary is redrawn.
     */
    private fun onProfileLoaded(result: Resource<*>) {
        userInfo = buildUserInfo(result.data as ConsultProfile?)
        refreshSummary()
    }

    /**
     * Loads the first four doctor image URLs into the four avatars, so the list needs at least
     * four entries. The online icon is only ever shown here, never hidden.
     */
    private fun onlineDescTitle(paidDoctors: OnlinePaidDoctors) {
        onlineTitle.text = paidDoctors.headerText
        onlineDesc.text = paidDoctors.descriptionText
        (Glide.with(this) as GlideRequests)
            .load(paidDoctors.doctors[0] as String)
            .placeholder(R.drawable.ic_doctor_placeholder).into(doctorImage1)
        (Glide.with(this) as GlideRequests)
            .load(paidDoctors.doctors[1] as String)
            .placeholder(R.drawable.ic_doctor_placeholder).into(doctorImage2)
        (Glide.with(this) as GlideRequests)
            .load(paidDoctors.doctors[2] as String)
            .placeholder(R.drawable.ic_doctor_placeholder).into(doctorImage3)
        (Glide.with(this) as GlideRequests)
            .load(paidDoctors.doctors[3] as String)
            .placeholder(R.drawable.ic_doctor_placeholder).into(doctorImage4)
        doctorCountTv.text =
            getString(R.string.consult_online_docs, paidDoctors.doctorsCount)

        if (paidDoctors.showOnline) {
            onlineStatusIcon.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // All requests from this screen share this tag, so any still pending are dropped when it
        // is destroyed.
        FabricApplication.getInstance().cancelPendingRequests("Payment Summary Activity")
        // Disposing the composite stops any Rx callbacks that are still pending.
        disposables?.dispose()
    }

    override fun update(observable: Observable?, o: Any?) {
    }

    /**
     * The chat flag routes the reply to onProblemAreaFee. Without it (the back-press path), a
     * split for this problem area leads to an instant-chat offer at its projected fee, and no
     * split closes the screen.
     */
    private fun fetchProblemAreaFee(isChatClicked: Boolean) {

        showLoader(true, ContextCompat.getColor(this, R.color.transparent))
        repository
            .fetchProblemAreaFee(
                ConsultHelper.getAuthToken(preferences),
                "v2",
                true,
                ConsultHelper.getAccountId(preferences),
                subscriptionUhid,
                object : MaybeObserver<ProblemAreaFee> {
                    override fun onSuccess(response: ProblemAreaFee) {
                        showLoader(false, ContextCompat.getColor(this@PaymentSummaryActivityOld, R.color.transparent))
                        if (isChatClicked) {
                            onProblemAreaFee(response)
                        } else {
                            lastFeeSplit = findFeeSplit(response)
                            if (lastFeeSplit != null) {
                                showChatDialog(
                                    getString(
                                        R.string.exit_intent_instant,
                                        getString(R.string.rupee_string_float_one_decimal, lastFeeSplit!!.projectedFee)
                                    )
                                )
                            } else {
                                finish()
                            }
                        }

                    }

                    override fun onSubscribe(disposable: Disposable) {
                        disposables?.add(disposable)
                    }

                    // Errors are logged. Only the back-press path then closes the screen.
                    override fun onError(error: Throwable) {
                        showLoader(false, ContextCompat.getColor(this@PaymentSummaryActivityOld, R.color.transparent))
                        ErrorLogger.logException(error)
                        if (!isChatClicked) {
                            finish()
                        }
                    }

                    override fun onComplete() {}

                }
            )
    }

    /**
     * With a fee split and a user, the summary is refreshed. Without a split outside instant mode,
     * an existing doctor's fee is zeroed. Without a user, the profile is loaded first.
     */
    internal fun onProblemAreaFee(problemAreaFee: ProblemAreaFee) {
        // Whatever the split lookup finds replaces any split that was already set.
        feeSplit = findFeeSplit(problemAreaFee)
        if (feeSplit != null && userInfo != null) {
            refreshSummary()
        } else if (feeSplit == null && paidDoctor != null && !isInstant) {
            // Zeroing the doctor's fee and charges makes refreshSummary show a total of 0.
            paidDoctor!!.doctorConsultationFee = 0
            paidDoctor!!.internetCharges = 0
            refreshSummary()
        } else if (userInfo == null) {
            val params = ArrayMap<String, String>()
            params.put("priridex_account_id", ConsultHelper.getAccountId(preferences))
            consultNetworkProvider.get().fetchProfile(params) { result -> onProfileLoaded(result) }
        } else {
            Snackbar.make(
                findViewById<View>(R.id.payment_summary_rl),
                getString(R.string.something_went_wrong),
                Snackbar.LENGTH_LONG
            ).show()
            ErrorLogger.logException(Exception("Couldn't find the problemArea" + problemAreaId + " Fee split"))
        }
        // With a uhid, payment starts as soon as the fee reply is handled, whichever branch ran
        // above.
        if (!StringUtils.isEmpty(subscriptionUhid)) {
            try {
                submitPayment()
            } catch (e: JSONException) {
                ErrorLogger.log()
            }
        }
    }

    /**
     * Returns the split of the first problem area whose id matches, or null. A speciality-free
     * match has its fee and cutFee set to 0 on the returned split itself.
     */
    private fun findFeeSplit(problemAreaFee: ProblemAreaFee): FeeSplit? {
        val problemAreas = problemAreaFee.problemAreas
        for (i in 0 until problemAreas.size) {
            if (problemAreas[i].id.toInt() == problemAreaId) {
                if (problemAreas[i].isSpecialityFree) {
                    val feeSplit = problemAreas[i].feeSplit
                    feeSplit.cutFee = 0f
                    feeSplit.fee = 0f
                    return feeSplit
                }
                return problemAreas[i].feeSplit
            }
        }
        return null
    }

    /**
     * On a retry without a uhid, back triggers a fee fetch that offers an instant chat or closes
     * the screen.
     */
    override fun onBackPressed() {
        if (isPaymentRetry && StringUtils.isEmpty(subscriptionUhid)) {
            fetchProblemAreaFee(false)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Treats the new extras as a non-retry launch and re-reads them. It reuses the back-press
     * split when none arrives, drops the uhid field, then rebinds, redraws and tracks the view.
     */
    override fun onNewIntent(intent: Intent){
        super.onNewIntent(intent)
        extras = intent.extras
        isPaymentRetry = false
        readArguments()
        if (feeSplit == null && lastFeeSplit != null) {
            feeSplit = lastFeeSplit
        }
        subscriptionUhid = null
        bindViews()
        setupToolbar()
        refreshSummary()
        analyticsTracker.trackEvent("Consult_Paid_Payment_Summary", "Viewed", null)
    }

    /**
     * Builds user details from each non-relative profile, so the last one wins. Missing email, age
     * or gender are taken from stored login values.
     */
    private fun buildUserInfo(profile: ConsultProfile?): ConsultProfile.UserInfo {
        val userInfo = ConsultProfile.UserInfo()
        if (profile != null) {
            if (!ConsultUtils.isEmpty(profile.user_profiles)) {
                for (i in 0 until profile.user_profiles.size) {
                    val up: ConsultProfile.UserInfo? = profile.user_profiles[i]
                    if (up != null && !up.is_relative) {
                        // The name is copied only together with an email. Without one, only the
                        // stored email is used.
                        if (!StringUtils.isEmpty(up.email)) {
                            userInfo.name = up.name
                            userInfo.email = up.email
                            userInfo.hasEmail = true
                        } else {
                            userInfo.email = preferences.getString("current_user_email", "")
                        }
                        val userDob = preferences.getString("login_user_dob", "")
                        // An age of 0 is replaced, on the profile entry itself, by one computed
                        // from the stored date of birth when it parses.
                        if (up.age == 0 && !TextUtils.isEmpty(userDob)) {
                            try {
                                val age = DateFormats.DATE_OF_BIRTH_FORMAT.parse(userDob)
                                up.age = ConsultHelper.getAge(age)
                            } catch (e: Exception) {
                                ErrorLogger.logException(e)
                            }

                        }
                        userInfo.age = up.age
                        if (!StringUtils.isEmpty(up.gender)) {
                            userInfo.gender = up.gender
                        } else {
                            userInfo.gender = preferences.getString("login_user_gender")
                        }
                    }
                }
            }
        } else {
            // With no profile, only the stored name and email are set.
            userInfo.name = preferences.getString("current_user_name", "")
            userInfo.email = preferences.getString("current_user_email", "")
        }
        return userInfo
    }

    /**
     * Shows the selected card's footer lines. Choosing a plus card while a coupon is stored opens
     * a dialog whose OK button removes the coupon.
     */
    private fun onCardAction(card: PaymentCard) {
        setupFooter(card.footerText)
        if (card.isPlusCard()) {
            val allowed = viewModel.preferenceUtils.getString("consult_coupon_code")
            if (allowed.isNotBlank()) {
                showErrorDialog(
                    resources.getText(R.string.coupon_code_not_applicable) as String,
                    true
                )
            }
        }
    }

    /**
     * Fetches the online doctors for the problem area off the main thread. The header is filled
     * only if the activity is still alive, and errors are only logged.
     */
    private fun loadOnlineDoctors(){
        repository.getOnlineDoctors(
            ConsultHelper.getAuthToken(preferences),
            problemAreaId,
            ConsultHelper.getAccountId(preferences)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                MaybeObserver<OnlinePaidDoctors> {
                override fun onSuccess(paidDoctors: OnlinePaidDoctors) {
                    if (paidDoctors != null && ActivityUtils.isAlive(this@PaymentSummaryActivityOld)) {
                        onlineDescTitle(paidDoctors)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    disposables?.add(d)
                }

                override fun onError(e: Throwable) {
                    ErrorLogger.logException(e)
                }

                override fun onComplete() {}
            })
    }

    /*
     * Payment result received from server
     */
    private fun onPaymentResult(response: PaymentWebResponse, response1: ConsultPaymentResponse?) {
        // A success reply clears the stored coupons, saves any order and partner ids, and routes
        // on. A private thread opens the chat, and an instant transaction opens the instant
        // screen. Any other reply counts as a failure and sends again.
        showLoader(false, ContextCompat.getColor(this, R.color.transparent))
        if (response1 != null && response1.status == "success") {
            // The fee is reported as -1 with the label "Paid".
            trackPaymentEvent(-1f, "Paid")
            preferences.remove("consult_coupon_code")
            preferences.remove("coupon_deeplink")

            // log event
            analyticsTracker.trackEvent("Consult_Paid_Payment", "Successful", null)

            if (!StringUtils.isEmpty(extras!!.getString("orderId"))) {
                preferences.put("orderId", extras!!.getString("orderId"))
                preferences.put("partnerId", extras!!.getString("partnerId"))
            }

            Toast.makeText(context, getString(R.string.payment_success_string), Toast.LENGTH_LONG)
                .show()

            val coupon = couponCodeText.text.toString()

            // Event data uses the gateway's debited amount, and the coupon text or "None" when it
            // is empty.
            val data = ArrayMap<String, Any>()
            data["Payment Amount"] = paymentResponse!!.netAmountDebit
            data["Coupon Code"] = if (TextUtils.isEmpty(coupon)) "None" else coupon

            val eventData = Bundle()
            eventData.putString("Payment Amount", paymentResponse!!.netAmountDebit)
            eventData.putString("Coupon Code", if (TextUtils.isEmpty(coupon)) "None" else coupon)

            if (response1.privateThreadID != 0) {
                EventLogger.logEventWithParams(this, "Consult_re-new", eventData)
                EventTracker.track(this, "Consult_re-new", data)
                threadId = response1.privateThreadID.toString()
                val messageBundle = Bundle()
                val chat = Chat()
                chat.id = threadId
                messageBundle.putParcelable("chat_object", chat)
                messageBundle.putBoolean(
                    "show_expectations_dialog",
                    true
                )
                messageBundle.putString(
                    "chat_source",
                    "Payment Summary"
                )
                messageBundle.putString(
                    "bundle_redirection",
                    "com.priridex.fabric.core.action.VIEW_MESSAGES"
                )
                // The stored redirection is read once and then reset to an empty string, so it
                // applies to one payment only.
                val redirectionPath = ConsultSession.getInstance().redirectionAction
                ConsultSession.getInstance().redirectionAction = ""
                ConsultEvents.onPaymentSuccess()
                // The back stack is built as main screen, then a list screen, then the chat. Only
                // the my-queries redirection uses the queries list, and every other case, null
                // included, uses the paid consult list.
                val stackBuilder = TaskStackBuilder.create(this)
                stackBuilder.addNextIntent(
                    Intent(
                        this,
                        MainActivity::class.java
                    )
                )
                when (redirectionPath) {
                    null -> {
                        stackBuilder.addNextIntent(Intent(this, PaidConsultActivity::class.java))
                            .addNextIntent(
                                Intent(this, MessageActivity::class.java).putExtras(
                                    messageBundle
                                )
                            )
                            .startActivities()
                    }
                    "com.priridex.fabric.core.action.VIEW_MY_QUERIES" -> stackBuilder.addNextIntent(
                        Intent(
                            this,
                            MyQueriesActivity::class.java
                        )
                    )
                        .addNextIntent(
                            Intent(this, MessageActivity::class.java).putExtras(
                                messageBundle
                            )
                        )
                        .startActivities()
                    "com.priridex.fabric.core.action.VIEW_CHAT_LIST" -> stackBuilder.addNextIntent(
                        Intent(
                            this,
                            PaidConsultActivity::class.java
                        )
                    )
                        .addNextIntent(
                            Intent(this, MessageActivity::class.java).putExtras(
                                messageBundle
                            )
                        )
                        .startActivities()
                    else -> stackBuilder.addNextIntent(Intent(this, PaidConsultActivity::class.java))
                        .addNextIntent(
                            Intent(this, MessageActivity::class.java).putExtras(
                                messageBundle
                            )
                        )
                        .startActivities()
                }
            } else if (isInstant && response1.transactionId != 0) {
                // Instant payments need a non-zero transaction id. They clear the stored instant
                // start time and transaction id and open the instant screen for this problem area.
                EventLogger.logEventWithParams(this, "Consult_pay_success", eventData)
                analyticsTracker.trackEvent("Instant_Consult", "Successful", null)
                EventTracker.track(this, "Consult_pay_success", data)
                val transactionId = response1.transactionId
                val messageBundle = Bundle()
                messageBundle.putInt("transaction_id", transactionId)
                preferences.remove("consult_instant_start_time")
                preferences.remove("consult_instant_transaction_id")
                messageBundle.putInt(
                    "bundle_extra_problem_id",
                    problemAreaId
                )
                InstantActivity.start(messageBundle, this)
            }
        } else {
            retryCount++
            retryPayment(response)
        }
    }

    /**
     * Shows the default payment view in place of the card list and records that no cards were
     * shown.
     */
    private fun showFallback(){
        fallbackUi.visibility = View.VISIBLE
        cardsRv.visibility = View.GONE
        ConsultEvents.trackCardsShown(false)
    }

    companion object {
        /**
         * Sends a "Consult Ask" viewed event with the form type, page name and fee. Attribution
         * parameters are added only when the session holds an attribution bundle, and an empty
         * type is reported as "Utm".
         */
        private fun trackViewed(fee: Float, feeValue: String) {
            val bundle = ConsultSession.getInstance().attributionBundle
            val eventMap = ArrayMap<Any, Any>()
            eventMap["object"] = "Consult Ask"
            eventMap["action"] = "Viewed"

            bundle?.let { obs ->

                AnalyticsParams().apply {
                    val type = obs.getString("attribution_type", "")
                    addParam(
                        "Attribution Type",
                        if (TextUtils.isEmpty(type)) "Utm" else type
                    )
                    addParam(
                        "Attribution Name",
                        obs.getString("attribution_source", "")
                    )
                    addParam(
                        "Attribution Value",
                        obs.getString("attribution_campaign", "")
                    )
                    eventMap["action_context"] = this
                }

            }

            AnalyticsParams().apply {
                addParam("Form Type", feeValue)
                addParam("Page Name", "Payment Summary")
                addParam("Fee", fee)
                eventMap["object_context"] = this
            }
            ConsultEvents.track(eventMap)
        }

    }
}
