/*
 * Binds the sufficient_credits_placeholder layout. inflate creates the view tree, and bind looks
 * up the image, then the header and subtext views, and wraps them with the root. Lookups run in
 * that order and stop at the first absent view, which is reported by resource name in a
 * NullPointerException. The root must be a LinearLayout.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.payments.R;

public final class SufficientCreditsPlaceholderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView creditJobDone;

  @NonNull
  public final TextView creditJobDoneHeader;

  @NonNull
  public final TextView creditJobDoneSubtext;

  public SufficientCreditsPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView creditJobDone, @NonNull TextView creditJobDoneHeader,
      @NonNull TextView creditJobDoneSubtext) {
    this.rootView = rootView;
    this.creditJobDone = creditJobDone;
    this.creditJobDoneHeader = creditJobDoneHeader;
    this.creditJobDoneSubtext = creditJobDoneSubtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SufficientCreditsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SufficientCreditsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand below. A null parent with attachToParent true makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.sufficient_credits_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SufficientCreditsPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID looked up last, so after a break it names the missing view. For
    // example, if credit_job_done and credit_job_done_header exist but credit_job_done_subtext
    // does not, the message names credit_job_done_subtext.
    missingId: {
      id = R.id.credit_job_done;
      ImageView creditJobDone = ViewBindings.findChildViewById(rootView, id);
      if (creditJobDone == null) {
        break missingId;
      }

      id = R.id.credit_job_done_header;
      TextView creditJobDoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (creditJobDoneHeader == null) {
        break missingId;
      }

      id = R.id.credit_job_done_subtext;
      TextView creditJobDoneSubtext = ViewBindings.findChildViewById(rootView, id);
      if (creditJobDoneSubtext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new SufficientCreditsPlaceholderBinding((LinearLayout) rootView, creditJobDone,
          creditJobDoneHeader, creditJobDoneSubtext);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
