/*
 * Concrete binding for layout_post_feedback that wires views found by mapBindings into the base
 * class and keeps tvFeedbackTitle's text in step with the campaign title. Setters record changes
 * as bits in mDirtyFlags under a lock and call requestRebind. executeBindings later reads and
 * clears those bits and updates only the text that depends on them.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public final class LayoutPostFeedbackBindingImpl extends LayoutPostFeedbackBinding  {

    /**
     * Maps view ids to slots in the bindings array; slots 0 and 1, the root LinearLayout and
     * tvFeedbackTitle, are absent because mapBindings finds them by their data-binding tags
     * instead.
     */
    @Nullable
    public static final SparseIntArray sparseViewIds;
    static {
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.cl_feedback, 5);
        sparseViewIds.put(R.id.tb_feedback, 2);
        sparseViewIds.put(R.id.progressContainer, 3);
        sparseViewIds.put(R.id.sv_feedback, 4);
        sparseViewIds.put(R.id.llc_feedback_questions, 6);
        sparseViewIds.put(R.id.tv_footer_note, 7);
        sparseViewIds.put(R.id.feedback_anonymous_container, 8);
        sparseViewIds.put(R.id.anonymous_checkbox, 9);
        sparseViewIds.put(R.id.submit_btn, 10);
        sparseViewIds.put(R.id.terms, 11);
    }

    public LayoutPostFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sparseViewIds));
    }
    private LayoutPostFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are unpacked by position from the 12-slot array; an empty include slot yields null
        // instead of a nested bind call.
        super(bindingComponent, root
            , (com.priridex.fabric.core.ui.widgets.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , bindings[3] != null ? com.priridex.fabric.databinding.ItemProgressContainerBinding.bind((android.view.View) bindings[3]) : null
            , (com.priridex.fabric.core.ui.widgets.Button) bindings[10]
            , (android.widget.ScrollView) bindings[4]
            , bindings[2] != null ? com.priridex.fabric.databinding.ToolbarLayoutFeedbackBinding.bind((android.view.View) bindings[2]) : null
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[11]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[1]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clears the data-binding tags once views are mapped, then tags the root with this binding
        // so it can be found again from the view.
        this.tvFeedbackTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer set every bit of mDirtyFlags, replacing them with 0x2
        // so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 26, the same id setCampaign passes to notifyPropertyChanged, is
        // accepted; any other id returns false so callers can tell it was not set.
        if (26 == variableId) {
            setCampaign((com.priridex.fabric.entity.FeedBackCampaign.Campaign) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCampaign(@Nullable com.priridex.fabric.entity.FeedBackCampaign.Campaign Campaign) {
        this.mCampaign = Campaign;
        synchronized(this) {
            // Bit 0x1 marks campaign as changed; the view is updated later by the scheduled
            // rebind, not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the setters' lock, so a change made while binding
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String campaignTitle = null;
        com.priridex.fabric.entity.FeedBackCampaign.Campaign campaign = mCampaign;

        // Mask 0x3 covers both the campaign bit and the invalidate-all bit; after setCampaign the
        // flags are 0x1, 0x1 & 0x3 is nonzero, and the title is rebound, with a null campaign
        // passing a null title.
        if ((dirtyFlags & 0x3L) != 0) {



                if (campaign != null) {
                    campaignTitle = campaign.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedbackTitle, campaignTitle);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): campaign
        flag 1 (0x2L): null
    flag mapping end*/
}
