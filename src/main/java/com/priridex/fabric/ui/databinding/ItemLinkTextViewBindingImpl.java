/*
 * Implements the link text binding for a layout with no variables. The constructor maps the root
 * FrameLayout and the link_text view into an array, tags the root with this binding and schedules
 * a first pass, and executeBindings only clears the dirty flags.
 */
package com.priridex.fabric.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.ui.R;

public final class ItemLinkTextViewBindingImpl extends ItemLinkTextViewBinding {
  @Nullable
  public static final SparseIntArray viewIdMappings;
  static {
    viewIdMappings = new SparseIntArray();
    // Index 0 of the mapped array is reserved for the root, so link_text is stored at index 1 and
    // the total count passed to mapBindings is 2.
    viewIdMappings.put(R.id.link_text, 1);
  }
  public long pendingFlags = -1L;

  public ItemLinkTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMappings));
  }

  // Receives the mapped views so they can be passed to the superclass constructor.
  private ItemLinkTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    // Tagging the root with the binding lets later bind or getBinding calls on the same view
    // return this object.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      pendingFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return pendingFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Setting the single flag bit makes hasPendingBindings report true until executeBindings
      // resets it to zero.
      pendingFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
