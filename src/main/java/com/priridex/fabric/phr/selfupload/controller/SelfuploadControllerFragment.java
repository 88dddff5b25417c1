/*
 * Drives a self-upload screen. On first creation it launches a camera, image picker or PDF picker
 * chosen by the type argument. Returned file paths go into a drag-sortable grid adapter that holds
 * at most eight images, and the user sets the record type, date and patient. On upload, onClick
 * builds a record-group row and a record row, sends analytics events and bulk-inserts both rows
 * through BulkInsertQueryHandler. finishWithRecordGroup is the static exit path that stores the
 * group id, notifies observers and starts a local sync. onSaveInstanceState saves the record, the
 * selection flag, the type and the adapter paths, which onCreate and onCreateView restore.
 */
package com.priridex.fabric.phr.selfupload.controller;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.os.AsyncTask;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CustomAsyncQueryHandler;
import com.priridex.fabric.core.utils.DBUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.DialogUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.ImageUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.phr.gallery.SelfUploadGalleryActivity;
import com.priridex.fabric.phr.selfupload.camera.CameraActivity;
import com.priridex.fabric.phr.selfupload.drag.DragSortAdapter;
import com.priridex.fabric.phr.selfupload.misc.FamilyMemberDialogFrgament;
import com.priridex.fabric.phr.selfupload.picker.imagePicker.ImagePicker;
import com.priridex.fabric.phr.selfupload.picker.pdfPicker.PdfPickerActivity;
import com.priridex.fabric.phr.sync.PhrSyncService;
import com.priridex.pel.android.helper.JsonBuilder;
import com.priridex.phr.misc.PhrUtils;
import com.priridex.phr.model.newtimeline.RecordGroup;
import com.priridex.phr.selfupload.model.SelfUploadRecord;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Lets the user pick record images (camera or gallery) or a PDF, set the record type,
 * date and patient, and saves them as a locally added record group that is synced later.
 */

