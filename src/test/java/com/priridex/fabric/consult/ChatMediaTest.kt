package com.priridex.fabric.consult

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.R
import com.priridex.fabric.awaitUntil
import com.priridex.fabric.common.picker.CaptionActivity
import com.priridex.fabric.common.picker.FilePicker
import com.priridex.fabric.common.picker.PickerActivity
import com.priridex.fabric.consult.connect.ChatDetailLauncherActivity
import com.priridex.fabric.consult.connect.sendbird.SendbirdActivity
import com.sendbird.android.SendBird
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import stubserver.StubServer

/** Chat with a doctor: a file picked in the chat is sent as an image or PDF message and uploaded to it. */
@RunWith(AppTestRunner::class)
class ChatMediaTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = ConsultScreens.serverWithUser()
        // The file picker is one per process, holding the application it was made with; each test is a fresh launch.
        ReflectionHelpers.setStaticField(FilePicker::class.java, "instance", null)
    }

    @After
    fun tearDown() {
        SendBird.disconnect(null)
        ConsultScreens.stop(server)
    }

    private fun openChat(): SendbirdActivity {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("priridex://consumer/consult/chats?chat_id=7001&transaction_id=9001"))
            .setClass(app, ChatDetailLauncherActivity::class.java)
        val launcher = Robolectric.buildActivity(ChatDetailLauncherActivity::class.java, link).setup().get()
        ConsultScreens.await("the chat opens") { launcher.isFinishing }
        val chat = Robolectric.buildActivity(SendbirdActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        ConsultScreens.shown(chat.window.decorView, "Hello Asha, I am Dr. Meera. How can I help you today?")
        return chat
    }

    /** Taps attach in the chat and picks the source from the picker's sheet. */
    private fun pickFrom(chat: SendbirdActivity, source: String): PickerActivity {
        ConsultScreens.tap(chat.findViewById(R.id.attach_button))
        val picker = Robolectric.buildActivity(PickerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val sheet: Dialog = ShadowDialog.getLatestDialog()
        ConsultScreens.tap(ConsultScreens.shown(sheet.window!!.decorView, source))
        return picker
    }

    @Test
    fun aPhotoFromTheGalleryIsSentAndUploadedToItsMessage() {
        val chat = openChat()
        val picker = pickFrom(chat, app.getString(R.string.choose_gallery))
        val photo = File(app.cacheDir, "rash.jpg").apply { writeText("a photo of the rash on my arm") }
        val gallery = shadowOf(picker).nextStartedActivityForResult
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        // The caption screen shows the photo; Next hands it back to the picker, which gives it to the chat.
        val captionRequest = shadowOf(picker).nextStartedActivityForResult
        val caption = Robolectric.buildActivity(CaptionActivity::class.java, captionRequest.intent).setup().get()
        ConsultScreens.tap(caption.findViewById(R.id.fab_btn_next))
        shadowOf(picker).receiveResult(captionRequest.intent, shadowOf(caption).resultCode, shadowOf(caption).resultIntent)

        // The chat sends it after a short pause (the app's delay), then uploads the file to the sent message.
        awaitUntil({ ConsultScreens.texts(chat.window.decorView) }) {
            app.getString(R.string.sent) in ConsultScreens.texts(chat.window.decorView) && server.chat.uploadedFiles().isNotEmpty()
        }
        val file = server.chat.uploadedFiles().single()
        assertEquals(listOf("rash.jpg", photo.length().toInt(), "image", "7001"),
            listOf(file["name"], file["size"], file["type"], file["private_thread_id"]))
    }

    @Test
    fun aPdfFromTheFilesIsSentUnderItsReportNameAndUploaded() {
        val chat = openChat()
        val picker = pickFrom(chat, app.getString(R.string.upload_pdf))
        val report = File(app.cacheDir, "blood-test.pdf").apply { writeText("%PDF-1.4 haemoglobin 13.2 g/dL") }
        val files = shadowOf(picker).nextStartedActivityForResult
        // The files app hands back a document the app reads through a content provider.
        shadowOf(picker).receiveResult(files.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(app, "com.priridex.fabric.provider", report)))

        // The chat names the report by the time it is sent and uploads the picker's copy under that name.
        awaitUntil({ ConsultScreens.texts(chat.window.decorView) }) {
            app.getString(R.string.sent) in ConsultScreens.texts(chat.window.decorView) && server.chat.uploadedFiles().isNotEmpty()
        }
        val file = server.chat.uploadedFiles().single()
        val name = file["name"] as String
        assertTrue(name, name.matches(Regex("Report-\\d{8}-\\d{6}\\.pdf")))
        assertEquals(listOf(report.length().toInt(), "pdf"), listOf(file["size"], file["type"]))
        ConsultScreens.shown(chat.window.decorView, name)
    }
}
