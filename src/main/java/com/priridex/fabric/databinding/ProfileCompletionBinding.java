/*
 * Maps the profile_completion layout onto thirteen final fields: the RelativeLayout root and
 * twelve children, among them the ProfileProgressBar, the lets-go Button and several of the app's
 * TextViews. inflate creates the tree and hands it to bind, which looks up the twelve children one
 * by one. The first absent id aborts the whole binding with a NullPointerException that names it,
 * so no partially filled binding is ever constructed.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.ProfileProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ProfileCompletionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the app's own TextView widget from com.priridex.fabric.core.ui.widgets, not
   * android.widget.TextView; the same holds for every TextView field in this class.
   */
  @NonNull
  public final TextView LetsGo1;

  @NonNull
  public final LinearLayout actionSection;

  @NonNull
  public final ProfileProgressBar horizontalProgress;

  @NonNull
  public final LinearLayout horizontalProgressLl;

  @NonNull
  public final TextView later;

  @NonNull
  public final TextView letsGo2;

  /**
   * Uses the app's Button widget class, so bind expects the view under lets_go_button to be of
   * exactly that type.
   */
  @NonNull
  public final Button letsGoButton;

  @NonNull
  public final LinearLayout middleSection;

  @NonNull
  public final TextView percentCompleted;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView yourProfileIs;

  /**
   * Parameters follow the field order with rootView first; many of them share TextView or
   * LinearLayout types, so an argument in the wrong position still compiles.
   */
  public ProfileCompletionBinding(@NonNull RelativeLayout rootView, @NonNull TextView LetsGo1,
      @NonNull LinearLayout actionSection, @NonNull ProfileProgressBar horizontalProgress,
      @NonNull LinearLayout horizontalProgressLl, @NonNull TextView later,
      @NonNull TextView letsGo2, @NonNull Button letsGoButton,
      @NonNull LinearLayout middleSection, @NonNull TextView percentCompleted,
      @NonNull TextView percentage, @NonNull TextView userName,
      @NonNull TextView yourProfileIs) {
    this.rootView = rootView;
    this.LetsGo1 = LetsGo1;
    this.actionSection = actionSection;
    this.horizontalProgress = horizontalProgress;
    this.horizontalProgressLl = horizontalProgressLl;
    this.later = later;
    this.letsGo2 = letsGo2;
    this.letsGoButton = letsGoButton;
    this.middleSection = middleSection;
    this.percentCompleted = percentCompleted;
    this.percentage = percentage;
    this.userName = userName;
    this.yourProfileIs = yourProfileIs;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflated root, not parent, reaches bind; the attach
    // below is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCompletionBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.Lets_go1;
      TextView LetsGo1 = ViewBindings.findChildViewById(rootView, id);
      if (LetsGo1 == null) {
        break missingId;
      }

      id = R.id.action_section;
      LinearLayout actionSection = ViewBindings.findChildViewById(rootView, id);
      if (actionSection == null) {
        break missingId;
      }

      id = R.id.horizontal_progress;
      // findChildViewById is generic and the cast happens on assignment, so a view of another
      // class under this id throws ClassCastException instead of reaching the null check.
      ProfileProgressBar horizontalProgress = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgress == null) {
        break missingId;
      }

      id = R.id.horizontal_progress_ll;
      LinearLayout horizontalProgressLl = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressLl == null) {
        break missingId;
      }

      id = R.id.later;
      TextView later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.lets_go2;
      TextView letsGo2 = ViewBindings.findChildViewById(rootView, id);
      if (letsGo2 == null) {
        break missingId;
      }

      id = R.id.lets_go_button;
      Button letsGoButton = ViewBindings.findChildViewById(rootView, id);
      if (letsGoButton == null) {
        break missingId;
      }

      id = R.id.middle_section;
      LinearLayout middleSection = ViewBindings.findChildViewById(rootView, id);
      if (middleSection == null) {
        break missingId;
      }

      id = R.id.percent_completed;
      TextView percentCompleted = ViewBindings.findChildViewById(rootView, id);
      if (percentCompleted == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.your_profile_is;
      TextView yourProfileIs = ViewBindings.findChildViewById(rootView, id);
      if (yourProfileIs == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root of profile_completion is not a
      // RelativeLayout; the argument order matches the constructor's parameter list.
      return new ProfileCompletionBinding((RelativeLayout) rootView, LetsGo1, actionSection,
          horizontalProgress, horizontalProgressLl, later, letsGo2, letsGoButton, middleSection,
          percentCompleted, percentage, userName, yourProfileIs);
    }
    // getResourceName yields a package:type/entry string, so a missing later view, for example,
    // produces a message ending in id/later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
