/*
 * Concrete binding for activity_dx_webview: the constructor maps the inflated tree into a
 * seven-slot array, hands the typed views to the parent class, and wraps the included
 * layout_no_internet binding as a child. Dirty flags track pending work: invalidateAll sets them
 * and requests a rebind, and executeBindings clears them and forwards to the child binding. The
 * view model is stored, but executeBindings never reads it.
 */
package com.priridex.diagnostics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.diagnostics.BR;
import com.priridex.diagnostics.DxWebViewModel;
import com.priridex.fabric.core.R;
import com.priridex.fabric.core.databinding.LayoutNoInternetBinding;
import com.priridex.fabric.core.ui.widgets.AdvancedWebView;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public final class ActivityDxWebviewBindingImpl extends ActivityDxWebviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        // Seven slots cover the tree: 0 is the root LinearLayout, 1 the main content frame, 2 the
        // included binding, and 3 to 6 the id-only views listed below.
        includes = new ViewDataBinding.IncludedLayouts(7);
        // Declares that slot 1 holds an include of layout_no_internet whose binding goes into slot
        // 2; the layout resource comes from the core library's R, not the diagnostics one.
        includes.setIncludes(1, new String[] {"layout_no_internet"}, new int[] { 2 }, new int[] { R.layout.layout_no_internet });
        // Views that have an id but no binding expression are located by id and stored at the
        // given index; for example, web_view lands in bindings[5] and the constructor casts it to
        // AdvancedWebView.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(com.priridex.diagnostics.R.id.toolbar, 3);
        viewIdToIndex.put(com.priridex.diagnostics.R.id.video_frame_layout, 4);
        viewIdToIndex.put(com.priridex.diagnostics.R.id.web_view, 5);
        viewIdToIndex.put(com.priridex.diagnostics.R.id.progress_bar, 6);
    }

    @Nullable
    public final LayoutNoInternetBinding includedLayout;
    /**
     * Bit 0x2 means everything needs rebinding and 0 means nothing is pending; the initial -1 sets
     * all bits until the constructor's invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public ActivityDxWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIdToIndex));
    }

    // Receives the views already mapped from the layout so they can be handed to the base constructor.
    private ActivityDxWebviewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
                , (FrameLayout) bindings[1]
                , (MaterialProgressBar) bindings[6]
                , (Toolbar) bindings[3]
                , (FrameLayout) bindings[4]
                , (AdvancedWebView) bindings[5]
                );
        // Clears the layout-assigned tags that mapBindings used to find these views, which frees
        // the tag slot for other use.
        this.mainContent.setTag(null);
        final LinearLayout l0 = (LinearLayout) bindings[0];
        l0.setTag(null);
        this.includedLayout = (LayoutNoInternetBinding) bindings[2];
        // Registering the include as a contained binding ties its rebinds to this one; the null
        // check covers a tree where the include was not mapped.
        if (this.includedLayout != null) {
            setContainedBinding(this.includedLayout);
        }
        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding find it
        // from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag write is synchronized because executeBindings and hasPendingBindings read or
        // reset the same field under the same lock.
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports true when only the included layout still has work outstanding.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the included layout the same lifecycle as this binding.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; any other id returns false, telling the caller that this
        // layout has no such variable.
        if (BR.viewmodel == variableId) {
            setViewmodel((DxWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewmodel(@Nullable DxWebViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work starts, so a rebind requested during execution
            // sets new flags rather than being lost.
            this.dirtyFlags = 0L;
        }
        // No expression in this layout depends on local state, so the only work is rebinding the
        // included layout.
        executeBindingsOn(includedLayout);
    }
}
