/*
 * Concrete binding for new_mobile_login, in which the only live content is the included toolbar
 * layout. mapBindings fills 14 slots: slot 0 is the root ConstraintLayout, slot 1 is the included
 * toolbar, and slots 2 through 13 are the id-mapped views. mDirtyFlags uses bit 0x1 for a change
 * reported by the toolbar binding and bit 0x2 for a full invalidation. Each operation first
 * handles this binding's own flags, then is forwarded to loginToolbar so the included binding
 * stays in step with its container.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.R;
import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;

public final class NewMobileLoginBindingImpl extends NewMobileLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include table is sized to all 14 slots. The setIncludes call records that the root
        // at index 0 holds an include named "toolbar", placed in slot 1 and inflated from
        // R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{1},
                new int[]{R.layout.toolbar});
        // Id-mapped views start at slot 2 because slot 1 is taken by the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_title, 2);
        sViewsWithIds.put(R.id.mobile_number_field, 3);
        sViewsWithIds.put(R.id.country_code_view, 4);
        sViewsWithIds.put(R.id.country_code, 5);
        sViewsWithIds.put(R.id.down_arrow, 6);
        sViewsWithIds.put(R.id.separator_line, 7);
        sViewsWithIds.put(R.id.mobile_edit_text, 8);
        sViewsWithIds.put(R.id.error_text, 9);
        sViewsWithIds.put(R.id.agree_tnc, 10);
        sViewsWithIds.put(R.id.terms_and_conditions, 11);
        sViewsWithIds.put(R.id.continue_cta, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
    }

    /**
     * -1 sets every bit, so the binding reads as pending until invalidateAll in the constructor
     * sets it to 0x2.
     */
    public long mDirtyFlags = -1;

    public NewMobileLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers the root, the included toolbar and twelve id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private NewMobileLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass signature, not slot order. For example,
        // bindings[1] is the ToolbarBinding passed as loginToolbar, and bindings[10] is agree_tnc,
        // passed first.
        super(bindingComponent, root, (TextView) bindings[10],
                (Button) bindings[12], (TextView) bindings[5], (LinearLayout) bindings[4],
                (ImageView) bindings[6], (TextView) bindings[9], (TextView) bindings[2],
                (ToolbarBinding) bindings[1], (EditText) bindings[8], (ConstraintLayout) bindings[3],
                (MaterialProgressBar) bindings[13], (View) bindings[7], (TextView) bindings[11]);
        // the included toolbar binding keeps a reference to this containing binding
        if (loginToolbar != null) {
            setContainedBinding(loginToolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Tags the root with this binding so the library can find it again for this view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll calls loginToolbar directly, so the included toolbar must be present by
        // this point.
        invalidateAll();
    }

    // Clears the dirty flags, then runs the included toolbar's pending bindings
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar's own pending bindings run after this binding's flags are cleared, within
        // the same pass.
        executeBindingsOn(loginToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included toolbar still counts as pending for this binding.
        if (loginToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Uses 0x2, not 0x1, because bit 0x1 is reserved for changes reported by the toolbar
            // in onFieldChange.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before requestRebind, so the scheduled pass also refreshes
        // it.
        loginToolbar.invalidateAll();
        requestRebind();
    }

    // Local field 0 is the included toolbar; field id 0 marks a change of all its properties
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered (the superclass was given a count of 1), so every other
        // id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                // OR-ing keeps any bit already set: after invalidateAll leaves 0x2, a toolbar
                // change makes the flags 0x3.
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the library that this binding needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner, so its observers follow the
        // container's lifecycle.
        loginToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and always reports it as set, because the layout declares no
        // variables.
        boolean variableSet = true;

        return variableSet;
    }
}
