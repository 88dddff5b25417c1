/*
 * Forwards each emitted value, together with the stored Function1, to a static helper chosen by
 * type. Type 0 uses AppointmentDetailsViewModel.acceptResult, and any other type uses
 * PaymentOptionsViewModel.invokeCallback; the helper decides how the function is applied.
 */
package com.priridex.fabric.appointment;

import com.priridex.payments.viewmodels.PaymentOptionsViewModel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionDelegateConsumer implements Consumer {
	public final int type;
	public final Function1 function;

	public FunctionDelegateConsumer(Function1 function, int type) {
		this.type = type;
		this.function = function;
	}

	@Override
	public final void accept(Object o) {
		switch (type) {
			case 0:
				AppointmentDetailsViewModel.acceptResult(o, function);
				break;
			default:
				PaymentOptionsViewModel.invokeCallback(o, function);
				break;
		}
	}
}
