package com.priridex.fabric.consult

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.view.View
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.R
import com.priridex.fabric.consult.connect.ChatDetailLauncherActivity
import com.priridex.fabric.consult.connect.sendbird.SendbirdActivity
import com.priridex.fabric.consult.connect.sendbird.SendbirdGalleryActivity
import com.priridex.fabric.gallery.PhotoViewPager
import com.sendbird.android.SendBird
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Chat with a doctor: the doctor's photo opens in the chat's gallery, which downloads it. */
@RunWith(AppTestRunner::class)
class ChatGalleryTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = ConsultScreens.serverWithUser()
    }

    @After
    fun tearDown() {
        SendBird.disconnect(null)
        ConsultScreens.stop(server)
    }

    @Test
    fun theDoctorsPhotoOpensInTheGalleryAndDownloads() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("priridex://consumer/consult/chats?chat_id=7001&transaction_id=9001"))
            .setClass(app, ChatDetailLauncherActivity::class.java)
        val launcher = Robolectric.buildActivity(ChatDetailLauncherActivity::class.java, link).setup().get()
        ConsultScreens.await("the chat opens") { launcher.isFinishing }
        val chat = Robolectric.buildActivity(SendbirdActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        ConsultScreens.shown(chat.window.decorView, "Hello Asha, I am Dr. Meera. How can I help you today?")

        val file = server.chat.memberSendsFile("sendbird_group_channel_7001", "doctor_501", "image",
            "The rash in the photo is eczema", "rash-closeup.jpg", 48213)
        val caption = ConsultScreens.shown(chat.window.decorView, "The rash in the photo is eczema")
        ConsultScreens.tap((caption.parent as View).findViewById(R.id.click_layout))
        val opened = shadowOf(chat).nextStartedActivity
        assertEquals(SendbirdGalleryActivity::class.java.name, opened.component!!.className)

        val gallery = Robolectric.buildActivity(SendbirdGalleryActivity::class.java, opened).setup().get()
        assertEquals(1, gallery.findViewById<PhotoViewPager>(R.id.pic_pager).adapter!!.count)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        gallery.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
            .performIdentifierAction(R.id.action_consult_download, 0)
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals("https://consult.example/api/conversations/images/${file["file_id"]}", request.uri.toString())
        assertEquals("Priridex-Image-${file["file_id"]}.jpg", request.title)
    }
}
