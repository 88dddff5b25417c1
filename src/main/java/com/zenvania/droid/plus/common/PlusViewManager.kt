/*
 * Configures Plus-related views and booking dialogs from the doctor's Plus and cashback flags in
 * PlusViewData and the user's subscription state in PlusRepository. handleView dispatches on the
 * concrete view type. It attaches the click handler that suits that view, and most types then go
 * to applyPlusState, which picks one display state by checking conditions in a fixed priority
 * order. The up-sell view instead observes a repository LiveData and updates itself when results
 * arrive, tracking views through PlusPelManager. handleBookConfirmation separately builds an
 * optional confirmation dialog to show before a booking proceeds.
 */
package com.zenvania.droid.plus.common

import android.app.Activity
import android.content.res.Resources
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.zenvania.droid.plus.common.data.PlusRepository
import com.zenvania.droid.plus.common.utils.PlusPelManager
import com.zenvania.droid.plus.common.utils.network.Status
import com.zenvania.droid.plus.common.view.PlusAppointmentUnlockView
import com.zenvania.droid.plus.common.view.PlusFilterView
import com.zenvania.droid.plus.common.view.PlusProfileFeeView
import com.zenvania.droid.plus.common.view.PlusProfileUnlockView
import com.zenvania.droid.plus.common.view.PlusUpSellView
import com.zenvania.droid.plus.common.view.PlusViewContract
import com.priridex.fabric.core.interfaces.plus.IPlusNavigator
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager
import com.priridex.fabric.core.interfaces.plus.PlusViewData
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.payments.PaymentOptionsActivity
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Constructor parameters come from injection, but preferenceUtils is field-injected afterwards.
 * Because it is lateinit, reading it before injection completes throws; only the cashback branch
 * of applyPlusState reads it.
 */
