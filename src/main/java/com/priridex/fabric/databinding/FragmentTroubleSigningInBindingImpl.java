/*
 * Implements the trouble-signing-in binding with no data variables, so its only work is keeping
 * the included toolbar binding in step. Static tables tell mapBindings which slot each view goes
 * into: slot 0 is the root, slot 1 the included toolbar, and slots 2 to 4 the views with ids. The
 * constructor fills the fields from those slots, registers the toolbar as a contained binding, and
 * marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on the toolbar binding. A change reported by the toolbar sets a dirty bit here.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.core.databinding.ToolbarBinding;

public final class FragmentTroubleSigningInBindingImpl extends FragmentTroubleSigningInBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Bit 0x1: loginToolbar changed; bit 0x2: everything invalidated.
    public long mDirtyFlags = -1L;

    static {
        // Five slots in total. Slot 0, the root, includes the toolbar layout, which is placed in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Maps the id of each plain view to its slot, so mapBindings stores that view at the
        // matching index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_title, 2);
        sViewsWithIds.put(R.id.text_view_subtitle, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public FragmentTroubleSigningInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a five-element array laid out
        // according to the two static tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTroubleSigningInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order: title is slot 2,
        // subtitle slot 3, and the recycler view slot 4.
        super(bindingComponent, root
            , (ToolbarBinding) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ViewDataBinding loginToolbar = this.loginToolbar;
        if (loginToolbar != null) {
            // Registering the toolbar as a contained binding connects it to this one, so its
            // changes and lifecycle are handled through this binding.
            setContainedBinding(loginToolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the library's dataBinding tag lets later lookups on the root
        // find this same instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the invalidate-all bit so the first executeBindings pass also runs the toolbar
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending toolbar bit is replaced by the all-invalid
                // bit.
                mDirtyFlags = 0x2L;
        }
        loginToolbar.invalidateAll();
        // Asks the library to run executeBindings later instead of rebinding straight away.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in the toolbar binding even when this binding's own flags are zero.
        if (loginToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored here; the method returns true for any id and value.
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included toolbar follows the same lifecycle.
        loginToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar, the only observed field declared in the superclass
            // constructor.
            case 0 :
                return onChangeLoginToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginToolbar(ToolbarBinding LoginToolbar, int fieldId) {
        // Field id 0 stands for "all properties".
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change that arrives during that run
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loginToolbar);
    }
}
