/*
 * Binds the self-upload gallery layout, whose root is a CoordinatorLayout, to typed fields for its
 * order-button row, its order text and its image pager. The inflate overloads create the view and
 * pass it to bind. bind looks up the three children in order and throws naming the first one it
 * cannot find.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.ViewPager;

public final class FragmentSelfuploadGalleryBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout orderBtnLayout;

  @NonNull
  public final TextView orderMedicineText;

  /**
   * ViewPager here is the app's own class from com.priridex.fabric.ui, not the AndroidX one; the
   * view under this ID must be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final ViewPager selfuploadImagePager;

  public FragmentSelfuploadGalleryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout orderBtnLayout, @NonNull TextView orderMedicineText,
      @NonNull ViewPager selfuploadImagePager) {
    this.rootView = rootView;
    this.orderBtnLayout = orderBtnLayout;
    this.orderMedicineText = orderMedicineText;
    this.selfuploadImagePager = selfuploadImagePager;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfuploadGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfuploadGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root itself; attachToParent true requires
    // a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_selfupload_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfuploadGalleryBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves id at the ID that failed and jumps past the return to the exception
    // below.
    missingId: {
      id = R.id.order_btn_layout;
      LinearLayout orderBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnLayout == null) {
        break missingId;
      }

      id = R.id.order_medicine_text;
      TextView orderMedicineText = ViewBindings.findChildViewById(rootView, id);
      if (orderMedicineText == null) {
        break missingId;
      }

      id = R.id.selfupload_image_pager;
      ViewPager selfuploadImagePager = ViewBindings.findChildViewById(rootView, id);
      if (selfuploadImagePager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new FragmentSelfuploadGalleryBinding((CoordinatorLayout) rootView, orderBtnLayout,
          orderMedicineText, selfuploadImagePager);
    }
    // The numeric ID is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
