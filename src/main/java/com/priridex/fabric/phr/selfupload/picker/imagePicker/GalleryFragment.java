/*
 * Queries the media store through a CursorLoader, turns the cursor into PhrImage items with
 * CursorImageListTask on the thread that delivers the load, and shows them in a three-column grid.
 * The adapter is built once in onCreateView over the images list, and later loads refill that list
 * in place. Loader 0 starts only after the view exists. The images list, selectedIndex and
 * selectedCount are public state reached through GalleryFragmentClickHandler, and each finished
 * load resets the selection to nothing.
 */
package com.priridex.fabric.phr.selfupload.picker.imagePicker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.databinding.FragmentGallery1Binding;
import com.priridex.fabric.network.ImageLoaderHolder;
import com.priridex.fabric.phr.selfupload.picker.imagePicker.adapter.CustomImageSelectAdapter;
import com.priridex.phr.selfupload.model.PhrImage;

import java.util.ArrayList;
import java.util.List;

/**
 * The image grid of {@link ImagePicker}: the device's images (all, or one album by its bucket
 * name), newest first. Tapping an image toggles it (GalleryItemClickListener enforces the size and
 * count limits) and tells the picker the selected count.
 * Arguments: "album" (a bucket name; "All Photos" or none for every image) and
 * "gallery_picker_count" (how many may be selected; 8 when absent).
 */
public class GalleryFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /** Told the number of selected images after each change. */
    public interface OnSelectionListener {
        void onSelect(int selectCount);
    }

    /** Hands grid taps to GalleryItemClickListener with this fragment. */
    public static final class GalleryFragmentClickHandler {
        /**
         * Public so that the click handling can reach the fragment's public selection fields
         * through this reference.
         */
        public final GalleryFragment fragment;

        public GalleryFragmentClickHandler(GalleryFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Compared case-insensitively in onCreateLoader, so "all photos" also selects every image.
     */
    private static final String ALL_PHOTOS = "All Photos";
    private static final int DEFAULT_MAX_SELECTION = 8;

    /** Columns read by CursorImageListTask: id, display name, file path. */
    public final String[] projection = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA
    };

    /**
     * Handed to the adapter at creation, then cleared and refilled by showImages and cleared by
     * onLoaderReset.
     */
    public final ArrayList<PhrImage> images = new ArrayList<>();
    public final ArrayList<Integer> selectedIndex = new ArrayList<>();
    public int selectedCount;
    public int maxSelectionCount = DEFAULT_MAX_SELECTION;
    public View rootView;
    public CustomImageSelectAdapter adapter;
    public OnSelectionListener selectionListener;
    /**
     * Non-null only between onCreateView and onDestroyView. showImages and showProgress check it,
     * so a load that finishes after the view is gone changes nothing.
     */
    private FragmentGallery1Binding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Counts are reported only when the host implements OnSelectionListener; otherwise
        // selectionListener stays null.
        if (context instanceof OnSelectionListener) {
            selectionListener = (OnSelectionListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentGallery1Binding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        Bundle args = getArguments();
        if (args != null) {
            // A missing key keeps the default of 8. Without any arguments the field keeps its
            // initial value of 8 as well.
            maxSelectionCount = args.getInt("gallery_picker_count", DEFAULT_MAX_SELECTION);
        }
        // Initialised before the adapter is built with ImageLoaderHolder.imageLoader.
        ImageLoaderHolder.initImageLoader(requireContext().getApplicationContext());
        adapter = new CustomImageSelectAdapter(requireContext(), images, ImageLoaderHolder.imageLoader);
        int columns = 3;
        // Square cells take a third of the screen width with integer division: 1080 px gives 360
        // px, and 1081 px also gives 360 px.
        int size = getResources().getDisplayMetrics().widthPixels / columns;
        adapter.setLayoutParams(size);
        binding.gridViewAlbumSelect.setNumColumns(columns);
        binding.gridViewAlbumSelect.setAdapter(adapter);
        binding.gridViewAlbumSelect.setOnItemClickListener(
                new GalleryItemClickListener(new GalleryFragmentClickHandler(this)));
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the fragment arguments as the loader's args, so onCreateLoader reads "album" from
        // that same bundle.
        LoaderManager.getInstance(this).initLoader(0, getArguments(), this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** The paths of the selected images, in grid order. */
    public ArrayList<String> getSelectedImage() {
        // Keeps the order of images, which is newest first, and returns an empty list when nothing
        // is selected.
        ArrayList<String> paths = new ArrayList<>();
        for (PhrImage image : images) {
            if (image.isSelected) {
                paths.add(image.path);
            }
        }
        return paths;
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        showProgress(true);
        String album = args != null ? args.getString("album") : null;
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String order = MediaStore.Images.Media.DATE_ADDED + " DESC";
        // A null album, an empty album or "All Photos" in any case means no selection clause, so
        // every external image is queried.
        if (album == null || album.isEmpty() || ALL_PHOTOS.equalsIgnoreCase(album)) {
            return new CursorLoader(requireContext(), uri, projection, null, null, order);
        }
        // Any other name filters by bucket display name as a bound argument: "Camera" gives the
        // clause BUCKET_DISPLAY_NAME = ? with the argument ["Camera"].
        return new CursorLoader(requireContext(), uri, projection,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?", new String[]{album}, order);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        // A null or empty cursor shows the empty state. Otherwise moveToFirst leaves the cursor on
        // its first row when the task reads it.
        if (cursor == null || !cursor.moveToFirst()) {
            showImages(new ArrayList<>());
            return;
        }
        CursorImageListTask task = new CursorImageListTask(this, cursor);
        List<PhrImage> list;
        try {
            // Runs synchronously on this thread. If it throws, the exception is logged and the
            // grid is shown empty instead of failing.
            list = task.call();
        } catch (Exception e) {
            LogUtils.logException(e);
            list = new ArrayList<>();
        }
        showImages(list);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // The adapter may still be null if the loader resets before onCreateView has run.
        images.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Replaces the grid's images; a reload starts with nothing selected. */
    private void showImages(List<PhrImage> list) {
        if (binding == null) {
            return;
        }
        images.clear();
        images.addAll(list);
        // Clears the old selection so that indexes from a previous load cannot point into the new
        // list.
        selectedIndex.clear();
        selectedCount = 0;
        adapter.notifyDataSetChanged();
        showProgress(false);
        binding.noImagesFound.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
        if (selectionListener != null) {
            // Reports 0 after each reload so the picker's count matches the cleared selection.
            selectionListener.onSelect(selectedCount);
        }
    }

    private void showProgress(boolean show) {
        if (binding != null) {
            binding.progressBar.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
