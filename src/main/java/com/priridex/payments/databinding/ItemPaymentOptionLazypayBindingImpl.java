/*
 * Turns the row's two inputs into view state. The setters store a value, set one dirty bit and
 * request a rebind; executeBindings later reads and clears the bits and updates only the views
 * tied to them. Bit 0x1 covers the payment option's note and offer text and visibility, bit 0x2
 * covers the view model's mobile number and linked state, and bit 0x4, set by invalidateAll, falls
 * under both masks, so a full pass refreshes everything. The constructor calls invalidateAll so
 * that the first pass covers every view.
 */
package com.priridex.payments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.payments.BR;
import com.priridex.payments.R;

public final class ItemPaymentOptionLazypayBindingImpl extends ItemPaymentOptionLazypayBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views listed here fill slots 8 to 22; slots 1 to 7 are filled without this table
        // and slot 0 is the root, which gives the 23 slots asked of mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.saved_card_layout, 9);
        sViewsWithIds.put(R.id.other_option_layout, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.send_otp_views, 12);
        sViewsWithIds.put(R.id.send_otp, 13);
        sViewsWithIds.put(R.id.verify_otp_views, 14);
        sViewsWithIds.put(R.id.otp, 15);
        sViewsWithIds.put(R.id.verify, 16);
        sViewsWithIds.put(R.id.resend_otp_description, 17);
        sViewsWithIds.put(R.id.resend_otp, 18);
        sViewsWithIds.put(R.id.pay_views, 19);
        sViewsWithIds.put(R.id.pay, 20);
        sViewsWithIds.put(R.id.tnc_barrier, 21);
        sViewsWithIds.put(R.id.terms_and_conditions, 22);
    }
    /**
     * The view in slot 1 has no field in the base class; it is kept so its visibility can follow
     * the linked state.
     */
    @NonNull
    public final android.view.View mboundView1;
    @NonNull
    public final android.view.View mboundView7;

    /**
     * mapBindings fills the 23-slot array from the inflated tree before the private constructor
     * unpacks it.
     */
    public ItemPaymentOptionLazypayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ItemPaymentOptionLazypayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 holds the root of an included layout: it is wrapped in its own binding when
        // present and passed as null otherwise. Every other slot is cast in the base constructor's
        // parameter order.
        super(bindingComponent, root
            , (android.widget.CheckBox) bindings[2]
            , (bindings[8] != null) ? com.priridex.payments.databinding.DividerPaymentOptionsBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[15]
            , (android.widget.Button) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            );
        // Every view that executeBindings writes to has its tag cleared here, after mapBindings
        // has finished with the tags.
        this.checkbox.setTag(null);
        this.linkingDescription.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.note.setTag(null);
        this.offer.setTag(null);
        this.verificationDescription.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial mask with 0x4 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both the 0x5 and 0x6 masks, so both halves of executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a BR id to its typed setter; unknown ids return false, so callers can tell the
        // variable is not part of this layout. A value of the wrong type throws ClassCastException
        // at the cast.
        if (BR.paymentOption == variableId) {
            setPaymentOption((com.priridex.payments.model.PaymentOption) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.priridex.payments.lazypay.viewmodel.LazyPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPaymentOption(@Nullable com.priridex.payments.model.PaymentOption PaymentOption) {
        // The value is stored before the bit is set under the lock, so a pass that sees 0x1 also
        // sees this value.
        this.mPaymentOption = PaymentOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding before the views are actually
        // rebound.
        notifyPropertyChanged(BR.paymentOption);
        requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable com.priridex.payments.lazypay.viewmodel.LazyPayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 only wakes the view-model half: 0x2 & 0x5 is 0, so note and offer are left
            // as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing inside the inputs can trigger a rebind on its own.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit again and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read once into locals, so this pass works on one pair even if a setter
        // replaces a field meanwhile.
        com.priridex.payments.model.PaymentOption paymentOption = mPaymentOption;
        com.priridex.payments.lazypay.viewmodel.LazyPayViewModel viewModel = mViewModel;
        java.lang.String androidStringResendOtpViewModelGetMobileNumber = null;
        java.lang.String androidStringLinkingDescriptionResourcesGetStringRLazypayLinkDescriptionViewModelGetMobileNumber = null;
        java.lang.String androidStringVerificationDescriptionResourcesGetStringRLazypayVerificationDescriptionViewModelGetMobileNumber = null;
        java.lang.String paymentOptionOffer = null;
        java.lang.String paymentOptionNote = null;
        int viewModelGetIsLazyPayLinkedViewVISIBLEViewGONE = 0;
        int androidStringEmptyAndroidTextViewNoteInt8 = 0;
        int androidStringEmptyAndroidTextViewOfferInt8 = 0;
        boolean androidStringEmptyAndroidTextViewNote = false;
        boolean viewModelIsLazyPayLinked = false;
        boolean androidStringEmptyAndroidTextViewOffer1 = false;

        // For example, a note of "Save more" gives isEmpty false and VISIBLE; a null payment
        // option leaves note and offer null, so isEmpty is true and both views are GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (paymentOption != null) {
                    // read paymentOption.note
                    paymentOptionNote = paymentOption.note;
                    // read paymentOption.offer
                    paymentOptionOffer = paymentOption.offer;
                }

                // read android.text.TextUtils.isEmpty(paymentOption.note)
                androidStringEmptyAndroidTextViewNote = android.text.TextUtils.isEmpty(paymentOptionNote);
                // read android.text.TextUtils.isEmpty(paymentOption.offer)
                androidStringEmptyAndroidTextViewOffer1 = android.text.TextUtils.isEmpty(paymentOptionOffer);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidStringEmptyAndroidTextViewNote) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidStringEmptyAndroidTextViewOffer1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read android.text.TextUtils.isEmpty(paymentOption.note) ? View.GONE : View.VISIBLE
                androidStringEmptyAndroidTextViewNoteInt8 = androidStringEmptyAndroidTextViewNote ? android.view.View.GONE : android.view.View.VISIBLE;
                // read android.text.TextUtils.isEmpty(paymentOption.offer) ? View.GONE : View.VISIBLE
                androidStringEmptyAndroidTextViewOfferInt8 = androidStringEmptyAndroidTextViewOffer1 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model the number stays null and the linked state stays false,
                // yet both description strings are still formatted with that null number.
                if (viewModel != null) {
                    // read viewModel.getMobileNumber()
                    androidStringResendOtpViewModelGetMobileNumber = viewModel.getMobileNumber();
                    // read viewModel.isLazyPayLinked()
                    viewModelIsLazyPayLinked = viewModel.isLazyPayLinked();
                }

                // read android.content.res.Resources.getString(R.string.lazypay_verification_description, viewModel.getMobileNumber())
                androidStringVerificationDescriptionResourcesGetStringRLazypayVerificationDescriptionViewModelGetMobileNumber = verificationDescription.getResources().getString(R.string.lazypay_verification_description, androidStringResendOtpViewModelGetMobileNumber);
                // read android.content.res.Resources.getString(R.string.lazypay_link_description, viewModel.getMobileNumber())
                androidStringLinkingDescriptionResourcesGetStringRLazypayLinkDescriptionViewModelGetMobileNumber = linkingDescription.getResources().getString(R.string.lazypay_link_description, androidStringResendOtpViewModelGetMobileNumber);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsLazyPayLinked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.isLazyPayLinked() ? View.VISIBLE : View.GONE
                viewModelGetIsLazyPayLinkedViewVISIBLEViewGONE = viewModelIsLazyPayLinked ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // One linked check drives three views: when isLazyPayLinked is false, the checkbox and the
        // views in slots 1 and 7 all go GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.checkbox.setVisibility(viewModelGetIsLazyPayLinkedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkingDescription, androidStringLinkingDescriptionResourcesGetStringRLazypayLinkDescriptionViewModelGetMobileNumber);
            this.mboundView1.setVisibility(viewModelGetIsLazyPayLinkedViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelGetIsLazyPayLinkedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verificationDescription, androidStringVerificationDescriptionResourcesGetStringRLazypayVerificationDescriptionViewModelGetMobileNumber);
        }
        // Views hidden here still get their text set, so the text is current if a later pass makes
        // them visible.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, paymentOptionNote);
            this.note.setVisibility(androidStringEmptyAndroidTextViewNoteInt8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offer, paymentOptionOffer);
            this.offer.setVisibility(androidStringEmptyAndroidTextViewOfferInt8);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentOption
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isLazyPayLinked() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isLazyPayLinked() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): android.text.TextUtils.isEmpty(paymentOption.note) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): android.text.TextUtils.isEmpty(paymentOption.note) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): android.text.TextUtils.isEmpty(paymentOption.offer) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): android.text.TextUtils.isEmpty(paymentOption.offer) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
