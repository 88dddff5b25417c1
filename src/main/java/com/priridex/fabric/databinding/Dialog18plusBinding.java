/*
 * Gives typed access to the dialog_18plus layout: a close image and a continue button inside a
 * LinearLayout root. inflate builds the dialog view and passes it to bind. bind finds both
 * children by id and throws with the name of the first one missing.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;

public final class Dialog18plusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close18plusDialogImg;

  @NonNull
  public final Button continue18plusDialogBtn;

  public Dialog18plusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close18plusDialogImg, @NonNull Button continue18plusDialogBtn) {
    this.rootView = rootView;
    this.close18plusDialogImg = close18plusDialogImg;
    this.continue18plusDialogBtn = continue18plusDialogBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog18plusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog18plusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added to parent only on request, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_18plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog18plusBinding bind(@NonNull View rootView) {
    // on break, id names the missing view
    int id;
    // The close image is checked before the continue button. If both are missing, the error names
    // the close image's id.
    missingId: {
      id = R.id.close_18plus_dialog_img;
      ImageView close18plusDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (close18plusDialogImg == null) {
        break missingId;
      }

      id = R.id.continue_18plus_dialog_btn;
      Button continue18plusDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (continue18plusDialogBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must use one as its root.
      return new Dialog18plusBinding((LinearLayout) rootView, close18plusDialogImg,
          continue18plusDialogBtn);
    }
    // id still holds the id of the lookup that broke out, and its resource name is placed in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
