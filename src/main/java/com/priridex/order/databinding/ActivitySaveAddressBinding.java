/*
 * Binds the save address layout: a form with name, mobile, email, house number, street, pincode
 * and custom label fields, three radio buttons, place and pincode rows, a confirm button and an
 * included toolbar. Either inflate overload inflates the layout and passes its root to bind. bind
 * resolves twenty-seven children by id in alphabetical id order, wraps the toolbar in its own
 * binding, and builds a holder whose fields are all final. Any absent child stops binding with an
 * exception naming that id.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.priridex.fabric.core.ui.widgets.RadioButton;
import com.priridex.fabric.core.ui.widgets.TextInputLayout;
import com.priridex.order.R;

public final class ActivitySaveAddressBinding implements ViewBinding {
  /**
   * Top element of the layout, returned by getRoot. It is distinct from rootLayout, which is a
   * separate LinearLayout found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Plain Android Button, like changePlaceButton. confirmButton is the fabric widgets Button,
   * which shares this simple name, so that type is written fully qualified wherever it appears.
   */
  @NonNull
  public final Button changePincodeButton;

  @NonNull
  public final Button changePlaceButton;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.Button confirmButton;

  /**
   * Material TextInputEditText. Each of the seven edit texts pairs with one of the seven fabric
   * TextInputLayout fields, for example editTextEmail with emailTextInputLayout.
   */
  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextHouseNo;

  @NonNull
  public final TextInputEditText editTextMobile;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final TextInputEditText editTextOtherLabel;

  @NonNull
  public final TextInputEditText editTextPincode;

  @NonNull
  public final TextInputEditText editTextStreetDetails;

  /**
   * TextInputLayout here is the fabric widgets class, imported in place of the Material one, so
   * the layout must use that class at every input layout id.
   */
  @NonNull
  public final TextInputLayout emailTextInputLayout;

  /**
   * RadioButton is the fabric widgets class, not android.widget.RadioButton. The generic lookup in
   * bind casts to the declared type, so a different widget at that id throws ClassCastException.
   */
  @NonNull
  public final RadioButton homeRadioButton;

  @NonNull
  public final TextInputLayout houseNoTextInputLayout;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final TextInputLayout mobileTextInputLayout;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final RadioButton officeRadioButton;

  @NonNull
  public final TextInputLayout otherLabelLayout;

  @NonNull
  public final RadioButton otherRadioButton;

  @NonNull
  public final LinearLayout pincodeLayout;

  @NonNull
  public final TextView pincodeText;

  @NonNull
  public final TextInputLayout pincodeTextInputLayout;

  @NonNull
  public final RelativeLayout placeLayout;

  @NonNull
  public final TextView placeText;

  /**
   * A child LinearLayout found by the id root_layout. It is separate from rootView, which is the
   * view bind receives.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextInputLayout streetDetailsTextInputLayout;

  /**
   * Binding of the included toolbar layout rather than a View. Views inside the toolbar are
   * reached through this object.
   */
  @NonNull
  public final ToolbarPharmaBinding toolbarLayout;

  /**
   * Takes all twenty-eight values positionally, in field order. Many share a type, so swapping two
   * TextInputEditText or TextInputLayout arguments still compiles and silently assigns views to
   * the wrong fields.
   */
  public ActivitySaveAddressBinding(@NonNull LinearLayout rootView,
      @NonNull Button changePincodeButton, @NonNull Button changePlaceButton,
      @NonNull com.priridex.fabric.core.ui.widgets.Button confirmButton,
      @NonNull TextInputEditText editTextEmail,
      @NonNull TextInputEditText editTextHouseNo, @NonNull TextInputEditText editTextMobile,
      @NonNull TextInputEditText editTextName, @NonNull TextInputEditText editTextOtherLabel,
      @NonNull TextInputEditText editTextPincode, @NonNull TextInputEditText editTextStreetDetails,
      @NonNull TextInputLayout emailTextInputLayout, @NonNull RadioButton homeRadioButton,
      @NonNull TextInputLayout houseNoTextInputLayout, @NonNull ImageView locationImage,
      @NonNull TextInputLayout mobileTextInputLayout, @NonNull TextInputLayout nameTextInputLayout,
      @NonNull RadioButton officeRadioButton, @NonNull TextInputLayout otherLabelLayout,
      @NonNull RadioButton otherRadioButton, @NonNull LinearLayout pincodeLayout,
      @NonNull TextView pincodeText, @NonNull TextInputLayout pincodeTextInputLayout,
      @NonNull RelativeLayout placeLayout, @NonNull TextView placeText,
      @NonNull LinearLayout rootLayout,
      @NonNull TextInputLayout streetDetailsTextInputLayout,
      @NonNull ToolbarPharmaBinding toolbarLayout) {
    this.rootView = rootView;
    this.changePincodeButton = changePincodeButton;
    this.changePlaceButton = changePlaceButton;
    this.confirmButton = confirmButton;
    this.editTextEmail = editTextEmail;
    this.editTextHouseNo = editTextHouseNo;
    this.editTextMobile = editTextMobile;
    this.editTextName = editTextName;
    this.editTextOtherLabel = editTextOtherLabel;
    this.editTextPincode = editTextPincode;
    this.editTextStreetDetails = editTextStreetDetails;
    this.emailTextInputLayout = emailTextInputLayout;
    this.homeRadioButton = homeRadioButton;
    this.houseNoTextInputLayout = houseNoTextInputLayout;
    this.locationImage = locationImage;
    this.mobileTextInputLayout = mobileTextInputLayout;
    this.nameTextInputLayout = nameTextInputLayout;
    this.officeRadioButton = officeRadioButton;
    this.otherLabelLayout = otherLabelLayout;
    this.otherRadioButton = otherRadioButton;
    this.pincodeLayout = pincodeLayout;
    this.pincodeText = pincodeText;
    this.pincodeTextInputLayout = pincodeTextInputLayout;
    this.placeLayout = placeLayout;
    this.placeText = placeText;
    this.rootLayout = rootLayout;
    this.streetDetailsTextInputLayout = streetDetailsTextInputLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The branch below attaches the view, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_save_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    // Every lookup stores its id before searching, and any null breaks straight to the throw after
    // this block. As a result, the message names the first missing id in lookup order. For
    // example, if edit_text_mobile and place_text are both absent, the break at edit_text_mobile
    // leaves id set to it, place_text is never searched, and edit_text_mobile is reported.
    missingId: {
      id = R.id.change_pincode_button;
      Button changePincodeButton = ViewBindings.findChildViewById(rootView, id);
      if (changePincodeButton == null) {
        break missingId;
      }

      id = R.id.change_place_button;
      Button changePlaceButton = ViewBindings.findChildViewById(rootView, id);
      if (changePlaceButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      // Fully qualified because android.widget.Button is imported under the same simple name. The
      // generic lookup casts the found view to this type, so a different widget at confirm_button
      // throws ClassCastException.
      com.priridex.fabric.core.ui.widgets.Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.edit_text_email;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.edit_text_house_no;
      TextInputEditText editTextHouseNo = ViewBindings.findChildViewById(rootView, id);
      if (editTextHouseNo == null) {
        break missingId;
      }

      id = R.id.edit_text_mobile;
      TextInputEditText editTextMobile = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobile == null) {
        break missingId;
      }

      id = R.id.edit_text_name;
      TextInputEditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.edit_text_other_label;
      TextInputEditText editTextOtherLabel = ViewBindings.findChildViewById(rootView, id);
      if (editTextOtherLabel == null) {
        break missingId;
      }

      id = R.id.edit_text_pincode;
      TextInputEditText editTextPincode = ViewBindings.findChildViewById(rootView, id);
      if (editTextPincode == null) {
        break missingId;
      }

      id = R.id.edit_text_street_details;
      TextInputEditText editTextStreetDetails = ViewBindings.findChildViewById(rootView, id);
      if (editTextStreetDetails == null) {
        break missingId;
      }

      id = R.id.email_text_input_layout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.home_radio_button;
      // Home, office and other are looked up independently. Nothing in this binding links them as
      // a group or tracks which one is checked.
      RadioButton homeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (homeRadioButton == null) {
        break missingId;
      }

      id = R.id.house_no_text_input_layout;
      TextInputLayout houseNoTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseNoTextInputLayout == null) {
        break missingId;
      }

      id = R.id.location_image;
      ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.mobile_text_input_layout;
      TextInputLayout mobileTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileTextInputLayout == null) {
        break missingId;
      }

      id = R.id.name_text_input_layout;
      TextInputLayout nameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.office_radio_button;
      RadioButton officeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (officeRadioButton == null) {
        break missingId;
      }

      id = R.id.other_label_layout;
      // Holds editTextOtherLabel, the field for a custom label. Like every other child, it must
      // exist in the layout, whether or not it is shown.
      TextInputLayout otherLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLabelLayout == null) {
        break missingId;
      }

      id = R.id.other_radio_button;
      RadioButton otherRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (otherRadioButton == null) {
        break missingId;
      }

      id = R.id.pincode_layout;
      LinearLayout pincodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pincodeLayout == null) {
        break missingId;
      }

      id = R.id.pincode_text;
      TextView pincodeText = ViewBindings.findChildViewById(rootView, id);
      if (pincodeText == null) {
        break missingId;
      }

      id = R.id.pincode_text_input_layout;
      TextInputLayout pincodeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pincodeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.place_layout;
      RelativeLayout placeLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeLayout == null) {
        break missingId;
      }

      id = R.id.place_text;
      TextView placeText = ViewBindings.findChildViewById(rootView, id);
      if (placeText == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // Found by id like the others, so root_layout must exist inside the inflated tree. A missing
      // one throws, even though the root was already supplied.
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.street_details_text_input_layout;
      TextInputLayout streetDetailsTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetDetailsTextInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Kept as a plain View until ToolbarPharmaBinding.bind types it. The null check runs first,
      // so that bind is only called with a view that was found.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarPharmaBinding binding_toolbarLayout = ToolbarPharmaBinding.bind(toolbarLayout);

      // Arguments follow the constructor's parameter order exactly. The cast requires the layout's
      // top element to be a LinearLayout, or it throws ClassCastException after all lookups have
      // succeeded.
      return new ActivitySaveAddressBinding((LinearLayout) rootView, changePincodeButton,
          changePlaceButton, confirmButton, editTextEmail, editTextHouseNo, editTextMobile,
          editTextName, editTextOtherLabel, editTextPincode, editTextStreetDetails,
          emailTextInputLayout, homeRadioButton, houseNoTextInputLayout, locationImage,
          mobileTextInputLayout, nameTextInputLayout, officeRadioButton, otherLabelLayout,
          otherRadioButton, pincodeLayout, pincodeText, pincodeTextInputLayout, placeLayout,
          placeText, rootLayout, streetDetailsTextInputLayout, binding_toolbarLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
