/*
 * Concrete binding for the home layout. It links four included layouts as child bindings and
 * passes invalidation, pending checks and the lifecycle owner on to them. Setting the view model
 * raises flag 0x20. executeBindings then reads the model's localityText LiveData and registers it
 * in observed slot 1, so later changes raise 0x2. It hands that LiveData to appbarHeader and the
 * model to rxAppBar, then runs each child's own bindings. Flags are copied and cleared under the
 * instance lock, so changes arriving during a pass wait for the next one.
 */
package com.priridex.order.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.order.BR;

public final class FragmentOrderHomeBindingImpl extends FragmentOrderHomeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Seven slots match the bindings array size. Includes inside view 1 get slot 6, and those
        // inside view 2 get slots 3 to 5, the same indices the constructor casts from.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_home"},
            new int[] {6},
            new int[] {com.priridex.home.R.layout.layout_home});
        sIncludes.setIncludes(2, 
            new String[] {"app_bar_rx", "home_header_rx", "home_header"},
            new int[] {3, 4, 5},
            new int[] {com.priridex.order.R.layout.app_bar_rx, com.priridex.order.R.layout.home_header_rx, com.priridex.home.R.layout.home_header});
    }

    public FragmentOrderHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes no id map, so only tagged views and the declared includes are placed in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    private FragmentOrderHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast indices follow sIncludes. For example, bindings[4] is home_header_rx, the
        // second include of view 2, so it becomes appbarHeader.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.priridex.order.databinding.HomeHeaderRxBinding) bindings[4]
            , (com.priridex.home.databinding.LayoutHomeBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.priridex.order.databinding.AppBarRxBinding) bindings[3]
            , (com.priridex.home.databinding.HomeHeaderBinding) bindings[5]
            );
        this.appBarLayout.setTag(null);
        // Registers each included binding as contained in this one. The null checks skip any
        // include that mapBindings did not supply.
        if (this.appbarHeader != null) {
            setContainedBinding(this.appbarHeader);
        }
        if (this.home != null) {
            setContainedBinding(this.home);
        }
        this.mainContent.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        if (this.rxAppBar != null) {
            setContainedBinding(this.rxAppBar);
        }
        if (this.searchBar != null) {
            setContainedBinding(this.searchBar);
        }
        // Tagging the root lets data binding return this object for the view later instead of
        // creating another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is the rebind-everything bit. Both masks used in executeBindings, 0x62 and
                // 0x60, contain it, so a full invalidation refreshes both child inputs.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, so their views also refresh on the next pass rather than
        // keeping stale values.
        rxAppBar.invalidateAll();
        appbarHeader.invalidateAll();
        searchBar.invalidateAll();
        home.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if it or any child has dirty flags. The checks stop at the
        // first pending one.
        if (rxAppBar.hasPendingBindings()) {
            return true;
        }
        if (appbarHeader.hasPendingBindings()) {
            return true;
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        if (home.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id accepted. Any other id returns false and leaves state
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.priridex.fabric.module.order.newHomeV2.OrderHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.priridex.fabric.module.order.newHomeV2.OrderHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks the model itself as changed, which selects both the localityText update
            // (mask 0x62) and the rxAppBar update (mask 0x60).
            mDirtyFlags |= 0x20L;
        }
        // The binding is observable, so listeners on this binding hear that the viewModel property
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children receive the same owner, so any LiveData they observe follows the same lifecycle
        // as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        rxAppBar.setLifecycleOwner(lifecycleOwner);
        appbarHeader.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
        home.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed slots 0 to 4 set bits 0x1 to 0x10 as listed in the flag legend, and only a
        // change reported as BR._all counts. Slot 1 is localityText: when its value changes, 0x2
        // is set, and because 0x62 contains 0x2 the next pass reads the LiveData again and hands
        // it to appbarHeader.
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step ensures a flag raised mid-pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priridex.fabric.module.order.newHomeV2.OrderHomeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> localityText = null;
        java.lang.String localityTextGetValue = null;

        // 0x62 is localityText (0x2), viewModel (0x20) or rebind everything (0x40).
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLocalityText()
                    localityText = viewModel.getLocalityText();
                }
                // Runs even when localityText is null. Registering null clears slot 1, so an old
                // model's LiveData stops raising 0x2 after the model is replaced or removed.
                updateLiveDataRegistration(1, localityText);


                if (localityText != null) {
                    // read viewModel.getLocalityText().getValue()
                    localityTextGetValue = localityText.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The header receives the LiveData object itself, not its current value.
            this.appbarHeader.setLocalityText(localityText);
        }
        // 0x60 is viewModel (0x20) or rebind everything (0x40). A localityText change alone does
        // not touch rxAppBar.
        if ((dirtyFlags & 0x60L) != 0) {

            this.rxAppBar.setViewModel(viewModel);
        }
        // Runs each child's pending bindings in this same pass, after the values above have been
        // set on them.
        executeBindingsOn(rxAppBar);
        executeBindingsOn(appbarHeader);
        executeBindingsOn(searchBar);
        executeBindingsOn(home);
    }
    // 0x1 searchBar, 0x2 viewModel.localityText, 0x4 home, 0x8 rxAppBar,
    // 0x10 appbarHeader, 0x20 viewModel, 0x40 rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
