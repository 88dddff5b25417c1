/*
 * Backs the order-home support row: it supplies the row's layout and binding variable, and on a
 * tap routes the user to FAQ, chat or a phone call through a weakly held navigator, then records
 * which route was taken as an analytics event. The two flags and the phone number are fixed at
 * construction, so the route chosen for a given instance never changes.
 */
package com.priridex.fabric.module.order.newhome;

import com.priridex.pel.android.helper.JsonBuilder;
import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.databinding.recyclerview.ItemViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;
import com.priridex.pel.android.Event;

import java.lang.ref.WeakReference;

public final class FaqItemViewModel implements ItemViewModel {

    /**
     * Held weakly so this item does not keep the navigator alive; once it has been collected, taps
     * are ignored and no event is tracked.
     */
    public final WeakReference<OrderHomeNavigator> navigatorRef;
    public final boolean chatEnabled;
    public final boolean faqEnabled;
    public final String phoneNumber;
    public String faqType;

    public FaqItemViewModel(@NonNull OrderHomeNavigator navigator, @NonNull String phoneNumber, boolean chatEnabled, boolean faqEnabled) {
        this.phoneNumber = phoneNumber;
        this.navigatorRef = new WeakReference<>(navigator);
        this.chatEnabled = chatEnabled;
        this.faqEnabled = faqEnabled;
        // Read once from remote config here, so later config updates do not reach this instance.
        this.faqType = FirebaseRemoteConfig.getInstance().getString("order_help_text");
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_faq;
    }

    @Override
    public int getBindingVariable() {
        return BR.faqItemViewModel;
    }

    public void onCallSupportClicked() {
        if (navigatorRef.get() != null) {
            Event navigationEvent = new Event();
            navigationEvent.object = "Order Support";
            // FAQ takes precedence over chat; calling support is the fallback
            if (faqEnabled) {
                navigationEvent.action = "Opened";
                navigatorRef.get().showFaq();
            } else if (chatEnabled) {
                navigationEvent.action = "Pinged";
                navigatorRef.get().showChat();
            } else {
                navigationEvent.action = "Called";
                navigatorRef.get().call(phoneNumber);
            }
            navigationEvent.actionContext = new JsonBuilder().put("Action Source", "order home");
            PelManager.instance.trackEvent(navigationEvent);
        }
    }
}
