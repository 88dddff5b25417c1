/*
 * Concrete binding for fragment_all_feedback_v2: it locates the views once, hands them to the base
 * constructor, and keeps textViewExperienceWith in step with mName. mapBindings fills a 29-slot
 * array. Views with ids go to the slots given in sViewsWithIds, and the root (slot 0) and the
 * bound text view (slot 1) are found by layout tags. Pending work is tracked in the mDirtyFlags
 * bitmask: setName sets bit 0x1 and invalidateAll sets 0x2. executeBindings copies and clears the
 * mask under the object lock, then rewrites the text and visibility when either bit was set.
 */
package com.priridex.profile.feedback.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.profile.feedback.BR;
import com.priridex.profile.feedback.R;

public final class FragmentAllFeedbackV2BindingImpl extends FragmentAllFeedbackV2Binding {

    /**
     * Maps each view id to its slot in the bindings array. Only indices 2 to 28 are listed; slots
     * 0 and 1 are filled by tag lookup.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_all_feedback, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.layout_all_feedback_coordinator, 5);
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.filter_card, 7);
        sViewsWithIds.put(R.id.guideline_vertical_start, 8);
        sViewsWithIds.put(R.id.guideline_vertical_end, 9);
        sViewsWithIds.put(R.id.view_share_exp_background, 10);
        sViewsWithIds.put(R.id.text_view_exp_label, 11);
        sViewsWithIds.put(R.id.button_share_your_story, 12);
        sViewsWithIds.put(R.id.filter_and_sort_background, 13);
        sViewsWithIds.put(R.id.text_view_opinions, 14);
        sViewsWithIds.put(R.id.text_view_context_header, 15);
        sViewsWithIds.put(R.id.layout_chip_group, 16);
        sViewsWithIds.put(R.id.chip_group_contexts, 17);
        sViewsWithIds.put(R.id.sorting_spacer, 18);
        sViewsWithIds.put(R.id.text_total_stories, 19);
        sViewsWithIds.put(R.id.sort_button, 20);
        sViewsWithIds.put(R.id.text_sort_key, 21);
        sViewsWithIds.put(R.id.icon_chevron, 22);
        sViewsWithIds.put(R.id.view_pager_all_feedback, 23);
        sViewsWithIds.put(R.id.image_view_all_feedback_error, 24);
        sViewsWithIds.put(R.id.text_view_all_feedback_error, 25);
        sViewsWithIds.put(R.id.button_retry, 26);
        sViewsWithIds.put(R.id.progress_bar_feedback_page, 27);
        sViewsWithIds.put(R.id.group_all_feedback_error, 28);
    }

    public FragmentAllFeedbackV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 is the array size, one more than the highest index, 28, used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private FragmentAllFeedbackV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unpacks the array into the base fields by fixed index, so each index must agree with
        // sViewsWithIds. If one does not, the wrong view is cast, which throws ClassCastException
        // or binds the wrong widget.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[12]
            , (com.google.android.material.chip.ChipGroup) bindings[17]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (com.priridex.fabric.ui.materialdesign.MaterialProgressBar) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.priridex.fabric.core.ui.NonSwipeableViewPager) bindings[23]
            , (android.view.View) bindings[10]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Like the root just above, this view's layout tag was only needed by mapBindings, so it
        // is cleared once the view has been found.
        this.textViewExperienceWith.setTag(null);
        // Stores this binding on the root under the data binding tag id. A later lookup or bind on
        // the same view reads that tag instead of mapping the views again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 0x2, so the first executeBindings sees the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It is assigned rather than ORed in because a full
                // rebind also covers the name bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flags are read under the same lock that setName and executeBindings use. Any nonzero
        // bit means a bind is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given a count of zero observable fields, so no field change
        // ever needs a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.name is recognised, and its value is cast to String, so a non-String object
        // throws ClassCastException. Any other id returns false and stores nothing.
        if (BR.name == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setName(@Nullable String Name) {
        // The field is written before the dirty bit is set, so a bind triggered by this call reads
        // the new value.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that name changed, then asks for executeBindings to be
        // scheduled.
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setName that arrives while this method
        // runs therefore sets a fresh bit and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        int nameEmptyViewGoneViewVisible = 0;
        java.lang.String patientStoryForName = null;
        boolean nameEmpty = false;

        // 0x3 covers both name-changed (0x1) and invalidate-all (0x2). For example, after only
        // setName the copy is 0x1, 0x1 & 0x3 is 1, and the view is rebound; a copy of 0 skips all
        // the work.
        if ((dirtyFlags & 0x3L) != 0) {



                // read @string/patient_story_for with name
                patientStoryForName = textViewExperienceWith.getResources().getString(R.string.patient_story_for, name);
                // read TextUtils.isEmpty(name)
                nameEmpty = TextUtils.isEmpty(name);
            if((dirtyFlags & 0x3L) != 0) {
                if(nameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // hidden when there is no name
                nameEmptyViewGoneViewVisible = nameEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The formatted text is written even when the view goes GONE, so it is already current
        // once a non-empty name makes the view visible again.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textViewExperienceWith, patientStoryForName);
            this.textViewExperienceWith.setVisibility(nameEmptyViewGoneViewVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
