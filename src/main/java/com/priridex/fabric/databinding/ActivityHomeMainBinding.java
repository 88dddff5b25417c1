/*
 * Abstract data binding for the home main layout: it holds the drawer, container, progress bar,
 * navigation view and a proxy for a view stub, plus a bindable view model whose setter a subclass
 * supplies. The static bind and inflate methods go through ViewDataBinding with the layout id, so
 * the data binding mapper picks the concrete subclass, not this class. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.priridex.fabric.R;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.home.aurora.MainActivityViewModel;

public abstract class ActivityHomeMainBinding extends ViewDataBinding {

	/**
	 * Read through getViewModel and written by the subclass's setViewModel.
	 */
	@Bindable
	public MainActivityViewModel viewModel;

	@NonNull
	public final FrameLayout container;

	@NonNull
	public final DrawerLayout drawerLayout;

	@NonNull
	public final MaterialProgressBar navProgress;

	/**
	 * Wraps a ViewStub so the layout it inflates can be reached, and bound, once it has been
	 * inflated.
	 */
	@NonNull
	public final ViewStubProxy navStub;

	@NonNull
	public final NavigationView navigationViewHome;

	public ActivityHomeMainBinding(Object bindingComponent, View root, FrameLayout container, DrawerLayout drawerLayout, MaterialProgressBar navProgress, ViewStubProxy navStub, NavigationView navigationViewHome) {
		// The 0 tells ViewDataBinding that this binding tracks no observable local fields.
		super(bindingComponent, root, 0);
		this.container = container;
		this.drawerLayout = drawerLayout;
		this.navProgress = navProgress;
		this.navStub = navStub;
		this.navigationViewHome = navigationViewHome;
	}

	public static ActivityHomeMainBinding bind(@NonNull View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	public final MainActivityViewModel getViewModel() {
		return viewModel;
	}

	@Deprecated
	public static ActivityHomeMainBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
		// Returns whatever binding the mapper creates for activity_home_main on root, cast to this
		// type.
		return (ActivityHomeMainBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_home_main);
	}

	@NonNull
	public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// inflateInternal inflates the layout and binds it through the given component in one
		// step.
		return (ActivityHomeMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_main, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (ActivityHomeMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_main, null, false, bindingComponent);
	}

	public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

}
