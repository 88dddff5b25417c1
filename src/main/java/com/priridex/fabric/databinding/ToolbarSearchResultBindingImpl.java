/*
 * Concrete binding for the search result toolbar that finds its six views once and keeps one dirty
 * flag. The constructor maps the views into a six-slot array and passes them to the parent in
 * constructor order. It then clears the container's tag, stores itself on the root and marks
 * itself dirty. Since there are no variables, executeBindings does nothing beyond clearing the
 * flag.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public final class ToolbarSearchResultBindingImpl extends ToolbarSearchResultBinding {

    @Nullable
    public static final SparseIntArray viewIndexes;

    static {
        // toolbar goes to slot 1, tv_toolbar_title to 2, locality_container to 3, edit_city to 4
        // and arrow_down to 5. Slot 0 holds the FrameLayout and has no entry here.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.toolbar, 1);
        viewIndexes.put(R.id.tv_toolbar_title, 2);
        viewIndexes.put(R.id.locality_container, 3);
        viewIndexes.put(R.id.edit_city, 4);
        viewIndexes.put(R.id.arrow_down, 5);
    }

    /**
     * The value -1 means pending until first executed; invalidateAll then sets it to 1 and
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;
    public ToolbarSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers slot indexes 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }

    private ToolbarSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: arrowDown comes from
        // slot 5, editCity from 4, localityContainer from 3, toolbar from 1, toolbarContainer from
        // 0 and tvToolbarTitle from 2.
        super(bindingComponent, root, (ImageView) bindings[5], (TextView) bindings[4],
                (LinearLayout) bindings[3], (Toolbar) bindings[1], (FrameLayout) bindings[0],
                (TextView) bindings[2]);
        // toolbarContainer is the slot 0 view, and its tag is cleared after the lookup.
        this.toolbarContainer.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no variables, running the bindings only marks the state clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        // The flag is set before the rebind is requested, so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
