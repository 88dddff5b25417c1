/*
 * Full-screen pager over a list of image URI strings, where the user can rotate or delete the
 * current image and the edited list is sent back to the host activity. The list, starting index
 * and order-button flag come from saved state if present, otherwise from the arguments. The pager
 * adapter reads imageList directly, so each change to the list is followed by
 * notifyDataSetChanged. A delete takes effect at once and shows an undo bar; the file itself is
 * removed only when that bar closes without undo. Rotation runs in RotateTask, whose busy flag
 * blocks further rotate or delete until it ends.
 */
package com.priridex.fabric.phr.gallery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.material.snackbar.Snackbar;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.FontUtils;
import com.priridex.fabric.core.utils.ImageUtils;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.gallery.ImageViewerFragment;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.ui.ViewPager;
import com.priridex.phr.misc.PhrUtils;

import java.io.File;
import java.util.ArrayList;

public class SelfUploadGallery extends Fragment implements View.OnClickListener {
    /**
     * The host activity looks the fragment up by this tag to forward back presses.
     */
    public static final String TAG = "SelfUploadGallery";
    /**
     * Posts the delayed order-button ticker.
     */
    public final Handler handler = new Handler();
    /**
     * Read from the arguments only; it decides whether the rotate and delete menu items are shown.
     */
    public boolean showActions;
    public ArrayList<String> imageList;
    public Snackbar undoSnackbar;
    /**
     * Set after a delete or a successful rotation and never reset, so sendResult reports a change
     * even if the delete was later undone.
     */
    public boolean modified;
    public SimpleImageLoader imageLoader;
    public boolean showOrderButton;
    public PhotoPagerAdapter pagerAdapter;
    /**
     * Index in imageList of the page on screen; kept in step with the pager by onPageSelected and
     * adjusted after a delete.
     */
    public int selectedIndex;
    public ViewPager imagePager;
    public Toolbar toolbar;
    public View rootView;
    public View orderButtonLayout;
    public TextView orderMedicineText;
    public int orderTextLength;
    public RotateTask rotateTask;


    /**
     * Replaces whatever is in the container with a new gallery; commitAllowingStateLoss does not
     * throw if the host state is already saved, but the change may then be lost on restore.
     */
    public static Fragment show(
            FragmentManager fm, Bundle args, int container) {
        FragmentTransaction ft = fm.beginTransaction();

        Fragment fragment = new SelfUploadGallery();
        fragment.setArguments(args);
        ft.replace(container, fragment, SelfUploadGallery.TAG);
        ft.commitAllowingStateLoss();
        return fragment;
    }

    /**
     * position is zero-based, so position 2 in a list of 5 gives Page [3/5]; after the only image
     * is deleted selectedIndex becomes -1 and the title reads Page [0/0].
     */
    public void updateTitle(int position) {
        if (imageList == null) {
            return;
        }

        int currentPage = position + 1;
        int totalPages = imageList.size();
        String title = String.format("Page [%1$d/%2$d]", currentPage, totalPages);

        toolbar.setTitle(title);
    }

