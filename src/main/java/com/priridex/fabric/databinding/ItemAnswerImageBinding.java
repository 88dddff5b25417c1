/*
 * Gives typed access to the FrameLayout root of item_answer_image and to three views inside it.
 * Both inflate methods create the tree and pass it to bind. bind finds image_view, round_btn_yes
 * and txt_view in that order, and throws when any lookup comes back null, naming the first one
 * absent.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.core.ui.widgets.TextView;

/** @noinspection ALL*/
public final class ItemAnswerImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as the app's NetworkImageView widget, so the view under image_view must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NetworkImageView imageView;

  @NonNull
  public final FrameLayout roundBtnYes;

  @NonNull
  public final TextView txtView;

  public ItemAnswerImageBinding(@NonNull FrameLayout rootView, @NonNull NetworkImageView imageView,
      @NonNull FrameLayout roundBtnYes, @NonNull TextView txtView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.roundBtnYes = roundBtnYes;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The view is added to it below only when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_answer_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerImageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to that lookup, so the code after
    // the block reports exactly the view that was missing.
    missingId: {
      id = R.id.image_view;
      NetworkImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.round_btn_yes;
      FrameLayout roundBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (roundBtnYes == null) {
        break missingId;
      }

      id = R.id.txt_view;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a tree with a different root type throws
      // ClassCastException.
      return new ItemAnswerImageBinding((FrameLayout) rootView, imageView, roundBtnYes, txtView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
