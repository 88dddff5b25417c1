/*
 * Moves files between content URIs, app storage and the shared Downloads collection, and works out
 * names, paths, extensions and MIME types for them. A response body is always written to a file
 * first. From Android 10 that file is an app-specific temp file, which createFile and copyFile
 * then copy into a new MediaStore Downloads entry; older versions write straight into the public
 * Downloads folder. getPath resolves a URI by authority and scheme, falling back through
 * getDataColumn to copyUriToTempFile when no filesystem path is available. Many methods log
 * failures through LogUtils and return false, null, an empty string or -1 instead of throwing.
 */
package com.priridex.fabric.core.utils

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Base64
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import com.priridex.fabric.core.R
import io.reactivex.functions.BiConsumer
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.apache.commons.io.IOUtils

/**
 * Reads the display name from the first row the provider returns for fileUri. An empty string
 * comes back only when the query yields no cursor. The provider is expected to expose
 * OpenableColumns.DISPLAY_NAME and at least one row.
 */
fun ContentResolver.getFileName(fileUri: Uri): String {
    var name = ""
    val returnCursor = this.query(fileUri, null, null, null, null)
    if (returnCursor != null) {
        val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()
        name = returnCursor.getString(nameIndex)
        returnCursor.close()
    }
    return name
}


/**
 * Stateless holder. The constants are suffixes joined onto other strings: for example, packageName
 * + PROVIDER gives the FileProvider authority used by getUri and
 * convertBase64StringToPdfAndStoreIt.
 */
object FileUtils {
    const val TAG = "FileUtils"
    const val PROVIDER = ".provider"
    const val PDF = ".pdf"
    const val JPG = ".jpg"

    /**
     * Copies a content URI into a local file with FileChannel.transferFrom, from position 0 for
     * the input's whole size. The cast to FileInputStream fails for providers that return another
     * stream type. That ClassCastException, like any I/O error, is caught by runCatching, logged
     * and reported as false.
     */
    @JvmStatic
    fun copyFile(context: Context, source: Uri, destination: File): Boolean {
        return runCatching {
            val outputStream = FileOutputStream(destination)
            val inputStream = context.contentResolver.openInputStream(source) as FileInputStream
            val inFileChannel = inputStream.channel
            val outFileChannel = outputStream.channel
            outFileChannel.transferFrom(inFileChannel, 0, inFileChannel.size())
            inFileChannel.close()
            outFileChannel.close()
        }.onFailure {
            LogUtils.logException(it)
        }.isSuccess
    }

    /**
     * Copies in the reverse direction: a local file into a content URI opened for writing, such as
     * a Downloads entry from createFile. It returns true only when the transfer and all three
     * closes finish without throwing. saveFileFromResponse uses this result to decide whether its
     * listener runs.
     */
    @JvmStatic
    fun copyFile(context: Context, source: File, destination: Uri): Boolean {
        return runCatching {
            val outputStream = context.contentResolver.openOutputStream(destination) as FileOutputStream
            val inFileChannel = FileInputStream(source).channel
            val outFileChannel = outputStream.channel
            outFileChannel.transferFrom(inFileChannel, 0, inFileChannel.size())
            inFileChannel.close()
            outFileChannel.close()
            outputStream.close()
        }.onFailure {
            LogUtils.logException(it)
        }.isSuccess
    }

    /**
     * Inserts a new row into the Downloads collection and returns its content URI, or null when
     * the insert gives none. For FileType.PDF the relative path is Environment.DIRECTORY_DOWNLOADS
     * plus "/AppDownloads/Chat/Pdf/", which is Download/AppDownloads/Chat/Pdf/. The row is
     * inserted with IS_PENDING 0, so it is not marked pending while copyFile later writes its
     * bytes.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    @JvmStatic
    fun createFile(context: Context, fileName: String, fileType: FileType): Uri? {
        val mimeType: String = getMimeTypeForFileType(fileType)
        val relativePath = getRelativePath(fileType)

        val values = ContentValues()
        values.put(MediaStore.DownloadColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.DownloadColumns.MIME_TYPE, mimeType)
        values.put(MediaStore.DownloadColumns.IS_PENDING, 0)
        values.put(
            MediaStore.DownloadColumns.RELATIVE_PATH,
            Environment.DIRECTORY_DOWNLOADS + relativePath
        )

        val resolver: ContentResolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
        values.clear()
        uri?.let {
            resolver.update(it, values, null, null)
        }
        return uri
    }

    /**
     * Gives the MIME type used both for the Downloads row and for openFile's view intent. OTHER is
     * treated as an image, and a null type gives "*".
     */
    private fun getMimeTypeForFileType(fileType: FileType?): String {
        return when (fileType) {
            FileType.PDF -> "application/pdf"
            FileType.VOICE -> "audio/*"
            FileType.OTHER -> "image/*"
            null -> "*"
        }
    }

