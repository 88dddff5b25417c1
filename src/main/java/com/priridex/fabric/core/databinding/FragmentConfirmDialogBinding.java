/*
 * View binding for fragment_confirm_dialog, a LinearLayout holding a title, a message and positive
 * and negative buttons, all from the project's widget package. Inflation always goes through bind,
 * which looks up each required child and builds the instance. If any lookup fails, bind throws a
 * NullPointerException naming the resource of the first missing view. parentPanel is the root
 * layout itself, so it is never looked up.
 */
package com.priridex.fabric.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class FragmentConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final LinearLayout parentPanel;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView titleTxt;

  /**
   * All references are fixed here; rootView and parentPanel end up as the same LinearLayout.
   */
  public FragmentConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageTextView, @NonNull Button negativeButton,
      @NonNull LinearLayout parentPanel, @NonNull Button positiveButton,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.negativeButton = negativeButton;
    this.parentPanel = parentPanel;
    this.positiveButton = positiveButton;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflated root, not the parent,
    // is what bind receives. The parent supplies only layout params.
    View root = inflater.inflate(R.layout.fragment_confirm_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      // Assumes the root passed in is the LinearLayout, and a ClassCastException follows if it is
      // not.
      LinearLayout parentPanel = (LinearLayout) rootView;

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new FragmentConfirmDialogBinding((LinearLayout) rootView, messageTextView,
          negativeButton, parentPanel, positiveButton, titleTxt);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
