/*
 * Screen for writing a follow-up question or a reply in a consultation thread, with a text box,
 * image attachments and, for new threads, an "asking for" profile line. show() places the
 * fragment, and isNewThread then decides the title, whether the ask-for row is shown and how
 * finishReply() leaves the screen. Images go from a bottom-sheet choice through a permission
 * request to a camera or gallery intent, then through onActivityResult, where a resized copy is
 * made and added to attachmentAdapter. As a Volley listener it gets the server result in
 * onResponse or onErrorResponse. A success deletes the attachment files, shows the success view
 * and finishes after two seconds, or on the next onResume if the fragment was paused first. The
 * form survives recreation through the retained instance plus the values written in
 * onSaveInstanceState.
 */
package com.priridex.fabric.consult.followup;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.adapter.AttachmentAdapter;
import com.priridex.fabric.consult.ask.AskForDialogFragment;
import com.priridex.fabric.consult.home.MyQueriesActivity;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.ui.widgets.BottomSheetDialog;
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.FileUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.entity.UploadFile;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.consult.model.ConsultProfile;
import com.priridex.fabric.module.consult.model.ConsultQuestion;
import com.priridex.fabric.module.consult.utils.ConsultDateUtils;
import com.priridex.fabric.ui.dialogs.bottomsheet.BottomSheetItem;
import com.priridex.fabric.ui.dialogs.bottomsheet.BottomSheetItemAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Acts as click, text-watcher, attachment-click and Volley listener all at once, so replyBox
 * edits, attachment taps and server results all come back into this one instance and share its
 * fields.
 */
public class FollowUpReplyFragment extends Fragment implements View.OnClickListener, Response.Listener<ConsultQuestion>, Response.ErrorListener, TextWatcher, AttachmentAdapter.OnItemClickListener {
    public static final String PARAM_PRIRIDEX_ID = "priridex_account_id";
    /**
     * Matched against the single last typed character in afterTextChanged; together with
     * sentenceEndRegex it decides which repeated symbols get trimmed.
     */
    public final String alnumRegex = "[a-zA-Z0-9]";
    public final String sentenceEndRegex = "[.!?]";
    public Utils.OnFragmentInteractionListener listener;
    public TextView askForText;
    public EditText replyBox;
    public View minTextView;
    public TextView charCountText;
    public View scrollView;
    public View successView;
    public boolean finishOnResume;
    public Handler handler;
    /**
     * Kept in a field so onPause can remove exactly the delayed callback that onResponse posted.
     */
    public FollowUpReplyRefresher pendingFinishTask;
    public Toolbar toolbar;
    public AskForDialogFragment askForDialog;
    public BottomSheetDialog bottomSheetDialog;
    //bundle
    private static final String PARAM_QUES_TEXT = "bundle_question_text";
    private static final String PARAM_ASKED_FOR = "bundle_asked_for";
    private static final String PARAM_ORIGINAL_PATH = "bundle_original_path";
    private static final String PARAM_UPLOAD_PATH = "bundle_upload_path";
    private static final String PARAM_UPLOAD_LIST = "bundle_upload_list";
    private static final String PARAM_IMAGE_FOLDER = "bundle_image_folder";
    private static final String PARAM_REPLY_TEXT = "bundle_reply_text";
    private static final String PARAM_SELECTED_PROFILE = "bundle_selected_profile";
    private static final String PARAM_USER_FILE_NAME = "bundle_user_file_name";
    private static final String ORIGINAL = "original";
    private static final String UPLOAD = "upload";
    /**
     * Parsed to the int 780 at each use and passed as both size arguments of
     * Utils.decodeSampledBitmap.
     */
    private static final String FILE_UPLOAD_SIZE = "780";
    /**
     * Request codes that tell onActivityResult whether a result came from the camera intent or the
     * gallery chooser.
     */
    private static final int CAMERA_REQUEST = 301;
    private static final int IMAGE_PICKER = 302;

