/*
 * Backs the place picker screen. Typed text is pushed into mQuerySubject, which the repository
 * turns into prediction lists shown as rows in placesList; an empty box instead asks
 * populateAddresses' observer for saved addresses. Choosing a prediction, a saved address or the
 * current location all lead to findServiceability, which queries LocationRepo. When the area is
 * serviceable it posts both serviceableLiveData and an AddressWrapper on addressData. Failures are
 * reported as errorViewModel codes, and every Rx subscription is registered through addDisposable.
 */
package com.priridex.fabric.module.order.location.places;

import android.location.Address;
import android.text.Editable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.priridex.fabric.core.databinding.recyclerview.ItemViewModel;
import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.module.order.DisposableViewModel;
import com.priridex.fabric.module.order.location.LocationRepo;
import com.priridex.fabric.module.order.model.Addresses;
import com.priridex.fabric.module.order.model.AreaServiceableResponse;
import com.priridex.fabric.module.order.model.RxServiceabilityResponse;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import kotlin.Triple;
import kotlin.Unit;

public class PlacesViewModel extends DisposableViewModel
        implements PlaceItemViewModel.PlaceSelectedListener, AddressItemViewModel.OnAddressClickedListener {

    /**
     * Set by field injection after the constructor returns, so the constructor and init must not
     * use it.
     */
    @Inject
    public ErrorViewModel errorViewModel;
    /**
     * Holds both prediction rows and saved-address rows; each new search or clear empties it,
     * while initializePlacesListWith only appends.
     */
    public final ObservableList<ItemViewModel> placesList = new ObservableArrayList<>();
    public final ObservableField<String> searchTerm = new ObservableField<>();
    public final ObservableBoolean showProgress = new ObservableBoolean();
    /**
     * These LiveData fields use postValue, so they can be set from Rx callbacks on any thread.
     */
    public final MutableLiveData<Boolean> showServiceabilityProgress = new MutableLiveData<>();
    public final MutableLiveData<Boolean> fetchCurrentLocation = new MutableLiveData<>();
    public final MutableLiveData<AddressWrapper> addressData = new MutableLiveData<>();
    public final MutableLiveData<RxServiceabilityResponse> serviceableLiveData = new MutableLiveData<>();
    /**
     * Emits Unit as a one-shot request for saved addresses; only the read-only populateAddresses
     * is exposed.
     */
    private final MutableLiveData<Unit> _populateAddresses = new MutableLiveData<>();
    public final LiveData<Unit> populateAddresses = _populateAddresses;
    private final PlacesRepository mPlacesRepository;
    private final DeviceServiceManager mDeviceServiceManager;
    private final LocationRepo mLocationRepo;
    /**
     * Replaced on every init, so after a prediction error new queries go to a fresh subject and
     * stream.
     */
    private PublishSubject<String> mQuerySubject;

    @Inject
    public PlacesViewModel(PlacesRepository placesRepository, DeviceServiceManager deviceServiceManager,
                           LocationRepo locationRepo) {
        mPlacesRepository = placesRepository;
        mDeviceServiceManager = deviceServiceManager;
        mLocationRepo = locationRepo;
        init();
    }

    private void init() {
        mQuerySubject = PublishSubject.create();
        // cache() replays earlier lists to any later subscriber without running the repository
        // pipeline again.
        Observable<List<AutocompletePrediction>> predictionsListener = mPlacesRepository.getPlaces(mQuerySubject);
        updatesPlaces(predictionsListener.cache());
    }

    private void onServiceabilityResponse(double lat, double lng, String pincode,
                                          String geoString, AreaServiceableResponse serviceabilityResponse)
            throws Exception {
        // Progress is hidden before branching, so both the serviceable and the non-serviceable
        // outcome close it.
        showServiceabilityProgress.postValue(false);
        if (serviceabilityResponse.isServiceableAndValid()) {
            sendLocationData(serviceabilityResponse, lat, lng, pincode, geoString);
        } else {
            errorViewModel.setError(3, serviceabilityResponse.errorMessage);
        }
    }

    private void onServiceabilityError(Throwable e) throws Exception {
        showServiceabilityProgress.postValue(false);
        errorViewModel.setError(1, null);
    }

    private void onCurrentLocationAddresses(double latitude, double longitude, List<Address> addresses)
            throws Exception {
        // Only the first address line of the first geocoder result is used; an empty list gives a
        // null area name.
        String address = addresses.isEmpty() ? null : addresses.get(0).getAddressLine(0);
        findServiceability(latitude, longitude, null, address);
    }

    private void onCurrentLocationError(double latitude, double longitude, Throwable e)
            throws Exception {
        // A failed reverse geocode is not fatal: serviceability is still checked, just without an
        // area name.
        findServiceability(latitude, longitude, null, null);
    }

    private void onPlaceLatLngReceived(AutocompletePrediction place, Triple<Double, Double, String> latlng)
            throws Exception {
        // The triple carries latitude, longitude and a pincode; the prediction's unstyled full
        // text becomes the area name.
        findServiceability(latlng.getFirst(), latlng.getSecond(), latlng.component3(), place.getFullText(null).toString());
    }

    public void onPlaceSelectionError(Throwable e) throws Exception {
        showServiceabilityProgress.postValue(false);
        errorViewModel.setError(6, null);
    }

    public void onPlacesUpdated(List<AutocompletePrediction> predictions) throws Exception {
        // Progress is turned off first, so every outcome, including the error branches, hides it.
        showProgress.set(false);
        // A null list reports error 6. An empty list clears the rows and reports error 2. Any
        // other list replaces the rows with one PlaceItemViewModel per prediction.
        if (predictions != null) {
            placesList.clear();
            if (predictions.isEmpty()) {
                errorViewModel.setError(2, null);
                return;
            }

            for (AutocompletePrediction placePrediction : predictions) {
                PlaceItemViewModel viewModel = new PlaceItemViewModel(placePrediction, this);
                placesList.add(viewModel);
            }
        } else {
            errorViewModel.setError(6, null);
        }
    }

    public void onPlacesUpdateError(Throwable e) throws Exception {
        // An error ends the Rx stream, so init builds a new subject and subscription; without it,
        // later typing would reach no subscriber.
        init();
        showProgress.set(false);
        errorViewModel.setError(6, null);
    }

    private void sendLocationData(AreaServiceableResponse response, double geoLat, double geoLong,
                                  String pinCode, String geoString) {
        // An empty geoString falls back to the serviceable area's name.
        if (StringUtils.isEmptyString(geoString)) {
            geoString = response.city.area.areaName;
        }
        Addresses.Address address = new Addresses.Address();
        address.subAreaId = response.city.area.id;

        // The caller's pincode wins: a saved address with "560001" keeps it, while a null or empty
        // pincode takes the area pincode from the response.
        if (pinCode != null && !StringUtils.isEmptyString(pinCode)) {
            address.pincode = pinCode;
        } else {
            address.pincode = response.city.area.pincode;
        }
        address.geoString = geoString;
        address.geoLat = geoLat;
        address.geoLong = geoLong;
        // This summary carries the response's own latitude and longitude, whereas the Address
        // keeps the coordinates that were picked.
        serviceableLiveData.postValue(new RxServiceabilityResponse(
                String.valueOf(response.latitude),
                String.valueOf(response.longitude),
                address.pincode,
                response.city.cityName,
                response.isServiceable,
                response.city.area.areaName
        ));
        // AddressWrapper is the value type that AddressResultObserver's case 0 reads to build the
        // picker result.
        AddressWrapper addressWrapper = new AddressWrapper(address, response.city.cityName);
        addressData.postValue(addressWrapper);
    }

    private void updatesPlaces(Observable<List<AutocompletePrediction>> predictionsListener) {
        addDisposable(predictionsListener.subscribe(
                predictions -> onPlacesUpdated(predictions),
                throwable -> onPlacesUpdateError(throwable)
        ));
    }

    public void afterTextChanged(Editable text) {
        // Service 1 must be available before a search; otherwise error 5 is shown and the text is
        // ignored.
        if (!mDeviceServiceManager.isServiceAvailable(1)) {
            errorViewModel.setError(5, null);
            return;
        }
        // Code 4 is also what hideErrorView sets, so any earlier error is replaced before the new
        // search.
        errorViewModel.setError(4, null);
        placesList.clear();
        if (!StringUtils.isEmptyString(text.toString())) {
            mQuerySubject.onNext(text.toString());
        } else {
            // If text is removed, show existing addresses
            _populateAddresses.postValue(Unit.INSTANCE);
        }
        // Set in both branches; onPlacesUpdated, onPlacesUpdateError, initializePlacesListWith or
        // onQueryCleared turn it off again.
        showProgress.set(true);
    }

    public void hideErrorView() {
        errorViewModel.setError(4, null);
    }

    /**
     * Appends without clearing. Progress is turned off after the loop, so an empty list turns it
     * off too.
     */
    public void initializePlacesListWith(List<Addresses.Address> addressesList) {
        for (Addresses.Address address : addressesList) {
            AddressItemViewModel viewModel = new AddressItemViewModel(address, this);
            placesList.add(viewModel);
        }
        showProgress.set(false);
    }

    @Override
    public void onAddressSelected(@NonNull Addresses.Address address) {
        if (!mDeviceServiceManager.isServiceAvailable(1)) {
            errorViewModel.setError(5, null);
            return;
        }
        showServiceabilityProgress.postValue(true);
        // A saved address keeps its own pincode and geoString, which sendLocationData prefers over
        // the server's values.
        findServiceability(address.geoLat, address.geoLong, address.pincode, address.geoString);
    }

    public void onCurrentLocationReceived(double latitude, double longitude) {
        // Unlike the other entry points, this performs no availability check.
        showServiceabilityProgress.postValue(true);
        searchTerm.set("");
        // Coordinates go to LocationRepo as strings, e.g. 12.9716 becomes "12.9716"; both the
        // success and the error path continue to findServiceability.
        addDisposable(mLocationRepo.getAddress(String.valueOf(latitude), String.valueOf(longitude))
                .subscribe(addresses -> onCurrentLocationAddresses(latitude, longitude, addresses),
                        e -> onCurrentLocationError(latitude, longitude, e))
        );
    }

    @Override
    public void onPlaceSelected(AutocompletePrediction selectedPlace) {
        if (!mDeviceServiceManager.isServiceAvailable(1)) {
            errorViewModel.setError(5, null);
            return;
        }
        showServiceabilityProgress.postValue(true);

        // Coordinates are looked up from the prediction's place id; a lookup failure hides
        // progress and reports error 6 through onPlaceSelectionError.
        addDisposable(mPlacesRepository.getLatLngByPlaceId(selectedPlace.getPlaceId())
                .subscribe(latlng -> onPlaceLatLngReceived(selectedPlace, latlng),
                        throwable -> onPlaceSelectionError(throwable)));
    }

    /**
     * Common end of all three selection paths: areaName becomes the saved geoString, and a given
     * pincode overrides the one in the response.
     */
    private void findServiceability(double latitude, double longitude, String pincode, String areaName) {
        addDisposable(mLocationRepo.getServiceability(String.valueOf(latitude), String.valueOf(longitude))
                .subscribe(
                        response -> onServiceabilityResponse(latitude, longitude, pincode, areaName, response),
                        throwable -> onServiceabilityError(throwable)
                )
        );
    }

    public void onQueryCleared() {
        // Resets the search box, rows and progress, then asks for saved addresses, as
        // afterTextChanged does for empty text.
        searchTerm.set("");
        showProgress.set(false);
        placesList.clear();
        _populateAddresses.postValue(Unit.INSTANCE);
    }

    public void useCurrentLocation() {
        if (!mDeviceServiceManager.isServiceAvailable(1)) {
            errorViewModel.setError(5, null);
            return;
        }
        // Only posts a request event; no location lookup starts in this class.
        fetchCurrentLocation.postValue(true);
    }

}
