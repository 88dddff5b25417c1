/*
 * Adds a top-localities section to the location search list. Each locality name in the response
 * becomes a locality match tagged with a city, the section is appended, and the list is shown.
 * Nothing happens when the activity is gone or the response is null or empty. This listener shows
 * no error state and tracks nothing.
 */
package com.priridex.fabric.search.omni;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.plus.Response;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.LocationUtils;
import com.priridex.fabric.entity.TopLocalitiesData;
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch;

import java.util.ArrayList;

public final class OmniTopLocalitiesListener implements Response.Listener {
  public final OmniLocationSearchActivity activity;

  public OmniTopLocalitiesListener(OmniLocationSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Object response) {
    TopLocalitiesData data = (TopLocalitiesData) response;
    if (CentralUtils.isActivityAlive(activity) && data != null && !data.topLocalities.isEmpty()) {
      // The title uses the selected city name, which can differ from the city stored on the
      // matches when the response names its own city.
      String title = String.format(activity.getString(R.string.location_top_localities_in),
          LocationUtils.getSelectedCityName(activity));
      ArrayList<OmniSuggestionMatch> localities = new ArrayList<>();
      for (String locality : data.topLocalities) {
        OmniSuggestionMatch match = new OmniSuggestionMatch();
        match.suggestion = locality;
        // Falls back to the selected city when the response has no city name; for example, an
        // empty city_name gives every match the selected city.
        match.city = TextUtils.isEmpty(data.city_name) ? LocationUtils.getSelectedCityName(activity) : data.city_name;
        match.type = "locality";
        match.item_type = "item type top localities suggestions";
        localities.add(match);
      }
      // Appended without clearing, so the section follows whatever the list already holds.
      activity.addSection(title, localities);
      activity.progressContainer.setVisibility(View.GONE);
      activity.resultsRecyclerView.setVisibility(View.VISIBLE);
      activity.errorView.setVisibility(View.GONE);
      // The activity is checked again before notifying the adapter, and a null adapter skips the
      // refresh.
      if (CentralUtils.isActivityAlive(activity)) {
        RecyclerView.Adapter adapter = activity.suggestionAdapter;
        if (adapter != null) {
          adapter.notifyDataSetChanged();
        }
      }
    }
  }
}
