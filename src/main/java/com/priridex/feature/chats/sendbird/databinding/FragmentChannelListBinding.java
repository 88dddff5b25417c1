/*
 * Binds a channel list screen: a RecyclerView and a SwipeRefreshLayout, plus included error and
 * progress layouts held by nested bindings, all under a FrameLayout root. bind finds the required
 * children in a fixed order, binding each included layout as soon as it is found. It throws a
 * NullPointerException naming the first absent id. The inflate methods create the layout and hand
 * its root to bind.
 */
package com.priridex.feature.chats.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.feature.chats.sendbird.R;

public final class FragmentChannelListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ChatLayoutErrorBinding layoutError;

  @NonNull
  public final LayoutProgressViewBinding layoutProgress;

  @NonNull
  public final RecyclerView recyclerviewChannelList;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutChannelList;

  public FragmentChannelListBinding(@NonNull FrameLayout rootView,
      @NonNull ChatLayoutErrorBinding layoutError, @NonNull LayoutProgressViewBinding layoutProgress,
      @NonNull RecyclerView recyclerviewChannelList,
      @NonNull SwipeRefreshLayout swipeLayoutChannelList) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.layoutProgress = layoutProgress;
    this.recyclerviewChannelList = recyclerviewChannelList;
    this.swipeLayoutChannelList = swipeLayoutChannelList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure message can name the missing view.
    int id;
    missingId: {
      // The included error layout is located by R.id.layoutError, and ChatLayoutErrorBinding.bind
      // then resolves its inner views, throwing with its own id if one of them is missing.
      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ChatLayoutErrorBinding binding_layoutError = ChatLayoutErrorBinding.bind(layoutError);

      id = R.id.layoutProgress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutProgressViewBinding binding_layoutProgress = LayoutProgressViewBinding.bind(layoutProgress);

      id = R.id.recyclerview_channel_list;
      RecyclerView recyclerviewChannelList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewChannelList == null) {
        break missingId;
      }

      id = R.id.swipe_layout_channel_list;
      // Like the other lookups, this one searches all descendants of the root by id, so it works
      // at any depth, including when this container wraps the list.
      SwipeRefreshLayout swipeLayoutChannelList = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutChannelList == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is always reported
      // before a wrong root type would surface as ClassCastException.
      return new FragmentChannelListBinding((FrameLayout) rootView, binding_layoutError,
          binding_layoutProgress, recyclerviewChannelList, swipeLayoutChannelList);
    }
    // For example, if recyclerview_channel_list is missing, both included layouts have already
    // bound, id holds R.id.recyclerview_channel_list, the swipe layout is never searched, and the
    // message ends with ":id/recyclerview_channel_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout's root for bind; the parent, if given, still
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
