/*
 * Concrete binding for the doctor layout. It maps the root, an image and three text views into a
 * five-slot array, then requests an initial pass. That pass differs from the sibling bindings:
 * when bit 0 is set, it runs the core module's loadImage helper on the image view with fixed
 * arguments. The flags are snapshotted and cleared under the instance lock before that call.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.module.consult.R;

public final class LayoutDoctorBindingImpl extends LayoutDoctorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids start at 2 because slot 1, the image, is not in this map. mapBindings must place it
        // by its tag instead, which is why that tag is cleared later.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle1, 3);
        sViewsWithIds.put(R.id.subtitle2, 4);
    }

    public LayoutDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the image's binding tag once mapping has placed it in slot 1.
        this.image.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The local copy lets the view work run outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together means an invalidateAll that arrives during loadImage
            // sets the bit again and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set only by invalidateAll or the all-ones starting value, so loadImage runs
        // once per invalidation and not on every frame.
        if ((dirtyFlags & 0x1L) != 0) {
            ImageViewBindingAttribute.loadImage(this.image, null, null, true, null, false, false, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
