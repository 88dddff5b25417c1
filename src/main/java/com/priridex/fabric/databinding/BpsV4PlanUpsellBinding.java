/*
 * Declares the seven views of the bps_v4_plan_upsell layout as final fields: four guidelines, a
 * title and two RecyclerViews. Static inflate and bind methods create the binding. The inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.bps_v4_plan_upsell, and the bind
 * overloads end in ViewDataBinding.bind with the same id. The library then builds the concrete
 * subclass, which fills these fields through the constructor.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;

public abstract class BpsV4PlanUpsellBinding extends ViewDataBinding {
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final RecyclerView rvPlanDescription;
    @NonNull
    public final RecyclerView rvPlanDetails;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final Guideline topGuideline;

    public BpsV4PlanUpsellBinding(Object _bindingComponent, View _root, Guideline bottomGuideline, Guideline endGuideline, RecyclerView rvPlanDescription, RecyclerView rvPlanDetails, Guideline startGuideline, AppCompatTextView title, Guideline topGuideline) {
        // 0 is the number of observable fields this binding watches; the concrete subclass binds
        // no data, so none are tracked.
        super(_bindingComponent, _root, 0);
        this.bottomGuideline = bottomGuideline;
        this.endGuideline = endGuideline;
        this.rvPlanDescription = rvPlanDescription;
        this.rvPlanDetails = rvPlanDetails;
        this.startGuideline = startGuideline;
        this.title = title;
        this.topGuideline = topGuideline;
    }

    @NonNull
    public static BpsV4PlanUpsellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the process-wide default component from DataBindingUtil; the parent
        // supplies layout params, and the root is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BpsV4PlanUpsellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BpsV4PlanUpsellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the library maps this layout id to the concrete subclass of this
        // type.
        return (BpsV4PlanUpsellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_plan_upsell, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static BpsV4PlanUpsellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the returned root is detached, and the caller
        // must add it to a container.
        return (BpsV4PlanUpsellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_plan_upsell, null, false, bindingComponent);
    }

    public static BpsV4PlanUpsellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BpsV4PlanUpsellBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding already stored on the view if there is one, otherwise creates it;
        // view must be the root of this layout.
        return (BpsV4PlanUpsellBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.bps_v4_plan_upsell);
    }
}
