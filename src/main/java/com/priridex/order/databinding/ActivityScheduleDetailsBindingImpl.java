/*
 * Implements the schedule details binding by pushing the view model's item list and show-call flag
 * into the views and routing clicks back to the model. Setters and observable-field callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the same lock and updates only the views whose inputs changed. Bit 0x1 marks the list, 0x2
 * the show-call flag, 0x4 a new view model and 0x8 a full refresh.
 */
package com.priridex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.databinding.recyclerview.ItemViewModel;
import com.priridex.fabric.core.databinding.recyclerview.RecyclerViewBindingAttribute;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.module.order.subscription.viewmodel.ScheduleDetailsViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;
import com.priridex.order.generated.callback.OnClickListener;

public final class ActivityScheduleDetailsBindingImpl extends ActivityScheduleDetailsBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no binding expression, so it is found by id and stored in slot 4 of the
        // bindings array.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final LinearLayout mboundView2;
    // listeners
    @Nullable
    public final OnClickListener mCallback1;

    public ActivityScheduleDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 the root LinearLayout, 1 the RecyclerView, 2 the inner
        // LinearLayout, 3 the clickable TextView and 4 the toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityScheduleDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            , (Toolbar) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views.
        this.detailsRecyclerView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8, so the first pass binds everything,
        // including the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet it falls inside every mask that executeBindings checks, so
                // all three view updates run.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ScheduleDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than BR.viewModel, so callers can tell the variable
            // was not taken.
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ScheduleDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd and 0xe, so a new model rebinds the list and the visibility
            // but does not reattach the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the item list and slot 1 the show-call flag, matching the
        // updateRegistration calls in executeBindings. A true return tells the base class a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemList((ObservableList<ItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelShowCall((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemList(ObservableList<ItemViewModel> ViewModelItemList, int fieldId) {
        // Only a BR._all change marks the list dirty; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCall(ObservableBoolean ViewModelShowCall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Copying and clearing under the lock means a change made while views are updating
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<ItemViewModel> viewModelItemList = null;
        ScheduleDetailsViewModel viewModel = mViewModel;
        boolean viewModelShowCall = false;
        ObservableBoolean viewModelShowCall1 = null;
        int viewModelShowCallViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 or 0x8: for example a list change alone (0x1) gives 0x1 & 0xd = 0x1,
            // so the list is rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mItemList
                    viewModelItemList = viewModel.mItemList;
                }
                // Re-registering slot 0 moves observation to the current list; with a null model,
                // null is registered and the old list stops being observed.
                updateRegistration(0, viewModelItemList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mShowCall
                    viewModelShowCall1 = viewModel.mShowCall;
                }
                // Slot 1 follows the current flag object the same way the list does.
                updateRegistration(1, viewModelShowCall1);


                if (viewModelShowCall1 != null) {
                    // read viewModel.mShowCall.get()
                    viewModelShowCall = viewModelShowCall1.get();
                }
                // These bits record which branch was taken; nothing below reads them.
                if(viewModelShowCall) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // read viewModel.mShowCall.get() ? View.VISIBLE : View.GONE
                viewModelShowCallViewVISIBLEViewGONE = ((viewModelShowCall) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            RecyclerViewBindingAttribute.setItems(this.detailsRecyclerView, viewModelItemList);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(viewModelShowCallViewVISIBLEViewGONE);
        }
        // Only a full refresh reattaches the listener; the listener always reads mViewModel at
        // click time, so it needs no rebind when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ScheduleDetailsViewModel viewModel = mViewModel;



        // The model is copied to a local first, so the null check and the call use the same object
        // even if setViewModel runs in between. sourceId is not checked because only callback 1
        // exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCallAction();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
