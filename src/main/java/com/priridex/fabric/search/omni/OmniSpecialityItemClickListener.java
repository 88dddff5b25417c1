/*
 * On click, builds a new match that searches the fragment's current search text, copies category
 * and type from the item one position after the clicked row, and opens search results with it.
 */
package com.priridex.fabric.search.omni;

import android.view.View;

import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch;

public final class OmniSpecialityItemClickListener implements View.OnClickListener {
  public final OmniSpecialitySearchFragment.SuggestionsAdapter holder;

  public final int position;

  public OmniSpecialityItemClickListener(OmniSpecialitySearchFragment.SuggestionsAdapter holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    OmniSpecialitySearchFragment searchFragment = holder.getFragment();
    // Reads position + 1, so the clicked row must be followed by another item; on the last row,
    // get throws IndexOutOfBoundsException.
    OmniSuggestionMatch nextMatch = searchFragment.items.get(position + 1);
    OmniSuggestionMatch match = new OmniSuggestionMatch();
    match.category = nextMatch.category;
    match.type = nextMatch.type;
    // Both fields get the typed text; the next item's own suggestion is not used.
    match.original_keyword = match.suggestion = searchFragment.searchText;
    searchFragment.openSearchResults(match);
  }
}
