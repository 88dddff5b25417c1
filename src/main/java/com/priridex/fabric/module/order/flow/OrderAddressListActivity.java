/*
 * Lists the user's saved addresses from the Addresses content provider, lets the user pick, edit,
 * remove or add one, and returns the picked address to the caller as an activity result. onResume
 * starts a cursor loader. onLoadFinished turns the rows into Address objects, works out which row
 * is selected and installs an AddressAdapter; the adapter's callbacks then act through the shared
 * selectedPosition. Adding or editing opens SaveAddressActivity, and its result reloads the list
 * through loadAddresses. Confirming writes the choice to preferences and finishes, an empty table
 * sends the user straight to the add screen, and each step reports an event through PelManager.
 */
package com.priridex.fabric.module.order.flow;

import android.app.Activity;
import android.content.AsyncQueryHandler;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.OrderService;
import com.priridex.fabric.module.order.adapter.AddressAdapter;
import com.priridex.fabric.module.order.location.SaveAddressActivity;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.model.Addresses;
import com.priridex.fabric.module.order.view.customview.SpaceItemDecoration;
import com.priridex.order.R;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Manage addresses of a user
 */
@AndroidEntryPoint
public class OrderAddressListActivity extends OrderAddressListBaseActivity implements
        LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener, AddressAdapter.AddressAdapterInterface {

    /**
     * Result extra holding the confirmed Address, set in onClick.
     */
    public static final String ADDRESS = "address";
    /**
     * Bundle key that carries selectedAddressId across a state restore.
     */
    public static final String SELECTED_ADDRESS_ID = "selected_address_id";
    /**
     * Result extra set to true only when leaving by back in the cx flow, so the caller can tell
     * that case from a confirmed ADDRESS.
     */
    public static final String BACK_PRESSED = "back_pressed";

    public RecyclerView addressList;
    /**
     * Index into the adapter's list. -1 means no row has matched yet, and onActivityResult sets
     * -99 after an add so the next load falls back to the first row.
     */
    public int selectedPosition = -1;
    /**
     * Matched against each row's _id column (Address.id), not against its addressId field.
     */
    public int selectedAddressId;
    /**
     * Both label flags are only ever switched to true, by a case-insensitive label match while
     * rows load, and they feed the analytics events.
     */
    public boolean hasHomeAddress;
    public boolean hasOfficeAddress;
    public boolean hasAvailableSlot;
    /**
     * Limits the Viewed event to one per resume, even though onLoadFinished can run several times.
     */
    public boolean viewedTracked;
    public boolean isPrescriptionUploadOrder;
    public boolean isFromCxFlow;
    @Inject
    public PreferenceUtils mPreferenceUtils;

    /**
     * The extra keys here must match the ones read in onCreate. extra_has_available_slot is not
     * set here, so hasAvailableSlot reads false unless the caller adds that extra itself.
     */
    @NonNull
    public static Intent newInstance(@NonNull Context context, int lastAddressId,
                                     boolean isPrescriptionUploadOrder, boolean isFromCxFlow) {
        Intent intent = new Intent(context, OrderAddressListActivity.class);
        intent.putExtra("pref_last_address_id", lastAddressId);
        intent.putExtra("is_prescription_upload_order", isPrescriptionUploadOrder);
        intent.putExtra("is_from_cx_flow", isFromCxFlow);
        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_address_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null));

        // A fresh start reads every extra; a restore brings back the selected id and the flags.
        if (savedInstanceState == null) {
            Bundle data = getIntent().getExtras();
            // With no extras at all, the activity finishes at once.
            if (data == null) {
                finish();
            } else {
                // Bundle.getInt returns 0 when the key is absent, so a missing id simply matches
                // no row.
                selectedAddressId = data.getInt("pref_last_address_id");
                hasAvailableSlot = data.getBoolean("extra_has_available_slot");
                isPrescriptionUploadOrder = data.getBoolean("is_prescription_upload_order");
                isFromCxFlow = data.getBoolean("is_from_cx_flow");
            }
        } else {
            selectedAddressId = savedInstanceState.getInt(SELECTED_ADDRESS_ID);
            hasAvailableSlot = savedInstanceState.getBoolean("extra_has_available_slot");
            isPrescriptionUploadOrder = savedInstanceState.getBoolean("is_prescription_upload_order");
            isFromCxFlow = savedInstanceState.getBoolean("is_from_cx_flow");
        }

        findViewById(R.id.btn_confirm).setOnClickListener(this);

        addressList = (RecyclerView) findViewById(R.id.recycler_view);
        addressList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // 16dp is converted to pixels for the device's density before it is passed to
        // SpaceItemDecoration.
        int spacing = DeviceUtils.dpToPx(this, 16.0F);
        RecyclerView.ItemDecoration itemDecoration = new SpaceItemDecoration(spacing);
        addressList.addItemDecoration(itemDecoration);
    }

    @Override
    public final void onBackPressed() {
        // Only the cx flow sets an explicit result on back; other callers get whatever result was
        // set last, RESULT_CANCELED by default.
        if (isFromCxFlow) {
            Intent intent = new Intent();
            intent.putExtra(BACK_PRESSED, true);
            setResult(Activity.RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys mirror the restore branch in onCreate, so a recreated activity keeps its
        // selection and flags.
        outState.putInt(SELECTED_ADDRESS_ID, selectedAddressId);
        outState.putBoolean("extra_has_available_slot", hasAvailableSlot);
        outState.putBoolean("is_prescription_upload_order", isPrescriptionUploadOrder);
        outState.putBoolean("is_from_cx_flow", isFromCxFlow);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reset so that the load delivered after this resume sends one fresh Viewed event.
        viewedTracked = false;
        // initLoader reuses an existing loader with this id instead of starting a new query;
        // loadAddresses is the path that forces a restart.
        getSupportLoaderManager().initLoader(75875, null, this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts exactly like the back key, including the cx-flow result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        Loader<Cursor> loader = null;
        // Rows come newest first by _id, so position 0 holds the highest local id.
        if (id == 75875) {
            loader = CursorUtils.newCursorLoader(this, Addresses.Address.CONTENT_URI, null, null,
                    null, "_id DESC");
        }
        return loader;
    }

    @Override
    public final void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (cursor == null) return;

        if (loader.getId() == 75875) {
            // moveToFirst is false on an empty result, which leads to the add-address branch
            // below.
            if (cursor.moveToFirst()) {
                ArrayList<Addresses.Address> addressItemList = new ArrayList<>();

                int position = 0;
                // id of the first row, used when no address matches the selected id
                int firstId = -1;

                int idColumnIndex = cursor.getColumnIndex("_id");
                int addrId = cursor.getColumnIndex("address_id");
                int labelIndex = cursor.getColumnIndex("label");
                int geoStringIndex = cursor.getColumnIndex("geo_string");
                int geoLatIndex = cursor.getColumnIndex("geo_lat");
                int geoLongIndex = cursor.getColumnIndex("geo_long");
                int addresseeNameIndex = cursor.getColumnIndex("addressee_name");
                int addresseePhoneNoIndex = cursor.getColumnIndex("addressee_phone_no");
                int subAreaIdIndex = cursor.getColumnIndex("sub_area_id");
                int buildingIndex = cursor.getColumnIndex("building");
                int landmarkIndex = cursor.getColumnIndex("land_mark");
                int pinCodeIndex = cursor.getColumnIndex("pincode");
                int addresseeEmailIndex = cursor.getColumnIndex("addressee_email");
                int streetIndex = cursor.getColumnIndex("street_details");

                // The loop walks by row count with moveToNext, and position doubles as the list
                // index stored in selectedPosition.
                while (position < cursor.getCount()) {
                    Addresses.Address address = new Addresses.Address();
                    int id = address.id = cursor.getInt(idColumnIndex);

                    if (firstId == -1) firstId = id;

                    address.geoString = cursor.getString(geoStringIndex);
                    address.addressId = cursor.getInt(addrId);
                    address.label = cursor.getString(labelIndex);
                    address.geoLat = cursor.getDouble(geoLatIndex);
                    address.geoLong = cursor.getDouble(geoLongIndex);
                    address.addresseeName = cursor.getString(addresseeNameIndex);
                    address.addresseePhoneNumber = cursor.getString(addresseePhoneNoIndex);
                    address.subAreaId = cursor.getInt(subAreaIdIndex);
                    address.building = cursor.getString(buildingIndex);
                    address.landmark = cursor.getString(landmarkIndex);
                    address.pincode = cursor.getString(pinCodeIndex);
                    address.addresseeEmail = cursor.getString(addresseeEmailIndex);
                    address.streetDetails = cursor.getString(streetIndex);
                    addressItemList.add(address);
                    // Example: with rows whose _id values are 9, 7 and 4 and a selectedAddressId
                    // of 7, selectedPosition becomes 1.
                    if (address.id == selectedAddressId) {
                        selectedPosition = position;
                    }

                    if (!hasHomeAddress && "HOME".equalsIgnoreCase(address.label)) {
                        hasHomeAddress = true;
                    }
                    if (!hasOfficeAddress && "OFFICE".equalsIgnoreCase(address.label)) {
                        hasOfficeAddress = true;
                    }

                    cursor.moveToNext();
                    position++;
                }

                // When nothing matched, for example selectedAddressId 5 against rows 9, 7 and 4,
                // the first row wins: position 0 and id 9. The -99 values set after an add reach
                // this branch unless some row's _id is -99.
                if (selectedPosition < 0) {
                    selectedPosition = 0;
                    selectedAddressId = firstId;
                }

                // A new adapter is built on every load and given the selection index, so the
                // chosen row is marked.
                AddressAdapter adapters = new AddressAdapter(this, addressItemList, this, selectedPosition);
                addressList.setAdapter(adapters);

                // The scroll is posted to the main looper so it runs after this callback returns
                // and the new adapter is in place.
                new Handler().post(new ScrollToPositionRunnable(this, selectedPosition));

                if (!viewedTracked) {
                    Event event = new Event();
                    event.object = "Order Address List";
                    event.action = "Viewed";

                    JsonBuilder jsonBuilder = new JsonBuilder();
                    // This count is the number of rows just loaded.
                    jsonBuilder.put("Address Count", addressList.getAdapter().getItemCount());
                    jsonBuilder.put("Has Home Address", hasHomeAddress);
                    jsonBuilder.put("Has Office Address", hasOfficeAddress);
                    jsonBuilder.put("Has Available Slot", hasAvailableSlot);
                    if (isPrescriptionUploadOrder) {
                        jsonBuilder.put("Action Source", "Upload Prescription");
                    }
                    jsonBuilder.put("Platform", "Android");
                    event.objectContext = jsonBuilder;
                    PelManager.getInstance().trackEvent(event);

                    viewedTracked = true;
                }

            } else {
                // With no saved addresses, the activity records that in preferences and opens the
                // add screen. If the user comes back without saving, onActivityResult checks
                // OrderUtils.isAddressAvailable.
                mPreferenceUtils.set("is_address_avialable", Boolean.FALSE);
                openAddAddress(null);
            }
        }
    }

    @Override
    public final void onLoaderReset(Loader<Cursor> cursorLoader) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_confirm) {
            // This relies on a load having already installed the adapter and set selectedPosition.
            Addresses.Address address = getSelectedAddress();

            Event event = new Event();
            event.object = "Order Address";
            event.action = "Selected";

            JsonBuilder jsonBuilder = new JsonBuilder();
            // The index is reported 1-based, so the first row is 1.
            jsonBuilder.put("Selected Address Index", (selectedPosition + 1));
            jsonBuilder.put("Selected Address label", address.label);
            if (isPrescriptionUploadOrder) {
                jsonBuilder.put("Action Source", "Upload Prescription");
            }
            jsonBuilder.put("Platform", "Android");
            event.objectContext = jsonBuilder;
            PelManager.getInstance().trackEvent(event);

            mPreferenceUtils.set("pref_last_address_id", address.id);
            // The coordinates are stored as strings, next to the local _id.
            mPreferenceUtils.set("pref_last_latitude", String.valueOf(address.geoLat));
            mPreferenceUtils.set("pref_last_longitude", String.valueOf(address.geoLong));

            Intent intent = new Intent();
            // putExtra accepts an Address only because it is Parcelable or Serializable.
            intent.putExtra(ADDRESS, address);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public final void onEditClicked() {
        // The callback carries no position, so the edit always targets the row at
        // selectedPosition.
        Addresses.Address address = getSelectedAddress();

        Event event = new Event();
        event.object = "Order Address";
        event.action = "Edit Initiated";

        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.put("Address Count", addressList.getAdapter().getItemCount());
        jsonBuilder.put("Has Home Address", hasHomeAddress);
        jsonBuilder.put("Has Office Address", hasOfficeAddress);
        if (isPrescriptionUploadOrder) {
            jsonBuilder.put("Action Source", "Upload Prescription");
        }
        jsonBuilder.put("Platform", "Android");

        event.actionContext = jsonBuilder;
        PelManager.getInstance().trackEvent(event);

        openAddAddress(address);
    }

    @Override
    public final void onRemoveClicked() {
        Addresses.Address address = getSelectedAddress();

        Event event = new Event();
        event.object = "Order Address";
        event.action = "Remove";

        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.put("Address Count", addressList.getAdapter().getItemCount());
        jsonBuilder.put("Has Home Address", hasHomeAddress);
        jsonBuilder.put("Has Office Address", hasOfficeAddress);
        if (isPrescriptionUploadOrder) {
            jsonBuilder.put("Action Source", "Upload Prescription");
        }
        jsonBuilder.put("Platform", "Android");
        event.actionContext = jsonBuilder;
        PelManager.getInstance().trackEvent(event);

        // The server copy is deleted only for a logged-in user and a non-null, nonzero addressId;
        // other rows are removed only locally.
        if (address != null && address.addressId != null && address.addressId != 0 && OrderUtils.isLoggedIn(OrderAddressListActivity.this)) {
            OrderService.deleteAddress(OrderAddressListActivity.this, address.addressId);
        }

        // The local delete runs on AsyncQueryHandler's worker thread, and its completion comes
        // back on the thread that created this handler.
        AsyncQueryHandler asyncQueryHandler = new AsyncQueryHandler(getContentResolver()) {
            @Override
            public final void onDeleteComplete(int token, Object cookie, int result) {
                super.onDeleteComplete(token, cookie, result);
                // 101 is the token passed to startDelete below; when the delete finishes, the
                // selection resets to the first row.
                if (token == 101) {
                    selectedPosition = 0;
                }
            }
        };

        // The row is deleted by its local _id, the same id used to identify rows in
        // onLoadFinished.
        asyncQueryHandler.startDelete(101, null, Addresses.Address.CONTENT_URI,
                "_id = ? ", new String[]{String.valueOf(address.id)});
    }

    @Override
    public final void onAddressSelected(int position) {
        new Handler().post(new ScrollToPositionRunnable(this, position));

        // Animates the check moving from one row to the other.
        TransitionManager.beginDelayedTransition(addressList, null);
        // uncheck previous address
        if (selectedPosition != -1) {
            // selectedPosition still holds the old row at this point, so both the old and the new
            // row are redrawn. With -1 there is no old row, so the whole list refreshes.
            addressList.getAdapter().notifyItemChanged(selectedPosition);
            addressList.getAdapter().notifyItemChanged(position);
        } else {
            addressList.getAdapter().notifyDataSetChanged();
        }

        selectedPosition = position;
        Addresses.Address address = getSelectedAddress();
        // The id is stored as well because reloads and state restores match rows by id, not by
        // position.
        selectedAddressId = address.id;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode,
                                       Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            // Request code 213 comes from the add path in openAddAddress, and 242 comes from the
            // edit path.
            if (requestCode == 213) {
                selectedPosition = -99;
                selectedAddressId = -99;
                loadAddresses();
            } else if (requestCode == 242) {
                // An edit keeps the current selection and only reloads the list.
                loadAddresses();
            }
        } else {
            // When add or edit returns without RESULT_OK and OrderUtils reports no address
            // available, this screen finishes with result code 644.
            if (!OrderUtils.isAddressAvailable(this)) {
                setResult(644);
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onAddAddressClicked() {

        Event event = new Event();
        event.object = "Order Address";
        event.action = "Add Initiated";

        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.put("Address Count", addressList.getAdapter().getItemCount());
        jsonBuilder.put("Has Home Address", hasHomeAddress);
        jsonBuilder.put("Has Office Address", hasOfficeAddress);
        if (isPrescriptionUploadOrder) {
            jsonBuilder.put("Action Source", "Upload Prescription");
        }
        jsonBuilder.put("Platform", "Android");
        event.actionContext = jsonBuilder;
        PelManager.getInstance().trackEvent(event);

        openAddAddress(null);
    }

    /**
     * Needs an adapter already set by onLoadFinished; until the first load, getAdapter() returns
     * null.
     */
    public final Addresses.Address getSelectedAddress() {
        return ((AddressAdapter) addressList.getAdapter()).getItem(selectedPosition);
    }

    public final void openAddAddress(@Nullable Addresses.Address address) {
        if (CentralUtils.isActivityAlive(this)) {
            // An address means edit, which returns under 242; null means add, which returns under
            // 213. onActivityResult tells the two apart by these codes.
            if (address != null) {
                SaveAddressActivity.startForResult(this, address, 242,
                        isPrescriptionUploadOrder);
            } else {
                SaveAddressActivity.start(this, 213, isPrescriptionUploadOrder);
            }
        }
    }

    public final void loadAddresses() {
        Loader<?> loader = getSupportLoaderManager().getLoader(75875);

        // initLoader runs when the loader is missing or reset; otherwise restartLoader drops the
        // old query so the add or edit shows up.
        if (loader == null || loader.isReset()) {
            getSupportLoaderManager().initLoader(75875, null, this);
        } else {
            getSupportLoaderManager().restartLoader(75875, null, this);
        }
    }
}
