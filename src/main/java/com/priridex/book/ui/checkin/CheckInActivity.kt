/*
 * Runs a QR check-in screen whose layout is bound to CheckInViewModel, with scanning handled by
 * QrViewDelegate. onCreate copies a CheckInContext from the launching intent into the view model,
 * wires the scan and flash buttons to the delegate, and observes two view-model events. A
 * showCheckInSheet event opens CheckInBottomSheet. A checkInError pair closes any visible sheet,
 * pauses scanning and shows a dialog, and confirming that dialog resumes the scanner.
 */
package com.priridex.book.ui.checkin

import android.Manifest
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zenvania.droid.plus.view.home.CountClickListener
import com.priridex.book.R
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tg.ViewModelFactory
import xe.ActivityCheckInBinding

@AndroidEntryPoint
class CheckInActivity : Hilt_CheckInActivity(),
  ConfirmationDialogFragment.Listener {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  @Inject
  lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

  private lateinit var checkInViewModel: CheckInViewModel
  private lateinit var binding: ActivityCheckInBinding
  private lateinit var qrViewDelegate: QrViewDelegate
  /**
   * Holds at most one sheet, and is null before the first sheet and after an error dialog clears
   * it.
   */
  private var bottomSheet: CheckInBottomSheet? = null

  private fun showBottomSheet() {
    // Dismisses any earlier sheet first, so repeated showCheckInSheet events leave only one on
    // screen.
    bottomSheet?.dismiss()

    val fm = this.supportFragmentManager
    bottomSheet = CheckInBottomSheet().also {
      it.show(fm, "TAG_BOTTOM_SHEET")
    }
  }

  private fun showConfirmationDialog(title: String, message: String) {
    if (bottomSheet?.isVisible == true) {
      bottomSheet?.dismiss()
      bottomSheet = null
    }

    // Scanning stays paused while the error is shown and is resumed in onConfirmed.
    qrViewDelegate.pauseScanning()

    val okText = resources.getString(R.string.string_ok)

    ConfirmationDialogFragment().apply {
      this.buttonText = okText
      this.cancelText = null
      this.message = message
      this.neutralText = null
      this.title = title
      this.listener = this@CheckInActivity
      this.iconRes = null
    }.run {
      isCancelable = true
      show(this@CheckInActivity.supportFragmentManager, "TAG_DIALOG")
    }
  }

  override fun onConfirmed(
    requestCode: Int,
    fragment: ConfirmationDialogFragment?
  ) {
    qrViewDelegate.scanner.resume()
    fragment?.dismiss()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_check_in)
    checkInViewModel = ViewModelProvider(
      this,
      viewModelFactory
    ).get(CheckInViewModel::class.java)
    binding.setViewModel(checkInViewModel)

    binding.toolbar.apply {
      navigationIcon = ResourcesCompat.getDrawable(
        resources,
        R.drawable.ic_back_system_white,
        null
      )
      title = getString(R.string.title_check_in)
      setNavigationOnClickListener(CountClickListener(this@CheckInActivity))
    }

    val context = intent?.extras?.getParcelable<CheckInContext>("extra_check_in_context")

    // When the extra is missing, the view model's current context is left unchanged.
    context?.let {
      checkInViewModel.checkInContext.value = context
    }

    binding.scanButton.setOnClickListener {
      qrViewDelegate.startScanning()
    }

    binding.flashButton.setOnClickListener {
      qrViewDelegate.scanner.toggleFlash()
    }

    checkInViewModel.showCheckInSheet.observe(this) {
      showBottomSheet()
    }

    checkInViewModel.checkInError.observe(this) { (title, message) ->
      showConfirmationDialog(title, message)
    }

    // Assigned last, yet the click and observer callbacks above run only after onCreate returns,
    // since LiveData delivers to observers once the activity is started.
    qrViewDelegate = QrViewDelegate(this, checkInViewModel, firebaseAnalyticsManager)
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Handles only request 111 with a non-empty result. It then checks camera permission directly
    // rather than reading grantResults, and shows the denied state if the permission is absent.
    if (requestCode == 111 &&
      grantResults.isNotEmpty()
    ) {
      if (!qrViewDelegate.permissionHelper.hasPermission(Manifest.permission.CAMERA)) {
        qrViewDelegate.showPermissionDenied()
      }
    }
  }

  companion object {
    const val NO_CODE = 0
  }
}
