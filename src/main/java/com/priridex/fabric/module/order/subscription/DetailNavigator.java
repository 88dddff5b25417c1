/*
 * Defines the callbacks a schedule-detail screen uses to dial the customer-care number and to open
 * a photo gallery at a chosen index.
 */
package com.priridex.fabric.module.order.subscription;

import androidx.annotation.NonNull;

import com.priridex.fabric.core.model.PracticePhoto;

import java.util.ArrayList;

public interface DetailNavigator {

    void makeCall(@NonNull String customerCareNo);

    void openGallery(@NonNull ArrayList<PracticePhoto> gallerySchedulePhotoArrayList, int currentDefaultIndex);
}
