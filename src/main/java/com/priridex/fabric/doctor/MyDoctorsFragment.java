/*
 * Shows the user's saved doctors as a paged list read from the MyDoctors content provider. Each
 * row can open a profile, book, request or call, and in edit mode the user can select rows and
 * remove them through a network request. A LoaderManager loader fetches the first page of 20 rows
 * into DoctorCursorAdapter. Scrolling to the bottom starts an AsyncQueryHandler query for the next
 * page at queryOffset, and its result goes to a MyDoctorsQueryListener. Edit-mode selections live
 * in checkedItems, indexed by list position and reallocated on every finished load, and the
 * adapter, click handlers and removeDoctors all read that array. A successful delete response
 * soft-deletes the rows locally by writing deleted_at and notifying the provider URI, and the host
 * activity learns the edit-mode state through OnFragmentInteractionListener bundles.
 */
package com.priridex.fabric.doctor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.collection.ArrayMap;
import androidx.cursoradapter.widget.SimpleCursorAdapter;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.zenvania.droid.plus.common.view.PlusLabelView;
import com.priridex.book.FindAndBookPelAnalytics;
import com.priridex.fabric.R;
import com.priridex.fabric.appointment.BookAppointmentActivity;
import com.priridex.fabric.backgroundtasks.BackgroundTaskManager;
import com.priridex.fabric.core.GlideApp;
import com.priridex.fabric.core.PriridexFabricGsonRequest;
import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager;
import com.priridex.fabric.core.interfaces.plus.PlusViewData;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.CheckBox;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.entity.MyDoctors;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.entity.Specialties;
import com.priridex.fabric.misc.ECommerceTracker;
import com.priridex.fabric.misc.ECommerceTrackingHelper;
import com.priridex.fabric.misc.FabricTokenValidator;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.search.resulthelpers.SearchResultUtils;
import com.priridex.fabric.search.vncall.VnCallHelper;
import com.priridex.pel.android.Event;
import com.priridex.provider.profile.ui.ProviderProfileActivityV1;
import com.priridex.provider.profile.ui.ProviderProfileActivityV2;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NonNls;

