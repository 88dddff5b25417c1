/*
 * Keeps the views of an appointment fragment in step with the LiveData fields of an
 * ExistingAppointmentViewModel by tracking changes in a bit mask, mDirtyFlags. Each of the 18
 * LiveData fields has its own bit (0 to 17). Bit 18 marks a new view model and bit 19 marks a full
 * refresh. Change callbacks, setViewModel and invalidateAll only set bits and ask for a rebind.
 * executeBindings later takes a snapshot of the mask, clears it, and for each dirty group re-reads
 * its LiveData, re-registers its observer, works out the text, visibility, drawable or colour, and
 * writes the result to the matching views. The constructor must run first: it maps the views into
 * an array, clears their tags, tags the root with this binding, and marks everything dirty so the
 * first pass fills every view.
 */
package com.priridex.fabric.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.R;

/**
 * Concrete binding whose superclass holds the view fields and the viewModel field. This class
 * supplies the change tracking and the code that writes to the views.
 */
public class FragmentExistingAppointmentBindingImpl extends FragmentExistingAppointmentBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots in the bindings array. It covers only views that are found by
     * id, not by a binding tag; slots 21 to 35 are assigned here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewIndexById;
    static {
        // Built once in the static block and shared by every instance. Only the constructor reads
        // it, through mapBindings.
        sViewIndexById = new android.util.SparseIntArray();
        // Slots 21 and 22 are the two outer guidelines. The private constructor casts them to
        // Guideline, so the type at each slot here must match the cast there.
        sViewIndexById.put(R.id.base_start_guideline, 21);
        sViewIndexById.put(R.id.base_end_guideline, 22);
        sViewIndexById.put(R.id.existing_appointment_details, 23);
        // Slots 24 to 29 are the guidelines that frame the existing-appointment details and card.
        // Each is cast to Guideline in the private constructor.
        sViewIndexById.put(R.id.existing_appointment_details_top_guideline, 24);
        sViewIndexById.put(R.id.existing_appointment_details_bottom_guideline, 25);
        sViewIndexById.put(R.id.existing_appointment_card_start_guideline, 26);
        sViewIndexById.put(R.id.existing_appointment_card_end_guideline, 27);
        sViewIndexById.put(R.id.existing_appointment_card_top_guideline, 28);
        sViewIndexById.put(R.id.existing_appointment_card_bottom_guideline, 29);
        // Slot 30 must hold a Barrier and slot 31 a plain View, because the private constructor
        // casts them that way.
        sViewIndexById.put(R.id.existing_appointment_card_practice_name_image_barrier, 30);
        sViewIndexById.put(R.id.existing_appointment_card_divider_view, 31);
        // Slot 32 is a TextView that is passed to the superclass but is never written by
        // executeBindings.
        sViewIndexById.put(R.id.existing_appointment_card_booked_for, 32);
        // This id ends in an underscore and is a different resource from
        // existing_appointment_card_bottom_guideline at slot 29. It gets its own slot, 33.
        sViewIndexById.put(R.id.existing_appointment_card_bottom_guideline_, 33);
        // Slots 34 and 35 are the guidelines around the new-appointment details. They close the
        // table at the highest index, 35.
        sViewIndexById.put(R.id.new_appointment_details_top_guideline, 34);
        sViewIndexById.put(R.id.new_appointment_details_bottom_guideline, 35);
    }

    /**
     * Public entry point. The 36 passed to mapBindings is the size of the bindings array, so every
     * slot index used here and in the static table must lie between 0 and 35.
     */
    public FragmentExistingAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills one array with the tagged views and
        // the id-mapped views. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewIndexById));
    }
    /**
     * Receives the array filled by mapBindings. It casts each slot to the view type the superclass
     * constructor expects, in that constructor's parameter order. A view whose layout type differs
     * from the cast fails here with a ClassCastException.
     */
    private FragmentExistingAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot numbers. Slot 22
        // comes before slot 21, for example. Reordering these casts would assign views to the
        // wrong fields. Slot 0, the root layout, is not passed here.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The views bound by expressions were found through their tags. Clearing each tag after
        // mapping hands the tag back to the app. Views found only by id, at slots 21 to 35, are
        // not touched.
        this.existingAppointmentCardDateTime.setTag(null);
        this.existingAppointmentCardDoctorImage.setTag(null);
        this.existingAppointmentCardDoctorName.setTag(null);
        this.existingAppointmentCardFollowUpNow.setTag(null);
        this.existingAppointmentCardPatientName.setTag(null);
        this.existingAppointmentCardTitle.setTag(null);
        this.existingAppointmentCardTitleImage.setTag(null);
        this.existingAppointmentCardView.setTag(null);
        this.existingAppointmentCardViewDetails.setTag(null);
        this.existingAppointmentGoToConsultation.setTag(null);
        this.existingAppointmentPracticeName.setTag(null);
        // After this line the root ConstraintLayout at slot 0 has its tag cleared too. It has no
        // field of its own, so it is reached through the array.
        this.existingAppointmentTitle.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // New-appointment views follow the same tag clearing as the existing-appointment views
        // above.
        this.newAppointmentCardTitle.setTag(null);
        this.newAppointmentContinueBooking.setTag(null);
        this.newAppointmentDateTime.setTag(null);
        this.newAppointmentDetails.setTag(null);
        this.newAppointmentDetailsDivider.setTag(null);
        this.newAppointmentPayableAmount.setTag(null);
        this.newAppointmentPracticeName.setTag(null);
        // The toolbar is the last tagged view; executeBindings sets its title from toolbarTitle.
        this.toolbar.setTag(null);
        // Storing this binding under the dataBinding tag id on root lets the data binding library
        // find the binding again from the root view. It must happen before any rebind can run.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-refresh bit and schedules the first pass. Until then the views still show
        // whatever the layout declared.
        invalidateAll();
    }

    /**
     * Forces every view to be recomputed on the next pass. It does this with the single bit 19
     * (0x80000), which is part of every group mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any pending per-field bits are replaced. Nothing is
                // lost because bit 19 alone already selects every group. For example, pending 0x3
                // becomes 0x80000, and every mask test such as 0xc0001 still matches.
                mDirtyFlags = 0x80000L;
        }
        // Only schedules a pass. The views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports whether a pass is still due: true while any bit in mDirtyFlags is set. The layout
     * has no included bindings, so nothing else needs checking.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reading the mask under the same lock the writers use avoids seeing a value half-updated
        // by another thread's OR.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when variables are set by id. Only id 203 is handled, which is the id
     * this class pairs with setViewModel and notifyPropertyChanged. Any other id returns false and
     * changes nothing. A null variable is accepted and clears the view model. An object of another
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (203 == variableId) {
            setViewModel((com.priridex.fabric.viewmodel.ExistingAppointmentViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id, so it
            // can try elsewhere or report the miss.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and marks bit 18 (0x40000). Every group mask in executeBindings
     * contains bit 18, so the next pass re-reads all 18 LiveData fields from the new object. It
     * also moves each observer registration onto the new object's LiveData.
     */
    @Override
    public void setViewModel(@Nullable com.priridex.fabric.viewmodel.ExistingAppointmentViewModel ViewModel) {
        // The field is written outside the lock. Only the dirty bit is guarded, and
        // executeBindings copies the field into a local once per pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps any per-field bits already pending. A new view model adds bit 18 on top of
            // them rather than replacing them.
            mDirtyFlags |= 0x40000L;
        }
        // Notifies property listeners of this binding that variable 203 changed, before the views
        // are refreshed.
        notifyPropertyChanged(203);
        // Schedules the pass that applies the new view model. Setting null here leaves every
        // LiveData local null, so every text clears and every empty or false-driven view becomes
        // GONE.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot that executeBindings
     * passed to updateLiveDataRegistration, from 0 to 17. Each slot is sent to its own handler,
     * which sets bit 1 << slot. The cast in each case assumes the slot's object has the type
     * registered for it. A slot outside 0 to 17 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must stay equal to the first argument of the matching
        // updateLiveDataRegistration call. Otherwise a change would mark the wrong group dirty,
        // and the views bound to the changed value would not refresh.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExistingAppointmentDateTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelViewDetailCtaVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNewAppointmentCardTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGoToConsultationCtaVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsNewAppointmentIsVideo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelNewAppointmentDateTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelExistingAppointmentCardTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsExistingAppointmentIsVideo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelDoctorName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelToolbarTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelExistingAppointmentPracticeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelExistingAppointmentTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelPatientName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelNewAppointmentDetailsVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelDoctorImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelConsultationFee((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelNewAppointmentPracticeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelFollowUpNowCtaVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slot: no bit is set and false tells the caller that no rebind is needed.
        return false;
    }
    /**
     * Slot 0, the existing appointment date and time. For a LiveData the change arrives as fieldId
     * 0, meaning the whole value changed. That sets bit 0x1 and returns true so a rebind follows.
     * Any other fieldId leaves the mask as it was.
     */
    private boolean onChangeViewModelExistingAppointmentDateTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExistingAppointmentDateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2. It is read by the group that turns the view-details flag into VISIBLE
     * or GONE.
     */
    private boolean onChangeViewModelViewDetailCtaVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelViewDetailCtaVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4. That reruns the group that fills the new-appointment card title and
     * hides it when the title is empty.
     */
    private boolean onChangeViewModelNewAppointmentCardTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewAppointmentCardTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8. That selects the group controlling the go-to-consultation button's
     * visibility.
     */
    private boolean onChangeViewModelGoToConsultationCtaVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGoToConsultationCtaVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10. That reruns the choice of background drawable for the continue-booking
     * button.
     */
    private boolean onChangeViewModelIsNewAppointmentIsVideo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNewAppointmentIsVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20. That refreshes the new-appointment date and time text and its
     * visibility.
     */
    private boolean onChangeViewModelNewAppointmentDateTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewAppointmentDateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40. Only the card title text depends on it; that view's visibility is
     * driven by slot 11.
     */
    private boolean onChangeViewModelExistingAppointmentCardTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExistingAppointmentCardTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80. One bit refreshes five values at once: two text colours, two
     * backgrounds and the title icon.
     */
    private boolean onChangeViewModelIsExistingAppointmentIsVideo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsExistingAppointmentIsVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100. That refreshes the doctor name text and its empty-check visibility.
     */
    private boolean onChangeViewModelDoctorName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDoctorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200. Only the toolbar title is refreshed; there is no visibility rule for
     * it.
     */
    private boolean onChangeViewModelToolbarTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400. That refreshes the existing-appointment practice name and its
     * visibility.
     */
    private boolean onChangeViewModelExistingAppointmentPracticeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExistingAppointmentPracticeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800. Its emptiness check drives the visibility of two views:
     * existingAppointmentTitle and existingAppointmentCardTitle.
     */
    private boolean onChangeViewModelExistingAppointmentTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExistingAppointmentTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 0x1000. That refreshes the patient name text and its visibility.
     */
    private boolean onChangeViewModelPatientName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPatientName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets bit 0x2000. One visibility value is shared by the new-appointment details
     * layout and its divider.
     */
    private boolean onChangeViewModelNewAppointmentDetailsVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNewAppointmentDetailsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets bit 0x4000. That reruns the image load and the visibility of the doctor image.
     */
    private boolean onChangeViewModelDoctorImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDoctorImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets bit 0x8000. The consultation fee is shown in the payable-amount text view.
     */
    private boolean onChangeViewModelConsultationFee(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConsultationFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets bit 0x10000. Its group mask is 0xd0000, which is this bit together with bits 18
     * and 19.
     */
    private boolean onChangeViewModelNewAppointmentPracticeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewAppointmentPracticeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets bit 0x20000, the highest per-field bit. Its group mask is 0xe0000, which is
     * this bit together with bits 18 and 19.
     */
    private boolean onChangeViewModelFollowUpNowCtaVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFollowUpNowCtaVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It takes a snapshot of the dirty mask, reads and derives only the
     * dirty groups, then writes to the views in a second phase that uses the same masks. Each view
     * setter therefore runs only when its inputs were read in this pass.
     */
    @Override
    protected void executeBindings() {
        // Starts at 0 and is overwritten inside the lock. All later tests use this local copy,
        // never the live field.
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives while the views are
        // being written sets a fresh bit. That bit schedules another pass instead of being wiped
        // by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at null, false or 0. A group that is skipped leaves its
        // locals untouched, and they stay unused because the apply phase tests the same mask.
        java.lang.String viewModelExistingAppointmentDateTimeGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelViewDetailCtaVisibilityGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNewAppointmentCardTitleGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGoToConsultationCtaVisibilityGetViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGoToConsultationCtaVisibility = null;
        java.lang.Boolean viewModelGoToConsultationCtaVisibilityGetValue = null;
        int viewModelNewAppointmentCardTitleEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelExistingAppointmentCardTitle = null;
        // Reads the field once, so the whole pass works from one view model even if setViewModel
        // runs on another thread meanwhile.
        com.priridex.fabric.viewmodel.ExistingAppointmentViewModel viewModel = this.viewModel;
        int viewModelExistingAppointmentDateTimeEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPatientName = null;
        int viewModelNewAppointmentPracticeNameEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelExistingAppointmentCardTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFollowUpNowCtaVisibility = null;
        java.lang.Boolean viewModelFollowUpNowCtaVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNewAppointmentPracticeName = null;
        java.lang.String viewModelDoctorNameGet = null;
        int viewModelConsultationFeeEmptyViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFollowUpNowCtaVisibilityGetViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDoctorName = null;
        java.lang.String viewModelNewAppointmentPracticeNameGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelViewDetailCtaVisibility = null;
        java.lang.Boolean viewModelViewDetailCtaVisibilityGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNewAppointmentDetailsVisibilityGetViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelExistingAppointmentDateTime = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelToolbarTitle = null;
        android.graphics.drawable.Drawable viewModelIsNewAppointmentIsVideoNewAppointmentContinueBookingAndroidxAppcompatContentResAppCompatResourcesGetDrawableNewAppointmentContinueBookingGetContextViewBackgroundButtonPrimeAndroidxAppcompatContentResAppCompatResourcesGetDrawableNewAppointmentContinueBookingGetContextViewBackgroundButtonSolid = null;
        int viewModelExistingAppointmentPracticeNameEmptyViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelIsExistingAppointmentIsVideoExistingAppointmentCardTitleImageAndroidxAppcompatContentResAppCompatResourcesGetDrawableExistingAppointmentCardTitleImageGetContextViewVcVideoConsultationDrawableExistingAppointmentCardTitleImageAndroidxAppcompatContentResAppCompatResourcesGetDrawableExistingAppointmentCardTitleImageGetContextViewVcInClinicDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNewAppointmentDetailsVisibility = null;
        java.lang.Boolean viewModelNewAppointmentDetailsVisibilityGetValue = null;
        java.lang.String viewModelExistingAppointmentTitleGet = null;
        int viewModelExistingAppointmentTitleEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelNewAppointmentDateTimeGet = null;
        int viewModelIsExistingAppointmentIsVideoExistingAppointmentCardFollowUpNowGetResourcesGetColorView = 0;
        java.lang.String viewModelExistingAppointmentPracticeNameGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelExistingAppointmentPracticeName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsExistingAppointmentIsVideo = null;
        java.lang.Boolean viewModelIsExistingAppointmentIsVideoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelConsultationFee = null;
        java.lang.String viewModelPatientNameGet = null;
        int viewModelPatientNameEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNewAppointmentIsVideo = null;
        java.lang.Boolean viewModelIsNewAppointmentIsVideoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelExistingAppointmentTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNewAppointmentCardTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDoctorImageUrl = null;
        java.lang.String viewModelDoctorImageUrlGet = null;
        int viewModelDoctorImageUrlEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelConsultationFeeGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNewAppointmentDateTime = null;
        int viewModelNewAppointmentDateTimeEmptyViewGONEViewVISIBLE = 0;
        java.lang.String toolbarTitle = null;
        android.graphics.drawable.Drawable viewModelIsExistingAppointmentIsVideoExistingAppointmentCardViewBackground = null;
        android.graphics.drawable.Drawable viewModelIsExistingAppointmentIsVideoExistingAppointmentGoToConsultationBackground = null;
        int existingAppointmentCardViewDetailsGetResourcesGetColorViewModelIsExistingAppointmentIsVideoGet = 0;
        int viewModelDoctorNameEmptyViewGONEViewVISIBLE = 0;

        // 0xfffff covers bits 0 to 19, every bit this class uses. When none of them is set the
        // whole read phase is skipped. The initial all-ones mask also passes this test.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each group mask is the field's own bit plus 0xc0000, which is bit 18 (new view
            // model) and bit 19 (full refresh). For example, after setViewModel the snapshot is
            // 0x40000, and 0x40000 & 0xc0001 = 0x40000, which is not zero, so this group runs.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    // With a null view model the LiveData local stays null. The value then stays
                    // null and the view ends up GONE.
                    if (viewModel != null) {
                        // read ViewModel.existingAppointmentDateTime
                        viewModelExistingAppointmentDateTime = viewModel.getExistingAppointmentDateTime();
                    }
                    // Registers an observer on this LiveData under slot 0 and drops any observer
                    // kept from the previous object in that slot. Passing null clears the slot.
                    // The slot number must match case 0 of onFieldChange.
                    updateLiveDataRegistration(0, viewModelExistingAppointmentDateTime);


                    // A null LiveData leaves the string null. TextUtils.isEmpty treats null and ""
                    // alike, so either one hides the view.
                    if (viewModelExistingAppointmentDateTime != null) {
                        // read ViewModel.existingAppointmentDateTime.getValue()
                        viewModelExistingAppointmentDateTimeGet = viewModelExistingAppointmentDateTime.getValue();
                    }


                    // read TextUtils.isEmpty(ViewModel.existingAppointmentDateTime.getValue())
                    viewModelExistingAppointmentDateTimeEmptyViewGONEViewVISIBLE = TextUtils.isEmpty(viewModelExistingAppointmentDateTimeGet) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Boolean visibility rule: safeUnbox turns a null Boolean into false. So only a value
            // of TRUE gives VISIBLE; FALSE, a null value or a null LiveData give GONE.
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.viewDetailCtaVisibility
                        viewModelViewDetailCtaVisibility = viewModel.getViewDetailCtaVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelViewDetailCtaVisibility);


                    if (viewModelViewDetailCtaVisibility != null) {
                        // read ViewModel.viewDetailCtaVisibility.getValue()
                        viewModelViewDetailCtaVisibilityGetValue = viewModelViewDetailCtaVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.viewDetailCtaVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelViewDetailCtaVisibilityGetViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewDetailCtaVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Same empty-text rule as the date group. A title of "" or null gives GONE, and any
            // other string gives VISIBLE.
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.newAppointmentCardTitle
                        viewModelNewAppointmentCardTitle = viewModel.getNewAppointmentCardTitle();
                    }
                    updateLiveDataRegistration(2, viewModelNewAppointmentCardTitle);


                    if (viewModelNewAppointmentCardTitle != null) {
                        // read ViewModel.newAppointmentCardTitle.getValue()
                        viewModelNewAppointmentCardTitleGet = viewModelNewAppointmentCardTitle.getValue();
                    }


                    // read TextUtils.isEmpty(ViewModel.newAppointmentCardTitle.getValue())
                    viewModelNewAppointmentCardTitleEmptyViewGONEViewVISIBLE = TextUtils.isEmpty(viewModelNewAppointmentCardTitleGet) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Same Boolean rule as the view-details group, stored separately for the
            // go-to-consultation button.
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.goToConsultationCtaVisibility
                        viewModelGoToConsultationCtaVisibility = viewModel.getGoToConsultationCtaVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelGoToConsultationCtaVisibility);


                    if (viewModelGoToConsultationCtaVisibility != null) {
                        // read ViewModel.goToConsultationCtaVisibility.getValue()
                        viewModelGoToConsultationCtaVisibilityGetValue = viewModelGoToConsultationCtaVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.goToConsultationCtaVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGoToConsultationCtaVisibilityGetViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGoToConsultationCtaVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Picks the continue-booking background. TRUE loads background_button_prime; FALSE or
            // null loads background_button_solid. The drawable comes from the button's own
            // context, so it resolves against that view's theme.
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isNewAppointmentIsVideo
                        viewModelIsNewAppointmentIsVideo = viewModel.isNewAppointmentIsVideo();
                    }
                    updateLiveDataRegistration(4, viewModelIsNewAppointmentIsVideo);


                    if (viewModelIsNewAppointmentIsVideo != null) {
                        // read ViewModel.isNewAppointmentIsVideo.getValue()
                        viewModelIsNewAppointmentIsVideoGetValue = viewModelIsNewAppointmentIsVideo.getValue();
                    }


                    // read ViewModel.isNewAppointmentIsVideo.getValue() ? @drawable/background_button_prime : @drawable/background_button_solid
                    viewModelIsNewAppointmentIsVideoNewAppointmentContinueBookingAndroidxAppcompatContentResAppCompatResourcesGetDrawableNewAppointmentContinueBookingGetContextViewBackgroundButtonPrimeAndroidxAppcompatContentResAppCompatResourcesGetDrawableNewAppointmentContinueBookingGetContextViewBackgroundButtonSolid = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNewAppointmentIsVideoGetValue)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(newAppointmentContinueBooking.getContext(), R.drawable.background_button_prime)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(newAppointmentContinueBooking.getContext(), R.drawable.background_button_solid)));
            }
            // New-appointment date and time follows the empty-text rule. The text and visibility
            // are both written in the apply block under the same 0xc0020 mask.
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.newAppointmentDateTime
                        viewModelNewAppointmentDateTime = viewModel.getNewAppointmentDateTime();
                    }
                    updateLiveDataRegistration(5, viewModelNewAppointmentDateTime);


                    if (viewModelNewAppointmentDateTime != null) {
                        // read ViewModel.newAppointmentDateTime.getValue()
                        viewModelNewAppointmentDateTimeGet = viewModelNewAppointmentDateTime.getValue();
                    }


                    // read TextUtils.isEmpty(ViewModel.newAppointmentDateTime.getValue())
                    viewModelNewAppointmentDateTimeEmptyViewGONEViewVISIBLE = TextUtils.isEmpty(viewModelNewAppointmentDateTimeGet) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Unlike the other text groups, this one computes no visibility. The card title is
            // hidden or shown by the existingAppointmentTitle group, bit 0x800.
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.existingAppointmentCardTitle
                        viewModelExistingAppointmentCardTitle = viewModel.getExistingAppointmentCardTitle();
                    }
                    updateLiveDataRegistration(6, viewModelExistingAppointmentCardTitle);


                    if (viewModelExistingAppointmentCardTitle != null) {
                        // read ViewModel.existingAppointmentCardTitle.getValue()
                        viewModelExistingAppointmentCardTitleGet = viewModelExistingAppointmentCardTitle.getValue();
                    }
            }
            // One Boolean drives five outputs. When the value is null, safeUnbox gives false, so
            // every output takes its second branch: the in-clinic icon, the azure border, azure
            // text colours and the solid button background.
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isExistingAppointmentIsVideo
                        viewModelIsExistingAppointmentIsVideo = viewModel.isExistingAppointmentIsVideo();
                    }
                    updateLiveDataRegistration(7, viewModelIsExistingAppointmentIsVideo);


                    if (viewModelIsExistingAppointmentIsVideo != null) {
                        // read ViewModel.isExistingAppointmentIsVideo.getValue()
                        viewModelIsExistingAppointmentIsVideoGetValue = viewModelIsExistingAppointmentIsVideo.getValue();
                    }


                    // read ViewModel.isExistingAppointmentIsVideo.getValue() ? @drawable/vc_video_consultation : @drawable/vc_in_clinic
                    viewModelIsExistingAppointmentIsVideoExistingAppointmentCardTitleImageAndroidxAppcompatContentResAppCompatResourcesGetDrawableExistingAppointmentCardTitleImageGetContextViewVcVideoConsultationDrawableExistingAppointmentCardTitleImageAndroidxAppcompatContentResAppCompatResourcesGetDrawableExistingAppointmentCardTitleImageGetContextViewVcInClinicDrawable = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExistingAppointmentIsVideoGetValue)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(existingAppointmentCardTitleImage.getContext(), R.drawable.vc_video_consultation)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(existingAppointmentCardTitleImage.getContext(), R.drawable.vc_in_clinic)));


                    // read ViewModel.isExistingAppointmentIsVideo.getValue() ? @drawable/bg_purple_round_border : @drawable/bg_azure_round_border_2
                    viewModelIsExistingAppointmentIsVideoExistingAppointmentCardViewBackground = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExistingAppointmentIsVideoGetValue)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(existingAppointmentCardView.getContext(), R.drawable.bg_purple_round_border)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(existingAppointmentCardView.getContext(), R.drawable.bg_azure_round_border_2)));


                    // read ViewModel.isExistingAppointmentIsVideo.getValue() ? @color/purple : @color/azure
                    viewModelIsExistingAppointmentIsVideoExistingAppointmentCardFollowUpNowGetResourcesGetColorView = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExistingAppointmentIsVideoGetValue)) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.existingAppointmentCardFollowUpNow, R.color.purple)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.existingAppointmentCardFollowUpNow, R.color.azure)));


                    // read ViewModel.isExistingAppointmentIsVideo.getValue() ? @color/purple : @color/azure
                    existingAppointmentCardViewDetailsGetResourcesGetColorViewModelIsExistingAppointmentIsVideoGet = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExistingAppointmentIsVideoGetValue)) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.existingAppointmentCardViewDetails, R.color.purple)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.existingAppointmentCardViewDetails, R.color.azure)));


                    // read ViewModel.isExistingAppointmentIsVideo.getValue() ? @drawable/background_button_prime : @drawable/background_button_solid
                    viewModelIsExistingAppointmentIsVideoExistingAppointmentGoToConsultationBackground = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExistingAppointmentIsVideoGetValue)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(existingAppointmentGoToConsultation.getContext(), R.drawable.background_button_prime)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(existingAppointmentGoToConsultation.getContext(), R.drawable.background_button_solid)));
            }
            // Doctor name text, hidden when the name is null or "".
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.doctorName
                        viewModelDoctorName = viewModel.getDoctorName();
                    }
                    updateLiveDataRegistration(8, viewModelDoctorName);


                    if (viewModelDoctorName != null) {
                        // read ViewModel.doctorName.getValue()
                        viewModelDoctorNameGet = viewModelDoctorName.getValue();
                    }


                    // read TextUtils.isEmpty(ViewModel.doctorName.getValue())
                    viewModelDoctorNameEmptyViewGONEViewVISIBLE = TextUtils.isEmpty(viewModelDoctorNameGet) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The toolbar title is read straight into toolbarTitle with no empty check. A null or
            // empty title is passed on to setTitle unchanged.
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.toolbarTitle
                        viewModelToolbarTitle = viewModel.getToolbarTitle();
                    }
                    updateLiveDataRegistration(9, viewModelToolbarTitle);


                    if (viewModelToolbarTitle != null) {
                        // read ViewModel.toolbarTitle.getValue()
                        toolbarTitle = viewModelToolbarTitle.getValue();
                    }
            }
            // Existing-appointment practice name follows the empty-text rule under mask 0xc0400.
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.existingAppointmentPracticeName
                        viewModelExistingAppointmentPracticeName = viewModel.getExistingAppointmentPracticeName();
                    }
                    updateLiveDataRegistration(10, viewModelExistingAppointmentPracticeName);


                    if (viewModelExistingAppointmentPracticeName != null) {
                        // read ViewModel.existingAppointmentPracticeName.getValue()
                        viewModelExistingAppointmentPracticeNameGet = viewModelExistingAppointmentPracticeName.getValue();
                    }


                    // read TextUtils.isEmpty(ViewModel.existingAppointmentPracticeName.getValue())
                    viewModelExistingAppointmentPracticeNameEmptyViewGONEViewVISIBLE = TextUtils.isEmpty(viewModelExistingAppointmentPracticeNameGet) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // This group's visibility value is used twice in the apply phase: once for
            // existingAppointmentTitle and once for existingAppointmentCardTitle.
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.existingAppointmentTitle
                        viewModelExistingAppointmentTitle = viewModel.getExistingAppointmentTitle();
                    }
                    updateLiveDataRegistration(11, viewModelExistingAppointmentTitle);


                    if (viewModelExistingAppointmentTitle != null) {
                        // read ViewModel.existingAppointmentTitle.getValue()
                        viewModelExistingAppointmentTitleGet = viewModelExistingAppointmentTitle.getValue();
                    }


                    // read TextUtils.isEmpty(ViewModel.existingAppointmentTitle.getValue())
                    viewModelExistingAppointmentTitleEmptyViewGONEViewVISIBLE = TextUtils.isEmpty(viewModelExistingAppointmentTitleGet) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Patient name text and visibility, recomputed when bit 0x1000, 18 or 19 is set.
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.patientName
                        viewModelPatientName = viewModel.getPatientName();
                    }
                    updateLiveDataRegistration(12, viewModelPatientName);


                    if (viewModelPatientName != null) {
                        // read ViewModel.patientName.getValue()
                        viewModelPatientNameGet = viewModelPatientName.getValue();
                    }


                    // read TextUtils.isEmpty(ViewModel.patientName.getValue())
                    viewModelPatientNameEmptyViewGONEViewVISIBLE = TextUtils.isEmpty(viewModelPatientNameGet) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // A single visibility value is computed here and later applied to both the details
            // layout and its divider, so the two always appear and disappear together.
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.newAppointmentDetailsVisibility
                        viewModelNewAppointmentDetailsVisibility = viewModel.getNewAppointmentDetailsVisibility();
                    }
                    updateLiveDataRegistration(13, viewModelNewAppointmentDetailsVisibility);


                    if (viewModelNewAppointmentDetailsVisibility != null) {
                        // read ViewModel.newAppointmentDetailsVisibility.getValue()
                        viewModelNewAppointmentDetailsVisibilityGetValue = viewModelNewAppointmentDetailsVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.newAppointmentDetailsVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNewAppointmentDetailsVisibilityGetViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewAppointmentDetailsVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The image URL decides two things. An empty or null URL hides the image view, and the
            // same string is handed to the image loader in the apply phase.
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.doctorImageUrl
                        viewModelDoctorImageUrl = viewModel.getDoctorImageUrl();
                    }
                    updateLiveDataRegistration(14, viewModelDoctorImageUrl);


                    if (viewModelDoctorImageUrl != null) {
                        // read ViewModel.doctorImageUrl.getValue()
                        viewModelDoctorImageUrlGet = viewModelDoctorImageUrl.getValue();
                    }


                    // read TextUtils.isEmpty(ViewModel.doctorImageUrl.getValue())
                    viewModelDoctorImageUrlEmptyViewGONEViewVISIBLE = TextUtils.isEmpty(viewModelDoctorImageUrlGet) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The consultation fee string is shown as-is in the payable-amount view, and that view
            // is hidden when the fee is null or "".
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.consultationFee
                        viewModelConsultationFee = viewModel.getConsultationFee();
                    }
                    updateLiveDataRegistration(15, viewModelConsultationFee);


                    if (viewModelConsultationFee != null) {
                        // read ViewModel.consultationFee.getValue()
                        viewModelConsultationFeeGet = viewModelConsultationFee.getValue();
                    }


                    // read TextUtils.isEmpty(ViewModel.consultationFee.getValue())
                    viewModelConsultationFeeEmptyViewGONEViewVISIBLE = TextUtils.isEmpty(viewModelConsultationFeeGet) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Mask 0xd0000 is bit 16 (0x10000) plus 0xc0000. A change to the new-appointment
            // practice name, a new view model or a full refresh all select this group.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.newAppointmentPracticeName
                        viewModelNewAppointmentPracticeName = viewModel.getNewAppointmentPracticeName();
                    }
                    updateLiveDataRegistration(16, viewModelNewAppointmentPracticeName);


                    if (viewModelNewAppointmentPracticeName != null) {
                        // read ViewModel.newAppointmentPracticeName.getValue()
                        viewModelNewAppointmentPracticeNameGet = viewModelNewAppointmentPracticeName.getValue();
                    }


                    // read TextUtils.isEmpty(ViewModel.newAppointmentPracticeName.getValue())
                    viewModelNewAppointmentPracticeNameEmptyViewGONEViewVISIBLE = TextUtils.isEmpty(viewModelNewAppointmentPracticeNameGet) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Mask 0xe0000 is bit 17 (0x20000) plus 0xc0000, for the follow-up-now visibility.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.followUpNowCtaVisibility
                        viewModelFollowUpNowCtaVisibility = viewModel.getFollowUpNowCtaVisibility();
                    }
                    updateLiveDataRegistration(17, viewModelFollowUpNowCtaVisibility);


                    if (viewModelFollowUpNowCtaVisibility != null) {
                        // read ViewModel.followUpNowCtaVisibility.getValue()
                        viewModelFollowUpNowCtaVisibilityGetValue = viewModelFollowUpNowCtaVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.followUpNowCtaVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFollowUpNowCtaVisibilityGetViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFollowUpNowCtaVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Apply phase. Each block reuses the mask of the group that computed its values. Values
        // from a skipped group are never written over the current view state. For example, a
        // snapshot of 0x100 updates only the doctor name.
        if ((dirtyFlags & 0xc0001L) != 0) {

            // Text and visibility are written together, so an empty date is both cleared and
            // hidden in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.existingAppointmentCardDateTime, viewModelExistingAppointmentDateTimeGet);
            this.existingAppointmentCardDateTime.setVisibility(viewModelExistingAppointmentDateTimeEmptyViewGONEViewVISIBLE);
        }
        // The visibility is set before the image load is started. The placeholder drawable is
        // loaded again from the view's context on every pass that runs this block. The URL, the
        // placeholder and the flag true go to ImageViewBindingAttribute.setImageUsingGlide.
        if ((dirtyFlags & 0xc4000L) != 0) {

            this.existingAppointmentCardDoctorImage.setVisibility(viewModelDoctorImageUrlEmptyViewGONEViewVISIBLE);
            ImageViewBindingAttribute.setImageUsingGlide(this.existingAppointmentCardDoctorImage, viewModelDoctorImageUrlGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(existingAppointmentCardDoctorImage.getContext(), R.drawable.ic_doctor_placeholder), true);
        }
        // Doctor name text and visibility, from the 0xc0100 group.
        if ((dirtyFlags & 0xc0100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.existingAppointmentCardDoctorName, viewModelDoctorNameGet);
            this.existingAppointmentCardDoctorName.setVisibility(viewModelDoctorNameEmptyViewGONEViewVISIBLE);
        }
        // Applies all five values that the video flag chose in the read phase. If one of these
        // setters moved to a different mask, it would write stale defaults such as a 0 colour or a
        // null drawable.
        if ((dirtyFlags & 0xc0080L) != 0) {

            this.existingAppointmentCardFollowUpNow.setTextColor(viewModelIsExistingAppointmentIsVideoExistingAppointmentCardFollowUpNowGetResourcesGetColorView);
            this.existingAppointmentCardTitleImage.setImageDrawable(viewModelIsExistingAppointmentIsVideoExistingAppointmentCardTitleImageAndroidxAppcompatContentResAppCompatResourcesGetDrawableExistingAppointmentCardTitleImageGetContextViewVcVideoConsultationDrawableExistingAppointmentCardTitleImageAndroidxAppcompatContentResAppCompatResourcesGetDrawableExistingAppointmentCardTitleImageGetContextViewVcInClinicDrawable);
            this.existingAppointmentCardView.setBackground(viewModelIsExistingAppointmentIsVideoExistingAppointmentCardViewBackground);
            this.existingAppointmentCardViewDetails.setTextColor(existingAppointmentCardViewDetailsGetResourcesGetColorViewModelIsExistingAppointmentIsVideoGet);
            this.existingAppointmentGoToConsultation.setBackground(viewModelIsExistingAppointmentIsVideoExistingAppointmentGoToConsultationBackground);
        }
        // The follow-up-now visibility has its own block because its bit differs from the colour
        // block above, even though both touch the same view.
        if ((dirtyFlags & 0xe0000L) != 0) {

            this.existingAppointmentCardFollowUpNow.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFollowUpNowCtaVisibilityGetViewVISIBLEViewGONE);
        }
        // Patient name text and visibility, from the 0xc1000 group.
        if ((dirtyFlags & 0xc1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.existingAppointmentCardPatientName, viewModelPatientNameGet);
            this.existingAppointmentCardPatientName.setVisibility(viewModelPatientNameEmptyViewGONEViewVISIBLE);
        }
        // Only the card title's text is set here. Its visibility comes from the next block.
        if ((dirtyFlags & 0xc0040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.existingAppointmentCardTitle, viewModelExistingAppointmentCardTitleGet);
        }
        // The card title's visibility is taken from whether existingAppointmentTitle is empty, not
        // from the card title's own text. The same value is then applied to
        // existingAppointmentTitle itself.
        if ((dirtyFlags & 0xc0800L) != 0) {

            this.existingAppointmentCardTitle.setVisibility(viewModelExistingAppointmentTitleEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.existingAppointmentTitle, viewModelExistingAppointmentTitleGet);
            this.existingAppointmentTitle.setVisibility(viewModelExistingAppointmentTitleEmptyViewGONEViewVISIBLE);
        }
        // View-details visibility, from the Boolean rule in the 0xc0002 group.
        if ((dirtyFlags & 0xc0002L) != 0) {

            this.existingAppointmentCardViewDetails.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelViewDetailCtaVisibilityGetViewVISIBLEViewGONE);
        }
        // Go-to-consultation visibility. Its background is set separately in the video-flag block.
        if ((dirtyFlags & 0xc0008L) != 0) {

            this.existingAppointmentGoToConsultation.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelGoToConsultationCtaVisibilityGetViewVISIBLEViewGONE);
        }
        // Existing-appointment practice name text and visibility.
        if ((dirtyFlags & 0xc0400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.existingAppointmentPracticeName, viewModelExistingAppointmentPracticeNameGet);
            this.existingAppointmentPracticeName.setVisibility(viewModelExistingAppointmentPracticeNameEmptyViewGONEViewVISIBLE);
        }
        // New-appointment card title text and its empty-check visibility.
        if ((dirtyFlags & 0xc0004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newAppointmentCardTitle, viewModelNewAppointmentCardTitleGet);
            this.newAppointmentCardTitle.setVisibility(viewModelNewAppointmentCardTitleEmptyViewGONEViewVISIBLE);
        }
        // Continue-booking background chosen by the new-appointment video flag. It is independent
        // of the existing appointment's flag.
        if ((dirtyFlags & 0xc0010L) != 0) {

            this.newAppointmentContinueBooking.setBackground(viewModelIsNewAppointmentIsVideoNewAppointmentContinueBookingAndroidxAppcompatContentResAppCompatResourcesGetDrawableNewAppointmentContinueBookingGetContextViewBackgroundButtonPrimeAndroidxAppcompatContentResAppCompatResourcesGetDrawableNewAppointmentContinueBookingGetContextViewBackgroundButtonSolid);
        }
        // New-appointment date and time text and visibility.
        if ((dirtyFlags & 0xc0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newAppointmentDateTime, viewModelNewAppointmentDateTimeGet);
            this.newAppointmentDateTime.setVisibility(viewModelNewAppointmentDateTimeEmptyViewGONEViewVISIBLE);
        }
        // The same VISIBLE or GONE value goes to the details layout and to the divider below it.
        if ((dirtyFlags & 0xc2000L) != 0) {

            this.newAppointmentDetails.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNewAppointmentDetailsVisibilityGetViewVISIBLEViewGONE);
            this.newAppointmentDetailsDivider.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNewAppointmentDetailsVisibilityGetViewVISIBLEViewGONE);
        }
        // The consultation fee fills newAppointmentPayableAmount, which is hidden when the fee is
        // empty.
        if ((dirtyFlags & 0xc8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newAppointmentPayableAmount, viewModelConsultationFeeGet);
            this.newAppointmentPayableAmount.setVisibility(viewModelConsultationFeeEmptyViewGONEViewVISIBLE);
        }
        // Uses mask 0xd0000 for the new-appointment practice name, matching its read group.
        if ((dirtyFlags & 0xd0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newAppointmentPracticeName, viewModelNewAppointmentPracticeNameGet);
            this.newAppointmentPracticeName.setVisibility(viewModelNewAppointmentPracticeNameEmptyViewGONEViewVISIBLE);
        }
        // Sets the toolbar title last; a null title is passed through to setTitle.
        if ((dirtyFlags & 0xc0200L) != 0) {

            this.toolbar.setTitle(toolbarTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.existingAppointmentDateTime
        flag 1 (0x2L): viewModel.viewDetailCtaVisibility
        flag 2 (0x4L): viewModel.newAppointmentCardTitle
        flag 3 (0x8L): viewModel.goToConsultationCtaVisibility
        flag 4 (0x10L): viewModel.isNewAppointmentIsVideo
        flag 5 (0x20L): viewModel.newAppointmentDateTime
        flag 6 (0x40L): viewModel.existingAppointmentCardTitle
        flag 7 (0x80L): viewModel.isExistingAppointmentIsVideo
        flag 8 (0x100L): viewModel.doctorName
        flag 9 (0x200L): viewModel.toolbarTitle
        flag 10 (0x400L): viewModel.existingAppointmentPracticeName
        flag 11 (0x800L): viewModel.existingAppointmentTitle
        flag 12 (0x1000L): viewModel.patientName
        flag 13 (0x2000L): viewModel.newAppointmentDetailsVisibility
        flag 14 (0x4000L): viewModel.doctorImageUrl
        flag 15 (0x8000L): viewModel.consultationFee
        flag 16 (0x10000L): viewModel.newAppointmentPracticeName
        flag 17 (0x20000L): viewModel.followUpNowCtaVisibility
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
