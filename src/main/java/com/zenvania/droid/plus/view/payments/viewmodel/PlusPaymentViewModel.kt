/*
 * Drives a plan-payment screen: it loads the plan, turns it into styled display text, fetches a
 * payment object when the user pays, and posts the gateway's result back to the repository.
 * loadTransformations wires every LiveData chain and must run before the lateinit properties are
 * read, or Kotlin throws UninitializedPropertyAccessException. loadData and onPayNowClicked start
 * work by toggling the private switch LiveData, and handlePaymentResponse feeds paymentSuccess.
 * The private state field decides which switch loadData toggles. Errors from the three repository
 * calls reach PlusErrorViewModel through one mediator, in order.
 */
package com.zenvania.droid.plus.view.payments.viewmodel

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.common.data.PlusRepository
import com.zenvania.droid.plus.common.data.models.Plan
import com.zenvania.droid.plus.common.utils.network.Resource
import com.zenvania.droid.plus.common.utils.network.Status
import com.zenvania.droid.plus.common.view.PlusErrorViewModel
import com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel
import com.zenvania.droid.plus.utils.TopAlignSuperscriptSpan
import com.priridex.payments.model.PaymentResponseObject
import com.priridex.payments.model.PaymentWebResponse
import javax.inject.Inject

class PlusPaymentViewModel @Inject constructor(val plusToolbarViewModel: PlusToolbarViewModel,
                                               val errorViewModel: PlusErrorViewModel,
                                               private val resources: Resources,
                                               private val repository: PlusRepository) : ViewModel() {

    companion object {
        const val DAYS = 30
        private const val PAYMENT_CLICKED = 2
        private const val PAYMENT_RESPONSE = 3
        const val DOT = "\u2022 "
        /**
         * INIT_STATE has the same value as PAYMENT_CLICKED, so a first loadData reloads the plan
         * instead of starting a payment.
         */
        private const val INIT_STATE = 2
    }

    lateinit var paymentViewObject: LiveData<PaymentViewObject>
    lateinit var paymentResponseObject: LiveData<PaymentResponseObject?>
    lateinit var showOnboarding: LiveData<Boolean?>
    /**
     * Trigger for the plan fetch: each assignment re-emits, so switchMap calls
     * repository.getPlan() again.
     */
    private var loadSwitch = MutableLiveData<Boolean>()
    /**
     * Trigger for repository.getPaymentObject(); only onPayNowClicked toggles it.
     */
    private var buttonSwitch = MutableLiveData<Boolean>()
    private var paymentSuccess = MutableLiveData<PaymentWebResponse>()
    private var state = INIT_STATE

    data class PaymentViewObject(
            var benefits: List<String>,
            var taxBreakUp: String,
            var fullCost: SpannableString,
            var emiCost: SpannableString,
            var tenure: String,
            var saving: String,
            var planTenure: String,
            var moneyBack: String)

    /**
     * A null response is ignored. A paymentStatus of "success", in any letter case, is posted.
     * Otherwise a status of "cancel" only sets state back to PAYMENT_CLICKED, so the next loadData
     * reloads the plan, and any other result is posted too.
     */
    fun handlePaymentResponse(paymentWebResponse: PaymentWebResponse?) {
        paymentWebResponse?.let {
            state = PAYMENT_RESPONSE
            val status: String? = paymentWebResponse.paymentStatus?.lowercase()
            if (status == "success")
                paymentSuccess.value = it
            else {
                val status = paymentWebResponse.status?.lowercase()
                if (status == "cancel")
                    state = PAYMENT_CLICKED
                else
                    paymentSuccess.value = it
            }

        }
    }

    /**
     * At start or after a cancel, this reloads the plan. After a gateway response, it starts a new
     * payment through onPayNowClicked.
     */
    fun loadData() {
        if (state == PAYMENT_CLICKED)
            loadSwitch.value = loadSwitch.value?.not()
        else
            onPayNowClicked()
    }

    /**
     * Each call builds new chains, reassigns the public LiveData properties and reloads the
     * toolbar title.
     */
    fun loadTransformations() {
        val plan = loadSwitch.switchMap { repository.getPlan() }
        paymentViewObject = plan
                .map {
                    val plan: Plan? = it.data?.plan
                    val cost = plan?.cost?.toDouble() ?: 0.0

                    // A missing or empty EMI list counts as no EMI option, which leaves the amount
                    // and tenure at zero.
                    val emiOption = plan?.emiOptions?.ifEmpty { null }?.get(0)
                    val emiAmount = emiOption?.amount?.toDouble() ?: 0.0
                    val emiTenure = emiOption?.tenure?.toInt() ?: 0
                    val totalEmiAmount = emiAmount * emiTenure
                    // For example, 12 payments of 1000.0 against a full cost of 11000.0 give a
                    // saving of 1000.0; a plan without EMI options saves nothing.
                    val diff = if (emiOption == null) 0.0 else totalEmiAmount - cost

                    val benefits = it.data?.benefit?.map { item ->
                        resources.getString(R.string.item_benefit, item.description.mainHeader)
                    }.orEmpty()

                    // Without coverage data, the tax break-up text is empty.
                    val blowUp: String = plan?.coverage?.let { resources.getString(R.string.plus_plan_coverage, it.adult, it.minor) } ?: ""

                    // The spans style the first tmpCost.length characters, so they mark the price
                    // only when the cost_per_year text starts with it. A null plan gives an empty
                    // string, even though cost defaults to 0.0.
                    val costStr = plan?.let { plus ->
                        val tmpCost = resources
                                .getString(R.string.rupee_string_plus, cost.toString())
                                .replace(" ", "")
                        SpannableString(resources.getString(R.string.cost_per_year, tmpCost)).apply {
                            setSpan(ForegroundColorSpan(Color.BLACK), 0, tmpCost.length, 0)
                            setSpan(StyleSpan(Typeface.BOLD), 0, tmpCost.length, 0)
                            setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_18)), 0, tmpCost.length, 0)
                            setSpan(TopAlignSuperscriptSpan(0.2F), 0, 1, 0)
                        }
                    } ?: SpannableString("")

                    // Uses the same styling as the yearly cost, built from the first EMI option's
                    // amount.
                    val emiStr = plan?.let { plus ->
                        val tmpCost = resources
                                .getString(R.string.rupee_string_plus, emiAmount.toString())
                                .replace(" ", "")
                        SpannableString(resources.getString(R.string.cost_per_month, tmpCost)).apply {
                            setSpan(ForegroundColorSpan(Color.BLACK), 0, tmpCost.length, 0)
                            setSpan(StyleSpan(Typeface.BOLD), 0, tmpCost.length, 0)
                            setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_18)), 0, tmpCost.length, 0)
                            setSpan(TopAlignSuperscriptSpan(0.2F), 0, 1, 0)
                        }
                    } ?: SpannableString("")

                    val tenure = resources.getString(R.string.plus_emi_tenure, emiTenure)
                    val saving = resources.getString(R.string.plus_full_pay_saving, diff.toString())
                    // Integer division: 365 days give 365 / 30 = 12, and a missing duration gives
                    // 0.
                    val planTenure = resources.getString(R.string.plan_tenure, (plan?.planDurationInDays?.toInt() ?: 0) / DAYS)


                    return@map PaymentViewObject(benefits = benefits,
                            taxBreakUp = blowUp,
                            fullCost = costStr, emiCost = emiStr, tenure = tenure, saving = saving, planTenure = planTenure, moneyBack = repository.getMoneyBackMessage())
                }

        val paymentResponse = buttonSwitch.switchMap { repository.getPaymentObject() }
        paymentResponseObject = paymentResponse
                .map {
                    if (it.status == Status.SUCCESS)
                        return@map it.data

                    return@map null
                }

        val toolbarTitle = resources.getString(R.string.title_complete_payment)
        plusToolbarViewModel.loadToolbar(toolbarTitle)

        // Posts to surl when paymentStatus equals "success" exactly, and to furl otherwise.
        // Cancelled payments never get here, because handlePaymentResponse does not post them.
        val plusPaymentResponse = paymentSuccess
                .switchMap {
                    if (it.paymentStatus == "success")
                        return@switchMap repository.postPaymentSuccess(it.surl, it)
                    else
                        return@switchMap repository.postPaymentSuccess(it.furl, it)

                }
        // Stays null until a SUCCESS resource with data arrives; it is then true only when
        // apiStatus is "success".
        showOnboarding = plusPaymentResponse
                .map {
                    var status: Boolean? = null
                    if (it.status == Status.SUCCESS)
                        it.data?.let { response ->
                            status = response.apiStatus == "success"
                        }

                    return@map status
                }

        // Shows errors of each step in turn; the next step is tracked only after the previous one succeeded
        val errorMediator = MediatorLiveData<Resource<Any>>()
        // All three sources capture this counter and it is never reset. Once a step has succeeded,
        // its later emissions, such as a plan reload after a cancel, no longer reach the error
        // view model. After sequence 3, nothing more is forwarded.
        var sequence = 0
        errorMediator.addSource(plan) {
            if (sequence == 0) {
                errorMediator.value = it
                if (errorMediator.value?.status == Status.SUCCESS)
                    sequence = 1
            }
        }

        errorMediator.addSource(paymentResponse) {
            if (sequence == 1) {
                errorMediator.value = it
                if (errorMediator.value?.status == Status.SUCCESS)
                    sequence = 2
            }
        }

        errorMediator.addSource(plusPaymentResponse) {

            if (sequence == 2) {
                errorMediator.value = it
                if (errorMediator.value?.status == Status.SUCCESS)
                    sequence = 3
            }
        }

        errorViewModel.initTransformations(errorMediator)
    }

    /**
     * Setting state first means that, until handlePaymentResponse changes it, loadData reloads the
     * plan rather than fetching a new payment object.
     */
    fun onPayNowClicked() {
        state = PAYMENT_CLICKED
        buttonSwitch.value = buttonSwitch.value?.not()
    }
}
