/*
 * Shows one record group as a list bound to RecordDetailsViewModel, and handles edit, delete,
 * share, doctor or clinic booking, and downloading or opening a record's original file. onCreate
 * reads the record and group ids from the arguments and builds the view model, the delete helper
 * and the progress dialog. onCreateView binds the layout, and onViewCreated builds the downloader
 * with a profile-token header. Downloads run on a background thread through
 * RecordDownloadStatusRunnable. DOWNLOAD_COMPLETE broadcasts, received only between onResume and
 * onPause, and RecordMessageHandler carry the results back. The fields file, toOpenFile,
 * pendingRecordType and pendingRecordId hold at most one pending view-original request, which is
 * opened once its download completes.
 */
package com.priridex.fabric.phr.records.recorddetails;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.zenvania.droid.plus.view.members.TargetedActionClickListener;
import com.priridex.book.FindAndBookPelAnalytics;
import com.priridex.fabric.R;
import com.priridex.fabric.appointment.BookAppointmentActivity;
import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.extensions.ContextUtils;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.databinding.FragmentRecordDetailsBinding;
import com.priridex.fabric.doctor.DoctorUtils;
import com.priridex.fabric.entity.DoctorProfile;
import com.priridex.fabric.entity.PracticeProfile;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.phr.PhrIntentService;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.fabric.phr.records.RecordDelete;
import com.priridex.fabric.phr.records.RecordDeleteReasonActivity;
import com.priridex.fabric.phr.records.recordedit.EditRecordActivity;
import com.priridex.fabric.phr.records.recordgallery.RecordGalleryActivity;
import com.priridex.fabric.phr.records.share.RecordShareActivity;
import com.priridex.fabric.search.resulthelpers.SearchResultUtils;
import com.priridex.fabric.search.vncall.VnCallHelper;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;
import com.priridex.phr.records.RecordDeleteInterface;
import com.priridex.phr.records.RecordDownloader;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Hilt entry point, so vnCallHelper and the two lazy repositories are injected before use. The
 * fragment is also the callback target for the view model and for RecordDelete.
 */
