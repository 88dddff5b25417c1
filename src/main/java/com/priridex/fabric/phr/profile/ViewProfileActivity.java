/*
 * Shows the user's profile as tabbed pages of questions grouped by category, and handles resizing
 * and uploading a new profile picture. A cursor loader over the user profile table fills
 * categoryQuestions and tabTypes in onLoadFinished, which then drives the pager adapter, the tab
 * layout and any category fragments already attached. A picture result for request 15825 starts
 * ProfileImageResizeTask on a background thread, which posts messages to messageHandler to show
 * progress, update the cached image and send a multipart upload whose success listener deletes the
 * local files. Opening the question gallery waits for the profile sync reported to
 * SyncStatusResultReceiver, and earlier requests are held with a progress overlay. Resize state,
 * image paths and page position are saved across recreation.
 */
package com.priridex.fabric.phr.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.entity.Upload;
import com.priridex.fabric.misc.PriridexMultipartRequest;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.fabric.phr.profile.questions.QuestionGalleryActivity;
import com.priridex.fabric.phr.reminder.scheduler.ReminderSchedulerService;
import com.priridex.fabric.utils.PriridexTextUtils;
import com.priridex.pel.android.helper.JsonBuilder;
import com.priridex.phr.model.Profile;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Profile view home
 */
