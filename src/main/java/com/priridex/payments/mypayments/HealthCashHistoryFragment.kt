/*
 * Shows a paged list of credit transactions and logs one analytics event each time the view is
 * created. onViewCreated builds that event from the view model's healthCashResponse and requests
 * page 1 from PaymentRepository. Each successful page either creates a CreditsHistoryAdapter or
 * appends to the existing one. A scroll listener moves currentPage forward when the last row
 * becomes visible and more items remain, and isLoadingMore keeps it to one request at a time.
 * onDestroyView detaches the listener and disposes the pending request.
 */
package com.priridex.payments.mypayments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.payments.data.PaymentRepository
import com.priridex.payments.databinding.FragmentHealthcashHistoryBinding
import com.priridex.payments.viewmodels.HealthCashViewModel
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.JsonBuilder
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class HealthCashHistoryFragment : Hilt_HealthCashHistoryFragment() {
    lateinit var binding: FragmentHealthcashHistoryBinding

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    /**
     * The view model is scoped to the host activity, so a healthCashResponse set by other
     * fragments of that activity is visible here. If that provider call throws one of the caught
     * exceptions, a view model scoped to this fragment is used instead.
     */
    private val healthCashViewModelLazy = lazy {
        (viewModelFactory.get() as ViewModelProvider.Factory).run {
            try {
                ViewModelProvider(activity as FragmentActivity, this).get(HealthCashViewModel::class.java)
            } catch (e: ClassCastException) {
                ViewModelProvider(this@HealthCashHistoryFragment, this).get(HealthCashViewModel::class.java)
            } catch (e: KotlinNullPointerException) {
                ViewModelProvider(this@HealthCashHistoryFragment, this).get(HealthCashViewModel::class.java)
            }
        }
    }

    private val healthCashViewModel: HealthCashViewModel by healthCashViewModelLazy

    @Inject
    lateinit var marketingRepository: Lazy<MarketingRepository>

    private var creditTransactions: CreditsTransactionHistoryResponse? = null

    @Inject
    lateinit var paymentRepository: PaymentRepository

    /**
     * Set by the scroll listener before it requests a page. Cleared on success, on error and in
     * onDestroyView, so a new page can only start after the previous request has ended.
     */
    internal var isLoadingMore: Boolean = false

    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    private var creditTransactionsDisposable: Disposable? = null

    /**
     * The server-reported total from the latest successful page. The scroll listener stops paging
     * once the adapter holds this many rows.
     */
    internal var totalItemCount = 0
    /**
     * Hides the blocking overlay and both failure layouts, leaving the list visible.
     */
    private fun setContentState() {
        ViewUtils.gone(binding.blockPaymentView)
        ViewUtils.gone(binding.layoutNoInternet.root)
        ViewUtils.gone(binding.paymentErrorScreenLayout.root)
    }

    private fun setErrorState() {
        ViewUtils.gone(binding.blockPaymentView)
        ViewUtils.gone(binding.layoutNoInternet.root)
        ViewUtils.visible(binding.paymentErrorScreenLayout.root)
    }

    /**
     * The first non-empty page creates the adapter with the server total, which reads
     * creditTransactions; onSuccess sets that field before calling here. Later pages are appended.
     * Any empty page, not only the first, hides the list and shows noCreditText.
     */
    private fun setCreditAdapter(transactionList: ArrayList<CreditsTransactionHistory>) {
        if (transactionList.isNotEmpty()) {
            if (binding.txnHistoryRecyclerView.adapter == null) {
                val creditsHistoryAdapter = CreditsHistoryAdapter(
                    getActivity(),
                    transactionList,
                    creditTransactions!!.payload.total.toInt()
                )
                binding.txnHistoryRecyclerView.adapter = creditsHistoryAdapter
            } else {
                (binding.txnHistoryRecyclerView.adapter as CreditsHistoryAdapter).addItems(transactionList)
            }
        } else {
            binding.noCreditText.visibility = View.VISIBLE
            binding.txnHistoryRecyclerView.visibility = View.GONE
        }
    }

    /**
     * Page numbers start at 1. The scroll listener increments this before requesting, and both
     * retry buttons reuse it, so a failed page is requested again rather than skipped.
     */
    internal var currentPage = 1

    /**
     * call the credit transaction api for credits
     * allow user to view transaction history
     *
     * @param pageNo page number for pagination
     */
    internal fun loadCreditTransactions(pageNo: Int) {
        // The offline screen is shown only for the first page. Later pages go straight to the
        // repository.
        if (!DeviceUtils.isNetConnected(getActivity()) && pageNo == 1) {
            ViewUtils.gone(binding.blockPaymentView)
            ViewUtils.visible(binding.layoutNoInternet.root)
            ViewUtils.gone(binding.paymentErrorScreenLayout.root)
            return
        }

        // The disposable is kept so onDestroyView can cancel a request that is still pending.
        paymentRepository.getPriridexCreditTransactions(pageNo, LIMIT).subscribe(object :
            SingleObserver<CreditsTransactionHistoryResponse> {
            override fun onSubscribe(d: Disposable) {
                creditTransactionsDisposable = d
            }

            override fun onSuccess(response: CreditsTransactionHistoryResponse) {
                setContentState()
                // The status is compared case-insensitively. A response with any other status
                // still clears the overlays and the loading flag, but it leaves the list and
                // totals unchanged.
                if ("success".equals(response.apiStatus, ignoreCase = true)) {
                    creditTransactions = response
                    totalItemCount = response.payload.total.toInt()
                    val transactionList =
                        creditTransactions!!.payload.history
                    setCreditAdapter(transactionList)
                }
                isLoadingMore = false
            }

            override fun onError(e: Throwable) {
                // Any failed page switches to the error screen.
                setErrorState()
                isLoadingMore = false
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the response stored under the same key by onSaveInstanceState.
        if (savedInstanceState != null) creditTransactions =
            savedInstanceState.getParcelable(
                BUNDLE_EXTRA_CREDITS_TRANSACTIONS
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHealthcashHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(BUNDLE_EXTRA_CREDITS_TRANSACTIONS, creditTransactions)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept in a local variable so the scroll listener can read the item count and the last
        // visible position.
        val layoutManager = LinearLayoutManager(getActivity())
        binding.txnHistoryRecyclerView.layoutManager = layoutManager
        // The blocking overlay stays visible until the first response arrives.
        ViewUtils.visible(binding.blockPaymentView)
        ViewUtils.gone(binding.layoutNoInternet.root)
        ViewUtils.gone(binding.paymentErrorScreenLayout.root)

        val response = healthCashViewModel.healthCashResponse
        val event = Event()
        event.`object` = "Healthcash"
        event.action = "Interacted"
        val context = JsonBuilder()
        context.put("Page Level", "Healthcash")
        context.put("Interaction", "Wallet History Clicked")
        response?.let {
            // The experiment, balance and expiry fields are added only when the view model already
            // holds a response. The expiry timeline is added only when it is non-empty and at
            // least zero.
            if (it.experiment.isNotEmpty()) {
                context.put("Experiment", response.experiment)
            }
            context.put("Healthcash Balance", response.healthCash.balance)
            context.put("Healthcash Expiring Earliest", response.healthCash.expiryAmount)
            if (response.healthCash.expiryDays.isNotEmpty() && response.healthCash.expiryDays.toInt() >= 0) {
                context.put("Healthcash Expiry Timeline", response.healthCash.expiryDays)
            }
        }
        // The source is read from HealthCashHomeFragment's companion.
        context.put("Source", HealthCashHomeFragment.pageSource)
        context.put("Days Since Install", marketingRepository.get().getDaysSinceInstall())
        event.objectContext = context
        PelManager.sharedInstance.trackEvent(event)

        binding.layoutNoInternet.btnRetry.setOnClickListener {
            loadCreditTransactions(currentPage)
        }

        binding.paymentErrorScreenLayout.retryButton.setOnClickListener {
            loadCreditTransactions(currentPage)
        }

        // Loads the next page once the last loaded item is visible
        val listener = ViewTreeObserver.OnScrollChangedListener {
            // Example: with a total of 45 and LIMIT 20, page 1 gives 20 rows, and seeing position
            // 19 requests page 2. Page 3 then brings the count to 45, which is not below 45, so
            // paging stops.
            if (!isLoadingMore && layoutManager.itemCount < totalItemCount &&
                layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1
            ) {
                isLoadingMore = true
                currentPage++
                loadCreditTransactions(currentPage)
            }
        }
        scrollListener = listener
        // The listener is attached to healthCashScrollView's observer and stored so onDestroyView
        // can remove the same instance.
        binding.healthCashScrollView.viewTreeObserver.addOnScrollChangedListener(listener)

        // The initial load, using page 1, or the page restored from the field if the fragment
        // instance survived the view.
        loadCreditTransactions(currentPage)
    }

    override fun onDestroyView() {
        // The listener and the pending request are released before the binding's views go away, so
        // no callback touches a destroyed view. Resetting the flag lets a recreated view page
        // again.
        scrollListener?.let { binding.healthCashScrollView.viewTreeObserver.removeOnScrollChangedListener(it) }
        scrollListener = null
        creditTransactionsDisposable?.dispose()
        creditTransactionsDisposable = null
        isLoadingMore = false
        super.onDestroyView()
    }

    companion object {
        /**
         * The page size sent with every request.
         */
        const val LIMIT = 20
        const val BUNDLE_EXTRA_CREDITS_TRANSACTIONS = "my_credits_transactions"
    }

}
