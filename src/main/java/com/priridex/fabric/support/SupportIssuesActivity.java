/*
 * Shows the support issues for one segment, whose id and name come from the intent extras. The
 * list is fetched through SupportRequestHelper, with this activity acting as both the success and
 * the error listener, while a progress bar and an error container report the state of the request.
 * The fetched list is stored in the saved state and reused on recreation. A RESULT_OK from any
 * activity started here finishes this screen with RESULT_OK as well.
 */
package com.priridex.fabric.support;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.camera.camera2.internal.q3;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.R;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.RecyclerItemClickListener;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.support.entity.SupportIssues;
import com.priridex.fabric.support.network.SupportRequestHelper;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

@AndroidEntryPoint
public class SupportIssuesActivity extends SupportIssuesBaseActivity implements Response.Listener<SupportIssues>, Response.ErrorListener {
    /**
     * Segment id used when the intent has no "segment_id" extra.
     */
    public static final int DEFAULT_INT = 0;
    /**
     * The adapter holds this same list reference; onResponse appends to it and onSaveInstanceState
     * stores it.
     */
    public ArrayList<SupportIssues.Issue> issues;
    public RecyclerView issuesRecyclerView;
    public MaterialProgressBar progressBar;
    public int segmentId;
    public SupportRequestHelper supportRequestHelper;
    public String segmentName;
    public SupportIssues.Issue selectedIssue;
    public View internetContainer;
    public TextView errorMessageView;
    public ImageView errorIconView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_support_issues);

        Bundle extras = getIntent().getExtras();
        // The screen cannot run without extras. A missing name only leaves the toolbar subtitle
        // null.
        if (extras == null) {
            throw new IllegalStateException("Empty intent bundle. Bundle required with segment id and name");
        }
        segmentId = extras.getInt("segment_id", DEFAULT_INT);
        segmentName = extras.getString("segment_name");
        supportRequestHelper = new SupportRequestHelper(getApplicationContext());

        Toolbar toolbar = findViewById(R.id.toolbar_help_issues);
        setSupportActionBar(toolbar);
        if (toolbar != null) {
            setTitle(R.string.help_center);
            toolbar.setSubtitle(segmentName);
            toolbar.setNavigationOnClickListener(new SupportIssuesCloseClickListener(this));
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null));
        }
        issuesRecyclerView = findViewById(R.id.segments_list_recycler_view);
        issuesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        progressBar = findViewById(R.id.progress_bar);
        internetContainer = findViewById(R.id.internet_container);
        errorMessageView = findViewById(R.id.tv_err_msg);
        errorIconView = findViewById(R.id.iv_err_icon);
        View retryButton = findViewById(R.id.btn_retry);

        // Row taps are detected by a touch listener and passed to SupportIssuesItemClickListener,
        // which receives this activity.
        issuesRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new SupportIssuesItemClickListener(this)));

        if (retryButton != null) {
            retryButton.setOnClickListener(new SupportIssuesRetryClickListener(this));
        }
        // On recreation, a non-empty list is restored from saved state with no network request. A
        // fresh start, or a restored empty list, begins with an empty list and fetches.
        if (savedInstanceState != null) {
            issues = savedInstanceState.getParcelableArrayList("bundle_support_issues");
        }
        if (!CollectionUtils.isEmptyList(issues)) {
            IssuesAdapter adapter = new IssuesAdapter(issues);
            issuesRecyclerView.setAdapter(adapter);
        } else {
            issues = new ArrayList<>();
            loadIssues();
        }
    }

    /**
     * A RESULT_OK from the started activity is passed on to this activity's caller, and the screen
     * closes; any other result code keeps it open.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * A failed request reuses the no-internet container, showing a generic error icon and message,
     * and hides the progress bar.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        setInternetErrorVisible(true);
        errorIconView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_error_generic));
        errorMessageView.setText(getResources().getString(R.string.something_broke));
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Nothing happens when CentralUtils.isActivityAlive reports false or the response is null.
     * Otherwise any returned issues are appended, and a new adapter is installed even when none
     * came back, which shows an empty list.
     */
    @Override
    public final void onResponse(SupportIssues response) {
        if (CentralUtils.isActivityAlive(this)) {
            if (response != null) {
                progressBar.setVisibility(View.GONE);
                if (!CollectionUtils.isEmptyList(response.supportIssues)) {
                    issues.addAll(response.supportIssues);
                }
                IssuesAdapter adapter = new IssuesAdapter(issues);
                issuesRecyclerView.setAdapter(adapter);

            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelableArrayList("bundle_support_issues", issues);
    }

    /**
     * When offline, only the error container is shown and no request is made. Otherwise the
     * progress bar appears and the segment id is sent as a string, with this activity handling
     * both outcomes.
     */
    public final void loadIssues() {
        if (!DeviceUtils.isNetConnected(getBaseContext())) {
            setInternetErrorVisible(true);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            supportRequestHelper.getIssuesList(Integer.toString(segmentId), this, this);
        }
    }

    public final void setInternetErrorVisible(boolean visible) {
        if (visible) {
            internetContainer.setVisibility(View.VISIBLE);
        } else {
            internetContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Displays the list it was given, one row per issue with the issue's name as the row title.
     */
    public final class IssuesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<SupportIssues.Issue> issues;

        public IssuesAdapter(ArrayList<SupportIssues.Issue> issues) {
            this.issues = issues;
        }

        @Override
        public final int getItemCount() {
            return issues.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((IssueViewHolder) holder).titleView.setText(issues.get(position).name);
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = q3.a(parent, R.layout.item_support_issues, parent, false);
            return new IssueViewHolder(view);
        }

        public final class IssueViewHolder extends RecyclerView.ViewHolder {
            public final TextView titleView;

            public IssueViewHolder(View root) {
                super(root);
                titleView = root.findViewById(R.id.issue_name);
            }
        }

    }

}
