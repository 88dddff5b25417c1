/*
 * Handles the buttons of the confirmation dialog for deleting a location history entry. Request
 * code 663 deletes the entry, rebuilds the suggestions for the current query, closes the dialog
 * and tracks the confirmation. Request code 418 only closes the dialog and tracks the abort.
 */
package com.priridex.fabric.search.omni;

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch;

public final class OmniLocationHistoryDeleteListener implements ConfirmationDialogFragment.OnDialogActionButtonClickListener {
  public final OmniLocationSearchActivity activity;

  public final OmniSuggestionMatch match;

  public OmniLocationHistoryDeleteListener(OmniLocationSearchActivity activity, OmniSuggestionMatch match) {
    this.activity = activity;
    this.match = match;
  }

  @Override
  public void onDialogActionButtonClicked(int requestCode, ConfirmationDialogFragment fragment) {
    if (requestCode == 663) {
      match.deleteLocationSearchHistory(activity);
      // Rebuilt with the same query so the deleted entry no longer appears in the list.
      activity.showSuggestionsList(activity.query);
      fragment.dismiss();
      activity.searchTrackerHelper.trackLocationSearchHistoryInteraction("Deletion Confirmed");
    } else if (requestCode == 418) {
      // Reached only for 418; any other code matches neither branch, which leaves the dialog open
      // and tracks nothing.
      fragment.dismiss();
      activity.searchTrackerHelper.trackLocationSearchHistoryInteraction("Deletion Aborted");
    }
  }
}
