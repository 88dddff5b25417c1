/*
 * Implements the username-screen binding with no variables or expressions to apply. The
 * constructor maps the tagged views into an eight-slot array and hands them to the superclass
 * fields. It then tags the root with this binding and marks everything dirty. The dirty flag is
 * guarded by the object's monitor: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public final class FragmentGetUsernameBindingImpl extends FragmentGetUsernameBinding {
  @Nullable
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    // These fill slots 1 to 7 of the mapped array. Slot 0 is not listed; it holds the view the
    // constructor casts to RelativeLayout and stores as relativeLayout.
    viewIdToIndex.put(R.id.request_text, 1);
    viewIdToIndex.put(R.id.know_name, 2);
    viewIdToIndex.put(R.id.name_edit_text, 3);
    viewIdToIndex.put(R.id.check_box_promotion_communication, 4);
    viewIdToIndex.put(R.id.button_confirm, 5);
    viewIdToIndex.put(R.id.snackbar, 6);
    viewIdToIndex.put(R.id.progress_bar, 7);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 1.
   */
  public long dirtyFlags = -1;

  public FragmentGetUsernameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdToIndex));
  }

  private FragmentGetUsernameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (com.priridex.fabric.core.ui.widgets.Button) bindings[5], (com.priridex.fabric.core.ui.widgets.CheckBox) bindings[4], (com.priridex.fabric.core.ui.widgets.TextView) bindings[2], (com.priridex.fabric.ui.EditText) bindings[3], (com.priridex.fabric.ui.materialdesign.MaterialProgressBar) bindings[7], (android.widget.RelativeLayout) bindings[0], (com.priridex.fabric.core.ui.widgets.TextView) bindings[1], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]);
    this.relativeLayout.setTag(null);
    // This tag lets the data binding library find this binding again from its root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding ,this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to apply, so rebinding only clears the pending flag, after which
      // hasPendingBindings returns false.
      dirtyFlags = 0;
    }
  }
}
