/*
 * Lets the user tag an uploaded proof image with a record type and a date, then uploads it.
 * onCreateView shows the image from the arguments as a downscaled background when one is given,
 * reads the survey id and channel, and looks up the signed-in user's name. The radio group sets
 * mRecordType, and the child DatePickerFragment reports back through onDateSet, which keeps a date
 * only between a fixed lower bound and the end of today. Each of these two handlers enables Done
 * only if the other value is already set. Done runs a FeedbackTask on a new thread, and the
 * ProofUploadListener callbacks dismiss the progress dialog on the UI thread and notify the host
 * activity.
 */
package com.priridex.fabric.doctor.feedback;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.priridex.fabric.R;
import com.priridex.fabric.core.model.LoginData;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.doctor.feedback.interfaces.FeedbackUploadProofListener;
import com.priridex.fabric.doctor.feedback.utils.FeedbackService;
import com.priridex.fabric.doctor.feedback.utils.ProofUploadHelper;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.phr.client.ProofRecord;
import com.priridex.phr.misc.PhrUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class TagProofFragment extends Fragment implements
        View.OnClickListener,
        DatePickerDialog.OnDateSetListener,
        RadioGroup.OnCheckedChangeListener,
        ProofUploadHelper.ProofUploadListener {
    /**
     * Argument key for the proof image file path; the same key is read for the background and for
     * the ProofRecord that gets uploaded.
     */
    public static final String IMAGE_PATH = "image_path";
    public View mDateContainer;
    public TextView mAppointmentDate;
    public View mDoneButton;
    public int mSurveyId;
    public String mFeedbackChannel;
    /**
     * Null until a radio button is picked; onDateSet uses this to decide whether Done is enabled.
     */
    public PhrUtils.RECORD_TYPE mRecordType;
    /**
     * Set only by onDateSet when the picked day is in range; otherwise it keeps its previous
     * value, or null.
     */
    public Date mSelectedDate;
    /**
     * Used only to parse the fixed lower bound in onDateSet. Locale.US keeps the parsing
     * independent of the device locale.
     */
    public final SimpleDateFormat mDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    public final SimpleDateFormat mDateFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.US);
    public MaterialProgressDialog mProgressDialog;
    public FeedbackService mFeedbackService;
    public String mUserName;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tag_proof, container, false);
        // getArguments() must be non-null here. The image path is optional and only adds the
        // background.
        if (getArguments().containsKey(IMAGE_PATH)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // An inSampleSize of 2 halves each dimension, so a 4000x3000 photo decodes as
            // 2000x1500 and needs a quarter of the memory.
            options.inSampleSize = 2;
            Bitmap decodeFile = BitmapFactory.decodeFile(getArguments().getString(IMAGE_PATH), options);
            BitmapDrawable d = new BitmapDrawable(getResources(), decodeFile);

            ImageView backGroundImage = rootView.findViewById(R.id.iv_background);

            backGroundImage.setBackground(d);
        }

        // These are the same key strings the activity puts into the upload proof fragment's
        // arguments; a missing survey id reads as 0.
        mFeedbackChannel = getArguments().getString("key_feedback_channel");
        mSurveyId = getArguments().getInt("key_survey_id");
        mDateContainer = rootView.findViewById(R.id.cl_date);
        mAppointmentDate = rootView.findViewById(R.id.tv_appointment_date);
        mDoneButton = rootView.findViewById(R.id.btn_done);
        // Done starts disabled, and only onDateSet and onCheckedChanged enable it.
        mDoneButton.setEnabled(false);
        mDoneButton.setOnClickListener(this);
        mDateContainer.setOnClickListener(this);
        RadioGroup rgProofType = rootView.findViewById(R.id.rg_proof_type);
        rgProofType.setOnCheckedChangeListener(this);

        mProgressDialog = new MaterialProgressDialog(getActivity());
        mProgressDialog.setMessage("Uploading, Please wait...");

        // Builds a Retrofit client with Gson conversion and RxJava 2 call adapters. The host is
        // resolved through BackendHost.url, and the FeedbackService created from the client is
        // kept in mFeedbackService.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(com.priridex.fabric.core.network.BackendHost.url("https://www.healthcare.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        mFeedbackService = retrofit.create(FeedbackService.class);

        String[] projection = {"name"};
        String selection = "user_id=?";
        // Looks up the name column of the LoginData row whose user_id equals the stored
        // login_user_id preference.
        String[] selectionArgs = {PreferenceUtils.getStringPrefs(getActivity(), "login_user_id", "")};
        Cursor cursor = getActivity().getContentResolver().query(LoginData.CONTENT_URI, projection, selection, selectionArgs, null);

        // With no matching row, mUserName stays null; the cursor is closed in either case.
        if (null != cursor && cursor.getCount() > 0) {
            cursor.moveToFirst();
            mUserName = cursor.getString(cursor.getColumnIndex("name"));
        }
        if (null != cursor) {
            cursor.close();
        }

        return rootView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_date:
                showDatePickerDialog();
                break;

            case R.id.btn_done:
                // The dialog is shown before the worker starts and is dismissed only by the upload
                // callbacks below.
                mProgressDialog.show();
                final ProofRecord record = new ProofRecord(getArguments().getString(IMAGE_PATH), mRecordType, mSelectedDate);
                // The upload runs on a plain new thread with this fragment passed in; the
                // callbacks below post their UI work with runOnUiThread.
                Thread t = new Thread(new FeedbackTask(0, this, record));
                t.start();
                break;
        }
    }


    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The date is being set in this call, so Done depends only on whether a record type was
        // already chosen. Whether this date is actually kept is decided further down.
        mDoneButton.setEnabled(mRecordType != null);
        // creating the min date
        Calendar tmpCalendar = Calendar.getInstance();
        int maxYear = tmpCalendar.get(Calendar.YEAR);
        int maxMonth = tmpCalendar.get(Calendar.MONTH);
        int maxDay = tmpCalendar.get(Calendar.DAY_OF_MONTH);

        Date minDate = null;
        // The lower bound comes from the literal. If parsing fails, the fallback is midnight, in
        // the device zone, of the day that contains the epoch instant.
        try {
            minDate = mDateTimeFormat.parse("1971-01-01 00:00:00");
        } catch (ParseException e) {
            LogUtils.logException(e);
            tmpCalendar = Calendar.getInstance();
            tmpCalendar.setTimeInMillis(0);
            tmpCalendar.set(Calendar.HOUR_OF_DAY, 0);
            tmpCalendar.set(Calendar.MINUTE, 0);
            tmpCalendar.set(Calendar.SECOND, 0);
            minDate = tmpCalendar.getTime();
        }

        // creating the max date
        tmpCalendar = Calendar.getInstance();
        // Starting from epoch millis and setting only the date keeps the epoch instant's time of
        // day in the device zone. The setters below then make the upper bound 23:59:59 today.
        tmpCalendar.setTimeInMillis(0);
        tmpCalendar.set(maxYear, maxMonth, maxDay);
        Date maxDate = tmpCalendar.getTime();

        maxDate.setHours(23);
        maxDate.setMinutes(59);
        maxDate.setSeconds(59);

        tmpCalendar = Calendar.getInstance();
        tmpCalendar.setTimeInMillis(0);
        // DatePicker months are 0-based like Calendar's, so month is passed through unchanged. The
        // picked day gets the epoch time of day, so today always fits under the 23:59:59 bound.
        // For example, choosing today in a UTC+5:30 zone gives 05:30:00 today, which is accepted.
        tmpCalendar.set(year, month, dayOfMonth);
        Date selectedDate = tmpCalendar.getTime();

        // Both bounds are inclusive. A date outside them is ignored with no message, and
        // mSelectedDate and the label stay unchanged.
        if ((selectedDate.compareTo(maxDate)) <= 0 && (selectedDate.compareTo(minDate)) >= 0) {
            mSelectedDate = selectedDate;
            mAppointmentDate.setText(mDateFormat.format(selectedDate));
            return;
        }
    }

    public void showDatePickerDialog() {
        // The dialog is shown through the child fragment manager, so DatePickerFragment's
        // getParentFragment() is this fragment and receives onDateSet. The arguments bundle is
        // empty, so the dialog's appointment_time lookup yields 0.
        DatePickerFragment f = new DatePickerFragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        f.show(getChildFragmentManager(), "datePicker");
    }

    @Override
    public void onProofUploaded() {
        // If the activity is gone, the dialog is left as it is and the host is not told.
        if (CentralUtils.isActivityAlive(getActivity())) {
            // The host activity must implement FeedbackUploadProofListener for this cast;
            // PostFeedBackActivity does.
            getActivity().runOnUiThread(() -> {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
                ((FeedbackUploadProofListener) getActivity()).onProofUploaded();
            });
        }

    }

    @Override
    public void onProofUploadFailed(int eventId, String exceptionMessage) {
        // Captures the activity once, so the lambda uses the same instance that was checked as
        // alive.
        final FragmentActivity activity = getActivity();
        if (!CentralUtils.isActivityAlive(activity)) {
            return;
        }
        activity.runOnUiThread(() -> {
            // The host's onUploadFailed runs only inside this null check; onCreateView sets
            // mProgressDialog before Done can start an upload.
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                ((FeedbackUploadProofListener) activity).onUploadFailed();
            }
        });
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        // The record type is being set in this call, so Done is enabled only if a date was already
        // accepted. Ids other than the three buttons leave mRecordType unchanged.
        mDoneButton.setEnabled(mSelectedDate != null);
        switch (checkId) {
            case R.id.rb_bill:
                mRecordType = PhrUtils.RECORD_TYPE.INVOICE;
                break;

            case R.id.rb_prescription:
                mRecordType = PhrUtils.RECORD_TYPE.PRESCRIPTION;
                break;

            case R.id.rb_report:
                mRecordType = PhrUtils.RECORD_TYPE.REPORT;
                break;
        }
    }

    /**
     * Date dialog whose listener is the parent fragment, so picked dates reach
     * TagProofFragment.onDateSet.
     */
    public static class DatePickerFragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // A missing appointment_time reads as 0, which selects the branch that parses the
            // literal. The value ends up in maxTime, which becomes the picker's minimum date.
            Long timeInMillis = getArguments().getLong("appointment_time");
            Date maxTime = null;
            if (0L == timeInMillis) {
                final DateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                try {
                    maxTime = dateFormatter.parse("1971-01-01 00:00:00");
                } catch (ParseException e) {
                    LogUtils.logException(e);
                    Calendar tmpCalendar = Calendar.getInstance();
                    // Fallback if parsing fails: the epoch instant with its hour, minute and
                    // second fields set to 0.
                    tmpCalendar.setTimeInMillis(timeInMillis);
                    tmpCalendar.set(Calendar.HOUR, 0);
                    tmpCalendar.set(Calendar.MINUTE, 0);
                    tmpCalendar.set(Calendar.SECOND, 0);
                    maxTime = tmpCalendar.getTime();
                }
            } else {
                // A non-zero appointment_time gives that instant with its hour, minute and second
                // fields set to 0 as the lower bound.
                Calendar tmpCalendar = Calendar.getInstance();
                tmpCalendar.setTimeInMillis(timeInMillis);
                tmpCalendar.set(Calendar.HOUR, 0);
                tmpCalendar.set(Calendar.MINUTE, 0);
                tmpCalendar.set(Calendar.SECOND, 0);
                maxTime = tmpCalendar.getTime();
            }


            // The picker first opens on the epoch day; updateDate below moves it to today before
            // the dialog is shown.
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(0);
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (DatePickerDialog.OnDateSetListener) getParentFragment(), year, month, day);
            // Back can dismiss the dialog, but a touch outside it cannot.
            datePickerDialog.setCanceledOnTouchOutside(false);
            datePickerDialog.setCancelable(true);
            datePickerDialog.getDatePicker().setMinDate(maxTime.getTime());

            Calendar tmpCalendar = Calendar.getInstance();
            // The upper bound is the end of today, so future days cannot be picked; the same
            // calendar supplies today's year, month and day for updateDate.
            Date maxDate = tmpCalendar.getTime();
            maxDate.setHours(23);
            maxDate.setMinutes(59);
            maxDate.setSeconds(59);

            datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
            datePickerDialog.getDatePicker().updateDate(
                    tmpCalendar.get(Calendar.YEAR),
                    tmpCalendar.get(Calendar.MONTH),
                    tmpCalendar.get(Calendar.DATE)
            );
            datePickerDialog.setTitle("");
            return datePickerDialog;
        }
    }
}