@AndroidEntryPoint
public class MyDoctorsFragment extends HiltInjectableListFragment
        implements LoaderManager.LoaderCallbacks<Cursor>, AbsListView.OnScrollListener {
    public static final String TAG = MyDoctorsFragment.class.getSimpleName();

    /**
     * Set only in onAttach when the host activity implements the interface, and every use checks
     * for null first.
     */
    public Utils.OnFragmentInteractionListener fragmentListener;
    public PreferenceUtils preferences;
    /**
     * Created in onActivityCreated; restartLoading returns early while this is null, so no load
     * can start before that point.
     */
    public DoctorCursorAdapter adapter;
    /**
     * Application context that removeDoctors and DeleteResponseListener use for the auth token and
     * the ContentResolver, in place of the fragment's activity.
     */
    public Context appContext;

    //Search Parameters
    public String[] projection;
    /**
     * Filled by onCreateLoader together with projection; onScroll reuses both, so a load-more
     * query has the same columns and filter as the first page.
     */
    @NonNls
    public String selection;
    /**
     * The single value bound to the placeholder in selection; the array is final and this code
     * never writes into it.
     */
    public final String[] selectionArgs = {""};

    /**
     * Created in onActivityCreated with the removing-doctors message, shown by removeDoctors and
     * dismissed by either delete listener.
     */
    public MaterialProgressDialog progressDialog;

    /**
     * While true, getView shows checkboxes instead of book buttons, and onListItemClick toggles a
     * checkbox instead of opening a profile.
     */
    public boolean isEditMode;
    /**
     * Stops onScroll from starting a second load-more query while one is pending; onScroll sets it
     * and restartLoading clears it.
     */
    public boolean isQueryRunning;
    /**
     * Last value passed to onScrollStateChanged; onScroll ignores callbacks while it is
     * SCROLL_STATE_IDLE.
     */
    public int scrollState;
    /**
     * Number of rows already fetched and the LIMIT offset of the next page; onCreateLoader and
     * restartLoading reset it to 0.
     */
    public int queryOffset;
    public RelativeLayout emptyView;
    /**
     * One flag per loaded row, by list position, sized in onLoadFinished and nulled in
     * onLoaderReset. clearCheckBoxes, isSomeDoctorChecked and removeDoctors therefore need a
     * finished load with rows first.
     */
    public boolean[] checkedItems;
    /**
     * Comma-separated practice_doctor_id values built by removeDoctors, for example "12,34", which
     * DeleteResponseListener splits again to mark the same rows deleted.
     */
    public String doctorIdsToDelete;
    /**
     * Strong reference to the current load-more listener. DoctorQueryHandler holds it only weakly,
     * so without this field it could be collected before the query completes, and the cursor would
     * then be closed unused.
     */
    private MyDoctorsQueryListener loadMoreListener;

    @Inject
    public VnCallHelper vnCallHelper;

    /**
     * Lazy, so the repositories are created only when a call is placed from a row; both go into
     * the event built for that call.
     */
    @Inject
    public Lazy<HomeAttributionRepository> homeAttributionRepository;

    @Inject
    public Lazy<BookTrackerRepository> bookTrackerRepository;

    /**
     * Renders each row's plus label from its has_plus, has_cash_back and consultation_fee columns.
     */
    @Inject
    public IPlusViewManager viewManager;

    /**
     * Chooses between ProviderProfileActivityV1 and V2 whenever a profile is opened, from a row
     * click or the book button.
     */
    @Inject
    public ProviderProfileAbTestUtils abTestUtils;

    /**
     * Returns true only for a non-null program whose code is PRIME or PRIMEBASIC in any letter
     * case. A null code gives false because the constant is the receiver of equalsIgnoreCase. The
     * result drives the prime badge in getView and the extra_has_prime_doctor booking extra.
     */
    public static boolean isPrimeEnabled(MyDoctors.Program program) {
        return program != null && ("PRIME".equalsIgnoreCase(program.code) ||
                "PRIMEBASIC".equalsIgnoreCase(program.code));
    }

    /**
     * Android recreates fragments through this public no-argument constructor, so any setup has to
     * come from the arguments set in newInstance.
     */
    public MyDoctorsFragment() {
        //EMPTY
    }

    /**
     * The arguments are read later by FindAndBookPelAnalytics.getPelActionMedium to fill the
     * action medium of profile and booking events.
     */
    public static MyDoctorsFragment newInstance(Bundle bundle) {
        MyDoctorsFragment fragment = new MyDoctorsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new PreferenceUtils(getContext());
        appContext = getActivity().getApplicationContext();

        // The forced sync starts only when the device is online; the list is read from the local
        // provider either way.
        if (DeviceUtils.isNetConnected(getContext())) {
            BackgroundTaskManager.startTask(getContext().getApplicationContext(),
                    "type_common_handler",
                    "tag_my_doctor_force_sync", null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mydoctors_list, container, false);
        // Shown by onLoadFinished when a load returns no rows inside a MyDoctorsActivity host.
        emptyView = view.findViewById(R.id.empty);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the host does not implement the interface, fragmentListener stays null and no
        // edit-mode bundles are sent.
        if (activity instanceof Utils.OnFragmentInteractionListener) {
            fragmentListener = (Utils.OnFragmentInteractionListener) activity;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The list has no adapter until onLoadFinished attaches one once rows arrive.
        setListAdapter(null);

        // The adapter starts with no cursor. The from/to mapping goes to SimpleCursorAdapter, but
        // getView below binds every row view itself.
        adapter = new DoctorCursorAdapter(getActivity().getApplicationContext(), new String[]
                {"doctor_name"}, new int[]{R.id.doctor_details});

        getListView().setOnScrollListener(this);

        progressDialog = new MaterialProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.removing_doctors));

        // Must come after the adapter is created, because restartLoading does nothing while
        // adapter is null.
        restartLoading();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The loader always reads the first page, so the offset is reset before the paging clause
        // is built.
        queryOffset = 0;

        // Also used by load-more queries. SQLite strftime returns last_appointment_time as
        // year-month-day hours:minutes:seconds text under the same column name.
        projection = new String[]{
                "_id",
                "priridex_id",
                "deleted_at",
                "practice_doctor_id",
                "practice_doctor_status",
                "doctor_id",
                "doctor_name",
                "doctor_pic",
                "doctor_gender",
                "practice_id",
                "practice_name",
                "practice_locality",
                "practice_longitude",
                "practice_latitude",
                "practice_city",
                "doctor_specialization",
                "practice_vn_active",
                "strftime('%Y-%m-%d %H:%M:%S',last_appointment_time) AS last_appointment_time",
                "last_appointment_count",
                "doctor_uuid",
                "program_code",
                "prime_wait_time",
                "prime_voucher_amount",
                "prime_voucher_currency",
                "request_status_type",
                "appointment_cancellation_charge",
                "appointment_cancellation_fee_type",
                "has_plus",
                "has_cash_back",
                "consultation_fee"
        };

        // Keeps rows whose deleted_at is null or equal to the one selectionArgs value, so a row
        // given some other deleted_at by DeleteResponseListener drops out of later loads.
        selection = "deleted_at IS NULL OR deleted_at= ?";

        // The paging clause rides on the sort order. SQLite reads "LIMIT a , b" as skip a rows and
        // return b, so queryOffset 0 yields the 20 most recently modified rows.
        String sortOrderQuery = "datetime(modified_at) COLLATE NOCASE DESC LIMIT " + queryOffset + " , " + 20;

        return CursorUtils.newCursorLoader(getActivity(), MyDoctors.MyDoctor.CONTENT_URI, projection,
                selection, selectionArgs, sortOrderQuery);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Tells the host whether edit mode can be enabled, and always that edit mode is off.
        Bundle bundle = new Bundle();

        if (data != null) {
            if (data.getCount() > 0) {
                MyDoctorAnalytics.trackMyDoctorsViewed("All", data.getCount());
                emptyView.setVisibility(View.GONE);
                // The loader always delivers the first page, so the offset becomes the rows just
                // delivered, and a later load-more continues after them instead of fetching them again.
                queryOffset = data.getCount();
                adapter.swapCursor(data);
                setListAdapter(adapter);
                // Each load replaces the flags with an all-false array sized to the new rows, so
                // earlier selections are dropped and indexes match the new cursor.
                checkedItems = new boolean[data.getCount()];
                bundle.putBoolean("bundle_my_doctors_edit_mode_enable", true);
            } else if (CentralUtils.isActivityAlive(getActivity()) && getActivity() instanceof MyDoctorsActivity) {
                emptyView.setVisibility(View.VISIBLE);
                bundle.putBoolean("bundle_my_doctors_edit_mode_enable", false);
            }
        }

        // Sent on every finished load, including a null cursor, so the host leaves edit mode
        // whenever the list reloads.
        bundle.putBoolean("bundle_my_doctors_is_edit_mode", false);

        if (fragmentListener != null) {
            fragmentListener.onFragmentInteraction(bundle);
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The doctor is rebuilt from the adapter row at this position before the mode is checked.
        Search.Doctor doctor = getDoctorFromCursor(position);
        if (!isEditMode) {

            MyDoctorAnalytics.trackMyDoctorInteracted(doctor.program.code, String.valueOf(doctor.id), String.valueOf(doctor.practice_id), "View Profile");
            String pelActionMedium = FindAndBookPelAnalytics.getPelActionMedium(getArguments(), "My Doctors");

            // The A/B flag picks the old or new profile screen; both receive the doctor UUID, the
            // practice_doctor_id and the action medium.
            if(abTestUtils.isOldDoctorProfile()) {
                ProviderProfileActivityV1.startProfile(getActivity(), doctor.doctorUuid, String.valueOf(doctor.id), pelActionMedium);
            } else {
                ProviderProfileActivityV2.startProfile(getActivity(), doctor.doctorUuid, String.valueOf(doctor.id), pelActionMedium);
            }

        } else {
            // Flipping the checkbox fires checkChangeListener, which writes the new state into
            // checkedItems; this method does not write the array itself.
            CheckBox checkBox = (CheckBox) v.findViewById(R.id.delete_doctor);
            checkBox.setChecked(!checkedItems[position]);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the cursor and the selection flags, since their positions no longer refer to any
        // rows.
        adapter.swapCursor(null);
        checkedItems = null;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollState == SCROLL_STATE_IDLE) {
            return;
        }

        // Example: with 20 rows, 14 as the first visible position and 6 rows visible, 14 + 6 >=
        // 20, so the bottom has been reached.
        boolean loadMore = (firstVisibleItem + visibleItemCount >= totalItemCount);

        if (!isQueryRunning && loadMore) {
            isQueryRunning = true;

            // Kept in a field so the listener outlives the weak reference inside
            // DoctorQueryHandler until the query returns.
            loadMoreListener = new MyDoctorsQueryListener(this);
            DoctorQueryHandler queryHandler = new DoctorQueryHandler(
                    getActivity().getContentResolver(), loadMoreListener);

            // Same clause as in onCreateLoader but at the current offset. After a first page of
            // 20, queryOffset is 20 and the clause becomes "LIMIT 20 , 20", which returns rows 21
            // to 40.
            String sortOrderQuery = "datetime(modified_at) COLLATE NOCASE DESC LIMIT " + queryOffset + " , " + 20;

            // Uses token 0 and a null cookie; the cursor reaches loadMoreListener through
            // DoctorQueryHandler.onQueryComplete.
            queryHandler.startQuery(0, null, MyDoctors.MyDoctor.CONTENT_URI, projection,
                    selection, selectionArgs, sortOrderQuery);
        }
    }

    /**
     * Copies the row at pos from the list's adapter into a new Search.Doctor. id holds
     * practice_doctor_id, which the click handlers use for analytics, profiles and calls, while
     * doctor_id holds the doctor_id column.
     */
    public Search.Doctor getDoctorFromCursor(int pos) {
        ListAdapter listAdapter = getListView().getAdapter();

        Cursor cursor = (Cursor) listAdapter.getItem(pos);

        Search.Doctor doctor = new Search.Doctor();

        doctor.id = cursor.getInt(cursor.getColumnIndex("practice_doctor_id"));
        doctor.doctor_id = cursor.getInt(cursor.getColumnIndex("doctor_id"));
        doctor.doctor_name = cursor.getString(cursor.getColumnIndex("doctor_name"));
        String practiceDoctorStatus = cursor.getString(cursor.getColumnIndex("practice_doctor_status"));
        String requestStatus = cursor.getString(cursor.getColumnIndex("request_status_type"));

        // The practice status wins unless it is not "abs" and request_status_type is
        // "request_appointment". Example: "vn" with "request_appointment" gives
        // "request_appointment", "abs" with the same stays "abs", and "vn" with an empty request
        // status stays "vn".
        if (practiceDoctorStatus.equalsIgnoreCase("abs") || TextUtils.isEmpty(requestStatus) ||
                !requestStatus.equalsIgnoreCase("request_appointment")) {
            doctor.status = practiceDoctorStatus;
        } else {
            doctor.status = requestStatus;
        }

        doctor.practice_id = cursor.getInt(cursor.getColumnIndex("practice_id"));
        doctor.clinic_name = cursor.getString(cursor.getColumnIndex("practice_name"));
        String photoString = cursor.getString(cursor.getColumnIndex("doctor_pic"));
        // Photos and specialties are parsed only when the column has text; otherwise the fields
        // keep Search.Doctor's defaults.
        if (!TextUtils.isEmpty(photoString)) {
            doctor.photos = MyDoctors.getDoctorPhotoList(photoString);
        }
        doctor.locality = cursor.getString(cursor.getColumnIndex("practice_locality"));
        doctor.city = cursor.getString(cursor.getColumnIndex("practice_city"));
        doctor.longitude = cursor.getString(cursor.getColumnIndex("practice_longitude"));
        doctor.latitude = cursor.getString(cursor.getColumnIndex("practice_latitude"));

        String specializationString = cursor.getString(cursor.getColumnIndex("doctor_specialization"));
        if (!TextUtils.isEmpty(specializationString)) {
            doctor.specialties = MyDoctors.getDoctorSpecialization(specializationString);
        }

        doctor.doctorUuid = cursor.getString(cursor.getColumnIndex("doctor_uuid"));

        // Only the code and voucher fields are filled here, and isPrimeEnabled checks only the
        // code.
        MyDoctors.Program program = new MyDoctors.Program();
        program.code = cursor.getString(cursor.getColumnIndex("program_code"));
        program.voucherAmount = cursor.getInt(cursor.getColumnIndex("prime_voucher_amount"));
        program.voucherCurrency = cursor.getString(cursor.getColumnIndex("prime_voucher_currency"));
        doctor.program = program;

        doctor.waitTime = cursor.getString(cursor.getColumnIndex("prime_wait_time"));
        doctor.appointmentPaymentDetails.cancellationCharge = cursor.getFloat(cursor.getColumnIndex("appointment_cancellation_charge"));

        doctor.appointmentPaymentDetails.cancellationFeeType = cursor.getString(cursor.getColumnIndex("appointment_cancellation_fee_type"));

        // Any positive stored value counts as true, for has_plus and has_cash_back alike.
        doctor.hasPlus = cursor.getInt(cursor.getColumnIndex("has_plus")) > 0;
        doctor.hasCashBack = cursor.getInt(cursor.getColumnIndex("has_cash_back")) > 0;
        doctor.consultation_fees = cursor.getInt(cursor.getColumnIndex("consultation_fee"));

        return doctor;
    }

    /**
     * Enabling clears earlier selections, which needs checkedItems from a finished non-empty load;
     * disabling keeps them. Rows are redrawn only when there are rows, so checkboxes and buttons
     * swap at once.
     */
    public void toggleEditMode(boolean enableEdit) {
        isEditMode = enableEdit;
        if (isEditMode) {
            clearCheckBoxes();
        }
        if (adapter != null && adapter.getCount() > 0) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs the first-page load on loader id 0. It uses initLoader when no loader exists or the
     * loader was reset, and restartLoader otherwise, so a live loader drops its old query and
     * calls onCreateLoader again.
     */
    public void restartLoading() {
        if (adapter == null) {
            return;
        }

        // Clears isQueryRunning so scrolling can start load-more queries again after the reload.
        queryOffset = 0;
        isQueryRunning = false;

        Loader<Cursor> veterinariansLoader = getLoaderManager().getLoader(0);
        if (veterinariansLoader == null || veterinariansLoader.isReset()) {
            getLoaderManager().initLoader(0, null, this);
        } else {
            getLoaderManager().restartLoader(0, null, this);
        }
    }

    /**
     * Also empties doctorIdsToDelete, so an id list from an earlier removal is not reused.
     */
    public void clearCheckBoxes() {
        for (int i = 0; i < checkedItems.length; i++) {
            checkedItems[i] = false;
        }
        doctorIdsToDelete = "";
    }

    /**
     * Returns at the first set flag, and false when every flag is clear, including an empty array.
     */
    public boolean isSomeDoctorChecked() {
        for (int i = 0; i < checkedItems.length; i++) {
            if (checkedItems[i]) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finds the row from the clicked button, rebuilds its doctor and acts on the status resolved
     * by getDoctorFromCursor.
     */
    public final View.OnClickListener bookButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = getListView().getPositionForView(v);
            // getPositionForView returns -1 for a view that is no longer in the list, so clicks on
            // detached rows are ignored.
            if (position != -1 && adapter != null) {

                if (v.getId() == R.id.book_appointment) {
                    Search.Doctor doctor = getDoctorFromCursor(position);

                    String status;

                    // Maps the status to the label for the interaction event; any status outside
                    // the three cases is logged as "View Profile".
                    switch (doctor.status) {
                        case "vn":
                            status = "Call";
                            break;
                        case "abs":
                            status = "Book";
                            break;
                        case "request_appointment":
                            status = "Request";
                            break;
                        default:
                            status = "View Profile";
                            break;
                    }

                    MyDoctorAnalytics.trackMyDoctorInteracted(doctor.program.code, String.valueOf(doctor.id),
                            String.valueOf(doctor.practice_id), status);

                    // Both "abs" and "request_appointment" open the booking screen with the doctor
                    // parcel, the prime flag, the wait time (empty when missing), the action
                    // medium and the plus data.
                    if (doctor.status.equalsIgnoreCase("abs") ||
                            doctor.status.equalsIgnoreCase("request_appointment")) {
                        Intent intent = new Intent(getActivity(), BookAppointmentActivity.class);

                        Bundle extras2 = new Bundle();
                        extras2.putParcelable("bundle_doctor", doctor);
                        extras2.putBoolean("extra_has_prime_doctor", isPrimeEnabled(doctor.program));
                        String primeWaitTime = TextUtils.isEmpty(doctor.waitTime) ? "" : doctor.waitTime;
                        extras2.putString("extra_prime_wait_time", primeWaitTime);

                        extras2.putString("bundle_pel_book_action_medium",
                                FindAndBookPelAnalytics.getPelActionMedium(getArguments(), "My Doctors"));
                        extras2.putParcelable("bundle_plus_data",
                                new PlusViewData(doctor.hasPlus,
                                        new PlusViewData.PlusCashBackData(doctor.hasCashBack, doctor.consultation_fees),
                                        null,
                                        null));
                        intent.putExtras(extras2);
                        getActivity().startActivity(intent);
                    } else if (doctor.status.equalsIgnoreCase("vn")) {
                        // Builds the number-called event with "Listing" as its source and the
                        // attribution and tracker repositories. The call is placed only when
                        // isVnCallDone returns false for doctor.vnNumber.
                        Event pelEvent = SearchResultUtils.getPelEventObjectForNumberCalled(
                                1, doctor.doctor_id,
                                0, doctor.isDoctorAvailableToday, doctor.practice_id, false,
                                null, null, homeAttributionRepository.get(), bookTrackerRepository.get(),
                                "Listing");

                        if (!vnCallHelper.isVnCallDone(getActivity(),
                                doctor.vnNumber, pelEvent)) {
                            vnCallHelper.handleDoctorVnCall(getActivity(), doctor.id, pelEvent);
                        }

                        // The e-commerce call event is tracked whether or not a new call was
                        // placed.
                        ECommerceTracker.trackECommerceEvent(ECommerceTrackingHelper.callProductForDoctor(doctor),
                                ECommerceTrackingHelper.callActionForDoctor(doctor), true);
                    } else if (doctor.status.equalsIgnoreCase("none")) {
                        // "none" opens the profile, like a plain row click; any other status is
                        // only logged.
                        String pelActionMedium = FindAndBookPelAnalytics.getPelActionMedium(getArguments(),
                                "My Doctors");
                        if (abTestUtils.isOldDoctorProfile()) {
                            ProviderProfileActivityV1.startProfile(getActivity(), doctor.doctorUuid, String.valueOf(doctor.id), pelActionMedium);
                        } else {
                            ProviderProfileActivityV2.startProfile(getActivity(), doctor.doctorUuid, String.valueOf(doctor.id), pelActionMedium);
                        }
                    }
                }
            }
        }
    };

    /**
     * Stores each checkbox change at its row position, skipping views outside the list (-1) and
     * changes before the first load has allocated checkedItems.
     */
    public final CheckBox.OnCheckedChangeListener checkChangeListener = new CheckBox.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            int position = getListView().getPositionForView(buttonView);
            if (position != -1 && adapter != null && checkedItems != null) {
                checkedItems[position] = isChecked;
            }
        }
    };

    /**
     * Binds every row itself in getView, reusing row views through DoctorRowHolder tags.
     */
    public final class DoctorCursorAdapter extends SimpleCursorAdapter {

        public final LayoutInflater inflater;

        public DoctorCursorAdapter(Context context, String[] from, int[] to) {
            super(context, R.layout.item_mydoctor_row, null, from, to, FLAG_REGISTER_CONTENT_OBSERVER);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DoctorRowHolder holder;
            View row = convertView;

            // Views are looked up once per inflated row and cached in its tag; recycled rows reuse
            // that holder.
            if (row == null) {
                holder = new DoctorRowHolder();
                row = inflater.inflate(R.layout.item_mydoctor_row, parent, false);

                holder.deleteCheckBox = (CheckBox) row.findViewById(R.id.delete_doctor);
                holder.doctorImage = (ImageView) row.findViewById(R.id.doctor_image);
                holder.doctorNameView = (TextView) row.findViewById(R.id.doctor_name);
                holder.specialityView = (TextView) row.findViewById(R.id.doctor_speciality);
                holder.clinicNameView = (TextView) row.findViewById(R.id.doctor_clinic_name);
                holder.primeBadge = (AppCompatImageView) row.findViewById(R.id.prime_badge_iv);
                holder.bookButton = (Button) row.findViewById(R.id.book_appointment);
                holder.divider = row.findViewById(R.id.my_doctor_divider);
                holder.plusLabel = (PlusLabelView) row.findViewById(R.id.plus_view);
                row.setTag(holder);
            } else {
                holder = (DoctorRowHolder) row.getTag();
            }

            Cursor cursor = (Cursor) getItem(position);

            String photoString = cursor.getString(cursor.getColumnIndex("doctor_pic"));
            String url = "";
            if (!TextUtils.isEmpty(photoString)) {
                url = Utils.getDefaultDoctorImageOtherUrl(MyDoctors.getDoctorPhotoList(photoString));
            }

            // Clearing first cancels any image request still pending on a recycled view, so the
            // previous doctor's photo cannot land in this row.
            GlideApp.with(getContext()).clear(holder.doctorImage);
            GlideApp.with(getContext())
                    .load(url)
                    .placeholder(R.drawable.ic_doctor_placeholder)
                    .into(holder.doctorImage);

            String status = cursor.getString(cursor.getColumnIndex("practice_doctor_status"));
            String doctorId = cursor.getString(cursor.getColumnIndex("doctor_id"));
            String practiceId = cursor.getString(cursor.getColumnIndex("practice_id"));
            String requestStatus = cursor.getString(cursor.getColumnIndex("request_status_type"));

            // Checked in the same order as getDoctorFromCursor. For example, "vn" with request
            // "request_appointment" shows Book, matching the click handler's booking path. An
            // unknown status hides the button, and only the non-edit branch below makes it visible
            // again.
            if ("abs".equalsIgnoreCase(status)) {
                holder.bookButton.setText(R.string.action_book);
                holder.bookButton.setButtonLevel(0);
            } else if ("request_appointment".equalsIgnoreCase(requestStatus)) {
                holder.bookButton.setText(R.string.action_book);
                holder.bookButton.setButtonLevel(0);
            } else if ("vn".equalsIgnoreCase(status)) {
                holder.bookButton.setText(R.string.action_call);
                holder.bookButton.setButtonLevel(1);
            } else if ("none".equalsIgnoreCase(status)) {
                holder.bookButton.setText(R.string.view_profile);
                holder.bookButton.setButtonLevel(1);
            } else {
                holder.bookButton.setVisibility(View.GONE);
            }

            String doctor_name = cursor.getString(cursor.getColumnIndex("doctor_name"));
            String specialization;
            String specialties = cursor.getString(cursor.getColumnIndex("doctor_specialization"));
            // Shows only the first parsed specialty, or an empty text when the column is empty or
            // parses to no entries.
            if (!TextUtils.isEmpty(specialties)) {
                ArrayList<Specialties.Specialty> specialityList = MyDoctors.getDoctorSpecialization(specialties);
                if (!CollectionUtils.isEmptyList(specialityList)) {
                    specialization = specialityList.get(0).specialty;
                } else {
                    specialization = "";
                }
            } else {
                specialization = "";
            }

            String address = cursor.getString(cursor.getColumnIndex("practice_name"));

            holder.doctorNameView.setText(doctor_name);
            holder.specialityView.setText(specialization);
            holder.clinicNameView.setText(address);

            MyDoctors.Program program = new MyDoctors.Program();
            program.code = cursor.getString(cursor.getColumnIndex("program_code"));

            // Only program_code is read, which is all isPrimeEnabled needs.
            holder.primeBadge.setVisibility(isPrimeEnabled(program) ? View.VISIBLE : View.GONE);

            viewManager.handleView(holder.plusLabel,
                    new WeakReference<>(getActivity()),
                    0, new PlusViewData(cursor.getInt(cursor.getColumnIndex("has_plus")) > 0,
                            new PlusViewData.PlusCashBackData(cursor.getInt(cursor.getColumnIndex("has_cash_back")) > 0,
                                    cursor.getInt(cursor.getColumnIndex("consultation_fee"))),
                            null,
                            null),
                    null);

            // The listener is detached before the checkbox state is restored, so restoring a
            // recycled row does not write into checkedItems through checkChangeListener.
            holder.deleteCheckBox.setOnCheckedChangeListener(null);

            if (isEditMode) {
                holder.deleteCheckBox.setVisibility(View.VISIBLE);
                holder.bookButton.setVisibility(View.GONE);
                if (checkedItems != null) {
                    holder.deleteCheckBox.setChecked(checkedItems[position]);
                }

                // The divider is hidden under the last row in both modes.
                if (position == adapter.getCount() - 1) {
                    holder.divider.setVisibility(View.GONE);
                } else {
                    holder.divider.setVisibility(View.VISIBLE);
                }

            } else {
                holder.deleteCheckBox.setVisibility(View.GONE);
                // Outside edit mode the checkbox is unchecked silently, so a recycled row never
                // carries a stale tick.
                holder.deleteCheckBox.setChecked(false);

                // Repeats the statuses that get a label above. This is needed because edit mode
                // and unknown statuses hide the button, and a recycled row can arrive with it
                // hidden.
                if ("abs".equalsIgnoreCase(status) ||
                        "vn".equalsIgnoreCase(status)
                        || "request_appointment".equalsIgnoreCase(requestStatus)
                        || "none".equalsIgnoreCase(status)) {
                    holder.bookButton.setVisibility(View.VISIBLE);
                } else {
                    holder.bookButton.setVisibility(View.GONE);
                }
                holder.divider.setVisibility(position != adapter.getCount() - 1 ? View.VISIBLE : View.GONE);
            }

            // Reattached only after the row's state is restored, so from here on only user taps
            // update checkedItems.
            holder.deleteCheckBox.setOnCheckedChangeListener(checkChangeListener);

            holder.bookButton.setOnClickListener(bookButtonClickListener);

            // The flag lives on the holder, which is reused across positions. The impression is
            // therefore tracked once per inflated row view, for the first doctor shown in it, and
            // not again when a recycled row shows another doctor.
            if (!holder.isImpressionTracked) {
                MyDoctorAnalytics.trackMyDoctorImpression("All", program.code, doctorId, practiceId);
                holder.isImpressionTracked = true;
            }
            return row;
        }
    }

    public final DeleteResponseListener deleteResponseListener = new DeleteResponseListener();

    /**
     * Acts only when the response's success field is "true" in any letter case.
     */
    public final class DeleteResponseListener implements Response.Listener<MyDoctors.MyDoctorsDeleteResponse> {

        @Override
        public void onResponse(MyDoctors.MyDoctorsDeleteResponse response) {
            if (null != response && !TextUtils.isEmpty(response.success) &&
                    response.success.equalsIgnoreCase("true")) {

                Uri uri = MyDoctors.MyDoctor.CONTENT_URI;
                // Example: "12,34" gives two ids, the loop builds "practice_doctor_id IN (?, ?, "
                // and the substring drops the trailing ", " to give "practice_doctor_id IN (?,
                // ?)", with the ids as its arguments.
                String[] ids = doctorIdsToDelete.split(",");
                String where = "practice_doctor_id";
                StringBuilder updateQuery = new StringBuilder(where + " IN (");
                for (String ignored : ids) {
                    updateQuery.append("?, ");
                    // One removal event is tracked per deleted id.
                    MyDoctorAnalytics.trackMyDoctorRemoved();
                }
                updateQuery = new StringBuilder(updateQuery.substring(0,
                        updateQuery.length() - 2) + ")");

                // set deleted_at time stamp so the local deletion can be treated as a soft delete.
                ContentValues values = new ContentValues();
                // Stores the server's deleted_at value; with the loader's selection, these rows
                // leave the list on the next load.
                values.put("deleted_at", response.deleted_at);
                appContext.getContentResolver().update(uri, values,
                        updateQuery.toString(), ids);

                // Notifying the URI lets observers of this provider data reload.
                appContext.getContentResolver().notifyChange(uri, null);

                if (CentralUtils.isActivityAlive(getActivity()) && progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // Tells the host that edit mode has ended after the removal.
                if (fragmentListener != null) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("bundle_my_doctors_is_edit_mode", false);
                    fragmentListener.onFragmentInteraction(bundle);

                }
            }
        }
    }

    /**
     * Only dismisses the dialog; selections and doctorIdsToDelete are kept.
     */
    public final Response.ErrorListener deleteErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            if (CentralUtils.isActivityAlive(getActivity()) && progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    };

    /**
     * Collects the practice_doctor_id of each checked row, sends them in one request and shows the
     * progress dialog.
     */
    public void removeDoctors() {
        Map<String, String> params = new ArrayMap<>();

        String query = "";
        doctorIdsToDelete = query;
        // Example: checked positions 0 and 2 holding ids 12 and 34 give "12,34,", and the trailing
        // comma is cut below to give "12,34".
        for (int i = 0; i < checkedItems.length; i++) {
            if (checkedItems[i]) {
                Cursor cursor = (Cursor) adapter.getItem(i);
                // A missing row ends the method before any request is sent or the dialog is shown.
                if (cursor == null) {
                    return;
                }
                String value = Integer.toString(cursor.getInt(cursor.getColumnIndex("practice_doctor_id")));
                doctorIdsToDelete = doctorIdsToDelete + value + ",";
            }
        }
        // With nothing checked, no request is sent.
        if (!TextUtils.isEmpty(doctorIdsToDelete)) {
            doctorIdsToDelete = doctorIdsToDelete.substring(0, doctorIdsToDelete.length() - 1);
            query = doctorIdsToDelete.trim();
            params.put("doctors_to_delete", query);

            // The login_user_id preference forms the last path segment of the request URL.
            String doctorId = preferences.getStringPreference("login_user_id", "");

            // The params carry doctors_to_delete, and the outcome arrives at
            // deleteResponseListener or deleteErrorListener.
            PriridexFabricGsonRequest request = new PriridexFabricGsonRequest<>(
                    7,
                    Utils.getHealthApiUrlWithLocale() + "/instant/mydoctorswithusers/" + doctorId,
                    MyDoctors.MyDoctorsDeleteResponse.class, GCMUtils.getAuthToken(appContext),
                    preferences.getStringPreference("fabric_token"),
                    "", params, deleteResponseListener, deleteErrorListener);

            // The request is handed to FabricTokenValidator with this tag instead of being queued
            // here.
            FabricTokenValidator tokenValidator = new FabricTokenValidator(getContext().getApplicationContext());
            tokenValidator.validateToken(request, "MyDoctorsFragment");

            // Shown only while the activity is alive and the dialog is not already up.
            if (CentralUtils.isActivityAlive(getActivity()) && progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    /**
     * Static, so it holds no reference to the fragment, and the listener is reached only through a
     * WeakReference.
     */
    @SuppressLint("HandlerLeak")
    public static final class DoctorQueryHandler extends AsyncQueryHandler {
        public final WeakReference<AsyncQueryListener> listenerRef;

        public DoctorQueryHandler(ContentResolver resolver, MyDoctorsQueryListener queryListener) {
            super(resolver);
            listenerRef = new WeakReference<>(queryListener);
        }

        @Override
        public void onQueryComplete(int token, Object cookie, Cursor cursor) {
            // If the listener has been collected, nothing else will receive the cursor, so it is
            // closed here.
            AsyncQueryListener listener = listenerRef.get();
            if (listener != null) {
                listener.onQueryComplete(token, cookie, cursor);
            } else if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Caches one row's views and whether an impression was tracked for that row view.
     */
    public static final class DoctorRowHolder {
        public CheckBox deleteCheckBox;
        public ImageView doctorImage;
        public TextView doctorNameView;
        public TextView specialityView;
        public TextView clinicNameView;
        public AppCompatImageView primeBadge;
        public PlusLabelView plusLabel;
        public Button bookButton;
        public View divider;
        public boolean isImpressionTracked;
    }

    /**
     * MyDoctorsQueryListener must implement this, since DoctorQueryHandler stores it as an
     * AsyncQueryListener.
     */
    public interface AsyncQueryListener {
        void onQueryComplete(int token, Object cookie, Cursor cursor);
    }

}
