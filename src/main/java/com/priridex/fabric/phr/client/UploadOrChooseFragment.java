/*
 * Lets the user attach proof for a survey by taking a photo, picking a gallery image or choosing a
 * health drive record, and reports the outcome to its target fragment. The host supplies the
 * layout and view ids through arguments, which onCreate checks. onCreateView wires those views,
 * the proof strip and a progress dialog. The add button or add tile opens a bottom sheet.
 * onOptionClicked then asks the hosting CompatActivity for permissions, and its listeners start
 * the camera or picker. onActivityResult sends each result either to TagProofFragment or to a
 * background upload, whose callbacks hop back to the UI thread.
 */
package com.priridex.fabric.phr.client;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveFileRecord;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveRayRecord;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.RecyclerItemClickListener;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.doctor.feedback.PELHelper;
import com.priridex.fabric.doctor.feedback.TagProofFragment;
import com.priridex.fabric.doctor.feedback.utils.FeedbackService;
import com.priridex.fabric.doctor.feedback.utils.ProofUploadHelper;
import com.priridex.fabric.module.order.phr.client.healthdrive.HealthDrivePickerActivity;
import com.priridex.fabric.module.order.view.customview.SpaceItemDecoration;
import com.priridex.fabric.ui.bottomsheet.BottomSheetOptionsFactory;
import com.priridex.fabric.ui.bottomsheet.BottomSheetType;
import com.priridex.fabric.ui.bottomsheet.GenericBottomSheet;
import com.priridex.fabric.ui.bottomsheet.GenericBottomSheetInteraction;
import com.priridex.fabric.ui.bottomsheet.Option;
import com.priridex.fabric.ui.bottomsheet.SheetOption;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * HiltFragmentBase injects uploadOptionsFactory on the first attach, so it is set before
 * showUploadSheet can run.
 */
