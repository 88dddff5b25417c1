/*
 * Fills the bill section views from a BillSectionView. Each text field is copied into its
 * TextView, and that view is shown only when the text is non-empty. Four boolean flags show or
 * hide the benefits section, the coupon section, the remove-coupon icon and the reimbursement
 * banner. setBillSectionView and invalidateAll set bits in dirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under a lock and, if either low bit was set,
 * rewrites every bound view in one pass. The constructor ends with invalidateAll, so the first
 * pass writes every view even if no model is ever set.
 */
package com.priridex.fabric.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.models.BillSectionView;

public final class BpsV4BillSectionBindingImpl extends BpsV4BillSectionBinding {
    /**
     * Maps the six views that are found by id to their slots, 21 to 26, in the 27-entry array
     * built by mapBindings. The private constructor reads those slots by the same indices, so an
     * entry here and its cast there must change together.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Bit 0: billSectionView changed, bit 1: full rebind requested.
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.icon_coupon, 21);
        viewsWithIds.put(R.id.coupon_cta_barrier, 22);
        viewsWithIds.put(R.id.icon_benefits, 23);
        viewsWithIds.put(R.id.rv_bill_items, 24);
        viewsWithIds.put(R.id.divider_horizontal, 25);
        viewsWithIds.put(R.id.img_plus_icon, 26);
    }

    /**
     * Resolves the layout's views into a 27-slot array before delegating. The count must cover the
     * highest index used, which is 26.
     */
    public BpsV4BillSectionBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 27, null, viewsWithIds));
    }

    private BpsV4BillSectionBindingImpl(@Nullable DataBindingComponent component, @NonNull View view,
            Object[] bindings) {
        // Each argument is matched to a view by slot index, not by position. Slot 0 is the root
        // ConstraintLayout that becomes bpsContentView, and slot 1 is the coupon section. The
        // id-mapped slots 21 to 26 supply the barrier, divider, icons and RecyclerView. A wrong
        // index here casts the wrong view and throws ClassCastException.
        super(component, view, (TextView) bindings[11], (Space) bindings[7], (ConstraintLayout) bindings[8],
                (TextView) bindings[10], (TextView) bindings[9], (View) bindings[18], (Space) bindings[12],
                (ConstraintLayout) bindings[0], (Button) bindings[5], (Barrier) bindings[22],
                (TextView) bindings[4], (ImageView) bindings[6], (ConstraintLayout) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2], (View) bindings[25], (ImageView) bindings[23],
                (ImageView) bindings[21], (ImageView) bindings[26], (RecyclerView) bindings[24],
                (Space) bindings[16], (TextView) bindings[17], (TextView) bindings[13], (TextView) bindings[15],
                (TextView) bindings[14], (TextView) bindings[20], (TextView) bindings[19]);
        // Only views taken from slots 0 to 20 have their plain tag cleared. The six id-mapped
        // views keep theirs.
        benefitFooterText.setTag(null);
        benefitsEmptyView.setTag(null);
        benefitsSection.setTag(null);
        benefitsSubtext.setTag(null);
        benefitsTitle.setTag(null);
        bgPlusReimbursementBanner.setTag(null);
        billEmptyView.setTag(null);
        bpsContentView.setTag(null);
        couponApply.setTag(null);
        couponErrorMessage.setTag(null);
        couponRemove.setTag(null);
        couponSection.setTag(null);
        couponSubtext.setTag(null);
        couponTitle.setTag(null);
        spaceAmountSaved.setTag(null);
        tvAmountSavedFooter.setTag(null);
        tvTitle.setTag(null);
        tvTotalPayableAmount.setTag(null);
        tvTotalPayableHeader.setTag(null);
        txtPlusReimbursementBody.setTag(null);
        txtPlusReimbursementHeader.setTag(null);
        // Registers this binding on the root under the library's dataBinding key.
        // DataBindingUtil.getBinding and a later bind call on the same root use this key to find
        // it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-rebind bit, so the first executeBindings writes all views and hides every
        // one whose text is missing.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Takes a snapshot and clears the bits under the same lock the setters use. A
        // setBillSectionView call arriving during this pass therefore sets fresh bits and triggers
        // another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once, so the whole pass works from one model reference even if the field is
        // replaced meanwhile.
        BillSectionView sectionView = this.billSectionView;
        // Non-zero when bit 0 (new model) or bit 1 (full rebind) is set. For example, after only
        // setBillSectionView the snapshot is 1, so changed is 1 and every view is rewritten; this
        // binding has no narrower bits to act on.
        long changed = flags & 3L;
        String couponTitleText = null;
        String billDetailsTitleText = null;
        String benefitsTitleText = null;
        String couponCtaText = null;
        String totalPayableText = null;
        String couponDescriptionText = null;
        String benefitsDescriptionText = null;
        String totalPayableAmountText = null;
        String billSplitFooterText = null;
        String plusReimbursementBodyText = null;
        String benefitFooterValue = null;
        String couponErrorText = null;
        String plusReimbursementHeaderText = null;
        // These defaults of 0 (View.VISIBLE) are only written to views when changed is non-zero,
        // and every one is reassigned below before that happens.
        int couponTitleVisibility = 0;
        int benefitsSectionVisibility = 0;
        int billDetailsTitleVisibility = 0;
        int benefitsTitleVisibility = 0;
        int couponCtaVisibility = 0;
        int totalPayableTextVisibility = 0;
        int couponDescriptionVisibility = 0;
        int benefitsDescriptionVisibility = 0;
        int totalPayableAmountVisibility = 0;
        int billSplitFooterVisibility = 0;
        int plusReimbursementBodyVisibility = 0;
        int benefitFooterVisibility = 0;
        int couponErrorVisibility = 0;
        int plusReimbursementBannerVisibility = 0;
        int couponSectionVisibility = 0;
        int plusReimbursementHeaderVisibility = 0;
        int removeCouponVisibility = 0;
        if (changed != 0L) {
            boolean benefitsSectionVisible = false;
            boolean couponSectionVisible = false;
            boolean removeCouponVisible = false;
            boolean plusReimbursementVisible = false;
            // With a null model every string stays null and every flag stays false. Each text view
            // and all four flag-driven views are then hidden, so the section empties instead of
            // throwing.
            if (sectionView != null) {
                couponTitleText = sectionView.couponTitle;
                benefitsSectionVisible = sectionView.benefitsSectionVisibility;
                billDetailsTitleText = sectionView.billDetailsTitle;
                benefitsTitleText = sectionView.benefitsTitle;
                couponCtaText = sectionView.couponCtaText;
                totalPayableText = sectionView.totalPayableText;
                couponDescriptionText = sectionView.couponDescription;
                benefitsDescriptionText = sectionView.benefitsDescription;
                totalPayableAmountText = sectionView.totalPayableAmount;
                billSplitFooterText = sectionView.billSplitFooterText;
                plusReimbursementBodyText = sectionView.plusReimbursementBodyText;
                benefitFooterValue = sectionView.benefitFooterText;
                couponErrorText = sectionView.couponErrorMessage;
                couponSectionVisible = sectionView.couponSectionVisibility;
                removeCouponVisible = sectionView.removeCouponVisibility;
                plusReimbursementVisible = sectionView.plusReimbursementVisibility;
                plusReimbursementHeaderText = sectionView.plusReimbursementHeaderText;
            }
            // TextUtils.isEmpty treats null and zero-length strings alike, so a model field of
            // either kind hides its view.
            boolean couponTitleEmpty = TextUtils.isEmpty(couponTitleText);
            // safeUnbox receives a primitive here and returns it unchanged. With a null model the
            // value stays false.
            boolean showBenefitsSection = ViewDataBinding.safeUnbox(benefitsSectionVisible);
            boolean billDetailsTitleEmpty = TextUtils.isEmpty(billDetailsTitleText);
            boolean benefitsTitleEmpty = TextUtils.isEmpty(benefitsTitleText);
            boolean couponCtaEmpty = TextUtils.isEmpty(couponCtaText);
            boolean totalPayableTextEmpty = TextUtils.isEmpty(totalPayableText);
            boolean couponDescriptionEmpty = TextUtils.isEmpty(couponDescriptionText);
            boolean benefitsDescriptionEmpty = TextUtils.isEmpty(benefitsDescriptionText);
            boolean totalPayableAmountEmpty = TextUtils.isEmpty(totalPayableAmountText);
            boolean billSplitFooterEmpty = TextUtils.isEmpty(billSplitFooterText);
            boolean plusReimbursementBodyEmpty = TextUtils.isEmpty(plusReimbursementBodyText);
            boolean benefitFooterEmpty = TextUtils.isEmpty(benefitFooterValue);
            boolean couponErrorEmpty = TextUtils.isEmpty(couponErrorText);
            boolean showCouponSection = ViewDataBinding.safeUnbox(couponSectionVisible);
            boolean showRemoveCoupon = ViewDataBinding.safeUnbox(removeCouponVisible);
            boolean showPlusReimbursement = ViewDataBinding.safeUnbox(plusReimbursementVisible);
            boolean plusReimbursementHeaderEmpty = TextUtils.isEmpty(plusReimbursementHeaderText);
            if (changed != 0L) {
                flags |= couponTitleEmpty ? 2097152L : 1048576L;
            }
            if ((flags & 3L) != 0L) {
                flags |= showBenefitsSection ? 34359738368L : 17179869184L;
            }
            if ((flags & 3L) != 0L) {
                flags |= billDetailsTitleEmpty ? 131072L : 65536L;
            }
            if ((flags & 3L) != 0L) {
                flags |= benefitsTitleEmpty ? 8192L : 4096L;
            }
            if ((flags & 3L) != 0L) {
                flags |= couponCtaEmpty ? 2147483648L : 1073741824L;
            }
            if ((flags & 3L) != 0L) {
                flags |= totalPayableTextEmpty ? 33554432L : 16777216L;
            }
            if ((flags & 3L) != 0L) {
                flags |= couponDescriptionEmpty ? 8589934592L : 4294967296L;
            }
            if ((flags & 3L) != 0L) {
                flags |= benefitsDescriptionEmpty ? 128L : 64L;
            }
            if ((flags & 3L) != 0L) {
                flags |= totalPayableAmountEmpty ? 512L : 256L;
            }
            if ((flags & 3L) != 0L) {
                flags |= billSplitFooterEmpty ? 134217728L : 67108864L;
            }
            if ((flags & 3L) != 0L) {
                flags |= plusReimbursementBodyEmpty ? 8L : 4L;
            }
            if ((flags & 3L) != 0L) {
                flags |= benefitFooterEmpty ? 32768L : 16384L;
            }
            if ((flags & 3L) != 0L) {
                flags |= couponErrorEmpty ? 8388608L : 4194304L;
            }
            if ((flags & 3L) != 0L) {
                flags |= showCouponSection ? 2048L : 1024L;
            }
            if ((flags & 3L) != 0L) {
                flags |= showRemoveCoupon ? 32L : 16L;
            }
            if ((flags & 3L) != 0L) {
                flags |= showPlusReimbursement ? 524288L : 262144L;
            }
            if ((flags & 3L) != 0L) {
                flags |= plusReimbursementHeaderEmpty ? 536870912L : 268435456L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE. Text-driven views are hidden when their text
            // is empty: a null couponTitle gives 8, and any non-empty one gives 0.
            couponTitleVisibility = couponTitleEmpty ? 8 : 0;
            // Flag-driven views invert the pattern: true gives 0 (visible) and false gives 8
            // (gone).
            benefitsSectionVisibility = showBenefitsSection ? 0 : 8;
            billDetailsTitleVisibility = billDetailsTitleEmpty ? 8 : 0;
            benefitsTitleVisibility = benefitsTitleEmpty ? 8 : 0;
            couponCtaVisibility = couponCtaEmpty ? 8 : 0;
            totalPayableTextVisibility = totalPayableTextEmpty ? 8 : 0;
            couponDescriptionVisibility = couponDescriptionEmpty ? 8 : 0;
            benefitsDescriptionVisibility = benefitsDescriptionEmpty ? 8 : 0;
            totalPayableAmountVisibility = totalPayableAmountEmpty ? 8 : 0;
            billSplitFooterVisibility = billSplitFooterEmpty ? 8 : 0;
            plusReimbursementBodyVisibility = plusReimbursementBodyEmpty ? 8 : 0;
            benefitFooterVisibility = benefitFooterEmpty ? 8 : 0;
            couponErrorVisibility = couponErrorEmpty ? 8 : 0;
            plusReimbursementBannerVisibility = showPlusReimbursement ? 0 : 8;
            couponSectionVisibility = showCouponSection ? 0 : 8;
            plusReimbursementHeaderVisibility = plusReimbursementHeaderEmpty ? 8 : 0;
            removeCouponVisibility = showRemoveCoupon ? 0 : 8;
        }
        // Each view gets its text before its visibility. A hidden view still receives its text,
        // which is often null, so text from an earlier model is overwritten.
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(benefitFooterText, benefitFooterValue);
            benefitFooterText.setVisibility(benefitFooterVisibility);
            // The benefitsEmptyView spacer takes the coupon section's visibility, and
            // billEmptyView below takes the benefits section's.
            benefitsEmptyView.setVisibility(couponSectionVisibility);
            benefitsSection.setVisibility(benefitsSectionVisibility);
            TextViewBindingAdapter.setText(benefitsSubtext, benefitsDescriptionText);
            benefitsSubtext.setVisibility(benefitsDescriptionVisibility);
            TextViewBindingAdapter.setText(benefitsTitle, benefitsTitleText);
            benefitsTitle.setVisibility(benefitsTitleVisibility);
            bgPlusReimbursementBanner.setVisibility(plusReimbursementBannerVisibility);
            billEmptyView.setVisibility(benefitsSectionVisibility);
            TextViewBindingAdapter.setText(couponApply, couponCtaText);
            couponApply.setVisibility(couponCtaVisibility);
            TextViewBindingAdapter.setText(couponErrorMessage, couponErrorText);
            couponErrorMessage.setVisibility(couponErrorVisibility);
            couponRemove.setVisibility(removeCouponVisibility);
            couponSection.setVisibility(couponSectionVisibility);
            TextViewBindingAdapter.setText(couponSubtext, couponDescriptionText);
            couponSubtext.setVisibility(couponDescriptionVisibility);
            TextViewBindingAdapter.setText(couponTitle, couponTitleText);
            couponTitle.setVisibility(couponTitleVisibility);
            // The spacer and the footer text share one visibility value, so they appear and vanish
            // together.
            spaceAmountSaved.setVisibility(billSplitFooterVisibility);
            TextViewBindingAdapter.setText(tvAmountSavedFooter, billSplitFooterText);
            tvAmountSavedFooter.setVisibility(billSplitFooterVisibility);
            TextViewBindingAdapter.setText(tvTitle, billDetailsTitleText);
            tvTitle.setVisibility(billDetailsTitleVisibility);
            TextViewBindingAdapter.setText(tvTotalPayableAmount, totalPayableAmountText);
            tvTotalPayableAmount.setVisibility(totalPayableAmountVisibility);
            TextViewBindingAdapter.setText(tvTotalPayableHeader, totalPayableText);
            tvTotalPayableHeader.setVisibility(totalPayableTextVisibility);
            TextViewBindingAdapter.setText(txtPlusReimbursementBody, plusReimbursementBodyText);
            txtPlusReimbursementBody.setVisibility(plusReimbursementBodyVisibility);
            TextViewBindingAdapter.setText(txtPlusReimbursementHeader, plusReimbursementHeaderText);
            txtPlusReimbursementHeader.setVisibility(plusReimbursementHeaderVisibility);
        }
    }

    /**
     * True from construction until a pass clears the bits, and true again after any setter or
     * invalidateAll call.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites the bits instead of ORing them, so a pending bit 0 is replaced by bit 1. Both
     * bits trigger the same full pass, so no update is lost.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Always false, because no observable fields are registered; changing a BillSectionView in
     * place does not refresh the views.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The reference is stored before the dirty bit is set and the rebind requested. Any pass that
     * sees the bit therefore also reads this value.
     */
    @Override
    public final void setBillSectionView(@Nullable BillSectionView billSectionView) {
        this.billSectionView = billSectionView;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Announces the change under the same id that setVariable accepts, so property listeners
        // on this binding learn that the model changed.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Only id 19 is handled; any other id returns false so the caller knows this layout has no
        // such variable. A value of another type throws ClassCastException at the cast.
        if (19 != i) {
            return false;
        }
        setBillSectionView((BillSectionView) obj);
        return true;
    }
}
