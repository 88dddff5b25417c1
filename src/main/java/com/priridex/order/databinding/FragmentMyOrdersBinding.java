/*
 * Declares the data binding class for the my orders layout, holding nine view references: a
 * swipe-to-refresh list, empty, progress and error sections, and an order button. The constructor
 * only stores the views it is given, which a concrete subclass supplies. The static inflate and
 * bind methods all resolve to two library entry points, inflateInternal and bind, each given this
 * layout's resource id and either a caller-supplied or default binding component.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.RecyclerPlusView;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.order.R;

public abstract class FragmentMyOrdersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorMsgText;

  @NonNull
  public final Button orderButton;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RecyclerPlusView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentMyOrdersBinding(Object _bindingComponent, View _root,
      LinearLayout emptyView, ImageView errorImage, RelativeLayout errorLayout,
      TextView errorMsgText, Button orderButton, MaterialProgressBar progressBar,
      LinearLayout progressLayout, RecyclerPlusView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    // The final 0 means no observable fields are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.emptyView = emptyView;
    this.errorImage = errorImage;
    this.errorLayout = errorLayout;
    this.errorMsgText = errorMsgText;
    this.orderButton = orderButton;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component and returns a binding whose root is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<FragmentMyOrdersBinding>inflateInternal(inflater, R.layout.fragment_my_orders, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyOrdersBinding>inflateInternal(inflater, R.layout.fragment_my_orders, null, false, component);
  }

  /**
   * Unlike the inflate methods, bind carries no non-null annotation on its result.
   */
  public static FragmentMyOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's static bind with this layout id, then casts the general binding
    // it returns to this type.
    return (FragmentMyOrdersBinding)bind(component, view, R.layout.fragment_my_orders);
  }
}
