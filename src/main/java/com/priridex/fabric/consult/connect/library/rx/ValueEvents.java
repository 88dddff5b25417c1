/*
 * Turns a query's continuous value callbacks into an Observable. Each subscription registers a
 * ValueListener that maps every snapshot the query delivers, the current value and each later
 * change, and emits the result. Disposal removes that listener through ValueListenerDisposer. The
 * stream never completes by itself; it ends through disposal, a mapper exception or a cancelled
 * query.
 */
package com.priridex.fabric.consult.connect.library.rx;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Function;

public final class ValueEvents<T> implements ObservableOnSubscribe<T> {

    public final Query query;
    public final Function<DataSnapshot, T> mapper;

    public ValueEvents(Query query, Function<DataSnapshot, T> mapper) {
        this.query = query;
        this.mapper = mapper;
    }

    @Override
    public final void subscribe(ObservableEmitter<T> emitter) {

        final ValueListener<T> listener = new ValueListener<>(emitter, mapper);
        // Unlike the single-event API, this listener stays attached and fires on every change
        // until it is removed.
        query.addValueEventListener(listener);
        emitter.setDisposable(Disposables.fromAction(new ValueListenerDisposer(this, listener)));
    }

    public static final class ValueListener<T> implements ValueEventListener {

        public final ObservableEmitter<T> emitter;
        public final Function<DataSnapshot, T> mapper;

        public ValueListener(ObservableEmitter<T> emitter, Function<DataSnapshot, T> mapper) {
            this.emitter = emitter;
            this.mapper = mapper;
        }

        @Override
        public final void onDataChange(DataSnapshot dataSnapshot) {
            if (!emitter.isDisposed()) {
                try {
                    // One emission per snapshot; a mapper exception ends the stream, and RxJava's
                    // disposal after onError runs the disposer.
                    emitter.onNext(mapper.apply(dataSnapshot));
                } catch (Exception exception) {
                    emitter.onError(exception);
                }
            }
        }

        @Override
        public final void onCancelled(DatabaseError databaseError) {
            if (!emitter.isDisposed()) {
                // The cancellation reason is sent to the subscriber as an exception built from the
                // DatabaseError.
                emitter.onError(databaseError.toException());
            }
        }
    }
}
