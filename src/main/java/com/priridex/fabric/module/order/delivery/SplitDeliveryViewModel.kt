/*
 * Turns one Option into display state for a split-delivery card in a data-bound list. setData
 * keeps the Option and fills LiveData pairs for the header, delivery, payment and health-plan
 * styling; each text has a matching View visibility, so blank or null values hide their views. The
 * calls run in a fixed order: the health-plan flag is stored first because getDeliveryCharges
 * reads it, and handleOptionUnavailable runs last so it can override colors and visibilities set
 * before it. The click handlers read the stored option and forward it to the callback only when
 * its info flags allow.
 */
package com.priridex.fabric.module.order.delivery

import android.content.Context
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.priridex.fabric.core.databinding.recyclerview.ItemViewModel
import com.priridex.fabric.module.order.misc.OrderUtils
import com.priridex.fabric.module.order.model.Option
import com.priridex.fabric.module.order.view.customview.EmSpanner
import com.priridex.order.BR
import com.priridex.order.R
import java.util.Locale

class SplitDeliveryViewModel(
    val callback: DeliveryCardModelCallback,
    val position: Int,
    val application: Context,
) : ViewModel(), ItemViewModel {
    /**
     * Two non-breaking spaces appended to the delivery description before it is styled.
     */
    private val SPACER = "\u00A0\u00A0"
    lateinit var option: Option
    val splitTitle = MutableLiveData<String>()
    val splitTitleVisibility = MutableLiveData<Int>()
    val splitPromotion = MutableLiveData<String>()
    val splitPromotionVisibility = MutableLiveData<Int>()
    val splitDescription = MutableLiveData<String>()
    val splitDescriptionVisibility = MutableLiveData<Int>()

    val splitDeliveryLabel = MutableLiveData<String>()
    val splitDeliveryLabelVisibility = MutableLiveData<Int>()
    val splitDeliveryLabelType = MutableLiveData<String>()
    /**
     * Unlike the fields around it this is not LiveData, so later reassignment is not observed;
     * reading it before setData throws because it is lateinit.
     */
    lateinit var splitDeliveryDescription: SpannableString
    val splitDeliveryDescriptionVisibility = MutableLiveData<Int>()
    val splitItemDetails = MutableLiveData<String>()
    val splitItemDetailsVisibility = MutableLiveData<Int>()

    val splitAmountLabel = MutableLiveData<String>()
    val splitAmountLabelVisibility = MutableLiveData<Int>()
    val splitAmountLabelType = MutableLiveData<String>()
    val splitAmountDescription = MutableLiveData<String>()
    val splitAmountDescriptionVisibility = MutableLiveData<Int>()
    val splitAmountPayable = MutableLiveData<String>()
    val splitAmountPayableVisibility = MutableLiveData<Int>()
    val splitAmountDetails = MutableLiveData<String>()
    val splitAmountDetailsVisibility = MutableLiveData<Int>()
    val splitMrpAmount = MutableLiveData<String>()
    val splitMrpAmountVisibility = MutableLiveData<Int>()
    val splitDeliveryFee = MutableLiveData<String>()
    val splitDeliveryFeeVisibility = MutableLiveData<Int>()

    val splitCardAlpha = MutableLiveData<Float>()
    val splitCardCtaDisabled = MutableLiveData<Boolean>()

    /**
     * Holds the health-plan flag from setData; getDeliveryCharges unwraps it with !!, so it must
     * be set before that call.
     */
    private val isHealthPlanEnabled = MutableLiveData<Boolean>()
    val splitCardEnabled = MutableLiveData<Boolean>()
    val plusIcon = MutableLiveData<Int>()
    val promotionColor = MutableLiveData<Int>()

    /**
     * A fee shows only with no health plan and a positive charge, truncated by toInt: 49.9 with no
     * plan gives the rupee text for 49, while 0.0, a negative charge or an active plan gives the
     * free-delivery text.
     */
    private fun getDeliveryCharges(option: Option): String {
        return if (!isHealthPlanEnabled.value!! && !(option.deliveryCharges <= 0.0)) {
            application.resources.getString(R.string.rupee_delivery_fee, option.deliveryCharges.toInt())
        } else {
            application.getString(R.string.free_delivery)
        }
    }

    /**
     * A null itemInfo counts as available. An unavailable option is dimmed to half alpha,
     * disabled, given the steel promotion color over the one from setHealthPlan, and has its
     * payment views hidden. The else branch leaves color and visibilities alone because setData
     * has just recomputed them.
     */
    private fun handleOptionUnavailable(option: Option) {
        if (option.itemInfo != null && !option.itemInfo!!.itemOptionAvailable) {
            splitCardAlpha.value = 0.5f
            splitCardEnabled.value = false
            promotionColor.value = ContextCompat.getColor(application, R.color.steel)
            resetPaymentSection()
        } else {
            splitCardAlpha.value = 1f
            splitCardEnabled.value = true
        }
    }

    /**
     * Hides five payment views; the amount description and label type keep the values that
     * setPaymentDetails gave them.
     */
    private fun resetPaymentSection() {
        splitAmountLabelVisibility.value = View.GONE
        splitAmountDetailsVisibility.value = View.GONE
        splitMrpAmountVisibility.value = View.GONE
        splitDeliveryFeeVisibility.value = View.GONE
        splitAmountPayableVisibility.value = View.GONE
    }

    override fun getBindingVariable(): Int = BR.splitCard
    override fun getLayoutId(): Int = R.layout.item_split

    /**
     * Throws if setData has not yet run, since option is lateinit; otherwise it forwards only when
     * itemInfo exists and is available.
     */
    fun onCardClick() {
        option.let {
            if (it.itemInfo != null && option.itemInfo!!.itemOptionAvailable) callback.onItemInfoClick(option)
        }
    }

    /**
     * Forwards only when optionInfo exists and optionEnabled is true; a null optionInfo blocks the
     * click.
     */
    fun onItemClick() {
        option.let {
            if (it.optionInfo != null && option.optionInfo!!.optionEnabled) callback.onItemClick(option)
        }
    }

    private fun setDeliveryDetails(option: Option) {
        option.itemInfo.let {
            splitDeliveryLabel.value = it?.itemLabel
            splitDeliveryLabelVisibility.value = if (it?.itemLabel.isNullOrBlank()) View.GONE else View.VISIBLE
            splitDeliveryLabelType.value = it?.itemType?.lowercase(Locale.getDefault())

            // The span is built even when the description is blank; the visibility on the next
            // line hides it in that case.
            splitDeliveryDescription = EmSpanner.generateEmSpan(application, option.deliveryDescription + SPACER)
            splitDeliveryDescriptionVisibility.value =
                if (option.deliveryDescription.isNullOrBlank()) View.GONE else View.VISIBLE
            splitItemDetails.value = it?.itemDescription
            splitItemDetailsVisibility.value =
                if (it?.itemDescription.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    private fun setHeaderViews(option: Option) {
        splitTitle.value = option.optionName
        splitTitleVisibility.value = if (option.optionName.isBlank()) View.GONE else View.VISIBLE
        option.optionProposition.let {
            splitPromotion.value = it?.optionPropositionDescription
            splitPromotionVisibility.value =
                if (it?.optionPropositionDescription.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        splitDescription.value = option.optionDescription
        splitDescriptionVisibility.value = if (option.optionDescription.isBlank()) View.GONE else View.VISIBLE
    }

    /**
     * An active plan gets the plus icon and plus color; otherwise the icon resource is 0 and the
     * color is the green one.
     */
    private fun setHealthPlan(isHealthPlanEnabled: Boolean?) {
        if (isHealthPlanEnabled == true) {
            plusIcon.value = R.drawable.ic_plus
            promotionColor.value = ContextCompat.getColor(application, R.color.plus_primary)
        } else {
            promotionColor.value = ContextCompat.getColor(application, R.color.green_positive)
            plusIcon.value = 0
        }
    }

    private fun setPaymentDetails(option: Option) {
        // setting payment details
        option.optionInfo.let {
            splitAmountLabel.value = it?.optionLabel
            splitAmountLabelVisibility.value = if (it?.optionLabel.isNullOrBlank()) View.GONE else View.VISIBLE
            splitAmountLabelType.value = it?.optionType?.lowercase(Locale.getDefault())
            // True only when optionInfo is present and optionEnabled is true, the same test
            // onItemClick uses.
            splitCardCtaDisabled.value = (it != null) && it.optionEnabled

            splitAmountDetails.value = OrderUtils.getFormattedDouble(option.discountedAmount)
            splitAmountDetailsVisibility.value =
                if (OrderUtils.getFormattedDouble(option.discountedAmount).isNullOrBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            // The MRP shows only when it exceeds the discounted price: 999.0 over 799.0 shows it,
            // while equal amounts store an empty string and the next line hides it.
            if (option.mrpAmount > option.discountedAmount) {
                splitMrpAmount.value = OrderUtils.getFormattedDouble(option.mrpAmount)
            } else splitMrpAmount.value = ""
            splitMrpAmountVisibility.value = if (splitMrpAmount.value.isNullOrBlank()) View.GONE else View.VISIBLE

            // The fee line is always visible with a leading " + ", either the rupee fee or the
            // free-delivery text.
            splitDeliveryFee.value = " + ${getDeliveryCharges(option)}"
            splitDeliveryFeeVisibility.value = View.VISIBLE

            splitAmountPayable.value = OrderUtils.getFormattedDouble(option.amountPayable)
            splitAmountPayableVisibility.value =
                if (OrderUtils.getFormattedDouble(option.amountPayable).isNullOrBlank()) View.GONE else View.VISIBLE
            splitAmountDescription.value = it?.optionDescription
            splitAmountDescriptionVisibility.value =
                if (it?.optionDescription.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    fun setData(option: Option) {
        this.option = option
        // A null optionProposition counts as no health plan.
        val healthPlanEnabled = option.optionProposition?.isHealthPlan ?: false
        isHealthPlanEnabled.value = healthPlanEnabled
        setHealthPlan(isHealthPlanEnabled.value)
        setHeaderViews(option)
        setDeliveryDetails(option)
        setPaymentDetails(option)
        handleOptionUnavailable(option)
    }
}
