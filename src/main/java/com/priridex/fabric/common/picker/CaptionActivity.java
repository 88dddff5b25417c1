package com.priridex.fabric.common.picker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.priridex.fabric.databinding.ActivityCaptionBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows the image the picker got (camera or gallery) with a caption field. Next hands the pick,
 * with its caption as "bundle_selected_tags", back to the picker, which delivers it to the asking
 * screen; back returns to the picker to choose again from the same source.
 */
@AndroidEntryPoint
public class CaptionActivity extends CaptionBaseActivity {

    /** The picker's request code for the screen that follows a pick. */
    public static final int REQUEST_CODE = 470;
    private static final String BUNDLE_URI = "bundle_uri";
    private static final String MIME_TYPE = "mime_type";
    private static final String BUNDLE_SELECTED_TAGS = "bundle_selected_tags";
    private static final String ON_BACK_PRESSED = "on_back_pressed";
    /** The chat's mime type for an image. */
    private static final int MIME_TYPE_IMAGE = 2;

    private ActivityCaptionBinding binding;
    private Bundle pick;

    public static void startCaptionActivity(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, CaptionActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCaptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pick = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();

        String path = pick.getString(BUNDLE_URI, "");
        if (!TextUtils.isEmpty(path)) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                binding.captionImage.setImageBitmap(bitmap);
            }
        }
        binding.fabBtnNext.setOnClickListener(v -> {
            Bundle result = new Bundle(pick);
            if (!result.containsKey(MIME_TYPE)) {
                result.putInt(MIME_TYPE, MIME_TYPE_IMAGE);
            }
            CharSequence caption = binding.editCaption.getText();
            result.putString(BUNDLE_SELECTED_TAGS, caption == null ? "" : caption.toString().trim());
            setResult(RESULT_OK, new Intent().putExtras(result));
            finish();
        });
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        Bundle result = new Bundle(pick);
        result.putBoolean(ON_BACK_PRESSED, true);
        setResult(RESULT_OK, new Intent().putExtras(result));
        finish();
    }
}
