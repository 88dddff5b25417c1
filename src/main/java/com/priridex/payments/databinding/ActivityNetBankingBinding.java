/*
 * Gives typed access to the activity_net_banking layout. inflate builds the view tree and passes
 * it to bind, which looks up the one required fragment container and returns a binding whose root
 * is the layout's LinearLayout.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.payments.R;

public final class ActivityNetBankingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout netBankingFragmentContainer;

  public ActivityNetBankingBinding(@NonNull FrameLayout netBankingFragmentContainer,
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.netBankingFragmentContainer = netBankingFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetBankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself, so attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_net_banking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetBankingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path while id still names the view
    // that was not found.
    missingId: {
      id = R.id.net_banking_fragment_container;
      FrameLayout netBankingFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (netBankingFragmentContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityNetBankingBinding(netBankingFragmentContainer, (LinearLayout) rootView);
    }
    // The message gives the id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
