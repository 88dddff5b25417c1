/*
 * Binds a bank search row: an EditText for input, an ImageView beside it and an inner LinearLayout
 * container, under a LinearLayout root. inflate creates the row, optionally adds it to a parent,
 * and passes it to bind. bind resolves the three children in the order et_search, et_search_icon,
 * ll_search_container and throws, naming the first one that is missing.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.payments.R;

public final class ListItemPaymentSearchBankViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView etSearchIcon;

  /**
   * A second LinearLayout found by id inside the root; it is a different object from rootView even
   * though both have the same type.
   */
  @NonNull
  public final LinearLayout llSearchContainer;

  public ListItemPaymentSearchBankViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView etSearchIcon,
      @NonNull LinearLayout llSearchContainer) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.etSearchIcon = etSearchIcon;
    this.llSearchContainer = llSearchContainer;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentSearchBankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentSearchBankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params because attachToRoot is false; the
    // attachToParent flag decides attachment.
    View root = inflater.inflate(R.layout.list_item_payment_search_bank_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentSearchBankViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // If this lookup fails, etSearch has already been found, id holds R.id.et_search_icon, and
      // ll_search_container is never searched.
      id = R.id.et_search_icon;
      ImageView etSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (etSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_search_container;
      LinearLayout llSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout or this throws
      // ClassCastException.
      return new ListItemPaymentSearchBankViewBinding((LinearLayout) rootView, etSearch,
          etSearchIcon, llSearchContainer);
    }
    // Converts the failed id into a package:id/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
