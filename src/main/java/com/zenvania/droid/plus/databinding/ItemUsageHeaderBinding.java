/*
 * Binds item_usage_header, whose root is a single TextView exposed twice, as rootView and as year.
 * The inflate overloads inflate the layout, optionally attach it, and pass it to bind, which
 * checks for null, casts, and stores the same view in both fields.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvania.droid.plus.R;

/**
 * @noinspection ALL
 */
public final class ItemUsageHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView year;

  public ItemUsageHeaderBinding(@NonNull TextView rootView, @NonNull TextView year) {
    this.rootView = rootView;
    this.year = year;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the TextView root; addView needs a parent that is not null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_usage_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsageHeaderBinding bind(@NonNull View rootView) {
    // Gives a clear "rootView" message if null is passed despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // year is the root itself, so setting text on year changes the view returned by getRoot; a
    // root that is not a TextView throws ClassCastException here.
    TextView year = (TextView) rootView;

    return new ItemUsageHeaderBinding((TextView) rootView, year);
  }
}
