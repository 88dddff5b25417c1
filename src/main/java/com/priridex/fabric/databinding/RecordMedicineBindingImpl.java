/*
 * Binds a Medicine model to the medicine record views: it maps the inflated views, watches seven
 * observable fields of the medicine, and on each pass copies their values into texts, visibilities
 * and the chevron icon. A field change or setMedicine sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes the bits, recomputes only the groups whose masks they hit,
 * and writes those groups to the views. Each pass also re-registers listeners on whatever fields
 * the current medicine holds, so a later change reaches onFieldChange. Clicks on the instructions
 * button go through a reused OnClickListenerImpl to the medicine's toggleInstruction.
 */
package com.priridex.fabric.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.phr.records.recorddetails.RecordViewModels;

public final class RecordMedicineBindingImpl extends RecordMedicineBinding {

    /**
     * Shows the hide or view instructions string, chosen by the instructionVisible flag.
     */
    @NonNull
    public final TextView instructionToggle;
    /**
     * Chevron image that flips between the up and down drawables with the same flag.
     */
    @NonNull
    public final ImageView instructionIcon;
    /**
     * Created on the first pass that has a non-null medicine, then reused; only its value is
     * swapped on later passes.
     */
    public OnClickListenerImpl clickListener;

    public RecordMedicineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and collects 9 tagged views into an array, indexed
        // as the private constructor below expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }
    private RecordMedicineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order: 6 instructionBtn, 5 instructions, 4 medDuration, 3 medFrequency, 1 medName,
        // 2 medUnit; index 0 is the root layout, and 7 and 8 are the toggle text and icon.
        super(bindingComponent, root
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The tags on these views held the markers that mapBindings used to find them; they are
        // cleared once the views are resolved.
        this.instructionBtn.setTag(null);
        this.instructions.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.instructionToggle = (TextView) bindings[7];
        this.instructionToggle.setTag(null);
        this.instructionIcon = (ImageView) bindings[8];
        this.instructionIcon.setTag(null);
        this.medDuration.setTag(null);
        this.medFrequency.setTag(null);
        this.medName.setTag(null);
        this.medUnit.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil find this binding again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every view field is assigned, because the scheduled pass writes to all
        // of them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit. Every group mask in executeBindings includes
                // it, so the next pass recomputes and rewrites every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 105 is the id of the medicine variable, the same id setMedicine announces; any other id
        // changes nothing and returns false.
        if (105 == variableId) {
            setMedicine((RecordViewModels.Medicine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setMedicine(@Nullable RecordViewModels.Medicine Medicine) {
        // Assigned before the bit is set, so the pass triggered below reads the new instance.
        this.medicine = Medicine;
        synchronized(this) {
            // 0x80 is in every group mask, so swapping the medicine rebinds every view and
            // re-registers all seven fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 to 6), and each handler sets bit
        // 1 << id. Unknown ids return false, and a false result requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMedicineInstructionVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeMedicineFrequency((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeMedicineDuration((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeMedicineType((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeMedicineName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeMedicineInstruction((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeMedicineConcentration((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMedicineInstructionVisible(ObservableField<Boolean> MedicineInstructionVisible, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField sends on set, marks bit 0x1;
        // other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMedicineFrequency(ObservableField<String> MedicineFrequency, int fieldId) {
        // Same pattern for frequency, using bit 0x2, which mask 0x182 consumes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMedicineDuration(ObservableField<String> MedicineDuration, int fieldId) {
        // Duration sets bit 0x4, which mask 0x184 consumes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMedicineType(ObservableField<String> MedicineType, int fieldId) {
        // Type sets bit 0x8 and shares mask 0x198 with name, because both feed the one medName
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMedicineName(ObservableField<String> MedicineName, int fieldId) {
        // Name sets bit 0x10 and is recomputed together with type under mask 0x198.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMedicineInstruction(ObservableField<String> MedicineInstruction, int fieldId) {
        // Instruction sets bit 0x20, which mask 0x1a0 consumes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMedicineConcentration(ObservableField<String> MedicineConcentration, int fieldId) {
        // Concentration sets bit 0x40, which mask 0x1c0 consumes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change that arrives mid-pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A group that is not dirty leaves its locals at these defaults, but its view writes below
        // are guarded by the same mask, so the defaults are never applied.
        int medicineInstructionVisibleViewVISIBLEViewGONE = 0;
        String medicineInstructionVisibleBooleanToStringValue1ViewTextViewResourcesGetStringMedicineInstructionVisibleBooleanTrueViewTextViewResourcesGetStringR_string_hide_instructionsViewTextViewResourcesGetStringR_string_view_instructions = null;
        int medicineInstructionVisibleViewTextViewResourcesGetDrawableMedicineInstructionVisibleBooleanTrueViewTextViewResourcesGetDrawableR_drawable_ic_up_cheveron_system_blueViewTextViewResourcesGetDrawableR_drawable_ic_down_cheveron_system_blue = 0;
        ObservableField<Boolean> MedicineInstructionVisible = null;
        Boolean MedicineInstructionVisiblegetValue = null;
        boolean medicineInstructionVisibleUnboxed = false;
        // The medicine is read once, so the whole pass uses one instance even if setMedicine runs
        // meanwhile.
        RecordViewModels.Medicine medicine = this.medicine;
        View.OnClickListener medicineToggleInstructionAndroidViewViewOnClickListener = null;
        ObservableField<String> MedicineFrequency = null;
        int medicineFrequencyEmptyViewGONEViewVISIBLE = 0;
        String medicineFrequencyGet = null;
        boolean medicineFrequencyIsEmpty = false;
        ObservableField<String> MedicineDuration = null;
        int medicineDurationEmptyViewGONEViewVISIBLE = 0;
        String medicineDurationGet = null;
        boolean medicineDurationIsEmpty = false;
        ObservableField<String> MedicineType = null;
        ObservableField<String> MedicineName = null;
        String medicineTypeGetMedicineNameGet = null;
        String medicineTypeGet = null;
        String medicineName = null;
        ObservableField<String> MedicineInstruction = null;
        String medicineInstructionGet = null;
        int medicineInstructionGetEmpty1ViewGONEViewVISIBLE = 0;
        boolean medicineInstructionGetEmpty = false;
        ObservableField<String> MedicineConcentration = null;
        String medicineConcentrationGet = null;
        boolean medicineConcentrationIsEmpty = false;
        int medicineConcentrationEmptyViewGONEViewVISIBLE = 0;

        // 0x1ff covers bits 0 to 8; when none of them is set, no value is computed.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 means the instructionVisible field, the medicine or invalidate-all is dirty.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (medicine != null) {
                        // read Medicine.instructionVisible
                        MedicineInstructionVisible = medicine.instructionVisible;
                    }
                    // With a null medicine, null is registered, which drops any listener held in
                    // slot 0.
                    updateRegistration(0, MedicineInstructionVisible);


                    if (MedicineInstructionVisible != null) {
                        // read Medicine.instructionVisible.get()
                        MedicineInstructionVisiblegetValue = MedicineInstructionVisible.get();
                    }


                    // safeUnbox turns a null flag into false, so a missing value gives
                    // instructions GONE, the view instructions text and the down chevron.
                    medicineInstructionVisibleUnboxed = ViewDataBinding.safeUnbox(MedicineInstructionVisiblegetValue);
                if((dirtyFlags & 0x181L) != 0) {
                    if(medicineInstructionVisibleUnboxed) {
                            dirtyFlags |= 0x400L | 0x1000L | 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x200L | 0x800L | 0x80000L;
                    }
                }


                    // Example: a flag of true gives the hide_instructions string, the up chevron
                    // and instructions VISIBLE.
                    medicineInstructionVisibleBooleanToStringValue1ViewTextViewResourcesGetStringMedicineInstructionVisibleBooleanTrueViewTextViewResourcesGetStringR_string_hide_instructionsViewTextViewResourcesGetStringR_string_view_instructions = (medicineInstructionVisibleUnboxed)?(instructionToggle.getResources().getString(com.priridex.fabric.R.string.hide_instructions)):(instructionToggle.getResources().getString(com.priridex.fabric.R.string.view_instructions));
                    medicineInstructionVisibleViewTextViewResourcesGetDrawableMedicineInstructionVisibleBooleanTrueViewTextViewResourcesGetDrawableR_drawable_ic_up_cheveron_system_blueViewTextViewResourcesGetDrawableR_drawable_ic_down_cheveron_system_blue = (medicineInstructionVisibleUnboxed)?(com.priridex.fabric.R.drawable.ic_up_cheveron_system_blue):(com.priridex.fabric.R.drawable.ic_down_cheveron_system_blue);
                    // read Medicine.instructionVisible.get() ? View.VISIBLE : View.GONE
                    medicineInstructionVisibleViewVISIBLEViewGONE = (medicineInstructionVisibleUnboxed) ? (View.VISIBLE) : View.GONE;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (medicine != null) {
                        // read Medicine.frequency
                        MedicineFrequency = medicine.frequency;
                    }
                    updateRegistration(1, MedicineFrequency);


                    // TextUtils.isEmpty treats null and "" alike, so a missing or blank frequency
                    // hides medFrequency.
                    if (MedicineFrequency != null) {
                        // read Medicine.frequency.get()
                        medicineFrequencyGet = MedicineFrequency.get();
                    }


                    // read TextUtils.isEmpty(Medicine.frequency.get())
                    medicineFrequencyIsEmpty = TextUtils.isEmpty(medicineFrequencyGet);
                if((dirtyFlags & 0x182L) != 0) {
                    if(medicineFrequencyIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read TextUtils.isEmpty(Medicine.frequency.get()) ? View.GONE : View.VISIBLE
                    medicineFrequencyEmptyViewGONEViewVISIBLE = ((medicineFrequencyIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (medicine != null) {
                        // read Medicine.duration
                        MedicineDuration = medicine.duration;
                    }
                    updateRegistration(2, MedicineDuration);


                    // Same rule for duration: null or "" makes medDuration GONE, any other text
                    // shows it.
                    if (MedicineDuration != null) {
                        // read Medicine.duration.get()
                        medicineDurationGet = MedicineDuration.get();
                    }


                    // read TextUtils.isEmpty(Medicine.duration.get())
                    medicineDurationIsEmpty = TextUtils.isEmpty(medicineDurationGet);
                if((dirtyFlags & 0x184L) != 0) {
                    if(medicineDurationIsEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read TextUtils.isEmpty(Medicine.duration.get()) ? View.GONE : View.VISIBLE
                    medicineDurationEmptyViewGONEViewVISIBLE = ((medicineDurationIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x198L) != 0) {

                        if (medicine != null) {
                            // read Medicine.type
                            MedicineType = medicine.type;
                            // read Medicine.name
                            MedicineName = medicine.name;
                        }
                        // Both fields are registered on every pass of this group, since a change
                        // to either one rebuilds the same text.
                        updateRegistration(3, MedicineType);
                        updateRegistration(4, MedicineName);


                        if (MedicineType != null) {
                            // read Medicine.type.get()
                            medicineTypeGet = MedicineType.get();
                        }
                        // Example: type "Tablet" and name "Paracetamol" give "Tablet Paracetamol";
                        // Java string concatenation prints a null part as "null".
                        if (MedicineName != null) {
                            // read Medicine.name.get()
                            medicineName = MedicineName.get();
                        }


                        // read (Medicine.type.get()) + (" ")
                        medicineTypeGetMedicineNameGet = (medicineTypeGet) + (" ");


                        // read ((Medicine.type.get()) + (" ")) + (Medicine.name.get())
                        medicineTypeGetMedicineNameGet = (medicineTypeGetMedicineNameGet) + (medicineName);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (medicine != null) {
                        // read Medicine.instruction
                        MedicineInstruction = medicine.instruction;
                    }
                    updateRegistration(5, MedicineInstruction);


                    if (MedicineInstruction != null) {
                        // read Medicine.instruction.get()
                        medicineInstructionGet = MedicineInstruction.get();
                    }


                    // read Medicine.instruction.get().isEmpty()
                    if (medicineInstructionGet != null) {
                        // Unlike the other groups, a null instruction leaves the empty flag false,
                        // so instructionBtn stays VISIBLE; only "" hides it.
                        medicineInstructionGetEmpty = medicineInstructionGet.isEmpty();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(medicineInstructionGetEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read Medicine.instruction.get().isEmpty() ? View.GONE : View.VISIBLE
                    medicineInstructionGetEmpty1ViewGONEViewVISIBLE = ((medicineInstructionGetEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // With a null medicine no listener is built, so the local stays null and the write
            // below clears the button's listener.
            if (((dirtyFlags & 0x180L) != 0) && (medicine != null)) {
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same reused instance, now pointing at the current
                    // medicine.
                    medicineToggleInstructionAndroidViewViewOnClickListener = clickListener.setValue(medicine);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (medicine != null) {
                        // read Medicine.concentration
                        MedicineConcentration = medicine.concentration;
                    }
                    updateRegistration(6, MedicineConcentration);


                    if (MedicineConcentration != null) {
                        // read Medicine.concentration.get()
                        medicineConcentrationGet = MedicineConcentration.get();
                    }


                    // read TextUtils.isEmpty(Medicine.concentration.get())
                    medicineConcentrationIsEmpty = TextUtils.isEmpty(medicineConcentrationGet);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(medicineConcentrationIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read TextUtils.isEmpty(Medicine.concentration.get()) ? View.GONE : View.VISIBLE
                    medicineConcentrationEmptyViewGONEViewVISIBLE = ((medicineConcentrationIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Each write block below uses the same mask as its compute block above, so only recomputed
        // values reach the views.
        if ((dirtyFlags & 0x180L) != 0) {

            this.instructionBtn.setOnClickListener(medicineToggleInstructionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The button's visibility follows the instruction text, while the instructions view's
            // visibility follows the toggle flag below.
            this.instructionBtn.setVisibility(medicineInstructionGetEmpty1ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.instructions, medicineInstructionGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.instructions.setVisibility(medicineInstructionVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.instructionToggle, medicineInstructionVisibleBooleanToStringValue1ViewTextViewResourcesGetStringMedicineInstructionVisibleBooleanTrueViewTextViewResourcesGetStringR_string_hide_instructionsViewTextViewResourcesGetStringR_string_view_instructions);
            this.instructionIcon.setImageResource(medicineInstructionVisibleViewTextViewResourcesGetDrawableMedicineInstructionVisibleBooleanTrueViewTextViewResourcesGetDrawableR_drawable_ic_up_cheveron_system_blueViewTextViewResourcesGetDrawableR_drawable_ic_down_cheveron_system_blue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.medDuration, medicineDurationGet);
            this.medDuration.setVisibility(medicineDurationEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.medFrequency, medicineFrequencyGet);
            this.medFrequency.setVisibility(medicineFrequencyEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x198L) != 0) {

            // Shows the combined type and name string built under the same mask.
            TextViewBindingAdapter.setText(this.medName, medicineTypeGetMedicineNameGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.medUnit, medicineConcentrationGet);
            this.medUnit.setVisibility(medicineConcentrationEmptyViewGONEViewVISIBLE);
        }
    }
    /**
     * Holds the medicine the click acts on; setValue returns null for a null medicine, so no
     * listener is installed then.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        public RecordViewModels.Medicine value;
        public final OnClickListenerImpl setValue(RecordViewModels.Medicine value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public final void onClick(View view) {
            // value is non-null here, because this listener is only installed after setValue has
            // been called with a non-null medicine.
            this.value.toggleInstruction(view); 
        }
    }
    // dirty flags: bits 0-6 observable fields of the medicine, bit 7 the medicine itself, bit 8 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
