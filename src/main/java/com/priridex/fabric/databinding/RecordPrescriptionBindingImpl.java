/*
 * Binds a prescription record card to a RecordViewModels.Prescription. The observable title fills
 * headerText, the observable isNew shows or hides newTag, and taps on the download, menu and
 * view-original views are forwarded to the view model through three reusable listener objects.
 * Changes mark bits in dirtyFlags under the instance lock and schedule a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose masks overlap them.
 * medicineCard and footer are located by id and are never written here.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.R;
import com.priridex.fabric.phr.records.recorddetails.RecordViewModels;

public final class RecordPrescriptionBindingImpl extends RecordPrescriptionBinding {

    /**
     * These views are found by id rather than by binding tag: medicine_card goes to slot 6 and
     * footer to slot 7 of the eight-slot array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(R.id.medicine_card, 6);
        sViewsWithIds.put(R.id.footer, 7);
    }
    /**
     * Created lazily on the first pass with a non-null view model and reused afterwards; only
     * their target changes.
     */
    public OnClickListenerImpl downloadClickListener;
    public OnClickListenerImpl1 menuClickListener;
    public OnClickListenerImpl2 viewOriginalClickListener;

    // Dirty Flag
    public  long dirtyFlags = -1L;
    public RecordPrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots, with slot 0 being the card root. The private constructor
        // casts each slot to the view type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private RecordPrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.priridex.fabric.core.ui.widgets.LabelTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[5]
            );
        // Clears the binding tags used to find these views. medicineCard and footer are skipped
        // because they were found by id.
        this.downloadBtn.setTag(null);
        this.headerText.setTag(null);
        this.menu.setTag(null);
        this.newTag.setTag(null);
        this.prescription.setTag(null);
        this.viewOriginalBtn.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask executeBindings tests (0xd, 0xc, 0xe). This single bit
                // therefore rewrites the title and tag and reinstalls the listeners.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the prescription id is handled. For any other id, nothing changes and false is
        // returned.
        boolean variableSet = true;
        // 143: variable id of prescription
        if (143 == variableId) {
            setPrescription((com.priridex.fabric.phr.records.recorddetails.RecordViewModels.Prescription) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }

    @Override
    public final void setPrescription(@Nullable com.priridex.fabric.phr.records.recorddetails.RecordViewModels.Prescription Prescription) {
        this.mPrescription = Prescription;
        // Bit 0x4 also belongs to every mask, so swapping the model rebinds everything and moves
        // the observers onto the new model's fields.
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 match the updateRegistration calls for title and isNew. Returning true
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePrescriptionTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePrescriptionIsNew((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrescriptionTitle(androidx.databinding.ObservableField<java.lang.String> PrescriptionTitle, int fieldId) {
        // fieldId 0 is reported when the ObservableField's value is set. Other ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrescriptionIsNew(androidx.databinding.ObservableField<java.lang.Boolean> PrescriptionIsNew, int fieldId) {
        // Marks 0x2, which only the isNew mask 0xe holds, so this change touches newTag alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set by a change arriving mid-pass survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int prescriptionIsNewInt0 = 0;
        android.view.View.OnClickListener prescriptionDownloadClickListener = null;
        // Read once so the pass works from one model, even if setPrescription runs meanwhile.
        com.priridex.fabric.phr.records.recorddetails.RecordViewModels.Prescription prescriptionViewModel = mPrescription;
        android.view.View.OnClickListener prescriptionMenuClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> prescriptionTitleJavaLangObjectNullable = null;
        java.lang.String prescriptionTitleJavaLangObjectNullablePrescriptionTitleInt0 = null;
        android.view.View.OnClickListener prescriptionViewOriginalClickListener = null;
        java.lang.Boolean prescriptionIsNew = null;
        androidx.databinding.ObservableField<java.lang.Boolean> prescriptionIsNewJavaLangObjectNullable = null;
        boolean flag1 = false;


        if ((dirtyFlags & 0xfL) != 0) {

            // Example: a title change leaves the flags at 0x1. 0x1 & 0xd is nonzero, so the title
            // is read and headerText is rewritten. 0x1 & 0xc and 0x1 & 0xe are zero, so the
            // listeners and the tag stay as they are.
            if ((dirtyFlags & 0xdL) != 0) {
                if (prescriptionViewModel != null) {
                    // read prescription.title
                    prescriptionTitleJavaLangObjectNullable = prescriptionViewModel.title;
                }
                // Called even with a null field, so slot 0 drops any field left from a previous
                // model.
                updateRegistration(0, prescriptionTitleJavaLangObjectNullable);
                if (prescriptionTitleJavaLangObjectNullable != null) {
                    prescriptionTitleJavaLangObjectNullablePrescriptionTitleInt0 = prescriptionTitleJavaLangObjectNullable.get();
                }
            }
            // Skipped when the model is null. All three listeners then stay null, and the
            // setOnClickListener calls below remove earlier handlers.
            if ((dirtyFlags & 0xcL) != 0 && prescriptionViewModel != null) {
                // read prescription::onClickDownload
                prescriptionDownloadClickListener = (((downloadClickListener == null) ? (downloadClickListener = new OnClickListenerImpl()) : downloadClickListener).setValue(prescriptionViewModel));
                // read prescription::onClickMenu
                prescriptionMenuClickListener = (((menuClickListener == null) ? (menuClickListener = new OnClickListenerImpl1()) : menuClickListener).setValue(prescriptionViewModel));
                // read prescription::onClickViewOriginal
                prescriptionViewOriginalClickListener = (((viewOriginalClickListener == null) ? (viewOriginalClickListener = new OnClickListenerImpl2()) : viewOriginalClickListener).setValue(prescriptionViewModel));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (prescriptionViewModel != null) {
                    // read prescription.isNew
                    prescriptionIsNewJavaLangObjectNullable = prescriptionViewModel.isNew;
                }
                updateRegistration(1, prescriptionIsNewJavaLangObjectNullable);
                if (prescriptionIsNewJavaLangObjectNullable != null) {
                    prescriptionIsNew = prescriptionIsNewJavaLangObjectNullable.get();
                }
                // A null model, field or value unboxes to false, which gives GONE and hides the
                // tag.
                flag1 = androidx.databinding.ViewDataBinding.safeUnbox(prescriptionIsNew);
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= flag1 ? 0x20L : 0x10L;
                }
                // read prescription.isNew ? View.VISIBLE : View.GONE
                prescriptionIsNewInt0 = flag1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // Only the model bit 0x4 and the full-rebind bit 0x8 reach here, so field changes never
        // touch the listeners.
        if ((dirtyFlags & 0xcL) != 0) {
            this.downloadBtn.setOnClickListener(prescriptionDownloadClickListener);
            this.menu.setOnClickListener(prescriptionMenuClickListener);
            this.viewOriginalBtn.setOnClickListener(prescriptionViewOriginalClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, prescriptionTitleJavaLangObjectNullablePrescriptionTitleInt0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.newTag.setVisibility(prescriptionIsNewInt0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): prescription.title
        flag 1 (0x2L): prescription.isNew
        flag 2 (0x4L): prescription
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): prescription.isNew false
        flag 5 (0x20L): prescription.isNew true
      flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public RecordViewModels.Prescription value;
        @Override
        public final void onClick(android.view.View view) { 
            this.value.onClickDownload(view); 
        }
        /**
         * Returns null instead of itself for a null model, so a view only gets this listener
         * together with a model to call. onClick relies on that.
         */
        public final OnClickListenerImpl setValue(RecordViewModels.Prescription value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same shape as the download listener, forwarding taps to onClickMenu.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public RecordViewModels.Prescription value;
        @Override
        public final void onClick(android.view.View view) { 
            this.value.onClickMenu(view); 
        }
        public final OnClickListenerImpl1 setValue(RecordViewModels.Prescription value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same shape again, forwarding taps to onClickViewOriginal.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public RecordViewModels.Prescription value;
        @Override
        public final void onClick(android.view.View view) { 
            this.value.onClickViewOriginal(view); 
        }
        public final OnClickListenerImpl2 setValue(RecordViewModels.Prescription value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
