/*
 * Gives typed access to a layout whose root is a single TextView. inflate inflates it detached,
 * optionally attaches it, and passes it to bind, which casts the root and uses it for both root
 * and textViewListingFreeAppointment.
 */
package com.zenvania.droid.plus.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvania.droid.plus.common.R;

public final class LayoutPlusListingSubscribedBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView textViewListingFreeAppointment;

  public LayoutPlusListingSubscribedBinding(@NonNull TextView root,
      @NonNull TextView textViewListingFreeAppointment) {
    this.root = root;
    this.textViewListingFreeAppointment = textViewListingFreeAppointment;
  }

  @Override
  @NonNull
  public final TextView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPlusListingSubscribedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlusListingSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_plus_listing_subscribed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlusListingSubscribedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to resolve; the root is the named text view. Any root of another class
    // fails here with a ClassCastException.
    TextView textViewListingFreeAppointment = (TextView) rootView;

    return new LayoutPlusListingSubscribedBinding((TextView) rootView,
        textViewListingFreeAppointment);
  }
}
