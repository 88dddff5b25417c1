/*
 * Declares the view holder for the main fragment layout. It holds two AppBarLayouts, each paired
 * with its own app bar include and header include, a home include, the mainContent container and a
 * stub for a to-do section that is inflated on demand. Two bindable view-model slots are exposed,
 * and subclasses supply their setters. The static inflate and bind helpers resolve to
 * R.layout.fragment_main, and the shorter overloads fill in DataBindingUtil.getDefaultComponent().
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.appbar.AppBarLayout;
import com.priridex.fabric.R;
import com.priridex.fabric.home.aurora.ui.MainViewModel;
import com.priridex.fabric.home.todo.viewmodel.TodoHomeViewModel;
import com.priridex.home.databinding.HomeHeaderBinding;
import com.priridex.home.databinding.LayoutHomeBinding;

public abstract class FragmentMainBinding extends ViewDataBinding {

    /**
     * Read through getTodoHomeViewModel and written through the abstract setTodoHomeViewModel.
     */
    @Bindable
    public TodoHomeViewModel mTodoHomeViewModel;

    /**
     * Written through setViewModel, which the subclass uses to hand this model to both app bar
     * bindings.
     */
    @Bindable
    public MainViewModel mViewModel;

    public final AppBarLayout appBarLayout;

    public final AppBarLayout appBarLayoutNew;

    /**
     * appbar and appbarHeader belong to appBarLayout, while appbarNew and appbarHeaderNew belong
     * to appBarLayoutNew.
     */
    public final AppBarMainBinding appbar;

    public final HomeHeaderBinding appbarHeader;

    public final HomeHeaderBinding appbarHeaderNew;

    public final AppBarMainNewBinding appbarNew;

    public final LayoutHomeBinding home;

    public final LinearLayout mainContent;

    /**
     * The proxy keeps the stub until it is inflated; until then its getBinding returns null.
     */
    public final ViewStubProxy todoStub;

    public FragmentMainBinding(Object bindingComponent, View root, AppBarLayout appBarLayout,
            AppBarLayout appBarLayoutNew, AppBarMainBinding appbar, HomeHeaderBinding appbarHeader,
            HomeHeaderBinding appbarHeaderNew, AppBarMainNewBinding appbarNew,
            LayoutHomeBinding home, LinearLayout mainContent, ViewStubProxy todoStub) {
        // 5 reserves one local field id for each of the five included bindings, and their changes
        // arrive in the subclass's onFieldChange as ids 0 to 4.
        super(bindingComponent, root, 5);
        this.appBarLayout = appBarLayout;
        this.appBarLayoutNew = appBarLayoutNew;
        this.appbar = appbar;
        this.appbarHeader = appbarHeader;
        this.appbarHeaderNew = appbarHeaderNew;
        this.appbarNew = appbarNew;
        this.home = home;
        this.mainContent = mainContent;
        this.todoStub = todoStub;
    }

    public abstract void setTodoHomeViewModel(@Nullable TodoHomeViewModel todoHomeViewModel);

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public final TodoHomeViewModel getTodoHomeViewModel() {
        return mTodoHomeViewModel;
    }

    @Nullable
    public final MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, null, false, bindingComponent);
    }

    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_main.
        return (FragmentMainBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_main);
    }
}
