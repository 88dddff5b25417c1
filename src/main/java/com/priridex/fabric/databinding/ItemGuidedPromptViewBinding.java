/*
 * Binds the item_guided_prompt_view layout, a ConstraintLayout root holding a RecyclerView and a
 * TextView that are found by id. inflate builds the view tree and passes its root to bind. bind
 * looks up each child in turn and either returns a binding holding all three views or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class ItemGuidedPromptViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSuggestions;

  @NonNull
  public final TextView textViewGuidedPromptMessage;

  public ItemGuidedPromptViewBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final RecyclerView recyclerViewSuggestions,
      @NonNull final TextView textViewGuidedPromptMessage) {
    this.rootView = rootView;
    this.recyclerViewSuggestions = recyclerViewSuggestions;
    this.textViewGuidedPromptMessage = textViewGuidedPromptMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidedPromptViewBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-generated layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidedPromptViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With false, inflate returns the inflated root rather than parent, while a given parent still
    // supplies layout params.
    final View root = inflater.inflate(R.layout.item_guided_prompt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidedPromptViewBinding bind(@NonNull final View rootView) {
    // A failed lookup breaks out with id set to the missing view's id.
    int id;
    // Lookups run in field order, so if both views are missing the message names
    // recycler_view_suggestions, the first one checked.
    missingId: {
      id = R.id.recycler_view_suggestions;
      final RecyclerView recyclerViewSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSuggestions == null) {
        break missingId;
      }

      id = R.id.text_view_guided_prompt_message;
      final TextView textViewGuidedPromptMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewGuidedPromptMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemGuidedPromptViewBinding((ConstraintLayout) rootView, recyclerViewSuggestions,
          textViewGuidedPromptMessage);
    }
    // getResourceName turns the int id into its full package:type/entry name for the error
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
