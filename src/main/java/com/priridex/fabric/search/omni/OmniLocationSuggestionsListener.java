/*
 * Turns a suggestion response for the location search screen into list sections. It measures the
 * time since the request and sorts the default matches into city and locality lists. It then
 * replaces the activity's suggestions with a cities section followed by a localities section,
 * shows the list, and tracks the viewed suggestions together with the elapsed time. Late responses
 * are ignored once the activity is gone, and responses without usable matches show an error state
 * chosen by network connectivity.
 */
package com.priridex.fabric.search.omni;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.plus.Response;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch;
import com.priridex.fabric.search.omnihelpers.OmniSuggestionsAPIData;

import java.sql.Timestamp;
import java.util.ArrayList;

public final class OmniLocationSuggestionsListener implements Response.Listener {
  public final OmniLocationSearchActivity activity;

  public OmniLocationSuggestionsListener(OmniLocationSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Object response) {
    OmniSuggestionsAPIData data = (OmniSuggestionsAPIData) response;
    // elapsedTime keeps its previous value when no request time was recorded; building a Timestamp
    // from the current millis and reading getTime gives back the same millisecond count.
    if (activity.lastRequestTime != null) {
      activity.elapsedTime = new Timestamp(System.currentTimeMillis()).getTime() - activity.lastRequestTime.getTime();
    }
    // Everything below touches views, so the response is dropped once the activity is no longer
    // alive, and no error is shown either.
    if (CentralUtils.isActivityAlive(activity)) {
      if (data != null) {
        OmniSuggestionsAPIData.Results results = data.results;
        if (results != null) {
          OmniSuggestionsAPIData.Defaults defaultResults = results.default_results;
          // && binds tighter than ||, so this passes when the default matches or the grouped
          // results are non-empty. For example, null default_results with one grouped result
          // passes.
          if (defaultResults != null && !defaultResults.matches.isEmpty()
              || !data.results.grouped_results.isEmpty()) {
            // With only grouped results, the method returns without changing the list, the views
            // or tracking, because grouped results are not read on this screen.
            if (data.results.default_results != null) {
              ArrayList<OmniSuggestionMatch> cities = new ArrayList<>();
              ArrayList<OmniSuggestionMatch> localities = new ArrayList<>();
              for (OmniSuggestionMatch match : data.results.default_results.matches) {
                String category = match.category;
                // type is copied from category for every match, including matches the default
                // branch drops.
                match.type = category;
                // A switch on a String throws NullPointerException when category is null.
                switch (category) {
                  case "city":
                    match.item_type = "item type city suggestions";
                    cities.add(match);
                    break;
                  case "locality":
                    match.item_type = "item type locality suggestions";
                    localities.add(match);
                    break;
                  default:
                    break;
                }
              }
              // Clearing first makes the list hold only this response; cities are added before
              // localities, and an empty list adds no section.
              activity.clearSuggestions();
              if (!cities.isEmpty()) {
                activity.addSection(activity.getString(R.string.location_cities), cities);
              }
              if (!localities.isEmpty()) {
                activity.addSection(activity.getString(R.string.location_localities), localities);
              }
              activity.progressContainer.setVisibility(View.GONE);
              activity.resultsRecyclerView.setVisibility(View.VISIBLE);
              activity.errorView.setVisibility(View.GONE);
              if (CentralUtils.isActivityAlive(activity)) {
                RecyclerView.Adapter adapter = activity.suggestionAdapter;
                if (adapter != null) {
                  adapter.notifyDataSetChanged();
                }
              }
              // The tracked list is refilled in place with localities first and then cities, the
              // reverse of the display order; matches in other categories are in neither list.
              ArrayList<OmniSuggestionMatch> viewedSuggestions = activity.searchResults;
              viewedSuggestions.clear();
              viewedSuggestions.addAll(localities);
              viewedSuggestions.addAll(cities);
              activity.searchTrackerHelper.trackLocationSuggestionViewedEvent(activity.query,
                  OmniLocationSearchActivity.toLocality(activity.currentLocation), viewedSuggestions,
                  activity.elapsedTime);
            }
            return;
          }
        }
      }
      // Reached when the response has no usable results: 302 is shown when the device is offline,
      // 303 otherwise.
      if (!DeviceUtils.isNetConnected(activity)) {
        activity.showErrorState(302);
      } else {
        activity.showErrorState(303);
      }
    }
  }
}
