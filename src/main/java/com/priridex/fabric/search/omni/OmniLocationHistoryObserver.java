/*
 * Receives a single Cursor result and, on success, stores the coverage status for the match's city
 * in preferences, calls syncConfig on the activity's fireBaseUtils, and finishes the activity with
 * RESULT_OK. The activity is reached through the view holder's adapter. The subscription goes into
 * the activity's disposables. Errors are only logged, so the activity then stays open.
 */
package com.priridex.fabric.search.omni;

import android.app.Activity;
import android.database.Cursor;

import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class OmniLocationHistoryObserver implements SingleObserver {
  public final OmniLocationSearchActivity.SuggestionAdapter2.CurrentCityViewHolder searchContext;

  public final OmniSuggestionMatch match;

  public OmniLocationHistoryObserver(OmniLocationSearchActivity.SuggestionAdapter2.CurrentCityViewHolder searchContext, OmniSuggestionMatch match) {
    this.searchContext = searchContext;
    this.match = match;
  }

  @Override
  public void onError(Throwable e) {
    LogUtils.logException(e);
  }

  @Override
  public void onSubscribe(Disposable d) {
    // Ties this subscription to the activity's disposables container instead of keeping it here.
    searchContext.adapter.getActivity().disposables.add(d);
  }

  @Override
  public void onSuccess(Object result) {
    // The cast fails with ClassCastException if the Single emits anything other than a Cursor.
    Cursor cursor = (Cursor) result;
    OmniLocationSearchActivity.storeCoverageStatus(cursor, searchContext.adapter.getActivity().preferenceUtils, match.city, true);
    OmniLocationSearchActivity activity = searchContext.adapter.getActivity();
    activity.fireBaseUtils.get().syncConfig();
    // Result and finish come after the coverage status is stored, so the caller sees RESULT_OK
    // only once the preferences are written.
    activity.setResult(Activity.RESULT_OK);
    activity.finish();
  }
}
