/*
 * Binds the config-form bottom sheet layout. A fixed id-to-slot table locates five child views,
 * and the root ConstraintLayout takes slot 0. The constructor casts those slots into the parent
 * binding's fields and marks the binding dirty. The layout has no variables, so executeBindings
 * only clears the dirty state and passes the rebind on to the binding the view stub holds once it
 * has been inflated.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.priridex.fabric.R;

@SuppressWarnings("ALL")
public final class BottomSheetConfigFormBindingImpl extends BottomSheetConfigFormBinding   {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // is why the constructor asks mapBindings for 6 entries (0 to 5).
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.close, 1);
        sViewIds.put(R.id.toolbar_title, 2);
        sViewIds.put(R.id.toolbar, 3);
        sViewIds.put(R.id.config_field_view_stub, 4);
        sViewIds.put(R.id.confirm_cta, 5);
    }

    public BottomSheetConfigFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }
    /**
     * Each cast depends on the slot numbers in sViewIds: 1 is the close ImageView, 4 the ViewStub
     * wrapped in a ViewStubProxy, 5 the confirm Button, 3 the toolbar Barrier and 2 the title
     * TextView. If the table changes without these casts, a view of the wrong type lands in a
     * field.
     */
    private BottomSheetConfigFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[4])
            , (Button) bindings[5]
            , (Barrier) bindings[3]
            , (TextView) bindings[2]
            );
        // Linking the proxy back to this binding is what lets getBinding in executeBindings return
        // the stub's binding after inflation.
        this.configFieldViewStub.setContainingBinding(this);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this instance under the library's dataBinding key lets a later lookup on the
        // root find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing but a full invalidate can dirty this
                // layout. Any non-zero value makes hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the call reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the stub is rebound. An invalidateAll that
            // arrives during this pass therefore sets it again instead of being lost.
            mDirtyFlags = 0;
        }
        // the inflated stub layout, if any, is rebound along with this one
        ViewDataBinding configFieldViewStubBinding = configFieldViewStub.getBinding();
        if (configFieldViewStubBinding != null) {
            ViewDataBinding.executeBindingsOn(configFieldViewStubBinding);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
