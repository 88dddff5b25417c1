/*
 * Concrete item_chat binding: mapBindings collects the layout's views into an array indexed
 * through viewIndexMap, and the constructor casts each slot and passes it to ItemChatBinding. A
 * single dirty flag records whether a rebind is pending. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and both touch it under the object's lock.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.R;

public final class ItemChatBindingImpl extends ItemChatBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;
    static {
        // Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is the
        // root, which is why the array length passed below is 11: ten children plus the root.
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(R.id.chat_user_avatar_iv, 1);
        viewIndexMap.put(R.id.doc_info_ll, 2);
        viewIndexMap.put(R.id.chat_user_name_tv, 3);
        viewIndexMap.put(R.id.chat_time_left_tv, 4);
        viewIndexMap.put(R.id.upcoming_label, 5);
        viewIndexMap.put(R.id.last_conversation_time_tv, 6);
        viewIndexMap.put(R.id.count_frame, 7);
        viewIndexMap.put(R.id.message_unread_count_tv, 8);
        viewIndexMap.put(R.id.init_conversation_view, 9);
        viewIndexMap.put(R.id.last_conversation_tv, 10);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1;


    public ItemChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array indices must match viewIndexMap. For example, chat_time_left_tv is stored at 4, so
        // bindings[4] is cast to LabelTextView as the first view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIndexMap));
    }
    private ItemChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.priridex.fabric.core.ui.widgets.LabelTextView) bindings[4]
            , (com.priridex.fabric.ui.BezelImageView) bindings[1]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[9]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[6]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[10]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[8]
            , (com.priridex.fabric.core.ui.widgets.LabelTextView) bindings[5]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Tag the root view so the binding can be found from it later
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind at construction, so executeBindings runs
        // at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending; this class only ever writes -1, 1 and 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
