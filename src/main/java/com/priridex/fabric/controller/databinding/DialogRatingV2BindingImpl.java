/*
 * Concrete binding for the dialog_rating_v2 layout. Construction maps seven slots in one tree
 * walk: the FrameLayout root and six id-mapped views. It hands the six views to the parent, marks
 * the root with this binding and requests a first rebind. With no variables, the single dirty bit
 * is set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings, which
 * updates no views.
 */
package com.priridex.fabric.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.controller.R;

public final class DialogRatingV2BindingImpl extends DialogRatingV2Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 6; slot 0 stays free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.rate_us, 4);
        sViewsWithIds.put(R.id.report_issue, 5);
        sViewsWithIds.put(R.id.close, 6);
    }
    /**
     * All bits set, so pending work is reported until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DialogRatingV2BindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 7 = root + six mapped views; null means no included layouts.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private DialogRatingV2BindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Argument order differs from slot order. For example, slot 6 (close) is the second
        // argument and slot 2 (title) the last.
        super(component, root, ((ImageView) bindings[1]), ((ImageView) bindings[6]), ((TextView) bindings[3]), ((Button) bindings[4]), ((Button) bindings[5]), ((TextView) bindings[2]));
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets a later bind on this root return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, so assignment replaces OR.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Only the flags need resetting, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
