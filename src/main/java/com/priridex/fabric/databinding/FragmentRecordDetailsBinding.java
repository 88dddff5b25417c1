/*
 * Declares the data-binding type for the fragment_record_details layout. The layout has a record
 * RecyclerView, two MaterialProgressBar loaders, an error container, a bottom bar, a snackbar
 * container and an included toolbar binding. It also has one bindable RecordDetailsViewModel
 * variable. The static inflate and bind methods go through ViewDataBinding with the layout id, and
 * use the default component when none is given. The variable is read through getRecordDetails and
 * written only through the abstract setRecordDetails, which a concrete subclass must implement.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.phr.records.recorddetails.RecordDetailsViewModel;

public abstract class FragmentRecordDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final MaterialProgressBar bottomLoader;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final MaterialProgressBar loader;

  @NonNull
  public final RecyclerView recordRv;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  public RecordDetailsViewModel mRecordDetails;

  public FragmentRecordDetailsBinding(Object _bindingComponent, View _root,
      RelativeLayout bottomBar, MaterialProgressBar bottomLoader, LinearLayout errorView,
      MaterialProgressBar loader, RecyclerView recordRv, CoordinatorLayout snackbarContainer,
      ToolbarBinding toolbar) {
    // 6 is the number of local field slots reserved for observed objects.
    super(_bindingComponent, _root, 6);
    this.bottomBar = bottomBar;
    this.bottomLoader = bottomLoader;
    this.errorView = errorView;
    this.loader = loader;
    this.recordRv = recordRv;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates and binds the layout. root may be null when attachToRoot is false.
    return ViewDataBinding.<FragmentRecordDetailsBinding>inflateInternal(inflater, R.layout.fragment_record_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordDetailsBinding>inflateInternal(inflater, R.layout.fragment_record_details, null, false, component);
  }

  public static FragmentRecordDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_record_details.
    return (FragmentRecordDetailsBinding)bind(component, view, R.layout.fragment_record_details);
  }

  @Nullable
  public final RecordDetailsViewModel getRecordDetails() {
    // Returns the stored field directly, which is null before any value is set.
    return mRecordDetails;
  }

  /**
   * Accepts null, as its annotation allows.
   */
  public abstract void setRecordDetails(@Nullable RecordDetailsViewModel recordDetails);
}
