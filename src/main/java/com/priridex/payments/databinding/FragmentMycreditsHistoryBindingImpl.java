/*
 * Concrete binding for fragment_mycredits_history that pushes the two bindable models into their
 * views. Construction maps 16 binding slots (tagged views, views listed by id in sViewsWithIds,
 * and three included layouts) and registers the includes as child bindings. It then calls
 * invalidateAll so the first pass fills everything. Setters and change callbacks only set bits in
 * dirtyFlags and request a rebind; executeBindings later reads and clears those bits and updates
 * just the views whose masks match. The toolbar, no-internet and referral-card bindings are kept
 * in step: invalidation, pending checks, the lifecycle owner and execution all pass through to
 * them.
 */
package com.priridex.payments.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.R;
import com.priridex.fabric.core.databinding.LayoutNoInternetBinding;
import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.referral.databinding.LayoutReferralCardBinding;
import com.priridex.fabric.referral.models.ReferralModel;
import com.priridex.payments.BR;
import com.priridex.payments.mypayments.MyCreditsHistoryModel;

public final class FragmentMycreditsHistoryBindingImpl extends FragmentMycreditsHistoryBinding {

    /**
     * Include table for mapBindings. The outer index is the slot of the containing view, and each
     * entry gives the include's tag, the slot its binding fills and its layout. For example, slot
     * 1 contains the referral-card include, whose binding goes to slot 8.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // R here is the core module's resource class, so the toolbar and no-internet layouts come
        // from that module. The ids below are qualified with the payments module's R instead.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {7}, new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_referral_card"},
                new int[]{8}, new int[]{com.priridex.fabric.referral.R.layout.layout_referral_card});
        sIncludes.setIncludes(4, new String[]{"layout_no_internet"},
                new int[]{9}, new int[]{R.layout.layout_no_internet});

        // Views found by id, mapped to slots 6 and 10 to 15. Slots 0 to 5 are views carrying
        // binding tags, which the constructor clears, and slots 7 to 9 are the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.priridex.payments.R.id.my_payment_error_view, 6);
        sViewsWithIds.put(com.priridex.payments.R.id.health_cash_scroll_view, 10);
        sViewsWithIds.put(com.priridex.payments.R.id.current_credit_layout, 11);
        sViewsWithIds.put(com.priridex.payments.R.id.credit_transaction_recycler_view, 12);
        sViewsWithIds.put(com.priridex.payments.R.id.no_credit_text, 13);
        sViewsWithIds.put(com.priridex.payments.R.id.block_payment_view, 14);
        sViewsWithIds.put(com.priridex.payments.R.id.fetching_your_payments, 15);
    }

    /**
     * Pending-change bits: 0x1 toolbar, 0x2 no-internet view, 0x4 referral card, 0x8 referral
     * model, 0x10 credit history, 0x20 full invalidation. 0x40 and 0x80 appear only on the local
     * copy in executeBindings. The field starts at -1 (every bit set), and the constructor's
     * invalidateAll replaces that with 0x20.
     */
    public long dirtyFlags = -1;

    public FragmentMycreditsHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 16-element array by slot from the two tables
        // above; the private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMycreditsHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // Slot 6 arrives as a plain view and is wrapped here into a
        // PaymentErrorScreenLayoutBinding, or left null when that slot is empty. Slots 7 to 9
        // arrive from mapBindings already as bindings.
        super(bindingComponent, root
                , (RelativeLayout) bindings[14],
                (ConstraintLayout)bindings[0], (LinearLayout) bindings[1]
                , (RecyclerView) bindings[12], (LinearLayout) bindings[11], (TextView) bindings[2], (TextView) bindings[3]
                , (TextView) bindings[15], (NestedScrollView) bindings[10], (ToolbarBinding) bindings[7], (RelativeLayout) bindings[5]
                , bindings[6] != null ? PaymentErrorScreenLayoutBinding.bind((View) bindings[6]) : null, (RelativeLayout) bindings[4],
                (LayoutNoInternetBinding) bindings[9]
                , (TextView) bindings[13], (LayoutReferralCardBinding) bindings[8]);
        // Clears the tags on the tagged views now that each is held in a field.
        this.creditHistoryMainLayout.setTag(null);
        this.creditTransactionLayout.setTag(null);
        this.currentCreditTitle.setTag(null);
        this.currentCreditValue.setTag(null);
        // Registers each include as a child binding of this one; the null checks let construction
        // proceed when a slot is empty.
        if (this.myCreditsHistoryToolbar != null) {
            setContainedBinding(this.myCreditsHistoryToolbar);
        }
        this.myPaymentErrorLayout.setTag(null);
        this.myPaymentNoInternetLayout.setTag(null);
        if (this.myPaymentNoInternetView != null) {
            setContainedBinding(this.myPaymentNoInternetView);
        }
        if (this.referralCardLayout != null) {
            setContainedBinding(this.referralCardLayout);
        }
        // Stores this binding on the root under the library's dataBinding tag, so
        // DataBindingUtil.getBinding on that root returns this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for a later pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0 is View.VISIBLE, the value kept when a referral code exists.
        int referralCardVisibility = 0;
        java.lang.String creditHistoryCurrentCredit = null;
        java.lang.String creditHistoryCreditTitle = null;
        // Reads each model once into a local, so this pass uses one pair even if a setter replaces
        // a field while it runs.
        com.priridex.fabric.referral.models.ReferralModel referralModel = mReferralModel;
        com.priridex.payments.mypayments.MyCreditsHistoryModel creditHistory = mCreditHistory;

