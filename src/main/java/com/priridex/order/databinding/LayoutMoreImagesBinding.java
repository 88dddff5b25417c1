/*
 * Declares the binding type for layout_more_images with one bindable ImageItemViewModel named
 * images; the subclass supplies setImages. The overloads without a component add DataBindingUtil's
 * default component and forward to the deprecated ones. Those ask ViewDataBinding to bind or
 * inflate this layout and cast the result.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.subscription.viewmodel.ImageItemViewModel;
import com.priridex.order.R;

public abstract class LayoutMoreImagesBinding extends ViewDataBinding {
    @Bindable
    public ImageItemViewModel images;

    public LayoutMoreImagesBinding(View view, Object object) {
        // With 0 observable fields, no listeners sit on the model's fields, so the views change
        // only through setImages or invalidateAll.
        super(object, view, 0);
    }

    public static LayoutMoreImagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMoreImagesBinding bind(@NonNull View view, @Nullable Object object) {
        return (LayoutMoreImagesBinding) ViewDataBinding.bind(object, view, R.layout.layout_more_images);
    }

    @NonNull
    public static LayoutMoreImagesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMoreImagesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup and z go unchanged to the four-argument overload, which ends in
        // inflateInternal.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMoreImagesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object object) {
        return (LayoutMoreImagesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_more_images, viewGroup, z, object);
    }

    @Deprecated
    @NonNull
    public static LayoutMoreImagesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return (LayoutMoreImagesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_more_images, null, false, object);
    }

    @Nullable
    public final ImageItemViewModel getImages() {
        // Returns the last value assigned to images, which may be null.
        return this.images;
    }

    /**
     * The subclass stores the value, marks bit 1 dirty and requests a rebind.
     */
    public abstract void setImages(@Nullable ImageItemViewModel imageItemViewModel);
}
