/*
 * View binding for fragment_search_bank that holds the root LinearLayout and five child views.
 * inflate inflates the layout without attaching it, adds it to the parent only when asked, and
 * then calls bind. bind looks up each required view by id in a fixed order and throws on the first
 * one it cannot find, naming that view in the message. It keeps no state beyond the final view
 * references.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.payments.R;

public final class FragmentSearchBankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvSearchContainer;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView etSearchIcon;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final ListView lvSearchResult;

  public FragmentSearchBankBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvSearchContainer, @NonNull EditText etSearch,
      @NonNull ImageView etSearchIcon, @NonNull LinearLayout llSearchContainer,
      @NonNull ListView lvSearchResult) {
    this.rootView = rootView;
    this.cvSearchContainer = cvSearchContainer;
    this.etSearch = etSearch;
    this.etSearchIcon = etSearchIcon;
    this.llSearchContainer = llSearchContainer;
    this.lvSearchResult = lvSearchResult;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still applies the parent's layout params but returns the layout's own
    // top view. That view is then added by hand, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_search_bank, parent, false);
    if (attachToParent) {
      // parent is nullable, but with attachToParent true a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBankBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Any missing view breaks out to the throw below; the block returns only once all five views
    // are found.
    missingId: {
      id = R.id.cv_search_container;
      CardView cvSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchContainer == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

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

      id = R.id.lv_search_result;
      ListView lvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (lvSearchResult == null) {
        break missingId;
      }

      // The cast assumes the given view is the layout's LinearLayout root; any other view type
      // throws a ClassCastException.
      return new FragmentSearchBankBinding((LinearLayout) rootView, cvSearchContainer, etSearch,
          etSearchIcon, llSearchContainer, lvSearchResult);
    }
    // getResourceName gives the full resource name, so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
