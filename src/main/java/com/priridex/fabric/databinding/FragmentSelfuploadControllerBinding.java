/*
 * Binds the views of the self-upload controller layout to typed final fields, so callers can reach
 * them without repeated lookups. Callers either use one of the inflate overloads, which create the
 * layout and pass its root to bind, or call bind directly on a root they already inflated. bind
 * looks up the twelve required children by ID in a fixed order. It builds the binding only when
 * every one is found, and otherwise throws naming the first absent ID. getRoot returns the root
 * LinearLayout itself.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public final class FragmentSelfuploadControllerBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so this is the same
   * object that was passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnEditDate;

  @NonNull
  public final FrameLayout btnEditPatientName;

  /**
   * Button, TextView and Toolbar here are the app's own classes from core.ui.widgets, not the
   * android.widget ones; a view of another class under the matching ID fails the cast when bind
   * assigns it.
   */
  @NonNull
  public final Button btnUpload;

  @NonNull
  public final RelativeLayout deleteContainer;

  @NonNull
  public final Toolbar fragmentSlidingToolbar;

  @NonNull
  public final LinearLayout invoiceBtn;

  @NonNull
  public final LinearLayout prescriptionBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout reportBtn;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvRecordDate;

  @NonNull
  public final TextView txtMsg;

  /**
   * Stores the already resolved views without checking them; bind is the path that makes sure each
   * argument is non-null.
   */
  public FragmentSelfuploadControllerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnEditDate, @NonNull FrameLayout btnEditPatientName,
      @NonNull Button btnUpload, @NonNull RelativeLayout deleteContainer,
      @NonNull Toolbar fragmentSlidingToolbar, @NonNull LinearLayout invoiceBtn,
      @NonNull LinearLayout prescriptionBtn, @NonNull RecyclerView recycler,
      @NonNull LinearLayout reportBtn, @NonNull TextView tvPatientName,
      @NonNull TextView tvRecordDate, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.btnEditDate = btnEditDate;
    this.btnEditPatientName = btnEditPatientName;
    this.btnUpload = btnUpload;
    this.deleteContainer = deleteContainer;
    this.fragmentSlidingToolbar = fragmentSlidingToolbar;
    this.invoiceBtn = invoiceBtn;
    this.prescriptionBtn = prescriptionBtn;
    this.recycler = recycler;
    this.reportBtn = reportBtn;
    this.tvPatientName = tvPatientName;
    this.tvRecordDate = tvRecordDate;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfuploadControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfuploadControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_selfupload_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfuploadControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so the error path always names the first missing view; for
      // example, if btn_upload is absent, the message names btn_upload even though the two views
      // before it were found.
      id = R.id.btn_edit_date;
      FrameLayout btnEditDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDate == null) {
        break missingId;
      }

      id = R.id.btn_edit_patient_name;
      FrameLayout btnEditPatientName = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPatientName == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.delete_container;
      RelativeLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.fragment_sliding_toolbar;
      Toolbar fragmentSlidingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlidingToolbar == null) {
        break missingId;
      }

      id = R.id.invoice_btn;
      LinearLayout invoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBtn == null) {
        break missingId;
      }

      id = R.id.prescription_btn;
      LinearLayout prescriptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.report_btn;
      LinearLayout reportBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportBtn == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_record_date;
      TextView tvRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDate == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new FragmentSelfuploadControllerBinding((LinearLayout) rootView, btnEditDate,
          btnEditPatientName, btnUpload, deleteContainer, fragmentSlidingToolbar, invoiceBtn,
          prescriptionBtn, recycler, reportBtn, tvPatientName, tvRecordDate, txtMsg);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
