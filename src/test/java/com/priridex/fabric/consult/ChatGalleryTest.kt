/*
 * Drives the chat's and the practice's photo galleries through Robolectric against a stub server
 * that holds a signed-in user, made fresh by setUp for each test. One test opens a chat from a
 * deep link, has the server's doctor send an image, taps it into the chat gallery and checks the
 * DownloadManager request built from the server's file id. The other tests build a gallery
 * straight from an intent. They check how many pages the pager holds and which photo it shows
 * after a removal, whether the download-complete receiver is registered once and dropped on
 * destroy, and the toast shown when storage is missing.
 */
package com.priridex.fabric.consult

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.R
import com.priridex.fabric.awaitUntil
import com.priridex.fabric.consult.connect.ChatDetailLauncherActivity
import com.priridex.fabric.consult.connect.sendbird.SendbirdActivity
import com.priridex.fabric.consult.connect.sendbird.SendbirdGalleryActivity
import com.priridex.fabric.core.model.PracticePhoto
import com.priridex.fabric.gallery.GalleryActivity
import com.priridex.fabric.gallery.ImageViewerFragment
import com.priridex.fabric.gallery.PhotoViewPager
import com.priridex.feature.chats.sendbird.data.message.ImageMessage
import com.sendbird.android.SendBird
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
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
        // The chat opened by a test connects the chat client, so it is disconnected before the
        // stub server it talks to is stopped.
        SendBird.disconnect(null)
        ConsultScreens.stop(server)
    }

    @Test
    fun theDoctorsPhotoOpensInTheGalleryAndDownloads() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("priridex://consumer/consult/chats?chat_id=7001&transaction_id=9001"))
            .setClass(app, ChatDetailLauncherActivity::class.java)
        val launcher = Robolectric.buildActivity(ChatDetailLauncherActivity::class.java, link).setup().get()
        // Robolectric does not start the next activity itself, so once the launcher finishes, the
        // chat screen is built from the intent it started.
        ConsultScreens.await("the chat opens") { launcher.isFinishing }
        val chat = Robolectric.buildActivity(SendbirdActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        ConsultScreens.shown(chat.window.decorView, "Hello Asha, I am Dr. Meera. How can I help you today?")

        // The returned map holds the file_id that the download URL and title are checked against
        // below.
        val file = server.chat.memberSendsFile("sendbird_group_channel_7001", "doctor_501", "image",
            "The rash in the photo is eczema", "rash-closeup.jpg", 48213)
        val caption = ConsultScreens.shown(chat.window.decorView, "The rash in the photo is eczema")
        // The tappable area sits beside the caption in the same message row, so it is found
        // through the caption's parent.
        ConsultScreens.tap((caption.parent as View).findViewById(R.id.click_layout))
        val opened = shadowOf(chat).nextStartedActivity
        assertEquals(SendbirdGalleryActivity::class.java.name, opened.component!!.className)

        val gallery = Robolectric.buildActivity(SendbirdGalleryActivity::class.java, opened).setup().get()
        // One image message gives the pager exactly one page.
        assertEquals(1, gallery.findViewById<PhotoViewPager>(R.id.pic_pager).adapter!!.count)
        // The permission is granted before the download action, so the request reaches
        // DownloadManager.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        gallery.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
            .performIdentifierAction(R.id.action_consult_download, 0)
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        // The URL and the title both embed the file id; for an id X the title is
        // Priridex-Image-X.jpg.
        assertEquals("https://consult.example/api/conversations/images/${file["file_id"]}", request.uri.toString())
        assertEquals("Priridex-Image-${file["file_id"]}.jpg", request.title)
    }

    /** The photo gallery (shared pager with the chat's) leaves a logo out of its pages, and after a removal shows the next photo. */
    @Test
    fun theGalleryShowsThePhotosWithoutTheLogoAndTheNextOneAfterARemoval() {
        // Four photos, of which only the first is a logo, so the pager should hold three pages and
        // open on a.jpg.
        val photos = listOf("logo.png" to true, "a.jpg" to false, "b.jpg" to false, "c.jpg" to false)
            .map { (url, logo) -> PracticePhoto().apply { this.url = url; this.logo = logo } }
        val intent = Intent(app, GalleryActivity::class.java)
            .putParcelableArrayListExtra("gallery_pics_list", ArrayList(photos)).putExtra("remove_mode", true)
        com.priridex.fabric.FabricApplication.getInstance().getPracticeLoader() // as the screens that open the gallery set it up
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
        val pager = gallery.findViewById<PhotoViewPager>(R.id.clinic_pic_pager)
        fun shownUrl(): String {
            // Page fragments may sit in the activity's fragment manager or in a child manager, so
            // both levels are searched. Detached fragments are skipped because they are no longer
            // on screen, leaving the one at the pager's current position.
            val fragments = gallery.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            return fragments.filterIsInstance<ImageViewerFragment>()
                .single { !it.isDetached && it.requireArguments().getInt("arg-position") == pager.currentItem }.imageUrl
        }
        assertEquals(3, pager.adapter!!.count)
        assertEquals("a.jpg", shownUrl())

        gallery.findViewById<View>(R.id.remove_btn).performClick()
        // Idling the main looper runs the posted work that follows the removal before the checks.
        // Three pages become two, and b.jpg moves into the removed a.jpg's place.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(2, pager.adapter!!.count)
        assertEquals("b.jpg", shownUrl())
    }

    /** Downloads from the gallery are watched for by one receiver, which goes with the gallery. */
    @Test
    fun theGalleryWatchesItsDownloadsOnceAndStopsWhenItCloses() {
        fun watchers() = shadowOf(app).getReceiversForIntent(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).size
        // Receivers registered elsewhere are counted first, so the checks measure only the
        // gallery's own.
        val others = watchers()
        val photo = ImageMessage.getImageMessage().apply { sortedMetaArray = mapOf("file_uuid" to listOf("photo-1")) }
        val gallery = Robolectric.buildActivity(SendbirdGalleryActivity::class.java,
            Intent(app, SendbirdGalleryActivity::class.java).putExtra("message", photo)).setup()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val menu = gallery.get().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
        // Two downloads give two requests but only one added receiver, so the count is others plus
        // one.
        repeat(2) { menu.performIdentifierAction(R.id.action_consult_download, 0) }
        assertEquals(2, shadowOf(app.getSystemService(DownloadManager::class.java)).requestCount)
        assertEquals(others + 1, watchers())

        // Destroying the activity unregisters its receiver, bringing the count back to others.
        gallery.destroy()
        assertEquals(others, watchers())
    }

    /** Sharing a photo not downloaded yet with no public Downloads folder tells the user so (its toast crashed off the main thread). */
    @Test
    fun sharingAPhotoWithNoStorageTellsTheUser() {
        val photo = ImageMessage.getImageMessage().apply { sortedMetaArray = mapOf("file_uuid" to listOf("photo-1")) }
        val gallery = Robolectric.buildActivity(SendbirdGalleryActivity::class.java,
            Intent(app, SendbirdGalleryActivity::class.java).putExtra("message", photo)).setup().get()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // MEDIA_UNKNOWN reports external storage as unavailable, so there is no public Downloads
        // folder to save into.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNKNOWN)
        gallery.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
            .performIdentifierAction(R.id.action_consult_share, 0)
        // The toast is waited for rather than read at once, since it may not appear right after
        // the share action returns.
        awaitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Please insert an SD card to download file", ShadowToast.getTextOfLatestToast())
    }
}
