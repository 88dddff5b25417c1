/*
 * Holds typed references to the four child views of the fragment_mydoctors_list layout, whose root
 * is a FrameLayout. Both inflate overloads build the tree and call bind, which finds each child by
 * id. bind throws an exception naming the first child it cannot find.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class FragmentMydoctorsListBinding implements ViewBinding {
  /**
   * bind casts the root it receives to FrameLayout, so the layout's root must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final ListView list;

  @NonNull
  public final ImageView noMyDoctorImageView;

  @NonNull
  public final TextView textViewMsg1;

  public FragmentMydoctorsListBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout empty, @NonNull ListView list,
      @NonNull ImageView noMyDoctorImageView, @NonNull TextView textViewMsg1) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.noMyDoctorImageView = noMyDoctorImageView;
    this.textViewMsg1 = textViewMsg1;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMydoctorsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMydoctorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. attachToParent set to true then adds the root itself and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_mydoctors_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMydoctorsListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was missing.
      id = R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // This id comes from the platform's android.R rather than the app's R, so the layout must
      // declare the list as @android:id/list or this lookup fails.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_my_doctor_image_view;
      ImageView noMyDoctorImageView = ViewBindings.findChildViewById(rootView, id);
      if (noMyDoctorImageView == null) {
        break missingId;
      }

      id = R.id.text_view_msg1;
      TextView textViewMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMsg1 == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views.
      return new FragmentMydoctorsListBinding((FrameLayout) rootView, empty, list,
          noMyDoctorImageView, textViewMsg1);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
