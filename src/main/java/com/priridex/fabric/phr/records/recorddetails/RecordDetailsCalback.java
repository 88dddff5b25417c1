/*
 * Lets the record details views pass user actions up to their host: booking a doctor or clinic,
 * downloading or viewing a record's original file, opening the record gallery at a page, showing a
 * record's menu, and showing errors, dialogs or snackbars.
 */
package com.priridex.fabric.phr.records.recorddetails;

import android.widget.ImageView;

import com.priridex.fabric.entity.DoctorProfile;
import com.priridex.fabric.entity.PracticeProfile;
import com.priridex.phr.records.RecordDownloader;

public interface RecordDetailsCalback {
    void bookDoctor(DoctorProfile imSuggestedDoctor, String source);

    void bookClinic(PracticeProfile practiceProfile);

    void downloadFile(RecordDownloader.DownloadRequest filepath, String title, String url);

    void viewOriginal(RecordDownloader.DownloadRequest filepath, String title, String url);

    void setIsRayGroup(Boolean isRayGroup);

    void startRecordGalleryActivity(String recordId, String pageNumber);

    void showError();

    void viewrecordMenu(String recordId, ImageView more, String recordType);

    void showDialog();

    void showSnackbar(String message, int color);
}
