/*
 * View binding for the fragment_country_code layout, without the data binding runtime. inflate
 * always inflates detached, optionally adds the root to the parent, and then calls bind. bind
 * looks up each required child by id in a fixed order. The first id not found ends the lookup and
 * becomes a NullPointerException naming that resource, so a binding returned from bind has all
 * four child fields non-null. The root view must be a ConstraintLayout or the cast in bind fails.
 */
package com.priridex.fabric.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.controller.R;

public final class FragmentCountryCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView countryCodeLv;

  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final View rvDivider;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in a different order from the fields, with rvDivider first. rvDivider is typed
   * View and accepts any view, so keep the call in bind in step with this order.
   */
  public FragmentCountryCodeBinding(@NonNull View rvDivider, @NonNull Button dialogCancel,
      @NonNull TextView title, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView countryCodeLv) {
    this.rootView = rootView;
    this.countryCodeLv = countryCodeLv;
    this.dialogCancel = dialogCancel;
    this.rvDivider = rvDivider;
    this.title = title;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false takes the parent's layout params. Calling addView
    // separately means the inflated root is returned, not the parent.
    View root = inflater.inflate(R.layout.fragment_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryCodeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at the moment of a break, so the error path can name the
    // missing view.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path below.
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
      View rvDivider = ViewBindings.findChildViewById(rootView, id);
      if (rvDivider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new FragmentCountryCodeBinding(rvDivider, dialogCancel, title,
          (ConstraintLayout) rootView, countryCodeLv);
    }
    // Turns the failed id into its resource name. For example, if dialog_cancel is absent, the
    // message ends with that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
