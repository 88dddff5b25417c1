/*
 * Lets the user pick a PDF through the system file chooser, alongside the in-app list in
 * PdfPickerFragment. Tapping the file manager card launches ACTION_GET_CONTENT with request code
 * 15831. onActivityResult rejects files over 20 MB or not typed as PDF. getSize then queries the
 * URI, resolves a file path and asks for confirmation through a dialog whose answer goes to
 * PdfPickerConfirmListener. Injection comes from InjectableActivity.
 */
package com.priridex.fabric.phr.selfupload.picker.pdfPicker;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.DialogUtils;
import com.priridex.fabric.core.utils.FileUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.IOException;

@AndroidEntryPoint
public class PdfPickerActivity extends InjectableActivity {

    public static final int defaultCode = 0;
    public Toolbar toolbar;
    /**
     * The dialog last shown by getSize, kept so a visible one can be dismissed before a new one
     * replaces it.
     */
    public ConfirmationDialogFragment confirmationDialog;

    /**
     * Returns nothing: it queries all columns of the URI asynchronously and, on completion,
     * resolves a path and shows the confirmation dialog. A null cursor or a null size column ends
     * it silently.
     */
    public final void getSize(final Uri uri) {
        new AsyncQueryHandler(this.getContentResolver()) {
            @Override
            public final void onQueryComplete(int token, Object cookie, Cursor cursor) {
                super.onQueryComplete(token, cookie, cursor);
               if (cursor != null) {
                    // The size is read only to test for null; its value is not used.
                    int index = cursor.getColumnIndex(OpenableColumns.SIZE);
                    cursor.moveToFirst();
                    if (cursor.getString(index) != null) {
                        // FileUtils.getPath is tried first, and getPathFromUri only when it yields
                        // null or empty; if both give null, no snackbar or dialog appears.
                        String path = FileUtils.getPath(getApplicationContext(), uri);

                        if (path == null || TextUtils.isEmpty(path)) {
                            path = FileUtils.getPathFromUri(PdfPickerActivity.this, uri);
                        }

                        if (path != null) {
                            File file = new File(path);
                            // A resolved path naming no existing file shows the corrupt-PDF
                            // snackbar on root_view instead of the dialog.
                            if (!file.exists()) {
                                SnackbarBuilder builder = new SnackbarBuilder(PdfPickerActivity.this);
                                builder.setMessageText(R.string.pdf_corrupt).show(findViewById(R.id.root_view));
                            } else {
                                // The prompt uses the provider's display name; for example,
                                // report.pdf gives Add "report.pdf" ?
                                String fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                                String message = "Add " + "\"" + fileName + "\"" + " ?";
                                String positiveBtnName = getString(R.string.add);
                                String negativeBtnName = getString(R.string.txt_cancel_cap);
                                PdfPickerConfirmListener pdfPickerConfirmListener = new PdfPickerConfirmListener(
                                        PdfPickerActivity.this,
                                        path
                                );
                                // A still-visible earlier dialog is dismissed, so one confirmation
                                // shows at a time.
                                if (confirmationDialog != null && confirmationDialog.isVisible()) {
                                    confirmationDialog.dismiss();
                                }
                                ConfirmationDialogFragment.Builder builder = new ConfirmationDialogFragment.Builder();
                                builder.title = "";
                                builder.message = message;
                                builder.positiveButtonText = positiveBtnName;
                                builder.negativeButtonText = negativeBtnName;
                                builder.onDialogActionButtonClickListener = pdfPickerConfirmListener;
                                builder.cancelable = false;
                                confirmationDialog = builder.create();

                                // Uses PdfPickerFragment.TAG, the same tag as the fragment's own
                                // confirmation dialog.
                                confirmationDialog.show(getSupportFragmentManager(), PdfPickerFragment.TAG);
                            }
                        }
                    }
                    // Every non-null cursor reaches this close, whichever branch ran above.
                    cursor.close();
                }
            }
        }.startQuery(1, null, uri, null, null, null, null);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 15831 matches the request code used by the file manager click handler; any other result
        // goes straight to super.
        if (resultCode == RESULT_OK && requestCode == 15831) {
            Uri uri = data.getData();
            // The length from the raw URI path is a fallback. The asset file descriptor's length
            // replaces it when the resolver opens the URI. An IOException keeps the fallback.
            File file=new File(uri.getPath());
            long length = file.length();
            try (AssetFileDescriptor afd = getContentResolver().openAssetFileDescriptor(uri, "r")) {
                if (afd != null) {
                    length = afd.getLength();
                }
            } catch (IOException ignored) {
            }
            // 20971520 is 20 × 1024 × 1024 bytes. A larger file gets the size snackbar and an
            // early return, which calls super itself, so super runs once on every path.
            if(length>20971520){
                DialogUtils.showSnackBarDefault(getString(R.string.file_size_exceeded_twenty_mb),findViewById(R.id.root_view),this,
                        getResources().getColor(R.color.black_1),
                        getResources().getColor(R.color.white), false);
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            ContentResolver contentResolver = getApplicationContext().getContentResolver();
            MimeTypeMap mimetypeMap = MimeTypeMap.getSingleton();
            // The check maps the resolver's MIME type to an extension, so the file name plays no
            // part; only pdf, in any letter case, goes on.
            String extension = mimetypeMap.getExtensionFromMimeType(contentResolver.getType(uri));
            if (extension != null && extension.equalsIgnoreCase("pdf")) {
                getSize(uri);

            } else {
                DialogUtils.showSnackBarDefault(getString(R.string.pdf_format_error),findViewById(R.id.root_view),this,
                        getResources().getColor(R.color.black_1),
                        getResources().getColor(R.color.white), false);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_picker);
        PdfPickerFragment pdfPickerFragment = new PdfPickerFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // commitAllowingStateLoss commits even after state has been saved; such a transaction is
        // not kept across restore.
        fragmentTransaction.replace(R.id.fragment_container, pdfPickerFragment).commitAllowingStateLoss();
        final CardView fileManager = findViewById(R.id.file_manager);
        fileManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
                photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
                photoPickerIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                photoPickerIntent.setType("*/*");
                startActivityForResult(photoPickerIntent, 15831);

            }
        });
        toolbar = this.findViewById(R.id.toolbar_pdf_picker);
        this.toolbar.setTitle(getResources().getString(R.string.pdf_titile));
        // VectorDrawableCompat loads the vector back icon on older platform versions too.
        Drawable backArrow = VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null);
        this.toolbar.setNavigationIcon(backArrow);
        this.setSupportActionBar(toolbar);
        // Set after setSupportActionBar, because the action bar setup installs its own navigation
        // click handler on the toolbar.
        toolbar.setNavigationOnClickListener(new BackClickListener(this));

    }
}