@SuppressWarnings("deprecation")
public class SelfuploadControllerFragment extends Fragment implements View.OnClickListener,
        DatePickerDialog.OnDateSetListener, FamilyMemberDialogFrgament.OnNameSelectedListener {

    /**
     * Tag under which show() places the fragment in its container.
     */
    public static final String TAG = "self upload controller";

    /**
     * Used only by onDateSet to parse the fixed lower bound for selectable dates; it is an
     * instance field and is only touched from the UI thread.
     */
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    /**
     * Formats the record date label shown under the date edit button, both at view creation and
     * after a date is accepted.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.US);

    /**
     * Keys for the saved instance state; ARG_SELF_UPLOAD_TYPE is also read from the fragment
     * arguments in onCreate, with camera as the default.
     */
    private static final String ARG_SELF_UPLOAD_DATA = "arg_self_upload_data";
    private static final String ARG_SELECTION_STATE = "arg_selection_state";
    private static final String ARG_SELECTED_DATA = "arg_selected_data";
    private static final String ARG_SELF_UPLOAD_TYPE = "arg_selfupload_type";
    /**
     * Written into the DatePickerFragment arguments; that fragment reads the same key as a literal
     * string, so the two must stay identical.
     */
    private static final String KEY_APPOINTMENT_TIME = "appointment_time";

    // request codes
    private static final int REQUEST_CODE_IMPORT = 15826;
    /**
     * Request codes let onActivityResult tell which child activity returned; REQUEST_CODE_IMPORT
     * comes back from the gallery preview opened by a thumbnail tap.
     */
    private static final int REQUEST_CAMERA = 15819;
    private static final int REQUEST_PDF = 15830;
    private static final int REQUEST_IMPORT_RECORDS = 15825;

    // self upload types
    private static final int TYPE_CAMERA = 1;
    /**
     * These values pick the launcher in onCreate, the action in AddHolder and the input-source
     * label sent with the analytics event.
     */
    private static final int TYPE_GALLERY_IMAGE = 2;
    private static final int TYPE_PDF = 3;

    // confirmation dialog action ids
    private static final int ACTION_DISCARD = 663;
    /**
     * Compared against the actionId reported to the listener built in showConfirmDialog.
     */
    private static final int ACTION_CANCEL = 418;

    // 20 MB
    private static final long MAX_IMAGE_UPLOAD_CAP = 20971520L;

    /**
     * Extra keys sent to ImagePicker in openImagePicker.
     */
    private static final String FROM_BOTTOM_SHEET = "from_bottom_sheet";
    private static final String GALLERY_PICKER_COUNT = "gallery_picker_count";

    public View rootView;
    public ConfirmationDialogFragment confirmDialog;

    /**
     * Appointment time in milliseconds from the arguments; 0 means none, so today becomes the
     * default date and the earliest allowed date falls back to the fixed lower bound.
     */
    public long appointmentTime;
    /**
     * -1 means no appointment; onCreate sets hasAppointment only when the argument differs from
     * -1.
     */
    public Integer appointmentId = Integer.valueOf(-1);
    public String clinicName;
    public String doctorName;
    public boolean hasAppointment = false;
    /**
     * True while the first picker launched by onCreate is still pending; a non-OK result in that
     * state finishes the host activity, and any OK result clears it.
     */
    public boolean selectionState;

    public View reportButton;
    public View prescriptionButton;
    public View invoiceButton;
    public FrameLayout editDateButton;
    public Button uploadButton;
    public TextView recordDateText;
    public FrameLayout editPatientNameButton;
    public TextView patientNameText;
    public RecyclerView recyclerView;
    public View deleteContainer;
    /**
     * The record being built: type, patient name, year, zero-based month, day, mime type and image
     * list. It is created fresh or restored in onCreate and persisted in onSaveInstanceState.
     */
    public SelfUploadRecord uploadRecord;
    public Toolbar toolbar;
    public View emptyMessageView;

    /**
     * Last album reported by the image picker, sent back with each later picker launch.
     */
    public String album = "";

    public int selfuploadType;
    public RecordAdapter adapter;
    /**
     * Paths restored from saved state; onCreateView replays them into the new adapter, because the
     * adapter itself is recreated with the view.
     */
    public ArrayList<String> selectedData;

    /**
     * Replaces whatever occupies containerId with a new instance that carries the given arguments;
     * commitAllowingStateLoss lets this run even after the host has saved its state.
     */
    public static Fragment show(FragmentManager manager, Bundle bundle, int containerId) {
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment fragment = new SelfuploadControllerFragment();
        fragment.setArguments(bundle);
        transaction.replace(containerId, fragment, TAG);
        transaction.commitAllowingStateLoss();
        return fragment;
    }

    //helper methods
    public Date createDate(int year, int month, int day) {
        // Resetting to the epoch first gives every date built here the same time of day (the
        // epoch's local time), so comparisons among results of createDate depend only on the
        // calendar date.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(0);
        cal.set(year, month, day);
        return cal.getTime();
    }

    public void updatePatientNameText() {
        // When the stored name equals the user's own label, ignoring case, the "you" string is
        // shown instead; the record keeps the original name.
        String patientName = uploadRecord.mPatientName;
        if (uploadRecord.mPatientName.compareToIgnoreCase(getString(R.string.patient_name_user)) == 0)
            patientName = getString(R.string.patient_name_you);
        patientNameText.setText(patientName);
    }

    /**
     * Maps a status code to a message string. Codes outside 1 to 4 leave msg null and show
     * nothing; this class passes only 2, for a missing PDF.
     */
    public void showFileErrorToast(FragmentActivity activity, int status) {
        String msg = null;
        switch (status) {
            case 1:
                msg = getString(R.string.file_not_supported);
                break;
            case 2:
                msg = getString(R.string.file_does_not_exist_string);
                break;
            case 3:
                msg = getString(R.string.file_size_exceeded_five_mb);
                break;
            case 4:
                msg = getString(R.string.image_not_supported);
                break;
        }
        if (msg != null)
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The count caps how many images the picker returns: 8 on the first open, and 8 minus the
     * images already held when the add tile is tapped.
     */
    public void openImagePicker(int galleryPickerCount, boolean fromBottomSheet) {
        Intent launchIntent = new Intent(getActivity(), ImagePicker.class);
        launchIntent.putExtra(GALLERY_PICKER_COUNT, galleryPickerCount);
        launchIntent.putExtra(FROM_BOTTOM_SHEET, fromBottomSheet);
        launchIntent.putExtra("album", album);
        startActivityForResult(launchIntent, REQUEST_IMPORT_RECORDS);
    }

    /**
     * Selects exactly the button that matches the type and clears the other two.
     */
    public void updateTypeSelection(PhrUtils.RECORD_TYPE newType) {
        reportButton.setSelected(newType == PhrUtils.RECORD_TYPE.REPORT);
        invoiceButton.setSelected(newType == PhrUtils.RECORD_TYPE.INVOICE);
        prescriptionButton.setSelected(newType == PhrUtils.RECORD_TYPE.PRESCRIPTION);
    }

    /**
     * False before onCreateView has built the adapter, and false when only the add tile remains,
     * because getData skips non-preview nodes.
     */
    public boolean isDataToSave() {
        return adapter != null ? adapter.getData().size() > 0 : false;
    }

    /**
     * Static and handed the fragment explicitly, so it can run from a callback that holds no
     * implicit reference. It returns without effect if the activity is no longer alive.
     */
    public static void finishWithRecordGroup(final SelfuploadControllerFragment _this, final String recordGroupId) {
        if (!CentralUtils.isActivityAlive(_this.getActivity()))
            return;
        PreferenceUtils.set(_this.getActivity(),
                "last_added_record_group_id", recordGroupId);

        _this.getActivity().setResult(Activity.RESULT_OK);
        // The third argument asks for a network sync along with notifying observers of the
        // group-record join URI; the local sync service is then started on the application context
        // so it outlives this activity.
        _this.getActivity().getContentResolver().notifyChange(RecordGroup.CONTENT_GROUP_RECORD_JOIN_URI, null, true);
        PhrSyncService.startLocalSelfUploadRecordSync(_this.getActivity().getApplicationContext(), false, null);
        _this.getActivity().finish();
    }


    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are processed; data is dereferenced without a null check, so each
        // child activity must return an intent with an OK result.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA:
                    // The camera result's URI path is treated as a local file path, and its length
                    // is checked against the cap. A 25 MB photo shows the snackbar and is not
                    // added, while a 3 MB photo is inserted before the add tile.
                    Uri mImageUri = data.getData();
                    //Validate image size
                    File f = new File(mImageUri.getPath());
                    long storageSize = f.length();
                    if (storageSize > MAX_IMAGE_UPLOAD_CAP) {
                        DialogUtils.showSnackBarDefault(getString(R.string.file_size_exceeded_twenty_mb), getView(), getActivity(), getResources().getColor(R.color.black_1), getResources().getColor(R.color.white), false);
                    } else {
                        adapter.addData(mImageUri.getPath());
                        // setMsg reevaluates whether the limit message should be visible now that
                        // the count has changed.
                        adapter.setMsg();
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case REQUEST_PDF:
                    // The PDF picker's URI string is used directly as a file path; an empty string
                    // or a missing file both show the "does not exist" toast, and an existing file
                    // replaces any current items through addPdf.
                    String pdfPath = data.getData().toString();
                    if (!TextUtils.isEmpty(pdfPath)) {
                        File file = new File(pdfPath);
                        if (file.exists())
                            adapter.addPdf(file.toString());
                         else
                            showFileErrorToast(getActivity(), 2);

                    } else
                        showFileErrorToast(getActivity(), 2);

                    break;
                case REQUEST_IMPORT_RECORDS:
                    // Copying and resizing the picked images is moved off the UI thread; the task
                    // adds its results to the adapter when it finishes.
                    new ImportPhotosTask().execute(new Intent[]{data});
                    break;
                case REQUEST_CODE_IMPORT:
                    // Only when the preview reports "ismodified" does its returned list replace
                    // the grid. fromGallery is true because the preview was given file URIs, which
                    // must be turned back into plain paths.
                    Bundle bundle = data.getExtras();
                    if (bundle.getBoolean("ismodified")) {
                        adapter.addData(bundle.getStringArrayList("imagelist"), true);
                        adapter.setMsg();
                    }
                    break;
            }
            // Any successful result ends the initial selection, so a later cancelled picker only
            // returns to this screen instead of finishing it.
            selectionState = false;
        } else if (selectionState) {
            // Selection cancelled, finish the activity
            getActivity().finish();
        }
    }

    /**
     * Single click handler for every button this fragment registers in onCreateView.
     */
    public void onClick(View v) {

        switch (v.getId()) {

            //saving the records
            case R.id.btn_upload:
                // An empty grid shows a snackbar and returns before the button is disabled, so the
                // user can add images and try again.
                if (adapter != null && adapter.getData().size() == 0) {
                    DialogUtils.showSnackBarDefault(getString(R.string.no_image_error), getView(), getActivity(), getResources().getColor(R.color.black_1), getResources().getColor(R.color.white), false);
                    return;
                }
                // record group id creation
                uploadButton.setClickable(false);
                // Disabling the button before the insert is queued stops a second tap from queuing
                // a duplicate group and record.
                uploadButton.setEnabled(false);
                // Snapshot of the preview paths in their current on-screen order, so the stored
                // page order follows any drag reordering.
                uploadRecord.mRecordImageList = adapter.getData();
                // isDataToSave repeats the emptiness test through the adapter; when it is false
                // the switch exits here without inserting anything.
                if (!isDataToSave()) {
                    break;
                }
                Calendar myCalendar = Calendar.getInstance();
                // The month is zero-based, as Calendar expects, and the time is set to midnight so
                // that only the chosen day reaches the formatted record date.
                myCalendar.set(uploadRecord.year, uploadRecord.month, uploadRecord.day, 0, 0, 0);
                Date date = myCalendar.getTime();
                final String recordDate = TimeUtils.DATE_FORMAT_ONLY_DATE.format(date).toString();
                final Context context = getContext().getApplicationContext();
                // The appointment id is passed to the group lookup only when this upload belongs
                // to an appointment.
                final String appIdStr = hasAppointment && appointmentId != null ?  appointmentId.toString() : null;
                // Reuses an existing group matching date, appointment and patient when the lookup
                // finds one. Otherwise a new id with a "LOCAL" prefix is made, and that prefix
                // later decides whether a full group row is inserted.
                String groupId = com.priridex.fabric.phr.misc.PhrUtils.getGroupId(context, recordDate, appIdStr, uploadRecord.mPatientName);
                if (groupId == null) {
                    groupId = "LOCAL" + UUID.randomUUID();
                }

                int numFiles = uploadRecord.mRecordImageList.size();

                // records group table data
                String groupCreatedAt;
                // The group creation time is today's local date at 00:00:01, written in UTC. In a
                // UTC+05:30 zone, local 00:00:01 is stored as 18:30:01 of the previous UTC day.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE,0);
                cal.set(Calendar.SECOND,1);
                cal.set(Calendar.MILLISECOND,0);
                groupCreatedAt = sdf.format(new Date(cal.getTimeInMillis()));

                ContentValues recordGroupValues = new ContentValues();
                recordGroupValues.put(RecordGroup.RecordGroupColumn.GROUP_ID, groupId);
                recordGroupValues.put(RecordGroup.RecordGroupColumn.GROUP_CREATED_AT, groupCreatedAt);
                // The group name mentions the clinic only when a clinic name was passed in the
                // arguments.
                if (!TextUtils.isEmpty(clinicName)) {
                    recordGroupValues.put(RecordGroup.RecordGroupColumn.GROUP_NAME,
                            "Records added by you for visit to " + clinicName);
                } else {
                    recordGroupValues.put(RecordGroup.RecordGroupColumn.GROUP_NAME,
                            "Records added by you");
                }
                recordGroupValues.put(RecordGroup.RecordGroupColumn.DATE, recordDate);

                // With an appointment, the appointment id, clinic and doctor go into the group
                // row; the remaining descriptive columns are set to empty strings.
                if (hasAppointment) {
                    recordGroupValues.put("priridex_id", appointmentId);
                    recordGroupValues.put(RecordGroup.RecordGroupColumn.CLINIC_NAME, clinicName);
                    recordGroupValues.put(RecordGroup.RecordGroupColumn.DOCTOR_NAME, doctorName);
                    recordGroupValues.put(RecordGroup.RecordGroupColumn.DOCTOR_SPECIALITY, "");
                    recordGroupValues.put(RecordGroup.RecordGroupColumn.REFERRAL_DOCTOR_NAME, "");
                    recordGroupValues.put(RecordGroup.RecordGroupColumn.HOSPITAL_ID, "");
                    recordGroupValues.put(RecordGroup.RecordGroupColumn.HOSPITAL_NAME, "");
                } else {
                    // Without an appointment every descriptive column is still written, as an
                    // empty string, so the row has these columns set to empty text rather than
                    // left out.
                    recordGroupValues.put(RecordGroup.RecordGroupColumn.CLINIC_NAME, "");
                    recordGroupValues.put(RecordGroup.RecordGroupColumn.DOCTOR_NAME, "");
                    recordGroupValues.put(RecordGroup.RecordGroupColumn.DOCTOR_SPECIALITY, "");
                    recordGroupValues.put(RecordGroup.RecordGroupColumn.REFERRAL_DOCTOR_NAME, "");
                    recordGroupValues.put(RecordGroup.RecordGroupColumn.HOSPITAL_ID, "");
                    recordGroupValues.put(RecordGroup.RecordGroupColumn.HOSPITAL_NAME, "");
                }
                recordGroupValues.put(RecordGroup.RecordGroupColumn.PATIENT_NAME, uploadRecord.mPatientName);
                // Marks the group as user-added, the same source value that is passed into the
                // record detail below.
                recordGroupValues.put(RecordGroup.RecordGroupColumn.SOURCE, "self_upload");

                // record table data
                String recordId = "LOCAL" + UUID.randomUUID();
                // The record row links to the group through groupId and gets its own
                // "LOCAL"-prefixed id, which is also written into the detail text.
                ContentValues recordValues = new ContentValues();
                recordValues.put("group_id", groupId);
                recordValues.put("record_id", recordId);
                // The detail text is built from the ordered image paths, both ids, the group
                // creation time, the lower-cased record type and the source.
                String recordDetail = com.priridex.fabric.phr.misc.PhrUtils.getRecordRawDetail(uploadRecord.mRecordImageList, groupId, recordId, groupCreatedAt, uploadRecord.mRecordType.toString().toLowerCase(), "self_upload");
                recordValues.put("detail", recordDetail);
                recordValues.put("read_status", false);
                recordValues.put("record_type", uploadRecord.mRecordType.toString().toLowerCase());
                // The sync state is chosen by connectivity at the moment of saving, with one value
                // when the device is online and another when it is offline.
                recordValues.put("sync_state", DeviceUtils.isNetConnected(getContext()) ? "0" : "-1");

                // Group values come first and record values second, the same order in which the
                // two tables are named in the bulk URI built below.
                ContentValues[] contentValueList = new ContentValues[2];
                contentValueList[0] = recordGroupValues;
                contentValueList[1] = recordValues;
                long imageSize = 0;
                for (int i = 0; i < numFiles; i++) {
                    File file = new File(uploadRecord.mRecordImageList.get(i));
                    imageSize = imageSize + file.length();
                }

                // The handler is given this fragment and the group id, so whatever it does when
                // the insert completes can refer back to both.
                CustomAsyncQueryHandler handler = new BulkInsertQueryHandler(this, getActivity().getContentResolver(), groupId);

                String actionSource = null;
                // Maps the launch type to the analytics input-source label; any other value leaves
                // it null.
                switch (selfuploadType) {
                    case TYPE_CAMERA:
                        actionSource = "Camera Image";
                        break;
                    case TYPE_GALLERY_IMAGE:
                        actionSource = "Gallery Image";
                        break;
                    case TYPE_PDF:
                        actionSource = "Gallery PDF";
                        break;
                }

                JsonBuilder props = new JsonBuilder();
                props.put(getResources().getString(R.string.PROP_RECORD_TYPE), uploadRecord.mRecordType.toString());
                String currentUser = FabricApplication.getSharedPreference(getContext()).getString("login_user_name", "");
                // A patient name equal to the logged-in user name, ignoring case, is tracked as
                // self, and any other name as others; a missing login name defaults to empty and
                // so counts as others.
                if (uploadRecord.mPatientName.toLowerCase().equals(currentUser.toLowerCase())) {
                    props.put(getResources().getString(R.string.PROP_RECORD_FAMILY), getResources().getString(R.string.VALUE_SELF));
                } else {
                    props.put(getResources().getString(R.string.PROP_RECORD_FAMILY), getResources().getString(R.string.VALUE_OTHERS));
                }

                // Calendar months are zero based
                String tempDate = Integer.toString(uploadRecord.year) + "-" + String.format(Locale.US, "%02d", uploadRecord.month + 1) + "-" + String.format(Locale.US, "%02d", uploadRecord.day) + "T00:00:01";
                // tempDate follows the record date, not the save date; for example month index 2
                // and day 5 become "-03-05T00:00:01" after the month is shifted by one and both
                // fields are zero-padded.
                props.put(getResources().getString(R.string.PROP_RECORD_DATE), tempDate);
                props.put(getResources().getString(R.string.PROP_RECORD_INPUT_SOURCE), actionSource);
                // The page count is the number of preview files, read before the insert.
                props.put(getResources().getString(R.string.PROP_RECORD_PAGE_COUNT), numFiles);

                //upload record action
                JsonBuilder peopleProp = new JsonBuilder();
                peopleProp.put("Records Added", "++1");

                //upload record source - timeline
                JsonBuilder timelineProp = new JsonBuilder();
                timelineProp.put("Acion Source", "Timeline");

                // FireBase event tracking
                FirebaseAnalyticsManager firebaseAnalyticsManager = new FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(getContext()));
                // The same Record/Added event goes both to Firebase Analytics and, with the full
                // property sets, to PelManager below.
                firebaseAnalyticsManager.trackEvent("Record", "Added", null);

                PelManager.getInstance().trackEvent("Record", "Added", props, peopleProp, timelineProp);

                // The path names the group table and its id column first, then the record table
                // and its id column, one insert request spanning both tables.
                Uri.Builder bulkUri = DBUtils.BASE_CONTENT_URI.buildUpon().appendPath("two_table_bulk_insert");
                bulkUri.appendPath("record_group").appendPath(RecordGroup.RecordGroupColumn.GROUP_ID).appendPath("0").appendPath("1");
                bulkUri.appendPath("newrecord").appendPath("record_id").appendPath("1").appendPath("2");

                Uri recordInfoUri = bulkUri.build();
                // A new local group inserts the full group row. For an existing group, only the
                // group id replaces the group values, so the record still links to it while the
                // other group columns built above are not sent.
                if (groupId.startsWith("LOCAL")) {
                handler.startBulkInsert(1, null, recordInfoUri, contentValueList);
            } else {
                ContentValues groupIdCv = new ContentValues();
                groupIdCv.put(RecordGroup.RecordGroupColumn.GROUP_ID, groupId);
                contentValueList[0] = groupIdCv;
                handler.startBulkInsert(1, null, recordInfoUri, contentValueList);
            }
                break;

            case R.id.btn_edit_patient_name:
                // Any earlier "dialog" child is removed in the same transaction before the
                // family-member dialog is shown, so two name pickers never stack. The choice
                // returns through onNameSelected, which this fragment implements.
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                Fragment prev = getChildFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);

                // Create and show the dialog.
                FamilyMemberDialogFrgament newFragment = FamilyMemberDialogFrgament.newInstance(uploadRecord.mPatientName);
                newFragment.show(ft, "dialog");

                break;
            case R.id.btn_edit_date:
                // The picker's result comes back through onDateSet, because the dialog uses its
                // parent fragment as the listener.
                showDatePickerDialog();
                break;
            //selecting record type
            case R.id.report_btn:
                // Each type button updates the record and the button highlight together; onDestroy
                // stores the last choice as the default for the next upload.
                uploadRecord.mRecordType = PhrUtils.RECORD_TYPE.REPORT;
                updateTypeSelection(PhrUtils.RECORD_TYPE.REPORT);
                break;
            case R.id.prescription_btn:
                uploadRecord.mRecordType = PhrUtils.RECORD_TYPE.PRESCRIPTION;
                updateTypeSelection(PhrUtils.RECORD_TYPE.PRESCRIPTION);
                break;
            case R.id.invoice_btn:
                uploadRecord.mRecordType = PhrUtils.RECORD_TYPE.INVOICE;
                updateTypeSelection(PhrUtils.RECORD_TYPE.INVOICE);
                break;

        }

    }

    /**
     * Arguments are read on every creation, including recreation; only the record, the selection
     * flag, the pending paths and the type come from saved state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            appointmentTime = getArguments().getLong("bundle_appointment_time");
            appointmentId = getArguments().getInt("appointment_id", -1);
            clinicName = getArguments().getString("clinic_name");
            doctorName = getArguments().getString("bundle_doctor_name");
            selfuploadType = getArguments().getInt(ARG_SELF_UPLOAD_TYPE, TYPE_CAMERA);
        }

        // appointmentId is an Integer compared by value, so hasAppointment becomes true whenever
        // the argument holds any id other than -1.
        if (!appointmentId.equals(-1)) {
            hasAppointment = true;
        }
        // Only a fresh creation builds a new record and launches a picker; after recreation the
        // saved record is reused and no picker opens again.
        if (savedInstanceState == null) {
            int year;
            int month;
            int day;
            // The default date is today when no appointment time was passed, otherwise the
            // appointment's calendar day in the device time zone.
            if (appointmentTime == 0) {
                final Calendar c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                day = c.get(Calendar.DAY_OF_MONTH);
            } else {
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(appointmentTime);
                year = cal.get(Calendar.YEAR);
                month = cal.get(Calendar.MONTH);
                day = cal.get(Calendar.DAY_OF_MONTH);
            }
            // The stored type name is upper-cased before valueOf, so it has to match a RECORD_TYPE
            // constant name ignoring case; REPORT is the default when nothing is stored.
            String defaultRecordType = PreferenceUtils.getStringPrefs(getActivity(), "record_type", PhrUtils.RECORD_TYPE.REPORT.toString());
            String patientName = com.priridex.fabric.phr.misc.PhrUtils.getPatientName(getActivity());
            uploadRecord = new SelfUploadRecord(PhrUtils.RECORD_TYPE.valueOf(defaultRecordType.toUpperCase(Locale.ROOT)), patientName, year, month, day, null, null);
            // Marks the picker as pending so that a cancelled result closes the whole screen.
            selectionState = true;
            switch (selfuploadType) {
                case TYPE_GALLERY_IMAGE:
                    // The first gallery open allows the full eight images and flags the launch as
                    // coming from the bottom sheet.
                    openImagePicker(8, true);
                    uploadRecord.mMimeType = "image/jpeg";
                    break;
                case TYPE_CAMERA:
                    Intent launchIntent = new Intent(getActivity(), CameraActivity.class);
                    startActivityForResult(launchIntent, REQUEST_CAMERA);
                    uploadRecord.mMimeType = "image/jpeg";
                    break;
                case TYPE_PDF:
                    uploadRecord.mMimeType = "application/pdf";

                    startActivityForResult(new Intent(getActivity(), PdfPickerActivity.class), REQUEST_PDF);
                    break;

            }

        } else {
            // Restored values replace those read from the arguments, including the upload type.
            uploadRecord = savedInstanceState.getParcelable(ARG_SELF_UPLOAD_DATA);
            selectionState = savedInstanceState.getBoolean(ARG_SELECTION_STATE);
            selectedData = savedInstanceState.getStringArrayList(ARG_SELECTED_DATA);
            selfuploadType = savedInstanceState.getInt(ARG_SELF_UPLOAD_TYPE, TYPE_CAMERA);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The grid has four columns, and the decoration must be given the same span count for its
        // offsets to line up.
        rootView = inflater.inflate(R.layout.fragment_selfupload_controller, container, false);
        toolbar = (Toolbar) rootView.findViewById(R.id.fragment_sliding_toolbar);
        toolbar.setTitle(R.string.self_upload_toolbar_title);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        reportButton = rootView.findViewById(R.id.report_btn);
        prescriptionButton = rootView.findViewById(R.id.prescription_btn);
        invoiceButton = rootView.findViewById(R.id.invoice_btn);
        uploadButton = (Button) rootView.findViewById(R.id.btn_upload);

        editDateButton = (FrameLayout) rootView.findViewById(R.id.btn_edit_date);
        editPatientNameButton = (FrameLayout) rootView.findViewById(R.id.btn_edit_patient_name);
        recordDateText = (TextView) rootView.findViewById(R.id.tv_record_date);
        patientNameText = (TextView) rootView.findViewById(R.id.tv_patient_name);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler);
        // A new adapter is created with every view, so restored paths must be fed into it below.
        adapter = new RecordAdapter(recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new ItemDecorationAlbumColumns(
                getResources().getDimensionPixelSize(R.dimen.preview_divider),
                4));

        recyclerView.setAdapter(adapter);

        deleteContainer = rootView.findViewById(R.id.delete_container);

        emptyMessageView = rootView.findViewById(R.id.txt_msg);

        // A PDF upload restores only its first path as the single PDF item; image paths are plain
        // paths here, so no URI parsing is applied.
        if (selectedData != null) {
            if (selfuploadType == TYPE_PDF) {
                if (selectedData.size() > 0)
                    adapter.addPdf(selectedData.get(0));
            } else {

                adapter.addData(selectedData, false);
                adapter.setMsg();
            }
        }

        reportButton.setOnClickListener(this);
        prescriptionButton.setOnClickListener(this);
        invoiceButton.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
        editPatientNameButton.setOnClickListener(this);
        editDateButton.setOnClickListener(this);

        // The label is built from the record's fields, so it shows either the restored date or the
        // default one.
        Date date = createDate(uploadRecord.year, uploadRecord.month, uploadRecord.day);
        recordDateText.setText(dateFormat.format(date));

        updateTypeSelection(uploadRecord.mRecordType);
        updatePatientNameText();

        return rootView;
    }


    /**
     * Checks the chosen date against the same range the picker enforces: not before the fixed
     * lower bound (or the appointment day when one exists) and not after today 23:59:59. Dates
     * outside the range leave the record and label unchanged.
     */
    public void onDateSet(DatePicker view, int year, int month, int day) {

        Date minDate;
        Calendar cal = Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR);
        int currentMonth = cal.get(Calendar.MONTH);
        int currentDay = cal.get(Calendar.DAY_OF_MONTH);
        if (appointmentTime == 0) {
            try {
                minDate = dateTimeFormat.parse("1971-01-01 00:00:00");
            } catch (ParseException pe) {
                // If parsing fails, appointmentTime is 0 in this branch, so the fallback minimum
                // is the epoch day with its time zeroed.
                LogUtils.logException(pe);
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(appointmentTime);
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                minDate = c.getTime();
            }
        } else {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(appointmentTime);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            minDate = c.getTime();
        }
        // Both maxDate and selectedDate come from createDate, so they share the epoch's local time
        // of day before the max is pushed to 23:59:59; any selection today therefore falls below
        // the max.
        Date maxDate = createDate(currentYear, currentMonth, currentDay);
        maxDate.setHours(23);
        maxDate.setMinutes(59);
        maxDate.setSeconds(59);
        // With an appointment, picking the appointment day itself is accepted. In a zone where the
        // epoch falls at 05:30 local, selectedDate is 05:30 on that day, which is after the
        // 00:00:00 minimum.
        Date selectedDate = createDate(year, month, day);

        if (selectedDate.compareTo(maxDate) > 0 || selectedDate.compareTo(minDate) < 0) {
            // Selected date is out of range
        } else {
            uploadRecord.year = year;
            uploadRecord.month = month;
            uploadRecord.day = day;
            Date date = createDate(year, month, day);
            recordDateText.setText(dateFormat.format(date));
        }
    }

    /**
     * Passes the current record date and the appointment time in the arguments; it is shown
     * through the child fragment manager so that getParentFragment inside the dialog returns this
     * fragment.
     */
    public void showDatePickerDialog() {
        DialogFragment newFragment = new DatePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("day", uploadRecord.day);
        bundle.putInt("month", uploadRecord.month);
        bundle.putInt("year", uploadRecord.year);
        bundle.putLong(KEY_APPOINTMENT_TIME, appointmentTime);
        newFragment.setArguments(bundle);
        newFragment.show(getChildFragmentManager(), "datePicker");
    }

    @Override
    public void onDestroy() {
        // Persists the last chosen record type, which onCreate reads back as the default for the
        // next upload.
        PreferenceUtils.set(getActivity(), "record_type",
                uploadRecord.mRecordType.toString());
        super.onDestroy();
    }

    @Override
    public void onNameSelected(String name) {
        // Called by the family-member dialog; it updates both the record and the visible label.
        uploadRecord.mPatientName = name;
        updatePatientNameText();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the adapter's preview paths in display order, or null when no view was created, in
        // which case onCreateView restores nothing.
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARG_SELF_UPLOAD_DATA, uploadRecord);
        outState.putBoolean(ARG_SELECTION_STATE, selectionState);
        outState.putInt(ARG_SELF_UPLOAD_TYPE, selfuploadType);
        outState.putStringArrayList(ARG_SELECTED_DATA, adapter != null ? adapter.getData() : null);
    }

    /**
     * With nothing to save the activity finishes straight away; otherwise the user must confirm
     * discarding.
     */
    public void showConfirmDialog() {
        if (!isDataToSave()) {
            getActivity().finish();
            return;
        }
        ConfirmationDialogFragment.OnDialogActionButtonClickListener okClickListener = new ConfirmationDialogFragment.OnDialogActionButtonClickListener() {
            @Override
            public void onDialogActionButtonClicked(int actionId,
                                                    ConfirmationDialogFragment dialog) {
                switch (actionId) {
                    case ACTION_DISCARD:
                        // Discarding deletes the image files listed in the grid for camera and
                        // gallery uploads; a PDF selection is left on disk.
                        if (selfuploadType != TYPE_PDF && adapter != null) {
                            ArrayList<String> selectedData = adapter.getData();
                            if (selectedData != null) {
                                for (String data : selectedData) {
                                    com.priridex.fabric.phr.misc.PhrUtils.deleteFile(data);
                                }
                            }
                        }
                        dialog.dismiss();
                        SelfuploadControllerFragment.this.getActivity().finish();
                        break;
                    case ACTION_CANCEL:
                        dialog.dismiss();
                        break;
                }
            }
        };

        String msg = getResources().getString(
                R.string.self_upload_confirm_dialog_msg_string);
        String okButtonLabel = getResources()
                .getString(R.string.discard_string).toUpperCase();
        String cancelButtonLabel = getResources()
                .getString(R.string.cancel_string).toUpperCase();

        // Dismisses a dialog that is still showing so that repeated back presses do not stack
        // confirmation dialogs.
        if (confirmDialog != null && confirmDialog.isVisible()) {
            confirmDialog.dismiss();
        }
        ConfirmationDialogFragment.Builder builder = new ConfirmationDialogFragment.Builder();
        // setCancelable(false) means only the two buttons can close the dialog.
        builder.setTitle("")
                .setMessage(msg)
                .setPositiveButtonText(okButtonLabel)
                .setNegativeButtonText(cancelButtonLabel)
                .setOnDialogActionButtonClickListener(okClickListener)
                .setCancelable(false);
        confirmDialog = builder.create();
        // Shown on the activity's fragment manager, which is separate from the child manager used
        // for the patient dialog even though both use the "dialog" tag.
        confirmDialog.show(getActivity().getSupportFragmentManager(), "dialog");
    }

    /**
     * Copies and downsamples picked images on a background thread. The progress dialog is created
     * in the constructor, so the task must be built on the UI thread, as onActivityResult does.
     */
    public class ImportPhotosTask extends AsyncTask {
        MaterialProgressDialog progressDialog;
        /**
         * Filled in doInBackground and read in onPostExecute; AsyncTask makes writes from the
         * background step visible to the post-execute step.
         */
        final ArrayList<String> importedPaths = new ArrayList<String>();

        public ImportPhotosTask() {
             progressDialog = new MaterialProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.loading));

        }

        // imports the picked images in the background
        @Override
        public Object doInBackground(Object[] param) {
            boolean imported = false;

            // The picker returns its paths under "selected photos" and its album name; the album
            // is stored for the next picker launch.
            Intent intent = (Intent) param[0];
            ArrayList<String> importedImages = new ArrayList<String>();
            importedImages = intent
                    .getStringArrayListExtra("selected photos");
            album = intent.getStringExtra("album");
            if (importedImages != null) {
                if (importedImages.size() > 0) {

                    for (int img = 0; img < importedImages.size(); img++) {

                        String pathToImage = importedImages.get(img);
                        // Each image gets a new output file, so the originals chosen in the picker
                        // are never modified.
                        String destFile = PhrUtils
                                .getOutputMediaFile(getActivity())
                                .toString();
                        // An empty source or destination path posts an invalid-selection message
                        // to the UI thread and skips only that image.
                        if (TextUtils.isEmpty(pathToImage)
                                || TextUtils.isEmpty(destFile)) {
                            if (CentralUtils.isActivityAlive(getActivity())) {
                                getActivity().runOnUiThread(
                                        new InvalidSelectionRunnable(
                                                SelfuploadControllerFragment.this));
                            }
                            continue;
                        }
                        Display display = getActivity().getWindowManager()
                                .getDefaultDisplay();
                        Point size = new Point();
                        display.getSize(size);

                        // The image is decoded to fit the screen size and written to destFile; an
                        // empty returned path counts as a decode failure for that image.
                        String pathToNewImage = ImageUtils
                                .decodeSampledBitmap(pathToImage,
                                        destFile, size.x, size.y, true);
                        File newImage = new File(pathToNewImage);
                        if (!TextUtils.isEmpty(pathToNewImage)) {
                            importedPaths.add(newImage.toString());
                            imported = true;
                        } else if (CentralUtils.isActivityAlive(getActivity())) {
                            getActivity().runOnUiThread(
                                    new DecodeFailureRunnable(
                                            SelfuploadControllerFragment.this));
                        }
                    }
                }
            }
            // Reports whether at least one image was copied; onPostExecute ignores this value and
            // reads importedPaths directly.
            return imported;
        }

        // dismisses the progress dialog
        @Override
        public void onCancelled(Object importedImages) {
            // The dialog is dismissed only while the activity is alive, since dismissing it after
            // the activity is gone could fail.
            if(CentralUtils.isActivityAlive(getActivity())){
                progressDialog.dismiss();
            }
        }

        // shows the progress dialog
        @Override
        public void onPreExecute() {
            progressDialog.show();

        }


        // dismisses the progress dialog and refreshes the list
        @Override
        public void onPostExecute(Object importedImages) {
            // New paths are added both to the record's image list and to the grid; ensureAddTile
            // then drops the add tile once the limit is reached.
            if(CentralUtils.isActivityAlive(getActivity())){
                progressDialog.dismiss();
                for (String path : importedPaths) {
                    uploadRecord.mRecordImageList.add(path);
                    adapter.addData(path);
                }
                adapter.ensureAddTile();
                adapter.setMsg();
                adapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Holds the grid nodes: image or PDF previews in display order, plus at most one add tile kept
     * last while fewer than eight nodes exist. Each node gets a distinct id from nextId, which the
     * drag code uses to follow items.
     */
    public class RecordAdapter extends DragSortAdapter<DragSortAdapter.ViewHolder> {
        public static final int TYPE_ADD = 2;
        public static final int TYPE_PREVIEW = 1;

        /**
         * Thumbnail cache keyed by file path, filled by the bind-time background tasks and emptied
         * by clearData.
         */
        public HashMap<String, Bitmap> mLocalCatch = new HashMap<>();
        public int nextId = 0;
        public ArrayList<RecordNode> mPaths;
        public boolean isDelete;
        /**
         * Adapter position that the drag reported as over the delete region, or -1 when there is
         * none.
         */
        public int dragDeleteIndex;
        /**
         * Set when a PDF is added; it switches binding to a static icon, disables dragging and
         * makes taps open the file.
         */
        public boolean isPdfView;

        public RecordAdapter(RecyclerView rv) {
            super(rv);
            mPaths = new ArrayList<>();
        }

        /**
         * Inserts before the last node, which is the add tile while one exists. With seven
         * previews plus the tile, the new image lands at index 7 and the tile moves to index 8,
         * where ensureAddTile removes it.
         */
        public void addData(String path) {
            if (mPaths.size() == 0) {
                mPaths.add(new RecordNode(path, ++nextId, true));
            } else
                mPaths.add(mPaths.size() - 1, new RecordNode(path, ++nextId, true));


            ensureAddTile();

        }

        /**
         * A PDF replaces all items and gets no add tile, because ensureAddTile is not called, so
         * only one PDF is held at a time.
         */
        public void addPdf(String path) {
            clearData();
            mPaths.add(new RecordNode(path, ++nextId, true));
            isPdfView = true;

        }

        /**
         * A null list leaves the current items untouched; any other list replaces them. With
         * fromGallery, each file URI is reduced to its path before being added.
         */
        public void addData(ArrayList<String> pathList, boolean fromGallery) {

            if (pathList != null) {
                clearData();
            } else return;

            for (int i = 0; i < pathList.size(); i++) {
                String path = pathList.get(i);
                if (fromGallery) {
                    Uri uri = Uri.parse(path);
                    path = uri.getPath();
                }
                addData(path);
            }
            ensureAddTile();
            notifyDataSetChanged();
        }

        /**
         * Scans from the end because the tile, when present, is kept last; -1 means no tile.
         */
        public int findAddTileIndex() {
            for (int i = mPaths.size() - 1; i > -1; i--) {
                RecordNode mRecordNode = mPaths.get(i);
                if (!mRecordNode.isPreview) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Adds a tile when there are fewer than eight nodes and none exists, for example three
         * previews become three previews plus a tile at index 3. A tile pushed to index 8 or
         * beyond is removed.
         */
        public void ensureAddTile() {
            int index = findAddTileIndex();
            if (mPaths.size() < 8 && index == -1) {
                mPaths.add(new RecordNode("", ++nextId, false));

            } else {
                if (index >= 8) {
                    mPaths.remove(index);

                }
            }


        }


        /**
         * nextId is not reset, so ids stay distinct across replacements.
         */
        public void clearData() {
            mPaths.clear();
            mLocalCatch.clear();

        }

        /**
         * Plain paths of preview nodes in display order; the add tile's empty path is never
         * included.
         */
        public ArrayList<String> getData() {
            ArrayList<String> data = new ArrayList<>();
            for (int i = 0; i < mPaths.size(); i++) {
                RecordNode mRecordNode = mPaths.get(i);
                if (mRecordNode.isPreview) {
                    data.add(mPaths.get(i).filePath);
                }
            }

            return data;
        }

        /**
         * The same preview order as getData but as file URIs, so an index into this list matches a
         * preview's adapter position.
         */
        public ArrayList<String> getUriData() {
            ArrayList<String> data = new ArrayList<>();
            for (int i = 0; i < mPaths.size(); i++) {
                RecordNode mPreNode = mPaths.get(i);
                if (mPreNode.isPreview) {
                    data.add(Uri.fromFile(new File(mPaths.get(i).filePath)).toString());
                }
            }
            return data;
        }

        @Override
        public int getItemCount() {
            return mPaths.size();
        }

        @Override
        public long getItemId(int position) {
            return mPaths.get(position).id;
        }

        @Override
        public int getItemViewType(int position) {
            return mPaths.get(position).isPreview ? TYPE_PREVIEW : TYPE_ADD;
        }

        /**
         * Linear search, since the list holds at most a handful of nodes; -1 when the id is gone.
         */
        @Override
        public int getPositionForId(long id) {
            for (int i = 0; i < mPaths.size(); i++) {
                if (id == mPaths.get(i).id) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * A drop onto the last slot is refused while the tile exists, which keeps the tile last.
         * Negative positions are refused too, and a valid move is a remove followed by an insert.
         */
        @Override
        public boolean move(int fromPosition, int toPosition) {
            if (toPosition == mPaths.size() - 1 &&
                    findAddTileIndex() != -1) {
                return false;
            }
            if (fromPosition < 0 || toPosition < 0)
                return false;
            mPaths.add(toPosition, mPaths.remove(fromPosition));
            return true;
        }

        @Override
        public DragSortAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
            switch (type) {
                case TYPE_ADD: {
                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bulk_upload_add, viewGroup, false);
                    AddHolder addHolder = new AddHolder(this, view);
                    view.setOnClickListener(addHolder);
                    return addHolder;
                }

                default: {
                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bulk_upload, viewGroup, false);
                    PreviewHolder previewHolder = new PreviewHolder(this, view);
                    view.setOnLongClickListener(previewHolder);
                    view.setOnClickListener(previewHolder);
                    return previewHolder;

                }
            }
        }

        /**
         * While dragging, the status bar turns red and the delete region appears; the delete state
         * is reset so a previous drag cannot trigger a removal.
         */
        @Override
        public void onDragStarted() {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.blood_red));
            deleteContainer.setVisibility(View.VISIBLE);
            isDelete = false;
            dragDeleteIndex = -1;
        }

        /**
         * Called during a drag with whether the item is over the delete region and the position to
         * remove.
         */
        @Override
        public void onDeleteRegionEntered(boolean isDelete,int g) {
            this.isDelete = isDelete;
            dragDeleteIndex = g;
        }

        /**
         * Restores the normal status bar colour and hides the delete region. The item is removed
         * only if the drag ended over that region, and a refresh one second later redraws the
         * whole grid.
         */
        @Override
        public void onDragEnded() {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.blue_dark_primary));
            deleteContainer.setVisibility(View.INVISIBLE);
            if (dragDeleteIndex > -1 && isDelete) {
                remove(dragDeleteIndex);
                isDelete = false;
            }
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RecordAdapter.this.notifyDataSetChanged();
                }
            }, 1000);
        }


        /**
         * After removal ensureAddTile brings the tile back; eight previews minus one leave seven
         * previews plus a tile.
         */
        public void remove(int position) {
            mPaths.remove(position);
            ensureAddTile();
            notifyDataSetChanged();
            setMsg();
        }

        /**
         * The limit message shows only when no tile exists and at least eight nodes are present,
         * so a single PDF, which also lacks a tile, does not show it.
         */
        public void setMsg() {
            int index = findAddTileIndex();

            if ((index == -1) && getItemCount() >= 8) {
                emptyMessageView.setVisibility(View.VISIBLE);

            } else {
                emptyMessageView.setVisibility(View.GONE);
            }
        }


        /**
         * Add tiles need no binding. A PDF shows a fixed icon without a number, while images load
         * a cached or freshly made thumbnail in the background and show a 1-based position.
         */
        @Override
        public void onBindViewHolder(DragSortAdapter.ViewHolder viewHolder, final int position) {
            switch (getItemViewType(position)) {
                case TYPE_ADD: {
                    break;
                }
                case TYPE_PREVIEW:
                default: {
                    final RecordNode recordNode = mPaths.get(position);
                    final PreviewHolder previewHolder = (PreviewHolder) viewHolder;
                    if (isPdfView) {
                        previewHolder.mImageViewPreview.setBackgroundResource(R.drawable.pdf_thumbnail);
                        previewHolder.mTxtPosition.setVisibility(View.GONE);

                    } else {
                        // loads the thumbnail in the background, then shows it
                        new AsyncTask() {
                            @Override
                            public Object doInBackground(Object[] params) {
                                // A cache miss builds a square thumbnail at the preview dimension
                                // and stores it, so later rebinds of the same path skip decoding.
                                Bitmap bitmap = mLocalCatch.get(recordNode.filePath);

                                if (bitmap == null) {
                                    int dim = getResources().getDimensionPixelSize(R.dimen.preview_size);
                                    bitmap = Utils.getImageThumbnail(recordNode.filePath,
                                            dim, dim);
                                    mLocalCatch.put(recordNode.filePath, bitmap);

                                }
                                return bitmap;
                            }

                            @Override
                            public void onPostExecute(Object bitmap) {
                                previewHolder.mImageViewPreview.setImageBitmap((Bitmap) bitmap);

                            }
                        }.execute();

                        previewHolder.mHighlighter.setVisibility(View.INVISIBLE);
                        previewHolder.mTxtPosition.setVisibility(View.VISIBLE);
                        // The label is the adapter position plus one, so the first tile reads "1".
                        previewHolder.mTxtPosition.setText(String.valueOf(position + 1));

                        // hide the item that is being dragged
                        if (dragManager.draggingId == getItemId(position)) {
                            // The item being dragged is hidden in the grid so that only the
                            // floating drag copy is visible.
                            previewHolder.mContainer.setVisibility(View.INVISIBLE);
                        } else {
                            previewHolder.mContainer.setVisibility(View.VISIBLE);
                        }

                        previewHolder.mContainer.postInvalidate();
                    }
                }
            }
        }

        /**
         * One grid entry; the add tile uses an empty path and isPreview false.
         */
        public class RecordNode {
            public String filePath;
            public int id;
            public boolean isPreview;

            public RecordNode(String filePath, int id, boolean isPreview) {
                this.filePath = filePath;
                this.id = id;
                this.isPreview = isPreview;
            }
        }

        /**
         * Long click starts a drag for images only; click opens the PDF externally or the image
         * gallery preview.
         */
        public class PreviewHolder extends DragSortAdapter.ViewHolder implements View.OnLongClickListener, View.OnClickListener {
            public ImageView mImageViewPreview;
            public android.widget.TextView mTxtPosition;
            public View mContainer;
            public ImageView mHighlighter;


            public PreviewHolder(DragSortAdapter dragSortAdapter, View itemView) {
                super(dragSortAdapter, itemView);
                mImageViewPreview = (ImageView) itemView.findViewById(R.id.image_preview);
                mTxtPosition = (TextView) itemView.findViewById(R.id.txt_position);
                mContainer = itemView.findViewById(R.id.container);
                mHighlighter = (ImageView) itemView.findViewById(R.id.highlight);
            }


            /**
             * Returning false for a PDF means the long click is not consumed and no drag starts.
             */
            @Override
            public boolean onLongClick(View v) {
                if (!isPdfView) {
                    mTxtPosition.setVisibility(View.GONE);
                    mHighlighter.setVisibility(View.VISIBLE);

                    startDrag();
                    RecordAdapter.this.onDragStarted();
                    return true;
                }
                return false;

            }

            @Override
            public void onClick(View v) {
                // The PDF opens through a chooser; when no app can handle it the exception is
                // logged and a toast is shown.
                if (isPdfView) {
                    Intent intent = null;
                    intent = showPdf(adapter.mPaths.get(getAdapterPosition()).filePath);
                    if (intent != null) {
                        try {
                            startActivity(Intent.createChooser(intent, "Open file"));
                        } catch (ActivityNotFoundException e) {
                            LogUtils.logException(e);
                            Toast
                                    .makeText(getActivity(), "No application to open file", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                } else {
                    // The gallery gets every preview as a URI and the tapped position as the start
                    // index. This index is valid because the tile is always last, so preview
                    // positions equal list indices; the result comes back as REQUEST_CODE_IMPORT.
                    Intent launchIntent = new Intent(getActivity(), SelfUploadGalleryActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imagelist", adapter.getUriData());
                    bundle.putInt("selected_pic_index", getAdapterPosition());
                    bundle.putBoolean("arg_is_show_action", true);
                    launchIntent.putExtras(bundle);
                    startActivityForResult(launchIntent, REQUEST_CODE_IMPORT);
                }

            }


        }

        /**
         * The FileProvider authority must match the provider declared in the app manifest, and
         * getUriForFile rejects files outside that provider's configured paths.
         */
        private Intent showPdf(String filePath) {
            Intent intent = null;
            if (filePath != null) {
                File file = new File(filePath);
                Uri path = FileProvider.getUriForFile(getContext(), "com.priridex.fabric.provider", file);
                if (path != null) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(path, "application/pdf");
                }
            }
            return intent;
        }

        /**
         * Tapping the tile reopens the camera, or the image picker limited to the remaining slots;
         * with three images held, the picker allows five more. PDF uploads have no tile action.
         */
        public class AddHolder extends DragSortAdapter.ViewHolder implements View.OnClickListener {

            public AddHolder(DragSortAdapter dragSortAdapter, View itemView) {
                super(dragSortAdapter, itemView);
            }

            @Override
            public void onClick(View v) {
                switch (selfuploadType) {
                    case TYPE_CAMERA:
                        Intent launchIntent = new Intent(getActivity(), CameraActivity.class);
                        startActivityForResult(launchIntent, REQUEST_CAMERA);
                        break;
                    case TYPE_GALLERY_IMAGE:
                        int includedImages = 8 - adapter.getData().size();
                        openImagePicker(includedImages, false);
                        break;

                }
            }
        }
    }

    public class ItemDecorationAlbumColumns extends RecyclerView.ItemDecoration {

        public final int spacing;
        public final int spanCount;
        public boolean includeEdge = false;

        public ItemDecorationAlbumColumns(int spacing, int spanCount) {
            this.spacing = spacing;
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // columnEdge is how much each column must give up so that four equal cells plus three
            // gaps fit the width. With width 1000, spacing 12 and span 4: 1000/4 = 250, (1000 -
            // 36)/4 = 241, so columnEdge is 9.
            final float parentWidth = parent.getWidth();

            // difference between an equal share of the width and a cell's width after the dividers
            int columnEdge = parent.getWidth() / spanCount
                    - (int) ((parentWidth - (float) spacing * (spanCount - 1)) / spanCount);

            // The first row gets no top offset and every later row gets one spacing above it.
            int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
            if (position < spanCount) {
                outRect.top = 0;
            } else {
                outRect.top = spacing;
            }

            // With the numbers above, column 0 gets left 0 and right 9, column 1 gets 3 and 6,
            // column 2 gets 6 and 3, and column 3 gets 9 and 0. Each cell loses 9 and every gap is
            // 12. includeEdge is shared state set by column 0 and read by column 1, so this
            // assumes positions are measured in row order.
            if (position % spanCount == 0) {
                outRect.left = 0;
                outRect.right = columnEdge;
                includeEdge = true;


            } else if ((position + 1) % spanCount == 0) {
                includeEdge = false;
                outRect.right = 0;
                outRect.left = columnEdge;
            } else if (includeEdge) {
                includeEdge = false;

                outRect.left = spacing - columnEdge;
                if ((position + 2) % spanCount == 0) {
                    outRect.right = spacing - columnEdge;
                } else {
                    outRect.right = spacing / 2;
                }


            } else {

                if ((position + 2) % spanCount == 0) {
                    includeEdge = false;
                    outRect.left = spacing / 2;
                    outRect.right = spacing - columnEdge;
                } else {

                    includeEdge = false;
                    outRect.left = spacing / 2;
                    outRect.right = spacing / 2;
                }
            }
            // No bottom offset; vertical gaps come only from the top offset of rows after the
            // first.
            outRect.bottom = 0;
        }
    }


    /**
     * Static so the system can recreate it; all inputs come from the arguments set by
     * showDatePickerDialog.
     */
    public static class DatePickerFragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            Date minDate;
            Date maxDate;
            // getLong returns 0 when the key is missing, which selects the fixed lower bound.
            Long appointmentTime = getArguments().getLong("appointment_time");

            if (appointmentTime == 0) {
                SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                try {
                    minDate = dt.parse("1971-01-01 00:00:00");
                } catch (ParseException pe) {
                    LogUtils.logException(pe);
                    Calendar c = Calendar.getInstance();
                    c.setTimeInMillis(appointmentTime);
                    c.set(Calendar.HOUR, 0);
                    c.set(Calendar.MINUTE, 0);
                    c.set(Calendar.SECOND, 0);
                    minDate = c.getTime();
                }
            } else {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(appointmentTime);
                c.set(Calendar.HOUR, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                minDate = c.getTime();

            }


            // The dialog starts at the epoch date only until updateDate below moves it to the record's date,
            // once the min and max are set. The max is today at 23:59:59, so today stays
            // selectable.
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(0);

            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog dpd = new DatePickerDialog(getActivity(), (DatePickerDialog.OnDateSetListener) getParentFragment(), year, month, day);
            dpd.setCanceledOnTouchOutside(false);
            dpd.setCancelable(true);
            // The minimum is set before updateDate, so the record's date is applied only after the
            // limits are in place.
            dpd.getDatePicker().setMinDate(minDate.getTime());

            cal = Calendar.getInstance();
            // The maximum is today at 23:59:59, the same upper bound onDateSet checks.
            maxDate = cal.getTime();
            //To set max date of calendar
            maxDate.setHours(23);
            maxDate.setMinutes(59);
            maxDate.setSeconds(59);

            dpd.getDatePicker().setMaxDate(maxDate.getTime());
            // The month argument is zero-based, matching both Calendar and DatePicker.
            dpd.getDatePicker().updateDate(getArguments().getInt("year"), getArguments().getInt("month"), getArguments().getInt("day"));
            dpd.setTitle("");
            return dpd;
        }
    }

}
