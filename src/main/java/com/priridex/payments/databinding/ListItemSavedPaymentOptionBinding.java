/*
 * Binds a saved payment option row: title and subtitle text views, a NetworkImageView, balance and
 * offer text views, a checkbox, a CVV entry field with its layout, a divider and several container
 * layouts, all under a LinearLayout root. bind looks up twelve children by id in a fixed order and
 * builds the binding only if all are present; the first absent id ends the search and is reported
 * in a NullPointerException. inflate creates the row, optionally attaches it, and relies on bind
 * for the same checks.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;
import com.priridex.payments.R;

public final class ListItemSavedPaymentOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * balance and savedOptionOffer are android.widget.TextView, while savedOptionTitle and
   * savedOptionSubTitle are the fabric TextView; the two types are not interchangeable.
   */
  @NonNull
  public final TextView balance;

  @NonNull
  public final CheckBox checkbox;

  /**
   * content, enterCvvLayout, savedCardLayout and savedOptionSubTitleLayout are all found by id
   * inside the root, so none of them is rootView itself.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View dividerSavedCards;

  /**
   * TextInputEditText here is the fabric widgets class from the imports, and this field is found
   * by the enter_cvv_edit_text id.
   */
  @NonNull
  public final TextInputEditText enterCvvEditText;

  @NonNull
  public final LinearLayout enterCvvLayout;

  @NonNull
  public final ConstraintLayout savedCardLayout;

  @NonNull
  public final NetworkImageView savedOptionImage;

  @NonNull
  public final TextView savedOptionOffer;

  /**
   * Written with its full class name because the short name TextView in this file means
   * android.widget.TextView.
   */
  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView savedOptionSubTitle;

  @NonNull
  public final LinearLayout savedOptionSubTitleLayout;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView savedOptionTitle;

  /**
   * Takes thirteen views in field order with no checks; balance and savedOptionOffer share a type,
   * so swapping them still compiles but binds the wrong views.
   */
  public ListItemSavedPaymentOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balance, @NonNull CheckBox checkbox, @NonNull LinearLayout content,
      @NonNull View dividerSavedCards, @NonNull TextInputEditText enterCvvEditText,
      @NonNull LinearLayout enterCvvLayout, @NonNull ConstraintLayout savedCardLayout,
      @NonNull NetworkImageView savedOptionImage, @NonNull TextView savedOptionOffer,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView savedOptionSubTitle,
      @NonNull LinearLayout savedOptionSubTitleLayout,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView savedOptionTitle) {
    this.rootView = rootView;
    this.balance = balance;
    this.checkbox = checkbox;
    this.content = content;
    this.dividerSavedCards = dividerSavedCards;
    this.enterCvvEditText = enterCvvEditText;
    this.enterCvvLayout = enterCvvLayout;
    this.savedCardLayout = savedCardLayout;
    this.savedOptionImage = savedOptionImage;
    this.savedOptionOffer = savedOptionOffer;
    this.savedOptionSubTitle = savedOptionSubTitle;
    this.savedOptionSubTitleLayout = savedOptionSubTitleLayout;
    this.savedOptionTitle = savedOptionTitle;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSavedPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSavedPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses parent only for layout params; attaching follows
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_saved_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSavedPaymentOptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups stop at the first miss. For example, if saved_option_image is absent, the seven
    // lookups before it succeed, id is left at R.id.saved_option_image, and the four after it are
    // never searched.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider_saved_cards;
      View dividerSavedCards = ViewBindings.findChildViewById(rootView, id);
      if (dividerSavedCards == null) {
        break missingId;
      }

      id = R.id.enter_cvv_edit_text;
      TextInputEditText enterCvvEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterCvvEditText == null) {
        break missingId;
      }

      id = R.id.enter_cvv_layout;
      LinearLayout enterCvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterCvvLayout == null) {
        break missingId;
      }

      id = R.id.saved_card_layout;
      ConstraintLayout savedCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedCardLayout == null) {
        break missingId;
      }

      id = R.id.saved_option_image;
      NetworkImageView savedOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (savedOptionImage == null) {
        break missingId;
      }

      id = R.id.saved_option_offer;
      TextView savedOptionOffer = ViewBindings.findChildViewById(rootView, id);
      if (savedOptionOffer == null) {
        break missingId;
      }

      id = R.id.saved_option_sub_title;
      // Uses the full class name because TextView alone would mean the android.widget class
      // imported in this file.
      com.priridex.fabric.core.ui.widgets.TextView savedOptionSubTitle =
          ViewBindings.findChildViewById(rootView, id);
      if (savedOptionSubTitle == null) {
        break missingId;
      }

      id = R.id.saved_option_sub_title_layout;
      LinearLayout savedOptionSubTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedOptionSubTitleLayout == null) {
        break missingId;
      }

      id = R.id.saved_option_title;
      com.priridex.fabric.core.ui.widgets.TextView savedOptionTitle =
          ViewBindings.findChildViewById(rootView, id);
      if (savedOptionTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root is cast to LinearLayout
      // rather than looked up, so a different root type throws ClassCastException.
      return new ListItemSavedPaymentOptionBinding((LinearLayout) rootView, balance, checkbox,
          content, dividerSavedCards, enterCvvEditText, enterCvvLayout, savedCardLayout,
          savedOptionImage, savedOptionOffer, savedOptionSubTitle, savedOptionSubTitleLayout,
          savedOptionTitle);
    }
    // Turns the id of the first missing view into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception carries that resource name, so a failure points to the exact id absent
    // from the row layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
