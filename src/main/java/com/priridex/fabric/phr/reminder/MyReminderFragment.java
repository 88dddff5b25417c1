/*
 * Shows the user's non-deleted medication reminders as a list split into current and past
 * sections. A seven-day adherence graph row sits on top, and a settings banner is added at the
 * bottom when PhrUtils.isAutoRestartRestricted reports true. Two cursor loaders feed it
 * independently: reminder rows become ReminderData items, split by end date and passed to the
 * adapter, while adherence rows are reduced to the percentage and message fields that the adapter
 * reads only when it binds the graph row. SyncStatusReceiver is registered for the view's lifetime
 * and drives the pull-to-refresh header from remote sync broadcasts, and a remote sync is
 * requested each time the view is created.
 */
package com.priridex.fabric.phr.reminder;

import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.DividerItemDecoration;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.CursorLoaderCompat;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.databinding.RecordSyncBarBinding;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.fabric.phr.reminder.adherence.AdherenceFilterActivity;
import com.priridex.fabric.phr.sync.PhrSyncService;
import com.priridex.fabric.ui.SuperSwipeRefreshLayout;
import com.priridex.pel.android.helper.JsonBuilder;
import com.priridex.phr.misc.DrugTypeToQunatityUnitMapper;
import com.priridex.phr.model.ReminderAdherence;
import com.priridex.phr.model.Reminders;
import com.priridex.phr.views.CircleAngleAnimation;
import com.priridex.phr.views.CircularGraph;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MyReminderFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Boolean argument key. When it is true in the arguments of a fresh instance, the medicine
     * search screen opens as soon as the view is created.
     */
    public static final String AUTO_OPEN = "auto_open";

    /**
     * Fields are public because SyncStatusReceiver and SyncDoneRunnable reach into
     * swipeRefreshLayout and syncBarBinding directly. The view fields are only set once
     * onCreateView has run.
     */
    public MyReminderAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Kept so that setData can invalidate cached sticky headers whenever the current/past split
     * changes.
     */
    public StickyRecyclerHeadersDecoration headerDecoration;
    public SuperSwipeRefreshLayout swipeRefreshLayout;
    public RecordSyncBarBinding syncBarBinding;
    public SimpleImageLoader imageLoader;
    public FrameLayout progressBarContainer;
    public View reminderListLayout;
    public FrameLayout noReminderLayout;
    /**
     * Loader ids, used both to create the loaders and to tell their results apart in
     * onLoadFinished.
     */
    private final static int LOADER_ALL_REMINDERS = 0;
    private final static int LOADER_ADHERENCE = 1;
    public static final int REQUEST_ADD_REMINDER = 15827;
    /**
     * Set by the adherence loader and read when the graph row binds. They survive reminder reloads
     * because setData only adds a fresh graph item; message stays null and percentage stays 0
     * until adherence data arrives.
     */
    public String message;
    public int percentage = 0;
    /**
     * Copied from AUTO_OPEN in onCreate and cleared once used, so the search screen opens at most
     * once per instance.
     */
    public boolean autoOpen = false;

    public Button addReminderButton;
    public Button addFirstReminderButton;
    /**
     * One receiver per fragment instance. It is registered in onViewCreated and unregistered in
     * onDestroyView, matching the lifetime of the views it writes to.
     */
    public final SyncStatusReceiver syncReceiver = new SyncStatusReceiver(this);


    public View rootView;
    public static final int defaultSelection = 0;

    public MyReminderFragment() {
    }

    /**
     * Logs a timeline view event with a fixed source value and the given refreshed flag.
     * onCreateView passes false, so each view creation is logged as an unrefreshed view.
     */
    public void trackTimelineViewed(boolean refreshed) {
        JsonBuilder props = new JsonBuilder();
        props.put(getResources().getString(R.string.PROP_SOURCE), getResources().getString(R.string.VALUE_TIMELINE));
        props.put(getResources().getString(R.string.PROP_TIMELINE_REFRESHED), refreshed);
        PelManager.Instance.trackEvent("Reminder Timeline", "Viewed", props, null, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initLoader reattaches to an existing loader with the same id after a configuration
        // change instead of querying again. The two loaders finish in no fixed order, which is why
        // adherence results are kept in fields rather than pushed into the list.
        getLoaderManager().initLoader(LOADER_ALL_REMINDERS, null, this);
        getLoaderManager().initLoader(LOADER_ADHERENCE, null, this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app-wide thumbnail loader's header map is replaced with one holding the stored
        // profile token. The token is read again on each fragment creation and is empty when none
        // is saved.
        imageLoader = FabricApplication.getInstance().getReminderThumbImageLoader();
        if (imageLoader != null) {
            ArrayMap<String, String> headerMap = new ArrayMap<>();
            String profileToken = FabricApplication.getSharedPreference(this.getContext()).getString("profile_token","");
            headerMap.put("X-PROFILE-TOKEN", profileToken);
            headerMap.put("X-Genesis-Version", "1.1.4");
            imageLoader.headers = headerMap;
        }
        // Reading the flag only when there is no saved state keeps a recreated fragment, such as
        // after rotation, from opening the search screen again.
        if (savedInstanceState == null && getArguments() != null) {
            autoOpen = getArguments().getBoolean(AUTO_OPEN, false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_my_reminder, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.my_reminder_list);
        addReminderButton = (Button) rootView.findViewById(R.id.add_reminder);
        addFirstReminderButton = (Button) rootView.findViewById(R.id.add_first_reminder);
        progressBarContainer = (FrameLayout) rootView.findViewById(R.id.progress_bar_container);
        reminderListLayout = (View) rootView.findViewById(R.id.reminder_list_rl);
        noReminderLayout = (FrameLayout) rootView.findViewById(R.id.no_reminder);
        // Launched from the fragment, so the result is routed back to this fragment's
        // onActivityResult with REQUEST_ADD_REMINDER.
        addReminderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PelManager.Instance.trackEvent("Reminder", "Add Initiated", null, null, null);
                FirebaseAnalyticsManager analyticsManager = new FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(getContext()));
                analyticsManager.trackEvent("Reminder", "Add Initiated", null);
                Intent intent = new Intent(getContext(), ReminderMedicineSearchActivity.class);
                startActivityForResult(intent, REQUEST_ADD_REMINDER);
            }
        });
        // Shown in the empty-state layout. Unlike the header button, it starts the search from the
        // host activity, so the result is delivered to the activity rather than to this fragment.
        addFirstReminderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PelManager.Instance.trackEvent("Reminder", "Add Initiated", null, null, null);
                FirebaseAnalyticsManager analyticsManager = new FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(getContext()));
                analyticsManager.trackEvent("Reminder", "Add Initiated", null);
                Intent intent = new Intent(getActivity(), ReminderMedicineSearchActivity.class);
                getActivity().startActivityForResult(intent, REQUEST_ADD_REMINDER);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyReminderAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter doubles as the sticky-header adapter, so header ids and header views come
        // from getHeaderId and onBindHeaderViewHolder.
        headerDecoration = new StickyRecyclerHeadersDecoration(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getResources().getDrawable(R.drawable.divider));
        dividerItemDecoration.skipItemOffset = true;
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.addItemDecoration(headerDecoration);
        swipeRefreshLayout = (SuperSwipeRefreshLayout) rootView.findViewById(R.id.swiperefresh);
        swipeRefreshLayout.setOnPullRefreshListener(new MyReminderPullRefreshListener(this));

        // The sync bar is inflated on its own and installed as the pull-to-refresh header.
        // SyncStatusReceiver later updates its texts and loaders, and its retry view gets its own
        // click handler.
        syncBarBinding = RecordSyncBarBinding.inflate(LayoutInflater.from(getActivity()));
        swipeRefreshLayout.setHeaderView(syncBarBinding.getRoot());
        swipeRefreshLayout.setHeaderViewBackgroundColor(getResources().getColor(R.color.steel));
        syncBarBinding.tvSyncRetry.setOnClickListener(new MyReminderSyncClickListener(this));

        trackTimelineViewed(false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with registration in onViewCreated. The receiver writes to views of this
        // hierarchy, so it must not outlive them.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(syncReceiver);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        CursorLoaderCompat loader = null;

        switch (id) {
            case LOADER_ALL_REMINDERS:
                // Only rows with soft_deleted 0 are listed, newest first. onLoadFinished keeps
                // this order within each section when it splits the rows.
                String selection = "reminders.soft_deleted= ? ";
                String[] selectionArguments = {"0"};
                loader = CursorUtils.newCursorLoader(getActivity(), Reminders.Reminder.CONTENT_URI, null,
                        selection, selectionArguments, "created_at DESC");
                break;
            case LOADER_ADHERENCE:
                // Adherence rows are joined with their reminders and limited to non-deleted
                // reminders. BETWEEN is inclusive at both ends, so the range runs from the day
                // start offset by -7 days through the day start offset by -1 day.
                selection = "date BETWEEN date ( ? ) AND date (  ? ) AND reminders.soft_deleted =? ";

                // yyyy-MM-dd in Locale.US matches the form SQLite's date() produces, and it keeps
                // ASCII digits whatever the device locale is.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

                String yestardayDate = sdf.format(new Date(PhrUtils.getDayStartingTimeStamp(new Date().getTime(), -1)));
                String startFrom = sdf.format(new Date(PhrUtils.getDayStartingTimeStamp(new Date().getTime(), -7)));

                // The order follows the placeholders: range start, range end, then the
                // soft_deleted flag as text.
                String[] lastWeekSelectionArguments = {startFrom + "", yestardayDate + "", 0 + ""};
                // Sorted by day and then time. onLoadFinished only counts these rows, so the order
                // has no effect on the percentage.
                loader = CursorUtils.newCursorLoader(getActivity(), ReminderAdherence.Adherence.CONTENT_JOIN_REMINDER_URI,
                        ReminderAdherence.Adherence.ADHERENCE_JOIN_COLUMNS, selection, lastWeekSelectionArguments, "date(date) , time");


                break;
        }


        // Any id other than the two constants yields null.
        return loader;
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }


    @Override
    public void onPause() {
        super.onPause();
        // Image downloads pause while the fragment is not in the foreground and restart in the
        // next onResume.
        if (imageLoader != null) {
            imageLoader.stopProcessingQueue();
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared before launching, so a later view recreation on the same instance does not
        // reopen the search screen.
        if (autoOpen) {
            autoOpen = false;
            startAddReminder();
        }
        // Registering before requesting the remote sync lets the receiver see the sync's first
        // status broadcast.
        setUpBroadcastReceiver();
        // Requested on every view creation, including when the fragment's view is rebuilt from the
        // back stack.
        PhrSyncService.startRemoteReminderSync(getActivity(), true);
    }

    public void setUpBroadcastReceiver() {
        IntentFilter filter = new IntentFilter("com.priridex.fabric.action.remotereminder.sync");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(syncReceiver, filter);
    }

    public void startAddReminder() {
        // Skips the launch when the fragment is detached, since startActivityForResult needs a
        // host.
        if (isAdded()) {
            Intent intent = new Intent(getContext(), ReminderMedicineSearchActivity.class);
            startActivityForResult(intent, REQUEST_ADD_REMINDER);
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Results that arrive after the activity is gone are dropped, because the handling below
        // reads resources and updates views.
        if (!CentralUtils.isActivityAlive(getActivity())) {
            return;
        }
        if (loader.getId()==LOADER_ALL_REMINDERS) {
            Calendar now = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            ArrayList<ReminderData> pastReminderList;
            // With no reminders, only the empty-state layout is shown and the adapter keeps
            // whatever items it already had.
            if (data.getCount() == 0) {
                progressBarContainer.setVisibility(View.GONE);
                noReminderLayout.setVisibility(View.VISIBLE);
                reminderListLayout.setVisibility(View.GONE);
                addReminderButton.setVisibility(View.GONE);
                return;
            }
            String displayReminderString;
            // Each row becomes one TYPE_ROW item. Current and past items are collected in separate
            // lists so that the past section always follows the current one.
            if (data.moveToFirst()) {
                ArrayList<ReminderData> currentReminderList = new ArrayList<>();
                pastReminderList = new ArrayList<>();
                DrugTypeToQunatityUnitMapper mapper = new DrugTypeToQunatityUnitMapper(getActivity());
                do {
                    ReminderData reminderData = new ReminderData(ReminderData.TYPE_ROW);
                    reminderData.reminderName = data.getString(data.getColumnIndex("reminder_name"));
                    reminderData.imageUri = data.getString(data.getColumnIndex("image_uri"));
                    reminderData.prescriptionID = data.getString(data.getColumnIndex("prescription_object_identifier"));
                    // Only URIs containing "http" get the thumbnail parameter appended, for
                    // example a URL ending in image.jpg becomes image.jpg?dimension=thumbnail.
                    // Other URIs are used unchanged.
                    if(!TextUtils.isEmpty(reminderData.imageUri) && reminderData.imageUri.contains("http")) {
                        reminderData.imageUri = reminderData.imageUri + "?dimension=thumbnail";
                    }
                    String quantityVal = data.getString(data.getColumnIndex(Reminders.Reminder.ReminderColumns.QUANTITY));
                    // Quantity gets a unit chosen from the drug type, so a stored quantity of 2
                    // becomes "2 " followed by the mapped unit. With no quantity the field stays
                    // null and the row hides it.
                    if (!TextUtils.isEmpty(quantityVal)) {
                        reminderData.drugType = data.getString(data.getColumnIndex(Reminders.Reminder.ReminderColumns.DRUG_TYPE));
                        reminderData.quantity = quantityVal;
                        reminderData.quantity = reminderData.quantity + " " + mapper.getQuantityUnit(reminderData.drugType);
                    }
                    // A readable string built from the recurrence rule takes priority. The stored
                    // display frequency is used only when that string is empty.
                    displayReminderString = ReminderUtil.getDisplayStringFromRule(getActivity(), data.getString(data.getColumnIndex("rrule")));
                    if (TextUtils.isEmpty(displayReminderString)) {
                        reminderData.recurrence = data.getString(data.getColumnIndex(Reminders.Reminder.ReminderColumns.DISPLAY_FREQUENCY));
                    } else {
                        reminderData.recurrence = displayReminderString;
                    }
                    // timing stays null when the column is empty, and the row then hides both the
                    // timing text and its divider.
                    String timing = data.getString(data.getColumnIndex("timings"));
                    if (!TextUtils.isEmpty(timing)) {
                        reminderData.timing = ReminderUtil.getStringFromDosageTimingsList(timing).toString();
                    }
                    reminderData.drugType = data.getString(data.getColumnIndex(Reminders.Reminder.ReminderColumns.DRUG_TYPE));
                    reminderData.reminderId = data.getString(data.getColumnIndex("local_reminder_id"));
                    Date startDate = ReminderUtil.toStandardDate(data.getString(data.getColumnIndex("start_date")));
                    String endDateString = data.getString(data.getColumnIndex("end_date"));
                    Date endDate = ReminderUtil.toStandardDate(endDateString);
                    long endDateTime;
                    // An empty end date means no end, so Long.MAX_VALUE keeps such a reminder in
                    // the current section.
                    if (TextUtils.isEmpty(endDateString)) {
                        endDateTime = Long.MAX_VALUE;
                    } else {
                        endDateTime = Utils.getDateTimeInMillis(endDateString, format);
                    }
                    // A reminder is past only when its end time is strictly before now. A reminder
                    // ending exactly now still counts as current.
                    if (endDateTime < now.getTimeInMillis()) {
                        reminderData.isPast = true;
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                        // The plural form is chosen by the day difference from getDayDiff. That
                        // number is also the third format argument, after the start and end dates
                        // in dd MMM yyyy form.
                        int dateDiff = (int) ReminderUtil.getDayDiff(endDate, startDate);
                        String displayString = simpleDateFormat.format(startDate);
                        String displayString1 = simpleDateFormat.format(endDate);
                        reminderData.displayText = getResources().getQuantityString(R.plurals.reminder_day_count,
                                dateDiff, displayString, displayString1, dateDiff);
                        pastReminderList.add(reminderData);
                    } else {
                        reminderData.isPast = false;
                        currentReminderList.add(reminderData);
                    }
                } while (data.moveToNext());
                // Past items are appended after all current ones. setData then inserts the graph
                // row at the front and, when enabled, the banner at the end.
                currentReminderList.addAll(pastReminderList);
                adapter.setData(currentReminderList);
                progressBarContainer.setVisibility(View.GONE);
                noReminderLayout.setVisibility(View.GONE);
                reminderListLayout.setVisibility(View.VISIBLE);
                addReminderButton.setVisibility(View.VISIBLE);
            }
        }
            else if(loader.getId() == LOADER_ADHERENCE){
                // Every adherence row in the range counts toward total, and only rows with status
                // 1 count as successes.
                int success = 0;
                int total = 0;
                if (data != null &&  data.moveToFirst()) {

                    do {
                        // The status column is read as a string and parsed with Integer.parseInt,
                        // so a null or non-numeric value throws here.
                        int status =Integer.parseInt(data.getString(data.getColumnIndex("status")));
                        // status 1 marks a taken dose
                        if(status==1) {
                            success++;
                        }
                        total++;
                    } while (data.moveToNext());
                    percentage = getPercentage(success,total);
                    if(total>0){
                        // More than 80 percent is needed for the great-job message, so exactly 80
                        // does not qualify. For example, 5 taken out of 7 rows gives 71 and
                        // selects the missed-reminders message.
                        if(percentage>80){
                            message = getResources().getString(R.string.msg_great_job);
                        }
                        else{
                            message = getResources().getString(R.string.msg_missed_few_reminders);
                        }
                    }
                    else{
                        message = getResources().getString(R.string.msg_no_active_reminders);
                    }
                }
                else{
                    // A null or empty cursor gives the no-active-reminders message, while
                    // percentage keeps its previous value.
                    message = getResources().getString(R.string.msg_no_active_reminders);
                }
                // The graph row rebinds from the updated fields. If the reminders have not loaded
                // yet, the values wait in the fields until setData adds the graph row.
                adapter.notifyDataSetChanged();
            }
    }

    /**
     * Returns the integer percent of part over total, truncated toward zero, so 2 of 3 gives 66,
     * not 67. A total of zero or less, or a ratio that is not positive, returns 0.
     */
    public static int getPercentage(int part, int total) {
        int percentage = 0;
        if (total > 0) {
            float ratio = (float) part / total;
            if (ratio > 0) {
                percentage = (int) (ratio * 100);
            }
        }
        return percentage;
    }


    /**
     * Flat holder for one list entry, with viewType fixed at construction. Graph and banner
     * entries carry nothing else, since their content comes from fragment fields and PhrUtils.
     */
    public static final class ReminderData {
        public static final int TYPE_GRAPH = 2;
        public static final int TYPE_REMINDER_NOTE = 3;
        public static final int TYPE_ROW = 1;
        public final int viewType;
        public String reminderName;
        public String recurrence;
        public String timing;
        public String quantity;
        public String displayText;
        public String imageUri;
        public String prescriptionID;
        public boolean isPast;
        public String drugType;
        public String reminderId;

        public ReminderData(int type) {
            this.viewType = type;
        }
    }

    /**
     * items is the list passed to setData, mutated in place. Adapter positions index it directly,
     * so the graph item at index 0 shifts every reminder row down by one.
     */
    public final class MyReminderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
            implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

        public ArrayList<ReminderData> items;

        /**
         * Evaluated once when the adapter is built, so the banner decision stays fixed for the
         * life of this view.
         */
        public final boolean autoRestartRestricted = PhrUtils.isAutoRestartRestricted();

        public MyReminderAdapter() {
        }

        public final MyReminderFragment getFragment() {
            return MyReminderFragment.this;
        }

        public final class ReminderViewHolder extends RecyclerView.ViewHolder {
            public final BezelImageView reminderImage;
            public final com.priridex.fabric.core.ui.widgets.TextView medicineName;
            public final com.priridex.fabric.core.ui.widgets.TextView quantity;
            public final com.priridex.fabric.core.ui.widgets.TextView frequency;
            public final com.priridex.fabric.core.ui.widgets.TextView timing;
            public final ImageView divider;


            public ReminderViewHolder(View itemView) {
                super(itemView);
                reminderImage = (BezelImageView) itemView.findViewById(R.id.reminder_img);
                medicineName = (com.priridex.fabric.core.ui.widgets.TextView) itemView.findViewById(R.id.medicine_name);
                quantity = (com.priridex.fabric.core.ui.widgets.TextView) itemView.findViewById(R.id.quantity);
                frequency = (com.priridex.fabric.core.ui.widgets.TextView) itemView.findViewById(R.id.frequency);
                timing = (com.priridex.fabric.core.ui.widgets.TextView) itemView.findViewById(R.id.timing);
                divider = (ImageView) itemView.findViewById(R.id.divider);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The layout position indexes items directly because the graph and banner
                        // entries are part of the same list.
                        int position = getLayoutPosition();
                        MyReminderAdapter adapter = getAdapter();

                        MyReminderFragment fragment = adapter.getFragment();
                        String reminderID = adapter.items.get(position).reminderId;
                        String quantity = getAdapter().items.get(position).quantity;
                        String prescriptionID = getAdapter().items.get(position).prescriptionID;

                        // Only rows with a local reminder id open the editor. Quantity and
                        // prescription id are added only when non-empty, and quantity is the
                        // display string with its unit already appended.
                        if (reminderID != null) {
                            Intent intent = new Intent(fragment.getActivity(), AddReminderActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("reminder_id", reminderID);
                            if (!TextUtils.isEmpty(quantity)) {
                                bundle.putString("reminder_quantity", quantity);
                            }
                            if (!TextUtils.isEmpty(prescriptionID)) {
                                bundle.putString("prescription_id", prescriptionID);
                            }
                            intent.putExtras(bundle);
                            fragment.getActivity().startActivity(intent);
                        }
                    }
                });
            }

            MyReminderAdapter getAdapter() {
                return MyReminderAdapter.this;
            }
        }

        public final class ReminderHeaderViewHolder extends RecyclerView.ViewHolder {
            public final com.priridex.fabric.core.ui.widgets.TextView headerText;

            public ReminderHeaderViewHolder(View itemView) {
                super(itemView);
                headerText = (com.priridex.fabric.core.ui.widgets.TextView) itemView.findViewById(R.id.header_reminder);
            }
        }

        public final class AhderenceViewHolder extends RecyclerView.ViewHolder {
            public final com.priridex.fabric.core.ui.widgets.TextView todayPerformance;
            public final com.priridex.fabric.core.ui.widgets.TextView performanceMsg;
            public final CircularGraph circularGraph;

            public AhderenceViewHolder(View itemView) {
                super(itemView);
                todayPerformance = (com.priridex.fabric.core.ui.widgets.TextView) itemView.findViewById(R.id.today_performance);
                performanceMsg = (com.priridex.fabric.core.ui.widgets.TextView) itemView.findViewById(R.id.performance_msg);
                circularGraph = (CircularGraph) itemView.findViewById(R.id.circular_graph);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap anywhere on the graph row opens the adherence filter screen, with
                        // no result expected back.
                        Fragment fragment = getAdapter().getFragment();
                        Intent intent = new Intent(fragment.getContext(), AdherenceFilterActivity.class);
                        intent.putExtra("reminder_day", 2);
                        fragment.startActivity(intent);
                    }
                });
            }

            MyReminderAdapter getAdapter() {
                return MyReminderAdapter.this;
            }
        }

        public final class ReminderAlertBannerHolder extends RecyclerView.ViewHolder {

            public final View settingsButton;
            public final TextView messageView;

            public final MyReminderAdapter getAdapter() {
                return MyReminderAdapter.this;
            }

            public ReminderAlertBannerHolder(View itemView) {
                super(itemView);
                settingsButton = itemView.findViewById(R.id.button_settings);
                messageView = itemView.findViewById(R.id.text_view_msg);
                // Opens the system app-details settings page for this package, using the clicked
                // view's context.
                settingsButton.setOnClickListener(v -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", v.getContext().getPackageName(), null));
                    v.getContext().startActivity(intent);
                });
            }
        }

        /**
         * Current rows get header id 1 and past rows get 0, so a header is drawn where each
         * section starts. Graph and banner items, and a null list, return -1, which the
         * sticky-header library treats as having no header.
         */
        @Override
        public long getHeaderId(int position) {
            if (items != null && items.get(position).viewType == ReminderData.TYPE_ROW) {
                if (!items.get(position).isPast) {
                    return 1;
                } else {
                    return 0;
                }
            }
            return -1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_later_today, parent, false);
            return new ReminderHeaderViewHolder(view);
        }

        /**
         * Only called for positions that have a header, which are reminder rows, so isPast picks
         * the section title.
         */
        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ReminderHeaderViewHolder) holder).headerText.setText(items.get(position).isPast ? getString(R.string.past) : getString(R.string.current));
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // With no data the count is 0, so the TYPE_ROW fallback is never used for binding.
            return items == null ? ReminderData.TYPE_ROW : items.get(position).viewType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Any view type other than graph or banner inflates a reminder row.
            if (viewType == ReminderData.TYPE_GRAPH) {
                return new AhderenceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_check_performance, parent, false));
            }
            else if(viewType == ReminderData.TYPE_REMINDER_NOTE){
                return new ReminderAlertBannerHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_device_autostart_banner, parent, false));

            }
            else {
                return new ReminderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_my_reminder, parent, false));

            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Holders are recycled between current rows, past rows, and rows with and without
            // images or quantities, so each visibility is set explicitly in both directions.
            if (holder instanceof ReminderViewHolder) {
                ReminderData reminderData = items.get(position);
                ((ReminderViewHolder) holder).medicineName.setText(reminderData.reminderName);
                if(TextUtils.isEmpty(reminderData.imageUri)) {
                    ((ReminderViewHolder) holder).reminderImage.setVisibility(View.GONE);
                    ((ReminderViewHolder) holder).reminderImage.setImageUrl("",imageLoader);
                } else {
                    ((ReminderViewHolder) holder).reminderImage.setDefaultImageResId(R.drawable.medicine_placeholder);
                    ((ReminderViewHolder) holder).reminderImage.setImageUrl(reminderData.imageUri, imageLoader);
                    ((ReminderViewHolder) holder).reminderImage.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(reminderData.quantity)) {
                    ((ReminderViewHolder) holder).quantity.setVisibility(View.GONE);
                } else {
                    ((ReminderViewHolder) holder).quantity.setVisibility(View.VISIBLE);
                    ((ReminderViewHolder) holder).quantity.setText(reminderData.quantity);
                }

                // Past rows show the date-range text built in onLoadFinished in place of the
                // frequency, and they never show timing.
                if (reminderData.isPast) {
                    ((ReminderViewHolder) holder).divider.setVisibility(View.GONE);
                    ((ReminderViewHolder) holder).timing.setVisibility(View.GONE);
                    ((ReminderViewHolder) holder).frequency.setText(reminderData.displayText);
                } else {
                    if (TextUtils.isEmpty(reminderData.timing)) {
                        ((ReminderViewHolder) holder).divider.setVisibility(View.GONE);
                        ((ReminderViewHolder) holder).timing.setVisibility(View.GONE);
                    } else {
                        ((ReminderViewHolder) holder).timing.setVisibility(View.VISIBLE);
                        ((ReminderViewHolder) holder).timing.setText(reminderData.timing);
                        ((ReminderViewHolder) holder).divider.setVisibility(View.VISIBLE);
                    }

                    ((ReminderViewHolder) holder).frequency.setText(reminderData.recurrence);
                }
            } else if ((holder instanceof AhderenceViewHolder)) {

                ((AhderenceViewHolder) holder).performanceMsg.setText(message);
                // Reads the fragment-level adherence values, so the graph shows 0 and no message
                // until the adherence loader finishes.
                int percentage = MyReminderFragment.this.percentage;
                CircularGraph graph =  ((AhderenceViewHolder) holder).circularGraph;
                graph.setValue(percentage);
                String msgTodayPerformance = getResources().getString(R.string.preformance_past_seven_days);
                ((AhderenceViewHolder) holder).todayPerformance.setText(msgTodayPerformance);
                // The angle animation runs for 800 ms up to the percentage. It restarts on every
                // rebind, such as each notifyDataSetChanged from the adherence loader.
                CircleAngleAnimation anim = new CircleAngleAnimation(graph, percentage);
                anim.setDuration(800);

                graph.startAnimation(anim);
            }
            else if  (holder instanceof ReminderAlertBannerHolder) {
                ((ReminderAlertBannerHolder) holder).messageView.setText(PhrUtils.getReminderBannerMsg(getContext()));
            }
        }

        /**
         * Adopts the caller's list and inserts the extra items into it. When
         * CollectionUtils.isEmptyList reports the list empty, neither the graph nor the banner is
         * added and the adapter shows nothing.
         */
        public void setData(ArrayList<ReminderData> data) {
            this.items = data;
            if(!CollectionUtils.isEmptyList(items)) {
                items.add(0, new ReminderData(ReminderData.TYPE_GRAPH));
                if(autoRestartRestricted) {
                    items.add(new ReminderData(ReminderData.TYPE_REMINDER_NOTE));
                }
            }
            this.notifyDataSetChanged();
            // Cached header views are dropped so that section titles are rebuilt for the new
            // positions.
            headerDecoration.invalidateHeaders();
        }
    }
}