    public ArrayList<UploadFile> uploadFiles;
    public AttachmentAdapter attachmentAdapter;
    /**
     * Set by openCamera before the camera starts and read back in onActivityResult, and saved and
     * restored through the bundle so a recreated fragment still finds the captured file.
     */
    public String originalPath, uploadPath;
    public RecyclerView attachmentRecyclerView;
    public ViewGroup layout;
    /**
     * Must be set before onViewCreated runs, because that method reads it to pick the title and to
     * hide the ask-for row; finishReply reads it again to choose how to leave.
     */
    public boolean isNewThread;
    public static final String FRAGMENT_TAG = "Follow up";
    public File imageFolder;
    public File uploadDir;
    /**
     * Profiles chosen in the ask-for dialog, keyed by a Long; it stays null until setAskFor,
     * getOptionalInfo or a restored bundle fills it.
     */
    public HashMap<Long, ConsultProfile.UserInfo> selectedProfiles;
    public int mId = -1;
    /**
     * 1 while the text is at or over 1000 trimmed characters, 0 otherwise, so the normal input
     * type is put back only once when the length falls below the limit.
     */
    public int longTextMode = 0;
    public MaterialProgressDialog progressDialog;
    public Pattern alnumPattern, sentenceEndPattern;

    public SharedPreferences preferences;
    public SharedPreferences.Editor prefsEditor;

