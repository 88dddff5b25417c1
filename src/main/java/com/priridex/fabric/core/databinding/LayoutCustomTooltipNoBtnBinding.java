/*
 * Binds the no-button tooltip layout: a LinearLayout root plus the tooltip view and its message
 * text, both found by id below the root. inflate passes the new view to bind, which throws a
 * NullPointerException naming the first missing id. tooltipView is not looked up. It is the root
 * itself, so it and rootView always refer to the same object.
 */
package com.priridex.fabric.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.R;
import com.priridex.fabric.core.ui.ToolTipLayout;

public final class LayoutCustomTooltipNoBtnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolTipLayout customTooltip;

  @NonNull
  public final TextView customTooltipMessageTextView;

  @NonNull
  public final LinearLayout tooltipView;

  public LayoutCustomTooltipNoBtnBinding(@NonNull LinearLayout rootView,
      @NonNull ToolTipLayout customTooltip, @NonNull TextView customTooltipMessageTextView,
      @NonNull LinearLayout tooltipView) {
    this.rootView = rootView;
    this.customTooltip = customTooltip;
    this.customTooltipMessageTextView = customTooltipMessageTextView;
    this.tooltipView = tooltipView;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTooltipNoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTooltipNoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that the root takes its layout params from parent but is added only
    // when attachToParent is true. That case needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_custom_tooltip_no_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTooltipNoBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // custom_tooltip is checked before the message text, so if both are absent only
      // custom_tooltip is named in the exception.
      id = R.id.custom_tooltip;
      ToolTipLayout customTooltip = ViewBindings.findChildViewById(rootView, id);
      if (customTooltip == null) {
        break missingId;
      }

      id = R.id.custom_tooltip_message_text_view;
      TextView customTooltipMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTooltipMessageTextView == null) {
        break missingId;
      }

      // The root is reused rather than looked up by id. A root that is not a LinearLayout fails
      // here with a ClassCastException, after both children were found.
      LinearLayout tooltipView = (LinearLayout) rootView;

      return new LayoutCustomTooltipNoBtnBinding((LinearLayout) rootView, customTooltip,
          customTooltipMessageTextView, tooltipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
