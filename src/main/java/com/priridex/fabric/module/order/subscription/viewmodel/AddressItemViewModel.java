/*
 * Formats one delivery address for its row: the addressee name, a single comma-separated address
 * line and a contact number string.
 */
package com.priridex.fabric.module.order.subscription.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.priridex.fabric.core.databinding.recyclerview.BaseItemViewModel;
import com.priridex.fabric.module.order.model.Addresses;
import com.priridex.order.BR;
import com.priridex.order.R;

public final class AddressItemViewModel extends BaseItemViewModel {

    public String mName;
    public String mAddress;
    public String mContactNo;

    public AddressItemViewModel(@NonNull Context context, @NonNull Addresses.Address address) {
        super(R.layout.item_subscription_address, BR.address);

        mName = address.addresseeName;

        // The line starts with the building and appends only the non-empty parts, and street
        // details take precedence over the geo string. With building B, landmark L, no street
        // details, geo string G and pincode P, it reads "B, L, G, P".
        String buildingInfo = address.building;
        if (!TextUtils.isEmpty(address.landmark)) {
            buildingInfo = buildingInfo + ", " + address.landmark;
        }

        if (!TextUtils.isEmpty(address.streetDetails)) {
            buildingInfo = buildingInfo + ", " + address.streetDetails;
        } else if (!TextUtils.isEmpty(address.geoString)) {
            buildingInfo = buildingInfo + ", " + address.geoString;
        }

        if (!TextUtils.isEmpty(address.pincode)) {
            buildingInfo = buildingInfo + ", " + address.pincode;
        }

        mAddress = buildingInfo;
        mContactNo = String.format(context.getString(R.string.contact_no), address.addresseePhoneNumber);
    }
}
