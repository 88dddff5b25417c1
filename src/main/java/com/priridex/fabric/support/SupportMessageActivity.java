/*
 * Collects a support request (email, mobile number, description and images) and posts it through
 * SupportRepository, closing with RESULT_OK on success. onCreate fills the contact fields from the
 * stored login preferences and wires the views. The menu, the add_image_view click and the
 * adapter's add callback open the camera/gallery picker, which is offered only while fewer than
 * two images are attached; the post menu item validates the form and calls submitTicket. Camera
 * and gallery results return through onActivityResult, are rewritten into the per-user upload
 * folder and join the AttachmentAdapter list, whose paths are sent with the form. responseCallback
 * either closes the screen or keeps the returned ticket id and offers a retry when the attachments
 * were not stored.
 */
package com.priridex.fabric.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.android.volley.plus.misc.Utils;
import com.priridex.fabric.R;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.ui.widgets.BottomSheetDialog;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;
import com.priridex.fabric.core.ui.widgets.TextInputLayout;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.FileUtils;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.module.consult.utils.ConsultDateUtils;
import com.priridex.fabric.support.adapter.AttachmentAdapter;
import com.priridex.fabric.support.entity.SupportIssues;
import com.priridex.fabric.support.entity.SupportMessageResponse;
import com.priridex.fabric.support.network.SupportRepository;
import com.priridex.fabric.ui.dialogs.bottomsheet.BottomSheetItem;
import com.priridex.fabric.ui.dialogs.bottomsheet.BottomSheetItemAdapter;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Screen to post support query to customer care.
 * Allows the user to add multiple images as attachments.
 */
