/*
 * Runs the image-picking screen: it hosts a GalleryFragment under the tag "gallery fragment",
 * shows either the album name or the selection count in the toolbar, and returns the chosen photos
 * to the caller. Tapping the album label queries image buckets and builds a popup; choosing an
 * album there sets selectedAlbum and the label, and closing the popup reloads the fragment through
 * showAlbum. The fragment reports selection changes through onSelect, which switches selection
 * mode, the header and the Done item. When launched from a bottom sheet, the screen returns as
 * soon as one image is picked.
 */
package com.priridex.fabric.phr.selfupload.picker.imagePicker;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.ui.ListView;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashSet;

@AndroidEntryPoint
public class ImagePicker extends ImagePickerBaseActivity implements GalleryFragment.OnSelectionListener {
    public static final int DEFAULT_INDEX = 0;
    public Toolbar toolbar;
    public TextView albumNameView;
    public ImageView dropDownIcon;
    public LinearLayout albumNameLayout;
    /**
     * Default album; the same label heads the adapter's list, and onCreate may replace it from the
     * intent or from saved state.
     */
    public String selectedAlbum = "All Photos";
    public AlbumNameAdapter albumAdapter;
    public PopupWindow albumPopup;
    public ListView albumList;
    /**
     * True while at least one image is selected; it blocks the album popup and changes what the
     * back arrow does.
     */
    public boolean inSelectionMode = false;
    public MenuItem doneMenuItem;
    public HashSet<String> selectedItems;
    public boolean fromBottomSheet;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_picker);
        // Must run before showAlbum and onSelect, which both use albumNameView.
        setupViews();
        fromBottomSheet = getIntent().getBooleanExtra("from_bottom_sheet", false);
        // A bottom-sheet launch ignores the intent's album and keeps the default.
        if (!fromBottomSheet) {
            selectedAlbum = getIntent().getStringExtra("album");
        }

        // After recreation, the saved album and selection mode take precedence over the intent
        // values, using the keys written in onSaveInstanceState.
        if (savedInstanceState != null) {
            selectedAlbum = savedInstanceState.getString("album");
            inSelectionMode = savedInstanceState.getBoolean("isselected");
        }
        dropDownIcon = findViewById(R.id.icon_drop_down);
        albumNameLayout = findViewById(R.id.album_name_ll);
        showAlbum(selectedAlbum);
        albumNameLayout.setOnClickListener(view -> {
            // Album switching is offered only outside selection mode.
            if (!inSelectionMode) {
                String[] projections = {MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
                Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ImageAlbumQueryHandler imageAlbumQueryHandler = new ImageAlbumQueryHandler(ImagePicker.this, getContentResolver());
                // Starts an asynchronous query with token 1 for each image's bucket id and bucket
                // display name, handled by ImageAlbumQueryHandler.
                imageAlbumQueryHandler.startQuery(1, null, images, projections, null, null, null);
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View popupView = inflater.inflate(R.layout.popup_album_list, null);
                albumList = popupView.findViewById(R.id.album_list);
                int width = LinearLayout.LayoutParams.WRAP_CONTENT;
                int height = LinearLayout.LayoutParams.WRAP_CONTENT;
                // The popup and its list are kept in fields; this method does not show the popup
                // itself.
                albumPopup = new PopupWindow(popupView, width, height);
                albumPopup.setWidth(Utils.convertDpToPixel(160, getApplicationContext()));
                // A background combined with outside touch lets a tap outside the popup dismiss
                // it, which then fires AlbumPopupDismissListener.
                albumPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
                albumPopup.setOutsideTouchable(true);

                // Focusable so the popup receives key input and Back closes it.
                albumPopup.setFocusable(true);
                albumPopup.setOnDismissListener(new AlbumPopupDismissListener(ImagePicker.this));
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void setupViews() {
        toolbar = findViewById(R.id.toolbar_gallery);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null));
        toolbar.setNavigationOnClickListener(new NavigationClickListener(ImagePicker.this));
        albumNameView = toolbar.findViewById(R.id.album_name);
    }

    /**
     * Shows the gallery fragment, or reloads its images for the given album if it already exists.
     */
    public void showAlbum(String album) {
        Bundle args = new Bundle();
        args.putString("album", album);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tag must match the one returnResult looks up.
        Fragment fragment = fragmentManager.findFragmentByTag("gallery fragment");
        if (fragment == null) {
            Fragment galleryFragment = new GalleryFragment();
            galleryFragment.setArguments(getIntent().getExtras());
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_container, galleryFragment, "gallery fragment");
            // commitAllowingStateLoss does not throw if it is called after the activity state has
            // been saved.
            transaction.commitAllowingStateLoss();
        } else if (fragment instanceof GalleryFragment) {
            GalleryFragment galleryFragment = (GalleryFragment) fragment;
            ArrayList<Integer> selectedIndex = galleryFragment.selectedIndex;
            if (selectedIndex != null) {
                // Old selection indices are dropped before the reload.
                selectedIndex.clear();
            }
            // Restarts loader 0 with args carrying the album name, so the fragment queries images
            // for that album again.
            galleryFragment.getLoaderManager().restartLoader(0, args, (LoaderManager.LoaderCallbacks) fragment);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_gallery, menu);
        doneMenuItem = menu.findItem(R.id.action_done);
        // Done starts hidden; onSelect shows it once something is selected.
        doneMenuItem.setVisible(false);
        // Clicks on a custom action view do not reach onOptionsItemSelected, so the listener is
        // set on the view itself.
        menu.findItem(R.id.action_done).getActionView().setOnClickListener((view) -> returnResult());
        return true;
    }

    private void returnResult() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment galleryFragment = fragmentManager.findFragmentByTag("gallery fragment");
        // If no gallery fragment is found, nothing is returned and the screen stays open.
        if (galleryFragment != null && galleryFragment instanceof GalleryFragment) {
            Intent result = new Intent();
            result.putExtra("album", selectedAlbum);
            // Returns the album name and the fragment's selected images under the keys "album" and
            // "selected photos".
            result.putStringArrayListExtra("selected photos", ((GalleryFragment) galleryFragment).getSelectedImage());
            setResult(RESULT_OK, result);
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putString("album", selectedAlbum);
        outState.putBoolean("isselected", inSelectionMode);
    }

    @Override
    public void onSelect(final int selectCount) {
        if (selectCount > 0) {
            inSelectionMode = true;
            dropDownIcon.setVisibility(View.GONE);
            // Example: three picks show "3 Selected" and hide the drop-down icon.
            String text = selectCount + " Selected";
            albumNameView.setText(text);
        } else {
            inSelectionMode = false;
            dropDownIcon.setVisibility(View.VISIBLE);
            albumNameView.setText(selectedAlbum);
        }
        // doneMenuItem is null until the options menu is created, and bottom-sheet launches never
        // show Done.
        if (doneMenuItem != null && !fromBottomSheet) {
            doneMenuItem.setVisible(inSelectionMode);
        }
        // From a bottom sheet, the first pick finishes the screen at once.
        if (selectCount == 1 && fromBottomSheet) {
            returnResult();
        }
    }

    /**
     * Used to display album names in a popupwindow.
     */
    public final class AlbumNameAdapter extends ArrayAdapter<String> {
        /**
         * The adapter's own list, headed by "All Photos"; getCount and getView read it rather than
         * the list passed to super.
         */
        public final ArrayList<String> albumNames = new ArrayList<>();

        public AlbumNameAdapter(Context context, ArrayList<String> names) {
            super(context, 0, names);
            albumNames.add("All Photos");
            albumNames.addAll(names);
        }

        @Override
        public int getCount() {
            return albumNames.size();
        }

        @Override
        public View getView(final int position, @Nullable View convertView, final ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_textview, parent, false);
            }
            TextView textView = convertView.findViewById(R.id.txt_album_name);
            textView.setText(albumNames.get(position));
            // The current album is tinted azure, matched without regard to case.
            if (selectedAlbum.equalsIgnoreCase(albumNames.get(position))) {
                textView.setTextColor(getResources().getColor(R.color.azure));
            } else {
                textView.setTextColor(getResources().getColor(R.color.black));
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Picking an album sets the label and dismisses the popup; the dismiss
                    // listener then loads the album named by that label.
                    selectedAlbum = albumNames.get(position);
                    albumNameView.setText(selectedAlbum);
                    albumPopup.dismiss();
                }
            });
            return convertView;
        }
    }
}
