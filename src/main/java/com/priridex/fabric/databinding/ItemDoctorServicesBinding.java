/*
 * Binds a LinearLayout item that shows one text child, typed as the app's own TextView widget
 * rather than the framework one. inflate creates the tree detached, attaches it to parent only on
 * request, and delegates to bind, which finds the single required child and throws if that id is
 * missing.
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
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemDoctorServicesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView infoChildText;

  public ItemDoctorServicesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoChildText) {
    this.rootView = rootView;
    this.infoChildText = infoChildText;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_doctor_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorServicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    TextView infoChildText = ViewBindings.findChildViewById(rootView, R.id.info_child_text);
    // With a single required child no labelled block is needed; the exception message carries the
    // resource name of info_child_text so it identifies the missing view.
    if (infoChildText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.info_child_text)));
    }

    // The root must be a LinearLayout, or the cast throws.
    return new ItemDoctorServicesBinding((LinearLayout) rootView, infoChildText);
  }
}
