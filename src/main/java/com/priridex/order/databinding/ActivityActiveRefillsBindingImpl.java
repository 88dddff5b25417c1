/*
 * Keeps the active-refills screen in step with a SubscriptionViewModel through a bitmask of dirty
 * flags. Setting the view model, or a change in any of its five watched observables, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears the mask under the
 * lock, and re-reads and re-registers only the observables whose own bit, the view-model bit or
 * the full-rebind bit is set. It then pushes those values into the views. Clicks on the call
 * button reach the view model's onCallAction through a single OnClickListener.
 */
package com.priridex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priridex.order.BR;
import com.priridex.order.R;
import com.priridex.order.generated.callback.OnClickListener;

public final class ActivityActiveRefillsBindingImpl extends ActivityActiveRefillsBinding implements OnClickListener.Listener {

    /**
     * Maps views found by id, rather than by tag, to their slot in the bindings array. The toolbar
     * lands in slot 6, which the constructor passes on as the Toolbar field.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    @NonNull
    public final android.widget.LinearLayout callContainer;
    @NonNull
    public final com.priridex.fabric.core.ui.widgets.TextView callButton;
    @Nullable
    public final com.priridex.order.generated.callback.OnClickListener callListener;

    public ActivityActiveRefillsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects seven views into slots 0 to 6 from the root before the private constructor
        // unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityActiveRefillsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by the layout: 0 is the root LinearLayout, 1 the refresh layout, 2
        // the state view, 3 the list, 4 the call container and 5 the call button.
        super(bindingComponent, root
            , (com.priridex.fabric.core.ui.widgets.MultiStateView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dinuscxj.refresh.RecyclerRefreshLayout) bindings[1]
            , (com.priridex.fabric.core.ui.widgets.Toolbar) bindings[6]
            );
        this.callContainer = (android.widget.LinearLayout) bindings[4];
        // Clears the tag that was used to locate this view while mapping, now that the reference
        // is held in a field.
        this.callContainer.setTag(null);
        this.callButton = (com.priridex.fabric.core.ui.widgets.TextView) bindings[5];
        this.callButton.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.multiStateView.setTag(null);
        this.refillRecyclerView.setTag(null);
        this.refillSwipeRefreshLayout.setTag(null);
        // Stores this binding on the root view, so that binding lookups made from the root return
        // this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is handed back to _internalCallbackOnClick; with only one callback, that
        // method does not check it.
        this.callListener = new com.priridex.order.generated.callback.OnClickListener(this, 1);
        // Sets mDirtyFlags to the full-rebind bit 0x40 so the first executeBindings touches every
        // view. This includes the click listener, which no other bit attaches.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the mask under the same lock the writers use, so a bit set on another thread is
        // seen.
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
        // Any id other than BR.viewModel, for example BR.model, returns false and the passed value
        // is dropped.
        if (BR.viewModel == variableId) {
            setViewModel((com.priridex.fabric.module.order.subscription.viewmodel.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.priridex.fabric.module.order.subscription.viewmodel.SubscriptionViewModel viewModel) {
        // Written before the lock. executeBindings reads the field once into a local, so all five
        // observables read in one pass come from the same view model.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is part of every mask that executeBindings tests (0x61, 0x62, 0x64, 0x68,
            // 0x70), so a new view model causes all five observables to be re-read and
            // re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask; earlier bits need not survive, because 0x40
                // alone makes every branch in executeBindings run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 mIsRefreshing, 1
        // mViewState, 2 mItemList, 3 mIsRefreshEnabled, 4 mShowCall. An unknown id returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelViewState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelItemList((androidx.databinding.ObservableList<com.priridex.fabric.core.databinding.recyclerview.ItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRefreshEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowCall((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit. A notification for any other property
        // id leaves the mask unchanged and returns false. The four handlers below follow the same
        // rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.databinding.ObservableField<java.lang.Integer> ViewModelViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemList(androidx.databinding.ObservableList<com.priridex.fabric.core.databinding.recyclerview.ItemViewModel> ViewModelItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefreshEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCall(androidx.databinding.ObservableBoolean ViewModelShowCall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask in one locked step. A change that arrives during this
            // pass sets a fresh bit and is handled by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowCallGoneCallContainerAndroidViewViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        java.lang.Boolean viewModelIsRefreshingGet = null;
        androidx.databinding.ObservableList<com.priridex.fabric.core.databinding.recyclerview.ItemViewModel> viewModelItemList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshEnabled = null;
        com.priridex.fabric.module.order.subscription.viewmodel.SubscriptionViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelViewState = null;
        java.lang.Boolean viewModelIsRefreshEnabledGet = null;
        boolean viewModelIsRefreshEnabledGetJavaLangBooleanViewVISIBLE = false;
        androidx.databinding.ObservableBoolean viewModelShowCall = null;
        boolean viewModelShowCallGet = false;
        java.lang.Integer viewModelViewStateGet = null;
        int viewModelViewStateGetJavaLangInteger = 0;
        boolean viewModelIsRefreshingGetJavaLangBooleanTrue = false;

        // Every mask tested below lies within 0x7f, so a pass with none of bits 0 to 6 set updates
        // no view.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is mIsRefreshing (0x1) plus the view-model bit (0x20) and the full-rebind bit
            // (0x40). For example, a change to mIsRefreshing alone sets 0x1, so only this block
            // and the setRefreshing call run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mIsRefreshing
                        viewModelIsRefreshing = viewModel.mIsRefreshing;
                    }
                    // Registers the current observable under local id 0, so its later changes
                    // arrive at onFieldChange case 0.
                    updateRegistration(0, viewModelIsRefreshing);


                    // A null Boolean, from a missing view model or an unset field, is turned into
                    // false by safeUnbox below, so setRefreshing receives false instead of failing
                    // on unboxing.
                    if (viewModelIsRefreshing != null) {
                        // read viewModel.mIsRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mIsRefreshing.get())
                    viewModelIsRefreshingGetJavaLangBooleanTrue = ViewDataBinding.safeUnbox(viewModelIsRefreshingGet);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mViewState
                        viewModelViewState = viewModel.mViewState;
                    }
                    // Same read, register and unbox steps for bit 0x2; a null Integer here unboxes
                    // to 0 before it reaches setViewState.
                    updateRegistration(1, viewModelViewState);


                    if (viewModelViewState != null) {
                        // read viewModel.mViewState.get()
                        viewModelViewStateGet = viewModelViewState.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mViewState.get())
                    viewModelViewStateGetJavaLangInteger = ViewDataBinding.safeUnbox(viewModelViewStateGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mItemList
                        viewModelItemList = viewModel.mItemList;
                    }
                    // Registered under id 2. The list itself, which is null when no view model is
                    // set, goes straight to setItems with no unboxing.
                    updateRegistration(2, viewModelItemList);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mIsRefreshEnabled
                        viewModelIsRefreshEnabled = viewModel.mIsRefreshEnabled;
                    }
                    updateRegistration(3, viewModelIsRefreshEnabled);


                    if (viewModelIsRefreshEnabled != null) {
                        // read viewModel.mIsRefreshEnabled.get()
                        viewModelIsRefreshEnabledGet = viewModelIsRefreshEnabled.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mIsRefreshEnabled.get())
                    viewModelIsRefreshEnabledGetJavaLangBooleanViewVISIBLE = ViewDataBinding.safeUnbox(viewModelIsRefreshEnabledGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mShowCall
                        viewModelShowCall = viewModel.mShowCall;
                    }
                    updateRegistration(4, viewModelShowCall);


                    // ObservableBoolean.get returns a primitive, so nothing needs unboxing. A null
                    // view model leaves viewModelShowCallGet false, which hides the container.
                    if (viewModelShowCall != null) {
                        // read viewModel.mShowCall.get()
                        viewModelShowCallGet = viewModelShowCall.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelShowCallGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.mShowCall.get() ? View.VISIBLE : View.GONE
                    viewModelShowCallGoneCallContainerAndroidViewViewGONE = ((viewModelShowCallGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // When mShowCall is false or unavailable the container becomes GONE and takes no
            // layout space.
            this.callContainer.setVisibility(viewModelShowCallGoneCallContainerAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full rebind, because callListener is final and the same object
            // serves every pass.
            this.callButton.setOnClickListener(callListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.multiStateView.setViewState(viewModelViewStateGetJavaLangInteger);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Passes the list, or null when there is no view model, to the shared RecyclerView
            // setter.
            com.priridex.fabric.core.databinding.recyclerview.RecyclerViewBindingAttribute.setItems(this.refillRecyclerView, viewModelItemList);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Pull-to-refresh is enabled only when mIsRefreshEnabled holds true; a null value or a
            // missing view model disables it.
            this.refillSwipeRefreshLayout.setEnabled(viewModelIsRefreshEnabledGetJavaLangBooleanViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Shows the refresh spinner only when mIsRefreshing holds true; a null value stops it.
            this.refillSwipeRefreshLayout.setRefreshing(viewModelIsRefreshingGetJavaLangBooleanTrue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once, so the null check and the call act on the same instance even if
        // setViewModel runs meanwhile.
        com.priridex.fabric.module.order.subscription.viewmodel.SubscriptionViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Skipped when no view model is bound, so clicks made before setViewModel do nothing.
            viewModel.onCallAction();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x40
     * before any binding pass. The mapping below names each bit.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mIsRefreshing
        flag 1 (0x2L): viewModel.mViewState
        flag 2 (0x4L): viewModel.mItemList
        flag 3 (0x8L): viewModel.mIsRefreshEnabled
        flag 4 (0x10L): viewModel.mShowCall
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): full rebind
        flag 7 (0x80L): viewModel.mShowCall.get() is false
        flag 8 (0x100L): viewModel.mShowCall.get() is true
    flag mapping end*/
}
