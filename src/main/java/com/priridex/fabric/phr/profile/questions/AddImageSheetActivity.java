/*
 * Hosts the add-image sheet and returns the chosen picture to its caller as two paths in result
 * extras. The saved extra holds the image's source file, and the upload extra holds a target file
 * in the per-user profile cache. The sheet records those paths on this activity before starting
 * the camera, and onActivityResult fills them for gallery picks. Both paths survive recreation
 * through the saved instance state, and when the saved file already exists the sheet is not shown
 * again.
 */
package com.priridex.fabric.phr.profile.questions;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.plus.misc.Utils;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.core.utils.FileUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;

@AndroidEntryPoint
public class AddImageSheetActivity extends InjectableActivity {
    public SharedPreferences preferences;
    public String savedImagePath, uploadImagePath;
    public File cacheDir;
    public boolean hasSavedImage = false;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("saved_profile_img_path", savedImagePath);
        outState.putString("upload_profile_img_path", uploadImagePath);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            savedImagePath = savedInstanceState.getString("saved_profile_img_path");
            uploadImagePath = savedInstanceState.getString("upload_profile_img_path");
            // A plain file path such as /x/a.jpg parses to a URI whose getPath() is /x/a.jpg, so
            // this checks that the recorded source file exists.
            if (savedImagePath != null) {
                Uri uri = Uri.parse(savedImagePath);
                if (uri != null) {
                    File file = new File(uri.getPath());
                    if (file.exists()) {
                        hasSavedImage = true;
                    }
                }
            }
        }
        // Preferences must be loaded before getProfileCacheDirectory, which reads the logged-in
        // user id from them.
        preferences = FabricApplication.getSharedPreference(this);
        getProfileCacheDirectory();
        if (!hasSavedImage) {
            // After recreation the fragment manager restores the sheet under its tag, so a new one
            // is shown only when none is found.
            AddImageBottomSheetFragment addProfileImageFragment = (AddImageBottomSheetFragment)
                    getSupportFragmentManager().findFragmentByTag("DialogBottomSheet");
            if (addProfileImageFragment == null) {
                addProfileImageFragment = new AddImageBottomSheetFragment();
                addProfileImageFragment.show(getSupportFragmentManager(), "DialogBottomSheet");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK and CANCELED, and OK with another request code or with no data,
        // leave the activity open.
        if (resultCode == Activity.RESULT_OK) {
            // For the camera, the paths set before launch already name the captured and upload
            // files, so they are returned unchanged.
            if (requestCode == 301) {
                Intent intent = new Intent();
                intent.putExtra("saved", savedImagePath);
                intent.putExtra("upload", uploadImagePath);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else if (requestCode == 302 && data != null) {
                Uri selectedImage = data.getData();
                // The URI is first resolved with getPath and, if that gives null or empty, with
                // getPathFromUri.
                String imagePath = FileUtils.getPath(this, selectedImage);
                if (imagePath == null || TextUtils.isEmpty(imagePath)) {
                    imagePath = FileUtils.getPathFromUri(this, selectedImage);
                }
                File dir = getProfileCacheDirectory();
                if (dir == null) {
                    finish();
                    return;
                }
                File outputFile = getProfileImagePath(dir.getPath(), false);
                setProfileImagePath(imagePath, outputFile.getPath());
                Intent intent = new Intent();
                intent.putExtra("saved", savedImagePath);
                intent.putExtra("upload", uploadImagePath);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            finish();
        }
    }

    /**
     * Returns the cached directory while it exists. Otherwise, and only when external storage is
     * mounted, it builds profile_files/<user id> under the disk cache and creates it. If storage
     * is not mounted it returns whatever was cached before, which is null on first use.
     */
    public File getProfileCacheDirectory() {
        if (cacheDir == null || !cacheDir.exists()) {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                cacheDir = Utils.getDiskCacheDir(this, "profile_files" + File.separator +
                        preferences.getString("login_user_id", ""));
                if (cacheDir != null && !cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
            }
        }
        return cacheDir;
    }

    /**
     * Builds a fixed file name and creates the folders as needed. With dirPath /c and isOriginal
     * true the result is /c/bundle_user_file_name/original/bundle_user_file_name.jpg, and false
     * gives the same under upload, so each call for a given directory and flag names the same
     * file.
     */
    public File getProfileImagePath(String dirPath, boolean isOriginal) {
        String uploadFileName = "bundle_user_file_name";
        File permanentHiddenDir = new File(dirPath + File.separator + uploadFileName + File.separator +
                (isOriginal ? "original" : "upload"));
        if (!permanentHiddenDir.exists()) {
            permanentHiddenDir.mkdirs();
        }
        File hiddenImageFile = new File(permanentHiddenDir.getPath() + File.separator +
                uploadFileName + ".jpg");
        return hiddenImageFile;
    }

    public void setProfileImagePath(String imagePath, String uploadImagePath) {
        this.savedImagePath = imagePath;
        this.uploadImagePath = uploadImagePath;
    }
}
