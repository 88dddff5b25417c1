/*
 * Maps the inflated card into 18 slots, casts those slots into the base class fields and links the
 * three included benefits bindings as children. A single long of dirty bits records pending work,
 * with one bit per include and one bit for a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings act on this binding and also forward to the three
 * includes, so the nested rows stay in step with the card. The flags are read and written under
 * synchronized(this).
 */
package com.priridex.fabric.module.consult.databinding;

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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.module.consult.BR;
import com.priridex.fabric.module.consult.R;

public final class LayoutInsuranceUpsellCardBindingImpl extends LayoutInsuranceUpsellCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor replaces that value with 0x8 through
     * invalidateAll. Bits 0x1, 0x2 and 0x4 mark the instant-issuance, no-medical and
     * comprehensive-cover includes, and 0x8 marks a full rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        // The size of 18 matches the count given to mapBindings: slot 0 is the root, slots 1 to 3
        // are the includes and slots 4 to 17 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        String[] includeLayoutNames = new String[]{
            "layout_insurance_benefits",
            "layout_insurance_benefits",
            "layout_insurance_benefits"
        };
        int[] includeLayoutIds = new int[]{
            1,
            2,
            3
        };
        int[] includeLayoutResources = new int[]{
            R.layout.layout_insurance_benefits,
            R.layout.layout_insurance_benefits,
            R.layout.layout_insurance_benefits
        };
        // Registers the three includes inside the view in slot 0 and assigns them slots 1, 2 and 3
        // in array order; all three use the same layout resource.
        sIncludes
                .setIncludes(0, includeLayoutNames, includeLayoutIds,
                        includeLayoutResources);
        // Each id gets a fixed slot from 4 to 17, and the private constructor reads the same
        // numbers, so any renumbering here has to be mirrored there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_top, 4);
        sViewsWithIds.put(R.id.button_add, 5);
        sViewsWithIds.put(R.id.text_title, 6);
        sViewsWithIds.put(R.id.top_barrier, 7);
        sViewsWithIds.put(R.id.guideline_title, 8);
        sViewsWithIds.put(R.id.txt_benefits, 9);
        sViewsWithIds.put(R.id.benefits_barrier, 10);
        sViewsWithIds.put(R.id.txt_premium_desc, 11);
        sViewsWithIds.put(R.id.user_details_n_declaration, 12);
        sViewsWithIds.put(R.id.text_name, 13);
        sViewsWithIds.put(R.id.button_edit_personal_details, 14);
        sViewsWithIds.put(R.id.check_box_declaration, 15);
        sViewsWithIds.put(R.id.text_declaration, 16);
        sViewsWithIds.put(R.id.text_error, 17);
    }

    public LayoutInsuranceUpsellCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private LayoutInsuranceUpsellCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned in the static block, for example benefitsBarrier from
        // slot 10 and buttonAdd from slot 5; the arguments follow the base constructor's parameter
        // order, not the slot order.
        super(bindingComponent, root, (Barrier) bindings[10],
                (CheckBox) bindings[5],
                (AppCompatTextView) bindings[14],
                (CheckBox) bindings[15],
                (Guideline) bindings[8],
                (AppCompatImageView) bindings[4],
                (LayoutInsuranceBenefitsBinding) bindings[3],
                (LayoutInsuranceBenefitsBinding) bindings[1],
                (LayoutInsuranceBenefitsBinding) bindings[2],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[13],
                (TextView) bindings[6],
                (Barrier) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[11],
                (Group) bindings[12]);
        // Link the included layouts to this containing binding
        ViewDataBinding layoutComprehensiveCover = this.layoutComprehensiveCover;
        // Registers each non-null include with this binding as its containing binding, so the
        // include's rebind requests go through this parent.
        if (layoutComprehensiveCover != null) {
            setContainedBinding(layoutComprehensiveCover);
        }
        ViewDataBinding layoutInstantIssuance = this.layoutInstantIssuance;
        if (layoutInstantIssuance != null) {
            setContainedBinding(layoutInstantIssuance);
        }
        ViewDataBinding layoutNoMedicalRequired = this.layoutNoMedicalRequired;
        if (layoutNoMedicalRequired != null) {
            setContainedBinding(layoutNoMedicalRequired);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Once the plain tag on the root ConstraintLayout has been cleared, this binding is stored
        // under the library's dataBinding tag key, so the root view maps back to it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This call must come last because invalidateAll dereferences all three include fields,
        // which are only set by the super call above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, so any pending include bits are replaced by
            // the single full-rebind bit 0x8 before each include is invalidated on its own.
            mDirtyFlags = 0x8L;
        }
        layoutInstantIssuance.invalidateAll();
        layoutNoMedicalRequired.invalidateAll();
        layoutComprehensiveCover.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // For example, invalidateAll leaves 0x8, and a later change on the no-medical include
            // ORs in 0x2 to give 0xA, so this returns true until executeBindings resets the flags
            // to 0. With its own flags at 0, it still returns true if any include has pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutInstantIssuance.hasPendingBindings()) {
            return true;
        }
        if (layoutNoMedicalRequired.hasPendingBindings()) {
            return true;
        }
        if (layoutComprehensiveCover.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int dataBindingUtil) {
        // localFieldId 0, 1 and 2 map to the instant-issuance, no-medical and comprehensive-cover
        // includes; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInstantIssuance((LayoutInsuranceBenefitsBinding) object, dataBindingUtil);
            case 1 :
                return onChangeLayoutNoMedicalRequired((LayoutInsuranceBenefitsBinding) object, dataBindingUtil);
            case 2 :
                return onChangeLayoutComprehensiveCover((LayoutInsuranceBenefitsBinding) object, dataBindingUtil);
        }
        return false;
    }

    private boolean onChangeLayoutInstantIssuance(LayoutInsuranceBenefitsBinding LayoutInstantIssuance, int dataBindingUtil) {
        // Only a whole-object change (BR._all) marks this include dirty and returns true; a change
        // to a single property is ignored here.
        if (dataBindingUtil == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutNoMedicalRequired(LayoutInsuranceBenefitsBinding LayoutNoMedicalRequired, int dataBindingUtil) {
        if (dataBindingUtil == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutComprehensiveCover(LayoutInsuranceBenefitsBinding LayoutComprehensiveCover, int dataBindingUtil) {
        if (dataBindingUtil == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int dataBindingUtil, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutInstantIssuance.setLifecycleOwner(lifecycleOwner);
        layoutNoMedicalRequired.setLifecycleOwner(lifecycleOwner);
        layoutComprehensiveCover.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the includes run, so a change raised while they execute
            // sets fresh bits instead of being wiped. The card itself sets no view values and only
            // delegates to its includes.
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(layoutInstantIssuance);
        executeBindingsOn(layoutNoMedicalRequired);
        executeBindingsOn(layoutComprehensiveCover);
    }
}
