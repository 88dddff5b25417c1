/*
 * Concrete binding for the booking-success layout. It finds seven views, the root plus six by id,
 * in one mapBindings pass and binds no data. After construction its dirty mask holds only the
 * invalidate bit, and executeBindings clears it without touching any view.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.priridex.fabric.R;

public final class FragmentBookingSuccessIllustrationBindingImpl extends FragmentBookingSuccessIllustrationBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 1–6; slot 0 is the root, which is why the array size below is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_image_iv, 1);
        sViewsWithIds.put(R.id.status_title_tv, 2);
        sViewsWithIds.put(R.id.status_subtitle_tv, 3);
        sViewsWithIds.put(R.id.done_button, 4);
        sViewsWithIds.put(R.id.done_prime_button, 5);
        sViewsWithIds.put(R.id.done_plus_button, 6);
    }

    public FragmentBookingSuccessIllustrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Null is passed for the includes table because this layout embeds no other bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentBookingSuccessIllustrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order: done (4), plus (6), prime (5), container
        // (0), image (1), subtitle (3), title (2).
        super(bindingComponent, root
            , (Button) bindings[4]
            , (Button) bindings[6]
            , (Button) bindings[5]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The container is the root, and its mapping tag is cleared once the view has been found.
        this.statusContainerRl.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables or observed fields to
                // track.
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, clearing the mask is what makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
