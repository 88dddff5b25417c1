/*
 * Binds the custom tooltip layout, whose root is a LinearLayout, and holds four required
 * descendant views in final fields. Both inflate overloads inflate the layout resource and pass
 * the new root to bind. bind looks up each child by id in a fixed order and builds the binding
 * only when every child is present. If a child is missing, bind throws a NullPointerException
 * naming the first absent id. If all children are present but the root is another type, the final
 * cast throws a ClassCastException.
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
import com.priridex.fabric.core.ui.ToolTipLayout;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class LayoutCustomTooltipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolTipLayout customTooltip;

  @NonNull
  public final TextView customTooltipMessageTextView;

  @NonNull
  public final TextView customTooltipOkBtn;

  @NonNull
  public final View tooltipDivider;

  public LayoutCustomTooltipBinding(@NonNull LinearLayout rootView,
      @NonNull ToolTipLayout customTooltip, @NonNull TextView customTooltipMessageTextView,
      @NonNull TextView customTooltipOkBtn, @NonNull View tooltipDivider) {
    this.rootView = rootView;
    this.customTooltip = customTooltip;
    this.customTooltipMessageTextView = customTooltipMessageTextView;
    this.customTooltipOkBtn = customTooltipOkBtn;
    this.tooltipDivider = tooltipDivider;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The view is added by hand below only when attachToParent is true,
    // and that case needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_custom_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTooltipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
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

      id = R.id.custom_tooltip_ok_btn;
      TextView customTooltipOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (customTooltipOkBtn == null) {
        break missingId;
      }

      id = R.id.tooltip_divider;
      View tooltipDivider = ViewBindings.findChildViewById(rootView, id);
      if (tooltipDivider == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed, and the cast requires the root to be a
      // LinearLayout.
      return new LayoutCustomTooltipBinding((LinearLayout) rootView, customTooltip,
          customTooltipMessageTextView, customTooltipOkBtn, tooltipDivider);
    }
    // If only custom_tooltip_ok_btn is absent, id still holds that resource id here. The message
    // then ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
