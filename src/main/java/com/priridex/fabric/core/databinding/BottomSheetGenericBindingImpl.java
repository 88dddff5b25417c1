/*
 * Concrete binding for bottom_sheet_generic. It resolves the five id'd views from the inflated
 * tree and tags the root so the binding can be found from it. Because the layout binds no data,
 * the dirty-flag cycle only records that a rebind is pending. That flag is cleared when
 * executeBindings runs.
 */
package com.priridex.fabric.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.R;

public final class BottomSheetGenericBindingImpl extends BottomSheetGenericBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array returned by mapBindings. Slot 0 is the root, so
    // the ids use slots 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dismiss_btn, 1);
    sViewsWithIds.put(R.id.doctor_away_image, 2);
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.subtext, 4);
    sViewsWithIds.put(R.id.lost_opportunity_cta, 5);
  }

  public BottomSheetGenericBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 6 covers the root plus the five mapped ids. Passing null means the layout has no
    // include entries.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private BottomSheetGenericBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are handed over in the superclass parameter order, not slot order: lostOpportunityCta
    // is slot 5 and comes before subtext in slot 4.
    super(bindingComponent, root
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatButton) bindings[5]
      , (android.widget.TextView) bindings[4]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing the binding under the dataBinding tag lets later bind or getBinding calls on this
    // root return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag, and it stands for a full rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as accepted, and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  // this layout observes no fields
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // nothing is bound, so only the dirty flags are cleared
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
