// Stand-in for the Salesforce Messaging In-App SDK's UI (com.salesforce.android.smi.ui), which no
// Maven registry serves: the conversation screen, written from what the tree's fragment pieces
// (CommonEventCollector, ObserveConversationEntries, CollectAdapterFlow, handleMediaEvent, ...)
// call on it. It lists the entries with the tree's ConversationAdapter and view holders and sends
// what is typed through the tree's ConversationViewModel.
package com.salesforce.android.smi.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.common.internal.util.FileUtil
import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.databinding.SmiConversationFragmentBinding
import com.salesforce.android.smi.ui.internal.actionmenu.ActionMenuFragment
import com.salesforce.android.smi.ui.internal.attachmentviewer.AttachmentViewerDialog
import com.salesforce.android.smi.ui.internal.camera.CameraFragment
import com.salesforce.android.smi.ui.internal.common.CommonViewModel
import com.salesforce.android.smi.ui.internal.conversation.BannerType
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.CopiedClipboardPayload
import com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import com.salesforce.android.smi.ui.internal.conversation.view.AdapterDelegate
import com.salesforce.android.smi.ui.internal.conversation.view.ConversationAdapter
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.DateBreakViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.EntryPlaceholderViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.InboundAttachmentsViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.InboundFormMessageViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.InboundListPickerViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.InboundMessageViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.InboundQuickRepliesViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.InboundUnknownAttachmentViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.InboundUnknownEntryViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.InboundUrlPreviewViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.InboundWebViewViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.OutboundFormResponseViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.OutboundImageAttachmentViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.OutboundMessageViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.OutboundUnknownEntryViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.OutboundUrlPreviewViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.ParticipantChangedViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.PreChatSubmissionCardViewHolder
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.SystemMessageViewHolder
import com.salesforce.android.smi.ui.internal.dialog.DialogConfig
import com.salesforce.android.smi.ui.internal.dialog.DialogViewModel
import com.salesforce.android.smi.ui.internal.dialog.PermissionType
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewMode
import java.io.File
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/** The position of the newest entry: the list is newest first and drawn from the bottom. */
internal const val POSITION_SCROLL_TO_LATEST = 0

internal class ConversationFragment : Fragment() {

    val configuration: UIConfiguration by lazy { ConversationFragmentArgs.fromBundle(requireArguments()).configuration }

    private val coreClient: CoreClient by lazy { CoreClient.factory.create(requireContext(), configuration) }

    val conversationViewModel: ConversationViewModel by viewModels(factoryProducer = { ViewModelFactoryLambda(coreClient, this).invoke() })

    val commonViewModel: CommonViewModel by activityViewModels(factoryProducer = { CommonViewModelFactoryLambda(coreClient, this).invoke() })

    private var binding: SmiConversationFragmentBinding? = null
    var conversationAdapter: ConversationAdapter? = null
    private val viewPool = RecyclerView.RecycledViewPool()
    private var messageInput: EditText? = null

