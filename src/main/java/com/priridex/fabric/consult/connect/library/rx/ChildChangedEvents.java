/*
 * Turns a query's child-changed and child-moved callbacks into one Observable of mapped snapshots,
 * while added and removed children are ignored. Each subscribe registers a new
 * ChildChangedListener and ties its removal to disposal through ChildChangedListenerDisposer. The
 * stream has no natural end; a mapper exception or a cancelled query ends it with an error.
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

public final class ChildChangedEvents<T> implements ObservableOnSubscribe<T> {

  public final Query query;
  public final Function<DataSnapshot, T> mapper;

  public ChildChangedEvents(Query query, Function<DataSnapshot, T> mapper) {
    this.query = query;
    this.mapper = mapper;
  }

  @Override
  public final void subscribe(ObservableEmitter<T> emitter) {
    // One listener per subscription; the disposer removes exactly this instance from the query.
    final ChildChangedListener<T> listener = new ChildChangedListener<>(emitter, mapper);
    query.addChildEventListener(listener);
    emitter.setDisposable(Disposables.fromAction(new ChildChangedListenerDisposer(this, listener)));
  }

  public static final class ChildChangedListener<T> implements ChildEventListener {

    public final ObservableEmitter<T> emitter;
    public final Function<DataSnapshot, T> mapper;

    public ChildChangedListener(ObservableEmitter<T> emitter, Function<DataSnapshot, T> mapper) {
      this.emitter = emitter;
      this.mapper = mapper;
    }

    /**
     * Additions are dropped here, so children already present when the listener is attached are
     * not emitted.
     */
    @Override
    public final void onChildAdded(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public final void onChildChanged(DataSnapshot dataSnapshot, String s) {
      if (!emitter.isDisposed()) {
        try {
          emitter.onNext(mapper.apply(dataSnapshot));
        } catch (Exception exception) {
          emitter.onError(exception);
        }
      }
    }

    @Override
    public final void onChildRemoved(DataSnapshot dataSnapshot) {

    }

    @Override
    public final void onChildMoved(DataSnapshot dataSnapshot, String s) {
      // Moves emit through the same mapper as changes, so a subscriber sees both kinds with
      // nothing to tell them apart.
      if (!emitter.isDisposed()) {
        try {
          emitter.onNext(mapper.apply(dataSnapshot));
        } catch (Exception exception) {
          emitter.onError(exception);
        }
      }
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
      if (!emitter.isDisposed()) {
        // The DatabaseError is turned into an exception so it can travel through onError.
        emitter.onError(databaseError.toException());
      }
    }
  }
}
