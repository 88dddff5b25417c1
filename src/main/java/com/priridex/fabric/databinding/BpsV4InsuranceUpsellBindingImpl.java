/*
 * Connects the bps_v4_insurance_upsell views to an InsuranceUpsellView model. Three views show
 * values read from the model, and the rest are only found and stored. The constructor has
 * mapBindings collect twenty views, casts each slot into the parent's fields, clears the tags on
 * the bound views and registers itself on the root. setInsuranceUpsellView and invalidateAll each
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and, if either was set, copies ctaText, headerImageUrl and disclaimerText into the views.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.models.InsuranceUpsellView;

public final class BpsV4InsuranceUpsellBindingImpl extends BpsV4InsuranceUpsellBinding {

    /**
     * Lists only the views found by id, in slots 4 to 19. Slots 1, 2 and 3 hold imageTop,
     * buttonEditPersonalDetails and textDisclaimerText, which mapBindings places by their binding
     * tags, and slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 4);
        sViewsWithIds.put(R.id.end_guideline, 5);
        sViewsWithIds.put(R.id.top_guideline, 6);
        sViewsWithIds.put(R.id.bottom_guideline, 7);
        sViewsWithIds.put(R.id.button_add, 8);
        sViewsWithIds.put(R.id.text_header, 9);
        sViewsWithIds.put(R.id.top_barrier, 10);
        sViewsWithIds.put(R.id.guideline_title, 11);
        sViewsWithIds.put(R.id.text_sub_header, 12);
        sViewsWithIds.put(R.id.recycler_benefits, 13);
        sViewsWithIds.put(R.id.benefits_barrier, 14);
        sViewsWithIds.put(R.id.user_details_with_declaration, 15);
        sViewsWithIds.put(R.id.text_name, 16);
        sViewsWithIds.put(R.id.check_box_declaration, 17);
        sViewsWithIds.put(R.id.text_declaration, 18);
        sViewsWithIds.put(R.id.text_declaration_error, 19);
    }

    /**
     * Bit 0x1 marks the model as changed and 0x2 marks a full invalidation. The initial -1 lasts
     * only until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public BpsV4InsuranceUpsellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private BpsV4InsuranceUpsellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (Barrier) bindings[14]
                , (Guideline) bindings[7]
                , (CheckBox) bindings[8]
                , (AppCompatTextView) bindings[2]
                , (CheckBox) bindings[17]
                , (Guideline) bindings[5]
                , (Guideline) bindings[11]
                , (AppCompatImageView) bindings[1]
                , (RecyclerView) bindings[13]
                , (Guideline) bindings[4]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (AppCompatTextView) bindings[16]
                , (TextView) bindings[12]
                , (Barrier) bindings[10]
                , (Guideline) bindings[6]
                , (Group) bindings[15]
        );
        // These three views receive bound values. Their tags served only to place them in the
        // array, so they are cleared here.
        this.buttonEditPersonalDetails.setTag(null);
        this.imageTop.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textDisclaimerText.setTag(null);
        // Lets this binding be looked up later from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. executeBindings treats 0x1 and 0x2 alike through its 0x3
            // mask, so replacing a pending 0x1 still produces a full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 87 is the only variable id accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (87 == variableId) {
            setInsuranceUpsellView((InsuranceUpsellView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setInsuranceUpsellView(@Nullable InsuranceUpsellView InsuranceUpsellView) {
        this.mInsuranceUpsellView = InsuranceUpsellView;
        synchronized (this) {
            // The bit is set before requestRebind so the scheduled executeBindings sees the new
            // model. notifyPropertyChanged reports id 87 to listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs meanwhile adds fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String insuranceUpsellViewDisclaimerText = null;
        java.lang.String insuranceUpsellViewCtaText = null;
        java.lang.String insuranceUpsellViewHeaderImageUrl = null;
        com.priridex.fabric.patientdetails.models.InsuranceUpsellView insuranceUpsellView = mInsuranceUpsellView;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero. With no
        // model set, all three strings stay null and are written as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (insuranceUpsellView != null) {
                // read insuranceUpsellView.disclaimerText
                insuranceUpsellViewDisclaimerText = insuranceUpsellView.getDisclaimerText();
                // read insuranceUpsellView.ctaText
                insuranceUpsellViewCtaText = insuranceUpsellView.getCtaText();
                // read insuranceUpsellView.headerImageUrl
                insuranceUpsellViewHeaderImageUrl = insuranceUpsellView.getHeaderImageUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.buttonEditPersonalDetails, insuranceUpsellViewCtaText);
            // The header image url goes to ImageViewBindingAttribute even when it is null.
            ImageViewBindingAttribute.setImageUsingGlide(this.imageTop, insuranceUpsellViewHeaderImageUrl, null, false);
            TextViewBindingAdapter.setText(this.textDisclaimerText, insuranceUpsellViewDisclaimerText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): insuranceUpsellView
        flag 1 (0x2L): null
    flag mapping end*/
}
