/*
 * Concrete binding for priridex_promise_item that has no variables or expressions; it only locates
 * the two child views and tracks whether a rebind is pending. The public constructor maps the view
 * tree into a three-slot array, and the private one casts those slots into the parent constructor.
 * invalidateAll, executeBindings and hasPendingBindings share dirtyFlags under the instance lock.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public final class PriridexPromiseItemBindingImpl extends PriridexPromiseItemBinding {

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * Starts with all bits set, so the binding already counts as pending before the constructor's
   * invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1L;

  static {
    viewIds.put(R.id.item_tick_icon, 1);
    viewIds.put(R.id.item_text, 2);
  }

  public PriridexPromiseItemBindingImpl(@Nullable DataBindingComponent component,
      @NonNull View root) {
    // Three slots: slot 0 is the root ConstraintLayout, and viewIds puts item_tick_icon in slot 1
    // and item_text in slot 2.
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
  }

  private PriridexPromiseItemBindingImpl(DataBindingComponent component, View root,
      Object[] bindings) {
    super(root, (ImageView) bindings[1], (TextView) bindings[2], component);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
