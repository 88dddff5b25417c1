/*
 * Concrete binding for item_form_static_radio that writes the bound FormField's starred label into
 * the label TextView. Construction maps four views, clears their lookup tags, registers this
 * binding on the root and invalidates everything so that the first pass runs. setFormField and
 * invalidateAll record work as bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings consumes those bits and updates only the label: the RadioGroup and the error
 * text are exposed as fields but get no values here. A null FormField yields a null label, which
 * empties the text.
 */
package com.priridex.fabric.configurable.fields.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.configurable.fields.BR;
import com.priridex.fabric.configurable.fields.R;
import com.priridex.fabric.configurable.fields.model.FormField;

public final class ItemFormStaticRadioBindingImpl extends ItemFormStaticRadioBinding {

    /**
     * Slot 2 is the RadioGroup and slot 3 the error text. These views have no binding expression,
     * so they are located by id. The root (slot 0) and the label (slot 1) are found by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group_form_static_radio, 2);
        sViewsWithIds.put(R.id.text_view_error_static_radio, 3);
    }

    public ItemFormStaticRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, indices 0 to 3, and the private constructor reads each of
        // them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemFormStaticRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RadioGroup) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // The label's tag was only needed to locate it during mapping, so it is cleared
        // afterwards.
        this.textViewLabelStaticRadio.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Without this the label would stay unset until setFormField was first called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Bit 0x2 alone satisfies the 0x3 test in
                // executeBindings.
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.formField is recognised. Other ids return false so callers can tell that the
        // variable is unknown to this layout.
        if (BR.formField == variableId) {
            setFormField((FormField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFormField(@Nullable FormField FormField) {
        this.mFormField = FormField;
        synchronized(this) {
            // The lock guards the flag word against the read-and-clear in executeBindings, and OR
            // preserves an invalidate-all bit that is already set.
            mDirtyFlags |= 0x1L;
        }
        // Observers of formField are notified before the rebind is queued.
        notifyPropertyChanged(BR.formField);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding has no observed fields, so any change callback is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a concurrent setFormField leaves its
            // bit for a later pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String formFieldLabelWithStar = null;
        FormField formField = mFormField;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null FormField leaves formFieldLabelWithStar null, so the label is cleared
                // rather than left with stale text.
                if (formField != null) {
                    // read formField.labelWithStar
                    formFieldLabelWithStar = formField.getLabelWithStar();
                }
        }
        // Same mask as above. Example: flags 0x1 from setFormField give 0x1 & 0x3 = 1, so the
        // label is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textViewLabelStaticRadio, formFieldLabelWithStar);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formField
        flag 1 (0x2L): null
    flag mapping end*/
}
