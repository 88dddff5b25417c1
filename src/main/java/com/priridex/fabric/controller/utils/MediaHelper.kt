package com.priridex.fabric.controller.utils

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider

import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.extensions.registerReceiverr
import com.priridex.fabric.core.utils.NetworkUtils
import com.priridex.fabric.core.utils.annotations.IODispatcher
import com.priridex.fabric.core.utils.annotations.MainDispatcher

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaHelper @Inject constructor(
    @IODispatcher private val io: CoroutineDispatcher,
    @MainDispatcher private val main: CoroutineDispatcher,
    private val accountsRepository: AccountsRepository,
) {

    // Scope for media tasks only
    private val scope = CoroutineScope(io + SupervisorJob())

    /**
     * Set by share() and reset at the start of the shareFile coroutine. A completion that arrives
     * while it is true is shared, not opened, even if downloadFile() was called directly. The open
     * path leaves it unchanged.
     */
    private var shareFile: Boolean = false
    /** The activity the completion receiver is registered on, from the first download until clear(). */
    private var receiverActivity: Activity? = null
    /**
     * Registered in downloadFile() once, on the first call's activity, and unregistered in clear().
     * It reacts to every ACTION_DOWNLOAD_COMPLETE it receives, not only those from this class.
     */
    private val attachmentDownloadCompleteReceive: BroadcastReceiver = object : BroadcastReceiver() {
        // Runs for any completion broadcast it receives. A missing download id extra falls back to
        // 0L, which is still passed on as the id to look up.
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action) {
                // fetching download id of completed item
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L)
                openDownloadedAttachment(context, downloadId)
            }
        }
    }

    /**
     * Looks up the finished download by id and acts only when the row reports STATUS_SUCCESSFUL
     * and has a local URI. Failed or unknown downloads are ignored without a message, and the
     * cursor is closed either way.
     */
    private fun openDownloadedAttachment(context: Context, downloadId: Long) {
        val downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        val c = downloadManager.query(query)
        if (c.moveToFirst()) {
            // Checking the status of downloaded item
            val status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))
            // Retrieving the uri of downloaded file
            val fileUrl = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
            val type = c.getString(c.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))
            if (status == DownloadManager.STATUS_SUCCESSFUL && fileUrl != null) {
                val filUri = Uri.parse(fileUrl)
                // The shared flag is read here at completion time, not when the download was
                // requested.
                if (shareFile) {
                    shareFile(context, filUri, type)
                } else {
                    openDownloadedAttachment(context, filUri, type)
                }
            }
        }
        c.close()
    }

    private fun openDownloadedAttachment(context: Context, uri: Uri?, type: String?): Job {
        return scope.launch {
            var filUri: Uri? = uri ?: return@launch
            if (ContentResolver.SCHEME_FILE == filUri!!.scheme) {
                val file = File(filUri.path)
                filUri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    getUri(context, file)
                } else {
                    getUri(context, file.name)
                }
            }
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(filUri, type)
            // Assigning flags replaces any others on the inner intent. The read grant lets the
            // chosen app open the content uri.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val chooserIntent = Intent.createChooser(intent, "Choose application to open the file")
            // NEW_TASK lets the chooser start from a context that is not an activity, such as the
            // one given to the receiver.
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            chooserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                // The start is attempted on the io dispatcher. Only the failure toast is moved to
                // main, because a Toast needs a looper thread.
                context.startActivity(chooserIntent)
            } catch (e: ActivityNotFoundException) {
                withContext(main) {
                    Toast.makeText(context, "Unable to open the file", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Clears the share flag first, so the next completion opens its file unless share() sets the
     * flag again. Unlike the open path, a null uri still produces a send intent, with no chooser,
     * no grant flag and no error handling.
     */
    private fun shareFile(context: Context, uri: Uri?, type: String?): Job {
        return scope.launch {
            shareFile = false
            var filUri = uri
            if (filUri != null && ContentResolver.SCHEME_FILE == filUri.scheme) {
                val file = File(filUri.path)
                filUri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    getUri(context, file)
                } else {
                    getUri(context, file.name)
                }
            }
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = type
            intent.putExtra(Intent.EXTRA_STREAM, filUri)
            context.startActivity(intent)
        }
    }

    /**
     * A cancelled scope cannot be reused. Later launches on this instance start already cancelled
     * and do nothing. The download completion receiver is unregistered too.
     */
    fun clear() {
        // Cancel only media-related jobs (file download/reading)
        scope.cancel()
        // Unregisters only if downloadFile() registered the receiver. Resetting to null lets a
        // later downloadFile() register it again.
        receiverActivity?.unregisterReceiver(attachmentDownloadCompleteReceive)
        receiverActivity = null
    }

    /**
     * [getMimeType] tries to identify the type of file based on its extension name.
     * @param fileName name of the file.
     * @return mime type object.
     */
    private fun getMimeType(fileName: String): String? {
        // For example, "report.pdf" gives the extension "pdf", which the platform table maps to
        // "application/pdf". When no type is found, null is returned.
        var type: String? = null
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileName)
        if (fileExtension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
        }
        return type
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun getDownloadsUri(): Uri =
        MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun getDownloadsCursor(context: Context): Cursor? {
        // Only the id and display name are projected, with no selection. Callers scan every
        // Downloads row in Kotlin.
        val projection = arrayOf(
            MediaStore.Downloads._ID, MediaStore.Downloads.DISPLAY_NAME
        )
        return context.contentResolver.query(
            getDownloadsUri(), projection, null, null, null, null
        )
    }

    suspend fun doesFileExist(context: Context, fileName: String): Boolean =
        withContext(io) {
            // Before Q this checks the file at the public Downloads path. From Q on it scans
            // MediaStore for a row whose display name matches.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // This method is deprecated in API level 29 for apps targeting API level 29 and above
                val fullPath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ).absolutePath + "/" + fileName
                File(fullPath).exists()
            } else {
                // this is common for API level 29 and above
                val query = getDownloadsCursor(context)
                query?.use { cursor ->
                    var exist = false
                    val idColumn = cursor.getColumnIndex(MediaStore.Downloads._ID)
                    val nameColumn = cursor.getColumnIndex(MediaStore.Downloads.DISPLAY_NAME)
                    // Names are compared with each ':' replaced by '_'. For example, "a:b.pdf"
                    // matches a row named "a_b.pdf".
                    val modifyName = fileName.replace(":", "_")
                    while (cursor.moveToNext()) {
                        // coroutineScope.isActive available in every coroutine builder (launch, async, etc.)
                        // Holds true if the work is active/running
                        if (this.isActive) {
                            val displayName = cursor.getString(nameColumn)
                            val id = cursor.getString(idColumn)
                            // Check for the file exist
                            if (displayName == modifyName) {
                                exist = true
                                break
                            }
                        } else {
                            break
                        }
                    }
                    exist
                } ?: false
            }
        }

    /**
     * A null or empty url does nothing. The receiver is registered only once, on the activity of
     * the first call, and that activity keeps it until clear().
     */
    fun downloadFile(
        activity: Activity, url: String?, fileName: String, extraHeaders: Map<String, String?> = emptyMap()
    ) {
        try {
            if (url != null && url.isNotEmpty()) {
                val downloadUri = Uri.parse(url)
                if (receiverActivity == null) {
                    activity.registerReceiverr(
                        attachmentDownloadCompleteReceive,
                        IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                    )
                    receiverActivity = activity
                }
                // Proceed with the download process
                val request = DownloadManager.Request(downloadUri)
                request.setMimeType(getMimeType(fileName))
                request.setTitle(fileName)
                request.setDescription("Downloading attachment..")
                request.allowScanningByMediaScanner()
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                val headers = NetworkUtils.getDefaultHeaders()
                // Headers are layered in order: defaults first, then the profile token and account
                // id, then non-null extraHeaders. Each later layer overrides an equal key, so
                // extraHeaders {"Priridex-Account-Id":"7"} replaces the repository's user id.
                headers.putAll(
                    mapOf(
                        "X-PROFILE-TOKEN" to accountsRepository.profileToken,
                        "Priridex-Account-Id" to accountsRepository.userId,
                    )
                )
                extraHeaders.forEach { entry ->
                    val value = entry.value
                    if (value != null)
                        headers[entry.key] = value
                }
                headers.forEach { request.addRequestHeader(it.key, it.value) }
                val downloadManager =
                    activity.getSystemService(Activity.DOWNLOAD_SERVICE) as DownloadManager
                // The returned download id is not kept. The receiver therefore handles every
                // completion, not just this one.
                downloadManager.enqueue(request)
            }
        } catch (e: IllegalStateException) {
            Toast.makeText(activity, "Please insert an SD card to download file", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Returns the content uri of the first Downloads row whose display name equals fileName with
     * ':' replaced by '_'. It returns null if no row matches or the query returns no cursor. This
     * runs on Dispatchers.IO rather than the injected io dispatcher.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    suspend fun getUri(context: Context, fileName: String): Uri? = withContext(Dispatchers.IO) {
        val query = getDownloadsCursor(context)
        query?.use { cursor ->
            var uri: Uri? = null
            val idColumn = cursor.getColumnIndex(MediaStore.Downloads._ID)
            val nameColumn = cursor.getColumnIndex(MediaStore.Downloads.DISPLAY_NAME)
            val modifyName = fileName.replace(":", "_")
            while (cursor.moveToNext()) {
                val id = cursor.getString(idColumn)
                val displayName = cursor.getString(nameColumn)
                if (displayName == modifyName) {
                    // get the uri for particular item
                    uri = ContentUris.withAppendedId(getDownloadsUri(), id.toLong())
                    break
                }
            }
            uri
        }
    }

    /**
     * Resolves the stored file's uri, then launches the view chooser on the helper's scope. The
     * Job is returned without waiting for it.
     */
    suspend fun openFile(context: Context, fileName: String) =
        withContext(io) {
            val uri = getFileUri(context, fileName)
            openDownloadedAttachment(context, uri, getMimeType(fileName))
        }

    private suspend fun getFileUri(context: Context, fileName: String): Uri? {
        return withContext(io) {
            // Below Q a FileProvider uri is built from the public Downloads path whether or not
            // the file exists. From Q on the result can be null when MediaStore has no matching
            // name.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val fullPath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ).absolutePath + "/" + fileName
                val file = File(fullPath)
                getUri(context, file)
            } else {
                getUri(context, fileName)
            }
        }
    }

    fun share(activity: Activity, url: String, fileName: String) {
        // Set before launching, so when the file is missing, the completion of the download
        // started below is shared instead of opened.
        shareFile = true

        scope.launch {
            if (!doesFileExist(activity, fileName)) {
                // On the main thread, as from the screens: its no-storage toast needs a looper.
                withContext(main) { downloadFile(activity, url, fileName) }
                return@launch
            }
            val uri = getFileUri(activity, fileName)
            val type = getMimeType(fileName)
            // An existing file is shared right away, and the shareFile coroutine clears the flag.
            shareFile(activity, uri, type)
        }
    }

    fun getUri(context: Context, file: File): Uri {
        // The authority is the package name plus ".provider". For example, package "com.x.y" gives
        // "com.x.y.provider".
        return FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    }
}
