/*
 * Holds which camera lens is chosen and whether the lens-switch control is enabled, and exposes
 * both as read-only LiveData. It starts on the back lens with switching off.
 * updateCameraSwitchButton sets the switch state from a camera provider, and switchLens flips the
 * lens before asking the CameraListener to start the camera.
 */
package com.salesforce.android.smi.ui.internal.camera

import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

internal class CameraViewModel : ViewModel() {
    private val _lensFacing = MutableLiveData(CameraSelector.LENS_FACING_BACK)
    val lensFacing: LiveData<Int> = _lensFacing

    private val _isSwitchEnabled = MutableLiveData(false)
    val isSwitchEnabled: LiveData<Boolean> = _isSwitchEnabled

    private fun hasBackCamera(cameraProvider: ProcessCameraProvider?): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    private fun hasFrontCamera(cameraProvider: ProcessCameraProvider?): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    fun switchLens(cameraListener: CameraListener) {
        // A lens that is not back, including a null value, becomes back. So back goes to front and
        // front goes to back.
        if (lensFacing.value != CameraSelector.LENS_FACING_BACK) {
            _lensFacing.value = CameraSelector.LENS_FACING_BACK
        } else {
            _lensFacing.value = CameraSelector.LENS_FACING_FRONT
        }
        cameraListener.startCamera()
    }

    fun updateCameraSwitchButton(cameraProvider: ProcessCameraProvider?) {
        try {
            // Switching is enabled only when both lenses exist. A null provider makes both checks
            // false, so the switch stays off.
            _isSwitchEnabled.value = hasBackCamera(cameraProvider) && hasFrontCamera(cameraProvider)
        } catch (exception: CameraInfoUnavailableException) {
            _isSwitchEnabled.value = false
        }
    }
}