@AndroidEntryPoint
public class UploadOrChooseFragment extends HiltFragmentBase implements View.OnClickListener,
        ProofUploadHelper.ProofUploadListener, GenericBottomSheetInteraction {

    // Input arguments of UploadOrChooseFragment
    public static final String KEY_LAYOUT_ID = "key_layout_id";
    /**
     * Each id key names a view inside the layout given by KEY_LAYOUT_ID, and onCreateView resolves
     * it with findViewById.
     */
    public static final String KEY_RECYCLER_VIEW_ID = "key_recycler_view_id";
    public static final String KEY_ADD_BUTTON_ID = "key_add_button_id";
    public static final String KEY_SKIP_BUTTON_ID = "key_skip_button_id";
    public static final String KEY_PROCEED_BUTTON_ID = "key_proceed_button_id";
    public static final String KEY_MAX_COUNT = "key_max_count";
    public static final String KEY_BOTTOM_SHEET_TITLE = "key_bottom_sheet_title";
    /**
     * This key is optional. A missing key leaves feedbackChannel null, and that null is then
     * passed to analytics and to TagProofFragment.
     */
    public static final String KEY_FEEDBACK_CHANNEL = "key_feedback_channel";

    /**
     * The tag under which the sheet is shown in the child fragment manager. onCreate and
     * onOptionClicked find the sheet again by this tag.
     */
    private static final String UPLOAD_PRESCRIPTION_BS = "upload_prescription_bottom_sheet";
    /**
     * These codes must not collide with 44 and 45 from the permission listeners, since
     * onActivityResult branches on the code alone.
     */
    private static final int REQUEST_CODE_CHOOSE_REPORT = 67;
    private static final int REQUEST_CODE_TAG_PROOF = 68;

    public Bundle args;
    public View rootView;
    public View addButton, skipButton, proceedButton;
    public RecyclerView recyclerView;
    public SimpleImageLoader imageLoader;
    public int surveyId;
    public FeedbackService feedbackService;
    public MaterialProgressDialog progressDialog;
    public String feedbackChannel;
    public PELHelper pelHelper;
    /**
     * Set just before an upload starts and read in onProofUploaded, so the success event reports
     * the type of the record just sent.
     */
    public String recordTypeLabel;

    /**
     * Injected during HiltFragmentBase.onAttach, before onCreate runs, and used only to build the
     * upload sheet options.
     */
    @Inject public BottomSheetOptionsFactory uploadOptionsFactory;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet restored by the child fragment manager after recreation carries no listener.
        // Without this rebind, option taps on it would reach nothing.
        if (savedInstanceState != null) {
            GenericBottomSheet bs = GenericBottomSheet.get(getChildFragmentManager(), UPLOAD_PRESCRIPTION_BS);
            if (bs != null) {
                bs.setListener(this);
            }
        }

        // input validation
        if (getArguments() == null
                || !getArguments().containsKey(KEY_LAYOUT_ID)
                || !getArguments().containsKey(KEY_RECYCLER_VIEW_ID)
                || !getArguments().containsKey(KEY_ADD_BUTTON_ID)
                || !getArguments().containsKey(KEY_SKIP_BUTTON_ID)
                || !getArguments().containsKey(KEY_PROCEED_BUTTON_ID)
                || !getArguments().containsKey("key_survey_id")) {
            // Failing here, at creation, beats failing later in onCreateView, where args.getInt
            // would quietly return 0 for a missing key.
            throw new IllegalArgumentException("Client must create own layout and provide layout Id, view Ids and Survey Id in mArgs");
        } else {
            args = getArguments();
        }

        // Each onCreate builds a new Retrofit client. Calls through FeedbackService use Gson
        // conversion and RxJava2 call adapters.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://www.health-portal.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        feedbackService = retrofit.create(FeedbackService.class);
        // The profile token stored in shared preferences is handed to the loader as a header
        // before the adapter, built in onCreateView, asks it for any image.
        imageLoader = FabricApplication.getInstance().getRecordGalleryFetcher();
        if (imageLoader != null) {
            ArrayMap<String, String> headers = new ArrayMap<>();
            headers.put("X-PROFILE-TOKEN", FabricApplication.getSharedPreference(getContext()).getString("profile_token", ""));
            imageLoader.setHeaders(headers);
        }
        pelHelper = PELHelper.getInstance();
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // args was assigned in onCreate, which runs first, so every key checked there is present
        // here.
        int layoutId = args.getInt(KEY_LAYOUT_ID);
        surveyId = args.getInt("key_survey_id");
        feedbackChannel = args.getString(KEY_FEEDBACK_CHANNEL);

        rootView = inflater.inflate(layoutId, container, false);
        recyclerView = rootView.findViewById(args.getInt(KEY_RECYCLER_VIEW_ID));
        addButton = rootView.findViewById(args.getInt(KEY_ADD_BUTTON_ID));
        skipButton = rootView.findViewById(args.getInt(KEY_SKIP_BUTTON_ID));
        skipButton.setEnabled(true);
        proceedButton = rootView.findViewById(args.getInt(KEY_PROCEED_BUTTON_ID));


        addButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);
        proceedButton.setOnClickListener(this);

        recyclerView.setHasFixedSize(true);
        // This makes a horizontal strip: the add tile at position 0, followed by proof thumbnails.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        SpaceItemDecoration decoration = new SpaceItemDecoration((int) getResources().getDimension(R.dimen.dimen_16));
        decoration.topSpaceForFirstItem = false;
        recyclerView.addItemDecoration(decoration);
        // The adapter starts with an empty record list, so at first the strip shows only the add
        // tile.
        recyclerView.setAdapter(new ProofRecyclerAdapter(imageLoader));
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), (view, position) -> {
            // the first item is the "add prescription" tile
            if (position == 0) {
                showUploadSheet();
            }
        }));

        // Shared by both upload branches. It is shown before the upload thread starts and
        // dismissed by either upload callback.
        progressDialog = new MaterialProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.please_wait));

        return rootView;
    }

    @Override
    public final void onClick(View v) {
        // Comparing view ids lets one listener serve all three host-supplied buttons. Skip reports
        // RESULT_CANCELED with no data to the target fragment.
        if (v.getId() == skipButton.getId()) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, null);
        } else if (v.getId() == addButton.getId()) {
            showUploadSheet();
        } else if (v.getId() == proceedButton.getId()) {
        }
    }

    /**
     * Logs an upload attempt, then shows a new sheet of order-flow options under
     * UPLOAD_PRESCRIPTION_BS, so that onCreate can rebind it after recreation.
     */
    public final void showUploadSheet() {
        pelHelper.trackProofUploadInitiated(feedbackChannel);
        GenericBottomSheet bs = GenericBottomSheet.newInstance(
                uploadOptionsFactory.getUploadOptions(BottomSheetType.OrderFlow.INSTANCE),
                requireActivity().getString(R.string.upload_prescription)
        );
        bs.setListener(this);
        bs.show(getChildFragmentManager(), UPLOAD_PRESCRIPTION_BS);
    }

    /**
     * Adds TagProofFragment for the chosen image into feedback_container and onto the back stack.
     * This fragment is its target under REQUEST_CODE_TAG_PROOF, and the survey id and channel are
     * passed along.
     */
    public final void showTagProof(String localPath) {
        Fragment f = new TagProofFragment();
        Bundle b = new Bundle();

        b.putString("image_path", localPath);
        b.putInt("key_survey_id", surveyId);
        b.putString(KEY_FEEDBACK_CHANNEL, feedbackChannel);
        f.setArguments(b);
        f.setTargetFragment(this, REQUEST_CODE_TAG_PROOF);
        getFragmentManager().beginTransaction()
                .add(R.id.feedback_container, f, null)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public final void onOptionClicked(@NonNull SheetOption option) {
        // The sheet is dismissed first, whichever option was chosen.
        GenericBottomSheet.dismiss(getChildFragmentManager(), UPLOAD_PRESCRIPTION_BS);
        if (option.getId() instanceof Option.Camera) {
            FragmentActivity activity = getActivity();
            // Permissions go through the request flow of CompatActivity. Under any other host
            // activity, the tap has no effect.
            if (activity instanceof CompatActivity) {
                CompatActivity.OnPermissionChangedListener listener = new CameraPermissionListener(this, activity);
                ArrayList<String> permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.CAMERA);
                // The write-storage permission is requested only when DeviceUtils.hasQ() is false.
                // Otherwise, only the camera permission is asked for.
                if (!DeviceUtils.hasQ()) {
                    permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                ((CompatActivity) activity).requestPermission(
                        listener,
                        permissionList.toArray(new String[0])
                );
            }
        } else if (option.getId() instanceof Option.Gallery) {
            FragmentActivity activity = getActivity();
            if (activity instanceof CompatActivity) {
                CompatActivity.OnPermissionChangedListener listener = new GalleryPermissionListener(this, activity);
                ArrayList<String> permissionList = new ArrayList<>();

                // The same hasT choice is made again in onActivityResult before the picked image
                // is read, so the permission asked for here is the one checked there.
                if (DeviceUtils.hasT()) {
                    permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
                } else {
                    permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                ((CompatActivity) activity).requestPermission(
                        listener,
                        permissionList.toArray(new String[0])
                );
            }

        } else if (option.getId() instanceof Option.Phr) {
            // The health drive picker goes through no permission request, and its result returns
            // under REQUEST_CODE_CHOOSE_REPORT.
            Intent intent = new Intent(getActivity(), HealthDrivePickerActivity.class);
            intent.putExtra("selected_filter", 0);
            startActivityForResult(intent, REQUEST_CODE_CHOOSE_REPORT);
        }
    }

    @Override
    public final void onDismissed() {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including a cancelled camera or picker, is dropped
        // without notice.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == GalleryPermissionListener.RC_PICK_IMAGE) {
                // Read access is checked again at result time, so the picked path is used only
                // while that permission still holds.
                if (data != null && CompatActivity.checkPermission(getActivity(), DeviceUtils.hasT() ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    ArrayList<String> selectedPhotos = data.getStringArrayListExtra("selected photos");
                    // Only the first path is used, which matches the picker's count of one.
                    showTagProof(selectedPhotos.get(0));
                }
            } else if (requestCode == CameraPermissionListener.RC_TAKE_PHOTO) {
                if (data != null) {
                    Uri imageUri = data.getData();
                    // The camera returns a Uri, and its path is passed on as the local image path.
                    showTagProof(imageUri.getPath());
                }
            } else if (requestCode == REQUEST_CODE_CHOOSE_REPORT) {
                if (data != null) {
                    ArrayList<HealthDriveFileRecord> documents = data.getParcelableArrayListExtra("file_record_list");
                    ArrayList<HealthDriveRayRecord> rays = data.getParcelableArrayListExtra("ray_record_list");

                    // Documents take precedence over ray records when both lists come back. In
                    // either case only the first record's identifier is uploaded.
                    if (documents != null && !documents.isEmpty()) {
                        recordTypeLabel = documents.get(0).recordType;
                        String objIdentifier = documents.get(0).objectIdentifier;

                        progressDialog.show();
                        // The upload runs on a plain background thread. Its outcome arrives
                        // through onProofUploaded or onProofUploadFailed, and each switches to the
                        // UI thread itself.
                        new Thread(() -> ProofUploadHelper.uploadProof(String.valueOf(surveyId), getContext(), feedbackService,
                                objIdentifier, this)).start();
                    } else if (rays != null && !rays.isEmpty()) {
                        recordTypeLabel = "Ray Record";
                        String objIdentifier = rays.get(0).objectIdentifier;

                        progressDialog.show();
                        new Thread(() -> ProofUploadHelper.uploadProof(String.valueOf(surveyId), getContext(), feedbackService,
                                objIdentifier, this)).start();
                    }
                }
            } else if (requestCode == REQUEST_CODE_TAG_PROOF) {
                // The tag-proof result and its data are passed unchanged to the fragment that
                // targets this one.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
            }
        }
    }

    @Override
    public final void onProofUploaded() {
        // Called from the upload thread, so it returns early when the activity is no longer alive.
        // Otherwise, on the UI thread, it refreshes the strip, logs success with recordTypeLabel
        // and closes the dialog.
        final FragmentActivity activity = getActivity();
        if (!CentralUtils.isActivityAlive(activity)) {
            return;
        }
        activity.runOnUiThread(() -> {
            recyclerView.getAdapter().notifyDataSetChanged();
            recyclerView.getAdapter().notifyDataSetChanged();
            pelHelper.trackProofUploadSuccess(feedbackChannel, recordTypeLabel);
            progressDialog.dismiss();
        });
    }

    @Override
    public final void onProofUploadFailed(int statusCode, String message) {
        // On failure, only the progress dialog is closed, on the UI thread. statusCode and message
        // are not used here.
        final FragmentActivity activity = getActivity();
        if (!CentralUtils.isActivityAlive(activity)) {
            return;
        }
        activity.runOnUiThread(() -> {
            progressDialog.dismiss();
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The loader's queue runs only while the fragment is resumed, paired with the stop in
        // onPause.
        imageLoader.startProcessingQueue();
    }

    @Override
    public final void onPause() {
        super.onPause();
        imageLoader.stopProcessingQueue();
    }

}
