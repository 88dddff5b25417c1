/*
 * Holds the observable text and icon shown for an order's delivery address in a list item bound to
 * item_delivery_details. setDeliveryDetails copies the address fields into these fields, joins
 * building, landmark and geo string into one description, and picks an icon from the address
 * label. The bound view updates through data binding each time a field is set.
 */
package com.priridex.fabric.module.order.track.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.priridex.fabric.core.databinding.recyclerview.BaseItemViewModel;
import com.priridex.fabric.module.order.model.OrderAddress;
import com.priridex.order.BR;
import com.priridex.order.R;

import java.util.Locale;

import javax.inject.Inject;

public class DeliveryDetailsItemViewModel extends BaseItemViewModel {

    public ObservableField<String> deliveryTitle = new ObservableField<>();
    public ObservableField<String> deliveryDescription = new ObservableField<>();
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> invoiceName = new ObservableField<>();
    public ObservableField<String> invoiceEmail = new ObservableField<>();
    public ObservableInt addressImage = new ObservableInt();

    @Inject
    public DeliveryDetailsItemViewModel() {
        // Hands the layout and the binding variable id to the base item model, which uses them to
        // inflate and bind the row.
        super(R.layout.item_delivery_details, com.priridex.order.BR.deliveryDetailsViewModel);
    }

    public final void setDeliveryDetails(OrderAddress orderAddress, String name) {
        // Requires a non-null address and label, because the switch below calls toUpperCase on the
        // label.
        deliveryTitle.set(orderAddress.label + ", " + name);
        mobile.set(orderAddress.addresseePhoneNumber);
        invoiceName.set(orderAddress.addresseeName);
        invoiceEmail.set(orderAddress.addresseeEmail);
        // Builds the description part by part. Example: building "Tower A", an empty landmark and
        // geoString "MG Road" give "Tower A, MG Road". If all three parts are empty, the
        // description is the empty string.
        String deliveryAddress = "";
        if (!TextUtils.isEmpty(orderAddress.building)) {
            deliveryAddress = new StringBuilder(deliveryAddress).append(orderAddress.building).append(", ").toString();
        }
        if (!TextUtils.isEmpty(orderAddress.landmark)) {
            deliveryAddress = new StringBuilder(deliveryAddress).append(orderAddress.landmark).append(", ").toString();
        }
        if (!TextUtils.isEmpty(orderAddress.geoString)) {
            deliveryAddress = new StringBuilder(deliveryAddress).append(orderAddress.geoString).toString();
        }
        deliveryDescription.set(deliveryAddress);
        // Upper-casing with Locale.ROOT makes the match independent of case and device locale, so
        // "home" and "Home" both select the establishment icon. Any other label gets the generic
        // location icon.
        switch (orderAddress.label.toUpperCase(Locale.ROOT)) {
            case "HOME":
                addressImage.set(R.drawable.ic_establishment_grey);
                break;
            case "OFFICE":
                addressImage.set(R.drawable.ic_briefcase_grey);
                break;
            default:
                addressImage.set(R.drawable.ic_location_system_grey);
        }
    }
}
