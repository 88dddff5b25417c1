/*
 * Concrete toolbar binding with no variables or expressions. Construction maps views into a
 * three-slot array, and a dirty flag guarded by the object's lock is the only state. invalidateAll
 * marks the binding dirty and requests a rebind, and executeBindings only clears the flag.
 */
package com.priridex.fabric.configurable.fields.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.priridex.fabric.configurable.fields.R;

public final class ToolbarWithSearchAndButtonBindingImpl extends ToolbarWithSearchAndButtonBinding {
  @Nullable
  public static final SparseIntArray viewIdIndexes;

  static {
    // Maps view ids to slots in the bindings array: the edit text goes to slot 1 and the button to
    // slot 2, which leaves slot 0 for the toolbar that the constructor reads.
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.edit_text_toolbar, 1);
    viewIdIndexes.put(R.id.button_toolbar, 2);
  }

  public long dirtyFlags;

  public ToolbarWithSearchAndButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
  }

  private ToolbarWithSearchAndButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (android.widget.Button) bindings[2], (com.google.android.material.textfield.TextInputEditText) bindings[1], (androidx.appcompat.widget.Toolbar) bindings[0]);
    this.dirtyFlags = -1L;
    // Clears the toolbar's tag, which the view mapping used, once its reference is stored.
    this.toolbar.setTag(null);
    // Tagging the root lets later bind calls on this view return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
