/*
 * Implements the shipment-details binding by recording what changed in a bit mask and applying
 * only those changes in executeBindings. Setters and observable callbacks set bits in mDirtyFlags
 * under this object's lock, and the setters call requestRebind. executeBindings takes a snapshot
 * of the mask, reads only the view-model members the set bits require, and re-registers observers
 * on what it read. It then updates the recycler view, the visibility of mboundView2 and the
 * included bottom-sheet binding. The included binding is linked in the constructor and shares this
 * binding's invalidation, lifecycle owner and pending-work checks.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.databinding.recyclerview.DiffItemViewModel;
import com.priridex.fabric.core.databinding.recyclerview.DiffObservableList;
import com.priridex.fabric.core.databinding.recyclerview.RecyclerViewBindingAttribute;
import com.priridex.fabric.module.order.delivery.BottomSheetDeliveryViewModel;
import com.priridex.fabric.module.order.delivery.ShipmentInfoViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;

public final class FragmentShipmentDetailsBindingImpl extends FragmentShipmentDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four binding slots: 0 is the root ConstraintLayout, 1 the recycler view, 2 mboundView2
        // and 3 the included layout, which the include entry on slot 0 maps to
        // bottomsheet_delivery_options.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"bottomsheet_delivery_options"},
            new int[] {3},
            new int[] {R.layout.bottomsheet_delivery_options});
    }
    @NonNull
    public final View mboundView2;

    public FragmentShipmentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills the four-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private FragmentShipmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BottomsheetDeliveryOptionsBinding) bindings[3]
            , (RecyclerView) bindings[1]
            );
        // link the included layout back to this binding
        ViewDataBinding containedBinding = this.bottomsheet;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.shipmentItemsRv.setTag(null);
        // Stores this binding on the root under the dataBinding tag id, so the library can find
        // the existing binding for that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ends construction with all work pending, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with only the invalidate-all bit 0x10, which
                // every mask tested in executeBindings (0x1d, 0x19, 0x18, 0x1c) contains, so the
                // next pass recomputes everything.
                mDirtyFlags = 0x10L;
        }
        // Cascades so the included layout also rebinds fully.
        bottomsheet.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when this binding has dirty bits or when the included binding
            // reports its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomsheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false with nothing changed, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ShipmentInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ShipmentInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the list, bottom-sheet and visibility masks (0x19, 0x18, 0x1c), so a
            // new view model refreshes all three on the next pass, and a null one clears them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // made together can share one pass.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
        bottomsheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the shipment list and 2 for
        // the visibility flag.
        switch (localFieldId) {
            case 0 :
                DiffObservableList viewModelShipmentObservableList = (DiffObservableList) object;
                // Only a BR._all notification marks the list dirty; any other field id returns
                // false and sets no bit.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                BottomsheetDeliveryOptionsBinding bottomsheetBinding = (BottomsheetDeliveryOptionsBinding) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                ObservableBoolean visibilityNestedScrollTarget = (ObservableBoolean) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            // Example: toggling the payment visibility flag sets 0x4, which
                            // matches the visibility mask 0x1c but not the list mask 0x19 or the
                            // bottom-sheet mask 0x18, so the next pass only updates mboundView2.
                            mDirtyFlags |= 0x4L;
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
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when viewModel or its members are null: no list, no bottom-sheet model and
        // a false flag, which hides mboundView2.
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibilityNestedScrollTargetGet = false;
        DiffObservableList<DiffItemViewModel> viewModelShipmentObservableList = null;
        BottomSheetDeliveryViewModel viewModelBottomSheetDeliveryVM = null;
        ShipmentInfoViewModel viewModel = mViewModel;
        ObservableBoolean visibilityNestedScrollTargetGet = null;

        // 0x1d covers the invalidate-all, viewModel, visibility-flag and list bits; the
        // bottomsheet bit 0x2 on its own causes no view-model reads.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shipmentObservableList
                    viewModelShipmentObservableList = viewModel.getShipmentObservableList();
                }
                // Moves slot 0's observer to the list just read, dropping any previous one, so
                // later changes to this list reach onFieldChange case 0.
                updateRegistration(0, viewModelShipmentObservableList);
            }

            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bottomSheetDeliveryVM
                    viewModelBottomSheetDeliveryVM = viewModel.getBottomSheetDeliveryVM();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentVisiblityState
                        visibilityNestedScrollTargetGet = viewModel.getPaymentVisiblityState();
                    }
                // Slot 2 follows the same pattern for the visibility flag, so later set() calls
                // reach onFieldChange case 2.
                updateRegistration(2, visibilityNestedScrollTargetGet);

                    if (visibilityNestedScrollTargetGet != null) {
                        // read viewModel.paymentVisiblityState.get()
                        androidxDatabindingViewDataBindingSafeUnboxVisibilityNestedScrollTargetGet = visibilityNestedScrollTargetGet.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVisibilityNestedScrollTargetGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        if ((0x18L & dirtyFlags) != 0) {
            // Runs only for invalidate-all or a new viewModel (0x18), since the bottom-sheet model
            // itself is not observed here.
            this.bottomsheet.setBottomsheet(viewModelBottomSheetDeliveryVM);
        }
        if ((0x1cL & dirtyFlags) != 0) {
            // true shows mboundView2; false, including a missing view model or flag, hides it with
            // GONE so it takes no space.
            this.mboundView2.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxVisibilityNestedScrollTargetGet) ? (View.VISIBLE) : (View.GONE)));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Passes the possibly-null list to the shared recycler-view binding helper only when
            // the list, the view model or everything was invalidated.
            RecyclerViewBindingAttribute.setItems(this.shipmentItemsRv, viewModelShipmentObservableList);
        }
        // Runs the included layout's pending bindings within this pass, after its bottom-sheet
        // model has been set above.
        executeBindingsOn(bottomsheet);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shipmentObservableList
        flag 1 (0x2L): bottomsheet
        flag 2 (0x4L): viewModel.paymentVisiblityState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.paymentVisiblityState.get() is false, View.GONE
        flag 6 (0x40L): viewModel.paymentVisiblityState.get() is true, View.VISIBLE
    flag mapping end*/
}
