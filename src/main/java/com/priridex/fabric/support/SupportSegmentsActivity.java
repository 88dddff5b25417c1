/*
 * Help-center screen that lists support segments loaded over the network and passes row taps to
 * SupportSegmentsItemClickListener. onCreate binds the views and listeners, then either restores
 * the list from the saved bundle or starts a new load. The activity itself is both the success and
 * the error listener for SupportRequestHelper.getAllSegments. The segments list and the view
 * fields are public and are read directly by the item and retry listeners. A child screen that
 * returns RESULT_OK makes this screen pass RESULT_OK on and finish.
 */
package com.priridex.fabric.support;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.R;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ServiceDeskManager;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.RecyclerItemClickListener;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.support.entity.SupportSegments;
import com.priridex.fabric.support.entity.SupportSegments.Segment;
import com.priridex.fabric.support.network.SupportRequestHelper;
import com.priridex.pel.android.Event;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

@AndroidEntryPoint public class SupportSegmentsActivity extends SupportSegmentsBaseActivity
    implements Response.Listener<SupportSegments>, Response.ErrorListener {

  /**
   * onActivityResult here does not check this code; only the caller that used start() receives it.
   */
  public static final int REQUEST_CODE = 1001;

  /**
   * The adapter holds this same list object, so tap positions match the rows shown.
   */
  public ArrayList<Segment> segments;

  public SupportRequestHelper requestHelper;
  public MaterialProgressBar progressBar;
  public TextView errorMessageView;
  public ImageView errorIcon;
  public View internetContainer;

  public RecyclerView recyclerView;
  /**
   * Both selection fields are written by SupportSegmentsItemClickListener on each tap, before the
   * next screen opens.
   */
  public String selectedSegmentName;
  public Segment selectedSegment;

  /**
   * Set through SupportSegmentsActivity_MembersInjector when the injection listener runs. The item
   * click listener reads them when a segment is tapped.
   */
  @Inject public InternalLinkManager internalLinkManager;
  @Inject public ServiceDeskManager serviceDeskManager;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_support_segments);

    requestHelper = new SupportRequestHelper(this.getApplicationContext());

    progressBar = findViewById(R.id.progress_bar);
    recyclerView = findViewById(R.id.segments_list_recycler_view);
    internetContainer = findViewById(R.id.internet_container);
    errorMessageView = findViewById(R.id.tv_err_msg);
    errorIcon = findViewById(R.id.iv_err_icon);
    View retryButton = findViewById(R.id.btn_retry);

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.addOnItemTouchListener(
        new RecyclerItemClickListener(this, new SupportSegmentsItemClickListener(this)));

    // The retry button may be absent from the layout; if so, no retry handler is attached.
    if (retryButton != null) {
      retryButton.setOnClickListener(new SupportSegmentsRetryClickListener(this));
    }

    Toolbar toolbar = findViewById(R.id.toolbar_help_center);
    setSupportActionBar(toolbar);
    // setSupportActionBar is called even when the toolbar is null. The title and the
    // back-navigation handler are set only when the toolbar exists.
    if (toolbar != null) {
      setTitle(R.string.help_center);
      toolbar.setNavigationOnClickListener(new SupportSegmentsCloseClickListener(this));
    }

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(
          VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null));
    }

    // On recreation the list comes back from the bundle under the key written in
    // onSaveInstanceState. A request is sent only if that list is empty, and no "Viewed" event is
    // logged.
    if (savedInstanceState != null) {
      segments = savedInstanceState.getParcelableArrayList("bundle_support_segments");
      SegmentAdapter segmentAdapter = new SegmentAdapter(segments);
      recyclerView.setAdapter(segmentAdapter);
      // For example, a restore after a failed load brings back an empty list, so the request is
      // sent again. A restored list of four segments is shown as it is.
      if (CollectionUtils.isEmptyList(segments)) {
        if (!DeviceUtils.isNetConnected(this)) {
          internetContainer.setVisibility(View.VISIBLE);
        } else {
          progressBar.setVisibility(View.VISIBLE);
          requestHelper.getAllSegments(this, this);
        }
      }
    } else {
      // A fresh list is needed because onResponse appends to this field instead of replacing it.
      segments = new ArrayList<>();
      if (!DeviceUtils.isNetConnected(this)) {
        internetContainer.setVisibility(View.VISIBLE);
      } else {
        progressBar.setVisibility(View.VISIBLE);
        requestHelper.getAllSegments(this, this);
      }

      Event loadedEvent = new Event();
      loadedEvent.setObject("Help");
      loadedEvent.setAction("Viewed");
      PelManager.Instance.getInstance().trackEvent(loadedEvent);
    }
  }

  /**
   * Reuses the no-internet container to show a generic error icon and message. A tap on retry then
   * goes through SupportSegmentsRetryClickListener.
   */
  @Override public void onErrorResponse(VolleyError error) {
    internetContainer.setVisibility(View.VISIBLE);
    errorIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_error_generic));
    errorMessageView.setText(getResources().getString(R.string.something_broke));
    progressBar.setVisibility(View.GONE);
  }

  /**
   * An empty list is saved as well, and on restore it triggers a reload.
   */
  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelableArrayList("bundle_support_segments", segments);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any other result code leaves this screen open. RESULT_OK from any request code is passed
    // back and the screen closes.
    if (resultCode == Activity.RESULT_OK) {
      setResult(Activity.RESULT_OK);
      finish();
    }
  }

  /**
   * Responses that arrive after the activity is gone, or that are null, are dropped. A null or
   * empty segment list hides the progress bar, leaves the list unchanged and shows no error.
   */
  @Override public void onResponse(SupportSegments response) {
    if (!CentralUtils.isActivityAlive(this) || response == null) {
      return;
    }
    progressBar.setVisibility(View.GONE);

    if (!CollectionUtils.isEmptyList(response.supportSegments)) {
      // Segments are appended to the existing list, and a new adapter is set over that same list.
      segments.addAll(response.supportSegments);
      SegmentAdapter segmentAdapter = new SegmentAdapter(segments);
      recyclerView.setAdapter(segmentAdapter);
    }
  }

  /**
   * Shows each segment's name in the item_support_issues row layout, reading the list it was given
   * on every bind.
   */
  public final class SegmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<Segment> segments;

    public SegmentAdapter(ArrayList<Segment> segments) {
      this.segments = segments;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_support_issues, parent, false);
      return new SegmentViewHolder(view);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ((SegmentViewHolder) holder).titleView.setText(segments.get(position).name);
    }

    @Override public int getItemCount() {
      return segments.size();
    }

    public final class SegmentViewHolder extends RecyclerView.ViewHolder {
      public final TextView titleView;

      public SegmentViewHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.issue_name);
      }
    }
  }

  /**
   * Both overloads launch this screen for a result with REQUEST_CODE. The Fragment overload
   * delivers the result to that fragment's onActivityResult.
   */
  public static void start(Activity context) {
    Intent intent = new Intent(context, SupportSegmentsActivity.class);
    context.startActivityForResult(intent, REQUEST_CODE);
  }

  public static void start(Fragment fragment) {
    Intent intent = new Intent(fragment.getContext(), SupportSegmentsActivity.class);
    fragment.startActivityForResult(intent, REQUEST_CODE);
  }
}
