/*
 * Concrete binding that copies a payment detail view model's label and value into two text views.
 * setBottomsheetPayment and invalidateAll only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the same lock and, when either bit is
 * set, reads the model and updates both texts. A null model leaves both texts set to null.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.delivery.BottomSheetPaymentDetailItemViewModel;
import com.priridex.order.BR;

public final class ItemBottomsheetPaymentBindingImpl extends ItemBottomsheetPaymentBinding {
  // bit 0: view model changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

  public ItemBottomsheetPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a three-slot array: slot 0 is the root ConstraintLayout, slots 1 and 2 the
    // primary and secondary texts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemBottomsheetPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(root, bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textPrimary = (TextView) bindings[1];
    this.textPrimary.setTag(null);
    this.textSecondary = (TextView) bindings[2];
    this.textSecondary.setTag(null);
    // Registers this object on the root so the binding can later be retrieved from that view.
    root.setTag(R.id.dataBinding, this);
    // Marks a full rebind so the first pass fills both texts even if no model is ever set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR: a full rebind subsumes any pending model-change bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction or a setter call until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the bottomsheet_payment id is accepted; any other id returns false. A value of the
    // wrong type throws ClassCastException in the cast.
    if (BR.bottomsheet_payment == variableId) {
      setBottomsheetPayment((BottomSheetPaymentDetailItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setBottomsheetPayment(@Nullable BottomSheetPaymentDetailItemViewModel BottomsheetPayment) {
    this.mBottomsheetPayment = BottomsheetPayment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of the @Bindable property before the views are refreshed by the scheduled
    // rebind.
    notifyPropertyChanged(BR.bottomsheet_payment);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to handle.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so a setter call during this pass sets fresh bits and
    // triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String bottomsheetPaymentSubtitle = null;
    BottomSheetPaymentDetailItemViewModel bottomsheetPayment = mBottomsheetPayment;
    String bottomsheetPaymentTitle = null;

    // Mask 0x3 covers both bits: a new model (0x1) or a full rebind (0x2) each refresh the texts.
    if ((dirtyFlags & 0x3L) != 0) {
        if (bottomsheetPayment != null) {
          bottomsheetPaymentSubtitle = bottomsheetPayment.getValue();
          bottomsheetPaymentTitle = bottomsheetPayment.getLabel();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The label goes to the primary text and the value to the secondary one.
        TextViewBindingAdapter.setText(this.textPrimary, bottomsheetPaymentTitle);
        TextViewBindingAdapter.setText(this.textSecondary, bottomsheetPaymentSubtitle);
    }
  }
}
