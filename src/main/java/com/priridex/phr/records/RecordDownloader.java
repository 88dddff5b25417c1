/*
 * Queues record files with Android's DownloadManager under a folder inside the public Downloads
 * directory, and reports how earlier downloads of a set of URLs have fared. The folder is set by
 * the constructor or setPath, which also update the static subDirectory shared by every instance
 * and by isFileExist. That folder path is joined as plain text to the Downloads path, so it must
 * carry its own separators. Callers build DownloadRequest objects, optionally set headers, call
 * startDownload, and later use getDownloadStatus to sort the same requests into complete,
 * in-progress and not-started lists.
 */
package com.priridex.phr.records;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.phr.misc.PhrUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public final class RecordDownloader {

    public final DownloadManager downloadManager;
    public final Context context;
    /**
     * Static, so the most recent constructor or setPath call on any instance decides the folder
     * that all of them use.
     */
    public static String subDirectory;
    public File downloadDir;
    public HashMap<String, String> requestHeaders;

    public RecordDownloader(Context context, String directory) {
        this.context = context;
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (directory != null) {
            downloadDir = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    directory);
            subDirectory = directory;
            createDownloadDir();
        }
    }

    public final void createDownloadDir() {
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
    }

    /**
     * Builds the path by joining Downloads, subDirectory and docId as strings, so subDirectory
     * "/Records/" and docId "a.pdf" check "<Downloads>/Records/a.pdf".
     */
    public static boolean isFileExist(String docId, String docName) {
        File file = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                        + subDirectory + docId);
        return file.exists();
    }

    /**
     * Reports whether the system download provider package is installed and enabled; a missing
     * package or any other exception is logged and treated as unavailable.
     */
    public final boolean isDownloadManagerAvailable(Context context) {
        try {
            final ApplicationInfo downloadManagerApplicationInfo =
                context
                    .getPackageManager()
                    .getApplicationInfo("com.android.providers.downloads", 0);
            return downloadManagerApplicationInfo.enabled;
        } catch (final Exception e) {
            LogUtils.logException(e);
            return false;
        }
    }

    /**
     * Walks every row DownloadManager reports and compares each row's source URI with the
     * requested URLs. A matched request is classed by that row's status and removed from a working
     * copy, so only its first matching row counts. Requests that no row matched end up in
     * downloadNotInit, together with the failed ones.
     */
    public final DownloadStatus getDownloadStatus(final ArrayList<DownloadRequest> downloadRequests) {

        final DownloadStatus status = new DownloadStatus();
        final DownloadManager.Query query = new DownloadManager.Query();
        final Cursor cursor = downloadManager.query(query);
        ArrayList<DownloadRequest> tempDownloadRequests = new ArrayList<>();
        tempDownloadRequests.addAll(downloadRequests);
        if (cursor != null && cursor.moveToFirst()) {

            do {
                String url = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI));
                final String uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                final int status_code = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                // only downloads stored in this downloader's directory are considered
                if(uri!=null) {
                    if(!(uri.contains(downloadDir.getPath()))) {
                        continue;
                    }
                }
                for (int i = 0; i < tempDownloadRequests.size(); i++) {
                    String cmpUrl = Uri.parse(tempDownloadRequests.get(i).mUrl).toString();
                    if(cmpUrl.equals(url)) {
                        if (status_code == DownloadManager.STATUS_SUCCESSFUL) {
                            status.downloadComplete.add(tempDownloadRequests.get(i));
                        } else if (status_code == DownloadManager.STATUS_FAILED) {
                            status.downloadNotInit.add(tempDownloadRequests.get(i));
                        } else  {
                            status.downloadProgress.add(tempDownloadRequests.get(i));
                        }
                        // Stepping i back after the removal makes sure the next request, which
                        // shifts into slot i, is not skipped.
                        tempDownloadRequests.remove(i);
                        i--;
                    }
                }
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        status.downloadNotInit.addAll(tempDownloadRequests);
        return status;
    }


    /**
     * Enqueues one DownloadManager request per entry. Each gets the shared headers, a MIME type
     * taken from the URL's extension, and a notification shown while running and after completion.
     * If the download provider is unavailable, nothing is queued.
     */
    public final void startDownload(final ArrayList<DownloadRequest> downloadRequests) {
        createDownloadDir();

        if (!isDownloadManagerAvailable(context)) {
            return;
        }
        for (int i = 0; i < downloadRequests.size(); i++) {
            Uri uri = Uri.parse(downloadRequests.get(i).mUrl);
            final DownloadManager.Request downloadRequest = new DownloadManager.Request(uri);

            downloadRequest
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            if (requestHeaders != null) {
                for (String key : requestHeaders.keySet()) {
                    downloadRequest.addRequestHeader(key, requestHeaders.get(key));
                }
            }

            final String mimeType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(PhrUtils.findExtension(uri.toString()));
            downloadRequest.setMimeType(mimeType);

            /*
             * setDestinationInExternalPublicDir allows to store file in downloads folder.
             */
            String subDirectoryTItle = RecordDownloader.subDirectory;
            // The destination is subDirectory plus the sanitised title, e.g. "/Records/" and
            // "Blood Test (Jan).pdf" give "/Records/Blood_Test__Jan_.pdf"; a null title leaves
            // just the folder path.
            if(downloadRequests.get(i).mTitle != null) {
                subDirectoryTItle += downloadRequests.get(i).mTitle.replaceAll("[^a-zA-Z0-9.-]", "_");
            }
            String extension = MimeTypeMap.getFileExtensionFromUrl(downloadRequests.get(i).mUrl);
            File file;
            if (extension != null && !extension.isEmpty()) {
                file = new File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                .getAbsolutePath() + subDirectoryTItle);
            } else {
                file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .getAbsolutePath() + subDirectoryTItle);
            }

            // Removes any file already at the destination path before queuing a new download
            // there.
            if (file.exists()) {
                file.delete();
            }

            downloadRequest.setTitle(downloadRequests.get(i).mTitle)
                    .setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_DOWNLOADS,
                            subDirectoryTItle);
            downloadManager.enqueue(downloadRequest);
        }
    }

    /**
     * Replaces the target folder, updates the shared static subDirectory as well, and makes sure
     * the folder exists.
     */
    public final void setPath(String path) {
        downloadDir = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                path);
        subDirectory = path;
        createDownloadDir();
    }

    public final void setRequestHeader(HashMap<String, String> header) {
        this.requestHeaders = header;
    }

    /**
     * Buckets filled by getDownloadStatus: successful downloads, downloads still pending or
     * running, and downloads that failed or were never queued.
     */
    public static class DownloadStatus {
        public ArrayList<DownloadRequest> downloadComplete = new ArrayList<>();
        public ArrayList<DownloadRequest> downloadProgress = new ArrayList<>();
        public ArrayList<DownloadRequest> downloadNotInit = new ArrayList<>();
    }

    public static final class DownloadRequest {

        public String mTitle;
        public String mUrl;

        public DownloadRequest(final String title, final String url) {
            // Replaces each character other than letters, digits, dot and hyphen with an
            // underscore; a null title stays null.
            mTitle = title != null ? title.replaceAll("[^a-zA-Z0-9.-]", "_") : title;
            mUrl = url;
        }

    }
}
