package com.priridex.fabric.consult.connect.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.priridex.fabric.R
import com.priridex.fabric.consult.connect.ChatDetailLauncherActivity
import com.priridex.fabric.consult.connect.chat.viewmodel.ChatFragmentViewModel
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.databinding.ActivityUpcomingConsultDetailBinding
import com.priridex.fabric.home.aurora.MainActivity
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat
import com.priridex.fabric.module.consult.network.entity.TransactionResponse
import com.priridex.fabric.module.consult.network.entity.UpcomingConsultResponse
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Screen for one upcoming consult. The consult is loaded by transaction id, or by posting a
 * service appointment id first. Any consult already active is forwarded to the chat screen instead
 * of being shown here.
 */
@AndroidEntryPoint
class UpcomingConsultDetailActivity : Hilt_UpcomingConsultDetailActivity() {

    /**
     * The factory is wrapped in Lazy, so it is only resolved when chatViewModel is first touched,
     * which happens during onCreate or handleIntentExtras.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    @Inject
    lateinit var internalLinkManager: Lazy<InternalLinkManager>

    /**
     * The view model is created lazily, so injection must have completed (after super.onCreate)
     * before any method reads it.
     */
    private val chatViewModel: ChatFragmentViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory.get()
        )[ChatFragmentViewModel::class.java]
    }

    private val disposables = CompositeDisposable()

    /**
     * Holds the extras of the most recent intent. onNewIntent replaces it, and the error view's
     * retry re-reads it, so a retry always follows the latest launch.
     */
    private var intentExtras: Bundle? = null

    /**
     * Set only on the appointment-id path while online. Once set, back navigation opens
     * MainActivity with clear-top instead of popping this screen.
     */
    private var launchedExternally = false
    /**
     * Stores only a non-active detail response; active ones are sent to the chat screen and never
     * kept here.
     */
    private var consultResponse: UpcomingConsultResponse? = null

    private lateinit var binding: ActivityUpcomingConsultDetailBinding

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            serviceAppointmentId: String? = null,
            transactionId: Int? = null,
        ) {
            // The transaction id is stored as a string, for example 42 becomes "42", because
            // handleIntentExtras reads it back with getString. If both extras are supplied, the
            // transaction id takes precedence.
            val intent = Intent(context, UpcomingConsultDetailActivity::class.java).apply {
                serviceAppointmentId?.let {
                    putExtra("service_appointment_id", it)
                }
                transactionId?.let {
                    putExtra("transaction_id", it.toString())
                }
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before handleIntentExtras runs, since that method shows the
        // progress bar or the error view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upcoming_consult_detail)
        initUiListeners()
        intentExtras = intent.extras
        handleIntentExtras()
        // Observers are attached after the request is started. LiveData still delivers a value
        // that was set earlier once the activity becomes active.
        chatViewModel.scheduleConsultDetail.observe(this) { handleDetailResponse(it) }
        chatViewModel.postResponseScheduledConsult.observe(this) { handlePostDetailResponse(it) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        intentExtras = intent?.extras
        handleIntentExtras()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    private fun initUiListeners() {
        binding.toolbarProfile.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * A transaction id goes straight to a detail fetch. Without one, the appointment id is posted.
     * A non-numeric id such as "abc" makes toInt throw NumberFormatException, which shows the
     * generic error and logs the exception.
     */
    fun handleIntentExtras() {
        try {
            val transactionId = intentExtras?.getString("transaction_id", null)
            if (transactionId != null) {
                fetchScheduleDetail(transactionId.toInt())
                return
            }

            val serviceAppointmentId = intentExtras?.getString("service_appointment_id")
            // The network is checked before launchedExternally is set, so going offline shows the
            // error without changing back behaviour. If online but no appointment id is present,
            // onBackPressed runs with the flag already true and so opens MainActivity.
            if (this.isNetConnected()) {
                launchedExternally = true
                if (serviceAppointmentId != null) {
                    binding.progressBar.root.visible()
                    chatViewModel.postScheduleConsult(serviceAppointmentId)
                } else {
                    onBackPressed()
                }
            } else {
                showErrorView(
                    getString(R.string.no_internet_title),
                    getString(R.string.no_internet_msg)
                )
            }
        } catch (e: NumberFormatException) {
            showGenericError()
            LogUtils.logException(e)
        }
    }

    /**
     * A null id arrives only from handlePostDetailResponse when the transaction response has no
     * id, and it leads to the generic error.
     */
    private fun fetchScheduleDetail(transactionId: Int?) {
        if (this.isNetConnected()) {
            if (transactionId != null) {
                binding.progressBar.root.visible()
                chatViewModel.getScheduleConsultDetail(transactionId)
            } else {
                showGenericError()
            }
        } else {
            showErrorView(
                getString(R.string.no_internet_title),
                getString(R.string.no_internet_msg)
            )
        }
    }

    private fun showGenericError() {
        showErrorView(
            getString(R.string.something_went_wrong),
            getString(R.string.something_wrong_msg)
        )
    }

    override fun onBackPressed() {
        if (launchedExternally) {
            MainActivity.startActivityWithClearTop(this, null)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Hides the content and the spinner, then shows the error view. Retry hides the error view and
     * restarts from the intent extras, not from the step that failed, so on the appointment path
     * the appointment is posted again.
     */
    private fun showErrorView(title: String, message: String) {
        binding.consultStartInfo.gone()
        binding.description.gone()
        binding.doctorImage.gone()
        binding.progressBar.root.gone()
        val errorView = binding.errorView
        errorView.title.text = title
        errorView.message.text = message
        errorView.root.visible()
        errorView.retry.setOnClickListener {
            errorView.root.gone()
            handleIntentExtras()
        }
    }

    /**
     * A null response shows the generic error. An active status opens chat and finishes this
     * screen before any fields are bound.
     */
    fun handleDetailResponse(response: UpcomingConsultResponse?) {
        if (response == null) {
            showGenericError()
            return
        }
        binding.progressBar.root.gone()
        // An already active consult goes straight to the chat screen
        if (response.status == "active") {
            openChatScreen(response.toChat())
            return
        }
        consultResponse = response

        GlideApp.with(this)
            .load(consultResponse?.display?.icon)
            .placeholder(R.drawable.ic_doctor_placeholder)
            .error(R.drawable.ic_doctor_placeholder)
            .into(binding.doctorImage)
        binding.doctorImage.visible()
        binding.consultStartInfo.text = consultResponse?.display?.heading?.text
        binding.consultStartInfo.visible()
        binding.description.text = consultResponse?.display?.subHeading?.text
        binding.description.visible()
        // The label is only made visible when it has text. Its colour is applied in a separate
        // check, so a colour can be set on a label that stays hidden.
        if (!consultResponse?.display?.label?.text.isNullOrEmpty()) {
            binding.upcomingLabel.text = consultResponse?.display?.label?.text
            binding.upcomingLabel.visible()
        }
        if (!consultResponse?.display?.label?.color.isNullOrEmpty()) {
            binding.upcomingLabel.setDynamicColor(consultResponse?.display?.label?.color)
            binding.upcomingLabel.setType(6)
        }

        GlideApp.with(binding.context)
            .load(consultResponse?.doctor?.profilePic)
            .placeholder(R.drawable.ic_doctor_placeholder)
            .into(binding.toolbarProfileImage)
        // When the doctor's name is null, the title falls back to the generic details string.
        binding.toolbarTitle.text =
            consultResponse?.doctor?.name ?: getString(R.string.details)
    }

    /**
     * The current extras are copied into the chat bundle along with the chat object. finish()
     * removes this screen, so going back from chat skips it.
     */
    private fun openChatScreen(chatModel: Chat) {
        val bundle = Bundle()
        bundle.putAll(intentExtras)
        bundle.putParcelable("chat_object", chatModel)
        bundle.putBoolean("is_from_chat_list", true)
        bundle.putString("chat_source", "ScheduledConsultActivity")
        ChatDetailLauncherActivity.getIntent(this, bundle)
            .also { startActivity(it) }
        finish()
    }

    /**
     * Opens chat only when the status is active and a private thread id is present. Otherwise it
     * fetches the detail by the returned transaction id. For example, an active status with a
     * blank thread id leads to a fetch, and handleDetailResponse may then route to chat.
     */
    fun handlePostDetailResponse(response: TransactionResponse?) {
        if (response == null) {
            showGenericError()
            return
        }
        binding.progressBar.root.gone()
        if (response.status == "active" && !response.privateThreadId.isNullOrBlank()) {
            openChatScreen(response.toChat())
            return
        }
        fetchScheduleDetail(response.transactionId)
    }
}
