/*
 * An ArrayList that calls one registered listener after each overridden mutation, so a holder can
 * react to edits without wrapping every call site. Only the overridden add, addAll, remove,
 * removeAll and set notify; other inherited mutators, such as clear or add at an index, change the
 * list without a callback.
 */
package com.priridex.fabric.misc;

import java.util.ArrayList;
import java.util.Collection;

public class ObservableArrayList<T> extends ArrayList<T> {
  private OnChangeListener mOnChangeListener;

  public ObservableArrayList() {
  }

  public ObservableArrayList(Collection<T> products) {
    // The listener is still null here, so filling the list at construction fires nothing.
    addAll(products);
  }

  @Override
  public boolean add(T object) {
    boolean result = super.add(object);
    notifyChanged();
    return result;
  }

  @Override
  public boolean addAll(Collection<? extends T> collection) {
    boolean result = super.addAll(collection);
    notifyChanged();
    return result;
  }

  @Override
  public boolean remove(Object object) {
    // The listener fires even when nothing was removed and result is false.
    boolean result = super.remove(object);
    notifyChanged();
    return result;
  }

  @Override
  public T remove(int index) {
    T result = super.remove(index);
    notifyChanged();
    return result;
  }

  @Override
  public boolean removeAll(Collection<?> collection) {
    boolean result = super.removeAll(collection);
    notifyChanged();
    return result;
  }

  @Override
  public T set(int index, T object) {
    T result = super.set(index, object);
    notifyChanged();
    return result;
  }

  public void setOnChangeListener(OnChangeListener onChangeListener) {
    mOnChangeListener = onChangeListener;
  }

  public final void notifyChanged() {
    if (null != mOnChangeListener) {
      mOnChangeListener.onChange();
    }
  }

  public interface OnChangeListener {
    void onChange();
  }
}
