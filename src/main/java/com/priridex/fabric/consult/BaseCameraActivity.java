/*
 * Base activity that receives a picked or captured image and checks it. For request 302 it
 * resolves the returned Uri to a path, writes a downsampled copy into a per-user upload folder,
 * and keeps the path that decodeSampledBitmap returns. When that path passes
 * ConsultUtils.ImageFileFilter, the subclass's onImageValid runs; otherwise a snackbar asks for a
 * valid image. onCreate must run first, because the upload folder is built from the shared
 * preferences it loads.
 */
package com.priridex.fabric.consult;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.plus.misc.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.utils.FileUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.consult.utils.ConsultDateUtils;

import java.io.File;
import java.util.Date;

public abstract class BaseCameraActivity extends CompatActivity {
    public SharedPreferences mSharedPreferences;
    public File uploadDir;
     /**
      * Rebuilds the folder on every call as upload_files/<login_user_id> under the disk cache, so
      * each logged-in user gets a separate folder, and creates it when missing.
      */
     public void ensureUploadDir() {
        uploadDir = Utils.getDiskCacheDir(this, "upload_files" + File.separator + mSharedPreferences.getString("login_user_id", ""));
        if (!uploadDir.exists()) {
            uploadDir.mkdirs();
        }
    }
    /**
     * Builds the name bundle_attachment_folder followed by the current date stamp and .jpg, inside
     * folderPath/bundle_attachment_folder/upload. Spaces and colons in the stamp become dashes so
     * it can form part of a file name. Only the path is returned; no file is created.
     */
    public File createAttachmentFile(String folderPath, boolean deleteDir) {
        File uploadDirDupe = new File(folderPath + File.separator + "bundle_attachment_folder" + File.separator + "upload");
        if (!uploadDirDupe.exists()) { // no folder, let's make one
            uploadDirDupe.mkdirs();
        }
        File file = new File(uploadDirDupe.getPath() + File.separator + "bundle_attachment_folder"
                + ConsultDateUtils.dateFormat.format(new Date()).replaceAll(" ", "-").replaceAll(":", "-") + ".jpg");
        return file;
    }

    public abstract void onImageValid();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return early and show no snackbar.
        if (resultCode != RESULT_OK)
            return;

        String filename = "";
        switch (requestCode) {
            case 302: {
                if (data != null) {
                    try {
                        // If an exception occurs after this succeeds, filename keeps the source
                        // path, and the filter check below then runs on that path.
                        filename = FileUtils.getPath(this, data.getData());
                        ensureUploadDir();
                        if (uploadDir != null && uploadDir.exists()) {

                            File imageFile = createAttachmentFile(uploadDir.getPath(), false);

                            if (!TextUtils.isEmpty(filename) && imageFile != null && !TextUtils.isEmpty(imageFile.getPath())) {
                                // The returned path replaces the source path and is the one
                                // checked below.
                                filename = com.priridex.fabric.misc.Utils.decodeSampledBitmap(filename, imageFile.getPath(), 780, 780, true);
                            }
                        }
                    } catch (Exception e) {
                        LogUtils.logException(e);
                    }
                }
            }
            break;
            case 301: {
                ensureUploadDir();
                if (!TextUtils.isEmpty(null) && !TextUtils.isEmpty(null)) {
                    filename = com.priridex.fabric.misc.Utils.decodeSampledBitmap(null, null, 780, 780, true);
                }
            }
            break;
        }
        // Any other request code leaves filename empty, so an OK result for it also shows the
        // snackbar.
        if (!TextUtils.isEmpty(filename)) {
            File file = new File(filename);
            if (new ConsultUtils.ImageFileFilter().accept(file)) {
                onImageValid();
            } else {
                Snackbar.make(findViewById(android.R.id.content), "Please choose valid image file", Snackbar.LENGTH_SHORT).show();
            }
        } else {
            Snackbar.make(findViewById(android.R.id.content), "Please choose valid image file", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ensureUploadDir reads the login user id from these preferences.
        mSharedPreferences = FabricApplication.getSharedPreference(this);
    }
}
