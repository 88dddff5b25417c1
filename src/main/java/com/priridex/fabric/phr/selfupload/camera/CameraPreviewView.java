package com.priridex.fabric.phr.selfupload.camera;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.Size;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.fragment.app.FragmentActivity;

import com.priridex.fabric.core.utils.LogUtils;

import java.util.List;

/**
 * This class represents the {@link SurfaceView} on which the
 * camera preview will be shown to the user.
 * This class makes use of the {@link SurfaceHolder.Callback}
 * interface to receive callbacks about the lifecycle of
 * the {@link Surface}.
 *
 */
public final class CameraPreviewView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * The underlying camera used for driving the preview
     */
    public Camera camera;

    /**
     * The callback to be called when preview is triggered
     * to be focused.
     */
    public final focusCallbacks focusListener;

    /**
     * The list of supported preview sizes of the camera.
     */
    public List<Size> previewSizes;

    /**
     * The list of supported flash modes of the camera.
     */
    public List<String> flashModes;

    /**
     * The preview size which will be used for camera by the client.
     */
    public Size previewSize;

    /**
     * Indicates whether the view is in process of focusing.
     * Note it's not accessed thread safely.
     * */
    
    public boolean focusing = false;

    /**
     * Indicates whether the capture is enabled or not.
     */
    public boolean captureEnabled = true;

    /**
     * The surface holder through which callbacks will
     * be received about updates to surface.
     */
    public final SurfaceHolder surfaceHolder;

    /**
     * The current display orientation in degrees.
     */
    public int displayOrientation;

    /**
     * @param context         The activity whose window we'll be using
     * @param camera          The opened camera
     * @param focusingHandler The handler to be invoked when auto focus requested
     *                        to happen.
     */
    public CameraPreviewView(final FragmentActivity context,
                             final Camera camera,
                             final focusCallbacks focusingHandler) {
        super(context);
        try {
            this.camera = camera;
            // Sizes and flash modes are cached once for onMeasure and applyFlashMode. A failure
            // anywhere in this block is logged and leaves the camera's default parameters.
            previewSizes = this.camera.getParameters().getSupportedPreviewSizes();
            flashModes = this.camera.getParameters().getSupportedFlashModes();

            Camera.Parameters parameters = this.camera.getParameters();

            // always set autoflash so that when user toggles it we can indicate what's the current
            // flahs state and what will user's action do.
            if (flashModes != null && flashModes.contains(Parameters.FLASH_MODE_AUTO)) {
                parameters.setFlashMode(Parameters.FLASH_MODE_AUTO);
            }

            // choose the desired camera id
            int cameraId = -1;
            // Stays -1 when no back-facing camera is listed.
            int numberOfCameras = Camera.getNumberOfCameras();

            // choose a facing [for now we'll choose FACING_BACK always]
            for (int i = 0; i < numberOfCameras; i++) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(i, info);
                if (info.facing == CameraInfo.CAMERA_FACING_BACK) {
                    cameraId = i;
                    break;
                }
            }

            // apply the display orientation for the chosen camera
            this.camera.setDisplayOrientation(calculateCameraPreviewOrientation(cameraId, context));

            // setting orientation & parameter
            parameters.setRotation(displayOrientation);
            // Uses displayOrientation, which calculateCameraPreviewOrientation sets as a side
            // effect, so that call must come first.
            parameters.setPictureFormat(ImageFormat.JPEG);
            this.camera.setParameters(parameters);
            // Makes onMeasure run again now that previewSizes is known.
            requestLayout();
        } catch (Exception e) {
            LogUtils.logException(e);
        }

        // Install a SurfaceHolder.Callback so we get notified when the
        // underlying surface is created and destroyed.
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);

        surfaceHolder.setKeepScreenOn(true);
        // Ignored on newer platform versions, where the surface type is set automatically.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        focusListener = focusingHandler;
    }

    /**
     * Computes the display orientation for rotating the camera preview.
     *
     * @param cameraId The camera id
     * @param activity The hosting activity
     * @return The display orientation in degrees
     */
    private int calculateCameraPreviewOrientation(int cameraId, Activity activity) {

        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        final int degrees;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }

        if (info.facing == CameraInfo.CAMERA_FACING_FRONT) {
            // The front camera mirrors, so the angle is negated. For example, orientation 270 with
            // rotation 0 gives (360 - 270) % 360 = 90.
            displayOrientation = (360 - ((info.orientation + degrees) % 360)) % 360;
        } else {  // back-facing
            // Back camera example: orientation 90 with rotation 90 gives (90 - 90 + 360) % 360 =
            // 0. The +360 keeps the result non-negative.
            displayOrientation = (info.orientation - degrees + 360) % 360;
        }
        return displayOrientation;
    }

    /**
     * Applies the given flash mode to the camera, falling back to off
     * when the camera doesn't support auto flash.
     */
    public void applyFlashMode(CameraPreviewFragment.FlashEnum flashMode) {

        try {
            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                String mode;
                // AUTOMATIC falls back to off when auto flash is not listed or flashModes is null.
                if (CameraPreviewFragment.FlashEnum.AUTOMATIC == flashMode) {
                    mode = Parameters.FLASH_MODE_AUTO;
                    if (flashModes != null && flashModes.contains(Parameters.FLASH_MODE_AUTO)) {
                        mode = Parameters.FLASH_MODE_AUTO;
                    } else {
                        mode = Parameters.FLASH_MODE_OFF;
                    }
                } else if (CameraPreviewFragment.FlashEnum.ON == flashMode) {
                    mode = Parameters.FLASH_MODE_OFF;
                    if (flashModes != null && flashModes.contains(Parameters.FLASH_MODE_ON)) {
                        mode = Parameters.FLASH_MODE_ON;
                    } else {
                        mode = Parameters.FLASH_MODE_OFF;
                    }
                } else {
                    mode = Parameters.FLASH_MODE_OFF;
                }
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // We want the surface view to occupy the layout.
        final int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        final int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);

        if (previewSizes != null) {

            // Camera sizes are landscape while the view is upright. So a size's width/height is
            // compared with view height/width, and a size's height with view width.
            final double targetRatio = (double) height / width;
            Size optimalSize = null;

            if (previewSizes != null) {

                double minDiff = Double.MAX_VALUE;
                for (Size element : previewSizes) {
                    double ratio = (double) element.width / element.height;
                    // A size is skipped only when its ratio is off by more than 0.1 and its height
                    // is more than 100 px from the view width. For example, view 1080x1920 and
                    // size 1920x1080 give ratio 1.778 both ways, so it is kept.
                    if (Math.abs(ratio - targetRatio) > 0.1 && Math.abs(element.height - width) > 100.0) {
                        continue;
                    }
                    if (Math.abs(width - element.height) < minDiff) {

                        // Among kept sizes, the largest height not above the view width wins.
                        if (width >= element.height) {
                            optimalSize = element;
                            minDiff = Math.abs(element.height - width);
                        }
                    }
                }

                // Fallback without the ratio filter. previewSize stays null if every height
                // exceeds the view width, and then surfaceChanged keeps the camera's size.
                if (optimalSize == null) {
                    minDiff = Double.MAX_VALUE;
                    for (Size element : previewSizes) {

                        if (Math.abs(width - element.height) < minDiff) {
                            if (width >= element.height) {
                                optimalSize = element;
                                minDiff = Math.abs(element.height - width);
                            }
                        }
                    }
                }
            }
            previewSize = optimalSize;
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Starts a manual autofocus when the user lifts a finger from the preview.
     */
    @Override
    public final boolean onTouchEvent(final MotionEvent event) {

        // Focus starts on finger lift. Returning true for every event keeps the gesture coming
        // through to ACTION_UP.
        if (event.getAction() == MotionEvent.ACTION_UP) {

            // can be in process of focusing
            // and the user just keeps on touching
            // upon the screen
            if (focusing || !captureEnabled) {
                // Do nothing, let autofocus complete and capture.
            } else {

                focusing = true;
                if (camera != null) {
                    try {
                        // Tap-to-focus runs only when both auto and continuous-picture modes are
                        // supported. The mode stays AUTO until surfaceChanged sets continuous
                        // picture again.
                        List<String> supportedFocusModes = camera.getParameters().getSupportedFocusModes();
                        if (supportedFocusModes != null &&
                                supportedFocusModes.contains(Parameters.FOCUS_MODE_AUTO) &&
                                supportedFocusModes.contains(Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {

                            focusing = true;
                            Camera.Parameters parameters = camera.getParameters();
                            parameters.setFocusMode(Parameters.FOCUS_MODE_AUTO);
                            camera.setParameters(parameters);

                            if (focusListener != null) {
                                focusListener.onAutoFocusRquested();
                            }
                            camera.autoFocus(new AutoFocusResultCallback(this));
                        }
                    } catch (Exception e) {
                        LogUtils.logException(e);
                    }
                }
            }
        }

        return true;
    }

    /**
     * Called back when camera sizes and/or surface changes.
     */
    @Override
    public void surfaceChanged(final SurfaceHolder holder, int format, int width, int height) {

        // If your preview can change or rotate, take care of those events here.
        if (surfaceHolder.getSurface() == null) {
            // preview surface does not exist
            return;
        }

        try {

            // The picture size is set to the preview size, so saved pictures have the preview's
            // dimensions.
            camera.stopPreview();
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFocusMode(Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            if (previewSize != null) {
                parameters.setPreviewSize(previewSize.width, previewSize.height);
                parameters.setPictureSize(previewSize.width, previewSize.height);
            }
            camera.setParameters(parameters);

            // start preview with new settings
            camera.startPreview();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * called back when surface is created.
     */
    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        // The Surface has been created, now tell the camera where to draw the preview.
        try {
            // Preview also restarts in surfaceChanged after the parameters are reapplied.
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    @Override
    public void surfaceDestroyed(final SurfaceHolder holder) {

        // camera is null once the fragment has released it; then there is nothing to stop.
        if (camera != null) {
            // After this, the client of this view would release the camera.
            camera.stopPreview();
        }
    }

    /**
     * This interface provides a callback for notifying hosting classes
     * about autofocus results.
     */
    public interface focusCallbacks {

        /**
         * Called back with the result of the autofocus operation.
         *
         * @param result The result of autofocus operation.
         */
        void onAutoFocusResult(boolean result);

        /**
         * Called back when auto focus is about
         * to start.
         */
        void onAutoFocusRquested();
    }
}
