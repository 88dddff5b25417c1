/*
 * Holds the data-bound credit message and validity text for a free-credit screen. It reports a
 * finish click by publishing an event on the shared action subject.
 */
package com.priridex.payments.viewmodels;

import android.text.SpannableString;
import android.view.View;

import androidx.databinding.ObservableField;

import com.priridex.payments.ActionEvent;

import io.reactivex.subjects.PublishSubject;

public final class FreeCreditViewModel {

    public final PublishSubject<ActionEvent> actionSubject;
    public ObservableField<SpannableString> creditMessage = new ObservableField<>();
    public ObservableField<String> creditValidity = new ObservableField<>();

    public FreeCreditViewModel(PublishSubject<ActionEvent> actionSubject) {
        this.actionSubject = actionSubject;
    }

    public void onFinish(View view) {
        // The event has the name action_finish and carries no payload.
        ActionEvent event = new ActionEvent("action_finish", null);
        actionSubject.onNext(event);
    }


}
