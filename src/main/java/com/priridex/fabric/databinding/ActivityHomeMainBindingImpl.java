/*
 * Concrete binding for the home main layout: mapBindings fills a five-slot array with the tagged
 * DrawerLayout root at slot 0 and four id-mapped views at slots 1 to 4, and the constructor hands
 * them to the superclass, wrapping the ViewStub in a proxy. Dirty state lives in mDirtyFlags under
 * the lock. executeBindings clears that state and runs the stub's binding only once the stub has
 * been inflated.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public final class ActivityHomeMainBindingImpl extends ActivityHomeMainBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Non-zero while bindings are pending.
    public long mDirtyFlags = -1;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.navigation_view_home, 2);
        sViewsWithIds.put(R.id.nav_progress, 3);
        sViewsWithIds.put(R.id.nav_stub, 4);
    }

    public ActivityHomeMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No include table is passed, and 5 is the slot count covering the root and the four
        // mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityHomeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.priridex.fabric.ui.materialdesign.MaterialProgressBar) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        // Clears the tag that mapBindings used to find the root drawer at slot 0.
        this.drawerLayout.setTag(null);
        // Links the stub proxy to this binding so a layout inflated from the stub can be bound as
        // its child.
        this.navStub.setContainingBinding(this);
        
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks work as pending; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0x0L;
		}
	    // getBinding is null until the stub has been inflated, so nothing runs before then.
	    ViewDataBinding navStubbinding = navStub.getBinding();
		if (navStubbinding != null) {
			executeBindingsOn(navStubbinding);
		}
	}

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int index) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 203 is the only one accepted; any other id returns false and stores nothing.
        if (203 == variableId) {
            setViewModel((com.priridex.fabric.home.aurora.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.priridex.fabric.home.aurora.MainActivityViewModel viewModel) {
        // Stores the reference only; mDirtyFlags is left unchanged, so no rebind is requested
        // here.
        this.viewModel = viewModel;
    }
}
