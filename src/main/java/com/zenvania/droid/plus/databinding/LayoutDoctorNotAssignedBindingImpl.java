/*
 * Concrete binding for the doctor-not-assigned layout. It finds five views and keeps only a dirty
 * flag, because it evaluates nothing. The public constructor collects the views into a five-slot
 * array through mapBindings. The private constructor casts the slots into the parent's fields,
 * records this binding on the root and calls invalidateAll. executeBindings just resets the flag.
 */
package com.zenvania.droid.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvania.droid.plus.R;

public final class LayoutDoctorNotAssignedBindingImpl extends LayoutDoctorNotAssignedBinding {
  @Nullable
  public static final SparseIntArray viewIds;

  static {
    // Slots for mapBindings: image 1, then v1, v2 and v3 as 2 to 4. Slot 0 holds the root layout.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.image, 1);
    viewIds.put(R.id.v1, 2);
    viewIds.put(R.id.v2, 3);
    viewIds.put(R.id.v3, 4);
  }

  /**
   * Starts at -1 so hasPendingBindings is true from the moment the binding is built.
   */
  public long mDirtyFlags = -1L;

  public LayoutDoctorNotAssignedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array size, which covers indexes 0 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private LayoutDoctorNotAssignedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (com.priridex.fabric.ui.CircularImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        );
    this.layoutDoctorInfo.setTag(null);
    // Tags the root with this binding so a later lookup on that view returns it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value counts as pending, and 1 is the only value set besides the initial -1.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for any id without keeping the value.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag is the whole pass, so hasPendingBindings turns false.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
