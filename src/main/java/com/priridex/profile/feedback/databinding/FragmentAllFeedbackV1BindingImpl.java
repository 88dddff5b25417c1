/*
 * Concrete binding for fragment_all_feedback_v1 that maps the views and keeps a single expression
 * up to date: the experience label built from the name variable. setName, reached directly or
 * through setVariable, stores the value and sets a dirty bit. executeBindings then takes a
 * snapshot of the bits, clears them, formats the label text and hides the label when the name is
 * empty. All access to the flags is synchronized on the binding, so bits set on one thread are not
 * lost by a rebind running on another.
 */
package com.priridex.profile.feedback.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.profile.feedback.BR;
import com.priridex.profile.feedback.R;

public final class FragmentAllFeedbackV1BindingImpl extends FragmentAllFeedbackV1Binding  {

    /**
     * Slots 2 to 21 hold views found by id; slot 0 is the root layout and slot 1 is the experience
     * label, which is not in this id map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_all_feedback, 2);
        sViewsWithIds.put(R.id.layout_all_feedback_coordinator, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.guideline_vertical_start, 5);
        sViewsWithIds.put(R.id.guideline_vertical_end, 6);
        sViewsWithIds.put(R.id.view_share_exp_background, 7);
        sViewsWithIds.put(R.id.text_view_exp_label, 8);
        sViewsWithIds.put(R.id.button_share_your_story, 9);
        sViewsWithIds.put(R.id.view_context_background, 10);
        sViewsWithIds.put(R.id.text_view_opinions, 11);
        sViewsWithIds.put(R.id.text_view_context_header, 12);
        sViewsWithIds.put(R.id.layout_chip_group, 13);
        sViewsWithIds.put(R.id.chip_group_contexts, 14);
        sViewsWithIds.put(R.id.tabLayout, 15);
        sViewsWithIds.put(R.id.view_pager_all_feedback, 16);
        sViewsWithIds.put(R.id.image_view_all_feedback_error, 17);
        sViewsWithIds.put(R.id.text_view_all_feedback_error, 18);
        sViewsWithIds.put(R.id.button_retry, 19);
        sViewsWithIds.put(R.id.progress_bar_feedback_page, 20);
        sViewsWithIds.put(R.id.group_all_feedback_error, 21);
    }

    public FragmentAllFeedbackV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots cover the root, the experience label and the twenty id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private FragmentAllFeedbackV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.chip.ChipGroup) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (com.priridex.fabric.ui.materialdesign.MaterialProgressBar) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            , (android.view.View) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.textViewExperienceWith.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; executeBindings tests it together with the
                // name bit 0x1 under the mask 0x3, so either bit triggers the label update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the name variable is accepted; any other id returns false, so the caller can tell
        // the value was not applied.
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // OR-ing keeps any pending invalidation; for example, after the constructor sets 0x2,
            // a setName makes the flags 0x3 until the rebind clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags in one synchronized step means that a setName
            // arriving during this pass sets new bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String textViewExperienceWithAndroidStringPatientStoryForName = null;
        android.content.res.Resources textViewExperienceWithResources = null;
        // Starts at 0, which is View.VISIBLE, and changes only to GONE when the name is empty;
        // TextUtils.isEmpty treats null as empty.
        int textViewExperienceWithVisibility = 0;

        // Example: a name set after the first bind leaves dirtyFlags at 0x1, and 0x1 & 0x3 is
        // non-zero, so the text is formatted and the visibility chosen; with flags at 0, nothing
        // is read.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read textViewExperienceWith.getResources()
                    textViewExperienceWithResources = textViewExperienceWith.getResources();
                    // read textViewExperienceWith.getResources().getString(R.string.patient_story_for, name)
                    textViewExperienceWithAndroidStringPatientStoryForName = textViewExperienceWithResources.getString(R.string.patient_story_for, name);
                    // read android.text.TextUtils.isEmpty(name)
                    boolean nameEmpty = TextUtils.isEmpty(name);
                    if ((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= nameEmpty ? 0x8L : 0x4L;
                    }
                    // hide the label when there is no name
                    if (nameEmpty) {
                        textViewExperienceWithVisibility = View.GONE;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and visibility are written together, so a label hidden for an empty name is
            // shown again as soon as a non-empty name arrives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewExperienceWith, textViewExperienceWithAndroidStringPatientStoryForName);
            this.textViewExperienceWith.setVisibility(textViewExperienceWithVisibility);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
