/*
 * Turns a suggestion response for the speciality search fragment into list rows. Default matches
 * become speciality rows. Grouped matches become segment rows, with a header per group in the
 * older layout or a single divider in the V2 layout. The older layout also appends facet rows. The
 * fragment's list is replaced and shown, the query is stored in the tracking repository, and the
 * viewed rows are tracked with the time since the request. Late responses are ignored once the
 * activity is gone, and responses without usable results show an error chosen by network state.
 */
package com.priridex.fabric.search.omni;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.volley.plus.Response;
import com.priridex.fabric.core.marketing.data.model.QuerySearchTrackingAttributes;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch;
import com.priridex.fabric.search.omnihelpers.OmniSuggestionsAPIData;

import java.sql.Timestamp;
import java.util.ArrayList;

public final class OmniSpecialitySuggestionsListener implements Response.Listener {
  public final OmniSpecialitySearchFragment fragment;

  public OmniSpecialitySuggestionsListener(OmniSpecialitySearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(Object response) {
    OmniSuggestionsAPIData data = (OmniSuggestionsAPIData) response;
    // Despite its name, searchStartTime is set to the milliseconds elapsed since lastRequestTime,
    // and it keeps its old value when no request time was recorded.
    if (fragment.lastRequestTime != null) {
      fragment.searchStartTime = new Timestamp(System.currentTimeMillis()).getTime() - fragment.lastRequestTime.getTime();
    }
    // The check is on the host activity, so nothing, including the error, is shown once that
    // activity is gone.
    if (CentralUtils.isActivityAlive(fragment.getActivity())) {
      if (data != null) {
        OmniSuggestionsAPIData.Results results = data.results;
        if (results != null) {
          OmniSuggestionsAPIData.Defaults defaultResults = results.default_results;
          // Passes when the default matches or the grouped results are non-empty; for example,
          // zero default matches and two groups still pass.
          if (defaultResults != null && !defaultResults.matches.isEmpty()
              || !data.results.grouped_results.isEmpty()) {
            if (fragment.isV2Layout) {
              ConstraintLayout.LayoutParams layoutParams =
                  (ConstraintLayout.LayoutParams) fragment.suggestionsRecycler.getLayoutParams();
              // In the V2 layout the recycler's max height constraint is reset to 0 before rows
              // are added.
              layoutParams.matchConstraintMaxHeight = 0;
              fragment.suggestionsRecycler.setLayoutParams(layoutParams);
            }
            ArrayList<OmniSuggestionMatch> specialities = new ArrayList<>();
            if (data.results.default_results != null) {
              for (OmniSuggestionMatch match : data.results.default_results.matches) {
                if (fragment.isV2Layout) {
                  match.item_type = "item type new speciality suggestion";
                } else {
                  match.item_type = "type speciality suggestion";
                }
                // The fallback gives a row with no keyword its suggestion text as
                // original_keyword.
                if (TextUtils.isEmpty(match.original_keyword)) {
                  match.original_keyword = match.suggestion;
                }
                specialities.add(match);
              }
            }
            ArrayList<OmniSuggestionMatch> segments = new ArrayList<>();
            if (fragment.isV2Layout) {
              OmniSuggestionsAPIData.Defaults defaults = data.results.default_results;
              // The divider goes in only when both blocks have rows. For example, three default
              // matches and one group give the specialities, then the divider, then that group's
              // matches.
              if (defaults != null && !defaults.matches.isEmpty()
                  && !data.results.grouped_results.isEmpty()) {
                OmniSuggestionMatch divider = new OmniSuggestionMatch();
                divider.item_type = "item type divider line";
                segments.add(divider);
              }
            }
            for (OmniSuggestionsAPIData.Grouped group : data.results.grouped_results) {
              if (!fragment.isV2Layout) {
                // In the older layout each group starts with a header row that carries only the
                // group's display name.
                OmniSuggestionMatch header = new OmniSuggestionMatch();
                header.display_name = group.display_name;
                if (TextUtils.isEmpty(header.original_keyword)) {
                  header.original_keyword = header.suggestion;
                }
                header.item_type = "type header";
                segments.add(header);
              }
              for (OmniSuggestionMatch match : group.matches) {
                if (fragment.isV2Layout) {
                  match.item_type = "item type new segment suggestion";
                } else {
                  match.item_type = "type segment suggestion";
                }
                if (TextUtils.isEmpty(match.original_keyword)) {
                  match.original_keyword = match.suggestion;
                }
                segments.add(match);
              }
            }
            // Final list order: specialities, then segments with their divider or headers, then
            // facets in the older layout.
            fragment.clearSuggestions();
            fragment.addSuggestions(specialities);
            fragment.addSuggestions(segments);
            if (!fragment.isV2Layout) {
              ArrayList<OmniSuggestionMatch> newFacets = data.newFacets;
              if (newFacets != null && !newFacets.isEmpty()) {
                for (OmniSuggestionMatch match : data.newFacets) {
                  match.item_type = "item type facet segment";
                  if (TextUtils.isEmpty(match.original_keyword)) {
                    match.original_keyword = match.key;
                  }
                  // display_name must take the suggestion text before suggestion is overwritten
                  // with the key, or both would hold the key; original_keyword was already filled
                  // from the key above.
                  match.display_name = match.suggestion;
                  match.suggestion = match.key;
                }
                fragment.addSuggestions(data.newFacets);
              }
            }
            fragment.progressContainer.setVisibility(View.GONE);
            fragment.errorLayout.setVisibility(View.GONE);
            fragment.suggestionsRecycler.setVisibility(View.VISIBLE);
            fragment.refreshAdapter();
            // pendingResults is refilled in place with specialities and then segments, so divider
            // and header rows are tracked but facets are not.
            ArrayList<OmniSuggestionMatch> viewedSuggestions = fragment.pendingResults;
            viewedSuggestions.clear();
            viewedSuggestions.addAll(specialities);
            viewedSuggestions.addAll(segments);
            QuerySearchTrackingAttributes attributes = new QuerySearchTrackingAttributes(fragment.searchText,
                fragment.searchType, null, null, null);
            // The query attributes carry only the search text and type, and they are stored before
            // the viewed event is tracked.
            fragment.searchTrackingRepository.get().setQueryAttributes(attributes);
            fragment.searchTrackerHelper.trackOmniSuggestionListViewedEvent(fragment.searchText, fragment.locality,
                viewedSuggestions, fragment.searchStartTime);
            return;
          }
        }
      }
      // Reached when there are no usable results: 302 is shown offline, 303 otherwise.
      if (!DeviceUtils.isNetConnected(fragment.getActivity())) {
        fragment.showError(302);
      } else {
        fragment.showError(303);
      }
    }
  }
}
