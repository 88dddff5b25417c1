/*
 * Wraps a single database write as an Observable. Each subscription calls setValue with the stored
 * value, and the completion listener either emits the caller's completionValue and completes, or
 * reports the DatabaseError as an exception through onError. Resubscribing repeats the write.
 */
package com.priridex.fabric.consult.connect.library.rx;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

public final class SetValueEvents<T,U> implements ObservableOnSubscribe<U> {
    public final T value;
    public final DatabaseReference reference;
    /**
     * Emitted unchanged on success; it does not depend on what was written.
     */
    public final U completionValue;


    public SetValueEvents(T value, DatabaseReference reference, U completionValue) {
        this.value = value;
        this.reference = reference;
        this.completionValue = completionValue;
    }

    @Override
    public final void subscribe(@NonNull ObservableEmitter<U> emitter) {
        final SetValueCompletionListener<U> listener = new SetValueCompletionListener<U>(emitter,completionValue);
        // Completion is reported only through the listener, after the database has acknowledged
        // the write.
        reference.setValue(value, listener);
    }

    public final static class SetValueCompletionListener<T>
            implements DatabaseReference.CompletionListener{
        public final ObservableEmitter<T> emitter;
        public final T value;

        public SetValueCompletionListener(ObservableEmitter<T> emitter, T value) {
            this.emitter = emitter;
            this.value = value;
        }

        @Override
        public final void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
            // A null error means the write succeeded; exactly one of the two outcomes reaches the
            // emitter.
            if(databaseError == null){
                emitter.onNext(value);
                emitter.onComplete();
            }else {
                emitter.onError(databaseError.toException());
            }

        }
    }
}
