/*
 * Holds the four views of the bps_v4_plus_infinity_banner layout plus one bindable
 * PlusInfinityBannerView model that drives them. Callers inflate or bind through the static
 * methods, then hand a model to setPlusInfinityBannerView. The concrete subclass stores the model
 * in mPlusInfinityBannerView, marks itself dirty and schedules a pass. That pass copies the
 * model's texts, checked state and visibilities onto the check box and title.
 * getPlusInfinityBannerView returns whatever was last stored, or null before any model is set.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.models.PlusInfinityBannerView;

public abstract class BpsV4PlusInfinityBannerBinding extends ViewDataBinding {
    @NonNull
    public final View bgPlusInfinityCard;
    @NonNull
    public final CheckBox chkConsentPlusInfinity;
    @NonNull
    public final ImageView imgPlusInfinity;
    @NonNull
    public final TextView txtInfinityCardTitle;

    /**
     * Written by the subclass setter. Assigning this field directly sets no dirty flag, so the
     * views keep their old values until something else triggers a pass.
     */
    @Bindable
    public PlusInfinityBannerView mPlusInfinityBannerView;

    public BpsV4PlusInfinityBannerBinding(Object _bindingComponent, View _root, View bgPlusInfinityCard, CheckBox chkConsentPlusInfinity, ImageView imgPlusInfinity, TextView txtInfinityCardTitle) {
        // No observable fields are tracked, so changes made inside the model are not picked up;
        // calling the setter again is what refreshes the views.
        super(_bindingComponent, _root, 0);
        this.bgPlusInfinityCard = bgPlusInfinityCard;
        this.chkConsentPlusInfinity = chkConsentPlusInfinity;
        this.imgPlusInfinity = imgPlusInfinity;
        this.txtInfinityCardTitle = txtInfinityCardTitle;
    }

    @NonNull
    public static BpsV4PlusInfinityBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BpsV4PlusInfinityBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public final PlusInfinityBannerView getPlusInfinityBannerView() {
        return mPlusInfinityBannerView;
    }
    /**
     * Passing null is allowed; the next pass then unchecks the box and hides both text views.
     */
    public abstract void setPlusInfinityBannerView(@Nullable PlusInfinityBannerView plusInfinityBannerView);

    @Deprecated
    @NonNull
    public static BpsV4PlusInfinityBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the library maps this layout id to the concrete subclass.
        return (BpsV4PlusInfinityBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_plus_infinity_banner, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static BpsV4PlusInfinityBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (BpsV4PlusInfinityBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_plus_infinity_banner, null, false, bindingComponent);
    }

    public static BpsV4PlusInfinityBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BpsV4PlusInfinityBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding already on the view if present, otherwise creates one; view must be
        // this layout's root.
        return (BpsV4PlusInfinityBannerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.bps_v4_plus_infinity_banner);
    }
}
