/*
 * Binds a patient-details screen's views to a PatientDetailsViewModel and a
 * WhatsAppConsentViewModel with androidx data binding. The constructor walks the inflated tree
 * into a 33-slot array, passes typed views to the superclass, and starts a full rebind. Variable
 * setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-reads only the affected LiveData,
 * re-registers their observers and writes the values into views. The included errorView and
 * layoutWhatsappConsent bindings, plus any inflated stub binding, are invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.priridex.accounts.whatsapp.WhatsAppConsentViewModel;
import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.PatientDetailsViewModel;

/**
 * Concrete binding for the patient details layout; the superclass declares the view fields and the
 * two model fields, and this class fills them and keeps them in sync with mDirtyFlags.
 */
public final class ActivityPatientDetailsBindingImpl extends ActivityPatientDetailsBinding {

    /**
     * Describes the included layouts so mapBindings can create their own bindings instead of
     * treating them as plain views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, so
     * mapBindings can still hand them to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 33 must match the count passed to mapBindings in the public constructor; slots
        // run from 0 to 32.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // Under the view in slot 2 (the parentRootConstraintLayout), error_screen_layout lands in
        // slot 19 and item_whatsapp_consent in slot 20; the private constructor casts those two
        // slots to ErrorScreenLayoutBinding and ItemWhatsappConsentBinding.
        sIncludes.setIncludes(2, 
            new String[] {"error_screen_layout", "item_whatsapp_consent"},
            new int[] {19, 20},
            new int[] {R.layout.error_screen_layout, R.layout.item_whatsapp_consent});
        // Slots 21 to 32 hold these id-only views, for example slot 30 is the ViewStub wrapped in
        // a ViewStubProxy and slot 32 the fragment container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view_patient_details, 21);
        sViewsWithIds.put(R.id.left_guideline, 22);
        sViewsWithIds.put(R.id.right_guideline, 23);
        sViewsWithIds.put(R.id.barrier_doctor_info_section, 24);
        sViewsWithIds.put(R.id.divider_purpose, 25);
        sViewsWithIds.put(R.id.divider_date_time, 26);
        sViewsWithIds.put(R.id.divider_view_fee, 27);
        sViewsWithIds.put(R.id.title_fee, 28);
        sViewsWithIds.put(R.id.divider_stub_view, 29);
        sViewsWithIds.put(R.id.stub_view_for_config_form, 30);
        sViewsWithIds.put(R.id.layout_payment_modes, 31);
        sViewsWithIds.put(R.id.fragment_container, 32);
    }
    // listeners
    @Nullable
    public OnClickListenerImpl mAppointmentPatientDetailsOnPaymentSelectionChangedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root once and fills an Object[33], using the tags on bound views plus the
     * two static tables for includes and id-only views, then delegates to the private constructor.
     */
    public ActivityPatientDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each array slot is cast to the type the superclass field expects; a wrong layout would
     * surface here as a ClassCastException. Slot 0, the root ConstraintLayout, is not stored as a
     * field.
     */
    private ActivityPatientDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.priridex.book.ui.checkin.AppointmentDisclaimerView) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[15]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (com.priridex.fabric.databinding.ErrorScreenLayoutBinding) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.RadioGroup) bindings[31]
            , (com.priridex.accounts.databinding.ItemWhatsappConsentBinding) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.priridex.fabric.ui.materialdesign.MaterialProgressBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ScrollView) bindings[21]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[30])
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tag mapBindings used to locate this view, so the view keeps no binding marker
        // once its field is set.
        this.appointmentDisclaimerView.setTag(null);
        this.cancellationChargesTv.setTag(null);
        this.confirmCta.setTag(null);
        this.doctorName.setTag(null);
        // Links the included binding to this one as its container, so rebind requests from the
        // child are routed through this binding.
        setContainedBinding(this.errorView);
        this.establishmentIcon.setTag(null);
        this.establishmentNameAndLocality.setTag(null);
        this.groupFeeLayout.setTag(null);
        setContainedBinding(this.layoutWhatsappConsent);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.parentRootConstraintLayout.setTag(null);
        this.progressBar.setTag(null);
        this.radioButtonPayLater.setTag(null);
        this.radioButtonPayOnline.setTag(null);
        // Registers this binding as the container of whatever binding the stub produces once it is
        // inflated, since no such binding exists yet at this point.
        this.stubViewForConfigForm.setContainingBinding(this);
        this.terms.setTag(null);
        this.textDateTime.setTag(null);
        this.textFeeAmount.setTag(null);
        this.textPurpose.setTag(null);
        this.titleDateTime.setTag(null);
        this.titlePurpose.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view itself.
        setRootTag(root);
        // Forces the first executeBindings to push every value, because no dirty bit has yet been
        // set by a variable or LiveData.
        invalidateAll();
    }

    /**
     * Marks everything dirty, cascades to both included bindings and schedules a rebind; the
     * binding is not applied synchronously here.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: every mask tested in executeBindings
                // contains bit 25 (0x2000000), so this one bit makes every block run and any other
                // pending bits would add nothing.
                mDirtyFlags = 0x2000000L;
        }
        errorView.invalidateAll();
        layoutWhatsappConsent.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or either included binding still has dirty bits; the stub's
     * binding is not checked here.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that the setters and change handlers use when
        // writing it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (layoutWhatsappConsent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry point used when a variable is set by id; id 10 routes to the patient-details
     * model and 210 to the WhatsApp consent model, and a value of the wrong type throws
     * ClassCastException from the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setAppointmentPatientDetails((PatientDetailsViewModel) variable);
        }
        else if (210 == variableId) {
            setWhatsAppConsentViewModel((WhatsAppConsentViewModel) variable);
        }
        else {
            // Unknown ids are not an error; false tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAppointmentPatientDetails(@Nullable PatientDetailsViewModel AppointmentPatientDetails) {
        this.mAppointmentPatientDetails = AppointmentPatientDetails;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // Notifies observers of this binding that variable 10 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void setWhatsAppConsentViewModel(@Nullable WhatsAppConsentViewModel WhatsAppConsentViewModel) {
        this.mWhatsAppConsentViewModel = WhatsAppConsentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        layoutWhatsappConsent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings, so
     * slot n here must match the slot used when that LiveData was registered; each case marks one
     * dirty bit, and returning true makes the caller request a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppointmentPatientDetailsIsPayOnline((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAppointmentPatientDetailsPayLaterRadioText((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAppointmentPatientDetailsDoctorImageUrl((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAppointmentPatientDetailsToolbarTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAppointmentPatientDetailsAppointmentDisclaimerViewVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeErrorView((com.priridex.fabric.databinding.ErrorScreenLayoutBinding) object, fieldId);
            case 6 :
                return onChangeAppointmentPatientDetailsConfirmButtonVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeAppointmentPatientDetailsConsultationFeeLayoutVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeAppointmentPatientDetailsTermsAndConditionsTextVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeAppointmentPatientDetailsEstablishmentNameAndLocality((MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeAppointmentPatientDetailsCancellationChargesText((MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeAppointmentPatientDetailsCancellationChargesTextVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeAppointmentPatientDetailsPurposeOfVisit((MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeAppointmentPatientDetailsIsPayLater((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeAppointmentPatientDetailsDoctorName((MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeAppointmentPatientDetailsProgressBarVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeLayoutWhatsappConsent((com.priridex.accounts.databinding.ItemWhatsappConsentBinding) object, fieldId);
            case 17 :
                return onChangeAppointmentPatientDetailsPurposeOfVisitTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeAppointmentPatientDetailsConsultationFee((MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeAppointmentPatientDetailsAppointmentDateAndTime((MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 20 :
                return onChangeAppointmentPatientDetailsAppointmentDateAndTimeTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeAppointmentPatientDetailsConfirmOrPayLaterButtonText((MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeAppointmentPatientDetailsPayOnlineRadioText((MutableLiveData<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 (0x1) so the next pass recomputes the visibility of radioButtonPayOnline.
     * LiveData changes arrive with fieldId 0, the whole-object id; any other id is ignored and
     * returns false.
     */
    private boolean onChangeAppointmentPatientDetailsIsPayOnline(MutableLiveData<java.lang.Boolean> AppointmentPatientDetailsIsPayOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2) so the next pass re-reads the pay-later radio text and writes it to
     * radioButtonPayLater.
     */
    private boolean onChangeAppointmentPatientDetailsPayLaterRadioText(MutableLiveData<java.lang.String> AppointmentPatientDetailsPayLaterRadioText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4), which drives the image loaded into establishmentIcon.
     */
    private boolean onChangeAppointmentPatientDetailsDoctorImageUrl(MutableLiveData<java.lang.String> AppointmentPatientDetailsDoctorImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8), which only the toolbar title update tests.
     */
    private boolean onChangeAppointmentPatientDetailsToolbarTitle(MutableLiveData<java.lang.String> AppointmentPatientDetailsToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10) so the disclaimer view's visibility is re-read and re-applied.
     */
    private boolean onChangeAppointmentPatientDetailsAppointmentDisclaimerViewVisibility(MutableLiveData<java.lang.Integer> AppointmentPatientDetailsAppointmentDisclaimerViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20); the outer read mask in executeBindings leaves this bit out, and the
     * included error layout is refreshed through executeBindingsOn at the end of each pass.
     */
    private boolean onChangeErrorView(com.priridex.fabric.databinding.ErrorScreenLayoutBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40), which controls only the visibility of confirmCta, not its text.
     */
    private boolean onChangeAppointmentPatientDetailsConfirmButtonVisibility(MutableLiveData<java.lang.Integer> AppointmentPatientDetailsConfirmButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80), which drives the visibility of groupFeeLayout.
     */
    private boolean onChangeAppointmentPatientDetailsConsultationFeeLayoutVisibility(MutableLiveData<java.lang.Integer> AppointmentPatientDetailsConsultationFeeLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100) so the visibility of the terms view is recomputed.
     */
    private boolean onChangeAppointmentPatientDetailsTermsAndConditionsTextVisibility(MutableLiveData<java.lang.Integer> AppointmentPatientDetailsTermsAndConditionsTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200), which drives the establishmentNameAndLocality text.
     */
    private boolean onChangeAppointmentPatientDetailsEstablishmentNameAndLocality(MutableLiveData<java.lang.String> AppointmentPatientDetailsEstablishmentNameAndLocality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 (0x400) for the cancellation charges text; its visibility is tracked separately
     * by bit 11.
     */
    private boolean onChangeAppointmentPatientDetailsCancellationChargesText(MutableLiveData<java.lang.String> AppointmentPatientDetailsCancellationChargesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 (0x800) so cancellationChargesTv visibility is re-applied.
     */
    private boolean onChangeAppointmentPatientDetailsCancellationChargesTextVisibility(MutableLiveData<java.lang.Integer> AppointmentPatientDetailsCancellationChargesTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 (0x1000), which drives the textPurpose text.
     */
    private boolean onChangeAppointmentPatientDetailsPurposeOfVisit(MutableLiveData<java.lang.String> AppointmentPatientDetailsPurposeOfVisit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 (0x2000) so radioButtonPayLater is shown or hidden again from the boolean.
     */
    private boolean onChangeAppointmentPatientDetailsIsPayLater(MutableLiveData<java.lang.Boolean> AppointmentPatientDetailsIsPayLater, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 (0x4000), which drives the doctorName text.
     */
    private boolean onChangeAppointmentPatientDetailsDoctorName(MutableLiveData<java.lang.String> AppointmentPatientDetailsDoctorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15 (0x8000) so the progress bar visibility is re-applied.
     */
    private boolean onChangeAppointmentPatientDetailsProgressBarVisibility(MutableLiveData<java.lang.Integer> AppointmentPatientDetailsProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16 (0x10000); like bit 5, this bit is not part of the outer read mask, and the
     * included consent layout runs its own bindings through executeBindingsOn.
     */
    private boolean onChangeLayoutWhatsappConsent(com.priridex.accounts.databinding.ItemWhatsappConsentBinding LayoutWhatsappConsent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17 (0x20000), which drives the titlePurpose text.
     */
    private boolean onChangeAppointmentPatientDetailsPurposeOfVisitTitle(MutableLiveData<java.lang.String> AppointmentPatientDetailsPurposeOfVisitTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 18 (0x40000), which drives the textFeeAmount text.
     */
    private boolean onChangeAppointmentPatientDetailsConsultationFee(MutableLiveData<java.lang.String> AppointmentPatientDetailsConsultationFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 19 (0x80000); the value is a SpannableString, so any styling it carries reaches
     * textDateTime.
     */
    private boolean onChangeAppointmentPatientDetailsAppointmentDateAndTime(MutableLiveData<android.text.SpannableString> AppointmentPatientDetailsAppointmentDateAndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 20 (0x100000), which drives the titleDateTime text.
     */
    private boolean onChangeAppointmentPatientDetailsAppointmentDateAndTimeTitle(MutableLiveData<java.lang.String> AppointmentPatientDetailsAppointmentDateAndTimeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 21 (0x200000), which drives the text of confirmCta while bit 6 controls its
     * visibility.
     */
    private boolean onChangeAppointmentPatientDetailsConfirmOrPayLaterButtonText(MutableLiveData<java.lang.String> AppointmentPatientDetailsConfirmOrPayLaterButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 22 (0x400000), which drives the styled text of radioButtonPayOnline.
     */
    private boolean onChangeAppointmentPatientDetailsPayOnlineRadioText(MutableLiveData<android.text.SpannableString> AppointmentPatientDetailsPayOnlineRadioText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false; when the model is null these defaults reach the
        // views, so texts become null and int visibilities become 0, which is View.VISIBLE.
        LiveData<java.lang.Boolean> appointmentPatientDetailsIsPayOnline = null;
        java.lang.Boolean appointmentPatientDetailsIsPayOnlineGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAppointmentPatientDetailsIsPayOnlineGetValue = false;
        LiveData<java.lang.String> appointmentPatientDetailsPayLaterRadioText = null;
        LiveData<java.lang.String> appointmentPatientDetailsDoctorImageUrl = null;
        LiveData<java.lang.String> appointmentPatientDetailsToolbarTitle = null;
        LiveData<java.lang.Integer> appointmentPatientDetailsAppointmentDisclaimerViewVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxAppointmentPatientDetailsAppointmentDisclaimerViewVisibilityGetValue = 0;
        LiveData<java.lang.Integer> appointmentPatientDetailsConfirmButtonVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxAppointmentPatientDetailsConfirmButtonVisibilityGetValue = 0;
        LiveData<java.lang.Integer> appointmentPatientDetailsConsultationFeeLayoutVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxAppointmentPatientDetailsConsultationFeeLayoutVisibilityGetValue = 0;
        LiveData<java.lang.Integer> appointmentPatientDetailsTermsAndConditionsTextVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxAppointmentPatientDetailsTermsAndConditionsTextVisibilityGetValue = 0;
        LiveData<java.lang.String> appointmentPatientDetailsEstablishmentNameAndLocality = null;
        LiveData<java.lang.String> appointmentPatientDetailsCancellationChargesText = null;
        LiveData<java.lang.Integer> appointmentPatientDetailsCancellationChargesTextVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxAppointmentPatientDetailsCancellationChargesTextVisibilityGetValue = 0;
        LiveData<java.lang.String> appointmentPatientDetailsPurposeOfVisit = null;
        LiveData<java.lang.Boolean> appointmentPatientDetailsIsPayLater = null;
        java.lang.Boolean appointmentPatientDetailsIsPayLaterGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAppointmentPatientDetailsIsPayLaterGetValue = false;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        LiveData<java.lang.String> appointmentPatientDetailsDoctorName = null;
        LiveData<java.lang.Integer> appointmentPatientDetailsProgressBarVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxAppointmentPatientDetailsProgressBarVisibilityGetValue = 0;
        LiveData<java.lang.String> appointmentPatientDetailsPurposeOfVisitTitle = null;
        LiveData<java.lang.String> appointmentPatientDetailsConsultationFee = null;
        LiveData<android.text.SpannableString> appointmentPatientDetailsAppointmentDateAndTime = null;
        LiveData<java.lang.String> appointmentPatientDetailsAppointmentDateAndTimeTitle = null;
        LiveData<java.lang.String> appointmentPatientDetailsConfirmOrPayLaterButtonText = null;
        LiveData<android.text.SpannableString> appointmentPatientDetailsPayOnlineRadioText = null;
        java.lang.String appointmentPatientDetailsPayLaterRadioTextGetValue = null;
        android.text.SpannableString appointmentPatientDetailsAppointmentDateAndTimeGetValue = null;
        java.lang.String appointmentPatientDetailsCancellationChargesTextGetValue = null;
        java.lang.String appointmentPatientDetailsAppointmentDateAndTimeTitleGetValue = null;
        android.text.SpannableString appointmentPatientDetailsPayOnlineRadioTextGetValue = null;
        java.lang.Integer appointmentPatientDetailsConsultationFeeLayoutVisibilityGetValue = null;
        java.lang.Integer appointmentPatientDetailsProgressBarVisibilityGetValue = null;
        java.lang.Integer appointmentPatientDetailsCancellationChargesTextVisibilityGetValue = null;
        java.lang.String appointmentPatientDetailsConfirmOrPayLaterButtonTextGetValue = null;
        java.lang.String appointmentPatientDetailsDoctorImageUrlGetValue = null;
        // The model is read once into a local so the whole pass works on one instance even if the
        // setter runs meanwhile.
        PatientDetailsViewModel appointmentPatientDetails = mAppointmentPatientDetails;
        java.lang.Integer appointmentPatientDetailsAppointmentDisclaimerViewVisibilityGetValue = null;
        java.lang.String appointmentPatientDetailsToolbarTitleGetValue = null;
        com.priridex.fabric.doctor.viewmodel.ErrorViewModel appointmentPatientDetailsErrorViewModel = null;
        java.lang.String appointmentPatientDetailsPurposeOfVisitGetValue = null;
        int appointmentPatientDetailsIsPayOnlineViewVISIBLEViewGONE = 0;
        int appointmentPatientDetailsIsPayLayViewVISIBLEViewGONE = 0;
        java.lang.String appointmentPatientDetailsDoctorNameGetValue = null;
        java.lang.Integer appointmentPatientDetailsConfirmButtonVisibilityGetValue = null;
        java.lang.String appointmentPatientDetailsPurposeOfVisitTitleGetValue = null;
        // The consent model is snapshotted the same way; it is only passed on to the included
        // layout, never read here.
        WhatsAppConsentViewModel whatsAppConsentViewModel = mWhatsAppConsentViewModel;
        java.lang.String appointmentPatientDetailsConsultationFeeGetValue = null;
        java.lang.Integer appointmentPatientDetailsTermsAndConditionsTextVisibilityGetValue = null;
        java.lang.String appointmentPatientDetailsEstablishmentNameAndLocalityGetValue = null;

        // 0x2feffdf covers bits 0 to 23 except 5 and 16, plus bit 25. If only bit 24 is dirty, for
        // example after a new consent model, every read block is skipped and only the consent
        // block further down runs.
        if ((dirtyFlags & 0x2feffdfL) != 0) {


            // Example: a change on isPayOnline sets 0x1, and 0x1 & 0x2800001 is nonzero, so this
            // block runs; it also runs after a model swap (0x800000) or invalidateAll (0x2000000).
            if ((dirtyFlags & 0x2800001L) != 0) {

                    if (appointmentPatientDetails != null) {
                        // read AppointmentPatientDetails.isPayOnline
                        appointmentPatientDetailsIsPayOnline = appointmentPatientDetails.isPayOnline();
                    }
                    // Points observer slot 0 at the current LiveData, dropping the observer on any
                    // previous one; with a null model the LiveData is null and the slot is left
                    // unobserved. This must match case 0 in onFieldChange.
                    updateLiveDataRegistration(0, appointmentPatientDetailsIsPayOnline);


                    // A null LiveData leaves the Boolean null, which safeUnbox below turns into
                    // false.
                    if (appointmentPatientDetailsIsPayOnline != null) {
                        // read AppointmentPatientDetails.isPayOnline.getValue()
                        appointmentPatientDetailsIsPayOnlineGetValue = appointmentPatientDetailsIsPayOnline.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(AppointmentPatientDetails.isPayOnline.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAppointmentPatientDetailsIsPayOnlineGetValue = androidx.databinding.ViewDataBinding.safeUnbox(appointmentPatientDetailsIsPayOnlineGetValue);

                // Records the chosen branch in the local dirtyFlags only, bit 29 for true and bit
                // 28 for false; mDirtyFlags is not touched.
                if((dirtyFlags & 0x2800001L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAppointmentPatientDetailsIsPayOnlineGetValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AppointmentPatientDetails.isPayOnline.getValue()) ? View.VISIBLE : View.GONE
                    appointmentPatientDetailsIsPayOnlineViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAppointmentPatientDetailsIsPayOnlineGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Text values skip unboxing: a null string passes straight through to the view.
            if ((dirtyFlags & 0x2800002L) != 0) {

                    if (appointmentPatientDetails != null) {
                        // read AppointmentPatientDetails.payLaterRadioText
                        appointmentPatientDetailsPayLaterRadioText = appointmentPatientDetails.getPayLaterRadioText();
                    }
                    updateLiveDataRegistration(1, appointmentPatientDetailsPayLaterRadioText);


                    if (appointmentPatientDetailsPayLaterRadioText != null) {
                        // read AppointmentPatientDetails.payLaterRadioText.getValue()
                        appointmentPatientDetailsPayLaterRadioTextGetValue = appointmentPatientDetailsPayLaterRadioText.getValue();
                    }
            }
            // Only the URL string is read here; the image request itself is made in the write
            // phase.
            if ((dirtyFlags & 0x2800004L) != 0) {

                    if (appointmentPatientDetails != null) {
                        // read AppointmentPatientDetails.doctorImageUrl
                        appointmentPatientDetailsDoctorImageUrl = appointmentPatientDetails.getDoctorImageUrl();
                    }
                    updateLiveDataRegistration(2, appointmentPatientDetailsDoctorImageUrl);


                    if (appointmentPatientDetailsDoctorImageUrl != null) {
                        // read AppointmentPatientDetails.doctorImageUrl.getValue()
                        appointmentPatientDetailsDoctorImageUrlGetValue = appointmentPatientDetailsDoctorImageUrl.getValue();
                    }
            }
            // The toolbar title read uses observer slot 3, matching case 3 in onFieldChange.
            if ((dirtyFlags & 0x2800008L) != 0) {

                    if (appointmentPatientDetails != null) {
                        // read AppointmentPatientDetails.toolbarTitle
                        appointmentPatientDetailsToolbarTitle = appointmentPatientDetails.getToolbarTitle();
                    }
                    updateLiveDataRegistration(3, appointmentPatientDetailsToolbarTitle);


                    if (appointmentPatientDetailsToolbarTitle != null) {
                        // read AppointmentPatientDetails.toolbarTitle.getValue()
                        appointmentPatientDetailsToolbarTitleGetValue = appointmentPatientDetailsToolbarTitle.getValue();
                    }
            }
            // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so an unset
            // visibility LiveData leaves the disclaimer shown.
            if ((dirtyFlags & 0x2800010L) != 0) {

                    if (appointmentPatientDetails != null) {
                        // read AppointmentPatientDetails.appointmentDisclaimerViewVisibility
                        appointmentPatientDetailsAppointmentDisclaimerViewVisibility = appointmentPatientDetails.getAppointmentDisclaimerViewVisibility();
                    }
                    updateLiveDataRegistration(4, appointmentPatientDetailsAppointmentDisclaimerViewVisibility);


                    if (appointmentPatientDetailsAppointmentDisclaimerViewVisibility != null) {
                        // read AppointmentPatientDetails.appointmentDisclaimerViewVisibility.getValue()
                        appointmentPatientDetailsAppointmentDisclaimerViewVisibilityGetValue = appointmentPatientDetailsAppointmentDisclaimerViewVisibility.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(AppointmentPatientDetails.appointmentDisclaimerViewVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAppointmentPatientDetailsAppointmentDisclaimerViewVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(appointmentPatientDetailsAppointmentDisclaimerViewVisibilityGetValue);
            }
            // The raw Integer is applied as a visibility, so the model must supply View.VISIBLE,
            // INVISIBLE or GONE; as above, null maps to visible.
            if ((dirtyFlags & 0x2800040L) != 0) {

                    if (appointmentPatientDetails != null) {
                        // read AppointmentPatientDetails.confirmButtonVisibility
                        appointmentPatientDetailsConfirmButtonVisibility = appointmentPatientDetails.getConfirmButtonVisibility();
                    }
                    updateLiveDataRegistration(6, appointmentPatientDetailsConfirmButtonVisibility);


                    if (appointmentPatientDetailsConfirmButtonVisibility != null) {
                        // read AppointmentPatientDetails.confirmButtonVisibility.getValue()
                        appointmentPatientDetailsConfirmButtonVisibilityGetValue = appointmentPatientDetailsConfirmButtonVisibility.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(AppointmentPatientDetails.confirmButtonVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAppointmentPatientDetailsConfirmButtonVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(appointmentPatientDetailsConfirmButtonVisibilityGetValue);
            }
            // Same pattern for the fee group; a value other than the three View constants would be
            // passed to setVisibility unchanged.
            if ((dirtyFlags & 0x2800080L) != 0) {

                    if (appointmentPatientDetails != null) {
                        // read AppointmentPatientDetails.consultationFeeLayoutVisibility
                        appointmentPatientDetailsConsultationFeeLayoutVisibility = appointmentPatientDetails.getConsultationFeeLayoutVisibility();
                    }
                    updateLiveDataRegistration(7, appointmentPatientDetailsConsultationFeeLayoutVisibility);


                    if (appointmentPatientDetailsConsultationFeeLayoutVisibility != null) {
                        // read AppointmentPatientDetails.consultationFeeLayoutVisibility.getValue()
                        appointmentPatientDetailsConsultationFeeLayoutVisibilityGetValue = appointmentPatientDetailsConsultationFeeLayoutVisibility.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(AppointmentPatientDetails.consultationFeeLayoutVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAppointmentPatientDetailsConsultationFeeLayoutVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(appointmentPatientDetailsConsultationFeeLayoutVisibilityGetValue);
            }
            // Reads the terms visibility through observer slot 8.
            if ((dirtyFlags & 0x2800100L) != 0) {

                    if (appointmentPatientDetails != null) {
                        // read AppointmentPatientDetails.termsAndConditionsTextVisibility
                        appointmentPatientDetailsTermsAndConditionsTextVisibility = appointmentPatientDetails.getTermsAndConditionsTextVisibility();
                    }
                    updateLiveDataRegistration(8, appointmentPatientDetailsTermsAndConditionsTextVisibility);


                    if (appointmentPatientDetailsTermsAndConditionsTextVisibility != null) {
                        // read AppointmentPatientDetails.termsAndConditionsTextVisibility.getValue()
                        appointmentPatientDetailsTermsAndConditionsTextVisibilityGetValue = appointmentPatientDetailsTermsAndConditionsTextVisibility.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(AppointmentPatientDetails.termsAndConditionsTextVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAppointmentPatientDetailsTermsAndConditionsTextVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(appointmentPatientDetailsTermsAndConditionsTextVisibilityGetValue);
            }
            // Reads the establishment text through observer slot 9.
            if ((dirtyFlags & 0x2800200L) != 0) {

                    if (appointmentPatientDetails != null) {
                        // read AppointmentPatientDetails.establishmentNameAndLocality
                        appointmentPatientDetailsEstablishmentNameAndLocality = appointmentPatientDetails.getEstablishmentNameAndLocality();
                    }
                    updateLiveDataRegistration(9, appointmentPatientDetailsEstablishmentNameAndLocality);


                    if (appointmentPatientDetailsEstablishmentNameAndLocality != null) {
                        // read AppointmentPatientDetails.establishmentNameAndLocality.getValue()
                        appointmentPatientDetailsEstablishmentNameAndLocalityGetValue = appointmentPatientDetailsEstablishmentNameAndLocality.getValue();
                    }
            }
            // The cancellation text and its visibility use separate slots, 10 and 11, so either
            // can change without re-reading the other.
            if ((dirtyFlags & 0x2800400L) != 0) {

                    if (appointmentPatientDetails != null) {
                        // read AppointmentPatientDetails.cancellationChargesText
                        appointmentPatientDetailsCancellationChargesText = appointmentPatientDetails.getCancellationChargesText();
                    }
                    updateLiveDataRegistration(10, appointmentPatientDetailsCancellationChargesText);


                    if (appointmentPatientDetailsCancellationChargesText != null) {
                        // read AppointmentPatientDetails.cancellationChargesText.getValue()
                        appointmentPatientDetailsCancellationChargesTextGetValue = appointmentPatientDetailsCancellationChargesText.getValue();
                    }
            }
            // Null again unboxes to 0, View.VISIBLE, for the cancellation charges view.
            if ((dirtyFlags & 0x2800800L) != 0) {

                    if (appointmentPatientDetails != null) {
                        // read AppointmentPatientDetails.cancellationChargesTextVisibility
                        appointmentPatientDetailsCancellationChargesTextVisibility = appointmentPatientDetails.getCancellationChargesTextVisibility();
                    }
                    updateLiveDataRegistration(11, appointmentPatientDetailsCancellationChargesTextVisibility);


                    if (appointmentPatientDetailsCancellationChargesTextVisibility != null) {
                        // read AppointmentPatientDetails.cancellationChargesTextVisibility.getValue()
                        appointmentPatientDetailsCancellationChargesTextVisibilityGetValue = appointmentPatientDetailsCancellationChargesTextVisibility.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(AppointmentPatientDetails.cancellationChargesTextVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAppointmentPatientDetailsCancellationChargesTextVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(appointmentPatientDetailsCancellationChargesTextVisibilityGetValue);
            }
            // Reads the purpose of visit through observer slot 12.
            if ((dirtyFlags & 0x2801000L) != 0) {

                    if (appointmentPatientDetails != null) {
                        // read AppointmentPatientDetails.purposeOfVisit
                        appointmentPatientDetailsPurposeOfVisit = appointmentPatientDetails.getPurposeOfVisit();
                    }
                    updateLiveDataRegistration(12, appointmentPatientDetailsPurposeOfVisit);


                    if (appointmentPatientDetailsPurposeOfVisit != null) {
                        // read AppointmentPatientDetails.purposeOfVisit.getValue()
                        appointmentPatientDetailsPurposeOfVisitGetValue = appointmentPatientDetailsPurposeOfVisit.getValue();
                    }
            }
            // Mirrors the isPayOnline block for the pay-later radio button, using observer slot
            // 13.
            if ((dirtyFlags & 0x2802000L) != 0) {

                    if (appointmentPatientDetails != null) {
                        // read AppointmentPatientDetails.isPayLater
                        appointmentPatientDetailsIsPayLater = appointmentPatientDetails.isPayLater();
                    }
                    updateLiveDataRegistration(13, appointmentPatientDetailsIsPayLater);


                    if (appointmentPatientDetailsIsPayLater != null) {
                        // read AppointmentPatientDetails.isPayLater.getValue()
                        appointmentPatientDetailsIsPayLaterGetValue = appointmentPatientDetailsIsPayLater.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(AppointmentPatientDetails.isPayLater.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAppointmentPatientDetailsIsPayLaterGetValue = androidx.databinding.ViewDataBinding.safeUnbox(appointmentPatientDetailsIsPayLaterGetValue);

                // Sets bit 27 for true and bit 26 for false in the local copy only. Example: a
                // null model gives false, so the pay-later button becomes GONE.
                if((dirtyFlags & 0x2802000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAppointmentPatientDetailsIsPayLaterGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(AppointmentPatientDetails.isPayLater.getValue()) ? View.VISIBLE : View.GONE
                    appointmentPatientDetailsIsPayLayViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAppointmentPatientDetailsIsPayLaterGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // These two values are not LiveData, so they are read only when the model is replaced
            // or everything is invalidated. One listener object is reused across passes and
            // re-pointed at the current model; with a null model this block leaves the listener
            // null, which clears clicks on both radio buttons.
            if ((dirtyFlags & 0x2800000L) != 0) {

                    if (appointmentPatientDetails != null) {
                        // read AppointmentPatientDetails.getErrorViewModel()
                        appointmentPatientDetailsErrorViewModel = appointmentPatientDetails.getErrorViewModel();


                        // read AppointmentPatientDetails::onPaymentSelectionChanged
                        androidViewViewOnClickListener = (((mAppointmentPatientDetailsOnPaymentSelectionChangedAndroidViewViewOnClickListener == null) ? (mAppointmentPatientDetailsOnPaymentSelectionChangedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAppointmentPatientDetailsOnPaymentSelectionChangedAndroidViewViewOnClickListener).setValue(appointmentPatientDetails));
                    }
            }
            // Reads the doctor name through observer slot 14.
            if ((dirtyFlags & 0x2804000L) != 0) {

                    if (appointmentPatientDetails != null) {
                        // read AppointmentPatientDetails.doctorName
                        appointmentPatientDetailsDoctorName = appointmentPatientDetails.getDoctorName();
                    }
                    updateLiveDataRegistration(14, appointmentPatientDetailsDoctorName);


                    if (appointmentPatientDetailsDoctorName != null) {
                        // read AppointmentPatientDetails.doctorName.getValue()
                        appointmentPatientDetailsDoctorNameGetValue = appointmentPatientDetailsDoctorName.getValue();
                    }
            }
            // Progress bar visibility uses slot 15; slot 16 is skipped here because it belongs to
            // the consent layout.
            if ((dirtyFlags & 0x2808000L) != 0) {

                    if (appointmentPatientDetails != null) {
                        // read AppointmentPatientDetails.progressBarVisibility
                        appointmentPatientDetailsProgressBarVisibility = appointmentPatientDetails.getProgressBarVisibility();
                    }
                    updateLiveDataRegistration(15, appointmentPatientDetailsProgressBarVisibility);


                    if (appointmentPatientDetailsProgressBarVisibility != null) {
                        // read AppointmentPatientDetails.progressBarVisibility.getValue()
                        appointmentPatientDetailsProgressBarVisibilityGetValue = appointmentPatientDetailsProgressBarVisibility.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(AppointmentPatientDetails.progressBarVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAppointmentPatientDetailsProgressBarVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(appointmentPatientDetailsProgressBarVisibilityGetValue);
            }
            // Reads the purpose title through slot 17.
            if ((dirtyFlags & 0x2820000L) != 0) {

                    if (appointmentPatientDetails != null) {
                        // read AppointmentPatientDetails.purposeOfVisitTitle
                        appointmentPatientDetailsPurposeOfVisitTitle = appointmentPatientDetails.getPurposeOfVisitTitle();
                    }
                    updateLiveDataRegistration(17, appointmentPatientDetailsPurposeOfVisitTitle);


                    if (appointmentPatientDetailsPurposeOfVisitTitle != null) {
                        // read AppointmentPatientDetails.purposeOfVisitTitle.getValue()
                        appointmentPatientDetailsPurposeOfVisitTitleGetValue = appointmentPatientDetailsPurposeOfVisitTitle.getValue();
                    }
            }
            // Reads the fee text through slot 18.
            if ((dirtyFlags & 0x2840000L) != 0) {

                    if (appointmentPatientDetails != null) {
                        // read AppointmentPatientDetails.consultationFee
                        appointmentPatientDetailsConsultationFee = appointmentPatientDetails.getConsultationFee();
                    }
                    updateLiveDataRegistration(18, appointmentPatientDetailsConsultationFee);


                    if (appointmentPatientDetailsConsultationFee != null) {
                        // read AppointmentPatientDetails.consultationFee.getValue()
                        appointmentPatientDetailsConsultationFeeGetValue = appointmentPatientDetailsConsultationFee.getValue();
                    }
            }
            // Reads the date and time span through slot 19.
            if ((dirtyFlags & 0x2880000L) != 0) {

                    if (appointmentPatientDetails != null) {
                        // read AppointmentPatientDetails.appointmentDateAndTime
                        appointmentPatientDetailsAppointmentDateAndTime = appointmentPatientDetails.getAppointmentDateAndTime();
                    }
                    updateLiveDataRegistration(19, appointmentPatientDetailsAppointmentDateAndTime);


                    if (appointmentPatientDetailsAppointmentDateAndTime != null) {
                        // read AppointmentPatientDetails.appointmentDateAndTime.getValue()
                        appointmentPatientDetailsAppointmentDateAndTimeGetValue = appointmentPatientDetailsAppointmentDateAndTime.getValue();
                    }
            }
            // Reads the date and time title through slot 20.
            if ((dirtyFlags & 0x2900000L) != 0) {

                    if (appointmentPatientDetails != null) {
                        // read AppointmentPatientDetails.appointmentDateAndTimeTitle
                        appointmentPatientDetailsAppointmentDateAndTimeTitle = appointmentPatientDetails.getAppointmentDateAndTimeTitle();
                    }
                    updateLiveDataRegistration(20, appointmentPatientDetailsAppointmentDateAndTimeTitle);


                    if (appointmentPatientDetailsAppointmentDateAndTimeTitle != null) {
                        // read AppointmentPatientDetails.appointmentDateAndTimeTitle.getValue()
                        appointmentPatientDetailsAppointmentDateAndTimeTitleGetValue = appointmentPatientDetailsAppointmentDateAndTimeTitle.getValue();
                    }
            }
            // The confirm button's text and visibility come from separate LiveData, slots 21 and
            // 6.
            if ((dirtyFlags & 0x2a00000L) != 0) {

                    if (appointmentPatientDetails != null) {
                        // read AppointmentPatientDetails.confirmOrPayLaterButtonText
                        appointmentPatientDetailsConfirmOrPayLaterButtonText = appointmentPatientDetails.getConfirmOrPayLaterButtonText();
                    }
                    updateLiveDataRegistration(21, appointmentPatientDetailsConfirmOrPayLaterButtonText);


                    if (appointmentPatientDetailsConfirmOrPayLaterButtonText != null) {
                        // read AppointmentPatientDetails.confirmOrPayLaterButtonText.getValue()
                        appointmentPatientDetailsConfirmOrPayLaterButtonTextGetValue = appointmentPatientDetailsConfirmOrPayLaterButtonText.getValue();
                    }
            }
            // Reads the pay-online span through slot 22, the highest observer slot used.
            if ((dirtyFlags & 0x2c00000L) != 0) {

                    if (appointmentPatientDetails != null) {
                        // read AppointmentPatientDetails.payOnlineRadioText
                        appointmentPatientDetailsPayOnlineRadioText = appointmentPatientDetails.getPayOnlineRadioText();
                    }
                    updateLiveDataRegistration(22, appointmentPatientDetailsPayOnlineRadioText);


                    if (appointmentPatientDetailsPayOnlineRadioText != null) {
                        // read AppointmentPatientDetails.payOnlineRadioText.getValue()
                        appointmentPatientDetailsPayOnlineRadioTextGetValue = appointmentPatientDetailsPayOnlineRadioText.getValue();
                    }
            }
        }
        // The write phase tests the same masks as the reads, so a view is written only with a
        // value computed in this pass. The adapter skips setText when the new text equals the
        // current one.
        if ((dirtyFlags & 0x2a00000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmCta, appointmentPatientDetailsConfirmOrPayLaterButtonTextGetValue);
        }
        // The group's visibility is applied to each of its member views by ConstraintLayout.
        if ((dirtyFlags & 0x2800080L) != 0) {

            this.groupFeeLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAppointmentPatientDetailsConsultationFeeLayoutVisibilityGetValue);
        }
        // Runs only on a model swap or invalidateAll. Both radio buttons share one listener, which
        // passes the clicked view to onPaymentSelectionChanged so the model can tell which one was
        // pressed.
        if ((dirtyFlags & 0x2800000L) != 0) {

            this.errorView.setErrorViewModel(appointmentPatientDetailsErrorViewModel);
            this.radioButtonPayLater.setOnClickListener(androidViewViewOnClickListener);
            this.radioButtonPayOnline.setOnClickListener(androidViewViewOnClickListener);
        }
        // Visibility of the cancellation text, from the bit 11 read.
        if ((dirtyFlags & 0x2800800L) != 0) {

            this.cancellationChargesTv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAppointmentPatientDetailsCancellationChargesTextVisibilityGetValue);
        }
        // Visibility of the disclaimer, from the bit 4 read.
        if ((dirtyFlags & 0x2800010L) != 0) {

            this.appointmentDisclaimerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAppointmentPatientDetailsAppointmentDisclaimerViewVisibilityGetValue);
        }
        // Visibility of the confirm button, from the bit 6 read.
        if ((dirtyFlags & 0x2800040L) != 0) {

            this.confirmCta.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAppointmentPatientDetailsConfirmButtonVisibilityGetValue);
        }
        // Text of the cancellation view, from the bit 10 read.
        if ((dirtyFlags & 0x2800400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancellationChargesTv, appointmentPatientDetailsCancellationChargesTextGetValue);
        }
        // Text of the doctor name, from the bit 14 read.
        if ((dirtyFlags & 0x2804000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorName, appointmentPatientDetailsDoctorNameGetValue);
        }
        // The placeholder drawable is resolved from the icon's own context on every pass that runs
        // this block, and a null URL is passed through as is.
        if ((dirtyFlags & 0x2800004L) != 0) {

            ImageViewBindingAttribute.setImageUsingGlide(this.establishmentIcon, appointmentPatientDetailsDoctorImageUrlGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.establishmentIcon.getContext(), R.drawable.ic_doctor_placeholder), true);
        }
        // Text of the establishment name and locality, from the bit 9 read.
        if ((dirtyFlags & 0x2800200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.establishmentNameAndLocality, appointmentPatientDetailsEstablishmentNameAndLocalityGetValue);
        }
        // Bit 24 or bit 25 forwards the consent model to the included layout, which binds it
        // itself.
        if ((dirtyFlags & 0x3000000L) != 0) {

            this.layoutWhatsappConsent.setWhatsAppConsentViewModel(whatsAppConsentViewModel);
        }
        // Visibility of the progress bar, from the bit 15 read.
        if ((dirtyFlags & 0x2808000L) != 0) {

            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAppointmentPatientDetailsProgressBarVisibilityGetValue);
        }
        // Text of the pay-later radio button, from the bit 1 read.
        if ((dirtyFlags & 0x2800002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonPayLater, appointmentPatientDetailsPayLaterRadioTextGetValue);
        }
        // Visibility of the pay-later radio button, VISIBLE when isPayLater is true and GONE
        // otherwise.
        if ((dirtyFlags & 0x2802000L) != 0) {

            this.radioButtonPayLater.setVisibility(appointmentPatientDetailsIsPayLayViewVISIBLEViewGONE);
        }
        // Styled text of the pay-online radio button, from the bit 22 read.
        if ((dirtyFlags & 0x2c00000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonPayOnline, appointmentPatientDetailsPayOnlineRadioTextGetValue);
        }
        // Visibility of the pay-online radio button, GONE unless isPayOnline holds true.
        if ((dirtyFlags & 0x2800001L) != 0) {

            this.radioButtonPayOnline.setVisibility(appointmentPatientDetailsIsPayOnlineViewVISIBLEViewGONE);
        }
        // Visibility of the terms view, from the bit 8 read.
        if ((dirtyFlags & 0x2800100L) != 0) {

            this.terms.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAppointmentPatientDetailsTermsAndConditionsTextVisibilityGetValue);
        }
        // Styled date and time text, from the bit 19 read.
        if ((dirtyFlags & 0x2880000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDateTime, appointmentPatientDetailsAppointmentDateAndTimeGetValue);
        }
        // Fee amount text, from the bit 18 read.
        if ((dirtyFlags & 0x2840000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeeAmount, appointmentPatientDetailsConsultationFeeGetValue);
        }
        // Purpose of visit text, from the bit 12 read.
        if ((dirtyFlags & 0x2801000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPurpose, appointmentPatientDetailsPurposeOfVisitGetValue);
        }
        // Date and time title, from the bit 20 read.
        if ((dirtyFlags & 0x2900000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleDateTime, appointmentPatientDetailsAppointmentDateAndTimeTitleGetValue);
        }
        // Purpose title, from the bit 17 read.
        if ((dirtyFlags & 0x2820000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titlePurpose, appointmentPatientDetailsPurposeOfVisitTitleGetValue);
        }
        // Toolbar title, from the bit 3 read; this uses Toolbar.setTitle instead of the text
        // adapter.
        if ((dirtyFlags & 0x2800008L) != 0) {

            this.toolbar.setTitle(appointmentPatientDetailsToolbarTitleGetValue);
        }
        // Included bindings run after this binding's own writes, so values forwarded above, such
        // as the error model, are applied in the same pass.
        executeBindingsOn(errorView);
        executeBindingsOn(layoutWhatsappConsent);
        // The stub's binding exists only after the stub has been inflated; until then there is
        // nothing to execute.
        if (stubViewForConfigForm.getBinding() != null) {
            executeBindingsOn(stubViewForConfigForm.getBinding());
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards to; it is replaced on each model swap so one listener
         * object serves every model.
         */
        public PatientDetailsViewModel value;
        /**
         * Returns null when given null, so callers that install the result clear the click
         * listener instead of installing one with no target.
         */
        public final OnClickListenerImpl setValue(PatientDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Delegates to the stored model's onPaymentSelectionChanged with the view that was
         * clicked.
         */
        @Override
        public final void onClick(android.view.View arg0) {
            this.value.onPaymentSelectionChanged(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appointmentPatientDetails.isPayOnline
        flag 1 (0x2L): appointmentPatientDetails.payLaterRadioText
        flag 2 (0x4L): appointmentPatientDetails.doctorImageUrl
        flag 3 (0x8L): appointmentPatientDetails.toolbarTitle
        flag 4 (0x10L): appointmentPatientDetails.appointmentDisclaimerViewVisibility
        flag 5 (0x20L): errorView
        flag 6 (0x40L): appointmentPatientDetails.confirmButtonVisibility
        flag 7 (0x80L): appointmentPatientDetails.consultationFeeLayoutVisibility
        flag 8 (0x100L): appointmentPatientDetails.termsAndConditionsTextVisibility
        flag 9 (0x200L): appointmentPatientDetails.establishmentNameAndLocality
        flag 10 (0x400L): appointmentPatientDetails.cancellationChargesText
        flag 11 (0x800L): appointmentPatientDetails.cancellationChargesTextVisibility
        flag 12 (0x1000L): appointmentPatientDetails.purposeOfVisit
        flag 13 (0x2000L): appointmentPatientDetails.isPayLater
        flag 14 (0x4000L): appointmentPatientDetails.doctorName
        flag 15 (0x8000L): appointmentPatientDetails.progressBarVisibility
        flag 16 (0x10000L): layoutWhatsappConsent
        flag 17 (0x20000L): appointmentPatientDetails.purposeOfVisitTitle
        flag 18 (0x40000L): appointmentPatientDetails.consultationFee
        flag 19 (0x80000L): appointmentPatientDetails.appointmentDateAndTime
        flag 20 (0x100000L): appointmentPatientDetails.appointmentDateAndTimeTitle
        flag 21 (0x200000L): appointmentPatientDetails.confirmOrPayLaterButtonText
        flag 22 (0x400000L): appointmentPatientDetails.payOnlineRadioText
        flag 23 (0x800000L): appointmentPatientDetails
        flag 24 (0x1000000L): whatsAppConsentViewModel
        flag 25 (0x2000000L): all (invalidateAll)
        flag 26 (0x4000000L): appointmentPatientDetails.isPayLater is false
        flag 27 (0x8000000L): appointmentPatientDetails.isPayLater is true
        flag 28 (0x10000000L): appointmentPatientDetails.isPayOnline is false
        flag 29 (0x20000000L): appointmentPatientDetails.isPayOnline is true
    flag mapping end*/
}
