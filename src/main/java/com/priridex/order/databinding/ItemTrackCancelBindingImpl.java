/*
 * Drives the cancel row. setCancelItemViewModel stores the item and marks bit 0x2, a change in the
 * item's visibility live data marks bit 0x1 through onFieldChange, and invalidateAll sets 0x4.
 * executeBindings registers the observer for the current live data and applies its value as the
 * view's visibility; on a full refresh it also attaches the click listener. A click goes through
 * the generated listener to the item's cancellation view model.
 */
package com.priridex.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.priridex.fabric.module.order.track.viewmodel.CancelItemViewModel;
import com.priridex.fabric.module.order.track.viewmodel.OrderCancellationViewModel;
import com.priridex.order.BR;
import com.priridex.order.generated.callback.OnClickListener;

public final class ItemTrackCancelBindingImpl extends ItemTrackCancelBinding implements OnClickListener.Listener {
  public long mDirtyFlags = -1L;

  @Nullable
  public final OnClickListener cancelClickListener;

  public ItemTrackCancelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.cancel.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Source id 1 is passed back on each click; this row has a single listener, so the callback
    // does not check it.
    this.cancelClickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer cancelItemVisibleGetValue = null;
    int cancelItemVisibility = 0;
    LiveData<Integer> cancelItemVisible = null;
    CancelItemViewModel cancelItem = mCancelItem;

    if ((dirtyFlags & 0x7L) != 0) {

        if (cancelItem != null) {
            // read cancelItem.visible
            cancelItemVisible = cancelItem.getVisible();
        }
        // Moves the observer in slot 0 to the current live data, or drops it when the item is
        // null, so changes on an old item stop dirtying this row.
        updateLiveDataRegistration(0, cancelItemVisible);


        if (cancelItemVisible != null) {
            // read cancelItem.visible.getValue()
            cancelItemVisibleGetValue = cancelItemVisible.getValue();
        }


        // the live data holds the view visibility value itself
        cancelItemVisibility = ViewDataBinding.safeUnbox(cancelItemVisibleGetValue);
    }
    // Only the full-refresh bit attaches the listener, so it is set on the constructor's pass and
    // on later invalidateAll calls, not on each item change.
    if ((dirtyFlags & 0x4L) != 0) {

        this.cancel.setOnClickListener(cancelClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.cancel.setVisibility(cancelItemVisibility);
    }
}
@Override
public final void _internalCallbackOnClick(int sourceId , View callbackView) {
    // localize variables for thread safety
    CancelItemViewModel cancelItem = mCancelItem;
    boolean cancelItemNotNull = false;
    boolean cancellationViewModelNotNull = false;
    OrderCancellationViewModel cancelItemOrderCancellationViewModel = null;

    // cancelItem != null
    cancelItemNotNull = (cancelItem) != (null);
    // A missing item or a missing cancellation view model turns the click into a no-op.
    if (cancelItemNotNull) {


        // cancelItem.getOrderCancellationViewModel()
        cancelItemOrderCancellationViewModel = cancelItem.getOrderCancellationViewModel();

        // cancelItem.getOrderCancellationViewModel() != null
        cancellationViewModelNotNull = (cancelItemOrderCancellationViewModel) != (null);
        if (cancellationViewModelNotNull) {


            cancelItemOrderCancellationViewModel.onCancelClicked();
        }
    }
}
@Override
public final void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x4L;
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
    if (BR.cancelItemViewModel == variableId) {
        setCancelItemViewModel((CancelItemViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

@Override
public final void setCancelItemViewModel(@Nullable CancelItemViewModel CancelItem) {
    this.mCancelItem = CancelItem;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.cancelItemViewModel);
    super.requestRebind();
}
@Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Slot 0 is the visibility live data registered in executeBindings, and it is the only
        // slot this class registers.
        case 0 :
            return onChangeCancelItemVisible((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
}
private boolean onChangeCancelItemVisible(MutableLiveData<Integer> CancelItemVisible, int fieldId) {
    // Only a whole-value change is handled: it marks bit 0x1 and returns true, so the library
    // schedules a rebind.
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
}

}
