/*
 * Gives typed access to the views of the symptoms list layout, so callers avoid looking up ids one
 * by one. Both inflate overloads inflate the layout and pass its root to bind. bind finds each
 * required child by id, binds the included toolbar through its own binding class, and builds the
 * instance. bind also accepts a view that was inflated elsewhere. A missing child makes bind throw
 * an exception naming that resource, so a constructed instance has no null view fields.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.ClearableEditText;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.ProblemCompletionView;

public final class FragmentSymptomsListBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to LinearLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView internalEmpty;

  @NonNull
  public final FrameLayout layoutSymptomsResult;

  /**
   * Found under the platform id android.R.id.list, not an id from the app's own R class.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final LinearLayout listFrame;

  @NonNull
  public final ClearableEditText searchFilterSymptoms;

  @NonNull
  public final ProblemCompletionView symptomsToken;

  /**
   * This holds a binding object for the included toolbar layout, not a plain view, so the
   * toolbar's inner views are reached through it.
   */
  @NonNull
  public final ToolbarSymptomsBinding tbSymptoms;

  @NonNull
  public final TextView tvSuggestionsCaption;

  /**
   * Stores the references as given, with no checks of its own. The non-null guarantee comes from
   * bind, which only calls this after every lookup has succeeded.
   */
  public FragmentSymptomsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView internalEmpty, @NonNull FrameLayout layoutSymptomsResult,
      @NonNull ListView list, @NonNull FrameLayout listContainer, @NonNull LinearLayout listFrame,
      @NonNull ClearableEditText searchFilterSymptoms,
      @NonNull ProblemCompletionView symptomsToken, @NonNull ToolbarSymptomsBinding tbSymptoms,
      @NonNull TextView tvSuggestionsCaption) {
    this.rootView = rootView;
    this.internalEmpty = internalEmpty;
    this.layoutSymptomsResult = layoutSymptomsResult;
    this.list = list;
    this.listContainer = listContainer;
    this.listFrame = listFrame;
    this.searchFilterSymptoms = searchFilterSymptoms;
    this.symptomsToken = symptomsToken;
    this.tbSymptoms = tbSymptoms;
    this.tvSuggestionsCaption = tvSuggestionsCaption;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    // Returns the same object as the public rootView field, so code that only knows the
    // ViewBinding interface can still reach the root.
    return rootView;
  }

  @NonNull
  public static FragmentSymptomsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters on the XML root are not resolved against a container,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymptomsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters. Attaching
    // separately means the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_symptoms_list, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymptomsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding that view's id. Only a run
    // where every lookup succeeds reaches the return inside the block.
    missingId: {
      id = R.id.internalEmpty;
      TextView internalEmpty = ViewBindings.findChildViewById(rootView, id);
      if (internalEmpty == null) {
        break missingId;
      }

      id = R.id.layout_symptoms_result;
      FrameLayout layoutSymptomsResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSymptomsResult == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.listFrame;
      LinearLayout listFrame = ViewBindings.findChildViewById(rootView, id);
      if (listFrame == null) {
        break missingId;
      }

      id = R.id.search_filter_symptoms;
      ClearableEditText searchFilterSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterSymptoms == null) {
        break missingId;
      }

      id = R.id.symptoms_token;
      ProblemCompletionView symptomsToken = ViewBindings.findChildViewById(rootView, id);
      if (symptomsToken == null) {
        break missingId;
      }

      id = R.id.tb_symptoms;
      // Taken as a plain View because it is the root of an included layout and is bound again just
      // below.
      View tbSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (tbSymptoms == null) {
        break missingId;
      }
      // The toolbar's root is handed to its own binding class, which resolves the toolbar's inner
      // views separately from the lookups here.
      ToolbarSymptomsBinding binding_tbSymptoms = ToolbarSymptomsBinding.bind(tbSymptoms);

      id = R.id.tv_suggestions_caption;
      TextView tvSuggestionsCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionsCaption == null) {
        break missingId;
      }

      return new FragmentSymptomsListBinding((LinearLayout) rootView, internalEmpty,
          layoutSymptomsResult, list, listContainer, listFrame, searchFilterSymptoms,
          symptomsToken, binding_tbSymptoms, tvSuggestionsCaption);
    }
    // getResourceName turns the numeric id into a readable package:type/name string. For example,
    // a missing list would be reported with the platform package and the name list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
