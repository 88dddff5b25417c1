/*
 * Header view for a pull-to-refresh widget through IRefreshStatus: a LinearLayout holding the
 * indeterminate progress bar and text from layout_refresh. Only reset and pullProgress act, hiding
 * both views or showing them once the original offset is positive; the other status callbacks do
 * nothing. setRefreshText sets the label.
 */
package com.priridex.fabric.core.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.dinuscxj.refresh.IRefreshStatus;
import com.priridex.fabric.core.R;

public class RefreshView extends LinearLayout implements IRefreshStatus {
    public ProgressBar progressBar;
    public TextView refreshTextView;

    /**
     * Each constructor inflates the layout and binds progressBar and refreshTextView. reset,
     * pullProgress and setRefreshText depend on them. For an unattached view getRootView returns
     * this view, so the layout is inflated into it.
     */
    public RefreshView(Context context) {
        super(context);

        View.inflate(getContext(), R.layout.layout_refresh, (ViewGroup)getRootView());

        progressBar = (ProgressBar)findViewById(R.id.layout_refresh_progress_bar);
        // Indeterminate mode animates without progress values, which nothing here supplies.
        progressBar.setIndeterminate(true);

        refreshTextView = (TextView)findViewById(R.id.layout_refresh_text_view);
    }

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    public RefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    /**
     * Same inflation and binding as the one-argument constructor; the layout must contain both
     * ids, or the calls that follow fail on null.
     */
    private void bindViews() {
        View.inflate(getContext(), R.layout.layout_refresh, (ViewGroup)getRootView());

        progressBar = (ProgressBar)findViewById(R.id.layout_refresh_progress_bar);
        progressBar.setIndeterminate(true);

        refreshTextView = (TextView)findViewById(R.id.layout_refresh_text_view);
    }

    @Override
    public final void pullToRefresh() {

    }

    @Override
    public final void releaseToRefresh() {

    }

    @Override
    public final void refreshing() {

    }

    @Override
    public final void refreshComplete() {

    }

    @Override
    public final void reset() {
        progressBar.setVisibility(GONE);
        refreshTextView.setVisibility(GONE);
    }

    @Override
    public final void pullProgress(float offsetY, float originalOffsetY) {
        // offsetY is unused, and once shown both views stay visible until reset hides them.
        if (originalOffsetY > 0) {
            progressBar.setVisibility(VISIBLE);
            refreshTextView.setVisibility(VISIBLE);
        }
    }

    public void setRefreshText(@Nullable String refreshText) {
        // TextUtils.isEmpty treats null as empty, so null and empty input both set an empty
        // string.
        if (TextUtils.isEmpty(refreshText)) {
            refreshTextView.setText("");
        }
        else {
            refreshTextView.setText(refreshText);
        }
    }
}
