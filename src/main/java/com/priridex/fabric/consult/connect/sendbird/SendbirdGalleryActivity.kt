/*
 * Shows one chat image message in a swipeable pager, with a toolbar that can close the screen or
 * download or share the current image. The message and optional metadata arrive as intent extras,
 * and onCreate wires the toolbar menu, the navigation icon and the pager before handing the
 * message to the adapter. Download and share need the write-storage permission first: if it is
 * missing, the chosen menu id is stored in pendingMenuAction and a request is made, and the grant
 * callbacks replay that action. Each completed action, and the initial view, is reported to
 * PrescriptionPelTracker, but only when the message is a prescription message.
 */
package com.priridex.fabric.consult.connect.sendbird

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.R
import com.priridex.fabric.consult.connect.sendbird.util.getPrescriptionId
import com.priridex.fabric.consult.connect.sendbird.util.isPrescriptionMessage
import com.priridex.fabric.controller.utils.MediaHelper
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.PermissionCallback
import com.priridex.fabric.core.utils.PermissionUtils
import com.priridex.fabric.databinding.ActivitySendbirdGalleryBinding
import com.priridex.fabric.module.consult.PrescriptionPelTracker
import com.priridex.feature.chats.sendbird.data.message.ImageMessage
import com.priridex.feature.chats.sendbird.data.model.MetaData
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import javax.inject.Inject

@AndroidEntryPoint
class SendbirdGalleryActivity : Hilt_SendbirdGalleryActivity(), PermissionCallback {

    @Inject
    internal lateinit var accountsRepository: AccountsRepository

    @Inject
    internal lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    @Inject
    internal lateinit var mediaHelper: MediaHelper

