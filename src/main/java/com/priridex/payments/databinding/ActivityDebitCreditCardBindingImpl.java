/*
 * Concrete data binding for the card screen. A static table gives each view a slot in an 11-slot
 * array, which mapBindings fills from the view tree; the constructor then reads the slots into
 * fields or binds included layouts. Only the toolbar include is kept, so invalidation, pending
 * checks, lifecycle owner changes and execution all pass to it as well.
 */
package com.priridex.payments.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.core.R;
import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.CheckBox;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;

public final class ActivityDebitCreditCardBindingImpl extends ActivityDebitCreditCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root container and slots 1 to 5 are tagged views. Slot 6 is the toolbar
        // include, which sits inside slot 1, and slots 7 to 10 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1
            , new String[] {"toolbar"}
            , new int[] {6}
            , new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The numbers are the slots these ids map to, and they must match the casts in the private
        // constructor.
        sViewsWithIds.put(com.priridex.payments.R.id.make_payment_button, 7);
        sViewsWithIds.put(com.priridex.payments.R.id.card_details_scroll_view, 8);
        sViewsWithIds.put(com.priridex.payments.R.id.save_card_check_text_view, 9);
        sViewsWithIds.put(com.priridex.payments.R.id.all_cards_image_view, 10);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    @Nullable
    public final ToolbarBinding toolbarLayout;

    public ActivityDebitCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityDebitCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (NetworkImageView) bindings[10]
            , (ScrollView) bindings[8]
            , (RelativeLayout) bindings[0]
            , (Button) bindings[7]
            , (CheckBox) bindings[9]
            );
        this.container.setTag(null);
        // Slots 3 to 5 are bound to their own layout bindings, which are not kept. The null checks
        // skip any of them that the inflated tree lacks.
        if (bindings[4] != null) {
            LayoutPaymentInTransitionBinding.bind((View) bindings[4]);
        }
        if (bindings[5] != null) {
            LayoutCvvHelpBinding.bind((View) bindings[5]);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        this.toolbarLayout = (ToolbarBinding) bindings[6];
        if (this.toolbarLayout != null) {
            setContainedBinding(this.toolbarLayout);
        }
        ((LinearLayout) bindings[2]).setTag(null);
        if (bindings[3] != null) {
            LayoutCardInputCardBinding.bind((View) bindings[3]);
        }
        // Tags the root with this binding so it can be found from the view later. invalidateAll
        // then marks everything dirty and schedules the first rebind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 1L;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, so setting a variable never schedules a
        // rebind.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int index, Object source, int id) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock, then runs the toolbar's pending bindings, which is
            // all the work this binding does.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarLayout);
    }
}