    /**
     * Runs on Dispatchers.IO and walks every Downloads row the query returns. It returns the URI
     * of the first row whose display name equals fileName with each ':' turned into '_'; for
     * example, "scan:1.pdf" matches a row named "scan_1.pdf", and that row's id is appended to the
     * Downloads URI. Null comes back when there is no cursor or nothing matches, and use closes
     * the cursor either way.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    suspend fun getUri(context: Context, fileName: String): Uri? = withContext(Dispatchers.IO) {
        getDownloadsCursor(context)?.use { c ->
            val idColumn = c.getColumnIndex(MediaStore.Downloads._ID)
            val fileNameColumn = c.getColumnIndex(MediaStore.Downloads.DISPLAY_NAME)
            val formattedDocName = fileName.replace(":", "_")
            while (c.moveToNext()) {
                val id = c.getString(idColumn)
                val name = c.getString(fileNameColumn)
                if (name == formattedDocName) {
                    return@withContext ContentUris.withAppendedId(getDownloadsUri(), id.toLong())
                }
            }
            null
        }
    }

    /**
     * Below Android 10 it checks the disk path made of the public Downloads folder,
     * getRelativePath(fileType) and fileName, for example
     * .../Download/AppDownloads/Chat/Voice/note.m4a, with the name unchanged. From Android 10 it
     * ignores fileType and searches the Downloads collection by display name, replacing ':' with
     * '_' as getUri does. A row with that name in any folder then counts.
     */
    @JvmStatic
    suspend fun doesFileExist(context: Context, fileName: String, fileType: FileType): Boolean {
        return withContext(Dispatchers.IO) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val filePath =  getRelativePath(fileType)
                val file =
                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + filePath + fileName)
                file.exists()
            } else {
                // A query that returns no cursor is reported as false, not as an error.
                val cursor = getDownloadsCursor(context) ?: return@withContext false
                var exist = false
                cursor.use { c ->
                    val fileNameColumn = c.getColumnIndex(MediaStore.Downloads.DISPLAY_NAME)
                    val formattedDocName = fileName.replace(":", "_")
                    while (c.moveToNext()) {
                        val name = c.getString(fileNameColumn)
                        if(name == formattedDocName) {
                            exist = true
                            break
                        }
                    }
                }
                return@withContext exist
            }
        }
    }

    /**
     * Projects only _ID and DISPLAY_NAME with no selection, so callers scan all rows themselves.
     * The caller must close the returned cursor.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun getDownloadsCursor(context: Context): Cursor? {
        val projections = arrayOf(MediaStore.Downloads._ID, MediaStore.Downloads.DISPLAY_NAME)
        val contentResolver = context.contentResolver
        val collection = getDownloadsUri()
        return contentResolver.query(collection, projections, null, null, null, null)
    }

    /**
     * Downloads collection on the primary external volume. getUri appends row ids to this same
     * URI, so the query and the built URIs agree.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun getDownloadsUri(): Uri {
        return MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    }

    @JvmStatic
    fun getUri(file: File?): Uri? {
        return if (file != null) Uri.fromFile(file) else null
    }

    @JvmStatic
    fun getUri(context: Context, file: File): Uri {
        return FileProvider.getUriForFile(context, context.packageName + PROVIDER, file)
    }

    /**
     * Subfolder under Downloads for each file type. It has a leading and a trailing slash so it
     * can sit between a base directory and a file name, as in doesFileExist.
     */
    @JvmStatic
    fun getRelativePath(fileType: FileType): String {
        return when (fileType) {
            FileType.PDF -> "/AppDownloads/Chat/Pdf/"
            FileType.VOICE -> "/AppDownloads/Chat/Voice/"
            FileType.OTHER -> "/AppDownloads/Chat/"
        }
    }

    /**
     * Tries to turn a URI into a filesystem path, first by document provider authority and then by
     * scheme. A document URI whose branch does not return falls through to the scheme checks
     * below. A null URI, or a scheme other than content and file, gives null.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // External storage document ids take the form volume:relative path. For
            // "primary:Download/a.pdf" the result is the external storage root +
            // "/Download/a.pdf"; other volumes fall through.
            if ("com.android.externalstorage.documents" == uri.authority) {
                val documentId = DocumentsContract.getDocumentId(uri)
                val split =
                    documentId.split(":").toTypedArray()
                if ("primary".equals(split[0], ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                // The downloads provider id is appended to the public downloads URI as a number.
                // An id that does not parse as a Long is logged, and the generic content lookup
                // below is tried instead. The lookup's result is returned here only when
                // StringUtils.isEmptyString does not reject it.
                val id = DocumentsContract.getDocumentId(uri)
                val contentUri = try {
                    ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), id.toLong()
                    )
                } catch (e: NumberFormatException) {
                    LogUtils.logException(e)
                    null
                }
                contentUri?.let {
                    val result = getDataColumn(context, contentUri, null, null)
                    if (!StringUtils.isEmptyString(result)) return result
                }
            } else if ("com.android.providers.media.documents" == uri.authority) {
                // Media document ids are type:id; for example, "image:42" picks the Images
                // collection and queries _id = 42, and unknown types use the external Files
                // collection. This branch always returns, even when the lookup gives null.
                val documentId = DocumentsContract.getDocumentId(uri)
                val split =
                    documentId.split(":").toTypedArray()
                val contentUri: Uri? = when (split[0]) {
                    "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    else -> MediaStore.Files.getContentUri("external")
                }
                return getDataColumn(context, contentUri, "_id=?", arrayOf(split[1]))
            }
        }
        // Google Photos content URIs return their last path segment directly, other content URIs
        // go through getDataColumn, and file URIs give their path.
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            return if ("com.google.android.apps.photos.content" == uri.authority) {
                uri.lastPathSegment
            } else getDataColumn(context, uri, null, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        return null
    }

    /**
     * Reads the _data column of the first matching row. A row whose _data is null is copied to a
     * temp file, and that file's path is returned instead. If the provider throws
     * UnsupportedOperationException, the query is repeated with no projection. An
     * IllegalArgumentException, for example from getColumnIndexOrThrow when _data is absent, goes
     * straight to the temp copy. The last assigned cursor is closed in finally.
     */
    private fun getDataColumn(
        context: Context, uri: Uri?, selection: String?,
        selectionArgs: Array<String>?,
    ): String? {
        if (uri == null) return null
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        try {
            cursor =
                context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
                    ?: copyUriToTempFile(context, context.contentResolver, uri)
            }
        } catch (e: UnsupportedOperationException) {
            LogUtils.logException(e)
            // fallback when the resolver doesn't support "_data"
            cursor = context.contentResolver.query(
                uri,
                null,
                null,
                null,
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
                    ?: copyUriToTempFile(context, context.contentResolver, uri)
            }
        } catch (exception: IllegalArgumentException) {
            LogUtils.logException(exception)
            return copyUriToTempFile(context, context.contentResolver, uri)
        } finally {
            CursorUtils.closeCursor(cursor)
        }
        return null
    }

    /**
     * Copies the URI's bytes into a new cache file and returns its absolute path. The file name is
     * the prefix "_pdf_" and the suffix "_temp_" with a unique part between them. Any failure,
     * including openFileDescriptor returning null, is logged and gives an empty string; null is
     * returned only for a null uri. Both streams are closed in finally, and errors from closing
     * them are ignored.
     */
    private fun copyUriToTempFile(context: Context, resolver: ContentResolver, uri: Uri?): String? {
        if (uri == null) return null

        val outputFile: String
        var out: FileOutputStream? = null
        var fin: FileInputStream? = null
        try {
            // Obtain an input stream to the content via the resolver
            val inputPFD = resolver.openFileDescriptor(uri, "r")
            val inputStream = FileInputStream(inputPFD!!.fileDescriptor)
            fin = inputStream
            val suffix = "_temp_"
            val extension = "_pdf_"
            // Determine the output path, create a temp file
            outputFile = File.createTempFile(extension, suffix, context.cacheDir).absolutePath
            out = FileOutputStream(outputFile)

            // Transfer data from in to out
            val buf = ByteArray(4096)
            var len = 0
            // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
            while (inputStream.read(buf).also { len = it } != -1) {
                out.write(buf, 0, len)
            }
            val response = File(outputFile)
            return response.path
        } catch (e: Exception) {
            LogUtils.logException(e)
        } finally {
            try {
                fin?.close()
            } catch (e: Exception) {
            }
            try {
                out?.close()
            } catch (e: Exception) {
            }
        }
        return ""
    }

    /**
     * Copies the content into the cache directory under the provider's display name and returns
     * that file's path, or null on any failure. Only the last path component of the display name
     * is kept. The canonical parent check also throws IOException for a name that would resolve
     * outside cacheDir, and that exception is logged like other errors. An existing cache file
     * with the same name is overwritten.
     */
    @JvmStatic
    fun getPathFromUri(context: Context, uri: Uri): String? {
        var file: File? = null
        val parcelFileDescriptor =
            context.contentResolver.openFileDescriptor(uri, "r", null)
        try {
            val fileDescriptor = parcelFileDescriptor?.fileDescriptor
            val inputStream: InputStream = FileInputStream(fileDescriptor)
            val cacheDir = context.cacheDir
            val cacheFile = File(cacheDir, File(context.contentResolver.getFileName(uri)).name)
            if (cacheFile.canonicalFile.parentFile != cacheDir.canonicalFile) {
                throw IOException("Invalid file name for $uri")
            }
            val outputStream = FileOutputStream(cacheFile)
            IOUtils.copy(inputStream, outputStream)
            file = cacheFile
        } catch (e: Exception) {
            LogUtils.logException(e)
        } finally {
            parcelFileDescriptor?.close()
        }

        return file?.path
    }

    /**
     * Same channel copy as the URI overloads, but the outcome is not returned. A failure is only
     * logged, so callers cannot tell whether destination is complete.
     */
    @JvmStatic
    fun copyFile(source: File, destination: File) {
        runCatching {
            val outputStream = FileOutputStream(destination)
            val inFileChannel = FileInputStream(source).channel
            val outFileChannel = outputStream.channel
            outFileChannel.transferFrom(inFileChannel, 0, inFileChannel.size())
            inFileChannel.close()
            outFileChannel.close()
        }.onFailure {
            LogUtils.logException(it)
        }
    }


    /**
     * Size in bytes as a Double. It is -1.0 when the path is null or empty, does not exist, or
     * names a directory.
     */
    @JvmStatic
    fun getFileSize(path: String?): Double {
        if (TextUtils.isEmpty(path)) return -1.0
        val file = File(path)
        return if (file.exists() && file.isFile) file.length().toDouble() else -1.0
    }

    /**
     * Prefers the extension that the resolver's MIME type maps to, which has no leading dot
     * ("pdf"). When there is none, it falls back to the string overload, whose result keeps the
     * dot (".pdf") or is "" when the path has no dot.
     */
    @JvmStatic
    fun getExtension(context: Context, uri: Uri): String? {
        val extension: String?

        val map = MimeTypeMap.getSingleton()

        extension =
            map.getExtensionFromMimeType(context.getContentResolver().getType(uri))
        return if (extension != null) extension else getExtension(uri.path)
    }

    /**
     * Returns the text from the last dot, dot included. When a slash comes after that dot, only
     * the part up to the slash is taken, so "a/b.c/d" gives ".c". A name with no dot gives "", and
     * null gives null.
     */
    fun getExtension(uri: String?): String? {
        if (uri == null) {
            return null
        }
        var dot = uri.lastIndexOf(".")
        if (dot >= 0) {
            val slash = uri.lastIndexOf("/")
            return if (slash > dot) uri.substring(dot, slash) else uri.substring(dot)
        } else {
            // No extension.
            return ""
        }
    }

    /**
     * Treats size as bytes and returns true from 2048 MiB upward. Since 2147483648 / 1024 / 1024 =
     * 2048, exactly 2 GiB already counts as too large. A null size also counts as too large.
     */
    @JvmStatic
    fun isGreaterThanLimitedSize(size: Double?): Boolean {
        if (size == null) return true
        val sizeInKb = size / 1024
        val sizeInMb = sizeInKb / 1024
        return sizeInMb >= 2048
    }

    /**
     * Streams the response body to a file and reports a URI to completionListener. Below Android
     * 10 the target is the public Downloads/AppDownloads/Chat/ folder under fileName, and the
     * listener gets a FileProvider URI for it. From Android 10 the bytes first go to a temp file
     * with fileExt in the app's external files directory, then into a new Downloads entry. A null
     * body returns without calling the listener, and an exception thrown before the listener runs
     * is only logged.
     */
    @JvmStatic
    fun saveFileFromResponse(
        context: Context,
        body: ResponseBody?,
        fileName: String,
        fileExt: String,
        completionListener: ((Uri) -> Unit)? = null
    ) {
        if (body == null) return

        val downloadFile = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
                        + "/AppDownloads/Chat/" + fileName
            )
        } else {
            createTempFile(context, fileExt)
        }

        var inputStream: InputStream? = null
        try {
            // 5 KB buffer. Only the count that each read returns is written, so a short final read
            // writes no stale bytes.
            val fileReader = ByteArray(5 * 1024)
            inputStream = body.byteStream()

            // Creates any missing parent folders, which the AppDownloads/Chat path below Android
            // 10 may need.
            downloadFile.parentFile?.mkdirs()
            val outputStream = FileOutputStream(downloadFile)

            // use closes the output stream even when a read or write throws.
            outputStream.use {
                while (true) {
                    val read = inputStream.read(fileReader)
                    if (read == -1) break
                    outputStream.write(fileReader, 0, read)
                }

                outputStream.flush()
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The MediaStore entry is always typed as PDF, whatever fileExt is. The listener
                // only runs if the insert returned a Uri and the copy into it succeeded.
                createFile(context, fileName, FileType.PDF)?.let {
                    val copied = copyFile(
                        context,
                        downloadFile,
                        it
                    )
                    if(copied && completionListener != null) {
                        completionListener.invoke(it)
                    }
                }
            } else {
                if(completionListener != null) {
                    completionListener.invoke(getUri(context, downloadFile))
                }
            }
        } catch (e: Exception) {
            LogUtils.logException(e)
        } finally {
            // The body's byte stream is closed here whether or not the copy succeeded.
            inputStream?.close()
        }
    }

    /**
     * Selects the Downloads subfolder in getRelativePath and the MIME type in
     * getMimeTypeForFileType.
     */
    enum class FileType {
        PDF,
        VOICE,
        OTHER
    }

    /**
     * Adapts a coroutine result to an RxJava BiConsumer, so the Continuation built here can be
     * passed to a suspend function called from Java. On success the consumer gets the value and a
     * null Throwable; on failure it gets a null value and the exception. The context is
     * Dispatchers.Main.
     */
    @JvmStatic
    fun <R> getContinuation(onFinished: BiConsumer<R, Throwable>): Continuation<R> = object : Continuation<R> {
        override val context: CoroutineContext
            get() = Dispatchers.Main

        override fun resumeWith(result: Result<R>) {
            onFinished.accept(result.getOrNull(), result.exceptionOrNull())
        }
    }

    /**
     * Opens uri in another app through a chooser titled with R.string.title_open_with_options. The
     * view intent and the chooser both carry NEW_TASK, which lets a non-Activity context start
     * them. Both also carry a read grant, so the chosen app can read a content URI such as one
     * from getUri(context, file). The MIME type comes from getMimeTypeForFileType, so a null type
     * gives "*".
     */
    @JvmStatic
    fun openFile(context: Context, uri: Uri, fileType: FileType?) {
        val mime =
            getMimeTypeForFileType(fileType)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, mime)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooserIntent = Intent.createChooser(
            intent,
            context.getString(R.string.title_open_with_options)
        )
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        chooserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(chooserIntent)
    }

    /**
     * The file goes in the app's external files directory. extension is passed without its dot, so
     * "pdf" gives a name ending in ".pdf". If getExternalFilesDir returns null,
     * File.createTempFile uses the default temp directory.
     */
    @JvmStatic
    fun createTempFile(context: Context, extension: String): File {
        // A new empty file whose name no other file has, even for two made in the same millisecond.
        return File.createTempFile("temp_" + System.currentTimeMillis() + "_", "." + extension, context.getExternalFilesDir(null))
    }

    /**
     * Returns File.delete's result, which is false when the file is missing or could not be
     * removed.
     */
    @JvmStatic
    fun deleteCacheTempFile(file: File): Boolean {
        return file.delete()
    }

    /**
     * Deletes a file, or a directory depth-first with all its contents. A null, blank or missing
     * path counts as already deleted and returns true. The result reflects only the final delete
     * of filePath itself. A child that fails to delete is not reported, but it leaves the
     * directory non-empty, so that final delete returns false.
     */
    @JvmStatic
    fun deleteFile(filePath: String?): Boolean {
        if(filePath.isNullOrBlank())  return true
        val file = File(filePath)
        if (!file.exists()) return true
        return if (file.isFile) {
            file.delete()
        } else if (file.isDirectory) {
            for (childFile in file.listFiles()) {
                if (childFile.isFile) {
                    childFile.delete()
                } else if (childFile.isDirectory) {
                    deleteFile(childFile.absolutePath)
                }
            }
            file.delete()
        } else {
            false
        }
    }

    /**
     * Creates a uniquely named file in directory through File.createTempFile, which throws
     * IllegalArgumentException when prefix is shorter than three characters.
     */
    @JvmStatic
    fun createCacheTempFile(
        prefix: String,
        suffix: String,
        directory: File,
        readable: Boolean,
        writable: Boolean
    ): File {
        val file = File.createTempFile(prefix, suffix, directory)
        file.setWritable(readable, writable)
        return file
    }

    /**
     * False for a null path; otherwise the result of File.exists, which is also true for
     * directories.
     */
    @JvmStatic
    fun fileExists(filePath: String?): Boolean {
        filePath ?: return false
        val file = File(filePath)
        return file.exists()
    }

    /**
     * Decodes a Base64 PDF, with or without the data URL header "data:application/pdf;base64,",
     * and writes it to a file named after the current time in milliseconds. It then posts a
     * notification whose tap opens the file, and shows a toast. From Android 10 the file goes to
     * the app's own Downloads folder; below that, to the public Downloads folder. Decoding and
     * writing errors propagate to the caller.
     */
    @Throws(IOException::class)
    fun convertBase64StringToPdfAndStoreIt(
        context: Context,
        base64PDf: String
    ) {
        var rootPath: File? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            rootPath = File(
                "${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/${System.currentTimeMillis()}${PDF}"
            )
        } else {
            rootPath = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .toString()
                        + "/"
                        + System.currentTimeMillis()
                        + ".pdf"
            )
        }
        // Flag 0 is Base64.DEFAULT. The header text is removed wherever it appears in the string,
        // not only at the start.
        val pdfAsBytes: ByteArray = Base64.decode(base64PDf.replace("data:application/pdf;base64,", ""), 0)
        val os = FileOutputStream(rootPath, false)
        os.write(pdfAsBytes)

        os.flush()

        if (rootPath.exists()) {
            val notificationIntent = Intent()

            notificationIntent.setAction(Intent.ACTION_VIEW)

            val fileUri = FileProvider.getUriForFile(
                context, context.applicationContext.packageName + PROVIDER,
                rootPath
            )
            notificationIntent.setDataAndType(
                fileUri,
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf")
            )
            notificationIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            @SuppressLint("WrongConstant") val intent = PendingIntent.getActivity(
                context, 1, notificationIntent,
                PendingIntent.FLAG_IMMUTABLE or Intent.FLAG_ACTIVITY_NEW_TASK
            )

            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            val CHANNEL_ID = "notification.channel.download_notifications"

            val builder: Notification.Builder =
                Notification.Builder(context, CHANNEL_ID)
                    .setContentText("Your file has been download.")
                    .setContentTitle("File downloaded")
                    .setContentIntent(intent).setChannelId(CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_status_bar_logo)

            // Notification id 1 is fixed, so a later download replaces the earlier notification.
            notificationManager.notify(1, builder.build())
            Toast.makeText(context, "PDF FILE DOWNLOADED!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Derives a MIME type from the file name's extension: "main.js" gives text/javascript, the
     * four font extensions give application/x-font-opentype, and anything else goes to
     * MimeTypeMap, which returns null for an unknown extension. A null name, or a name with no
     * dot, gives application/octet-stream.
     */
    fun getMimeType(fileName: String?): String? {
        var type: String? = null
        val extension = getExtension(fileName)
        if (TextUtils.isEmpty(extension)) return "application/octet-stream"
        // getExtension keeps the leading dot, so it is dropped before matching; for example,
        // ".woff2" becomes "woff2".
        val ext = extension!!.substring(1)
        val fonts = arrayListOf("woff", "woff2", "ttf", "eot")
        when {
            ext == "js" -> {

                type = "text/javascript"
            }

            fonts.contains(ext) -> {
                type = "application/x-font-opentype"
            }

            else -> {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
            }
        }
        return type

    }
}
