/*
 * Declares the views and the AllRelationsViewModel variable of the all-relations fragment layout,
 * and gives the static inflate and bind entry points that return a binding for that layout, while
 * the subclass supplies the setter and the update logic.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.viewmodel.allrelations.AllRelationsViewModel;

public abstract class FragmentAllRelationsBinding extends ViewDataBinding {

    /**
     * Current view model, read through getProviderRelationsViewModel and written by the subclass's
     * setter, which also marks it dirty.
     */
    @Bindable
    public AllRelationsViewModel mProviderRelationsViewModel;

    @NonNull
    public final RecyclerView allRelationsRecyclerView;

    @NonNull
    public final MaterialProgressBar progressBar;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final Toolbar toolbarAllRelations;

    public FragmentAllRelationsBinding(Object _bindingComponent, View _root,
                                          RecyclerView allRelationsRecyclerView, MaterialProgressBar progressBar,
                                          TextView textViewTitle, Toolbar toolbarAllRelations) {
        // Three is the number of LiveData observer slots the subclass registers: title text, list
        // visibility and progress bar visibility.
        super(_bindingComponent, _root, 3);
        this.allRelationsRecyclerView = allRelationsRecyclerView;
        this.progressBar = progressBar;
        this.textViewTitle = textViewTitle;
        this.toolbarAllRelations = toolbarAllRelations;
    }

    public abstract void setProviderRelationsViewModel(@Nullable AllRelationsViewModel providerRelationsViewModel);

    @Nullable
    public AllRelationsViewModel getProviderRelationsViewModel() {
        return mProviderRelationsViewModel;
    }

    @NonNull
    public static FragmentAllRelationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component argument fall back to DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllRelationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAllRelationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container.
        return ViewDataBinding.<FragmentAllRelationsBinding>inflateInternal(inflater, R.layout.fragment_all_relations, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAllRelationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAllRelationsBinding>inflateInternal(inflater, R.layout.fragment_all_relations, root, attachToRoot, component);
    }

    public static FragmentAllRelationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAllRelationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_all_relations, since
        // ViewDataBinding.bind looks up the binding class by that layout ID.
        return (FragmentAllRelationsBinding)bind(component, view, R.layout.fragment_all_relations);
    }
}
