/*
 * Waits for the activity's context and then injects the activity exactly once through the
 * activity's component.
 */
package com.priridex.fabric.search.result;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the search result activity once its context becomes available.
 */
public final class SearchResultActivityContextListener
    implements OnContextAvailableListener {
  /**
   * The activity passed in by its own constructor, so the listener and the activity always refer
   * to each other.
   */
  public final SearchResultActivityBase activity;

  public SearchResultActivityContextListener(SearchResultActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    SearchResultActivityBase base = activity;
    if (!base.injected) {
      // The flag is set before the injector runs, so if injection throws it is not retried. The
      // casts that follow throw ClassCastException unless the component implements
      // SearchResultActivity_GeneratedInjector and the activity is a SearchResultActivity.
      base.injected = true;
      ((SearchResultActivity_GeneratedInjector) base.generatedComponent())
          .injectSearchResultActivity((SearchResultActivity) base);
    }
  }
}
