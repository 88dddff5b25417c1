/*
 * Holds references to the fifteen child views of the address item layout plus its root. inflate
 * creates the root detached, adds it to the parent on request, and passes it to bind. bind finds
 * each child by id in declaration order and stops at the first one that is absent. It then throws
 * a NullPointerException naming that id.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.order.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressType;

  @NonNull
  public final ImageView addressTypeImage;

  /**
   * Typed as a plain View, so any view class at the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView invoiceDetailsText;

  @NonNull
  public final ImageView invoiceImage;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final TextView mobileNoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RadioButton radioButton;

  /**
   * The same object as rootView: bind fills both from the root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvAddressString;

  @NonNull
  public final TextView tvAddressType;

  @NonNull
  public final TextView tvFirstOption;

  @NonNull
  public final TextView tvSecondOption;

  /**
   * Takes the root twice, once as rootView and once as rootLayout; bind passes the same
   * RelativeLayout to both.
   */
  public ItemAddressBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addressType,
      @NonNull ImageView addressTypeImage, @NonNull View divider, @NonNull TextView emailText,
      @NonNull TextView invoiceDetailsText, @NonNull ImageView invoiceImage,
      @NonNull RelativeLayout layoutBottom, @NonNull TextView mobileNoText,
      @NonNull TextView nameText, @NonNull RadioButton radioButton,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvAddressString,
      @NonNull TextView tvAddressType, @NonNull TextView tvFirstOption,
      @NonNull TextView tvSecondOption) {
    this.rootView = rootView;
    this.addressType = addressType;
    this.addressTypeImage = addressTypeImage;
    this.divider = divider;
    this.emailText = emailText;
    this.invoiceDetailsText = invoiceDetailsText;
    this.invoiceImage = invoiceImage;
    this.layoutBottom = layoutBottom;
    this.mobileNoText = mobileNoText;
    this.nameText = nameText;
    this.radioButton = radioButton;
    this.rootLayout = rootLayout;
    this.tvAddressString = tvAddressString;
    this.tvAddressType = tvAddressType;
    this.tvFirstOption = tvFirstOption;
    this.tvSecondOption = tvSecondOption;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id at the first missing view. Example: if
      // email_text is absent, the first three lookups succeed and id is R.id.email_text when the
      // block exits.
      id = R.id.address_type;
      LinearLayout addressType = ViewBindings.findChildViewById(rootView, id);
      if (addressType == null) {
        break missingId;
      }

      id = R.id.address_type_image;
      ImageView addressTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (addressTypeImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.invoice_details_text;
      TextView invoiceDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDetailsText == null) {
        break missingId;
      }

      id = R.id.invoice_image;
      ImageView invoiceImage = ViewBindings.findChildViewById(rootView, id);
      if (invoiceImage == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.mobile_no_text;
      TextView mobileNoText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root is reused here rather than found by id, so this step cannot fail on a missing
      // view, only on a root that is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The lookups resume after the root step; the four text views after it are checked only if
      // everything above was found.
      id = R.id.tv_address_string;
      TextView tvAddressString = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressString == null) {
        break missingId;
      }

      id = R.id.tv_address_type;
      TextView tvAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType == null) {
        break missingId;
      }

      id = R.id.tv_first_option;
      TextView tvFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstOption == null) {
        break missingId;
      }

      id = R.id.tv_second_option;
      TextView tvSecondOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondOption == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; rootLayout fills both the rootView and
      // rootLayout slots.
      return new ItemAddressBinding(rootLayout, addressType, addressTypeImage,
          divider, emailText, invoiceDetailsText, invoiceImage, layoutBottom, mobileNoText,
          nameText, radioButton, rootLayout, tvAddressString, tvAddressType, tvFirstOption,
          tvSecondOption);
    }
    // getResourceName turns the id saved before the break into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
