/*
 * Handles the buttons of the confirmation dialog for deleting a speciality history entry. Request
 * code 663 deletes the entry using the fragment's context, clears the fragment's suggestions,
 * closes the dialog and tracks the confirmation. Request code 418 only closes the dialog and
 * tracks the abort. Any other code does nothing.
 */
package com.priridex.fabric.search.omni;

import android.content.Context;

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch;

public final class OmniSpecialityHistoryDeleteListener implements ConfirmationDialogFragment.OnDialogActionButtonClickListener {
  public final OmniSpecialitySearchFragment fragment;

  public final OmniSuggestionMatch match;

  public OmniSpecialityHistoryDeleteListener(OmniSpecialitySearchFragment fragment, OmniSuggestionMatch match) {
    this.fragment = fragment;
    this.match = match;
  }

  @Override
  public void onDialogActionButtonClicked(int requestCode, ConfirmationDialogFragment fragment) {
    if (requestCode == 663) {
      // this.fragment is the search fragment, while the parameter named fragment is the dialog.
      Context context = this.fragment.getContext();
      match.deleteSpecialitySearchHistory(context);
      // The list is cleared rather than rebuilt after the deletion.
      this.fragment.clearSuggestions();
      fragment.dismiss();
      this.fragment.searchTrackerHelper.trackSearchHistoryInteraction("Deletion Confirmed");
    } else if (requestCode == 418) {
      fragment.dismiss();
      this.fragment.searchTrackerHelper.trackSearchHistoryInteraction("Deletion Aborted");
    }
  }
}
