/*
 * Does the same as OmniSuggestionClickListener: on click it passes the bound match and position to
 * the fragment's removeItem.
 */
package com.priridex.fabric.search.omni;

import android.view.View;

import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch;

public final class OmniSuggestionSecondaryClickListener implements View.OnClickListener {
  public final OmniSpecialitySearchFragment.SuggestionsAdapter holder;

  public final OmniSuggestionMatch match;

  /**
   * The adapter position captured when this listener is created, passed unchanged to removeItem.
   */
  public final int position;

  public OmniSuggestionSecondaryClickListener(OmniSpecialitySearchFragment.SuggestionsAdapter holder,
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
