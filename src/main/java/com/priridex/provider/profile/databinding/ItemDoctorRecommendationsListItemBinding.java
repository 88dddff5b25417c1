/*
 * Binding for one recommendation row made of an icon, a title and a body, all driven by a single
 * nullable DoctorRecommendationsItemData value. The bind and inflate overloads go through
 * ViewDataBinding with the item_doctor_recommendations_list_item layout.
 * ItemDoctorRecommendationsListItemBindingImpl implements setData and, on rebind, copies the
 * item's title, icon URL and body text into the views.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.R;
import com.priridex.provider.profile.data.model.ProviderProfile;

public abstract class ItemDoctorRecommendationsListItemBinding extends ViewDataBinding {

    /**
     * A null item leaves the title, body and icon URL null on the next rebind, so the icon shows
     * only its placeholder.
     */
    @Bindable
    public ProviderProfile.DoctorRecommendationsItemData mData;
    @NonNull
    public final ImageView imageViewIcon;
    @NonNull
    public final TextView textViewBody;
    @NonNull
    public final TextView textViewTitle;

    /**
     * 0 observed local fields, because the item value is not an observable object.
     */
    public ItemDoctorRecommendationsListItemBinding(Object _bindingComponent, View _root,
            ImageView imageViewIcon, TextView textViewBody,
            TextView textViewTitle) {
        super(_bindingComponent, _root, 0);
        this.imageViewIcon = imageViewIcon;
        this.textViewBody = textViewBody;
        this.textViewTitle = textViewTitle;
    }

    /**
     * The view must be the root of item_doctor_recommendations_list_item; the default component is
     * used.
     */
    public static ItemDoctorRecommendationsListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDoctorRecommendationsListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemDoctorRecommendationsListItemBinding) ViewDataBinding.bind(component, view, R.layout.item_doctor_recommendations_list_item);
    }

    @NonNull
    public static ItemDoctorRecommendationsListItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root is used for layout params and is attached to only when attachToRoot is true.
     */
    @NonNull
    public static ItemDoctorRecommendationsListItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDoctorRecommendationsListItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ItemDoctorRecommendationsListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_doctor_recommendations_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDoctorRecommendationsListItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give an unattached row whose layout params are not resolved
        // against a parent.
        return (ItemDoctorRecommendationsListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_doctor_recommendations_list_item, null, false, component);
    }

    @Nullable
    public final ProviderProfile.DoctorRecommendationsItemData getData() {
        return mData;
    }

    /**
     * Implementations store the item and request a rebind; the views change on the next binding
     * pass.
     */
    public abstract void setData(@Nullable ProviderProfile.DoctorRecommendationsItemData data);
}
