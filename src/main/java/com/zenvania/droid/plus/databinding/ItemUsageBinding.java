/*
 * Binds item_usage: a ConstraintLayout root holding an ImageView and two TextViews. The inflate
 * overloads produce the root view and pass it to bind. bind finds image_next, text_view_saving and
 * text_view_usage in that order, and throws an exception for the first one it cannot find. Only
 * when all three are present does it cast the root and build the holder.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvania.droid.plus.R;

/**
 * @noinspection ALL
 */
public final class ItemUsageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final TextView textViewSaving;

  @NonNull
  public final TextView textViewUsage;

  public ItemUsageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageNext,
      @NonNull TextView textViewSaving, @NonNull TextView textViewUsage) {
    this.rootView = rootView;
    this.imageNext = imageNext;
    this.textViewSaving = textViewSaving;
    this.textViewUsage = textViewUsage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout's root; with attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the last lookup attempted, which is the missing one when the block
    // is left early; for example, with image_next present and text_view_saving absent, the error
    // names text_view_saving.
    missingId: {
      id = R.id.image_next;
      ImageView imageNext = ViewBindings.findChildViewById(rootView, id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.text_view_saving;
      TextView textViewSaving = ViewBindings.findChildViewById(rootView, id);
      if (textViewSaving == null) {
        break missingId;
      }

      id = R.id.text_view_usage;
      TextView textViewUsage = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsage == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemUsageBinding((ConstraintLayout) rootView, imageNext, textViewSaving,
          textViewUsage);
    }
    // Converts the missing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
