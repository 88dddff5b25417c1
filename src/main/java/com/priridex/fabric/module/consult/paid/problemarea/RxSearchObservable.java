/*
 * Turns edits to an EditText into a stream of its text, emitting only while the field holds at
 * least 10 characters.
 */
package com.priridex.fabric.module.consult.paid.problemarea;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class RxSearchObservable {

    public static Observable<String> fromView(EditText editText) {

        final PublishSubject<String> subject = PublishSubject.create();

        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public final void afterTextChanged(Editable s) {
                // Fires on every change once the length reaches the threshold, so typing 12
                // characters emits at 10, 11 and 12, while text cut back to 9 emits nothing.
                if (s.length() >= 10) { //As soon as the user types in 10 characters
                    subject.onNext(s.toString());
                }
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // do nothing
            }
        });

        // The subject is hot: subscribers see only text typed after they subscribe, and nothing
        // here ever completes it.
        return subject;
    }
}
