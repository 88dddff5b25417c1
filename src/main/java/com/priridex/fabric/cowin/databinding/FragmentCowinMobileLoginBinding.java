/*
 * View binding for the fragment_cowin_mobile_login layout. It exposes the layout's views as typed
 * final fields, plus a nested ToolbarBinding for the included toolbar. inflate creates the view
 * tree and delegates to bind. bind looks up each required child by ID in a fixed order and builds
 * the binding only when all thirteen are found. A missing child ends in a NullPointerException
 * that names the first absent ID, and a root that is not a ConstraintLayout fails with
 * ClassCastException.
 */
package com.priridex.fabric.cowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.cowin.R;

public final class FragmentCowinMobileLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeTerms;

  @NonNull
  public final Button continueCta;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final LinearLayout countryCodeView;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView fragmentTitle;

  @NonNull
  public final AppCompatEditText mobileEditText;

  @NonNull
  public final ConstraintLayout mobileNumberField;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextView termsAndConditions;

  /**
   * Holds a binding over the included toolbar layout, not the toolbar View itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentCowinMobileLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeTerms, @NonNull Button continueCta, @NonNull TextView countryCode,
      @NonNull LinearLayout countryCodeView, @NonNull ImageView downArrow,
      @NonNull TextView errorText, @NonNull TextView fragmentTitle,
      @NonNull AppCompatEditText mobileEditText, @NonNull ConstraintLayout mobileNumberField,
      @NonNull MaterialProgressBar progressBar, @NonNull View separatorLine,
      @NonNull TextView termsAndConditions, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.agreeTerms = agreeTerms;
    this.continueCta = continueCta;
    this.countryCode = countryCode;
    this.countryCodeView = countryCodeView;
    this.downArrow = downArrow;
    this.errorText = errorText;
    this.fragmentTitle = fragmentTitle;
    this.mobileEditText = mobileEditText;
    this.mobileNumberField = mobileNumberField;
    this.progressBar = progressBar;
    this.separatorLine = separatorLine;
    this.termsAndConditions = termsAndConditions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCowinMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCowinMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater produce layout params that fit that parent, while attach
    // false keeps the returned view as the layout root. Attaching, if asked for, is done on the
    // next lines.
    View root = inflater.inflate(R.layout.fragment_cowin_mobile_login, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCowinMobileLoginBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the throw after it can report the ID whose
    // lookup just failed.
    int id;
    // The labeled block acts as a single exit. Any failed lookup breaks past the return straight
    // to the throw, which avoids nested ifs.
    missingId: {
      id = R.id.agree_terms;
      // findChildViewById searches the root's children for the ID and returns null when it is
      // absent. The generic result is cast to the variable's type, so a view of the wrong class
      // under this ID throws ClassCastException here.
      TextView agreeTerms = ViewBindings.findChildViewById(rootView, id);
      if (agreeTerms == null) {
        break missingId;
      }

      id = R.id.continue_cta;
      Button continueCta = ViewBindings.findChildViewById(rootView, id);
      if (continueCta == null) {
        break missingId;
      }

      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_code_view;
      LinearLayout countryCodeView = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeView == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.fragment_title;
      TextView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.mobile_edit_text;
      AppCompatEditText mobileEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileEditText == null) {
        break missingId;
      }

      id = R.id.mobile_number_field;
      ConstraintLayout mobileNumberField = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberField == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because it is wrapped by its own binding on the
      // next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any error raised inside ToolbarBinding.bind propagates as is and never reaches the
      // missing-ID message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast only after all children are found, so a wrong root type shows up as
      // ClassCastException and not as a missing-ID error.
      return new FragmentCowinMobileLoginBinding((ConstraintLayout) rootView, agreeTerms,
          continueCta, countryCode, countryCodeView, downArrow, errorText, fragmentTitle,
          mobileEditText, mobileNumberField, progressBar, separatorLine, termsAndConditions,
          binding_toolbar);
    }
    // Example: if agree_terms and continue_cta exist but country_code does not, id still holds
    // R.id.country_code. getResourceName then gives a name of the form package:id/country_code for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
