/*
 * Gives typed, final references to the views of the launcher layout. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up each required child by id in a fixed
 * order and builds the binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first id that failed. getRoot returns the root ConstraintLayout,
 * which is also exposed as layoutRoot.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

/**
 * This class holds all the Views of activity_launcher.xml
 */
@SuppressWarnings("unused")
public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView isoImage;

  @NonNull
  public final TextView isoText;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView text;

  @NonNull
  public final Button userpanelBtnErroraction;

  @NonNull
  public final Group userpanelLlayError;

  @NonNull
  public final com.priridex.fabric.core.ui.widgets.TextView userpanelTxtErrormsg;

  /**
   * Does no lookup or null check; only bind ensures that every argument was found in the same
   * inflated tree.
   */
  public ActivityLauncherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView isoImage,
      @NonNull TextView isoText, @NonNull ConstraintLayout layoutRoot, @NonNull ImageView logo,
      @NonNull TextView text, @NonNull Button userpanelBtnErroraction,
      @NonNull Group userpanelLlayError,
      @NonNull com.priridex.fabric.core.ui.widgets.TextView userpanelTxtErrormsg) {
    this.rootView = rootView;
    this.isoImage = isoImage;
    this.isoText = isoText;
    this.layoutRoot = layoutRoot;
    this.logo = logo;
    this.text = text;
    this.userpanelBtnErroraction = userpanelBtnErroraction;
    this.userpanelLlayError = userpanelLlayError;
    this.userpanelTxtErrormsg = userpanelTxtErrormsg;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters and the
    // call returns the layout root rather than the parent. Attaching is then done by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // searched, so the code after the block reports exactly the first missing view. For example,
    // if iso_image and iso_text are found but logo is not, id is R.id.logo when the break happens.
    missingId: {
      id = R.id.iso_image;
      ImageView isoImage = ViewBindings.findChildViewById(rootView, id);
      if (isoImage == null) {
        break missingId;
      }

      id = R.id.iso_text;
      TextView isoText = ViewBindings.findChildViewById(rootView, id);
      if (isoText == null) {
        break missingId;
      }

      // The root itself is cast here rather than looked up, so layoutRoot and rootView are the
      // same object and this step never takes the missing-id path. A root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.userpanel_btn_erroraction;
      Button userpanelBtnErroraction = ViewBindings.findChildViewById(rootView, id);
      if (userpanelBtnErroraction == null) {
        break missingId;
      }

      id = R.id.userpanel_llay_error;
      Group userpanelLlayError = ViewBindings.findChildViewById(rootView, id);
      if (userpanelLlayError == null) {
        break missingId;
      }

      id = R.id.userpanel_txt_errormsg;
      com.priridex.fabric.core.ui.widgets.TextView userpanelTxtErrormsg =
          ViewBindings.findChildViewById(rootView, id);
      if (userpanelTxtErrormsg == null) {
        break missingId;
      }

      return new ActivityLauncherBinding((ConstraintLayout) rootView, isoImage, isoText,
          layoutRoot, logo, text, userpanelBtnErroraction, userpanelLlayError,
          userpanelTxtErrormsg);
    }
    // Turns the numeric id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
