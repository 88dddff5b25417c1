package com.priridex.fabric.doctor.feedback;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.doctor.feedback.utils.ProofUploadHelper;
import com.priridex.fabric.module.order.OrderApplication;
import com.priridex.fabric.phr.client.ProofRecord;


/**
 * Runs one of two unrelated jobs chosen by kind. firstArg and secondArg are cast to the types that
 * kind expects, so a mismatch throws ClassCastException when run.
 */
public final class FeedbackTask implements Runnable {

  public final int kind;
  public final Object firstArg;
  public final Object secondArg;

  public FeedbackTask(int kind, Object firstArg, Object secondArg) {
    this.kind = kind;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  @Override
  public void run() {
    switch (kind) {

      // kind 0 needs a TagProofFragment and a ProofRecord. The fragment also receives the upload
      // result as listener.
      case 0:
        {
          TagProofFragment f = (TagProofFragment) firstArg;
          ProofUploadHelper.createSelfUploadRecord(
              (ProofRecord) secondArg, f.userName, String.valueOf(f.surveyId), f.getContext(), f.feedbackService, f);
          break;
        }

      // Every other kind needs two Strings, a source and a search keyword.
      default:
        {
          String source = (String) firstArg;
          String keyword = (String) secondArg;
          Bundle b = new Bundle();
          b.putString("Source", source);
          b.putString("Search_Keyword", keyword);
          new FirebaseAnalyticsManager(
                  FirebaseAnalytics.getInstance(OrderApplication.instance.context))
              .trackEvent("City_Search", "Unavailable", b);
          break;
        }
    }
  }
}
