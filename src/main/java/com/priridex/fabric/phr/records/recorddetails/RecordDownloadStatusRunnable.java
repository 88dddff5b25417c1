/*
 * Checks the download state of a list of record files for the fragment and decides the next step.
 * It writes the status, the pending count and, in one case, the file name into fragment fields,
 * then signals the fragment through its handler. If any file is already complete it posts message
 * 2; if none is but the count is above zero it starts the downloads that have not begun; with a
 * count of zero it posts message 0.
 */
package com.priridex.fabric.phr.records.recorddetails;

import android.os.Handler;

import com.priridex.phr.records.RecordDownloader;

import java.util.ArrayList;

public final class RecordDownloadStatusRunnable implements Runnable
{
    public final RecordDetailsFragment fragment;
    public final ArrayList downloadList;
    public final String openFileName;

    public RecordDownloadStatusRunnable(RecordDetailsFragment recordDetailsFragment, ArrayList list, String fileName)
    {
        fragment = recordDetailsFragment;
        downloadList = list;
        openFileName = fileName;
    }

    @Override
    public final void run()
    {
        RecordDetailsFragment recordDetailsFragment = fragment;
        RecordDownloader.DownloadStatus status = recordDetailsFragment.downloadStatus = recordDetailsFragment.downloader.getDownloadStatus(downloadList);
        int pending = recordDetailsFragment.pendingDownloads;
        int notInitCount = status.downloadNotInit.size();
        // The count adds completed and not-started entries to the previous pendingDownloads, so it
        // grows across runs: previous 1, two complete and three not started gives 6.
        int total = recordDetailsFragment.pendingDownloads = recordDetailsFragment.downloadStatus.downloadComplete.size() + notInitCount + pending;
        Handler handler = recordDetailsFragment.handler;
        if (total > 0)
        {
            if (recordDetailsFragment.downloadStatus.downloadComplete.size() > 0)
            {
                recordDetailsFragment.recordType = openFileName;
                handler.sendEmptyMessage(2);
            } else
            {
                if (recordDetailsFragment.toOpenFile)
                {
                    recordDetailsFragment.viewModel.fetching.set(Boolean.TRUE);
                }
                if (openFileName != null)
                {
                    RecordDetailsFragment.trackDownloaded(recordDetailsFragment, openFileName);
                }
                // Only the not-started entries are handed to the downloader.
                recordDetailsFragment.downloader.startDownload(recordDetailsFragment.downloadStatus.downloadNotInit);
            }
        } else
        {
            handler.sendEmptyMessage(0);
        }
    }
}
