/*
 * Binds the item_profile_img layout: a RelativeLayout root holding two text views of the app's
 * TextView widget, an inner RelativeLayout and a BezelImageView. Inflating and binding follow one
 * path. inflate creates the tree without attaching and adds it to the parent on request. bind then
 * collects the four required children by id and throws with the name of the first missing one.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemProfileImgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView displayAnswer;

  @NonNull
  public final TextView displayTxt;

  /**
   * This nested container is found by the img_layout id, so it is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout imgLayout;

  /**
   * The view with id usr_img must be a BezelImageView; otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BezelImageView usrImg;

  public ItemProfileImgBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView displayAnswer, @NonNull TextView displayTxt,
      @NonNull RelativeLayout imgLayout, @NonNull BezelImageView usrImg) {
    this.rootView = rootView;
    this.displayAnswer = displayAnswer;
    this.displayTxt = displayTxt;
    this.imgLayout = imgLayout;
    this.usrImg = usrImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent whenever one is given, even when attachToParent is false.
    View root = inflater.inflate(R.layout.item_profile_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileImgBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // The lookup order is display_answer, display_txt, img_layout, usr_img. The first null stops
    // the search, and id keeps that view's id for the message.
    missingId: {
      id = R.id.display_answer;
      TextView displayAnswer = ViewBindings.findChildViewById(rootView, id);
      if (displayAnswer == null) {
        break missingId;
      }

      id = R.id.display_txt;
      TextView displayTxt = ViewBindings.findChildViewById(rootView, id);
      if (displayTxt == null) {
        break missingId;
      }

      id = R.id.img_layout;
      RelativeLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.usr_img;
      BezelImageView usrImg = ViewBindings.findChildViewById(rootView, id);
      if (usrImg == null) {
        break missingId;
      }

      return new ItemProfileImgBinding((RelativeLayout) rootView, displayAnswer, displayTxt,
          imgLayout, usrImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
