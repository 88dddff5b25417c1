/*
 * Prepares the prescription-image row of a schedule: a localized image count, the URLs of up to
 * four thumbnails and, beyond four, a plural label for the rest. Tapping a thumbnail converts
 * every schedule image, not just the visible ones, into gallery photos and asks the navigator to
 * open them at the tapped position.
 */
package com.priridex.fabric.module.order.subscription.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;

import com.priridex.fabric.core.databinding.recyclerview.BaseItemViewModel;
import com.priridex.fabric.core.model.PracticePhoto;
import com.priridex.fabric.module.order.subscription.DetailNavigator;
import com.priridex.fabric.module.order.subscription.model.ScheduleImage;
import com.priridex.order.BR;
import com.priridex.order.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ImageItemViewModel extends BaseItemViewModel {

    public final WeakReference<DetailNavigator> navigatorRef;
    public String mImageCount;
    public String mFirstImageUrl;
    public String mSecondImageUrl;
    public String mThirdImageUrl;
    public String mFourthImageUrl;
    public final ArrayList<ScheduleImage> scheduleImages;
    public String mMoreImages;

    public ImageItemViewModel(@NonNull Context context,
                              @NonNull ArrayList<ScheduleImage> scheduleImages,
                              @NonNull DetailNavigator navigator) {
        super(R.layout.item_subscription_images, BR.images);

        int count = scheduleImages.size();
        navigatorRef = new WeakReference<>(navigator);
        this.scheduleImages = scheduleImages;
        mImageCount = String.format(context.getString(R.string.image_upload_count_msg), Integer.valueOf(count));

        // Each deeper slot is filled only when the list is long enough, so unused URL fields stay
        // null.
        if (count > 0) {
            mFirstImageUrl = scheduleImages.get(0).prescriptionImage.url;
            if (count > 1) {
                mSecondImageUrl = scheduleImages.get(1).prescriptionImage.url;
                if (count > 2) {
                    mThirdImageUrl = scheduleImages.get(2).prescriptionImage.url;
                    if (count > 3) {
                        mFourthImageUrl = scheduleImages.get(3).prescriptionImage.url;
                        if (count > 4) {
                            // Counts only the images past the fourth: with 7 images, the plural
                            // form is chosen for 3 and 3 is formatted into it.
                            mMoreImages = context.getResources().getQuantityString(R.plurals.more_images_msg, count - 4, Integer.valueOf(count - 4));
                        }
                    }
                }
            }
        }
    }

    public final void onImageClicked(int position) {
        ArrayList<PracticePhoto> photos = new ArrayList<>();
        for (ScheduleImage image : scheduleImages) {
            PracticePhoto photo = new PracticePhoto();
            photo.url = image.prescriptionImage.url;
            photos.add(photo);
        }
        if (navigatorRef.get() != null) {
            // The position is passed through unchanged, so it indexes this full list; with more
            // than four images, slot 3 still means the fourth image.
            navigatorRef.get().openGallery(photos, position);
        }
    }
}
