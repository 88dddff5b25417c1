/*
 * Binds the QR camera layout: a FrameLayout root with a SurfaceView, a frame image, a
 * ConstraintLayout Group, a button and three text views. inflate passes the new root to bind,
 * which looks up seven required ids in a fixed order. bind stops at the first absent id and throws
 * a NullPointerException with its resource name. Only when all seven are found is the root cast to
 * FrameLayout and the binding built, so every field holds a found view.
 */
package com.priridex.fabric.core.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.R;

public final class LayoutQrCamBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnEnableCam;

  /**
   * The Group is found by id like any other view, and changing its visibility affects the views it
   * references.
   */
  @NonNull
  public final Group grpPermission;

  @NonNull
  public final ImageView imgQrFrame;

  @NonNull
  public final SurfaceView svQrCamera;

  @NonNull
  public final TextView tvCameraPermissionMessage;

  @NonNull
  public final TextView tvCameraPermissionTitle;

  @NonNull
  public final TextView tvScannerTitle;

  public LayoutQrCamBinding(@NonNull FrameLayout rootView, @NonNull Button btnEnableCam,
      @NonNull Group grpPermission, @NonNull ImageView imgQrFrame,
      @NonNull SurfaceView svQrCamera, @NonNull TextView tvCameraPermissionMessage,
      @NonNull TextView tvCameraPermissionTitle, @NonNull TextView tvScannerTitle) {
    this.rootView = rootView;
    this.btnEnableCam = btnEnableCam;
    this.grpPermission = grpPermission;
    this.imgQrFrame = imgQrFrame;
    this.svQrCamera = svQrCamera;
    this.tvCameraPermissionMessage = tvCameraPermissionMessage;
    this.tvCameraPermissionTitle = tvCameraPermissionTitle;
    this.tvScannerTitle = tvScannerTitle;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrCamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQrCamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The view is added below when attachToParent is true,
    // which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_qr_cam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQrCamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the message names the earliest
      // one. For example, with img_qr_frame and tv_scanner_title both missing, bind stops at
      // img_qr_frame and never checks tv_scanner_title.
      id = R.id.btn_enable_cam;
      Button btnEnableCam = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableCam == null) {
        break missingId;
      }

      id = R.id.grp_permission;
      Group grpPermission = ViewBindings.findChildViewById(rootView, id);
      if (grpPermission == null) {
        break missingId;
      }

      id = R.id.img_qr_frame;
      ImageView imgQrFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgQrFrame == null) {
        break missingId;
      }

      id = R.id.sv_qr_camera;
      SurfaceView svQrCamera = ViewBindings.findChildViewById(rootView, id);
      if (svQrCamera == null) {
        break missingId;
      }

      id = R.id.tv_camera_permission_message;
      TextView tvCameraPermissionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraPermissionMessage == null) {
        break missingId;
      }

      id = R.id.tv_camera_permission_title;
      TextView tvCameraPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tv_scanner_title;
      TextView tvScannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScannerTitle == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed, and the FrameLayout cast is the last
      // check on the root.
      return new LayoutQrCamBinding((FrameLayout) rootView, btnEnableCam, grpPermission, imgQrFrame,
          svQrCamera, tvCameraPermissionMessage, tvCameraPermissionTitle, tvScannerTitle);
    }
    // id still holds the value assigned just before the failed lookup, which is why each step sets
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
