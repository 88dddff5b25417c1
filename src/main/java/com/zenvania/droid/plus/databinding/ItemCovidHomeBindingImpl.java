/*
 * Concrete binding for item_covid_home that locates every view once, stores it in the superclass
 * fields and coordinates the two included bindings. Construction maps the layout into an indexed
 * array, passes the slots to the superclass, then calls invalidateAll so the first pass runs. It
 * has no expressions of its own, so rebinding only tracks dirty bits and forwards work, the
 * lifecycle owner and pending checks to doctorNotAssigned and doctorAssigned. mDirtyFlags is the
 * shared state, read and written under synchronized(this).
 */
package com.zenvania.droid.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvania.droid.plus.BR;
import com.zenvania.droid.plus.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemCovidHomeBindingImpl extends ItemCovidHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the card root, 1 the ConstraintLayout holding the includes, 2 and 3
        // the included layouts, and 4 through 12 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Both includes sit inside slot 1; layout names map to slots 2 and 3 in the same order as
        // the layout resources.
        sIncludes.setIncludes(1, 
            new String[] {"layout_doctor_not_assigned", "layout_doctor_assigned"},
            new int[] {2, 3},
            new int[] {R.layout.layout_doctor_not_assigned,
                R.layout.layout_doctor_assigned});
        // Views that carry an android id are mapped from that id to their slot in the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.divider1, 5);
        sViewsWithIds.put(R.id.text_consultation_title, 6);
        sViewsWithIds.put(R.id.text_consultation_time, 7);
        sViewsWithIds.put(R.id.text_consultation_time_slot_change, 8);
        sViewsWithIds.put(R.id.text_consultation_note, 9);
        sViewsWithIds.put(R.id.divider2, 10);
        sViewsWithIds.put(R.id.btn_goto_consultation, 11);
        sViewsWithIds.put(R.id.btn_view_consultation_history, 12);
    }

    public ItemCovidHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCovidHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot fixed in the static block, e.g. slot 11 is btnGotoConsultation
        // and slot 0 the card.
        super(bindingComponent, root
            , (Barrier) bindings[4]
            , (MaterialButton) bindings[11]
            , (MaterialButton) bindings[12]
            , (View) bindings[5]
            , (View) bindings[10]
            , (LayoutDoctorAssignedBinding) bindings[3]
            , (LayoutDoctorNotAssignedBinding) bindings[2]
            , (MaterialCardView) bindings[0]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[6]
            );
        // Links each included binding to this one as its container, before invalidateAll reaches
        // them.
        setContainedBinding(this.doctorAssigned);
        setContainedBinding(this.doctorNotAssigned);
        // Clears the tags on the two views found without an id, so the markers used during mapping
        // do not stay on them.
        this.layoutCovidCare.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Stores this binding on the root under the data-binding tag id so the library can find
        // the existing binding for this view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (all), replacing the initial all-ones value; the includes are
                // invalidated by their own calls below.
                mDirtyFlags = 0x4L;
        }
        doctorNotAssigned.invalidateAll();
        doctorAssigned.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, so callers get one answer for the
        // whole tree.
        if (doctorNotAssigned.hasPendingBindings()) {
            return true;
        }
        if (doctorAssigned.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes receive the same owner so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        doctorNotAssigned.setLifecycleOwner(lifecycleOwner);
        doctorAssigned.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two local fields counted in the super constructor call; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDoctorNotAssigned((LayoutDoctorNotAssignedBinding) object, fieldId);
            case 1 :
                return onChangeDoctorAssigned((LayoutDoctorAssignedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoctorNotAssigned(LayoutDoctorNotAssignedBinding doctorNotAssigned, int fieldId) {
        // Only a whole-object change sets bit 0; a change to a single field of the include sets
        // nothing and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoctorAssigned(LayoutDoctorAssignedBinding doctorAssigned, int fieldId) {
        // Same rule as above, recorded in bit 1 for the assigned include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change arriving during that work
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(doctorNotAssigned);
        executeBindingsOn(doctorAssigned);
    }
    // flag 0 (0x1L): doctorNotAssigned, flag 1 (0x2L): doctorAssigned, flag 2 (0x4L): all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
