/*
 * Connects a FormField to the static radio row, where only the label depends on the field:
 * executeBindings writes the field's starred label text into it. The radio group and the error
 * text are looked up by id and never bound. setFormField raises bit 0x1 and invalidateAll sets
 * 0x2; both bits pass the 0x3 mask, so either kind of pass rewrites the label. The flags are
 * copied and cleared under the object lock before any view changes.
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

public final class NewItemFormStaticRadioBindingImpl extends NewItemFormStaticRadioBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group_form_static_radio, 2);
        // The radio group takes slot 2 and the error text slot 3, while the root LinearLayout and
        // the label fill slots 0 and 1.
        sViewsWithIds.put(R.id.text_view_error_static_radio, 3);
    }

    public NewItemFormStaticRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the four slots that the private constructor
        // reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private NewItemFormStaticRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RadioGroup) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.textViewLabelStaticRadio.setTag(null);
        // Stores this binding on the root so that a later lookup on the root returns this instance
        // instead of a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first pass runs with flag 0x2; with no field yet the label is set empty.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bit; 0x2 alone still passes the 0x3 mask, so the label is
                // refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the writers' lock, so a bit raised on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // formField is the only accepted variable; any other id returns false and changes nothing.
        if (BR.formField == variableId) {
            setFormField((FormField) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFormField(@Nullable FormField formField) {
        // The value is stored before its flag is raised, so a pass that sees 0x1 also sees the new
        // field.
        this.mFormField = formField;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.formField);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setFormField during the pass
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String formFieldLabelWithStar = null;
        FormField formField = mFormField;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null field leaves the text null, which clears the label instead of keeping the
                // previous field's text.
                if (formField != null) {
                    // read formField.label_with_star
                    formFieldLabelWithStar = formField.getLabelWithStar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter changes the label only when the content actually differs.
            TextViewBindingAdapter.setText(this.textViewLabelStaticRadio, formFieldLabelWithStar);
        }
    }

    // dirty flags: 0x1L formField changed, 0x2L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
