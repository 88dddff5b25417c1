package com.priridex.fabric.phr.records;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.phr.model.newtimeline.NewRecord;
import com.priridex.phr.records.entity.MedicineEntity;
import com.priridex.phr.records.entity.PrescriptionEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Shows one prescription record, loaded by record_id from NewRecord, as doctor, clinic, date and a
 * list of medicines.
 */
public class RayPrescriptionFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    public static final String TAG = "RayPrescriptionFragment";
    public String objectIdentifier;
    public TextView doctorName;
    public TextView clinicName;
    public ListView rxListView;
    public RxAdapter adapter;
    public TextView rxDate;
    /**
     * Display format: day, short month, year and 12-hour time with AM/PM, in the default locale
     * and time zone.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm a");
    /**
     * Starts empty so getTimeDiff always gets a string; before the record loads, parsing fails, is
     * logged, and the start falls back to now.
     */
    public String createdOn = "";

    public static void show(FragmentManager fragmentManager, Bundle args) {
        // Looks up by TAG so a fragment restored after recreation is reused instead of stacking a
        // second one; args only reach a new instance.
        RayPrescriptionFragment rayPrescriptionFragment = (RayPrescriptionFragment) fragmentManager.findFragmentByTag(TAG);
        if (rayPrescriptionFragment == null) {
            rayPrescriptionFragment = new RayPrescriptionFragment();

            rayPrescriptionFragment.setArguments(args);

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, rayPrescriptionFragment, TAG);
            transaction.commit();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rx, container, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getArguments();
        }
        // Read on every creation, including restore, because the fragment keeps its arguments.
        Bundle arguments = getArguments();
        if (arguments != null) {
            objectIdentifier = arguments.getString("object_identifier");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        doctorName = view.findViewById(R.id.tv_doc_name);
        clinicName = view.findViewById(R.id.clinic_name);
        rxListView = view.findViewById(R.id.rx_list_view);
        adapter = new RxAdapter();
        rxListView.setAdapter(adapter);
        rxDate = view.findViewById(R.id.rx_date);
        LinearLayout linear_main_rx = view.findViewById(R.id.linear_main_rx);
        // The 35 is converted from dp to pixels; these params replace whatever the layout set on
        // linear_main_rx, leaving only a bottom margin.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, margin);
        linear_main_rx.setLayoutParams(layoutParams);
        linear_main_rx.requestLayout();
        // The query only starts while the host activity is alive and the fragment is attached.
        if (CentralUtils.isActivityAlive(getActivity()) && isAdded()) {
            Loader<Cursor> loader = getLoaderManager().getLoader(0);
            // A missing or reset loader is created; an existing one is restarted so the newly
            // created views are filled again.
            if (loader == null || loader.isReset()) {
                getLoaderManager().initLoader(0, null, this);
            } else {
                getLoaderManager().restartLoader(0, null, this);
            }
        }
    }

    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // A null objectIdentifier becomes the text "null" through String.valueOf.
        return CursorUtils.newCursorLoader(getContext(), NewRecord.CONTENT_URI, null,
                "record_id=?", new String[]{String.valueOf(objectIdentifier)}, null);
    }

    @Override
    public final void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Results that arrive after detaching are dropped so no views are touched.
        if (CentralUtils.isActivityAlive(getActivity()) && isAdded()) {
            if (data != null && data.getCount() != 0) {
                if (data != null && data.moveToFirst()) {
                    // Only the first row is used; its "detail" column holds the whole
                    // prescription, parsed by Gson into a PrescriptionEntity. A null result leaves
                    // the screen unchanged.
                    PrescriptionEntity entity = (PrescriptionEntity) new Gson().fromJson(data.getString(data.getColumnIndex("detail")), PrescriptionEntity.class);
                    if (entity != null) {
                        doctorName.setText(entity.doctor_name);
                        clinicName.setText(entity.clinic_name);
                        createdOn = entity.created_on;
                        try {
                            // created_on is read as "yyyy-MM-dd HH:mm:ss" in the record's
                            // source_timezone, then shown in the device zone. Locale.US keeps
                            // parsing independent of the device language.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                            dateFormat.setTimeZone(TimeZone.getTimeZone(entity.source_timezone));
                            Date date = dateFormat.parse(entity.created_on);
                            String displayDate = this.dateFormat.format(date);
                            rxDate.setText(displayDate);
                        } catch (ParseException e) {
                            LogUtils.logException(e);
                        }
                        // The adapter takes the entity's list itself; it must be non-null because
                        // getCount calls size().
                        adapter.medicines = entity.details;
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public final void onLoaderReset(Loader<Cursor> loader) {

    }

    /**
     * Backs the medicine list. getItem and getItemId return null and 0 for every row, so only
     * getView's position is meaningful.
     */
    public final class RxAdapter extends BaseAdapter {

        public ArrayList<MedicineEntity> medicines;

        public RxAdapter() {
            this.medicines = new ArrayList<>();
        }

        @Override
        public final int getCount() {
            return medicines.size();
        }

        @Override
        public final Object getItem(int position) {
            return null;
        }

        @Override
        public final long getItemId(int position) {
            return 0;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            View v;
            ViewHolder holder;
            // Rows are recycled, and the ViewHolder in the tag saves repeated findViewById calls.
            if (convertView == null) {
                v = LayoutInflater.from(getActivity()).inflate(R.layout.rx_list_item, parent, false);
                holder = new ViewHolder();
                holder.drugName = v.findViewById(R.id.tv_drug_name);
                holder.drugDose = v.findViewById(R.id.tv_drug_dose);
                holder.quantityTotal = v.findViewById(R.id.drug_quantity_total);
                holder.quantityInDay = v.findViewById(R.id.drug_quantity_in_day);
                holder.drugTime = v.findViewById(R.id.drug_time);
                holder.dayTime = v.findViewById(R.id.drug_day_time);
                holder.instruction = v.findViewById(R.id.drug_instruction);
                v.setTag(holder);
            } else {
                holder = (RxAdapter.ViewHolder) convertView.getTag();
                v = convertView;
            }

            MedicineEntity medicine = medicines.get(position);
            holder.drugName.setText(medicine.drug_name);
            holder.quantityInDay.setText(medicine.drug_type);

            int durationInDays = medicine.duration;

            // The dose shows only when dosage is non-empty and not "0" and a unit is present.
            // Otherwise it is hidden so a recycled row drops an old dose.
            if (!TextUtils.isEmpty(medicine.dosage) && !medicine.dosage.equals("0") && !TextUtils.isEmpty(medicine.dosage_unit)) {
                holder.drugDose.setText(getString(R.string.dosage, medicine.dosage, medicine.dosage_unit));
                holder.drugDose.setVisibility(View.VISIBLE);
            } else
                holder.drugDose.setVisibility(View.GONE);

            int resId = PhrUtils.getDosesUnitResources(medicine.duration_unit);

            // Days left are counted from the record's creation time, not from when the list is
            // viewed.
            int daysLeft = getTimeDiff(createdOn, durationInDays, medicine.duration_unit);
            // A zero duration shows not_mention. Otherwise the total is shown, with a days-left
            // count added only while days remain.
            if (durationInDays == 0)
                holder.quantityTotal.setText(
                        getString(R.string.duration_placeholder, getString(R.string.duration_text), getString(R.string.not_mention))
                );
            else {
                if (daysLeft == 0)
                    holder.quantityTotal.setText(
                            getString(R.string.duration_placeholder, getString(R.string.duration_text),
                                    getResources().getQuantityString(resId, durationInDays, durationInDays))
                    );
                else
                    holder.quantityTotal.setText(
                            getString(R.string.duration_placeholder, getString(R.string.duration_text),
                                    getResources().getQuantityString(resId, durationInDays, durationInDays) +
                                            " " + getResources().getQuantityString(R.plurals.dose_days_left, daysLeft, daysLeft))
                    );
            }

            String timeDose = "";

            // Each flag counts only when it equals 1; with both set the text is before_food, then
            // after_food, joined by ", ".
            if (medicine.before_food == 1)
                timeDose = getString(R.string.before_food);

            if (medicine.after_food == 1) {
                if (!TextUtils.isEmpty(timeDose))
                    timeDose += ", ";

                timeDose += getString(R.string.after_food);
            }

            if (TextUtils.isEmpty(timeDose))
                holder.drugTime.setText(
                        getString(R.string.notes_placeholder, getString(R.string.note_text), getString(R.string.not_mention))
                );
            else
                holder.drugTime.setText(
                        getString(R.string.notes_placeholder, getString(R.string.note_text), timeDose)
                );

            // Empty frequency and instruction fall back to not_mention, like the food note.
            String dayDose = medicine.display_frequency;
            if (TextUtils.isEmpty(dayDose))
                holder.dayTime.setText(
                        getString(R.string.dosage_placeholder, getString(R.string.dosage_text), getString(R.string.not_mention))
                );
            else
                holder.dayTime.setText(
                        getString(R.string.dosage_placeholder, getString(R.string.dosage_text), dayDose)
                );

            String instruction = medicine.instruction;
            if (TextUtils.isEmpty(instruction))
                holder.instruction.setText(
                        getString(R.string.drug_instruction_placeholder, getString(R.string.instructions_text), getString(R.string.not_mention))
                );
            else
                holder.instruction.setText(getString(R.string.drug_instruction_placeholder, getString(R.string.instructions_text), instruction));

            return v;
        }

        public final class ViewHolder {

            public TextView drugName;
            public TextView drugDose;
            public TextView quantityTotal;
            public TextView quantityInDay;
            public TextView drugTime;
            public TextView dayTime;
            public TextView instruction;

        }
    }

    // This method provides the difference in number of days
    public final int getTimeDiff(String createdOn, int duration, String duration_unit) {
        // Whole days left in a course that began at createdOn. Example: 1 week(s) gives 7 days.
        // The end is start + 8 days, because the extra day counts the start day. After 2.5 days
        // have passed, 5.5 remain, which shows as 5. The result is never below 0.
        int days;
        Calendar current = Calendar.getInstance(Locale.US);
        Calendar start = Calendar.getInstance(Locale.US);
        try {
            // If parsing fails, start keeps the current time, so the full course counts as
            // remaining.
            Date date = TimeUtils.DATE_FORMAT.parse(createdOn);
            start.setTime(date);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        // Units must match these strings exactly. A month is taken as 30 days and a year as 365.
        // Any other unit gives 0, so only the extra day is left.
        switch (duration_unit == null ? "" : duration_unit) {
            case "day(s)": {
                days = duration;
                break;
            }
            case "week(s)": {
                days = duration * 7;
                break;
            }
            case "month(s)": {
                days = duration * 30;
                break;
            }
            case "year(s)": {
                days = duration * 365;
                break;
            }
            default:
                days = 0;
        }

        // 86,400,000 ms, the length of one day.
        long one_milli_second = TimeUnit.DAYS.toMillis(1);
        long diff = start.getTimeInMillis() + one_milli_second * days + one_milli_second - current.getTimeInMillis();
        if (diff > 0)
            return (int) ((float) (diff / one_milli_second));
        return 0;
    }
}
