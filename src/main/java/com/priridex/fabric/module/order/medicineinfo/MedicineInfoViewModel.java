/*
 * Holds the state for one medicine-info page: it reads the drugs currently in the cart and, as a
 * SingleObserver, receives the items fetched for the page, turning orderable drugs into per-drug
 * view models. The cart read started in the constructor and the fetch result arrive independently,
 * and both end in syncCartQuantities, so page quantities match the cart whichever comes first.
 * Observable fields drive the bound layout: visibility flags, cart and selected totals, the
 * multi-drug header and errorType.
 */
package com.priridex.fabric.module.order.medicineinfo;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.module.order.data.DrugDbReader;
import com.priridex.fabric.module.order.data.DrugDbWriter;
import com.priridex.fabric.module.order.medicineinfo.repository.MedicineInfoRepository;
import com.priridex.fabric.module.order.misc.PediaToDoseDrugMapper;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.model.PediaItem;
import com.priridex.fabric.module.order.newhome.BaseDrugItemViewModel;
import com.priridex.order.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class MedicineInfoViewModel implements DrugDbReader.DrugsRequestCallback, SingleObserver<PediaItem[]> {
    /**
     * Null until onSuccess finds at least one orderable drug; replaced on each successful fetch.
     */
    public ArrayList<MedicineInfoDrugViewModel> medicineInfoDrugViewModels;
    public final MedicineInfoRepository repository;
    public final BaseDrugItemViewModel.DrugItemTracker tracker;
    /**
     * Latest cart contents from the drug database, matched against page drugs by equals.
     */
    public ArrayList<Drugs.Drug> cartDrugs = new ArrayList<>();
    public final WeakReference<MedicineInfoContract> viewRef;
    public final DrugDbWriter drugDbWriter;
    public final DrugDbReader drugDbReader;
    public ObservableBoolean isButtonVisible = new ObservableBoolean();
    public ObservableBoolean isCartTextVisible = new ObservableBoolean();
    public ObservableBoolean isSingleDrugVisible = new ObservableBoolean();
    public ObservableBoolean isMultiDrugButtonVisible = new ObservableBoolean();
    public ObservableInt cartQuantity = new ObservableInt();
    public ObservableInt selectedQuantity = new ObservableInt();
    public ObservableField<String> multiDrugHeader = new ObservableField<>();
    public ObservableInt errorType = new ObservableInt();
    public final Context context;
    public final FirebaseRemoteConfig remoteConfig;

    // 37 is the length of the medicine-info URL prefix
    public static boolean isMedicineInfoUrl(String url) {
        // A URL that is exactly the prefix is rejected, so a true result means at least one
        // character follows it.
        if (url == null || !url.startsWith("https://www.rx.example/medicine-info/") || url.length() <= 37) return false;
        return true;
    }

    public MedicineInfoViewModel(@NotNull Context context,
                                 @NotNull MedicineInfoActivity view,
                                 @NotNull MedicineInfoActivity tracker,
                                 @NonNull MedicineInfoRepository repository,
                                 @NonNull DrugDbReader drugDbReader,
                                 @NonNull DrugDbWriter drugDbWriter,
                                 @NonNull FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
        this.context = context;
        this.viewRef = new WeakReference<>(view);
        this.tracker = tracker;
        this.drugDbWriter = drugDbWriter;
        this.drugDbReader = drugDbReader;
        this.repository = repository;
        // Starts the cart read after every field is assigned; the result comes back through
        // onDrugsResult.
        drugDbReader.getInCartDrugs(this);
    }

    public void updateSelectedQuantity() {
        // Sums the quantity of every drug on the page, e.g. drugs at 2 and 1 give 3; a null or
        // empty list gives 0.
        int selectedQuantityOnPage = 0;
        if (!CollectionUtils.isEmptyList(medicineInfoDrugViewModels)) {
            for (MedicineInfoDrugViewModel drugViewModel : medicineInfoDrugViewModels) {
                selectedQuantityOnPage += drugViewModel.drug.quantity;
            }
        }
        selectedQuantity.set(selectedQuantityOnPage);
    }

    public void syncCartQuantities() {
        // The cart can arrive before the fetch result, when no page models exist yet; the later
        // onSuccess repeats this sync.
        if (medicineInfoDrugViewModels == null) return;
        for (BaseDrugItemViewModel model : medicineInfoDrugViewModels) {
            Drugs.Drug drug = model.drug;
            // Both the drug and its bound quantity field are updated, and drugs absent from the
            // cart drop back to 0 instead of keeping a stale count.
            if (cartDrugs.contains(drug)) {
                int quantity = cartDrugs.get(cartDrugs.indexOf(drug)).quantity;
                drug.quantity = quantity;
                model.quantity.set(quantity);
            } else {
                drug.quantity = 0;
                model.quantity.set(0);
            }
        }
        updateSelectedQuantity();
    }

    @Override
    public void onDrugsResult(ArrayList<Drugs.Drug> inCartDrugs) {
        cartDrugs = inCartDrugs;
        // The cart total counts units, not entries: two cart drugs at 1 and 3 give 4.
        int count = 0;
        for (Drugs.Drug drug : inCartDrugs) count += drug.quantity;
        cartQuantity.set(count);
        syncCartQuantities();
    }

    public void onMultiDrugClicked() {
        viewRef.get().onMultiDrugClicked(medicineInfoDrugViewModels);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(PediaItem[] pediaItems) {
        ArrayList<PediaItem> items = new ArrayList<>();
        // Keeps only items of type drug that are both available and order enabled.
        for (PediaItem pediaItem : pediaItems) {
            if ("drug".equals(pediaItem.type) && pediaItem.drug.isAvailable && pediaItem.drug.orderEnabled)
                items.add(pediaItem);
        }
        int size = items.size();
        // With no orderable drug the button is hidden and the existing page models are left
        // unchanged.
        if (size > 0) {
            isButtonVisible.set(true);
            if (size == 1) {
                Drugs.Drug drug = PediaToDoseDrugMapper.getDoseDrug(items.get(0));
                // A single drug is shown inline and the view is told; the value 1 passed here
                // differs from the 2 used for multiple drugs.
                medicineInfoDrugViewModels = new ArrayList<>(1);
                medicineInfoDrugViewModels.add(new MedicineInfoDrugViewModel(context, drug, drugDbWriter, tracker, 1, remoteConfig));
                isSingleDrugVisible.set(true);
                isMultiDrugButtonVisible.set(false);
                MedicineInfoContract contract = viewRef.get();
                if (contract != null) contract.onSingleMedicineInfoFetched();
            } else {
                // The header comes from the first item's display text, and each drug model gets
                // padding from the 16 dimension resource.
                multiDrugHeader.set(items.get(0).displayText);
                isSingleDrugVisible.set(false);
                isMultiDrugButtonVisible.set(true);
                medicineInfoDrugViewModels = new ArrayList<>(size);
                for (PediaItem item :items) {
                    Drugs.Drug drug = PediaToDoseDrugMapper.getDoseDrug(item);
                    MedicineInfoDrugViewModel drugViewModel = new MedicineInfoDrugViewModel(context, drug, drugDbWriter, tracker, 2, remoteConfig);
                    drugViewModel.padding.set((int) context.getResources().getDimension(R.dimen.dimen_16));
                    medicineInfoDrugViewModels.add(drugViewModel);
                }
            }
            // Applies cart quantities to the new models in case the cart result arrived first.
            syncCartQuantities();
        }
        else
            isButtonVisible.set(false);
    }

    @Override
    public void onError(Throwable e) {
        // Setting errorType fires the callback registered by the web client, which hands 3 to the
        // activity's showError.
        errorType.set(3);
    }
}
