/*
 * Forwards the prediction list from a successful autocomplete response to an Rx emitter.
 */
package com.priridex.fabric.module.order.location.places;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;

import io.reactivex.ObservableEmitter;

import java.util.List;

public final class PredictionsSuccessListener implements OnSuccessListener {
  public final ObservableEmitter emitter;

  public PredictionsSuccessListener(ObservableEmitter emitter) {
    this.emitter = emitter;
  }

  @Override
  public final void onSuccess(Object o) {
    // The result is cast to FindAutocompletePredictionsResponse, so this listener must be attached
    // to a task with that result type.
    final FindAutocompletePredictionsResponse response = (FindAutocompletePredictionsResponse) o;
    final List<AutocompletePrediction> autocompletePredictions = response.getAutocompletePredictions();
    // Only onNext is called; the stream is not completed here.
    this.emitter.onNext(autocompletePredictions);
  }
}
