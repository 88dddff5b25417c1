/*
 * Loads adherence records joined with their reminders for a date range and shows them as a graph
 * item, a report header and one row per day in a RecyclerView, or a "no reminder" message when
 * nothing matches. The loader callback onLoadFinished groups the day-sorted cursor rows into
 * per-day taken/total counts and missed times. It then computes per-day and overall percentages
 * and the period text. It stores these in fragment fields before handing the list to the inner
 * adapter. The adapter reads those fields while binding, so it can only bind correctly after
 * onLoadFinished has filled them. Tapping a day row opens AdherenceReportActivity for that day.
 */
package com.priridex.fabric.phr.reminder.adherence;

import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.DividerItemDecoration;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.phr.reminder.ReminderUtil;
import com.priridex.phr.misc.PhrUtils;
import com.priridex.phr.model.ReminderAdherence;
import com.priridex.phr.views.BarGraph;
import com.priridex.phr.views.CircleAngleAnimation;
import com.priridex.phr.views.CircularGraph;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Fragment arguments select the reminder and the period, and the loader with id 0 supplies the
 * cursor this fragment turns into list items.
 */
public class AdherenceMultiDayFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * An empty id means the query covers every reminder rather than a single one, and it also
     * picks which no-data message is shown.
     */
    private String reminderId = "";
    private String performanceText = "";
    /**
     * Both dates are expected as "yyyy-MM-dd" text, because they feed SQLite date() in the query
     * and dayDateFormat when the period label is built.
     */
    private String startDate = "", endDate = "";
    /**
     * Written by onLoadFinished and read by the adapter when it binds the graph item, so it must
     * be set before setData is called.
     */
    int overallPercentage = 0;

    private RecyclerView recyclerView;
    private AdherenceMultiDayAdapter adapter;
    private LinearLayout noReminderContainer;
    private LinearLayout dataContainer;
    private TextView noReminderMessage;
    /**
     * Both formats are created in onLoadFinished and reused by the adapter to turn a row's stored
     * "yyyy-MM-dd" date into its heading.
     */
    private SimpleDateFormat dayDateFormat;
    private SimpleDateFormat headingDateFormat;
    /**
     * Only the value 3 selects the 30-day wording of the empty-state message; any other value,
     * including the default 2, selects the 7-day wording.
     */
    private int reminderDay = 0;
    /**
     * Holds one percentage per day, in cursor order, and the graph item passes it to the bar
     * graph.
     */
    ArrayList<Integer> barGraphValues;


    /**
     * Does nothing when the manager is null; otherwise it replaces whatever is in the container.
     * commitAllowingStateLoss lets the commit go ahead even after state has been saved, and in
     * that case the transaction can be lost on restore.
     */
    public static void addFragment(FragmentManager manager, Bundle bundle, int containerId) {
        Fragment fragment;
        if (manager != null) {
            fragment = new AdherenceMultiDayFragment();
            fragment.setArguments(bundle);

            FragmentTransaction fragTransaction = manager.beginTransaction();
            fragTransaction.replace(containerId, fragment);
            fragTransaction.commitAllowingStateLoss();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys keep the field defaults, so a bundle without "reminder_id" makes the
        // fragment report on all reminders.
        Bundle bundle = getArguments();
        if (bundle != null) {
            reminderId = bundle.getString("reminder_id", "");
            startDate = bundle.getString("start_date", "");
            endDate = bundle.getString("end_date", "");
            reminderDay = bundle.getInt("reminder_day", 2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_adherence_multi_day, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recycler_view);
        dataContainer = view.findViewById(R.id.data_container);
        noReminderContainer = view.findViewById(R.id.no_reminder);
        noReminderMessage = view.findViewById(R.id.no_reminder_message);

        // Relies on the fragment being attached here, since getActivity() is dereferenced
        // directly.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(manager);
        DividerItemDecoration divider = new DividerItemDecoration(getResources().getDrawable(R.drawable.divider));
        divider.skipItemOffset = true;
        recyclerView.addItemDecoration(divider);

        // The adapter starts with no list, so getItemCount returns 0 until onLoadFinished supplies
        // data.
        adapter = new AdherenceMultiDayAdapter();
        recyclerView.setAdapter(adapter);

        Loader loader = getLoaderManager().getLoader(0);

        // An existing, non-reset loader is restarted so that onCreateLoader runs again with the
        // current reminder id and dates; otherwise initLoader creates it or reconnects to it.
        if (loader != null && !loader.isReset()) {
            getLoaderManager().restartLoader(0, null, this);
        } else {
            getLoaderManager().initLoader(0, null, this);
        }
    }


    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        // Both branches bound the date inclusively with SQLite date() and pass "0" for
        // soft_deleted, so soft-deleted reminders are excluded; only the first branch also filters
        // by local reminder id.
        String selection = "";
        String[] selectionArguments = null;

        if (reminderId != null && !TextUtils.isEmpty(reminderId)) {
            selection = "date BETWEEN date ( ? ) AND date (  ? ) "
                    + "AND "
                    + "reminder_adherence.local_reminder_id=? "
                    + "AND reminders.soft_deleted =? ";

            selectionArguments = new String[]{startDate + "", endDate + "", reminderId + "", "0"};

        } else {
            selection = "date BETWEEN date ( ? ) AND date (  ? ) "
                    + "AND reminders.soft_deleted =? ";

            selectionArguments = new String[]{startDate + "", endDate + "", "0"};
        }

        // Ordering by date(date) and then time keeps each day's rows adjacent, which the grouping
        // loop in onLoadFinished depends on.
        return CursorUtils.newCursorLoader(getActivity(),
                ReminderAdherence.Adherence.CONTENT_JOIN_REMINDER_URI,
                ReminderAdherence.Adherence.ADHERENCE_JOIN_COLUMNS,
                selection,
                selectionArguments,
                "date(date) , time");
    }


    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        // moveToFirst returns false for an empty cursor, so an empty result takes the no-data
        // branch just like a null cursor does.
        if (cursor != null && cursor.moveToFirst()) {
            dataContainer.setVisibility(View.VISIBLE);
            noReminderContainer.setVisibility(View.GONE);

            ArrayList<AdherenceMultiData> mAdherenceData = new ArrayList<>();
            dayDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            headingDateFormat = new SimpleDateFormat("EEEE, d MMM");
            AdherenceMultiData adherenceData = null;
            String date;

            // prepare data
            do {
                int adherenceTime = cursor.getInt(cursor.getColumnIndex("time"));
                int status = cursor.getInt(cursor.getColumnIndex("status"));
                date = cursor.getString(cursor.getColumnIndex("date"));

                // Only the previous item is compared, so correct grouping needs the date-sorted
                // order set in onCreateLoader.
                if (adherenceData != null && adherenceData.date.equals(date)) {
                    adherenceData.totalReminder += 1;
                    if (status == 1) {
                        adherenceData.takenReminder += 1;
                    } else {
                        String medicationTime = ReminderUtil.getReadableTimeFromMinutes(adherenceTime);
                        adherenceData.missedReminder.add(medicationTime);
                    }

                } else {
                    adherenceData = new AdherenceMultiData();
                    adherenceData.date = date;
                    // The item keeps the time of the first row of its day; later rows of the same
                    // day do not change it.
                    adherenceData.time = adherenceTime;


                    adherenceData.totalReminder += 1;
                    if (status == 1) {
                        adherenceData.takenReminder += 1;
                    } else {
                        String medicationTime = ReminderUtil.getReadableTimeFromMinutes(adherenceTime);
                        adherenceData.missedReminder.add(medicationTime);
                    }
                    mAdherenceData.add(adherenceData);
                }

            } while (cursor.moveToNext());

            //set graph data
            barGraphValues = new ArrayList<>();
            // Reset here because the callback can run again after a restart; otherwise a previous
            // load's value would remain when the new list is empty.
            overallPercentage = 0;

            int totalReminder = 0;
            int takenReminder = 0;
            // At this point every item still has the default view type 0, TYPE_ROW, because the
            // header and graph items are inserted later, so each day contributes one bar.
            for (int i = 0; i < mAdherenceData.size(); i++) {
                AdherenceMultiData adherence = mAdherenceData.get(i);
                if (adherence.mViewType == AdherenceMultiDayAdapter.TYPE_ROW) {

                    takenReminder += adherence.takenReminder;
                    totalReminder += adherence.totalReminder;

                    //taken / total
                    int p = getPercentage(adherence.takenReminder, adherence.totalReminder);
                    barGraphValues.add(p);
                }
            }
            // The overall figure is the sum taken over the sum scheduled, not the average of the
            // daily bars. For example, days 1/2 (50) and 3/3 (100) give 4/5 = 80.
            if (barGraphValues.size() > 0) {
                overallPercentage = getPercentage(takenReminder, totalReminder);
            }

            // If either parse fails, these defaults remain: both months stay "", which compares
            // equal, so the label falls into the same-month form with 0 for any missing day.
            int endDtm = 0, startDtm = 0;
            String endMonth = "", startMonth = "";
            try {
                Date endDateTime = dayDateFormat.parse(endDate);
                //convert to readable date
                endDateTime = headingDateFormat.parse(headingDateFormat.format(endDateTime));
                endMonth = new SimpleDateFormat("MMM").format(endDateTime);
                endDtm = endDateTime.getDate();

                Date startDateTime = dayDateFormat.parse(startDate);
                //convert to readable date
                startDateTime = headingDateFormat.parse(headingDateFormat.format(startDateTime));
                startMonth = new SimpleDateFormat("MMM").format(startDateTime);
                startDtm = startDateTime.getDate();


            } catch (ParseException e) {
                LogUtils.logException(e);
            }

            //set performance header text
            if (startMonth.equals(endMonth)) {//same month
                performanceText = getResources().getString(R.string.performance_from) + " " + startDtm + "-" + endDtm + " " + startMonth;

            } else {
                performanceText = getResources().getString(R.string.performance_from) + " " + startDtm + " " + startMonth + "-" + endDtm + " " + endMonth;
            }

            //Add Report Header
            if (mAdherenceData.size() > 0) {
                AdherenceMultiData reportHeader = new AdherenceMultiData();
                reportHeader.mViewType = AdherenceMultiDayAdapter.TYPE_HEADER;
                // The label depends on the number of days that have records, not on the requested
                // range: seven or fewer days gives the weekly text, and more gives the monthly
                // text.
                if (mAdherenceData.size() <= 7) {
                    reportHeader.msg = getResources().getString(R.string.weekly_report);
                } else {
                    reportHeader.msg = getResources().getString(R.string.monthly_report);
                }
                // The header goes to index 0 first and the graph then goes in front of it, so the
                // final order is graph, header, then the day rows.
                mAdherenceData.add(0, reportHeader);
            }

            //Add graph data at 1st position
            if (mAdherenceData.size() > 0) {
                AdherenceMultiData multiData = new AdherenceMultiData();
                multiData.mViewType = AdherenceMultiDayAdapter.TYPE_GRAPH;
                mAdherenceData.add(0, multiData);
            }

            // Binding that follows reads overallPercentage, barGraphValues, performanceText and
            // the date formats, all assigned above.
            adapter.setData(mAdherenceData);

        } else {
            //no data
            dataContainer.setVisibility(View.GONE);
            noReminderContainer.setVisibility(View.VISIBLE);

            Resources resources = getResources();
            // reminderDay 3 picks the 30-day period text; every other value picks the 7-day text.
            String period = (reminderDay == 3)
                    ? resources.getString(R.string.past_days_30) : resources.getString(R.string.past_days_7);
            String message;
            // A specific reminder gets the first error message and the all-reminders case gets the
            // second, each followed by " in " and the period.
            if (!TextUtils.isEmpty(reminderId)) {
                message = resources.getString(R.string.error_msg_adherence1) + " in " + period;
            } else {
                message = resources.getString(R.string.error_msg_adherence2) + " in " + period;
            }
            noReminderMessage.setText(message);

        }
    }


    /**
     * Nothing needs releasing, because onLoadFinished copies the cursor values into
     * AdherenceMultiData objects and the adapter never holds the cursor.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }


    /**
     * One list item: day rows use date, time, the counts and missed times; the header uses msg;
     * the graph item uses none of these. mViewType defaults to 0, which is TYPE_ROW.
     */
    private static class AdherenceMultiData {
        //row
        String date = "";
        int time;

        //header
        String msg = "";

        //number of reminder schedules
        int totalReminder = 0;

        //number reminders taken
        int takenReminder = 0;

        //holds the list missed reminders
        ArrayList<String> missedReminder = new ArrayList<>();

        //viewType
        int mViewType = 0;
    }


    //calculate percentage
    private static int getPercentage(int taken, int total) {

        int percentage = 0;
        if (total > 0) {
            float percentageFloat = (float) taken / (float) total;
            if (percentageFloat > 0) {
                percentage = (int) (percentageFloat * 100);
            }
        }
        return percentage;
    }


    /**
     * As a non-static inner class it reads the fragment's fields and resources directly, including
     * overallPercentage, barGraphValues, performanceText, the date formats and reminderId.
     */
    public final class AdherenceMultiDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        static final int TYPE_ROW = 0;
        static final int TYPE_HEADER = 1;
        static final int TYPE_GRAPH = 2;
        private ArrayList<AdherenceMultiData> mAdherenceData;

        public AdherenceMultiDayAdapter() {
        }

        /**
         * Keeps the given list by reference and redraws everything, so the graph and header pick
         * up the fragment fields set just before this call.
         */
        public void setData(ArrayList<AdherenceMultiData> mAdherenceData) {
            this.mAdherenceData = mAdherenceData;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // RecyclerView only asks for positions below getItemCount, which is 0 while the list
            // is null, so this is never reached before setData.
            return mAdherenceData.get(position).mViewType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Any type other than header or graph, including the default 0, is inflated as a day
            // row.
            if (viewType == TYPE_HEADER) {
                //header
                View headerView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_adherence_header, parent, false);
                return new HeaderViewHolder(headerView);

            } else if (viewType == TYPE_GRAPH) {
                //graph
                View graphView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_adherence_graph_multi_day, parent, false);
                return new GraphViewHolder(graphView);

            } else {
                //row
                View rowView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_adherence_row_multiday, parent, false);
                return new RowViewHolder(rowView);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AdherenceMultiData data = mAdherenceData.get(position);
            int viewType = holder.getItemViewType();

            if (viewType == TYPE_HEADER) {
                HeaderViewHolder vh = (HeaderViewHolder) holder;
                vh.txtTime.setText(data.msg);
                // The header background is set again on each bind, because holders are recycled.
                vh.itemContainer.setBackgroundColor(getResources().getColor(R.color.pale_grey));


            } else if (holder.getItemViewType() == TYPE_GRAPH) {
                GraphViewHolder vh = (GraphViewHolder) holder;

                // Each bind sets the value and starts a new 800 ms animation, so scrolling the
                // graph back into view replays it.
                vh.circularGraph.setValue(overallPercentage);

                CircleAngleAnimation animation = new CircleAngleAnimation(vh.circularGraph, overallPercentage);
                animation.setDuration(800);
                vh.circularGraph.startAnimation(animation);

                // The primary message appears only at 80 percent or above and is hidden otherwise,
                // which also clears it from a recycled holder.
                if (overallPercentage >= 80) {
                    vh.txtPrimaryMsg.setVisibility(View.VISIBLE);
                    vh.txtPrimaryMsg.setText(getResources().getString(R.string.primary_msg_adherence_80));
                } else {
                    vh.txtPrimaryMsg.setVisibility(View.GONE);
                }

                vh.barGraph.setBarGraph(barGraphValues);
                vh.txtHeader.setText(performanceText);

            } else {
                RowViewHolder vh = (RowViewHolder) holder;

                String date = "";
                try {
                    //convert to readable date
                    date = headingDateFormat.format(dayDateFormat.parse(data.date));
                } catch (ParseException e) {
                    LogUtils.logException(e);
                }

                vh.txtHeading.setText(date);

                // Hidden first so that a recycled holder does not keep another day's missed-dose
                // text when this day has none.
                vh.txtSubheading.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(getReminderMsg(data.missedReminder))) {
                    vh.txtSubheading.setVisibility(View.VISIBLE);
                    vh.txtSubheading.setText(getReminderMsg(data.missedReminder));
                }

                // Uses the same truncating calculation as the bar graph, so a row's number matches
                // its bar.
                int percentage = getPercentage(data.takenReminder, data.totalReminder);

                vh.txtPercentage.setText(getString(R.string.percentage_placeholder, percentage));

                vh.txtPercentage.setTextColor(getResources().getColor(PhrUtils.getColorForPercentage(percentage)));

                // A new listener is set on every bind and captures this row's data, so a recycled
                // holder opens the day it currently shows.
                vh.itemContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("reminder_id", reminderId);

                        // These two timestamps mark the start of today and of the next day; they
                        // are compared only when the row's date differs from today's "yyyy-MM-dd"
                        // string.
                        long currTime = com.priridex.fabric.phr.misc.PhrUtils.getDayStartingTimeStamp(new Date().getTime(), 0);
                        long nextDayTime = com.priridex.fabric.phr.misc.PhrUtils.getDayStartingTimeStamp(new Date().getTime(), 1);
                        String todayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

                        // Today's row always gets reminder_day 0. Any other row gets 0 only if its
                        // stored time falls in the today interval, and 4 otherwise.
                        if (!data.date.equals(todayDate)) {

                            if (data.time >= currTime && data.time < nextDayTime) {
                                bundle.putInt("reminder_day", 0);
                            } else {
                                bundle.putInt("reminder_day", 4);//past dates adherence are not modifiable
                            }
                        } else {
                            bundle.putInt("reminder_day", 0);
                        }

                        // The row's "yyyy-MM-dd" date is passed on, and the report activity builds
                        // its title from it.
                        bundle.putString("date_time", data.date);
                        Intent adherenceIntent = new Intent(getActivity(), AdherenceReportActivity.class);
                        adherenceIntent.putExtras(bundle);
                        startActivity(adherenceIntent);
                    }
                });


            }

        }


        @Override
        public int getItemCount() {
            // Returns 0 until setData has been called, which keeps the other adapter methods from
            // touching a null list.
            return mAdherenceData == null ? 0 : mAdherenceData.size();
        }


        /**
         * Shows at most the first two missed times, joined by a comma, with a plural dosage word
         * for that count, and appends a count of the rest. For example, missed times t1, t2 and t3
         * give "<missed> t1,t2 <dosage for 2> <and> 1 <more>". An empty list gives "", which keeps
         * the subheading hidden.
         */
        private String getReminderMsg(ArrayList<String> times) {
            String result = "";
            int timeCount = 0;
            if (times.size() > 0) {
                String timesStr = "";
                for (int i = 0; i < 2; i++) {//show first 2 missed reminders
                    if (i < times.size()) {
                        if (i != 0) {//no comma before 1st element
                            timesStr += ",";
                        }
                        timesStr += times.get(i);
                        timeCount++;

                    } else {
                        break;
                    }
                }

                // timeCount is 1 or 2 here, so the plural form follows the number of times
                // actually listed.
                String quality = getResources().getQuantityString(R.plurals.dosage, timeCount);
                String missed = getResources().getString(R.string.missed);
                result = missed + " " + timesStr + " " + quality;

                //append "+ more"
                int diffMissed = times.size() - timeCount;
                // The remainder is counted against the full list, so five missed times yield "…
                // and 3 more".
                if (diffMissed > 0) {
                    result += " " + getResources().getString(R.string.and) + " " + diffMissed + " " + getResources().getString(R.string.more).toLowerCase();
                }

            }

            return result;
        }


        /**
         * Holds the graph item's header text, the primary message, and the circular and bar
         * graphs, all filled from the fragment fields at bind time.
         */
        final class GraphViewHolder extends RecyclerView.ViewHolder {
            TextView txtHeader;
            TextView txtPrimaryMsg;
            CircularGraph circularGraph;
            BarGraph barGraph;

            public GraphViewHolder(View itemView) {
                super(itemView);
                this.txtHeader = itemView.findViewById(R.id.txt_header);
                this.txtPrimaryMsg = itemView.findViewById(R.id.txt_msg_primary);
                this.circularGraph = itemView.findViewById(R.id.circular_graph);
                this.barGraph = itemView.findViewById(R.id.bar_graph);
            }
        }


        /**
         * The header item shows the weekly or monthly report label in its time view, and its
         * container receives the background color.
         */
        final class HeaderViewHolder extends RecyclerView.ViewHolder {
            private TextView txtTime;
            private View itemContainer;

            public HeaderViewHolder(View itemView) {
                super(itemView);
                this.txtTime = itemView.findViewById(R.id.time);
                this.itemContainer = itemView.findViewById(R.id.item_container);
            }
        }


        /**
         * A day row holds the date heading, the missed-dose subheading, the percentage and the
         * clickable container.
         */
        final class RowViewHolder extends RecyclerView.ViewHolder {
            private TextView txtHeading;
            private TextView txtSubheading;
            private TextView txtPercentage;
            private View itemContainer;

            public RowViewHolder(View itemView) {
                super(itemView);
                this.txtHeading = itemView.findViewById(R.id.heading);
                this.txtSubheading = itemView.findViewById(R.id.sub_heading);
                this.txtPercentage = itemView.findViewById(R.id.percentage);
                this.itemContainer = itemView.findViewById(R.id.item_container);
            }
        }

    }

}
