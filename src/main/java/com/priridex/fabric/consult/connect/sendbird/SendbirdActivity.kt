/*
 * Hosts the Sendbird chat screen around a SendbirdMessageFragment and routes work between the two.
 * onCreate shows the fragment on a fresh start, or takes it back from saved state under the same
 * tag that onSaveInstanceState writes; the activity then passes picker and PHR results and back
 * presses to it. Results from screens it launched drive the rating prompts, the deletion flow and
 * snackbars, while popup CTA events from the view model open the sticky cancellation popup.
 * onResume and onPause report to the application whether the screen is alive, and onDestroy
 * disconnects Chats.
 */
package com.priridex.fabric.consult.connect.sendbird

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.priridex.fabric.FabricApplication
import com.priridex.fabric.R
import com.priridex.fabric.consult.misc.ConsultUtils
import com.priridex.fabric.controller.ratings.ui.AppRatingTask
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.inapp.review.InAppReviewHelper
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder
import com.priridex.fabric.core.utils.CentralUtils
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat
import com.priridex.fabric.module.consult.misc.ConsultCancellationHelper
import com.priridex.fabric.module.consult.network.entity.Action
import com.priridex.feature.chats.sendbird.Chats
import com.priridex.feature.chats.sendbird.data.model.MetaData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SendbirdActivity : Hilt_SendbirdActivity() {

    companion object {
        /**
         * Throws on a null bundle. The caller gets this screen's outcome under request code 1013,
         * and a successful deletion comes back as result 1014.
         */
        fun startActivityForResult(bundle: Bundle?, activity: Activity) {
            val intent = Intent(activity, SendbirdActivity::class.java)
            intent.putExtras(bundle!!)
            activity.startActivityForResult(intent, 1013)
        }
    }
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val localBroadcastManager by lazy {
        LocalBroadcastManager.getInstance(this)
    }
    private val messageActivityViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SendbirdActivityViewModel::class.java]
    }
    var messageFragment: SendbirdMessageFragment? = null
    /**
     * Read lazily from the launch intent's "thread" extra; it is null when that extra is absent.
     */
    val chatThread: Chat? by lazy {
        intent?.getParcelableExtra("thread")
    }

    val metaData: MetaData? by lazy {
        intent?.getParcelableExtra("meta")
    }
    @Inject
    lateinit var inAppReviewHelper: InAppReviewHelper
    private var cancellationPopupFragment: SendbirdCancellationStickyPopupFragment? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1230) {
            if (resultCode == 1231 && data != null && CentralUtils.isActivityAlive(
                    this
                )
            ) {
                val bundle = data.extras
                if (bundle != null && CentralUtils.isActivityAlive(this)) {
                    // Only a five-star rating goes further: the in-app review flow is tried and,
                    // if it reports failure, the app-rating screen is started instead.
                    val rating = bundle.getInt("rating", 0)
                    if (rating == 5) {
                        inAppReviewHelper.launchInAppReviewFlow(this) { isSuccess ->
                            if (!isSuccess!!) {
                                AppRatingTask.startAppRating(
                                    this, "consultDirectTag"
                                )
                            }
                        }
                    }
                }
            } else if (resultCode == 11) {
                // A missing "delete_consultation_success" extra counts as success, because the
                // default passed is true.
                if (data!!.getBooleanExtra(
                        "delete_consultation_success",
                        true
                    )
                ) {
                    // On success the queries list is told to refresh through a local broadcast,
                    // and this screen closes with result 1014.
                    localBroadcastManager.sendBroadcast(Intent("com.priridex.fabric.action.REFRESH_QUERIES"))
                    setResult(1014)
                    finish()
                } else {
                    showSnackBar(R.string.consultation_delete_response_error, 0, -1)
                }
            }
        } else if (requestCode == 1000) {
            if (Activity.RESULT_OK == resultCode) {
                showSnackBar(R.string.consult_support_success, 0, -1)
            }
        } else if (requestCode == 13389 || requestCode == SendbirdMessageFragment.RC_PICK_IMAGE_CAMERA || requestCode == SendbirdMessageFragment.RC_PICK_IMAGE_GALLERY || requestCode == SendbirdMessageFragment.REQUEST_PHR
        ) {
            // Forwarded only while the fragment is attached; otherwise the result is dropped.
            if (messageFragment != null && messageFragment!!.isAdded) {
                messageFragment!!.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    // The message fragment gets the first chance to consume the back press.
    override fun onBackPressed() {
        val fragment = messageFragment ?: return super.onBackPressed()
        // Closing an open audio fragment is tried first, then the feedback prompt. The default
        // back action runs only when neither consumes the press, and it runs at once when there is
        // no message fragment.
        if (!fragment.removeAudioFragment() && !fragment.initFeedback()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_senbird)
        SendbirdConsultCancellationPopupFragment()
        cancellationPopupFragment = SendbirdCancellationStickyPopupFragment()
        // On restore the fragment can come back null, because onSaveInstanceState stores it only
        // when it is added.
        messageFragment = if (null == savedInstanceState) {
            val extras = intent.extras
            SendbirdMessageFragment.show(
                supportFragmentManager, R.id.fragment_container, extras
            )
        } else {
            supportFragmentManager.getFragment(
                savedInstanceState, SendbirdMessageFragment.FRAGMENT_TAG_CHAT_MESSAGE
            ) as SendbirdMessageFragment?
        }
        // Only "wait" is handled: it shows the reused sticky popup when ConsultCancellationHelper
        // reports it visible for the view model's transaction id. Other values are ignored.
        messageActivityViewModel.popupCtaClicked.observe(this) { ctaClicked ->
            when (ctaClicked) {
                "wait" -> if (ConsultCancellationHelper.isStickyPopupVisible(
                        applicationContext,
                        messageActivityViewModel.transactionId
                    )
                ) {
                    cancellationPopupFragment?.show(supportFragmentManager)
                }
            }
        }
        ConsultUtils.clearAttributionTrackingData()
        inAppReviewHelper.initInAppReview()
    }

    override fun onDestroy() {
        Chats.disconnect()
        super.onDestroy()
    }

    override fun onPause() {
        FabricApplication.getInstance().setConsultChatScreenAliveStatus(false)
        super.onPause()
    }

    override fun onResume() {
        // Paired with onPause, so the application sees the chat as alive only between resume and
        // pause.
        FabricApplication.getInstance().setConsultChatScreenAliveStatus(true)
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (messageFragment != null && messageFragment!!.isAdded) {
            supportFragmentManager.putFragment(
                outState,
                SendbirdMessageFragment.FRAGMENT_TAG_CHAT_MESSAGE,
                messageFragment!!
            )
        }
    }

    /**
     * Opens the cancellation or reallocation sheet for the sticky popup's action.
     */
    fun showSendbirdCancellationBottomSheet(action: Action) {
        messageActivityViewModel.setPrimaryCtaActionType(action)
        SendbirdConsultCancellationPopupFragment().show(supportFragmentManager, SendbirdConsultCancellationPopupFragment.TAG)
    }

    /**
     * State and duration go straight to SnackbarBuilder; every caller in this class passes 0 and
     * -1.
     */
    fun showSnackBar(@StringRes textId: Int, state: Int, duration: Int) {
        val builder = SnackbarBuilder(this).setMessageText(textId)
        builder.state = state
        builder.duration = duration
        builder.show(findViewById(android.R.id.content))
    }
}
