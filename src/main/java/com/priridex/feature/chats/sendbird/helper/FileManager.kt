package com.priridex.feature.chats.sendbird.helper

import android.net.Uri
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.data.model.FileUploadResponse

interface FileManager{
    /**
     * Downloads the file with the given uuid and saves it
     * @param fileName name the downloaded file is saved under
     * @param downloadCompletionListener called once download is completed*/

        suspend fun downloadFile(
        uuid: String,
        fileName: String,
        downloadCompletionListener: (Uri) -> Unit
    )

    /**
     * Uploads the local file at path url, sending message's id and name, and returns the server's
     * response.
     */
    suspend fun uploadFile(
        message: PriridexBaseMessage,
        url: String
    ): FileUploadResponse?
}
