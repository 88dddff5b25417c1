/*
 * Supplies a concrete binding for activity_selfie_video_call in three steps. A static table gives
 * each view id a slot, mapBindings walks the view tree into a 14-slot array, and the private
 * constructor casts each slot into the parent's fields. The layout has no variables or observed
 * fields, so the rebind cycle tracks a single dirty bit: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.droid.consult.view.chat.helpers.custom.camera.AutoFitTextureView;
import com.priridex.fabric.R;

public final class ActivitySelfieVideoCallBindingImpl extends ActivitySelfieVideoCallBinding  {

    /**
     * Slot numbers are indexes into the bindings array. For example, R.id.chat is stored at 4, so
     * bindings[4] becomes the chat TextView. Slot 0 is not listed; it holds the root
     * ConstraintLayout, which is read back below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.texture, 1);
        sViewsWithIds.put(R.id.chat_transparent, 2);
        sViewsWithIds.put(R.id.img_chat, 3);
        sViewsWithIds.put(R.id.chat, 4);
        sViewsWithIds.put(R.id.main_background, 5);
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.img_avatar, 7);
        sViewsWithIds.put(R.id.patient_name, 8);
        sViewsWithIds.put(R.id.img_video_patient_request, 9);
        sViewsWithIds.put(R.id.requested_call, 10);
        sViewsWithIds.put(R.id.img_video_call, 11);
        sViewsWithIds.put(R.id.label_video_call, 12);
        sViewsWithIds.put(R.id.start_video_call, 13);
    }

    public ActivitySelfieVideoCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one slot for the root plus the thirteen listed ids; a smaller count would leave no
        // room for slot 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivitySelfieVideoCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (View) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (TextView) bindings[12]
            , (View) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (Space) bindings[6]
            , (View) bindings[13]
            , (AutoFitTextureView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag id, where the
        // library looks for the binding of a view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a pass right away, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables. It replaces the all-ones start
                // value of mDirtyFlags.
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
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
