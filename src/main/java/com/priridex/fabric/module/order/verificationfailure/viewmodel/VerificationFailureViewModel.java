/*
 * Loads and presents the failure reasons for one order. showReasons checks the order and the
 * device service, then fetches the reasons on an IO thread. applyReasons hides progress and posts
 * image previews and a title. groupDrugs then collapses entries with equal reasons into
 * DrugReasonViewModel groups and posts them as one list. Click handlers post values to addRx,
 * openFreshChat and openImages, which the activity observes. mOrder is set only once showReasons
 * passes its checks.
 */
package com.priridex.fabric.module.order.verificationfailure.viewmodel;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.priridex.fabric.core.model.PracticePhoto;
import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.order.IResourceProvider;
import com.priridex.fabric.module.order.ResourceProvider;
import com.priridex.fabric.module.order.flow.ErrorViewModel;
import com.priridex.fabric.module.order.flow.ProgressViewModel;
import com.priridex.fabric.module.order.misc.TrackOrderCompat;
import com.priridex.fabric.module.order.verificationfailure.data.FailureReasons;
import com.priridex.fabric.module.order.verificationfailure.data.FailureReasonsApi;
import com.priridex.order.R;

import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class VerificationFailureViewModel extends ViewModel {

    private static final String FAILURE_TAG = "VERIFICATION_FAILED";
    /**
     * A pair of every prescription photo and the tapped index, consumed by the activity's image
     * observer.
     */
    public MutableLiveData<Pair<ArrayList<PracticePhoto>, Integer>> openImages =
            new MutableLiveData<>();
    public MutableLiveData<String> addRx = new MutableLiveData<>();
    public MutableLiveData<Boolean> openFreshChat = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> firstImage = new MutableLiveData<>();
    public MutableLiveData<String> secondImage = new MutableLiveData<>();
    public MutableLiveData<String> moreImages = new MutableLiveData<>();
    public MutableLiveData<ArrayList<DrugReasonViewModel>> drugReasonViewModelList =
            new MutableLiveData<>();
    /**
     * Holds the fetch subscription so that onCleared can cancel it.
     */
    private final CompositeDisposable mCompositeDisposable;
    private final IResourceProvider mResourceProvider;
    private final Provider<DrugReasonViewModel> mReasonViewModelProvider;
    private final FailureReasonsApi mFailureReasonsApi;
    private final DeviceServiceManager mDeviceServiceManager;
    private TrackOrderCompat mOrder;

    /**
     * These fields are injected after construction, so they are still null inside the constructor
     * and must not be used there.
     */
    @Inject
    public ProgressViewModel progressViewModel;

    @Inject
    public ErrorViewModel errorViewModel;

    @Inject
    public VerificationFailureViewModel(ResourceProvider resourceProvider,
                                        Provider<DrugReasonViewModel> drugViewModel,
                                        DeviceServiceManager deviceServiceManager,
                                        FailureReasonsApi failureReasonsApi) {

        mCompositeDisposable = new CompositeDisposable();
        mResourceProvider = resourceProvider;
        mDeviceServiceManager = deviceServiceManager;
        mFailureReasonsApi = failureReasonsApi;
        mReasonViewModelProvider = drugViewModel;
    }

    /**
     * Builds the groups recursively. Each pass takes the reasons of the first remaining entry,
     * moves every entry with equal reasons into one group, removes them from the map, and recurses
     * on what is left. When the map is empty, the full list is posted. Example: {A: r1, B: r2, C:
     * r1} iterated A, B, C gives group [A, C] with r1, then [B] with r2, and posts two groups.
     * Group order follows HashMap iteration order, and the caller's map ends up empty.
     */
    private void groupDrugs(HashMap<String, FailureReasons> failureReasonsMap,
                            ArrayList<DrugReasonViewModel> drugReasons) {

        if (failureReasonsMap.isEmpty()) {
            drugReasonViewModelList.postValue(drugReasons);
            return;
        }

        FailureReasons failureReasons = null;
        ArrayList<String> cpNames = new ArrayList<>();
        Iterator<Map.Entry<String, FailureReasons>> iterator =
                failureReasonsMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, FailureReasons> entry = iterator.next();
            // The first entry always matches because failureReasons is still null, so each pass
            // removes at least one entry and the recursion ends. Later entries match only through
            // equals.
            if (failureReasons == null || failureReasons.equals(entry.getValue())) {
                failureReasons = entry.getValue();
                cpNames.add(entry.getKey());
                // Removal must go through the iterator; removing from the map inside the loop
                // would throw ConcurrentModificationException.
                iterator.remove();
            }
        }

        DrugReasonViewModel reasonViewModel = mReasonViewModelProvider.get();
        reasonViewModel.setDrugReasons(cpNames, failureReasons);

        drugReasons.add(reasonViewModel);
        groupDrugs(failureReasonsMap, drugReasons);
    }

    /**
     * Runs on the IO scheduler thread because no observeOn is applied, which is why every LiveData
     * here is updated with postValue rather than setValue.
     */
    private void applyReasons(HashMap<String, FailureReasons> response) {

        progressViewModel.hideProgress();
        setImages();
        // The title counts the map entries, so it has to be set before groupDrugs empties the map.
        setTitle(response.size());
        groupDrugs(response, new ArrayList<>());
    }

    /**
     * Shows up to two previews plus a count of the rest. With five prescriptions, the first and
     * second previews get URLs 0 and 1, and moreImages gets the plural string for 3. With none,
     * nothing is posted.
     */
    private void setImages() {
        if (mOrder.getNumOfPrescriptions() != 0) {
            firstImage.postValue(mOrder.getPrescriptionUrls().get(0));
        }

        if (mOrder.getNumOfPrescriptions() > 1) {
            secondImage.postValue(mOrder.getPrescriptionUrls().get(1));
        }

        if (mOrder.getNumOfPrescriptions() > 2) {
            moreImages.postValue(mResourceProvider.getQuantityString(R.plurals.more_images_msg,
                    mOrder.getNumOfPrescriptions() - 2,
                    mOrder.getNumOfPrescriptions() - 2));
        }
    }

    private void setTitle(int size) {
        title.postValue(mResourceProvider.getQuantityString(R.plurals.invalid_prescription_reason_msg,
                size, size));
        // An empty response still posts the zero-count title. It then logs an
        // IllegalStateException with the order uuid as metadata instead of throwing.
        if (size == 0) {
            HashMap<String, String> metadata = new HashMap<>();
            metadata.put("Order uuid", mOrder.getOrderUuid());

            LogUtils.logException(new IllegalStateException("Medicine count should not be 0."),
                    metadata);
        }
    }

    public void onAddClicked() {
        if (mOrder != null) {
            addRx.postValue(mOrder.getOrderUuid());
        }
    }

    public void onChatWithUsClicked() {
        openFreshChat.postValue(true);
    }

    @Override
    public void onCleared() {
        mCompositeDisposable.clear();
    }

    /**
     * Wraps every prescription URL as a PracticePhoto and posts the list with the tapped index;
     * the index is passed through unchecked.
     */
    public void onImageClicked(int index) {
        ArrayList<PracticePhoto> photos = new ArrayList<>();
        for (String url : mOrder.getPrescriptionUrls()) {
            PracticePhoto photo = new PracticePhoto();
            photo.url = url;
            photos.add(photo);
        }
        openImages.postValue(new Pair<>(photos, index));
    }

    /**
     * The checks run in order. A null order sets error 2, and an unavailable service 1 sets error
     * 1; both return before mOrder is stored or any request starts. Otherwise progress is shown
     * and the request is made. If the request fails, progress is hidden and error 3 is set.
     */
    public void showReasons(@Nullable TrackOrderCompat order) {
        if (order == null) {
            errorViewModel.setError(2);
            return;
        }

        if (!mDeviceServiceManager.isServiceAvailable(1)) {
            errorViewModel.setError(1);
            return;
        }

        mOrder = order;
        progressViewModel.showProgress("");
        Disposable disposable = mFailureReasonsApi.getFailureReasons(order.getOrderUuid(), FAILURE_TAG)
                .subscribeOn(Schedulers.io())
                .subscribe(this::applyReasons, throwable -> {
                    progressViewModel.hideProgress();
                    errorViewModel.setError(3);
                });
        mCompositeDisposable.add(disposable);
    }
}
