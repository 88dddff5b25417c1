/*
 * Writes Base64-encoded file content into the app's Downloads directory and announces the result.
 * downloadFromBase64 decodes the string, overwrites the target file and turns it into a content
 * URI through a FileProvider. It then shows a notification that opens the file and reports to the
 * optional DownloadListener. The listener callbacks run synchronously on the caller's thread:
 * start first, then either complete or failed.
 */
package com.priridex.abdm.utils

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Base64
import androidx.core.content.FileProvider
import com.priridex.abdm.R
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

class DownloadUtils
    @Inject
    constructor() {
        companion object {
            fun showDownloadNotification(
                context: Context,
                downloadUri: Uri,
                fileName: String,
            ) {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The view intent carries the MIME type from the content resolver and grants read
                // access, so the viewing app can open the FileProvider URI.
                val intent =
                    Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(downloadUri, context.contentResolver.getType(downloadUri))
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }

                // FLAG_UPDATE_CURRENT with the fixed request code 1 means each new download
                // replaces the intent data of the previous pending intent.
                val pendingIntent =
                    PendingIntent.getActivity(
                        context,
                        1,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    )
                // A channel with this ID must already exist for the notification to appear on
                // Android 8 and later.
                val builder =
                    Notification.Builder(
                        context,
                        "notification.channel.download_notifications",
                    ).apply {
                        setContentTitle(context.getString(R.string.download_completed))
                        setContentText(
                            context.getString(
                                R.string.download_completed_subtext,
                                fileName,
                            ),
                        )
                        setContentIntent(pendingIntent)
                        setSmallIcon(R.drawable.ic_status_bar_logo)
                        setAutoCancel(true)
                    }

                // Using notification ID 1 every time makes a newer download notification replace
                // the earlier one.
                notificationManager.notify(1, builder.build())
            }
        }

        interface DownloadListener {
            fun onDownloadStart()
            fun onDownloadComplete(downloadUri: Uri)
            fun onDownloadFailed(error: String)
        }

        fun downloadFromBase64(
            context: Context,
            fileBase64: String,
            fileName: String,
            downloadListener: DownloadListener? = null,
        ) {
            downloadListener?.onDownloadStart()

            var outputStream: FileOutputStream? = null

            try {
                val file =
                    File(
                        context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                        fileName,
                    )

                // Passing false truncates any existing file with the same name instead of
                // appending to it.
                outputStream = FileOutputStream(file, false)

                val data = Base64.decode(fileBase64, Base64.DEFAULT)

                outputStream.write(data)
                outputStream.flush()

                // The authority must match a provider declared as the package name plus .provider,
                // or getUriForFile throws.
                val downloadUri =
                    FileProvider.getUriForFile(
                        context,
                        "${context.applicationContext.packageName}.provider",
                        file,
                    )

                showDownloadNotification(context, downloadUri, fileName)
                downloadListener?.onDownloadComplete(downloadUri)
            } catch (e: FileNotFoundException) {
                downloadListener?.onDownloadFailed(e.message ?: "File not found")
            } catch (e: IOException) {
                downloadListener?.onDownloadFailed(e.message ?: "Something went wrong.")
            } finally {
                // Closing in finally releases the stream whether the write succeeded or failed; a
                // close error is only logged.
                try {
                    outputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
