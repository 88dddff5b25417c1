/*
 * Declares the typed view holder for the dynamic-options screen, with final references to each
 * view that has an id and to the included toolbar's own binding, plus bindable view-model, loading
 * and error values whose setters a subclass supplies. Every static inflate and bind method ends in
 * the library's inflateInternal or bind with the activity_dynamic_options layout, and fills in the
 * default binding component when none is given. Callers inflate or bind once, then push screen
 * state through setIsLoading and setIsError, and the subclass decides what to redraw.
 */
package com.priridex.fabric.configurable.fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.configurable.fields.R;
import com.priridex.fabric.configurable.fields.viewmodel.DynamicOptionsViewModel;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;

public abstract class ActivityDynamicOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final Group groupErrorState;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the included toolbar layout's binding rather than a view; the subclass registers it as a
   * contained binding so that it rebinds together with this one.
   */
  @NonNull
  public final ToolbarWithSearchAndButtonBinding layoutToolbarWithSearchAndButton;

  @NonNull
  public final MaterialProgressBar progressDynamicOptions;

  @NonNull
  public final RecyclerView recyclerViewDynamicOptions;

  @NonNull
  public final TextView textViewErrorMessage;

  @Bindable
  public DynamicOptionsViewModel mViewModel;

  public ActivityDynamicOptionsBinding(Object _bindingComponent, View _root,
      Button buttonRetry, Group groupErrorState, ImageView imageView,
      ToolbarWithSearchAndButtonBinding layoutToolbarWithSearchAndButton,
      MaterialProgressBar progressDynamicOptions, RecyclerView recyclerViewDynamicOptions,
      TextView textViewErrorMessage) {
    // The count 1 reserves one observed local field, which the subclass uses for the included
    // toolbar binding as field id 0.
    super(_bindingComponent, _root, 1);
    this.buttonRetry = buttonRetry;
    this.groupErrorState = groupErrorState;
    this.imageView = imageView;
    this.layoutToolbarWithSearchAndButton = layoutToolbarWithSearchAndButton;
    this.progressDynamicOptions = progressDynamicOptions;
    this.recyclerViewDynamicOptions = recyclerViewDynamicOptions;
    this.textViewErrorMessage = textViewErrorMessage;
  }

  public abstract void setViewModel(@Nullable DynamicOptionsViewModel viewModel);

  /**
   * Null is allowed; the subclass treats it like false when it chooses visibility, because
   * Boolean.TRUE.equals(null) is false.
   */
  @Bindable
  public Boolean mIsLoading;

  @Bindable
  public Boolean mIsError;

  /**
   * The implementation in this package stores the value, marks its own dirty bit and requests a
   * rebind, so the views change on the next executeBindings, not inside this call.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsError(@Nullable Boolean isError);

  @Nullable
  public Boolean getIsError() {
    return mIsError;
  }

  @Nullable
  public final DynamicOptionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDynamicOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot true adds the
    // inflated root to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here; inflateInternal inflates the layout and returns the binding
    // class registered for that layout id, cast to this type.
    return ViewDataBinding.<ActivityDynamicOptionsBinding>inflateInternal(inflater, R.layout.activity_dynamic_options, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicOptionsBinding>inflateInternal(inflater, R.layout.activity_dynamic_options, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityDynamicOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_dynamic_options, since the library
    // picks the binding class by that layout id.
    return (ActivityDynamicOptionsBinding)bind(component, view, R.layout.activity_dynamic_options);
  }
}