    /**
     * Lazy, so the adapter is first built inside onCreate, where supportFragmentManager is already
     * usable.
     */
    private val pagerAdapter by lazy { SendbirdPhotoViewPagerAdapter(supportFragmentManager) }
    /**
     * This activity is passed as the PermissionCallback, so grants made through this helper come
     * back to onGranted.
     */
    private val permissionUtils by lazy {
        PermissionUtils(this, this, firebaseAnalyticsManager)
    }
    /**
     * Thread-safety mode NONE, so the binding must only be touched from the main thread, as every
     * caller here does.
     */
    private val binding: ActivitySendbirdGalleryBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySendbirdGalleryBinding.inflate(layoutInflater)
    }

    /**
     * The cast throws if the extra under "message" is missing or is not an ImageMessage, so the
     * bundle given to start must hold one under that key.
     */
    private val message: ImageMessage by lazy {
        intent.getSerializableExtra(EXTRA_IMAGE_URL) as ImageMessage
    }

    /**
     * A missing extra yields null, and tracking then records the string "null" through toString
     * for the transaction and doctor ids.
     */
    private val metaData: MetaData? by lazy {
        intent.getParcelableExtra(EXTRA_META_DATA)
    }

    /**
     * Index of the page last selected; download and share look up their message at this index,
     * starting from page 0.
     */
    private var currentPosition = 0
    /**
     * -1 marks no pending action; it matches neither menu id, so trackPrescriptionInteraction maps
     * it to "view".
     */
    private var pendingMenuAction: Int = -1

    companion object {
        private const val EXTRA_IMAGE_URL = "message"
        private const val EXTRA_META_DATA = "meta_data"

        /**
         * Launches from an existing activity, so no extra intent flags are needed.
         */
        fun start(bundle: Bundle, activity: Activity) {
            val intent = Intent(activity, SendbirdGalleryActivity::class.java).apply {
                putExtras(bundle)
            }
            activity.startActivity(intent)
        }

        /**
         * Adds FLAG_ACTIVITY_NEW_TASK because a non-activity context has no task to start the
         * screen in.
         */
        fun start(bundle: Bundle, context: Context) {
            val intent = Intent(context, SendbirdGalleryActivity::class.java).apply {
                putExtras(bundle)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            currentPosition = position
            // The title comes from the single message passed in, whatever the position.
            binding.toolbar.fragmentSlidingToolbar.title = message.message
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    @Suppress("TooGenericExceptionThrown")
    private val menuItemClickListener = Toolbar.OnMenuItemClickListener {
        // Any other item id, or a null item, does nothing, but the lambda still returns true,
        // marking the click as handled.
        when (it?.itemId) {
            R.id.action_consult_download, R.id.action_consult_share -> {
                if (!permissionUtils.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // 1002 is the storage permission request code checked in onRequestPermissionsResult
                    permissionUtils.request(
                        1002,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        ""
                    )
                    // Remembered so onGranted or onRequestPermissionsResult can run the same
                    // action once the permission is granted.
                    pendingMenuAction = it.itemId
                } else {
                    when (it.itemId) {
                        R.id.action_consult_download -> downloadImage()
                        R.id.action_consult_share -> shareImage()
                        else -> throw IllegalStateException("Unknown menu item selected")
                    }
                    // Tracked only after the action has been started, and never on the branch that
                    // requests permission.
                    trackPrescriptionInteraction(it.itemId)
                }
            }
        }
        true
    }

    private val navigationClickListener = View.OnClickListener { finish() }

    /**
     * Turns a menu id into a label: the download id gives "download", the share id gives "share",
     * and any other value, including -1, gives "view".
     */
    private fun trackPrescriptionInteraction(id: Int) {
        val interaction = when (id) {
            R.id.action_consult_download -> "download"
            R.id.action_consult_share -> "share"
            else -> "view"
        }
        if (message.isPrescriptionMessage()) {
            // Sends the ids and the current time as properties and the label as the interaction,
            // only for prescription messages.
            PrescriptionPelTracker.trackPrescriptionInteracted(
                mapOf(
                    "Transaction Id" to (metaData?.transactionId.toString()),
                    "Prescription Id" to (message.getPrescriptionId().toString()),
                    "Doctor Id" to (metaData?.getDoctorInfo(
                        accountsRepository.userId
                    )?.userId.toString()),
                    "Patient Id" to accountsRepository.userId,
                    "Date Time" to (LocalDateTime.now().toString())
                ),
                mapOf("interaction" to interaction)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.fragmentSlidingToolbar.inflateMenu(R.menu.menu_consult_gallery)
        binding.toolbar.fragmentSlidingToolbar.setOnMenuItemClickListener(menuItemClickListener)

        binding.toolbar.fragmentSlidingToolbar.setNavigationIcon(R.drawable.ic_cross_system_white)
        binding.toolbar.fragmentSlidingToolbar.setNavigationOnClickListener(navigationClickListener)

        binding.picPager.offscreenPageLimit = 2
        binding.picPager.addOnPageChangeListener(pageChangeListener)

        binding.picPager.adapter = pagerAdapter
        pagerAdapter.setData(message)

        // pendingMenuAction is still -1 here, so each onCreate, including one after recreation,
        // logs a single "view" interaction.
        trackPrescriptionInteraction(pendingMenuAction)
    }

    override fun onDestroy() {
        // Clears the media helper before the activity is torn down.
        mediaHelper.clear()
        super.onDestroy()
    }

    fun setToolbarTitle(title: String?) {
        // Html.fromHtml drops the markup and keeps the text, so "<b>Rx</b>" becomes "Rx".
        binding.toolbar.fragmentSlidingToolbar.title = Html.fromHtml(title).toString()
    }

    private fun downloadImage() {
        // The safe cast gives null when the adapter returns no image message for this index, and
        // the user sees the error snackbar instead.
        val data = pagerAdapter.getMessageForPosition(currentPosition) as? ImageMessage
        if (data == null) {
            val snackbar = Snackbar.make(
                binding.root,
                binding.root.resources.getString(R.string.error_message),
                Snackbar.LENGTH_LONG
            )
            snackbar.show()
            return
        }

        // Download and share build the same file name from fileUUID, e.g. "Priridex-Image-abc.jpg".
        mediaHelper.downloadFile(this, data.remoteUrl, "Priridex-Image-${data.fileUUID}.jpg")
    }

    private fun shareImage() {
        val data = pagerAdapter.getMessageForPosition(currentPosition) as? ImageMessage
        if (data == null) {
            val snackbar = Snackbar.make(
                binding.root,
                binding.root.resources.getString(R.string.error_message),
                Snackbar.LENGTH_LONG
            )
            snackbar.show()
            return
        }
        // Uses the same remote URL and file name pattern as downloadImage.
        mediaHelper.share(this, data.remoteUrl, "Priridex-Image-${data.fileUUID}.jpg")
    }

    override fun onGranted(permission: String) {
        // Throws IllegalStateException if no download or share is pending, for example while
        // pendingMenuAction is still -1.
        when (pendingMenuAction) {
            R.id.action_consult_download -> downloadImage()
            R.id.action_consult_share -> shareImage()
            else -> throw IllegalStateException("Unknown menu item selected")
        }
        trackPrescriptionInteraction(pendingMenuAction)
    }

    @Suppress("TooGenericExceptionThrown")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1002 is handled; a denied or cancelled request leaves
        // pendingMenuAction set and does nothing else.
        when (requestCode) {
            1002 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    when (pendingMenuAction) {
                        R.id.action_consult_download -> downloadImage()
                        R.id.action_consult_share -> shareImage()
                        else -> throw IllegalStateException("Unknown menu item selected")
                    }
                    trackPrescriptionInteraction(pendingMenuAction)
                }
                return
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }
}
