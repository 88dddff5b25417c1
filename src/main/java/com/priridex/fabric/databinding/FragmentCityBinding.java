/*
 * Declares the typed views of the city list layout as an abstract data-binding holder. These are
 * an empty-state text, a PinnedSectionListView, its FrameLayout container, and the progress
 * container reached through its own ItemProgressContainerBinding. Static inflate and bind
 * overloads supply DataBindingUtil's default component when none is given and delegate to
 * ViewDataBinding, which creates the concrete binding for R.layout.fragment_city.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.PinnedSectionListView;

public abstract class FragmentCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView internalEmpty;

  @NonNull
  public final PinnedSectionListView list;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final ItemProgressContainerBinding progressContainer;

  public FragmentCityBinding(Object _bindingComponent, View _root,
      TextView internalEmpty, PinnedSectionListView list, FrameLayout listContainer,
      ItemProgressContainerBinding progressContainer) {
    // The 0 is the number of local observable fields; no observables are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.internalEmpty = internalEmpty;
    this.list = list;
    this.listContainer = listContainer;
    this.progressContainer = progressContainer;
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes the attach choice through to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding created for fragment_city.
    return (FragmentCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the root detached.
    return (FragmentCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_city, null, false, component);
  }

  public static FragmentCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view against fragment_city; the cast expects that
    // layout's binding class.
    return (FragmentCityBinding)ViewDataBinding.bind(component, view, R.layout.fragment_city);
  }
}
