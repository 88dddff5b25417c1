/*
 * View binding for layout_configurable_form with no data variables. It holds the root
 * LinearLayout, the form parent LinearLayout, a ViewStub for the context switcher and two header
 * TextViews. inflate always inflates detached, adds the root to the parent itself when asked, then
 * hands the view to bind. bind looks up each child by id in a fixed order and throws on the first
 * one it cannot find, naming that view's resource. A ViewStub removes itself from its parent when
 * inflated, so stubContextSwitcher then no longer refers to a view in the hierarchy.
 */
package com.priridex.fabric.configurable.fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.configurable.fields.R;

public final class LayoutConfigurableFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout layoutFormParent;

  @NonNull
  public final ViewStub stubContextSwitcher;

  @NonNull
  public final TextView textViewContextHeader;

  @NonNull
  public final TextView textViewFormHeader;

  public LayoutConfigurableFormBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout layoutFormParent, @NonNull ViewStub stubContextSwitcher,
      @NonNull TextView textViewContextHeader, @NonNull TextView textViewFormHeader) {
    this.root = root;
    this.layoutFormParent = layoutFormParent;
    this.stubContextSwitcher = stubContextSwitcher;
    this.textViewContextHeader = textViewContextHeader;
    this.textViewFormHeader = textViewFormHeader;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutConfigurableFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfigurableFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while using attachToRoot false lets the parent supply layout params, and
    // inflate then returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_configurable_form, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfigurableFormBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Any missing view breaks out of this labelled block to the throw below, with id still holding
    // that view's id. Reaching the return means all four views were found.
    missingId: {
      id = R.id.layout_form_parent;
      // findChildViewById searches the views below rootView.
      LinearLayout layoutFormParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFormParent == null) {
        break missingId;
      }

      id = R.id.stub_context_switcher;
      ViewStub stubContextSwitcher = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubContextSwitcher == null) {
        break missingId;
      }

      id = R.id.text_view_context_header;
      TextView textViewContextHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewContextHeader == null) {
        break missingId;
      }

      id = R.id.text_view_form_header;
      TextView textViewFormHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewFormHeader == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new LayoutConfigurableFormBinding((LinearLayout) rootView, layoutFormParent,
          stubContextSwitcher, textViewContextHeader, textViewFormHeader);
    }
    // getResourceName turns the int id into its full resource name for the message. For example,
    // if the form header is missing, the message names text_view_form_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
