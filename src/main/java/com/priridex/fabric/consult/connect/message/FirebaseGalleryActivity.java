/*
 * Full-screen pager that shows a chat message's photo and can save it to the public Downloads
 * folder. onCreate reads the message and chat object from the intent or saved state, wires the
 * toolbar and pager, and hands the message to the adapter. The download menu item asks for storage
 * permission through PermissionUtils, and either permission path calls downloadPhoto.
 * downloadPhoto fetches the message for the current page, checks that the target path stays inside
 * the chat download folder, and queues a DownloadManager request. The request carries account
 * headers when the message has a file UUID.
 */
package com.priridex.fabric.consult.connect.message;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.connect.ConsultFirebaseDependencies;
import com.priridex.fabric.consult.connect.library.message.service.MessageService;
import com.priridex.fabric.consult.connect.message.view.FirebasePhotoViewPagerAdapter;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.PermissionCallback;
import com.priridex.fabric.core.utils.PermissionUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.gallery.PhotoViewPager;
import com.priridex.fabric.module.consult.connect.library.message.model.Message;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint
public class FirebaseGalleryActivity extends FirebaseGalleryBaseActivity implements PermissionCallback {

    /**
     * Extras key for a timestamp that callers can pass in; onCreate reads it.
     */
    public static final String BUNDLE_DELETED_TIMESTAMP = "bundle_deleted_timestamp";

    /**
     * Taken from the intent on first creation and from saved state on recreation; it stays null
     * when neither holds a bundle.
     */
    public Bundle extras;

    public PhotoViewPager photoViewPager;
    public com.priridex.fabric.core.ui.widgets.Toolbar toolbar;

    public CompositeDisposable disposables;
    public FirebasePhotoViewPagerAdapter photoAdapter;
    public MessageService messageService;
    public String chatObject;
    /**
     * Starts at 0, so a download before any swipe uses the first page; the page listener updates
     * it.
     */
    public int currentPosition; // current visible image

    public com.priridex.fabric.module.consult.connect.library.message.model.Message message;

    @Inject
    public FirebaseAnalyticsManager firebaseAnalyticsManager;

    @Inject
    public AccountsRepository accountsRepository;


