/*
 * Shows the images model's mMoreImages text in a TextView inside a clickable FrameLayout.
 * setImages sets bit 1 and invalidateAll sets bit 2. executeBindings applies the text for either
 * bit and attaches the container's click listener only on a full rebind. A click reaches the model
 * through _internalCallbackOnClick.
 */
package com.priridex.order.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.subscription.viewmodel.ImageItemViewModel;
import com.priridex.order.BR;
import com.priridex.order.generated.callback.OnClickListener;

public final class LayoutMoreImagesBindingImpl extends LayoutMoreImagesBinding implements OnClickListener.Listener {
    @Nullable
    public final OnClickListener clickListener;
    @NonNull
    public final FrameLayout container;
    /**
     * Bit 1 marks a new images model and bit 2 a full rebind; invalidateAll replaces the
     * constructor's -1 start.
     */
    public long dirtyFlags;
    @NonNull
    public final TextView moreImagesText;

    public LayoutMoreImagesBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Two tagged views come back: the FrameLayout root and the text view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private LayoutMoreImagesBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view,
            Object[] bindings) {
        super(view, dataBindingComponent);
        this.dirtyFlags = -1;
        FrameLayout container = (FrameLayout) bindings[0];
        this.container = container;
        container.setTag(null);
        TextView moreImagesText = (TextView) bindings[1];
        this.moreImagesText = moreImagesText;
        moreImagesText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 1 is the only click id, so the callback does not check it.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setImages(@Nullable ImageItemViewModel images) {
        this.images = images;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.images);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String moreImages;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageItemViewModel images = this.images;
        // mMoreImages is read once per pass with no listener on it, so a later change to it shows
        // only after setImages or invalidateAll runs again. A null model gives null text.
        if ((dirtyFlags & 3) == 0 || images == null) {
            moreImages = null;
        } else {
            moreImages = images.mMoreImages;
        }
        if ((dirtyFlags & 2) != 0) {
            // Only bit 2 attaches the click listener, so it is set after construction and on each
            // invalidateAll, not on setImages.
            this.container.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 3) != 0) {
            // After setImages alone the flags are 1, and 1 & 3 = 1, so the text updates while the
            // click listener is left as is.
            TextViewBindingAdapter.setText(this.moreImagesText, moreImages);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // executeBindings registers no observable, so no field change ever arrives to handle.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (BR.images != variableId) {
            return false;
        }
        setImages((ImageItemViewModel) value);
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        ImageItemViewModel images = this.images;
        if (images != null) {
            // The 4 is passed as is to onImageClicked; with no model bound the click is ignored.
            images.onImageClicked(4);
        }
    }
}
