/*
 * Reads a query's value once and emits it as a single-item Observable. subscribe registers a
 * SingleValueListener with the query's single-event API. That listener maps the snapshot, emits
 * the result and completes. Disposal removes the listener through SingleValueListenerDisposer. A
 * cancelled read becomes either a plain completion or an error, depending on completeOnCancel.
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

public final class SingleValueEvents<T> implements ObservableOnSubscribe<T> {


  public final Query query;
  public final Function<DataSnapshot, T> mapper;
  /**
   * Left false by the two-argument constructor, so cancellation then ends the stream with an
   * error.
   */
  public boolean completeOnCancel;

  public SingleValueEvents(Query query, Function<DataSnapshot, T> mapper) {
    this.query = query;
    this.mapper = mapper;
  }

  public SingleValueEvents(Query query, Function<DataSnapshot, T> mapper, boolean completeOnCancel) {
    this.query = query;
    this.mapper = mapper;
    this.completeOnCancel = completeOnCancel;
  }

  @Override
  public final void subscribe(ObservableEmitter<T> emitter) {

    final SingleValueListener<T> listener =
            new SingleValueListener<>(emitter, mapper, completeOnCancel);
    // The query calls this listener at most once, for the first value it delivers.
    query.addListenerForSingleValueEvent(listener);
    // Lets a subscriber that leaves before the value arrives detach the listener.
    emitter.setDisposable(Disposables.fromAction(new SingleValueListenerDisposer(this, listener)));
  }

  public static final class SingleValueListener<T> implements ValueEventListener {

    public final ObservableEmitter<T> emitter;
    public final Function<DataSnapshot, T> mapper;
    public final boolean completeOnCancel;

    public SingleValueListener(
            ObservableEmitter<T> emitter, Function<DataSnapshot, T> mapper, boolean completeOnCancel) {
      this.emitter = emitter;
      this.mapper = mapper;
      this.completeOnCancel = completeOnCancel;
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
      if (!emitter.isDisposed()) {
        try {
          emitter.onNext(mapper.apply(dataSnapshot));
          // Completes right after the one emission; a mapper exception skips both calls and goes
          // to onError.
          emitter.onComplete();
        } catch (Exception exception) {
          emitter.onError(exception);
        }
      }
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
      if (!emitter.isDisposed()) {
        // With completeOnCancel set, a cancelled read yields an empty stream with no error, so the
        // subscriber cannot tell it apart from a successful read that emitted nothing.
        if (completeOnCancel) {
          emitter.onComplete();
        } else {
          emitter.onError(databaseError.toException());
        }
      }
    }
  }
}
