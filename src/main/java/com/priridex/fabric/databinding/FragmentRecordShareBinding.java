/*
 * Declares the binding for the record share layout. It holds header and label texts, name and
 * number EditTexts, a snackbar container, an included ToolbarBinding and a bindable
 * RecordShareViewModel. The static inflate and bind methods use the default or a given component
 * and end in the library's inflateInternal or bind with fragment_record_share.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.phr.records.share.RecordShareViewModel;
import com.priridex.fabric.ui.EditText;

public abstract class FragmentRecordShareBinding extends ViewDataBinding {

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView number;

  @NonNull
  public final EditText numberEt;

  /**
   * A subclass stores the view model here from setShare, and getShare returns it.
   */
  @Bindable
  public RecordShareViewModel mShare;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  /**
   * This is a nested binding for the included toolbar layout, not a view, so its own bindings run
   * separately.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentRecordShareBinding(Object _bindingComponent, View _root,
      TextView header, TextView name, EditText nameEt, TextView number, EditText numberEt,
      CoordinatorLayout snackbarContainer, ToolbarBinding toolbar) {
    // Reserves three observer slots in the library base class for the observables a subclass
    // registers.
    super(_bindingComponent, _root, 3);
    this.header = header;
    this.name = name;
    this.nameEt = nameEt;
    this.number = number;
    this.numberEt = numberEt;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
  }

  public abstract void setShare(@Nullable RecordShareViewModel share);

  @Nullable
  public RecordShareViewModel getShare() {
    return mShare;
  }

  @NonNull
  public static FragmentRecordShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application's default component, and through it the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecordShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_record_share with its binding. When attachToRoot is true the views are
    // added to root.
    return ViewDataBinding.<FragmentRecordShareBinding>inflateInternal(inflater, R.layout.fragment_record_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecordShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters that depend on a parent are not applied.
    return ViewDataBinding.<FragmentRecordShareBinding>inflateInternal(inflater, R.layout.fragment_record_share, null, false, component);
  }

  public static FragmentRecordShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding already attached to view for this layout. The cast fails if view came
    // from a different layout.
    return (FragmentRecordShareBinding)ViewDataBinding.bind(component, view, R.layout.fragment_record_share);
  }
}
