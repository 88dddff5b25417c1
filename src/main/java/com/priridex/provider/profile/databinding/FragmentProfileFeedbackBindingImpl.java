/*
 * Maps the 13 views of the feedback layout once, then uses a bitmask to track which of the four
 * variables changed, and writes only the affected view properties when executeBindings runs. Each
 * setter stores its value, sets its bit under the object lock, notifies listeners and requests a
 * rebind. executeBindings copies the mask and clears it under the same lock, then reads the fields
 * and updates the views outside the lock. Bits are 0x1 percent, 0x2 recommendation visibility, 0x4
 * total votes, 0x8 read-more visibility, and 0x10 for everything, set by invalidateAll.
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;

public final class FragmentProfileFeedbackBindingImpl extends FragmentProfileFeedbackBinding {

    /**
     * Views that have ids but no binding expressions, mapped to slots 5 to 12 of the bindings
     * array. Slots 0 to 4 hold the root and the four views that executeBindings writes, whose tags
     * the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_stories_label, 5);
        sViewsWithIds.put(R.id.text_view_stories_disclaimer, 6);
        sViewsWithIds.put(R.id.view_stories_header_divider, 7);
        sViewsWithIds.put(R.id.view_recommendation_vertical_divider, 8);
        sViewsWithIds.put(R.id.view_recommendation_divider, 9);
        sViewsWithIds.put(R.id.recycler_view_stories, 10);
        sViewsWithIds.put(R.id.group_stories, 11);
        sViewsWithIds.put(R.id.button_share_your_story, 12);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    public FragmentProfileFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 13 is the size of the bindings array and matches the indices 0 to 12 used by the
        // constructor below.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private FragmentProfileFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        super(
                bindingComponent, root,
                (Button) bindings[4],
                (Button) bindings[12],
                (Group) bindings[3],
                (Group) bindings[11],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[10],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (View) bindings[9],
                (View) bindings[8],
                (View) bindings[7]
        );
        // Tags on the mapped views are reset to null, and the root is tagged with this binding,
        // before the first invalidation.
        this.buttonReadAllStories.setTag(null);
        this.groupRecommendation.setTag(null);
        this.layoutProfileFeedback.setTag(null);
        this.textViewRecommendationDisclaimer.setTag(null);
        this.textViewRecommendationPercent.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets 0x10 so that the first pass writes all four view properties.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so a setter that runs during this pass sets
        // a new bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String recommendationPercent = this.mRecommendationPercent;
        int recommendationVisibilityGet = 0;
        Integer recommendationVisibility = this.mRecommendationVisibility;
        Integer totalVotes = this.mTotalVotes;
        Integer readMoreVisibility = this.mReadMoreVisibility;
        int readMoreVisibilityReadMoreVisibilityInt0 = 0;
        String recommendationDisclaimer = null;

        // 0x15 is 0x10, 0x4 and 0x1, because the disclaimer depends on total votes and percent.
        // For example, after setTotalVotes(120) the mask is 0x4: 0x4 & 0x15 is non-zero, so the
        // disclaimer is rebuilt, while 0x12 and 0x18 both test to zero and the visibilities are
        // left alone.
        if ((dirtyFlags & 0x15L) != 0) {
            recommendationDisclaimer =
                    this.textViewRecommendationDisclaimer.getResources().getString(R.string.recommendation_disclaimer, totalVotes, recommendationPercent);
        }


        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns null into 0, so a null recommendation visibility leaves the group
            // visible.
            recommendationVisibilityGet = ViewDataBinding.safeUnbox(recommendationVisibility);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            readMoreVisibilityReadMoreVisibilityInt0 = ViewDataBinding.safeUnbox(readMoreVisibility);
        }
        // Views are written only after every value has been computed from the same snapshot of the
        // fields.
        if ((dirtyFlags & 0x18L) != 0) {

            this.buttonReadAllStories.setVisibility(readMoreVisibilityReadMoreVisibilityInt0);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.groupRecommendation.setVisibility(recommendationVisibilityGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.textViewRecommendationDisclaimer, recommendationDisclaimer);
        }
        // 0x11 is the percent bit plus the full-invalidate bit; total votes do not affect this
        // view.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.textViewRecommendationPercent, recommendationPercent);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment any setter or invalidateAll sets a bit until executeBindings
            // clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 is part of every mask test, so earlier bits
            // would add nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change can
        // need a rebind.
        return false;
    }

    @Override
    public final void setReadMoreVisibility(@Nullable Integer readMoreVisibility) {
        this.mReadMoreVisibility = readMoreVisibility;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners are notified at once with the new field value, while the views update later on
        // the requested rebind.
        notifyPropertyChanged(BR.readMoreVisibility);
        requestRebind();
    }

    @Override
    public final void setRecommendationPercent(@Nullable String recommendationPercent) {
        this.mRecommendationPercent = recommendationPercent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recommendationPercent);
        requestRebind();
    }

    @Override
    public final void setRecommendationVisibility(@Nullable Integer recommendationVisibility) {
        this.mRecommendationVisibility = recommendationVisibility;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recommendationVisibility);
        requestRebind();
    }

    @Override
    public final void setTotalVotes(@Nullable Integer totalVotes) {
        this.mTotalVotes = totalVotes;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.totalVotes);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns false for an id this layout does not declare; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.recommendationPercent == variableId) {
            setRecommendationPercent((String) value);
        } else if (BR.recommendationVisibility == variableId) {
            setRecommendationVisibility((Integer) value);
        } else if (BR.totalVotes == variableId) {
            setTotalVotes((Integer) value);
        } else if (BR.readMoreVisibility == variableId) {
            setReadMoreVisibility((Integer) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
