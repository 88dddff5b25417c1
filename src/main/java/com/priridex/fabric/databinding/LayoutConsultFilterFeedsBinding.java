/*
 * Binds a filter row: a linear root that also serves as the topics view, holding a filtered-topics
 * label and a chevron image. inflate creates the tree, attaches it to the parent on request and
 * calls bind. bind casts the root, looks up the label and then the image, and throws a
 * NullPointerException naming the first one absent.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class LayoutConsultFilterFeedsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout filterTopicsView;

  @NonNull
  public final TextView filteredText;

  @NonNull
  public final ImageView rightChevronIcon;

  /**
   * The chevron image comes first and the root second, unlike the field order. rootView and
   * filterTopicsView share a type, so only their position tells them apart, though bind passes the
   * same object for both.
   */
  public LayoutConsultFilterFeedsBinding(@NonNull ImageView rightChevronIcon,
      @NonNull LinearLayout rootView, @NonNull LinearLayout filterTopicsView,
      @NonNull TextView filteredText) {
    this.rootView = rootView;
    this.filterTopicsView = filterTopicsView;
    this.filteredText = filteredText;
    this.rightChevronIcon = rightChevronIcon;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsultFilterFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsultFilterFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and a null parent with attachToParent set
    // to true fails at addView.
    View root = inflater.inflate(R.layout.layout_consult_filter_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsultFilterFeedsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type throws ClassCastException before
      // any missing-id check runs.
      LinearLayout filterTopicsView = (LinearLayout) rootView;

      // filtered_text is checked before right_chevron_icon, so it is the one reported when both
      // are absent.
      TextView filteredText = ViewBindings.findChildViewById(rootView, R.id.filtered_text);
      if (filteredText == null) {
        id = R.id.filtered_text;
        break missingId;
      }
      ImageView rightChevronIcon = ViewBindings.findChildViewById(rootView, R.id.right_chevron_icon);
      if (rightChevronIcon == null) {
        id = R.id.right_chevron_icon;
        break missingId;
      }
      return new LayoutConsultFilterFeedsBinding(rightChevronIcon, (LinearLayout) rootView,
          filterTopicsView, filteredText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