    val optionsRecycler: RecyclerView get() = requireNotNull(binding).conversationEntries

    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { copyToFile(it) }?.let { conversationViewModel.addImageToPreview(it) }
    }
    private val fileLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { copyToFile(it) }?.let { file -> lifecycleScope.launch { conversationViewModel.messagingConversationClient.sendPdf(file) } }
    }
    private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) openCamera() else commonViewModel.showPermissionsDialog(PermissionType.Camera)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SmiConversationFragmentBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = conversationViewModel
            it.networkConnectivityView.viewModel = conversationViewModel
            it.notificationBadge.viewModel = conversationViewModel
            it.layoutPrechatButton.viewModel = conversationViewModel
        }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireNotNull(binding)
        val adapter = ConversationAdapter(Delegate())
        conversationAdapter = adapter
        binding.conversationEntries.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
        binding.conversationEntries.adapter = adapter
        registerForContextMenu(binding.conversationEntries)
        setUpInput(binding)
        binding.notificationBadge.root.setOnClickListener { jumpToLatest() }

        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch { observeConversationEntries() }
        scope.launch { collectAdapterFlow() }
        scope.launch { observeHighlightMessage() }
        scope.launch { CommonEventCollector(lazy { commonViewModel }, this@ConversationFragment).invoke(this) }
        scope.launch { PreChatEventCollector(lazy { commonViewModel }, this@ConversationFragment).invoke(this) }
        scope.launch { conversationViewModel.mediaEventFlow.collect { handleMediaEvent(it) } }
        scope.launch { conversationViewModel.openPreChat.collect { handlePreChatMode(it) } }
        scope.launch { conversationViewModel.selectedFormMessageEvent.collect { openForm() } }
        scope.launch { conversationViewModel.typingIndicator.distinctUntilChanged(TypingIndicatorEquality).collect(TypingIndicatorAnnouncer(this@ConversationFragment)) }
        scope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                conversationViewModel.networkConnectivity.collect { status ->
                    conversationViewModel.setBannerType(
                        when (status) {
                            NetworkConnectivityStatus.Connected ->
                                if (conversationViewModel.bannerType.value == BannerType.NetworkDisconnected) BannerType.NetworkReconnecting else BannerType.None
                            NetworkConnectivityStatus.Disconnected -> BannerType.NetworkDisconnected
                            NetworkConnectivityStatus.Reconnecting -> BannerType.NetworkReconnecting
                        }
                    )
                }
            }
        }
        scope.launch { conversationViewModel.bannerType.collect { binding.networkConnectivityView.bannerType = it } }
        conversationViewModel.notificationBadge.observe(viewLifecycleOwner) { state ->
            if (state == NotificationBadgeState.NewMessages) announceForAccessibility(state)
        }
        conversationViewModel.startSettingsIntent.observe(viewLifecycleOwner) { openSettingsIf(it) }
        conversationViewModel.isDialogVisible.observe(viewLifecycleOwner) { visible ->
            if (visible) showDialog(conversationViewModel.retryDialogConfig, conversationViewModel.retryDialogViewModel)
        }
        conversationViewModel.isPermissionDialogVisible.observe(viewLifecycleOwner) { visible ->
            if (visible) {
                showDialog(conversationViewModel.permissionDialogConfig.value ?: DialogConfig(), conversationViewModel.permissionDialogConfigViewModel)
            }
        }
        conversationViewModel.retrieveBusinessHours()
    }

    override fun onDestroyView() {
        conversationAdapter = null
        messageInput = null
        binding = null
        super.onDestroyView()
    }

    /** The typing box of the input bar: text goes to the view model, Send sends it, + opens the attachment menu. */
    private fun setUpInput(binding: SmiConversationFragmentBinding) {
        val root = binding.layoutChatbox.root
        val input = root.findViewById<EditText>(R.id.send_message_text_field) ?: return
        val send = root.findViewById<ImageButton>(R.id.chat_send_message_button)
        val add = root.findViewById<ImageButton>(R.id.chat_add_button)
        messageInput = input
        fun updateSend() {
            val text = input.text?.toString().orEmpty()
            val images = conversationViewModel.imageAttachmentPreview.value
            send?.let { ConversationBindingAdapters.setSendButtonState(it, text, images) }
            send?.isEnabled = text.isNotBlank() || images.isNotEmpty()
        }
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                conversationViewModel.onMessageInputTextChanged(s, start, before, count)
                updateSend()
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })
        conversationViewModel.messageInputText.observe(viewLifecycleOwner) { text ->
            if (input.text?.toString() != text) input.setText(text)
        }
        viewLifecycleOwner.lifecycleScope.launch { conversationViewModel.imageAttachmentPreview.collect { updateSend() } }
        send?.setOnClickListener {
            if (input.text.isNullOrBlank() && conversationViewModel.imageAttachmentPreview.value.isEmpty()) return@setOnClickListener
            conversationViewModel.sendMessage()
            jumpToLatest()
        }
        add?.setOnClickListener { ActionMenuFragment.newInstance().show(childFragmentManager, ActionMenuFragment::class.java.name) }
        updateSend()
    }

    private fun jumpToLatest() {
        binding?.conversationEntries?.scrollToPosition(POSITION_SCROLL_TO_LATEST)
        conversationViewModel.updateScrolling(false)
        conversationViewModel.updateNotifications(false)
    }

    private fun showDialog(config: DialogConfig, dialogViewModel: DialogViewModel) {
        AlertDialog.Builder(requireContext()).apply {
            if (config.title != 0) setTitle(config.title)
            if (config.message != 0) setMessage(config.message)
            if (config.positiveButton != 0) setPositiveButton(config.positiveButton) { _, _ -> dialogViewModel.onPositiveButtonClick() }
            if (config.negativeButton != 0) setNegativeButton(config.negativeButton) { _, _ -> dialogViewModel.onNegativeButtonClick() }
            setOnCancelListener { dialogViewModel.onNegativeButtonClick() }
        }.show()
    }

    /** Copies a picked document into the SDK's folder, so it can be sent as a file. */
    private fun copyToFile(uri: Uri): File? = runCatching {
        val resolver = requireContext().contentResolver
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.contains('.') }
            ?: "attachment_${System.currentTimeMillis()}.${if (resolver.getType(uri) == FileAsset.PdfAsset.PdfMimeType.PDF.value) "pdf" else "jpg"}"
        File(FileUtil.createDirectory(requireContext()), name).also { file ->
            resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        }
    }.getOrNull()

    private fun openForm() {
        if (findNavController().currentDestination?.id == R.id.smi_conversation_fragment) {
            findNavController().navigate(ConversationFragmentDirections.actionConversationFragmentToFormFragment(configuration))
        }
    }

    fun attachPhoto(file: File) = conversationViewModel.addImageToPreview(file)

    fun jumpTo(entryId: String) = selectMessage(entryId)

    fun openCamera() {
        if (hasPermissions(requireContext(), arrayOf(android.Manifest.permission.CAMERA))) {
            CameraFragment().show(childFragmentManager, CameraFragment::class.java.name)
        } else {
            cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
        }
    }

    fun openFile() = fileLauncher.launch(FileAsset.PdfAsset.PdfMimeType.PDF.value)

    fun openGallery() = galleryLauncher.launch("image/*")

    fun showPermissionsDialog(permissionType: PermissionType) = conversationViewModel.showPermissionDialog(permissionType)

    fun openFileViewer(fileAsset: FileAsset) {
        AttachmentViewerDialog.newInstance(arrayListOf(fileAsset), fileAsset.parentEntryId)
            .show(childFragmentManager, AttachmentViewerDialog.TAG)
    }

    fun openRichLink(linkItem: LinkItem) = openSurvey(Uri.parse(linkItem.url))

    fun openSurvey(uri: Uri) {
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, uri)) }
    }

    fun openPreChatViewer(mode: PreChatViewMode) {
        findNavController().navigate(ConversationFragmentDirections.actionConversationFragmentToPreChatViewerDialog(configuration, mode.value))
    }

    fun retryWithRoutingAttributes(preChatFields: List<PreChatField>, hiddenPreChatFields: List<PreChatField>) {
        // The entry to send again is the newest one refused for want of pre-chat information.
        val failed = conversationAdapter?.snapshot()?.firstOrNull { it != null && conversationViewModel.isPreChatRequired(it) } ?: return
        commonViewModel.retryEntryWithRoutingAttributes(failed, preChatFields, hiddenPreChatFields)
    }

    fun showToast(text: String) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()

    /** Scrolls to the entry and marks it, as a search result does. */
    fun selectMessage(identifier: String) {
        val adapter = conversationAdapter ?: return
        val position = adapter.snapshot().indexOfFirst { it?.identifier == identifier }
        if (position >= 0) binding?.conversationEntries?.scrollToPosition(position)
    }

    /** Reads out a new message or who is typing to accessibility services. */
    fun announceForAccessibility(value: Any?) {
        val text = when (value) {
            NotificationBadgeState.NewMessages -> getString(R.string.smi_feed_new_messages)
            is UIConversationEntry.TypingIndicator -> value.participants.values.joinToString().takeIf { value.isActive }
            else -> null
        } ?: return
        view?.announceForAccessibility(text)
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        if (conversationViewModel.copiedClipboardPayload != null) menu.add(Menu.NONE, MENU_COPY, Menu.NONE, android.R.string.copy)
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        if (item.itemId != MENU_COPY) return super.onContextItemSelected(item)
        val clip = when (val payload = conversationViewModel.copiedClipboardPayload) {
            is CopiedClipboardPayload.Text -> ClipData.newPlainText(payload.text, payload.text)
            is CopiedClipboardPayload.UrlPreview -> ClipData.newPlainText(payload.url, payload.url)
            is CopiedClipboardPayload.Image -> ClipData.newRawUri(payload.file.name, Uri.fromFile(payload.file))
            null -> return true
        }
        requireContext().getSystemService(ClipboardManager::class.java)?.setPrimaryClip(clip)
        return true
    }

    /** Makes and fills the tree's view holders for each kind of row. */
    private inner class Delegate : AdapterDelegate<UIConversationEntry> {
        private val viewModel get() = conversationViewModel

        override fun getItemViewType(item: UIConversationEntry?): Int = when (item) {
            null -> R.layout.smi_entry_placeholder
            is UIConversationEntry.DateBreakHeader -> R.layout.smi_date_break_header
            is UIConversationEntry.PreChatSubmissionCard -> R.layout.smi_prechat_submission_card
            is UIConversationEntry.SystemMessage -> R.layout.smi_system_message
            is UIConversationEntry.ParticipantChanged -> R.layout.smi_participant_changed
            is UIConversationEntry.InboundWebView -> R.layout.smi_inbound_web_view
            is UIConversationEntry.InboundUrlPreview -> R.layout.smi_inbound_url_preview
            is UIConversationEntry.InboundAttachments ->
                if (item.fileAssets.all { it is FileAsset.UnknownAsset }) R.layout.smi_inbound_unknown_attachment else R.layout.smi_inbound_attachments
            is UIConversationEntry.InboundUnknownEntry -> R.layout.smi_inbound_unknown_entry
            is UIConversationEntry.OutboundAttachment -> R.layout.smi_outbound_image_attachment
            is UIConversationEntry.OutboundUrlPreview -> R.layout.smi_outbound_url_preview
            is UIConversationEntry.OutboundUnknownEntry -> R.layout.smi_outbound_unknown_entry
            is UIConversationEntry.OutboundFormResponse -> R.layout.smi_outbound_form_response
            is UIConversationEntry.OutboundMessage -> R.layout.smi_outbound_message
            is UIConversationEntry.InboundMessage -> when ((item.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content) {
                is ChoicesFormat.QuickRepliesFormat -> R.layout.smi_inbound_quick_replies
                is ChoicesFormat.DisplayableOptionsFormat -> R.layout.smi_inbound_list_picker
                is FormFormat -> R.layout.smi_inbound_form_message
                else -> R.layout.smi_inbound_message
            }
            else -> R.layout.smi_system_message
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
            R.layout.smi_date_break_header -> DateBreakViewHolder.from(parent)
            R.layout.smi_prechat_submission_card -> PreChatSubmissionCardViewHolder.from(parent)
            R.layout.smi_system_message -> SystemMessageViewHolder.from(parent)
            R.layout.smi_participant_changed -> ParticipantChangedViewHolder.from(parent)
            R.layout.smi_inbound_web_view -> InboundWebViewViewHolder.from(parent)
            R.layout.smi_inbound_url_preview -> InboundUrlPreviewViewHolder.from(parent)
            R.layout.smi_inbound_unknown_attachment -> InboundUnknownAttachmentViewHolder.from(parent)
            R.layout.smi_inbound_attachments -> InboundAttachmentsViewHolder.from(parent)
            R.layout.smi_inbound_unknown_entry -> InboundUnknownEntryViewHolder.from(parent)
            R.layout.smi_outbound_image_attachment -> OutboundImageAttachmentViewHolder.from(parent)
            R.layout.smi_outbound_url_preview -> OutboundUrlPreviewViewHolder.from(parent)
            R.layout.smi_outbound_unknown_entry -> OutboundUnknownEntryViewHolder.from(parent)
            R.layout.smi_outbound_form_response -> OutboundFormResponseViewHolder.from(parent)
            R.layout.smi_outbound_message -> OutboundMessageViewHolder.from(parent)
            R.layout.smi_inbound_quick_replies -> InboundQuickRepliesViewHolder.from(parent)
            R.layout.smi_inbound_list_picker -> InboundListPickerViewHolder.from(parent)
            R.layout.smi_inbound_form_message -> InboundFormMessageViewHolder.from(parent)
            R.layout.smi_inbound_message -> InboundMessageViewHolder.from(parent)
            else -> EntryPlaceholderViewHolder.from(parent)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: UIConversationEntry?) {
            when (holder) {
                is EntryPlaceholderViewHolder -> holder.bind()
                is DateBreakViewHolder -> item?.let { holder.bind(it.timestamp, displayTime = true) }
                is PreChatSubmissionCardViewHolder -> holder.bind(viewModel)
                is SystemMessageViewHolder -> item?.let { holder.bind(it) }
                is ParticipantChangedViewHolder -> (item as? UIConversationEntry.ParticipantChanged)?.let { holder.bind(it) }
                is InboundWebViewViewHolder -> (item as? UIConversationEntry.InboundWebView)?.let { holder.bind(it, viewModel) }
                is InboundUrlPreviewViewHolder -> (item as? UIConversationEntry.InboundUrlPreview)?.let { holder.bind(it, viewModel) }
                is InboundUnknownAttachmentViewHolder -> (item as? UIConversationEntry.InboundAttachments)?.let { holder.bind(it) }
                is InboundAttachmentsViewHolder -> (item as? UIConversationEntry.InboundAttachments)?.let { holder.bind(it, viewModel) }
                is InboundUnknownEntryViewHolder -> (item as? UIConversationEntry.InboundUnknownEntry)?.let { holder.bind(it, viewModel) }
                is OutboundImageAttachmentViewHolder -> (item as? UIConversationEntry.OutboundAttachment)?.let { holder.bind(it, viewModel) }
                is OutboundUrlPreviewViewHolder -> (item as? UIConversationEntry.OutboundUrlPreview)?.let { holder.bind(it, viewModel) }
                is OutboundUnknownEntryViewHolder -> (item as? UIConversationEntry.OutboundUnknownEntry)?.let { holder.bind(it, viewModel) }
                is OutboundFormResponseViewHolder -> (item as? UIConversationEntry.OutboundFormResponse)?.let { holder.bind(it, viewModel) }
                is OutboundMessageViewHolder -> (item as? UIConversationEntry.OutboundMessage)?.let { holder.bind(viewModel, it) }
                is InboundQuickRepliesViewHolder -> (item as? UIConversationEntry.InboundMessage)?.let { holder.bind(viewModel, it, viewPool) }
                is InboundListPickerViewHolder -> (item as? UIConversationEntry.InboundMessage)?.let { holder.bind(viewModel, it, viewPool) }
                is InboundFormMessageViewHolder -> (item as? UIConversationEntry.InboundMessage)?.let { holder.bind(it, viewModel) }
                is InboundMessageViewHolder -> (item as? UIConversationEntry.InboundMessage)?.let { holder.bind(it, viewModel) }
            }
        }

        /** The newest shown entry is acknowledged as read; scrolling away from it shows the new-message badge later. */
        override fun visibleItemsChanged(visibleEntries: List<Pair<ConversationEntry, Int>>) {
            visibleEntries.minByOrNull { it.second }?.let { (entry, position) ->
                viewModel.updateReadAcknowledgement(entry)
                viewModel.updateScrolling(position > POSITION_SCROLL_TO_LATEST)
                if (position == POSITION_SCROLL_TO_LATEST) viewModel.updateNotifications(false)
            }
        }

        /** Follows new entries while the newest is shown; otherwise marks that new messages arrived. */
        override fun itemsInserted(insertedEntries: List<Pair<ConversationEntry, Int>>, visibleItemRange: Pair<Int, Int>) {
            if (insertedEntries.none { it.second == POSITION_SCROLL_TO_LATEST }) return
            if (visibleItemRange.first <= POSITION_SCROLL_TO_LATEST + 1) {
                binding?.conversationEntries?.scrollToPosition(POSITION_SCROLL_TO_LATEST)
            } else {
                viewModel.updateNotifications(true)
            }
        }
    }

    companion object {
        private const val MENU_COPY = 1

        fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }
}
