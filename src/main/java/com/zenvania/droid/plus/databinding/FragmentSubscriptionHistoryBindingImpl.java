/*
 * Connects a SubscriptionHistoryViewModel to the subscription history layout. Its only binding
 * output is the toolbar view model handed to the included toolbar layout; the plan card, text,
 * image and list views are only located by id. Setting the view model ORs bit 0x2 and requests a
 * rebind, while invalidateAll replaces the bits with 0x4. executeBindings snapshots and clears the
 * bits, reads getToolbar if either of those two is set, passes the result on and then runs the
 * toolbar's own pending bindings.
 */
package com.zenvania.droid.plus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvania.droid.plus.BR;
import com.zenvania.droid.plus.common.R;
import com.zenvania.droid.plus.view.usage.viewmodel.SubscriptionHistoryViewModel;

public final class FragmentSubscriptionHistoryBindingImpl extends FragmentSubscriptionHistoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 8 slots: the root is 0, the included toolbar is 1 and the six id-only views are 2 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"toolbar_with_button"},
                new int[] {1}, new int[] {R.layout.toolbar_with_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.plan_card, 2);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.plan_name, 3);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.priridex_plus_text, 4);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.plan_logo, 5);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.payment_history_title, 6);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.recycler_view, 7);
    }

    public FragmentSubscriptionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 8 slots from the two tables; the private constructor casts each
        // one in the order the base constructor expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registering the toolbar as a contained binding lets its rebinds be driven from this
        // binding.
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        // Lets DataBindingUtil recover this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the mask 0x6 tested in executeBindings, so a full refresh
                // re-reads the toolbar view model.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has bits set or the included toolbar has pending work of its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-object change on slot 0 sets bit 0x1 and reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                // toolbar
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar so its observers share this lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.subscriptionHistoryViewModel is accepted; other ids return false without side
        // effects.
        boolean variableSet = true;
        if (BR.subscriptionHistoryViewModel == variableId) {
            setSubscriptionHistoryViewModel((SubscriptionHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSubscriptionHistoryViewModel(@Nullable SubscriptionHistoryViewModel SubscriptionHistoryViewModel) {
        // Bit 0x2 makes the next pass re-read getToolbar; assigning null hands null to the
        // toolbar.
        this.mSubscriptionHistoryViewModel = SubscriptionHistoryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subscriptionHistoryViewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock so changes arriving mid-pass schedule a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvania.droid.plus.view.usage.viewmodel.SubscriptionHistoryViewModel subscriptionHistoryViewModel = mSubscriptionHistoryViewModel;
        // Stays null when the view model is null, and the toolbar then receives null.
        com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel SubscriptionHistoryViewModelToolbar = null;

        // 0x6 covers a new view model (0x2) and a full refresh (0x4); for example, with dirtyFlags
        // 0x1 the test 0x1 & 0x6 is 0, so the toolbar view model is not re-read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (subscriptionHistoryViewModel != null) {
                    // read subscriptionHistoryViewModel.getToolbar()
                    SubscriptionHistoryViewModelToolbar = subscriptionHistoryViewModel.getToolbar();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setToolbarViewModel(SubscriptionHistoryViewModelToolbar);
        }
        // Runs the toolbar's pending bindings on every pass, whether or not its view model
        // changed.
        executeBindingsOn(this.toolbar);
    }

    /**
     * All bits start set so the binding reports pending work until the constructor's invalidateAll
     * narrows them to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): subscriptionHistoryViewModel
    flag mapping end*/
}
