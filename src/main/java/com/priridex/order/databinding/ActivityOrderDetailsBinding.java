/*
 * Binds the order details screen's views by id once, so the screen reads them as typed fields
 * instead of looking each one up. inflate builds the layout and hands its root to bind. bind finds
 * each child in turn and, if all are present, passes them to the private constructor, which only
 * stores them. If any id is not found, bind stops at that id and throws with its resource name, so
 * a layout change that drops or renames a view fails at bind time rather than on first use.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

/**
 * The fields are final and set only in the constructor, so a binding always points at the views of
 * the one root it was built from.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView deliveryTv;

  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * Not a view but the nested binding of an included layout, giving typed access to the views
   * inside it.
   */
  @NonNull
  public final LayoutFeedbackRequestBinding feedbackRequestView;

  @NonNull
  public final LayoutFeedbackViewBinding feedbackView;

  @NonNull
  public final TextView helpButton;

  @NonNull
  public final ImageView labelImage;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final RecyclerView medicinesRecyclerView;

  @NonNull
  public final TextView orderIdTv;

  @NonNull
  public final TextView orderPlacedAtTv;

  @NonNull
  public final ImageView paidStamp;

  @NonNull
  public final TextView payableAmountTitle;

  @NonNull
  public final TextView payableAmountValue;

  @NonNull
  public final RecyclerView paymentDetailsRecyclerView;

  @NonNull
  public final FrameLayout plusUpsellView;

  @NonNull
  public final ImageView priridexLogo;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final LinearLayout tipView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A plain View found by the id "view"; no narrower type is required of it.
   */
  @NonNull
  public final View view;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityOrderDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView addressTv, @NonNull TextView deliveryTv, @NonNull LinearLayout detailsLayout, @NonNull LayoutFeedbackRequestBinding feedbackRequestView, @NonNull LayoutFeedbackViewBinding feedbackView, @NonNull TextView helpButton, @NonNull ImageView labelImage, @NonNull TextView labelTv, @NonNull RecyclerView medicinesRecyclerView, @NonNull TextView orderIdTv, @NonNull TextView orderPlacedAtTv, @NonNull ImageView paidStamp, @NonNull TextView payableAmountTitle, @NonNull TextView payableAmountValue, @NonNull RecyclerView paymentDetailsRecyclerView, @NonNull FrameLayout plusUpsellView, @NonNull ImageView priridexLogo, @NonNull TextView tipText, @NonNull LinearLayout tipView, @NonNull Toolbar toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.deliveryTv = deliveryTv;
    this.detailsLayout = detailsLayout;
    this.feedbackRequestView = feedbackRequestView;
    this.feedbackView = feedbackView;
    this.helpButton = helpButton;
    this.labelImage = labelImage;
    this.labelTv = labelTv;
    this.medicinesRecyclerView = medicinesRecyclerView;
    this.orderIdTv = orderIdTv;
    this.orderPlacedAtTv = orderPlacedAtTv;
    this.paidStamp = paidStamp;
    this.payableAmountTitle = payableAmountTitle;
    this.payableAmountValue = payableAmountValue;
    this.paymentDetailsRecyclerView = paymentDetailsRecyclerView;
    this.plusUpsellView = plusUpsellView;
    this.priridexLogo = priridexLogo;
    this.tipText = tipText;
    this.tipView = tipView;
    this.toolbar = toolbar;
    this.view = view;
  }

  /**
   * The root this binding was bound to, cast to CoordinatorLayout in bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root itself, so the parent supplies the
    // layout params while this method decides whether to attach.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that already holds this layout, for example one set by setContentView, as
   * well as on the result of inflate.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets each failed lookup leave with one break; id always holds the last id
    // tried, which is the one reported after the block.
    missingId: {
      id = R.id.address_tv;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // has it.
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.delivery_tv;
      TextView deliveryTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTv == null) {
        break missingId;
      }

      id = R.id.details_layout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.feedback_request_view;
      // An included layout is first found as a plain View under its include id, then handed to its
      // own binding's bind, which checks that layout's children the same way.
      View feedbackRequestView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRequestView == null) {
        break missingId;
      }
      LayoutFeedbackRequestBinding binding_feedbackRequestView = LayoutFeedbackRequestBinding.bind(feedbackRequestView);

      id = R.id.feedback_view;
      View feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }
      LayoutFeedbackViewBinding binding_feedbackView = LayoutFeedbackViewBinding.bind(feedbackView);

      id = R.id.help_button;
      TextView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.label_image;
      ImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.medicines_recycler_view;
      RecyclerView medicinesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (medicinesRecyclerView == null) {
        break missingId;
      }

      id = R.id.order_id_tv;
      TextView orderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTv == null) {
        break missingId;
      }

      id = R.id.order_placed_at_tv;
      TextView orderPlacedAtTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedAtTv == null) {
        break missingId;
      }

      id = R.id.paid_stamp;
      ImageView paidStamp = ViewBindings.findChildViewById(rootView, id);
      if (paidStamp == null) {
        break missingId;
      }

      id = R.id.payable_amount_title;
      TextView payableAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (payableAmountTitle == null) {
        break missingId;
      }

      id = R.id.payable_amount_value;
      TextView payableAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (payableAmountValue == null) {
        break missingId;
      }

      id = R.id.payment_details_recycler_view;
      RecyclerView paymentDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.plus_upsell_view;
      FrameLayout plusUpsellView = ViewBindings.findChildViewById(rootView, id);
      if (plusUpsellView == null) {
        break missingId;
      }

      id = R.id.priridex_logo;
      ImageView priridexLogo = ViewBindings.findChildViewById(rootView, id);
      if (priridexLogo == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tip_view;
      LinearLayout tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Lookups run in the order of the fields, so when several views are missing only the first
      // in that order is reported.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast requires the layout's root to be a
      // CoordinatorLayout and throws ClassCastException otherwise.
      return new ActivityOrderDetailsBinding((CoordinatorLayout) rootView, addressTv, deliveryTv, detailsLayout, binding_feedbackRequestView, binding_feedbackView, helpButton, labelImage, labelTv, medicinesRecyclerView, orderIdTv, orderPlacedAtTv, paidStamp, payableAmountTitle, payableAmountValue, paymentDetailsRecyclerView, plusUpsellView, priridexLogo, tipText, tipView, toolbar, view);
    }
    // getResourceName gives the full name of the missing id, in the form package:id/tip_view when
    // the tip_view lookup failed, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
