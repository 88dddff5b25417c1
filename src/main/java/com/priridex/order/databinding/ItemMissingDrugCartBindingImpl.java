/*
 * Implements the cart's missing-drug row binding: it shows the model's drugName in the name text
 * and wires the button to the model's onRequestCancelled. State lives in mDirtyFlags, a bit set
 * guarded by synchronized(this). setViewModel and invalidateAll set bits and request a rebind, and
 * executeBindings later snapshots and clears the bits and updates only the views they cover.
 * Clicks come back through _internalCallbackOnClick, which reads the model when the click happens.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.module.order.cart.MissingDrugItemViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;

public final class ItemMissingDrugCartBindingImpl extends ItemMissingDrugCartBinding implements com.priridex.order.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ids of views that need a field but bind no expression to their slots in the
     * bindings array, here 3 and 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.missing_image, 3);
        sViewsWithIds.put(R.id.pharmacist_msg_text, 4);
    }
    // views
    @NonNull
    public final com.priridex.fabric.core.ui.widgets.Button mboundView2;
    // variables
    @Nullable
    public final com.priridex.order.generated.callback.OnClickListener mCallback1;

    public ItemMissingDrugCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array. Slot 0 is the root, 1 and 2 are the bound text and
        // button, and 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemMissingDrugCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.ImageView) bindings[3]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[1]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[4]
            , bindingComponent
            );
        // Clears the tags that mapping used to find these views, so none stays on them.
        this.drugNameText.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.mboundView2 = (com.priridex.fabric.core.ui.widgets.Button) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to the root view so it can be fetched from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new com.priridex.order.generated.callback.OnClickListener(this, 1);
        // Sets the invalidateAll bit so the first executeBindings sets both the name text and the
        // click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone already passes both the 0x3 and 0x2 tests in
                // executeBindings.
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Any other id leaves the binding untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((MissingDrugItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable MissingDrugItemViewModel viewModel) {
        // A null model is accepted: the next pass sets a null name on the text, and clicks do
        // nothing.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered, so no field change ever dirties this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change made during the pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDrugName = null;
        com.priridex.fabric.module.order.cart.MissingDrugItemViewModel viewModel = mViewModel;
        // 0x3 is viewModel (0x1) or invalidateAll (0x2). After setViewModel alone the flags are
        // 0x1, so the name is reread and set, but the listener branch (0x2) is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.drugName
                    viewModelDrugName = viewModel.drugName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugNameText, viewModelDrugName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.priridex.fabric.module.order.cart.MissingDrugItemViewModel viewModel = mViewModel;


        // The model is read at click time, so a click after the model is set to null is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRequestCancelled();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
