/*
 * Runs a background content-provider query for the latest confirmed appointments that still await
 * feedback and passes the resulting cursor to a listener. performQueryForLatestApptMandFeedback
 * stores the listener, builds the selection and starts a new QueryHandler. The handler's
 * onQueryComplete hands the cursor to the listener stored at that moment and then closes it.
 */
package com.priridex.fabric.reviews;

import android.annotation.SuppressLint;
import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.entity.LatestMobAppts;

import java.util.Calendar;

/**
 * Helper class to query feedback-eligible appointments asynchronously
 */

public final class FeedbackAsyncQueryHelper {

  @SuppressLint("HandlerLeak")
  public final class QueryHandler extends AsyncQueryHandler {

    public QueryHandler(ContentResolver cr) {
      super(cr);
    }

    @Override
    public void onQueryComplete(int token, Object cookie, Cursor cursor) {
      super.onQueryComplete(token, cookie, cursor);
      if (listener != null) {
        listener.onQueryDataObtained(cursor);
      }

      if (cursor != null && !cursor.isClosed()) {
        cursor.close();
      }
    }
  }

  public final ContentResolver resolver;

  public OnQueryDataListener listener;

  public FeedbackAsyncQueryHelper(ContentResolver contentResolver) {
    resolver = contentResolver;
  }


  /**
   * Queries the latest confirmed appointments that still await feedback
   *
   * @param listener listener to notify the callback
   */
  public void performQueryForLatestApptMandFeedback(OnQueryDataListener listener) {
    // Each call replaces the stored listener, so an earlier query still in flight reports to the
    // newest listener.
    this.listener = listener;
    Uri latestApptUri = LatestMobAppts.CONTENT_URI;
    Calendar currentTime = Calendar.getInstance();
    currentTime.add(Calendar.DATE, -30);

    Calendar subtractedTime = Calendar.getInstance();
    subtractedTime.add(Calendar.HOUR_OF_DAY, -4);
    // The window bounds are formatted into the SQL text. The remaining conditions use
    // placeholders, filled in order as feedback status not "1", lock status not "1" and status
    // "CONFIRMED".
    String selection = "appt_from BETWEEN '" + TimeUtils.DATE_FORMAT.format(currentTime.getTime())
        + "' AND '" + TimeUtils.DATE_FORMAT.format(subtractedTime.getTime())
        + "' AND appt_feedback_status!=? AND respondee_lock_status!=? AND status=?";

    String[] selectionArgs = {String.valueOf(1),
        String.valueOf(1),
        "CONFIRMED"};

    // Retrieve all feedback eligible appointments between 30 days prior and 4 hours prior
    // to the current time
    String sortOrder = "appt_from DESC";
    QueryHandler queryHandler = new QueryHandler(resolver);
    // Token 6 marks this query. The cookie is null because onQueryComplete does not use it.
    queryHandler.startQuery(FeedbackConstants.ASYNC_QUERY_CONSTANT_GET_LATEST_APPOINTMENTS, null,
        latestApptUri, null, selection, selectionArgs, sortOrder);
  }

  public interface OnQueryDataListener {
    void onQueryDataObtained(Cursor c);
  }

}
