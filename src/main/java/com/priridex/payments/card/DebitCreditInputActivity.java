/*
 * Runs the card-entry screen of a payment flow: it formats and checks the card number, expiry,
 * name and CVV as they are typed, and looks up the card type from a six-digit prefix after a 500
 * ms pause. Four Validation objects hold each field's check outcome, and they are saved and
 * restored with the other state across recreation. Tapping pay runs the final checks and sets
 * paymentInitiated. initiatePayment then hands off to PaymentsHelper, which calls back through
 * openWebView, openDortarixView, sendError or returnRequest, and the outcome goes back with
 * setResult. A card-type lookup that is still pending when pay is tapped restarts initiatePayment
 * itself once it succeeds.
 */
package com.priridex.payments.card;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.core.ui.widgets.CheckBox;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.DialogUtils;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.network.RestApi;
import com.priridex.payments.PaymentUtils;
import com.priridex.payments.PaymentsHelper;
import com.priridex.payments.R;
import com.priridex.payments.ActivityResultDispatcher;
import com.priridex.payments.data.PaymentRepository;
import com.priridex.payments.dortarix.DortarixHelper;
import com.priridex.payments.model.CardType;
import com.priridex.payments.model.GatewayRequest;
import com.priridex.payments.model.PaymentModeGatewayMapping;
import com.priridex.payments.model.PaymentRequestResponse;
import com.priridex.payments.model.PaymentResponseObject;
import com.priridex.payments.model.PaymentWebResponse;
import com.priridex.payments.model.UpiIntentType;
import com.priridex.payments.utils.PaymentsAnalytics;
import com.priridex.payments.utils.Validation;
import com.priridex.pel.android.helper.JsonBuilder;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Collects card details, looks up the card type from the first six digits, and validates each
 * field. It then hands the payment to PaymentsHelper or Dortarix and returns the outcome through
 * setResult. One TextWatcher and one focus listener serve all four fields, so each callback
 * branches on the field involved.
 */
