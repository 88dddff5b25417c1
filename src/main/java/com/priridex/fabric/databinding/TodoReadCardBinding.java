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
import com.priridex.fabric.todo.model.ReadTodoCardViewModel;

public abstract class TodoReadCardBinding extends ViewDataBinding {

    @Bindable
    public ReadTodoCardViewModel readCard;

    @NonNull
    public final TodoCtaLayoutBinding todoCtaLayout;

    @NonNull
    public final ImageView todoFitArticleBannerNiv;

    @NonNull
    public final TextView todoFitArticleDescTv;

    @NonNull
    public final TextView todoFitArticleTitleTv;

    public TodoReadCardBinding(Object bindingComponent, View root, TodoCtaLayoutBinding todoCtaLayout, ImageView todoFitArticleBannerNiv, TextView todoFitArticleDescTv, TextView todoFitArticleTitleTv) {
        // 1 is the count of local observable fields; the implementation's onFieldChange handles
        // only index 0, the CTA binding.
        super(bindingComponent, root, 1);
        this.todoCtaLayout = todoCtaLayout;
        this.todoFitArticleBannerNiv = todoFitArticleBannerNiv;
        this.todoFitArticleDescTv = todoFitArticleDescTv;
        this.todoFitArticleTitleTv = todoFitArticleTitleTv;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setReadCard(@Nullable ReadTodoCardViewModel readCard);

    @Nullable
    public final ReadTodoCardViewModel getReadCard() {
        return this.readCard;
    }

    public static TodoReadCardBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TodoReadCardBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Resolves the binding for root through this layout's id.
        return (TodoReadCardBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.todo_read_card);
    }

    @NonNull
    public static TodoReadCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TodoReadCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TodoReadCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TodoReadCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.todo_read_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TodoReadCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the result anywhere.
        return (TodoReadCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.todo_read_card, null, false, component);
    }
}
