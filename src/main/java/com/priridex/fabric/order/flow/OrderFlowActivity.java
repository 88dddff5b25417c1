/*
 * Runs the order checkout flow: it reads the launch extras into the order shared through getOrder
 * and setOrder, starts loading addresses, cart and slots, and opens the step fragment chosen by
 * "bundle_step". Results from the location picker are stored in onActivityResult and acted on in
 * onPostResume, where they open the address step or end the flow. submitOrder runs PlaceOrderTask,
 * which posts the order and applies the server's reply to the content provider. On the UI thread
 * it then either shows an error or starts the uploads and opens home with order details on top.
 */
package com.priridex.fabric.order.flow;

import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.priridex.fabric.R;
import com.priridex.fabric.analytics.EventParams;
import com.priridex.fabric.entity.pharma.Addresses;
import com.priridex.fabric.entity.pharma.DrugOrder;
import com.priridex.fabric.entity.pharma.Drugs;
import com.priridex.fabric.entity.pharma.Drugs.Drug;
import com.priridex.fabric.entity.pharma.OrderAddress;
import com.priridex.fabric.entity.pharma.Orders;
import com.priridex.fabric.entity.pharma.Orders.Order;
import com.priridex.fabric.entity.pharma.RayPrescription;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.misc.AuthUtils;
import com.priridex.fabric.misc.LoginUtils;
import com.priridex.fabric.order.OrderDeeplinkHelper;
import com.priridex.fabric.order.OrderService;
import com.priridex.fabric.order.common.ApiRequest;
import com.priridex.fabric.order.common.OrderAnalytics;
import com.priridex.fabric.order.healthdrive.HealthDriveFileRecord;
import com.priridex.fabric.order.healthdrive.HealthDriveRayRecord;
import com.priridex.fabric.order.location.LocationPickerActivity;
import com.priridex.fabric.order.orderdetails.OrderDetailsActivity;
import com.priridex.fabric.order.upload.PrescriptionIdentifier;
import com.priridex.fabric.order.upload.UploadFragment;
import com.priridex.fabric.ui.dialog.ConfirmDialogFragment;
import com.priridex.fabric.ui.dialog.ConfirmDialogFragment.ConfirmDialogBuilder;
import com.priridex.fabric.ui.dialog.ConfirmDialogFragment.ConfirmDialogListener;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class OrderFlowActivity extends BaseOrderActivity {

	/**
	 * One dialog instance is reused; showProgressDialog builds a new one only when none is
	 * showing, so repeated calls don't stack dialogs.
	 */
	private MaterialProgressDialog progressDialog;
	/**
	 * Loader thread started by handleIntentExtras; a new one is started only when no earlier one
	 * is still alive.
	 */
	private Thread orderThread;
	/**
	 * Holds the arguments of onActivityResult so onPostResume can act on them once the activity
	 * has resumed, instead of showing fragments from inside the result callback.
	 */
	static class ActivityResult {
		int requestCode;
		int resultCode;
		Intent data;

		ActivityResult(int requestCode, int resultCode, Intent data) {
			this.requestCode = requestCode;
			this.resultCode = resultCode;
			this.data = data;
		}
	}
	/**
	 * Last confirmation dialog shown; showConfirmation dismisses it before building a new one and
	 * onPause dismisses it.
	 */
	private ConfirmDialogFragment confirmationDialog;
	/**
	 * A new task is created for each submission because an AsyncTask runs only once;
	 * isPlacingOrder reads its status.
	 */
	private PlaceOrderTask placeOrderTask;
	/**
	 * Set by onActivityResult, read and cleared in onPostResume; only the latest result is kept if
	 * two arrive before a resume.
	 */
	private ActivityResult pendingResult;


	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_flow);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back_white);

		//start only when activity launched for first time
		if (savedInstanceState == null) {
			// Skipped on recreation so the order is not rebuilt from extras and the step fragments
			// are not added a second time.
			handleIntentExtras();
		}
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			// The toolbar arrow goes through onBackPressed so it follows the same slot and
			// back-stack rules as the hardware back key.
			case android.R.id.home:
				onBackPressed();
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only recorded here; the fragment work happens in onPostResume.
		pendingResult = new ActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}


	/**
	 * Handles the stored activity result once the activity has resumed.
	 */
	@Override protected void onPostResume() {
		super.onPostResume();
		if (pendingResult != null) {
			// 2421: location picked from the location step, 12412: location picked at flow start
			if (pendingResult.requestCode == 2421) {
				if (pendingResult.resultCode == Activity.RESULT_OK) {
					AddressFragment.show(getSupportFragmentManager(), true);
				}
			} else if (pendingResult.requestCode == 12412) {
				if (pendingResult.resultCode == Activity.RESULT_OK) {
					AddressFragment.show(getSupportFragmentManager(), false);
				} else {
					// Cancelling the picker at flow start ends the activity, because this step has
					// nothing to show without a delivery location.
					finish();
				}
			}
			// Cleared so the same result is not handled again on the next resume.
			pendingResult = null;
		}
	}

	@Override protected void onPause() {
		// Dismissed on pause so the dialog is not left attached; showNoInternetError builds a
		// fresh one when needed.
		if (confirmationDialog != null) {
			confirmationDialog.dismiss();
		}
		super.onPause();
	}


	@Override
	public void onBackPressed() {
		// Back presses are ignored once the activity is finishing.
		if (isFinishing()) {
			return;
		}
		SlotFragment slotFragment = (SlotFragment) getSupportFragmentManager().findFragmentByTag("slots");
		// The slot fragment handles back itself only when it is present and shouldSlotsHandleBack
		// agrees; otherwise the fragment manager branch below runs.
		if ((slotFragment != null) && (shouldSlotsHandleBack())) {
			slotFragment.handleBackPress();
		} else {
			FragmentManager fm = getSupportFragmentManager();
			if (fm.e() > 0) {
				// An IllegalStateException from these fragment manager calls is only printed, so
				// it does not propagate out of the back press.
				try {
					fm.d();
					fm.b();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
			} else {
				finish();
			}
		}
	}

	@Override
	public void showNoInternetError(final boolean isOffline) {
		// new Handler() binds to the calling thread's looper, so this must be called on a thread
		// that has one; posting shows the dialog after the current callback returns.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				// action 4 goes back after the dialog is confirmed
				if (isOffline) {
					showConfirmation(getString(R.string.no_internet_msg),
						getString(R.string.okay_caps),
						4);
				} else {
					// With any action other than 4 the button only dismisses the dialog and the
					// user stays on the current step.
					showConfirmation(getString(R.string.no_internet_msg),
						getString(R.string.okay_caps), 1);
				}
			}
		});

	}

	@Override
	public void chooseLocation() {
		// Without a saved delivery location the picker is opened with 2421; onPostResume then
		// shows the same address step as the else branch.
		if (!OrderAnalytics.hasDeliveryLocation(this)) {
			openLocationPicker(2421);
		} else {
			AddressFragment.show(getSupportFragmentManager(), true);
		}
	}

	@Override
	public void showSlots() {
		SlotFragment.show(getSupportFragmentManager(), true);
	}

	@Override
	public void onTimeslotExpired() {
		EventParams params = new EventParams();
		OrderAnalytics.trackEvent(getString(R.string.order_delivery_time_timeslot_expired_view),
			withOrderParams(params));

		// The stale slot is cleared before the slot list is refreshed, and the address fragment is
		// told only when it is on screen.
		clearTimeslot();
		final SlotFragment slotFragment = (SlotFragment) getSupportFragmentManager()
			.findFragmentByTag("slots");
		if (slotFragment != null) {
			slotFragment.refreshSlots();
		}
		final AddressFragment addressFragment = (AddressFragment) getSupportFragmentManager()
			.findFragmentByTag(AddressFragment.TAG);
		if (addressFragment != null && addressFragment.isVisible()) {
			addressFragment.onTimeslotExpired();
		}
	}


	@Override
	public void showError(final String message) {
		OrderAnalytics.showMessage(message, this);
	}

	@Override
	public void submitOrder() {
		// While a task is running, a second submit only shows the progress dialog again, so the
		// same order is not posted twice.
		if (!isPlacingOrder()) {

			AppUtils.trackScreen(this,"Pharma_summary");

			placeOrderTask = new PlaceOrderTask();
			// Ensures the order carries a drug order list, possibly empty, before it is serialised
			// for the request.
			if (getOrder().getDrugOrders() == null) {
				getOrder().setDrugOrders(new ArrayList<DrugOrder>());
			}
			// execute calls onPreExecute on this thread and then placeOrder on a background
			// thread.
			placeOrderTask.execute(getOrder());
		} else {
			showProgressDialog(getString(R.string.placing_order));
		}
	}

	@Override
	public boolean hasOrderInProgress() {
		return isPlacingOrder();
	}

	@Override
	public void showConfirmationStep() {
		OrderFragment.show(getSupportFragmentManager(), true);
	}

	@Override
	public void showProgressDialog(final String message) {
		if (!AppUtils.isActivityAlive(this)) {
			return;
		}

		// A dialog that is already showing keeps its old message; for example submitOrder during a
		// running task calls this and nothing changes.
		if ((progressDialog == null) || (!progressDialog.isShowing())) {
			progressDialog = new MaterialProgressDialog(this);
			progressDialog.setMessage(message);
			progressDialog.setCancelable(false);
			progressDialog.setProgressStyle(0);
			progressDialog.setIndeterminate(false);
			progressDialog.show();
		}
	}

	@Override
	public void hideProgressDialog() {
		if (!AppUtils.isActivityAlive(this)) {
			return;
		}

		if ((progressDialog != null) && (progressDialog.isShowing())) {
			progressDialog.dismiss();
		}
	}

	/**
	 * Builds the order from the launch extras, starts the background loaders and picks the first
	 * step; with no extras the activity finishes at once.
	 */
	private void handleIntentExtras() {
		Bundle args = getIntent().getExtras();
		if (args == null) {
			finish();
			return;
		}
		Order existingOrder = args.getParcelable("parcel_order");
		if (existingOrder != null) {
			// A parcelled order replaces the current one; all fields set below are applied on top
			// of whichever order getOrder then returns.
			setOrder(existingOrder);
		}

		String rayPrescriptionId = args.getString("bundle_ray_prescription_id", "");
		String prescriptionSource = args.getString("bunlde_source", "");
		String modifiedAt = args.getString("bundle_prescription_modified_at", "");

		Order order = getOrder();
		order.setDeviceType("Android");
		order.setGcmRegId(AuthUtils.getGcmRegId(this));
		// The uuid is "Android" followed by the device id.
		order.setUuid("Android" + AppUtils.getDeviceId(this));
		order.setInstructions(args.getString("bundle_instructions", ""));

		final List<Drug> drugs = args.getParcelableArrayList("bundle_drugs");
		final ArrayList records = args.getParcelableArrayList("phr_health_record_list");
		if (records != null && !records.isEmpty()) {
			order.setHealthRecordList(records);
		}
		final ArrayList<RayPrescription> prescriptions = args.getParcelableArrayList("ray_prescription_id_list");
		if (prescriptions != null && !prescriptions.isEmpty()) {
			order.setRayPrescriptionIdList(prescriptions);
		}

		// Drugs take precedence: the ray prescription id is used only when no drugs were passed.
		// With both present, drug orders are built and the source prescription id is not set.
		// Existing drug orders are cleared, not appended to.
		if ((drugs != null) && (drugs.size() > 0)) {
			if (order.getDrugOrders() != null) {
				order.getDrugOrders().clear();
			} else {
				order.setDrugOrders(new ArrayList<DrugOrder>());
			}
			for (Drug drug : drugs) {
				order.getDrugOrders().add(new DrugOrder(drug));
			}
		} else if (!TextUtils.isEmpty(rayPrescriptionId)) {
			order.setSourcePrescriptionId(rayPrescriptionId);
			order.setPrescriptionSource(prescriptionSource);
			order.setPrescriptionModifiedAt(modifiedAt);
		}
		// The status starts as NASCENT and becomes INITIATED when an order source or any
		// prescription paths are present; for example paths with no source still give INITIATED.
		order.setOrderStatus("NASCENT");
		String orderSource = args.getString("order_source");
		if (!TextUtils.isEmpty(orderSource)) {
			order.setOrderSource(orderSource);
			order.setOrderStatus("INITIATED");
		}
		final ArrayList<String> prescriptionPaths = args
			.getStringArrayList("bundle_prescription_path_list");

		if (prescriptionPaths != null && !prescriptionPaths.isEmpty()) {
			order.setPrescriptionPathList(prescriptionPaths);
			order.setOrderStatus("INITIATED");
		}

		if (orderThread == null || !orderThread.isAlive()) {
			orderThread = new Thread(new Runnable() {
				@Override
				public void run() {
					// Addresses, cart and slots load in this order on the new thread.
					loadAddresses();
					loadCart();
					loadSlots();
				}
			});
			orderThread.start();
		}

		// The built order is put back into args, which is passed to the upload and slot fragments
		// below.
		args.putParcelable("parcel_order", order);

		// When no upload type was passed, -9 comes back as the default and upload type 1 is stored
		// instead.
		if (args.getInt("upload_type", -9) == -9) {
			args.putInt("upload_type", 1);
		}
		// Steps are 1 upload, 2 address, 3 slots; a missing step gives -1 and no fragment is
		// shown.
		Integer step = args.getInt("bundle_step", -1);

		if (step == 1) {
			UploadFragment.show(getSupportFragmentManager(), false, args);
		} else if (step == 2) {
			if (!OrderAnalytics.hasDeliveryLocation(this)) {
				// The picker result for 12412 is handled in onPostResume, which shows the address
				// step or finishes.
				openLocationPicker(12412);
			} else {
				AddressFragment.show(getSupportFragmentManager(), false );
			}
		} else if (step == 3) {
			SlotFragment.show(getSupportFragmentManager(), false, args);
		}
	}

	/**
	 * Does nothing when the activity is no longer alive, so no result will come back in that case.
	 */
	private void openLocationPicker(final int requestCode) {
		if (AppUtils.isActivityAlive(this)) {
			Intent intent = new Intent(this, LocationPickerActivity.class);
			startActivityForResult(intent, requestCode);
		}
	}

	/**
	 * The title argument becomes the dialog message and the message argument becomes the button
	 * text.
	 */
	private void showConfirmation(final String title, final String message, final int action) {
		if (!AppUtils.isActivityAlive(this)) {
			return;
		}
		if (confirmationDialog != null) {
			confirmationDialog.dismissAllowingStateLoss();
		}
		// Any progress dialog is hidden so it does not stay behind the confirmation.
		hideProgressDialog();
		ConfirmDialogBuilder builder = new ConfirmDialogBuilder();
		builder.setMessage(title).setButtonText(message).setListener(new ConfirmDialogListener() {
			@Override
			public void onButtonClicked(int buttonId, ConfirmDialogFragment dialogFragment) {
				// Only a click reported with id 663 dismisses the dialog; for any other action
				// that click does nothing further.
				if (buttonId == 663) {
					confirmationDialog.dismissAllowingStateLoss();
					if (action == 4) {
						onBackPressed();
					}
				}
			}
		}).setCancelable(false);
		confirmationDialog = builder.build();
		FragmentTransaction fragmentTransaction= getSupportFragmentManager().a();
		fragmentTransaction.add(confirmationDialog, "ConfirmationDialogFragment");
		fragmentTransaction.b();
	}

	/**
	 * True from the moment a task is created until it reaches FINISHED, so a task that is still
	 * PENDING also counts as placing an order.
	 */
	public boolean isPlacingOrder() {
		return ((placeOrderTask != null)
			&& (placeOrderTask.getStatus() != AsyncTask.Status.FINISHED));
	}


	/**
	 * Carries data from the background step to the UI step: order holds the server's reply,
	 * errorMessage holds a server error, and extraRecords is passed to the record upload.
	 */
	private class PlaceOrderTask extends AsyncTask<Order, Void, Integer> {

		private Order order;
		private String errorMessage = "";
		private boolean extraRecords = true;

		@Override protected void onPreExecute() {
			super.onPreExecute();
			showProgressDialog(getString(R.string.placing_order));
		}

		@Override protected Integer doInBackground(final Order... orders) {
			return placeOrder(orders);
		}

		@Override protected void onPostExecute(final Integer orderId) {
			handleResult(orderId);
		}


		/**
		 * Returns -1 when the request throws, the response is null, the status is not 200 or the
		 * JSON does not parse; otherwise it returns the server's order id.
		 */
		protected Integer placeOrder(final Order... params) {
			Integer orderId = -1;
			Context context = OrderFlowActivity.this;

			if (context == null) {
				return orderId;
			}

			Orders.Order placeOrder = params[0];
			ArrayList<HealthDriveFileRecord> fileRecords = placeOrder.getFileRecordList();
			ArrayList<HealthDriveRayRecord> rayRecords = placeOrder.getRayRecordList();
			ArrayList<PrescriptionIdentifier> recordList = placeOrder.getPrescriptionIdentifierList();
			final ArrayList<String> prescriptionPaths = placeOrder.getPrescriptionPathList();

			// The status starts INITIATED, drops to NASCENT while paths or identifiers are
			// pending, and is set back to INITIATED by image ids, ray records or file records.
			// Example: paths plus image ids gives INITIATED. Any paths, identifiers, ray records
			// or file records set extraRecords to false.
			placeOrder.setOrderStatus("INITIATED");

			if ((prescriptionPaths != null && !prescriptionPaths.isEmpty()) ||
				(recordList != null && !recordList.isEmpty())) {
				// Images still to be uploaded keep the order nascent
				placeOrder.setOrderStatus("NASCENT");
				extraRecords = false;
			}
			if (placeOrder.getPrescriptionImagesIds() != null &&
				!placeOrder.getPrescriptionImagesIds().isEmpty()) {
				placeOrder.setOrderStatus("INITIATED");
			}

			if (rayRecords != null && !rayRecords.isEmpty()) {
				ArrayList<RayPrescription> rayPrescriptionList = new ArrayList<>();
				// Each ray record becomes a RayPrescription of its id and modifiedAt, replacing
				// any list set from the extras.
				for (HealthDriveRayRecord record : rayRecords) {
					rayPrescriptionList.add(new RayPrescription(record.id, record.modifiedAt));
				}
				placeOrder.setRayPrescriptionIdList(rayPrescriptionList);
				placeOrder.setOrderStatus("INITIATED");
				extraRecords = false;
			}

			if (fileRecords != null && !fileRecords.isEmpty()) {
				placeOrder.setHealthRecordList(OrderAnalytics.toHealthRecords(fileRecords));
				placeOrder.setOrderStatus("INITIATED");
				extraRecords = false;
			}

			// The headers map stays empty; the profile token is passed to ApiRequest on its own.
			ArrayMap<String, String> headers = new ArrayMap<>();
			String profileToken = LoginUtils.getString(context, "profile_token");
			String baseUrl = "https://pharmacy.example/api/v1";
			String orderUrl = baseUrl + "/orders";

			// 1 is a POST request
			ApiRequest<Order> orderApiRequest = new ApiRequest<>(1,
				orderUrl,
				Orders.Order.class, profileToken, placeOrder.toString(), null, null);
			RequestTickle requestQueue = VolleyTickle
				.newRequestTickle(getBaseContext());
			orderApiRequest.setHeaders(headers);
			requestQueue.add(orderApiRequest);
			Orders.Order response;
			OrderAnalytics.log("order payload : " +placeOrder.toString());


			NetworkResponse networkResponse = null;
			try {
				// start() runs the queued request on this background thread and returns its
				// response directly.
				networkResponse = requestQueue.start();
			} catch (Exception e) {
				e.printStackTrace();
				// The error message stays empty here, so handleResult shows the generic failure
				// text.
				return orderId;
			}

			if (networkResponse != null) {
				int statusCode = networkResponse.statusCode;
				if (statusCode == 200) {
					String jsonString = VolleyTickle.parseResponse(networkResponse);
					OrderAnalytics.log("order success response : " +jsonString);
					try {
						response = new Gson().fromJson(jsonString, Orders.Order.class);
						order = response;
					} catch (JsonSyntaxException e) {
						e.printStackTrace();
						return orderId;
					}
					// The local address row with this _id gets the server's address id; -1 is the
					// default when nothing was stored.
					int addressId = LoginUtils.getInt(context, "pref_last_address_id", -1);

					// Operations from buildOrderOperations, the address update and the cart reset
					// (is_in_cart 1 set to 0) are applied in one batch. The coupon is cleared only
					// if the batch succeeds. A batch failure is only printed, and the order id is
					// still returned.
					ArrayList<ContentProviderOperation> cpo = OrderAnalytics.buildOrderOperations(response);
					OrderAddress address = response.getAddress();
					if (address != null) {
						ContentValues values = new ContentValues();
						values.put("address_id", address.id);
						cpo.add(ContentProviderOperation.newUpdate(Addresses.Address.CONTENT_URI)
							.withSelection("_id = ? ",
								new String[]{String.valueOf(addressId)})
							.withValues(values).build());

					}
					ContentValues values = new ContentValues();
					values.put("is_in_cart", "0");
					cpo.add(ContentProviderOperation.newUpdate(Drugs.Drug.CONTENT_URI)
						.withSelection("is_in_cart = ? ",
							new String[]{"1"})
						.withValues(values).build());
					try {
						context.getContentResolver().
							applyBatch("com.priridex.fabric.provider.data", cpo);
						LoginUtils.putValue(OrderFlowActivity.this, "coupon_code", "");
					} catch (RemoteException | OperationApplicationException e) {
						e.printStackTrace();
					}
					orderId = response.getOrderId();
				} else {
					// For a non-200 status, the "error_message" field is parsed and later shown
					// instead of the generic text.
					errorMessage = OrderAnalytics.parseError(networkResponse, "error_message");
				}
			}

			return orderId;
		}

		protected void handleResult(final Integer orderId) {

			// When the activity is gone nothing is shown, not even the progress dialog being
			// hidden.
			if (!AppUtils.isActivityAlive(OrderFlowActivity.this)) {
				return;
			}
			hideProgressDialog();
			OrderFlowActivity activity = OrderFlowActivity.this;
			if (orderId == -1) {
				Order order = getOrder();
				// On failure the coupon is removed from the order and from preferences.
				if (order != null) {
					order.setCouponCode(null);
					order.setCouponId(null);
					LoginUtils.putValue(activity, "coupon_code", "");
				}
				if (TextUtils.isEmpty(errorMessage)) {
					showError(getString(R.string.order_failed));
				} else {
					showError(errorMessage);
				}

			} else {

				// Pending images upload with the new order id, and record identifiers upload
				// separately with the extraRecords flag computed in placeOrder.
				if (getOrder().getPrescriptionPathList() != null) {
					Bundle sdata = new Bundle();
					sdata.putInt("orderid", orderId);
					sdata.putBoolean("is_extra_photos", false);
					sdata.putStringArrayList("bundle_prescription_path_list",
						getOrder().getPrescriptionPathList());
					OrderService.startImageUpload(OrderFlowActivity.this, sdata);
				}

				if (getOrder().getPrescriptionIdentifierList() != null &&
					!getOrder().getPrescriptionIdentifierList().isEmpty()) {
					Bundle sdata = new Bundle();
					sdata.putParcelableArrayList("bundle_prescription_identifier_list",
						getOrder().getPrescriptionIdentifierList());
					// The patient name is the addressee of the order's address.
					sdata.putString("patient_name", getOrder().getAddress().addresseeName);
					sdata.putInt("orderid", orderId);
					sdata.putBoolean("is_extra_records", extraRecords);


					OrderService.startRecordUpload(OrderFlowActivity.this, sdata);
				}

				Intent homeIntent = OrderDeeplinkHelper.getHomeIntent(activity);
				Intent orderDetailIntent = new Intent(activity, OrderDetailsActivity.class);
				// Payment details come from the server's reply stored in the order field, not from
				// getOrder.
				orderDetailIntent.putExtra("payment_order_details", order.getPaymentOrderDetails());
				orderDetailIntent.putExtra("orderid", orderId);
				// Home is started below the details screen, so leaving order details returns to
				// home rather than this flow.
				startActivities(new Intent[] {homeIntent, orderDetailIntent});

			}

		}
	}
}
