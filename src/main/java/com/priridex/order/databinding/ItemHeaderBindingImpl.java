/*
 * Puts the header text of a subscription header view model into the single TextView of
 * item_header. setHeaderViewModel stores the model, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2 to force a full pass. executeBindings takes and clears the bits
 * under the lock and, when either bit is set, reads mHeaderText from the model and writes it to
 * the view.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.priridex.fabric.module.order.subscription.viewmodel.HeaderItemViewModel;
import com.priridex.order.BR;

public final class ItemHeaderBindingImpl extends ItemHeaderBinding {

    public ItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no includes: the root view is the text view itself, so slot 0 becomes
        // drugsText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[0]
            );
        // Clears the tag that mapBindings used to locate the view.
        this.drugsText.setTag(null);
        // Lets a later bind or getBinding on the root return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-refresh
                // bit, which the 0x3 mask still covers.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.headerViewModel == variableId) {
            setHeaderViewModel((com.priridex.fabric.module.order.subscription.viewmodel.HeaderItemViewModel) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHeaderViewModel(@Nullable HeaderItemViewModel HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            // Replacing the model is the only change that is tracked; changing fields inside the
            // same model sets no bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerViewModel);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset under the lock, so a bit set by a concurrent setter is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priridex.fabric.module.order.subscription.viewmodel.HeaderItemViewModel headerViewModel = mHeaderViewModel;
        java.lang.String headerViewModelHeaderText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the text null, which clears the TextView.
                if (headerViewModel != null) {
                    // read headerViewModel.mHeaderText
                    headerViewModelHeaderText = headerViewModel.mHeaderText;
                }
        }
        // Example: after setHeaderViewModel the bits are 0x1, and 0x1 & 0x3 is nonzero, so the
        // text is written; a pass with no bits set writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.drugsText, headerViewModelHeaderText);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then resets it to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
