/*
 * Fills the patient list binding by mapping each identified view of the inflated layout into an
 * array slot, then casting the slots into the typed fields. There are no variables or observers,
 * so invalidateAll only sets a flag and requests a rebind, and executeBindings only clears that
 * flag.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.priridex.fabric.R;

public final class FragmentBpsV4PatientListBindingImpl extends FragmentBpsV4PatientListBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root ConstraintLayout, and the array size of 6 passed to mapBindings covers
    // slots 0 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.rv_patient_list, 4);
    sViewsWithIds.put(R.id.add_patient_cta, 5);
  }

  /**
   * The value -1 keeps the binding dirty until invalidateAll, at the end of construction, resets
   * it to 1.
   */
  public long dirtyFlags = -1L;

  public FragmentBpsV4PatientListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (androidx.databinding.ViewDataBinding.IncludedLayouts)null, FragmentBpsV4PatientListBindingImpl.sViewsWithIds));
  }

  private FragmentBpsV4PatientListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] objects) {
    super(bindingComponent, root, (android.widget.Button) objects[5], (android.widget.ImageView) objects[1], (android.view.View) objects[3], (androidx.recyclerview.widget.RecyclerView) objects[4], (android.widget.TextView) objects[2]);
    final androidx.constraintlayout.widget.ConstraintLayout toBeTaggedView = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
    toBeTaggedView.setTag(null);
    // Lets later bind calls on this root view return this instance instead of mapping the views
    // again.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // Nothing is observed, so no change event ever calls for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
