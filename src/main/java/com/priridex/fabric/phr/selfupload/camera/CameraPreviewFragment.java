package com.priridex.fabric.phr.selfupload.camera;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Camera.ErrorCallback;
import android.hardware.Camera.PictureCallback;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment.OnDialogActionButtonClickListener;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.phr.selfupload.camera.CameraPreviewView.focusCallbacks;
import com.priridex.phr.misc.PhrUtils;
import com.priridex.phr.selfupload.misc.FocusIndicator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Hosts the camera preview, the flash toggle and the capture button, and returns the saved picture
 * file to the activity. The camera is opened in onResume and released in onPause.
 */
public class CameraPreviewFragment extends Fragment implements OnClickListener, focusCallbacks, ErrorCallback {

    public static final String TAG = "CameraPreviewFragment";

    /**
     * The camera instance that will be used for preview and
     * taking pictures.
     */
    public Camera camera;

    /**
     * The root view
     */
    public View rootView;

    /**
     * Flash mode container
     */
    public View flashContainer;

    /**
     * The Capture button
     */
    public ImageButton captureButton;

    /**
     * The Flash button
     */
    public ImageButton flashButton;

    /**
     * The preview view on which camera preview will be shown
     */
    public CameraPreviewView previewView;

    /**
     * The flash mode in use
     */
    public FlashEnum flashMode;

    /**
     * shared preference used to save flash mode in use
     */
    public SharedPreferences preferences;

    /**
     * Focus Indicator to be displayed when user taps to focus
     */
    public FocusIndicator focusIndicator;

    /**
     * Toolbar for this screen
     */
    public Toolbar toolbar;

    /**
     * Flag to keep track of when user pressed capture button
     * but auto focus operation is in progress. When autofocus completes
     * the capture will be initiated.
     */
    public boolean capturePending = false;

    /**
     * Dialog shown when the camera cannot be used
     */
    public ConfirmationDialogFragment errorDialog;

    /**
     * Callback that receives the captured picture
     */
    public final PictureCallback pictureCallback = new PictureTakenCallback();

    /**
     * Callback for the shutter moment
     */
    public final SilentShutterCallback shutterCallback = new SilentShutterCallback();

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     * @return A new instance of fragment CameraPreviewFragment.
     */
    public static CameraPreviewFragment newInstance(Bundle args) {
        CameraPreviewFragment fragment = new CameraPreviewFragment();
        // Null arguments become an empty bundle, so getArguments() in onCreateView is never null.
        if(args == null)
            args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The preference holds a FlashEnum name, with AUTOMATIC on first run. valueOf throws if
        // the stored string is not one of the names.
        flashMode = FlashEnum.valueOf(preferences.getString("flash_mode",
                FlashEnum.AUTOMATIC.toString()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_camera_preview, container, false /* attachToRoot */);

        flashButton = (ImageButton) rootView.findViewById(R.id.flash_btn);
        flashButton.setImageLevel(flashMode.getFlashModeValue());
        // Grows the flash button's hit area by 20dp on every side. The delegate is installed on
        // the parent.
        expandTouchArea((View) flashButton.getParent(), flashButton, DeviceUtils.dpToPx(getActivity(), 20.0F));

        flashContainer = rootView.findViewById(R.id.flash_continer);
        captureButton = (ImageButton) rootView.findViewById(R.id.button_capture);
        focusIndicator = (FocusIndicator) rootView.findViewById(R.id.focus_indicator);
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView) rootView.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getArguments().getString("arg_camera_title", getString(R.string.self_upload_camera_toolbar_title)));
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

        //setting click listeners
        toolbar.setNavigationOnClickListener(new BackButtonClickListener(this));
        toolbar.setVisibility(View.VISIBLE);
        captureButton.setOnClickListener(this);
        flashButton.setOnClickListener(this);