        // 0x28: referral model changed or everything invalidated
        if ((dirtyFlags & 0x28L) != 0) {
            // the referral card is shown only when there is a referral code
            boolean hasReferralCode = (referralModel != null ? referralModel.getReferralCode() : null) != null;
            // Records the branch taken in the local copy: 0x80 with a referral code, 0x40 without.
            // For example, a null model gives hasReferralCode false, so 0x40 is added and the card
            // becomes GONE.
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= hasReferralCode ? 0x80L : 0x40L;
            }
            if (!hasReferralCode) {
                referralCardVisibility = View.GONE;
            }
        }

        // 0x30: credit history changed or everything invalidated
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null model both strings stay null and are still passed to setText below.
            if (creditHistory != null) {
                creditHistoryCurrentCredit = creditHistory.currentCredit;
                creditHistoryCreditTitle = creditHistory.creditTitle;
            }
        }

        // For example, after setCreditHistory alone the flags are 0x10. That matches 0x30 but not
        // 0x28, so only the two credit texts are written and the referral card is left untouched.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.currentCreditTitle, creditHistoryCreditTitle);
            TextViewBindingAdapter.setText(this.currentCreditValue, creditHistoryCurrentCredit);
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // Visibility goes on the card's root, and the model is handed to the card's own
            // binding even when the card is hidden.
            this.referralCardLayout.getRoot().setVisibility(referralCardVisibility);
            this.referralCardLayout.setReferralModel(referralModel);
        }
        // Runs the three includes' pending bindings after this binding's own view updates.
        executeBindingsOn(myCreditsHistoryToolbar);
        executeBindingsOn(referralCardLayout);
        executeBindingsOn(myPaymentNoInternetView);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyCreditsHistoryToolbar((ToolbarBinding) object, fieldId);

            case 1 :
                return onChangeMyPaymentNoInternetView((LayoutNoInternetBinding) object, fieldId);

            case 2 :
                return onChangeReferralCardLayout((LayoutReferralCardBinding) object, fieldId);

            case 3 :
                return onChangeReferralModel((ReferralModel) object, fieldId);

            case 4 :
                return onChangeCreditHistory((MyCreditsHistoryModel) object, fieldId);

        }
        return false;
    }
    /**
     * Only the whole-object notification BR._all marks a change. A notification for any single
     * property id returns false and leaves the flags as they were; the four handlers below follow
     * the same rule.
     */
    private boolean onChangeMyCreditsHistoryToolbar(ToolbarBinding MyCreditsHistoryToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // The include bits 0x1, 0x2 and 0x4 fall in neither the 0x28 nor the 0x30 mask. So
                // a change in an include alone rewrites none of this binding's own views.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyPaymentNoInternetView(LayoutNoInternetBinding MyPaymentNoInternetView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReferralCardLayout(LayoutReferralCardBinding LayoutReferralCardBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReferralModel(com.priridex.fabric.referral.models.ReferralModel ReferralModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreditHistory(com.priridex.payments.mypayments.MyCreditsHistoryModel CreditHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone meets both masks (0x20 & 0x28 and 0x20 &
                // 0x30 are both nonzero), so dropping the other bits loses no view update.
                dirtyFlags = 0x20L;
        }
        // Invalidates the includes too, so their views are rewritten along with this one.
        myCreditsHistoryToolbar.invalidateAll();
        referralCardLayout.invalidateAll();
        myPaymentNoInternetView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or any include has work left; the lock covers only this
        // binding's own flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (myCreditsHistoryToolbar.hasPendingBindings()) {
            return true;
        }
        if (referralCardLayout.hasPendingBindings()) {
            return true;
        }
        if (myPaymentNoInternetView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes the generic variable-id path to the typed setters. An unknown id returns false,
        // and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.referralModel == variableId) {
            setReferralModel((ReferralModel) variable);
        }
        else if (BR.creditHistory == variableId) {
            setCreditHistory((MyCreditsHistoryModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReferralModel(@Nullable ReferralModel ReferralModel) {
        // Registers the new model under local id 3, replacing any earlier registration there, so
        // its later notifications reach onFieldChange.
        updateRegistration(3, ReferralModel);
        this.mReferralModel = ReferralModel;
        // Sets 0x8, so the next pass recomputes only the referral block.
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.referralModel);
        requestRebind();
    }

    @Override
    public void setCreditHistory(@Nullable MyCreditsHistoryModel CreditHistory) {
        // Registers the new model under local id 4; the 0x10 bit below then limits the next pass
        // to the two credit texts.
        updateRegistration(4, CreditHistory);
        this.mCreditHistory = CreditHistory;
        synchronized(this) {
                dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.creditHistory);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each include, so all three follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        myCreditsHistoryToolbar.setLifecycleOwner(lifecycleOwner);
        referralCardLayout.setLifecycleOwner(lifecycleOwner);
        myPaymentNoInternetView.setLifecycleOwner(lifecycleOwner);
    }
}
