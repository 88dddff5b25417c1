/*
 * Concrete binding for the multiline search toolbar that locates its three views once and tracks a
 * single dirty flag. The constructor maps the views into a three-slot array, fills the parent's
 * fields from it, tags the root with itself and marks everything dirty. executeBindings only
 * clears the flag, since the layout has no variables to push into views.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.ClearableEditText;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public final class ToolbarSearchMultilineBindingImpl extends ToolbarSearchMultilineBinding {

    @Nullable
    public static final SparseIntArray viewIndexes;

    static {
        // Maps view ids to slots in the bindings array: close goes to slot 1 and edit_text_search
        // to slot 2. Slot 0, which holds the toolbar, has no entry here.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.close, 1);
        viewIndexes.put(R.id.edit_text_search, 2);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is already true before the
     * constructor calls invalidateAll, which sets it to 1; executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;
    public ToolbarSearchMultilineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array for slots 0 through 2, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
    }

    private ToolbarSearchMultilineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ClearableEditText) bindings[2],
                (Toolbar) bindings[0]);
        // Clears the toolbar's tag once the lookup has placed it in slot 0.
        this.toolbar.setTag((Object) null);
        // Stores this binding on the root under the library's dataBinding id, so a later bind on
        // the same view can find the existing binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
