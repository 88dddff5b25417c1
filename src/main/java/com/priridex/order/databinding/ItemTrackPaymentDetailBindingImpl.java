/*
 * Binds a PaymentDetailItemViewModel to a row of three TextViews: the label goes to mrpTextView,
 * the value to mboundView3 and the description to mboundView4. The label and value share one text
 * appearance. Setting the view model or calling invalidateAll sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later reads and clears those bits under the object lock and copies
 * the view model's fields to the views. Those fields are read once per rebind and not observed, so
 * later edits to them show only after the view model is set again or the binding is invalidated.
 */
package com.priridex.order.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.priridex.fabric.module.order.track.viewmodel.PaymentDetailItemViewModel;
import com.priridex.order.BR;

public final class ItemTrackPaymentDetailBindingImpl extends ItemTrackPaymentDetailBinding {

  @NonNull
  public final TextView mboundView3;

  @NonNull
  public final TextView mboundView4;

  /**
   * Bit 0x1 means the view model was replaced and 0x2 means a full refresh was requested. Starting
   * at -1 sets every bit until the constructor's invalidateAll overwrites the value with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ItemTrackPaymentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are used: the root RelativeLayout at 0, then the label, value and description
    // TextViews at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  private ItemTrackPaymentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]
      );
    ((RelativeLayout) bindings[0]).setTag(null);
    this.mboundView3 = (TextView) bindings[2];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[3];
    this.mboundView4.setTag(null);
    this.mrpTextView.setTag(null);
    // Tagging the root with this binding lets the static bind method find the existing binding for
    // this view instead of building a new one.
    root.setTag(R.id.dataBinding, this);
    // The first rebind runs even if no view model is ever set, leaving the texts empty and the
    // description gone.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.paymentDetailViewModel == variableId) {
      setPaymentDetailViewModel((PaymentDetailItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setPaymentDetailViewModel(@Nullable PaymentDetailItemViewModel PaymentDetailViewModel) {
    this.mPaymentDetailViewModel = PaymentDetailViewModel;
    synchronized(this) {
      // OR is used rather than assignment so that a pending full refresh (0x2) is not lost when
      // the view model is set before the rebind runs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.paymentDetailViewModel);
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
      dirtyFlags = mDirtyFlags;
      // The flags are read and cleared in one locked step, so a change that arrives during the
      // rebind sets fresh bits for another pass instead of being dropped.
      mDirtyFlags = 0;
    }
    PaymentDetailItemViewModel paymentDetailViewModel = mPaymentDetailViewModel;
    String paymentDetailViewModelValue = null;
    String paymentDetailViewModelLabel = null;
    boolean androidDatabindingViewGoneDescriptionNullDatabindingViewVisibleDescriptionIntJavaLangStringStringInt = false;
    SpannableString paymentDetailViewModelDescription = null;
    int descriptionInt0Int8Int0 = 0;
    int paymentDetailViewModelTextAppearance = 0;

    // 0x3 matches either a new view model or a full refresh. With a null view model every value
    // keeps its default, so the texts are cleared and the text appearance passed is 0.
    if ((dirtyFlags & 0x3L) != 0) {



        if (paymentDetailViewModel != null) {
          // read paymentDetailViewModel.value
          paymentDetailViewModelValue = paymentDetailViewModel.value;
          // read paymentDetailViewModel.description
          paymentDetailViewModelDescription = paymentDetailViewModel.description;
          // read paymentDetailViewModel.label
          paymentDetailViewModelLabel = paymentDetailViewModel.label;
          // read paymentDetailViewModel.textAppearance
          paymentDetailViewModelTextAppearance = paymentDetailViewModel.textAppearance;
        }


        // read paymentDetailViewModel.description != null
        androidDatabindingViewGoneDescriptionNullDatabindingViewVisibleDescriptionIntJavaLangStringStringInt = (paymentDetailViewModelDescription) != (null);
      if((dirtyFlags & 0x3L) != 0) {
        if(androidDatabindingViewGoneDescriptionNullDatabindingViewVisibleDescriptionIntJavaLangStringStringInt) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // description shown only when present
        descriptionInt0Int8Int0 = androidDatabindingViewGoneDescriptionNullDatabindingViewVisibleDescriptionIntJavaLangStringStringInt ? 0 : 8;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView3, paymentDetailViewModelValue);
      this.mboundView3.setTextAppearance(paymentDetailViewModelTextAppearance);
      TextViewBindingAdapter.setText(this.mboundView4, paymentDetailViewModelDescription);
      // 0 is View.VISIBLE and 8 is View.GONE. A null description gives 8, which hides mboundView4
      // and leaves only label and value in the row.
      this.mboundView4.setVisibility(descriptionInt0Int8Int0);
      TextViewBindingAdapter.setText(this.mrpTextView, paymentDetailViewModelLabel);
      this.mrpTextView.setTextAppearance(paymentDetailViewModelTextAppearance);
    }
  }

}
