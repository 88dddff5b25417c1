/*
 * Wraps a multi-key database update as an Observable. Each subscription calls updateChildren with
 * the stored map, and the completion listener emits the caller's completionValue and completes on
 * success, or errors with the DatabaseError converted to an exception. Resubscribing sends the
 * update again.
 */
package com.priridex.fabric.consult.connect.library.rx;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.Map;

public final class UpdateValueEvents<T,U> implements ObservableOnSubscribe<U> {
    /**
     * Keys are child paths relative to reference, and updateChildren applies all entries in one
     * update.
     */
    public final Map<String, Object> values;
    public final DatabaseReference reference;
    /**
     * Emitted unchanged on success; it does not depend on the map's contents.
     */
    public final U completionValue;


    public UpdateValueEvents(Map<String, Object> values, DatabaseReference reference, U completionValue) {
        this.values = values;
        this.reference = reference;
        this.completionValue = completionValue;
    }

    @Override
    public final void subscribe(@NonNull ObservableEmitter<U> emitter) {
        final UpdateValueCompletionListener<U> listener = new UpdateValueCompletionListener<U>(emitter,completionValue);
        // The outcome arrives only through the listener, once the database has acknowledged the
        // update.
        reference.updateChildren(values,listener);
    }

    public final static class UpdateValueCompletionListener<T>
            implements DatabaseReference.CompletionListener{
        public final ObservableEmitter<T> emitter;
        public final T value;

        public UpdateValueCompletionListener(ObservableEmitter<T> emitter, T value) {
            this.emitter = emitter;
            this.value = value;
        }

        @Override
        public final void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
            // A null error means success; only one of the two branches runs per update.
            if(databaseError == null){
                emitter.onNext(value);
                emitter.onComplete();
            }else {
                emitter.onError(databaseError.toException());
            }

        }
    }
}
