/*
 * Builds the bindable model for one payment breakdown row, including the total row, bound to
 * item_payment_detail under paymentDetailModel. The constructor copies the text fields and picks
 * weight, color and size from the emphasize flag, the total flag and whether health-cash info
 * applies. A tap forwards the row's position to the listener.
 */
package com.priridex.fabric.module.order.paymentdetails.viewmodel;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.priridex.fabric.core.databinding.recyclerview.BaseItemViewModel;
import com.priridex.fabric.module.order.model.PaymentDetails;
import com.priridex.fabric.module.order.view.customview.EmSpanner;
import com.priridex.order.BR;
import com.priridex.order.R;

public final class PaymentDetailItemModel extends BaseItemViewModel {

	public String group;
	public String healthCashNote;
	public SpannableString description;
	public String value;
	public String label;
	public boolean isHealthPlanEnabled;
	public int textTypeFace;
	public int textColor;
	public float textSize;
	/**
	 * Index in the breakdown list, handed back on click.
	 */
	public int position;
	public boolean healthCashInfoVisible;

	@FunctionalInterface
	public interface ItemClickListener {
		void onItemClick(int position);
	}

	public ItemClickListener itemClickListener = null;

	public PaymentDetailItemModel(@NonNull Context context,
		                   @NonNull PaymentDetails paymentDetails,
						   int position,
						   ItemClickListener itemClickListener,
						   boolean isTotal) {


		super(R.layout.item_payment_detail, BR.paymentDetailModel);
		this.label = paymentDetails.label;
		this.value = paymentDetails.value;
		this.group = paymentDetails.group;
		this.healthCashNote = paymentDetails.info;
		this.isHealthPlanEnabled = paymentDetails.isHealthPlanEnabled;
		this.itemClickListener = itemClickListener;
		if(!TextUtils.isEmpty(paymentDetails.description)) {
			this.description = EmSpanner.generateEmSpan(context, paymentDetails.description);
		}
		String paidWithHealthCashLabel = context.getResources().getString(R.string.paid_with_health_cash_label);
		// Info is shown when the row has a note, or when its label equals the localized
		// paid_with_health_cash_label text.
		if((!TextUtils.isEmpty(paymentDetails.info))
				|| (paymentDetails.label.equals(paidWithHealthCashLabel))) {
			healthCashInfoVisible = true;
		}
		// Emphasis or the total row win over health-cash styling and get normal weight in charcoal
		// grey. Health-cash rows are bold true green, and all other rows are bold steel.
		if(paymentDetails.emphasize || isTotal) {
			textTypeFace = Typeface.NORMAL;
			textColor = ContextCompat.getColor(context, R.color.charcoal_grey);
		} else if(healthCashInfoVisible){
			textTypeFace = Typeface.BOLD;
			textColor = ContextCompat.getColor(context, R.color.true_green);
		} else {
			textTypeFace = Typeface.BOLD;
			textColor = ContextCompat.getColor(context, R.color.steel);
		}

		if(isTotal) {
			// Stores the dimension's pixel size as a float.
			textSize = context.getResources().getDimensionPixelSize(R.dimen.font_16);
		} else {
			textSize = context.getResources().getDimensionPixelSize(R.dimen.font_14);
		}
		this.position = position;
	}



	// Bindable Commands
	@SuppressWarnings("unused")
	public final void onItemClick() {
		// Without a listener, taps are ignored.
		if (itemClickListener == null) return;
		itemClickListener.onItemClick(position);
	}
}
