/*
 * Declares the data-bound holder for the referral activity screen. It exposes the included
 * referral card binding and the toolbar, and it keeps one bindable ReferralModel. The static
 * inflate and bind factories resolve R.layout.activity_referral through ViewDataBinding, using the
 * default binding component unless one is passed in. The concrete subclass implements
 * setReferralModel and forwards the model into the included card.
 */
package com.priridex.fabric.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.referral.R;
import com.priridex.fabric.referral.models.ReferralModel;

public abstract class ActivityReferralBinding extends ViewDataBinding {

    @NonNull
    public final LayoutReferralCardV2Binding layoutReferralCard;
    @NonNull
    public final Toolbar toolbar;

    @Bindable
    public ReferralModel mReferralModel;


    public ActivityReferralBinding(Object _bindingComponent, View _root
            , LayoutReferralCardV2Binding layoutReferralCard, Toolbar toolbar) {
        // The 2 is the number of local observable slots. The subclass uses slot 0 for the model
        // and slot 1 for the included card binding.
        super(_bindingComponent, _root, 2);
        this.layoutReferralCard = layoutReferralCard;
        this.toolbar = toolbar;
    }

    public abstract void setReferralModel(@Nullable ReferralModel referralModel);

    @Nullable
    public final ReferralModel getReferralModel() {
        return mReferralModel;
    }

    @NonNull
    public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These convenience overloads delegate to the component-taking versions, passing
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReferralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_referral under the optional root and returns the
        // binding object created for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_referral, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_referral, null, false, component);
    }

    @Deprecated
    public static ActivityReferralBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_referral; a view from another
        // layout would not produce this binding type.
        return (ActivityReferralBinding) bind(component, view, R.layout.activity_referral);
    }
}
