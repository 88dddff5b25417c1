/*
 * Wraps one autocomplete prediction as a row of the places list, bound to the item_place layout
 * through the itemViewModel binding variable. A click hands the same prediction back to the
 * listener given at construction.
 */
package com.priridex.fabric.module.order.location.places;

import androidx.annotation.NonNull;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.priridex.fabric.core.databinding.recyclerview.BaseItemViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;

public final class PlaceItemViewModel extends BaseItemViewModel {

    @NonNull
    public final PlaceSelectedListener listener;
    public String placeName;
    public final @NonNull AutocompletePrediction prediction;

    public PlaceItemViewModel(@NonNull AutocompletePrediction prediction,
                              @NonNull PlaceSelectedListener listener) {
        super(R.layout.item_place, BR.itemViewModel);

        this.prediction = prediction;
        // Passing null asks for the full text without styling spans; the text is captured once
        // here and not refreshed.
        this.placeName = prediction.getFullText(null).toString();
        this.listener = listener;
    }

    public final void onClicked() {
        listener.onPlaceSelected(prediction);
    }


    @FunctionalInterface
    public interface PlaceSelectedListener {
        void onPlaceSelected(AutocompletePrediction prediction);
    }

}
