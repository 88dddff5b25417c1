/*
 * Shows the user's appointments in a RecyclerView under sticky "Upcoming" and "Past" headers, with
 * a sync status bar above the list. restartLoading starts loader 0. onCreateLoader builds the SQL
 * query, and onLoadFinished turns the cursor into TimelineItems, tags each with a section, puts
 * upcoming items before past ones and hands the list to TimelineHeaderAdapter, which binds the
 * rows. Sync is started by a pull-to-refresh or a tap on the sync bar; local broadcasts then
 * report progress, failure, success or login and update the bar or reload. The cancel callbacks
 * show a spinner, patch the row at pendingPosition and reload.
 */
package com.priridex.fabric.appointment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvania.droid.plus.view.home.PlusHomeActionClickListener;
import com.zenvania.droid.plus.view.home.PlusHomeMultiClickListener;
import com.zenvania.droid.plus.view.init.PlusInitActionClickListener;
import com.zenvania.droid.plus.view.init.PlusInitClickListener;
import com.google.android.material.snackbar.Snackbar;
import com.priridex.fabric.R;
import com.priridex.fabric.RateUsDialogFragment;
import com.priridex.fabric.backgroundtasks.BackgroundTaskManager;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.core.utils.DialogUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.doctor.feedback.PostFeedBackActivity;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.entity.Specialties;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.fabric.phr.misc.TimelineAdapter;
import com.priridex.fabric.phr.records.recordtimeline.RecordsActivity;
import com.priridex.fabric.phr.selfupload.misc.BottomSheetDialogFragment;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;
import com.priridex.phr.model.AppointmentItem;
import com.priridex.phr.model.TimelineItem;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;

/**
 * Acts as its own loader callback, as the click listener for the sync bar views, and as the
 * handler that receives cancellation results.
 */
