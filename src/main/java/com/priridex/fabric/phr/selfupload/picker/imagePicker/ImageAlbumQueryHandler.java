/*
 * Turns a finished image query into an album chooser. Each distinct bucket display name in the
 * cursor goes into a set stored as picker.selectedItems, and the set is copied into a list. The
 * list backs a new AlbumNameAdapter on albumList, and then albumPopup drops down under
 * albumNameView. Only the completion callback is defined here, so the caller picks the query, and
 * its cursor must carry the BUCKET_DISPLAY_NAME column.
 */
package com.priridex.fabric.phr.selfupload.picker.imagePicker;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashSet;

public final class ImageAlbumQueryHandler extends AsyncQueryHandler {

    public final ImagePicker picker;

    public ImageAlbumQueryHandler(ImagePicker picker, ContentResolver cr) {
        super(cr);
        this.picker = picker;
    }

    @Override
    public final void onQueryComplete(int token, Object cookie, Cursor cursor) {
        super.onQueryComplete(token, cookie, cursor);

        // A null or empty cursor leaves the earlier set and adapter in place and shows no popup.
        if (cursor != null && cursor.getCount() > 0) {
            HashSet<String> hashSet = new HashSet<>();
            // Each non-empty result replaces the set, so names from an earlier query do not carry
            // over, and many images in one bucket collapse to one entry.
            picker.selectedItems = hashSet;

            cursor.moveToFirst();

            int index = cursor
                    .getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

            do {
                String name = cursor.getString(index);
                picker.selectedItems.add(name);
            } while (cursor.moveToNext());

            // The list follows HashSet iteration order, not cursor order, so albums appear in no
            // fixed order.
            ArrayList<String> albums = new ArrayList<>(picker.selectedItems);

            picker.albumAdapter = picker.new AlbumNameAdapter(picker.getApplicationContext(), albums);

            picker.albumList.setAdapter(picker.albumAdapter);
            picker.albumList.setDivider(null);
            // The 50 and -30 are horizontal and vertical pixel offsets from the anchor view.
            picker.albumPopup.showAsDropDown(picker.albumNameView, 50, -30);
        }

        // The cursor is closed on both paths, after the names have been copied out.
        if (cursor != null) {
            cursor.close();
        }

    }
}
