/*
 * Removes a suggestion row when its view is clicked by passing the match and position captured at
 * bind time to the fragment's removeItem.
 */
package com.priridex.fabric.search.omni;

import android.view.View;

import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch;

public final class OmniSuggestionClickListener implements View.OnClickListener {
  public final OmniSpecialitySearchFragment.SuggestionsAdapter holder;

  public final OmniSuggestionMatch match;

  /**
   * Fixed when the listener is built; it is not re-read at click time.
   */
  public final int position;

  public OmniSuggestionClickListener(OmniSpecialitySearchFragment.SuggestionsAdapter holder,
      OmniSuggestionMatch match, int position) {
    this.holder = holder;
    this.match = match;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    holder.getFragment().removeItem(match, position);
  }
}
