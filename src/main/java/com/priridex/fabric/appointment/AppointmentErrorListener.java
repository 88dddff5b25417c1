/*
 * Volley error callback shared by two screens, with type choosing the reaction. Type 0 treats the
 * client as a RegularAppointmentDetailsViewModel and ends its pending request UI. Any other type
 * treats the client as an OrderHomePresenter and falls back to reading the last delivered order
 * from its local database reader.
 */
package com.priridex.fabric.appointment;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.module.order.newhome.OrderHomePresenter;

public final class AppointmentErrorListener implements Response.ErrorListener {

    public final Object client;

    public final int type;

    public AppointmentErrorListener(Object client, int type) {
        this.type = type;
        this.client = client;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Type 0 handles a failed cancellation, any other type reloads the last delivered order
        switch (type) {
            case 0:
                RegularAppointmentDetailsViewModel viewModel = (RegularAppointmentDetailsViewModel) client;
                // The progress dialog is hidden only while the fragment's activity is alive;
                // otherwise the error is dropped silently.
                if (CentralUtils.isActivityAlive(viewModel.fragment.getActivity())) {
                    AppointmentDetailsCallBack callback = viewModel.callback;
                    callback.hideProgressDialog();

                    NetworkResponse response = error.networkResponse;
                    // A 404 is the only status that shows a message. Other statuses, or errors
                    // with no network response, only hide the dialog.
                    if (response != null && response.statusCode == 404) {
                        callback.showSnackbar(viewModel.context.getString(R.string.unable_to_cancel_appointment), null, null);
                    }
                }
                break;

            default:
                OrderHomePresenter presenter = (OrderHomePresenter) client;
                presenter.orderDbReader.getLastDeliveredOrder(presenter::onLastDeliveredOrder);
                break;
        }
    }
}
