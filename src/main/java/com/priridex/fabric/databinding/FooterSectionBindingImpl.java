/*
 * Concrete data binding for the footer section that keeps the consent check box and the consent
 * Group in step with a WhatsAppConsentViewModel. A bit mask in mDirtyFlags records what changed:
 * the view-model setter, invalidateAll and the two LiveData change callbacks each set a bit and
 * request a rebind. executeBindings then takes and clears the mask under the lock and updates only
 * the views whose inputs are marked. The visibility LiveData drives the Group, the checked
 * LiveData drives the check box state, and a reusable click listener forwards check box clicks to
 * the view model.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.R;

public final class FooterSectionBindingImpl extends FooterSectionBinding {

    /**
     * Slot indexes for views that are found by id: the notification label goes to slot 3 and the
     * disclaimer view to slot 4 of the five-entry bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.get_notification_on_whatsapp, 3);
        sViewsWithIds.put(R.id.footer_texts, 4);
    }
    /**
     * Created at most once and reused across rebinds. Each rebind only swaps the view model it
     * forwards to.
     */
    public OnClickListenerImpl mWhatsAppConsentViewModelUserWhatAppConsentAndroidViewViewOnClickListener;

    public FooterSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-slot array: slot 0 is the root
        // ConstraintLayout, 1 the Group, 2 the check box, and 3 and 4 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FooterSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.priridex.book.ui.checkin.AppointmentDisclaimerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to locate these views.
        this.whatsappCheckBox.setTag(null);
        this.whatsappConsentSection.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, so a later lookup on
        // the root view returns this same instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills in all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. Every mask tested in executeBindings (0xf, 0xc, 0xd
                // and 0xe) includes it, so all three view updates run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means work is pending. For example, the mask is 0x8 right after
            // construction until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the one variable id this binding accepts, and the setter reports changes under
        // the same id. Any other id returns false so callers can tell the variable is not part of
        // this layout.
        if (210 == variableId) {
            setWhatsAppConsentViewModel((com.priridex.accounts.whatsapp.WhatsAppConsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWhatsAppConsentViewModel(@Nullable com.priridex.accounts.whatsapp.WhatsAppConsentViewModel WhatsAppConsentViewModel) {
        this.mWhatsAppConsentViewModel = WhatsAppConsentViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc, 0xd and 0xe, so a new view model refreshes the click
            // listener, the visibility and the checked state together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        // requestRebind schedules executeBindings rather than running the bindings right away.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // visibility and 1 for checked. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWhatsAppConsentViewModelWhatsAppConsentVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeWhatsAppConsentViewModelWhatsAppConsentChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWhatsAppConsentViewModelWhatsAppConsentVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> WhatsAppConsentViewModelWhatsAppConsentVisibility, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only then is bit 0x1 set, which falls
        // only in mask 0xd and so reruns just the visibility update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhatsAppConsentViewModelWhatsAppConsentChecked(androidx.lifecycle.LiveData<java.lang.Boolean> WhatsAppConsentViewModelWhatsAppConsentChecked, int fieldId) {
        // Bit 0x2 falls only in mask 0xe, so a change to the checked value reruns just the check
        // box state update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. Changes flagged while the views are
            // being updated then land in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> whatsAppConsentViewModelWhatsAppConsentVisibility = null;
        int whatsAppConsentViewModelWhatsAppConsentVisibilityViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener whatsAppConsentViewModelUserWhatAppConsentAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> whatsAppConsentViewModelWhatsAppConsentChecked = null;
        java.lang.Boolean whatsAppConsentViewModelWhatsAppConsentVisibilityGetValue = null;
        java.lang.Boolean whatsAppConsentViewModelWhatsAppConsentCheckedGetValue = null;
        boolean whatsAppConsentViewModelWhatsAppConsentVisibilityGetValueBoolean = false;
        boolean whatsAppConsentViewModelWhatsAppConsentCheckedGetValueBoolean = false;
        com.priridex.accounts.whatsapp.WhatsAppConsentViewModel whatsAppConsentViewModel = mWhatsAppConsentViewModel;

        // 0xf covers all four input bits. If none is set, no values are read.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                // With a null view model the listener stays null, and the check box's click
                // listener is cleared further down.
                if (whatsAppConsentViewModel != null) {
                    // read whatsAppConsentViewModel::setUserWhatAppConsent
                    whatsAppConsentViewModelUserWhatAppConsentAndroidViewViewOnClickListener = (((mWhatsAppConsentViewModelUserWhatAppConsentAndroidViewViewOnClickListener == null) ? (mWhatsAppConsentViewModelUserWhatAppConsentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mWhatsAppConsentViewModelUserWhatAppConsentAndroidViewViewOnClickListener).setValue(whatsAppConsentViewModel));
                }
            }

            if ((dirtyFlags & 0xdL) != 0) {

                if (whatsAppConsentViewModel != null) {
                    // read whatsAppConsentViewModel.whatsAppConsentVisibility
                    whatsAppConsentViewModelWhatsAppConsentVisibility = whatsAppConsentViewModel.getWhatsAppConsentVisibility();
                }
                // Moves the slot 0 observation to the current LiveData, or drops it when that is
                // null, so onFieldChange follows the view model now bound.
                updateLiveDataRegistration(0, whatsAppConsentViewModelWhatsAppConsentVisibility);

                // When this LiveData or its value is null, the Boolean stays null and safeUnbox
                // turns it into false.
                if (whatsAppConsentViewModelWhatsAppConsentVisibility != null) {
                    // read whatsAppConsentViewModel.whatsAppConsentVisibility.getValue()
                    whatsAppConsentViewModelWhatsAppConsentVisibilityGetValue = whatsAppConsentViewModelWhatsAppConsentVisibility.getValue();
                }

                // read whatsAppConsentViewModel.whatsAppConsentVisibility.getValue().booleanValue()
                whatsAppConsentViewModelWhatsAppConsentVisibilityGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(whatsAppConsentViewModelWhatsAppConsentVisibilityGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(whatsAppConsentViewModelWhatsAppConsentVisibilityGetValueBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read whatsAppConsentViewModel.whatsAppConsentVisibility.getValue() ? View.GONE : View.VISIBLE
                whatsAppConsentViewModelWhatsAppConsentVisibilityViewGONEViewVISIBLE = ((whatsAppConsentViewModelWhatsAppConsentVisibilityGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (whatsAppConsentViewModel != null) {
                    // read whatsAppConsentViewModel.whatsAppConsentChecked
                    whatsAppConsentViewModelWhatsAppConsentChecked = whatsAppConsentViewModel.getWhatsAppConsentChecked();
                }
                // The same re-registration for slot 1, so later checked changes set bit 0x2.
                updateLiveDataRegistration(1, whatsAppConsentViewModelWhatsAppConsentChecked);

                if (whatsAppConsentViewModelWhatsAppConsentChecked != null) {
                    // read whatsAppConsentViewModel.whatsAppConsentChecked.getValue()
                    whatsAppConsentViewModelWhatsAppConsentCheckedGetValue = whatsAppConsentViewModelWhatsAppConsentChecked.getValue();
                }

                // read whatsAppConsentViewModel.whatsAppConsentChecked.getValue().booleanValue()
                whatsAppConsentViewModelWhatsAppConsentCheckedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(whatsAppConsentViewModelWhatsAppConsentCheckedGetValue);
            }
        }
        // View updates run only after all values are computed, and each one is guarded by its own
        // mask.
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: with a null view model the checked value unboxes to false, so the box is
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.whatsappCheckBox, whatsAppConsentViewModelWhatsAppConsentCheckedGetValueBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null listener, as when there is no view model, removes any earlier click handler.
            this.whatsappCheckBox.setOnClickListener(whatsAppConsentViewModelUserWhatAppConsentAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The value is inverted: true yields GONE and hides the views the Group references,
            // while false or null yields VISIBLE.
            this.whatsappConsentSection.setVisibility(whatsAppConsentViewModelWhatsAppConsentVisibilityViewGONEViewVISIBLE);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.priridex.accounts.whatsapp.WhatsAppConsentViewModel value;
        /**
         * Returns null for a null view model, so the caller ends up clearing the click listener
         * rather than installing this one.
         */
        public OnClickListenerImpl setValue(com.priridex.accounts.whatsapp.WhatsAppConsentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is always non-null here, because setValue hands this listener out only after
            // storing a non-null view model.
            this.value.setUserWhatAppConsent(arg0);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x8 before any
     * binding runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: whatsAppConsentViewModel.whatsAppConsentVisibility
        0x2L: whatsAppConsentViewModel.whatsAppConsentChecked
        0x4L: whatsAppConsentViewModel
        0x8L: everything (invalidateAll)
        0x10L / 0x20L: whatsAppConsentVisibility value false / true
    */
}
