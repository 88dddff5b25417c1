/*
 * Wires the nav_stub layout so that its view model is forwarded to the included header binding,
 * whose own bindings then run inside this binding's pass. Dirty bits record a header change (0x1),
 * a new view model (0x2) and a full invalidation (0x4). invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach into the header as well, so the pair acts as one unit.
 * executeBindings snapshots and clears the bits, pushes the view model only when it or everything
 * changed, and then always lets the header execute.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.home.aurora.MainActivityViewModel;

public final class NavStubBindingImpl extends NavStubBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all: the root LinearLayout at 0, the included nav_header_main binding at
        // 1, and the RecyclerView at 2, found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"nav_header_main"},
            new int[] {1},
            new int[] {R.layout.nav_header_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_home_nav, 2);
    }

    public NavStubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NavStubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (NavHeaderMainBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registering the header as a contained binding routes its changes into onFieldChange as
        // local field 0.
        if (this.navHeaderMain != null) {
            setContainedBinding(this.navHeaderMain);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone stands for everything stale. The header is invalidated too, so
                // neither binding keeps an old value after the next pass.
                mDirtyFlags = 0x4L;
        }
        navHeaderMain.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header pass counts as pending here, because executeBindings runs it.
        if (navHeaderMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavHeaderMain((NavHeaderMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavHeaderMain(NavHeaderMainBinding binding, int fieldId) {
        // Only field id 0 from the header raises bit 0x1. Any other id returns false and leaves
        // the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 203 is the id that setVariable maps to this setter, which keeps both entry points in
        // step.
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings observe under one lifecycle.
        navHeaderMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (203 == variableId) {
            setViewModel((MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainActivityViewModel viewModel = mViewModel;
        // Mask 0x6 means a new view model or a full invalidation. For example, flags of 0x1 from a
        // header change alone give 0x1 & 0x6 = 0, so the view model is not pushed again, yet the
        // header still executes below.
        if ((dirtyFlags & 0x6L) != 0) {
            navHeaderMain.setViewModel(viewModel);
        }
        // Runs the header's pending bindings on every pass, after it has received any new view
        // model.
        executeBindingsOn(navHeaderMain);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navHeaderMain
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
      flag mapping end*/
}
