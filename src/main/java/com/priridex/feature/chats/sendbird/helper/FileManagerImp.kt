/*
 * Moves chat files to and from the consult API, and runs both operations on the IO dispatcher.
 * Each request carries the stored profile token and the account's user id. A download awaits the
 * Retrofit call and hands the response to FileUtils, which saves it under the given name and
 * reports a Uri through the listener. An upload builds multipart parts from a local path and the
 * message and thread ids, waits two seconds, then passes the call to retry with times = 3 and an
 * error callback that logs each failure with its attempt number.
 */
package com.priridex.feature.chats.sendbird.helper

import android.content.Context
import android.net.Uri
import androidx.collection.arrayMapOf
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.FileUtils
import com.priridex.feature.chats.sendbird.contract.ChatErrorLogger
import com.priridex.feature.chats.sendbird.contract.ChatPreference
import com.priridex.feature.chats.sendbird.data.ChatConsultApi
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.data.model.FileUploadResponse
import com.priridex.feature.chats.sendbird.utils.getMimeType
import com.priridex.feature.chats.sendbird.utils.retry
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.await

class FileManagerImp @Inject constructor(
    private val context: Context,
    private val chatConsultApi: ChatConsultApi,
    private val chatPreference: ChatPreference,
    private val errorLogger: ChatErrorLogger,
    private val accountsRepository: AccountsRepository,
) : FileManager {

    override suspend fun downloadFile(
        uuid: String,
        fileName: String,
        downloadCompletionListener: (Uri) -> Unit
    ) {
        // Both the network await and the file write run on the IO dispatcher, not on the caller's
        // thread.
        withContext(Dispatchers.IO) {
            // The type argument is always "pdf", whatever fileName is passed.
            FileUtils.saveFileFromResponse(
                context,
                chatConsultApi.download(
                    uuid,  chatPreference.profileToken, accountsRepository.userId
                ).await(),
                fileName, "pdf",
                downloadCompletionListener
            )
        }
    }

    override suspend fun uploadFile(
        message: PriridexBaseMessage,
        url: String
    ): FileUploadResponse? {
        return withContext(Dispatchers.IO) {
            // The url argument is read as a path on the device, not as a network address.
            val file = File(url)
            // The message must yield a MIME type; a null one throws before any request is sent.
            val requestFile: RequestBody =
                file.asRequestBody(message.getMimeType()!!.toMediaTypeOrNull())

            //Fallback in case the filename was empty
            val name = message.message.ifEmpty {
                file.name
            }
            // Example: with empty message text and url "/cache/report.pdf", the "file" part is
            // named "report.pdf".
            val body = MultipartBody.Part.createFormData("file", name, requestFile)
            // The message id and thread id go as separate text parts next to the file part.
            val messageId: RequestBody = message.messageId.toString()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val threadId: RequestBody = chatPreference.privateThreadId
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())

            // Every upload waits a fixed two seconds before its first attempt.
            delay(2000L)

            // The same request parts are reused on each attempt; the file-backed body reads the
            // file again each time it is written. Whatever retry returns becomes the upload
            // result.
            retry(times = 3, block = {
                chatConsultApi.uploadV2(
                    messageId, threadId, body, chatPreference.profileToken,
                    accountsRepository.userId
                )
            }, error = { attempt, exception ->
                errorLogger.logExceptionWithParams(
                    exception, arrayMapOf(
                        "Retry Attempt" to "$attempt"
                    )
                )
            })
        }
    }
}
