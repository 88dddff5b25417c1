/*
 * Runs one attachment pick. It reads the incoming intent, then either shows a bottom sheet
 * offering camera, gallery or PDF, or goes straight to the requested source after any needed
 * permission request. The system camera or document picker is started for a result, which is
 * turned into a file path. Camera and gallery paths go to CaptionActivity in a bundle; a PDF is
 * queried asynchronously, copied to a temp file and handed to filePicker before the activity
 * finishes. The camera output paths are saved and restored so they survive recreation while the
 * camera is open.
 */
package com.priridex.fabric.common.picker;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.plus.misc.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.FileUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;
import com.priridex.fabric.module.consult.misc.ConsultPelManager;
import com.priridex.fabric.module.consult.utils.ConsultDateUtils;
import com.priridex.fabric.ui.dialogs.bottomsheet.BottomSheetItem;
import com.priridex.fabric.ui.dialogs.bottomsheet.BottomSheetItemAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Hilt injection reaches this class through PickerBaseActivity, whose context listener calls
 * PickerActivity_GeneratedInjector.
 */
@AndroidEntryPoint
public class PickerActivity extends PickerBaseActivity {

    /**
     * Extra keys shared with callers; SOURCE holds a Sources ordinal, not a name.
     */
    public static final String SOURCE = "source";
    public static final String START_WITH_PICKER_DIALOG = "picker_dialog";
    public static final String MIME_TYPE = "mime_type";
    public static final String ALLOW_MULTIPLE_IMAGES = "allow_multiple_images";
    public static final String ON_BACK_PRESSED = "on_back_pressed";

    /**
     * Keys used only inside this class; BUNDLE_ORIGINAL_PATH and BUNDLE_UPLOAD_PATH carry the
     * camera paths across recreation.
     */
    private static final String CHAT_OBJECT = "chat_object";
    private static final String IS_IMAGE_ALLOWED = "is_image_allowed";
    private static final String IS_PDF_ALLOWED = "is_pdf_allowed";
    private static final String BUNDLE_ORIGINAL_PATH = "bundle_original_path";
    private static final String BUNDLE_UPLOAD_PATH = "bundle_upload_path";
    private static final String BUNDLE_URI = "bundle_uri";
    private static final String BUNDLE_FOLDER_ATTACHMENT = "bundle_attachment_folder";
    /**
     * Subfolder names chosen by createImageFile's isOriginals flag. Because the two camera files
     * go to different folders, they cannot clash even when their timestamps are equal.
     */
    private static final String ORIGINAL = "original";
    private static final String UPLOAD = "upload";

    /**
     * Request codes that onActivityResult switches on; any other code finishes the activity. Code
     * 0 tags the storage permission request made directly in handleSourceIntent.
     */
    private static final int REQUEST_WRITE_EXTERNAL_FILE_PERMISSION = 0;
    private static final int GALLERY_CODE = 100;
    private static final int CAMERA_CODE = 101;
    private static final int PDF_CODE = 102;
    private static final int IMAGE_PICKER_DIALOG_FLOW_CODE = 470;

    public PreferenceUtils preferenceUtils;
    /**
     * Null until ensureUploadDir runs. It is not saved with the instance state, so the gallery
     * result branch rebuilds it when needed.
     */
    public File uploadDir;
    public BottomSheetDialog bottomSheet;
    /**
     * Set when a sheet item is clicked and never cleared. It stops SheetDismissListener from
     * finishing the activity and makes later dialog requests go straight to SOURCE.
     */
    public boolean itemSelected;
    /**
     * Re-read from every handled intent, so an intent without CHAT_OBJECT leaves it null.
     */
    public Chat chat;
    /**
     * Absolute paths chosen by launchCamera; both are passed to decodeSampledBitmap when the photo
     * comes back.
     */
    public String originalPath;
    public String uploadPath;

    public FilePicker filePicker;

    /**
     * Default to true and are overwritten by each handled intent; createItems uses them to decide
     * which sheet rows appear.
     */
    public boolean imageAllowed = true;
    public boolean pdfAllowed = true;

