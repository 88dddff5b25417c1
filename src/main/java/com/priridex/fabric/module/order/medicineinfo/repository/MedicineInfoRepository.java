/*
 * Fetches medicine information for a search query through the injected service, passing the
 * pincode this repository read from preferences when it was built. The call is subscribed on the
 * io scheduler, and results reach the caller's observer on the Android main thread.
 */
package com.priridex.fabric.module.order.medicineinfo.repository;

import androidx.annotation.NonNull;

import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.medicineinfo.MedicineInfoService;
import com.priridex.fabric.module.order.model.PediaItem;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class MedicineInfoRepository {

    public final MedicineInfoService service;
    public final String pincode;

    public MedicineInfoRepository(@NonNull MedicineInfoService service, @NonNull PreferenceUtils preferenceUtils) {
        this.service = service;
        // Read only once, in the constructor, so a pincode saved later is not seen by this
        // instance; 560078 is used when none is stored.
        this.pincode = preferenceUtils.getStringPreference("pref_last_pincode", "560078");
    }

    public final void getMedicineInfo(String query, SingleObserver<PediaItem[]> observer) {
        service.getMedicineInfo(query, pincode).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(observer);
    }
}