public class AppointmentHistoryFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener,
        CancelAppointmentFragment.CancelStatusMessageHandler {

    public static final String TAG = "Appointment History";
    public SimpleImageLoader imageLoader;
    public TimelineHeaderAdapter headerAdapter;
    public RecyclerView recyclerView;
    public RelativeLayout emptyView;
    public LocalBroadcastManager localBroadcastManager;
    public View progressContainer;
    public View listContainer;
    /**
     * Read once in onCreate; each bound row checks it to decide whether a past appointment offers
     * "add record".
     */
    public boolean recordEnabled;
    public RateUsDialogFragment rateUsDialog;
    public View syncBar;
    public TextView syncStatusView;
    public View syncProgressView;
    public TextView syncRetryView;
    /**
     * Set only by a user-started sync (pull-to-refresh or a sync bar tap). The "in progress" and
     * "succeeded" broadcasts update the bar only while it is true; failure, no-internet and
     * success clear it, so a later background sync does not show the bar.
     */
    public boolean syncRequested;
    public SwipeRefreshLayout swipeRefreshLayout;
    public View rootView;
    /**
     * Adapter position of the row whose cancel action was last chosen; onCancelSuccess uses it to
     * find that row's view holder.
     */
    public int pendingPosition;
    /**
     * Makes the "Appointments Viewed" analytics event fire at most once per fragment instance, on
     * the first non-empty load.
     */
    public boolean analyticsViewed;
    public MaterialProgressDialog progressDialog;
    /**
     * All three formats use Locale.US, so month names and digits do not depend on the device
     * locale. monthFormat is used only to take the first three letters of the month name.
     */
    public final SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy", Locale.US);
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
    public final SimpleDateFormat fullDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    public View historyContainer;
    public FrameLayout verifyContainer;
    /**
     * Created on the first sync-success broadcast and cancelled and cleared in onDetach, so no
     * scheduled hide task outlives the fragment's attachment.
     */
    private Timer syncBarTimer;

    public AppointmentHistoryFragment() {
        // Required empty public constructor
    }

    /**
     * Passes the bundle through setArguments, so the arguments survive the framework re-creating
     * the fragment with the empty constructor.
     */
    public static AppointmentHistoryFragment newInstance(Bundle bundle) {
        AppointmentHistoryFragment appointmentHistoryFragment = new AppointmentHistoryFragment();
        appointmentHistoryFragment.setArguments(bundle);
        return appointmentHistoryFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach(Context) runs before this method and may already have set this field; here it
        // is set again from the activity.
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        imageLoader = PhrUtils.getRecordImageFetcher(getActivity());
        recordEnabled = PhrUtils.isRecordEnabled(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Wires up the views only. Loading starts later, in onActivityCreated or on a login
        // broadcast, because both need the adapter built in onActivityCreated.
        rootView = inflater.inflate(R.layout.fragment_appoinment_history, container, false);
        progressContainer = rootView.findViewById(R.id.progressContainer);
        listContainer = rootView.findViewById(R.id.listContainer);
        syncBar = rootView.findViewById(R.id.record_sync_bar);
        // The bar, its status text and its retry text all route to onClick, which starts a sync.
        // The bar stays hidden until a broadcast or showSyncing makes it visible.
        syncBar.setOnClickListener(this);
        syncBar.setVisibility(View.GONE);
        syncStatusView = (TextView) rootView.findViewById(R.id.tv_sync_status);
        syncStatusView.setOnClickListener(this);
        syncRetryView = (TextView) rootView.findViewById(R.id.tv_sync_retry);
        syncRetryView.setOnClickListener(this);
        syncProgressView = rootView.findViewById(R.id.sync_progess);

        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        historyContainer = rootView.findViewById(R.id.history_container);
        verifyContainer = (FrameLayout) rootView.findViewById(R.id.verify_container);

        swipeRefreshLayout.setColorSchemeResources(R.color.priridex_blue);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            /**
             * Triggered only when the user explicitly
             * triggers a refresh. Does not trigger when
             * its done through a call to setRefreshing().
             */
            @Override
            public void onRefresh() {
                // The flag is set before the task starts so that the "in progress" broadcast that
                // follows is allowed to show the syncing bar.
                syncRequested = true;
                BackgroundTaskManager.startTask(getActivity(),
                        "type_common_handler",
                        "tag_appointments_sync", null);
            }
        });

        emptyView = (RelativeLayout) rootView.findViewById(R.id.empty);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview_history);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Starts in the list state; the empty view appears only once a load or sync finds no
        // items.
        historyContainer.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setEnabled(true);
        setListShown(true);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter and its sticky-header decoration are built only while the host activity is
        // alive. If not, headerAdapter stays null, and restartLoading and onLoadFinished then fall
        // back to the empty view.
        if (CentralUtils.isActivityAlive(getActivity())) {
            headerAdapter = new TimelineHeaderAdapter(getActivity());
            StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(headerAdapter);
            recyclerView.addItemDecoration(headersDecor);
            if (headerAdapter != null) {
                // The observer drops the decoration's cached headers whenever the adapter reports
                // a full data change, so the section labels stay correct after a reload.
                headerAdapter.registerAdapterDataObserver(new HeaderDecorationObserver(headersDecor));
                recyclerView.setAdapter(headerAdapter);
            }
        }
        // Without the logged-in flag nothing loads here; the LOGIN.SUCCESS broadcast later starts
        // loading instead. Inside this branch the flag is true, so the refresh control is enabled.
        if (PreferenceUtils.getBooleanPrefs(getActivity(), "logged_in")) {
            setHasOptionsMenu(false);
            swipeRefreshLayout.setEnabled(PreferenceUtils.getBooleanPrefs(getActivity(), "logged_in"));
            restartLoading();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Show rate us dialog once the user has seen feedback
        super.onActivityResult(requestCode, resultCode, data);
        // Two request codes are handled. The first, with RESULT_OK, opens the records timeline.
        // The second is the code passed to PostFeedBackActivity.startForResult in onTextClick,
        // whatever its result code.
        if (requestCode == 15820 && resultCode == Activity.RESULT_OK) {
            // Show timeline view
            Intent timelineIntent = new Intent(getContext(), RecordsActivity.class);
            startActivity(timelineIntent);
        } else if (requestCode == 1036) {
            // The rate-us dialog is added only while the activity is alive, this fragment is
            // visible and Utils allows it for the current app version.
            if (CentralUtils.isActivityAlive(getActivity())
                    && isVisible() && Utils.showRateUsDialogForCurrentVersion(getContext())) {
                rateUsDialog = new RateUsDialogFragment();
                FragmentManager manager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(rateUsDialog, null);
                // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws
                // once the activity's state has been saved, which can happen around activity
                // results.
                transaction.commitAllowingStateLoss();
            }
            // Reloads after returning from the feedback screen, even when no dialog was shown.
            restartLoading();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The receiver listens for a login success and for appointment sync status, both sent
        // through LocalBroadcastManager.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.priridex.fabric.action.LOGIN.SUCCESS");
        filter.addAction("com.priridex.fabric.action.appointments.sync");
        // onAttach(Context) runs before onCreate, so on first attach the field is still null and
        // must be obtained here.
        if (localBroadcastManager == null) {
            localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        }
        // Registered on every attach and unregistered in onDetach, so registration follows the
        // attach and detach cycle.
        localBroadcastManager.registerReceiver(syncReceiver, filter);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(syncReceiver);
        }
        // Cancelling the timer drops any pending hide task, so none runs against a detached
        // fragment.
        if (syncBarTimer != null) {
            syncBarTimer.cancel();
            syncBarTimer = null;
        }
    }

    @Override
    public void onCancelFail(String message) {
        // The failure message is shown on the root view. The spinner from onCancelStart is
        // dismissed, and the cancel fragment tagged "Cancel Appointment" is removed.
        Snackbar snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT);
        snackbar.show();
        if (progressDialog != null)
            progressDialog.dismiss();
        removeCancellationFragment();
    }

    @Override
    public void onCancelStart() {
        if (CentralUtils.isActivityAlive(getActivity())) {

            // A new dialog is created for each cancellation and stored in progressDialog, which
            // onCancelFail, onCancelSuccess and toggleVerifyContainer later dismiss. It cannot be
            // cancelled by the user, so it stays until one of those callbacks runs.
            progressDialog = new MaterialProgressDialog(getActivity());
            final int loadingColor = getResources().getColor(R.color.priridex_blue);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.progressIndeterminateCircleColor = loadingColor;
            progressDialog.setCancelable(false);

            progressDialog.setMessage(getResources().getString(R.string.cancelling_appt));
            progressDialog.show();
        }
    }

    @Override
    public void onCancelSuccess(AppointmentObject.Appointment appointment) {
        removeCancellationFragment();
        if (getActivity() != null) {
            // Patches the visible row at once (red cross icon, cancel action hidden) so it looks
            // cancelled before the reload. If the row is scrolled off-screen the lookup returns
            // null and only the reload updates it.
            final RecyclerView.ViewHolder itemViewHolder = recyclerView.findViewHolderForLayoutPosition(pendingPosition);
            if (itemViewHolder != null) {
                ((TimelineHeaderAdapter.AppointmentViewHolder) itemViewHolder).cancelIconView.setImageResource(R.drawable.ic_cross_red);
                ((TimelineHeaderAdapter.AppointmentViewHolder) itemViewHolder).cancelView.setVisibility(View.GONE);
            }
        }
        if (progressDialog != null)
            progressDialog.dismiss();
        // Reloads from the database so the cancelled status takes part in filtering and section
        // placement.
        restartLoading();
    }

    /**
     * Holds the list built by onLoadFinished in items2 and binds each appointment row. It also
     * supplies the header id and header view that StickyRecyclerHeadersDecoration uses to draw one
     * label per run of rows with the same section code.
     */
    public class TimelineHeaderAdapter extends TimelineAdapter<TimelineHeaderAdapter.AppointmentViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
        public final Context context;
        /**
         * Replaced as a whole by setData; the contents are cleared in place by onLoaderReset and
         * on an empty load.
         */
        public List<TimelineItem> items2;
        public final AppointmentHistoryFragment fragment = AppointmentHistoryFragment.this;

        public TimelineHeaderAdapter(Context context) {
            this.context = context;
            items2 = new ArrayList<TimelineItem>();
        }

        public AppointmentHistoryFragment getFragment() {
            return AppointmentHistoryFragment.this;
        }

        public List<TimelineItem> getData() {
            return this.items2;
        }

        /**
         * Only swaps the reference; the caller must call notifyDataSetChanged, as onLoadFinished
         * does.
         */
        public void setData(List<TimelineItem> data) {
            this.items2 = data;
        }

        @Override
        public AppointmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_appointment_timeline, parent, false);
            return new AppointmentViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final AppointmentViewHolder holder, int position) {
            final TimelineItem item = items2.get(position);
            // Every item is cast to AppointmentItem, so the list must hold only appointment items,
            // which is what AppointmentLoader.getAppointmentData produces.
            AppointmentItem appointment = (AppointmentItem) item;
            String doctorName = appointment.doctorname;
            long appointmentTime = item.dateInMillis;
            TextView appDayValue = holder.dayView;

            String mTimeStamp = null;

            // Builds the day label in three steps: millis are formatted with seconds, parsed back
            // at minute precision, and read through a Calendar. For a time stamp whose text is
            // "yyyy-MM-dd 14:30:45", the time part is "14:30" and the label reads "DD Mon\nYYYY, "
            // followed by Utils.toStandardTime("14:30").
            try {
                Date timeStampInDate = new Date(appointmentTime);
                String timeStamp = fullDateTimeFormat.format(timeStampInDate);
                // The parse uses the pattern without seconds and stops after the minutes, so the
                // trailing ":ss" is ignored rather than rejected.
                final Date formatTimeStamp = dateTimeFormat.parse(timeStamp);
                // Keeps only the first three letters of the US month name, e.g. "March" becomes
                // "Mar".
                String monthName = monthFormat.format(formatTimeStamp).substring(0, 3);

                Calendar cal = Calendar.getInstance();
                cal.setTime(formatTimeStamp);

                // Pads the day of month to two digits, so day 5 becomes "05".
                String dayValue = String.format("%02d", Integer.parseInt(String.valueOf(cal.get(Calendar.DAY_OF_MONTH))));
                String year = String.valueOf(cal.get(Calendar.YEAR));

                // Characters 11 to 15 of the "yyyy-MM-dd HH:mm:ss" text are the "HH:mm" part.
                String finalTime = timeStamp.substring(11, 16);
                mTimeStamp = Utils.toStandardTime(finalTime);

                // If parsing fails the exception is logged and the day view keeps whatever text it
                // already had, which may come from a recycled row.
                appDayValue.setText(dayValue + " " + monthName + "\n" + year + ", " + mTimeStamp);
            } catch (ParseException e) {
                LogUtils.logException(e);
            }
            // Whether the item is past decides which actions the row offers: "add record" and
            // "feedback" appear only on past rows.
            boolean isPast = AppointmentUtils.isPastTimelineItem(item, getActivity());
            String type = appointment.type;

            TextView practiceNameView = holder.practiceNameView;
            practiceNameView.setVisibility(View.VISIBLE);
            String locality = appointment.doctor_locality;
            // With a locality, the clinic name and locality are combined through a string
            // resource; otherwise only the clinic name is shown.
            if (!TextUtils.isEmpty(locality)) {
                String localityClinicName = getString(R.string.appointment_history_clinic_name, appointment.clinic_name, locality);
                practiceNameView.setText(localityClinicName);
            } else {
                practiceNameView.setText(appointment.clinic_name);
            }
            final String status = appointment.status;
            // "Add record" shows only for past appointments that are not CANCELLED, and only when
            // records are enabled.
            int addRecordVisibility = isPast && recordEnabled && !status.equals("CANCELLED") ?
                    View.VISIBLE : View.GONE;
            holder.addRecordView.setVisibility(addRecordVisibility);
            // Cancel and reschedule are always hidden here; onCancelSuccess also hides cancel on
            // the row it patches.
            holder.cancelView.setVisibility(View.GONE);
            holder.rescheduleView.setVisibility(View.GONE);
            // "Feedback" shows only when no feedback was collected, the appointment is past and
            // its status is CONFIRMED; any one failing check hides it.
            int feedbackVisibility = appointment.feedback || !isPast || !status.equals("CONFIRMED") ?
                    View.GONE : View.VISIBLE;
            holder.feedbackView.setVisibility(feedbackVisibility);
            // For type "vn" (case-insensitive) the status icon is made transparent. Otherwise
            // INITIATED and CANCELLED get their own icons and any other status hides the icon.
            if (type.equalsIgnoreCase("vn")) {
                holder.cancelIconView.setImageResource(android.R.color.transparent);
            } else {
                switch (status) {
                    case "INITIATED":
                        holder.cancelIconView.setVisibility(View.VISIBLE);
                        holder.cancelIconView.setImageResource(R.drawable.ic_initiated);
                        break;
                    case "CANCELLED":
                        holder.cancelIconView.setVisibility(View.VISIBLE);
                        holder.cancelIconView.setImageResource(R.drawable.ic_cross_solid_red);
                        break;
                    default:
                        holder.cancelIconView.setVisibility(View.GONE);
                        break;
                }
            }

            final String image = appointment.doctorpic;
            // Strips square brackets from the stored specialty, so "[Dentist]" becomes "Dentist".
            // An empty result leaves the specialty out of the "with" line.
            String specialty = appointment.speciality.replace("[", "").replace("]", "");

            TextView doctorNameView = holder.doctorNameView;

            // Only the doctor's name, the text after the prefix, is bold; see makeBoldPrefix.
            if (TextUtils.isEmpty(specialty)) {
                doctorNameView.setText(makeBoldPrefix(getString(R.string.appointments_with) + " ", doctorName));
            } else {
                doctorNameView.setText(makeBoldPrefix(getString(R.string.appointments_with) + " " + specialty + " ", doctorName));
            }
            BezelImageView doctorImageView = holder.doctorImageView;
            doctorImageView.setDefaultImageResId(R.drawable.ic_doctor_placeholder);

            // The URL is set in both branches, an empty string when there is no picture, so each
            // rebind replaces the URL left by the previous item.
            if (!TextUtils.isEmpty(image)) {
                doctorImageView.setImageUrl(image, imageLoader);
            } else {
                doctorImageView.setImageUrl("", imageLoader);
            }
        }

        @Override
        public long getHeaderId(int position) {
            // Returns the section code character widened to long. Consecutive rows with the same
            // id share one sticky header, so the Upcoming-then-Past order from onLoadFinished
            // gives at most two headers.
            return getItem(position).sectioncode;
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_history_header, parent, false);
            return new HeaderViewHolder(view);
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The header layout's root must be this TextView type, since the holder's itemView is
            // cast directly.
            TextView textView = (TextView) holder.itemView;
            textView.setText(getItem(position).sectionName);
            textView.setBackgroundColor(context.getResources().getColor(R.color.pale_grey));
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, so ids change whenever the list is rebuilt.
            return position;
        }

        @Override
        public int getItemCount() {
            // Returns 0 when the data was set to null.
            return items2 != null ? items2.size() : 0;
        }

        @Override
        public TimelineItem getItem(int position) {
            return items2.get(position);
        }

        /**
         * Looks up the row's views once per holder. The click listeners are also attached here
         * rather than in onBindViewHolder, so each one receives this holder and a fixed int.
         */
        public class AppointmentViewHolder extends RecyclerView.ViewHolder {
            public final TimelineHeaderAdapter adapter = TimelineHeaderAdapter.this;
            public final TextView dayView;
            public final TextView doctorNameView;
            public final ImageView cancelIconView;
            public final TextView feedbackView;
            public final TextView addRecordView;
            public final BezelImageView doctorImageView;
            public final TextView practiceNameView;
            public final TextView rescheduleView;
            public final TextView cancelView;

            public TimelineHeaderAdapter getAdapter() {
                return TimelineHeaderAdapter.this;
            }

            public AppointmentViewHolder(View itemView) {
                super(itemView);
                dayView = (TextView) itemView.findViewById(R.id.tv_app_dayvalue);
                doctorNameView = (TextView) itemView.findViewById(R.id.tv_doc_name);
                cancelIconView = (ImageView) itemView.findViewById(R.id.imageView_cancel);
                feedbackView = (TextView) itemView.findViewById(R.id.tv_feed_back);
                addRecordView = (TextView) itemView.findViewById(R.id.tv_add_health_record);
                doctorImageView = (BezelImageView) itemView.findViewById(R.id.doctor_image_history);
                practiceNameView = (TextView) itemView.findViewById(R.id.practice_name);
                rescheduleView = (TextView) itemView.findViewById(R.id.reschedule_appointment_in_history);
                rescheduleView.setOnClickListener(new PlusHomeActionClickListener(this, 1));
                cancelView = (TextView) itemView.findViewById(R.id.cancel_appointment_in_history);
                cancelView.setOnClickListener(new SwitchClickListener(this, 0));
                feedbackView.setOnClickListener(new PlusHomeMultiClickListener(this, 1));
                addRecordView.setOnClickListener(new PlusInitClickListener(this, 1));
                itemView.setOnClickListener(new PlusInitActionClickListener(this, 1));
            }

        }
    }

    /**
     * Puts the bold span over the second argument only, from the prefix length to the end. With
     * the prefix "With " (5 characters) and the name "A B", characters 5 to 7 are bold. The flags
     * value 0 is used for setSpan.
     */
    public SpannableString makeBoldPrefix(String prefix, String dateString) {
        String concatenatedMessage = prefix + dateString;
        SpannableString spanString = new SpannableString(concatenatedMessage);
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        spanString.setSpan(span, prefix.length(), spanString.length(), 0);
        return spanString;
    }

    /**
     * Handles a clicked action view for the row at the given adapter position. Each of the four
     * known view ids ends with an analytics "Interacted" event.
     */
    public void onTextClick(final View view, final int position) {
        final Bundle bundle = new Bundle();
        // A row that is no longer bound to a position is skipped.
        if (position != RecyclerView.NO_POSITION && headerAdapter != null) {
            final TimelineItem item = headerAdapter.getItem(position);
            if (item != null && item instanceof AppointmentItem) {
                final AppointmentItem appointmentItem = (AppointmentItem) item;
                // The flat item is converted into the nested appointment model, which the dialogs,
                // the doctor lookup and the analytics event read.
                final AppointmentObject.Appointment appointment = toAppointmentObject(appointmentItem);
                switch (view.getId()) {
                    case R.id.reschedule_appointment_in_history:
                        if (CentralUtils.isActivityAlive(getActivity())) {
                            // The confirmation dialog is shown only while the activity is alive,
                            // but the interaction is logged either way.
                            DialogUtils.showAlertDialog(((AppCompatActivity) getActivity()), getString(R.string.text_reschedule_appointment),
                                    getString(R.string.store_vn_action_text),
                                    getString(R.string.string_no),
                                    String.format(getString(R.string.text_confirm_reschedule_with_doctor), appointmentItem.doctorname),
                                    new RescheduleDialogListener(this, appointmentItem), false, null);
                        }
                        logInteraction(appointment, "Reschedule");
                        break;
                    case R.id.cancel_appointment_in_history:
                        // Stored before the dialog opens so onCancelSuccess can locate this row
                        // after the cancellation finishes.
                        pendingPosition = position;
                        final AppointmentObject appointmentObject = new AppointmentObject();
                        appointmentObject.appointment = appointment;
                        final Search.Doctor doctor = AppointmentUtils.getDoctor(appointmentObject);

                        // When the refund amount is positive, the message names the doctor, the
                        // currency symbol for the appointment's currency and the amount; at zero
                        // or below it names only the doctor.
                        String confirmationMsg = appointment.transactionDetails.refund_amount > 0 ?
                                String.format(getString(R.string.text_confirm_cancellation_with_doctor_start_refund),
                                        doctor.doctor_name, Utils.getCurrencySymbol(getResources(), getActivity().getPackageName(), appointment.transactionDetails.currency),
                                        appointment.transactionDetails.refund_amount) :
                                String.format(getString(R.string.text_confirm_cancellation_with_doctor), doctor.doctor_name);

                        DialogUtils.showAlertDialog(getActivity(), getString(R.string.text_cancel_appointment),
                                getString(R.string.store_vn_action_text),
                                getString(R.string.string_no),
                                confirmationMsg,
                                new CancelAppointmentDialogListener(this, appointment), false, null);

                        logInteraction(appointment, "Cancel");
                        break;
                    case R.id.tv_add_health_record:
                        // Passes the appointment id, clinic, doctor name and appointment time to
                        // the bottom sheet as arguments.
                        bundle.putInt("appointment_id", appointmentItem.priridex_id);
                        bundle.putString("clinic_name", appointmentItem.clinic_name);
                        bundle.putString("bundle_doctor_name", appointmentItem.doctorname);
                        bundle.putLong("bundle_appointment_time", item.getDateInMillis());

                        BottomSheetDialogFragment bottomSheetDialogFragment = new BottomSheetDialogFragment();
                        bottomSheetDialogFragment.setArguments(bundle);
                        // Shown through the child fragment manager, so the sheet belongs to this
                        // fragment rather than to the activity.
                        bottomSheetDialogFragment.show(getChildFragmentManager(), bottomSheetDialogFragment.getTag());

                        logInteraction(appointment, "Add Record");
                        break;
                    case R.id.tv_feed_back:
                        // Uses the request code that onActivityResult matches to offer the rate-us
                        // dialog and reload after feedback.
                        PostFeedBackActivity.startForResult(getActivity(), toSearchDoctor(appointmentItem),
                                toAppointmentObject(appointmentItem), -1, "mode_write_new"
                                , "feedback_channel_verified", 1036);
                        logInteraction(appointment, "Give Feedback");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Returns early once the activity is gone, so a late broadcast does not touch views. A
     * NullPointerException inside is caught and logged, and the broadcast is then dropped.
     */
    public final BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!CentralUtils.isActivityAlive(getActivity())) {
                return;
            }
            try {
                if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
                    switch (intent.getAction()) {
                        case "com.priridex.fabric.action.appointments.sync":
                            // A missing extra reads as 0, which matches no case and is ignored.
                            int status = intent.getIntExtra("appointments_sync_status", 0);
                            switch (status) {
                                // sync in progress
                                case 945:
                                    // A background sync that the user did not start leaves the bar
                                    // as it is.
                                    if (syncRequested) {
                                        showSyncing();
                                    }
                                    break;

                                // sync failed
                                case 273:
                                    // Failure always shows the bar with retry, whether or not the
                                    // user asked for the sync, and clears the request flag.
                                    syncBar.setVisibility(View.VISIBLE);
                                    syncStatusView.setText(getActivity().getString(R.string.sync_failed));
                                    syncStatusView.setVisibility(View.VISIBLE);
                                    syncRetryView.setVisibility(View.VISIBLE);
                                    syncProgressView.setVisibility(View.GONE);
                                    syncRequested = false;
                                    break;

                                // no internet
                                case 275:
                                    showNoInternet();
                                    break;

                                // sync succeeded
                                case 846:
                                    if (CentralUtils.isActivityAlive(getActivity()) && isAdded()) {
                                        // Each success broadcast schedules SyncBarHideTask on a
                                        // shared Timer, run after 2000 ms.
                                        if (syncBarTimer == null) {
                                            // Timer(false) creates a non-daemon thread. It is
                                            // reused for later successes until onDetach cancels
                                            // it.
                                            syncBarTimer = new Timer(false);
                                        }
                                        // Schedules SyncBarHideTask with this fragment to run
                                        // after 2000 ms; a new task is scheduled on every success
                                        // broadcast.
                                        syncBarTimer.schedule(new SyncBarHideTask(AppointmentHistoryFragment.this), 2000L);
                                    }
                                    if (headerAdapter != null) {
                                        // Shows the empty view if the adapter currently holds no
                                        // items. A later load replaces this with the list when
                                        // data arrives.
                                        if (headerAdapter.getData() != null && headerAdapter.getData().size() <= 0) {
                                            setListShown(false);
                                        }
                                    }
                                    // The "synced" text appears only for a user-started sync.
                                    if (syncRequested) {
                                        syncBar.setVisibility(View.VISIBLE);
                                        syncStatusView.setText(getActivity().getString(R.string.appointments_synced));
                                        syncStatusView.setVisibility(View.VISIBLE);
                                        syncRetryView.setVisibility(View.GONE);
                                        syncProgressView.setVisibility(View.GONE);
                                        syncRequested = false;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;

                        case "com.priridex.fabric.action.LOGIN.SUCCESS":
                            // After login the history becomes visible, refresh is enabled, the
                            // list reloads and the syncing bar is shown without checking
                            // syncRequested.
                            historyContainer.setVisibility(View.VISIBLE);
                            swipeRefreshLayout.setEnabled(true);
                            restartLoading();
                            showSyncing();
                            break;

                        default:
                            break;
                    }
                }
            } catch (NullPointerException e) {
                LogUtils.logException(e);
            }
        }
    };

    /**
     * Switches between the progress view and the list container; if either view is missing,
     * nothing changes.
     */
    public void setProgressShown(boolean shown) {
        if (progressContainer != null && listContainer != null) {
            progressContainer.setVisibility(shown ? View.VISIBLE : View.GONE);
            listContainer.setVisibility(shown ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The image queue is stopped while paused and restarted in onResume.
        if (imageLoader != null) {
            imageLoader.stopProcessingQueue();
        }
        // A visible rate-us dialog is dismissed on pause rather than kept across it.
        if (rateUsDialog != null && rateUsDialog.isVisible()) {
            rateUsDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (imageLoader != null) {
            imageLoader.startProcessingQueue();
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Clears the list in place; no notify call follows here.
        headerAdapter.getData().clear();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Only loader id 0 is supported; any other id returns null.
        if (id == 0) {
            String now = Utils.simpleDateFormat.format(Calendar.getInstance(Locale.US).getTime());
            // The shared argument array is cloned so that writing the current time does not change
            // the static template used by other calls.
            String[] selectionArgs = AppointmentLoader.SELECTION_ARGS_NON_INITIATED_APPOINTMENTS.clone();
            // Indexes 2 and 5 are the third and sixth "?" in the selection, the two
            // appointment_from comparisons. Both get the same "now", splitting rows into future
            // and past with a different status exclusion list for each. The query uses nine
            // arguments in all.
            selectionArgs[2] = now;
            selectionArgs[5] = now;
            return new AppointmentLoader(getActivity(),
                    "(type IN  (?, ?)) AND ((appointment_from >= ? AND status NOT IN (?, ?)) OR (appointment_from < ? AND status NOT IN (?, ?, ?)))",
                    selectionArgs,
                    "datetime(appointment_from) COLLATE NOCASE DESC");
        }
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        // The cursor is closed right after conversion, so getAppointmentData must read every row
        // it needs before returning.
        List<TimelineItem> timelineItems = AppointmentLoader.getAppointmentData(cursor);
        CursorUtils.closeCursor(cursor);
        if (timelineItems != null) {
            // Re-sorts with TimelineDateComparator after the SQL ORDER BY; this sorted order is
            // what the section split below preserves within each group.
            Collections.sort(timelineItems, new TimelineDateComparator());
        }

        // Without a network connection the no-internet bar is shown, but the cached rows are still
        // displayed.
        if (!Utils.isNetConnected(getActivity())) {
            showNoInternet();
        }
        setProgressShown(false);

        List<TimelineItem> pastAppointments = new ArrayList<>();
        List<TimelineItem> upcomingAppointments = new ArrayList<TimelineItem>();
        if (headerAdapter != null) {
            if (timelineItems != null && !timelineItems.isEmpty()) {
                if (!timelineItems.isEmpty()) {
                    try {
                        Map<String, Integer> sectionsPositionMap = new HashMap<>();
                        // Each item gets a section: code 'P' with the name "Past", or 'U' with the
                        // name "Upcoming". getHeaderId returns the code and the header view shows
                        // the name. A RuntimeException here is logged and the partial labels are
                        // kept.
                        for (int position = 0; position < timelineItems.size(); position++) {
                            if (AppointmentUtils.isPastTimelineItem(timelineItems.get(position), getActivity())) {
                                if (!sectionsPositionMap.containsKey("Past")) {
                                    sectionsPositionMap.put("Past", position);
                                }
                                timelineItems.get(position).sectioncode = "Past".charAt(0);
                                timelineItems.get(position).sectionName = "Past";
                            } else {
                                if (!sectionsPositionMap.containsKey("Upcoming")) {
                                    sectionsPositionMap.put("Upcoming", position);
                                }
                                timelineItems.get(position).sectioncode = "Upcoming".charAt(0);
                                timelineItems.get(position).sectionName = "Upcoming";
                            }
                        }
                    } catch (RuntimeException re) {
                        LogUtils.logException(re);
                    }
                }

                if (!timelineItems.isEmpty()) {
                    // Items whose name is "Past" go to one list; everything else, including items
                    // left unlabeled by a failure above, goes to upcoming.
                    for (int i = 0; i < timelineItems.size(); i++) {

                        TimelineItem appointment = timelineItems.get(i);
                        if (("Past").equalsIgnoreCase(appointment.sectionName)) {
                            pastAppointments.add(appointment);
                        } else {
                            upcomingAppointments.add(appointment);
                        }
                    }
                }

                // Counts are taken before the two lists are merged; the total is the whole loaded
                // list.
                if (!analyticsViewed) {
                    int totalAppointments = timelineItems.size();
                    int upcomingAppointmentsNo = upcomingAppointments.size();
                    // pel: appointments viewed
                    Event eventTracker = new Event();
                    eventTracker.object = "Appointments";
                    eventTracker.action = "Viewed";

                    JsonBuilder builder = new JsonBuilder();
                    builder.put("Total Appointment Count", totalAppointments);
                    builder.put("Upcoming Appointment Count", upcomingAppointmentsNo);
                    eventTracker.objectContext = builder;

                    PelManager.Instance.getSharedInstance().trackEvent(eventTracker);
                    analyticsViewed = true;
                }

                // Upcoming rows come first, then past rows, so the sticky headers read "Upcoming"
                // above "Past".
                upcomingAppointments.addAll(pastAppointments);
                headerAdapter.setData(upcomingAppointments);
                headerAdapter.notifyDataSetChanged();

                setListShown(true);
            } else {
                // An empty result clears the adapter's list and shows the empty view.
                headerAdapter.getData().clear();
                setListShown(false);
            }
            // The pull-to-refresh spinner is stopped only once the "appointment_synced" preference
            // is set; until then it may keep spinning after a load.
            if (PreferenceUtils.getBooleanPrefs(getActivity(), "appointment_synced")) {
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
            }
        } else {
            // Without an adapter there is nothing to bind, so the empty view is shown.
            setListShown(false);
        }
    }

    /**
     * Switches between the list and the empty view; each view is checked for null on its own.
     */
    public void setListShown(boolean shown) {
        if (recyclerView != null) {
            recyclerView.setVisibility(shown ? View.VISIBLE : View.GONE);

        }
        if (emptyView != null) {
            emptyView.setVisibility(shown ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // The three sync bar views all start a sync marked as user-requested.
        switch (view.getId()) {
            case R.id.tv_sync_status:
            case R.id.tv_sync_retry:
            case R.id.record_sync_bar:
                syncRequested = true;
                BackgroundTaskManager.startTask(getActivity(),
                        "type_common_handler",
                        "tag_appointments_sync", null);
                // Stops a pull-to-refresh spinner if one is running, since the sync bar now
                // reports progress.
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                break;

            default:
                break;
        }
    }

    /**
     * A NullPointerException, for example from getActivity() returning null after detach, is
     * logged instead of thrown.
     */
    public void showSyncing() {
        try {
            syncBar.setVisibility(View.VISIBLE);
            syncStatusView.setText(getActivity().getString(R.string.appointments_syncing));
            syncStatusView.setVisibility(View.VISIBLE);
            syncRetryView.setVisibility(View.GONE);
            syncProgressView.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Unlike showSyncing this is not guarded. It offers retry and clears syncRequested, so a later
     * success does not show "synced".
     */
    public void showNoInternet() {
        syncBar.setVisibility(View.VISIBLE);
        syncStatusView.setText(getActivity().getString(R.string.sync_no_internet));
        syncStatusView.setVisibility(View.VISIBLE);
        syncRetryView.setVisibility(View.VISIBLE);
        syncProgressView.setVisibility(View.GONE);
        syncRequested = false;
    }

    public void restartLoading() {
        // Does nothing unless the activity is alive and the fragment is added, because the loader
        // manager belongs to the fragment.
        if (!CentralUtils.isActivityAlive(getActivity()) || !isAdded()) {
            LogUtils.logd(" ", "listtest restartLoading RETURN ***");
            return;
        }

        if (headerAdapter != null) {
            // An existing loader that is not reset is restarted to force a new query; otherwise
            // loader 0 is initialised. Both paths end in onLoadFinished.
            Loader<Cursor> cursorLoader = getLoaderManager().getLoader(0);
            if (cursorLoader != null && !cursorLoader.isReset()) {
                getLoaderManager().restartLoader(0, null, this);
            } else {
                getLoaderManager().initLoader(0, null, this);
            }
            // The progress view stays up until onLoadFinished calls setProgressShown(false).
            setProgressShown(true);
        } else {
            // Without an adapter no loading starts, and the empty view is shown instead.
            setListShown(false);
        }
    }

    /**
     * Copies the flat item into the nested appointment model and returns only the inner
     * appointment. It relies on the AppointmentObject constructor having created the nested
     * appointment, patient, doctor, practice, locality and transaction objects; only program is
     * created here.
     */
    public static AppointmentObject.Appointment toAppointmentObject(AppointmentItem appointmentItem) {
        AppointmentObject appointment = new AppointmentObject();
        appointment.appointment.id = appointmentItem.priridex_id;
        appointment.appointment.status = appointmentItem.status;
        appointment.appointment.type = appointmentItem.type;
        appointment.appointment.appointment_from = appointmentItem.appointment_from;
        appointment.appointment.practice_doctor_id = appointmentItem.practice_doctor_id;
        appointment.appointment.patient.name = appointmentItem.patient_name;
        appointment.appointment.patient.mobile = appointmentItem.patient_mobile;
        appointment.appointment.feedback_collected = appointmentItem.feedback;
        appointment.appointment.doctor.id = appointmentItem.doctorid;
        appointment.appointment.doctor.name = appointmentItem.doctorname;
        appointment.appointment.doctor.newSlug = appointmentItem.doctorSlug;
        appointment.appointment.practice.id = appointmentItem.practice_id;
        appointment.appointment.practice.locality.name = appointmentItem.doctor_locality;
        appointment.appointment.practice.street_address = appointmentItem.clinic_address;
        appointment.appointment.auth_token = appointmentItem.appointment_token;
        appointment.appointment.practice.primary_contact_number = appointmentItem.practice_contact_num;
        appointment.appointment.practice.name = appointmentItem.clinic_name;
        appointment.appointment.checked_in = appointmentItem.checked_in;
        appointment.appointment.checked_out = appointmentItem.checked_out;
        appointment.appointment.check_in_enabled = appointmentItem.check_in_enabled;
        appointment.appointment.clinic_radius = appointmentItem.clinic_radius;
        appointment.appointment.check_in_time_limit = appointmentItem.check_in_time_limit;
        appointment.appointment.procedure_name = appointmentItem.procedure_name;
        appointment.appointment.doctor_status = appointmentItem.doctor_status;
        appointment.appointment.queue_position = appointmentItem.queue_position;
        appointment.appointment.appt_estimated_time = appointmentItem.appt_estimated_time;
        appointment.appointment.transactionDetails.amount = appointmentItem.amount;
        appointment.appointment.transactionDetails.currency = appointmentItem.currency;
        appointment.appointment.transactionDetails.discount = appointmentItem.discount;
        appointment.appointment.transactionDetails.payment_status = appointmentItem.payment_status;
        appointment.appointment.transactionDetails.transaction_code = appointmentItem.transaction_code;
        appointment.appointment.transactionDetails.prepaid = appointmentItem.prepaid;
        appointment.appointment.transactionDetails.refundId = appointmentItem.refundId;
        appointment.appointment.transactionDetails.refund_amount = appointmentItem.refund_amount;
        appointment.appointment.transactionDetails.refundStatus = appointmentItem.refundStatus;
        appointment.appointment.program = new AppointmentObject.Program();
        appointment.appointment.program.plusStatus = appointmentItem.plusStatus;
        appointment.appointment.program.plusCashBackStatus = appointmentItem.plusCashbackStatus;
        appointment.appointment.establishmentUuid = appointmentItem.practiceUuid;

        return appointment.appointment;
    }

    /**
     * Builds a search-style doctor from the item. id takes the practice-doctor id and doctor_id
     * the doctor id. status takes the appointment type, and the specialty keeps its raw text,
     * brackets included. A photo is added, marked default, only when a picture URL is present.
     */
    public static Search.Doctor toSearchDoctor(AppointmentItem appointmentItem) {
        Search.Doctor searchDoctor = new Search.Doctor();
        searchDoctor.id = appointmentItem.practice_doctor_id;
        searchDoctor.doctor_id = appointmentItem.doctorid;
        searchDoctor.practice_id = appointmentItem.practice_id;
        searchDoctor.latitude = appointmentItem.locality_latitude;
        searchDoctor.longitude = appointmentItem.locality_longitude;
        searchDoctor.clinic_name = appointmentItem.clinic_name;
        searchDoctor.doctor_name = appointmentItem.doctorname;
        searchDoctor.locality = appointmentItem.doctor_locality;
        searchDoctor.status = appointmentItem.type;
        Specialties.Specialty speciality = new Specialties.Specialty();
        speciality.name = appointmentItem.speciality;
        searchDoctor.specialties.add(speciality);
        if (!TextUtils.isEmpty(appointmentItem.doctorpic)) {
            Search.DoctorPhoto photo = new Search.DoctorPhoto();
            photo.url = appointmentItem.doctorpic;
            photo.is_default = true;
            searchDoctor.photos.add(photo);
        }
        searchDoctor.doctorUuid = appointmentItem.doctorUuid;

        return searchDoctor;
    }

    /**
     * Sends one "Appointments / Interacted" analytics event with the doctor, establishment and
     * appointment ids and the given action label.
     */
    public static void logInteraction(final AppointmentObject.Appointment appointment, final String action) {
        Event eventTracker = new Event();
        eventTracker.object = "Appointments";
        eventTracker.action = "Interacted";

        JsonBuilder builder = new JsonBuilder();
        builder.put("Doctor Id", appointment.doctor.id);
        builder.put("Establishment Id", appointment.practice.id);
        builder.put("Appointment Id", appointment.id);
        builder.put("Action", action);
        eventTracker.objectContext = builder;

        PelManager.Instance.getSharedInstance().trackEvent(eventTracker);
    }

    /**
     * Showing the verify container also dismisses the cancellation spinner; hiding it leaves the
     * dialog alone.
     */
    @Override
    public void toggleVerifyContainer(boolean show) {
        if (show) {
            verifyContainer.setVisibility(View.VISIBLE);
            progressDialog.dismiss();
        } else {
            verifyContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the cancel fragment tagged "Cancel Appointment" from the activity, but only if it is
     * found and added.
     */
    public void removeCancellationFragment() {
        if (CentralUtils.isActivityAlive(getActivity())) {
            final FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
            final Fragment fragment = supportFragmentManager.findFragmentByTag("Cancel Appointment");
            if (fragment != null && fragment.isAdded()) {
                try {
                    // commit throws IllegalStateException once the activity's state is saved; that
                    // case is logged and the fragment is left in place.
                    getActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                } catch (IllegalStateException e) {
                    LogUtils.logException(e);
                }
            }
        }
    }

    /**
     * Ties the sticky-header cache to the adapter's data changes.
     */
    public static class HeaderDecorationObserver extends RecyclerView.AdapterDataObserver {

        private final StickyRecyclerHeadersDecoration decoration;

        public HeaderDecorationObserver(StickyRecyclerHeadersDecoration decoration) {
            this.decoration = decoration;
        }

        /**
         * Only the full-change callback is overridden, which matches the notifyDataSetChanged call
         * in onLoadFinished.
         */
        @Override
        public void onChanged() {
            decoration.invalidateHeaders();
        }
    }
}
