/*
 * Gives typed access to the views of the camera preview layout: a capture button, a preview
 * container, a flash button inside its own container, a focus indicator, a tip row with image and
 * text, and a toolbar with its title. Both inflate overloads build the tree from
 * R.layout.fragment_camera_preview and pass it to bind. bind finds each required child by ID in a
 * fixed order and builds the holder. bind can also be given a tree inflated elsewhere, and a
 * failed lookup throws before any instance exists.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.phr.selfupload.misc.FocusIndicator;

public final class FragmentCameraPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton buttonCapture;

  @NonNull
  public final FrameLayout cameraPreview;

  @NonNull
  public final ImageButton flashBtn;

  @NonNull
  public final LinearLayout flashContiner;

  @NonNull
  public final FocusIndicator focusIndicator;

  @NonNull
  public final LinearLayout tipContainer;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The constructor only stores the references and checks nothing, so bind is the path that makes
   * sure each one is non-null.
   */
  public FragmentCameraPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton buttonCapture, @NonNull FrameLayout cameraPreview,
      @NonNull ImageButton flashBtn, @NonNull LinearLayout flashContiner,
      @NonNull FocusIndicator focusIndicator, @NonNull LinearLayout tipContainer,
      @NonNull ImageView tipImage, @NonNull TextView tipText, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.buttonCapture = buttonCapture;
    this.cameraPreview = cameraPreview;
    this.flashBtn = flashBtn;
    this.flashContiner = flashContiner;
    this.focusIndicator = focusIndicator;
    this.tipContainer = tipContainer;
    this.tipImage = tipImage;
    this.tipText = tipText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the same FrameLayout that bind received, so callers can attach or return the whole
   * tree through the ViewBinding interface.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root element.
    // Attaching stays false here and is done by addView below, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    // Each step sets id before it searches, so after a break id names the view that was absent.
    // For example, if a layout lacks flash_btn, button_capture and camera_preview are found, then
    // id is left at R.id.flash_btn.
    missingId: {
      id = R.id.button_capture;
      // findChildViewById searches the descendants of the root, not the root itself, and returns
      // null when nothing has that ID.
      ImageButton buttonCapture = ViewBindings.findChildViewById(rootView, id);
      if (buttonCapture == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.flash_btn;
      ImageButton flashBtn = ViewBindings.findChildViewById(rootView, id);
      if (flashBtn == null) {
        break missingId;
      }

      id = R.id.flash_continer;
      LinearLayout flashContiner = ViewBindings.findChildViewById(rootView, id);
      if (flashContiner == null) {
        break missingId;
      }

      id = R.id.focus_indicator;
      FocusIndicator focusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (focusIndicator == null) {
        break missingId;
      }

      id = R.id.tip_container;
      LinearLayout tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }

      id = R.id.tip_image;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeed. The cast requires the layout's root to
      // be a FrameLayout, and any other type fails with ClassCastException.
      return new FragmentCameraPreviewBinding((FrameLayout) rootView, buttonCapture, cameraPreview,
          flashBtn, flashContiner, focusIndicator, tipContainer, tipImage, tipText, toolbar,
          toolbarTitle);
    }
    // getResourceName returns the package:type/entry form, so in the flash_btn example the message
    // ends in id/flash_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
