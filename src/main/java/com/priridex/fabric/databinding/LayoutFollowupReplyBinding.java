/*
 * Binds the follow-up reply layout to final, typed fields: a FrameLayout root holding a text box,
 * a RecyclerView, a scroll view, a RelativeLayout, an icon and four text views. inflate, with or
 * without a parent, inflates the layout and passes the root to bind. bind finds nine children by
 * id and takes the root itself as followupReplyLayout. It then builds the binding, or throws
 * NullPointerException naming the first id it could not find. Callers read the fields directly;
 * the class holds no other state.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.EditText;

public final class LayoutFollowupReplyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText askbox;

  @NonNull
  public final RelativeLayout askforLayout;

  @NonNull
  public final RecyclerView attchmentRecyclerView;

  /**
   * This is the same FrameLayout as rootView, not a child; both fields point to one object.
   */
  @NonNull
  public final FrameLayout followupReplyLayout;

  @NonNull
  public final ScrollView followupScrollView;

  /**
   * This is the app's TextView widget type. findChildViewById casts to whatever type is declared
   * here, so if the layout uses a different class for this id, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView forText;

  @NonNull
  public final ImageView iconDropDown;

  @NonNull
  public final TextView minText;

  @NonNull
  public final TextView questionCharCount;

  @NonNull
  public final TextView txtAskFor;

  public LayoutFollowupReplyBinding(@NonNull FrameLayout rootView, @NonNull EditText askbox,
      @NonNull RelativeLayout askforLayout, @NonNull RecyclerView attchmentRecyclerView,
      @NonNull FrameLayout followupReplyLayout, @NonNull ScrollView followupScrollView,
      @NonNull TextView forText, @NonNull ImageView iconDropDown, @NonNull TextView minText,
      @NonNull TextView questionCharCount, @NonNull TextView txtAskFor) {
    this.rootView = rootView;
    this.askbox = askbox;
    this.askforLayout = askforLayout;
    this.attchmentRecyclerView = attchmentRecyclerView;
    this.followupReplyLayout = followupReplyLayout;
    this.followupScrollView = followupScrollView;
    this.forText = forText;
    this.iconDropDown = iconDropDown;
    this.minText = minText;
    this.questionCharCount = questionCharCount;
    this.txtAskFor = txtAskFor;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowupReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowupReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater only borrows parent's layout params; the view joins
    // parent through addView below, if at all.
    View root = inflater.inflate(R.layout.layout_followup_reply, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers must pass both or neither.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowupReplyBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.askbox;
      // Lookups follow the alphabetical order of the id names, which fixes which id is reported
      // when several are missing.
      EditText askbox = ViewBindings.findChildViewById(rootView, id);
      if (askbox == null) {
        break missingId;
      }

      id = R.id.askfor_layout;
      RelativeLayout askforLayout = ViewBindings.findChildViewById(rootView, id);
      if (askforLayout == null) {
        break missingId;
      }

      id = R.id.attchment_recycler_view;
      RecyclerView attchmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attchmentRecyclerView == null) {
        break missingId;
      }

      // The root cast sits at followup_reply_layout's alphabetical place. It never breaks out, and
      // a root that is not a FrameLayout throws ClassCastException before the later children are
      // checked.
      FrameLayout followupReplyLayout = (FrameLayout) rootView;

      id = R.id.followup_scroll_view;
      ScrollView followupScrollView = ViewBindings.findChildViewById(rootView, id);
      if (followupScrollView == null) {
        break missingId;
      }

      id = R.id.for_text;
      TextView forText = ViewBindings.findChildViewById(rootView, id);
      if (forText == null) {
        break missingId;
      }

      id = R.id.icon_drop_down;
      ImageView iconDropDown = ViewBindings.findChildViewById(rootView, id);
      if (iconDropDown == null) {
        break missingId;
      }

      id = R.id.min_text;
      TextView minText = ViewBindings.findChildViewById(rootView, id);
      if (minText == null) {
        break missingId;
      }

      id = R.id.question_char_count;
      TextView questionCharCount = ViewBindings.findChildViewById(rootView, id);
      if (questionCharCount == null) {
        break missingId;
      }

      id = R.id.txt_ask_for;
      TextView txtAskFor = ViewBindings.findChildViewById(rootView, id);
      if (txtAskFor == null) {
        break missingId;
      }

      return new LayoutFollowupReplyBinding((FrameLayout) rootView, askbox, askforLayout,
          attchmentRecyclerView, followupReplyLayout, followupScrollView, forText, iconDropDown,
          minText, questionCharCount, txtAskFor);
    }
    // Example: askbox through icon_drop_down are found but min_text is not, so id holds min_text
    // and the message ends in ":id/min_text"; question_char_count and txt_ask_for are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
