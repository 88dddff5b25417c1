/*
 * Binds the consult payment summary screen, which has no variables of its own. The static tables
 * tell the data binding library's mapBindings where each of 57 views and included layouts sits in
 * the inflated tree, and the constructor passes the resulting array to the base class. The
 * constructor then links the six included child bindings to this one and schedules the first bind.
 * The dirty flags only record that a child changed or that everything was invalidated;
 * executeBindings clears them and runs each child's pending bindings in a fixed order. Lifecycle
 * owners, invalidation and pending-binding checks are passed on to the same six children.
 */
package com.priridex.fabric.module.consult.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.controller.R;
import com.priridex.fabric.module.consult.BR;

/**
 * Supplies the abstract binding's view fields by slot in the array built by mapBindings; it
 * declares no bindable variables.
 */
public final class FragmentConsultPaymentSummaryBindingImpl extends FragmentConsultPaymentSummaryBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Describes the included layouts per parent view. Index 0, the root ConstraintLayout,
        // holds the generic error layout at slot 14. Index 1, the inner ConstraintLayout, holds
        // the five module layouts at slots 9 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        // The unqualified R here is the imported controller R, so the error layout comes from that
        // module; the other layouts are qualified with this module's R.
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_generic"},
            new int[] {14},
            new int[] {R.layout.layout_error_generic});
        sIncludes.setIncludes(1, 
            new String[] {"item_display_card", "layout_doctor", "layout_insurance_upsell_card", "layout_coupon", "layout_data_privacy"},
            new int[] {9, 10, 11, 12, 13},
            new int[] {com.priridex.fabric.module.consult.R.layout.item_display_card, com.priridex.fabric.module.consult.R.layout.layout_doctor, com.priridex.fabric.module.consult.R.layout.layout_insurance_upsell_card, com.priridex.fabric.module.consult.R.layout.layout_coupon, com.priridex.fabric.module.consult.R.layout.layout_data_privacy});
        // Maps view ids found by lookup to their slot in the bindings array. Slots 2 to 8 are the
        // divider and progress bar includes, which are wrapped with a plain bind call in the
        // constructor. Slots 15 to 56 are ordinary views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.divider_chat_with_verified_dr, 2);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.divider_speciality, 3);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.divider_preferred_language, 4);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.divider_upsell_card, 5);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.divider_coupon, 6);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.divider_payment_details, 7);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.progress_bar, 8);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.layout_payment_summary, 15);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.value_props, 16);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.indicator, 17);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.divider_display_card, 18);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.display_card_group, 19);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.start_guideline, 20);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.end_guideline, 21);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.title_chat_with_verified_dr, 22);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.sub_title_chat_with_verified_dr, 23);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.rl_chat_with_verified_dr, 24);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.speciality_group, 25);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.selection_title, 26);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.speciality_recycler_view, 27);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.preferred_language_title, 28);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.preferred_language_subtitle, 29);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.preferred_language_recyclerview, 30);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.preferred_language_error, 31);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.preferred_language_group, 32);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.followup_group, 33);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.layout_followup, 34);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.upsell_recycler_view, 35);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.coupon_group, 36);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.footer_text, 37);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.footer_rv, 38);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.breakup_views, 39);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.final_amount, 40);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.view_breakup, 41);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.free_consultation_group, 42);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.free_text, 43);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.consultation_text, 44);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.bottom_view, 45);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.layout_quick_pay, 46);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.layout_quick_see_more_option, 47);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.layout_quick_pay_loader, 48);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.cta, 49);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.view_empty_top_space_for_bottom_details, 50);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.dismiss_button, 51);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.view_bottom_details_bg, 52);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.title_chat_with_verified_dr_bottom, 53);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.sub_title_chat_with_verified_dr_bottom, 54);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.rl_chat_with_verified_doctor_details, 55);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.doctor_details_view, 56);
    }

    public FragmentConsultPaymentSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 57-entry array from the tags
        // and the two tables. The size must cover the highest slot used: 56 + 1 = 57.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private FragmentConsultPaymentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order, so
        // renumbering a slot or reordering parameters hands a view to the wrong field. The divider
        // and progress bar includes arrive as plain views and are wrapped with bind only when
        // present; otherwise that field is null.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Barrier) bindings[45]
            , (androidx.constraintlayout.widget.Group) bindings[39]
            , (com.priridex.fabric.module.consult.databinding.LayoutInsuranceUpsellCardBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.appcompat.widget.AppCompatButton) bindings[49]
            , (com.priridex.fabric.module.consult.databinding.LayoutDataPrivacyBinding) bindings[13]
            , (android.widget.ImageView) bindings[51]
            , (com.priridex.fabric.module.consult.databinding.ItemDisplayCardBinding) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , bindings[2] != null ? com.priridex.fabric.module.consult.databinding.DividerPaymentSummaryBinding.bind((View) bindings[2]) : null
            , bindings[6] != null ? com.priridex.fabric.module.consult.databinding.DividerPaymentSummaryBinding.bind((View) bindings[6]) : null
            , (android.view.View) bindings[18]
            , bindings[7] != null ? com.priridex.fabric.module.consult.databinding.DividerPaymentSummaryBinding.bind((View) bindings[7]) : null
            , bindings[4] != null ? com.priridex.fabric.module.consult.databinding.DividerPaymentSummaryBinding.bind((View) bindings[4]) : null
            , bindings[3] != null ? com.priridex.fabric.module.consult.databinding.DividerPaymentSummaryBinding.bind((View) bindings[3]) : null
            , bindings[5] != null ? com.priridex.fabric.module.consult.databinding.DividerPaymentSummaryBinding.bind((View) bindings[5]) : null
            , (androidx.constraintlayout.widget.Group) bindings[56]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (com.priridex.fabric.core.ui.LinePagerIndicator) bindings[17]
            , (com.priridex.fabric.module.consult.databinding.LayoutCouponBinding) bindings[12]
            , (com.priridex.fabric.module.consult.databinding.LayoutDoctorBinding) bindings[10]
            , (androidx.compose.ui.platform.ComposeView) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.compose.ui.platform.ComposeView) bindings[46]
            , (androidx.compose.ui.platform.ComposeView) bindings[48]
            , (androidx.compose.ui.platform.ComposeView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , bindings[8] != null ? com.priridex.fabric.core.databinding.LayoutProgressBarTransparentBinding.bind((View) bindings[8]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.view.View) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (android.view.View) bindings[50]
            );
        // link the included layouts back to this binding
        if (this.cardInsuranceUpsell != null) {
            // setContainedBinding registers the child so its change reports reach onFieldChange
            // here. The null guards skip any include that mapBindings did not find.
            setContainedBinding(this.cardInsuranceUpsell);
        }
        if (this.dataPrivacyCard != null) {
            setContainedBinding(this.dataPrivacyCard);
        }
        if (this.displayCard != null) {
            setContainedBinding(this.displayCard);
        }
        if (this.errorView != null) {
            setContainedBinding(this.errorView);
        }
        if (this.layoutCoupon != null) {
            setContainedBinding(this.layoutCoupon);
        }
        if (this.layoutDoctor != null) {
            setContainedBinding(this.layoutDoctor);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // The two setTag(null) calls above clear the lookup tags on the layout containers. Tagging
        // the root with this binding lets the library find it again from the view, for example
        // through DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and requests the first rebind; until that pass runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 6 (0x40) is set only here and replaces any
                // per-child bits, since each child is invalidated directly below.
                mDirtyFlags = 0x40L;
        }
        displayCard.invalidateAll();
        layoutDoctor.invalidateAll();
        cardInsuranceUpsell.invalidateAll();
        layoutCoupon.invalidateAll();
        dataPrivacyCard.invalidateAll();
        errorView.invalidateAll();
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // several invalidations in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, then asks each child in turn; the
        // first child with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (displayCard.hasPendingBindings()) {
            return true;
        }
        if (layoutDoctor.hasPendingBindings()) {
            return true;
        }
        if (cardInsuranceUpsell.hasPendingBindings()) {
            return true;
        }
        if (layoutCoupon.hasPendingBindings()) {
            return true;
        }
        if (dataPrivacyCard.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The argument is neither read nor stored, and the result is true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children receive the same owner, so any lifecycle-aware data in their own expressions
        // follows the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        displayCard.setLifecycleOwner(lifecycleOwner);
        layoutDoctor.setLifecycleOwner(lifecycleOwner);
        cardInsuranceUpsell.setLifecycleOwner(lifecycleOwner);
        layoutCoupon.setLifecycleOwner(lifecycleOwner);
        dataPrivacyCard.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which child reported the change, in the order given in the flag
        // mapping. Any other id returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeDataPrivacyCard((com.priridex.fabric.module.consult.databinding.LayoutDataPrivacyBinding) object, fieldId);
            case 1 :
                return onChangeLayoutDoctor((com.priridex.fabric.module.consult.databinding.LayoutDoctorBinding) object, fieldId);
            case 2 :
                return onChangeErrorView((com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding) object, fieldId);
            case 3 :
                return onChangeDisplayCard((com.priridex.fabric.module.consult.databinding.ItemDisplayCardBinding) object, fieldId);
            case 4 :
                return onChangeCardInsuranceUpsell((com.priridex.fabric.module.consult.databinding.LayoutInsuranceUpsellCardBinding) object, fieldId);
            case 5 :
                return onChangeLayoutCoupon((com.priridex.fabric.module.consult.databinding.LayoutCouponBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets a bit; a report for a single field returns false.
     * Example: with flags at 0, a data privacy change leaves 0x1, so hasPendingBindings returns
     * true.
     */
    private boolean onChangeDataPrivacyCard(com.priridex.fabric.module.consult.databinding.LayoutDataPrivacyBinding DataPrivacyCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDoctor(com.priridex.fabric.module.consult.databinding.LayoutDoctorBinding LayoutDoctor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding ErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDisplayCard(com.priridex.fabric.module.consult.databinding.ItemDisplayCardBinding DisplayCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardInsuranceUpsell(com.priridex.fabric.module.consult.databinding.LayoutInsuranceUpsellCardBinding CardInsuranceUpsell, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCoupon(com.priridex.fabric.module.consult.databinding.LayoutCouponBinding LayoutCoupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: after invalidateAll has set 0x40, a coupon change ORs in 0x20,
                    // giving 0x60. Both bits remain until executeBindings clears them.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the children run, so a child change that arrives during the
        // pass sets a fresh bit and causes another pass instead of being lost. No bit is read,
        // because with no variables every pass just flushes the children.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings immediately, in this fixed order.
        executeBindingsOn(displayCard);
        executeBindingsOn(layoutDoctor);
        executeBindingsOn(cardInsuranceUpsell);
        executeBindingsOn(layoutCoupon);
        executeBindingsOn(dataPrivacyCard);
        executeBindingsOn(errorView);
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll replaces the value with 0x40. Bits 0 to 5 belong to the children as listed
     * below; bit 6 is the full invalidation.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataPrivacyCard
        flag 1 (0x2L): layoutDoctor
        flag 2 (0x4L): errorView
        flag 3 (0x8L): displayCard
        flag 4 (0x10L): cardInsuranceUpsell
        flag 5 (0x20L): layoutCoupon
        flag 6 (0x40L): null
    flag mapping end*/
}
