/*
 * Turns the rows of a media cursor into a list of PhrImage entries, reading id, display name and
 * path through the column names in the fragment's projection array. As a Callable it can be handed
 * to an executor; rows whose file no longer exists are skipped, and names without an extension
 * borrow one from the path.
 */
package com.priridex.fabric.phr.selfupload.picker.imagePicker;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.phr.selfupload.model.PhrImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CursorImageListTask implements Callable<List<PhrImage>> {

    private final Cursor cursor;
    private final GalleryFragment fragment;

    public CursorImageListTask(GalleryFragment fragment, final Cursor cursor) {
        this.fragment = fragment;
        this.cursor = cursor;
    }

    @NonNull
    @Override
    public List<PhrImage> call() {
        List<PhrImage> images = new ArrayList<>(cursor.getCount());

        // Because this is a do-while loop, the cursor must already sit on its first row; an empty
        // cursor fails on the first read and yields an empty list.
        do {
            try {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(fragment.projection[0]));
                String imageName = cursor.getString(cursor.getColumnIndexOrThrow(fragment.projection[1]));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(fragment.projection[2]));
                File file = new File(path);
                if (file.exists()) {
                    boolean containsOriginalImageExtension = false;
                    try {
                        // A dot at index 0 does not count, so a name like ".hidden" is treated as
                        // having no extension.
                        containsOriginalImageExtension = imageName.lastIndexOf(".") > 0;
                    } catch (NullPointerException e) {
                        LogUtils.logException(e);
                    }
                    if (!containsOriginalImageExtension) {
                        try {
                            // Example: the name "IMG_01" with the path "/sdcard/DCIM/IMG_01.jpg"
                            // becomes "IMG_01.jpg".
                            imageName = imageName + "." + path.substring(path.lastIndexOf(".") + 1, path.length());
                        } catch (NullPointerException e) {
                            LogUtils.logException(e);
                        }
                    }
                    images.add(new PhrImage(id, imageName, path, false));
                }
            } catch (Exception e) {
                // A failure on any row ends the whole scan; images gathered before it are still
                // returned.
                LogUtils.logException(e);
                break;
            }
        } while (cursor.moveToNext());
        return images;
    }
}