    /**
     * listener for Bottom SheetDialog item click event
     */
    public final BottomSheetItemAdapter.OnItemClickListener itemClickListener = bottomSheetItem -> {
        // Item ids are the string resource ids set in createItems. Each case therefore maps a
        // sheet row to a fresh intent that carries only SOURCE.
        if (bottomSheet != null) {
            switch (bottomSheetItem.id) {
                case R.string.take_photo:
                    handleSourceIntent(new Intent().putExtra(SOURCE, Sources.CAMERA.ordinal()));

                    if (chat != null) {
                        ConsultPelManager.trackPaidConsultChatInteracted("Attachment Upload", "Image",
                                chat.subscriptionPlanId, chat, null, "");
                    }
                    break;
                case R.string.choose_gallery:
                    handleSourceIntent(new Intent().putExtra(SOURCE, Sources.GALLERY.ordinal()));
                    if (chat != null) {
                        ConsultPelManager.trackPaidConsultChatInteracted("Attachment Upload", "Image",
                                chat.subscriptionPlanId, chat, null, "");
                    }
                    break;
                case R.string.upload_pdf:
                    handleSourceIntent(new Intent().putExtra(SOURCE, Sources.PDF.ordinal()));
                    if (chat != null) {
                        ConsultPelManager.trackPaidConsultChatInteracted("Attachment Upload", "Pdf",
                                chat.subscriptionPlanId, chat, null, "");
                    }
                    break;
            }

            // Set before dismiss so that SheetDismissListener, which finishes the activity when
            // nothing was chosen, leaves it running for the started source.
            itemSelected = true;
            bottomSheet.dismiss();
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before handleSourceIntent, because ensureUploadDir reads the logged-in user
        // id through it.
        preferenceUtils = new PreferenceUtils(this);
        filePicker = FilePicker.with(this);
        // Only a fresh start handles the intent. After recreation the pending camera or picker
        // result arrives in onActivityResult, so the source must not be launched a second time.
        if (savedInstanceState == null) {
            handleSourceIntent(getIntent());
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A re-delivered intent starts a new pick in this running instance, with the existing
        // itemSelected state.
        handleSourceIntent(intent);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Defaults to an empty string, which makes the CAMERA result branch skip the caption step.
        originalPath = savedInstanceState.getString(BUNDLE_ORIGINAL_PATH, "");
        uploadPath = savedInstanceState.getString(BUNDLE_UPLOAD_PATH, "");
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString(BUNDLE_ORIGINAL_PATH, originalPath);
        outState.putString(BUNDLE_UPLOAD_PATH, uploadPath);
        super.onSaveInstanceState(outState);
    }

    /**
     * start camera intent
     *
     * @param activity activity instance
     */
    public static void launchCamera(PickerActivity activity) {
        // Catches any RuntimeException from file setup, the FileProvider lookup or the activity
        // start, and shows the same cannot_take_pic toast as the unmounted-storage branch.
        try {
            // Requires uploadDir. handleSourceIntent sets it through ensureUploadDir before any
            // CAMERA permission request.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                //Get original and upload file paths
                File original = activity.createImageFile(activity.uploadDir.getPath(), true);
                File upload = activity.createImageFile(activity.uploadDir.getPath(), false);

                // Get secure Uri for the file
                Uri outputUri = FileProvider.getUriForFile(activity, "com.priridex.fabric.provider", original);

                // The paths are stored only on the branch that actually starts the camera, just
                // before it starts.
                if (outputUri == null) {
                    LogUtils.logw(null, "Cannot find a place to put photo");
                    Toast.makeText(activity, activity.getString(R.string.cannot_take_pic),
                            Toast.LENGTH_LONG).show();
                } else {
                    activity.originalPath = original.getAbsolutePath();
                    activity.uploadPath = upload.getAbsolutePath();
                    // The camera app writes the image to outputUri, the content Uri for original;
                    // only the matching file paths are remembered here.
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                    activity.startActivityForResult(intent, CAMERA_CODE);
                }
            } else {
                Toast.makeText(activity, activity.getString(R.string.cannot_take_pic),
                        Toast.LENGTH_LONG).show();
            }

        } catch (RuntimeException e) {
            LogUtils.logException(e);
            Toast.makeText(activity, activity.getString(R.string.cannot_take_pic),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * create intent to start the picker
     *
     * @param context                       context instance
     * @param source                        source type
     * @param shouldAllowMultipleSelection  flag for allow multiple images
     * @return picker intent
     */
    public static Intent start(Context context, int source, boolean shouldAllowMultipleSelection) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this intent. No dialog flag is
        // set, so handleSourceIntent goes straight to source.
        Intent intent = new Intent(context, PickerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ALLOW_MULTIPLE_IMAGES, shouldAllowMultipleSelection);
        intent.putExtra(SOURCE, source);
        return intent;
    }

    /**
     * Opens on the sheet. Image and PDF rows both show, because the allow flags are absent and
     * default to true.
     */
    public static Intent start(Context context, Chat chat) {
        Intent intent = new Intent(context, PickerActivity.class);
        intent.putExtra(START_WITH_PICKER_DIALOG, true);
        intent.putExtra(CHAT_OBJECT, chat);
        return intent;
    }

    public static Intent start(Context context, Chat chat, boolean imageAllowed, boolean pdfAllowed) {
        Intent intent = new Intent(context, PickerActivity.class);
        intent.putExtra(START_WITH_PICKER_DIALOG, true);
        intent.putExtra(CHAT_OBJECT, chat);
        intent.putExtra(IS_IMAGE_ALLOWED, imageAllowed);
        intent.putExtra(IS_PDF_ALLOWED, pdfAllowed);
        return intent;
    }

    /**
     * With showPickerDialog false, source is used directly and the allow flags only shape a sheet
     * if one is shown.
     */
    public static Intent start(Context context,
                               int source,
                               boolean showPickerDialog,
                               boolean imageAllowed,
                               boolean shouldAllowMultipleSelection,
                               boolean pdfAllowed) {
        Intent intent = new Intent(context, PickerActivity.class);
        intent.putExtra(SOURCE, source);
        intent.putExtra(START_WITH_PICKER_DIALOG, showPickerDialog);
        intent.putExtra(ALLOW_MULTIPLE_IMAGES, shouldAllowMultipleSelection);
        intent.putExtra(IS_IMAGE_ALLOWED, imageAllowed);
        intent.putExtra(IS_PDF_ALLOWED, pdfAllowed);
        return intent;
    }

    /**
     * handle user chosen source from image picker dialog
     *
     * @param intent intent
     */
    public final void handleSourceIntent(Intent intent) {
        boolean canProceed = true;
        // When DeviceUtils.hasQ() is false and write-storage is not granted, it only requests that
        // grant with code 0 and logs an analytics event. It then returns before reading any extra.
        if (!DeviceUtils.hasQ()) {
            int permissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_FILE_PERMISSION);
                new FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(this))
                        .trackAppPermissionViewed(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                canProceed = false;
            }
        }

        if (!canProceed) {
            return;
        }

        // Every intent that passes the permission check refreshes these fields; missing extras
        // reset chat to null and both allow flags to true.
        boolean startActivityWithDialog = intent.getBooleanExtra(START_WITH_PICKER_DIALOG, false);
        chat = intent.getParcelableExtra(CHAT_OBJECT);
        imageAllowed = intent.getBooleanExtra(IS_IMAGE_ALLOWED, true);
        pdfAllowed = intent.getBooleanExtra(IS_PDF_ALLOWED, true);

        // Goes straight to the source when no sheet was asked for or an item was already chosen.
        if (!startActivityWithDialog || itemSelected) {
            // A missing SOURCE gives ordinal 0, which is CAMERA. An ordinal outside Sources throws
            // ArrayIndexOutOfBoundsException.
            int sourceOrdinal = intent.getIntExtra(SOURCE, 0);
            Sources source = Sources.values()[sourceOrdinal];
            // Runs before every branch so launchCamera finds uploadDir set.
            ensureUploadDir();
            switch (source) {
                case CAMERA:
                    // The camera always needs a runtime grant. When hasQ is false, the legacy
                    // listener also asks for write-storage, and each listener starts its source on
                    // success.
                    if (DeviceUtils.hasQ()) {
                        requestPermission(new CameraPermissionListener(this), Manifest.permission.CAMERA);
                    } else {
                        requestPermission(new LegacyCameraPermissionListener(this), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                    break;
                case GALLERY:
                    // When hasQ is true the gallery and PDF pickers open at once, with no
                    // permission request.
                    if (DeviceUtils.hasQ()) {
                        launchGalleryPicker();
                    } else {
                        requestPermission(new GalleryPermissionListener(this), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                    break;
                case PDF:
                    if (DeviceUtils.hasQ()) {
                        launchPdfPicker();
                    } else {
                        requestPermission(new PdfPermissionListener(this), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                    break;
            }
        } else {
            // Sheet path: rows come from createItems, clicks go to itemClickListener, and closing
            // the sheet without a choice finishes the activity through SheetDismissListener.
            bottomSheet = new BottomSheetDialog(this);

            View view = getLayoutInflater().inflate(R.layout.layout_bottomsheet, null);
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            BottomSheetItemAdapter itemAdapter = new BottomSheetItemAdapter(createItems(), itemClickListener, 0);
            recyclerView.setAdapter(itemAdapter);
            bottomSheet.setContentView(view);

            bottomSheet.setTitle(R.string.add_image_lower_case);
            bottomSheet.show();
            bottomSheet.setOnDismissListener(new SheetDismissListener(this));
        }
    }

    /**
     * Get File writer folder path
     * Create folder if not exists
     */
    public final void ensureUploadDir() {
        // The folder is upload_files/<login_user_id> inside the disk cache dir; an empty stored id
        // leaves just upload_files/. Callers that depend on the folder test exists() themselves,
        // as the gallery branch does.
        uploadDir = Utils.getDiskCacheDir(this, "upload_files" +
                File.separator + preferenceUtils.getStringPreference("login_user_id", ""));
        if (!uploadDir.exists()) {
            uploadDir.mkdirs();
        }
    }

    /**
     * Create file object for image file
     *
     * @param baseDir     base directory
     * @param isOriginals is originals
     * @return image file
     */
    public final File createImageFile(String baseDir, boolean isOriginals) {
        String dir = isOriginals ? ORIGINAL : UPLOAD;
        // Creates baseDir/bundle_attachment_folder/original or .../upload if missing, but only
        // names the image file; nothing is written to it here.
        File file = new File(baseDir + File.separator + BUNDLE_FOLDER_ATTACHMENT
                + File.separator + dir);
        if (!file.exists()) {
            file.mkdirs();
        }

        // Spaces and colons in the formatted time become hyphens, so "10:20:30" turns into
        // "10-20-30" in the file name.
        String timeStamp = ConsultDateUtils.dateFormat.format(new Date()).replaceAll(" ", "-").replaceAll(":", "-");
        String fileName = file.getPath() + File.separator + timeStamp + ".jpg";
        return new File(fileName);
    }

    /**
     * go to device gallery folder/ gallery
     */
    public final void launchGalleryPicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        // The flag is read from getIntent(), the intent that started the activity, not from the
        // intent passed to handleSourceIntent.
        boolean isAllowMultipleImages = getIntent().getBooleanExtra(ALLOW_MULTIPLE_IMAGES, false);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isAllowMultipleImages);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Only images are offered; the choice returns under GALLERY_CODE.
        intent.setType("image/*");
        startActivityForResult(intent, GALLERY_CODE);
    }

    /**
     * User wants to select pdf files from device
     * open device file picker
     */
    public final void launchPdfPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // CATEGORY_OPENABLE limits results to Uris that can be opened as streams, which the later
        // copy into a temp file relies on.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.setType("application/pdf");
        startActivityForResult(intent, PDF_CODE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled camera or picker, finishes the
        // activity.
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }

        switch (requestCode) {
            case CAMERA_CODE:
                // Empty paths skip the caption step and leave the activity open. Otherwise the
                // string returned by decodeSampledBitmap becomes BUNDLE_URI for CaptionActivity.
                if (!TextUtils.isEmpty(originalPath) && !TextUtils.isEmpty(uploadPath)) {
                    String didTakePicture = com.priridex.fabric.misc.Utils.decodeSampledBitmap(originalPath, uploadPath, 780, 780, true);
                    Sources source = Sources.CAMERA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BUNDLE_URI, didTakePicture);
                    bundle.putInt(SOURCE, source.ordinal());
                    CaptionActivity.startCaptionActivity(this, bundle);
                }
                break;
            case PDF_CODE:
                handlePdfSelectionResult(data);
                break;
            case GALLERY_CODE:
                // A null result intent returns without finishing the activity.
                if (data == null) {
                    return;
                }

                Uri uri = data.getData();
                // Falls back to getPathFromUri when this lookup yields null or an empty string.
                String uriString = FileUtils.getPath(this, uri); //get file path from device

                if (uriString == null || TextUtils.isEmpty(uriString)) {
                    uriString = FileUtils.getPathFromUri(this, uri);
                }

                //Create file object from upload dir
                if (null == uploadDir) {
                    // uploadDir can be null here after the process was recreated, since the field
                    // is not restored.
                    ensureUploadDir();
                }

                // Without the folder, the result is dropped and the activity stays open.
                if (null == uploadDir || !uploadDir.exists()) {
                    return;
                }

                File upload = createImageFile(uploadDir.getPath(), false);
                if (!TextUtils.isEmpty(uriString) && !TextUtils.isEmpty(upload.getPath())) {
                    Sources source = Sources.GALLERY;
                    Bundle bundle = new Bundle();
                    bundle.putString(BUNDLE_URI, uriString);
                    bundle.putInt(SOURCE, source.ordinal());
                    CaptionActivity.startCaptionActivity(this, bundle);
                }
                break;
            case IMAGE_PICKER_DIALOG_FLOW_CODE:
                if (data == null) {
                    return;
                }

                // ON_BACK_PRESSED set to true reruns handleSourceIntent with the returned intent.
                // Otherwise the extras describe the picked file, which goes to filePicker, and the
                // activity then finishes.
                Bundle extras = data.getExtras();

                if (extras != null) {
                    boolean onBackPressed = extras.getBoolean(ON_BACK_PRESSED, false);
                    if (onBackPressed) {
                        handleSourceIntent(data);
                    } else {
                        filePicker.onFilePicked(extras);
                        finish();
                    }
                }
                break;
            default:
                finish();
        }
    }

    /**
     * called from {@link #onActivityResult(int, int, Intent)} once user chose some pdf from storage
     * check if its valid pdf and then move it to temp location
     *
     * @param data chosen pdf intent
     */
    private void handlePdfSelectionResult(Intent data) {
        Uri uri = data.getData();
        ContentResolver resolver = getApplicationContext().getContentResolver();
        // The type comes from the content resolver, not the file name. A type with no known
        // extension falls through to the pdf_format_error snackbar.
        String mimeType = resolver.getType(uri);
        String fileExtn = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        if ("pdf".equalsIgnoreCase(fileExtn)) {
            //It is a pdf
            AsyncQueryHandler pdfQueryHandler = new PdfQueryHandler(uri);
            // Token 1 with a null projection, selection and sort queries all columns of the Uri on
            // a background thread. onQueryComplete then runs on the thread that created the
            // handler.
            pdfQueryHandler.startQuery(1, null, uri, null, null, null, null);
        } else {
            Snackbar.make(findViewById(android.R.id.content), getString(R.string.pdf_format_error),
                    Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * check which type of images are allowed and create items for bottom sheet recyclerview
     *
     * @return BottomSheetItem list
     */
    public final List<BottomSheetItem> createItems() {
        // Each row uses its string resource id as its item id, matching itemClickListener's cases.
        // For example, imageAllowed false and pdfAllowed true gives one row, upload_pdf; both
        // false gives an empty sheet.
        List<BottomSheetItem> items = new ArrayList<>();

        if (imageAllowed) {
            items.add(new BottomSheetItem(R.drawable.ic_camera, getString(R.string.take_photo), R.string.take_photo));
            items.add(new BottomSheetItem(R.drawable.ic_image_grey, getString(R.string.choose_gallery), R.string.choose_gallery));
        }

        if (pdfAllowed) {
            items.add(new BottomSheetItem(R.drawable.ic_pdf_grey, getString(R.string.upload_pdf), R.string.upload_pdf));
        }

        return items;
    }

    /**
     * An inner class so it can reach the activity's filePicker and views. pdfUri is kept because
     * the cursor carries only metadata, not the document itself.
     */
    @SuppressLint("HandlerLeak")
    public final class PdfQueryHandler extends AsyncQueryHandler {
        public final Uri pdfUri;

        public PdfQueryHandler(Uri uri) {
            super(getContentResolver());
            pdfUri = uri;
        }

        @Override
        public final void onQueryComplete(int token, Object cookie, Cursor cursor) {
            super.onQueryComplete(token, cookie, cursor);
            // No cursor, or no first row, ends the query quietly and leaves the activity open.
            if (cursor == null) {
                return;
            }

            if (cursor.moveToFirst()) {
                // Only the presence of a SIZE value is checked, not the size itself.
                String pdfSize = cursor.getString(cursor.getColumnIndex(OpenableColumns.SIZE));
                if (null != pdfSize && null != pdfUri) {
                    String extension = FileUtils.getExtension(PickerActivity.this, pdfUri);
                    // Falls back to "png" when FileUtils finds no extension; the temp file takes
                    // that extension.
                    if (null == extension) {
                        extension = "png";
                    }
                    File sourceFile = FileUtils.createTempFile(PickerActivity.this, extension);
                    // Copies the document into the temp file; the file existing afterwards is the
                    // success test.
                    FileUtils.copyFile(PickerActivity.this, pdfUri, sourceFile);
                    if (sourceFile.exists()) {
                        Bundle bundle = new Bundle();
                        bundle.putString(BUNDLE_URI, sourceFile.getPath());
                        bundle.putInt(SOURCE, Sources.PDF.ordinal());
                        bundle.putInt(MIME_TYPE, 7);
                        bundle.putString("bundle_selected_tags",
                                "Report_" + ConsultDateUtils.getFormatTodayHHmmss() + ".pdf");
                        // Unlike camera and gallery picks, a PDF skips CaptionActivity and goes
                        // straight to filePicker, after which the activity finishes.
                        filePicker.onFilePicked(bundle);
                        finish();
                    } else {
                        // A failed copy shows pdf_corrupt and keeps the activity open.
                        Snackbar.make(findViewById(android.R.id.content), R.string.pdf_corrupt, Snackbar.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
}
