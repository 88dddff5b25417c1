/*
 * Holds direct references to the views of the item_omni_search_segment_suggestion layout: a
 * LinearLayout root, a details container, a BezelImageView icon, three TextViews and a separator
 * image. Both inflate overloads create the view tree and pass it to bind. bind looks up every
 * required child by id and either builds the holder or throws, naming the first id it cannot find.
 * No data is bound here; callers set content through the public fields.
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
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemOmniSearchSegmentSuggestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout segmentDetails;

  @NonNull
  public final BezelImageView segmentIcon;

  @NonNull
  public final TextView segmentLocation;

  @NonNull
  public final TextView segmentName;

  @NonNull
  public final TextView segmentSpeciality;

  @NonNull
  public final ImageView textSeparator;

  public ItemOmniSearchSegmentSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout segmentDetails, @NonNull BezelImageView segmentIcon,
      @NonNull TextView segmentLocation, @NonNull TextView segmentName,
      @NonNull TextView segmentSpeciality, @NonNull ImageView textSeparator) {
    this.rootView = rootView;
    this.segmentDetails = segmentDetails;
    this.segmentIcon = segmentIcon;
    this.segmentLocation = segmentLocation;
    this.segmentName = segmentName;
    this.segmentSpeciality = segmentSpeciality;
    this.textSeparator = textSeparator;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOmniSearchSegmentSuggestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOmniSearchSegmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so root is always the item's own
    // LinearLayout rather than the parent. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_omni_search_segment_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOmniSearchSegmentSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out of the labeled block leaves id
    // naming the first missing view. The checks run from segment_details to text_separator, and
    // once one fails the later ones are skipped.
    missingId: {
      id = R.id.segment_details;
      LinearLayout segmentDetails = ViewBindings.findChildViewById(rootView, id);
      if (segmentDetails == null) {
        break missingId;
      }

      id = R.id.segment_icon;
      BezelImageView segmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (segmentIcon == null) {
        break missingId;
      }

      id = R.id.segment_location;
      TextView segmentLocation = ViewBindings.findChildViewById(rootView, id);
      if (segmentLocation == null) {
        break missingId;
      }

      id = R.id.segment_name;
      TextView segmentName = ViewBindings.findChildViewById(rootView, id);
      if (segmentName == null) {
        break missingId;
      }

      id = R.id.segment_speciality;
      TextView segmentSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (segmentSpeciality == null) {
        break missingId;
      }

      id = R.id.text_separator;
      ImageView textSeparator = ViewBindings.findChildViewById(rootView, id);
      if (textSeparator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ItemOmniSearchSegmentSuggestionBinding((LinearLayout) rootView, segmentDetails,
          segmentIcon, segmentLocation, segmentName, segmentSpeciality, textSeparator);
    }
    // getResourceName returns the full "package:id/entry" form. For example, a missing
    // segment_name gives a message ending in ":id/segment_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
