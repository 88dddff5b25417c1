/*
 * Gives typed access to a doctor-list layout with a FrameLayout root. The root holds an included
 * progress container, a booking button, a ListView, a clearable search field, an empty-state
 * TextView, a list container and a search container. Both inflate overloads inflate and then bind.
 * bind resolves the seven ids in a fixed order. It builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.ClearableAutoCompleteText;

public final class FragmentPracticeDoctorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ItemProgressContainerBinding allDoctorprogressContainer;

  @NonNull
  public final Button btnBookAppointment;

  @NonNull
  public final ListView doctorList;

  @NonNull
  public final ClearableAutoCompleteText etDoctorSearch;

  @NonNull
  public final TextView internalEmpty;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final LinearLayout searchContainer;

  public FragmentPracticeDoctorBinding(@NonNull FrameLayout rootView,
      @NonNull ItemProgressContainerBinding allDoctorprogressContainer,
      @NonNull Button btnBookAppointment, @NonNull ListView doctorList,
      @NonNull ClearableAutoCompleteText etDoctorSearch, @NonNull TextView internalEmpty,
      @NonNull FrameLayout listContainer, @NonNull LinearLayout searchContainer) {
    this.rootView = rootView;
    this.allDoctorprogressContainer = allDoctorprogressContainer;
    this.btnBookAppointment = btnBookAppointment;
    this.doctorList = doctorList;
    this.etDoctorSearch = etDoctorSearch;
    this.internalEmpty = internalEmpty;
    this.listContainer = listContainer;
    this.searchContainer = searchContainer;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView below attaches only when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_practice_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeDoctorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The checks run in this order, so when several views are absent the earliest wins: missing
      // both internalEmpty and search_container reports internalEmpty.
      id = R.id.allDoctorprogressContainer;
      View allDoctorprogressContainer = ViewBindings.findChildViewById(rootView, id);
      if (allDoctorprogressContainer == null) {
        break missingId;
      }
      // The found view is wrapped by ItemProgressContainerBinding.bind, so
      // allDoctorprogressContainer holds that nested binding rather than the raw view.
      ItemProgressContainerBinding binding_allDoctorprogressContainer = ItemProgressContainerBinding.bind(allDoctorprogressContainer);

      id = R.id.btnBookAppointment;
      // Button and TextView here are the app's own widget classes from core.ui.widgets, so the
      // views in the layout must be of those types for the typed lookup to return them.
      Button btnBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnBookAppointment == null) {
        break missingId;
      }

      id = R.id.doctor_list;
      ListView doctorList = ViewBindings.findChildViewById(rootView, id);
      if (doctorList == null) {
        break missingId;
      }

      id = R.id.etDoctorSearch;
      // The search field is typed as ClearableAutoCompleteText, so the view with this id must be
      // of that class.
      ClearableAutoCompleteText etDoctorSearch = ViewBindings.findChildViewById(rootView, id);
      if (etDoctorSearch == null) {
        break missingId;
      }

      id = R.id.internalEmpty;
      TextView internalEmpty = ViewBindings.findChildViewById(rootView, id);
      if (internalEmpty == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's root must be one.
      return new FragmentPracticeDoctorBinding((FrameLayout) rootView,
          binding_allDoctorprogressContainer, btnBookAppointment, doctorList, etDoctorSearch,
          internalEmpty, listContainer, searchContainer);
    }
    // Reached only by a break; id holds the lookup that failed, and getResourceName converts it to
    // the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
