/*
 * Adapts one RxJava Consumer to four different callbacks. The constructor fixes a case number and
 * a target, and each call to accept routes the emitted value by that number. Cases 0 to 2 pass the
 * value and the target, used as a Kotlin function, to a static helper. Every other case ignores
 * the value and signals cancellation completion on the target.
 */
package com.priridex.fabric.consult.connect.sendbird;

import com.priridex.fabric.module.consult.connect.message.MessageActivityViewModel;
import com.priridex.fabric.module.order.delivery.DeliveryOptionsViewModel;
import com.priridex.fabric.module.order.track.viewmodel.OrderCancellationViewModel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Shared consumer; the case id selects which handler receives the emitted value.
public final class DispatchingConsumer implements Consumer {
    /**
     * Set once in the constructor; any value other than 0, 1 or 2, negative ones included, falls
     * to the default branch.
     */
    public final int caseId;

    /**
     * Its required type depends on caseId: a Function1 for cases 0 to 2 and an
     * OrderCancellationViewModel otherwise, or accept throws ClassCastException.
     */
    public final Object target;

    public DispatchingConsumer(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                SendbirdActivityViewModel.forwardProviderProfileDataSecond(obj, (Function1) this.target);
                return;
            case 1:
                MessageActivityViewModel.notifyDoctorReallocationStarted(obj, (Function1) this.target);
                return;
            case 2:
                DeliveryOptionsViewModel.forwardErrorCallback(obj, (Function1) this.target);
                return;
            default:
                // The emitted value is discarded here; only the view model's listener is told.
                OrderCancellationViewModel orderCancellationViewModel = (OrderCancellationViewModel) this.target;
                orderCancellationViewModel.listener.onCancellationComplete();
                return;
        }
    }
}