    /**
     * On a change the result carries ismodified and the current list under imagelist; otherwise
     * the activity result is RESULT_CANCELED.
     */
    public void sendResult() {
        if (modified) {
            Intent i = new Intent();
            Bundle b = new Bundle();
            b.putBoolean("ismodified", true);
            b.putStringArrayList("imagelist", imageList);
            i.putExtras(b);

            getActivity().setResult(Activity.RESULT_OK, i);
        } else {
            getActivity().setResult(Activity.RESULT_CANCELED);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void onBackPressed() {
        sendResult();
    }

    @Override
    public void onClick(View v) {
        // The only action taken here is a snackbar when there is no network connection.
        if (v.getId() == orderButtonLayout.getId()) {
            if (!DeviceUtils.isNetConnected(getContext())) {
                new SnackbarBuilder(getActivity())
                        .setMessageText(R.string.check_internet)
                        .show(getView());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, so a restored fragment keeps the list as edited
        // rather than the list it was opened with.
        if (savedInstanceState != null) {
            imageList = savedInstanceState.getStringArrayList("imagelist");
            selectedIndex = savedInstanceState.getInt("selected_pic_index");
            showOrderButton = savedInstanceState.getBoolean("show_order_button",
                    false);
        } else {
            imageList = getArguments().getStringArrayList("imagelist");
            selectedIndex = getArguments().getInt("selected_pic_index");
            showOrderButton = getArguments()
                    .getBoolean("show_order_button", false);
        }
        showActions = getArguments().getBoolean("arg_is_show_action");

        imageLoader = FabricApplication.getInstance().getRecordGalleryFetcher();

        // A fresh header map replaces any earlier one before the profile token from shared
        // preferences is added, so image requests send that token.
        if (imageLoader != null) {
            imageLoader.setHeaders(new ArrayMap<String, String>());
            String accessToken = FabricApplication.getSharedPreference(getContext())
                    .getString("profile_token", "");
            imageLoader.getHeaders().put("X-PROFILE-TOKEN", accessToken);
        }
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_selfupload_gallery, menu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_selfupload_gallery, container, false);
        toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setSubtitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationIcon(
                VectorDrawableCompat.create(getResources(), R.drawable.ic_cross_system_white,
                        null));

        // The title is set from selectedIndex before the pager exists, since the page listener is
        // added later.
        updateTitle(selectedIndex);

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new CloseClickListener(this));

        imagePager = rootView.findViewById(R.id.selfupload_image_pager);
        pagerAdapter = new PhotoPagerAdapter(getChildFragmentManager());
        imagePager.setAdapter(pagerAdapter);
        // Keeps two pages on each side of the current one alive.
        imagePager.setOffscreenPageLimit(2);
        imagePager.setPageTransformer(false, new ZoomOutPageTransformer());

        // The listener is added after this call, so the starting page does not pass through
        // onPageSelected; selectedIndex already holds that value.
        imagePager.setCurrentItem(selectedIndex);
        imagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                    int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectedIndex = position;
                updateTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_image_rotate:
                if (!imageList.isEmpty()) {
                    // A new rotation starts only when none is running, and it works on the image
                    // at selectedIndex.
                    if (rotateTask == null || !rotateTask.busy) {
                        String uriStr = imageList.get(selectedIndex);
                        rotateTask = new RotateTask();
                        rotateTask.execute(uriStr);
                    }
                }
                return true;

            case R.id.action_image_delete:
                // Delete is refused while a rotation runs, so the task's saved index still points
                // at the same image when it finishes.
                if (!imageList.isEmpty()
                        && (rotateTask == null || !rotateTask.busy)) {
                    boolean undoBarVisible = undoSnackbar != null && undoSnackbar.isShown();
                    // Dismissing the old bar sends DISMISS_EVENT_MANUAL to its callback, which
                    // deletes the earlier image's file, so at most one delete is pending undo at a
                    // time.
                    if (undoBarVisible) {
                        undoSnackbar.dismiss();
                    }

                    String uriStr = imageList.get(selectedIndex);
                    final int position = selectedIndex;

                    imageList.remove(position);
                    // Keeps the index in range when the last item is removed: deleting index 2
                    // from three images leaves size 2, so the index moves to 1; deleting index 0
                    // keeps 0, which now shows the next image.
                    if (selectedIndex == imageList.size()) {
                        selectedIndex--;
                    }

                    // The adapter returns POSITION_NONE, so every page is rebuilt against the
                    // shortened list.
                    pagerAdapter.notifyDataSetChanged();
                    updateTitle(selectedIndex);
                    // The undo action gets the removed position and URI string; UndoCallback keeps
                    // the same URI string for deleting the file if undo is not chosen.
                    undoSnackbar = Snackbar.make(rootView, R.string.self_upload_undo_bar_msg
                            , Snackbar.LENGTH_SHORT)
                            .setCallback(new UndoCallback(uriStr))
                            .setActionTextColor(getResources().getColor(R.color.azure_2))
                            .setAction("Undo",
                                    new GalleryItemClickListener(this, position, uriStr));

                    View snackbarView = undoSnackbar.getView();
                    TextView txtView = snackbarView.findViewById(R.id.snackbar_text);
                    TextView actnButton = snackbarView.findViewById(R.id.snackbar_action);
                    Typeface typeFace = FontUtils.getTypeface(getContext(), Typeface.BOLD);
                    txtView.setTypeface(typeFace);
                    actnButton.setTypeface(typeFace);
                    snackbarView.setBackgroundColor(
                            getResources().getColor(R.color.grey_charcoal));
                    undoSnackbar.show();
                    modified = true;
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The image loader's queue is paused while the fragment is not in front and restarted in
        // onResume.
        imageLoader.stopProcessingQueue();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (menu != null) {
            // The same flag controls both items, so rotate and delete are always shown or hidden
            // together.
            menu.findItem(R.id.action_image_delete).setVisible(showActions);
            menu.findItem(R.id.action_image_rotate).setVisible(showActions);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        imageLoader.startProcessingQueue();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves the list as edited so far, which onCreate reads back in preference to the
        // arguments.
        bundle.putStringArrayList("imagelist", imageList);
        bundle.putInt("selected_pic_index", selectedIndex);
        bundle.putBoolean("show_order_button", showOrderButton);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order button appears only when ordering is enabled and the caller asked for it; the
        // ticker starts 3000 ms after the view is made.
        boolean orderEnabled = OrderUtils.isOrderEnabled(getContext());
        orderButtonLayout = view.findViewById(R.id.order_btn_layout);
        if (orderEnabled && showOrderButton) {
            orderButtonLayout.setVisibility(View.VISIBLE);
            orderMedicineText = view.findViewById(R.id.order_medicine_text);
            orderTextLength = orderMedicineText.getText().length();
            orderButtonLayout.setOnClickListener(this);
            final CountdownTicker ticker = new CountdownTicker(this);
            handler.postDelayed(ticker, 3000);
        } else {
            orderButtonLayout.setVisibility(View.GONE);
        }
    }

    /**
     * position is the page's offset from the centre in page widths: 0 is centred and beyond -1 or
     * 1 the page is off screen and hidden. Pages in range shrink to max(0.85, 1 - abs(position))
     * and fade with it; at position 0.1 the scale is 0.9 and alpha is 0.5 + ((0.9 - 0.85) / 0.15)
     * / 2, about 0.67, while a centred page has scale 1 and alpha 1.
     */
    public static class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            final float scale = 0.85f;

            int pageWidth = page.getWidth();
            int pageHeight = page.getHeight();

            if (position < -1) {
                page.setAlpha(0);
            } else if (position <= 1) {
                float scaleFactor = Math.max(scale, 1 - Math.abs(position));
                float verticalMargin = pageHeight * (1 - scaleFactor) / 2;
                float horizontalMargin = pageWidth * (1 - scaleFactor) / 2;

                // Shifts the shrunken page back toward the centre so the gap between neighbours
                // stays small.
                if (position < 0) {
                    page.setTranslationX(horizontalMargin - verticalMargin / 2);
                } else {
                    page.setTranslationX(-horizontalMargin + verticalMargin / 2);
                }
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setAlpha(0.5f + (((scaleFactor - scale) / (1 - scale)) / 2));
            } else {
                page.setAlpha(0);
            }
        }
    }

    /**
     * Deletes the removed image's file once its undo bar closes without the undo action being
     * chosen.
     */
    public final class UndoCallback extends Snackbar.Callback {
        public final String path;

        public UndoCallback(String path) {
            this.path = path;
        }

        @Override
        public void onDismissed(Snackbar transientBottomBar, int event) {
            // Closing through the Undo action gives DISMISS_EVENT_ACTION, which is not listed, so
            // the file is kept when the user undoes.
            if (event == DISMISS_EVENT_TIMEOUT || event == DISMISS_EVENT_SWIPE
                    || event == DISMISS_EVENT_MANUAL) {
                com.priridex.fabric.phr.misc.PhrUtils.deleteFileFromUri(path);
            }
            // Cleared when this bar is still the current one, so the next delete does not try to
            // dismiss a bar that is gone.
            if (undoSnackbar == transientBottomBar) {
                undoSnackbar = null;
            }
        }

        @Override
        public void onShown(Snackbar transientBottomBar) {
        }
    }

    /**
     * Builds pages straight from imageList, so the page count and content follow the list; a null
     * list gives no pages.
     */
    public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {

        public PhotoPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return imageList != null ? imageList.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle args = new Bundle();
            String url = imageList.get(position);
            args.putBoolean("is_from_phr", true);
            // Stored URI strings are decoded before the viewer gets them.
            args.putString("gallery_pic_url", Uri.decode(url));

            return ImageViewerFragment.newInstance(args, position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page on each data change; this
            // is needed because a delete shifts items and a rotation replaces the URI at the same
            // index.
            return POSITION_NONE;
        }
    }

    /**
     * Rotates one image by 90 degrees on a background thread, writes it to a new file and puts the
     * new URI at the index captured when the task started.
     */
    public final class RotateTask extends AsyncTask<String, Void, Boolean> {

        public final MaterialProgressDialog progressDialog;
        public boolean busy;
        private int targetIndex;
        private String rotatedUri;

        public RotateTask() {
            progressDialog = new MaterialProgressDialog(getContext());
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage(getString(R.string.rotate_progress_msg));
        }

        @Override
        public Boolean doInBackground(String... strings) {
            // Fails, returning false, when the bitmap cannot be read or the new file cannot be
            // written; the old file is deleted only after the new one is saved.
            String path = Uri.parse(strings[0]).getPath();
            Bitmap bitmap = ImageUtils.rotateBitmapOrientation(path, 90);
            boolean rotated = false;
            if (bitmap != null) {
                File newImage = PhrUtils.getOutputMediaFile(getContext());
                if (ImageUtils.saveBitmap(newImage.getPath(), bitmap)) {
                    rotatedUri = Uri.fromFile(newImage).toString();
                    rotated = true;
                    //delete the old image
                    com.priridex.fabric.phr.misc.PhrUtils.deleteFileFromUri(strings[0]);
                }
            }
            return rotated;
        }

        @Override
        public void onPreExecute() {
            busy = true;
            // Captured before the background work so the result lands on the rotated image even if
            // the user swipes to another page meanwhile.
            targetIndex = selectedIndex;
            progressDialog.show();
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            // The list is updated even if the activity is gone; only the UI work below needs a
            // live activity.
            if (aBoolean) {
                imageList.set(targetIndex, rotatedUri);
            }
            if (CentralUtils.isActivityAlive(getActivity())) {
                if (aBoolean) {
                    pagerAdapter.notifyDataSetChanged();
                    modified = true;
                } else {
                    Toast.makeText(getActivity(), "Rotation failed", Toast.LENGTH_SHORT).show();
                }
                progressDialog.dismiss();
            }
            // Cleared last, so rotate and delete stay blocked until the list and pager are up to
            // date.
            busy = false;
        }

        @Override
        public void onCancelled(Boolean aBoolean) {
            // Only closes the dialog, and only if the activity is still alive.
            if (CentralUtils.isActivityAlive(getActivity())) {
                progressDialog.dismiss();
            }
        }
    }
}
