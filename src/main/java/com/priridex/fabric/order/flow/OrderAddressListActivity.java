/*
 * Shows the user's saved delivery addresses from a content provider, lets one be chosen, edited,
 * added or deleted, and returns the choice to the caller. A CursorLoader reads the address table;
 * onLoadFinished turns each row into an Addresses.Address, finds the row matching
 * selectedAddressId and hands the list to AddressListAdapter. Adapter callbacks (edit, delete,
 * add, select) go back into this activity, which tracks the selection as both a row _id and a list
 * position. Adding or editing goes through LocationPickerActivity, and its result triggers a
 * reload. Confirming saves the chosen _id to preferences and finishes with RESULT_OK.
 */
package com.priridex.fabric.order.flow;

import android.content.AsyncQueryHandler;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import androidx.transition.TransitionManager;
import android.view.MenuItem;
import android.view.View;

import com.priridex.fabric.R;
import com.priridex.fabric.entity.pharma.Addresses;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.misc.LoginUtils;
import com.priridex.fabric.order.adapter.AddressListAdapter;
import com.priridex.fabric.order.c.OrderAnalytics;
import com.priridex.fabric.order.location.LocationPickerActivity;
import com.priridex.fabric.order.ui.SpaceItemDecoration;
import com.priridex.fabric.service.FabricService;

import java.util.ArrayList;

