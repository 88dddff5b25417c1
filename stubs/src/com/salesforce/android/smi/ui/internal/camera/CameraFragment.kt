// Stand-in for the Salesforce Messaging In-App SDK's UI (com.salesforce.android.smi.ui), which no
// Maven registry serves: the camera sheet the tree's SmiCameraFragmentBinding, CameraViewModel and
// CameraDialogShowListener are written for. It previews and takes a photo with CameraX and hands it
// to the conversation as an attachment.
package com.salesforce.android.smi.ui.internal.camera

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.salesforce.android.smi.common.internal.util.FileUtil
import com.salesforce.android.smi.ui.databinding.SmiCameraFragmentBinding
import com.salesforce.android.smi.ui.internal.common.CommonViewModel
import java.io.File

/** What the camera sheet's buttons do. */
internal interface CameraListener {
    fun startCamera()
    fun capturePhoto()
    fun dismissCamera()
}

internal class CameraFragment : BottomSheetDialogFragment(), CameraListener {

    var bottomSheetDialog: BottomSheetDialog? = null
    lateinit var viewDataBinding: SmiCameraFragmentBinding

    private val viewModel: CameraViewModel by viewModels()
    private val commonViewModel: CommonViewModel by activityViewModels()
    private var imageCapture: ImageCapture? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also {
            it.setOnShowListener(CameraDialogShowListener(this))
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = SmiCameraFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CameraFragment.viewModel
            commonViewModel = this@CameraFragment.commonViewModel
            cameraListener = this@CameraFragment
        }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startCamera()
    }

    override fun startCamera() {
        val future = ProcessCameraProvider.getInstance(requireContext())
        future.addListener({
            val provider = runCatching { future.get() }.getOrNull() ?: return@addListener
            viewModel.updateCameraSwitchButton(provider)
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(viewDataBinding.viewFinder.surfaceProvider) }
            val capture = ImageCapture.Builder().build().also { imageCapture = it }
            val selector = CameraSelector.Builder().requireLensFacing(viewModel.lensFacing.value ?: CameraSelector.LENS_FACING_BACK).build()
            runCatching {
                provider.unbindAll()
                provider.bindToLifecycle(viewLifecycleOwner, selector, preview, capture)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    override fun capturePhoto() {
        val capture = imageCapture ?: return
        val file = File(FileUtil.createDirectory(requireContext()), "photo_${System.currentTimeMillis()}.jpg")
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    commonViewModel.attachPhoto(file)
                    dismissCamera()
                }

                override fun onError(exception: ImageCaptureException) = dismissCamera()
            },
        )
    }

    override fun dismissCamera() = dismissAllowingStateLoss()
}