@AndroidEntryPoint
public class DebitCreditInputActivity extends HiltDebitCreditInputActivity implements PaymentsHelper.PaymentOptionInterface, TextWatcher,
        View.OnClickListener, View.OnFocusChangeListener, Validation.ValidationCallbacks, CompoundButton.OnCheckedChangeListener {

    /**
     * Intent extra keys read in onCreate. paymentRequest is read from the BUNDLE_EXTRA_RESPONSE
     * key and paymentResponseObject from BUNDLE_EXTRA_REQUEST, so callers must fill them that way
     * round.
     */
    public static final String BUNDLE_EXTRA_REQUEST = "request";
    public static final String BUNDLE_EXTRA_RESPONSE = "response";

    /**
     * Request code passed to dortarixHelper.process; onActivityResult handles only this code.
     */
    public static final int REQUEST_CODE_DORTARIX = 786;

    public boolean gatewaySaved;
    /**
     * Set once the first-keystroke analytics event has fired, and saved across recreation so the
     * event fires once per screen session.
     */
    public boolean entryTracked;

    /**
     * Read from the launch extras in onCreate; the payload supplies the amount, footer image,
     * gateway and order id used throughout.
     */
    public PaymentRequestResponse paymentRequest;
    public PaymentResponseObject paymentResponseObject;

    public TextInputEditText cardNumberEditText, nameOnCardEditText, cvvEditText, validUptoEditText;
    public TextView cardNumberLabel, nameOnCardLabel, validUptoLabel, cvvLabel;
    public Button makePaymentButton;
    public NetworkImageView cardTypeImageView;
    public View cvvHelpLayout;
    public ScrollView scrollView;
    public View blockUiView;
    public CheckBox saveCardCheckBox;

    /**
     * Type found for the current prefix, or null while none is known; its payload gives the
     * allowed card-number and CVV lengths.
     */
    public CardType cardType;
    /**
     * Cached copy of the last successful lookup. resetCardType does not clear it, so retyping the
     * same prefix can restore the type without a network call.
     */
    public CardType oldCardType;

    public RestApi<?> restApi;
    public int azureColor, redErrorColor, coolGreyColor;
    /**
     * cardNumber holds digits only, without spaces or hyphens. validUpto holds the expiry without
     * the slash, for example "0827" for 08/27.
     */
    public String cardNumber = "", validUpto = "";
    /**
     * True from a pay tap until the payment is handed off or stopped; a card-type lookup that
     * finishes while this is set restarts initiatePayment.
     */
    public boolean paymentInitiated;

    /**
     * Each Validation records whether its field has been checked and the result. Callers test
     * isSet before relying on isValid or isInvalid.
     */
    public Validation typeValidation = new Validation();
    public Validation numberValidation = new Validation();
    public Validation expiryValidation = new Validation();
    public Validation cvvValidation = new Validation();

    /**
     * Holds the card-type lookup subscriptions so onDestroy can cancel them.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Prefix most recently sent for lookup; compared with the first six digits on each edit to
     * decide whether a new lookup is needed.
     */
    public String initialNumbers = "";
    /**
     * Created during construction, so it posts to the looper of the thread that builds the
     * activity, the main thread.
     */
    public final Handler handler = new Handler();
    public final Runnable cardPrefixChecker = new Runnable() {
        @Override
        public void run() {
            // Runs 500 ms after the last prefix change. It needs cardNumber to still hold at least
            // six digits, because substring(0, 6) throws on shorter text.
            initialNumbers = cardNumber.substring(0, 6);
            // Clearing the cache means a failed lookup cannot later be replaced by the previous
            // prefix's type.
            oldCardType = null;

            // Passing false means no snackbar and no unlock when offline; the lookup is just
            // skipped.
            if (checkNetwork(false)) {
                DebitCreditInputActivity.this.fetchCardType();
            }
        }
    };

    public boolean creditsAvailable;
    public double finalPayableAmount;
    public boolean walletAvailable = false;

    public DortarixHelper dortarixHelper = null;

    @Inject
    public PaymentRepository paymentRepository;

    /**
     * Launches the screen with the caller's bundle as extras; the result comes back through the
     * caller's onActivityResult with requestCode.
     */
    public static void startForResult(Activity activity, Bundle request, int requestCode) {
        Intent intent = new Intent(activity, DebitCreditInputActivity.class);
        if (request != null) {
            intent.putExtras(request);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Looks up the type for initialNumbers on the card gateway and order. A success marks the type
     * valid and, if pay was tapped meanwhile, resumes the payment. A failure marks it invalid.
     */
    public final void fetchCardType() {
        paymentRepository
                .getCardType(initialNumbers, paymentRequest.getDebitCreditCardGateway(), paymentRequest.getOrderId())
                .subscribe(new SingleObserver<CardType>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(CardType cardType) {
                        // A null result and an apiStatus other than "success" are both handled as
                        // errors through onError(null).
                        if (cardType != null && "success".equalsIgnoreCase(cardType.apiStatus)) {
                            DebitCreditInputActivity.this.cardType = cardType;
                            // Must run before the length checks, which read the payload's
                            // cardNumberLength and cvvLength lists.
                            DebitCreditInputActivity.this.cardType.setValidationLengths();
                            // A clone, so later changes to cardType do not alter the cached copy.
                            oldCardType = DebitCreditInputActivity.this.cardType.clone();
                            typeValidation.setValid();

                            if (!StringUtils.isEmptyString(DebitCreditInputActivity.this.cardType.payload.iconUrl)) {
                                restApi.setImage(DebitCreditInputActivity.this.cardType.payload.iconUrl,
                                        cardTypeImageView,
                                        R.drawable.ic_card_chip,
                                        null);
                            }

                            setLabelState(cardNumberLabel, true, getString(R.string.card_number));

                            // Pay was tapped before the type was known; initiatePayment stopped
                            // and waited, and it continues now that the type is valid.
                            if (paymentInitiated) {
                                initiatePayment();
                            }
                        } else {
                            onError(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a pending payment locked the form, so only then is it unlocked;
                        // paymentInitiated itself is left as it is.
                        if (paymentInitiated) {
                            setFormLocked(false);
                        }

                        setLabelState(cardNumberLabel, false, getString(R.string.card_not_supported));

                        typeValidation.setInvalid();
                        cardTypeImageView.setImageResource(R.drawable.ic_card_chip);
                    }
                });
    }

    /**
     * Re-entrant step machine: it locks the form, then goes through card type, number check and
     * hand-off. When a step needs a lookup or a check first, it returns or recurses and is
     * re-entered once that step is done.
     */
    public final void initiatePayment() {
        // Built on every call with the current amount, request and flags; the helper calls back
        // into this activity through PaymentOptionInterface.
        PaymentsHelper paymentsHelper = new PaymentsHelper(DebitCreditInputActivity.this, finalPayableAmount, paymentRequest, paymentResponseObject, creditsAvailable, walletAvailable, "credit_debit", paymentRepository);
        KeyboardUtils.hideSoftKeyboard(DebitCreditInputActivity.this);
        setFormLocked(true);

        // The type is unknown or rejected, so it fetches again, showing the offline error if
        // needed. fetchCardType calls back into this method on success.
        if (!typeValidation.isSet() || !typeValidation.isValid()) {
            if (checkNetwork(true)) {
                fetchCardType();
            }

            return;
        }

        // numberValidation is reset on each card-number edit, so this branch is reached only after
        // the check below has passed for the current digits.
        if (numberValidation.isSet() && numberValidation.isValid()) {
            // With credits or a wallet balance the helper applies them first; otherwise it goes
            // straight to the gateway web view.
            if (creditsAvailable || walletAvailable) {
                paymentsHelper.applyCredits(buildCardParams(), cardType, null, null, null, paymentRequest.getDebitCreditCardGateway(), null, DebitCreditInputActivity.this);
            } else {
                paymentsHelper.initiateWebView(buildCardParams(), cardType, null, null, null, paymentRequest.getDebitCreditCardGateway(), null, DebitCreditInputActivity.this);
            }
        } else {
            // cardNumber holds only digits here, because separators are removed on every edit, and
            // the pay tap has already checked its length.
            if (PaymentUtils.isValidCardNumber(Long.parseLong(cardNumber))) {
                numberValidation.setValid();

                if (paymentInitiated) {
                    // The number check now passes, so the recursive call reaches the hand-off
                    // branch above.
                    initiatePayment();
                }
            } else {
                numberValidation.setInvalid();
                setFormLocked(false);
                setLabelState(cardNumberLabel, false, getString(R.string.invalid_card_number));
            }
        }
    }

    /**
     * Turns the form into the gateway's card fields. validUpto must hold exactly four digits,
     * which the pay tap checks.
     */
    public final ArrayMap<String, String> buildCardParams() {
        String validUptoMonth = validUpto.substring(0, 2);
        String validUptoYearShort = validUpto.substring(2, 4);
        // The two-digit year is expanded within the current century. For "0827" the month is "08"
        // and the year is 27 plus the current year rounded down to a multiple of 100.
        int validUptoYear = Integer.parseInt(validUptoYearShort) + (Calendar.getInstance().get(Calendar.YEAR) / 100) * 100;

        ArrayMap<String, String> cardParams = new ArrayMap<>();
        cardParams.put("cardUserName", nameOnCardEditText.getText().toString());
        cardParams.put("cardNumber", cardNumber);
        cardParams.put("cardExpMonth", validUptoMonth);
        cardParams.put("cardExpYear", String.valueOf(validUptoYear));
        cardParams.put("cvv", cvvEditText.getText().toString());
        return cardParams;
    }

    /**
     * Without a known type, only a lower bound of 14 digits applies. With a type, the digit count
     * must be one of the lengths in the type's list, so 15 digits fails if the list holds only 16.
     */
    public final boolean isCardNumberInvalid() {
        if (cardType == null) {
            return cardNumber.length() < 14;
        }

        return cardType
                .payload
                .cardNumberLength
                .indexOf(cardNumber.length()) < 0;
    }

    /**
     * Without a type, lengths 0, 3 and 4 pass, so an empty CVV is not flagged yet. With a type,
     * the length must be in its cvvLength list.
     */
    public final boolean isCvvInvalid() {
        if (cardType == null) {
            int cvvLength = cvvEditText.getText().length();
            return cvvLength != 3 && cvvLength != 4 && cvvLength != 0;
        }

        return cardType
                .payload
                .cvvLength
                .indexOf(cvvEditText.getText().length()) < 0;
    }

    /**
     * Checks partial input as it is typed. Fewer than two digits always pass. Two or three digits
     * check only the month, 01 to 12. Four digits also reject a year before the current one.
     */
    public static boolean isValidExpiry(String expiry) {
        // The input must be digits only, because Integer.parseInt throws on other characters.
        int expiryMonth = 0;

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0 while expiryMonth counts from 1.
        int month = calendar.get(Calendar.MONTH),
                year = calendar.get(Calendar.YEAR);

        if (expiry.length() >= 2) {
            expiryMonth = Integer.parseInt(expiry.substring(0, 2));

            if (expiryMonth > 12 || expiryMonth == 0) {
                return false;
            }
        }

        if (expiry.length() == 4) {
            int expiryYearShort = Integer.parseInt(expiry.substring(2, 4));

            // Expand the two-digit year within the current century
            int theRef = (year / 100) * 100;
            int expiryYear = expiryYearShort + theRef;

            if (year > expiryYear) {
                return false;
            }

            // Because of the 0-based month, a card expiring in the current month still passes. In
            // May, MONTH is 4, so "05" gives 4 >= 5, which is false and accepted, while "04" is
            // rejected.
            if (year == expiryYear && month >= expiryMonth) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns whether the device is online. Only when offline and showError is true does it also
     * unlock the form, show the no-internet snackbar and cancel the pending payment.
     */
    public final boolean checkNetwork(boolean showError) {
        if (!DeviceUtils.isNetConnected(this) && showError) {
            setFormLocked(false);
            displaySnackBar(getString(R.string.no_internet));
            paymentInitiated = false;
        }

        return DeviceUtils.isNetConnected(this);
    }

    /**
     * Called whenever the prefix changes or drops below six digits. It cancels any pending lookup,
     * so only the last prefix in a burst of typing is fetched.
     */
    public final void resetCardType() {
        handler.removeCallbacks(cardPrefixChecker);

        typeValidation.reset();
        // CVV validity depends on the type's allowed lengths, so it is cleared along with the
        // type.
        cvvValidation.reset();

        cardType = null;
        cardTypeImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_card_chip));
        setLabelState(cardNumberLabel, true, getString(R.string.card_number));
    }

    /**
     * Passing true locks the form: every field and the checkbox are disabled and the blocking
     * overlay is shown. Passing false unlocks it.
     */
    public final void setFormLocked(boolean locked) {
        if (locked) {
            cardNumberEditText.setEnabled(false);
            nameOnCardEditText.setEnabled(false);
            validUptoEditText.setEnabled(false);
            cvvEditText.setEnabled(false);
            saveCardCheckBox.setEnabled(false);
            blockUiView.setVisibility(View.VISIBLE);
        } else {
            cardNumberEditText.setEnabled(true);
            nameOnCardEditText.setEnabled(true);
            validUptoEditText.setEnabled(true);
            cvvEditText.setEnabled(true);
            saveCardCheckBox.setEnabled(true);
            blockUiView.setVisibility(View.GONE);
        }
    }

    /**
     * Colours the label and replaces its text unless message is empty, in which case the old text
     * stays.
     */
    public final void setLabelState(TextView textView, boolean isValid, String message) {
        setLabelColor(textView, isValid);
        if (!StringUtils.isEmptyString(message)) {
            textView.setText(message);
        }
    }

    public final void setLabelColor(TextView textView, boolean isValid) {
        if (isValid) {
            textView.setTextColor(azureColor);
        } else {
            textView.setTextColor(redErrorColor);
        }
    }

    // ---------- Callbacks ----------

    @Override
    public final Boolean getIsSaveCard() {
        // Read by PaymentsHelper when it builds the payment, so the save-card choice follows the
        // checkbox at that moment.
        return saveCardCheckBox.isChecked();
    }

    // ---------- Activity Overrides ----------

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_debit_credit_card);
        azureColor = ContextCompat.getColor(this, R.color.azure);
        redErrorColor = ContextCompat.getColor(this, R.color.red_error);
        coolGreyColor = ContextCompat.getColor(this, R.color.cool_grey);

        cardNumberEditText = findViewById(R.id.card_number_edit_text);
        cardNumberLabel = findViewById(R.id.card_number_label_text_view);
        nameOnCardLabel = findViewById(R.id.name_on_card_label_text_view);
        validUptoLabel = findViewById(R.id.valid_upto_label_text_view);
        cvvLabel = findViewById(R.id.enter_cvv_label_text_view);
        makePaymentButton = findViewById(R.id.make_payment_button);
        cardTypeImageView = findViewById(R.id.card_type_image_view);

        nameOnCardEditText = findViewById(R.id.name_on_card_edit_text);
        cvvEditText = findViewById(R.id.enter_cvv_edit_text);
        validUptoEditText = findViewById(R.id.valid_upto_edit_text);

        cvvHelpLayout = findViewById(R.id.cvv_help_layout);
        scrollView = findViewById(R.id.card_details_scroll_view);
        blockUiView = findViewById(R.id.block_ui_view);

        saveCardCheckBox = findViewById(R.id.save_card_check_text_view);

        // Defaults to checked on a fresh start and is replaced by the saved state after
        // recreation.
        boolean checkboxStatus = true;

        if (savedInstanceState != null) { // Restore previous instance state
            // Restored objects get their callbacks attached again, since the activity registered
            // as callback belongs to the destroyed instance.
            typeValidation = savedInstanceState.getParcelable("type_validation");
            if (typeValidation != null) {
                typeValidation.setValidationCallbacks(this);
            }

            numberValidation = savedInstanceState.getParcelable("number_validation");
            if (numberValidation != null) {
                numberValidation.setValidationCallbacks(this);
            }

            expiryValidation = savedInstanceState.getParcelable("expiry_validation");
            if (expiryValidation != null) {
                expiryValidation.setValidationCallbacks(this);
            }

            cvvValidation = savedInstanceState.getParcelable("cvv_validation");
            if (cvvValidation != null) {
                cvvValidation.setValidationCallbacks(this);
            }

            cardType = savedInstanceState.getParcelable("card_type");
            oldCardType = savedInstanceState.getParcelable("old_card_type");
            cardNumber = savedInstanceState.getString("card_number");
            validUpto = savedInstanceState.getString("valid_upto");
            initialNumbers = savedInstanceState.getString("initial_numbers");
            checkboxStatus = savedInstanceState.getBoolean("save_card_enabled");
            paymentInitiated = savedInstanceState.getBoolean("payment_initiated");
            gatewaySaved = savedInstanceState.getBoolean("gateway_saved");
            entryTracked = savedInstanceState.getBoolean("entry_tracked");
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            paymentRequest = bundle.getParcelable(BUNDLE_EXTRA_RESPONSE);
            paymentResponseObject = bundle.getParcelable(BUNDLE_EXTRA_REQUEST);
            creditsAvailable = bundle.getBoolean("credits_available", false);
            walletAvailable = bundle.getBoolean("wallet_available", false);
            finalPayableAmount = bundle.getDouble("final_payable_amount", 0);

            // Dortarix gateway: set up the hyper service and block the form while it initialises
            if (paymentRequest != null && !TextUtils.isEmpty(paymentRequest.getDebitCreditCardGateway()) && PaymentModeGatewayMapping.PaymentGateway.isDortarix(paymentRequest.getDebitCreditCardGateway())) {
                // The form stays locked for a fixed 5000 ms and is then unlocked, whether or not
                // the SDK has finished by then.
                dortarixHelper = new DortarixHelper();
                dortarixHelper.instantiateHyperService(this);
                dortarixHelper.initialiseDortarixSDK(this, paymentRequest);
                setFormLocked(true);
                Handler mainThreadHandler = new Handler(Looper.getMainLooper());
                mainThreadHandler.postDelayed(() -> {
                    setFormLocked(false);
                }, 5000);
            }

        }

        // Used here only to load images into NetworkImageViews.
        restApi = new RestApi<>(null, this);

        View dismissButton = findViewById(R.id.cvv_help_dismiss_button);

        // What's this?
        TextView whatThisTextView = findViewById(R.id.what_this_text_view);
        if (whatThisTextView != null) {
            SpannableString whatThisString = new SpannableString(getString(R.string.payments_what_this));
            // Underlines the whole "what's this" label and colours it azure to make it look like a
            // link.
            whatThisString.setSpan(new UnderlineSpan(), 0, whatThisString.length(), 0);
            whatThisString.setSpan(new ForegroundColorSpan(azureColor), 0, whatThisString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            whatThisTextView.setText(whatThisString);
            whatThisTextView.setOnClickListener(this);
        }

        // CVV help text
        TextView authoriseText = findViewById(R.id.look_cvv_text_view);
        if (authoriseText != null) {
            String stringText = getString(R.string.cvv_help_message);
            Spannable spanText = new SpannableStringBuilder(stringText);
            // Colours the first "CVV" in the help message, three characters long.
            int cvvIndex = stringText.indexOf("CVV");
            spanText.setSpan(new ForegroundColorSpan(azureColor), cvvIndex, cvvIndex + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            authoriseText.setText(spanText);
        }

        NetworkImageView allCardsImageView = findViewById(R.id.all_cards_image_view);
        restApi.setImage(paymentRequest.payload.footerUrl, allCardsImageView, -1, null);

        if (saveCardCheckBox != null) {
            // Set before the listener is attached, so restoring the state does not count as the
            // user unchecking it.
            saveCardCheckBox.setChecked(checkboxStatus);
        }
        saveCardCheckBox.setOnCheckedChangeListener(this);

        // Pay now button
        if (paymentRequest.payload != null) {
            // A positive finalPayableAmount, after credits for example, takes priority over the
            // payload amount on the pay button.
            double amount = finalPayableAmount > 0 ? finalPayableAmount : Double.parseDouble(paymentRequest.payload.amount);
            makePaymentButton.setText(getString(R.string.payments_pay_with_price, amount));
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null));
            setTitle(getResources().getString(R.string.enter_card_details));
        }

        cardNumberEditText.setOnFocusChangeListener(this);
        nameOnCardEditText.setOnFocusChangeListener(this);
        cvvEditText.setOnFocusChangeListener(this);
        validUptoEditText.setOnFocusChangeListener(this);

        // One watcher serves all four fields. onTextChanged tells them apart by which field has
        // focus.
        cardNumberEditText.addTextChangedListener(this);
        validUptoEditText.addTextChangedListener(this);
        cvvEditText.addTextChangedListener(this);
        nameOnCardEditText.addTextChangedListener(this);

        cvvHelpLayout.setOnClickListener(this);

        if (dismissButton != null) {
            dismissButton.setOnClickListener(this);
        }

        // Disabled until expiry, number and name are non-empty; onTextChanged updates it.
        makePaymentButton.setEnabled(false);
        makePaymentButton.setOnClickListener(this);

        View cvvHelpImageView = findViewById(R.id.cvv_help_image_view);
        if (cvvHelpImageView != null) {
            cvvHelpImageView.setOnClickListener(this);
        }

        // Only type and number validations get callbacks here; expiry and CVV get them only when
        // restored from saved state.
        typeValidation.setValidationCallbacks(this);
        numberValidation.setValidationCallbacks(this);

        // After recreation, the labels show the red states again from the restored validations,
        // with type errors taking precedence over number errors.
        if (typeValidation.isSet() && typeValidation.isInvalid()) {
            setLabelState(cardNumberLabel, false, getString(R.string.card_not_supported));
        } else if (numberValidation.isSet() && numberValidation.isInvalid()) {
            setLabelState(cardNumberLabel, false, getString(R.string.invalid_card_number));
        }

        if (expiryValidation.isSet() && expiryValidation.isInvalid()) {
            setLabelColor(validUptoLabel, false);
        }

        if (cvvValidation.isSet() && cvvValidation.isInvalid()) {
            setLabelColor(cvvLabel, false);
        }

        // Caps the field at 19 digits plus the separators that hyphenation adds.
        int length = PaymentUtils.getHyphenatedNumberLength(19);
        cardNumberEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Release the activity reference held by the hyper service
        if (dortarixHelper != null) {
            dortarixHelper.resetHyperServiceActivityReference(this);
        }

        // Cancel pending card-type lookups so their callbacks do not update views after the
        // activity is destroyed.
        disposables.dispose();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("type_validation", typeValidation);
        outState.putParcelable("number_validation", numberValidation);
        outState.putParcelable("expiry_validation", expiryValidation);
        outState.putParcelable("cvv_validation", cvvValidation);
        outState.putParcelable("card_type", cardType);
        outState.putParcelable("old_card_type", oldCardType);
        // Keys must match the ones read back in onCreate.
        outState.putString("card_number", cardNumber);
        outState.putString("valid_upto", validUpto);
        outState.putString("initial_numbers", initialNumbers);
        outState.putBoolean("save_card_enabled", saveCardCheckBox.isChecked());
        outState.putBoolean("payment_initiated", paymentInitiated);
        outState.putBoolean("gateway_saved", gatewaySaved);
        outState.putBoolean("entry_tracked", entryTracked);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE_DORTARIX:
                // The Dortarix outcome is always returned as RESULT_OK, and any error travels in the
                // "dortarix_error" extra for the caller to inspect.
                String error = data.getStringExtra("dortarix_error");

                // The result carries the payment option, amount and gateway so the caller can
                // report the outcome.
                Intent intent = new Intent();
                intent.putExtra("extra_is_from_dortarix_callback", true);
                intent.putExtra("extra_payment_option", "Debit/Credit");
                intent.putExtra("extra_amount", paymentRequest.payload.amount);
                intent.putExtra("extra_gateway", paymentRequest.getDebitCreditCardGateway());
                intent.putExtra("dortarix_error", error);
                // Finishing here closes the card screen once the external flow returns.
                setResult(RESULT_OK, intent);
                finish();

                break;
        }
    }

    @Override
    public final void onReset() {
        if (paymentInitiated) {
            setFormLocked(false);
        }

        paymentInitiated = false;
    }

    @Override
    public final void onBackPressed() {
        // Dortarix gets the first chance to consume back. Then the CVV sheet closes, then fragments
        // pop, and only then is exit confirmed.
        if (dortarixHelper != null) {
            if (dortarixHelper.onBackPressed()) {
                return;
            }
        }
        if (cvvHelpLayout.getVisibility() == View.VISIBLE) {
            toggleCvvHelp(false);
        } else if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            confirmExit();
        }
    }

    /**
     * Asks before leaving. Only button 663 finishes the activity and 418 just closes the dialog.
     */
    public final void confirmExit() {
        ConfirmationDialogFragment.OnDialogActionButtonClickListener clickListener = new ConfirmationDialogFragment.OnDialogActionButtonClickListener() {
            @Override
            public void onDialogActionButtonClicked(int which, ConfirmationDialogFragment dialogFragment) {
                switch (which) {
                    case 663:
                        finish();
                        break;
                    case 418:
                        dialogFragment.dismiss();
                        break;
                }
            }
        };
        DialogUtils.showAlertDialog(this,
                getString(R.string.are_you_sure),
                getString(R.string.yes),
                getString(R.string.no),
                getString(R.string.debit_credit_exit_message),
                clickListener,
                true,
                null);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow asks for confirmation rather than leaving at once. The item is
        // still passed on to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            KeyboardUtils.hideSoftKeyboard(DebitCreditInputActivity.this);
            confirmExit();
        }

        return super.onOptionsItemSelected(item);
    }

    // ---------- Text watcher ----------

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Fires one "Card Details Enter" event on the first text change in any field. If the
        // amount cannot be parsed, the event is sent without it.
        if (!entryTracked) {
            JsonBuilder eventBuilder = new JsonBuilder().put("Payment Option", "Debit/Credit");
            JsonBuilder attributesBuilder = new JsonBuilder().put("Interaction Type", "Card Details Enter");
            try {
                float amount = Float.parseFloat(paymentRequest.payload.amount);
                attributesBuilder.put("Transaction Amount", amount);
            } catch (NumberFormatException e) {
                LogUtils.logException(e);
            }
            PaymentsAnalytics.trackPaymentInteracted(eventBuilder, attributesBuilder);
            entryTracked = true;
        }

        // Expiry edit: the slash is removed and the text rebuilt as MM/YY. For example, typing
        // "082" becomes "08/2" and validUpto becomes "082".
        if (validUptoEditText.hasFocus()) {
            validUpto = text.toString().replace("/", "");
            if (!StringUtils.isEmptyString(validUpto)) {
                boolean numeric = true;

                for (int index = 0, length = validUpto.length(); index < length; index++) {
                    if (!Character.isDigit(validUpto.charAt(index))) {
                        numeric = false;
                        break;
                    }
                }

                // Non-numeric text is left as typed and is not validated here.
                if (numeric) {
                    if (validUpto.length() >= 2) {
                        String output = validUpto.substring(0, 2);

                        if (validUpto.length() > 2) {
                            output += "/" + validUpto.substring(2);
                        }

                        // The listener is detached so that setText does not re-enter this method
                        // recursively.
                        validUptoEditText.removeTextChangedListener(this);
                        validUptoEditText.setText(output);
                        validUptoEditText.setSelection(validUptoEditText.getText().length());
                        validUptoEditText.addTextChangedListener(this);
                    }

                    // The boolean returned by set(...) decides the colour, so the label turns red
                    // as soon as the month or year is out of range.
                    setLabelColor(validUptoLabel, expiryValidation.set(isValidExpiry(validUpto)));
                    // A complete, valid expiry moves focus to the CVV field.
                    if (expiryValidation.isValid() && validUpto.length() == 4) {
                        cvvEditText.requestFocus();
                    }
                }
            }
        }

        // Card-number edit: the number check is reset, the prefix is re-examined, and the text is
        // rebuilt with separators while the cursor stays after the same digit.
        if (cardNumberEditText.hasFocus()) {
            numberValidation.reset();

            // Counts the digits before the cursor so the cursor can be placed after the same digit
            // once separators move.
            int cursorPosition = cardNumberEditText.getSelectionStart();
            String rawText = cardNumberEditText.getText().toString();
            int charactersBeforePosition = 0;

            for (int index = 0; index < cursorPosition; index++) {
                if (Character.isDigit(rawText.charAt(index))) {
                    charactersBeforePosition++;
                }
            }

            cardNumber = cardNumberEditText.getText().toString();
            cardNumber = cardNumber.replace(" ", "").replace("-", "");

            if (cardNumber.length() >= 6) {
                String cardSubNumber = cardNumber.substring(0, 6);

                // A new prefix clears the current type and schedules the lookup. The same prefix
                // with characters added, no current type and a cached one restores the cache, for
                // example after deleting back to five digits and retyping the sixth.
                if (!cardSubNumber.equals(initialNumbers)) {
                    resetCardType();
                    handler.postDelayed(cardPrefixChecker, 500);
                } else if (count != 0 && cardType == null && oldCardType != null) {
                    cardType = oldCardType.clone();

                    if (!StringUtils.isEmptyString(cardType.payload.iconUrl)) {
                        restApi.setImage(cardType.payload.iconUrl,
                                cardTypeImageView,
                                R.drawable.ic_card_chip,
                                null);
                    }

                    typeValidation.setValid();
                }
            } else {
                // Fewer than six digits means no prefix to look up, so any known type is dropped.
                resetCardType();
            }

            cardNumberEditText.removeTextChangedListener(this);
            String output = PaymentUtils.hyphenateNumber(cardNumber);
            cardNumberEditText.setText(output);

            String newText = cardNumberEditText.getText().toString();
            int newTextLength = newText.length();
            int newCursorPosition = 0;

            // Walks the new text until the saved digit count is used up. For example, with five
            // digits before the cursor and one separator among them, the loop stops at index 6,
            // just after the fifth digit.
            for (int index = 0; index <= newTextLength; index++) {
                if (charactersBeforePosition == 0) {
                    break;
                }

                if (Character.isDigit(newText.charAt(index))) {
                    charactersBeforePosition--;
                }

                newCursorPosition++;
            }

            cardNumberEditText.setSelection(newCursorPosition);

            cardNumberEditText.addTextChangedListener(this);
        }

        // A CVV that fits the lengths is marked valid and its label recoloured at once. An invalid
        // one is only marked invalid here, and the label turns red on losing focus.
        if (cvvEditText.hasFocus()) {
            if (!isCvvInvalid()) {
                cvvValidation.setValid();
                setLabelColor(cvvLabel, cvvValidation.isValid());
            } else {
                cvvValidation.setInvalid();
            }
        }

        // Only presence is checked here. The CVV does not enable the button; the full checks run
        // when pay is tapped.
        if (TextUtils.isEmpty(validUptoEditText.getText())
                || TextUtils.isEmpty(cardNumberEditText.getText())
                || TextUtils.isEmpty(nameOnCardEditText.getText())) {
            makePaymentButton.setEnabled(false);
        } else {
            makePaymentButton.setEnabled(true);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    // ---------- OnClickListener overrides ----------

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Checks fields in order: CVV, number, name and then expiry. Only the first failure is
        // flagged and the rest are left until the next tap.
        if (id == R.id.make_payment_button) {
            boolean valid = true;

            if (isCvvInvalid()) {
                valid = false;
                setLabelColor(cvvLabel, false);
            } else if (isCardNumberInvalid()) {
                valid = false;
                setLabelState(cardNumberLabel, false, getString(R.string.invalid_card_number));
            } else if (StringUtils.isEmptyString(nameOnCardEditText.getText().toString())) {
                valid = false;
                setLabelState(nameOnCardLabel, false, getString(R.string.name_required_field_error_msg));
            } else if (!isValidExpiry(validUpto) || validUpto.length() != 4) {
                valid = false;
                setLabelColor(validUptoLabel, false);
            }

            if (!valid) {
                return;
            }

            // Setting paymentInitiated before initiatePayment lets an asynchronous card-type
            // lookup resume the payment when it completes.
            if (checkNetwork(true)) {
                paymentInitiated = true;
                setFormLocked(true);
                initiatePayment();
            } else {
                paymentInitiated = false;
            }
        } else if (id == R.id.what_this_text_view) {
            toggleCvvHelp(true);
        } else if (id == R.id.cvv_help_dismiss_button) {
            toggleCvvHelp(false);
        }
    }

    /**
     * Shows or hides the CVV help sheet with a slide animation. On show, the keyboard is hidden
     * first so it does not cover the sheet.
     */
    public final void toggleCvvHelp(boolean enable) {
        if (enable) {
            KeyboardUtils.hideSoftKeyboard(DebitCreditInputActivity.this);
            Animation slideIn = AnimationUtils.loadAnimation(this, R.anim.slide_in_up);
            cvvHelpLayout.startAnimation(slideIn);
            cvvHelpLayout.setVisibility(View.VISIBLE);
        } else {
            Animation slideIn = AnimationUtils.loadAnimation(this, R.anim.slide_out_down);
            cvvHelpLayout.startAnimation(slideIn);
            cvvHelpLayout.setVisibility(View.GONE);
        }
    }

    // ---------- OnFocusChangeListener overrides ----------

    @Override
    public final void onFocusChange(View view, boolean focused) {
        int id = view.getId();

        // On losing focus, the card label shows the most relevant issue: an unsupported type
        // first, then a wrong length, and otherwise neutral grey. Before any type result it stays
        // grey.
        if (id == R.id.card_number_edit_text) {
            if (focused) {
                setLabelState(cardNumberLabel, true, getString(R.string.card_number));
            } else {
                if (typeValidation.isSet()) {
                    if (!typeValidation.isValid()) {
                        setLabelState(cardNumberLabel, false, getString(R.string.card_not_supported));
                    } else if (isCardNumberInvalid()) {
                        setLabelState(cardNumberLabel, false, getString(R.string.invalid_card_number));
                    } else {
                        cardNumberLabel.setTextColor(coolGreyColor);
                    }
                } else {
                    cardNumberLabel.setTextColor(coolGreyColor);
                }
            }
        } else if (id == R.id.name_on_card_edit_text) {
            if (focused) {
                nameOnCardLabel.setTextColor(azureColor);
            } else {
                nameOnCardLabel.setTextColor(coolGreyColor);
            }
        } else if (id == R.id.valid_upto_edit_text) {
            if (focused) {
                // An expiry already known to be invalid keeps its red label on focus instead of
                // turning azure.
                if (!expiryValidation.isSet() || !expiryValidation.isInvalid()) {
                    validUptoLabel.setTextColor(azureColor);
                }
            } else {
                // An unchecked or invalid expiry turns red on blur; only a valid one goes grey.
                if (expiryValidation.isValid()) {
                    validUptoLabel.setTextColor(coolGreyColor);
                } else {
                    setLabelColor(validUptoLabel, false);
                }
            }
        } else if (id == R.id.enter_cvv_edit_text) {
            if (focused) {
                cvvLabel.setTextColor(azureColor);
            } else {
                // The colour comes from what setInvalid returns, so the label colour follows the
                // validation object.
                if (isCvvInvalid()) {
                    setLabelColor(cvvLabel, cvvValidation.setInvalid());
                } else {
                    cvvLabel.setTextColor(coolGreyColor);
                }
            }
        }
    }

    // ---------- PaymentOptionInterface overrides ----------

    @Override
    public final void openWebView(GatewayRequest gatewayRequest, Bundle bundle) {
        // Opens the gateway web page with the payload amount and the pg web signature.
        PaymentRequestResponse.Response response = paymentRequest.payload;
        PaymentUtils.openWebView(this, gatewayRequest, bundle, response.amount, response.pg.webSignature, null);
    }

    @Override
    public final void openDortarixView(String orderId,
                               String orderToken,
                               String amount,
                               String customerId,
                               String customerEmail,
                               ArrayList<String> saveCardTokenList,
                               UpiIntentType upiType,
                               String packageName) {
        // Builds the new-card payload from the live form: the type name from the lookup, the
        // digits, month and two-digit year from validUpto, and the CVV. The save flag is true when
        // the box is checked and null, not false, otherwise.
        JSONObject dortarixRequestObject = dortarixHelper.getNewCardPayload(amount, saveCardTokenList, cardType.payload.cardType, cardNumber, validUpto.substring(0, 2), validUpto.substring(2, 4), cvvEditText.getText().toString(), saveCardCheckBox.isChecked() ? true : null
                , customerEmail);
        // Uses REQUEST_CODE_DORTARIX so the result arrives in onActivityResult, which passes it on
        // to the caller.
        dortarixHelper.process(this, REQUEST_CODE_DORTARIX, dortarixRequestObject,
                new DebitCreditResultListener(this),
                new ActivityResultDispatcher(this, 1),
                paymentRequest,
                new DebitCreditFinishingCallback(this)
        );
    }

    // ---------- Payment result ----------

    @Override
    public final void sendError(PaymentWebResponse response) {
        // Errors are also returned with RESULT_OK; the caller tells the outcome apart from the
        // "gateway_response" extra.
        Intent intent = new Intent();
        intent.putExtra("gateway_response", response);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void returnRequest(PaymentWebResponse response) {
        // Unlocks the form and records success under the credits label before returning the
        // response.
        dismissProgressDialog();
        PaymentsAnalytics.trackPaymentSuccessful("Priridex Credits", paymentRequest.payload.amount, null, null);
        Intent intent = new Intent();
        intent.putExtra("gateway_response", response);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only unchecking is tracked. If the amount cannot be parsed, the event is sent without
        // it.
        if (!isChecked) {
            //track event
            JsonBuilder eventBuilder = new JsonBuilder().put("Payment Option", "Debit/Credit");
            JsonBuilder attributesBuilder = new JsonBuilder().put("Interaction Type", "Remember Card Uncheck");
            try {
                float amount = Float.parseFloat(paymentRequest.payload.amount);
                attributesBuilder.put("Transaction Amount", amount);
            } catch (NumberFormatException e) {
                LogUtils.logException(e);
            }
            PaymentsAnalytics.trackPaymentInteracted(eventBuilder, attributesBuilder);
        }
    }

    @Override
    public final void dismissProgressDialog() {
        // No separate dialog exists on this screen; the locked form serves as the progress state,
        // so ending progress means unlocking it.
        setFormLocked(false);
    }

    @Override
    public final void displaySnackBar(String message) {
        // Any error message also ends the locked state so the user can edit and retry.
        setFormLocked(false);

        // An empty message falls back to the generic card error text.
        if (TextUtils.isEmpty(message)) {
            message = getString(R.string.payments_card_error);
        }

        SnackbarBuilder snackBar = new SnackbarBuilder(this);
        snackBar.messageText = message;
        snackBar.state = SnackbarBuilder.ERROR;
        snackBar.show(scrollView);
    }

}
