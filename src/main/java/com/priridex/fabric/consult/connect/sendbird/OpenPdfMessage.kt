/*
 * Opens a PDF chat message from the fragment. It stops if the fragment is not attached and logs a
 * view event when metaData is present. It then opens the local copy, or starts a download when
 * none exists. A missing file UUID shows an error snackbar instead.
 */
package com.priridex.fabric.consult.connect.sendbird

import com.google.android.material.snackbar.Snackbar
import com.priridex.fabric.R
import com.priridex.feature.chats.sendbird.data.message.PdfMessage
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.fabric.module.consult.misc.ConsultPelManager

internal suspend fun SendbirdMessageFragment.openPdfMessage(baseMessage: PriridexBaseMessage) {
    if (!isAdded) return
    // The map is empty, so the event carries no extra properties.
    val deIdentificationEventProperties = mapOf<String, String>()
    metaData?.let {
        ConsultPelManager.trackSendbirdPaidConsultChatViewed("PDF Message", accountsRepository?.userId, it, deIdentificationEventProperties)
    }
    // Callers must pass a PdfMessage; any other type throws ClassCastException here.
    val pdfMessage = baseMessage as PdfMessage
    val fileUuid = pdfMessage.fileUUID
    if (fileUuid.isNullOrEmpty()) {
        val message = getString(R.string.something_went_wrong)
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
        return
    }
    // The local copy is looked up by its title, not by its UUID.
    if (mediaHelper.doesFileExist(requireContext(), pdfMessage.pdfFileTitle)) {
        mediaHelper.openFile(requireContext(), pdfMessage.pdfFileTitle)
    } else {
        // File is not downloaded, start download
        Snackbar.make(binding.root, "Downloading File...", Snackbar.LENGTH_LONG).show()
        // Starting the download ends the call without opening the file.
        mediaHelper.downloadFile(requireActivity(), pdfMessage.remoteUrl, pdfMessage.pdfFileTitle)
    }
}
