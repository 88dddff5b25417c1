/*
 * Runs a screen for posting a free question: a subject, a question body, a problem area chosen on
 * a separate speciality screen, one profile the question is for, and up to two photo attachments.
 * A loader fetches the user's profiles. The main profile is moved to the front, a "Someone else"
 * entry is added last, and the list feeds the token field. Draft text and speciality ids go to
 * shared preferences in onPause and are read back when the view is created. Photo paths, selected
 * profiles and the attachment list travel through the instance-state bundle. Posting validates
 * every field, then shows a confirmation dialog; a successful ConsultQuestion response ends in the
 * Q&A screen.
 */
package com.priridex.fabric.consult.ask;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.AuthFailureError;
import com.android.volley.plus.error.NetworkError;
import com.android.volley.plus.error.NoConnectionError;
import com.android.volley.plus.error.ParseError;
import com.android.volley.plus.error.ServerError;
import com.android.volley.plus.error.TimeoutError;
import com.android.volley.plus.error.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.ChooseSpecialityActivity;
import com.priridex.fabric.consult.adapter.AttachmentAdapter;
import com.priridex.fabric.consult.adapter.ProfileListAdapter;
import com.priridex.fabric.consult.misc.ConsultGenericLoader;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.consult.qna.QnaActivity;
import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.core.ui.widgets.BottomSheetDialog;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.DialogUtils;
import com.priridex.fabric.core.utils.FileUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.entity.UploadFile;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.consult.ConsultGsonRequest;
import com.priridex.fabric.module.consult.misc.ConsultPelManager;
import com.priridex.fabric.module.consult.model.ConsultProfile;
import com.priridex.fabric.module.consult.model.ConsultQuestion;
import com.priridex.fabric.module.consult.utils.ConsultDateUtils;
import com.priridex.fabric.ui.OnClickListenerWrapper;
import com.priridex.fabric.ui.dialogs.bottomsheet.BottomSheetItem;
import com.priridex.fabric.ui.dialogs.bottomsheet.BottomSheetItemAdapter;
import com.priridex.fabric.ui.tokenautocomplete.ChipAutoComplete;
import com.priridex.fabric.ui.tokenautocomplete.TokenCompleteTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Listens to its own views, the attachment and profile adapters, the token field, the profile
 * loader and the network request. Nearly all of those callbacks share the public fields below, so
 * changing one field can affect several callbacks.
 */
