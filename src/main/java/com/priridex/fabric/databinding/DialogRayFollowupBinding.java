/*
 * Wraps the dialog_ray_followup layout, a LinearLayout root holding four text views, two buttons
 * and a BezelImageView. Instances come either from inflate, which inflates detached, optionally
 * attaches to a parent and then delegates to bind, or from bind on an existing view. bind resolves
 * all seven children by id and throws NullPointerException naming the first absent one, so every
 * field of a returned binding is non-null.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class DialogRayFollowupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView appointmentMsg;

  @NonNull
  public final Button dismiss;

  @NonNull
  public final TextView docNameTv;

  @NonNull
  public final BezelImageView docPhotoIv;

  @NonNull
  public final TextView docSpecialityTv;

  @NonNull
  public final Button startNow;

  @NonNull
  public final TextView validityMsg;

  /**
   * Assigns the views as given without checks; bind is the path that guarantees none of them is
   * null.
   */
  public DialogRayFollowupBinding(@NonNull LinearLayout rootView, @NonNull TextView appointmentMsg,
      @NonNull Button dismiss, @NonNull TextView docNameTv, @NonNull BezelImageView docPhotoIv,
      @NonNull TextView docSpecialityTv, @NonNull Button startNow, @NonNull TextView validityMsg) {
    this.rootView = rootView;
    this.appointmentMsg = appointmentMsg;
    this.dismiss = dismiss;
    this.docNameTv = docNameTv;
    this.docPhotoIv = docPhotoIv;
    this.docSpecialityTv = docSpecialityTv;
    this.startNow = startNow;
    this.validityMsg = validityMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRayFollowupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRayFollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, not parent. parent still supplies
    // layout params, and the later addView performs the attach when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_ray_followup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRayFollowupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Lookups run from
    // appointment_msg to validity_msg, and id keeps the last id tried, which is the missing one.
    missingId: {
      id = R.id.appointment_msg;
      TextView appointmentMsg = ViewBindings.findChildViewById(rootView, id);
      if (appointmentMsg == null) {
        break missingId;
      }

      id = R.id.dismiss;
      Button dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.doc_name_tv;
      TextView docNameTv = ViewBindings.findChildViewById(rootView, id);
      if (docNameTv == null) {
        break missingId;
      }

      id = R.id.doc_photo_iv;
      // The result type is taken from the assignment, so a view with this id that is not a
      // BezelImageView fails with ClassCastException rather than returning null.
      BezelImageView docPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (docPhotoIv == null) {
        break missingId;
      }

      id = R.id.doc_speciality_tv;
      TextView docSpecialityTv = ViewBindings.findChildViewById(rootView, id);
      if (docSpecialityTv == null) {
        break missingId;
      }

      id = R.id.start_now;
      Button startNow = ViewBindings.findChildViewById(rootView, id);
      if (startNow == null) {
        break missingId;
      }

      id = R.id.validity_msg;
      TextView validityMsg = ViewBindings.findChildViewById(rootView, id);
      if (validityMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogRayFollowupBinding((LinearLayout) rootView, appointmentMsg, dismiss,
          docNameTv, docPhotoIv, docSpecialityTv, startNow, validityMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
