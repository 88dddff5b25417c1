/*
 * Shows one record as a swipeable gallery and downloads its files. onCreate reads the record id,
 * onCreateView builds the binding, view model and image fetcher, and onViewCreated creates the
 * adapter and RecordDownloader. Only after that does onActivityCreated start the cursor loader,
 * whose onLoadFinished turns the record's detail JSON into preview urls and download requests and
 * sets the download folder. The download button hands off to DownloadClickListener, which shares
 * downloadThread, downloadStatus and other public fields. Finished downloads arrive as broadcasts,
 * are counted down in pendingDownloads and reach the UI through messageHandler, whose replace
 * dialog feeds dialogListener.
 */
package com.priridex.fabric.phr.records.recordgallery;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.plus.ui.NetworkImageView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.extensions.ContextUtils;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.databinding.FragmentRecordGalleryBinding;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.phr.PhrIntentService;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.pel.android.helper.JsonBuilder;
import com.priridex.phr.model.newtimeline.RecordGroup;
import com.priridex.phr.records.RecordDownloader;
import com.priridex.phr.records.entity.BaseRecordEntity;
import com.priridex.phr.records.entity.FileDetailsEntity;
import com.priridex.phr.records.entity.FileEntity;
import com.priridex.phr.records.entity.OthersEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class RecordGalleryFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    public static String TAG = "RecordGalleryFragment";
    /**
     * Taken from the "record_id" argument and placed in the loader's selection; it stays null when
     * the fragment was built without arguments.
     */
    public String recordId;
    public GalleryAdapter adapter;
    public FragmentRecordGalleryBinding binding;
    public RecordGalleryViewModel viewModel;
    /**
     * Built in onLoadFinished as a folder under the public Downloads directory; it is null until
     * the first load finishes, and the handler's refresh reads it.
     */
    public String galleryPath;
    /**
     * True only when the record's files list holds more than one entry; it selects the sub title
     * and is left unchanged for an empty list.
     */
    public boolean isMultiFile;
    /**
     * Flipped on each tap of a gallery item; true means the toolbar and bottom bar have been slid
     * off screen.
     */
    public boolean isChromeHidden;
    /**
     * Target image size shared by setData, the view holders and the handler's refresh: the full
     * display size for one page, three quarters of it for several pages.
     */
    public int imageWidth;
    public int imageHeight;
    public LinearLayoutManager layoutManager;
    /**
     * Created in onViewCreated, so it exists before the loader delivers data and onLoadFinished
     * calls setPath on it.
     */
    public RecordDownloader downloader;
    public SimpleImageLoader mImageFetcher;
    /**
     * Decremented once per download-complete broadcast; the refresh message is sent only when a
     * decrement lands exactly on zero.
     */
    public int pendingDownloads;
    /**
     * Shared with both download listeners, which replace it only when it is null or no longer
     * alive.
     */
    public Thread downloadThread;
    /**
     * Read by dialogListener, which takes its downloadNotInit and downloadComplete lists as the
     * requests to start.
     */
    public RecordDownloader.DownloadStatus downloadStatus;
    /**
     * Kept so onPause can dismiss the replace dialog if it is still showing.
     */
    public ConfirmationDialogFragment confirmDialog;
    /**
     * The record type from the last load, passed to trackDownload when every file is downloaded
     * again.
     */
    public String recordType;
    /* Counts finished downloads and refreshes the gallery once none are pending */
    public final BroadcastReceiver downloadReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Runs for every ACTION_DOWNLOAD_COMPLETE broadcast received between onResume
                    // and onPause.
                    pendingDownloads--;
                    if (pendingDownloads == 0) {
                        messageHandler.sendEmptyMessage(1);
                    }
                }
            };

    /* Shows download progress and results, asks before replacing downloaded files, updates view on download complete */
    public final Handler messageHandler =
            new Handler() {
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Code 0 shows the in-progress toast, 1 the success toast plus refresh, 2 the
                    // replace-file dialog, 3 the failure toast; in this class only the receiver
                    // sends a message, code 1.
                    switch (msg.what) {
                        case 0:
                            Toast.makeText(getContext(),
                                    R.string.download_progress_msg, Toast.LENGTH_LONG).show();
                            break;

                        case 1:
                            Toast.makeText(getContext(),
                                    R.string.download_success_msg,
                                    Toast.LENGTH_LONG).show();
                            // Update view with downloaded files
                            Point size = new Point();
                            // The size is measured again here because the display may have changed
                            // since setData ran.
                            getActivity().getWindowManager().getDefaultDisplay().getSize(size);
                            if (viewModel.downloadUrls.size() > 1) {
                                // Several files use three quarters of the screen, e.g. a 1080 x
                                // 1920 display gives 810 x 1440.
                                imageWidth = size.x * 3 / 4;
                                imageHeight = size.y * 3 / 4;
                            } else {
                                imageWidth = size.x;
                                imageHeight = size.y;
                            }

                            // This view is built only as the target for the fetcher calls below
                            // and is not added to any layout here.
                            ImageView view = new ImageView(getContext());
                            RelativeLayout.LayoutParams layoutParams =
                                    new RelativeLayout.LayoutParams(imageWidth, imageHeight);
                            // Same placement rules as ImageViewHolder: an 8 dp bottom gap and
                            // horizontal centring for several pages, full centring for one.
                            if (viewModel.downloadUrls.size() > 1) {
                                layoutParams.setMargins(0, 0, 0, DeviceUtils.dpToPx(getContext(), 8));
                                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            } else {
                                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                            }

                            view.setLayoutParams(layoutParams);
                            view.setScaleType(ImageView.ScaleType.FIT_XY);
                            for (RecordDownloader.DownloadRequest request : viewModel.downloadUrls) {
                                // Only requests whose url ends in "jpg" are decoded from disk;
                                // other downloads leave the fetcher untouched.
                                if (request.mUrl.endsWith("jpg")) {
                                    // galleryPath starts and ends with '/', so this yields
                                    // <Downloads>/PriridexDownloads/<name>/<title>.
                                    String uri = Environment.getExternalStoragePublicDirectory(
                                            Environment.DIRECTORY_DOWNLOADS) + galleryPath + request.mTitle;
                                    // The file is decoded at the current target size rather than
                                    // at full resolution.
                                    Bitmap resizedBitmap = Utils.decodeSampledBitmap(uri, imageWidth, imageHeight);
                                    // A file that cannot be decoded yields null and is skipped, so
                                    // the fetcher keeps what it had for that url.
                                    if (resizedBitmap != null) {
                                        mImageFetcher.invalidate(request.mUrl, view);
                                        mImageFetcher.set(request.mUrl, view, resizedBitmap);
                                    }
                                }
                            }
                            // Rebinding every item makes the pages ask the fetcher again for their
                            // urls.
                            adapter.notifyDataSetChanged();
                            break;

                        case 3:
                            Toast.makeText(getContext(),
                                    R.string.download_failed_msg, Toast.LENGTH_LONG).show();
                            break;

                        case 2:
                            ConfirmationDialogFragment.Builder builder =
                                    new ConfirmationDialogFragment.Builder();
                            builder.title = getString(R.string.already_downloaded);
                            builder.description = getString(R.string.replace_downloaded_file);
                            builder.positiveButtonText = getString(R.string.yes_caps);
                            builder.negativeButtonText = getString(R.string.no_caps);
                            builder.onDialogActionButtonClickListener = dialogListener;
                            // Not cancelable, so the dialog closes only through one of its two
                            // buttons, both handled by dialogListener.
                            builder.cancelable = false;
                            confirmDialog = builder.create();
                            confirmDialog.show(getActivity().getSupportFragmentManager(), "dialog");
                            break;
                    }
                }
            };
    /**
     * Starts downloads once the replace dialog is answered, so downloadStatus and downloader must
     * already be set when it is shown.
     */
    public final ConfirmationDialogFragment.OnDialogActionButtonClickListener dialogListener =
            new ConfirmationDialogFragment.OnDialogActionButtonClickListener() {
                @Override
                public void onDialogActionButtonClicked(int action, ConfirmationDialogFragment dialogFragment) {
                    switch (action) {
                        // This action downloads the not-started requests plus the completed ones
                        // again, so existing files are replaced; only this branch is tracked.
                        case 663:
                            dialogFragment.dismiss();
                            ArrayList<RecordDownloader.DownloadRequest> downloadNotInit = new ArrayList<>();
                            downloadNotInit.addAll(downloadStatus.downloadNotInit);
                            downloadNotInit.addAll(downloadStatus.downloadComplete);
                            // The tracked count covers both lists, e.g. 2 not started and 3
                            // complete report 5.
                            trackDownload(RecordGalleryFragment.this, recordType, downloadNotInit.size());
                            downloader.startDownload(downloadNotInit);
                            break;

                        // This action starts only the requests that were never started and leaves
                        // completed files as they are.
                        case 418:
                            dialogFragment.dismiss();
                            downloader.startDownload(downloadStatus.downloadNotInit);
                            break;
                    }
                }
            };

    public RecordGalleryFragment() {
        //Required empty constructor
    }

    /**
     * Null args leave the arguments unset, so onCreate reads no record id.
     */
    public static RecordGalleryFragment newInstance(Bundle args) {
        RecordGalleryFragment galleryFragment = new RecordGalleryFragment();
        if (args != null) {
            galleryFragment.setArguments(args);
        }
        return galleryFragment;
    }

    /**
     * Sends a "Record" / "Downloaded" analytics event; the fragment parameter is not read.
     */
    public static void trackDownload(RecordGalleryFragment fragment, String record, int downloads) {
        JsonBuilder properties = new JsonBuilder();
        properties.put("Record Type", PhrUtils.getRecordName(record, 1));
        JsonBuilder eventValue = new JsonBuilder();
        // The count is sent as text with a "++" prefix, e.g. 3 downloads become "++3".
        String downloadCount = "++" + downloads;
        eventValue.put("Records Downloaded", downloadCount);
        PelManager.Instance.getInstance().trackEvent("Record",
                "Downloaded", properties, eventValue, null);
    }

    /**
     * Builds a fallback name as record type, patient name and creation time joined by "-",
     * followed by whatever PhrUtils.findExtension returns for the file url.
     */
    public static String buildFileName(FileDetailsEntity file,
                                        BaseRecordEntity mRecordDetails) {
        // A file without a url gets an empty name instead of the built one.
        if (file.file_url == null) return "";

        StringBuilder sb = new StringBuilder();
        sb.append(mRecordDetails.record_type).append("-")
                .append(mRecordDetails.patient_name).append("-")
                .append(mRecordDetails.created_on);
        return sb.append(PhrUtils.findExtension(file.file_url)).toString();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loader 0 starts here, after onViewCreated, so the adapter and downloader exist when
        // onLoadFinished runs.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            recordId = getArguments().getString("record_id");
            // The record is marked read only when a non-empty id was passed.
            if (!TextUtils.isEmpty(recordId)) {
                PhrIntentService.updateRecordReadStatus(getContext(), recordId);
            }
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Selects the joined rows for this record, e.g. id "r1" gives newrecord.record_id='r1'.
        final StringBuilder buf = new StringBuilder();
        buf.append("newrecord.record_id").append("='");
        buf.append(recordId).append("'");
        return CursorUtils.newCursorLoader(getContext(), RecordGroup.CONTENT_GROUP_RECORD_JOIN_URI,
                null, buf.toString(), null, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_gallery,
                container, false);
        binding.toolbar.setTitle(getString(R.string.record_details));
        binding.toolbar.setNavigationIcon(R.drawable.ic_cross_system_white);
        binding.toolbar.setNavigationOnClickListener(new GalleryBackClickListener(this));

        // Status bar color change to translucent black
        if (CentralUtils.isActivityAlive(getActivity())) {
            getActivity().getWindow().setStatusBarColor(
                    ContextCompat.getColor(getContext(), R.color.black_10));
        }
        // A fresh view model per created view, which is why onLoadFinished clears and refills its
        // lists.
        viewModel = new RecordGalleryViewModel();
        binding.setGallery(viewModel);
        // The fetcher must be ready before adapter binding calls get on it.
        initImageFetcher();
        return binding.getRoot();
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Only the first row is read; a null or empty cursor leaves the gallery as it was.
        if (cursor != null && cursor.moveToFirst()) {
            Gson gson = new Gson();
            cursor.getString(cursor.getColumnIndex(
                    RecordGroup.RecordGroupColumn.SOURCE));
            String detailsJson = cursor.getString(cursor.getColumnIndex("detail"));
            JsonParser parser = new JsonParser();
            // The detail column must hold a JSON object, since getAsJsonObject throws for any
            // other JSON value.
            JsonObject details = parser.parse(detailsJson).getAsJsonObject();
            BaseRecordEntity mRecordDetails;
            // A "files" member selects FileEntity, whose files list drives the branches below; any
            // other detail is read as OthersEntity.
            if (details != null && details.has("files")) {
                mRecordDetails = gson.fromJson(details, FileEntity.class);
            } else {
                mRecordDetails = gson.fromJson(detailsJson, OthersEntity.class);
            }
            recordType = mRecordDetails.record_type;
            mRecordDetails.viewType = "thumbnail";

            // Cleared first so a reload from the loader does not append duplicates.
            viewModel.previewUrls.clear();
            viewModel.downloadUrls.clear();

            // Records with a files array carry their files there, other records a single entity url
            if (mRecordDetails instanceof FileEntity) {
                FileEntity fileRecord = (FileEntity) mRecordDetails;
                if (fileRecord.files != null) {
                    if (fileRecord.files.size() == 1) {
                        isMultiFile = false;
                        FileDetailsEntity record = fileRecord.files.get(0);
                        if (record.preview_url != null) {
                            if (record.preview_url.startsWith("http")
                                    && record.available_dimensions != null
                                    && record.available_dimensions.contains("previeworiginal")) {
                                viewModel.previewUrls.add(
                                        record.preview_url + "?dimension=previeworiginal");
                            } else if (record.preview_url.startsWith("http")) {
                                viewModel.previewUrls.add(record.preview_url);
                            } else {
                                viewModel.previewUrls.add(record.preview_url);
                            }
                        } else {
                            // Without a per-file preview the record-level entity_preview_url is
                            // used, with the same dimension rule for remote urls.
                            if (fileRecord.entity_preview_url != null
                                    && fileRecord.entity_preview_url.startsWith("http")) {
                                if (fileRecord.available_dimensions != null
                                        && fileRecord.available_dimensions
                                        .contains("previeworiginal")) {
                                    viewModel.previewUrls.add(fileRecord.entity_preview_url
                                            + "?dimension=previeworiginal");
                                } else {
                                    viewModel.previewUrls.add(fileRecord.entity_preview_url);
                                }
                            } else {
                                viewModel.previewUrls.add(fileRecord.entity_preview_url);
                            }
                        }
                        // A file url that does not start with "http" turns downloading off; it is
                        // only ever set to false here.
                        if (record.file_url != null && !record.file_url.startsWith("http")) {
                            viewModel.isDownloadAllowed.set(false);
                        }
                        // The file's own name wins; otherwise the name is built from the record
                        // fields.
                        String filename = (record.file_name != null) ? record.file_name :
                                buildFileName(record, mRecordDetails);
                        viewModel.downloadUrls.add(
                                new RecordDownloader.DownloadRequest(filename, record.file_url));
                        // Only a url ending in "pdf" sets the pdf flag, so "x.PDF" does not.
                        if (record.file_url != null && record.file_url.endsWith("pdf")) {
                            viewModel.isPdf.set(true);
                        }
                    } else if (fileRecord.files.size() > 1) {
                        // For several files the gallery shows each file_url itself, not its
                        // preview url, and one local url turns downloading off for the whole
                        // record.
                        isMultiFile = true;
                        for (FileDetailsEntity fileEntity : fileRecord.files) {
                            viewModel.previewUrls.add(fileEntity.file_url);
                            if (fileEntity.file_url != null
                                    && !fileEntity.file_url.startsWith("http")) {
                                viewModel.isDownloadAllowed.set(false);
                            }
                            String filename = (fileEntity.file_name != null) ? fileEntity.file_name :
                                    buildFileName(fileEntity, mRecordDetails);
                            viewModel.downloadUrls.add(
                                    new RecordDownloader.DownloadRequest(filename, fileEntity.file_url));
                        }
                    }
                }
            } else {
                isMultiFile = false;
                if (mRecordDetails.entity_url != null) {
                    if (mRecordDetails.available_dimensions != null
                            && mRecordDetails.available_dimensions.contains("previeworiginal")) {
                        // modified_at has its spaces removed and is appended as a query value; a
                        // null modified_at leaves "modified=" empty.
                        viewModel.previewUrls.add(mRecordDetails.entity_preview_url
                                + "?dimension=previeworiginal"
                                + "&modified=" +
                                ((mRecordDetails.modified_at != null) ?
                                        mRecordDetails.modified_at.replace(" ", "") : ""));
                    } else {
                        viewModel.previewUrls.add(mRecordDetails.entity_preview_url
                                + "?modified="
                                + ((mRecordDetails.modified_at != null) ?
                                mRecordDetails.modified_at.replace(" ", "") : ""));
                    }
                    // Same "type-patient-created" plus extension form as buildFileName.
                    String filename = mRecordDetails.record_type + "-" + mRecordDetails.patient_name + "-"
                            + mRecordDetails.created_on + PhrUtils.findExtension(
                            mRecordDetails.entity_url);
                    viewModel.downloadUrls.add(
                            new RecordDownloader.DownloadRequest(filename, mRecordDetails.entity_url));
                    if (mRecordDetails.entity_url.endsWith("pdf")) {
                        viewModel.isPdf.set(true);
                    }
                } else {
                    // No url means nothing is added, so both lists stay empty and the page count
                    // shows zero pages.
                    LogUtils.logBreadcrumbs("Null record url " + mRecordDetails.group_id);
                }
            }
            viewModel.title.set(PhrUtils.getRecordName(mRecordDetails.record_type, 1));
            if (isMultiFile) {
                viewModel.subTitle.set(getString(R.string.gallery_sub_title, mRecordDetails.record_type));
            }
            // The counter starts at page 1 of the number of previews; the scroll listener updates
            // it afterwards.
            viewModel.pageCountText.set(getString(R.string.page_count, 1, viewModel.previewUrls.size()));
            String patientName =
                    !TextUtils.isEmpty(mRecordDetails.patient_name) ? mRecordDetails.patient_name : "";
            String clinicName =
                    !TextUtils.isEmpty(mRecordDetails.clinic_name) ? " " + mRecordDetails.clinic_name : "";
            String date =
                    !TextUtils.isEmpty(mRecordDetails.created_on) ? " " + mRecordDetails.created_on : "";
            // Empty parts are dropped with their leading space, e.g. patient "Ann", clinic "City
            // Care" and no date give "Ann City Care".
            String name = patientName + clinicName + date;
            // Every character outside letters, digits, '.' and '-' becomes '_'. For example, "name
            // clinic" gives "/PriridexDownloads/name_clinic/".
            galleryPath = "/PriridexDownloads/" + name.trim().replaceAll("[^a-zA-Z0-9.-]", "_") + "/";
            // Downloads go under this folder, the same path the handler reads files back from.
            downloader.setPath(galleryPath);
            // onViewCreated normally created the adapter already; this covers the case where it
            // has not.
            if (adapter == null) {
                adapter = new GalleryAdapter();
                binding.imageGallery.setAdapter(adapter);
            }
            // setData also resets imageWidth and imageHeight for the new page count before
            // rebinding.
            adapter.setData(viewModel.previewUrls);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        //Stub
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; unregistering a receiver that was never
        // registered throws.
        getActivity().unregisterReceiver(downloadReceiver);
        // A visible replace dialog is dismissed on pause.
        if (confirmDialog != null && confirmDialog.isVisible()) {
            confirmDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only download-complete broadcasts reach downloadReceiver.
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        ContextUtils.registerReceiverr(getActivity(), downloadReceiver, intentFilter);
        // The fetcher is set up again only if it is still missing at resume.
        if (mImageFetcher == null) {
            initImageFetcher();
        }
    }

    /**
     * Takes the shared record gallery fetcher, sends the stored profile token as "X-Profile-Token"
     * with every image request, and starts its queue.
     */
    public void initImageFetcher() {
        mImageFetcher = FabricApplication.getInstance().getRecordGalleryFetcher();
        ArrayMap<String, String> headers = new ArrayMap<>();
        headers.put("X-Profile-Token",
                FabricApplication.getSharedPreference(getContext()).getString("profile_token", ""));
        mImageFetcher.setHeaders(headers);
        mImageFetcher.startProcessingQueue();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Full screen size until setData sees more than one page.
        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        imageWidth = size.x;
        imageHeight = size.y;
        // The snap helper settles scrolling on a single page at a time.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.imageGallery);

        adapter = new GalleryAdapter();
        adapter.setData(viewModel.previewUrls);
        binding.imageGallery.setAdapter(adapter);
        // A default LinearLayoutManager lays pages out vertically.
        layoutManager = new LinearLayoutManager(getContext());
        binding.imageGallery.setLayoutManager(layoutManager);

        binding.imageGallery.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only when scrolling comes to rest (state 0, idle) and there are several pages is
                // the counter updated.
                if (newState == 0 && viewModel.previewUrls.size() > 1) {
                    // The 0-based position becomes a 1-based page, e.g. index 2 of 5 shows page 3
                    // of 5.
                    int position = layoutManager.findLastCompletelyVisibleItemPosition() + 1;
                    viewModel.pageCountText.set(getString(R.string.page_count, position, viewModel.previewUrls.size()));
                }
            }
        });

        // Downloads send the profile token under "X-PROFILE-TOKEN", read through PreferenceUtils.
        downloader = new RecordDownloader(getContext(), null);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-PROFILE-TOKEN",
                PreferenceUtils.getStringPrefs(getContext(), "profile_token", ""));
        downloader.requestHeaders = headers;
        // The click listener reads downloadThread and other fields of this fragment, so they must
        // stay accessible to it.
        binding.download.setOnClickListener(new DownloadClickListener(this));
    }

    /**
     * Binds each preview string to a page: remote urls go through the fetcher with a background
     * listener, local pdf paths get a fixed thumbnail, and other local paths load through the
     * fetcher as file uris.
     */
    public final class GalleryAdapter extends RecyclerView.Adapter {
        public final ArrayList<String> items = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext())
                    .inflate(R.layout.record_gallery_image_item, parent, false);
            return new ImageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageViewHolder galleryViewHolder = (ImageViewHolder) holder;
            // The position is stored on the item view so the load listeners can tell which page a
            // view shows.
            galleryViewHolder.itemView.setTag(position);
            if (items.get(position) != null) {
                // Any string starting with "http", including "https", is fetched from the server
                // while the loader spinner shows.
                if (items.get(position).startsWith("http")) {
                    mImageFetcher.get(items.get(position), new GalleryImageBackgroundLoadListener(galleryViewHolder));
                    // Show loader on downloading record image from server
                    galleryViewHolder.loader.setVisibility(View.VISIBLE);
                } else {
                    // A local pdf gets the pdf thumbnail and a transparent error image, and no
                    // load is started.
                    if (items.get(position).endsWith("pdf")) {
                        galleryViewHolder.recordImage.setImageResource(R.drawable.pdf_thumbnail);
                        galleryViewHolder.errorImage.setImageResource(R.color.transparent);
                    } else {
                        String url = Uri.fromFile(new File(items.get(position))).toString();
                        url = Uri.decode(url);
                        mImageFetcher.get(url, new GalleryImageViewLoadListener(galleryViewHolder));
                        // Show loader on downloading record image from local storage
                        galleryViewHolder.loader.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            return (items != null) ? items.size() : 0;
        }

        /**
         * Copies the urls and sets the target size, e.g. two images on a 1080 x 1920 display give
         * 810 x 1440, one image the full 1080 x 1920.
         */
        public void setData(ArrayList<String> images) {
            Point size = new Point();
            getActivity().getWindowManager().getDefaultDisplay().getSize(size);
            items.clear();
            items.addAll(images);
            if (images.size() > 1) {
                imageWidth = size.x * 3 / 4;
                imageHeight = size.y * 3 / 4;
            } else {
                imageWidth = size.x;
                imageHeight = size.y;
            }
            notifyDataSetChanged();
        }

        /**
         * Holds the image, spinner and error views of one page; tapping the page toggles the
         * toolbar and bottom bar.
         */
        public final class ImageViewHolder extends RecyclerView.ViewHolder {
            public final NetworkImageView recordImage;
            public final MaterialProgressBar loader;
            public final ImageView errorImage;

            public ImageViewHolder(View view) {
                super(view);
                recordImage = (NetworkImageView) view.findViewById(R.id.record_image);
                loader = (MaterialProgressBar) view.findViewById(R.id.record_loader);
                errorImage = (ImageView) view.findViewById(R.id.error_image);
                // The size is read when the holder is created, so holders made before a setData
                // keep their old size.
                RelativeLayout.LayoutParams imageLayoutParams =
                        new RelativeLayout.LayoutParams(imageWidth, imageHeight);
                // The item count at creation decides the layout: several pages get an 8 dp bottom
                // gap and horizontal centring, a single page is centred.
                if ((getItemCount() > 1)) {
                    imageLayoutParams.setMargins(0, 0, 0, DeviceUtils.dpToPx(getContext(), 8));
                    imageLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                } else {
                    imageLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                }
                recordImage.setLayoutParams(imageLayoutParams);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps after the activity has gone do nothing.
                        if (CentralUtils.isActivityAlive(getActivity())) {
                            isChromeHidden = !isChromeHidden;
                            AnimatorSet set = new AnimatorSet();
                            ObjectAnimator hideAnimator;
                            ObjectAnimator showAnimator;
                            if (isChromeHidden) {
                                // Hiding moves the bottom bar down by its own height and the
                                // toolbar up by its own height.
                                hideAnimator = ObjectAnimator.ofFloat(binding.bottomBar, "translationY",
                                        binding.bottomBar.getHeight()).setDuration(getResources().getInteger(
                                        android.R.integer.config_shortAnimTime));
                                showAnimator = ObjectAnimator.ofFloat(binding.toolbar, "translationY", -binding.toolbar.getHeight())
                                        .setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
                            } else {
                                // Showing returns both bars to zero translation.
                                hideAnimator = ObjectAnimator.ofFloat(binding.bottomBar, "translationY", 0)
                                        .setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
                                showAnimator = ObjectAnimator.ofFloat(binding.toolbar, "translationY", 0)
                                        .setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
                            }
                            // Both bars move together over the platform's short animation time.
                            set.playTogether(hideAnimator, showAnimator);
                            set.start();
                        }
                    }
                });
            }
        }
    }
}
