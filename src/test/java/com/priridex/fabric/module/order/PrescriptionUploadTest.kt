package com.priridex.fabric.module.order

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.order.flow.OrderAddressListActivity
import com.priridex.fabric.module.order.orderresult.PlaceOrderActivity
import com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadFragment
import com.priridex.fabric.support.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.File
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * Upload a prescription: for a signed-in user the upload screen shows the ways to attach a
 * prescription and the guide the backend sends; a file picked from the gallery (or a photo from the camera)
 * shows attached, goes to the order summary for a chosen address and, once the order is placed, is uploaded to it.
 */
@RunWith(AppTestRunner::class)
class PrescriptionUploadTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val mobile = "+919876543210"
        server.accounts.issueOtp(mobile)
        PreferenceUtils(RuntimeEnvironment.getApplication())
            .set("profile_token", server.accounts.logIn(mobile, server.accounts.lastOtp(mobile), ""))
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    @Test
    fun theUploadScreenOffersTheWaysToAttachAPrescription() {
        val app = RuntimeEnvironment.getApplication()
        val upload = Robolectric.buildActivity(PrescriptionUploadActivity::class.java,
            Intent(app, PrescriptionUploadActivity::class.java)).setup().get()
        val shown = awaitScreen(upload) {
            "Upload a prescription" in it && "Open camera" in it && "Browse files" in it && "My Medvault Prescriptions" in it
        }
        // No order to confirm before its summary.
        assertTrue(shown.toString(), "Confirm order" !in shown)
        // The health records open the record picker.
        tapText(upload, "My Medvault Prescriptions")
        assertEquals(com.priridex.fabric.module.order.phr.client.healthdrive.HealthDrivePickerActivity::class.java.name,
            shadowOf(upload).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun twoFilesPickedTogetherAreBothAttached() {
        val app = RuntimeEnvironment.getApplication()
        val upload = Robolectric.buildActivity(PrescriptionUploadActivity::class.java,
            Intent(app, PrescriptionUploadActivity::class.java)).setup().get()
        awaitScreen(upload) { "Browse files" in it }
        tapText(upload, "Browse files")
        val picker = shadowOf(upload).nextStartedActivityForResult
        val files = (1..2).map { File(upload.cacheDir, "rx-page-$it.png").apply { writeBytes(PNG) } }
        val picked = Intent().apply {
            clipData = android.content.ClipData.newRawUri("", Uri.fromFile(files[0])).apply { addItem(android.content.ClipData.Item(Uri.fromFile(files[1]))) }
        }
        shadowOf(upload).receiveResult(picker.intent, Activity.RESULT_OK, picked)
        val initial = upload.supportFragmentManager.findFragmentByTag("initial_fragment") as PrescriptionUploadFragment
        val attached = awaitValue { initial.dataViewModel.getPrescriptions().takeIf { it.size == 2 } }
            .map { File((it as com.priridex.fabric.module.order.prescription.helper.Prescription.Local).path) }
        // Each page keeps its own file, with its image.
        assertTrue(attached.toString(), attached.distinct().size == 2 && attached.all { it.length() > 0 })
    }

    @Test
    fun aPickedPrescriptionIsAttachedOrderedAndUploaded() {
        signIn(server)
        val app = RuntimeEnvironment.getApplication()
        // The address sync the app runs after login stores the account's addresses.
        OrderService.getAddresses(app)
        runOrderService()
        val upload = Robolectric.buildActivity(PrescriptionUploadActivity::class.java,
            Intent(app, PrescriptionUploadActivity::class.java)).setup().get()
        val initial = attachFromGallery(upload)
        assertTrue(initial.binding.continueBtn.isEnabled)

        // Continue asks for the delivery address; the one chosen opens the order summary.
        initial.binding.continueBtn.performClick()
        val choose = shadowOf(initial.requireActivity()).nextStartedActivityForResult
        assertEquals(OrderAddressListActivity::class.java.name, choose.intent.component!!.className)
        val list = Robolectric.buildActivity(OrderAddressListActivity::class.java, choose.intent).setup().get()
        awaitScreen(list) { it.any { t -> t.startsWith("4th Floor, Prestige Tower") } }
        list.findViewById<View>(com.priridex.order.R.id.btn_confirm).performClick()
        shadowOf(upload).receiveResult(choose.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        val summary = awaitScreen(upload) { "1 attached prescription" in it }
        assertTrue(summary.toString(), "Deliver to OFFICE" in summary)

        // Confirming places the order, then the prescription is uploaded to it.
        val checkout = upload.supportFragmentManager.findFragmentByTag(PrescriptionUploadActivity.CHECKOUT_FRAGMENT) as PrescriptionUploadFragment
        checkout.binding.confirmOrderBtn.performClick()
        val placing = shadowOf(upload).nextStartedActivity
        assertEquals(PlaceOrderActivity::class.java.name, placing.component!!.className)
        Robolectric.buildActivity(PlaceOrderActivity::class.java, placing).setup()
        runOrderService()
        runOrderService()
        // The caller's orders hold the one placed.
        val orders = java.net.URL(server.baseUrl() + "/api/v1/orders").openConnection()
            .apply { setRequestProperty("X-PROFILE-TOKEN", PreferenceUtils(app).getStringPreference("profile_token")) }
            .getInputStream().reader().readText()
        val uuid = Regex("\"order_uuid\":\"(ord-\\d+)\"").find(orders)!!.groupValues[1]
        val tracking = java.net.URL(server.baseUrl() + "/api/v1/consumers/orders/" + uuid).readText()
        // The server stored the uploaded file and the order lists it as its prescription.
        assertTrue(tracking, "\"is_prescription_upload_order\":true" in tracking
            && Regex("\"prescriptions\":\\[\\{\"id\":9001,\"image\":\"[^\"]+\\.png\"").containsMatchIn(tracking))
    }

    @Test
    fun leavingWithAnAttachedPrescriptionAsksFirstAndARemovedOneLeavesNothingToContinue() {
        val app = RuntimeEnvironment.getApplication()
        val upload = Robolectric.buildActivity(PrescriptionUploadActivity::class.java,
            Intent(app, PrescriptionUploadActivity::class.java)).setup().get()
        val initial = attachFromGallery(upload)
        upload.onBackPressed()
        val ask = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(ask.isShowing && !upload.isFinishing)
        assertTrue("1 prescription uploaded" in com.priridex.fabric.texts(ask.window!!.decorView))
        ask.dismiss()

        // Scrolled to and tapped, the prescription shows large (the tap read the add tile's place and crashed);
        // removed, it leaves the preview; continue is off and back leaves at once.
        val preview = initial.requireView().findViewById<RecyclerView>(com.priridex.order.R.id.prescription_rv)
        preview.scrollToPosition(1)
        val row = awaitValue { preview.findViewHolderForAdapterPosition(1) }.itemView
        row.performClick()
        assertTrue(initial.requireView().findViewById<android.widget.ImageView>(com.priridex.order.R.id.prescription_preview).drawable != null)
        row.findViewById<View>(com.priridex.order.R.id.remove_button).performClick()
        awaitValue { preview.takeIf { it.adapter?.itemCount == 1 } }
        assertTrue(!initial.binding.continueBtn.isEnabled)
        upload.onBackPressed()
        assertTrue(upload.isFinishing)
    }

    @Test
    fun aPhotoFromTheCameraIsAttached() {
        val app = RuntimeEnvironment.getApplication()
        val upload = Robolectric.buildActivity(PrescriptionUploadActivity::class.java,
            Intent(app, PrescriptionUploadActivity::class.java)).setup().get()
        awaitScreen(upload) { "Open camera" in it }
        tapText(upload, "Open camera")
        // The system asks for the camera; the user allows it, and the app opens its camera screen.
        val camera = android.Manifest.permission.CAMERA
        assertEquals(camera, shadowOf(upload).lastRequestedPermission.requestedPermissions.single())
        shadowOf(app).grantPermissions(camera)
        upload.onRequestPermissionsResult(0, arrayOf(camera), intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        val shot = shadowOf(upload).nextStartedActivityForResult
        assertEquals(com.priridex.fabric.phr.selfupload.camera.CameraActivity::class.java.name, shot.intent.component!!.className)
        // The camera is a device: it answers as the app's camera screen does, with the saved photo's file uri.
        val photo = File(upload.cacheDir, "camera-shot.png").apply { writeBytes(PNG) }
        shadowOf(upload).receiveResult(shot.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val initial = upload.supportFragmentManager.findFragmentByTag("initial_fragment") as PrescriptionUploadFragment
        awaitValue { initial.requireView().findViewById<RecyclerView>(com.priridex.order.R.id.prescription_rv)?.takeIf { it.adapter?.itemCount == 2 } }
        assertTrue(initial.binding.continueBtn.isEnabled)
    }

    /** Browse files on the upload screen; the gallery hands back the chosen file's uri, shown attached. */
    private fun attachFromGallery(upload: PrescriptionUploadActivity): PrescriptionUploadFragment {
        awaitScreen(upload) { "Browse files" in it }
        tapText(upload, "Browse files")
        val picker = shadowOf(upload).nextStartedActivityForResult
        val picked = File(upload.cacheDir, "rx-photo.png").apply { writeBytes(PNG) }
        shadowOf(upload).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val initial = upload.supportFragmentManager.findFragmentByTag("initial_fragment") as PrescriptionUploadFragment
        // The preview lists the add tile and the one prescription.
        awaitValue { initial.requireView().findViewById<RecyclerView>(com.priridex.order.R.id.prescription_rv)?.takeIf { it.adapter?.itemCount == 2 } }
        return initial
    }

    private companion object {
        /** A 1x1 PNG, as a gallery's photo would be. */
        val PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
    }
}