public class PostQueryFragment extends Fragment implements View.OnClickListener,
        Response.Listener<ConsultQuestion>, Response.ErrorListener, AttachmentAdapter.OnItemClickListener,
        View.OnTouchListener, AdapterView.OnItemClickListener, ProfileListAdapter.OnEditClickListener,
        LoaderManager.LoaderCallbacks<ConsultProfile>, TokenCompleteTextView.TokenListener, View.OnFocusChangeListener {

    public static final String FRAGMENT_TAG = "Post Question";
    public static final String CANNOT_FIND_A_PLACE_TO_PUT_PHOTO = "Cannot find a place to put photo";
    public static final String TEXT_PLAIN = "text/plain";
    public static final String IMAGE = "image/*";
    public static final String ALPHA_NUMERIC_PATTERN = "[a-zA-Z0-9]";
    public static final String MYSELF = "Myself";
    public static final String SELF = "SELF";
    public static final String SOMEONE_ELSE = "Someone else";
    public static final String SOURCE_ATTRIBUTION = "Qna_submit";
    public static final String SOMEONE_ELSE1 = "SOMEONE ELSE";
    /**
     * Line count given to the question box whenever afterTextChanged switches it into or out of
     * long-text mode.
     */
    public static final int LINES = 20;
    /**
     * Set to 1 once the trimmed question reaches 1000 characters, and back to 0 when it drops
     * below, so the input type is reset only once per crossing.
     */
    public int longTextMode;
    public Utils.OnFragmentInteractionListener listener;
    public EditText subjectBox, questionBox;
    /**
     * -1 means no profile id came back from the speciality chooser; the id is only passed to the
     * chooser when set.
     */
    public int selectedProfileId = -1;

    public enum TextChangerType {
        QUESTION_TEXT, SUBJECT_TEXT
    }

    /**
     * Both patterns are compiled in onViewCreated and read by QueryTextWatcher to decide which
     * repeated trailing characters are trimmed.
     */
    public Pattern alphaNumericPattern;
    public Pattern punctuationPattern;
    public TextView questionCharCount;
    public ViewGroup postQuestionLayout;
    public ChipAutoComplete askForView;
    public TextView attachmentCount;
    public View attachmentContainer;
    public TextView problemArea;
    public ImageView toggleView;
    /**
     * Filled by getTags from a bundle and emptied when the toggle icon clears the problem area.
     */
    public HashMap<Long, String> tagsMap;
    public TextView questionMinText;
    public View subjectBoxContainer;
    public TextView subjectCharCount;
    // images for each post query
    public ArrayList<UploadFile> uploadFiles;
    public Bundle postArgs;
    /**
     * Set by openCamera just before the camera starts. The camera writes the full photo to
     * originalPath, and the result handler writes a scaled copy to uploadPath. Both are saved in
     * the bundle so they survive recreation while the camera is open.
     */
    public String originalPath;
    public String uploadPath;
    /**
     * Per-user upload directory, recomputed by each ensureUploadDir call instead of being cached.
     */
    public File cacheDir;
    /**
     * Folder used by the most recent createImageFile call; onOptionsItemSelected treats null as
     * "no image file made yet".
     */
    public File imageFolder;
    public static final String JPG = ".jpg";
    public final static String ORIGINAL = "original";
    public final static String UPLOAD = "upload";
    public TextView subjectMinText;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public ArrayList<ConsultProfile.UserInfo> profileList;
    // adapter for profile list
    public ProfileListAdapter profileAdapter;
    public FirebaseRemoteConfig remoteConfig;
    public BottomSheetDialog attachmentDialog;
    public AttachmentAdapter attachmentAdapter;
    public RecyclerView attachmentRecycler;
    public static final String CAMERA = "camera";
    public View progressView;
    public View successContainer;
    /**
     * True once a post succeeded. It makes saveTheFormDetails write empty values, and it makes
     * onResume go on to the Q&A screen.
     */
    public boolean dismissActivity;
    public ConsultQuestion question;
    public int problemId;
    /**
     * -1 means no doctor type is chosen; the same sentinel is read back from preferences.
     */
    public int doctorTypeId = -1;
    public static final String PROVIDER = ".provider";
    /**
     * Keyed by profile id. selectProfile and onLoadFinished clear it before each put, so after
     * them it holds one profile; getOptionalInfo replaces it with the map from a bundle.
     */
    public HashMap<Long, ConsultProfile.UserInfo> selectedProfiles;
    public View questionLayout;
    public HomeAttributionRepository attributionRepository;
    public MaterialProgressDialog progressDialog;
    public QuestionPostRunnable showSuccessRunnable;

    /**
     * Request codes that route onActivityResult to the speciality, camera and gallery handling.
     */
    private static final int CAMERA_PIC_REQUEST_CODE = 301;
    private static final int GALERRY_PIC_REQUEST_CODE = 302;
    private static final int SPECIALITY_REQUEST_CODE = 1015;
    /**
     * Result code the speciality chooser returns with its data; speciality extras are read only
     * with this code.
     */
    private static final int RESULT_SPECIALITY_SELECTED = 1016;
    /**
     * Target width and height, in pixels, passed to decodeSampledBitmap for both camera and
     * gallery images.
     */
    private static final int IMG_SQUARE_DIMEN = 780;
    /**
     * At most two attachments; the attach action refuses a third, and the counter text shows "n of
     * 2".
     */
    private static final int MAX_FILE_LIMIT = 2;
    private static final int CAMERA_ID = 1;
    private static final int GALLERY_ID = 2;
    /**
     * Limits shown next to each counter; the question box also gets a LengthFilter of the same
     * 1000.
     */
    private static final int QUESTION_BOX_MAX_LIMIT = 1000;
    private static final int SUBJECT_BOX_MAX_LIMIT = 40;
    private static final int CONSULT_PROFILE_LOADER_ID = 101;
    /**
     * Message id sent to the retry Handler in initLoader and onLoadFinished.
     */
    private static final int GENERIC_RETRY_ID = 1;
    /**
     * Used both as a folder name and as the file-name prefix inside createImageFile.
     */
    private static final String ATTATCHMENT_FOLDER = "bundle_attachment_folder";
    /**
     * Serves as the preference key for the problem-area text and also as the bundle key for the
     * tag map read in getTags.
     */
    private static final String BUNDLE_SELECTED_TAGS = "bundle_selected_tags";
    private static final String BUNDLE_QUESTION_TEXT = "bundle_question_text";
    private static final String BUNDLE_QUESTION_SUBJECT = "bundle_question_subject";
    /**
     * Preference keys, not bundle keys: the two ids are stored by saveTheFormDetails and read back
     * in onActivityCreated and getThePersistedFormDetails.
     */
    private static final String PREF_PROBLEM_ID = "bundle_id_problem";
    private static final String PREF_DOCTOR_TYPE_ID = "bundle_id_doctype";
    private static final String PROBLEM_AREA_TEXT = "problem_area_text";
    private static final String BUNDLE_DOCTOR_TYPE_ID = "doctor_type_id";

    /**
     * Because the instance is retained, views are rebuilt in onViewCreated while fields and
     * adapters stay. With no saved state it starts the profile load; otherwise it restores from
     * both the bundle and preferences. The progress view covers the restore and is hidden near the
     * end.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps this fragment object across configuration changes, which is why onViewCreated
        // reuses existing adapters instead of creating new ones.
        setRetainInstance(true);
        setHasOptionsMenu(true);

        if (savedInstanceState == null) {
            initLoader();
            // A fresh screen starts with no attachments, so the strip stays hidden until
            // addAttachment shows it.
            attachmentContainer.setVisibility(View.GONE);
        } else {
            progressView.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(savedInstanceState.getString(BUNDLE_ASKED_FOR))) {
                askForView.setText(savedInstanceState.getString(BUNDLE_ASKED_FOR));
            }

            // When the restored text equals the "asking for" string, it is drawn in black.
            if (askForView != null && askForView.getText().toString().equals(getResources().getString(R.string.asking_for))) {
                askForView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            }

            // Text fields come from preferences, written in onPause, while paths and lists come
            // from the bundle.
            problemArea.setText(prefs.getString(BUNDLE_SELECTED_TAGS, ""));
            // Restore value of members from saved state
            imageFolder = (File) savedInstanceState.getSerializable(BUNDLE_IMAGE_FOLDER);
            originalPath = savedInstanceState.getString(BUNDLE_ORIGINAL_PATH);
            uploadPath = savedInstanceState.getString(BUNDLE_UPLOAD_PATH);

            questionBox.setText(prefs.getString(BUNDLE_QUESTION_TEXT, ""));

            subjectBox.setText(prefs.getString(BUNDLE_QUESTION_SUBJECT, ""));

            questionBox.setImeActionLabel(getResources().getString(R.string.done_block_letters), EditorInfo.IME_ACTION_DONE);
            subjectBox.setImeActionLabel(getResources().getString(R.string.done_block_letters), EditorInfo.IME_ACTION_DONE);

            // Visibility is stored as the raw View constant; any other value leaves the container
            // unchanged.
            if (savedInstanceState.getInt(BUNDLE_ATTACHMENTLIST_VISIBILTY) == View.VISIBLE) {
                attachmentContainer.setVisibility(View.VISIBLE);
            } else if (savedInstanceState.getInt(BUNDLE_ATTACHMENTLIST_VISIBILTY) == View.GONE) {
                attachmentContainer.setVisibility(View.GONE);
            }

            ArrayList<ConsultProfile.UserInfo> profileList = savedInstanceState
                    .getParcelableArrayList(BUNDLE_QUESTION_LIST);

            // A restored non-empty profile list is shown at once; an empty or missing list
            // triggers a new fetch.
            if (!ConsultUtils.isEmptyList(profileList) && profileAdapter != null) {
                profileAdapter.setData(profileList);
            } else {
                initLoader();
            }

            selectedProfiles = (HashMap<Long, ConsultProfile.UserInfo>) savedInstanceState
                    .getSerializable(BUNDLE_SELECTED_PROFILE);

            ArrayList<UploadFile> uploadFiles = savedInstanceState.getParcelableArrayList(BUNDLE_UPLOAD_LIST);
            try {
                // Refills only an empty adapter. A retained adapter already holds its items, and
                // adding them again would duplicate each attachment.
                if (attachmentAdapter != null && attachmentAdapter.getItemCount() == 0
                        && !ConsultUtils.isEmptyList(uploadFiles)) {
                    for (UploadFile uploadFile : uploadFiles) {
                        attachmentAdapter.setData(uploadFile);
                    }
                }
            } catch (ConcurrentModificationException e) {
                LogUtils.logException(e);
            }

            // The token field shows one profile, so only the last entry of the restored map is
            // added back as a token.
            if (selectedProfiles != null && askForView != null) {
                ConsultProfile.UserInfo userInfo = getLastProfile(selectedProfiles);

                if (userInfo != null) {
                    askForView.addObject(userInfo);
                }
            }

            progressView.setVisibility(View.GONE);

            problemId = prefs.getInt(PREF_PROBLEM_ID, -1);
            doctorTypeId = prefs.getInt(PREF_DOCTOR_TYPE_ID, -1);
            // Restores the success flag, so onResume can still navigate after a post that
            // succeeded before recreation.
            dismissActivity = savedInstanceState.getBoolean(BUNDLE_DISMISS_ACTIVITY_POST, false);

        }
    }

    /**
     * Replaces any fragment in post_query_container. commitAllowingStateLoss lets this run even
     * after the activity saved its state, at the cost of the change being lost if the activity is
     * then restored.
     */
    public static PostQueryFragment show(final FragmentManager fragmentManager, Bundle arguments) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        PostQueryFragment fragment = new PostQueryFragment();
        fragment.setArguments(arguments);

        transaction.replace(R.id.post_query_container, fragment, FRAGMENT_TAG);
        transaction.commitAllowingStateLoss();
        return fragment;
    }

    private static final String BUNDLE_IMAGE_FOLDER = "bundle_image_folder";
    private static final String BUNDLE_ASKED_FOR = "bundle_asked_for";
    private static final String BUNDLE_ORIGINAL_PATH = "bundle_original_path";
    private static final String BUNDLE_UPLOAD_PATH = "bundle_upload_path";
    private static final String BUNDLE_SELECTED_PROFILE = "bundle_selected_profile";
    private static final String BUNDLE_UPLOAD_LIST = "bundle_upload_list";
    private static final String BUNDLE_QUESTION_LIST = "bundle_question_list";
    private static final String BUNDLE_ARG_POST = "bundle_arg_post";
    private static final String BUNDLE_ATTACHMENTLIST_VISIBILTY = "bundle_attachmentlist_visibilty";
    private static final String BUNDLE_DISMISS_ACTIVITY_POST = "bundle_dismiss_activity";

    /**
     * Everything here is read back in onActivityCreated and onCreate, so keys and value types must
     * match those reads.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Save current fragment state
        outState.putSerializable(BUNDLE_IMAGE_FOLDER, imageFolder);
        outState.putString(BUNDLE_ASKED_FOR, askForView.getText().toString());
        // BUNDLE_UPLOAD_LIST is written again two lines down with the adapter's list; a Bundle
        // keeps the last value, so the adapter's data is what gets restored.
        outState.putSerializable(BUNDLE_UPLOAD_LIST, uploadFiles);
        outState.putString(BUNDLE_ORIGINAL_PATH, originalPath);
        outState.putString(BUNDLE_UPLOAD_PATH, uploadPath);
        outState.putSerializable(BUNDLE_SELECTED_PROFILE, selectedProfiles);
        outState.putParcelableArrayList(BUNDLE_UPLOAD_LIST, attachmentAdapter.data);
        if (profileAdapter != null) {
            outState.putParcelableArrayList(BUNDLE_QUESTION_LIST, profileAdapter.data);
        }
        // Kept so onCreate can recover the original arguments when recreated from state.
        outState.putBundle(BUNDLE_ARG_POST, postArgs);
        outState.putInt(BUNDLE_ATTACHMENTLIST_VISIBILTY, attachmentContainer.getVisibility());
        outState.putBoolean(BUNDLE_DISMISS_ACTIVITY_POST, dismissActivity);
        super.onSaveInstanceState(outState);
    }

    /**
     * The host activity is cast to the interaction listener. If the cast fails, the exception is
     * logged and listener stays null, so selectProfile never hands off to the profile-details
     * flow.
     */
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        try {
            listener = (Utils.OnFragmentInteractionListener) activity;
        } catch (Exception ex) {
            LogUtils.logException(ex);
        }
    }

    /**
     * Passes the current problem area, doctor type and profile id so the chooser can start from
     * them. Only a live activity and a visible fragment can launch it; otherwise a short
     * no-internet snackbar is shown.
     */
    public final void openSpecialityChooser() {
        if (CentralUtils.isActivityAlive(getActivity()) && isVisible()) {
            Intent intent = new Intent(getContext(), ChooseSpecialityActivity.class);
            Bundle bundle = new Bundle();
            if (problemArea != null && !TextUtils.isEmpty(problemArea.getText())) {
                bundle.putString(PROBLEM_AREA_TEXT, problemArea.getText().toString());
            }
            if (doctorTypeId != -1) {
                bundle.putInt(BUNDLE_DOCTOR_TYPE_ID, doctorTypeId);
            }
            if (selectedProfileId != -1) {
                bundle.putInt(BUNDLE_SELECTED_PROFILE, selectedProfileId);
            }
            intent.putExtras(bundle);
            startActivityForResult(intent, SPECIALITY_REQUEST_CODE);
        } else {
            Snackbar.make(getView(), getString(R.string.no_internet_msg),
                    Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * RESULT_OK and the chooser's own code both pass the outer check, but speciality data is
     * applied only with RESULT_SPECIALITY_SELECTED.
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode,
                                       final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK || resultCode == RESULT_SPECIALITY_SELECTED) {
            switch (requestCode) {
                case SPECIALITY_REQUEST_CODE:
                    if (resultCode == RESULT_SPECIALITY_SELECTED && data != null) {
                        Bundle bundle = data.getExtras();
                        String problemArea = bundle.getString(PROBLEM_AREA_TEXT);
                        // A missing extra yields 0 for each id, not -1.
                        problemId = bundle.getInt("problem_area_id");
                        doctorTypeId = bundle.getInt(BUNDLE_DOCTOR_TYPE_ID);
                        selectedProfileId = bundle.getInt(BUNDLE_SELECTED_PROFILE);
                        if (!TextUtils.isEmpty(problemArea)) {
                            // Only a non-empty problem area replaces the field and switches the
                            // icon to the cross, which then clears the field on tap.
                            this.problemArea.setText(problemArea);
                            toggleView.setImageResource(R.drawable.ic_cross_system_blue);
                        }
                    }
                    break;

                case CAMERA_PIC_REQUEST_CODE:
                    // Recomputes cacheDir, since the field may be unset after recreation while the
                    // camera was open.
                    ensureUploadDir();
                    if (!TextUtils.isEmpty(originalPath) && !TextUtils.isEmpty(uploadPath)) {
                        // Scales the full photo from originalPath into uploadPath within
                        // IMG_SQUARE_DIMEN on each side; addAttachment ignores an empty returned
                        // path.
                        addAttachment(Utils.decodeSampledBitmap(originalPath, uploadPath, IMG_SQUARE_DIMEN,
                                IMG_SQUARE_DIMEN, true));
                    }
                    break;

                case GALERRY_PIC_REQUEST_CODE:
                    Uri uri = data.getData();
                    // Resolves the picked content URI to a file path, then scales it into a new
                    // file in the upload folder, so the attachment is a local copy.
                    String imagePath = FileUtils.getPath(getActivity(), uri);
                    String copiedPath = null;
                    ensureUploadDir();
                    if (cacheDir != null && cacheDir.exists()) {
                        File file = createImageFile(cacheDir.getPath(), false);
                        if (!TextUtils.isEmpty(imagePath) && !TextUtils.isEmpty(file.getPath())) {
                            copiedPath = Utils.decodeSampledBitmap(imagePath, file.getPath(),
                                    IMG_SQUARE_DIMEN, IMG_SQUARE_DIMEN, true);
                        }
                    }
                    // If the gallery image could not be copied into the cache, nothing is
                    // attached. addAttachment ignores an empty path.
                    addAttachment(copiedPath);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Preferences and their editor are obtained once and shared by all the save and restore
     * helpers. postArgs comes from the arguments on first creation and from the saved bundle after
     * that.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = FabricApplication.getSharedPreference(getActivity());
        prefsEditor = prefs.edit();
        uploadFiles = new ArrayList<>();
        remoteConfig = FirebaseRemoteConfig.getInstance();
        attributionRepository = new HomeAttributionRepository(new PreferenceUtils(getContext()));
        if (savedInstanceState == null) {
            postArgs = getArguments();
        } else {
            postArgs = savedInstanceState.getBundle(BUNDLE_ARG_POST);
        }
    }

    /**
     * Inflates without attaching to the container; the views are looked up in onViewCreated.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_post_query, container, false);
    }

    /**
     * The menu supplies the post and attach actions handled in onOptionsItemSelected.
     */
    @Override
    public void onCreateOptionsMenu(Menu menuParam, final MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_post_question, menuParam);
        super.onCreateOptionsMenu(menuParam, menuInflater);
    }

    /**
     * Copies userMain's email onto every non-null entry of the list, including userMain itself if
     * present. A null or empty list returns at once.
     */
    public final void updateEmailText(ConsultProfile.UserInfo userMain,
                                      ArrayList<ConsultProfile.UserInfo> profileList) {
        if (ConsultUtils.isEmptyList(profileList)) {
            return;
        }

        for (int i = 0; i <= profileList.size() - 1; i++) {

            ConsultProfile.UserInfo userInfo = profileList.get(i);

            if (userInfo != null) {
                userInfo.email = userMain.email;
            }

        }
    }

    /**
     * Looks up and wires every view on each view creation. Adapters are created only when missing,
     * because the retained instance keeps them across rebuilds.
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        com.priridex.fabric.core.ui.widgets.Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_back_system_white));
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        successContainer = view.findViewById(R.id.question_success_container);
        postQuestionLayout = view.findViewById(R.id.post_question_layout);
        progressView = postQuestionLayout.findViewById(R.id.consult_rl_content_progress);
        questionLayout = view.findViewById(R.id.question_layout);
        attachmentRecycler = view.findViewById(R.id.attchment_recycler_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false);
        attachmentRecycler.setLayoutManager(mLayoutManager);
        problemArea = view.findViewById(R.id.edit_text_search);
        View chooseSpeciality = view.findViewById(R.id.choose_speciality);
        chooseSpeciality.setOnClickListener(new OnClickListenerWrapper(this));
        toggleView = view.findViewById(R.id.toggle_view);
        toggleView.setOnClickListener(new OnClickListenerWrapper(this));
        askForView = view.findViewById(R.id.txt_ask_for);
        askForView.setOnClickListener(this);
        // One profile token at most; suggestions appear after two typed characters, and duplicates
        // are refused.
        askForView.setTokenLimit(1);
        askForView.setThreshold(2);
        askForView.allowDuplicates(false);
        askForView.setTokenListener(this);
        // Tapping a token deletes it, which calls onTokenRemoved.
        askForView.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Delete);
        askForView.setOnItemClickListener(this);
        askForView.setOnFocusChangeListener(this);
        // Starts without focus so onFocusChange does not open the profile dropdown as soon as the
        // screen appears.
        askForView.clearFocus();
        subjectBox = view.findViewById(R.id.subjectbox);
        subjectBox.addTextChangedListener(new QueryTextWatcher(TextChangerType.SUBJECT_TEXT));
        questionBox = view.findViewById(R.id.askbox);
        questionBox.addTextChangedListener(new QueryTextWatcher(TextChangerType.QUESTION_TEXT));
        questionBox.setOnTouchListener(this);
        // Caps the question at 1000 characters, the same limit shown by its counter.
        questionBox.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        questionCharCount = view.findViewById(R.id.question_char_count);
        questionMinText = view.findViewById(R.id.min_text);
        subjectCharCount = view.findViewById(R.id.subject_char_count);
        subjectMinText = view.findViewById(R.id.min_subject);
        alphaNumericPattern = Pattern.compile(ALPHA_NUMERIC_PATTERN);
        punctuationPattern = Pattern.compile("[.!?]");
        View profileDrop = view.findViewById(R.id.ic_profile_dropdown);
        profileDrop.setOnClickListener(this);
        // initilize attachment count
        attachmentCount = postQuestionLayout.findViewById(R.id.attachment_count);
        attachmentContainer = postQuestionLayout.findViewById(R.id.attachment_container);
        // initialize subject box container
        boolean freeQnaTitleHidden = remoteConfig.getBoolean("consult_free_qna_title_hidden");
        subjectBoxContainer = view.findViewById(R.id.subject_box_container);
        subjectBoxContainer.setVisibility(freeQnaTitleHidden ? View.GONE : View.VISIBLE);
        // initialize dialog
        attachmentDialog = new BottomSheetDialog(getContext());
        ArrayList<BottomSheetItem> bottomSheetItems = new ArrayList<>();
        String camera = getString(R.string.take_photo);
        // The ids CAMERA_ID and GALLERY_ID are what BottomSheetClickListener switches on.
        bottomSheetItems.add(new BottomSheetItem(R.drawable.ic_camera, camera, CAMERA_ID));
        String gallery = getString(R.string.choose_gallery);
        bottomSheetItems.add(new BottomSheetItem(R.drawable.ic_image_grey, gallery, GALLERY_ID));

        BottomSheetItemAdapter.OnItemClickListener bottomSheetClickListener = new BottomSheetClickListener();
        BottomSheetItemAdapter adapter = new BottomSheetItemAdapter(bottomSheetItems, bottomSheetClickListener, 0);

        attachmentDialog.setAdapter(adapter);
        attachmentDialog.setTitle(R.string.add_image_lower_case);

        // On the first creation, profileAdapter starts with an empty list that onLoadFinished or
        // the restore fills later.
        if (profileAdapter == null) {
            if (profileList == null) {
                profileList = new ArrayList<>();
            }

            profileAdapter = new ProfileListAdapter(getActivity(), R.layout.layout_profile_row, profileList);
            profileAdapter.editClickListener = this;
        }

        if (askForView != null) {
            askForView.setAdapter(profileAdapter);
        }

        if (attachmentAdapter == null) {
            attachmentAdapter = new AttachmentAdapter(getActivity());
            attachmentAdapter.itemClickListener = this;
        }

        attachmentRecycler.setAdapter(attachmentAdapter);
        // Fills the fields from preferences; each setText fires QueryTextWatcher, so the counters
        // match the restored text.
        getThePersistedFormDetails(prefs);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_post_question:
                // Closes the keyboard and any open dropdown before validating, so error hints and
                // the dialog are not hidden.
                hideKeyboard();
                if (askForView != null && askForView.isPopupShowing()) {
                    askForView.dismissDropDown();
                }

                if (!Utils.isNetConnected(getActivity())) {
                    Snackbar.make(getView(), getString(R.string.no_internet_msg),
                            Snackbar.LENGTH_SHORT).show();
                } else {
                    // Each failed check clears flow and marks its own field, and the checks keep
                    // running, so all missing fields are highlighted at once.
                    boolean flow = true;

                    if (askForView.getObjects().isEmpty() && !askForView.isTokenSelected()) {
                        askForView.setHintTextColor(ContextCompat
                                .getColor(getActivity(), R.color.priridex_red));
                        flow = false;
                    }

                    // The question needs at least 100 non-blank characters. Whitespace-only input
                    // is reset to empty so the hint shows again.
                    if (questionBox.getText().toString().trim().length() < 100) {
                        if (TextUtils.isEmpty(questionBox.getText().toString().trim())) {
                            questionBox.setText("");
                        }

                        questionMinText.setVisibility(View.VISIBLE);
                        flow = false;
                    }

                    // Subject minimum is 10 trimmed characters, checked only while the subject box
                    // is visible.
                    if (subjectBoxContainer.getVisibility() == View.VISIBLE &&
                            subjectBox.getText().toString().trim().length() < 10) {
                        subjectMinText.setVisibility(View.VISIBLE);
                        flow = false;
                    }

                    if (problemArea != null && TextUtils.isEmpty(problemArea.getText())) {
                        problemArea.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.priridex_red));
                        flow = false;
                    }

                    if (problemArea != null && TextUtils.isEmpty(problemArea.getText())) {
                        problemArea.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.priridex_red));
                        flow = false;
                    }

                    // Text typed without picking a profile is discarded, and the post is blocked
                    // until a token is chosen.
                    if (askForView != null && !askForView.isTokenSelected()) {
                        askForView.setText("");
                        askForView.clear();
                        flow = false;
                    }


                    if (flow) {
                        // The fully qualified name selects the package-level DialogActionListener,
                        // not the inner class with the same name below. It is built with this
                        // fragment and 0.
                        DialogUtils.showAlertDialog((AppCompatActivity) getContext(),
                                getResources().getString(R.string.free_qna_paid_title),
                                getResources().getString(R.string.yes_chat_now),
                                getResources().getString(R.string.no_submit),
                                getResources().getString(R.string.free_qna_paid_message),
                                new com.priridex.fabric.consult.ask.DialogActionListener(this, 0),
                                true,
                                null);
                    }
                }
                break;

            case R.id.action_attach:

                //  initlaize size of the image
                double imgSize = 0.0;
                if (attachmentAdapter != null && !CollectionUtils.isEmptyList(attachmentAdapter.data)) {
                    for (UploadFile uploadFile : attachmentAdapter.data) {
                        imgSize = FileUtils.getFileSize(uploadFile.url);
                    }
                }

                // The picker opens only below MAX_FILE_LIMIT and when the size check passes; with
                // two attachments already, a snackbar refuses a third.
                if (imageFolder == null || !FileUtils.isGreaterThanLimitedSize(imgSize)) {
                    // check for max file limit
                    if (attachmentAdapter.data.size() >= MAX_FILE_LIMIT) {
                        Snackbar.make(getView(), getString(R.string.alert_attachment_number),
                                Snackbar.LENGTH_SHORT).show();
                    } else {
                        if (attachmentDialog != null && attachmentAdapter != null) {
                            attachmentDialog.show();
                        }
                    }
                } else {
                    Snackbar.make(getView(), getString(R.string.alert_attachment_size),
                            Snackbar.LENGTH_SHORT).show();
                }
                break;

            default:
                return false;
        }

        return true;
    }

    /**
     * Cancels network requests tagged with FRAGMENT_TAG and closes the progress dialog before the
     * screen loses focus. After a successful post, saveTheFormDetails writes empty values here,
     * which clears the stored draft.
     */
    @Override
    public void onPause() {
        FabricApplication.getInstance().cancelPendingRequests(FRAGMENT_TAG);
        dismissDialog(progressDialog);

        if (askForView != null && askForView.isPopupShowing()) {
            askForView.dismissDropDown();
        }

        hideKeyboard();
        saveTheFormDetails(prefsEditor);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A post that succeeded before the user left resumes straight into the Q&A screen.
        if (dismissActivity && question != null) {
            navigateToQna(question);
        }
    }

    /**
     * Sets dismissActivity first, so a later onPause clears the draft and onResume navigates.
     * Deletes the local attachment files, records analytics, and swaps the form for the success
     * view. A QuestionPostRunnable is then posted 1000 ms later, but only while the activity is
     * alive and the fragment visible. A null response only shows an error snackbar.
     */
    @Override
    public void onResponse(ConsultQuestion consultQuestion) {
        if (consultQuestion != null) {
            dismissActivity = true;
            this.question = consultQuestion;
            isDirCleaned();
            dismissDialog(progressDialog);
            ConsultPelManager.trackConsultAskInteracted("Free", "Description Patient Details", -1.0f,
                    -1, "Free", attributionRepository, null, null, null);
            FirebaseAnalyticsManager firebaseAnalyticsManager = new FirebaseAnalyticsManager(
                    FirebaseAnalytics.getInstance(getContext()));
            firebaseAnalyticsManager.trackEvent("Consult_Free_Ask", "Submitted", null);
            ConsultUtils.clearAttributionTrackingData();
            if (successContainer != null && postQuestionLayout != null && questionLayout != null) {
                questionLayout.setVisibility(View.GONE);
                successContainer.setVisibility(View.VISIBLE);
                // Starts a delayed transition on the parent, so the visibility changes above are
                // animated in the next layout pass.
                TransitionManager.beginDelayedTransition(postQuestionLayout, null);
                if (CentralUtils.isActivityAlive(getActivity()) && isVisible()) {
                    showSuccessRunnable = new QuestionPostRunnable(this, consultQuestion);
                    // The no-argument Handler uses the looper of the calling thread.
                    new Handler().postDelayed(showSuccessRunnable, 1000);
                }
            }
        } else {
            Snackbar.make(getView(), getString(R.string.something_went_wrong),
                    Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // A dead or hidden screen gets no snackbar, because getView may no longer be usable.
        if (CentralUtils.isActivityAlive(getActivity()) && isVisible()) {
            dismissDialog(progressDialog);
            Snackbar.make(getView(), getString(R.string.something_went_wrong),
                    Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.choose_speciality:
                openSpecialityChooser();
                break;
            case R.id.toggle_view:
                // The same icon opens the chooser when the field is empty, and clears the field
                // and its tags when it is not.
                if (TextUtils.isEmpty(problemArea.getText().toString())) {
                    openSpecialityChooser();
                } else {
                    problemArea.setText("");
                    if (tagsMap != null) {
                        tagsMap.clear();
                    }
                    toggleView.setImageResource(R.drawable.ic_down_cheveron_system_grey);
                }
                break;
            case R.id.txt_ask_for:
                // With a token already chosen, a tap does nothing. Otherwise, with network and
                // loaded profiles, the list drops down; in every other case initLoader runs, and
                // offline it sends the retry message instead.
                if (askForView != null && !askForView.isTokenSelected()) {
                    if (Utils.isNetConnected(getActivity())) {
                        if (!profileAdapter.data.isEmpty()) {
                            try {
                                askForView.showDropDown();
                            } catch (WindowManager.BadTokenException e) {
                                LogUtils.logException(e);
                            }
                        } else {
                            initLoader();
                        }
                    } else {
                        initLoader();
                    }
                }
                break;
            case R.id.ic_profile_dropdown:
                if (Utils.isNetConnected(getActivity())) {
                    if (!profileAdapter.data.isEmpty()) {
                        try {
                            // Drops the current token first so another profile can be picked from
                            // the list. Offline, nothing happens.
                            askForView.clear();
                            askForView.setIsTokenSelected(false);
                            askForView.showDropDown();
                        } catch (WindowManager.BadTokenException e) {
                            LogUtils.logException(e);
                        }
                    } else {
                        initLoader();
                    }
                }
                break;
        }
    }

    /**
     * A profile token with neither gender nor email is removed, but only while the field holds no
     * objects and no token is marked. Any token left in the field sets the selected flag that
     * validation checks.
     */
    @Override
    public void onTokenAdded(Object o) {
        ConsultProfile.UserInfo userInfo = (ConsultProfile.UserInfo) o;

        if (userInfo != null) {
            if (TextUtils.isEmpty(userInfo.gender) &&
                    TextUtils.isEmpty(userInfo.email)) {
                if (askForView != null && askForView.getObjects().isEmpty()) {
                    if (askForView != null && !askForView.isTokenSelected()) {
                        askForView.setText("");
                        askForView.clear();
                    }

                }
            }
        }

        if (askForView != null && !askForView.getObjects().isEmpty()) {
            askForView.setIsTokenSelected(true);
        }
    }

    @Override
    public void onTokenRemoved(Object o) {
        if (askForView != null) {
            askForView.setIsTokenSelected(false);
        }
    }

    /**
     * While a finger is on the question box, the parent is asked not to intercept touches so the
     * box scrolls itself; ACTION_UP gives control back. Returning false lets the EditText handle
     * the touch as usual.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (view.getId()) {
            case R.id.askbox:
                view.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP: {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ConsultProfile.UserInfo userInfo = (ConsultProfile.UserInfo) parent.getItemAtPosition(position);

        if (userInfo != null) {
            // The "Someone else" entry always opens the details flow; other profiles open it only
            // when email or gender is missing, as decided in selectProfile.
            if (userInfo.isSomeOneElse) {
                selectProfile(userInfo, true);
            } else {
                selectProfile(userInfo, false);
            }
        }

        if (askForView != null && askForView.isPopupShowing()) {
            askForView.dismissDropDown();
        }
    }

    /**
     * Deletes the tapped attachment's file and removes the item only when deletion succeeds. The
     * counter is then updated, and the strip is hidden at zero items. A NullPointerException is
     * logged rather than thrown.
     */
    @Override
    public void onItemClick(View view, int position) {
        try {
            if (attachmentAdapter != null) {
                UploadFile uploadFile = attachmentAdapter.data.get(position);

                if (uploadFile != null && FileUtils.deleteFile(uploadFile.url)) {

                    attachmentAdapter.removeAttachment(position);
                    attachmentCount.setText(getString(R.string.problem_desc_char_length,
                            attachmentAdapter.getItemCount(), MAX_FILE_LIMIT));


                    if (attachmentAdapter.getItemCount() == 0 && attachmentContainer != null) {
                        attachmentContainer.setVisibility(View.GONE);
                    } else {
                        attachmentContainer.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (NullPointerException e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Appends the file at path, shows the strip, updates the "n of MAX_FILE_LIMIT" counter and
     * scrolls to the new last item. An empty or null path, or a missing adapter, does nothing.
     */
    public final void addAttachment(String path) {
        if (!TextUtils.isEmpty(path) && attachmentAdapter != null) {
            UploadFile uploadFile = new UploadFile(path);
            attachmentAdapter.setData(uploadFile);
            if (attachmentAdapter.getItemCount() > 0) {
                if (attachmentContainer != null) {
                    attachmentContainer.setVisibility(View.VISIBLE);
                }
            }
            attachmentCount.setText(getString(R.string.problem_desc_char_length, attachmentAdapter.getItemCount(), MAX_FILE_LIMIT));
            attachmentRecycler.smoothScrollToPosition(attachmentAdapter.getItemCount() - 1);
        }
    }

    /**
     * Drops the last character of the chosen box and puts the cursor at the end. setText fires the
     * watcher again, so trimming repeats until the trailing rule no longer holds.
     */
    public static void trimRepeatedChar(PostQueryFragment postQueryFragment, TextChangerType changerType, Editable s) {
        if (changerType == TextChangerType.QUESTION_TEXT) {

            postQueryFragment.questionBox.setText(s.subSequence(0, s.length() - 1));
            postQueryFragment.questionBox.setSelection(postQueryFragment.questionBox.getText().length());

        } else if (changerType == TextChangerType.SUBJECT_TEXT) {

            postQueryFragment.subjectBox.setText(s.subSequence(0, s.length() - 1));
            postQueryFragment.subjectBox.setSelection(postQueryFragment.subjectBox.getText().length());

        }
    }

    /**
     * Joins the tag names with no separator, in HashMap iteration order, which is unspecified. The
     * cross icon appears when the result is non-empty.
     */
    public final void getTags(final Bundle bundle) {
        tagsMap = (HashMap<Long, String>) bundle
                .getSerializable(BUNDLE_SELECTED_TAGS);
        StringBuilder tagsText = new StringBuilder();

        for (Map.Entry<Long, String> entry : tagsMap.entrySet()) {
            tagsText.append(entry.getValue());
        }

        problemArea.setText(tagsText.toString());

        if (!TextUtils.isEmpty(problemArea.getText().toString())) {
            toggleView.setImageResource(R.drawable.ic_cross_solid_grey);
        }
    }

    public final void clearSelectedProfiles() {
        if (!Utils.isEmptyMap(selectedProfiles)) {
            selectedProfiles.clear();
        }
    }

    public final void dismissDialog(MaterialProgressDialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Returns the value of the last entry in HashMap iteration order, which is the only entry when
     * the map holds one. Returns null for a null or empty map.
     */
    public final ConsultProfile.UserInfo getLastProfile(HashMap<Long, ConsultProfile.UserInfo> selectedProfiles) {
        ConsultProfile.UserInfo userInfo = null;

        if (!Utils.isEmptyMap(selectedProfiles)) {
            for (Map.Entry<Long, ConsultProfile.UserInfo> entry : selectedProfiles.entrySet()) {
                userInfo = entry.getValue();
            }
        }

        return userInfo;
    }

    /**
     * Adopts the bundle's profile map as the selection. Its last profile's email is copied across
     * profileList, the profile is added as the token, and focus moves to the subject box. A null
     * bundle does nothing.
     */
    public final void getOptionalInfo(final Bundle bundle) {
        if (bundle != null) {
            HashMap<Long, ConsultProfile.UserInfo> selecteduserProfiles =
                    (HashMap<Long, ConsultProfile.UserInfo>) bundle
                            .getSerializable(BUNDLE_SELECTED_PROFILE);

            selectedProfiles = selecteduserProfiles;
            ConsultProfile.UserInfo userInfo = getLastProfile(selecteduserProfiles);
            if (userInfo != null) {
                updateEmailText(userInfo, profileList);
                if (askForView != null) {
                    askForView.addObject(userInfo);
                    if (subjectBox != null) {
                        subjectBox.requestFocus();
                    }
                }
            }
        }
    }

    public final void ensureUploadDir() {
        // Builds a per-user folder "upload_files/<login_user_id>" in the disk cache; a missing
        // user id gives an empty last segment.
        cacheDir = com.android.volley.plus.misc.Utils
                .getDiskCacheDir(getActivity(), "upload_files" + File.separator
                        + prefs.getString("login_user_id", ""));
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    /**
     * Needs mounted external storage. It creates target paths for the full photo and the scaled
     * copy and exposes the full one through the FileProvider authority. The camera writes the
     * photo there, and onActivityResult scales it. Any failure shows the cannot-take-picture
     * toast; exceptions are also logged.
     */
    public final void openCamera() {
        try {
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                ensureUploadDir();
                // define the file-name to save photo taken by Camera
                // activity
                File imageFileOriginal = createImageFile(cacheDir.getPath(), true);
                File imageFileUpload = createImageFile(cacheDir.getPath(), false);

                // create Intent to take a picture and return control to the
                // calling application
                Uri fsUri = FileProvider.getUriForFile(getContext(), "com.priridex.fabric.provider", imageFileOriginal);
                if (fsUri == null) {
                    LogUtils.logw(null, CANNOT_FIND_A_PLACE_TO_PUT_PHOTO);
                    Toast.makeText(getActivity(), getString(R.string.cannot_take_pic), Toast.LENGTH_LONG)
                            .show();
                } else {
                    // OK to take a picture
                    originalPath = imageFileOriginal.getAbsolutePath();
                    uploadPath = imageFileUpload.getAbsolutePath();
                    Intent cameraIntent =
                            new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            fsUri);

                    startActivityForResult(cameraIntent,
                            CAMERA_PIC_REQUEST_CODE);
                }
            } else {
                Toast.makeText(getActivity(), getString(R.string.cannot_take_pic), Toast.LENGTH_LONG)
                        .show();
            }
        } catch (Exception e) {
            Toast.makeText(getActivity(), getString(R.string.cannot_take_pic), Toast.LENGTH_LONG)
                    .show();
            LogUtils.logException(e);
        }
    }

    /**
     * Asks any app that can supply an image through a chooser; the result returns under
     * GALERRY_PIC_REQUEST_CODE.
     */
    public final void openGalleryPicker() {
        Intent intent = new Intent();
        intent.setType(IMAGE);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(
                Intent.createChooser(intent, getResources().getString(R.string.select_picture)),
                GALERRY_PIC_REQUEST_CODE);
    }

    /**
     * Builds, but does not create, a .jpg path named from the current formatted time, with spaces
     * and colons turned into dashes; for example, "a b:c" becomes "a-b-c". The file goes under
     * bundle_attachment_folder/original or bundle_attachment_folder/upload, and its name is
     * prefixed with that folder constant. Only the directory is created, and imageFolder is
     * updated as a side effect.
     */
    public final File createImageFile(String path, boolean original) {
        // Create an image file name
        String timeStamp = ConsultDateUtils.dateFormat.format(new Date());
        timeStamp = timeStamp.replaceAll(" ", "-");
        timeStamp = timeStamp.replaceAll(":", "-");
        String imageFileName = timeStamp;
        File storageDir = null;
        if (original) {
            storageDir = new File(path + File.separator + ATTATCHMENT_FOLDER
                    + File.separator + ORIGINAL);
        } else {
            storageDir = new File(path + File.separator + ATTATCHMENT_FOLDER
                    + File.separator + UPLOAD);
        }
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        imageFolder = storageDir;
        File image = new File(
                imageFolder.getPath() + File.separator + ATTATCHMENT_FOLDER
                        + imageFileName + JPG);
        return image;
    }

    /**
     * Hides the soft keyboard for this fragment's view window when the activity is alive.
     */
    public final void hideKeyboard() {
        if (CentralUtils.isActivityAlive(getActivity())) {
            InputMethodManager imm =
                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }
    }

    /**
     * Deletes every attachment file in the adapter. The returned flag reflects only the last
     * deletion and is false when there were no attachments.
     */
    public final boolean isDirCleaned() {
        boolean isImgDeleted = false;
        if (attachmentAdapter != null && !CollectionUtils.isEmptyList(attachmentAdapter.data)) {
            for (UploadFile uploadFile : attachmentAdapter.data) {
                isImgDeleted = FileUtils.deleteFile(uploadFile.url);
            }
        }
        return isImgDeleted;
    }

    /**
     * Writes the draft to preferences with apply, which stores it without waiting. After a
     * successful post it writes empty strings and -1 instead, so the next visit starts blank.
     */
    public final void saveTheFormDetails(SharedPreferences.Editor editor) {

        String questionText = "";
        String subjectText = "";
        String problemArea = "";
        int problemId = -1;
        int doctorTypeId = -1;

        if (!dismissActivity) {
            questionText = questionBox.getText().toString();
            subjectText = subjectBox.getText().toString();
            problemArea = this.problemArea.getText().toString();
            problemId = this.problemId;
            doctorTypeId = this.doctorTypeId;
        }

        editor.putString(BUNDLE_QUESTION_TEXT, questionText);
        editor.putString(BUNDLE_QUESTION_SUBJECT, subjectText);
        editor.putString(BUNDLE_SELECTED_TAGS, problemArea);
        editor.putInt(PREF_PROBLEM_ID, problemId);
        editor.putInt(PREF_DOCTOR_TYPE_ID, doctorTypeId);
        editor.apply();
    }

    /**
     * Sends a 0 or 1 for each field using the same rules as validation: a token chosen, at least
     * 100 question characters, at least 10 subject characters, and a non-empty problem area. A
     * hidden subject counts as filled.
     */
    public final void trackConsultAskExitIntent() {
        int askedForFilled = askForView.getObjects().isEmpty() && !askForView.isTokenSelected() ? 0 : 1;
        int questionFilled = questionBox.getText().toString().trim().length() < 100 ? 0 : 1;
        int subjectVisibility = subjectBoxContainer.getVisibility();
        int subjectLength = subjectBox.getText().toString().trim().length();
        int subjectFilled = subjectVisibility == View.VISIBLE && subjectLength < 10 ? 0 : 1;
        ConsultPelManager.trackExitIntentConsultAskInteracted("Free", "Description Patient Details",
                subjectFilled, questionFilled, askedForFilled,
                problemArea != null && TextUtils.isEmpty(problemArea.getText()) ? 0 : 1, null);
    }

    /**
     * Does nothing without postArgs. When post_type isn't 1, the question's slug is set as the
     * activity result for the caller. It then opens the Q&A screen, stores show_tab as 1 and
     * finishes the activity.
     */
    public final void navigateToQna(ConsultQuestion consultQuestion) {
        if (postArgs != null) {
            int postType = postArgs.getInt("post_type");
            Bundle bundle = new Bundle();
            bundle.putString("questionSlug", consultQuestion.question.slug);
            if (postType != 1) {
                Intent intent = new Intent();
                intent.putExtra("questionSlug", consultQuestion.question.slug);
                getActivity().setResult(1014, intent);
            }
            QnaActivity.start(getActivity(), false, bundle);
            prefsEditor.putInt("show_tab", 1).apply();
            getActivity().finish();
        }
    }

    /**
     * Restores the draft fields and ids from preferences. Missing keys give empty text and -1, and
     * each setText refreshes the counters through the watchers.
     */
    public final void getThePersistedFormDetails(SharedPreferences preference) {
        String problemAreaStr = preference
                .getString(BUNDLE_SELECTED_TAGS, "");
        problemArea.setText(problemAreaStr);
        String questionText = preference.getString(BUNDLE_QUESTION_TEXT, "");
        questionBox.setText(questionText);
        String subjectQuestion = preference.getString(BUNDLE_QUESTION_SUBJECT, "");
        subjectBox.setText(subjectQuestion);
        problemId = preference.getInt(PREF_PROBLEM_ID, -1);
        doctorTypeId = preference.getInt(PREF_DOCTOR_TYPE_ID, -1);
    }

    /**
     * The edit button always opens the details flow for that profile and closes the list.
     */
    @Override
    public void onEditProfileClicked(ConsultProfile.UserInfo userInfo, int pos) {
        selectProfile(userInfo, true);
        if (askForView != null && askForView.isPopupShowing()) {
            askForView.dismissDropDown();
        }
    }

    /**
     * One watcher per box. It limits repeated trailing characters and keeps the character counter,
     * minimum-length hint and long-text input mode up to date.
     */
    public final class QueryTextWatcher implements TextWatcher {

        public final TextChangerType textChangerType;

        public QueryTextWatcher(TextChangerType textChangerType) {
            this.textChangerType = textChangerType;
        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start,
                                      final int count, final int after) {

        }

        @Override
        public void onTextChanged(final CharSequence s, final int start,
                                  final int before, final int count) {

        }

        @Override
        public void afterTextChanged(final Editable s) {
            // Alphanumeric characters are never trimmed. For ". ! ?", a fourth identical mark in a
            // row is removed: "hi!!!!" becomes "hi!!!", then stops because "i" breaks the run. Any
            // other symbol or space may not repeat, so "a  " becomes "a ".
            if (s.length() >= 2) {
                CharSequence one = s.subSequence(s.length() - 2, s.length() - 1);
                CharSequence two = s.subSequence(s.length() - 1, s.length());

                Matcher charMatcher = alphaNumericPattern.matcher(two);
                boolean isAlphaNuemric = charMatcher.find();

                if (!isAlphaNuemric) {
                    Matcher punctuationMacher = punctuationPattern.matcher(two);
                    boolean isPunctuation = punctuationMacher.find();

                    if (isPunctuation) {
                        if (s.length() >= 4) {
                            CharSequence three = s.subSequence(s.length() - 3, s.length() - 2);
                            CharSequence four = s.subSequence(s.length() - 4, s.length() - 3);

                            if (two.toString().equals(one.toString()) && one.toString().equals(three.toString()) && three.toString().equals(four.toString())) {
                                trimRepeatedChar(PostQueryFragment.this, textChangerType, s);
                            }
                        }
                    } else {
                        if (two.toString().equals(one.toString())) {
                            trimRepeatedChar(PostQueryFragment.this, textChangerType, s);
                        }
                    }
                }
            }

            String text = s.toString();

            if (!TextUtils.isEmpty(text)) {
                int length = text.trim().length();

                if (textChangerType == TextChangerType.QUESTION_TEXT) {
                    // Uses the trimmed length, so trailing spaces do not count. At 1000 or more,
                    // the box switches to a no-suggestion multi-line input with the cursor moved
                    // to the end.
                    if (length >= 1000) {

                        longTextMode = 1;
                        questionBox.setRawInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                        questionBox.setSelection(length);
                        questionBox.setInputType(InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
                        questionBox.setHorizontallyScrolling(false);
                        questionBox.setLines(LINES);

                    } else if (longTextMode == 1) {
                        // Each setInputType call replaces the type set before it, so the flags are
                        // combined in one call.
                        questionBox.setInputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                                | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                        questionBox.setHorizontallyScrolling(false);
                        questionBox.setLines(LINES);
                        longTextMode = 0;
                    }

                    // Counter shows the trimmed length against the limit, and any minimum-length
                    // hint is hidden once the user types.
                    questionCharCount.setText(getString(R.string.problem_desc_char_length, length, QUESTION_BOX_MAX_LIMIT));
                    questionMinText.setVisibility(View.GONE);
                } else {
                    subjectCharCount.setText(getString(R.string.problem_desc_char_length, length, SUBJECT_BOX_MAX_LIMIT));
                    subjectMinText.setVisibility(View.GONE);
                }
            } else {
                // Empty text resets only the counter; the minimum-length hint keeps its
                // visibility.
                if (textChangerType == TextChangerType.SUBJECT_TEXT) {
                    subjectCharCount.setText(getString(R.string.problem_desc_char_length, 0, SUBJECT_BOX_MAX_LIMIT));
                } else {
                    questionCharCount.setText(getString(R.string.problem_desc_char_length, 0, QUESTION_BOX_MAX_LIMIT));
                }
            }
        }
    }

    /**
     * Each option first asks the CompatActivity host for its permissions and opens the camera or
     * gallery only if all are granted. The sheet is dismissed at once in both cases; a host that
     * isn't a CompatActivity gets only the dismissal.
     */
    public final class BottomSheetClickListener implements BottomSheetItemAdapter.OnItemClickListener {
        @Override
        public void onItemClicked(BottomSheetItem item) {
            FragmentActivity activity = getActivity();
            switch (item.id) {
                case CAMERA_ID:
                    if (activity instanceof CompatActivity) {
                        CompatActivity.OnPermissionChangedListener listener = new CompatActivity.OnPermissionChangedListener() {
                            @Override
                            public void onPermissionChange(boolean isCanceled, boolean neverAskChecked,
                                                           String permission) {
                            }

                            @Override
                            public void onRequestComplete(boolean isAllGranted, ArrayList<String>
                                    permissionGrantedList, ArrayList<String> permissionDeniedList) {
                                if (isAllGranted) {
                                    openCamera();
                                }
                            }
                        };

                        List<String> permissions = new ArrayList<>();
                        permissions.add(Manifest.permission.CAMERA);
                        // storage permission only before Android Q
                        if (!DeviceUtils.hasQ()) {
                            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                        }

                        ((CompatActivity) activity).requestPermission(listener, permissions.toArray
                                (new String[0]));
                    }
                    attachmentDialog.dismiss();
                    break;
                case GALLERY_ID:
                    if (activity instanceof CompatActivity) {
                        CompatActivity.OnPermissionChangedListener listener = new CompatActivity.OnPermissionChangedListener() {
                            @Override
                            public void onPermissionChange(boolean isCanceled, boolean neverAskChecked,
                                                           String permission) {
                            }

                            @Override
                            public void onRequestComplete(boolean isAllGranted, ArrayList<String>
                                    permissionGrantedList, ArrayList<String> permissionDeniedList) {
                                if (isAllGranted) {
                                    openGalleryPicker();
                                }
                            }
                        };

                        List<String> permissions = new ArrayList<>();
                        // Android 13+
                        if (DeviceUtils.hasT()) {
                            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                        } else {
                            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                        }

                        ((CompatActivity) activity).requestPermission(listener, permissions.toArray
                                (new String[0]));
                    }
                    attachmentDialog.dismiss();
                    break;
            }
        }
    }

    /**
     * With network, it shows progress and restarts an existing loader that isn't reset, so a new
     * fetch runs; otherwise it creates the loader. Offline, it sends GENERIC_RETRY_ID to a Handler
     * whose RetryHandlerCallback gets the no-internet message.
     */
    public final void initLoader() {
        if (Utils.isNetConnected(getActivity())) {
            progressView.setVisibility(View.VISIBLE);
            Loader loader =
                    getLoaderManager().getLoader(CONSULT_PROFILE_LOADER_ID);
            if (loader != null && !loader.isReset()) {
                getLoaderManager().restartLoader(CONSULT_PROFILE_LOADER_ID, null, PostQueryFragment.this);
            } else {
                getLoaderManager().initLoader(CONSULT_PROFILE_LOADER_ID, null, PostQueryFragment.this);
            }
        } else {
            String message = getString(R.string.no_internet_cap);
            Handler handler = new Handler(new RetryHandlerCallback(this, message));
            handler.sendEmptyMessage(GENERIC_RETRY_ID);
        }
    }

    /**
     * Builds a request for the user's profiles with the account id as a parameter and the stored
     * profile token, wrapped in ConsultGenericLoader.
     */
    @Override
    public Loader<ConsultProfile> onCreateLoader(int id, Bundle args) {
        Context context = getActivity();
        if (context == null) {
            context = getContext();
        }
        final ArrayMap<String, String> params = new ArrayMap<>();
        String accountId = ConsultUtils.getAccountId(prefs);
        params.put("priridex_account_id", accountId);
        ConsultGsonRequest<ConsultProfile> gsonRequest = new ConsultGsonRequest<>
                (0,
                        "https://consult.clinic.example/api/user/info",
                        ConsultProfile.class,
                        0, ConsultUtils
                        .getProfileToken(prefs),
                        params, null, null, context);
        return new ConsultGenericLoader<ConsultProfile>(getActivity(), gsonRequest);
    }

    @Override
    public void onLoadFinished(Loader<ConsultProfile> loader, ConsultProfile data) {
        if (CentralUtils.isActivityAlive(getActivity())) {
            ConsultGenericLoader loader1 = (ConsultGenericLoader) loader;

            // Timeouts and missing connections send the no-internet message; auth, server, network
            // and parse errors send the generic one. Any other error type only hides the progress
            // view, and all errors return before the data is read.
            if (loader1.error != null) {
                VolleyError mError = loader1.error;
                if (mError instanceof TimeoutError || mError instanceof NoConnectionError) {
                    String message = getString(R.string.no_internet_cap);
                    Handler handler = new Handler(new RetryHandlerCallback(this, message));
                    handler.sendEmptyMessage(GENERIC_RETRY_ID);
                } else if (mError instanceof AuthFailureError
                        || mError instanceof ServerError
                        || mError instanceof NetworkError
                        || mError instanceof ParseError) {
                    String message = getString(R.string.something_wrong_msg);
                    Handler handler = new Handler(new RetryHandlerCallback(this, message));
                    handler.sendEmptyMessage(GENERIC_RETRY_ID);
                }

                progressView.setVisibility(View.GONE);

                return;
            }

            if (data != null) {
                ArrayList<ConsultProfile.UserInfo> userLists = new ArrayList<>();
                String email = "";
                boolean hasEmail = false;

                if (!ConsultUtils.isEmptyList(data.user_profiles)) {
                    userLists.addAll(data.user_profiles);

                    // The non-relative profile is renamed "Myself" and moved to the front; for
                    // example, [relative, self] becomes [self, relative]. Its email is copied to
                    // every listed profile. That profile and each one after it in the loop are
                    // marked hasEmail once the email is non-empty.
                    for (int i = 0; i < data.user_profiles.size(); i++) {
                        ConsultProfile.UserInfo userInfo = data.user_profiles.get(i);
                        if (userInfo != null) {
                            if (!userInfo.is_relative) {
                                userInfo.name = MYSELF;
                                userLists.remove(i);
                                userLists.add(0, userInfo);
                                email = userInfo.email;
                                updateEmailText(userInfo, userLists);
                            }

                            if (!TextUtils.isEmpty(email)) {
                                hasEmail = true;
                                userInfo.hasEmail = true;
                            }
                        }
                    }
                }

                // Adds a "Someone else" entry with id -1 and the main email at the end of the
                // list.
                ConsultProfile.UserInfo someOneElse = new ConsultProfile.UserInfo(-1L,
                        SOMEONE_ELSE, email, hasEmail, true, true, 0, "");
                userLists.add(someOneElse);
                profileList = userLists;

                if (profileAdapter != null) {
                    profileAdapter.setData(profileList);
                    ConsultProfile.UserInfo userMainInfo = profileList.get(0);
                    // The main profile is chosen automatically only when it already has a gender
                    // and an email; otherwise the user picks from the list.
                    if (userMainInfo != null &&
                            !TextUtils.isEmpty(userMainInfo.gender) && userMainInfo.hasEmail) {
                        HashMap<Long, ConsultProfile.UserInfo> selectedProfiles;
                        selectedProfiles = this.selectedProfiles;

                        if (selectedProfiles == null) {
                            this.selectedProfiles = new HashMap<>();
                        } else {
                            selectedProfiles.clear();
                        }
                        this.selectedProfiles.put(userMainInfo.id, userMainInfo);

                        askForView.addObject(userMainInfo);
                    }
                }
            }

            progressView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoaderReset(Loader<ConsultProfile> loader) {
        // Hides progress so a reset loader leaves no spinner behind.
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.txt_ask_for:
                // Leaving the field without picking a profile discards the typed text. Gaining
                // focus opens the list when no token is chosen and the fragment is visible.
                if (!hasFocus) {
                    if (askForView != null && !askForView.isTokenSelected()) {
                        askForView.setText("");
                        askForView.clear();
                    }
                } else {
                    if (askForView != null && !askForView.isTokenSelected()
                            && !askForView.isPopupShowing() && isVisible()) {
                        try {
                            askForView.showDropDown();
                        } catch (WindowManager.BadTokenException e) {
                            LogUtils.logException(e);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Keeps exactly this profile in selectedProfiles. When forced, or when email or gender is
     * missing, it sends the selection to the host through the listener with a result type of 404
     * and marks no token as selected. Otherwise the token counts as selected. A null listener
     * always takes the else branch.
     */
    public final void selectProfile(ConsultProfile.UserInfo userInfo, final boolean isOpenBottomSheet) {
        if (userInfo == null) {
            return;
        }

        if (this.selectedProfiles == null) {
            this.selectedProfiles = new HashMap<>();
        } else {
            this.selectedProfiles.clear();
        }

        selectedProfiles.put(userInfo.id, userInfo);

        if (listener != null && (isOpenBottomSheet || TextUtils.isEmpty(userInfo.email) ||
                TextUtils.isEmpty(userInfo.gender))) {

            if (askForView != null && askForView.isPopupShowing()) {
                askForView.dismissDropDown();
                askForView.clear();
            }

            Bundle bundle = new Bundle();
            bundle.putInt("bundle_result_type", 404);
            bundle.putSerializable(BUNDLE_SELECTED_PROFILE, this.selectedProfiles);
            listener.onFragmentInteraction(bundle);
            askForView.setIsTokenSelected(false);

        } else {
            askForView.setIsTokenSelected(true);
        }
    }

    /**
     * Handles the buttons of a ConfirmationDialogFragment: 663 reloads profiles and dismisses the
     * dialog, 418 only dismisses it, and any other action or a null fragment is ignored.
     */
    public final class DialogActionListener implements ConfirmationDialogFragment.OnDialogActionButtonClickListener {

        @Override
        public void onDialogActionButtonClicked(int resultAction, ConfirmationDialogFragment fragment) {
            if (fragment == null) return;

            switch (resultAction) {
                case 663:
                    initLoader();
                    fragment.dismiss();
                    break;
                case 418:
                    fragment.dismiss();
                    break;
            }
        }
    }
}