@AndroidEntryPoint
public class RecordDetailsFragment extends RecordDetailsFragmentBase implements
        RecordDetailsCalback, RecordDeleteInterface {
    public static String TAG = RecordDetailsFragment.class.getSimpleName();

    public String recordId;
    /**
     * Stored only through setIsRayGroup.
     */
    public Boolean isRayGroup = false;
    /**
     * When true, hideLoader(true) finishes the host activity with a record_group_deleted result
     * instead of showing a snackbar. It is set by deleting a self_upload group, or by deleting a
     * self_upload record while the adapter holds two or fewer items, and is never cleared here.
     */
    public Boolean groupDeleted = false;
    public String recordGroupId;
    public RecordDownloader downloader;
    public RecordDetailsViewModel viewModel;
    /**
     * Passed to trackDownloaded when the replace dialog's 663 action re-downloads files; empty by
     * default.
     */
    public String recordType = "";
    public FragmentRecordDetailsBinding binding;
    /**
     * Outstanding download count; each DOWNLOAD_COMPLETE broadcast lowers it by one, and reaching
     * zero sends handler message 1.
     */
    public int pendingDownloads;
    public final RecordMessageHandler handler = new RecordMessageHandler();
    /**
     * True while a view-original request waits for its file; cleared together with file.
     */
    public boolean toOpenFile;
    /**
     * At most one download thread runs; a request that arrives while it is alive starts no new
     * thread and is not queued.
     */
    public Thread downloadThread;
    /**
     * The request whose file should open when ready; null when no view-original is pending.
     */
    public RecordDownloader.DownloadRequest file;
    /**
     * Holds the download lists that dialogClickListener chooses from.
     */
    public RecordDownloader.DownloadStatus downloadStatus;
    /**
     * Handles the replace-file dialog shown by handler message 2. Code 418 starts only the
     * requests in downloadNotInit. Code 663 joins downloadNotInit and downloadComplete, logs a
     * Downloaded event, and downloads them all again. Any other code does nothing and leaves the
     * dialog open.
     */
    public final ConfirmationDialogFragment.OnDialogActionButtonClickListener dialogClickListener = (actionCode, confirmationDialogFragment) -> {
        switch (actionCode) {
            case 418:
                confirmationDialogFragment.dismiss();
                downloader.startDownload(downloadStatus.downloadNotInit);
                break;
            case 663:
                confirmationDialogFragment.dismiss();
                ArrayList<RecordDownloader.DownloadRequest> requests = new ArrayList<>();
                requests.addAll(downloadStatus.downloadNotInit);
                requests.addAll(downloadStatus.downloadComplete);
                trackDownloaded(RecordDetailsFragment.this, recordType);
                downloader.startDownload(requests);
                break;
            default:
                break;
        }
    };

    /**
     * Saved by viewOriginal when a download is needed, then passed to openOriginalFile by handler
     * message 1 for the Viewed event.
     */
    public String pendingRecordType;
    public String pendingRecordId;
    /**
     * Its item count decides the delete flags in viewrecordMenu.
     */
    public RecordDetailsAdapter recordAdapter;
    public RecordDelete recordDelete;
    /**
     * One dialog serves both "Please wait..." and "Deleting..."; each path dismisses it before
     * reshowing it or leaving the screen.
     */
    public MaterialProgressDialog loadingDialog;
    @Inject
    public VnCallHelper vnCallHelper;
    @Inject
    public Lazy<HomeAttributionRepository> homeAttributionRepo;
    @Inject
    public Lazy<BookTrackerRepository> bookTrackerRepo;

    /**
     * Logs a Record/Downloaded event with the readable record name and a counter increment; "++" +
     * 1 yields the string "++1" for Records Downloaded. The fragment parameter is not read.
     */
    public static void trackDownloaded(RecordDetailsFragment recordDetailsFragment, String recordType) {
        JsonBuilder properties = new JsonBuilder();
        properties.put("Record Type", PhrUtils.getRecordName(recordType, 1));
        JsonBuilder increments = new JsonBuilder();
        increments.put("Records Downloaded", "++" + 1);

        PelManager.getInstance().trackEvent("Record", "Downloaded", properties, increments, null);
    }

    /**
     * Attaches an empty Bundle so getArguments() is non-null; onCreate then falls back to "" for
     * both ids.
     */
    public static RecordDetailsFragment newInstance() {
        RecordDetailsFragment fragment = new RecordDetailsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * hideLoader(true) runs first, so a group deletion may finish the activity or show the deleted
     * snackbar before RecordDeleteReasonActivity launches. A RESULT_OK for code 111 finishes the
     * host activity in onActivityResult.
     */
    @Override
    public void askReason(ArrayList<String> objectIdentifiers) {
        hideLoader(true);
        Intent intent = new Intent(getContext(), RecordDeleteReasonActivity.class);
        intent.putStringArrayListExtra("object_identifiers", objectIdentifiers);
        startActivityForResult(intent, 111);
    }

    /**
     * Acts only while the activity is alive. It builds a booking-funnel event (type 2, practice
     * id) and starts a clinic VN call unless vnCallHelper reports one already done for this VN
     * number; there is no fallback to the booking screen.
     */
    @Override
    public void bookClinic(PracticeProfile practiceProfile) {
        if (CentralUtils.isActivityAlive(getActivity())) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

            Event event = SearchResultUtils.getPelEventObjectForNumberCalled(2, practiceProfile.id, 0, practiceProfile.is_open_today, 0, false, null, null, homeAttributionRepo.get(), bookTrackerRepo.get(), "Booking Funnel");

            if (!vnCallHelper.isVnCallDone(getActivity(), practiceProfile.vnNumber, event)) {
                vnCallHelper.handleClinicVnCall(getActivity(), practiceProfile.id, event);
            }
        }
    }

    /**
     * doctorAppIndex must be a decimal integer string, or Integer.parseInt throws
     * NumberFormatException before any dialog is dismissed.
     */
    @Override
    public void bookDoctor(DoctorProfile doctorProfile, String doctorAppIndex) {
        if (!CentralUtils.isActivityAlive(getActivity())) return;
        Search.Doctor doctor = DoctorUtils.updateDoctorObjectForAppIndex(Integer.parseInt(doctorAppIndex), doctorProfile);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        Event event = SearchResultUtils.getPelEventObjectForNumberCalled(1, doctor.id, 0, doctor.isDoctorAvailableToday, doctor.practice_id, false, null, null, homeAttributionRepo.get(), bookTrackerRepo.get(), "Booking Funnel");

        // A doctor whose status is "VN" (case-insensitive) and has no completed VN call gets the
        // call flow; every other case opens BookAppointmentActivity.
        if (doctor.status.equalsIgnoreCase("VN") && !vnCallHelper.isVnCallDone(getActivity(), doctor.vnNumber, event)) {
            vnCallHelper.handleDoctorVnCall(getActivity(), doctor.id, event);
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("bundle_doctor", doctor);
            Intent intent = new Intent(getActivity(), BookAppointmentActivity.class);
            // The action medium is read from the fragment arguments, with "Drive" passed as the
            // fallback.
            String medium = FindAndBookPelAnalytics.getPelActionMedium(getArguments(), "Drive");
            bundle.putString("bundle_pel_book_action_medium", medium);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * fileType fills downloadRecord's recordId slot, which is the id later marked as read, and
     * fileName becomes the open file name.
     */
    @Override
    public void downloadFile(RecordDownloader.DownloadRequest file, String fileType,
                             String fileName) {
        downloadRecord(file, fileType, fileName);
    }

    /**
     * The description depends only on isGroupDelete. The flags and id go to
     * RecordDeleteDialogListener, in the order isGroupDelete, isFromViewRecord, removeLinking.
     */
    public void showDeleteConfirmation(String id,
                                       Boolean isFromViewRecord,
                                       Boolean isGroupDelete,
                                       Boolean removeLinking) {
        ConfirmationDialogFragment.Builder builder = new ConfirmationDialogFragment.Builder();
        builder.title = getString(R.string.are_you_sure);
        builder.description = isGroupDelete ? getString(R.string.delete_message) : getString(R.string.delete_single_message);
        builder.positiveButtonText = getString(R.string.delete_caps);
        builder.negativeButtonText = getString(R.string.cancel_caps);
        builder.onDialogActionButtonClickListener = new RecordDeleteDialogListener(
                this,
                isGroupDelete,
                isFromViewRecord,
                removeLinking,
                id);
        builder.cancelable = true;
        builder.create().show(getActivity().getSupportFragmentManager(), "dialog");
    }

    /**
     * Does nothing unless a view-original is pending. The path is the public Downloads folder,
     * then "/PriridexDownloads/", then mTitle, which is the folder given to RecordDownloader in
     * onViewCreated. For example, a title "scan.pdf" resolves to
     * .../Download/PriridexDownloads/scan.pdf. The pending state is cleared before the chooser
     * launches so a new view-original can start.
     */
    public void openOriginalFile(String recordType, String recordId) {
        if (file != null) {
            trackRecordViewed(recordType, "Original", recordId, "View Original Button");
            // This local shadows the field, so the title has to be read through this.file.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/PriridexDownloads/" + this.file.mTitle);
            Intent share = new Intent(Intent.ACTION_VIEW);
            // The authority must be "<package name>.provider" to match the app's FileProvider. The
            // MIME type is always application/pdf, and the read grant lets the chosen viewer open
            // the content URI.
            Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".provider", file);
            share.setDataAndType(uri, "application/pdf");
            share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.file = null;
            toOpenFile = false;
            getActivity().startActivity(Intent.createChooser(share, "Open with"));
        }
    }

    /**
     * Offline requests take the else branch. When hasQ() is false, WRITE_EXTERNAL_STORAGE is
     * requested first, and the record is marked read and the thread started only once every
     * permission is granted and the activity is still alive. When hasQ() is true, both steps
     * happen at once.
     */
    public void downloadRecord(final RecordDownloader.DownloadRequest request, final String recordId, final String openFileName) {
        if (DeviceUtils.isNetConnected(getContext())) {
            ArrayList<RecordDownloader.DownloadRequest> requests = new ArrayList<>();
            requests.add(request);
            if (!DeviceUtils.hasQ()) {
                CompatActivity.OnPermissionChangedListener onPermissionChangedListener = new CompatActivity.OnPermissionChangedListener() {
                    @Override
                    public void onRequestComplete(boolean allPermissionsGranted, ArrayList<String> permissionsGranted, ArrayList<String> permissionsNotGranted) {
                        if (allPermissionsGranted) {
                            if (CentralUtils.isActivityAlive(getActivity())) {
                                PhrIntentService.updateRecordReadStatus(getContext(), recordId);
                                if (downloadThread == null || !downloadThread.isAlive()) {
                                    downloadThread = new Thread(new RecordDownloadStatusRunnable(RecordDetailsFragment.this, requests, openFileName));
                                    downloadThread.start();
                                }
                            }
                        } else if (request == file) {
                            file = null;
                            toOpenFile = false;
                        }
                    }

                    @Override
                    public void onPermissionChange(boolean permitted, boolean shouldShowRationale, String permission) {

                    }
                };
                ((CompatActivity) getActivity()).requestPermission(onPermissionChangedListener, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                PhrIntentService.updateRecordReadStatus(getContext(), recordId);
                if (downloadThread == null || !downloadThread.isAlive()) {
                    downloadThread = new Thread(new RecordDownloadStatusRunnable(RecordDetailsFragment.this, requests, openFileName));
                    downloadThread.start();
                }
            }
        } else {
            // Offline requests start nothing and show a snackbar; a pending view-original is released.
            if (request == file) {
                file = null;
                toOpenFile = false;
            }
            showSnackbar(getString(R.string.no_internet_msg), 1);
        }
    }

    /**
     * Does not check which download finished. A pending view-original triggers message 1 on every
     * completion, and otherwise message 1 waits until the counter drops to zero. Broadcasts that
     * arrive while paused are missed and do not lower the counter.
     */
    public final BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            pendingDownloads--;
            if (pendingDownloads == 0 || (toOpenFile && file != null)) {
                handler.sendEmptyMessage(1);
            }
        }
    };

    /**
     * Record Mode is "Original" from openOriginalFile and "Preview" from the gallery; Action
     * Source goes into the impression metadata.
     */
    public void trackRecordViewed(String recordType, String recordMode, String recordId, String actionSource) {
        JsonBuilder properties = new JsonBuilder();
        properties.put("Record Type", PhrUtils.getRecordName(recordType, 1));
        properties.put("Record Mode", recordMode);
        properties.put("Record Id", recordId);
        JsonBuilder increments = new JsonBuilder();
        increments.put("Records Viewed", "++" + 1);
        JsonBuilder impressionMetaData = new JsonBuilder().put("Action Source", actionSource);

        PelManager.getInstance().trackEvent("Record", "Viewed", properties, increments, impressionMetaData);
    }

    /**
     * Always dismisses the dialog; only the askReason path, where isFromAskReason is true, reaches
     * the group-deleted or snackbar step.
     */
    @Override
    public void hideLoader(Boolean isFromAskReason) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        if (isFromAskReason) {
            if (groupDeleted) {
                Intent intent = new Intent();
                intent.putExtra("record_group_deleted", true);
                // RESULT_OK with record_group_deleted tells the caller the whole group is gone
                // before this screen closes.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            } else {
                showSnackbar(getString(R.string.records_deleted), 0);
            }
        }
    }

    /**
     * viewModel was built in onCreate, so it exists here; start() here pairs with stop() in
     * onDestroyView.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel.start();
    }

    /**
     * Only RESULT_OK is handled. The edit code retitles the first list item, 111 closes the screen
     * after a delete reason, and 15838 reports a share result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == com.priridex.phr.misc.PhrUtils.REQUEST_EDIT_RECORD) {
                // data is dereferenced directly, so an OK result for these codes must carry an
                // Intent.
                String groupName = data.getStringExtra("group_name");
                // An empty or missing group name, or an empty list, leaves the title unchanged.
                if (groupName != null && !groupName.equals("")) {
                    if (viewModel != null && viewModel.recordViewModelsList != null && viewModel.recordViewModelsList.size() > 0) {
                        ((RecordViewModels.RecordDetail) viewModel.recordViewModelsList.get(0)).title.set(groupName);
                    }
                }
            } else if (requestCode == 111) {
                getActivity().finish();
            } else if (requestCode == 15838) {
                // records_count defaults to 1; for example, 3 shows the multiple-records message,
                // and 0 or less shows nothing.
                int count = data.getIntExtra("records_count", 1);
                if (count == 1) {//Single Record
                    showSnackbar(getString(R.string.single_record_shared_msg), 0);
                } else if (count > 1) {//Multiple Record
                    showSnackbar(getString(R.string.multiple_records_shared_msg), 0);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments both ids stay null and are passed to the view model that way.
        if (getArguments() != null) {
            recordId = getArguments().getString("record_id", "");
            recordGroupId = getArguments().getString("record_group_id", "");
        }
        // The fragment is passed as the view model's callback; getLoaderManager ties the view
        // model's loaders to this fragment.
        viewModel = new RecordDetailsViewModel(getContext(), this, recordGroupId, recordId, getLoaderManager());
        viewModel.setUpBroadcastReceiver();
        recordDelete = new RecordDelete(getContext(), this, "Records Group");
        loadingDialog = new MaterialProgressDialog(getActivity());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates edit, delete and share, which are handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_edit_delete_phr, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_details, container, false);
        // The toolbar becomes the support action bar, so the options menu enabled below appears on
        // it.
        binding.setRecordDetails(viewModel);
        binding.toolbar.toolbar.setTitle(getString(R.string.group_details));
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_back_system_white));
        binding.toolbar.toolbar.setNavigationOnClickListener(new TargetedActionClickListener(this, 4));
        setHasOptionsMenu(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().addOnMenuVisibilityListener(new DriveMenuVisibilityListener(this));
        // LinearLayoutManager here is the app's own widget class, not the RecyclerView one.
        recordAdapter = new RecordDetailsAdapter();
        binding.recordRv.setAdapter(recordAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        binding.recordRv.setLayoutManager(mLayoutManager);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the window that owns it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with viewModel.start() in onActivityCreated.
        viewModel.stop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item returns true, including ids that match no case.
        switch (item.getItemId()) {
            case R.id.edit:
                JsonBuilder impressionMetaData = new JsonBuilder().put("Action Source", "Records Group");
                PelManager.getInstance().trackEvent("Records Group", "Edit Initiated", null, null, impressionMetaData);
                startEditRecordActivity(recordGroupId);
                break;
            case R.id.delete:
                // A self_upload group sets groupDeleted and passes isFromViewRecord false; any
                // other source passes true. Both cases delete the whole group.
                boolean groupInitiated = "self_upload".equals(viewModel.grpSource);

                if (groupInitiated) {
                    groupDeleted = true;
                    showDeleteConfirmation(recordGroupId, false, true, false);
                } else {
                    showDeleteConfirmation(recordGroupId, true, true, false);
                }
                break;
            case R.id.share:
                String id = recordGroupId;
                Intent shareIntent = new Intent(getContext(), RecordShareActivity.class);
                shareIntent.putExtra("record_group_id", id);
                shareIntent.putExtra("record_share_source", "Group");
                // 15838 is the share code that onActivityResult answers with a snackbar.
                startActivityForResult(shareIntent, 15838);
                break;
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        getActivity().unregisterReceiver(downloadCompleteReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This action string equals DownloadManager.ACTION_DOWNLOAD_COMPLETE, so the receiver
        // hears the system download manager's completions.
        IntentFilter filter = new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE");
        ContextUtils.registerReceiverr(getActivity(), downloadCompleteReceiver, filter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The folder must match the path openOriginalFile builds. The downloader exists only from
        // here on, so nothing may start a download before the view is created.
        downloader = new RecordDownloader(getContext(), "/PriridexDownloads/");
        HashMap<String, String> requestHeaders = new HashMap<>();
        // Every download carries the stored profile token, or an empty string when none is saved.
        requestHeaders.put("X-PROFILE-TOKEN", PreferenceUtils.getStringPrefs(getContext(), "profile_token", ""));
        downloader.requestHeaders = requestHeaders;
    }

    @Override
    public void setIsRayGroup(Boolean isRayGroup) {
        this.isRayGroup = isRayGroup;
    }

    /**
     * A visible dialog is dismissed and shown again with the new text; it cannot be cancelled, so
     * it stays until code dismisses it.
     */
    @Override
    public void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new MaterialProgressDialog(getActivity());
        } else if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog.setMessage("Please wait...");
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void showError() {
        if (!CentralUtils.isActivityAlive(getActivity())) return;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        showSnackbar(getString(R.string.general_error), 1);
    }

    /**
     * Same pattern as showDialog, with the text "Deleting...". In this file, hideLoader,
     * showError, bookings and lifecycle callbacks dismiss it.
     */
    @Override
    public void showLoader() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        if (loadingDialog == null) {
            loadingDialog = new MaterialProgressDialog(getActivity());
        }
        loadingDialog.setMessage("Deleting...");
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void showSnackbar(String snackbarText, int duration) {
        // Here duration is stored as the builder's state; this file passes 0 for success messages
        // and 1 for errors and offline notices.
        if (binding.snackbarContainer != null) {
            SnackbarBuilder builder = new SnackbarBuilder(getContext());
            builder.messageText = snackbarText;
            builder.state = duration;
            builder.show(binding.snackbarContainer);
        }
    }

    public void startEditRecordActivity(String id) {
        Intent editIntent = new Intent(getContext(), EditRecordActivity.class);
        editIntent.putExtra("record_group_id", id);
        editIntent.putExtra("edit_source", "Records Group");
        // The request code comes from com.priridex.phr.misc.PhrUtils, not the imported PhrUtils,
        // and must match the check in onActivityResult.
        startActivityForResult(editIntent, com.priridex.phr.misc.PhrUtils.REQUEST_EDIT_RECORD);
    }

    @Override
    public void startRecordGalleryActivity(String id, String recordType) {
        // Logged as a Preview from the File Card before the gallery opens.
        trackRecordViewed(recordType, "Preview", id, "File Card");
        Intent galleryIntent = new Intent(getContext(), RecordGalleryActivity.class);
        galleryIntent.putExtra("record_id", id);
        startActivity(galleryIntent);
    }

    @Override
    public void viewOriginal(RecordDownloader.DownloadRequest file, final String objectIdentifier, final String recordType) {
        // Allows only one view-original at a time. file and toOpenFile stay set until
        // openOriginalFile clears them, or the download cannot start; any tap before that only
        // shows a toast.
        if (!toOpenFile && this.file == null) {
            this.file = file;
            toOpenFile = true;
            // A file already on disk with this title and URL opens at once; otherwise the
            // download's completion opens it through handler message 1.
            if (RecordDownloader.isFileExist(file.mTitle, file.mUrl)) {
                openOriginalFile(recordType, objectIdentifier);
            } else {
                pendingRecordType = recordType;
                pendingRecordId = objectIdentifier;
                // objectIdentifier is the id marked as read; a null open file name is passed
                // because opening is driven by toOpenFile.
                downloadRecord(file, objectIdentifier, null);
            }
        } else {
            Toast.makeText(getContext(), R.string.please_wait_for_record, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void viewrecordMenu(final String id, ImageView menuItem, final String source) {
        JsonBuilder impressionMetaData = new JsonBuilder().put("Action Source", "Record");
        PelManager.getInstance().trackEvent("Drive Menu", "Viewed", null, null, impressionMetaData);
        PopupMenu popup = new PopupMenu(getContext(), menuItem);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_delete_phr, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.delete) {
                    // With a self_upload source and two or fewer items, deleting this record also
                    // sets groupDeleted.
                    if ("self_upload".equals(source) && recordAdapter.getItemCount() <= 2) {
                        groupDeleted = true;
                    }
                    // Traced flags: 2 items from another source gives isFromViewRecord true and
                    // removeLinking true; 2 items from self_upload gives false and true; 3 items
                    // from any source gives false and false.
                    showDeleteConfirmation(id, recordAdapter.getItemCount() <= 2 && !"self_upload".equals(source), false, recordAdapter.getItemCount() <= 2);
                } else if (item.getItemId() == R.id.share) {
                    Intent intent = new Intent(getContext(), RecordShareActivity.class);
                    ArrayList<String> objectIdentifiers = new ArrayList<>();
                    objectIdentifiers.add(id);
                    intent.putExtra("object_identifiers", objectIdentifiers);
                    intent.putExtra("record_share_source", "Record");
                    // Shares only this record, under the same code 15838 that onActivityResult
                    // reports on.
                    startActivityForResult(intent, 15838);
                }
                return true;
            }
        });
        popup.show();
    }

    /**
     * Message 0 shows the fetching toast unless the view model is already fetching. Message 1
     * clears the fetching flag, or toasts success when it was already clear, then opens any
     * pending file. Message 2 asks whether to replace files already downloaded. Other codes are
     * ignored.
     */
    public final class RecordMessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (!viewModel.fetching.get()) {
                        Toast.makeText(getContext(),
                                R.string.fetching_your_record,
                                Toast.LENGTH_SHORT)
                                .show();
                    }
                    break;
                case 1:
                    if (viewModel.fetching.get()) {
                        viewModel.fetching.set(false);
                    } else {
                        Toast.makeText(getContext(), R.string.download_sucess,
                                Toast.LENGTH_SHORT).show();
                    }
                    // Opens only while a view-original is pending; the type and id come from
                    // viewOriginal.
                    if (toOpenFile) {
                        openOriginalFile(pendingRecordType, pendingRecordId);
                    }
                    break;
                case 2:
                    ConfirmationDialogFragment.Builder builder = new ConfirmationDialogFragment.Builder();
                    builder.title = RecordDetailsFragment.this.getString(R.string.already_downloaded);
                    builder.description = RecordDetailsFragment.this.getString(R.string.replace_downloaded_file);
                    builder.positiveButtonText = RecordDetailsFragment.this.getString(R.string.yes_caps);
                    builder.negativeButtonText = RecordDetailsFragment.this.getString(R.string.no_caps);
                    builder.onDialogActionButtonClickListener = dialogClickListener;
                    // Not cancelable, so the dialog closes only through an action code that
                    // dismisses it.
                    builder.cancelable = false;
                    builder.create().show(getActivity().getSupportFragmentManager(), "dialog");
                    break;
            }
        }
    }
}
