/*
 * Connects a WebView's page to Android by answering its file chooser, camera, media-permission and
 * geolocation prompts, by showing fullscreen video views, and by sending picked or captured images
 * back to the page as JavaScript calls. onShowFileChooser and the camera branch of
 * onRequestPermissionsResult start activities. The host must forward onActivityResult and
 * onRequestPermissionsResult here, where request codes send each result either to the stored
 * filePathCallback or, through encodeUriToBase64 and sendUriToWebView, to webViewHandler. Several
 * fields carry state between a launch and its result: tempFile, uploadedPhotoPath and
 * filePathCallback. customView and customCallbacks are set in onShowCustomView and cleared in
 * onHideCustomView.
 */
package com.priridex.fabric.controller.ui.webview

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.facebook.FacebookSdk
import com.priridex.fabric.controller.R
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment
import com.priridex.fabric.core.ui.widgets.AdvancedWebView
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PermissionCallback
import com.priridex.fabric.core.utils.PermissionUtils
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.getFileName

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date

import org.apache.commons.io.IOUtils
import org.json.JSONObject

class CareWebChromeClient(
    private val activity: FragmentActivity,
    private val analyticsManager: FirebaseAnalyticsManager,
    webView: AdvancedWebView,
    val webViewCallbacks: WebViewCallbacks,
    var videoLayouts: CareWebViewVideoLayouts? = null,
    private val webViewHandler: CareWebViewHandler
) : WebChromeClient(), PermissionCallback {

    /**
     * Assigned only in the camera branch of onRequestPermissionsResult, right before capture
     * starts; the camera result branch of onActivityResult reads it, so that result must come
     * after that launch or the lateinit access throws.
     */
    private lateinit var tempFile: File

    /**
     * Stored on the first geolocation prompt and answered in onRequestPermissionsResult for code
     * 1001, together with geolocationPermissionOrigin.
     */
    var geolocationPermissionCallback: GeolocationPermissions.Callback? = null

    /**
     * Holds the "file:" path of the camera output created in onShowFileChooser; the chooser result
     * uses it when the returned intent carries no data.
     */
    private var uploadedPhotoPath: String? = null

    /**
     * Kept from onShowFileChooser until the chooser result arrives, then cleared after each
     * delivery so the page's callback is answered once.
     */
    private var filePathCallback: ValueCallback<Array<Uri?>?>? = null

    /**
     * Non-null while a fullscreen view is shown; onShowCustomView turns down a second view while
     * it is set.
     */
    private var customView: View? = null
    /**
     * Assigned only after a view is accepted, and onHideCustomView uses it only when customView is
     * non-null, so it is initialised whenever it is read.
     */
    private lateinit var customCallbacks: CustomViewCallback

    var geolocationPermissionOrigin = ""

    /**
     * After the first geolocation prompt, later prompts are answered from the current permission
     * state with retain set to false, without asking the user again.
     */
    var isPermissionPromptShown = false

    var permissionUtils: PermissionUtils =
        PermissionUtils(activity, this, analyticsManager)

    /**
     * Only the FEATURE_REIMBURSEMENT key is read. When it is true, image results go out as one
     * JSON object with data, type, size and name; otherwise they go out as an array of quoted
     * Base64 strings.
     */
    val featureMap = mutableMapOf<String, Boolean>()
    val FEATURE_REIMBURSEMENT = "REIMBURSEMENT"

    /**
     * Reads the whole stream into memory and returns standard Base64, e.g. bytes "ABC" become
     * "QUJD". A null uri returns null without calling JavaScript. If the stream cannot be opened,
     * an empty image list is sent to the page first and null is returned, so a caller's own send
     * may follow it.
     */
    private fun encodeUriToBase64(uri: Uri?): String? {
        if (uri == null) return null
        val inputStream = activity.contentResolver.openInputStream(uri)
        if (inputStream == null) {
            webViewHandler.executeJavascriptFunction("sendImagesToWebView(${ArrayList<String>()})")
            return null
        }
        val bytes = inputStream.use { IOUtils.toByteArray(it) }
        return Base64.getEncoder().encodeToString(bytes)
    }

    /**
     * Builds a flat JSON object by hand and calls the named page function with it. Each value is
     * stringified, so the size goes out as text, e.g. "size": "2048". It is 0 when no file
     * descriptor could be opened.
     */
    private fun sendUriToWebView(uri: Uri?, webViewFunctionName: String) {
        var fileJson = ""

        if (uri != null) {
            val fileDetailList = mutableListOf<Pair<String, String?>>()
            val resolver: ContentResolver = activity.contentResolver
            val fileContent = encodeUriToBase64(uri)
            val fileType = resolver.getType(uri)
            val fileName = resolver.getFileName(uri)
            val fileDescriptor = resolver.openFileDescriptor(uri, "r")
            val fileSize = fileDescriptor?.statSize ?: 0L
            fileDescriptor?.close()

            //Add key value pairs to the list
            fileDetailList.addAll(
                listOf(
                    Pair("data", fileContent),
                    Pair("type", fileType),
                    Pair("size", fileSize.toString()),
                    Pair("name", fileName)
                )
            )

            //Append data into String in a webview understandable format
            for (pair in fileDetailList) {
                val (key, value) = pair
                // JSONObject.quote escapes quotes and control characters in each part; a null
                // type, name or data becomes the text "null" through toString.
                fileJson += "${JSONObject.quote(key)}: ${JSONObject.quote(value.toString())},"
            }
            // Drops the trailing comma and wraps the pairs in braces. For example, `"data":
            // "QUJD","type": "image/png",` becomes `{"data": "QUJD","type": "image/png"}`. With a
            // null uri `fileJson` stays empty, so the call goes out as `name()` with no argument.
            fileJson = "{${fileJson.substring(0, fileJson.length - 1)}}"
        }

        val sendValuesToWebView = "$webViewFunctionName($fileJson)"

        webViewHandler.executeJavascriptFunction(sendValuesToWebView)
    }

    /**
     * Returns true only when a fullscreen view was showing and has now been hidden, so the caller
     * can tell whether the call did anything.
     */
    fun hideVideoViewIfAlive(): Boolean {
        val customViewPlaying = customView != null

        //Hide, if its showing
        if (customViewPlaying) {
            onHideCustomView()
        }

        return customViewPlaying
    }

    /**
     * Routes results by request code, and each code must match the one given to
     * startActivityForResult: 51426 from onShowFileChooser and 51423 from
     * onRequestPermissionsResult. This class does not start 51424 or 51425 itself.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // File chooser result
        if (requestCode == 51426) {
            if (resultCode == Activity.RESULT_OK) {
                // With no stored callback there is nothing to answer, so the result is dropped.
                if (filePathCallback == null) {
                    return
                }

                val results: Array<Uri?>?

                if (intent == null || intent.data == null) {
                    // A camera that writes to EXTRA_OUTPUT can return no data, so the path saved
                    // in onShowFileChooser is used instead, e.g. "file:/…/img_x.jpg" is parsed
                    // into a file: Uri.
                    if (uploadedPhotoPath != null) {
                        results = arrayOf(Uri.parse(uploadedPhotoPath))
                    } else {
                        results = null
                    }
                } else {
                    val dataString: String? = intent.dataString

                    results = if (dataString != null) {
                        arrayOf(Uri.parse(dataString))
                    } else {
                        null
                    }
                }

                filePathCallback?.onReceiveValue(results)
                filePathCallback = null
            } else {
                // A cancelled or failed chooser still answers null, so the page's file input gets
                // a reply.
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        } else if (requestCode == 51423) {
            // Camera capture result
            if (resultCode == Activity.RESULT_OK) {
                // Uses the same provider authority as the capture launch, so encodeUriToBase64 can
                // read the file through the content resolver.
                val uri = FileProvider.getUriForFile(
                    FacebookSdk.getApplicationContext(),
                    "com.priridex.fabric.provider",
                    tempFile
                )
                if (featureMap[FEATURE_REIMBURSEMENT] == true) {
                    sendUriToWebView(uri, "sendImagesToWebView")
                } else {
                    // Each element is already quoted, so the list's toString gives a JavaScript
                    // array such as ["QUJD"], or [] when encoding failed.
                    val fileContentList = ArrayList<String>()
                    encodeUriToBase64(uri)?.let { fileContentList.add("\"$it\"") }
                    webViewHandler.executeJavascriptFunction("sendImagesToWebView($fileContentList)")
                }
            }
        } else if (requestCode == 51424) {
            // Image upload result
            if (resultCode == Activity.RESULT_OK) {
                // A null intent answers the page with an empty image list.
                if (intent == null) {
                    webViewHandler.executeJavascriptFunction("sendImagesToWebView(${ArrayList<String>()})")
                    return
                }
                // When both data and clipData are null, nothing is sent to the page.
                if (intent.data != null || intent.clipData != null) {
                    // If the reimbursement feature is enabled, send the file details to the WebView
                    if (featureMap[FEATURE_REIMBURSEMENT] == true) {
                        // Only intent.data is forwarded. When the picker returns clipData alone,
                        // the uri is null and the call goes out as sendImagesToWebView() with no
                        // argument.
                        sendUriToWebView(
                            intent.data,
                            "sendImagesToWebView"
                        )
                    } else {
                        val fileContentList = ArrayList<String>()

                        // Use this code if single image is returned
                        if (intent.data != null) {
                            encodeUriToBase64(intent.data!!)?.let { fileContentList.add("\"$it\"") }
                        } else {
                            // Use clip data if multiple images are returned
                            val count = intent.clipData?.itemCount ?: 0
                            // Each clip item is encoded in order. An item whose stream cannot be
                            // opened adds nothing to the list, but triggers its own empty-list
                            // call first.
                            var i = 0
                            while (i < count) {
                                val imageUri = intent.clipData?.getItemAt(i)?.uri
                                encodeUriToBase64(imageUri)?.let { fileContentList.add("\"$it\"") }
                                i++
                            }
                        }
                        webViewHandler.executeJavascriptFunction("sendImagesToWebView($fileContentList)")
                    }
                }
            }
        } else if (requestCode == 51425) {
            // File upload result
            if (resultCode == Activity.RESULT_OK) {
                // A null intent or null data leads to sendFilesToWebView() with no argument.
                sendUriToWebView(intent?.data, "sendFilesToWebView")
            }
        }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        return super.onConsoleMessage(consoleMessage)
    }

    /**
     * Acts only when DeviceUtils.hasQ() is false and write-storage permission is denied. It then
     * shows a dialog whose choice is handled by WriteStoragePermissionListener; otherwise it does
     * nothing.
     */
    fun onDownloadRequest() {
        if (!DeviceUtils.hasQ() && permissionUtils.isPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            val dialogBuilder = ConfirmationDialogFragment.Builder()
            dialogBuilder.title = activity.getString(R.string.grant_file_permission)
            dialogBuilder.message = activity.getString(R.string.permission_file_insurance_download)
            dialogBuilder.positiveButton = activity.getString(R.string.btn_grant_permission)
            dialogBuilder.negativeButton = activity.getString(R.string.cancel)
            dialogBuilder.listener = WriteStoragePermissionListener(this)

            dialogBuilder.create()
                .show(activity.supportFragmentManager, "")
        }
    }

    /**
     * The first prompt stores the origin and callback, then asks for fine location through a
     * separate PermissionUtils under code 1001. Its inner callback answers with retain set to true
     * on a grant. The flag is set after the request, so any later prompt is answered straight from
     * the current state.
     */
    override fun onGeolocationPermissionsShowPrompt(
        origin: String,
        callback: GeolocationPermissions.Callback
    ) {
        // Show the permission prompt only once
        if (isPermissionPromptShown) {
            callback.invoke(
                origin,
                permissionUtils.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION),
                false
            )
            return
        }

        geolocationPermissionOrigin = origin
        geolocationPermissionCallback = callback

        val permissionCallback: PermissionCallback = object : PermissionCallback {
            override fun onGranted(permission: String) {
                callback.invoke(origin, true, true)
            }
        }

        val permissionUtils = PermissionUtils(activity, permissionCallback, analyticsManager)

        permissionUtils.request(
            1001,
            Manifest.permission.ACCESS_FINE_LOCATION,
            activity.getString(R.string.permission_location_rationale)
        )

        isPermissionPromptShown = true
    }

    override fun onGranted(permission: String) {
    }

    /**
     * Reverses onShowCustomView: it hides the overlay, restores the main layout and toolbar, and
     * detaches the view. It then tells the WebView the view is gone and clears customView so a new
     * view can be shown.
     */
    override fun onHideCustomView() {
        super.onHideCustomView()

        if (customView == null) return

        videoLayouts?.let {
            ViewUtils.gone(it.frameOverlay)
            ViewUtils.visible(it.mainLayout)
            ViewUtils.visible(it.toolbar)

            it.frameOverlay.removeView(customView)
        }
        customView?.let { ViewUtils.gone(it) }

        customCallbacks.onCustomViewHidden()

        customView = null
    }

    /**
     * Grants every requested resource only when the origin equals one fixed string and camera
     * permission is already granted. Otherwise it denies at once and shows a dialog, so the page
     * has to ask again after the user grants.
     */
    override fun onPermissionRequest(request: PermissionRequest) {
        if (!(request.origin.toString() == "https://www.clinic.example/" && permissionUtils.isPermissionGranted(
                Manifest.permission.CAMERA
            ))
        ) {
            val dialogBuilder = ConfirmationDialogFragment.Builder()
            dialogBuilder.title = activity.getString(R.string.grant_camera_permission)
            dialogBuilder.message = activity.getString(R.string.permission_camera_rationale_plus)
            dialogBuilder.positiveButton = activity.getString(R.string.btn_grant_permission)
            dialogBuilder.negativeButton = activity.getString(R.string.cancel)
            dialogBuilder.listener = CameraPermissionListener(this)
            dialogBuilder.create().show(activity.supportFragmentManager, "")

            request.deny()
        } else {
            request.grant(request.resources)
        }
    }

    /**
     * A null title is passed on as an empty string.
     */
    override fun onReceivedTitle(view: WebView?, title: String?) {
        webViewCallbacks.onReceivedTitle(
            title ?: ""
        )
    }


    /**
     * The host must forward results here. Code 1001 answers the stored geolocation callback with
     * retain set to true. Code 51422 starts photo capture when permission is granted and sends an
     * empty image list when it is denied.
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Location permission
        if (requestCode == 1001) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                geolocationPermissionCallback!!.invoke(geolocationPermissionOrigin, true, true)
            } else {
                geolocationPermissionCallback!!.invoke(geolocationPermissionOrigin, false, true)
            }
        } else if (requestCode == 51422) {
            // Camera permission for capturing a photo
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A fresh jpg is created in the cache dir and made writable by all users through
                // setWritable(true, false). Its content Uri is handed to the camera as
                // EXTRA_OUTPUT, and the result returns under code 51423.
                tempFile = File.createTempFile(
                    "photo",
                    ".jpg",
                    activity.baseContext.cacheDir
                )
                tempFile.setWritable(true, false)
                val uri = FileProvider.getUriForFile(
                    FacebookSdk.getApplicationContext(),
                    "com.priridex.fabric.provider",
                    tempFile
                )
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                takePictureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    uri
                )
                activity.startActivityForResult(
                    takePictureIntent,
                    51423
                )
            } else {
                webViewHandler.executeJavascriptFunction("sendImagesToWebView(${ArrayList<String>()})")
            }
        }
    }

    /**
     * A second view offered while one is showing is dismissed at once through its own callback,
     * and a null view is ignored. The overlay swap happens before the callback is stored.
     */
    override fun onShowCustomView(view: View?, callback: CustomViewCallback) {
        super.onShowCustomView(view, callback)
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }

        if (view == null) return

        customView = view

        videoLayouts?.apply {
            ViewUtils.visible(frameOverlay)
            ViewUtils.gone(mainLayout)
            ViewUtils.gone(toolbar)

            frameOverlay.addView(view)
        }
        customCallbacks = callback
    }

    /**
     * The image-read permission is READ_MEDIA_IMAGES when DeviceUtils.hasT() is true, else
     * READ_EXTERNAL_STORAGE. If it or camera permission is denied, or write storage is denied
     * while hasQ() is false, a dialog is shown and false is returned, so the WebView does not wait
     * for the callback. Otherwise the callback is stored, true is returned, and the answer comes
     * through onActivityResult with code 51426.
     */
    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri?>?>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // Check permission to read external storage

        val permission = if (DeviceUtils.hasT()) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

        // The middle clause is true only when DeviceUtils.hasQ() is false and write-storage
        // permission is denied.
        if (permissionUtils.isPermissionDenied(permission) ||
            !(DeviceUtils.hasQ() || !permissionUtils.isPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)) ||
            permissionUtils.isPermissionDenied(Manifest.permission.CAMERA)
        ) {
            val dialogBuilder = ConfirmationDialogFragment.Builder()
            dialogBuilder.title = activity.getString(R.string.grant_file_permission)
            dialogBuilder.message = activity.getString(R.string.permission_file_rationale_plus)
            dialogBuilder.positiveButton = activity.getString(R.string.btn_grant_permission)
            dialogBuilder.negativeButton = activity.getString(R.string.cancel)
            dialogBuilder.listener = MediaPermissionListener(this)
            dialogBuilder.create().show(activity.supportFragmentManager, "")
            return false
        } else {
            this.filePathCallback = filePathCallback

            val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
            contentSelectionIntent.type = "image/*"

            var takePictureIntent: Intent? = Intent(
                MediaStore.ACTION_IMAGE_CAPTURE
            )

            // If the photo file cannot be created, the chooser offers only the content picker.
            val photoFile: File? = try {
                createImageFile()
            } catch (e: IOException) {
                LogUtils.logException(e)
                null
            }

            if (photoFile != null) {
                val uri = FileProvider.getUriForFile(
                    activity,
                    "com.priridex.fabric.provider",
                    photoFile
                )
                // The page's result uses this file: path, while the camera receives the content
                // Uri for the same file.
                uploadedPhotoPath = "file:" + photoFile.path
                takePictureIntent!!.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            } else {
                takePictureIntent = null
            }

            val takePictureIntents = when {
                takePictureIntent != null -> arrayOf(takePictureIntent)
                else -> arrayOf<Intent>()
            }

            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            chooserIntent.putExtra(
                Intent.EXTRA_INTENT,
                contentSelectionIntent
            )
            chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                takePictureIntents
            )

            activity.startActivityForResult(
                chooserIntent,
                51426
            )

            return true
        }
    }

    companion object {

        // Create an image file
        @Throws(IOException::class)
        private fun createImageFile(): File {
            val timeStamp: String =
                SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val imageFileName = "img_" + timeStamp + "_"
            val storageDir: File =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            return File.createTempFile(
                imageFileName,  // prefix
                ".jpg",  // suffix
                storageDir // directory
            )
        }
    }
}