        return rootView;
    }

    /**
     * Setup a delegate which extends the touch area
     * of a view beyond it's actual bounds.
     *
     * @param view   The view
     * @param target The target of the delegate
     * @param size   The area to expand the touch region beyond views bounds
     */
    public static void expandTouchArea(final View view, final View target, final int size) {
        // Posted so the hit rect is read after layout; before layout the bounds are still empty.
        view.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                target.getHitRect(bounds);
                bounds.top -= size;
                bounds.left -= size;
                bounds.right += size;
                bounds.bottom += size;
                TouchDelegate touchDelegate = new TouchDelegate(bounds, target);
                view.setTouchDelegate(touchDelegate);
            }
        });
    }

    @Override
    public void onResume() {
        final View root = rootView;

        // Release camera and other resources.
        releaseCamera();

        boolean isOk;
        camera = getCameraInstance();
        if (camera != null)
            isOk = true;
        else
            isOk = false;

        // Create our CameraPreviewView view and set it as the content of our activity.
        if (isOk == true) {
            previewView = new CameraPreviewView(getActivity(), camera, this);
            //apply the flash mode
            previewView.applyFlashMode(flashMode);
            FrameLayout preview = (FrameLayout) root.findViewById(R.id.camera_preview);
            // Drops any earlier preview view, so each resume shows exactly one surface.
            preview.removeAllViewsInLayout();
            preview.addView(previewView);
        }

        if (isOk == false) {
            showErrorDialog();
        } else {
            // Re-enables the capture button, which onClick disabled for the previous capture.
            captureButton.setSelected(false);
            captureButton.setClickable(true);
            captureButton.setEnabled(true);
        }
        super.onResume();
    }

    @Override
    public void onPause() {

        focusIndicator.setVisibility(View.GONE);

        // When onPause is called it indicates we're letting go of the camera
        // and giving others the chance to takeover it.
        releaseCamera();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // commit writes synchronously, so the chosen mode is on disk before the process can be
        // killed after stop.
        preferences.edit().putString("flash_mode", flashMode.toString()).commit();
    }

    /**
     * Release camera, preview view.
     */
    public final void releaseCamera() {

        // A deferred capture must not fire after release; the delayed focus runnable reads this
        // flag.
        capturePending = false;

        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        if (previewView != null) {
            previewView.destroyDrawingCache();
            // Detaches the view from the camera, so a surface callback arriving later cannot drive
            // the released camera.
            previewView.camera = null;
            previewView = null;
        }
    }

    @Override
    public void onError(int error, Camera camera) {
        showErrorDialog();
    }

    /**
     * Shows the error dialog, When camera cannot be opened
     * or an unknown error, which prevents camera from being
     * open.
     */
    public final void showErrorDialog() {
        final String title = getString(R.string.self_upload_error_dialog_title_string);
        final String message = getString(R.string.self_upload_error_dialog_msg_string);
        final String actionButton = getString(R.string.ok_string);
        final OnDialogActionButtonClickListener listener = new OnDialogActionButtonClickListener() {

            @Override
            public void onDialogActionButtonClicked(int which, ConfirmationDialogFragment dialog) {
                if (which == 418) {
                    getActivity().finish();
                }
            }
        };
        String tag = "CameraPreviewFragment";
        // Keeps at most one error dialog on screen, because onError and onResume can both call
        // this.
        if (errorDialog != null && errorDialog.isVisible()) {
            errorDialog.dismiss();
        }
        ConfirmationDialogFragment.Builder builder = new ConfirmationDialogFragment.Builder();
        builder.title = title;
        builder.message = message;
        builder.negativeButtonText = null;
        builder.positiveButtonText = actionButton;
        builder.onDialogActionButtonClickListener = listener;
        // Not cancelable, so the only way out is the positive button.
        builder.cancelable = false;
        errorDialog = builder.create();
        errorDialog.show(getActivity().getSupportFragmentManager(), tag);
    }

    /**
     * A safe way to get the camera instance. Returns null
     * when the camera cannot be opened.
     */
    public final Camera getCameraInstance() {
        Camera cam = null;
        try {
            // Camera.open returns null when there is no back-facing camera. Any failure, including
            // a camera in use, is logged and yields null, which leads to the error dialog.
            cam = Camera.open();
            cam.setErrorCallback(this);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return cam;
    }

    @Override
    public void onAutoFocusRquested() {
        focusIndicator.setRectColor(Color.WHITE);
        focusIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.button_capture:
                /** Indicates the capture button has been clicked.*/
                if (camera != null && previewView != null) {
                    captureButton.setSelected(true);
                    captureButton.setClickable(false);
                    captureButton.setEnabled(false);
                    // While autofocus runs, the shot is deferred until the delayed runnable in
                    // onAutoFocusResult fires.
                    if (previewView.focusing) {
                        capturePending = true;
                    } else {
                        // Blocks tap-to-focus while the picture is being taken.
                        previewView.captureEnabled = false;
                        camera.takePicture(shutterCallback, null, pictureCallback);
                    }
                }
                break;

            /**
             * Indicates the flash button has been clicked.
             */
            case R.id.flash_btn:

                // Flash cycles AUTOMATIC, then ON, then OFF, then AUTOMATIC. Taps are ignored
                // without a preview, so the button image and the camera mode stay in step.
                if (previewView == null) {
                    break;
                }
                if (flashMode == FlashEnum.AUTOMATIC) {
                    flashButton.setImageLevel(FlashEnum.ON.getFlashModeValue());
                    flashMode = FlashEnum.ON;
                } else if (flashMode == FlashEnum.ON) {
                    flashButton.setImageLevel(FlashEnum.OFF.getFlashModeValue());
                    flashMode = FlashEnum.OFF;
                } else {
                    flashButton.setImageLevel(FlashEnum.AUTOMATIC.getFlashModeValue());
                    flashMode = FlashEnum.AUTOMATIC;
                }
                previewView.applyFlashMode(flashMode);
                break;
        }
    }

    /**
     * Called back when auto focus operation completes.
     * This method sets the colour green or red on the
     * focus indicator when image is focused or not.
     *
     * @param result A boolean indicating the focus was a
     *               success or not.
     */
    @Override
    public void onAutoFocusResult(boolean result) {
        if (result) {
            focusIndicator.setRectColor(Color.GREEN);
        } else {
            focusIndicator.setRectColor(Color.RED);
        }
        // The result colour stays visible for 1000 ms. Only then is focusing cleared and any
        // deferred capture taken.
        focusIndicator.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The activity may have been finished during the delay.
                if (CentralUtils.isActivityAlive(getActivity())) {
                    focusIndicator.setVisibility(View.GONE);
                    if (previewView != null)
                        previewView.focusing = false;
                    if (capturePending && previewView != null) {
                        //take picture here
                        previewView.captureEnabled = false;
                        camera.takePicture(shutterCallback, null, pictureCallback);
                        capturePending = false;
                    }
                }
            }
        }, 1000);
    }

    /**
     * Callback that'll be called when picture is taken.
     * Saves the picture and finishes with its file, or
     * restarts the preview when saving fails.
     */
    private final class PictureTakenCallback implements PictureCallback {

        @Override
        public void onPictureTaken(final byte[] data, final Camera camera) {

            // Results arriving after the activity is gone are dropped.
            if (!CentralUtils.isActivityAlive(getActivity())) {
                return;
            }

            File fileToSave = PhrUtils.getOutputMediaFile(getActivity());

            if (fileToSave != null && data != null) {

                BitmapFactory.Options options = new BitmapFactory.Options();
                // inSampleSize 2 halves each dimension when the pixels are decoded. For example,
                // 4000x3000 becomes 2000x1500, and 1500x2000 after rotation.
                options.inSampleSize = 2;
                options.inDither = false;
                options.inPurgeable = true;
                options.inInputShareable = true;
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                // First pass reads only outWidth and outHeight, without allocating pixels.
                options.inJustDecodeBounds = true;

                BitmapFactory.decodeByteArray(data, 0, data.length, options);
                FileOutputStream outputStream = null;
                try {
                    outputStream = new FileOutputStream(fileToSave);
                } catch (FileNotFoundException e) {
                    LogUtils.logException(e);
                    fileToSave = null;
                }

                if (outputStream != null) {
                    // Landscape-shaped data is decoded, rotated 90 degrees and re-encoded as JPEG
                    // at quality 100. Portrait data is written byte for byte.
                    if (options.outHeight < options.outWidth) {
                        options.inJustDecodeBounds = false;
                        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                        Matrix matrix = new Matrix();
                        matrix.postRotate(90);
                        Bitmap rotetedBitmap = null;
                        rotetedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                                bitmap.getHeight(), matrix, true);
                        // Frees each bitmap's pixels as soon as it is no longer needed.
                        bitmap.recycle();
                        rotetedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        rotetedBitmap.recycle();

                    } else {
                        try {
                            outputStream.write(data);
                        } catch (IOException e) {
                            LogUtils.logException(e);
                            fileToSave = null;
                        }
                    }
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            LogUtils.logException(e);
                        }
                    }
                }
            } else {
                //show error toast here
                Toast.makeText(getActivity(), "Image retrieval failed.", Toast.LENGTH_SHORT).show();
                fileToSave = null;
            }

            // On success the flash overlay fades from 1 to 0 over 300 ms. The toolbar then slides
            // up by its own height in 200 ms, and the end of that slide returns the file.
            if (fileToSave != null) {
                File file = fileToSave;
                AnimatorSet animatorSet = new AnimatorSet();

                ObjectAnimator flashAnimator = ObjectAnimator.ofFloat(flashContainer, "alpha", 1f, 0f);
                flashAnimator.setDuration(300L);
                flashAnimator.addListener(new FlashContainerHideListener(CameraPreviewFragment.this));
                flashContainer.setVisibility(View.VISIBLE);

                ObjectAnimator toolbarAnimator = ObjectAnimator.ofFloat(toolbar, "y", 0f, -toolbar.getHeight());
                toolbarAnimator.setDuration(200L);
                toolbarAnimator.addListener(new CaptureResultAnimationListener(CameraPreviewFragment.this, file));

                animatorSet.playSequentially(flashAnimator, toolbarAnimator);
                animatorSet.start();

            } else if (camera != null && previewView != null) {
                CameraPreviewFragment.this.camera.startPreview();
                previewView.captureEnabled = true;
                captureButton.setSelected(false);
                captureButton.setClickable(true);
                captureButton.setEnabled(true);
            }
        }
    }

    /**
     * A class that keeps track of flash modes that can be applied
     * during capturing the image.
     */
    public enum FlashEnum {

        /**
         * The int is the flash button's image level. The enum name is what gets persisted.
         */
        AUTOMATIC(0), ON(1), OFF(2);
        private int state;

        FlashEnum(int state) {
            this.state = state;
        }

        public int getFlashModeValue() {
            return state;
        }
    }
}
