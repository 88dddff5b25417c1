/*
 * Shows the screen for an appointment that cannot be booked. onCreate reads a doctor id and a JSON
 * array of messages from the arguments and starts a GET for the practice's call number.
 * onCreateView renders each message, with its linked phrases made tappable, into a vertical
 * container. The call button starts disabled: numberListener enables it and builds a tel: Uri, and
 * errorListener shows a snackbar and disables it. Tapping the button asks a CompatActivity host
 * for the call permission and then opens the dialer on that Uri, or sends the request again when
 * no Uri exists yet.
 */
package com.priridex.fabric.appointment;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.controller.utils.SupportUtils;
import com.priridex.fabric.core.WebViewActivity;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.network.PriridexGsonRequest;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.utils.FontUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.entity.VirtualNumber;
import com.priridex.fabric.misc.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlockedAppointmentFragment extends Fragment implements View.OnClickListener {
    /**
     * Tags the number request in the shared request queue, and onDestroy cancels by this same tag,
     * so the two must stay equal.
     */
    public static final String TAG = "BlockedAppointmentFragment";
    public Button callClinicButton;

    /**
     * Replaces whatever is in R.id.fragment_container and adds the change to the back stack, so
     * Back returns to the previous screen. commitAllowingStateLoss lets the commit run even after
     * the activity has saved its state, but then the change can be lost on restore. args is read
     * in onCreate for practice_doctor_id and mobile_message.
     */
    public static BlockedAppointmentFragment show(FragmentManager fm, Bundle args) {
        FragmentTransaction ft = fm.beginTransaction();
        BlockedAppointmentFragment fragment = new BlockedAppointmentFragment();
        fragment.setArguments(args);
        ft.replace(R.id.fragment_container, fragment);
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
        return fragment;
    }


    /**
     * Dial target set by numberListener; it stays null until a usable reply arrives, and onClick
     * treats null as the cue to request the number again.
     */
    public Uri phoneUri;
    public Bundle arguments;
    public LinearLayout messageContainer;
    /**
     * Keeps -1 when the arguments hold no id, and that -1 is still sent as the request parameter.
     */
    public int practiceDoctorId = -1;
    /**
     * Parsed in onCreate and read in onCreateView; it is null when mobile_message does not parse
     * as a JSON array, and then no message rows are added.
     */
    public JSONArray mobileMessages;

    /**
     * Sends practiceDoctorId as the practice_doctor_id param to /vn/vnpractice under the
     * locale-aware health API base. The reply is parsed into VirtualNumber and passed to
     * numberListener, and failures go to errorListener.
     */
    public final void fetchVirtualNumber() {

        //creating params map for the request
        ArrayMap<String, String> params = new ArrayMap<>();
        //adding params to the request
        params.put("practice_doctor_id", String.valueOf(practiceDoctorId));

        PriridexGsonRequest<VirtualNumber> virtualNumberRequest = new PriridexGsonRequest<>(
                Request.Method.GET,
                Utils.getHealthApiUrlWithLocale() + "/vn/vnpractice",
                VirtualNumber.class,
                null,
                params,
                numberListener,
                errorListener);
        //adding volley to request queue to perform the actual api call
        FabricApplication.getInstance().addToRequestQueue(virtualNumberRequest, TAG);
    }

    /**
     * Picks the dial string in order of priority: the practice's own phone_no when it is
     * non-empty, else the virtual number alone when there is no extension, else the number and
     * extension joined by a comma, which dialers treat as a pause before sending the digits that
     * follow. For example, number 5550100 with extension 42 gives tel:5550100,42. The button is
     * enabled before the null check, so after a null reply a tap requests the number again.
     */
    public final Response.Listener<VirtualNumber> numberListener = new Response.Listener<VirtualNumber>() {
        @Override
        public void onResponse(VirtualNumber virtualNumber) {
            callClinicButton.setEnabled(true);
            if (virtualNumber == null) {
                return;
            }
            if (!TextUtils.isEmpty(virtualNumber.vn_practice_number.phone_no)) {
                phoneUri = Uri.parse("tel:" + (virtualNumber.vn_practice_number.phone_no));
            } else if (TextUtils.isEmpty(virtualNumber.extension)) {
                phoneUri = Uri.parse("tel:" + (
                        virtualNumber.vn_phone_number.number));
            } else {
                phoneUri = Uri.parse("tel:" + (
                        virtualNumber.vn_phone_number.number + "," + virtualNumber.extension));
            }

        }
    };

    public final Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // A network response whose status code is -1 gets the no-internet text. Any other
            // failure gets the generic text, including a null error or an error that has no
            // response.
            String errorMessage =
                    error != null && error.networkResponse != null && error.networkResponse.statusCode == -1 ?
                            getString(R.string.no_internet) : getString(R.string.something_went_wrong);
            Snackbar.make(rootView, errorMessage, Snackbar.LENGTH_LONG).show();
            callClinicButton.setEnabled(false);
        }
    };


    /**
     * A host activity implements this to have its toolbar changed for this screen; onCreateView
     * passes an empty title and a cross icon.
     */
    public interface TitleAndImageListener {
        void changeTitleAndImage(String title, int navIcon);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
        // Reset first so that a parse failure leaves null here rather than an earlier array.
        mobileMessages = null;
        try {
            // Read before the JSON parse inside the same try, so the id is kept even when the
            // message string fails to parse.
            practiceDoctorId = arguments.getInt("practice_doctor_id", -1);
            mobileMessages = new JSONArray(arguments.getString("mobile_message"));
        } catch (JSONException e) {
            LogUtils.logException(e);
        }

        fetchVirtualNumber();
    }

    /**
     * The number request is cancelled with the fragment, so an answer that comes after the screen
     * is gone reaches neither listener.
     */
    @Override
    public final void onDestroy() {
        FabricApplication.getInstance().cancelPendingRequests(TAG);
        super.onDestroy();
    }

    /**
     * Inflates one message row without attaching it, since the caller adds it, and fills its text
     * view from the text, text_font_type and href_texts keys of messageObject. A missing key
     * throws JSONException, which is logged, and the row is returned with whatever was set before
     * the failure.
     */
    public final ViewGroup createView(LinearLayout parent, JSONObject messageObject) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup instaContactTextView = (ViewGroup) inflater.inflate(
                R.layout.item_appointment_blocked_message, parent, false);

        com.priridex.fabric.core.ui.widgets.TextView textView =
                (com.priridex.fabric.core.ui.widgets.TextView) instaContactTextView.findViewById(
                        R.id.blocked_error_message_tv);

        try {
            JSONObject messageJson = messageObject;
            String message = messageJson.getString("text");
            String fontType = messageJson.getString("text_font_type");

            JSONArray hrefsTexts = messageJson.getJSONArray("href_texts");

            if (hrefsTexts.length() > 0) {

                // For each href_texts entry, a new SpannableString of the whole text is built with
                // that entry's phrase colored and clickable, then set on the view. A tap opens
                // href_link in WebViewActivity, titled with the phrase.
                for (int i = 0; i < hrefsTexts.length(); i++) {
                    JSONObject hrefJson = (JSONObject) hrefsTexts.get(i);
                    String hrefText = hrefJson.getString("href_text");
                    String hrefLink = hrefJson.getString("href_link");

                    SpannableString wordToSpan = new SpannableString(message);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            FragmentActivity activity = getActivity();
                            Double maxDistance = Utils.MAX_DISTANCE;
                            WebViewActivity.start(activity, hrefText, hrefLink);
                        }
                    };

                    // The span covers the first occurrence of the phrase: in "Call us or visit
                    // help", the phrase "help" gives a start of 17 and an end of 21.
                    int startIndex = message.indexOf(hrefText);
                    wordToSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.azure)),
                            startIndex, startIndex + hrefText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    wordToSpan.setSpan(clickableSpan, startIndex, startIndex + hrefText.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // LinkMovementMethod routes taps on the text to the ClickableSpan; without it
                    // the span is drawn but does not respond.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    textView.setText(wordToSpan);
                }
            } else {
                textView.setText(message);
            }

            // font type 0 is used for bold text, 1 otherwise
            if (fontType.equalsIgnoreCase("bold")) {
                textView.setTypeface(FontUtils.getTypeface(getContext(), 0));
            } else {
                textView.setTypeface(FontUtils.getTypeface(getContext(), 1));
            }

        } catch (JSONException e) {
            LogUtils.logException(e);
        }

        return instaContactTextView;
    }

    /**
     * Assigned in onCreateView; errorListener anchors its snackbar to it.
     */
    public View rootView;

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The button starts disabled until numberListener enables it. The support label is
        // underlined along its full length, and the button, label and close icon all route to
        // onClick.
        rootView = inflater.inflate(R.layout.fragment_blocked_appointment, container, false);
        messageContainer = rootView.findViewById(R.id.appt_error_message_ll);
        callClinicButton = rootView.findViewById(R.id.call_clinic_button);
        callClinicButton.setOnClickListener(this);
        callClinicButton.setEnabled(false);

        com.priridex.fabric.core.ui.widgets.TextView contactSupportText =
                (com.priridex.fabric.core.ui.widgets.TextView) rootView.findViewById(R.id.contact_customer_support_tv);
        SpannableString content = new SpannableString(
                getString(R.string.mail_customer_support));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        contactSupportText.setText(content);
        contactSupportText.setOnClickListener(this);

        ImageView closeButton = (ImageView) rootView.findViewById(R.id.close_button);
        closeButton.setOnClickListener(this);

        // Only a host that implements TitleAndImageListener gets the empty title and cross icon;
        // other hosts are left as they are.
        if (getActivity() != null && getActivity() instanceof TitleAndImageListener) {
            ((TitleAndImageListener) getActivity()).changeTitleAndImage("", R.drawable.ic_cross_system_white);
        }

        // The null test sits in the loop condition, so a failed parse in onCreate simply yields no
        // rows. An element that get cannot return is logged and skipped, and the remaining
        // elements still render.
        for (int i = 0; mobileMessages != null && i < mobileMessages.length(); i++) {
            ViewGroup view = null;
            try {
                view = createView(messageContainer, (JSONObject) mobileMessages.get(i));
            } catch (JSONException e) {
                LogUtils.logException(e);
            }
            if (view != null) {
                messageContainer.addView(view);
            }
        }

        return rootView;
    }

    @Override
    public final void onClick(View v) {
        SupportUtils supportUtils;
        switch (v.getId()) {
            case R.id.call_clinic_button:
                // With a number, asks the host for CALL_PHONE and opens the dialer only when the
                // completion callback reports the permission granted; a host that is not a
                // CompatActivity gets no action. Without a number, the request is sent again.
                if (phoneUri != null) {
                    FragmentActivity activity = getActivity();
                    if (activity != null && activity instanceof CompatActivity) {
                        CompatActivity.OnPermissionChangedListener mOnPermissionChangeListener =
                                new CompatActivity.OnPermissionChangedListener() {
                                    @Override
                                    public void onPermissionChange(final boolean isPermissionGranted,
                                                                   final boolean isMarsHandlingComplete,
                                                                   final String permission) {

                                    }

                                    @Override
                                    public void onRequestComplete(final boolean isPermitted,
                                                                  final ArrayList<String> deniedPermissions,
                                                                  final ArrayList<String> acceptedPermissions) {
                                        if (isPermitted) {
                                            // ACTION_DIAL only fills in the dialer, so the user
                                            // still places the call.
                                            final Intent callIntent = new Intent(Intent.ACTION_DIAL);
                                            callIntent.setData(phoneUri);
                                            try {
                                                startActivity(callIntent);
                                            } catch (ActivityNotFoundException e) {
                                                LogUtils.logException(e);
                                                Toast.makeText(getContext(), getString(R.string.no_dialar_app), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                };
                        CompatActivity baseActivity = (CompatActivity) activity;
                        baseActivity.requestPermission(mOnPermissionChangeListener, Manifest.permission.CALL_PHONE);
                    }
                } else {
                    fetchVirtualNumber();
                }
                break;

            case R.id.contact_customer_support_tv:
                // A new SupportUtils over the current context's preferences is built on each tap
                // to compose the support email.
                supportUtils = new SupportUtils(new PreferenceUtils(getContext()));
                supportUtils.sendEmail(getContext());
                break;

            case R.id.close_button:
                // Finishes the host activity rather than popping only this fragment.
                requireActivity().finish();
                break;

            default:
                break;
        }

    }
}
