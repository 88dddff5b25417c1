/*
 * Binds a VoucherCardViewData to the voucher card. setVoucherCard stores the data and sets a dirty
 * bit; executeBindings later copies four texts into their TextViews and switches visibility by
 * whether the voucher is unlocked. Two bits in mDirtyFlags drive this: 0x1 for a new card and 0x2
 * for a full invalidate, and executeBindings acts when either is set. Flag reads and writes go
 * through a lock on this object, so a setter racing a binding pass leaves a bit for the next pass.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.R;
import com.priridex.fabric.appointment.VoucherCardViewData;

public final class CardCashBackVoucherBindingImpl extends CardCashBackVoucherBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the logo, title and copy text are found by id, in slots 8 to 10. Slots 1 to 7 are
        // the views whose tags are cleared below, and slot 0 is the root LinearLayout, which makes
        // the eleven slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voucher_logo, 8);
        sViewsWithIds.put(R.id.gift_card_title, 9);
        sViewsWithIds.put(R.id.copy_text, 10);
    }
    /**
     * All bits are set at first, so the binding reports pending until the constructor's
     * invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1;

    public CardCashBackVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private CardCashBackVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            );
        // Clears the tags mapBindings used to find the views with bound values. The id-only views
        // need no clearing.
        this.cardSuperDescription.setTag(null);
        this.giftCardCode.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.voucherAmount.setTag(null);
        this.voucherCodeSection.setTag(null);
        this.voucherDescription.setTag(null);
        this.voucherInstructions.setTag(null);
        this.voucherLockIcon.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The setter passes the same id to notifyPropertyChanged. Any other id returns false,
        // which tells the caller the variable is not part of this layout.
        if (205 == variableId) {
            setVoucherCard((VoucherCardViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVoucherCard(@Nullable VoucherCardViewData VoucherCard) {
        this.mVoucherCard = VoucherCard;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll. The field is set before the flag, so
            // the pass that sees the bit also sees the new card.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(205);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        // Copies and clears the flags in one locked step. A setter that runs after this sets the
        // bit again and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoucherCardViewData voucherCard = mVoucherCard;
        String voucherCardAmountText = null;
        String voucherCardDescription = null;
        String voucherCardGiftCardCode = null;
        String voucherCardSuperTitle = null;
        boolean voucherCardIsVoucherUnlocked = false;
        int codeSectionVisibility = 0;
        int lockIconVisibility = 0;
        // Example: after only setVoucherCard the flags are 0x1, and 0x1 & 0x3 is 1, so the views
        // update. After invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null card leaves every text null and counts the voucher as locked.
                if (voucherCard != null) {
                    voucherCardAmountText = voucherCard.getAmountText();
                    voucherCardIsVoucherUnlocked = voucherCard.isVoucherUnlocked();
                    voucherCardGiftCardCode = voucherCard.getGiftCardCode();
                    voucherCardSuperTitle = voucherCard.getSuperTitle();
                    voucherCardDescription = voucherCard.getDescription();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(voucherCardIsVoucherUnlocked) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                // An unlocked voucher shows its code and instructions and hides the lock icon
                lockIconVisibility = voucherCardIsVoucherUnlocked ? View.GONE : View.VISIBLE;
                codeSectionVisibility = voucherCardIsVoucherUnlocked ? View.VISIBLE : View.GONE;
        }
        // Texts and visibilities are written together, so the code section and instructions share
        // one visibility and the lock icon always takes the opposite one.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.cardSuperDescription, voucherCardSuperTitle);
            TextViewBindingAdapter.setText(this.giftCardCode, voucherCardGiftCardCode);
            TextViewBindingAdapter.setText(this.voucherAmount, voucherCardAmountText);
            this.voucherCodeSection.setVisibility(codeSectionVisibility);
            TextViewBindingAdapter.setText(this.voucherDescription, voucherCardDescription);
            this.voucherInstructions.setVisibility(codeSectionVisibility);
            this.voucherLockIcon.setVisibility(lockIconVisibility);
        }
    }
}
