/*
 * Runnable that picks the next download step for the gallery from the fragment's list of download
 * requests. It stores the status and the count in the fragment's fields, reports the outcome
 * through the fragment's message handler, or starts the downloads that have not begun.
 */
package com.priridex.fabric.phr.records.recordgallery;

public final class RecordDownloadStatusTask implements Runnable {
    public final RecordGalleryFragment fragment;

    public RecordDownloadStatusTask(RecordGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Message codes are handled by the fragment's handler
        if (fragment.viewModel.downloadUrls.isEmpty()) {
            // There are no requests at all, so no status is fetched and only message 3 is sent.
            fragment.messageHandler.sendEmptyMessage(3);
        } else {
            fragment.downloadStatus = fragment.downloader.getDownloadStatus(fragment.viewModel.downloadUrls);
            // Requests that are in progress count in neither list; for example, 2 not started, 1
            // complete and 3 running gives 3.
            fragment.pendingDownloads = fragment.downloadStatus.downloadNotInit.size() + fragment.downloadStatus.downloadComplete.size();
            if (fragment.pendingDownloads > 0) {
                if (fragment.downloadStatus.downloadComplete.size() > 0) {
                    // If any request is complete, message 2 is sent and nothing is started, even
                    // when other requests have not begun.
                    fragment.messageHandler.sendEmptyMessage(2);
                } else {
                    // No request is complete: the number of not-started requests is tracked first,
                    // and then those requests are started.
                    RecordGalleryFragment.trackDownload(fragment, fragment.recordType, fragment.downloadStatus.downloadNotInit.size());
                    fragment.downloader.startDownload(fragment.downloadStatus.downloadNotInit);
                }
            } else {
                // Neither list holds any request.
                fragment.messageHandler.sendEmptyMessage(0);
            }
        }
    }
}
