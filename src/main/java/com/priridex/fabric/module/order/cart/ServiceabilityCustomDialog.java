/*
 * Builds an AlertDialog whose message uses the city that RxLocationHelper reads from preferences.
 * The show listener rewires the Change button so it starts the place picker with PLACE_REQUEST.
 * When a pick comes back with both coordinates, onActivityResult stores them through a new
 * RxLocationHelper, closes the dialog and recreates the host activity. A cancelled pick, missing
 * data or an empty coordinate leaves the stored location as it was and the dialog open.
 */
package com.priridex.fabric.module.order.cart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.location.places.PlacePickerActivity;
import com.priridex.fabric.module.order.utils.RxLocationHelper;

/**
 * Opened from the cart's location pin: shows where the order will be delivered and lets the user
 * pick another place. The picked place becomes the pharmacy location and the cart is reloaded.
 */
public class ServiceabilityCustomDialog extends DialogFragment {

    public static final String TAG = "ServiceabilityCustomDialog";
    public static final String Pushpin_Clicked_Method = "Pushpin Clicked";
    public static final String EXTRA_METHOD = "method";
    /**
     * onActivityResult ignores results with any other request code.
     */
    public static final int PLACE_REQUEST = 1;

    /**
     * The method goes into the arguments Bundle under EXTRA_METHOD, so it survives the fragment
     * being recreated.
     */
    public static ServiceabilityCustomDialog newInstance(String method) {
        ServiceabilityCustomDialog dialog = new ServiceabilityCustomDialog();
        Bundle args = new Bundle();
        args.putString(EXTRA_METHOD, method);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        RxLocationHelper locationHelper = new RxLocationHelper(new PreferenceUtils(requireContext()));
        String city = locationHelper.getCityName();
        // TextUtils.isEmpty treats a null city and an empty one alike, and both show the
        // no-location message.
        String message = TextUtils.isEmpty(city)
                ? "No delivery location is set."
                : "Medicines will be delivered in " + city + ".";
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle("Delivery location")
                .setMessage(message)
                .setPositiveButton("Change", null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // The positive button does not close the dialog, which waits for the picked place.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v ->
                startActivityForResult(PlacePickerActivity.getStartForLocationIntent(requireActivity()), PLACE_REQUEST)));
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results arrive here because startActivityForResult was called on this fragment rather
        // than on its activity.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PLACE_REQUEST) return;
        if (resultCode == Activity.RESULT_OK && data != null
                && !TextUtils.isEmpty(data.getStringExtra("extra_latitude"))
                && !TextUtils.isEmpty(data.getStringExtra("extra_longitude"))) {
            RxLocationHelper locationHelper = new RxLocationHelper(new PreferenceUtils(requireContext()));
            locationHelper.setLatitude(data.getStringExtra("extra_latitude"));
            locationHelper.setLongitude(data.getStringExtra("extra_longitude"));
            String pincode = data.getStringExtra("extra_pincode");
            // The pincode and the city overwrite the stored values only when the picker returned
            // them. Otherwise the earlier values stay, next to the new coordinates.
            if (!TextUtils.isEmpty(pincode)) locationHelper.setPincode(pincode);
            String city = data.getStringExtra("extra_city_name");
            if (!TextUtils.isEmpty(city)) locationHelper.setCityName(city);
            // The activity is taken before dismiss() and null-checked. recreate() then rebuilds
            // the host, which starts again with the new location in preferences.
            Activity activity = getActivity();
            dismiss();
            if (activity != null) activity.recreate();
        }
    }
}
