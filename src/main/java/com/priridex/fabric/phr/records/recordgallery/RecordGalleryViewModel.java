/*
 * Observable state for the gallery screen: title and subtitle, page count text, flags for download
 * permission and PDF mode, the download requests and the preview image URLs.
 */
package com.priridex.fabric.phr.records.recordgallery;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.priridex.phr.records.RecordDownloader;

import java.util.ArrayList;

public class RecordGalleryViewModel {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subTitle = new ObservableField<>();

    public ObservableField<String> pageCountText = new ObservableField<>();

    /**
     * Download starts as allowed and PDF mode as off until they are set otherwise.
     */
    public ObservableField<Boolean> isDownloadAllowed = new ObservableField<>(true);
    public ObservableField<Boolean> isPdf = new ObservableField<>(false);
    /**
     * A plain list, not an observable one; the download status task reads it and treats an empty
     * list as nothing to download.
     */
    public ArrayList<RecordDownloader.DownloadRequest> downloadUrls = new ArrayList<>();
    public ObservableArrayList<String> previewUrls = new ObservableArrayList<>();
}
