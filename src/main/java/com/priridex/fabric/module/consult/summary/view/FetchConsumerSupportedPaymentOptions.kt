/*
 * Turns a supported-payments state into fragment UI updates inside a retry call. For Data, it
 * copies the Dortarix value, the default modes, the first quick-pay mode's VPA and last-used mode,
 * and the consult fee into a fresh PaymentRequestResponse. It stores that response on the fragment
 * and starts the SDK with the fragment's success and error callbacks. It then records repeat-user
 * status and publishes payment options through the fragment's flows. Every failure route (a
 * QuickPayException, the Error state or the retry's error lambda) ends with the same four calls
 * that hide quick pay and turn off every loading indicator.
 */
package com.priridex.fabric.module.consult.summary.view

import androidx.lifecycle.coroutineScope
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.feature.chats.sendbird.utils.retry
import com.priridex.fabric.module.consult.summary.view.quickpay.QuickPayException
import com.priridex.payments.model.PaymentOption
import com.priridex.payments.model.PaymentOptionType
import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.viewmodels.PaymentOptionsViewModel
import kotlinx.coroutines.launch

    /**
     * Applies a SupportedPaymentsState to the fragment: Loading shows the progress bar, Data
     * builds the Dortarix request and the payment options, and Error hides the quick-pay UI.
     */
    internal suspend fun fetchConsumerSupportedPaymentOptions(
        supportedPaymentsState: PaymentOptionsViewModel.SupportedPaymentsState,
        fragment: PaymentSummaryFragment
    ) {
        // The block does the state handling, and the trailing lambda takes an attempt count and an
        // error and runs the same UI reset as the Error branch. Only QuickPayException is caught
        // inside the block, so any other exception leaves it.
        retry(attempts = 3, block = {
            when(supportedPaymentsState) {
                is PaymentOptionsViewModel.SupportedPaymentsState.Loading -> {
                    fragment.setProgressBarVisible(true)
                }
                is PaymentOptionsViewModel.SupportedPaymentsState.Data -> {
                    try {
                        fragment.setProgressBarVisible(false)
                        // A new response is built for each Data state, and fields not set below
                        // keep whatever defaults PaymentRequestResponse gives them.
                        val supportedPaymentResponse = PaymentRequestResponse()
                        supportedPaymentResponse.payload = PaymentRequestResponse.Response()
                        supportedPaymentResponse.payload.dortarix = supportedPaymentsState.supportedPayments.dortarix
                        supportedPaymentsState.supportedPayments.defaultPaymentModes?.let {
                            supportedPaymentResponse.payload.upiIntentApps = it
                        }

                        // Only the first quick-pay mode is read, and a null or empty list skips
                        // both assignments. An empty VPA or last-used mode leaves that field unset
                        // rather than blanking it.
                        supportedPaymentsState.supportedPayments.quickPayModes?.getOrNull(0)
                                ?.run {
                                    if (paymentModeDetails.vpa.isNotNullAndEmpty()) {
                                        supportedPaymentResponse.payload.lastUsedVpa =
                                                paymentModeDetails.vpa
                                    }

                                    if (paymentModeDetails.lastUsedPaymentMode.isNotNullAndEmpty()) {
                                        supportedPaymentResponse.payload.lastUserPaymentModeForQuickPay =
                                                paymentModeDetails.lastUsedPaymentMode
                                    }
                                }
                        supportedPaymentResponse.payload.amount = fragment.summaryViewModel.consultFee
                        // This is assigned before initDortaRixSdk, so the fragment already holds
                        // this response when that call starts.
                        fragment.paymentRequestResponse = supportedPaymentResponse
                        fragment.quickPayPaymentHelper.initDortaRixSdk(
                                supportedPaymentResponse,
                                null,
                                fragment::onDortarixProcessSuccess,
                                fragment::onDortarixProcessError
                        )

                        // isRepeatUser is copied every time, but the flow emit and the
                        // lastSelectedPaymentOption update happen only when the user is a repeat
                        // user and selectedPaymentType() returns non-null.
                        fragment.summaryViewModel.isRepeatUser =
                                supportedPaymentsState.supportedPayments.isRepeatUser
                        if (supportedPaymentsState.supportedPayments.isRepeatUser) {
                            supportedPaymentsState.supportedPayments.selectedPaymentType()?.let {
                                // The emit runs in a separate coroutine on the view lifecycle's
                                // scope, so it can land after this function returns and is
                                // cancelled if the view lifecycle is destroyed first.
                                fragment.viewLifecycleOwner.lifecycle.coroutineScope.launch {
                                    fragment.mutableIsRepeatUser.emit(true)
                                }
                                fragment.summaryViewModel.lastSelectedPaymentOption = it
                            }
                        }

                        fragment.viewLifecycleOwner.lifecycle.coroutineScope.launch {
                            // Mode strings that fromValue cannot map are dropped: for example, two
                            // default modes where only one maps give a one-item list. Every option
                            // carries the same lastUsedVpa, which may be unset.
                            supportedPaymentsState.supportedPayments.defaultPaymentModes?.mapNotNull {
                                PaymentOptionType.fromValue(it)
                            }?.map {
                                PaymentOption(
                                        it,
                                        name = it.name,
                                        vpa = supportedPaymentResponse.payload.lastUsedVpa
                                )
                            }?.run {
                                fragment.mutablePaymentOptions.emit(this)
                            }
                        }
                        // This runs once both launches are scheduled, not after their emits
                        // finish.
                        fragment.getAllInstalledUPIApps()
                    } catch (e: QuickPayException) {
                        val extraParams: HashMap<String, String> = hashMapOf()
                        e.message?.run {
                            extraParams
                                    .put(
                                            "Quick Pay",
                                            e.message.toString()
                                    )
                        }
                        // This is the same reset as the Error branch and the retry lambda: quick
                        // pay hidden, both quick-pay loaders off and the progress bar off.
                        fragment.updateQuickPayVisibility(false, false)
                        fragment.setQuickPayLoading(false)
                        fragment.setQuickPayMoreOptionsLoading(false)
                        fragment.setProgressBarVisible(false)
                    }
                }
                is PaymentOptionsViewModel.SupportedPaymentsState.Error -> {
                    val extraParams: HashMap<String, String> = hashMapOf()
                    extraParams.put("Quick Pay", supportedPaymentsState.errorMessage)
                    fragment.updateQuickPayVisibility(false, false)
                    fragment.setQuickPayLoading(false)
                    fragment.setQuickPayMoreOptionsLoading(false)
                    fragment.setProgressBarVisible(false)
                }
            }
        }) { attempt, error ->
            val extraParams: HashMap<String, String> = hashMapOf()
            extraParams.put(
                    "Quick Pay",
                    error.message.toString()
            )
            fragment.updateQuickPayVisibility(false, false)
            fragment.setQuickPayLoading(false)
            fragment.setQuickPayMoreOptionsLoading(false)
            fragment.setProgressBarVisible(false)
        }
    }
