/*
 * Wraps the dialog_rate_us layout, a ScrollView root holding a title, a suggestions text and a
 * rate-now button, typed with the app's own Button and TextView widgets rather than the framework
 * ones. inflate builds the layout detached, optionally adds it to the parent, then passes the root
 * to bind. bind resolves the three children and throws if any is absent.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView dailogRateusGivesuggestionsTextview;

  @NonNull
  public final Button dailogRateusRatenowButton;

  @NonNull
  public final TextView dailogRateusTitletextview;

  public DialogRateUsBinding(@NonNull ScrollView rootView,
      @NonNull TextView dailogRateusGivesuggestionsTextview,
      @NonNull Button dailogRateusRatenowButton, @NonNull TextView dailogRateusTitletextview) {
    this.rootView = rootView;
    this.dailogRateusGivesuggestionsTextview = dailogRateusGivesuggestionsTextview;
    this.dailogRateusRatenowButton = dailogRateusRatenowButton;
    this.dailogRateusTitletextview = dailogRateusTitletextview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root instead of parent. A
    // true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it still holds the id of the missing view.
    // The title is looked up last, so a layout missing both the suggestions text and the title
    // reports only the suggestions text.
    missingId: {
      id = R.id.dailog_rateus_givesuggestions_textview;
      TextView dailogRateusGivesuggestionsTextview = ViewBindings.findChildViewById(rootView, id);
      if (dailogRateusGivesuggestionsTextview == null) {
        break missingId;
      }

      id = R.id.dailog_rateus_ratenow_button;
      Button dailogRateusRatenowButton = ViewBindings.findChildViewById(rootView, id);
      if (dailogRateusRatenowButton == null) {
        break missingId;
      }

      id = R.id.dailog_rateus_titletextview;
      TextView dailogRateusTitletextview = ViewBindings.findChildViewById(rootView, id);
      if (dailogRateusTitletextview == null) {
        break missingId;
      }

      return new DialogRateUsBinding((ScrollView) rootView, dailogRateusGivesuggestionsTextview,
          dailogRateusRatenowButton, dailogRateusTitletextview);
    }
    // The exception message ends with the resource name in package:id/name form, resolved from the
    // view's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
