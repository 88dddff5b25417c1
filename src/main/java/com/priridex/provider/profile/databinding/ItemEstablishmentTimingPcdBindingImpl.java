/*
 * Implements the timing item binding, which has no binding expressions: the three child views are
 * found by id, and the view model is only stored. Dirty flags are still kept, so
 * hasPendingBindings reports true until the first executeBindings clears them. That pass writes
 * nothing to any view.
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;

public final class ItemEstablishmentTimingPcdBindingImpl extends ItemEstablishmentTimingPcdBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // All three children are found by view id in slots 1 to 3 of a 4-slot array, and slot 0 is
        // the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_timings_title, 1);
        sViewsWithIds.put(R.id.clinic_slots_carousel_recycler_view, 2);
        sViewsWithIds.put(R.id.button_contact_clinic, 3);
    }

    /**
     * Guarded by synchronized(this). The constructor's call to invalidateAll replaces the -1 with
     * 0x2.
     */
    public long mDirtyFlags = -1;

    public ItemEstablishmentTimingPcdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemEstablishmentTimingPcdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets a later lookup from root return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 only marks the binding as pending, since executeBindings never checks which
                // bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // this layout observes no fields
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProviderProfileViewModelV1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the view model is not bound to any view here, so no rebind is requested
    @Override
    public void setViewModel(@Nullable ProviderProfileViewModelV1 ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

}
