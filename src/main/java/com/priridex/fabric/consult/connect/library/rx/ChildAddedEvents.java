/*
 * Turns a database query's child-added callbacks into an Observable. Each subscription registers
 * its own ChildAddedListener on the query, and that listener maps every added child's snapshot
 * through the mapper and emits the result. Disposal runs ChildListenerDisposer, which removes that
 * same listener from the query. The stream never completes on its own; it ends only by disposal,
 * by a mapper exception or by the query being cancelled.
 */
package com.priridex.fabric.consult.connect.library.rx;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Function;

public final class ChildAddedEvents<T> implements ObservableOnSubscribe<T> {

  public final Query query;
  public final Function<DataSnapshot, T> mapper;

  public ChildAddedEvents(Query query, Function<DataSnapshot, T> mapper) {
    this.query = query;
    this.mapper = mapper;
  }

  @Override
  public final void subscribe(ObservableEmitter<T> emitter) {
    // A fresh listener per subscription, so each subscriber has its own registration and each
    // disposal removes only its own.
    final ChildAddedListener<T> listener = new ChildAddedListener<>(emitter, mapper);
    query.addChildEventListener(listener);
    emitter.setDisposable(Disposables.fromAction(new ChildListenerDisposer(this, listener)));
  }

  public static final class ChildAddedListener<T> implements ChildEventListener {

    public final ObservableEmitter<T> emitter;
    public final Function<DataSnapshot, T> mapper;

    public ChildAddedListener(ObservableEmitter<T> emitter, Function<DataSnapshot, T> mapper) {
      this.emitter = emitter;
      this.mapper = mapper;
    }

    @Override
    public final void onChildAdded(DataSnapshot dataSnapshot, String s) {
      // Skips mapping once the subscriber has gone, because events can still arrive before the
      // removal takes effect.
      if (!emitter.isDisposed()) {
        try {
          emitter.onNext(mapper.apply(dataSnapshot));
        } catch (Exception exception) {
          // RxJava disposes the emitter after onError, which runs the disposer action and removes
          // the listener from the query.
          emitter.onError(exception);
        }
      }
    }

    /**
     * Changed, removed and moved children are ignored; only additions reach the stream.
     */
    @Override
    public final void onChildChanged(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public final void onChildRemoved(DataSnapshot dataSnapshot) {

    }

    @Override
    public final void onChildMoved(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
      if (!emitter.isDisposed()) {
        emitter.onError(databaseError.toException());
      }
    }
  }
}
