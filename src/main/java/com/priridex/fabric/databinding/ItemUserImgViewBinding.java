/*
 * Holds an item whose root is a LinearLayout with a caption, a time label, an uploaded-image view
 * and a status icon. inflate builds that tree and passes it to bind. bind looks up the four
 * children in field order and stops at the first missing one with a NullPointerException naming
 * its ID. Once all four are found, the holder keeps them in final fields that callers read, and
 * getRoot returns the layout.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemUserImgViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView imgTime;

  @NonNull
  public final NetworkImageView imgUploaded;

  @NonNull
  public final AppCompatImageView statusIv;

  public ItemUserImgViewBinding(@NonNull LinearLayout rootView, @NonNull TextView captionText,
      @NonNull TextView imgTime, @NonNull NetworkImageView imgUploaded,
      @NonNull AppCompatImageView statusIv) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.imgTime = imgTime;
    this.imgUploaded = imgUploaded;
    this.statusIv = statusIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserImgViewBinding bind(@NonNull View rootView) {
    int id;
    // Say caption_text and img_time are present but img_uploaded is absent. The third check breaks
    // out with id set to img_uploaded, and status_iv is never looked up.
    missingId: {
      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.img_time;
      TextView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.img_uploaded;
      NetworkImageView imgUploaded = ViewBindings.findChildViewById(rootView, id);
      if (imgUploaded == null) {
        break missingId;
      }

      id = R.id.status_iv;
      // The status icon is bound as an AppCompatImageView, so a view with this ID of another class
      // fails the assignment with ClassCastException.
      AppCompatImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      // captionText and imgTime share a type and must keep the constructor's order. Swapping them
      // compiles but binds the wrong labels.
      return new ItemUserImgViewBinding((LinearLayout) rootView, captionText, imgTime, imgUploaded,
          statusIv);
    }
    // Converts the integer ID that failed into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemUserImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_user_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
