/*
 * Starts or stops a SplitOrderLoader from a SplitLoaderViewModel's showAnimation LiveData. The
 * dirty bits are 0x1 when the LiveData reports a change, 0x2 when the view model is set and 0x4
 * for full invalidation. Every bit leads to the same single write: bindStartLoader with the
 * current value, which may be null. The LiveData sits in observable slot 0, and the data binding
 * library delivers its changes only while a lifecycle owner is set on the binding.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.priridex.fabric.module.order.delivery.SplitLoaderViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;

public final class LayoutSplitLoaderBindingImpl extends LayoutSplitLoaderBinding  {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
      sViewsWithIds.put(R.id.progress_message, 2);
  }

  // bit set of bindings that still have to be evaluated
  public long mDirtyFlags = -1L;

    public LayoutSplitLoaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the ConstraintLayout root, 1 is the loader, and 2 is the message
        // TextView found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutSplitLoaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (com.priridex.fabric.module.order.ui.SplitOrderLoader) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.progressSplitOrder.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starting dirty makes the first pass call bindStartLoader even before a model is set,
        // passing null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full invalidation rereads the LiveData and
                // rebinds the loader.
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
        if (BR.splitLoaderViewModel == variableId) {
            setSplitLoaderViewModel((SplitLoaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSplitLoaderViewModel(@Nullable SplitLoaderViewModel SplitLoaderViewModel) {
        this.mSplitLoaderViewModel = SplitLoaderViewModel;
        synchronized(this) {
            // Bit 0x2 triggers a reread, which also moves the LiveData observer to the new model's
            // showAnimation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.splitLoaderViewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                LiveData showAnimation = (LiveData) object;
                // Only BR._all marks the value dirty. Any other field id returns false, and no
                // rebind follows.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> splitLoaderViewModelShowAnimation = null;
        java.lang.Boolean splitLoaderViewModelShowAnimationGetValue = null;
        com.priridex.fabric.module.order.delivery.SplitLoaderViewModel splitLoaderViewModel = mSplitLoaderViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (splitLoaderViewModel != null) {
                    // read splitLoaderViewModel.showAnimation
                    splitLoaderViewModelShowAnimation = splitLoaderViewModel.getShowAnimation();
                }
                // Re-registering on each pass moves the observer to the current model's LiveData
                // and drops it from a replaced one. With null, it just removes the observer.
                updateLiveDataRegistration(0, splitLoaderViewModelShowAnimation);


                // A null model, a null LiveData or a LiveData that has not been set yet all leave
                // the value null, and that null goes to bindStartLoader unchanged.
                if (splitLoaderViewModelShowAnimation != null) {
                    // read splitLoaderViewModel.showAnimation.getValue()
                    splitLoaderViewModelShowAnimationGetValue = splitLoaderViewModelShowAnimation.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The loader is rebound on every pass, whichever of the three bits caused it.
            com.priridex.fabric.module.order.ui.SplitOrderLoader.bindStartLoader(this.progressSplitOrder, splitLoaderViewModelShowAnimationGetValue);
        }
    }
}
