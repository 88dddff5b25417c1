/*
 * Fills the bill details card binding from one pass over the inflated tree. The static id table
 * tells mapBindings which of 21 slots each named view goes into, with the root in slot 0, and the
 * constructor casts those slots into the parent's fields. The card has no variables and no
 * observed fields, so its dirty flag only records that a pass was requested, and executeBindings
 * just clears it.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;

public final class BillDetailsCardBindingImpl extends BillDetailsCardBinding {

    /**
     * Twenty ids map to slots 1 to 20; slot 0 is left for the root, which is why mapBindings gets
     * 21 slots and no include table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coupon_section, 1);
        sViewsWithIds.put(R.id.icon_coupon, 2);
        sViewsWithIds.put(R.id.coupon_title, 3);
        sViewsWithIds.put(R.id.coupon_subtext, 4);
        sViewsWithIds.put(R.id.coupon_cta_barrier, 5);
        sViewsWithIds.put(R.id.coupon_apply, 6);
        sViewsWithIds.put(R.id.coupon_remove, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.rv_bill_items, 9);
        sViewsWithIds.put(R.id.divider_horizontal, 10);
        sViewsWithIds.put(R.id.tv_total_payable_header, 11);
        sViewsWithIds.put(R.id.tv_total_payable_amount, 12);
        sViewsWithIds.put(R.id.space_amount_saved, 13);
        sViewsWithIds.put(R.id.tv_amount_saved_footer, 14);
        sViewsWithIds.put(R.id.gp_plus_infinity_card, 15);
        sViewsWithIds.put(R.id.infinity_banner_barrier, 16);
        sViewsWithIds.put(R.id.bg_plus_infinity_card, 17);
        sViewsWithIds.put(R.id.img_plus_infinity, 18);
        sViewsWithIds.put(R.id.txt_infinity_card_title, 19);
        sViewsWithIds.put(R.id.chk_consent_plus_infinity, 20);
    }

    /**
     * Begins with all bits set so the binding counts as pending before invalidateAll; only bit 0x1
     * is written afterwards.
     */
    public long mDirtyFlags = -1L;

    public BillDetailsCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private BillDetailsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen to match the alphabetical parameter order, e.g. slot 17
        // (bg_plus_infinity_card) goes first and slot 19 (txt_infinity_card_title) last.
        super(bindingComponent, root
                , (View) bindings[17]
                , (CheckBox) bindings[20]
                , (Button) bindings[6]
                , (Barrier) bindings[5]
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[10]
                , (Group) bindings[15]
                , (ImageView) bindings[2]
                , (ImageView) bindings[18]
                , (Barrier) bindings[16]
                , (RecyclerView) bindings[9]
                , (Space) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[19]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets lookups from the root view return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the card dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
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
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No fields are observed, so no change can request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock is the whole pass; there are no expressions to
            // apply to the views.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

}
