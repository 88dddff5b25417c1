/*
 * Binds an ActiveScheduleItemViewModel to the refill schedule row: date, drug and name texts, a
 * progress bar with its percentage, a progress caption, and a click handler on the whole row.
 * Setters and invalidateAll record what changed as bits in mDirtyFlags and call requestRebind.
 * Later, executeBindings takes and clears those bits under the object lock and pushes model values
 * into the views. Bit 0x1 means the model was replaced and bit 0x2 means a full refresh, and only
 * the full refresh attaches the click listener. Clicks go through mCallback2 to
 * _internalCallbackOnClick, which reads the model current at click time.
 */
package com.priridex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.subscription.viewmodel.ActiveScheduleItemViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;
import com.priridex.order.generated.callback.OnClickListener;

public final class ItemRefillScheduleBindingImpl extends ItemRefillScheduleBinding implements OnClickListener.Listener {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only arrow_image is found by id, into slot 6 of the seven-slot array that mapBindings fills.
    // The other slots hold views found through binding tags.
    sViewsWithIds.put(R.id.arrow_image, 6);
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
   * bind runs.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;
  @Nullable
  public final OnClickListener mCallback2;

  public ItemRefillScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are seven slots: 0 is the RelativeLayout root, 1 is drugsText, 2 is nameText, 3 is
    // dateText, 4 is refillProgress, 5 is refillProgressText and 6 is arrowImage.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ItemRefillScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[6]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[3]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[1]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[2]
        , (com.priridex.fabric.core.ui.widgets.ProfileProgressBar) bindings[4]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[5]
        );
    // Tags are cleared on each view that was found through a binding tag. arrowImage was found by
    // id, so it keeps its tag.
    this.dateText.setTag(null);
    this.drugsText.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameText.setTag(null);
    this.refillProgress.setTag(null);
    this.refillProgressText.setTag(null);
    // Stores this binding on the root view so the library can find it again from that view, for
    // example through DataBindingUtil.getBinding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    mCallback2 = new OnClickListener(this, 1);
    // Schedules the first bind while the model is still null. That bind clears the texts, sets
    // progress to 0, hides both progress views and attaches the row click listener.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is absorbed into the full refresh. The model
        // fields are still refreshed, because executeBindings tests the mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the initial -1 if this is read before
        // invalidateAll runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        default: return false;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns false for any other variable id. A value of another type passed under this id
      // fails the cast with ClassCastException.
      if (BR.refillViewModel == variableId) {
          setRefillViewModel((ActiveScheduleItemViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setRefillViewModel(@Nullable ActiveScheduleItemViewModel RefillViewModel) {
    this.mRefillViewModel = RefillViewModel;
    synchronized(this) {
        // Sets only the model bit. The rebind then refreshes the views but does not reattach the
        // click listener that the full refresh set.
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding's refillViewModel property. The views themselves change
    // only when the scheduled rebind runs.
    notifyPropertyChanged(BR.refillViewModel);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing the bits in one locked step means a change that arrives while views
        // are being set adds fresh bits and requests another rebind, so it is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.priridex.fabric.module.order.subscription.viewmodel.ActiveScheduleItemViewModel refillViewModel = mRefillViewModel;
    java.lang.String refillViewModelDrugsName = null;
    android.text.SpannableString refillViewModelNextRefill = null;
    java.lang.String refillViewModelName = null;
    int viewModelGetRefillProgress = 0;
    int refillViewModelRefillCompletionAndroidVi = 0;
    android.text.SpannableString refillViewModelRefillCompletion = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null model every local keeps its default, so all texts are cleared, the
            // percentage is 0 and the progress views are hidden.
            if (refillViewModel != null) {
                // read refillViewModel.drugsName
                refillViewModelDrugsName = refillViewModel.mDrugsName;
                // read refillViewModel.nextRefill
                refillViewModelNextRefill = refillViewModel.mNextRefill;
                // read refillViewModel.refillProgress
                viewModelGetRefillProgress = refillViewModel.mRefillProgress;
                // read refillViewModel.name
                refillViewModelName = refillViewModel.mName;
                // read refillViewModel.refillCompletion
                refillViewModelRefillCompletion = refillViewModel.mRefillCompletion;
            }


            // read (refillViewModel.refillCompletion) == (null)
            boolean refillViewModelRefillCompletionAndroidViewModelDataNull = (refillViewModelRefillCompletion) == (null);
        if((dirtyFlags & 0x3L) != 0) {
            if(refillViewModelRefillCompletionAndroidViewModelDataNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // read (refillViewModelRefillCompletionAndroidViewModelDataNull) ? (View.GONE) : (View.VISIBLE)
            refillViewModelRefillCompletionAndroidVi = ((refillViewModelRefillCompletionAndroidViewModelDataNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, refillViewModelNextRefill);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugsText, refillViewModelDrugsName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, refillViewModelName);
        this.refillProgress.setVisibility(refillViewModelRefillCompletionAndroidVi);
        this.refillProgress.setPercentage(viewModelGetRefillProgress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refillProgressText, refillViewModelRefillCompletion);
        this.refillProgressText.setVisibility(refillViewModelRefillCompletionAndroidVi);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // The listener object never changes, so it only needs setting on a full refresh. The model
        // it calls is read when the click happens.
        this.mboundView0.setOnClickListener(mCallback2);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // refillViewModel
    com.priridex.fabric.module.order.subscription.viewmodel.ActiveScheduleItemViewModel refillViewModel = mRefillViewModel;
    // refillViewModel != null
    boolean refillViewModelJavaLangObjectNull = false;



    // The model is read at click time, so clicking a row before a model arrives, or after it is
    // set to null, does nothing.
    refillViewModelJavaLangObjectNull = (refillViewModel) != (null);
    if (refillViewModelJavaLangObjectNull) {


        refillViewModel.onClicked();
    }
  }

}
