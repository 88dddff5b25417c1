/*
 * Binds the appointment fragment's layout. It maps 42 view slots out of the inflated tree, hands
 * them to the superclass fields, and wraps one included consent layout whose binding sits in slot
 * 2. The only variable it accepts is the consent view model: setting it marks dirty bit 0x1,
 * invalidateAll marks 0x2, and both schedule a rebind. executeBindings then clears the flags under
 * the lock, forwards the view model to the included binding if either bit was set, and runs that
 * binding's own pending work. The lifecycle owner and invalidation are passed down too, so the
 * inner binding tracks the outer one.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentAppointmentBindingImpl extends FragmentAppointmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the same 42 slots that mapBindings fills: slot 0 is the
        // root, slot 1 the container holding the include, slot 2 the included binding, and slots 3
        // to 41 the id-mapped views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // Declares that the view in slot 1 holds one include of the consent item layout, and that
        // its binding object goes into slot 2 in place of a plain View.
        sIncludes.setIncludes(
            1, new String[] {"item_whatsapp_consent"},
            new int[] {2},
            new int[] {com.priridex.fabric.R.layout.item_whatsapp_consent});
        // Maps each layout id to its slot so mapBindings can place views that carry ids; for
        // example, doctor_name lands in bindings[4] and is later cast to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priridex.fabric.R.id.doctor_image, 3);
        sViewsWithIds.put(com.priridex.fabric.R.id.doctor_name, 4);
        sViewsWithIds.put(com.priridex.fabric.R.id.clinic_name, 5);
        sViewsWithIds.put(com.priridex.fabric.R.id.layout_reschedule_old_time, 6);
        sViewsWithIds.put(com.priridex.fabric.R.id.text_view_old_time, 7);
        sViewsWithIds.put(com.priridex.fabric.R.id.date_time_title_tv, 8);
        sViewsWithIds.put(com.priridex.fabric.R.id.appointment_date, 9);
        sViewsWithIds.put(com.priridex.fabric.R.id.layout_plus_view, 10);
        sViewsWithIds.put(com.priridex.fabric.R.id.appointment_procedure_linlay, 11);
        sViewsWithIds.put(com.priridex.fabric.R.id.appointment_procedure, 12);
        sViewsWithIds.put(com.priridex.fabric.R.id.consultation_fees_linlay, 13);
        sViewsWithIds.put(com.priridex.fabric.R.id.consultation_fees, 14);
        sViewsWithIds.put(com.priridex.fabric.R.id.layout_patient_details, 15);
        sViewsWithIds.put(com.priridex.fabric.R.id.image_patient_select, 16);
        sViewsWithIds.put(com.priridex.fabric.R.id.patient_name_layout, 17);
        sViewsWithIds.put(com.priridex.fabric.R.id.patient_name, 18);
        sViewsWithIds.put(com.priridex.fabric.R.id.button_change_patient, 19);
        sViewsWithIds.put(com.priridex.fabric.R.id.patient_email_layout, 20);
        sViewsWithIds.put(com.priridex.fabric.R.id.patient_email, 21);
        sViewsWithIds.put(com.priridex.fabric.R.id.patient_mobile_layout, 22);
        sViewsWithIds.put(com.priridex.fabric.R.id.patient_mobile, 23);
        sViewsWithIds.put(com.priridex.fabric.R.id.appointment_first_timer_linlay, 24);
        sViewsWithIds.put(com.priridex.fabric.R.id.first_timer_radio_group, 25);
        sViewsWithIds.put(com.priridex.fabric.R.id.first_timer_radio_btn_yes, 26);
        sViewsWithIds.put(com.priridex.fabric.R.id.first_timer_radio_btn_no, 27);
        sViewsWithIds.put(com.priridex.fabric.R.id.appointment_first_timer_dummy_set_error_tv, 28);
        sViewsWithIds.put(com.priridex.fabric.R.id.layout_reschedule_patient_details, 29);
        sViewsWithIds.put(com.priridex.fabric.R.id.text_view_patient_details_header, 30);
        sViewsWithIds.put(com.priridex.fabric.R.id.text_view_patient_name, 31);
        sViewsWithIds.put(com.priridex.fabric.R.id.text_view_patient_mobile, 32);
        sViewsWithIds.put(com.priridex.fabric.R.id.booking_disclaimer_tv, 33);
        sViewsWithIds.put(com.priridex.fabric.R.id.cancellation_charges_tv, 34);
        sViewsWithIds.put(com.priridex.fabric.R.id.terms, 35);
        sViewsWithIds.put(com.priridex.fabric.R.id.confirm_linear_layout, 36);
        sViewsWithIds.put(com.priridex.fabric.R.id.pay_at_clinic_linear_layout, 37);
        sViewsWithIds.put(com.priridex.fabric.R.id.pay_at_clinic_tv, 38);
        sViewsWithIds.put(com.priridex.fabric.R.id.pay_now_linear_layout, 39);
        sViewsWithIds.put(com.priridex.fabric.R.id.pay_now_tv, 40);
        sViewsWithIds.put(com.priridex.fabric.R.id.pay_now_discount_tv, 41);
    }
    /**
     * Binding of the included consent item, taken from slot 2; invalidation, the lifecycle owner
     * and the view model are all forwarded to it.
     */
    @Nullable
    public final com.priridex.accounts.databinding.ItemWhatsappConsentBinding mboundView2;

    public FragmentAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled 42-entry array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds assigned to that id, in the order of the
        // superclass constructor's view parameters; for example, bindings[9] is appointment_date
        // and bindings[41] is pay_now_discount_tv, so a slot out of order would hand the wrong
        // view to a field or fail the cast.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.priridex.fabric.ui.CircularImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.priridex.fabric.core.ui.widgets.RadioButton) bindings[27]
            , (com.priridex.fabric.core.ui.widgets.RadioButton) bindings[26]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.zenvania.droid.plus.common.view.PlusBookingFlowView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.priridex.fabric.core.ui.widgets.TextInputEditText) bindings[21]
            , (com.priridex.fabric.core.ui.widgets.TextInputLayout) bindings[20]
            , (com.priridex.fabric.core.ui.widgets.TextInputEditText) bindings[23]
            , (com.priridex.fabric.core.ui.widgets.TextInputLayout) bindings[22]
            , (com.priridex.fabric.core.ui.widgets.TextInputEditText) bindings[18]
            , (com.priridex.fabric.core.ui.widgets.TextInputLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // The two lines above clear the tags on the root and on the include container; registering
        // the included binding as contained makes the base class treat it as a child of this one.
        this.mboundView2 = (com.priridex.accounts.databinding.ItemWhatsappConsentBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        // Tagging the root with this binding lets DataBindingUtil.getBinding on the root view
        // return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with the invalidate-all bit set, so the first executeBindings pushes the current
        // view model into the include.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. A pending 0x1 is still covered because 0x2 alone
                // passes the 0x3 test in executeBindings, and the assignment also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, since its own flags decide whether it rebinds
        // during executeBindingsOn.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit, or if the included binding still
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 210 is the only id accepted; any other id leaves variableSet false, so callers learn the
        // variable was not taken.
        if (210 == variableId) {
            setWhatsAppConsentViewModel((com.priridex.accounts.whatsapp.WhatsAppConsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setWhatsAppConsentViewModel(@Nullable com.priridex.accounts.whatsapp.WhatsAppConsentViewModel WhatsAppConsentViewModel) {
        this.mWhatsAppConsentViewModel = WhatsAppConsentViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model dirty; notifyPropertyChanged(210) tells listeners on
            // this binding, and requestRebind schedules executeBindings instead of running it now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so LiveData observed by the included binding follows this
        // binding's lifecycle owner.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so field changes never mark this binding
        // dirty; updates arrive only through the setter or invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter call made during the pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priridex.accounts.whatsapp.WhatsAppConsentViewModel whatsAppConsentViewModel = mWhatsAppConsentViewModel;
        // Example: after setting the model, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the model is
        // forwarded; after invalidateAll it is 0x2, giving 0x2 and the same result; only 0 skips
        // the call.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setWhatsAppConsentViewModel(whatsAppConsentViewModel);
        }
        // Runs the included binding's pending bindings now, in the same pass, whether or not the
        // model was forwarded.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): whatsAppConsentViewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
