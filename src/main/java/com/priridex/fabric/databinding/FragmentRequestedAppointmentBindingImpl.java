/*
 * Wires the views of the requested-appointment layout into the typed fields and keeps them in step
 * with two view models. The constructor locates views through mapBindings by array index, clears
 * their lookup tags, links the two included bindings and calls invalidateAll. Setters, LiveData
 * callbacks and invalidateAll record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock and rewrites only the
 * view groups whose bits are set. The nested toolbar and prime-benefits card bindings are
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * binding.
 */
package com.priridex.fabric.databinding;

import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.R;
import com.priridex.fabric.core.databinding.ToolbarBinding;

public final class FragmentRequestedAppointmentBindingImpl extends FragmentRequestedAppointmentBinding {

    /**
     * Tells mapBindings about the included layouts. Index 0, the root, includes toolbar into
     * binding slot 28. Index 19 includes item_prime_benefits_card into slot 29.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped from resource id to slots 30 to 42,
     * so mapBindings can still place them for the public fields.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 43 is the length of the bindings array. Slots 0 to 27 are tagged views, 28 and 29 are
        // the two includes, and 30 to 42 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {28},
            new int[] {com.priridex.fabric.R.layout.toolbar});
        sIncludes.setIncludes(19, 
            new String[] {"item_prime_benefits_card"},
            new int[] {29},
            new int[] {com.priridex.fabric.R.layout.item_prime_benefits_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_done, 30);
        sViewsWithIds.put(R.id.scroll_view, 31);
        sViewsWithIds.put(R.id.doctor_detail_card, 32);
        sViewsWithIds.put(R.id.appointment_date_time_card, 33);
        sViewsWithIds.put(R.id.date_and_time_text, 34);
        sViewsWithIds.put(R.id.practice_detail_card, 35);
        sViewsWithIds.put(R.id.practice_detail_text, 36);
        sViewsWithIds.put(R.id.procedure_text, 37);
        sViewsWithIds.put(R.id.procedure_fees_text, 38);
        sViewsWithIds.put(R.id.procedure_fees_disclaimer, 39);
        sViewsWithIds.put(R.id.patient_name_appointment_id_card, 40);
        sViewsWithIds.put(R.id.patient_name_head, 41);
        sViewsWithIds.put(R.id.text_view_request_id_head, 42);
    }

    public FragmentRequestedAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns the 43-slot array. The private
        // constructor then casts that array into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentRequestedAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, not slot order. For
        // example, bindings[0] is mainContainer (the root) and bindings[28] is the toolbar
        // binding.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.priridex.fabric.ui.BezelImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.priridex.fabric.databinding.ItemPrimeBenefitsCardBinding) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (com.priridex.fabric.ui.scrollviewplus.ObservableScrollviewPlus) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[25]
            , (ToolbarBinding) bindings[28]
            );
        // Clears the tags that mapBindings read to find these views. Views found by id (slots 30
        // to 42) had no such tag and are not listed.
        this.appointmentDateTime.setTag(null);
        this.appointmentDateTimeRemaining.setTag(null);
        this.appointmentId2.setTag(null);
        this.appointmentIdHead.setTag(null);
        this.callClinic.setTag(null);
        this.cancel.setTag(null);
        this.clinicAddress.setTag(null);
        this.clinicName.setTag(null);
        this.doctorImage.setTag(null);
        this.doctorName.setTag(null);
        this.getDirection.setTag(null);
        // Registers this binding as the container of the included card binding; the toolbar is
        // linked the same way below.
        setContainedBinding(this.itemPrimeBenefitsCard);
        this.layoutRequestDetails.setTag(null);
        this.mainContainer.setTag(null);
        this.manageYourAppointmentsText.setTag(null);
        this.myAppointmentsText.setTag(null);
        this.patientName2.setTag(null);
        this.priridexGuaranteeClaimLogoIv.setTag(null);
        this.priridexGuaranteeClaimTv.setTag(null);
        this.primeBenefitsCard.setTag(null);
        this.procedure.setTag(null);
        this.procedureCard.setTag(null);
        this.procedureFees.setTag(null);
        this.procedureFeesCard.setTag(null);
        this.procedureFeesStatus.setTag(null);
        this.reschedule.setTag(null);
        this.textViewCoverUnder.setTag(null);
        this.textViewRequestId.setTag(null);
        this.textViewRequestMessage.setTag(null);
        setContainedBinding(this.toolbarAppointmentDetails);
        // Stores this binding on the root view, so a later bind call on the same root can find it.
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills every view and both nested bindings.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x20. That bit lies in both masks tested in executeBindings
     * (0x32 and 0x28), so the next pass rebinds every group. The nested bindings are invalidated
     * too, so their views refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolbarAppointmentDetails.invalidateAll();
        itemPrimeBenefitsCard.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either nested binding has unprocessed flags. The
     * local check uses the same lock as the setters and executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarAppointmentDetails.hasPendingBindings()) {
            return true;
        }
        if (itemPrimeBenefitsCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for any other id. A value of the
     * wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 146: primeBenefits, 6: appointment
        if (146 == variableId) {
            setPrimeBenefits((com.priridex.fabric.appointment.PrimeBenefitsViewModel) variable);
        }
        else if (6 == variableId) {
            setAppointment((com.priridex.fabric.appointment.RequestedAppointmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x8 is set. Bit 0x8 matches only the 0x28 mask, so this
     * change just pushes the model into the included card and leaves the appointment views
     * untouched.
     */
    @Override
    public void setPrimeBenefits(@Nullable com.priridex.fabric.appointment.PrimeBenefitsViewModel PrimeBenefits) {
        this.mPrimeBenefits = PrimeBenefits;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which lies in the 0x32 mask. The next pass re-reads appointment.getState()
     * and rewrites all appointment-driven views. The benefits card is not touched, since 0x10 &
     * 0x28 is 0.
     */
    @Override
    public void setAppointment(@Nullable com.priridex.fabric.appointment.RequestedAppointmentViewModel Appointment) {
        this.mAppointment = Appointment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Hands the same owner to both nested bindings. Without an owner, the state LiveData
     * registered in executeBindings is not observed, and new state values never trigger a rebind.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarAppointmentDetails.setLifecycleOwner(lifecycleOwner);
        itemPrimeBenefitsCard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local field id given at registration: 0 is the card binding, 1 is the
     * appointment state LiveData and 2 is the toolbar binding. A true result makes the base class
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemPrimeBenefitsCard((com.priridex.fabric.databinding.ItemPrimeBenefitsCardBinding) object, fieldId);
            case 1 :
                return onChangeAppointment((androidx.lifecycle.LiveData<com.priridex.fabric.appointment.RequestedAppointmentViewModel.RequestedAppointmentState>) object, fieldId);
            case 2 :
                return onChangeToolbarAppointmentDetails((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, is handled; it sets bit 0x1.
     */
    private boolean onChangeItemPrimeBenefitsCard(com.priridex.fabric.databinding.ItemPrimeBenefitsCardBinding ItemPrimeBenefitsCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new LiveData value arrives with fieldId 0 and sets bit 0x2. The 0x32 mask covers that bit,
     * so the next pass reads the new state value.
     */
    private boolean onChangeAppointment(androidx.lifecycle.LiveData<com.priridex.fabric.appointment.RequestedAppointmentViewModel.RequestedAppointmentState> Appointment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles a whole-object change of the toolbar binding by setting bit 0x4.
     */
    private boolean onChangeToolbarAppointmentDetails(ToolbarBinding ToolbarAppointmentDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the flags under the lock means a bit set while the views are
        // being written survives for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or 0. So when appointment, its state LiveData or that
        // LiveData's value is null, texts are set to null and visibilities to 0, which equals
        // View.VISIBLE.
        int appointmentGDirectionsVisibility = 0;
        androidx.lifecycle.LiveData<com.priridex.fabric.appointment.RequestedAppointmentViewModel.RequestedAppointmentState> appointmentGetState = null;
        java.lang.String appointmentProcedureFee = null;
        int appointmentRescheduleVisibility = 0;
        com.priridex.fabric.appointment.RequestedAppointmentViewModel.RequestedAppointmentState appointmentGetStateValue = null;
        int appointmentViewVisibility = 0;
        java.lang.String appointmentProcedureFeesStatus = null;
        java.lang.String appointmentId = null;
        int appointmentProcedureVisibility = 0;
        com.priridex.fabric.appointment.PrimeBenefitsViewModel primeBenefits = mPrimeBenefits;
        com.priridex.fabric.appointment.RequestedAppointmentViewModel appointment = mAppointment;
        int appointmentProcedureFeesStatusStatusTextColor = 0;
        SpannableString appointmentCoverUnder = null;
        java.lang.String appointmentTimeRemaining = null;
        java.lang.String appointmentDoctorImage = null;
        com.priridex.fabric.appointment.RequestedAppointmentViewModel.RequestedAppointmentState.DoctorInfo appointmentGetStateDoctor = null;
        com.priridex.fabric.appointment.RequestedAppointmentViewModel.RequestedAppointmentState.RequestInfo appointmentGetStateRequest = null;
        java.lang.String appointmentTextViewRequestId = null;
        java.lang.String appointmentClinicAddress = null;
        int appointmentRVisibility = 0;
        int appointmentRequestLayoutVisibility = 0;
        int appointmentProcedureFeesStatusBackgroundInt = 0;
        com.priridex.fabric.appointment.RequestedAppointmentViewModel.RequestedAppointmentState.ProcedureInfo appointmentGetStateProcedure = null;
        java.lang.String appointmentPatientName = null;
        java.lang.String appointmentProcedure = null;
        int appointmentCVisibility = 0;
        int appointmentCancelVisibility = 0;
        int appointmentCoverUnderVisibilityMutatedAppointmentPrimeBenefitsVisibilityAppointmentVisibilityVi = 0;
        com.priridex.fabric.appointment.RequestedAppointmentViewModel.RequestedAppointmentState.PracticeInfo appointmentGetStatePracticePracticeAddress = null;
        // This local shares its name with the inherited TextView field, which is why the writes
        // below use the this. prefix for the view.
        java.lang.String appointmentDateTime = null;
        java.lang.String appointmentTextViewRequestMessage = null;
        java.lang.String appointmentClinicNamePracticeName = null;
        int appointmentProcedureFeesVisibility = 0;
        java.lang.String appointmentDoctorName = null;
        int appointmentPriridexGuaranteeClaimVisibility = 0;
        // 0x32 combines 0x20 (invalidateAll), 0x10 (new appointment model) and 0x2 (new state
        // value). After only setPrimeBenefits the bits are 0x8, and 0x8 & 0x32 is 0, so this block
        // is skipped.
        if ((dirtyFlags & 0x32L) != 0) {



            if (appointment != null) {
                // read appointment.getState()
                appointmentGetState = appointment.getState();
            }
            // Called even when the LiveData is null, so a previously observed one is unregistered
            // when the model changes or is cleared. A non-null one is observed under local field
            // id 1.
            updateLiveDataRegistration(1, appointmentGetState);


            // Reads the current value once. If the LiveData has not emitted yet, this is null and
            // every state-driven local keeps its default.
            if (appointmentGetState != null) {
                // read appointment.getState().getValue()
                appointmentGetStateValue = appointmentGetState.getValue();
            }


            // Each nested info object is read here but dereferenced only in its own null-checked
            // block below. A missing procedure, doctor, request or practice section leaves just
            // that section's values at their defaults.
            if (appointmentGetStateValue != null) {
                // read appointment.getState().getValue().rescheduleVisibility
                appointmentRescheduleVisibility = appointmentGetStateValue.getRescheduleVisibility();
                // read appointment.getState().getValue().procedureInfo
                appointmentGetStateProcedure = appointmentGetStateValue.getProcedureInfo();
                // read appointment.getState().getValue().doctorInfo
                appointmentGetStateDoctor = appointmentGetStateValue.getDoctorInfo();
                // read appointment.getState().getValue().requestInfo
                appointmentGetStateRequest = appointmentGetStateValue.getRequestInfo();
                // read appointment.getState().getValue().primeBenefitsVisibility
                appointmentCoverUnderVisibilityMutatedAppointmentPrimeBenefitsVisibilityAppointmentVisibilityVi = appointmentGetStateValue.getPrimeBenefitsVisibility();
                // read appointment.getState().getValue().patientName
                appointmentPatientName = appointmentGetStateValue.getPatientName();
                // read appointment.getState().getValue().practiceInfo
                appointmentGetStatePracticePracticeAddress = appointmentGetStateValue.getPracticeInfo();
                // read appointment.getState().getValue().timeRemaining
                appointmentTimeRemaining = appointmentGetStateValue.getRemainingTime();
                // read appointment.getState().getValue().cancelVisibility
                appointmentCancelVisibility = appointmentGetStateValue.getCancelVisibility();
                // read appointment.getState().getValue().dateTime
                appointmentDateTime = appointmentGetStateValue.getAppointmentTimestamp();
                // read appointment.getState().getValue().appointmentId
                appointmentId = appointmentGetStateValue.getAppointmentId();
                // read appointment.getState().getValue().myAppointmentsVisibility
                appointmentViewVisibility = appointmentGetStateValue.getManageBookingVisibility();
                // read appointment.getState().getValue().guaranteeClaimVisibility
                appointmentPriridexGuaranteeClaimVisibility = appointmentGetStateValue.getGuaranteeClaimVisibility();
                // read appointment.getState().getValue().coverUnder
                appointmentCoverUnder = appointmentGetStateValue.getCoverUnderSpannable();
            }


            // With no procedure info, the background color stays 0 and the text appearance stays
            // resource id 0.
            if (appointmentGetStateProcedure != null) {
                // read appointment.getState().getValue().procedureInfo.visibility
                appointmentProcedureVisibility = appointmentGetStateProcedure.getProcedureVisibility();
                // read appointment.getState().getValue().procedureInfo.statusBackgroundColor
                appointmentProcedureFeesStatusBackgroundInt = appointmentGetStateProcedure.getProcedureFeeStatusBackground();
                // read appointment.getState().getValue().procedureInfo.procedure
                appointmentProcedure = appointmentGetStateProcedure.getProcedure();
                // read appointment.getState().getValue().procedureInfo.feesVisibility
                appointmentProcedureFeesVisibility = appointmentGetStateProcedure.getProcedureFeeVisibility();
                // read appointment.getState().getValue().procedureInfo.status
                appointmentProcedureFeesStatus = appointmentGetStateProcedure.getProcedureFeeStatus();
                // read appointment.getState().getValue().procedureInfo.statusTextAppearance
                appointmentProcedureFeesStatusStatusTextColor = appointmentGetStateProcedure.getProcedureFeeStatusAppearance();
                // read appointment.getState().getValue().procedureInfo.fees
                appointmentProcedureFee = appointmentGetStateProcedure.getProcedureFee();
            }


            if (appointmentGetStateDoctor != null) {
                // read appointment.getState().getValue().doctorInfo.imageUrl
                appointmentDoctorImage = appointmentGetStateDoctor.getDoctorImage();
                // read appointment.getState().getValue().doctorInfo.name
                appointmentDoctorName = appointmentGetStateDoctor.getDoctorName();
            }


            // The appointment-id visibility read here applies to both the id value and its
            // heading.
            if (appointmentGetStateRequest != null) {
                // read appointment.getState().getValue().requestInfo.visibility
                appointmentRequestLayoutVisibility = appointmentGetStateRequest.getRequestInfoVisibility();
                // read appointment.getState().getValue().requestInfo.appointmentIdVisibility
                appointmentRVisibility = appointmentGetStateRequest.getAppointmentIdVisibility();
                // read appointment.getState().getValue().requestInfo.message
                appointmentTextViewRequestMessage = appointmentGetStateRequest.getRequestMessage();
                // read appointment.getState().getValue().requestInfo.requestId
                appointmentTextViewRequestId = appointmentGetStateRequest.getRequestId();
            }


            if (appointmentGetStatePracticePracticeAddress != null) {
                // read appointment.getState().getValue().practiceInfo.callVisibility
                appointmentCVisibility = appointmentGetStatePracticePracticeAddress.getCallVisibility();
                // read appointment.getState().getValue().practiceInfo.directionsVisibility
                appointmentGDirectionsVisibility = appointmentGetStatePracticePracticeAddress.getDirectionsVisibility();
                // read appointment.getState().getValue().practiceInfo.address
                appointmentClinicAddress = appointmentGetStatePracticePracticeAddress.getPracticeAddress();
                // read appointment.getState().getValue().practiceInfo.name
                appointmentClinicNamePracticeName = appointmentGetStatePracticePracticeAddress.getPracticeName();
            }
        }

        // Same mask as the read block, so views are written only in passes where their values were
        // recomputed; otherwise they keep their last values.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.appointmentDateTime, appointmentDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointmentDateTimeRemaining, appointmentTimeRemaining);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointmentId2, appointmentId);
            // appointmentId2 and appointmentIdHead share one visibility value, so they show or
            // hide together.
            this.appointmentId2.setVisibility(appointmentRVisibility);
            this.appointmentIdHead.setVisibility(appointmentRVisibility);
            this.callClinic.setVisibility(appointmentCVisibility);
            this.cancel.setVisibility(appointmentCancelVisibility);
            TextViewBindingAdapter.setText(this.clinicAddress, appointmentClinicAddress);
            TextViewBindingAdapter.setText(this.clinicName, appointmentClinicNamePracticeName);
            // Passes the doctor image URL and a placeholder drawable to
            // ImageViewBindingAttribute.bindUrl. The placeholder is looked up through
            // AppCompatResources on every pass.
            ImageViewBindingAttribute.bindUrl(this.doctorImage, appointmentDoctorImage, AppCompatResources.getDrawable(this.doctorImage.getContext(), R.drawable.ic_doctor_placeholder));
            TextViewBindingAdapter.setText(this.doctorName, appointmentDoctorName);
            this.getDirection.setVisibility(appointmentGDirectionsVisibility);
            this.layoutRequestDetails.setVisibility(appointmentRequestLayoutVisibility);
            this.manageYourAppointmentsText.setVisibility(appointmentViewVisibility);
            this.myAppointmentsText.setVisibility(appointmentViewVisibility);
            TextViewBindingAdapter.setText(this.patientName2, appointmentPatientName);
            this.priridexGuaranteeClaimLogoIv.setVisibility(appointmentPriridexGuaranteeClaimVisibility);
            this.priridexGuaranteeClaimTv.setVisibility(appointmentPriridexGuaranteeClaimVisibility);
            // The card and textViewCoverUnder below both take primeBenefitsVisibility from the
            // state, so they always share visibility.
            this.primeBenefitsCard.setVisibility(appointmentCoverUnderVisibilityMutatedAppointmentPrimeBenefitsVisibilityAppointmentVisibilityVi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.procedure, appointmentProcedure);
            this.procedureCard.setVisibility(appointmentProcedureVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.procedureFees, appointmentProcedureFee);
            this.procedureFeesCard.setVisibility(appointmentProcedureFeesVisibility);
            // A new ColorDrawable is built on each pass from an int color. With no procedure info
            // the color is 0, which is fully transparent.
            this.procedureFeesStatus.setBackground(new ColorDrawable(appointmentProcedureFeesStatusBackgroundInt));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.procedureFeesStatus, appointmentProcedureFeesStatus);
            this.reschedule.setVisibility(appointmentRescheduleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCoverUnder, appointmentCoverUnder);
            this.textViewCoverUnder.setVisibility(appointmentCoverUnderVisibilityMutatedAppointmentPrimeBenefitsVisibilityAppointmentVisibilityVi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRequestId, appointmentTextViewRequestId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRequestMessage, appointmentTextViewRequestMessage);
            // The single-argument setTextAppearance exists only from API 23, and getBuildSdkInt
            // reports the device's SDK level. On older devices the status keeps the appearance set
            // in the layout.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 23) {
                this.procedureFeesStatus.setTextAppearance(appointmentProcedureFeesStatusStatusTextColor);
            }
        }
        // 0x28 combines 0x20 (invalidateAll) and 0x8 (setPrimeBenefits). primeBenefits was read
        // after the flags were taken, so it is the model current at the start of this pass.
        if ((dirtyFlags & 0x28L) != 0) {

            this.itemPrimeBenefitsCard.setBenefits(primeBenefits);
        }
        // Nested bindings run after this one, so a value pushed into them in this pass, such as
        // the benefits model, is applied in the same pass.
        executeBindingsOn(toolbarAppointmentDetails);
        executeBindingsOn(itemPrimeBenefitsCard);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
