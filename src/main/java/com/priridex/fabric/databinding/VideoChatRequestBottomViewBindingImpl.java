/*
 * Implements the video chat request bottom view binding, which has no variables; it collects the
 * views by index and keeps a word of dirty flags. The public constructor fills an eight-slot array
 * through mapBindings using sViewsWithIds. The private constructor then passes those slots to the
 * superclass, tags the root with this binding and marks everything dirty. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.R;

public final class VideoChatRequestBottomViewBindingImpl extends VideoChatRequestBottomViewBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the layout's top
     * ConstraintLayout, so the ids use slots 1 to 7 and the array size is 8.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.outer_close, 1);
        sViewsWithIds.put(R.id.video_call_title, 2);
        sViewsWithIds.put(R.id.video_call_desc, 3);
        sViewsWithIds.put(R.id.img_video_call, 4);
        sViewsWithIds.put(R.id.label_video_call, 5);
        sViewsWithIds.put(R.id.start_video_call, 6);
        sViewsWithIds.put(R.id.continue_chat, 7);
    }

    public VideoChatRequestBottomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private VideoChatRequestBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag id, where
        // DataBindingUtil.getBinding can find it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial all-ones flags with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted, nothing is stored and the call
        // reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty flags, after which hasPendingBindings returns false; no view
        // values are set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
