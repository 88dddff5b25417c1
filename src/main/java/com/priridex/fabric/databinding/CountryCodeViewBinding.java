/*
 * Gives typed access to the country_code_view layout: a RecyclerView for the list, a cancel
 * button, a divider view and a title, under a RelativeLayout root. inflate builds the layout and
 * passes it to bind. bind looks up the four children in a fixed order and throws, naming the first
 * missing one, if any is absent.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class CountryCodeViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView countryCodeLv;

  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final View rvDivider;

  @NonNull
  public final TextView title;

  public CountryCodeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView countryCodeLv, @NonNull Button dialogCancel, @NonNull View rvDivider,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.countryCodeLv = countryCodeLv;
    this.dialogCancel = dialogCancel;
    this.rvDivider = rvDivider;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only when asked, so parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.country_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCodeViewBinding bind(@NonNull View rootView) {
    // on break, id names the missing view
    int id;
    // Lookups run in the order list, cancel, divider, title and stop at the first null. id then
    // holds that view's id, which the exception reports.
    missingId: {
      id = R.id.country_code_lv;
      RecyclerView countryCodeLv = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLv == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      Button dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.rv_divider;
      // The divider is typed as a plain View, so any view type with this id is accepted.
      View rvDivider = ViewBindings.findChildViewById(rootView, id);
      if (rvDivider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout root must be one.
      return new CountryCodeViewBinding((RelativeLayout) rootView, countryCodeLv, dialogCancel,
          rvDivider, title);
    }
    // For example, a layout lacking only rv_divider fails with its resource name, after the list
    // and cancel lookups have already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
