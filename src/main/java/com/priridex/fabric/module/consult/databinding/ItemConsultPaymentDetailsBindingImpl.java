/*
 * Shows a fee split in the payment-details row, with the key in the label view and the value in
 * the amount view. Setting the fee split or invalidating sets a bit in dirtyFlags and schedules a
 * rebind. executeBindings later takes and clears those bits under the instance lock, and writes
 * both texts when either bit was set. The divider and info views are found by resource id only and
 * never receive data.
 */
package com.priridex.fabric.module.consult.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.consult.BR;
import com.priridex.fabric.module.consult.R;
import com.priridex.fabric.module.consult.model.SummaryFeeSplitDto;

public final class ItemConsultPaymentDetailsBindingImpl extends ItemConsultPaymentDetailsBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Views that have ids but no bound expression take slots 3 and 4 of the mapped array, after
    // slots 0 to 2 used by the tagged views.
    viewIdMap.put(R.id.divider, 3);
    viewIdMap.put(R.id.info, 4);
  }

  public ItemConsultPaymentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private ItemConsultPaymentDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.view.View) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // The tags served only to locate these views during mapping, so they are reset to null.
    this.amount.setTag(null);
    this.label.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Storing this binding on the root lets later bind or DataBindingUtil lookups on the same view
    // return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Flag 0x2 marks everything stale and replaces the initial all-ones value, so the first
      // executeBindings writes both texts even if no fee split was set.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.feeSplit == variableId) {
      setFeeSplit((SummaryFeeSplitDto) variable);
    }
    else {
      // Any id other than BR.feeSplit returns false, so callers can tell this layout has no such
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setFeeSplit(@Nullable SummaryFeeSplitDto FeeSplit) {
    this.mFeeSplit = FeeSplit;
    synchronized(this) {
      // Bit 0x1 records that the fee split changed; OR keeps a pending full invalidation in place.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.feeSplit);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String feeSplitValue = null;
    com.priridex.fabric.module.consult.model.SummaryFeeSplitDto feeSplit = mFeeSplit;
    java.lang.String feeSplitKey = null;

    // Mask 0x3 covers a new fee split or a full invalidation. For example, setFeeSplit right after
    // construction leaves 0x2 | 0x1 = 0x3.
    if ((dirtyFlags & 0x3L) != 0) {

        if (feeSplit != null) {
          // read feeSplit.value
          feeSplitValue = feeSplit.getValue();
          // read feeSplit.key
          feeSplitKey = feeSplit.getKey();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, feeSplitValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, feeSplitKey);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): feeSplit
      flag 1 (0x2L): null
    flag mapping end*/
}