@AndroidEntryPoint
public class ViewProfileActivity extends ProfileComponentActivity implements ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener,
        LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener,
        ProfileCategoryFragment.FragmentInteractionListner
{
    public ViewPager viewPager;
    public Toolbar toolbar;
    public TabLayout tabLayout;
    /**
     * Category names in cursor order with one entry per run of equal categories; trackTabViewed
     * indexes it by tab position.
     */
    public ArrayList<String> tabTypes;

    public TextView percentageView;
    public View completeButtonContainer;
    public View completeButton;

    /**
     * Copied from the stored completion preference each time updatePercentage runs.
     */
    public int completionPercentage;
    /**
     * Questions grouped by category in first-seen order; rebuilt on every load and read by the
     * pager adapter for its page count and page contents.
     */
    public LinkedHashMap<String, ArrayList<QuestionData>> categoryQuestions;
    /**
     * Keys of categoryQuestions in the same order, so a page or tab position maps to its category
     * name.
     */
    public ArrayList categoryKeys;
    public ProfilePagerAdapter pagerAdapter;
    public SimpleImageLoader imageLoader;
    /**
     * Set by setImageSource; the upload step draws the new picture into this view and refreshes
     * the stored fragment's list.
     */
    public BezelImageView profileImageView;
    public ProfileCategoryFragment categoryFragment;
    public MaterialProgressDialog progressDialog;
    /**
     * Background thread running the resize task; onActivityResult starts a new one only when none
     * is alive.
     */
    public Thread imageThread;
    /**
     * savedPath and uploadPath come from the picture result extras and are the resize source and
     * output; mProfileImagePath is the path returned by the resize, which the upload message sends
     * and the success listener clears.
     */
    public String mProfileImagePath, savedPath, uploadPath;
    public SharedPreferences prefs;
    // 1 while the profile image is being resized, -1 once it is done
    public int resizeState = 0;
    /**
     * Updated by the page listener added in onCreate and saved across recreation, so a reload
     * returns the pager and tab highlight to the same page.
     */
    public int pagePosition = 0;
    public View progressBarContainer;
    /**
     * syncReady turns true when the sync receiver gets any result; wizardPending records a gallery
     * request made before that.
     */
    public boolean syncReady, wizardPending;
    /**
     * Attribute to start the wizard from, held while the sync is still pending.
     */
    public String pendingAttribute;

    public static void start(Context context) {
        Intent intent = new Intent(context, ViewProfileActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profile_view);

        // Initialise the Profile Image Loader for profile pic
        imageLoader = FabricApplication.getInstance().getProfileImageLoader();
        prefs = FabricApplication.getSharedPreference(this);

        // After recreation a resize that was still running (state 1) is started again from the
        // saved paths, but only if the saved file still exists.
        if (savedInstanceState != null) {
            resizeState = savedInstanceState.getInt("resize_state", 0);
            savedPath = savedInstanceState.getString("profile_saved_path", "");
            uploadPath = savedInstanceState.getString("profile_upload_path", "");
            pagePosition = savedInstanceState.getInt("page_position", 0);
            File f = new File(savedPath);
            if (resizeState == 1 && f.exists()) {
                imageThread = new Thread(new ProfileImageResizeTask(savedPath, uploadPath));
                imageThread.start();
            }
        }

        // Create the pager adapter and get a reference of the view pager
        pagerAdapter = new ProfilePagerAdapter(getSupportFragmentManager(), this);
        viewPager = (ViewPager) findViewById(R.id.act_profile_viewPager);

        // Add page viewpagerlisteners. Helps to update current page
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                pagePosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        completeButton = findViewById(R.id.btn_complete_profile);
        completeButtonContainer = findViewById(R.id.complete_btn_container);
        completeButton.setOnClickListener(this);

        percentageView = (TextView) findViewById(R.id.tv_percentage);

        // Initialise toolbar resources
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon( VectorDrawableCompat.create( getResources(), R.drawable.ic_back_system_white, null));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Set the activity's title to the stored username
        setActivityTitle(Utils.getUserName(this));

        progressBarContainer = findViewById(R.id.progress_bar_container);
        // Giving the overlay a listener makes it clickable so it takes touches while shown;
        // onClick does nothing for its id.
        progressBarContainer.setOnClickListener(this);
        // Shown only when a wizard request arrives before the sync has reported back.
        progressBarContainer.setVisibility(View.GONE);

        // Load the profile data
        getSupportLoaderManager().initLoader(0, null, this);

        Bundle bundle = new Bundle();
        // The receiver is passed to the sync service under this key, and its callback releases any
        // deferred wizard request.
        bundle.putParcelable("sync_status_result_receiver", new SyncStatusResultReceiver(new Handler()));
        ReminderSchedulerService.syncProfile(this, bundle);
    }

    // Handling error listener for notifyig the error occured during upload profile image
    public final Response.ErrorListener errorListener = new Response.ErrorListener() {

        @Override
        public void onErrorResponse(VolleyError error) {
            // Network callbacks can arrive after the activity is gone, so the toast is skipped
            // then; on failure the local files and stored upload path are left in place.
            if (!CentralUtils.isActivityAlive(ViewProfileActivity.this))
                return;

            Toast.makeText(ViewProfileActivity.this, R.string.update_failed_try_again, Toast.LENGTH_SHORT).show();
        }
    };

    // Handling response listener for notifyig the upload success
    public final Response.Listener<Upload> uploadListener = new Response.Listener<Upload>() {

        @Override
        public void onResponse(Upload response) {
            if (!CentralUtils.isActivityAlive(ViewProfileActivity.this))
                return;

            // Resized image not required anymore
            if (!TextUtils.isEmpty(uploadPath))
                new File(uploadPath).delete();

            if (!TextUtils.isEmpty(savedPath))
                new File(savedPath).delete();
            // The files are gone, so the profile rows load the uploaded picture from its URL.
            mProfileImagePath = null;

            // Clears the upload path the resize task stored, as the upload has finished.
            PreferenceUtils.set(getApplicationContext(), "profile_upload_path", "");
        }
    };

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Page selection is tracked by the listener added in onCreate, so these stay empty.
     */
    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs and pages share positions, so the selected tab's position moves the pager and is
        // reported as the viewed segment.
        viewPager.setCurrentItem(tab.getPosition());
        trackTabViewed(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Updates the percentage text
     */
    public void updatePercentage() {
        // At 100 or more the completion bar is hidden; below that, e.g. 65, the text is the
        // x_percent_completed format filled with 65 and the bar shows with 20 pixels of elevation.
        completionPercentage = PreferenceUtils.getIntegerPrefs(this, "profile_completion_percentage");

        if (completionPercentage >= 100)
            completeButtonContainer.setVisibility(View.GONE);
        else {
            percentageView.setText(String.format(getString(R.string.x_percent_completed), completionPercentage));
            completeButtonContainer.setVisibility(View.VISIBLE);
            ViewCompat.setElevation(completeButtonContainer, 20.f);
        }
    }

    /**
     * Set the name in the actionbar
     *
     * @param name The username
     */
    public void setActivityTitle(String name) {
        // Names of up to 20 characters show in full; a 25-character name shows its first 20
        // characters followed by "...".
        if (getSupportActionBar() == null || name == null)
            return;

        if (name.length() <= 20)
            this.getSupportActionBar().setTitle(name);
        else
            this.getSupportActionBar().setTitle(name.substring(0, 20) + "...");
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Loads every row of the user profile table with no projection, selection or sort order,
        // so row order decides category, tab and question order.
        return CursorUtils.newCursorLoader(this, Profile.UserProfile.CONTENT_URI, null, null, null, null);
    }

    /**
     * Load the category question data in ArrayList for attaching to view pager.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

        // A null or empty cursor leaves the previous map, pages and tabs untouched.
        if (!CentralUtils.isActivityAlive(ViewProfileActivity.this))
            return;

        if (data != null && data.moveToFirst()) {
            String question, category, answer, attr, hint;

            // Map to store question data against each category
            categoryQuestions = new LinkedHashMap<>();

            // List to hold tab types
            tabTypes = new ArrayList<>();

            do {
                // Get the cursor data
                question = data.getString(data.getColumnIndex("display_name"));
                answer = data.getString(data.getColumnIndex("display_value"));
                category = data.getString(data.getColumnIndex("category"));
                attr = data.getString(data.getColumnIndex("attribute_name"));
                hint = data.getString(data.getColumnIndex("display_hint"));

                // The row whose attribute is name also sets the toolbar title to its answer.
                if(PriridexTextUtils.equals(attr,"name"))
                    setActivityTitle(answer);

                // Create a question data object
                QuestionData questionData = new QuestionData(question, answer, hint, null, category, attr);

                // Cursor has email attribute. Get Email specific details

                if (attr != null && attr.equals("email")) {
                    // Email rows carry their details as JSON in the json column; the first two
                    // entries from getEmails go in as the verified and unverified addresses.
                    String json = data.getString(data.getColumnIndex("json"));
                    JsonObject emailObject = JsonParser.parseString(json).getAsJsonObject();
                    String emails[] = PhrUtils.getEmails(emailObject);
                    questionData.setEmailAttribute(emails[0], emails[1]);
                }

                // Set the questions against their categories
                if (!categoryQuestions.containsKey(questionData.type)) {
                    ArrayList<QuestionData> questions = new ArrayList<>();
                    questions.add(questionData);
                    categoryQuestions.put(questionData.type, questions);
                } else { // Category exists!
                    ArrayList<QuestionData> questions = categoryQuestions.get(questionData.type);
                    questions.add(questionData);
                    categoryQuestions.put(questionData.type, questions);
                }

                // Set tab types
                if (tabTypes.isEmpty() || !tabTypes.get(tabTypes.size() - 1).equals(questionData.type)) {
                    tabTypes.add(questionData.type);
                }

            } while (data.moveToNext());

            // Copy categories to an array list
            categoryKeys = new ArrayList<>(categoryQuestions.keySet());

            // Set the pager adapter to the view pager
            if (viewPager != null) {
                // Runs on every load; with getItemPosition returning POSITION_NONE,
                // notifyDataSetChanged rebuilds each page from the new map before the pager
                // returns to the saved page.
                viewPager.setAdapter(pagerAdapter);

                // Add this activity to the view pager listeners.
                viewPager.addOnPageChangeListener(this);

                // Refresh the pager
                pagerAdapter.notifyDataSetChanged();
                viewPager.setCurrentItem(pagePosition);
            }

            // Tie up the tablayout with the view pager
            tabLayout = (TabLayout) findViewById(R.id.act_profile_tabs);
            if (tabLayout != null && viewPager != null) {
                // Creates one tab per adapter page; the loop below then gives each tab a custom
                // view titled from categoryKeys so its selected state can be shown.
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.setOnTabSelectedListener(this);
            }

            // Allow each tab its own custom view so that we can highlight it
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                // The tab count equals the adapter count, which is the map size, so
                // categoryKeys.get(i) matches each tab.
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                View tabView = LayoutInflater.from(pagerAdapter.context).inflate(R.layout.item_tab, null);
                ((TextView) tabView.findViewById(R.id.tv_tab_title)).setText((CharSequence) categoryKeys.get(i));
                tab.setCustomView(tabView);
            }

            // select current tab
            if (tabLayout != null)
                tabLayout.getTabAt(pagePosition).getCustomView().setSelected(true);

            // Report to pel

            trackTabViewed(pagePosition);

            // Update the percentage
            updatePercentage();

            // Notify the fragments to update it's view
            if (getSupportFragmentManager() != null && getSupportFragmentManager().getFragments() != null) {
                // Fragments the manager already holds from an earlier load get the new list for
                // their title; an exception in one is logged and the loop moves on to the next.
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                for (int index = 0; index < fragments.size(); index++) {
                    try {
                        if (fragments.get(index) instanceof ProfileCategoryFragment) {
                            ProfileCategoryFragment fragment = (ProfileCategoryFragment) fragments.get(index);
                            // fragment.title is the category key, so each existing page receives
                            // its own category's questions.
                            fragment.setData(categoryQuestions.get(fragment.title), fragment.categoryPosition, fragment.title);
                            fragment.notifyRecyclerView();
                        }
                    }catch (Exception e){
                        LogUtils.logException(e);
                    }
                }
            }
        }
    }

    public void trackTabViewed(int position)
    {
        // Sends a User Profile Viewed event whose segment property is the category at this
        // position in tabTypes.
        JsonBuilder builder = new JsonBuilder();
        builder.put(getResources().getString(R.string.PROP_SEGMENT), tabTypes.get(position));
        PelManager.instance.trackEvent("User Profile", "Viewed", builder, null, null);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    // The pager adapter, which provides the pages to the view pager widget.
    public final class ProfilePagerAdapter extends FragmentStatePagerAdapter {

        public final Context context;

        public ProfilePagerAdapter(FragmentManager fm, Context context) {
            // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the behaviour where pages receive
            // setUserVisibleHint calls instead of having their lifecycle capped.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
            this.context = context;
        }

        @Override
        public int getCount() {
            // Reads the activity's map directly, so the adapter must only be attached after a load
            // has filled it.
            return categoryQuestions.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is a new fragment for the category at this position; with keys [Basic,
            // Health], position 1 gets the Health questions.
            String categoryType = (String) categoryKeys.get(position);

            ProfileCategoryFragment pageFragment = new ProfileCategoryFragment();
            pageFragment.setData(categoryQuestions.get(categoryType), position, categoryType);

            return pageFragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE for every fragment makes notifyDataSetChanged drop and
            // recreate all pages, so a reload always shows fresh data.
            return FragmentStatePagerAdapter.POSITION_NONE;
        }
    }

    // Share the imageview between the parent activity&fragment
    public void setImageSource(BezelImageView imageView, ProfileCategoryFragment fragment) {
        // Only the last call is kept; messageHandler uses this view and fragment when a new
        // picture is uploaded.
        this.profileImageView = imageView;
        this.categoryFragment = fragment;
    }

    /**
     * A static QuestionData class containing a single category type and the
     * question
     */
    public static class QuestionData implements Parcelable {
        /**
         * type is the category name used as the map key; imgUrl is null for rows built from the
         * cursor.
         */
        String question, answer, imgUrl, attr, type, hint;
        String mVerifiedEmail, mUnverifiedEmail;

        public QuestionData(String question, String answer, String hint, String imgUrl, String type, String attr) {
            this.question = question;
            this.answer = answer;
            this.hint = hint;
            this.imgUrl = imgUrl;
            this.type = type;
            this.attr = attr;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in the Parcel constructor, or values
            // end up in the wrong fields.
            dest.writeString(question);
            dest.writeString(answer);
            dest.writeString(hint);
            dest.writeString(imgUrl);
            dest.writeString(type);
            dest.writeString(attr);
            dest.writeString(mVerifiedEmail);
            dest.writeString(mUnverifiedEmail);
        }

        public static final Parcelable.Creator<QuestionData> CREATOR = new Parcelable.Creator<QuestionData>() {
            @Override
            public QuestionData createFromParcel(Parcel source) {
                return new QuestionData(source);
            }

            @Override
            public QuestionData[] newArray(int size) {
                return new QuestionData[size];
            }
        };

        public QuestionData(Parcel parcel) {
            question = parcel.readString();
            answer = parcel.readString();
            hint = parcel.readString();
            imgUrl = parcel.readString();
            type = parcel.readString();
            attr = parcel.readString();
            mVerifiedEmail = parcel.readString();
            mUnverifiedEmail = parcel.readString();
        }

        public void setEmailAttribute(String verifiedEmail, String unVerifiedEmail) {
            this.mVerifiedEmail = verifiedEmail;
            this.mUnverifiedEmail = unVerifiedEmail;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A dialog still open from the resize task is dismissed when the activity is destroyed.
        if(progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The image loader queue runs only while the activity is started and is paused again in
        // onStop.
        if (imageLoader != null)
            imageLoader.startProcessingQueue();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (imageLoader != null)
            imageLoader.stopProcessingQueue();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paths are written only when non-empty; onCreate reads missing keys back as empty
        // strings.
        if (!TextUtils.isEmpty(uploadPath))
            outState.putString("profile_upload_path", uploadPath);

        if (!TextUtils.isEmpty(savedPath))
            outState.putString("profile_saved_path", savedPath);

        outState.putInt("resize_state", resizeState);
        outState.putInt("page_position", pagePosition);
    }

    /**
     * Runs off the main thread, so all UI work goes through messageHandler, posted in the order
     * show dialog, dismiss dialog, upload.
     */
    public final class ProfileImageResizeTask implements Runnable {

        public final String sourcePath, outputPath;

        public ProfileImageResizeTask(String source, String destination) {
            sourcePath = source;
            outputPath = destination;
        }

        @Override
        public void run() {
            // Resizing pending
            resizeState = 1;

            messageHandler.sendEmptyMessage(MSG_PROGRESS_DIALOG_SHOW);

            // Attempts for checking whether the category fragment is loaded
            int attempts = 0;

            // Wait for the fragment loading
            while (attempts < 15 && (getSupportFragmentManager().getFragments() == null
                    || getSupportFragmentManager().getFragments().size() <= 0)) {
                // Increase attempts
                attempts++;
                //Wait
                try {
                    // Polls once a second until the fragment manager holds at least one fragment,
                    // giving up after 15 checks (about 15 seconds) and resizing anyway.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    LogUtils.logException(e);
                }
            }

            // If the activity finished while waiting, the task returns before resizing and
            // resizeState stays 1.
            if(!CentralUtils.isActivityAlive(ViewProfileActivity.this))
                return;

            // Resize the profile image
            mProfileImagePath = Utils.decodeSampledBitmap(sourcePath, outputPath, 780, 780, true);

            // The resize was asked for 780 by 780, and its returned path, now in
            // mProfileImagePath, is what the upload message reads.
            messageHandler.sendEmptyMessage(MSG_PROGRESS_DIALOG_DISMISS);

            // Upload the image
            messageHandler.sendEmptyMessage(MSG_IMAGE_UPLOAD);

            // Set the resize state
            resizeState = -1;

            // Set the new path to preferences
            PreferenceUtils.set(getApplicationContext(),"profile_upload_path",mProfileImagePath);
        }
    }

    /**
     * Message codes sent by the resize task to messageHandler.
     */
    private static final int MSG_PROGRESS_DIALOG_SHOW = 0;
    private static final int MSG_PROGRESS_DIALOG_DISMISS = 1;
    private static final int MSG_IMAGE_UPLOAD = 2;

    @SuppressLint("HandlerLeak")
    public final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if(!CentralUtils.isActivityAlive(ViewProfileActivity.this))
                return;

            switch (msg.what) {

                case MSG_PROGRESS_DIALOG_SHOW:
                    progressDialog = new MaterialProgressDialog(ViewProfileActivity.this);
                    progressDialog.setMessage(getString(R.string.adding_pic));
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    break;

                case MSG_PROGRESS_DIALOG_DISMISS:
                    if(progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    break;

                case MSG_IMAGE_UPLOAD:
                    // Marks the user as having a photo as soon as the upload is queued, before the
                    // server answers.
                    PreferenceUtils.set(getApplicationContext(),"user_has_photo","true");
                    // The image URL is built from the stored login user id; its cache entry is
                    // dropped so the view gets a 56 by 56 sample of the resized file instead.
                    String imgUrl = "https://accounts-images.example/" + prefs.getString("login_user_id", "") + "/original";
                    if (imageLoader != null) {
                        // Invalidate the cached profile image
                        imageLoader.invalidate(imgUrl);

                        if (profileImageView != null)
                            imageLoader.set(imgUrl, profileImageView, Utils.decodeSampledBitmap(mProfileImagePath, 56, 56));
                    }

                    if (categoryFragment != null)
                        categoryFragment.notifyRecyclerView();

                    // The upload is authorised by the stored profile token, and its outcome goes
                    // to uploadListener or errorListener.
                    PriridexMultipartRequest<Upload> multpartRequest = new PriridexMultipartRequest<>(Request.Method.POST,
                            "https://accounts.example/upload_display_picture_with_token", Upload.class, prefs.getString("profile_token", ""), null, uploadListener, errorListener);

                    // Add the image file to upload
                    multpartRequest.addFile("photo", mProfileImagePath);

                    multpartRequest.setFixedStreamingMode(true);

                    // Add to the request queue
                    FabricApplication.getInstance().addToRequestQueue(multpartRequest);

                    break;

                default:
            }
        }
    };

    /**
     * Open Profile QnA activity
     * @param position - category position to start to question set from
     * @param attribute - Attribute for question to start from
     */
    public void openQuestionGallery(int position, String attribute)
    {
        Intent intent = new Intent(this, QuestionGalleryActivity.class);
        // True for any stored percentage other than exactly 100; the gallery result under request
        // 19905 is ignored by onActivityResult.
        boolean dataUnAnswered = PreferenceUtils.getIntegerPrefs(this, "profile_completion_percentage") != 100;
        intent.putExtra("profile_data_unanswerd", dataUnAnswered);
        intent.putExtra("profile data attr",attribute);
        intent.putExtra("category_position", position);
        startActivityForResult(intent, 19905);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results from requests other than the question gallery are handled; 15825
        // carries the picture's saved and upload paths.
        if (resultCode == RESULT_OK && requestCode != 19905) {
            switch (requestCode) {

                // The profile pic capture result!
                case 15825:
                    if (data != null && data.hasExtra("saved") && data.hasExtra("upload")) {
                        savedPath = data.getStringExtra("saved");
                        uploadPath = data.getStringExtra("upload");
                        // While a resize is still running, the new paths update only the fields;
                        // the running task keeps the paths it started with.
                        if (imageThread == null || !imageThread.isAlive()) {
                            imageThread = new Thread(new ProfileImageResizeTask(savedPath, uploadPath));
                            imageThread.start();
                        }
                    }
                    break;

                default:
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_complete_profile:
                // Before the sync has reported back, the click is remembered and the overlay shown
                // until the receiver opens the gallery.
                if (syncReady)
                    openQuestionGallery(0, null);
                else {
                    wizardPending = true;
                    progressBarContainer.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void startQuestionWizard(String attribute, int position) {
        // Same flow as the complete button; when deferred only the attribute is kept, so the
        // gallery later opens at position 0.
        if (syncReady)
            openQuestionGallery(position, attribute);
        else
        {
            pendingAttribute = attribute;
            wizardPending = true;
            progressBarContainer.setVisibility(View.VISIBLE);
        }
    }

    // Result receiver to know the sync status of the profile
    @SuppressLint("RestrictedApi")
    public class SyncStatusResultReceiver extends ResultReceiver {
        public SyncStatusResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            if(!CentralUtils.isActivityAlive(ViewProfileActivity.this))
                return;

            syncReady = true;
            // A deferred request opens the gallery once, then the pending attribute, overlay and
            // flag are cleared.
            if (wizardPending) {
                openQuestionGallery(0, pendingAttribute);
                pendingAttribute = null;
                progressBarContainer.setVisibility(View.GONE);
                wizardPending = false;
            }
        }
    }
}
