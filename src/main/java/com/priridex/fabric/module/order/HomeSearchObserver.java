/*
 * Routes each emitted value by kind. Kind 0 opens the order home screen from an
 * OrderWebViewActivity, using the emitted string as the search term. Any other kind refreshes the
 * payment options of a PaymentOptionsActivity each time a list is emitted.
 */
package com.priridex.fabric.module.order;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.priridex.fabric.module.order.newHomeV2.OrderHomeActivity;
import com.priridex.payments.PaymentOptionsActivity;

import java.util.List;

public final class HomeSearchObserver implements Observer {
	public final int kind;
	public final AppCompatActivity activity;

	public HomeSearchObserver(AppCompatActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object value) {
		switch (this.kind) {
		case 0:
			// kind must match the activity passed in; a mismatch throws ClassCastException at this
			// cast.
			OrderWebViewActivity activity = (OrderWebViewActivity) this.activity;
			String searchTerm = (String) value;
			activity.getClass();
			OrderHomeActivity.startWithSearchTerm(activity, searchTerm, "");
			break;
		default:
			PaymentOptionsActivity paymentActivity = (PaymentOptionsActivity) this.activity;
			List list = (List) value;
			paymentActivity.refreshPaymentOptions();
			break;
		}
	}
}
