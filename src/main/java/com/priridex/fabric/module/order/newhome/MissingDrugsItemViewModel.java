/*
 * Backs the list row shown when a search returns nothing. It shows a message built from the query
 * and, when the remote flag allows, lets the user request the missing item via the weakly held
 * navigator, passing the query and current cart along.
 */
package com.priridex.fabric.module.order.newhome;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.core.databinding.recyclerview.ItemViewModel;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.order.BR;
import com.priridex.order.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class MissingDrugsItemViewModel implements ItemViewModel {

    public ObservableField<String> noResultsMessage;
    public ObservableBoolean requestItemEnabled = new ObservableBoolean(false);
    public final WeakReference<OrderHomeNavigator> navigatorRef;
    public final String query;
    public final ArrayList<Drugs.Drug> cartDrugs;

    public MissingDrugsItemViewModel(@NonNull Context context, @NonNull OrderHomeNavigator navigator, @NonNull String query,
                                     @NonNull ArrayList<Drugs.Drug> cartDrugs) {
        this.noResultsMessage = new ObservableField<>();
        // The query is substituted into the no-results string template.
        this.noResultsMessage.set(String.format(context.getString(R.string.no_search_results_msg), query));
        this.query = query;
        this.navigatorRef = new WeakReference<>(navigator);
        this.cartDrugs = cartDrugs;
        // Read once at construction; the flag starts false and stays false if remote config holds
        // no value for this key.
        boolean requestItemEnabled = FirebaseRemoteConfig.getInstance().getBoolean("order_request_item_enabled");
        this.requestItemEnabled.set(requestItemEnabled);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_missing_drugs;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    public void onRequestItem() {
        if (navigatorRef.get() != null) {
            // Passes zero as the position, with the search query as the prefilled name.
            navigatorRef.get().addMissingDrugs(query, cartDrugs, 0);
        }
    }
}
