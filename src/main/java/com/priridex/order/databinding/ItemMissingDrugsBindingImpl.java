/*
 * Implements the missing-drugs item binding. It switches between a request panel and an empty view
 * based on the model's requestItemEnabled, puts noResultsMessage into two texts, and sends the
 * button click to the model's onRequestItem. Both model fields are observables: executeBindings
 * registers on each, and a change comes back through onFieldChange, which sets that field's dirty
 * bit. mDirtyFlags, guarded by synchronized(this), records what changed. Setters and change
 * callbacks set bits and request a rebind, and executeBindings snapshots and clears the bits and
 * updates only the views those bits cover.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.module.order.newhome.MissingDrugsItemViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;

public final class ItemMissingDrugsBindingImpl extends ItemMissingDrugsBinding implements com.priridex.order.generated.callback.OnClickListener.Listener {

    /**
     * Slots 6 to 9 in the bindings array hold views that need a field but bind no expression.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_results_image, 6);
        sViewsWithIds.put(R.id.missing_drugs_msg_text, 7);
        sViewsWithIds.put(R.id.divider_view, 8);
        sViewsWithIds.put(R.id.no_results_image_full, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final com.priridex.fabric.core.ui.widgets.TextView mboundView2;
    @NonNull
    public final com.priridex.fabric.core.ui.widgets.Button mboundView3;
    @NonNull
    public final com.priridex.fabric.core.ui.widgets.TextView mboundView5;
    // variables
    @Nullable
    public final com.priridex.order.generated.callback.OnClickListener mCallback2;

    public ItemMissingDrugsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 10-slot array: slot 0 is the root, 1 to 5 are the bound views, and 6 to 9 come
        // from sViewsWithIds. Slot 4 becomes emptyView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemMissingDrugsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the tags used during mapping once each bound view has its field.
        this.emptyView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.priridex.fabric.core.ui.widgets.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.priridex.fabric.core.ui.widgets.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.priridex.fabric.core.ui.widgets.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Ties the binding to its root so it can be fetched from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback2 = new com.priridex.order.generated.callback.OnClickListener(this, 1);
        // Sets only the invalidateAll bit, so the first pass updates every view and sets the click
        // listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidateAll bit. It is in every mask executeBindings tests (0xf,
                // 0xd, 0xe, 0x8), so this one bit refreshes everything.
                mDirtyFlags = 0x8L;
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
        // Any other variable id is ignored and reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((MissingDrugsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable MissingDrugsItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 marks the model itself as changed. Since it may be a new object, both observable
            // fields are reread and re-registered on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 for requestItemEnabled, 1
        // for noResultsMessage.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestItemEnabled((androidx.databinding.ObservableBoolean) variable, fieldId);
            case 1 :
                return onChangeViewModelNoResultsMessage((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequestItemEnabled(androidx.databinding.ObservableBoolean ViewModelRequestItemEnabled, int fieldId) {
        // Only a whole-value change (BR._all) dirties the binding. Any other property id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Toggling requestItemEnabled sets 0x1. The next pass then passes the 0xd test
                    // and updates visibility, but fails the 0xe test (0x1 & 0xe is 0), so the
                    // texts are left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoResultsMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelNoResultsMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is covered only by the 0xe mask, so a new message rewrites the texts
                    // without touching visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears inside the lock, so bits set during the pass schedule another
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRequestItemEnabledViewVISIBLEViewGONE = 0;
        int viewModelRequestItemEnabledViewVISIBLEViewGONE1 = 0;
        java.lang.String viewModelNoResultsMessage = null;
        boolean viewModelRequestItemEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelRequestItemEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoResultsMessage1 = null;
        com.priridex.fabric.module.order.newhome.MissingDrugsItemViewModel viewModel = mViewModel;
        // 0xf covers all four change bits. With none of them set, no model values are read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is invalidateAll 0x8, model 0x4 and requestItemEnabled 0x1 combined.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestItemEnabled
                        viewModelRequestItemEnabled = viewModel.requestItemEnabled;
                    }
                    // Registering slot 0 moves the listener to the current observable, or drops it
                    // when there is none, so later toggles reach onFieldChange case 0.
                    updateRegistration(0, viewModelRequestItemEnabled);


                    // With no model or field the flag stays false. The empty view is then shown
                    // and the request panel hidden.
                    if (viewModelRequestItemEnabled != null) {
                        // read viewModel.requestItemEnabled.get()
                        viewModelRequestItemEnabledGet = viewModelRequestItemEnabled.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelRequestItemEnabledGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.requestItemEnabled.get() ? View.VISIBLE : View.GONE
                    viewModelRequestItemEnabledViewVISIBLEViewGONE = ((viewModelRequestItemEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.requestItemEnabled.get() ? View.GONE : View.VISIBLE
                    viewModelRequestItemEnabledViewVISIBLEViewGONE1 = ((viewModelRequestItemEnabledGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe is invalidateAll 0x8, model 0x4 and noResultsMessage 0x2 combined.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.noResultsMessage
                    viewModelNoResultsMessage1 = viewModel.noResultsMessage;
                }
                // Slot 1 observes noResultsMessage, so a new message arrives through onFieldChange
                // case 1.
                updateRegistration(1, viewModelNoResultsMessage1);


                // With no model or field the message stays null, and both texts are set to null.
                if (viewModelNoResultsMessage1 != null) {
                    // read viewModel.noResultsMessage.get()
                    viewModelNoResultsMessage = viewModelNoResultsMessage1.get();
                }
            }
        }
        // True makes mboundView1 VISIBLE and emptyView GONE; false does the reverse, so one of the
        // two is shown at a time.
        if ((dirtyFlags & 0xdL) != 0) {

            this.emptyView.setVisibility(viewModelRequestItemEnabledViewVISIBLEViewGONE1);
            this.mboundView1.setVisibility(viewModelRequestItemEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The same message goes to mboundView2 and mboundView5, so both texts always match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNoResultsMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNoResultsMessage);
        }
        // The listener is set only on full invalidation. It does not depend on the model, because
        // the callback reads mViewModel when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.priridex.fabric.module.order.newhome.MissingDrugsItemViewModel viewModel = mViewModel;


        // The model is read at click time. With no model set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRequestItem();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.requestItemEnabled
        flag 1 (0x2L): viewModel.noResultsMessage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.requestItemEnabled.get() is false
        flag 5 (0x20L): viewModel.requestItemEnabled.get() is true
        flag 6 (0x40L): viewModel.requestItemEnabled.get() is false
        flag 7 (0x80L): viewModel.requestItemEnabled.get() is true
    flag mapping end*/
}