    // Handles the "take photo" (1) and "choose from gallery" (2) entries of the attachment sheet
    public final BottomSheetItemAdapter.OnItemClickListener bottomSheetItemClickListener =
            new BottomSheetItemAdapter.OnItemClickListener() {
                // Item ids 1 and 2 match the two entries built in onViewCreated. Nothing happens
                // if the host is not a CompatActivity or if the permission is refused.
                @Override
                public final void onItemClicked(BottomSheetItem item) {
                    FragmentActivity activity = getActivity();
                    if (item.id == 1) {
                        if (activity != null && activity instanceof CompatActivity) {
                            CompatActivity.OnPermissionChangedListener cameraListener =
                                    new CompatActivity.OnPermissionChangedListener() {
                                        @Override
                                        public final void onPermissionChange(boolean granted, boolean showRationale,
                                                                             String permission) {
                                        }

                                        @Override
                                        public final void onRequestComplete(boolean granted, ArrayList<String> grantedList,
                                                                            ArrayList<String> deniedList) {
                                            if (granted) {
                                                openCamera();
                                            }
                                        }
                                    };
                            // From Android Q on only the camera permission is requested; on older
                            // versions the storage write permission is requested with it.
                            if (DeviceUtils.hasQ()) {
                                ((CompatActivity) activity).requestPermission(cameraListener,
                                        Manifest.permission.CAMERA);
                            } else {
                                ((CompatActivity) activity).requestPermission(cameraListener,
                                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            }
                        }
                    } else if (item.id == 2) {
                        if (activity != null && activity instanceof CompatActivity) {
                            CompatActivity.OnPermissionChangedListener galleryListener =
                                    new CompatActivity.OnPermissionChangedListener() {
                                        @Override
                                        public final void onPermissionChange(boolean granted, boolean showRationale,
                                                                             String permission) {
                                        }

                                        @Override
                                        public final void onRequestComplete(boolean granted, ArrayList<String> grantedList,
                                                                            ArrayList<String> deniedList) {
                                            if (granted) {
                                                openGalleryPicker();
                                            }
                                        }
                                    };
                            ((CompatActivity) activity).requestPermission(galleryListener,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                    }
                }
            };

    /**
     * Uses commitAllowingStateLoss, so calling this after the host has saved its state does not
     * throw; the fragment's state can then be lost.
     */
    public static FollowUpReplyFragment show(final FragmentManager fm) {
        final FragmentTransaction ft = fm.beginTransaction();
        final FollowUpReplyFragment fragment = new FollowUpReplyFragment();
        ft.replace(R.id.followup_reply_container, fragment, FRAGMENT_TAG);
        ft.commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = FabricApplication.getSharedPreference(getActivity());
        prefsEditor = preferences.edit();
        uploadFiles = new ArrayList<>();
    }

    /**
     * finishOnResume is set in onResponse; if onPause cancelled the delayed finish, the screen
     * still closes as soon as it comes back.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (finishOnResume) {
            finishReply();
        }
    }

    /**
     * Does nothing unless the activity is alive and the fragment visible. A new thread sets
     * show_tab to 0, marks the follow-up state STARTED and opens MyQueriesActivity; a reply only
     * sets result code 110. Both paths then finish the activity.
     */
    public final void finishReply() {
        if (CentralUtils.isActivityAlive(getActivity()) && isVisible()) {
            if (isNewThread) {
                prefsEditor.putInt("show_tab", 0).apply();
                ConsultUtils.setFollowupState(preferences, ConsultUtils.UserFollowupState.STARTED);
                startActivity(new Intent(getContext(), MyQueriesActivity.class));
            } else {
                getActivity().setResult(110);
            }
            getActivity().finish();
        }
    }

    /**
     * Blocks runs of repeated symbols. If the last character is . ! or ?, a fourth identical one
     * is dropped, so "Why????" becomes "Why???". Any other non-alphanumeric character is dropped
     * when it repeats the one before, so two spaces become one. Letters and digits are never
     * trimmed.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        if (s.length() >= 2) {
            CharSequence secondLast = s.subSequence(s.length() - 2, s.length() - 1);
            CharSequence last = s.subSequence(s.length() - 1, s.length());
            // Needs alnumPattern and sentenceEndPattern to be compiled already; onViewCreated
            // compiles them before any text can arrive.
            if (!alnumPattern.matcher(last).find() && !Character.isLetterOrDigit(last.charAt(0))) {
                if (sentenceEndPattern.matcher(last).find()) {
                    if (s.length() >= 4) {
                        CharSequence thirdLast = s.subSequence(s.length() - 3, s.length() - 2);
                        CharSequence fourthLast = s.subSequence(s.length() - 4, s.length() - 3);
                        // Compares the last four characters as strings; fewer than four characters
                        // means a run of sentence-end marks is never trimmed.
                        if (last.toString().equals(secondLast.toString()) &&
                                secondLast.toString().equals(thirdLast.toString()) &&
                                thirdLast.toString().equals(fourthLast.toString())) {
                            trimLastChar(s);
                        }
                    }
                } else if (last.toString().equals(secondLast.toString())) {
                    trimLastChar(s);
                }
            }
        }

        // The counter shows the trimmed length against 1000, so text made only of spaces counts as
        // 0 but still hides the minimum-length hint.
        String text = s.toString();
        if (TextUtils.isEmpty(text)) {
            charCountText.setText(getString(R.string.problem_desc_char_length, 0, 1000));
        } else {
            int length = text.trim().length();
            charCountText.setText(getString(R.string.problem_desc_char_length, length, 1000));
            minTextView.setVisibility(View.GONE);
            // At 1000 or more the suggestions flag and a multi-line IME type are set, and the
            // cursor moves to the trimmed length. The lines below this limit bring back the normal
            // capitalised multi-line text type once.
            if (length >= 1000) {
                longTextMode = 1;
                replyBox.setRawInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                replyBox.setSelection(length);
                replyBox.setInputType(InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
                replyBox.setHorizontallyScrolling(false);
                replyBox.setLines(20);
            } else if (longTextMode == 1) {
                replyBox.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                        | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                replyBox.setHorizontallyScrolling(false);
                replyBox.setLines(20);
                longTextMode = 0;
            }
        }
    }

    /**
     * setText fires afterTextChanged again, so the shortened text is checked once more before this
     * call returns. The cursor is then put back at the end.
     */
    public final void trimLastChar(Editable text) {
        replyBox.setText(text.subSequence(0, text.length() - 1));
        replyBox.setSelection(replyBox.getText().length());
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    /**
     * Builds a per-user folder, named from the stored login_user_id, under the disk cache dir
     * returned by getDiskCacheDir, and creates it if needed. openCamera and onActivityResult both
     * depend on uploadDir being set here.
     */
    public final void ensureUploadDir() {
        final String userid = preferences.getString("login_user_id", "");
        uploadDir = com.android.volley.plus.misc.Utils
                .getDiskCacheDir(getActivity(), "upload_files" + File.separator + userid);
        if (!uploadDir.exists()) {
            uploadDir.mkdirs();
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Makes the toolbar the support action bar and sets its title from isNewThread. It finds the
     * views and hides the keyboard at start, and builds the two-item attachment sheet whose ids
     * the sheet click listener relies on.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = view.findViewById(R.id.toolbar);
        Drawable backDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_back_system_white);
        toolbar.setNavigationIcon(backDrawable);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        final ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);
        if (isNewThread) {
            ab.setTitle(getResources().getString(R.string.follow_up));
        } else {
            ab.setTitle(getResources().getString(R.string.reply));
        }
        toolbar.setOnMenuItemClickListener(new FollowUpReplyMenuListener(this));
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN together with clearFocus below keeps the keyboard closed
        // when the screen first shows.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        successView = view.findViewById(R.id.question_success_container);
        if (successView != null) {
            TextView successTextView = successView.findViewById(R.id.txt_post_msg_success);
            successTextView.setText(getResources().getString(R.string.followup_success_msg));
        }

        layout = view.findViewById(R.id.followup_reply_layout);
        attachmentRecyclerView = view.findViewById(R.id.attchment_recycler_view);
        final Context context = getActivity();
        final LinearLayoutManager mLayoutManager
                = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        attachmentRecyclerView.setLayoutManager(mLayoutManager);
        // Tapping this row opens the profile picker through onClick; it is hidden for replies, so
        // only new threads can pick a profile.
        final View askForContainer = layout.findViewById(R.id.askfor_layout);
        askForContainer.setOnClickListener(this);
        askForText = layout.findViewById(R.id.txt_ask_for);
        askForText.setSelected(true);
        replyBox = layout.findViewById(R.id.askbox);
        replyBox.setImeOptions(EditorInfo.IME_ACTION_DONE);
        replyBox.addTextChangedListener(this);
        replyBox.clearFocus();

        charCountText = view.findViewById(R.id.question_char_count);
        minTextView = view.findViewById(R.id.min_text);

        if (!isNewThread) {
            askForContainer.setVisibility(View.GONE);
        }
        // Compiled here rather than at field init, so afterTextChanged can only rely on them after
        // the view exists.
        alnumPattern = Pattern.compile(alnumRegex);
        sentenceEndPattern = Pattern.compile(sentenceEndRegex);
        scrollView = view.findViewById(R.id.followup_scroll_view);

        bottomSheetDialog = new BottomSheetDialog(getContext());
        ArrayList<BottomSheetItem> sheetItems = new ArrayList<>();
        sheetItems.add(new BottomSheetItem(R.drawable.ic_camera, getString(R.string.take_photo), 1));
        sheetItems.add(new BottomSheetItem(R.drawable.ic_image_grey, getString(R.string.choose_gallery), 2));
        bottomSheetDialog.setAdapter(new BottomSheetItemAdapter(sheetItems, bottomSheetItemClickListener, 0));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_followup_reply, container, false);
    }

    /**
     * setRetainInstance keeps this object across configuration changes, so an existing adapter is
     * reused instead of rebuilt. Restoring attachments only into an empty adapter stops the
     * retained list from getting the saved entries a second time.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setRetainInstance(true);
        setHasOptionsMenu(true);

        if (attachmentAdapter == null) {
            attachmentAdapter = new AttachmentAdapter(getActivity());
            attachmentAdapter.itemClickListener = this;
        }
        attachmentRecyclerView.setAdapter(attachmentAdapter);
        // Restores the form after recreation. Saved attachments are appended to an empty adapter
        // one by one.
        if (savedInstanceState != null) {
            askForText.setText(savedInstanceState.getString(PARAM_ASKED_FOR));
            askForText.setSelected(true);
            originalPath = savedInstanceState.getString(PARAM_ORIGINAL_PATH);
            uploadPath = savedInstanceState.getString((PARAM_UPLOAD_PATH));
            replyBox.setText(savedInstanceState.getString(PARAM_REPLY_TEXT));
            imageFolder = (File) savedInstanceState.getSerializable(PARAM_IMAGE_FOLDER);
            selectedProfiles = (HashMap<Long, ConsultProfile.UserInfo>) savedInstanceState.getSerializable(PARAM_SELECTED_PROFILE);
            ArrayList<UploadFile> list = savedInstanceState.getParcelableArrayList(PARAM_UPLOAD_LIST);
            // A ConcurrentModificationException while appending is logged and ends the restore
            // early, leaving whatever items were already added.
            try {
                if ((attachmentAdapter != null) && attachmentAdapter.getItemCount() == 0
                        && (!ConsultUtils.isEmptyList(list))) {
                    for (UploadFile up : list) {
                        attachmentAdapter.setData(up);
                    }
                }
            } catch (ConcurrentModificationException e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * Writes the ask-for text, camera paths, image folder, selected profiles and the adapter's
     * attachment list. onActivityCreated reads these back under the same keys.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.getString(PARAM_QUES_TEXT);
        outState.putSerializable(PARAM_IMAGE_FOLDER, imageFolder);
        outState.putString(PARAM_ASKED_FOR, askForText.getText().toString());
        outState.putSerializable(PARAM_UPLOAD_LIST, uploadFiles);
        outState.putString(PARAM_ORIGINAL_PATH, originalPath);
        outState.putString(PARAM_UPLOAD_PATH, uploadPath);
        outState.putSerializable(PARAM_SELECTED_PROFILE, selectedProfiles);
        // The adapter's data list is what gets restored into the adapter, so attachments shown on
        // screen come back after recreation.
        outState.putParcelableArrayList(PARAM_UPLOAD_LIST, attachmentAdapter.data);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_followup_reply, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Makes a fresh AskForDialogFragment on each tap and hands it the current selectedProfiles
     * right after show(), so the dialog opens with the previous choice marked.
     */
    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.askfor_layout:
                askForDialog = new AskForDialogFragment();
                if (CentralUtils.isActivityAlive(getActivity()) && isVisible()) {
                    if (askForDialog != null && !askForDialog.isVisible()) {
                        askForDialog.show(getChildFragmentManager(), FRAGMENT_TAG);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(PARAM_SELECTED_PROFILE, selectedProfiles);
                        askForDialog.updateSelection(bundle);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Cancels the pending delayed finish so it cannot fire while the screen is in the background;
     * onResume then finishes through finishOnResume.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeCallbacks(pendingFinishTask);
        }
    }

    /**
     * Dismisses the progress dialog if it is showing and reports a generic error in a Snackbar.
     * Both steps are skipped when the activity is gone or the fragment is hidden.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        if (CentralUtils.isActivityAlive(getActivity()) && isVisible()) {
            if (progressDialog != null) {
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    LogUtils.logException(e);
                }
            }
            Snackbar.make(getView(), getString(R.string.something_went_wrong),
                    Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * A null response is ignored. Otherwise the attachment files are deleted first, then the form
     * is swapped for the success view, and the finish is scheduled two seconds later.
     */
    @Override
    public final void onResponse(ConsultQuestion response) {
        if (response != null) {
            cleanDirectory();
            if (progressDialog != null) {
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    LogUtils.logException(e);
                }
            }
            if (successView != null && layout != null && toolbar != null) {
                toolbar.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                successView.setVisibility(View.VISIBLE);
                TransitionManager.beginDelayedTransition(layout, null);
                // Set before posting, so even if the posted task is cancelled in onPause, the next
                // onResume still calls finishReply.
                finishOnResume = true;
                if (CentralUtils.isActivityAlive(getActivity()) && isVisible()) {
                    pendingFinishTask = new FollowUpReplyRefresher(this);
                    handler = new Handler();
                    handler.postDelayed(pendingFinishTask, 2000L);
                }
            }
        }
    }

    /**
     * pos is the tapped attachment's adapter position. The entry is removed only if its file was
     * deleted, so an attachment whose file cannot be deleted stays in the list.
     */
    @Override
    public final void onItemClick(View v, int pos) {
        if (attachmentAdapter != null) {
            if (attachmentAdapter.data != null) {
                UploadFile hasFile = attachmentAdapter.data.get(pos);
                if (FileUtils.deleteFile(hasFile.url)) {
                    attachmentAdapter.removeAttachment(pos);
                }
            }
        }
    }

    /**
     * Replaces the selection with the bundle's map and returns if it is missing. For a new thread,
     * the entry from getLastUserInfo is shown as e.g. "Asking for Asha (Female . 34Yrs)" and the
     * text is turned black.
     */
    public final void setAskFor(Bundle args) {
        if (args != null) {
            selectedProfiles = null;
            selectedProfiles = (HashMap<Long, ConsultProfile.UserInfo>)
                    args.getSerializable(PARAM_SELECTED_PROFILE);
            if (selectedProfiles == null)
                return;
            ConsultProfile.UserInfo userInfo = getLastUserInfo(selectedProfiles);
            // hasEmail is only ever set to true here; an empty email leaves the existing flag as
            // it is.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.email))
                userInfo.hasEmail = true;
            if (isNewThread) {
                String askingFor = "Asking for " + userInfo.name + " (";
                String gender = userInfo.gender;
                // "M" and "F" in either case become Male and Female, any other non-empty code
                // becomes Other, and an empty value is used unchanged.
                if (!TextUtils.isEmpty(gender)) {
                    if (gender.equalsIgnoreCase("M")) {
                        gender = "Male";
                    } else if (gender.equalsIgnoreCase("F")) {
                        gender = "Female";
                    } else {
                        gender = "Other";
                    }
                }
                askingFor += gender + " . " + userInfo.age + "Yrs)";
                askForText.setText(askingFor);
                askForText.setTextColor(getResources().getColor(R.color.black_2));
            }
        }
    }

    /**
     * Returns the value of whichever entry a HashMap visits last, which follows hash order, not
     * the order entries were added. Returns null for a null or empty map.
     */
    public final ConsultProfile.UserInfo getLastUserInfo(HashMap<Long, ConsultProfile.UserInfo> selectedProfiles) {
        ConsultProfile.UserInfo userInfo = null;
        if (selectedProfiles != null && selectedProfiles.size() > 0) {
            for (Map.Entry<Long, ConsultProfile.UserInfo> entry : selectedProfiles.entrySet()) {
                userInfo = entry.getValue();
            }
        }
        return userInfo;
    }

    /**
     * Stores the selection only; unlike setAskFor it does not update askForText.
     */
    public final void getOptionalInfo(Bundle bundle) {
        if (bundle != null) {
            selectedProfiles = (HashMap<Long, ConsultProfile.UserInfo>)
                    bundle.getSerializable(PARAM_SELECTED_PROFILE);
        }
    }

    /**
     * Only RESULT_OK is handled. Each branch yields a file path, and addAttachment ignores an
     * empty one, so a missing camera path or a failed gallery lookup adds nothing.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String uri = "";
            if (requestCode == CAMERA_REQUEST) {
                ensureUploadDir();
                if (TextUtils.isEmpty(originalPath) || TextUtils.isEmpty(uploadPath)) {
                    uri = "";
                } else {
                    // Reads the full-size capture from originalPath and writes a copy to
                    // uploadPath with 780 for both size arguments; the returned string becomes the
                    // attachment path.
                    uri = Utils.decodeSampledBitmap(originalPath, uploadPath, Integer.parseInt(FILE_UPLOAD_SIZE),
                            Integer.parseInt(FILE_UPLOAD_SIZE), true);
                }
            } else if (requestCode == IMAGE_PICKER) {
                // The content Uri is turned into a file path. If the upload folder exists, that
                // path is swapped for the resized copy written into a new file under the upload
                // subfolder.
                Uri selectedFileURI = data.getData();
                String filePath = FileUtils.getPath(getActivity(), selectedFileURI);
                uri = filePath;
                ensureUploadDir();
                if (uploadDir != null && uploadDir.exists()) {
                    File imageFolder = createImageFile(uploadDir.getPath(), false);
                    if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(imageFolder.getPath())) {
                        uri = Utils.decodeSampledBitmap(filePath, imageFolder.getPath(),
                                Integer.parseInt(FILE_UPLOAD_SIZE), Integer.parseInt(FILE_UPLOAD_SIZE), true);
                    }
                }
            }
            addAttachment(uri);
        }
    }

    /**
     * If the host does not implement OnFragmentInteractionListener, the cast fails, the exception
     * is logged and listener stays null.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (Utils.OnFragmentInteractionListener) activity;
        } catch (Exception ex) {
            LogUtils.logException(ex);
        }
    }


    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Empty paths are ignored. After appending, the list scrolls to the new last item, e.g. the
     * third attachment goes to position 2.
     */
    public final void addAttachment(String uri) {
        if (!TextUtils.isEmpty(uri) && attachmentAdapter != null) {
            UploadFile uf = new UploadFile(uri);
            attachmentAdapter.setData(uf);
            attachmentRecyclerView.smoothScrollToPosition(attachmentAdapter.getItemCount() - 1);
        }
    }

    /**
     * The camera app writes the full image to originalFile through a FileProvider URI. The two
     * absolute paths are kept in fields so onActivityResult can make the resized copy. An
     * unmounted storage state, a null URI or any exception ends in the same toast.
     */
    public final void openCamera() {
        try {
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                ensureUploadDir();
                // Both names come from the same timestamp but sit in different subfolders
                // (original and upload), so they do not overwrite each other.
                final File originalFile = createImageFile(uploadDir.getPath(), true);
                final File uploadFile = createImageFile(uploadDir.getPath(), false);
                Uri photoUri = FileProvider.getUriForFile(getContext(), "com.priridex.fabric.provider", originalFile);
                if (photoUri != null) {
                    originalPath = originalFile.getAbsolutePath();
                    uploadPath = uploadFile.getAbsolutePath();
                    final Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    takePicture.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    startActivityForResult(takePicture, CAMERA_REQUEST);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.cannot_take_pic), Toast.LENGTH_LONG)
                            .show();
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

    public final void openGalleryPicker() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.select_picture)), IMAGE_PICKER);
    }

    /**
     * Returns path/bundle_user_file_name/original or .../upload plus a timestamped .jpg name. Only
     * the folders are created, not the file itself, and imageFolder is reset to the folder used.
     */
    public final File createImageFile(String path, boolean original) {
        File imageFile = null;
        File file;
        String fileName = PARAM_USER_FILE_NAME;
        if (original)
            file = new File(path + File.separator + fileName + File.separator + ORIGINAL);
        else
            file = new File(path + File.separator + fileName + File.separator + UPLOAD);
        if (!file.exists()) {
            file.mkdirs();
        }
        imageFolder = file;
        // Spaces and colons in the formatted date become dashes so the value can be used in a file
        // name. Two calls within the same formatted time give the same name.
        String timeStamp = ConsultDateUtils.dateFormat.format(new Date())
                .replaceAll(" ", "-").replaceAll(":", "-");
        imageFile = new File(file.getPath() + File.separator + fileName + timeStamp + ".jpg");
        return imageFile;
    }

    /**
     * Deletes the file of every attachment in the adapter but returns only the last delete's
     * result; it returns false when there are no attachments.
     */
    public final boolean cleanDirectory() {
        if (attachmentAdapter != null && attachmentAdapter.data.size() != 0) {
            boolean deletedStatus = false;
            for (final UploadFile url : attachmentAdapter.data) {
                deletedStatus = FileUtils.deleteFile(url.url);
            }
            return deletedStatus;
        } else {
            //empty directory
            return false;
        }
    }

    /**
     * Read in onViewCreated and finishReply, so the value set here controls both the screen layout
     * and where the user goes after posting.
     */
    public final void setIsNewThread(boolean isNewThread) {
        this.isNewThread = isNewThread;
    }

    public final void setmId(int mId) {
        this.mId = mId;
    }
}
