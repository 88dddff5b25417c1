/*
 * Drives the missing-drug dialog's input. Cancel closes it without refreshing, while confirm
 * validates the typed name, records an analytics event with the cart summary, saves the name
 * through MissingDrugsManager and closes the dialog asking for a refresh. The dialog reaches it
 * through the DialogDismissListener it passes in.
 */
package com.priridex.fabric.module.order.newhome;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.order.R;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

import java.util.ArrayList;

public final class MissingDrugsViewModel {

    public final Context context;
    public final ArrayList<Drugs.Drug> cartDrugs;
    /**
     * Index reported as the selected search result in the analytics event.
     */
    public final int position;
    public ObservableField<String> drugName = new ObservableField<>();
    public ObservableBoolean enableError = new ObservableBoolean();
    public ObservableField<String> errorMessage = new ObservableField<>();
    public final DialogDismissListener listener;

    public MissingDrugsViewModel(@NonNull Context context, @NonNull DialogDismissListener listener,
                                 @Nullable ArrayList<Drugs.Drug> cartDrugs,
                                 int position) {
        this.context = context;
        this.listener = listener;
        this.cartDrugs = cartDrugs;
        this.position = position;
    }

    public void onCancelled() {
        listener.dismiss(false);
    }

    public void onConfirmed() {
        // An unset, blank or whitespace-only input shows an error and keeps
        // the dialog open.
        if (drugName.get() == null || TextUtils.isEmpty(drugName.get().trim())) {
            enableError.set(true);
            errorMessage.set(context.getString(R.string.empty_input));
        } else {
            Event selectedItemEvent = new Event();
            selectedItemEvent.object = "Order SKU";
            selectedItemEvent.action = "Added";
            JsonBuilder objectContext = new JsonBuilder();
            objectContext.put("Selected Search Result Index", position);
            objectContext.put("Selected Search Result SKU", drugName.get());
            objectContext.put("Is Missing Drug", true);
            selectedItemEvent.objectContext = objectContext;

            JsonBuilder jsonBuilder = new JsonBuilder();
            jsonBuilder.put("Search Query", drugName.get());
            // Cart figures are added only when a cart list was given. For two drugs with
            // quantities 2 and 3, Cart Items Count is 2 and Cart Drugs Count is 5.
            if (cartDrugs != null) {
                int sumOfTotalQuantityInCart = 0;
                for (Drugs.Drug drug : cartDrugs) {
                    sumOfTotalQuantityInCart += drug.quantity;
                }
                jsonBuilder.put("Cart Items Count", cartDrugs.size());
                jsonBuilder.put("Cart Drugs Count", sumOfTotalQuantityInCart);
                jsonBuilder.put("Cart Value", OrderUtils.calculateDiscountPrice(cartDrugs));
            }
            selectedItemEvent.actionContext = jsonBuilder;
            PelManager.instance.trackEvent(selectedItemEvent);

            MissingDrugsManager missingDrugsManager = new MissingDrugsManager(context);
            // Stores the name as typed, including any surrounding spaces, since only the emptiness
            // check trims it.
            missingDrugsManager.addDrug(drugName.get());

            // Passing true lets the dialog notify its host that a drug was added.
            listener.dismiss(true);
        }
    }

    /**
     * Implemented by MissingDrugsDialog; refreshView says whether the host should be told about a
     * new entry.
     */
    public interface DialogDismissListener {
        void dismiss(boolean refreshView);
    }
}
