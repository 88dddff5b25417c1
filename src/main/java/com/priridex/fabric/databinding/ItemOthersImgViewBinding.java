/*
 * Holds the views of the item_others_img_view layout: a LinearLayout root with a caption, a time
 * label and a NetworkImageView for the image. inflate builds the tree and bind fetches the three
 * children by id in a fixed order. If any is absent, bind throws NullPointerException naming the
 * first missing id.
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
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemOthersImgViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView imgTime;

  @NonNull
  public final NetworkImageView imgUploaded;

  public ItemOthersImgViewBinding(@NonNull LinearLayout rootView, @NonNull TextView captionText,
      @NonNull TextView imgTime, @NonNull NetworkImageView imgUploaded) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.imgTime = imgTime;
    this.imgUploaded = imgUploaded;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOthersImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOthersImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the binding's root is always this LinearLayout. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_others_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOthersImgViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run caption_text, img_time, img_uploaded. For example, if only img_uploaded is
    // missing, id holds R.id.img_uploaded when the block is left.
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

      // Reached only when all three views exist. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemOthersImgViewBinding((LinearLayout) rootView, captionText, imgTime,
          imgUploaded);
    }
    // Builds the error from the full resource name of the id left in id, so the message points at
    // the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