@AndroidEntryPoint
public class SupportMessageActivity extends SupportMessageBaseActivity implements TextWatcher,
        View.OnClickListener, AttachmentAdapter.OnAttachmentItemClickListener {

    /**
     * Fallback for the segment_id extra when the intent lacks it; a zero segment id is still sent
     * as "0" by submitTicket.
     */
    public static final int DEFAULT_INT = 0;
    public TextInputEditText emailField;
    public TextInputLayout emailLayout;
    public TextInputEditText mobileField;
    public TextInputLayout mobileLayout;
    public TextInputEditText descriptionField;
    public TextInputLayout descriptionLayout;
    public TextView charCountView;
    public RecyclerView attachmentRecyclerView;
    public MaterialProgressDialog progressDialog;

    /**
     * Per-user cache directory set by ensureUploadDir; camera and gallery images are written
     * beneath it.
     */
    public File uploadDir;
    /**
     * Last folder built by createImageFile; it stays null until an image is first picked or taken,
     * and while it is null showAttachmentOptions skips the total-size check.
     */
    public File imageFolder;
    public AttachmentAdapter attachmentAdapter;
    public SupportIssues.Issue issue;
    public int segmentId;
    /**
     * Absolute path the camera app writes its full photo to; the camera branch of onActivityResult
     * reads it together with uploadPath to produce the attached copy.
     */
    public String originalPath;
    public String uploadPath;
    /**
     * Ticket id returned by a post whose attachments were not stored; once it is non-zero,
     * submitTicket sends it as ticket_id so a repeat submission refers to that ticket.
     */
    public int ticketId;
    public PreferenceUtils preferenceUtils;

    public BottomSheetDialog attachmentDialog;
    public String userName;
    /**
     * Snackbar action used when the ticket was created but its attachments failed;
     * retryPostListener serves the failures reported through handleSubmitFailure.
     */
    public SupportMessageSubmitClickListener retryUploadListener;
    public SupportMessageOptionClickListener retryPostListener;
    /**
     * Kept so onDestroy can cancel requests that are still running.
     */
    public Call<SupportMessageResponse> uploadCall;
    public Call<SupportMessageResponse> postCall;

    @Inject
    public SupportRepository supportRepository;

    /**
     * Shared callback for every ticket post. A non-2xx response takes the failure path with its
     * status code, so a 413 gets the too-large message without Retry.
     */
    public final Callback<SupportMessageResponse> responseCallback =
            new Callback<SupportMessageResponse>() {

                @Override
                public void onResponse(@NonNull Call<SupportMessageResponse> call,
                                       @NonNull Response<SupportMessageResponse> response) {
                    // Non-2xx codes are wrapped in an HttpException so that onResponse and
                    // onFailure share one error path.
                    if (!response.isSuccessful()) {
                        handleSubmitFailure(new HttpException(response));
                        return;
                    }

                    SupportMessageResponse supportMessageResponse = response.body();
                    // The attachment-failure branch needs all three conditions: files were sent, a
                    // body arrived, and that body reports attachmentStatus false. A null body
                    // therefore counts as success.
                    if (attachmentAdapter != null && attachmentAdapter.getItemCount() != 0 &&
                            supportMessageResponse != null &&
                            !supportMessageResponse.attachmentStatus) {
                        showProgress(false);
                        // Keeping the id lets submitTicket send it back as ticket_id when the user
                        // retries.
                        ticketId = supportMessageResponse.ticketId;
                        showErrorSnackbar(R.string.upload_failed, retryUploadListener, true);
                    } else {
                        // Analytics event Issue/Submitted; objectContext carries Attachment
                        // Uploaded = true only when files were part of the post.
                        Event pelEvent = new Event();
                        pelEvent.object = "Issue";
                        pelEvent.action = "Submitted";

                        if (attachmentAdapter != null && attachmentAdapter.getItemCount() != 0) {
                            JsonBuilder jsonBuilder = new JsonBuilder();
                            jsonBuilder.put("Attachment Uploaded", true);
                            pelEvent.objectContext = jsonBuilder;
                        }

                        PelManager.Instance.getInstance().trackEvent(pelEvent);

                        showProgress(false);
                        // RESULT_OK tells the launching screen that the issue was filed, before
                        // this screen closes.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SupportMessageResponse> call,
                                      @NonNull Throwable t) {
                    // Only HttpException carries a status code; any other throwable, such as a
                    // connection error, gets the generic message with Retry.
                    if (t instanceof HttpException) {
                        handleSubmitFailure((HttpException) t);
                    } else {
                        handleSubmitFailure(null);
                    }
                }
            };

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_message);

        // get the segment id and issue obj from the bundle
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            // Both extras are optional. Without them segmentId stays 0 and issue stays null, which
            // switches the title to the generic string and drops issue_id from the post.
            segmentId = intent.getExtras().getInt("segment_id", DEFAULT_INT);
            issue = intent.getExtras().getParcelable("issues_object");
        }

        preferenceUtils = new PreferenceUtils(getApplicationContext());
        // Get the handle to all views
        emailLayout = findViewById(R.id.email_id_layout);
        emailField = findViewById(R.id.email_id);

        mobileLayout = findViewById(R.id.mobile_num_layout);
        mobileField = findViewById(R.id.mobile_num);

        descriptionLayout = findViewById(R.id.issue_description_layout);
        descriptionField = findViewById(R.id.issue_description);
        // Caps the description at 1000 characters, matching the counter text and the limit branch
        // in afterTextChanged.
        descriptionField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        charCountView = findViewById(R.id.desc_char_count);

        attachmentRecyclerView = findViewById(R.id.attachment_recycler_view);
        if (attachmentRecyclerView != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(),
                    LinearLayoutManager.HORIZONTAL, false);
            attachmentRecyclerView.setLayoutManager(layoutManager);
        }

        // Setup character counter
        descriptionField.addTextChangedListener(this);

        // Contact fields are pre-filled from the login preferences; a missing preference leaves
        // the field empty.
        emailField.setText(preferenceUtils.getStringPreference("login_user_email", ""));
        mobileField.setText(preferenceUtils.getStringPreference("login_user_mobile", ""));
        userName = preferenceUtils.getStringPreference("login_user_name", "");

        emailField.requestFocus();
        // The keyboard goes to the email field while it is still empty, otherwise straight to the
        // description.
        if (TextUtils.isEmpty(emailField.getText().toString())){
            KeyboardUtils.showSoftKeyboard(this, emailField);
        } else {
            KeyboardUtils.showSoftKeyboard(this, descriptionField);
        }

        // Setup character counter
        charCountView.setText("0/1000");

        // Set Toolbar title and navigation options
        Toolbar toolbar = findViewById(R.id.toolbar_issues);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new SupportMessageCloseClickListener(this));

        // The issue name becomes the title when it is present; otherwise the generic issue string
        // is used.
        setTitle((issue != null && !TextUtils.isEmpty(issue.name)) ? issue.name : getString(R.string.issue));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(VectorDrawableCompat.create(getResources(),
                    R.drawable.ic_back_system_white, null));
        }

        // Bind the adapter
        if (attachmentAdapter == null) {
            // Created once per instance; onRestoreInstanceState relies on this adapter already
            // existing, because it runs after onCreate.
            attachmentAdapter = new AttachmentAdapter(2, this);
            attachmentRecyclerView.setAdapter(attachmentAdapter);
        }

        // Built once here so every error snackbar reuses the same action listeners.
        retryUploadListener = new SupportMessageSubmitClickListener(this);
        retryPostListener = new SupportMessageOptionClickListener(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The activity can be destroyed and recreated while the camera or gallery app is in front.
        // The camera paths, the image folder and the attachment list are therefore stored here for
        // onActivityResult and onRestoreInstanceState.
        outState.putString("bundle_original_path", originalPath);
        outState.putString("bundle_upload_path", uploadPath);
        outState.putSerializable("bundle_image_folder", imageFolder);
        outState.putStringArrayList("bundle_upload_list", attachmentAdapter.attachments);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            imageFolder = (File) savedInstanceState.getSerializable("bundle_image_folder");
            originalPath = savedInstanceState.getString("bundle_original_path");
            uploadPath = savedInstanceState.getString("bundle_upload_path");

            // Re-adds each saved path and shows the strip only when at least one path exists.
            ArrayList<String> uploadList = savedInstanceState.getStringArrayList("bundle_upload_list");
            if (!CollectionUtils.isEmptyList(uploadList)) {
                for (String file : uploadList) {
                    attachmentAdapter.addAttachment(file);
                }
                attachmentRecyclerView.setVisibility(View.VISIBLE);
            } else {
                attachmentRecyclerView.setVisibility(View.GONE);
            }
        }

        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_post_question, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Cancels pending calls on destroy; either field is still null if no request of that kind
        // was made.
        if (postCall != null) {
            postCall.cancel();
        }

        if (uploadCall != null) {
            uploadCall.cancel();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Submits only after validateForm passes; a failed check leaves errors on the form and
        // still consumes the click.
        if (itemId == R.id.action_post_question) {
            // Valid the fields and if ok, post/create a ticket
            if (validateForm()) {
                submitTicket();
            }
            return true;
        } else if (itemId == R.id.action_attach) {
            // Show attachment options
            showAttachmentOptions();
            return true;
        }

        // Unhandled items return false so that other handlers can process them.
        return false;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Change the char count based on the description text
     */
    @Override
    public final void afterTextChanged(Editable s) {
        // Only the description registers this watcher; the focus check skips counter updates when
        // the text changes while the field is not focused.
        if (descriptionField.hasFocus()) {
            int length = s.length();

            // set max lines to 4 if the char count is 1000
            if (length >= 1000) {
                // Because the length filter stops at 1000, this branch runs when the text is full.
                // The field is then switched to non-suggesting multi-line input, the cursor is
                // moved to the end and display is capped at four lines.
                descriptionField.setRawInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                descriptionField.setSelection(length);
                descriptionField.setInputType(InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
                descriptionField.setHorizontallyScrolling(false);
                descriptionField.setMaxLines(4);
            }

            // Example: 250 characters shows "250/1000".
            String charCount = length + "/1000";
            charCountView.setText(charCount);
        }
    }

    /**
     * Show the add attachment options such as take picture, select from gallery etc.
     */
    public final boolean showAttachmentOptions() {
        // Total of the attached files' sizes, summed from FileUtils.getFileSize for each path.
        double fileSize = 0;

        if (attachmentAdapter != null && !attachmentAdapter.attachments.isEmpty()) {
            for (String path : attachmentAdapter.attachments) {
                fileSize += FileUtils.getFileSize(path);
            }
        }

        // Checks run in order: the total size against FileUtils' limit, then two or more
        // attachments. Only when both pass does the picker open, and the size check applies only
        // once imageFolder is set.
        if (imageFolder != null && FileUtils.isGreaterThanLimitedSize(fileSize)) {
            // Show alert message
            Context context = getApplicationContext();

            new SnackbarBuilder(context)
                    .setMessageText(R.string.alert_attachment_size)
                    .show(emailField);
        } else if (attachmentAdapter.attachments.size() >= 2) {
            Context context = getApplicationContext();

            new SnackbarBuilder(context)
                    .setMessageText(R.string.alert_attachment_number)
                    .show(emailField);
        } else {
            // The picker dialog is built on first use and then reused; its two items, take photo
            // and choose gallery, are each tagged with their string id.
            if (attachmentDialog == null) {
                attachmentDialog = new BottomSheetDialog(this);
                ArrayList<BottomSheetItem> options = new ArrayList<>();
                options.add(new BottomSheetItem(R.drawable.ic_camera, getString(R.string.take_photo), R.string.take_photo));
                options.add(new BottomSheetItem(R.drawable.ic_image_grey, getString(R.string.choose_gallery), R.string.choose_gallery));
                attachmentDialog.setAdapter(new BottomSheetItemAdapter(options, new SupportMessageAttachmentListener(this), 0));
                attachmentDialog.setTitle(R.string.add_image_lower_case);
            }
            attachmentDialog.show();
        }

        // Always returns true, whether or not the picker opened.
        return true;
    }

    /**
     * Click handler for all clicks
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_image_view) {
            showAttachmentOptions();
        }
    }

    /**
     * Callback for add attachment
     */
    @Override
    public final void onAddAttachmentClicked() {
        showAttachmentOptions();
    }

    /**
     * Callback for remove attachment
     */
    @Override
    public final void onAttachmentRemoveClicked(int position) {
        // Hides the strip once the last attachment is removed and shows it otherwise.
        attachmentAdapter.removeAttachment(position);

        if (attachmentAdapter.getItemCount() == 0) {
            attachmentRecyclerView.setVisibility(View.GONE);
        } else {
            attachmentRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Deliver results from gallery and camera apps
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored; request codes 302 and 301 match openGalleryPicker and
        // openCamera.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Gallery request
                case 302:
                    // Fetch the image from gallery, compress and attach it to post
                    String compressedImage;
                    // Resolves the returned content Uri to a file path; an empty path means no
                    // compression is attempted.
                    final String path = FileUtils.getPath(this, data.getData());

                    // The upload folder must exist before a target path inside it can be used.
                    if (!ensureUploadDir()) {
                        Toast.makeText(this, getString(R.string.cannot_take_pic), Toast.LENGTH_LONG).show();
                        return;
                    }

                    // Target path under the upload subfolder; createImageFile builds the folder
                    // and the name but does not create the file itself.
                    File image = createImageFile(uploadDir.getPath(), false);

                    // Compress the image and add to the attachment list
                    if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(image.getPath())) {
                        // Writes a resampled copy to the target path and attaches the path it
                        // returns. When the source path is empty the raw path is passed on, and
                        // addAttachment ignores empty strings.
                        compressedImage = com.priridex.fabric.misc.Utils.decodeSampledBitmap(path, image.getPath(),
                                780, 780, true);
                    } else {
                        compressedImage = path;
                    }

                    addAttachment(compressedImage);
                    break;

                // Camera request
                case 301:
                    // Attach the image taken from camera
                    String original;
                    // Both paths come from openCamera or the restored bundle; if either is
                    // missing, nothing is attached because addAttachment skips the empty string.
                    if (!TextUtils.isEmpty(originalPath) && !TextUtils.isEmpty(uploadPath)) {
                        original = com.priridex.fabric.misc.Utils.decodeSampledBitmap(originalPath, uploadPath,
                                780, 780, true);
                    } else {
                        original = "";
                    }

                    addAttachment(original);
                    break;

                default:
                    // DO NOTHING
            }
        }
    }

    /**
     * Ensures the external directory is available for upload
     */
    public final boolean ensureUploadDir() {
        boolean mExternalStorageAvailable;

        // Returns false when external storage is not mounted; both callers then show the
        // cannot_take_pic toast.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // We can read and write the media
            mExternalStorageAvailable = true;

            // Setup the different directory required for the app
            uploadDir = Utils.getDiskCacheDir(this, "upload_files" + File.separator + preferenceUtils.getStringPreference(
                    "login_user_id", ""));
            // The directory is the disk cache dir joined with upload_files and the stored
            // login_user_id, so each user gets a separate folder. The mkdirs result is not checked
            // and does not affect the return value.
            if (!uploadDir.exists()) {
                uploadDir.mkdirs();
            }
        } else {
            mExternalStorageAvailable = false;
        }

        return mExternalStorageAvailable;
    }

    /**
     * Create the image file for camera
     */
    public final File createImageFile(String rootDirPath, boolean isCanonical) {
        // Build the folder path for the image
        StringBuilder folderPath = new StringBuilder();
        // The resulting folder is root/bundle_attachment_folder/original for the camera's
        // full-size image, or root/bundle_attachment_folder/upload for the copies that are sent.
        folderPath.append(rootDirPath);
        folderPath.append(File.separator);
        folderPath.append("bundle_attachment_folder");
        folderPath.append(File.separator);

        folderPath.append(isCanonical ? "original" : "upload");

        // Side effect: imageFolder is overwritten on every call, which also turns on the size
        // check in showAttachmentOptions.
        imageFolder = new File(folderPath.toString());

        if (!imageFolder.exists()) {
            imageFolder.mkdirs();
        }

        // Create an image file name
        String timeStamp = ConsultDateUtils.dateFormat.
                format(new Date());

        // Spaces and colons in the formatted date become dashes so the result can be used in a
        // file name; for example, parts "a b:c" become "a-b-c".
        timeStamp = timeStamp.replaceAll(" ", "-");
        timeStamp = timeStamp.replaceAll(":", "-");

        // The name is bundle_attachment_folder plus the timestamp plus .jpg. The original and
        // upload files made together in openCamera may share a name but sit in different folders,
        // so they do not collide.
        File image = new File(imageFolder.getPath() + File.separator +
                "bundle_attachment_folder" + timeStamp + ".jpg");

        return image;
    }


    /**
     * Add the attachment to the list
     */
    public final void addAttachment(String fileName) {

        // Empty names are dropped, so the callers' empty fallbacks add nothing.
        if (!TextUtils.isEmpty(fileName) && attachmentAdapter != null) {
            attachmentAdapter.addAttachment(fileName);

            if (attachmentAdapter.getItemCount() > 0) {
                attachmentRecyclerView.setVisibility(View.VISIBLE);
            }

            // Scrolls to the newly added last item.
            attachmentRecyclerView.smoothScrollToPosition(attachmentAdapter.getItemCount() - 1);
        }
    }


    /**
     * Open the image gallery
     */
    public final void openGalleryPicker() {
        // Requests any image type through ACTION_GET_CONTENT, shown in a chooser; the result
        // arrives with request code 302.
        Intent pictureIntent = new Intent();
        pictureIntent.setType("image/*");
        pictureIntent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(
                Intent.createChooser(pictureIntent, getResources().
                        getString(R.string.select_picture)), 302);

    }

    /**
     * Open the camera and take a photo
     */
    public final void openCamera() {
        // Prepares two paths. The camera writes the full image to the original file through a
        // FileProvider Uri, and onActivityResult later writes the resampled copy to the upload
        // file.
        if (ensureUploadDir()) {
            // Uri to store the image uploaded by the camera app
            File original = createImageFile(uploadDir.getPath(), true);
            File uploadable = createImageFile(uploadDir.getPath(), false);

            // Store the uri to store for bitmap manipulation later
            Uri originalUri = FileProvider.getUriForFile(getApplicationContext(),
                    "com.priridex.fabric.provider", original);
            // Paths are kept in fields, and saved with the instance state, because the camera
            // branch of onActivityResult reads them rather than the result intent.
            originalPath = original.getAbsolutePath();
            uploadPath = uploadable.getAbsolutePath();

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, originalUri);
            startActivityForResult(takePictureIntent, 301);
        } else {
            Toast.makeText(this, getString(R.string.cannot_take_pic), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Validate the post question form and move to post
     */
    public final boolean validateForm() {
        // Chained else-if: only the first failing field gets an error and focus. The order is
        // empty email, invalid email, empty mobile, then a description that is blank after
        // trimming; the mobile number is only checked for emptiness.
        boolean status = true;
        if (TextUtils.isEmpty(emailField.getText().toString())) {
            emailLayout.setError(getString(R.string.enter_email_error));
            emailField.requestFocus();
            status = false;
        } else if (!StringUtils.isValidEmail(emailField.getText().toString())) {

            emailLayout.setError(getString(R.string.invalid_email));
            emailField.requestFocus();
            status = false;
            // Mobile number
        } else if (TextUtils.isEmpty(mobileField.getText().toString())) {
            mobileLayout.setError(getString(R.string.mobile_number_enter));
            mobileField.requestFocus();
            status = false;
            // Issue description
        } else if (TextUtils.isEmpty(descriptionField.getText().toString().trim())) {
            descriptionLayout.setError(getString(R.string.problem_description_error));
            descriptionField.requestFocus();
            status = false;
        }

        return status;
    }

    /**
     * Handle Post submit failure response
     */
    public final void handleSubmitFailure(@Nullable HttpException error) {

        // Defaults: the generic posting-failure message with a Retry action wired to
        // retryPostListener.
        boolean canRetry = true;
        int messageId = R.string.failed_posting_ticket;

        showProgress(false);

        // A null error, which comes from non-HTTP failures, keeps the defaults.
        if (error != null && error.code() == HttpURLConnection.HTTP_ENTITY_TOO_LARGE) {
            messageId = R.string.attachment_too_large;
            canRetry = false;
        }

        showErrorSnackbar(messageId, retryPostListener, canRetry);
    }

    public final void showErrorSnackbar(int messageResId,
                                   View.OnClickListener listener,
                                   boolean canRetry) {

        // Action text is set only when canRetry is true; the listener is assigned either way.
        SnackbarBuilder builder = new SnackbarBuilder(getApplicationContext())
                .setMessageText(messageResId);
        builder.state = SnackbarBuilder.ERROR;
        builder.actionListener = listener;

        if (canRetry) {
            builder.setActionText(R.string.retry);
        }

        // The snackbar is anchored on the attachment list view.
        builder.show(attachmentRecyclerView);
    }

    /**
     * Prepare post and submit the same
     */
    public final void submitTicket() {

        KeyboardUtils.hideSoftKeyboard(this);

        ArrayMap<String, String> postTicketData = new ArrayMap<>();
        // ticket_id is sent only after an earlier post returned attachmentStatus false and its id
        // was stored.
        if (ticketId != 0) {
            postTicketData.put("ticket_id", String.valueOf(ticketId));
        }
        postTicketData.put("email_id", emailField.getText().toString().trim());
        postTicketData.put("mobile_number", mobileField.getText().toString().trim());
        postTicketData.put("source", "Health_App_Android");

        // The description is the trimmed text followed by HTML line breaks and lines for the app
        // version, OS version, model and manufacturer.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(descriptionField.getText().toString().trim());
        stringBuilder.append("<br/><br/>App Version: 6.12.1<br/>");
        stringBuilder.append("OS Version: Android " + Build.VERSION.RELEASE + "<br/>");
        stringBuilder.append("Device Model: " + Build.MODEL + "<br/>");
        stringBuilder.append("Device Manufacturer: " + Build.MANUFACTURER + "<br/>");

        postTicketData.put("issue_description", stringBuilder.toString());
        // segment_id defaults to "0"; issue_id is added only when an issue extra was supplied.
        postTicketData.put("segment_id", Integer.toString(segmentId));
        postTicketData.put("name", userName);

        if (issue != null) {
            postTicketData.put("issue_id", Integer.toString(issue.id));
        }

        showProgress(true);

        // Attachment paths are sent with the form. The call is stored so onDestroy can cancel it,
        // and its outcome goes to responseCallback.
        postCall = supportRepository.createSupportTicket(postTicketData,
                attachmentAdapter.attachments);
        postCall.enqueue(responseCallback);
    }

    /**
     * Handles progress display
     */
    public final void showProgress(final boolean publishChanges) {
        // The dialog is created lazily once and cannot be cancelled by the user, so it stays up
        // until a response or failure dismisses it.
        if (progressDialog == null) {
            progressDialog = new MaterialProgressDialog(this);
            progressDialog.setMessage(getString(R.string.posting_issue_message));
            progressDialog.setCancelable(false);
        }

        // true shows the dialog and false dismisses it; every result path in responseCallback and
        // handleSubmitFailure passes false.
        if (publishChanges) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }
}
