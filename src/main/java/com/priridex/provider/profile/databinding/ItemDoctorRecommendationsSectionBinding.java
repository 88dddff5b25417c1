/*
 * Binding for a recommendations section made of a title text view and a RecyclerView, with the
 * title text as its only bindable value. The bind and inflate overloads go through ViewDataBinding
 * with the item_doctor_recommendations_section layout, using the default component when none is
 * given. No bindable value feeds the list, so its adapter and items must be set through
 * listDoctorRecommendations directly.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.provider.profile.R;

public abstract class ItemDoctorRecommendationsSectionBinding extends ViewDataBinding {

    /**
     * Nullable; the getter returns whatever setTitleText last stored here.
     */
    @Bindable
    public String mTitleText;
    /**
     * Exposed so callers can set the list's adapter and layout themselves.
     */
    @NonNull
    public final RecyclerView listDoctorRecommendations;
    @NonNull
    public final TextView textViewTitle;

    /**
     * 0 observed local fields, since the only bindable value is a plain String.
     */
    public ItemDoctorRecommendationsSectionBinding(Object _bindingComponent, View _root,
            RecyclerView listDoctorRecommendations, TextView textViewTitle) {
        super(_bindingComponent, _root, 0);
        this.listDoctorRecommendations = listDoctorRecommendations;
        this.textViewTitle = textViewTitle;
    }

    /**
     * The view must be the root of item_doctor_recommendations_section; the default component is
     * used.
     */
    public static ItemDoctorRecommendationsSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDoctorRecommendationsSectionBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemDoctorRecommendationsSectionBinding) ViewDataBinding.bind(component, view, R.layout.item_doctor_recommendations_section);
    }

    @NonNull
    public static ItemDoctorRecommendationsSectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root is used for layout params and is attached to only when attachToRoot is true.
     */
    @NonNull
    public static ItemDoctorRecommendationsSectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDoctorRecommendationsSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemDoctorRecommendationsSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_doctor_recommendations_section, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDoctorRecommendationsSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false give an unattached section view.
        return (ItemDoctorRecommendationsSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_doctor_recommendations_section, null, false, component);
    }

    @Nullable
    public final String getTitleText() {
        return mTitleText;
    }

    /**
     * Abstract: the views change through the implementing subclass and the binding pass it
     * schedules, not through the field.
     */
    public abstract void setTitleText(@Nullable String titleText);
}
