// Stand-in for RecyclerRefreshLayout (com.dinuscxj.refresh), which Maven Central does not serve.
package com.dinuscxj.refresh;

/** A refresh header view told of the refresh state. */
public interface IRefreshStatus {
    void reset();

    void refreshing();

    void refreshComplete();

    void pullToRefresh();

    void releaseToRefresh();

    void pullProgress(float pullDistance, float pullProgress);
}
