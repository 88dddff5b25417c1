/*
 * Shows one reminder image full screen in a zoomable view, with an optional delete action.
 * onCreate reads the image address, mode and title from the arguments and gives the image loader a
 * profile-token header and a version header. onCreateView sets up the toolbar as the action bar
 * and requests the image sized to the screen; ReminderImagePreviewImageListener receives the
 * result. The delete action is hidden in mode 3; otherwise tapping it opens a non-cancellable
 * confirmation answered through ReminderImagePreviewDialogActionListener. The loader's queue is
 * started in onResume and stopped in onPause.
 */
package com.priridex.fabric.phr.reminder;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.gallery.TouchImageView;

import java.util.Map;

/**
 * {@link Fragment} subclass for showing the reminder image in full screen
 */
public class ReminderImagePreviewFragment extends Fragment implements TouchImageView.OnActionDownListener {

    /**
     * Image address from the arguments; onCreateView may append a dimension query to it, so the
     * value can change after the view is built.
     */
    public String imageUrl;

    public Toolbar toolbar;
    public SimpleImageLoader imageLoader;
    /**
     * 3 means view only, with delete hidden; it is also used when the argument is missing.
     */
    public int reminderMode;
    public static final int defaultMode = 0;
    /**
     * Latest delete confirmation, kept so a visible one is dismissed before another is shown.
     */
    public ConfirmationDialogFragment confirmationDialog;
    public View rootView;
    public TouchImageView touchImageView;
    public View progressView;
    public String cameraTitle;

    /**
     * The framework recreates fragments with this constructor and then restores the arguments
     * bundle, which is why inputs go through setArguments.
     */
    public ReminderImagePreviewFragment() {
        // Required empty public constructor
    }

    /**
     * Shows this {@link Fragment} within the given {@link FragmentManager}.
     *
     * @param fragmentManager the {@link FragmentManager} for handling {@link Fragment}.
     * @param args            arguments that can be sent to this {@link Fragment}.
     * @param containerId     container resource id for this {@link Fragment}.
     * @return instance of the {@link ReminderImagePreviewFragment}.
     */
    public static ReminderImagePreviewFragment show(final FragmentManager fragmentManager, Bundle args,
                                                    @IdRes final int containerId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        ReminderImagePreviewFragment fragment = new ReminderImagePreviewFragment();
        fragment.setArguments(args);
        // replace removes any fragment already in the container, so calling show twice leaves only
        // one preview there.
        transaction.replace(containerId, fragment);
        transaction.commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            imageUrl = getArguments().getString("gallery_pic_url");
            // With no mode given, the default 3 keeps the delete action hidden unless a caller
            // passes another mode.
            reminderMode = getArguments().getInt("arg_reminder_mode", 3);
            cameraTitle = getArguments().getString("arg_camera_title");
        }
        setHasOptionsMenu(true);

        // Assigning headers below replaces the loader's whole header map rather than adding to it.
        imageLoader = FabricApplication.getInstance().getRecordGalleryFetcher();
        if (imageLoader != null) {
            Map<String, String> extraHeaders = new ArrayMap<>();
            SharedPreferences pref = FabricApplication.getSharedPreference(getContext());
            // A missing token is sent as an empty header value, not left out.
            extraHeaders.put("X-PROFILE-TOKEN", pref.getString("profile_token", ""));
            extraHeaders.put("X-Genesis-Version", "1.1.4");
            imageLoader.headers = extraHeaders;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_reminder_image_preview, menu);
        // The delete item uses an action view, and clicks on an action view do not reach
        // onOptionsItemSelected, so the listener goes on the view itself.
        View view = menu.findItem(R.id.action_image_delete).getActionView();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = getString(R.string.are_you_sure);
                String positiveButtonText = getString(R.string.yes);
                String negativeButtonText = getString(R.string.no);
                ReminderImagePreviewDialogActionListener listener = new ReminderImagePreviewDialogActionListener(ReminderImagePreviewFragment.this);


                // Dismissing a still-visible earlier confirmation keeps repeated taps from
                // stacking dialogs.
                if (confirmationDialog != null && confirmationDialog.isVisible()) {
                    confirmationDialog.dismiss();
                }

                ConfirmationDialogFragment.Builder builder = new ConfirmationDialogFragment.Builder();
                builder.setMessage(null).setTitle(title)
                        .setPositiveButtonText(positiveButtonText)
                        .setNegativeButtonText(negativeButtonText)
                        .setListener(listener)
                        .setCancelable(false);

                confirmationDialog = builder.create();
                // Shown through the activity's fragment manager, so the dialog belongs to the
                // activity, not to this fragment's child manager.
                confirmationDialog.show(getActivity().getSupportFragmentManager(), "ReminderImagePreviewFragment");
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_reminder_image_preview, container, false);
        progressView = rootView.findViewById(R.id.progress);
        touchImageView = (TouchImageView) rootView.findViewById(R.id.imageView);
        touchImageView.setOnActionDownListener(this);
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        Drawable drawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_cross_system_white, null);
        toolbar.setNavigationIcon(drawable);
        toolbar.setTitle(cameraTitle);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new ReminderImagePreviewCloseClickListener(this));
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);


        if (imageLoader != null && imageUrl != null) {
            final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // Example: a 1080 x 2340 screen gives 972 x 1872; the cap below then cuts the height
            // to 1024, so the request is 972 x 1024.
            int maxWidth = (int) (displayMetrics.widthPixels * 0.9);
            int maxHeight = (int) (displayMetrics.heightPixels * 0.8);
            final int MAX_DIMENSION_CAP = 1024;
            if (maxWidth > MAX_DIMENSION_CAP) {
                maxWidth = MAX_DIMENSION_CAP;
            }

            if (maxHeight > MAX_DIMENSION_CAP) {
                maxHeight = MAX_DIMENSION_CAP;
            }

            // Any address containing "http", https included, asks for the original dimension;
            // addresses without it are used as they are.
            if (imageUrl.contains("http")) {
                imageUrl = imageUrl + "?dimension=original";
            }
            imageLoader.get(imageUrl, new ReminderImagePreviewImageListener(this), maxWidth,
                    maxHeight);
        }

        return rootView;
    }

    /**
     * Required by OnActionDownListener; touches need no handling here.
     */
    @Override
    public void onActionDown(MotionEvent ev, boolean isOnTouchImage) {


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (menu == null)
            return;
        // mode 3: view only, deleting is not offered
        if (reminderMode == 3) {
            menu.findItem(R.id.action_image_delete).setVisible(false);
        } else {
            menu.findItem(R.id.action_image_delete).setVisible(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with stopProcessingQueue in onPause, so queued image requests are worked on while
        // the fragment is resumed.
        if (imageLoader != null) {
            imageLoader.startProcessingQueue();
        }
        // Null before onCreateView; otherwise each resume returns the image to its unzoomed scale.
        if (touchImageView != null)
            touchImageView.resetZoom();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (imageLoader != null) {
            imageLoader.stopProcessingQueue();
        }
    }
}
