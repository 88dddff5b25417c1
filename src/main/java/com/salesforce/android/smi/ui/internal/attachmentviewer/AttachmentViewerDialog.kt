/*
 * Shows a conversation's file attachments in a full-screen pager, opened at the attachment whose
 * parent entry matches a given entry id, and saves the shown image or PDF to shared storage.
 * newInstance packs the list and entry id into the arguments, onCreate reads them back, and
 * onViewCreated wires the pager, the page listener, the download menu item and the close button.
 * currentFile and currentEntryId follow the selected page, and both the download action and the
 * permission result act on currentFile. Immersive mode is kept in a LiveData, so a toggle from any
 * page restyles the bars and background through one observer.
 */
package com.salesforce.android.smi.ui.internal.attachmentviewer

import android.Manifest
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.salesforce.android.smi.common.internal.util.FileUtil
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.ConversationFragment
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.CommonViewModel
import com.salesforce.android.smi.ui.internal.dialog.PermissionType
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.logging.Level
import java.util.logging.Logger

internal class AttachmentViewerDialog : DialogFragment() {
    private val logger: Logger = Logger.getLogger(TAG)
    private var rootLayout: ConstraintLayout? = null
    private var toolbar: Toolbar? = null
    private var bottomNavigation: BottomNavigationView? = null
    /**
     * Starts as the entry id from the arguments and is overwritten on every page selection; it is
     * read only to choose the first page.
     */
    private var currentEntryId: String? = null
    /**
     * Scoped to the host activity, so the permission dialog it shows belongs to the activity
     * rather than to this dialog.
     */
    private val commonViewModel: CommonViewModel by activityViewModels()

    private lateinit var attachments: ArrayList<FileAsset>
    private lateinit var viewPager: ViewPager2
    /**
     * Stays null until a matching first page is found or a page is selected; a null value makes
     * downloadFile only log.
     */
    private var currentFile: FileAsset? = null

    /**
     * Pages call back through this to stop swiping, close the viewer or flip immersive mode; the
     * implementation in onViewCreated writes nothing when parcelled.
     */
    interface ImageListener : Parcelable {
        fun toggleViewPagerInteraction(enableUserInput: Boolean)

        fun dismissView()

        fun toggleImmersiveMode()
    }

