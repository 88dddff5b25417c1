/*
 * Declares the binding for the order tracking screen's layout. It holds final references to the
 * layout's named views and the bindable view model. Its static factories either inflate the layout
 * or attach to a view that was already inflated. Storing the view model and pushing its values
 * into the views is left to the subclass, which the factories return through the shared data
 * binding inflate and bind calls.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.zenvania.droid.plus.common.view.PlusUpSellView;
import com.priridex.fabric.module.order.track.viewmodel.OrderTrackViewModelOld;
import com.priridex.order.R;

public abstract class ActivityOrderTrackOldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cheveronImage;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView itemCountText;

  @NonNull
  public final PlusUpSellView layoutPlusUpsell;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView trackRecyclerView;

  @NonNull
  public final RecyclerRefreshLayout trackRefreshLayout;

  /**
   * setTrackViewModel writes this field and also schedules a rebind, so assigning the field
   * directly leaves the views showing the previous model.
   */
  @Bindable
  public OrderTrackViewModelOld mTrackViewModel;

  /**
   * The views arrive already resolved from the inflated hierarchy, so every view field is non-null
   * and fixed for the life of the binding.
   */
  public ActivityOrderTrackOldBinding(Object _bindingComponent, View _root,
      ImageView cheveronImage, LinearLayout detailsLayout, TextView detailsText, View dividerView,
      TextView itemCountText, PlusUpSellView layoutPlusUpsell, TextView titleText, Toolbar toolbar,
      RecyclerView trackRecyclerView, RecyclerRefreshLayout trackRefreshLayout) {
    // 15 observed local fields
    super(_bindingComponent, _root, 15);
    this.cheveronImage = cheveronImage;
    this.detailsLayout = detailsLayout;
    this.detailsText = detailsText;
    this.dividerView = dividerView;
    this.itemCountText = itemCountText;
    this.layoutPlusUpsell = layoutPlusUpsell;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.trackRecyclerView = trackRecyclerView;
    this.trackRefreshLayout = trackRefreshLayout;
  }

  /**
   * Implementations store the model and mark the binding dirty; the views change on a later
   * executeBindings pass, not during this call.
   */
  public abstract void setTrackViewModel(@Nullable OrderTrackViewModelOld trackViewModel);

  @Nullable
  public final OrderTrackViewModelOld getTrackViewModel() {
    return mTrackViewModel;
  }

  /**
   * Inflates with no parent and delegates to the component-taking overload with the default
   * component.
   */
  @NonNull
  public static ActivityOrderTrackOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderTrackOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and returns its binding; when attachToRoot is true the new hierarchy is
   * added to root, otherwise root only supplies layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderTrackOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderTrackOldBinding>inflateInternal(inflater, R.layout.activity_order_track_old, root, attachToRoot, component);
  }

  /**
   * Passing a null root means no container layout params are applied to the inflated root view.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderTrackOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderTrackOldBinding>inflateInternal(inflater, R.layout.activity_order_track_old, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityOrderTrackOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderTrackOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks the binding up by layout id and the result is cast, so the view passed
    // must come from this layout.
    return (ActivityOrderTrackOldBinding) ViewDataBinding.bind(component, view, R.layout.activity_order_track_old);
  }
}
