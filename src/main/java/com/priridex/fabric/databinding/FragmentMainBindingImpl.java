/*
 * Wires the main fragment layout: a root LinearLayout, two AppBarLayouts that each host an app bar
 * include and a header include, mainContent hosting the home include, and a to-do ViewStub. The
 * constructor maps ten slots, registers the five includes as children, attaches the stub proxy and
 * calls invalidateAll. setViewModel stores a MainViewModel and sets bit 0x40. executeBindings then
 * passes that model to both app bar children when 0x40 or 0x80 is set, and runs every child, plus
 * the stub's binding once it has been inflated. Children reporting changes set bits 0x1 to 0x10,
 * which hasPendingBindings reports as pending.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.priridex.fabric.R;
import com.priridex.fabric.home.aurora.ui.MainViewModel;
import com.priridex.fabric.home.todo.viewmodel.TodoHomeViewModel;
import com.priridex.home.databinding.HomeHeaderBinding;
import com.priridex.home.databinding.LayoutHomeBinding;

public final class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the root LinearLayout, 1 is mainContent, 2 and 3 are the two
        // AppBarLayouts, 4 to 8 are the included bindings and 9 is the to-do stub.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // mainContent (slot 1) hosts layout_home in slot 8; appBarLayout (slot 2) hosts
        // app_bar_main and home_header in slots 4 and 5; appBarLayoutNew (slot 3) hosts
        // app_bar_main_new and home_header in slots 6 and 7.
        sIncludes.setIncludes(1, new String[]{"layout_home"},
                new int[]{8}, new int[]{R.layout.layout_home});
        sIncludes.setIncludes(2, new String[]{"app_bar_main", "home_header"},
                new int[]{4, 5}, new int[]{R.layout.app_bar_main, R.layout.home_header});
        sIncludes.setIncludes(3, new String[]{"app_bar_main_new", "home_header"},
                new int[]{6, 7}, new int[]{R.layout.app_bar_main_new, R.layout.home_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.todo_stub, 9);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x80 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass.
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so the slots are out of sequence: appbarHeaderNew
        // comes from slot 7, before appbarNew from slot 6.
        super(bindingComponent, root,
                (AppBarLayout) bindings[2],
                (AppBarLayout) bindings[3],
                (AppBarMainBinding) bindings[4],
                (HomeHeaderBinding) bindings[5],
                (HomeHeaderBinding) bindings[7],
                (AppBarMainNewBinding) bindings[6],
                (LayoutHomeBinding) bindings[8],
                (LinearLayout) bindings[1],
                new ViewStubProxy((ViewStub) bindings[9])
        );
        this.appBarLayout.setTag(null);
        this.appBarLayoutNew.setTag(null);
        // Registering each child lets its changes come back through onFieldChange under the local
        // ids 0 to 4.
        if (this.appbar != null) {
            setContainedBinding(this.appbar);
        }
        if (this.appbarHeader != null) {
            setContainedBinding(this.appbarHeader);
        }
        if (this.appbarHeaderNew != null) {
            setContainedBinding(this.appbarHeaderNew);
        }
        if (this.appbarNew != null) {
            setContainedBinding(this.appbarNew);
        }
        if (this.home != null) {
            setContainedBinding(this.home);
        }
        this.mainContent.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.todoStub.setContainingBinding(this);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setViewModel during the pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;

        // 0xc0 covers 0x40 (view model set) and 0x80 (invalidateAll); for example, flags 0x2 from
        // home alone skip this block, but the children are still executed below.
        if ((dirtyFlags & 0xc0L) != 0) {


                // read viewModel
                appbar.setMainViewModel(viewModel);
                // read viewModel
                appbarNew.setMainViewModel(viewModel);
        }
        // The children run after the view model has been handed to both app bars, so they can use
        // it in the same pass.
        executeBindingsOn(this.appbar);
        executeBindingsOn(this.appbarHeader);
        executeBindingsOn(this.appbarNew);
        executeBindingsOn(this.appbarHeaderNew);
        executeBindingsOn(this.home);
        // Before the stub is inflated its binding is null and is skipped.
        if(this.todoStub.getBinding() != null) {
            executeBindingsOn(this.todoStub.getBinding());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are queried outside the lock because each guards its own flags.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        if (appbarHeader.hasPendingBindings()) {
            return true;
        }
        if (appbarNew.hasPendingBindings()) {
            return true;
        }
        if (appbarHeaderNew.hasPendingBindings()) {
            return true;
        }
        if (home.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 marks a full invalidation; each child is invalidated as well so the whole tree
            // rebinds.
            mDirtyFlags = 0x80L;
        }
        appbar.invalidateAll();
        appbarHeader.invalidateAll();
        appbarNew.invalidateAll();
        appbarHeaderNew.invalidateAll();
        home.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map 0 to appbarHeaderNew, 1 to home, 2 to appbarHeader, 3 to appbarNew and 4
        // to appbar; any other id returns false.
        switch (localFieldId) {
            case 0: 
                return appbarHeaderNew((HomeHeaderBinding) object, fieldId);
            case 1: 
                return home((LayoutHomeBinding) object, fieldId);
            case 2: 
                return appbarHeader((HomeHeaderBinding) object, fieldId);
            case 3: 
                return appbarNew((AppBarMainNewBinding) object, fieldId);
            case 4: 
                return appbar((AppBarMainBinding) object, fieldId);
        }
        return false;
    }

    private boolean appbar(AppBarMainBinding object, int fieldId) {
        // Only field id 0 counts; it sets 0x10 for appbar, 0x4 for appbarHeader, 0x8 for
        // appbarNew, 0x1 for appbarHeaderNew and 0x2 for home.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean appbarHeader(HomeHeaderBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean appbarNew(AppBarMainNewBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean appbarHeaderNew(HomeHeaderBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean home(LayoutHomeBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every included binding gets the same owner so that anything observed inside it follows
        // this binding's lifecycle.
        this.appbar.setLifecycleOwner(lifecycleOwner);
        this.appbarHeader.setLifecycleOwner(lifecycleOwner);
        this.appbarNew.setLifecycleOwner(lifecycleOwner);
        this.appbarHeaderNew.setLifecycleOwner(lifecycleOwner);
        this.home.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 192 is the to-do view model and 203 is the main view model; any other id returns
            // false.
            if (192 == variableId) {
                setTodoHomeViewModel((TodoHomeViewModel) variable);
        }
        else if (203 == variableId) {
                setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTodoHomeViewModel(@Nullable TodoHomeViewModel TodoHomeViewModel) {
        // This only stores the field: no dirty bit or notification follows, and executeBindings
        // does not read it.
        this.mTodoHomeViewModel = TodoHomeViewModel;
    }
    @Override
    public final void setViewModel(@Nullable MainViewModel ViewModel) {
        // The field is written before bit 0x40 is set, so the triggered pass hands the new model
        // to both app bars.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(203);
        requestRebind();
    }
}