    /**
     * Starts false, so the first observation applies the normal, non-immersive styling.
     */
    private val immersiveModeLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private val immersiveMode: LiveData<Boolean>
        get() = immersiveModeLiveData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentEntryId = arguments?.getString(CURRENT_ENTRY_ID)
        // On API 33 and above the typed getSerializable is used, older versions use the deprecated
        // cast; filterIsInstance drops any element that is not a FileAsset, and missing arguments
        // give an empty list.
        attachments =
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(ATTACHMENT_LIST, ArrayList::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(ATTACHMENT_LIST) as? ArrayList<*>
                }
            }
                ?.filterIsInstance<FileAsset>()
                ?.let { list -> ArrayList(list) } ?: ArrayList()

        // Set in onCreate so the full-screen style is in place before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.smi_full_screen_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.smi_attachment_viewer_dialog, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        rootLayout = view.findViewById<View>(R.id.attachment_viewer_dialog) as? ConstraintLayout
        viewPager = view.findViewById(R.id.image_view_pager)
        val attachmentArray = attachments.toTypedArray()
        val adapter =
            AttachmentViewerViewPagerAdapter(
                attachmentArray,
                this@AttachmentViewerDialog,
                object : ImageListener {
                    override fun toggleViewPagerInteraction(enableUserInput: Boolean) {
                        // Stops the pager from taking swipes while a page handles its own
                        // gestures, and restores them when passed true.
                        viewPager.isUserInputEnabled = enableUserInput
                    }

                    override fun dismissView() {
                        dismiss()
                    }

                    // Parcelable members; no state is written, so nothing travels with a parcelled
                    // copy.
                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(
                        dest: Parcel,
                        flags: Int,
                    ) {
                    }

                    override fun toggleImmersiveMode() {
                        toggleImmersive()
                    }
                },
            )
        viewPager.adapter = adapter
        // Picks the first attachment from the opening entry, e.g. parent ids [a, b, b] with
        // current id b give position 1; with no match the pager stays on page 0 and currentFile
        // stays null.
        val pagePosition = attachments.indexOfFirst { it.parentEntryId == currentEntryId }
        if (pagePosition != -1) {
            // Passing false jumps to the page without a scroll animation.
            viewPager.setCurrentItem(pagePosition, false)
            currentFile = attachments[pagePosition]
        }
        viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentEntryId = attachments[position].parentEntryId
                    currentFile = attachments[position]
                }
            },
        )
        bottomNavigation = this.view?.findViewById(R.id.bottom_nav_menu)
        // Returning true marks the download item as handled; any other item is left unhandled.
        bottomNavigation?.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_download_image -> {
                    downloadFile(currentFile)
                    true
                }
                else -> false
            }
        }

        toolbar = this.view?.findViewById(R.id.default_toolbar)
        toolbar?.navigationIcon =
            ResourcesCompat.getDrawable(resources, R.drawable.smi_action_dismiss, null)
        toolbar?.setNavigationOnClickListener {
            dialog?.dismiss()
        }

        // Every change of the immersive flag reapplies the styling to the dialog window; nothing
        // happens if the window is not available.
        immersiveMode.observe(this) { shouldShowImmersiveMode ->
            dialog?.window?.let { window ->
                if (shouldShowImmersiveMode) {
                    enterImmersiveMode(window)
                } else {
                    exitImmersiveMode(window)
                }
            }
        }
    }

    private fun toggleImmersive() {
        // A null or false value becomes true and true becomes false.
        immersiveModeLiveData.value = immersiveMode.value != true
    }

    private fun enterImmersiveMode(window: Window) {
        toolbar?.visibility = View.GONE
        bottomNavigation?.visibility = View.GONE
        rootLayout?.let { rootLayout ->
            rootLayout.setBackgroundColor(
                ResourcesCompat.getColor(
                    rootLayout.resources,
                    R.color.smi_image_viewer_background,
                    null,
                ),
            )
            // Hides the status and navigation bars and the cutout area; a swipe shows the bars
            // briefly without leaving immersive mode.
            WindowInsetsControllerCompat(window, rootLayout).run {
                hide(WindowInsetsCompat.Type.systemBars())
                hide(WindowInsetsCompat.Type.displayCutout())
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
    }

    private fun exitImmersiveMode(window: Window) {
        toolbar?.visibility = View.VISIBLE
        bottomNavigation?.visibility = View.VISIBLE
        rootLayout?.let { rootLayout ->
            rootLayout.setBackgroundColor(
                ResourcesCompat.getColor(
                    rootLayout.resources,
                    R.color.smi_chat_background,
                    null,
                ),
            )
            // 179 out of 255 leaves the chat background at about 70% opacity.
            rootLayout.background.alpha = 179
            WindowInsetsControllerCompat(window, rootLayout).run {
                show(WindowInsetsCompat.Type.systemBars())
            }
        }
    }

    private fun downloadFile(file: FileAsset?) {
        // Only images and PDFs can be saved; any other type, or a null file, is just logged with
        // its id.
        if (file is FileAsset.ImageAsset || file is FileAsset.PdfAsset) {
            // Without the permissions the request is launched instead, and the result callback
            // calls this method again.
            if (ConversationFragment.hasPermissions(requireContext(), STORAGE_PERMISSION)) {
                FileUtil.createDirectory(requireContext())
                (file as FileAsset).file?.let { sourceFile ->
                    val outputStream: OutputStream? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val destination =
                                if (file is FileAsset.ImageAsset) {
                                    Environment.DIRECTORY_PICTURES
                                } else {
                                    Environment.DIRECTORY_DOWNLOADS
                                }
                            // Scoped storage: create a new MediaStore entry and write into it.
                            val uri =
                                if (file is FileAsset.ImageAsset) {
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                } else {
                                    MediaStore.Downloads.EXTERNAL_CONTENT_URI
                                }
                            requireContext().contentResolver?.let { resolver ->
                                val contentValues =
                                    ContentValues().apply {
                                        put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                                        put(MediaStore.MediaColumns.MIME_TYPE, file.mimeType)
                                        put(MediaStore.MediaColumns.RELATIVE_PATH, destination)
                                    }
                                resolver.insert(uri, contentValues)?.let { destinationUri ->
                                    resolver.openOutputStream(destinationUri)
                                }
                            }
                        } else {
                            // Before Android 10 the file is written straight into the public
                            // Pictures or Downloads folder under the source file's name.
                            @Suppress("DEPRECATION")
                            val destinationFolder: File? =
                                when (file) {
                                    is FileAsset.ImageAsset -> {
                                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                                    }
                                    is FileAsset.PdfAsset -> {
                                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                    }
                                    else -> {
                                        null
                                    }
                                }
                            FileOutputStream(File(destinationFolder, sourceFile.name))
                        }

                    try {
                        // Images other than GIFs are decoded and re-encoded as JPEG at quality
                        // 100; GIFs and PDFs are copied byte for byte, which keeps GIF animation.
                        // use closes the stream in both cases.
                        if (file is FileAsset.ImageAsset && !file.isGif) {
                            val bitmap = BitmapFactory.decodeFile(sourceFile.absolutePath)
                            outputStream?.use { stream ->
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                            }
                        } else {
                            outputStream?.use { stream -> stream.write(sourceFile.readBytes()) }
                        }

                        // The toast and the accessibility announcement share one message so
                        // sighted and screen-reader users are told the same thing.
                        val message = requireContext().getString(R.string.smi_image_saved_message)

                        Toast.makeText(activity?.applicationContext, message, Toast.LENGTH_SHORT)
                            .show()
                        view?.announceForAccessibility(message)
                    } catch (e: Exception) {
                        // A failure while decoding or writing is only logged; no toast is shown.
                        logger.log(Level.WARNING, "Save Image Failed: ${e.message}")
                    }
                }
            } else {
                storagePermissionLauncher.launch(STORAGE_PERMISSION)
            }
        } else {
            logger.log(
                Level.INFO,
                "Cannot save file with entryId: ${file?.id} to " +
                    "media storage",
            )
        }
    }

    /**
     * Registered as a field initializer so that registration happens before the fragment starts,
     * which the activity result API requires.
     */
    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            if (isGranted.getOrDefault(STORAGE_PERMISSION[0], false) &&
                isGranted.getOrDefault(STORAGE_PERMISSION[1], false)
            ) {
                downloadFile(currentFile)
            } else {
                // On any denial the shared view model shows the storage permission explanation
                // dialog.
                commonViewModel.showPermissionsDialog(PermissionType.Storage)
            }
        }

    companion object {
        internal val TAG: String = AttachmentViewerDialog::class.java.name
        /**
         * Empty on Android 10 and above, where writes go through MediaStore; older versions
         * request write and read access to external storage.
         */
        val STORAGE_PERMISSION: Array<String> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                arrayOf<String>()
            } else {
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
            }

        const val ATTACHMENT_LIST = "ATTACHMENT_LIST"
        const val CURRENT_ENTRY_ID = "CURRENT_ENTRY_ID"

        /**
         * Builds the dialog with its arguments in a Bundle so that onCreate can read them back
         * when the fragment is recreated.
         */
        fun newInstance(
            attachments: ArrayList<FileAsset>,
            entryId: String?,
        ): AttachmentViewerDialog {
            val fragment = AttachmentViewerDialog()

            val args = Bundle()
            args.putSerializable(ATTACHMENT_LIST, attachments)
            args.putString(CURRENT_ENTRY_ID, entryId)
            fragment.arguments = args
            return fragment
        }
    }
}
