/*
 * Binds one payment-option list item to a PaymentOption and a PaytmViewModel, and keeps typed
 * references to the 24 views the layout maps. The constructor gathers those views into an array,
 * hands them to the base class, tags the root with this binding and calls invalidateAll. Each
 * setter stores its variable, sets its dirty bit and requests a rebind. executeBindings then takes
 * and clears the bits under the lock and rewrites only the views that depend on what changed: the
 * view model drives both description texts and the two linked views' visibility, and the payment
 * option drives the offer text and visibility.
 */
package com.priridex.payments.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.payments.BR;
import com.priridex.payments.R;

public final class ItemPaymentOptionPaytmBindingImpl extends ItemPaymentOptionPaytmBinding {

    /**
     * Maps the ID of each view that carries no binding expression to its slot in the bindings
     * array, slots 6 to 23. Slots 0 to 5 are absent: they hold the root and the views this class
     * writes to, whose layout tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is an included layout; the constructor wraps it with
        // DividerPaymentOptionsBinding.bind, or passes null if the view was not found.
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.saved_card_layout, 7);
        sViewsWithIds.put(R.id.checkbox, 8);
        sViewsWithIds.put(R.id.other_option_layout, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.balance_views, 11);
        sViewsWithIds.put(R.id.balance_label, 12);
        sViewsWithIds.put(R.id.balance, 13);
        sViewsWithIds.put(R.id.send_otp_views, 14);
        sViewsWithIds.put(R.id.send_otp, 15);
        sViewsWithIds.put(R.id.verify_otp_views, 16);
        sViewsWithIds.put(R.id.otp, 17);
        sViewsWithIds.put(R.id.verify, 18);
        sViewsWithIds.put(R.id.resend_otp_description, 19);
        sViewsWithIds.put(R.id.resend_otp, 20);
        sViewsWithIds.put(R.id.pay, 21);
        sViewsWithIds.put(R.id.retry, 22);
        sViewsWithIds.put(R.id.add_money, 23);
    }
    // Shown only while Paytm is linked
    @NonNull
    public final android.view.View linkedViewFirst;
    /**
     * Slot 5; executeBindings always gives it the same visibility as linkedViewFirst.
     */
    @NonNull
    public final android.view.View linkedViewSecond;

    /**
     * Allocates 24 slots, one more than the highest index 23 in sViewsWithIds.
     */
    public ItemPaymentOptionPaytmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ItemPaymentOptionPaytmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, and each cast
        // must match the view type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , bindings[6] != null ? DividerPaymentOptionsBinding.bind((View) bindings[6]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[17]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            );
        // Slots 0 to 5 are the views this binding writes to; their layout tags are cleared once
        // mapping is done.
        this.linkingDescription.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.linkedViewFirst = (android.view.View) bindings[1];
        this.linkedViewFirst.setTag(null);
        this.linkedViewSecond = (android.view.View) bindings[5];
        this.linkedViewSecond.setTag(null);
        this.offer.setTag(null);
        this.verificationDescription.setTag(null);
        // Registering under the dataBinding tag lets the library's lookup methods return this
        // instance for the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Bit 0x4 falls inside both masks that executeBindings tests: 0x4 & 0x6 and 0x4 & 0x5 both
        // give 0x4, so both view groups are rewritten.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones start value, until executeBindings
        // clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than paymentOption and viewModel; an object of the wrong
        // type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.paymentOption == variableId) {
            setPaymentOption((com.priridex.payments.model.PaymentOption) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.priridex.payments.paytm.viewmodel.PaytmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPaymentOption(@Nullable com.priridex.payments.model.PaymentOption paymentOption) {
        // The field is written before the lock is taken; bit 0x1 lies only in mask 0x5, so the
        // next pass refreshes the offer view alone.
        this.mPaymentOption = paymentOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paymentOption);
        requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable com.priridex.payments.paytm.viewmodel.PaytmViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for every field, so edits made inside either variable reach the views
        // only through a setter call or invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setter that runs during the pass sets a
        // fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tempPaymentOptionOffer = null;
        String viewModelMobileNumber = null;
        String linkDescriptionText = null;
        String verificationDescriptionText = null;
        com.priridex.payments.paytm.viewmodel.PaytmViewModel viewModel = mViewModel;
        int tempPaymentOptionOffer1 = 0;
        boolean viewModelPaytmLinkBooleanBoolean = false;
        boolean offerNotEmpty = false;
        int tempViewModelPaytmLinkBoolean = 0;
        com.priridex.payments.model.PaymentOption paymentOption = mPaymentOption;

        // Mask 0x6 matches the viewModel bit 0x2 or the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model the number stays null and the linked flag stays false, so
                // the linked views become GONE and both strings are formatted with a null
                // argument.
                if (viewModel != null) {
                    viewModelMobileNumber = viewModel.getMobileNumber();
                    viewModelPaytmLinkBooleanBoolean = viewModel.isPaytmLinked();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelPaytmLinkBooleanBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // Both descriptions are formatted from string resources through the target view's
                // own Resources, with the mobile number as the format argument.
                linkDescriptionText = linkingDescription.getResources().getString(R.string.paytm_link_description, viewModelMobileNumber);
                if (viewModelPaytmLinkBooleanBoolean) {
                    tempViewModelPaytmLinkBoolean = View.VISIBLE;
                } else {
                    tempViewModelPaytmLinkBoolean = View.GONE;
                }
                verificationDescriptionText = verificationDescription.getResources().getString(R.string.paytm_verification_description, viewModelMobileNumber);
        }

        if ((dirtyFlags & 0x5L) != 0) {
                if(paymentOption != null) {
                    tempPaymentOptionOffer = paymentOption.offer;
                }
                // TextUtils.isEmpty treats null and "" alike, so a null payment option, a null
                // offer or an empty offer all hide the offer view; an offer such as "Flat 50 off"
                // makes it VISIBLE.
                offerNotEmpty = !TextUtils.isEmpty(tempPaymentOptionOffer);
                if((dirtyFlags & 0x5L) != 0) {
                    if(offerNotEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if (offerNotEmpty) {
                    tempPaymentOptionOffer1 = View.VISIBLE;
                } else {
                    tempPaymentOptionOffer1 = View.GONE;
                }
        }

        // Views are written only after all values are computed, under the same masks, so a pass
        // for one variable leaves the other group's views untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(linkingDescription, linkDescriptionText);
                linkedViewFirst.setVisibility(tempViewModelPaytmLinkBoolean);
                linkedViewSecond.setVisibility(tempViewModelPaytmLinkBoolean);
                TextViewBindingAdapter.setText(verificationDescription, verificationDescriptionText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(offer, tempPaymentOptionOffer);
                offer.setVisibility(tempPaymentOptionOffer1);
        }
    }
    // Dirty flags: 0x1 paymentOption, 0x2 viewModel, 0x4 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
