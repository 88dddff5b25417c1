/*
 * Binds layout fragment_gallery to its ConstraintLayout root and five children, which mix the
 * app's Button with the platform android.widget.Button, plus a RecyclerView, a PhotoViewPager and
 * an AppCompat Toolbar. Inflating creates the tree and calls bind. bind resolves the children by
 * id one after another and returns a holder only once all five are found. The first absent view
 * aborts binding with an exception naming that id.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.gallery.PhotoViewPager;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the imported app Button widget. removeBtn is the platform class, written in full
   * because the simple name Button in this file means the imported one.
   */
  @NonNull
  public final Button btnBookAppointment;

  @NonNull
  public final RecyclerView clinicPicList;

  @NonNull
  public final PhotoViewPager clinicPicPager;

  @NonNull
  public final android.widget.Button removeBtn;

  @NonNull
  public final Toolbar toolbarGalleryFragment;

  public FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBookAppointment, @NonNull RecyclerView clinicPicList,
      @NonNull PhotoViewPager clinicPicPager, @NonNull android.widget.Button removeBtn,
      @NonNull Toolbar toolbarGalleryFragment) {
    this.rootView = rootView;
    this.btnBookAppointment = btnBookAppointment;
    this.clinicPicList = clinicPicList;
    this.clinicPicPager = clinicPicPager;
    this.removeBtn = removeBtn;
    this.toolbarGalleryFragment = toolbarGalleryFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, addView attaches afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run in the constructor's argument order, and id is set before each one so a break
    // leaves the failing id for the error. For example, a missing pager reports clinic_pic_pager,
    // and remove_btn and the toolbar are never searched.
    missingId: {
      id = R.id.btnBookAppointment;
      Button btnBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnBookAppointment == null) {
        break missingId;
      }

      id = R.id.clinic_pic_list;
      RecyclerView clinicPicList = ViewBindings.findChildViewById(rootView, id);
      if (clinicPicList == null) {
        break missingId;
      }

      id = R.id.clinic_pic_pager;
      PhotoViewPager clinicPicPager = ViewBindings.findChildViewById(rootView, id);
      if (clinicPicPager == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      android.widget.Button removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_gallery_fragment;
      Toolbar toolbarGalleryFragment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGalleryFragment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentGalleryBinding((ConstraintLayout) rootView, btnBookAppointment,
          clinicPicList, clinicPicPager, removeBtn, toolbarGalleryFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
