/*
 * Gives typed access to the payment failure screen: a ScrollView of texts, an image, three buttons
 * and an included placing-order layout, with no model binding. Both inflate overloads end in bind.
 * bind looks up each required child by id in a fixed order and wraps the included layout in its
 * own binding. It then either builds the binding from all of them or throws, naming the first id
 * it could not find.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.order.R;

public final class ActivityPaymentFailureBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView failureHeaderText;

  @NonNull
  public final ImageView failureImage;

  @NonNull
  public final TextView failureMessageText;

  @NonNull
  public final Button goBackButton;

  @NonNull
  public final LayoutPlacingOrderBinding layoutInitiate;

  /**
   * Unlike goBackButton, this button and retryButton use the library Button class, so the layout
   * must declare that class under these ids.
   */
  @NonNull
  public final com.priridex.fabric.core.ui.widgets.Button payOnDeliveryButton;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.Button retryButton;

  @NonNull
  public final TextView tryAgainText;

  public ActivityPaymentFailureBinding(@NonNull ScrollView rootView,
      @NonNull TextView failureHeaderText, @NonNull ImageView failureImage,
      @NonNull TextView failureMessageText, @NonNull Button goBackButton,
      @NonNull LayoutPlacingOrderBinding layoutInitiate,
      @NonNull com.priridex.fabric.core.ui.widgets.Button payOnDeliveryButton,
      @NonNull com.priridex.fabric.core.ui.widgets.Button retryButton,
      @NonNull TextView tryAgainText) {
    this.rootView = rootView;
    this.failureHeaderText = failureHeaderText;
    this.failureImage = failureImage;
    this.failureMessageText = failureMessageText;
    this.goBackButton = goBackButton;
    this.layoutInitiate = layoutInitiate;
    this.payOnDeliveryButton = payOnDeliveryButton;
    this.retryButton = retryButton;
    this.tryAgainText = tryAgainText;
  }

  @Override
  @NonNull
  public final ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's top view, which bind needs. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_payment_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentFailureBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Ids are checked in the order below, so when several views are absent the exception names the
    // earliest one in this sequence. id always holds the last id tried.
    missingId: {
      id = R.id.failure_header_text;
      // The found view is cast to the variable's type, so a view of another class under this id
      // fails with ClassCastException rather than the missing-view error.
      TextView failureHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (failureHeaderText == null) {
        break missingId;
      }

      id = R.id.failure_image;
      ImageView failureImage = ViewBindings.findChildViewById(rootView, id);
      if (failureImage == null) {
        break missingId;
      }

      id = R.id.failure_message_text;
      TextView failureMessageText = ViewBindings.findChildViewById(rootView, id);
      if (failureMessageText == null) {
        break missingId;
      }

      id = R.id.go_back_button;
      Button goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.layout_initiate;
      View layoutInitiate = ViewBindings.findChildViewById(rootView, id);
      if (layoutInitiate == null) {
        break missingId;
      }
      // The included layout's root is handed to LayoutPlacingOrderBinding.bind, which applies that
      // layout's own lookups before the remaining ids here are checked.
      LayoutPlacingOrderBinding binding_layoutInitiate = LayoutPlacingOrderBinding.bind(layoutInitiate);

      id = R.id.pay_on_delivery_button;
      com.priridex.fabric.core.ui.widgets.Button payOnDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (payOnDeliveryButton == null) {
        break missingId;
      }

      id = R.id.retry_button;
      com.priridex.fabric.core.ui.widgets.Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.try_again_text;
      TextView tryAgainText = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainText == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ScrollView. Any other root class throws
      // ClassCastException.
      return new ActivityPaymentFailureBinding((ScrollView) rootView, failureHeaderText,
          failureImage, failureMessageText, goBackButton, binding_layoutInitiate, payOnDeliveryButton,
          retryButton, tryAgainText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
