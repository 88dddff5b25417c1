/*
 * Shared base for the prescription upload presenters. It holds the identifiers shown on screen
 * together with the file and ray records behind them. Camera results, gallery picks and record
 * picks each build PrescriptionIdentifier entries and pass them to addPrescriptionIdentifiers,
 * which appends them and resends the whole list to the view. Removals from the Rx viewer or the
 * gallery delete matching entries and then resend the list in notify-only mode. The two picker
 * paths run as AsyncTasks that show a loading dialog before the work and hide it after. unBindView
 * clears the view, and most callbacks stop once it is null.
 */
package com.priridex.fabric.module.order.phr.client.upload;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.core.model.PracticePhoto;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveFileRecord;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveRayRecord;
import com.priridex.fabric.core.phr.client.upload.PrescriptionIdentifier;
import com.priridex.fabric.core.utils.ImageUtils;
import com.priridex.fabric.module.order.OrderApplication;
import com.priridex.fabric.module.order.utils.OrderFileHelper;
import com.priridex.order.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class UploadPrescriptionPresenter implements UploadPrescriptionContract.UploadPresenter {

    /**
     * Ordered list sent to the view; a screen click position is one past an index here. Entries
     * have type 0 for camera and gallery photos, 1 for ray records and 2 for file record URLs.
     */
    public final ArrayList<PrescriptionIdentifier> prescriptionIdentifiers;
    public final ArrayList<HealthDriveFileRecord> fileRecords;
    /**
     * Not final because OrderFlowUploadStrategy replaces it with the order's own list.
     */
    public ArrayList<HealthDriveRayRecord> rayRecords;
    /**
     * Maps each file URL to the record that owns it, so a gallery removal can strip that URL from
     * its record.
     */
    public final HashMap<String, HealthDriveFileRecord> fileRecordByUrl;
    /**
     * Filled only when the gallery is opened, and only for type 2 entries, mapping the shown URL
     * to its base identifier; gallery removals look photos up here first.
     */
    public final HashMap<String, String> identifierBaseByUrl;
    /**
     * Set to null by unBindView and checked before most screen updates.
     */
    @Nullable
    public UploadPrescriptionContract.UploadView view;

    public UploadPrescriptionPresenter(@NonNull UploadPrescriptionContract.UploadView view) {
        this.view = view;
        prescriptionIdentifiers = new ArrayList<>();
        fileRecords = new ArrayList<>();
        rayRecords = new ArrayList<>();
        fileRecordByUrl = new HashMap<>();
        identifierBaseByUrl = new HashMap<>();
    }

    /**
     * @param data intent with camera path
     */
    @Override
    public final void handleCameraResult(@NonNull Intent data) {
        // A result with no URI is ignored. The identifier is the decoded URI string and the base
        // identifier is its path; the entry is stored as a type 0 self-upload and appended.
        Uri uri = data.getData();
        if (uri != null) {
            ArrayList<PrescriptionIdentifier> prescriptionIdentifiersList = new ArrayList<>();
            String identifier = Uri.decode(uri.toString());
            String baseIdentifier = uri.getPath();
            String source = OrderApplication.instance.getPhrHelper().getSourceSelfUpload();
            prescriptionIdentifiersList.add(new PrescriptionIdentifier(identifier, baseIdentifier,
                    0, source));
            addPrescriptionIdentifiers(prescriptionIdentifiersList, false);
        }

    }

    /**
     * @param data intent with the picked images
     */
    @Override
    public final void handleImagePickerResult(@NonNull Intent data, OrderFileHelper helper,
                                              Context context) {
        // Runs as an AsyncTask: the dialog is shown on the main thread, images are decoded in the
        // background, and the list is updated back on the main thread.
        ImagePickerTask task = new ImagePickerTask(helper, context);
        task.execute(data);

    }

    @Override
    public void onAddYesClicked() {

    }

    @Override
    public final void onPrescriptionImageClicked(int position) {
        // position is decremented before the bounds check, so a click at position 3 reads index 2
        // and needs at least 3 entries.
        if (prescriptionIdentifiers.isEmpty() || view == null
                || prescriptionIdentifiers.size() <= --position) {
            return;
        }
        PrescriptionIdentifier prescriptionIdentifier = prescriptionIdentifiers.get(position);
        // Ray-record entries (type 1) open the Rx viewer instead of the gallery.
        if (prescriptionIdentifier.type == 1) {
            view.openRxActivity(prescriptionIdentifier.identifier, prescriptionIdentifier.source);
            return;
        }
        Bundle data = new Bundle();

        ArrayList<PracticePhoto> list = new ArrayList<>();
        // Only type 0 and type 2 entries become gallery photos, so selected_pic_index counts
        // photos before the clicked entry, not list entries. With types [1, 0, 2] and position 3,
        // index 2 is reached when one photo is already in the list, which gives selected_pic_index
        // 1.
        for (int i = 0; i < prescriptionIdentifiers.size(); i++) {
            PrescriptionIdentifier identifier = prescriptionIdentifiers.get(i);
            if (i == position) {
                data.putInt("selected_pic_index", list.size());
            }
            if (identifier.type == 2) {
                PracticePhoto photo = new PracticePhoto();
                photo.url = identifier.identifier;
                list.add(photo);
                // Type 2 entries record their base identifier so onGalleryViewResult can find the
                // file record behind a removed photo.
                identifierBaseByUrl.put(photo.url, identifier.baseIdentifier);
            } else if (identifier.type == 0) {
                PracticePhoto photo = new PracticePhoto();
                photo.url = identifier.identifier;
                list.add(photo);
            }
        }
        data.putParcelableArrayList("gallery_pics_list", list);
        data.putBoolean("is_from_order", true);
        // The gallery opens in remove mode; the photos removed there come back in
        // onGalleryViewResult.
        data.putBoolean(OrderApplication.instance.getGalleryHelper().getRemoveMode(), true);
        view.openGalleryView(data);
    }

    @Override
    public void onPickerDismissed() {
    }

    @Override
    public final void onRecordPickResult(@NonNull Intent data) {
        RecordPickTask task = new RecordPickTask();
        task.execute(data);
    }

    @Override
    public final void onRxViewResult(@NonNull Intent data) {
        // The Rx viewer returns the object identifier of the ray record to drop; an empty or
        // missing one leaves everything unchanged.
        String objectIdentifier = data.getStringExtra("object_identifier");

        if (TextUtils.isEmpty(objectIdentifier)) {
            return;
        }

        // Removal uses probe objects built from the identifier alone, so the match depends on the
        // equals methods of PrescriptionIdentifier and HealthDriveRayRecord comparing those
        // fields.
        PrescriptionIdentifier identifier = new PrescriptionIdentifier(objectIdentifier,
                null, 0, null);
        prescriptionIdentifiers.remove(identifier);

        HealthDriveRayRecord rayRecord = new HealthDriveRayRecord();
        rayRecord.objectIdentifier = objectIdentifier;
        rayRecords.remove(rayRecord);

        // Notify-only: resends the reduced list without adding anything.
        addPrescriptionIdentifiers(null, true);
    }

    @Override
    public void onViewStopped() {

    }

    /**
     * @param data intent with the photos removed in the gallery
     */
    @Override
    public void onGalleryViewResult(@NonNull Intent data) {
        Bundle extras = data.getExtras();
        ArrayList<PracticePhoto> photoList = extras.getParcelableArrayList("gallery_pics_list");
        if (null != photoList && !photoList.isEmpty()) {
            for (PracticePhoto photo : photoList) {
                // For a file-backed photo, the URL is removed from its record, and the record is
                // dropped once it has no URLs left. For type 2 entries the base identifier equals
                // the URL, so it is also the fileRecordByUrl key.
                String baseIdentifier = identifierBaseByUrl.get(photo.url);
                if (null != baseIdentifier) {
                    HealthDriveFileRecord record = fileRecordByUrl.get(baseIdentifier);
                    if (null != record) {
                        record.fileUrls.remove(baseIdentifier);
                        if (record.fileUrls.isEmpty()) {
                            fileRecords.remove(record);
                        }
                    }

                }
                // Each removed photo, whether file-backed or self-uploaded, also leaves the
                // identifier list through a probe built from its URL.
                PrescriptionIdentifier prescriptionIdentifier = new PrescriptionIdentifier(photo.url,
                        null, 0, null);
                prescriptionIdentifiers.remove(prescriptionIdentifier);
            }
            // The view is refreshed only when at least one photo came back.
            addPrescriptionIdentifiers(null, true);
        }
    }

    @Override
    public final void unBindView() {
        view = null;
    }

    @Override
    public void uploadLaterClicked() {
    }

    /**
     * Appends the given entries unless isNotifyOnly is true or the list is null or empty, then
     * sends the full current list to the view; nothing happens while the view is unbound.
     */
    public void addPrescriptionIdentifiers(ArrayList<PrescriptionIdentifier> prescriptionIdentifiersList,
                                    boolean isNotifyOnly) {
        if (view == null) {
            return;
        }
        if (null != prescriptionIdentifiersList && !prescriptionIdentifiersList.isEmpty() && !isNotifyOnly) {
            prescriptionIdentifiers.addAll(prescriptionIdentifiersList);
        }
        view.addImagesToList(prescriptionIdentifiers, isNotifyOnly);
    }

    @SuppressLint("StaticFieldLeak")
    public final class ImagePickerTask extends AsyncTask<Intent, Void, ArrayList<PrescriptionIdentifier>> {
        public final OrderFileHelper fileHelper;
        public final Context context;

        public ImagePickerTask(OrderFileHelper fileHelper, Context context) {
            this.fileHelper = fileHelper;
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            //showProgress
            if (view == null) {
                return;
            }
            view.showDialog(view.getString(R.string.loading));
        }

        @Override
        protected ArrayList<PrescriptionIdentifier> doInBackground(Intent... params) {
            // The view is read once so it stays usable for the whole loop even if unBindView runs
            // meanwhile; a null view yields a null result.
            final UploadPrescriptionContract.UploadView boundView = view;
            if (boundView == null) {
                return null;
            }

            ArrayList<PrescriptionIdentifier> prescriptionIdentifiersList = new ArrayList<>();
            // Each picked image is resampled by ImageUtils.decodeSampledBitmap into a file at the
            // view's output media path; an empty source path, output path or result skips that
            // image.
            List<String> imagesUrls = fileHelper.getImagesFromGallery(context, params[0], false);
            ArrayList<String> array_objectList = new ArrayList<>(imagesUrls);
            if (!array_objectList.isEmpty()) {
                for (int i = 0; i < array_objectList.size(); i++) {
                    String path = array_objectList.get(i);
                    String outputMediaFilePath = boundView.getOutputMediaFilePath();
                    if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(outputMediaFilePath)) {
                        String path1 = ImageUtils.decodeSampledBitmap(path,
                                outputMediaFilePath, 780, 780, true);
                        if (!TextUtils.isEmpty(path1)) {
                            // The stored identifier is the decoded file URI, and the base
                            // identifier is the plain path of the resampled file.
                            Uri uri = Uri.fromFile(new File(path1));
                            String identifier = Uri.decode(uri.toString());
                            String source = OrderApplication.instance.getPhrHelper().getSourceSelfUpload();
                            prescriptionIdentifiersList.add(new PrescriptionIdentifier(identifier,
                                    path1, 0, source));
                        }
                    }
                }
            }
            return prescriptionIdentifiersList;
        }

        @Override
        protected void onPostExecute(ArrayList<PrescriptionIdentifier> prescriptionIdentifiersList) {
            if (view == null) {
                return;
            }
            // A null list here only resends the current one, since addPrescriptionIdentifiers
            // skips null input.
            view.hideDialog();
            addPrescriptionIdentifiers(prescriptionIdentifiersList, false);
        }

    }

    @SuppressLint("StaticFieldLeak")
    public final class RecordPickTask extends AsyncTask<Intent, Void, ArrayList<PrescriptionIdentifier>> {

        @Override
        protected void onPreExecute() {
            if (view == null) {
                return;
            }
            view.showDialog(view.getString(R.string.loading));
        }

        @Override
        protected ArrayList<PrescriptionIdentifier> doInBackground(Intent... params) {

            ArrayList<PrescriptionIdentifier> prescriptionIdentifiersList = new ArrayList<>();
            // The picked file and ray records arrive as parcelable extras.
            ArrayList<HealthDriveFileRecord> fileRecords = params[0].getParcelableArrayListExtra("file_record_list");
            ArrayList<HealthDriveRayRecord> rayRecords = params[0].getParcelableArrayListExtra("ray_record_list");

            // Records already held are skipped by equals. Each new file record adds one type 2
            // entry per URL, with the URL as both identifier and base, and each new ray record
            // adds one type 1 entry. One new file record with two URLs plus one new ray record
            // gives three entries.
            for (HealthDriveFileRecord record : fileRecords) {
                // The presenter's record lists and fileRecordByUrl are updated here in the
                // background; the matching identifiers join the list only in onPostExecute.
                if (!UploadPrescriptionPresenter.this.fileRecords.contains(record)) {
                    UploadPrescriptionPresenter.this.fileRecords.add(record);
                    for (String url : record.fileUrls) {
                        fileRecordByUrl.put(url, record);
                        prescriptionIdentifiersList.add(new PrescriptionIdentifier(url, url,
                                2, record.source));
                    }
                }
            }
            for (HealthDriveRayRecord rayRecord : rayRecords) {
                if (!UploadPrescriptionPresenter.this.rayRecords.contains(rayRecord)) {
                    UploadPrescriptionPresenter.this.rayRecords.add(rayRecord);
                    prescriptionIdentifiersList.add(new PrescriptionIdentifier(rayRecord.objectIdentifier,
                            rayRecord.prescriptionId, 1, rayRecord.source));
                }
            }

            return prescriptionIdentifiersList;
        }

        @Override
        protected void onPostExecute(ArrayList<PrescriptionIdentifier> prescriptionIdentifiersList) {
            if (view == null) {
                return;
            }
            view.hideDialog();
            addPrescriptionIdentifiers(prescriptionIdentifiersList, false);
        }

    }

}
