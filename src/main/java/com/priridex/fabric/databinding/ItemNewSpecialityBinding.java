/*
 * Binds the item_new_speciality layout to typed view fields; its LinearLayout root serves as both
 * rootView and llSpeciality. inflate creates the tree and hands it to bind, which looks up four
 * children by id. If one is missing, bind throws with that id's resource name instead of returning
 * a partial binding.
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
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.CheckableLinearLayout;

public final class ItemNewSpecialityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSpeciality;

  @NonNull
  public final CheckableLinearLayout rvSpecialityCll;

  @NonNull
  public final ImageView specialityImageview;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View viewDivider;

  /**
   * bind passes the same LinearLayout for rootView and llSpeciality, so both fields refer to one
   * object.
   */
  public ItemNewSpecialityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSpeciality, @NonNull CheckableLinearLayout rvSpecialityCll,
      @NonNull ImageView specialityImageview, @NonNull TextView tv, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llSpeciality = llSpeciality;
    this.rvSpecialityCll = rvSpecialityCll;
    this.specialityImageview = specialityImageview;
    this.tv = tv;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewSpecialityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by hand below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_speciality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSpecialityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // On a null lookup, break leaves this block with id set to that view's id, so the code after
    // it reports exactly which one is absent, for example R.id.tv when only the text view is
    // missing.
    missingId: {
      // llSpeciality is the root itself rather than a child lookup, so it cannot be missing, but
      // the root must be a LinearLayout for this cast to succeed.
      LinearLayout llSpeciality = (LinearLayout) rootView;

      id = R.id.rv_speciality_cll;
      CheckableLinearLayout rvSpecialityCll = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialityCll == null) {
        break missingId;
      }

      id = R.id.speciality_imageview;
      ImageView specialityImageview = ViewBindings.findChildViewById(rootView, id);
      if (specialityImageview == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemNewSpecialityBinding((LinearLayout) rootView, llSpeciality, rvSpecialityCll,
          specialityImageview, tv, viewDivider);
    }
    // Runs only after a break; the resource name of the last assigned id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
