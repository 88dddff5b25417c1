/*
 * Holds the radio button and label of the item_record_filter layout under a RelativeLayout root.
 * The inflate overloads load the layout without letting the inflater attach it, attach it by hand
 * when asked, and call bind. bind looks up both children in order and throws if either is absent,
 * naming the first one missing.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.order.R;

/**
 * Use this class if view binding is enabled in project
 * Important to keep it consistent with corresponding layout
 */
public final class ItemRecordFilterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatRadioButton filterRadioButton;

  @NonNull
  public final TextView filterText;

  public ItemRecordFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatRadioButton filterRadioButton, @NonNull TextView filterText) {
    this.rootView = rootView;
    this.filterRadioButton = filterRadioButton;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_record_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordFilterBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the exception names the view whose search failed.
    int id;
    missingId: {
      id = R.id.filter_radio_button;
      AppCompatRadioButton filterRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (filterRadioButton == null) {
        break missingId;
      }

      id = R.id.filter_text;
      // The assignment casts to the fabric ui TextView, not android.widget.TextView. A view of
      // another class with this id fails with ClassCastException rather than reaching the null
      // check.
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      return new ItemRecordFilterBinding((RelativeLayout) rootView, filterRadioButton, filterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
