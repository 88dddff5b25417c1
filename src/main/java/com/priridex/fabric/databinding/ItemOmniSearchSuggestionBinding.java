/*
 * Holds the views of the item_omni_search_suggestion layout: a LinearLayout root, a location icon
 * and three TextViews for the name, detail and type. The inflate overloads build the view tree and
 * pass it to bind. bind resolves each child by id and either returns the holder or throws, naming
 * the first id it could not find.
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

public final class ItemOmniSearchSuggestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView currentLocIcon;

  @NonNull
  public final TextView suggestionDetail;

  @NonNull
  public final TextView suggestionName;

  @NonNull
  public final TextView suggestionType;

  public ItemOmniSearchSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView currentLocIcon, @NonNull TextView suggestionDetail,
      @NonNull TextView suggestionName, @NonNull TextView suggestionType) {
    this.rootView = rootView;
    this.currentLocIcon = currentLocIcon;
    this.suggestionDetail = suggestionDetail;
    this.suggestionName = suggestionName;
    this.suggestionType = suggestionType;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOmniSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOmniSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the row itself. It is added to parent by
    // hand only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_omni_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOmniSearchSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view being searched for. For example, if current_loc_icon is found but
    // suggestion_detail is not, the block exits with id = R.id.suggestion_detail, and
    // suggestion_name and suggestion_type are never looked up.
    missingId: {
      id = R.id.current_loc_icon;
      ImageView currentLocIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentLocIcon == null) {
        break missingId;
      }

      id = R.id.suggestion_detail;
      TextView suggestionDetail = ViewBindings.findChildViewById(rootView, id);
      if (suggestionDetail == null) {
        break missingId;
      }

      id = R.id.suggestion_name;
      TextView suggestionName = ViewBindings.findChildViewById(rootView, id);
      if (suggestionName == null) {
        break missingId;
      }

      id = R.id.suggestion_type;
      TextView suggestionType = ViewBindings.findChildViewById(rootView, id);
      if (suggestionType == null) {
        break missingId;
      }

      // Reached only when all four views were found. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ItemOmniSearchSuggestionBinding((LinearLayout) rootView, currentLocIcon,
          suggestionDetail, suggestionName, suggestionType);
    }
    // The thrown NullPointerException carries the full resource name of the missing view, taken
    // from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
