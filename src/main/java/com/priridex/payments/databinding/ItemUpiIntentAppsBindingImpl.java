/*
 * Binds one UpiIntentType to a card row, showing its drawable in the logo image view and its
 * string resource name in the text view. The setter records a dirty bit and asks for a rebind.
 * Later, executeBindings takes the bits and clears them under the object lock, then pushes the
 * values into the views. The constructor calls invalidateAll so the first pass runs even before
 * any value is set.
 */
package com.priridex.payments.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.payments.BR;
import com.priridex.payments.model.UpiIntentType;

public final class ItemUpiIntentAppsBindingImpl extends ItemUpiIntentAppsBinding  {

    /**
     * Bit set of pending changes: setUpiIntent adds 0x1 and invalidateAll sets 0x2. It starts at
     * -1 (every bit set), so hasPendingBindings reports true before the first pass.
     */
    public long dirtyFlags = -1L;

    public ItemUpiIntentAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings gathers three views into the array read by index below: 0 is the card, 1 is
        // the logo and 2 is the name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemUpiIntentAppsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView)bindings[1], (TextView)bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        this.upiIntentAppLogo.setTag(null);
        this.upiIntentAppNameTv.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag id, so the root view
        // can be mapped back to it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and clearing in one locked step means a setter that runs during this pass sets a
        // fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        UpiIntentType upiIntentTypeValue = mUpiIntent;
        int upiIntentTypeAppName = 0;
        int upiIntentTypeDrawable = 0;

        // The 0x3 mask matches either a new value or a full invalidate. For example, after
        // invalidateAll the flags are 0x2, 0x2 & 0x3 = 0x2, so the views are refreshed from
        // whatever mUpiIntent holds. With a null value both ints stay 0.
        if ((flags & 0x3L) != 0) {

            if (upiIntentTypeValue != null) {
                upiIntentTypeAppName = upiIntentTypeValue.getAppName();
                upiIntentTypeDrawable = upiIntentTypeValue.getDrawable();
            }
        }
        if ((flags & 0x3L) != 0) {
            ImageViewBindingAttribute.bindVectorSrc(this.upiIntentAppLogo, upiIntentTypeDrawable);
            this.upiIntentAppNameTv.setText(upiIntentTypeAppName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, because 0x2 alone already makes executeBindings refresh
            // every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are bound, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final void setUpiIntent(@Nullable UpiIntentType UpiIntent) {
        this.mUpiIntent = UpiIntent;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.upiIntent);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.upiIntent == variableId) {
            setUpiIntent((UpiIntentType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
// flag mapping
//   flag 0 (0x1L): upiIntent
//   flag 1 (0x2L): null
//  flag mapping end
