/*
 * Concrete binding for the consultation-room layout: two static tables tell mapBindings which view
 * lands in which of six slots, the constructor casts those slots into the parent's fields and
 * registers the included no-internet binding, and a long of dirty bits records what needs
 * rebinding. No variables are bound here, so executeBindings only clears the bits and forwards to
 * the included binding; invalidateAll, hasPendingBindings and setLifecycleOwner cascade to it as
 * well.
 */
package com.priridex.uhi_eua.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.core.R;
import com.priridex.fabric.core.databinding.LayoutNoInternetBinding;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.uhi_eua.BR;

public final class ActivityConsultationRoomBindingImpl extends ActivityConsultationRoomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndices;

    public long dirtyFlags;

    static {
        // Six slots: 0 is the root LinearLayout, 1 is mainContent, 2 is the included layout, and 3
        // to 5 are the views located by id below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The first argument, 1, places the include inside the slot-1 view, and its binding fills
        // slot 2.
        includedLayouts.setIncludes(1, new String[] {"layout_no_internet"}, new int[] {2}, new int[] {R.layout.layout_no_internet});
        viewIndices = new SparseIntArray();
        viewIndices.put(com.priridex.uhi_eua.R.id.toolbar, 3);
        viewIndices.put(com.priridex.uhi_eua.R.id.webview, 4);
        viewIndices.put(com.priridex.uhi_eua.R.id.progress_bar, 5);
    }

    public ActivityConsultationRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIndices));
    }

    private ActivityConsultationRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (FrameLayout) bindings[1],
            (LayoutNoInternetBinding) bindings[2],
            (ProgressBar) bindings[5],
            (Toolbar) bindings[3],
            (WebView) bindings[4]
        );
        // -1L sets every bit, so everything counts as dirty until the first executeBindings.
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate this view, leaving the tag free for other
        // use.
        this.mainContent.setTag(null);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Mark the included layout as contained in this binding
        if (this.noInternetLayout != null) {
            setContainedBinding(this.noInternetLayout);
        }
        View rootView = root;
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding(root)
        // return this instance later.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Bits are cleared under the lock before the pass runs, so a change flagged during the
            // pass sets a bit again and triggers another pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(noInternetLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the included binding guards its own state.
        if (this.noInternetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2L sets only bit 1, leaving bit 0 (value 1) for changes reported by the included
            // layout; hasPendingBindings then stays true until executeBindings runs.
            this.dirtyFlags = 2L;
        }
        this.noInternetLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int flag) {
        // Local field id 0 is the included layout; any other id is ignored and returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternetLayout((LayoutNoInternetBinding) obj, flag);
            default :
                ;
        }
        return false;
    }

    private boolean onChangeNoInternetLayout(LayoutNoInternetBinding binding, int flag) {
        switch (flag) {
            // Only a change to every property sets bit 0; for example 2 | 1 gives 3. Returning
            // true tells the runtime to request a rebind.
            case BR._all :
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags | 1;
                }
                return true;
            default :
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.noInternetLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so any id is reported as accepted, and the
        // value is not stored.
        return true;
    }
}
