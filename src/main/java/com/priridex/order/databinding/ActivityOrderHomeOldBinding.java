/*
 * Declares the typed holder for the old order home screen layout: one final field per view with an
 * id, plus a bindable presenter slot that is read through getHome and written through the abstract
 * setHome. The static inflate overloads build the view tree from the layout resource through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.ui.widgets.InterceptableLinearLayout;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.module.order.newhome.OrderHomePresenter;
import com.priridex.fabric.module.order.ui.CartLayout;
import com.priridex.order.R;

@SuppressWarnings("unchecked")
public abstract class ActivityOrderHomeOldBinding extends ViewDataBinding {
  @NonNull
  public final CartLayout cartLayout;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final InterceptableLinearLayout rootLayout;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final FrameLayout searchEditTextContainer;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final AppCompatTextView textViewLocation;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the presenter last passed to setHome and may be null. The implementation reads it on
   * every rebind and when any click or touch callback fires.
   */
  @Bindable
  public OrderHomePresenter mHome;

  /**
   * Stores views that the subclass has already located, in the order it passes them. The base
   * constructor receives the root and the number of observable slots it must manage.
   */
  public ActivityOrderHomeOldBinding(Object _bindingComponent, View _root,
      CartLayout cartLayout, RecyclerView homeRecyclerView, InterceptableLinearLayout rootLayout,
      TextInputEditText searchEditText, FrameLayout searchEditTextContainer,
      RecyclerView searchRecyclerView, AppCompatTextView textViewLocation, Toolbar toolbar) {
    // 6 observable fields of the presenter are tracked
    super(_bindingComponent, _root, 6);
    this.cartLayout = cartLayout;
    this.homeRecyclerView = homeRecyclerView;
    this.rootLayout = rootLayout;
    this.searchEditText = searchEditText;
    this.searchEditTextContainer = searchEditTextContainer;
    this.searchRecyclerView = searchRecyclerView;
    this.textViewLocation = textViewLocation;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the presenter and then schedule a rebind. Assigning mHome directly would
   * skip that scheduling, so the views would not update.
   */
  public abstract void setHome(@Nullable OrderHomePresenter home);

  @Nullable
  public final OrderHomePresenter getHome() {
    return mHome;
  }

  @NonNull
  public static ActivityOrderHomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so binding adapters configured there apply to
    // this layout as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderHomeOldBinding>inflateInternal(inflater, R.layout.activity_order_home_old, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderHomeOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no container layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<ActivityOrderHomeOldBinding>inflateInternal(inflater, R.layout.activity_order_home_old, null, false, component);
  }

  public static ActivityOrderHomeOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderHomeOldBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view against this layout id, then narrows it to this
    // type.
    return (ActivityOrderHomeOldBinding)bind(component, view, R.layout.activity_order_home_old);
  }
}
