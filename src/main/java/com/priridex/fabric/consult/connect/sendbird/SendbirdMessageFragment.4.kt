package com.priridex.fabric.consult.connect.sendbird

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.R
import com.priridex.fabric.common.picker.FilePicker
import com.priridex.fabric.consult.connect.sendbird.util.FileUriHandlerImp
import com.priridex.fabric.consult.connect.sendbird.util.getPrescriptionId
import com.priridex.fabric.consult.connect.sendbird.util.isPrescriptionMessage
import com.priridex.fabric.core.common.FilePickerListener
import com.priridex.fabric.core.ui.widgets.MultiStateView
import com.priridex.fabric.core.utils.NotificationUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.TimeUtils
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils
import com.priridex.fabric.module.consult.PrescriptionPelTracker
import com.priridex.fabric.module.consult.connect.view.SuggestionDisplayer
import com.priridex.fabric.module.consult.data.ConsultPreferences
import com.priridex.fabric.module.consult.misc.ChatBottomViewHelper
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.module.consult.model.ConsultPaidDoctors
import com.priridex.fabric.module.consult.model.NudgeDetailsResponse
import com.priridex.fabric.module.consult.model.NudgeUpdateRequest
import com.priridex.fabric.module.consult.network.entity.DxReportFile
import com.priridex.fabric.module.consult.network.repository.ConsultRepository
import com.priridex.fabric.module.consult.utils.ConsultUtils
import com.priridex.fabric.utils.BatteryOptimizationUtils
import com.priridex.feature.chats.sendbird.contract.ChatErrorLogger
import com.priridex.feature.chats.sendbird.data.message.ImageMessage
import com.priridex.feature.chats.sendbird.data.model.MetaData
import com.sendbird.android.BaseChannel
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.MaybeObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.time.LocalDateTime
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class SendbirdMessageFragment : Hilt_SendbirdMessageFragment(), View.OnClickListener, FilePickerListener,
    SuggestionDisplayer.SuggestionInteractionListener {

    private var isChatReady: Boolean = false
    private var tooltipMessageCount = 0
    private var lastActionTime: Long = 0

    @Inject
    internal lateinit var accountsRepository: AccountsRepository

    @Inject
    lateinit var bookAbTestUtils: Lazy<BookAbTestUtils>

    @Inject
    lateinit var chatBottomViewHelper: Lazy<ChatBottomViewHelper>

    @Inject
    internal lateinit var chatErrorLogger: ChatErrorLogger

    @Inject
    lateinit var consultAbTestUtils: Lazy<ConsultAbTestUtils>

    @Inject
    lateinit var consultPreferences: Lazy<ConsultPreferences>

    @Inject
    internal lateinit var fileUriHandler: FileUriHandlerImp

    private var multiStateView: MultiStateView? = null

    private var disposables: CompositeDisposable? = null

    private var bundle: Bundle? = null

    private var preferenceUtils: PreferenceUtils? = null

    private var filePicker: FilePicker? = null

    @Inject
    lateinit var mConsultRepository: ConsultRepository

    private var paidDoctor: ConsultPaidDoctors.PaidDoctor? = null

    private var hasPendingLoad = false

    private var contentView: View? = null
    private var downloadDir: File? = null
    private var badgeCountDownTimer: CountDownTimer? = null
    private var handler: Handler? = null
    private var subscriptionId: String? = null
    private var subscriptionUhid: String? = null

    private var hasPrescribedRx: Boolean = false

    private var nudgeDetails: NudgeDetailsResponse? = null
    private var canShowFeedBackDialog = false

    private var metaData: MetaData? = null
    private var channel: BaseChannel? = null

    fun startBadgeTimer(badgeStartTime: String?, badgeEndTime: String?) {
        // Hide badge, text, and icon by default
        binding.chatBottomView.bottomViewSideBadgeImage.isVisible = false
        binding.chatBottomView.bottomViewSideBadgeImageStatus.isVisible = false

        // Only the case where both are empty exits here. If just one is empty, the null check
        // after parsing decides.
        if (TextUtils.isEmpty(badgeStartTime) && TextUtils.isEmpty(badgeEndTime)) {
            binding.chatBottomView.bottomViewSideBadgeTimerGroup.isVisible = false
            return
        }

        // Stops any timer from an earlier call, so only one timer drives the progress bar and
        // text.
        cancelBadgeTimer()

        // Clears every callback on this handler, including the hide posted by an earlier call.
        // Without this, that stale hide could hide the timer started below.
        handler?.removeCallbacksAndMessages(null)

        // Parse timestamps
        val startDate = TimeUtils.parseTimestamp(badgeStartTime, "yyyy-MM-dd HH:mm:ss")
        val endDate = TimeUtils.parseTimestamp(badgeEndTime, "yyyy-MM-dd HH:mm:ss")

        if (startDate == null || endDate == null) {
            binding.chatBottomView.bottomViewSideBadgeTimerGroup.isVisible = false
            return
        }

        // Adjust times using stored server time and device time difference
        val startTimeMillis = startDate.time
        val endTimeMillis = endDate.time


        // This offset turns device time into server time. A missing preference reads as 0, so the
        // device clock is used as is. preferenceUtils must be set before this runs, or the !!
        // throws.
        val serverTimeAndDeviceDiffInMillis: Long =
            preferenceUtils!!.getLongPreference("server_time_and_device_time_difference_in_millisecond", 0)

        // Calculate the current server time
        val currentTimeMillis: Long = Calendar.getInstance().timeInMillis +  serverTimeAndDeviceDiffInMillis


        // Calculate the total duration in minutes (start to end)
        val totalDurationMinutes = TimeUnit.MILLISECONDS.toMinutes(endTimeMillis - startTimeMillis) + 1 // +1 to include the final minute

        // Calculate the remaining time in minutes
        val remainingTimeMillis = endTimeMillis - currentTimeMillis
        // Truncation plus one rounds the remainder up to whole minutes. For example, 2 min 30 s
        // left (150000 ms) gives 2 + 1 = 3. The conversion truncates toward zero, so up to a
        // minute past the end still gives 1, and only a full minute or more past gives 0 or less.
        val remainingMinutes = TimeUnit.MILLISECONDS.toMinutes(remainingTimeMillis) + 1 // +1 to include the final minute

        // Past the end, or close enough to round to zero, the group is hidden and no timer or
        // delayed hide is started.
        if (remainingMinutes <= 0) {
            binding.chatBottomView.bottomViewSideBadgeTimerGroup.isVisible = false
            return
        }

        binding.chatBottomView.bottomViewSideBadgeTimerGroup.isVisible = true

        // Set ProgressBar max to total duration (including the ending minute)
        binding.chatBottomView.bottomViewSideBadgeTimerProgressbar.max = totalDurationMinutes.toInt()

        badgeCountDownTimer = object : CountDownTimer(
            TimeUnit.MINUTES.toMillis(remainingMinutes), // Use the calculated minutes
            TimeUnit.MINUTES.toMillis(1) // Update every minute
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // Uses the same truncate-plus-one rounding as remainingMinutes. For example, a
                // first tick at 179990 ms shows 3, matching the 3 minutes the timer was started
                // with.
                val minutesLeft = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished).toInt() + 1

                // The timer keeps counting while the fragment is hidden. Only the UI writes are
                // skipped, so the values catch up on the next visible tick.
                if (isVisible){ // Ensure UI updates only if fragment is visible
                    binding.chatBottomView.bottomViewSideBadgeTimerProgressbar.progress = minutesLeft
                    binding.chatBottomView.bottomViewSideBadgeTimerText.text = resources.getQuantityString(
                        R.plurals.minutes_short,
                        minutesLeft,
                        minutesLeft
                    )
                }
            }

            override fun onFinish() {
                if (isVisible){ // Prevent UI updates if fragment is not visible
                    binding.chatBottomView.bottomViewSideBadgeTimerGroup.isVisible = false
                }
            }
        }

        badgeCountDownTimer?.start()

        // The handler is created once and reused, so a later call can remove the callbacks this
        // call posts.
        if (handler == null) {
            // The no-argument Handler binds to the calling thread's Looper, so this must run on
            // the main thread for the delayed UI update.
            handler = Handler()
        }

        // Hide the timer once the remaining time is over
        handler?.postDelayed({
            if (isVisible) {
                binding.chatBottomView.bottomViewSideBadgeTimerGroup.isVisible = false
            }
        }, TimeUnit.MINUTES.toMillis(remainingMinutes))
    }

    fun showOkDialog(message: String): AlertDialog? {
        // Stays null when the fragment has no activity. The calls below then do nothing, and null
        // is returned.
        var alertDialog: AlertDialog? = null
        activity?.let { activity ->
            alertDialog = AlertDialog.Builder(activity)
                .setPositiveButton(
                    getString(R.string.okay_caps),
                    ClosePopupClickListener()
                )
                .create()
        }
        alertDialog?.setMessage(message)
        alertDialog?.show()
        return alertDialog
    }

    fun showChatNowDialog(message: String): AlertDialog {
        val chatNowDialog = AlertDialog.Builder(requireActivity())
            .setPositiveButton(
                getString(R.string.str_chat_now),
                SendbirdMessageDialogClickListener(this)
            )
            .setNegativeButton(
                getString(R.string.cancel)
            ) { dialog, _ ->
                dialog.dismiss()
            }
            .create()

        chatNowDialog.setMessage(message)
        chatNowDialog.show()
        return chatNowDialog
    }

    fun showPermissionDeniedDialog(){
        val builder = AlertDialog.Builder(
            requireContext()
        )
        builder.setTitle(getString(R.string.enable_video_audio_permission_denied_title))
        val message = getString(R.string.enable_video_audio_permission_denied_message)
        builder.setMessage(message)
        builder.setPositiveButton(
            getString(R.string.ok),
            SendbirdDismissDialogClickListener()
        )
        builder.show()
        ConsultPelManager.trackPopupViewed(context, "Permission Denied Popup", null, "sendbird")
    }

    fun showUnlockChatDialog() {
        val alertDialog = AlertDialog.Builder(requireActivity())
            .setPositiveButton(
                getString(R.string.confirm),
                UnlockChatClickListener(this)
            )
            .setNegativeButton(
                getString(R.string.cancel),
                CloseDialogClickListener()
            )
            .create()
        alertDialog.setTitle(getString(R.string.start_chat))
        alertDialog.setMessage(getString(R.string.confirm_unlock_chat))
        alertDialog.show()
    }

    fun scrollMessagesToTop(){
        binding.messagesRecyclerView.smoothScrollToPosition(0)
    }

    fun showNoInternetToast(){
        Toast.makeText(context, context?.getString(R.string.no_internet_cap),
            Toast.LENGTH_SHORT).show()
    }

    fun trackPrescriptionReceivedEvent(imageMessage: ImageMessage) {

        if (imageMessage.isPrescriptionMessage()) {
            val prismID = imageMessage.getPrescriptionId()
            // When metaData or its transactionId is null, this becomes the text "null", not an
            // empty value.
            val transactionId = metaData?.transactionId.toString()
            val uniqueProperty = mapOf(
                "Transaction Id" to transactionId,
                "Prescription Id" to prismID.toString(),
                "Doctor Id" to chatDetailViewModel.doctorId.toString(),
                "Patient Id" to accountsRepository.getUserId(),
                "Date Time" to LocalDateTime.now().toString()
            )
            PrescriptionPelTracker.trackPrescriptionReceived(uniqueProperty)
        }
    }

    fun sendNudgeUpdate(nudgeId: String, nudgeStatus: String) {
        val nudgeRequest = NudgeUpdateRequest(nudgeId = nudgeId, status = nudgeStatus, userType = "PATIENT")
        viewModel.updateNudge(nudgeRequest)
    }

    fun createDownloadDir() {
        // Does nothing when downloadDir is null. mkdirs also creates missing parent directories.
        downloadDir?.let {
            if (!it.exists()) {
                it.mkdirs()
            }
        }
    }

    fun cancelBadgeTimer(){
        badgeCountDownTimer?.let {
            it.cancel()
            // Clearing the reference makes a repeat cancel a no-op.
            badgeCountDownTimer = null
        }
    }

    /**
     * Returns true only when the permission is already granted. The result of
     * ActivityCompat.requestPermissions is delivered to the activity with this requestCode, not to
     * this fragment.
     */
    fun checkOrRequestPermission(requestCode: Int, permission: String, showRationale: Boolean): Boolean {
        if (ContextCompat.checkSelfPermission(requireContext(),permission) == PackageManager.PERMISSION_GRANTED) {
            // Permission is already granted, proceed with your feature functionality
            return true
        } else {
            // Permission is not granted, we need to either show rationale or request permission
            if (shouldShowRequestPermissionRationale(permission)) {
                // Show a dialog explaining why the permission is needed and allow the user to grant it
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(getString(R.string.enable_video_audio_permission_rationale_title))
                builder.setMessage(R.string.enable_video_audio_permission_rationale_message)
                builder.setPositiveButton(getString(R.string.allow)) { _, _ ->
                    // Request the permission after the user acknowledges the rationale
                    ActivityCompat.requestPermissions(requireActivity(), arrayOf(permission), requestCode)
                }
                builder.setNegativeButton(getString(R.string.not_now)) { dialog, _ ->
                    // Handle the cancel button
                    dialog.dismiss()
                    showPermissionDeniedDialog()
                }
                builder.show()
            } else {
                // Request the permission directly
                ActivityCompat.requestPermissions(requireActivity(), arrayOf(permission), requestCode)
            }
            // false is also returned while the rationale dialog is open; the user's choice is
            // handled in its buttons.
            return false
        }
    }

    /**
     * Checks necessary permissions before initiating a consultation.
     * This method is invoked to ensure that all required permissions are granted by the user.
     * Note: If channelId for notifications is not enabled then that dialog is shown - this is mandatory.
     * Battery optimisation setting is shown only once unless settings are not turned off
     */
    fun checkRequiredPermissions() {
        // The notification check comes first. The battery dialog and the permission requests are
        // reached only when the chats channel is enabled, and at most one dialog opens per call.
        if(!NotificationUtils.areNotificationsEnabledForChannelId(context, "notification.channel.chats")){
            val alertDialog = AlertDialog.Builder(requireContext())
                .setPositiveButton(
                    getString(R.string.open_settings_btn_text)
                ) { _, _ ->
                    // Open the app's notification settings
                    startActivity(
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                    )
                }
                .setNegativeButton(
                    getString(R.string.not_now),
                    DialogDismissListener()
                )
                .setTitle(getString(R.string.enable_video_consult_notification_title))
                .setMessage(getString(R.string.enable_video_consult_notification_message))
            alertDialog.show()
        } else {
            if (BatteryOptimizationUtils.isBatteryOptimizationEnabled(requireContext()) &&
                consultPreferences.get().canShowBatteryOptimizationDialog()
            ) {
                // The flag is cleared before the dialog is shown, so later calls skip it unless
                // something sets it back.
                consultPreferences.get().shouldShowBatteryOptimizationDialog(false)
                val alertDialog = AlertDialog.Builder(requireContext())
                    .setPositiveButton(
                        getString(R.string.open_settings_btn_text),
                        BatterySettingsClickListener(this)
                    )
                    .setNegativeButton(
                        getString(R.string.not_now),
                        BatteryNotNowClickListener(this)
                    )
                    .setTitle(getString(R.string.disable_battery_optimization_title))
                    .setMessage(getString(R.string.battery_optimization_message)).setCancelable(false)
                alertDialog.show()
                ConsultPelManager.trackPopupViewed(context, "Battery Optimization Popup", null, "sendbird")
            } else {
                // && short-circuits, so audio is checked only once camera is granted, and at most
                // one permission request is pending at a time. The distinct request codes let the
                // result handler tell the two apart.
                if (checkOrRequestPermission(
                        1864,
                        Manifest.permission.CAMERA,
                        true
                    ) &&
                    checkOrRequestPermission(
                        1863,
                        Manifest.permission.RECORD_AUDIO,
                        true
                    )
                ) {
                    // This is reached only when both permissions are already granted. Otherwise
                    // the flow continues from the permission result.
                    checkVideoCallPossible()
                    ConsultPelManager.trackConsultPopupInteracted(context, "Permission Popup",
                        "Permission Granted",
                        null, "sendbird"
                    )
                }
            }
        }
    }

    fun fetchDxFileDetails(orderId: String) {
        val partnerId = preferenceUtils?.getStringPreference("partnerId")
        val transactionId = metaData?.meta?.channelData?.transactionId
        // Without a transaction id nothing is requested. partnerId must be stored, or the !!
        // throws before the call is made.
        if (transactionId != null) {
            mConsultRepository
                .canReportBeShared(
                    ConsultUtils.getProfileToken(PreferenceUtils(activity)),
                    getChannelUrl(),
                    orderId,
                    partnerId!!,
                    transactionId
                )
                .subscribeOn(Schedulers.io()) // "work" on io thread
                .observeOn(AndroidSchedulers.mainThread()) // "listen" on UIThread
                .subscribe(object: MaybeObserver<DxReportFile> {
                    override fun onComplete() {

                    }

                    override fun onError(e: Throwable) {
                        chatErrorLogger.logException(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                        // disposables must be created before this runs. Adding the subscription
                        // here lets it be disposed with the rest.
                        disposables!!.add(d)
                    }

                    // The dialog opens only when sharing is allowed. An empty result (onComplete)
                    // and errors show nothing.
                    override fun onSuccess(reportFile: DxReportFile) {
                        if (reportFile.canShareReport) {
                            showReportDialog(getString(R.string.share_report_title), orderId)
                        }
                    }

                })
        }
    }

    fun showDoctorAvailabilityError(resultCode: Int, showError: Boolean) {
        // A check that passed can still fail if the fragment detaches before requireActivity or
        // getString runs. The IllegalStateException is logged rather than thrown.
        try {
            if (isAdded && isVisible) {
                if (!requireActivity().isFinishing && showError) {
                    if (resultCode == RESULT_CODE_RETRY) {
                        val message = getString(R.string.doc_fetch_error)
                        showOkDialog(message)
                    } else {
                        ConsultPelManager.trackDoctorNotAvailablePopupViewed(4)
                        var doctorName: String? = getString(R.string.doctor)
                        // Name precedence is the paid doctor's name, then the transaction's user
                        // info name, then the generic doctor string.
                        if (paidDoctor != null && !TextUtils.isEmpty(paidDoctor?.name)) {
                            doctorName = paidDoctor?.name
                        } else if (buildChatWithTransaction().userInfo != null && !TextUtils.isEmpty(
                                buildChatWithTransaction().userInfo.name
                            )
                        ) {
                            doctorName = buildChatWithTransaction().userInfo.name
                        }
                        val message = getString(R.string.doc_unavailable_direct, doctorName)
                        showChatNowDialog(message)
                    }
                }
            }
        } catch (exception : IllegalStateException){
            chatErrorLogger.logException(exception)
        }
    }

}