class PlusViewManager @Inject constructor(
    val repository: PlusRepository,
    val plusNavigator: IPlusNavigator,
    val resources: Resources,
    internal val plusPelManager: PlusPelManager,
) : IPlusViewManager {

    companion object {
        /**
         * Source tag passed to navigateToPlusHome when the clickable span on the fee view is
         * tapped.
         */
        const val PLUS_NAVIGATION_SOURCE = "book"
    }

    // For plus cashback doctors, to check whether the OPD wallet is enabled or not
    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    /**
     * Chooses one state for a PlusViewContract view, and the first matching branch wins, so the
     * order of checks matters. Returns false for null data or for a view that does not implement
     * PlusViewContract, and true otherwise. Example: doctor Plus off and a null cashback flag give
     * plusDisabledAtCaller even when the user is subscribed.
     */
    private fun applyPlusState(view: View?, plusViewData: PlusViewData?): Boolean {

        var viewProcessed = false

        if (plusViewData == null) {
            return false
        }

        // If plus/plus cashback is disabled for doctor at caller level
        if (view is PlusViewContract && plusViewData != null && (!plusViewData.isDoctorPlusEnabled && plusViewData.plusCashBackData?.isDoctorCashBackEnabled != true)) {
            view.plusDisabledAtCaller()
            viewProcessed = true
        } else if (view is PlusViewContract && !repository.isPlusEnabledLocal()) { // if plus is disabled locally
            view.plusDisabled()
            viewProcessed = true
        } else if (view is PlusViewContract && !repository.hasAppointmentBenefit()) { // if user has no appointment benefit
            view.showMarketing()
            viewProcessed = true;
        } else if (view is PlusViewContract && repository.getRemainingAppointments() == 0 && view !is PlusAppointmentUnlockView) { // if no appointments remain and view is not the 'Appointment unlocked' view

            view.showMarketing()
            viewProcessed = true

        } else if (view is PlusViewContract && plusViewData != null && plusViewData.isDoctorPlusEnabled) {
            viewProcessed = true
            // With zero remaining, which is only possible here for PlusAppointmentUnlockView, no
            // state method is called, yet the view is still reported as processed. Example: 3
            // remaining gives quota_remaining formatted with "3".
            if (repository.getRemainingAppointments() > 0) {
                val quotaText = resources.getString(R.string.quota_remaining, repository.getRemainingAppointments().toString())
                view.showSubscribed(quotaText)
            }
        } else if (view is PlusViewContract && plusViewData != null && plusViewData.plusCashBackData?.isDoctorCashBackEnabled == true && !preferenceUtils.getBooleanPreference(PaymentOptionsActivity.IS_OPD_WALLET_ENABLED)) {
            viewProcessed = true
            // The repository derives the cashback amount from the consultation fee, which may be
            // null here.
            val cashBackAmount = repository.getCashBackAmount(plusViewData.plusCashBackData?.doctorConsultationFee)
            val quotaText = resources.getString(R.string.quota_remaining, repository.getRemainingAppointments().toString())
            view.showSubscribedCashBack(
                cashBackAmount,
                plusViewData.plusCashBackData?.doctorConsultationFee,
                quotaText)
        } else if (view is PlusViewContract) {
            // Fallback for contract views that matched no earlier rule, for example a cashback
            // doctor while the IS_OPD_WALLET_ENABLED preference is on.
            view.plusDisabled()
            viewProcessed = true
        }

        return viewProcessed
    }

    /**
     * Attaches handlers and applies state for each view type. Most types return the result of
     * applyPlusState. The up-sell view always yields true because its state is resolved
     * asynchronously, and PlusProfileUnlockView yields false when the activity is gone.
     */
    override fun handleView(
        view: View,
        contextWeakReference: WeakReference<Activity>?,
        activityRequestCode: Int,
        plusViewData: PlusViewData?,
        lifecycleOwner: LifecycleOwner?,
    ): Boolean {

        when (view) {
            is PlusUpSellView -> {

                if (plusViewData === null) {
                    view.plusDisabled()
                } else {
                    // Both disabling checks come first, so the third branch is reached exactly
                    // when Plus is enabled locally and the user has no subscription.
                    when {
                        !repository.isPlusEnabledLocal() -> {
                            view.plusDisabled()
                        }
                        repository.hasSubscriptionLocal() -> {
                            view.plusDisabled()
                        }
                        repository.isPlusEnabledLocal() && !repository.hasSubscriptionLocal() -> {
                            // Without a lifecycle owner the LiveData cannot be observed, so the
                            // view is disabled instead.
                            if (lifecycleOwner != null) {
                                val upSell =
                                    repository.getUpSell(upSellData = plusViewData.upSellData)
                                // Observation is bound to lifecycleOwner, and each emission runs
                                // this block again, so a loading state can be followed by a
                                // success or failure state on the same view.
                                upSell.observe(lifecycleOwner) {
                                    when (it?.status) {
                                        Status.LOADING -> {
                                            view.showLoader()
                                        }
                                        Status.SUCCESS -> {
                                            val upSell = it.data
                                            // A SUCCESS with null data calls no view method.
                                            upSell?.also {
                                                // An up-sell without an image cannot be shown, so
                                                // the slot is disabled rather than left blank.
                                                if (it.imageUrl.isNullOrEmpty()) {
                                                    view.plusDisabled()
                                                } else {

                                                    // Tracking fields fall back to empty strings so the
                                                    // payload always carries non-null values.
                                                    val pelSource =
                                                        plusViewData.upSellData?.upSellSource?.name
                                                            ?: ""
                                                    val pelSourcePage =
                                                        plusViewData.upSellData?.sourcePage
                                                            ?: ""
                                                    val pelSlug = it.slug ?: ""
                                                    val pelVariant = it.variation ?: ""
                                                    val pelImageUrl = it.imageUrl ?: ""
                                                    val cardType = it.getCardType("Upsell")

                                                    // The view event is recorded before the image is
                                                    // shown, once for each successful emission that has
                                                    // an image.
                                                    plusPelManager.trackUpSellViewed(PlusPelManager.UpSellTrackPayload(
                                                        product = pelSource,
                                                        page = pelSourcePage,
                                                        slug = pelSlug,
                                                        variation = pelVariant,
                                                        imageUrl = pelImageUrl,
                                                        cardType = cardType
                                                    ))
                                                    view.showMarketing(it.imageUrl ?: "")
                                                    view.setOnClickListener(
                                                        PlusUpSellClickListener(this,
                                                            plusViewData,
                                                            it,
                                                            lifecycleOwner,
                                                            view,
                                                            contextWeakReference)
                                                    )
                                                }
                                            }

                                        }
                                        else -> {
                                            // Any status other than LOADING or SUCCESS, including
                                            // a null resource, disables the view.
                                            view.plusDisabled()
                                        }
                                    }
                                }
                            } else {
                                view.plusDisabled()
                            }
                        }
                    }
                }
            }
            is PlusProfileUnlockView -> {
                // Without a live activity no listener is attached and applyPlusState is skipped,
                // so the view keeps whatever state it had.
                if (contextWeakReference?.get() == null) {
                    return false
                }

                // Doctor Plus takes precedence, so when both flags are set only
                // UnlockClickListener is attached.
                if (plusViewData?.isDoctorPlusEnabled == true) {
                    view.setOnClickListener(
                        UnlockClickListener(
                            contextWeakReference,
                            plusViewData,
                            activityRequestCode
                        )
                    )
                } else if (plusViewData?.plusCashBackData?.isDoctorCashBackEnabled == true) {
                    view.setOnClickListener(
                        PlusDialogOrOptionClickListener(
                            this,
                            plusViewData,
                            contextWeakReference,
                            0
                        )
                    )
                }
                return applyPlusState(view, plusViewData)
            }
            is PlusAppointmentUnlockView -> {
                // Only cashback doctors get a booking click handler here, but the view's state
                // still comes from applyPlusState in every case.
                if (plusViewData?.plusCashBackData?.isDoctorCashBackEnabled == true) {
                    view.setOnClickListener(
                        PlusBookClickListener(
                            contextWeakReference,
                            this,
                            activityRequestCode
                        )
                    )
                }
                return applyPlusState(view, plusViewData)
            }
            is PlusProfileFeeView -> {
                // The span resolves the activity at click time, so a tap after the activity has
                // been collected does nothing.
                view.setClickableSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        contextWeakReference?.get()?.let {
                            plusNavigator.navigateToPlusHome(
                                it, activityRequestCode,
                                PLUS_NAVIGATION_SOURCE, ""
                            )
                        }
                    }
                })
                return applyPlusState(view, plusViewData)
            }
            is PlusFilterView -> {
                // The click listener goes on the filter view's Plus button, not on the whole view.
                view.binding.buttonPlus.setOnClickListener(
                    PlusBookClickListener(contextWeakReference, this, activityRequestCode)
                )
                return applyPlusState(view, plusViewData)
            }
            else -> {
                return applyPlusState(view, plusViewData)
            }
        }
        // Only the PlusUpSellView branch reaches this line, because every other branch returns.
        return true
    }

    /**
     * Returns a dialog to show before booking, or null to book directly. Cashback doctors, users
     * without appointment benefit, and users whose case matches neither rule all get null.
     */
    override fun handleBookConfirmation(
        plusViewData: PlusViewData?,
        listener: ConfirmationDialogFragment.OnDialogActionButtonClickListener,
    ): ConfirmationDialogFragment? {
        var dialog: ConfirmationDialogFragment? = null
        if (!(plusViewData?.plusCashBackData?.isDoctorCashBackEnabled == true)) {
            if (repository.hasAppointmentBenefit()) {
                val doctorPlusEnabled = plusViewData?.isDoctorPlusEnabled == true
                // Doctor is available in plus, but user has exhausted quota
                if (doctorPlusEnabled && repository.isBookQuotaComplete()) {
                    dialog = ConfirmationDialogFragment.Builder().apply {
                        title = resources.getString(R.string.dialog_title_paid_consultation)
                        message = resources.getString(R.string.dialog_message_book_quota_complete)
                        positiveButtonText = resources.getString(R.string.dialog_book_positive)
                        negativeButtonText = resources.getString(R.string.dialog_book_negative)
                        this.listener = listener
                    }.create()
                } else if (!doctorPlusEnabled && repository.hasSubscriptionLocal()) {
                    dialog = ConfirmationDialogFragment.Builder().apply {
                        title = resources.getString(R.string.dialog_title_paid_consultation)
                        message = resources.getString(R.string.dialog_message_non_plus_doc)
                        positiveButtonText = resources.getString(R.string.dialog_book_positive)
                        negativeButtonText = resources.getString(R.string.dialog_book_negative)
                        this.listener = listener
                    }.create()
                }
            }
        }
        return dialog;
    }
}
