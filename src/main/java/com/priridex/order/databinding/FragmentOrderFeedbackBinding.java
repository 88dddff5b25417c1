/*
 * Holds direct references to the fifteen views of the order-feedback layout, so callers reach them
 * without id lookups, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Each factory without a component argument forwards to its
 * component-taking overload with DataBindingUtil's default component. That overload passes the
 * layout resource to ViewDataBinding's inflateInternal or bind. A concrete subclass finds the
 * views and hands them to the constructor, and each final field is set exactly once there.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.view.customview.FeedbackView;
import com.priridex.order.R;

public abstract class FragmentOrderFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final TextInputEditText editTextFeedback;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RecyclerView feedbackTagsList;

  @NonNull
  public final FeedbackView feedbackView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDeliveredDate;

  @NonNull
  public final TextView tvDeliveryItems;

  @NonNull
  public final TextView tvSorry;

  public FragmentOrderFeedbackBinding(Object _bindingComponent, View _root, Button buttonSubmit,
      RelativeLayout contentView, TextInputEditText editTextFeedback, ImageView errorImage,
      RelativeLayout errorLayout, TextView errorText, RecyclerView feedbackTagsList,
      FeedbackView feedbackView, LinearLayout progressLayout, TextView progressText,
      RatingBar ratingBar, NestedScrollView scrollView, TextView tvDeliveredDate,
      TextView tvDeliveryItems, TextView tvSorry) {
    // The third argument is the number of observable local fields this binding tracks. Zero means
    // it watches none, which matches the implementation's onFieldChange always returning false.
    super(_bindingComponent, _root, 0);
    this.buttonSubmit = buttonSubmit;
    this.contentView = contentView;
    this.editTextFeedback = editTextFeedback;
    this.errorImage = errorImage;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.feedbackTagsList = feedbackTagsList;
    this.feedbackView = feedbackView;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
    this.ratingBar = ratingBar;
    this.scrollView = scrollView;
    this.tvDeliveredDate = tvDeliveredDate;
    this.tvDeliveryItems = tvDeliveryItems;
    this.tvSorry = tvSorry;
  }

  @NonNull
  public static FragmentOrderFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers that never set one
    // get the same result as the deprecated overload given that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Either way the returned
    // binding wraps the layout's own top view, not root.
    return ViewDataBinding.<FragmentOrderFeedbackBinding>inflateInternal(inflater, R.layout.fragment_order_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached, so no layout parameters from a parent are
    // applied during inflation.
    return ViewDataBinding.<FragmentOrderFeedbackBinding>inflateInternal(inflater, R.layout.fragment_order_feedback, null, false, component);
  }

  public static FragmentOrderFeedbackBinding bind(@NonNull View view) {
    // The view must be the top view of a fragment_order_feedback layout, because the binding is
    // built for that resource id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding mapper which binding class to build for this view. The
    // cast assumes the view came from this layout.
    return (FragmentOrderFeedbackBinding)bind(component, view, R.layout.fragment_order_feedback);
  }
}
