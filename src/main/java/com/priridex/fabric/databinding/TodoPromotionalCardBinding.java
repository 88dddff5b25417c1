package com.priridex.fabric.databinding;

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

import com.priridex.fabric.R;
import com.priridex.fabric.todo.model.PromotionalTodoCardViewModel;

public abstract class TodoPromotionalCardBinding extends ViewDataBinding {

    /**
     * Assign this through setPromoCard: writing the field directly sets no dirty bit and schedules
     * no rebind.
     */
    @Bindable
    public PromotionalTodoCardViewModel promoCard;

    @NonNull
    public final TodoCtaLayoutBinding todoCtaLayout;

    @NonNull
    public final ImageView todoPromocardBannerNiv;

    @NonNull
    public final TextView todoPromocardDescTv;

    @NonNull
    public final TextView todoPromocardTitleTv;

    public TodoPromotionalCardBinding(Object bindingComponent, View root, TodoCtaLayoutBinding todoCtaLayout, ImageView todoPromocardBannerNiv, TextView todoPromocardDescTv, TextView todoPromocardTitleTv) {
        // 1 is the count of local observable fields; the implementation's onFieldChange handles
        // that single index 0 for the CTA binding.
        super(bindingComponent, root, 1);
        this.todoCtaLayout = todoCtaLayout;
        this.todoPromocardBannerNiv = todoPromocardBannerNiv;
        this.todoPromocardDescTv = todoPromocardDescTv;
        this.todoPromocardTitleTv = todoPromocardTitleTv;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setPromoCard(@Nullable PromotionalTodoCardViewModel promoCard);

    @Nullable
    public final PromotionalTodoCardViewModel getPromoCard() {
        return this.promoCard;
    }

    public static TodoPromotionalCardBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TodoPromotionalCardBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Resolves the binding for root through this layout's id.
        return (TodoPromotionalCardBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.todo_promotional_card);
    }

    @NonNull
    public static TodoPromotionalCardBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TodoPromotionalCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TodoPromotionalCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.todo_promotional_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TodoPromotionalCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the result anywhere.
        return (TodoPromotionalCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.todo_promotional_card, null, false, component);
    }

    @NonNull
    public static TodoPromotionalCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
