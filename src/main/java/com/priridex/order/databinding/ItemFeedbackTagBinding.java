/*
 * Holds direct references to the views of the item_feedback_tag layout: a LinearLayout root, a
 * feedback text field and a checkbox. inflate builds the view tree and passes it to bind, which
 * looks up each child by id and throws as soon as one is missing, so a returned object always
 * holds both children.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.CheckBox;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;
import com.priridex.order.R;

@SuppressWarnings("unchecked")
public final class ItemFeedbackTagBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editTextFeedback;

  @NonNull
  public final CheckBox feedbackTagChkbox;

  public ItemFeedbackTagBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editTextFeedback, @NonNull CheckBox feedbackTagChkbox) {
    this.rootView = rootView;
    this.editTextFeedback = editTextFeedback;
    this.feedbackTagChkbox = feedbackTagChkbox;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the view itself; when attachToParent is
    // true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_feedback_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackTagBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.edit_text_feedback;
      TextInputEditText editTextFeedback = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextFeedback == null) {
        break missingId;
      }

      id = R.id.feedback_tag_chkbox;
      // Reached only if the text field was found; a missing text field is reported before the
      // checkbox is checked.
      CheckBox feedbackTagChkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (feedbackTagChkbox == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ItemFeedbackTagBinding((LinearLayout) rootView, editTextFeedback,
          feedbackTagChkbox);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