public class OrderAddressListActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener,
        AddressListAdapter.OnAddressActionListener{

    /**
     * Arbitrary ids; onCreateLoader and onLoadFinished only act on this loader id, and
     * onActivityResult only reloads for REQUEST_CODE_ADD_ADDRESS.
     */
    private static final int LOADER_ID_ADDRESSES = 75875;
    private static final int REQUEST_CODE_ADD_ADDRESS = 3424;

    private RecyclerView recyclerView;
    /**
     * Local row _id of the chosen address; it is saved across recreation, while selectedPosition
     * is recomputed from it on every load.
     */
    private int selectedAddressId;
    /**
     * -1 means no selection yet; onActivityResult sets -99. Any negative value makes
     * onLoadFinished fall back to position 0.
     */
    private int selectedPosition = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_address_list);

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_white);

        // On a fresh start the id comes from the launching intent; after recreation it comes from
        // the saved state.
        if(savedInstanceState == null){
            loadSelectedAddressId();
        }else {
            selectedAddressId = savedInstanceState.getInt("selected_address_id");
        }

        initViews();
        //init loader
        getSupportLoaderManager().a(LOADER_ID_ADDRESSES, null, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selected_address_id", selectedAddressId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home)
            onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        if(id == LOADER_ID_ADDRESSES){
            // Newest rows come first, so the first row holds the highest _id, and that row is the
            // fallback selection.
            return new CursorLoader(this, Addresses.Address.CONTENT_URI, null, null, null, "_id DESC");
        }
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (data != null && loader.getId() == LOADER_ID_ADDRESSES) {
            // An empty cursor means the user has no addresses, so the flag is cleared and the
            // picker opens to add one.
            if(data.moveToFirst()){
                ArrayList<Addresses.Address> addressArrayList = new ArrayList<>();
                int cId = data.getColumnIndex("_id");
                int cAddressId = data.getColumnIndex("address_id");
                int cLabel = data.getColumnIndex("label");
                int cGeoString = data.getColumnIndex("geo_string");
                int cGeoLat = data.getColumnIndex("geo_lat");
                int cGeoLong = data.getColumnIndex("geo_long");
                int cAddreseeName = data.getColumnIndex("addressee_name");
                int cAddressPhone = data.getColumnIndex("addressee_phone_no");
                int cSubAreaId = data.getColumnIndex("sub_area_id");
                int cBuilding = data.getColumnIndex("building");
                int cLandmark = data.getColumnIndex("land_mark");

                // Captures the first row's _id (the newest address) as the fallback for
                // selectedAddressId.
                int addressId = -1;

                for(int i = 0; i < data.getCount(); i++){
                    Addresses.Address address = new Addresses.Address();
                    address.id = data.getInt(cId);

                    if(addressId == -1)
                        addressId = address.id;

                    address.geoString = data.getString(cGeoString);
                    // address_id is nullable and stays null when the column is NULL; removeAddress
                    // uses it to decide whether to call the service.
                    address.addressId = data.isNull(cAddressId) ? null : data.getInt(cAddressId);
                    address.label = data.getString(cLabel);
                    address.geoLat = data.getDouble(cGeoLat);
                    address.geoLong = data.getDouble(cGeoLong);
                    address.addresseeName = data.getString(cAddreseeName);
                    address.addresseePhoneNumber = data.getString(cAddressPhone);
                    address.subAreaId = data.getInt(cSubAreaId);
                    address.building = data.getString(cBuilding);
                    address.landmark = data.getString(cLandmark);

                    addressArrayList.add(address);

                    // Example: selectedAddressId 9 with rows 12, 9, 5 gives selectedPosition 1. If
                    // no row matches, the previous selectedPosition is kept.
                    if(address.id == selectedAddressId)
                        this.selectedPosition = i;

                    data.moveToNext();
                }

                // Example: selectedAddressId 7 with rows 12, 9, 5 and selectedPosition still -1
                // gives position 0 and id 12.
                if(selectedPosition < 0){
                    selectedPosition = 0;
                    selectedAddressId = addressId;
                }

                //init adapter
                AddressListAdapter adapter =
                        new AddressListAdapter(this, addressArrayList, this, selectedPosition);
                recyclerView.setAdapter(adapter);
                scrollToPosition(selectedPosition);
            }else {
                LoginUtils.savePreference(this,
                        "is_address_avialable", Boolean.valueOf(false));
                openLocationPicker(null);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        //not needed here
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -99 clears the old selection, so unless some row has _id -99 the reload falls back to
        // the first, highest-_id row.
        if(requestCode == REQUEST_CODE_ADD_ADDRESS && resultCode == RESULT_OK){
            //reset to reload
            selectedPosition = -99;
            selectedAddressId = -99;
            restartLoader();
        }else if(!OrderAnalytics.isAddressAvailable((Context) this)){
            setResult(644);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_confirm){
            // The adapter is only set once a non-empty cursor has loaded, so confirming before
            // then does nothing.
            if(recyclerView.getAdapter() == null)
                return;
            // Uses the same key that loadSelectedAddressId reads from the intent extras, so the
            // caller can pass this id back in next time.
            LoginUtils.savePreference(this, "pref_last_address_id",
                    Integer.valueOf(getSelectedAddress().id));

            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void editAddress() {
        openLocationPicker(getSelectedAddress());
    }

    @Override
    public void deleteAddress() {
        // The server copy is removed first (when applicable), then the local row is deleted
        // asynchronously below.
        Addresses.Address address = getSelectedAddress();

        removeAddress(address);

        final AsyncQueryHandler asyncQueryHandler
                = new AsyncQueryHandler(getContentResolver()) {
            @Override
            protected void onDeleteComplete(int token, Object cookie, int result) {
                super.onDeleteComplete(token, cookie, result);
                // Token 101 matches the startDelete call; after the delete the selection moves to
                // the first position.
                if(token == 101){
                   selectedPosition = 0;
                }
            }
        };
        // Deletes the local row by _id on a background thread; the adapter is not changed here.
        asyncQueryHandler.startDelete(101, null, Addresses.Address.CONTENT_URI,
                "_id = ? ",
                new String[]{String.valueOf(address.id)});

    }

    @Override
    public void addAddress() {
        openLocationPicker(null);
    }

    @Override
    public void selectPosition(int position) {
        scrollToPosition(position);
        TransitionManager.beginDelayedTransition(recyclerView);
        // With a known previous position, only the old and new rows are refreshed. Otherwise every
        // row is refreshed.
        if(selectedPosition != -1){
            recyclerView.getAdapter().c(selectedPosition);
            recyclerView.getAdapter().c(position);
        }else
            recyclerView.getAdapter().f();

        selectedPosition = position;
        // Keeps the _id in step with the position so the selection can be saved and matched again
        // on the next load.
        selectedAddressId = getSelectedAddress().id;
    }

    private void loadSelectedAddressId(){
        Bundle bundle = getIntent().getExtras();

        // With no extras the activity finishes, and selectedAddressId keeps its default of 0.
        if(bundle == null)
            finish();
        else
            selectedAddressId = bundle.getInt("pref_last_address_id");
    }

    private void restartLoader(){
        Loader loader = getSupportLoaderManager().getLoader(LOADER_ID_ADDRESSES);
        // Restarts a live loader so it runs a fresh query; otherwise the loader is initialised as
        // in onCreate.
        if(loader != null && !loader.isReset()){
            getSupportLoaderManager().b(LOADER_ID_ADDRESSES, null, this);
        }else {
            getSupportLoaderManager().a(LOADER_ID_ADDRESSES, null, this);
        }
    }

    private void initViews(){
        findViewById(R.id.btn_confirm).setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // A 16dp gap between list items, converted to pixels for the decoration.
        int padding = AppUtils.dpToPx(this, 16.0F);

        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(padding);

        recyclerView.a(itemDecoration);
    }

    private void scrollToPosition(final int position) {
        // Posting defers the scroll until after the current work on the main thread, such as
        // setting the adapter.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                recyclerView.getLayoutManager().e(position);
            }
        });
    }

    private void openLocationPicker(Addresses.Address address){
        // If canPickLocation returns false, nothing opens, so an empty list stays empty with no
        // picker.
        if(AppUtils.canPickLocation(this)){
            Intent locationPickerIntent = new Intent(this, LocationPickerActivity.class);
            // A non-null address is passed so the picker edits it; null means a new address.
            if(address != null)
                locationPickerIntent.putExtra("bundle_address", address);
            startActivityForResult(locationPickerIntent, REQUEST_CODE_ADD_ADDRESS);
        }
    }

    private Addresses.Address getSelectedAddress(){
        // Assumes the adapter is set and selectedPosition is a valid index into its list.
        return ((AddressListAdapter) recyclerView.getAdapter())
                .getAddress(selectedPosition);
    }

    private void removeAddress(Addresses.Address address){
        if(address != null){
            // The service delete runs only for addresses that have a server-side address_id while
            // the user is logged in; addresses without one are only deleted locally.
            if(address.addressId != null
                    && OrderAnalytics.isLoggedIn(this)){
                FabricService.deleteAddress(this, address.addressId);
            }
        }
    }
}
