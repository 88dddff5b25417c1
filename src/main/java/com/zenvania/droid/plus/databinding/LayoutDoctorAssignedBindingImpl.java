/*
 * Concrete binding for the doctor-assigned layout. It only locates its views and keeps a dirty
 * flag, and it evaluates no expressions. The public constructor gathers the views into a four-slot
 * array through mapBindings. The private constructor casts those slots into the parent's fields,
 * tags the root with this binding and marks the binding dirty. executeBindings then just clears
 * the flag.
 */
package com.zenvania.droid.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvania.droid.plus.R;

public final class LayoutDoctorAssignedBindingImpl extends LayoutDoctorAssignedBinding {
  @Nullable
  public static final SparseIntArray viewIds;

  static {
    // Assigns array slots for mapBindings: photo to 1, name to 2 and experience to 3. Slot 0 holds
    // the root ConstraintLayout.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.image_doctor_photo, 1);
    viewIds.put(R.id.text_doctor_name, 2);
    viewIds.put(R.id.text_doctor_experience, 3);
  }

  /**
   * Starts at -1, with all bits set, so the binding reports pending work even before the
   * constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public LayoutDoctorAssignedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the array size, one slot for each view index from 0 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private LayoutDoctorAssignedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (com.priridex.fabric.ui.CircularImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.layoutDoctorInfo.setTag(null);
    // Stores this binding on the root under the dataBinding tag id, so later lookups on the root
    // view can find it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // Accepts every variable id and stores nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Only resets the dirty flag; no view is written here.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
