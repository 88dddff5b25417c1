/*
 * Binds item_member_error, a ConstraintLayout root with a cross image and three text views. Each
 * inflate overload creates the root unattached, optionally adds it to parent, and calls bind. bind
 * looks up the four children by id and either constructs the binding or throws, naming the first
 * id that was not found.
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

public final class ItemMemberErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewMember;

  @NonNull
  public final TextView textViewTitle;

  public ItemMemberErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCross,
      @NonNull TextView textViewError, @NonNull TextView textViewMember,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.textViewError = textViewError;
    this.textViewMember = textViewMember;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens on the next line
    // when requested.
    View root = inflater.inflate(R.layout.item_member_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is img_cross, text_view_error, text_view_member, text_view_title; e.g. if only
    // text_view_member is missing, the first two succeed and the message names text_view_member.
    missingId: {
      id = R.id.img_cross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.text_view_member;
      TextView textViewMember = ViewBindings.findChildViewById(rootView, id);
      if (textViewMember == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root is cast to ConstraintLayout.
      return new ItemMemberErrorBinding((ConstraintLayout) rootView, imgCross, textViewError,
          textViewMember, textViewTitle);
    }
    // getResourceName gives the package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