    public final View.OnClickListener backButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };

    /**
     * The toolbar title is the opened message's text, not a value for each page.
     */
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            toolbar.setTitle(message.message);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

    };

    /**
     * Request code 1002 must match the case in onRequestPermissionsResult, or a grant from the
     * system dialog starts no download.
     */
    public final Toolbar.OnMenuItemClickListener menuItemClickListener = item -> {
        if (item.getItemId() == R.id.menu_image_download) {
            this.permissionUtils.request(1002, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return true;
        }
        return false;
    };

    /**
     * Copies every caller extra into the intent, so the caller must supply the keys onCreate
     * reads, such as "chat_object" and "bunlde_message".
     */
    public static void startActivity(Bundle extras, Activity activity) {
        Intent i = new Intent(activity, FirebaseGalleryActivity.class);
        i.putExtras(extras);
        activity.startActivity(i);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_firebase_gallery);

        disposables = new CompositeDisposable();
        // init runs before the service is read, so getMessageService can return the set-up
        // instance.
        ConsultFirebaseDependencies.INSTANCE.init();
        messageService = ConsultFirebaseDependencies.INSTANCE.getMessageService();
        if (savedInstanceState == null) {
            extras = getIntent().getExtras();
        } else {
            extras = savedInstanceState.getBundle("bundle_extras");
        }

        if (extras != null) {
            chatObject = extras.getString("chat_object", "");
            // The key is spelled this way and must match the caller's key exactly, or message
            // stays null.
            message = extras.getParcelable("bunlde_message");
            extras.getLong(BUNDLE_DELETED_TIMESTAMP);
        }

        toolbar = findViewById(R.id.fragment_sliding_toolbar);

        toolbar.inflateMenu(R.menu.menu_consult_gallery);
        toolbar.setOnMenuItemClickListener(menuItemClickListener);

        photoViewPager = findViewById(R.id.pic_pager);

        toolbar.setNavigationIcon(R.drawable.ic_cross_system_white);
        toolbar.setNavigationOnClickListener(backButtonListener);

        // Keeps two pages on each side of the visible one alive.
        photoViewPager.setOffscreenPageLimit(2);
        photoViewPager.addOnPageChangeListener(pageChangeListener);

        photoAdapter = new FirebasePhotoViewPagerAdapter(getSupportFragmentManager());
        photoViewPager.setAdapter(photoAdapter);

        // The adapter gets the single parcelled message, which getMessageForPosition later looks
        // up by page index.
        photoAdapter.setData(message);

        // An absent chat object defaults to "" and skips this block, leaving the toolbar title
        // unset until a page is selected.
        if (messageService != null && !StringUtils.isEmptyString(chatObject)) {
            String title = message.message;

            toolbar.setTitle(title);
        }

        // Created last in onCreate. Menu clicks arrive only after onCreate returns, so the menu
        // listener always sees it set.
        permissionUtils = new PermissionUtils(this, this, firebaseAnalyticsManager);

    }

    public PermissionUtils permissionUtils;

    @Override
    public final void onGranted(@NotNull String permission) {
        downloadPhoto();

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1002:
                // grantResults is empty when the permission dialog is dismissed, so the length
                // check keeps index 0 from throwing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadPhoto();
                }
        }
    }

    public final void downloadPhoto() {

        // Returns null when the adapter has no message for that index, and the user then sees the
        // generic error toast.
        Message message = photoAdapter.getMessageForPosition(currentPosition);
        if (message == null) {
            Toast.makeText(this, R.string.error_message, Toast.LENGTH_SHORT).show();
            return;
        }

        // For a message with text "photo" and id 42, this gives
        // "/ExampleDownloads/Chat/photo42.jpg" under the public Downloads directory.
        String onlyName = "/ExampleDownloads/Chat/" + message.message + message.id + ".jpg";
        File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File destinationFile = new File(downloadsDir, onlyName);
        // Text such as "../../x" would resolve outside ExampleDownloads/Chat. The canonical check
        // refuses it and shows the error toast instead of queuing a request.
        if (!isInsideFolder(new File(downloadsDir, "ExampleDownloads/Chat"), destinationFile)) {
            Toast.makeText(this, R.string.error_message, Toast.LENGTH_SHORT).show();
            return;
        }

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(message.getUrl()))
                .setTitle(message.message)
                .setMimeType("image/jpeg")
                .setDescription(getString(R.string.downloading))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationUri(Uri.fromFile(destinationFile));

        if (!TextUtils.isEmpty(message.fileUUID)) { // auth headers only for files referenced by UUID
            request.addRequestHeader("X-PROFILE-TOKEN", accountsRepository.getProfileToken())
                    .addRequestHeader("Priridex-Account-Id", accountsRepository.getUserId());
        }

        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        // enqueue can throw SecurityException, for example when the destination cannot be written.
        // It is caught and shown as a failed-download toast instead of crashing.
        try {
            downloadManager.enqueue(request);
            Toast.makeText(this, getResources().getString(R.string.download_success_msg), Toast.LENGTH_SHORT).show();
        } catch (SecurityException ex) {
            Toast.makeText(this, getResources().getString(R.string.download_failed_msg), Toast.LENGTH_SHORT).show();
        }
    }

    private static boolean isInsideFolder(File folder, File file) {
        try {
            // The trailing separator keeps a sibling such as ".../ChatOld/a.jpg" from matching the
            // prefix ".../Chat". The folder path itself never matches, because it lacks the
            // separator.
            String folderPath = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(folderPath);
        } catch (IOException e) {
            // Any path that cannot be resolved counts as outside the folder, so the download is
            // refused.
            return false;
        }
    }

    @Override
    public final void onStop() {
        // clear disposes the current subscriptions but keeps the container usable, so disposables
        // added after a restart still work.
        disposables.clear();
        super.onStop();
    }

    public final void setToolbarTitle(String title) {
        // Strips markup and decodes entities, so "a &amp; b" becomes "a & b".
        String specifiedTitle = Html.fromHtml(title).toString();
        toolbar.setTitle(specifiedTitle);
    }
}
