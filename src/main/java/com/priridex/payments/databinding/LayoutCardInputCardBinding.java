/*
 * Holds direct references to the views of the card-entry layout: number, name, expiry and CVV
 * inputs with their labels, a card-type image, a CVV label layout and a help text. inflate builds
 * the layout and passes its root to bind. bind looks up each child by id in a fixed order and
 * builds the holder only when every one is found. If a view is missing, bind throws a
 * NullPointerException naming the first absent id, so the layout file and this class must keep
 * matching ids and view types.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.payments.R;

public final class LayoutCardInputCardBinding implements ViewBinding {
  /**
   * The CardView at the top of the layout, which getRoot returns.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextInputEditText cardNumberEditText;

  @NonNull
  public final TextView cardNumberLabelTextView;

  @NonNull
  public final NetworkImageView cardTypeImageView;

  @NonNull
  public final RelativeLayout cvvLabelLayout;

  @NonNull
  public final TextInputEditText enterCvvEditText;

  @NonNull
  public final TextView enterCvvLabelTextView;

  @NonNull
  public final TextInputEditText nameOnCardEditText;

  @NonNull
  public final TextView nameOnCardLabelTextView;

  @NonNull
  public final TextInputEditText validUptoEditText;

  @NonNull
  public final TextView validUptoLabelTextView;

  @NonNull
  public final TextView whatThisTextView;

  public LayoutCardInputCardBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText cardNumberEditText, @NonNull TextView cardNumberLabelTextView,
      @NonNull NetworkImageView cardTypeImageView, @NonNull RelativeLayout cvvLabelLayout,
      @NonNull TextInputEditText enterCvvEditText, @NonNull TextView enterCvvLabelTextView,
      @NonNull TextInputEditText nameOnCardEditText, @NonNull TextView nameOnCardLabelTextView,
      @NonNull TextInputEditText validUptoEditText, @NonNull TextView validUptoLabelTextView,
      @NonNull TextView whatThisTextView) {
    this.rootView = rootView;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberLabelTextView = cardNumberLabelTextView;
    this.cardTypeImageView = cardTypeImageView;
    this.cvvLabelLayout = cvvLabelLayout;
    this.enterCvvEditText = enterCvvEditText;
    this.enterCvvLabelTextView = enterCvvLabelTextView;
    this.nameOnCardEditText = nameOnCardEditText;
    this.nameOnCardLabelTextView = nameOnCardLabelTextView;
    this.validUptoEditText = validUptoEditText;
    this.validUptoLabelTextView = validUptoLabelTextView;
    this.whatThisTextView = whatThisTextView;
  }

  @Override
  @NonNull
  public final CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardInputCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container is used to resolve the
    // root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardInputCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the returned root is the inflated view
    // and not the parent. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.layout_card_input_card, parent, false);
    // The parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardInputCardBinding bind(@NonNull View rootView) {
    // Always holds the id looked up most recently, so after a break it names the missing view.
    int id;
    // Any break in this labeled block skips the return and falls through to the error path below.
    missingId: {
      // ViewBindings.findChildViewById searches beneath the root and returns null when no view has
      // the id.
      id = R.id.card_number_edit_text;
      TextInputEditText cardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.card_number_label_text_view;
      TextView cardNumberLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabelTextView == null) {
        break missingId;
      }

      id = R.id.card_type_image_view;
      NetworkImageView cardTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeImageView == null) {
        break missingId;
      }

      id = R.id.cvv_label_layout;
      RelativeLayout cvvLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvLabelLayout == null) {
        break missingId;
      }

      id = R.id.enter_cvv_edit_text;
      TextInputEditText enterCvvEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterCvvEditText == null) {
        break missingId;
      }

      id = R.id.enter_cvv_label_text_view;
      TextView enterCvvLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (enterCvvLabelTextView == null) {
        break missingId;
      }

      id = R.id.name_on_card_edit_text;
      TextInputEditText nameOnCardEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameOnCardEditText == null) {
        break missingId;
      }

      id = R.id.name_on_card_label_text_view;
      TextView nameOnCardLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameOnCardLabelTextView == null) {
        break missingId;
      }

      id = R.id.valid_upto_edit_text;
      TextInputEditText validUptoEditText = ViewBindings.findChildViewById(rootView, id);
      if (validUptoEditText == null) {
        break missingId;
      }

      id = R.id.valid_upto_label_text_view;
      TextView validUptoLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (validUptoLabelTextView == null) {
        break missingId;
      }

      id = R.id.what_this_text_view;
      TextView whatThisTextView = ViewBindings.findChildViewById(rootView, id);
      if (whatThisTextView == null) {
        break missingId;
      }

      // Casts the root to CardView, so a layout whose root has another type fails here with a
      // ClassCastException.
      return new LayoutCardInputCardBinding((CardView) rootView, cardNumberEditText,
          cardNumberLabelTextView, cardTypeImageView, cvvLabelLayout, enterCvvEditText,
          enterCvvLabelTextView, nameOnCardEditText, nameOnCardLabelTextView, validUptoEditText,
          validUptoLabelTextView, whatThisTextView);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
