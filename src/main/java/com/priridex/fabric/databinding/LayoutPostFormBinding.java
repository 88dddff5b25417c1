/*
 * Wraps the views of the layout_post_form layout so callers get each required child as a typed,
 * non-null field instead of calling findViewById themselves. The inflate overloads build the view
 * tree from R.layout.layout_post_form and pass its root to bind. bind looks up every child id in a
 * fixed order and only then calls the constructor, which does no checks of its own. It fails fast:
 * the first id not found stops the lookups and ends in a NullPointerException naming that id, so a
 * binding is never returned with a missing view. The root must be a LinearLayout, and it is
 * exposed both as rootView and as questionLayout.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.EditText;
import com.priridex.fabric.ui.tokenautocomplete.ChipAutoComplete;

public final class LayoutPostFormBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText askbox;

  @NonNull
  public final RelativeLayout askforLayout;

  @NonNull
  public final RelativeLayout attachmentContainer;

  @NonNull
  public final TextView attachmentCount;

  @NonNull
  public final RecyclerView attchmentRecyclerView;

  @NonNull
  public final RelativeLayout chooseSpeciality;

  @NonNull
  public final RelativeLayout consultRlContentProgress;

  @NonNull
  public final TextView editTextSearch;

  @NonNull
  public final ImageView icProfileDropdown;

  @NonNull
  public final TextView minSubject;

  @NonNull
  public final TextView minText;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final TextView questionCharCount;

  /**
   * Same object as rootView: bind assigns it from the root by cast rather than by id lookup, so it
   * can never be the view reported as missing.
   */
  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final FrameLayout subjectBoxContainer;

  @NonNull
  public final TextView subjectCharCount;

  @NonNull
  public final EditText subjectbox;

  @NonNull
  public final ImageView toggleView;

  @NonNull
  public final ChipAutoComplete txtAskFor;

  /**
   * Stores the given views without checking them; only bind guarantees that every argument came
   * from one inflated tree and is non-null.
   */
  public LayoutPostFormBinding(@NonNull LinearLayout rootView, @NonNull EditText askbox,
      @NonNull RelativeLayout askforLayout, @NonNull RelativeLayout attachmentContainer,
      @NonNull TextView attachmentCount, @NonNull RecyclerView attchmentRecyclerView,
      @NonNull RelativeLayout chooseSpeciality, @NonNull RelativeLayout consultRlContentProgress,
      @NonNull TextView editTextSearch, @NonNull ImageView icProfileDropdown,
      @NonNull TextView minSubject, @NonNull TextView minText,
      @NonNull MaterialProgressBar progressBar, @NonNull TextView questionCharCount,
      @NonNull LinearLayout questionLayout, @NonNull FrameLayout subjectBoxContainer,
      @NonNull TextView subjectCharCount, @NonNull EditText subjectbox,
      @NonNull ImageView toggleView, @NonNull ChipAutoComplete txtAskFor) {
    this.rootView = rootView;
    this.askbox = askbox;
    this.askforLayout = askforLayout;
    this.attachmentContainer = attachmentContainer;
    this.attachmentCount = attachmentCount;
    this.attchmentRecyclerView = attchmentRecyclerView;
    this.chooseSpeciality = chooseSpeciality;
    this.consultRlContentProgress = consultRlContentProgress;
    this.editTextSearch = editTextSearch;
    this.icProfileDropdown = icProfileDropdown;
    this.minSubject = minSubject;
    this.minText = minText;
    this.progressBar = progressBar;
    this.questionCharCount = questionCharCount;
    this.questionLayout = questionLayout;
    this.subjectBoxContainer = subjectBoxContainer;
    this.subjectCharCount = subjectCharCount;
    this.subjectbox = subjectbox;
    this.toggleView = toggleView;
    this.txtAskFor = txtAskFor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static LayoutPostFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException after inflation.
   */
  @NonNull
  public static LayoutPostFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root by hand keeps root as the layout's own top view, so
    // bind gets the LinearLayout rather than the parent; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_post_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostFormBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The checks run in field order and each sets id before its lookup. So with askbox present and
    // askfor_layout absent, id holds R.id.askfor_layout at the break, the message names it, and no
    // later view is checked.
    missingId: {
      id = R.id.askbox;
      EditText askbox = ViewBindings.findChildViewById(rootView, id);
      if (askbox == null) {
        break missingId;
      }

      id = R.id.askfor_layout;
      RelativeLayout askforLayout = ViewBindings.findChildViewById(rootView, id);
      if (askforLayout == null) {
        break missingId;
      }

      id = R.id.attachment_container;
      RelativeLayout attachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainer == null) {
        break missingId;
      }

      id = R.id.attachment_count;
      TextView attachmentCount = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCount == null) {
        break missingId;
      }

      id = R.id.attchment_recycler_view;
      RecyclerView attchmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attchmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.choose_speciality;
      RelativeLayout chooseSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (chooseSpeciality == null) {
        break missingId;
      }

      id = R.id.consult_rl_content_progress;
      RelativeLayout consultRlContentProgress = ViewBindings.findChildViewById(rootView, id);
      if (consultRlContentProgress == null) {
        break missingId;
      }

      id = R.id.edit_text_search;
      TextView editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.ic_profile_dropdown;
      ImageView icProfileDropdown = ViewBindings.findChildViewById(rootView, id);
      if (icProfileDropdown == null) {
        break missingId;
      }

      id = R.id.min_subject;
      TextView minSubject = ViewBindings.findChildViewById(rootView, id);
      if (minSubject == null) {
        break missingId;
      }

      id = R.id.min_text;
      TextView minText = ViewBindings.findChildViewById(rootView, id);
      if (minText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.question_char_count;
      TextView questionCharCount = ViewBindings.findChildViewById(rootView, id);
      if (questionCharCount == null) {
        break missingId;
      }

      // questionLayout is not looked up: it is the root itself, so it is never among the ids that
      // can be reported missing.
      LinearLayout questionLayout = (LinearLayout) rootView;

      id = R.id.subject_box_container;
      FrameLayout subjectBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (subjectBoxContainer == null) {
        break missingId;
      }

      id = R.id.subject_char_count;
      TextView subjectCharCount = ViewBindings.findChildViewById(rootView, id);
      if (subjectCharCount == null) {
        break missingId;
      }

      id = R.id.subjectbox;
      EditText subjectbox = ViewBindings.findChildViewById(rootView, id);
      if (subjectbox == null) {
        break missingId;
      }

      id = R.id.toggle_view;
      ImageView toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
        break missingId;
      }

      id = R.id.txt_ask_for;
      ChipAutoComplete txtAskFor = ViewBindings.findChildViewById(rootView, id);
      if (txtAskFor == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast of rootView repeats the one
      // used for questionLayout.
      return new LayoutPostFormBinding((LinearLayout) rootView, askbox, askforLayout,
          attachmentContainer, attachmentCount, attchmentRecyclerView, chooseSpeciality,
          consultRlContentProgress, editTextSearch, icProfileDropdown, minSubject, minText,
          progressBar, questionCharCount, questionLayout, subjectBoxContainer, subjectCharCount,
          subjectbox, toggleView, txtAskFor);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // which view is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means every caller of bind or inflate either gets
    // all views or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
