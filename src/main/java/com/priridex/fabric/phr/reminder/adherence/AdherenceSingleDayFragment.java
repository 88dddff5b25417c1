/*
 * Shows one day's medication reminder adherence. A cursor loader queries adherence rows joined
 * with their reminders for the date in dateTime, and onLoadFinished turns the cursor into a flat
 * list of AdherenceData items that the inner adapter renders by view type. When no reminder id is
 * given, rows are grouped under one header per distinct time. The header or row nearest ahead of
 * the current minute is flagged as the next dose. The share of rows with status 1 drives a
 * circular graph, shown above the list when reminderDay is 0 or inserted as the first list item
 * otherwise. Only when reminderDay is 0 do rows get checkboxes, whose clicks write the new status
 * back through an asynchronous content-provider update.
 */
package com.priridex.fabric.phr.reminder.adherence;

import android.content.AsyncQueryHandler;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.fabric.phr.reminder.ReminderUtil;
import com.priridex.pel.android.helper.JsonBuilder;
import com.priridex.phr.misc.DrugTypeToQunatityUnitMapper;
import com.priridex.phr.model.ReminderAdherence;
import com.priridex.phr.model.Reminders;
import com.priridex.phr.views.CircleAngleAnimation;
import com.priridex.phr.views.CircularGraph;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class AdherenceSingleDayFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Tag given to the fragment by addFragment.
     */
    public static final String TAG = "adherence single day";
    /**
     * 0 selects the current day and sets isToday. 1 also replaces adherenceDate with the previous
     * day's label. Any non-zero value shows the word for yesterday in the empty-state message.
     */
    public int reminderDay = 0;
    /**
     * Value matched against the adherence "date" column. When arguments are present and hold no
     * date, it defaults to the current date as year-month-day.
     */
    public String dateTime;
    public boolean isToday;
    /**
     * Empty means every reminder scheduled on the date; otherwise only the slots of this one local
     * reminder are loaded and rows show times instead of names.
     */
    public String reminderId = "";
    /**
     * Label used in the graph item's header. When empty, the generic performance heading is shown
     * instead.
     */
    public String adherenceDate = "";
    /**
     * Cached once in onCreate. It decides whether onLoadFinished inserts time headers and which
     * row layout the adapter binds.
     */
    public boolean reminderIdEmpty;
    public RecyclerView recyclerView;
    public LinearLayout dataContainer;
    public View graphContainer;
    public LinearLayout noReminderContainer;
    public CircularGraph circularGraph;
    public TextView noReminderMessage;
    public TextView subHeaderText;

    public AdherenceAdapter adapter;
    /**
     * Reset on each non-empty load and set when any enabled slot at or before the current minute
     * is not taken. It selects the missed message for the current day's sub header.
     */
    public boolean isPast;
    /**
     * Set to true as soon as a status update is started from a row checkbox.
     */
    public boolean syncNeeded;

    /**
     * A null manager makes this a no-op. replace removes whatever fragment sits in the container.
     * commitAllowingStateLoss lets the commit go through even after the host has saved its state,
     * at the cost of the transaction not being restored.
     */
    public static void addFragment(FragmentManager fragmentManager, Bundle args, int containerResId) {
        if (fragmentManager != null) {
            Fragment fragment = new AdherenceSingleDayFragment();
            fragment.setArguments(args);
            fragmentManager.beginTransaction().replace(containerResId, fragment, TAG).commitAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the field defaults stay: reminderId "" and reminderDay 0, while
        // dateTime stays unset.
        Bundle args = getArguments();
        if (args != null) {
            reminderId = args.getString("reminder_id", "");
            reminderDay = args.getInt("reminder_day", 0);
            // Locale.US keeps the digits ASCII, so the string can match the stored date column
            // text.
            dateTime = args.getString("date_time", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis())));
            adherenceDate = args.getString("adherence_date");
            // For reminderDay 1, any passed adherence_date is overwritten. The new label is the
            // PhrUtils day-start timestamp for now with offset -1, formatted as day and short
            // month in the default locale.
            if (reminderDay == 1) {
                adherenceDate = new SimpleDateFormat("d MMM").format(new Date(
                        PhrUtils.getDayStartingTimeStamp(new Date().getTime(),-1)));
            }
        }
        // TextUtils.isEmpty also treats null as empty, so a null reminder_id value behaves like no
        // reminder.
        if (TextUtils.isEmpty(reminderId)) {
            reminderIdEmpty = true;
        }
        // Only reminderDay 0 counts as today. Every other value uses the read-only layouts and the
        // in-list graph.
        if (reminderDay == 0) {
            isToday = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_adherence_single_day, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These references are read later by onLoadFinished, so they must be bound before the
        // loader can deliver.
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        dataContainer = (LinearLayout) view.findViewById(R.id.data_container);
        graphContainer = view.findViewById(R.id.graph_container);
        noReminderContainer = (LinearLayout) view.findViewById(R.id.no_reminder);
        circularGraph = (CircularGraph) view.findViewById(R.id.circular_graph);
        subHeaderText = (TextView) view.findViewById(R.id.txt_sub_header);
        noReminderMessage = (TextView) view.findViewById(R.id.no_reminder_message);
        // For any other day the percentage is shown as a TYPE_GRAPH item at the top of the list
        // instead.
        if (!isToday) {
            graphContainer.setVisibility(View.GONE);
        }
        adapter = new AdherenceAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // If loader 0 already exists and is not reset, for example when the view is recreated,
        // restartLoader runs a fresh query with this fragment's current fields. Otherwise
        // initLoader creates it.
        Loader<Cursor> loader = getLoaderManager().getLoader(0);
        if (loader != null && !loader.isReset()) {
            getLoaderManager().restartLoader(0, null, this);
        } else {
            getLoaderManager().initLoader(0, null, this);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String selectionClause = null;
        String selectionArgs[] = null;
        // The reminder-scoped query adds a filter on the local reminder id. Both variants drop
        // soft-deleted reminders by matching soft_deleted to "0".
        if (reminderId != null && !TextUtils.isEmpty(reminderId)) {
            selectionClause = "date=? AND reminder_adherence.local_reminder_id=? AND reminders.soft_deleted =? ";
            selectionArgs = new String[]{dateTime + "", reminderId + "", "0"};
        } else {
            selectionClause = "date=? AND reminders.soft_deleted =? ";
            selectionArgs = new String[]{dateTime + "", "0"};
        }
        // Rows come back sorted by time descending. onLoadFinished relies on equal times being
        // adjacent to emit one header per distinct time.
        return CursorUtils.newCursorLoader(getActivity(), ReminderAdherence.Adherence.CONTENT_JOIN_REMINDER_URI,
                ReminderAdherence.Adherence.ADHERENCE_JOIN_COLUMNS, selectionClause, selectionArgs,
                "time DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        int percentage;
        if (cursor != null && cursor.moveToFirst()) {
            // Setting the layout visibilities.
            {
                // isPast must start false on each load, since the loop below only ever sets it to
                // true.
                isPast = false;
                noReminderContainer.setVisibility(View.GONE);
                dataContainer.setVisibility(View.VISIBLE);
            }
            // Display the adherence information
            {
                ArrayList<AdherenceData> data = new ArrayList<>();
                int rowsTotal = 0, rowsTaken = 0;
                // currentMinutes is minutes since midnight, e.g. 14:30 gives 14*60+30 = 870. It is
                // compared with the time column, which holds the same unit.
                Date currentTime = new Date(System.currentTimeMillis());
                int currentMinutes = (currentTime.getHours() * 60) + currentTime.getMinutes();
                // previousTimeStamp starts at -1 so the first kept row always gets a header.
                // closestTimeStamp of -1 means no upcoming slot has been found yet.
                long previousTimeStamp = -1;
                long closestTimeStamp = -1;
                // Index in data of the item currently flagged as next dose. It starts at 0, which
                // is always valid because an item is added before it is read.
                int headerLocation = 0;
                // Supplies the unit text appended to each dose for the reminder's drug type.
                DrugTypeToQunatityUnitMapper mapper = new DrugTypeToQunatityUnitMapper(getActivity());
                do {
                    String id = cursor.getString(cursor.getColumnIndex("local_reminder_id"));
                    int time = cursor.getInt(cursor.getColumnIndex("time"));
                    String name = cursor.getString(cursor.getColumnIndex("reminder_name"));
                    int status = cursor.getInt(cursor.getColumnIndex("status"));
                    String date = cursor.getString(cursor.getColumnIndex("date"));
                    // Passes the reminder's timings and quantity columns plus this slot's minute
                    // value as a string to get the dose text for this slot.
                    String dosage = ReminderUtil.dosageGet(cursor.getString(cursor.getColumnIndex("timings")),
                            cursor.getString(cursor.getColumnIndex(Reminders.Reminder.ReminderColumns.QUANTITY)), Integer.toString(time));
                    int isEnabled = cursor.getInt(cursor.getColumnIndex("is_enabled"));
                    String drugType = cursor.getString(cursor.getColumnIndex(Reminders.Reminder.ReminderColumns.DRUG_TYPE));
                    //disabled reminders that are still in the future are not added for today
                    if (isEnabled == 0 && time > currentMinutes && reminderDay == 0) {
                        // Inside a do-while, continue still evaluates cursor.moveToNext(), so the
                        // cursor advances. Skipped rows add no header and count toward neither
                        // total.
                        continue;
                    }

                    // Only enabled, already-due, untaken slots mark the day as having a missed
                    // dose.
                    if (!isPast && isEnabled == 1 && time <= currentMinutes && status != 1) {
                        isPast = true;
                    }
                    //Header data is added only when reminder id is empty
                    if (reminderIdEmpty && previousTimeStamp != time) {
                        // With descending times, each later header is closer to now, so the <=
                        // test moves the flag forward each time. Example at 600: header 1200 is
                        // flagged first (600 minutes away). Header 840 at index 2 (240 minutes
                        // away) then clears index 0 and takes the flag. Header 480 is past and is
                        // ignored.
                        AdherenceData headerData = new AdherenceData();
                        headerData.mViewType = AdherenceAdapter.TYPE_HEADER;
                        headerData.mTimeStamp = time;
                        data.add(headerData);
                        // Strictly later than now: a header whose time equals the current minute
                        // is not flagged. The reminder-scoped branch below does flag it with >=.
                        if (time > currentMinutes) {
                            long minute = time - currentMinutes;
                            if (closestTimeStamp == -1 || minute <= closestTimeStamp) {
                                data.get(headerLocation).isNextDosage = false;
                                closestTimeStamp = minute;
                                headerData.isNextDosage = true;
                                headerLocation = data.size() - 1;
                            }
                        }
                        previousTimeStamp = time;
                    }
                    AdherenceData singleData = new AdherenceData();
                    singleData.mTakenStatus = status;
                    singleData.mName = name;
                    // When dosage is empty, mDose keeps its "" default, which later hides the dose
                    // sub heading and divider.
                    if (!TextUtils.isEmpty(dosage)) {
                        singleData.mDose = dosage + " " + mapper.getQuantityUnit(drugType);
                    }
                    singleData.mTimeStamp = time;
                    singleData.mId = id;
                    singleData.mDate = date;
                    data.add(singleData);
                    // Without headers, the same nearest-upcoming search runs over the rows
                    // themselves, marking one row with isNextDosage.
                    if (!reminderIdEmpty && time >= currentMinutes) {
                        long minute = time - currentMinutes;
                        if (closestTimeStamp == -1 || minute <= closestTimeStamp) {
                            data.get(headerLocation).isNextDosage = false;
                            singleData.isNextDosage = true;
                            closestTimeStamp = minute;
                            headerLocation = data.size() - 1;

                        }
                    }
                    rowsTotal++;
                    if (status == 1) {
                        rowsTaken++;
                    }
                } while (cursor.moveToNext());
                // rowsTotal can be 0 even for a non-empty cursor, when every row was a skipped
                // disabled future slot. The percentage is then 0 and the list is empty.
                if (rowsTotal > 0) {
                    // The int cast truncates. For example, 2 taken of 3 gives 0.6667, times 100 is
                    // 66.67, stored as 66.
                    float percentageNumeric = rowsTaken / (float) rowsTotal;
                    if (percentageNumeric > 0) {
                        percentage = (int) (percentageNumeric * 100);
                    } else {
                        percentage = 0;
                    }
                    // Only the current day animates the standalone graph and sets its sub header.
                    // Other days render the percentage in the list item instead.
                    if (isToday) {
                        circularGraph.setValue(percentage);
                        Animation anim = new CircleAngleAnimation(circularGraph, percentage);
                        anim.setDuration(800);
                        circularGraph.startAnimation(anim);
                        //Changing subheader text based on percentage
                        if (percentage >= 80) {
                            // Thresholds: 80 or more gets the positive message. Below that, the
                            // missed message appears if a due slot is untaken; otherwise the
                            // upcoming message.
                            subHeaderText.setText(getResources().getString(R.string.msg_not_missed_reminder));
                        } else if (isPast) {
                            subHeaderText.setText(getResources().getString(R.string.msg_missed_reminder));
                        } else {
                            subHeaderText.setText(getResources().getString(R.string.msg_future_reminder));
                        }
                    }
                } else {
                    // The empty-list case still defines percentage, which the graph item below
                    // needs.
                    percentage = 0;
                }
                //Adding the graph to the list if its yesterday.
                if (!isToday && data.size() > 0) {
                    // Inserted at index 0 after the loop, so the next-dose indexes computed above
                    // are not used again and do not need shifting.
                    AdherenceData singleData = new AdherenceData();
                    singleData.mGraphData = new HashMap<>();
                    singleData.mGraphData.put("percentage", percentage);
                    singleData.mViewType = AdherenceAdapter.TYPE_GRAPH;
                    data.add(0, singleData);
                }
                {
                    // The adapter keeps this list itself instead of a copy, and no cursor
                    // reference survives the callback.
                    adapter.setData(data);
                }
            }
        } else {
            // An empty or null cursor swaps to the empty-state container.
            dataContainer.setVisibility(View.GONE);
            noReminderContainer.setVisibility(View.VISIBLE);
            String day;
            // Any reminderDay other than 0 uses the yesterday word, lower-cased to sit inside the
            // sentence.
            if (reminderDay == 0) {
                day = getResources().getString(R.string.day_today).toLowerCase();
            } else {
                day = getResources().getString(R.string.day_yesterday).toLowerCase();
            }
            // Separate messages cover the all-reminders case and the single-reminder case.
            if (TextUtils.isEmpty(reminderId)) {
                noReminderMessage.setText(getString(R.string.error_msg_adherence2_day_placeholder, day));
            } else {
                noReminderMessage.setText(getString(R.string.error_msg_adherence1_day_placeholder, day));
            }
        }
    }

    /**
     * Adapter to fill in the data
     */
    public final class AdherenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * View types stored in AdherenceData.mViewType and returned by getItemViewType. TYPE_ROW
         * is the default for plain dose rows.
         */
        public static final int TYPE_ROW = 0;
        public static final int TYPE_HEADER = 1;
        public static final int TYPE_GRAPH = 2;
        /**
         * Replaced wholesale by setData; starts empty so the adapter can be attached before the
         * first load.
         */
        public ArrayList<AdherenceData> mAdherenceData;
        /**
         * Minutes since midnight, captured once when the adapter is built in onViewCreated. It is
         * not refreshed on later loads.
         */
        public long mCurrentTime;

        public AdherenceAdapter() {
            mAdherenceData = new ArrayList<>();
            Date date = new Date(System.currentTimeMillis());
            mCurrentTime = (date.getHours() * 60) + date.getMinutes();
        }

        /**
         * Gives the views in the list.
         *
         * @return the count of views.
         */
        @Override
        public int getItemCount() {
            // Includes headers and the graph item as well as dose rows.
            return mAdherenceData.size();
        }

        @Override
        public int getItemViewType(int position) {
            // onCreateViewHolder branches on this value to pick the layout.
            return mAdherenceData.get(position).mViewType;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Holders are recycled across positions. Each branch below sets every visibility,
            // colour and paint flag it touches so values from a previous item do not carry over.
            final AdherenceData item = mAdherenceData.get(position);
            if (holder.getItemViewType() == TYPE_HEADER) {
                // mTimeStamp is minutes since midnight, formatted for display by ReminderUtil.
                String time = ReminderUtil.getReadableTimeFromMinutes((int) item.mTimeStamp);
                // The holder class matches isToday because onCreateViewHolder chose the layout
                // from the same flag.
                if (isToday) {
                    HeaderViewHolderEdit holderEdit = (HeaderViewHolderEdit) holder;
                    // The flagged header shows the next-dose text with the time inserted, the left
                    // bar and the highlight colours.
                    if (item.isNextDosage) {
                        holderEdit.txtTime.setText(getString(R.string.next_dosage_placeholder, time));
                        holderEdit.leftBar.setVisibility(View.VISIBLE);
                        holderEdit.txtTime.setTextColor(getResources().getColor(R.color.azure));
                        holderEdit.itemContainer.setBackgroundColor(getResources().getColor(R.color.blue_light));
                    } else {
                        holderEdit.txtTime.setText(time);
                        holderEdit.leftBar.setVisibility(View.GONE);
                        holderEdit.txtTime.setTextColor(getResources().getColor(R.color.cool_grey));
                        holderEdit.itemContainer.setBackgroundColor(getResources().getColor(R.color.pale_grey));
                    }
                } else {
                    // Headers for other days never show a next-dose highlight.
                    HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                    headerViewHolder.itemContainer.setBackgroundColor(getResources().getColor(R.color.pale_grey));
                    headerViewHolder.txtTime.setText(time);
                }
            } else if (holder.getItemViewType() == TYPE_GRAPH) {
                // mGraphData is only set on the item built in onLoadFinished; other items skip
                // this block through the null check.
                GraphViewHolder graphViewHolder = (GraphViewHolder) holder;
                HashMap<String, Object> value = (item.mGraphData);
                if (value != null) {
                    // The map holds a boxed Integer, so the cast unboxes it.
                    int percentage = (int) value.get("percentage");
                    //Displaying subheader texts according to percentage
                    if (percentage >= 80) {
                        // Unlike the current-day sub header, this view has only two messages: 80
                        // or more, or missed.
                        graphViewHolder.txtSubHeader.setText(getResources().getString(R.string.msg_not_missed_reminder));
                    } else {
                        graphViewHolder.txtSubHeader.setText(getResources().getString(R.string.msg_missed_reminder));
                    }

                    // adherenceDate empty gives the generic heading; otherwise its label goes into
                    // the performance string.
                    if (TextUtils.isEmpty(adherenceDate)) {
                        graphViewHolder.txtHeader.setText(getResources().getString(R.string.today_performance));
                    } else {
                        graphViewHolder.txtHeader.setText(getString(R.string.performance, adherenceDate));
                    }

                    // setValue fixes the final value and the animation sweeps the arc to it over
                    // 800 ms, matching the standalone graph.
                    graphViewHolder.circularGraph.setValue(percentage);
                    Animation anim = new CircleAngleAnimation(graphViewHolder.circularGraph, (int) percentage);
                    anim.setDuration(800);
                    graphViewHolder.circularGraph.startAnimation(anim);
                }
            } else if (isToday) {
                // All current-day rows use the edit layout with a checkbox.
                RowViewHolderEdit rowViewHolderEdit = (RowViewHolderEdit) holder;
                // With all reminders listed, the heading is the reminder name. The time appears on
                // the group header above.
                if (reminderIdEmpty) {
                    rowViewHolderEdit.txtHeading.setText(item.mName);
                    rowViewHolderEdit.txtSubHeading.setVisibility(View.VISIBLE);
                    // Taken rows get strike-through, the taken label and no missed marker.
                    if (item.mTakenStatus == 1) {
                        rowViewHolderEdit.checkBox.setChecked(true);
                        rowViewHolderEdit.txtHeading.setPaintFlags(rowViewHolderEdit.txtHeading.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        rowViewHolderEdit.txtSubHeading.setTextColor(getResources().getColor(R.color.azure));
                        rowViewHolderEdit.txtSubHeading.setText(getResources().getString(R.string.taken));
                        rowViewHolderEdit.divider.setVisibility(View.GONE);
                        rowViewHolderEdit.txtMissed.setVisibility(View.GONE);
                    } else {
                        rowViewHolderEdit.checkBox.setChecked(false);
                        rowViewHolderEdit.divider.setVisibility(View.VISIBLE);
                        rowViewHolderEdit.txtMissed.setVisibility(View.VISIBLE);
                        rowViewHolderEdit.txtSubHeading.setVisibility(View.VISIBLE);
                        // Clearing the flag with AND NOT keeps the other paint flags intact on a
                        // recycled view.
                        rowViewHolderEdit.txtHeading.setPaintFlags(rowViewHolderEdit.txtHeading.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                        // No dose text means the sub heading and its divider are hidden together.
                        if (!TextUtils.isEmpty(item.mDose)) {
                            rowViewHolderEdit.txtSubHeading.setText(item.mDose);
                        } else {
                            rowViewHolderEdit.txtSubHeading.setVisibility(View.GONE);
                            rowViewHolderEdit.divider.setVisibility(View.GONE);
                        }
                        rowViewHolderEdit.txtSubHeading.setTextColor(getResources().getColor(R.color.cool_grey));
                        // A slot later than the adapter's captured minute cannot be missed yet, so
                        // the missed marker is hidden.
                        if (item.mTimeStamp > mCurrentTime) {
                            rowViewHolderEdit.txtMissed.setVisibility(View.GONE);
                            rowViewHolderEdit.divider.setVisibility(View.GONE);
                        }
                    }
                    // The listener is reset on every bind so it captures this position's item
                    // rather than one from a recycled holder.
                    rowViewHolderEdit.checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CompoundButton button = (CompoundButton) view;
                            // CompoundButton toggles before calling the click listener, so
                            // isChecked is already the new state.
                            boolean value = button.isChecked();
                            updateReminderStatus(button, item, value);
                        }
                    });
                } else {
                    // In single-reminder mode each row is one time slot, so the heading shows the
                    // time instead of the name.
                    String requiredMonth = ReminderUtil.getReadableTimeFromMinutes(item.mTimeStamp);
                    rowViewHolderEdit.txtHeading.setText(requiredMonth);
                    // The container is made visible first because the untaken branch may have
                    // hidden it on a recycled holder.
                    rowViewHolderEdit.subheadingContainer.setVisibility(View.VISIBLE);
                    rowViewHolderEdit.txtMissed.setVisibility(View.GONE);
                    rowViewHolderEdit.divider.setVisibility(View.GONE);
                    if (item.mTakenStatus == 1) {
                        rowViewHolderEdit.checkBox.setChecked(true);
                        rowViewHolderEdit.txtHeading.setPaintFlags(rowViewHolderEdit.txtHeading.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        rowViewHolderEdit.txtSubHeading.setTextColor(getResources().getColor(R.color.true_green));
                        rowViewHolderEdit.txtSubHeading.setText(getResources().getString(R.string.taken));
                    } else {
                        rowViewHolderEdit.checkBox.setChecked(false);
                        rowViewHolderEdit.txtHeading.setPaintFlags(rowViewHolderEdit.txtHeading.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                        rowViewHolderEdit.txtSubHeading.setTextColor(getResources().getColor(R.color.cool_grey));
                        // An untaken row is labelled in priority order: the next-dose row, then
                        // rows before the captured minute as missed in red. Later rows lose their
                        // sub heading.
                        if (item.isNextDosage) {
                            rowViewHolderEdit.txtSubHeading.setVisibility(View.VISIBLE);
                            rowViewHolderEdit.txtSubHeading.setText(getResources().getString(R.string.next_dosage));
                        } else if (item.mTimeStamp < mCurrentTime) {
                            rowViewHolderEdit.txtSubHeading.setTextColor(getResources().getColor(R.color.red_600));
                            rowViewHolderEdit.txtSubHeading.setText(getResources().getString(R.string.missed));
                        } else {
                            rowViewHolderEdit.subheadingContainer.setVisibility(View.GONE);
                        }
                    }

                    // Same per-bind listener as above, capturing this row's item.
                    rowViewHolderEdit.checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CompoundButton button = (CompoundButton) view;
                            boolean value = button.isChecked();
                            updateReminderStatus(button, item, value);
                        }
                    });

                }
            } else {
                // Other days are read-only: any status other than 1 is shown as missed.
                RowViewHolder rowViewHolder = (RowViewHolder) holder;
                // All-reminders rows show the name; single-reminder rows show the slot time.
                if (reminderIdEmpty) {
                    rowViewHolder.txtName.setText(item.mName);
                    if (item.mTakenStatus == 1) {
                        rowViewHolder.txtName.setTextColor(getResources().getColor(R.color.grey_charcoal));
                        rowViewHolder.txtStatus.setTextColor(getResources().getColor(R.color.azure));
                        rowViewHolder.txtStatus.setText(getResources().getString(R.string.taken));
                    } else {
                        // Untaken rows colour both the name and the status red-orange.
                        rowViewHolder.txtName.setTextColor(getResources().getColor(R.color.red_orange));
                        rowViewHolder.txtStatus.setTextColor(getResources().getColor(R.color.red_orange));
                        rowViewHolder.txtStatus.setText(getResources().getString(R.string.missed));
                    }
                } else {
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(item.mTimeStamp);
                    // The same minute value as the header branch, formatted as a time of day.
                    String requiredMonth = ReminderUtil.getReadableTimeFromMinutes(item.mTimeStamp);
                    rowViewHolder.txtName.setText(requiredMonth);
                    if (item.mTakenStatus == 1) {
                        rowViewHolder.txtName.setTextColor(getResources().getColor(R.color.grey_charcoal));
                        rowViewHolder.txtStatus.setTextColor(getResources().getColor(R.color.azure));
                        rowViewHolder.txtStatus.setText(getResources().getString(R.string.taken));
                    } else {
                        rowViewHolder.txtName.setTextColor(getResources().getColor(R.color.red_orange));
                        rowViewHolder.txtStatus.setTextColor(getResources().getColor(R.color.red_orange));
                        rowViewHolder.txtStatus.setText(getResources().getString(R.string.missed));
                    }
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row;
            // Header layout depends on isToday, because only the current day highlights the next
            // dose.
            if (viewType == TYPE_HEADER) {
                // Holder and layout pairs must stay in step with the casts in onBindViewHolder.
                if (isToday) {
                    row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adherence_header_edit, parent, false);
                    return new HeaderViewHolderEdit(row);
                }
                row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adherence_header, parent, false);
                return new HeaderViewHolder(row);

            } else if (viewType == TYPE_GRAPH) {
                // Graph items use the same layout for every day, although they are only added when
                // isToday is false.
                row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adherence_graph_single_day, parent, false);
                return new GraphViewHolder(row);
            } else if (isToday) {
                // The current day gets rows with a checkbox.
                row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adherence_row_edit, parent, false);
                return new RowViewHolderEdit(row);
            } else {
                // Other days get rows without a checkbox.
                row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adherence_row, parent, false);
                return new RowViewHolder(row);

            }
        }

        /**
         * Refreshes the data in the adapter
         *
         * @param data the data that should be displayed.
         */
        public void setData(ArrayList<AdherenceData> data) {
            // Takes the list by reference; callers should not modify it afterwards.
            mAdherenceData = data;
            // A full rebind is needed since the list, headers and next-dose flags may all change.
            this.notifyDataSetChanged();
        }

        /**
         * Updates the reminder status. on being acknowledged by the user
         *
         * @param view the checkbox that was toggled
         */
        public void updateReminderStatus(final CompoundButton view, AdherenceData mAdherenceData, boolean value) {
            // The checkbox stays disabled until the update completes, which blocks repeated taps
            // while a write is pending.
            view.setEnabled(false);
            // Analytics properties: the source, the single-item mode, and the action picked.
            JsonBuilder jsonBuilder = new JsonBuilder();
            jsonBuilder.put(getResources().getString(R.string.PROP_SOURCE), getResources().getString(R.string.VALUE_SOURCE_LIST));
            jsonBuilder.put(getResources().getString(R.string.PROP_SINGLE_BULK), getResources().getString(R.string.VALUE_SINGLE));
            // track event.
            if (mAdherenceData.mTakenStatus == 0 || mAdherenceData.mTakenStatus == -1) {
                // The action is chosen from the status stored in the item when it was bound: 0 or
                // -1 reports taken, anything else reports skip.
                jsonBuilder.put(getResources().getString(R.string.PROP_ACTION_PICKED),
                        getResources().getString(R.string.VALUE_TAKEN));
            } else {
                jsonBuilder.put(getResources().getString(R.string.PROP_ACTION_PICKED),
                        getResources().getString(R.string.VALUE_SKIP));
            }

            // The event is tracked before the database write is issued.
            PelManager.Instance.trackEvent("Reminder", "Interacted", jsonBuilder, null, null);


            // A new handler per call, built on the activity's content resolver. Its completion
            // callback runs on the thread that created it, so the view can be touched there.
            AsyncQueryHandler reminderScheduleHandler = new AsyncQueryHandler(getActivity().getContentResolver()) {
                @Override
                public Handler createHandler(Looper looper) {
                    // Delegates to the default worker handler without changes.
                    return super.createHandler(looper);
                }

                @Override
                public void onUpdateComplete(int token, Object cookie, int result) {
                    // Fires once the provider update returns, whatever the number of rows changed.
                    super.onUpdateComplete(token, cookie, result);
                    // The checkbox is only re-enabled when the activity is still alive, so no view
                    // is touched after teardown.
                    if (CentralUtils.isActivityAlive(getActivity()) && (view != null)) {
                        view.setEnabled(true);
                    }
                }
            };

            ContentValues cv = new ContentValues();
            // The checkbox state maps to status 1 for taken and 0 otherwise.
            cv.put("status", value ? 1 : 0);
            // is_sync 0 marks the row as changed locally.
            cv.put("is_sync", 0);
            // A slot is identified by local reminder id, date string and minute-of-day time,
            // matching the columns read in onLoadFinished.
            String whereClause = "local_reminder_id = ? AND date = ? AND time = ? ";
            String[] selectionArgs = {mAdherenceData.mId + "", mAdherenceData.mDate + "", mAdherenceData.mTimeStamp + ""};
            // Token 0 and a null cookie, since onUpdateComplete does not tell calls apart.
            reminderScheduleHandler.startUpdate(0,
                    null, ReminderAdherence.Adherence.CONTENT_URI, cv, whereClause, selectionArgs);
            // Set right after the update is queued, before it completes.
            syncNeeded = true;
        }

        /**
         * ViewHolder data model with the views.
         */
        public final class RowViewHolder extends RecyclerView.ViewHolder {
            /**
             * Shows the reminder name or the slot time, depending on reminderIdEmpty.
             */
            public TextView txtName;
            public TextView txtStatus;


            /**
             * View ids come from the read-only row layout.
             */
            public RowViewHolder(View view) {
                super(view);
                this.txtName = (TextView) view.findViewById(R.id.txt_name);
                this.txtStatus = (TextView) view.findViewById(R.id.txt_status);
            }
        }

        public final class RowViewHolderEdit extends RecyclerView.ViewHolder {
            /**
             * The heading shows the name or the time, depending on reminderIdEmpty.
             */
            public TextView txtHeading;
            public TextView txtSubHeading;
            public TextView txtMissed;
            public AppCompatCheckBox checkBox;
            public View subheadingContainer;
            public View divider;


            /**
             * Binds the editable row layout, including the checkbox and the sub heading container.
             */
            public RowViewHolderEdit(View view) {
                super(view);
                this.txtHeading = (TextView) view.findViewById(R.id.heading);
                this.txtSubHeading = (TextView) view.findViewById(R.id.sub_heading);
                this.checkBox = (AppCompatCheckBox) view.findViewById(R.id.check_box);
                this.subheadingContainer = view.findViewById(R.id.sub_heading_container);
                this.divider = view.findViewById(R.id.divider);
                this.txtMissed = (TextView) view.findViewById(R.id.tv_missed);
            }
        }

        /**
         * ViewHolder data model with the views.
         */
        public final class HeaderViewHolder extends RecyclerView.ViewHolder {
            /**
             * Shows the slot time shared by the rows below the header.
             */
            public TextView txtTime;
            public View itemContainer;

            /**
             * Binds the read-only header layout.
             */
            public HeaderViewHolder(View view) {
                super(view);
                this.txtTime = (TextView) view.findViewById(R.id.time);
                this.itemContainer = view.findViewById(R.id.item_container);
            }
        }

        public final class HeaderViewHolderEdit extends RecyclerView.ViewHolder {
            /**
             * Shows the slot time or the next-dose text.
             */
            public TextView txtTime;
            /**
             * Visible only on the header flagged as next dose.
             */
            public View leftBar;
            public View itemContainer;

            /**
             * Binds the editable header layout, which adds the left bar.
             */
            public HeaderViewHolderEdit(View view) {
                super(view);
                leftBar = view.findViewById(R.id.left_bar);
                this.txtTime = (TextView) view.findViewById(R.id.time);
                this.itemContainer = view.findViewById(R.id.item_container);
            }
        }

        public final class GraphViewHolder extends RecyclerView.ViewHolder {
            /**
             * A separate graph instance inside the list item, apart from the fragment's standalone
             * graph.
             */
            public CircularGraph circularGraph;
            public TextView txtHeader, txtSubHeader;

            /**
             * Binds the graph item layout.
             */
            public GraphViewHolder(View view) {
                super(view);
                this.circularGraph = (CircularGraph) view.findViewById(R.id.circular_graph);
                this.txtHeader = (TextView) view.findViewById(R.id.txt_header);
                this.txtSubHeader = (TextView) view.findViewById(R.id.txt_sub_header);
            }
        }
    }

    /**
     * Bean class for storing the data manipulated
     * for the recyclerview
     */
    public static class AdherenceData {
        /**
         * The reminder's local id, copied from local_reminder_id. It is used in the status
         * update's where clause.
         */
        public String mId;
        // 1 when the dose was taken
        public int mTakenStatus = -1;
        /**
         * Headers and the graph item override this; dose rows keep TYPE_ROW.
         */
        public int mViewType = AdherenceAdapter.TYPE_ROW;
        /**
         * The reminder name, shown as the heading in all-reminders rows.
         */
        public String mName = "";
        /**
         * The dose text plus its unit; stays "" when no dosage is known.
         */
        public String mDose = "";
        /**
         * The date string from the row, used together with mId and mTimeStamp to target the
         * update.
         */
        public String mDate = "";
        /**
         * Minutes since midnight; -1 marks an item that carries no time.
         */
        public int mTimeStamp = -1;
        /**
         * Only set on the graph item, holding "percentage" as an Integer.
         */
        public HashMap<String, Object> mGraphData;
        /**
         * At most one header or row per load ends up flagged, since each new flag clears the
         * previous one.
         */
        public boolean isNextDosage = false;
    }

    /**
     * Nothing needs releasing here: the cursor's data is copied into AdherenceData objects during
     * onLoadFinished.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }
}
