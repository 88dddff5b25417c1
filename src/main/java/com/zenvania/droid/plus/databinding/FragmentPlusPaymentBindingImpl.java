/*
 * Takes a PaymentViewObject out of the view model's LiveData and writes its strings and spannables
 * into six text views, while handing the view model's error and toolbar models to the two included
 * bindings. The constructor maps the view tree into a 17-slot array, copies each slot into the
 * parent's fields and invalidates everything. Setters, LiveData emissions and included-binding
 * changes each OR a bit into mDirtyFlags and request a rebind. executeBindings copies and clears
 * the bits, uses masks 0x1a and 0x18 to choose which groups to refresh, and finally flushes the
 * toolbar and error bindings.
 */
package com.zenvania.droid.plus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvania.droid.plus.BR;
import com.zenvania.droid.plus.view.payments.viewmodel.PlusPaymentViewModel;

public final class FragmentPlusPaymentBindingImpl extends FragmentPlusPaymentBinding {

    /**
     * Root slot 0 hosts two includes: toolbar_with_button lands in slot 7 and layout_error in slot
     * 8.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id fill slots 9 through 16, while slots 1 to 6 hold the views found by their
     * binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_button", "layout_error"},
            new int[] {7, 8},
            new int[] {com.zenvania.droid.plus.common.R.layout.toolbar_with_button, com.zenvania.droid.plus.common.R.layout.layout_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.layout_payment, 9);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.card_payment, 10);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.img_logo, 11);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.list_benefits, 12);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.tv_payment_options, 13);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.layout_emi, 14);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.layout_full_payment, 15);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.btn_buy_now, 16);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the inflated tree once and fills all 17 slots from tags, the include table
     * and the id table.
     */
    public FragmentPlusPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPlusPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with its slot's contents: the buy button sits in slot 16 from the
        // id table and the toolbar binding in slot 7 from the include table, so a wrong index
        // gives a ClassCastException or binds the wrong view.
        super(bindingComponent, root
            , (android.widget.Button) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.zenvania.droid.plus.common.databinding.LayoutErrorBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckedTextView) bindings[4]
            );
        // Contained bindings route their own rebind requests up to this binding, which flushes
        // them at the end of executeBindings.
        if (this.layoutError != null) {
            setContainedBinding(this.layoutError);
        }
        if (this.layoutToolbarMarketing != null) {
            setContainedBinding(this.layoutToolbarMarketing);
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // mboundView1 is the view in slot 3, and mboundView3 is the view in slot 5.
        this.mboundView1 = (android.widget.TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[5];
        this.mboundView3.setTag(null);
        this.tvCost.setTag(null);
        this.tvEmi.setTag(null);
        this.tvMoneyBack.setTag(null);
        this.tvTotal.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Seeds the flags with the invalidate-all bit so the first pass fills every view even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies both 0x1a and 0x18, so the next pass refreshes every text
                // view and both included models.
                mDirtyFlags = 0x10L;
        }
        this.layoutToolbarMarketing.invalidateAll();
        this.layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unflushed changes in either included binding count as pending work here too.
        if (layoutToolbarMarketing.hasPendingBindings()) {
            return true;
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.paymentViewModel == variableId) {
            setPaymentViewModel((PlusPaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentViewModel(@Nullable PlusPaymentViewModel paymentViewModel) {
        this.mPaymentViewModel = paymentViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both masks, so a new view model refreshes the LiveData registration,
            // the six texts and both included models together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.paymentViewModel);
        requestRebind();
    }

    /**
     * The ids match the registration slots: 0 is the error binding, 1 is the payment LiveData
     * registered in executeBindings, and 2 is the toolbar binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return layoutError((com.zenvania.droid.plus.common.databinding.LayoutErrorBinding) object, fieldId);
            case 1 :
                return paymentViewModelPaymentObject((androidx.lifecycle.LiveData<com.zenvania.droid.plus.view.payments.viewmodel.PlusPaymentViewModel.PaymentViewObject>) object, fieldId);
            case 2 :
                return layoutToolbarMarketing((com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean layoutError(com.zenvania.droid.plus.common.databinding.LayoutErrorBinding LayoutError, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * An emission sets bit 0x2, which is in 0x1a but not 0x18: the next pass rewrites the six text
     * views and leaves the error and toolbar models alone.
     */
    private boolean paymentViewModelPaymentObject(androidx.lifecycle.LiveData<com.zenvania.droid.plus.view.payments.viewmodel.PlusPaymentViewModel.PaymentViewObject> PaymentViewModelPaymentObject, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean layoutToolbarMarketing(com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding LayoutToolbarMarketing, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change that lands mid-pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvania.droid.plus.view.payments.viewmodel.PlusPaymentViewModel paymentViewModel = mPaymentViewModel;
        androidx.lifecycle.LiveData<com.zenvania.droid.plus.view.payments.viewmodel.PlusPaymentViewModel.PaymentViewObject> paymentViewModelPaymentObject = null;
        com.zenvania.droid.plus.common.view.PlusErrorViewModel paymentViewModelPaymentViewObjectErrorViewModel = null;
        java.lang.String paymentViewModelPaymentViewObjectShortTenure = null;
        com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel paymentViewModelPlusToolbarViewModel = null;
        java.lang.String paymentViewModelPaymentViewObjectMessage = null;
        android.text.SpannableString paymentViewModelPaymentViewObjectFullCost = null;
        android.text.SpannableString paymentViewModelPaymentViewObjectEmiCost = null;
        java.lang.String paymentViewModelPaymentViewObjectSavingStatus = null;
        java.lang.String paymentViewModelPaymentViewObjectCashBack = null;
        com.zenvania.droid.plus.view.payments.viewmodel.PlusPaymentViewModel.PaymentViewObject paymentViewModelPaymentObjectGetValue = null;

        // Mask 0x1a is the LiveData value (0x2), the view model (0x8) or invalidate-all (0x10);
        // for example flags 0x8 give 0x8 & 0x1a = 0x8, so the LiveData is read again.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (paymentViewModel != null) {
                paymentViewModelPaymentObject = paymentViewModel.getPaymentViewObject();
            }
            // Re-registering slot 1 on each such pass keeps the observer on whichever LiveData the
            // current view model returns; with a null view model the slot is given null.
            updateLiveDataRegistration(1, paymentViewModelPaymentObject);

            if (paymentViewModelPaymentObject != null) {
                // A LiveData that holds no value yet yields null, so every text below stays null.
                paymentViewModelPaymentObjectGetValue = paymentViewModelPaymentObject.getValue();
            }

            if (paymentViewModelPaymentObjectGetValue != null) {
                paymentViewModelPaymentViewObjectMessage = paymentViewModelPaymentObjectGetValue.getMoneyBack();
                paymentViewModelPaymentViewObjectFullCost = paymentViewModelPaymentObjectGetValue.getFullCost();
                paymentViewModelPaymentViewObjectEmiCost = paymentViewModelPaymentObjectGetValue.getEmiCost();
                paymentViewModelPaymentViewObjectSavingStatus = paymentViewModelPaymentObjectGetValue.getSaving();
                paymentViewModelPaymentViewObjectCashBack = paymentViewModelPaymentObjectGetValue.getTaxBreakUp();
                paymentViewModelPaymentViewObjectShortTenure = paymentViewModelPaymentObjectGetValue.getPlanTenure();
            }
        }
        // Mask 0x18 leaves out 0x2, so LiveData emissions alone never fetch the error or toolbar
        // models again.
        if ((dirtyFlags & 0x18L) != 0) {

                if (paymentViewModel != null) {
                    paymentViewModelPaymentViewObjectErrorViewModel = paymentViewModel.getErrorViewModel();
                }

                if (paymentViewModel != null) {
                    paymentViewModelPlusToolbarViewModel = paymentViewModel.getPlusToolbarViewModel();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutError.setErrorViewModel(paymentViewModelPaymentViewObjectErrorViewModel);
            this.layoutToolbarMarketing.setToolbarViewModel(paymentViewModelPlusToolbarViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // TextViewBindingAdapter.setText skips a view whose text contents are unchanged; the
            // nulls left by a missing PaymentViewObject reach every view in this block.
            TextViewBindingAdapter.setText(this.mboundView1, paymentViewModelPaymentViewObjectCashBack);
            TextViewBindingAdapter.setText(this.mboundView3, paymentViewModelPaymentViewObjectSavingStatus);
            TextViewBindingAdapter.setText(this.tvCost, paymentViewModelPaymentViewObjectShortTenure);
            TextViewBindingAdapter.setText(this.tvEmi, paymentViewModelPaymentViewObjectEmiCost);
            TextViewBindingAdapter.setText(this.tvMoneyBack, paymentViewModelPaymentViewObjectMessage);
            TextViewBindingAdapter.setText(this.tvTotal, paymentViewModelPaymentViewObjectFullCost);
        }
        // The included bindings are flushed after their models are set, so their views show this
        // pass's values.
        executeBindingsOn(layoutToolbarMarketing);
        executeBindingsOn(layoutError);
    }
    /**
     * The included bindings get the same lifecycle owner, so any LiveData they observe follows
     * this fragment's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbarMarketing.setLifecycleOwner(lifecycleOwner);
        this.layoutError.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): paymentViewModel.paymentViewObject
        flag 2 (0x4L): layoutToolbarMarketing
        flag 3 (0x8L): paymentViewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
