/*
 * Gives typed access to the country_spinner_item layout: a country code text, a country name text
 * and a divider inside a LinearLayout root. inflate creates the item and calls bind. bind finds
 * each child by id and throws with the name of the first one missing.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class CountrySpinnerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final View divider;

  public CountrySpinnerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView countryCode,
      @NonNull TextView countryName, @NonNull View divider) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.countryName = countryName;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true, in which case parent
    // must not be null.
    View root = inflater.inflate(R.layout.country_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySpinnerItemBinding bind(@NonNull View rootView) {
    // on break, id names the missing view
    int id;
    // Lookups run code, name, divider and stop at the first null. id keeps that view's id for the
    // error message.
    missingId: {
      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider may be any View type; only its presence is checked.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Requires the root of the item layout to be a LinearLayout, because of this cast.
      return new CountrySpinnerItemBinding((LinearLayout) rootView, countryCode, countryName,
          divider);
    }
    // getResourceName turns the stored id into its resource name, so the exception names the
    // missing child rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
