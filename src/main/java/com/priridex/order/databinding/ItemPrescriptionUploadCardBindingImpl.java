/*
 * Concrete binding for the prescription upload card that wires two click sources, the card and a
 * MaterialButton, to the view model's openPrescriptionUpload. The constructor maps the layout's
 * views into a six-slot array, clears their binding tags, builds one OnClickListener per source
 * and calls invalidateAll. The shared state is mDirtyFlags, guarded by synchronized(this). Setters
 * and invalidateAll set its bits and request a rebind, and executeBindings takes and clears them,
 * attaching the listeners only on a full rebind. Each click reads the current view model, so
 * swapping models needs no view update.
 */
package com.priridex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.priridex.fabric.module.order.newhome.PrescriptionCardViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;
import com.priridex.order.generated.callback.OnClickListener;

public final class ItemPrescriptionUploadCardBindingImpl extends ItemPrescriptionUploadCardBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag get fixed slots 3 to 5 in the bindings
        // array. Slots 0 to 2 hold the tagged root, card and button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.rx_image, 5);
    }
    // bit 0x1: view model changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final MaterialButton mboundView2;
    // listeners
    @Nullable
    public final OnClickListener mCallback2;
    @Nullable
    public final OnClickListener mCallback1;

    public ItemPrescriptionUploadCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot per mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemPrescriptionUploadCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CardView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.prescriptionCard.setTag(null);
        // Stores this binding on the root under the data-binding tag key, so later lookups on the
        // same view can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the initial -1 flags with the full-rebind bit, so the first executeBindings
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. The full-rebind
                // bit covers it, since executeBindings acts only on 0x2.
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
        if (BR.prescriptionCardViewModel == variableId) {
            // The cast throws ClassCastException if the value is not a PrescriptionCardViewModel.
            // Any other variableId is left alone and reported with false.
            setPrescriptionCardViewModel((PrescriptionCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPrescriptionCardViewModel(@Nullable com.priridex.fabric.module.order.newhome.PrescriptionCardViewModel PrescriptionCardViewModel) {
        this.mPrescriptionCardViewModel = PrescriptionCardViewModel;
        synchronized(this) {
            // executeBindings ignores bit 0x1. The new model still takes effect because the click
            // handler reads the field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prescriptionCardViewModel);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback2);
            this.prescriptionCard.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // openPrescriptionUpload receives the root view's context, and a click with no view model
        // set does nothing. Example: a button tap arrives with sourceId 2, finds the model
        // non-null and calls it with the root context.
        View root = getRoot();
        // prescriptionCardViewModel
        PrescriptionCardViewModel prescriptionCardViewModel = mPrescriptionCardViewModel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.openPrescriptionUpload
        PrescriptionCardViewModel viewmodel = mPrescriptionCardViewModel;
        // prescriptionCardViewModel != null
        boolean prescriptionCardViewModelJavaLangObjectNull = false;

        switch(sourceId ) {
            case 2: {
                // prescriptionCardViewModel != null
                prescriptionCardViewModelJavaLangObjectNull = (prescriptionCardViewModel) != (null);
                if (prescriptionCardViewModelJavaLangObjectNull) {


                    prescriptionCardViewModel.openPrescriptionUpload(root.getContext());
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.openPrescriptionUpload(root.getContext());
                }
                break;
            }
        }
    }
}
