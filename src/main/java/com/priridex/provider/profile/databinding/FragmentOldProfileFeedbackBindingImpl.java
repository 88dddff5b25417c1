/*
 * Fills a single view, the experience label, with the patient_story_for string resource formatted
 * with the doctor name. The other views are only located and handed to the base class.
 * setDoctorName sets dirty bit 0x1 and invalidateAll sets 0x2. Either one schedules a rebind, and
 * executeBindings then takes and clears the bits under the lock and rebuilds the label whenever
 * either bit is set. No observable fields are registered, so onFieldChange never has work to do
 * and a new name arrives only through setDoctorName.
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;

public final class FragmentOldProfileFeedbackBindingImpl extends FragmentOldProfileFeedbackBinding  {

    /**
     * Maps view ids to the 15 slots from 2 to 16, one for each view that has no binding
     * expression.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_vertical_start, 2);
        sViewsWithIds.put(R.id.guideline_vertical_end, 3);
        sViewsWithIds.put(R.id.view_label_divider, 4);
        sViewsWithIds.put(R.id.text_view_share_label, 5);
        sViewsWithIds.put(R.id.button_share_experience, 6);
        sViewsWithIds.put(R.id.group_give_feedback, 7);
        sViewsWithIds.put(R.id.view_button_divider, 8);
        sViewsWithIds.put(R.id.text_view_context_label, 9);
        sViewsWithIds.put(R.id.scroll_view_chips, 10);
        sViewsWithIds.put(R.id.chip_group_contexts, 11);
        sViewsWithIds.put(R.id.text_view_exp_disclaimer, 12);
        sViewsWithIds.put(R.id.view_context_divider, 13);
        sViewsWithIds.put(R.id.recycler_view_feedback, 14);
        sViewsWithIds.put(R.id.group_chips_view, 15);
        sViewsWithIds.put(R.id.group_no_feedback, 16);
    }
    /**
     * Bit 0x1 means the doctor name changed and 0x2 means refresh everything. The field starts at
     * -1 until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentOldProfileFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 17-slot array. Slot 0 is the root ConstraintLayout, slot 1 is the experience
        // label found by its binding tag, and the rest are found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentOldProfileFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[6]
            , (ChipGroup) bindings[11]
            , (Group) bindings[15]
            , (Group) bindings[7]
            , (Group) bindings[16]
            , (Guideline) bindings[3]
            , (Guideline) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[14]
            , (HorizontalScrollView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (View) bindings[8]
            , (View) bindings[13]
            , (View) bindings[4]
            );
        this.layoutProfileFeedback.setTag(null);
        // Clears the lookup tags left by mapBindings so that the tag slot is free for app code.
        this.textViewExperienceLabel.setTag(null);
        // Lets a later bind on this root return this instance instead of building a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already satisfies the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from setDoctorName or invalidateAll until the next executeBindings clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can be routed here, so every call returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.doctorName == variableId) {
            setDoctorName((String) variable);
        }
        else {
            // An unknown id returns false, so callers can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDoctorName(@Nullable String DoctorName) {
        this.mDoctorName = DoctorName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks on this binding before the view update is scheduled.
        notifyPropertyChanged(BR.doctorName);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock means a name set during this pass sets 0x1 again
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String doctorName = mDoctorName;
        String stringDoctorViewExperienceLabel1PatientStoryFor = null;

        // For example, after setDoctorName the flags are 0x1, and 0x1 & 0x3 = 0x1, which is
        // non-zero, so the label is rebuilt. After invalidateAll, 0x2 & 0x3 is also non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // Resolves the string through the label's own resources so that it follows that
                // view's configuration. doctorName is passed as the format argument even when it
                // is null.
                stringDoctorViewExperienceLabel1PatientStoryFor = this.textViewExperienceLabel.getResources().getString(R.string.patient_story_for, doctorName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textViewExperienceLabel, stringDoctorViewExperienceLabel1PatientStoryFor);
        }
    }
}
