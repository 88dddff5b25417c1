/*
 * Holds typed references to the child views of the fragment_my_reminder layout, whose root is a
 * FrameLayout. Both inflate overloads build the tree detached, optionally add it to a parent, and
 * then call bind. bind finds each of the nine required children by id and passes them to the
 * constructor. The first child that cannot be found stops the lookup, and bind throws an exception
 * naming that child's resource.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.SuperSwipeRefreshLayout;

public final class FragmentMyReminderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to FrameLayout, so the layout's root must
   * be that type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button addReminder;

  @NonNull
  public final RecyclerView myReminderList;

  @NonNull
  public final FrameLayout noReminder;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RelativeLayout reminderListRl;

  @NonNull
  public final SuperSwipeRefreshLayout swiperefresh;

  /**
   * Expects non-null views; bind guarantees this by breaking out on the first null lookup before
   * calling it.
   */
  public FragmentMyReminderBinding(@NonNull FrameLayout rootView, @NonNull Button addReminder,
      @NonNull RecyclerView myReminderList, @NonNull FrameLayout noReminder,
      @NonNull MaterialProgressBar progressBar, @NonNull FrameLayout progressBarContainer,
      @NonNull LinearLayout progressContainer, @NonNull TextView progressText,
      @NonNull RelativeLayout reminderListRl, @NonNull SuperSwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.addReminder = addReminder;
    this.myReminderList = myReminderList;
    this.noReminder = noReminder;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.progressContainer = progressContainer;
    this.progressText = progressText;
    this.reminderListRl = reminderListRl;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching. The parent then only supplies layout
    // params, and attachToParent set to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_my_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyReminderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is assigned before every lookup, so the exception below always names the view that was
      // not found. The search order fixes which missing view is reported first.
      id = R.id.add_reminder;
      Button addReminder = ViewBindings.findChildViewById(rootView, id);
      if (addReminder == null) {
        break missingId;
      }

      id = R.id.my_reminder_list;
      RecyclerView myReminderList = ViewBindings.findChildViewById(rootView, id);
      if (myReminderList == null) {
        break missingId;
      }

      id = R.id.no_reminder;
      FrameLayout noReminder = ViewBindings.findChildViewById(rootView, id);
      if (noReminder == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      // These two ids are camelCase in the layout, unlike the others, and they must match exactly
      // for the lookup to succeed.
      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.reminder_list_rl;
      RelativeLayout reminderListRl = ViewBindings.findChildViewById(rootView, id);
      if (reminderListRl == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SuperSwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      // Runs only after all nine lookups have succeeded.
      return new FragmentMyReminderBinding((FrameLayout) rootView, addReminder, myReminderList,
          noReminder, progressBar, progressBarContainer, progressContainer, progressText,
          reminderListRl, swiperefresh);
    }
    // getResourceName maps the failed integer id back to its entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
