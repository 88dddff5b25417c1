/*
 * Implements the key/value row binding with a four-bit dirty mask: 0x1 for the value field, 0x2
 * for the key field, 0x4 for the KeyValue variable and 0x8 for a full invalidation. setKeyValue
 * and the two field callbacks only set bits and request a rebind. executeBindings takes and clears
 * the mask, re-reads only what changed, re-registers observers and writes the texts. The key text
 * follows mask 0xe and the value text mask 0xd, so a change to one field never rewrites the other
 * view.
 */
package com.priridex.fabric.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public final class RecordItemBindingImpl extends RecordItemBinding  {

    public RecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the RelativeLayout root, 1 the key view and 2 the value view. No id map is
        // passed, so every slot comes from views tagged in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private RecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[1]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[2]
            );
        this.key.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.value.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can return it from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both update masks, which forces both texts to be rebound.
                mDirtyFlags = 0x8L;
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
        // 98 is the id setKeyValue reports through notifyPropertyChanged; any other id returns
        // false.
        if (98 == variableId) {
            setKeyValue((com.priridex.fabric.phr.records.recorddetails.RecordViewModels.KeyValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setKeyValue(@Nullable com.priridex.fabric.phr.records.recorddetails.RecordViewModels.KeyValue KeyValue) {
        this.mKeyValue = KeyValue;
        synchronized(this) {
            // Sets bit 0x4, which lies in both masks, so both fields are re-read through the new
            // object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the value observable and slot 1 the key, matching the updateRegistration
        // calls. Only fieldId 0, the whole-object change from ObservableField.set, is accepted.
        switch (localFieldId) {
            case 0 :
                return onChangeKeyValueValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeKeyValueKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKeyValueValue(androidx.databinding.ObservableField<java.lang.String> KeyValueValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeyValueKey(androidx.databinding.ObservableField<java.lang.String> KeyValueKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock lets a change made during this pass trigger
        // a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyValueKeyGet = null;
        java.lang.String keyValueValueGet = null;
        com.priridex.fabric.phr.records.recorddetails.RecordViewModels.KeyValue keyValue = mKeyValue;
        androidx.databinding.ObservableField<java.lang.String> keyValueKey = null;
        androidx.databinding.ObservableField<java.lang.String> keyValueValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {

                    if (keyValue != null) {
                        // read keyValue.key
                        keyValueKey = keyValue.key;
                    }
                    // Points the slot-1 observer at the current key field, or removes it when
                    // keyValue is null.
                    updateRegistration(1, keyValueKey);


                    if (keyValueKey != null) {
                        // read keyValue.key.get()
                        keyValueKeyGet = keyValueKey.get();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (keyValue != null) {
                        // read keyValue.value
                        keyValueValue = keyValue.value;
                    }
                    // Slot 0 must stay the value observable, because onFieldChange maps slot 0 to
                    // bit 0x1.
                    updateRegistration(0, keyValueValue);


                    if (keyValueValue != null) {
                        // read keyValue.value.get()
                        keyValueValueGet = keyValueValue.get();
                    }
            }
        }
        // Example: a set on the value field leaves only 0x1, which misses 0xe, so the key view is
        // not touched.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.key, keyValueKeyGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, keyValueValueGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
