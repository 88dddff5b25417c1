/*
 * Collects a debit or credit card's number, holder name, expiry and CVV, checks them locally and
 * against the payment service, then hands a gateway request to PaymentNavigator. One TextWatcher
 * and one focus listener serve all four fields and tell them apart by focus or view id. Four
 * Validation objects hold per-field results that drive label colors and the pay button. Card type
 * lookup is debounced by 500 ms once six digits exist, and a full sixteen-digit number is
 * validated with the server. Paying runs a chain of async steps in which each successful callback
 * calls submitPayment again to advance, guarded by paymentInitiated, and this state survives
 * recreation through the saved instance state.
 */
package com.priridex.fabric.payment.card;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.d;
import android.support.v7.a.e;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ScrollView;

import com.priridex.fabric.R;
import com.priridex.fabric.entity.PaymentResponseObject;
import com.priridex.fabric.entity.payment.CardType;
import com.priridex.fabric.entity.payment.GatewayRequest;
import com.priridex.fabric.entity.payment.PaymentRequestResponse;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.network.ApiCallback;
import com.priridex.fabric.network.ApiResponse;
import com.priridex.fabric.network.ImageLoader;
import com.priridex.fabric.payment.PaymentNavigator;
import com.priridex.fabric.payment.api.PaymentService;
import com.priridex.fabric.payment.utils.AnalyticsTracker;
import com.priridex.fabric.payment.utils.Validation;
import com.priridex.fabric.ui.Button;
import com.priridex.fabric.ui.NetworkImageView;
import com.priridex.fabric.ui.text.TextInputEditText;
import com.priridex.fabric.ui.text.TextView;

import java.net.HttpURLConnection;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that allows entering debit/credit card details and makes a payment
 */
public class DebitCreditInputActivity extends e implements TextWatcher,
        View.OnClickListener, View.OnFocusChangeListener,
        Validation.ResetListener {

    /**
     * Essentials
     */
    private ImageLoader<?> imageLoader;
    /**
     * Created in onCreate; every server call goes through it: card type lookup, number validation,
     * gateway order creation and card saving.
     */
    private PaymentService paymentApi;
    /**
     * Read from the "response" extra. Its payload supplies the amount on the pay button, the
     * footer image, the order id and the gateway key, signature and payment URL used by
     * buildGatewayRequest.
     */
    private PaymentRequestResponse paymentRequestResponse;
    /**
     * Read from the "request" extra. Supplies the user's name, phone and email and the success,
     * failure and cancel URLs copied into the gateway request.
     */
    private PaymentResponseObject paymentResponseObject;

    /**
     * Bunch of views that make up this activity
     */
    private TextInputEditText cardNumberEditText, nameOnCardEditText,
            cvvEditText, validUptoEditText;
    /**
     * Labels double as error displays. Their text and color switch between the normal caption and
     * messages such as invalid card number or card not supported.
     */
    private TextView cardNumberLabel, nameOnCardLabel, validUptoLabel,
            cvvLabel;
    private Button makePaymentButton;
    /**
     * blockUiView is shown while a payment chain runs so the form cannot be touched. cvvHelpLayout
     * slides in and out over the form.
     */
    private View cvvHelpLayout, blockUiView;
    private ScrollView cardDetailsScrollView;
    private AppCompatCheckedTextView saveCardCheckView;
    private NetworkImageView cardTypeImageView;

    /**
     * Values used for validation and formatting
     */
    private final int cardLength = 16, groupSize = 4, cvvLength = 3, binLength = 6;

    /**
     * Constants
     */
    private final String unknownValue = "unknown", defaultGateway = "pg";

    /**
     * Payment details
     */
    private String cardType = "", oldCardType = "", cardTypeUrl = "",
            oldCardTypeUrl = "", pg = "", oldPg = "", cardNumber = "",
            oldCardNumber = "", validUpto = "", initialNumbers = "",
            bankCode = "";
    /**
     * paymentInitiated is set by submitPayment and cleared by onReset or by a failed network check
     * with error display; async callbacks read it to decide whether to continue the payment or
     * only update a label. gatewaySaved becomes true once the gateway order exists, so later
     * submits skip creating it. All three are kept in the saved instance state.
     */
    private boolean saveCardEnabled, paymentInitiated, gatewaySaved;

    /**
     * Implementation model to validate fields
     */
    private Validation typeValidation = new Validation(),
            numberValidation = new Validation(),
            expiryValidation = new Validation(),
            cvvValidation = new Validation();

    /**
     * Delayed card type lookup, used to debounce server calls.
     */
    private Runnable lookupRunnable;
    /**
     * Posts lookupRunnable with a delay. It is created in the constructor, so it is bound to the
     * looper of the thread that builds the activity.
     */
    private Handler handler;


    /**
     * Launches the activity
     *
     * @param activity The source activity
     * @param extras   payload
     */
    public static void launch(Activity activity, Bundle extras) {
        // The request code 902 is passed to startActivityForResult, so the caller sees it again in
        // its result callback.
        Intent intent = new Intent(activity, DebitCreditInputActivity.class);
        intent.putExtras(extras);
        activity.startActivityForResult(intent, 902);
    }

    public DebitCreditInputActivity() {
        // Checks connectivity silently, with no error snackbar, because it fires from typing
        // rather than from a request to pay.
        lookupRunnable = new Runnable() {
            @Override
            public void run() {
                if (isNetworkAvailable(false))
                    lookupCardType();
            }
        };
        handler = new Handler();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debit_credit_card);

        // Restores the validation objects and all payment strings and flags under the same keys
        // written in onSaveInstanceState. A key renamed in one place but not the other silently
        // loses that value.
        if (savedInstanceState != null) {
            // Each restored Validation replaces the one built in the field initializer, so this
            // activity is set again as its listener.
            typeValidation = savedInstanceState.getParcelable("type_validation");
            if (typeValidation != null)
                typeValidation.setListener(this);

            numberValidation = savedInstanceState.getParcelable("number_validation");
            if (numberValidation != null)
                numberValidation.setListener(this);

            expiryValidation = savedInstanceState.getParcelable("expiry_validation");
            if (expiryValidation != null)
                expiryValidation.setListener(this);

            cvvValidation = savedInstanceState.getParcelable("cvv_validation");
            if (cvvValidation != null)
                cvvValidation.setListener(this);

            cardType = savedInstanceState.getString("card_type");
            oldCardType = savedInstanceState.getString("old_card_type");
            cardTypeUrl = savedInstanceState.getString("card_type_url");
            oldCardTypeUrl = savedInstanceState.getString("old_card_type_url");
            pg = savedInstanceState.getString("pg");
            oldPg = savedInstanceState.getString("old_pg");
            cardNumber = savedInstanceState.getString("card_number");
            oldCardNumber = savedInstanceState.getString("old_card_number");
            validUpto = savedInstanceState.getString("valid_upto");
            initialNumbers = savedInstanceState.getString("initial_numbers");
            bankCode = savedInstanceState.getString("bank_code");
            saveCardEnabled = savedInstanceState.getBoolean("save_card_enabled");
            paymentInitiated = savedInstanceState.getBoolean("payment_initiated");
            gatewaySaved = savedInstanceState.getBoolean("gateway_saved");
        }

        // The "response" extra fills paymentRequestResponse and the "request" extra fills
        // paymentResponseObject; buildGatewayRequest needs both later.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            paymentRequestResponse = extras.getParcelable("response");
            paymentResponseObject = extras.getParcelable("request");
        }

        paymentApi = new PaymentService(this);
        imageLoader = new ImageLoader<>(this);

        cardNumberEditText = (TextInputEditText) findViewById(R.id.card_number_edit_text);
        cardNumberLabel = (TextView) findViewById(R.id.card_number_label_text_view);
        nameOnCardLabel = (TextView) findViewById(R.id.name_on_card_label_text_view);
        validUptoLabel = (TextView) findViewById(R.id.valid_upto_label_text_view);
        cvvLabel = (TextView) findViewById(R.id.enter_cvv_label_text_view);
        makePaymentButton = (Button) findViewById(R.id.make_payment_button);
        cardTypeImageView = (NetworkImageView) findViewById(R.id.card_type_image_view);
        nameOnCardEditText = (TextInputEditText) findViewById(R.id.name_on_card_edit_text);
        cvvEditText = (TextInputEditText) findViewById(R.id.enter_cvv_edit_text);
        validUptoEditText = (TextInputEditText) findViewById(R.id.valid_upto_edit_text);
        cvvHelpLayout = findViewById(R.id.cvv_help_layout);
        cardDetailsScrollView = (ScrollView) findViewById(R.id.card_details_scroll_view);
        blockUiView = findViewById(R.id.block_ui_view);
        View cvvDismissButton = findViewById(R.id.cvv_help_dismiss_button);
        TextView whatThisTextView = (TextView) findViewById(R.id.what_this_text_view);
        // Underlines and colors the whole "what's this" text. Tapping it opens the CVV help panel
        // through onClick.
        if (whatThisTextView != null) {
            SpannableString spannableString =
                    new SpannableString(getString(R.string.what_this));
            spannableString.setSpan(new UnderlineSpan(), 0,
                    spannableString.length(), 0);
            int color = d.c(this, R.color.blue_sky);
            spannableString.setSpan(new ForegroundColorSpan(color), 0,
                    spannableString.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            whatThisTextView.setText(spannableString);
            whatThisTextView.setOnClickListener(this);
        }

        TextView lookCvvTextView = (TextView) findViewById(R.id.look_cvv_text_view);
        if (lookCvvTextView != null) {
            String cvvHelpString = getString(R.string.cvv_help_message);
            SpannableStringBuilder spannableStringBuilder =
                    new SpannableStringBuilder(cvvHelpString);
            // Colors only the first occurrence of "CVV" in the help message; the span covers
            // exactly the three characters starting at that index.
            int cvvIdx = cvvHelpString.indexOf("CVV");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(
                    d.c(this, R.color.blue_sky)), cvvIdx,
                    cvvIdx + "CVV".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            lookCvvTextView.setText(spannableStringBuilder);
        }

        NetworkImageView allCardsImageView = (NetworkImageView) findViewById(R.id.all_cards_image_view);
        imageLoader.loadImage(paymentRequestResponse.payload.footerUrl,
                allCardsImageView, -1);

        saveCardCheckView = (AppCompatCheckedTextView) findViewById(R.id.save_card_check_text_view);
        // Reapplies the restored save-card choice so the check mark matches saveCardEnabled after
        // recreation.
        if (saveCardCheckView != null)
            saveCardCheckView.setChecked(saveCardEnabled);
        // The button shows the pay label followed directly by the payload amount, with no
        // separator between them.
        if (paymentRequestResponse.payload != null)
            makePaymentButton.setText(String.format("%s%s", getString(R.string.pay),
                    paymentRequestResponse.payload.amount));
        setupToolbar();

        // The same listener object serves all four fields; onTextChanged tells them apart by focus
        // and onFocusChange by view id.
        cardNumberEditText.setOnFocusChangeListener(this);
        nameOnCardEditText.setOnFocusChangeListener(this);
        cvvEditText.setOnFocusChangeListener(this);
        validUptoEditText.setOnFocusChangeListener(this);
        cardNumberEditText.addTextChangedListener(this);
        validUptoEditText.addTextChangedListener(this);
        cvvEditText.addTextChangedListener(this);
        nameOnCardEditText.addTextChangedListener(this);
        cvvHelpLayout.setOnClickListener(this);
        if (cvvDismissButton != null)
            cvvDismissButton.setOnClickListener(this);
        makePaymentButton.setOnClickListener(this);
        View cvvHelpImageView = findViewById(R.id.cvv_help_image_view);
        if (cvvHelpImageView != null)
            cvvHelpImageView.setOnClickListener(this);
        saveCardCheckView.setOnClickListener(this);

        // Only the type and number validations get a listener here; a restored state sets it for
        // all four above.
        typeValidation.setListener(this);
        numberValidation.setListener(this);
        // Re-applies error labels from any restored validation state and sets whether the pay
        // button is enabled.
        refreshValidationState();
    }

    /**
     * Refreshes the view on validation state
     */
    private void refreshValidationState() {
        // The card-not-supported message takes precedence over invalid card number, since both
        // share the card number label.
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
        makePaymentButton.setEnabled(isFormValid());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // State
        outState.putParcelable("type_validation", typeValidation);
        outState.putParcelable("number_validation", numberValidation);
        outState.putParcelable("expiry_validation", expiryValidation);
        outState.putParcelable("cvv_validation", cvvValidation);
        outState.putString("card_type", cardType);
        outState.putString("old_card_type", oldCardType);
        outState.putString("card_type_url", cardTypeUrl);
        outState.putString("old_card_type_url", oldCardTypeUrl);
        outState.putString("pg", pg);
        outState.putString("old_pg", oldPg);
        outState.putString("card_number", cardNumber);
        outState.putString("old_card_number", oldCardNumber);
        outState.putString("valid_upto", validUpto);
        outState.putString("initial_numbers", initialNumbers);
        outState.putString("bank_code", bankCode);
        outState.putBoolean("save_card_enabled", saveCardEnabled);
        outState.putBoolean("payment_initiated", paymentInitiated);
        outState.putBoolean("gateway_saved", gatewaySaved);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Handle presses on the action bar items
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // Hides the keyboard, then asks for confirmation; the activity finishes only if
                // the user agrees.
                AppUtils.hideKeyboard(this);
                confirmExit();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Sets up the toolbar
     */
    private void setupToolbar() {
        a((Toolbar) findViewById(R.id.toolbar));
        if (c() != null) {
            c().b(true);
            c().d(R.drawable.ic_back_white);
            setTitle(getResources().getString(R.string.debit_credit_card));
        }
    }

    /**
     * Validates card's expiry
     *
     * @param value The input
     * @return Returns false if invalid
     */
    private boolean isValidExpiry(String value) {
        // Works in two steps. First two digits outside 01–12 fail at once; once four digits exist,
        // the two-digit year is widened with the current century and compared. One digit, or two
        // or three digits with a valid month, returns true, so partial entry is not flagged.
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        int value_month = 0;
        int value_year;
        if (value.length() >= 2) {
            value_month = Integer.parseInt(value.substring(0, 2));
            if (value_month > 12 || value_month == 0)
                return false;
        }
        if (value.length() == 4) {
            value_year = Integer.parseInt(value.substring(2, 4));
            // Adds the current century, year / 100 * 100, so an entered yy becomes century + yy.
            value_year += ((int) (year / 100)) * 100;
            // An earlier year fails; in the same year the entered month must not come before the
            // current one. Example: in the fourth month Calendar.MONTH is 3, so an entered 03
            // fails (3 >= 3) while 04, the current month, passes.
            if (year > value_year)
                return false;
            else if (year == value_year) {
                // Calendar months are zero based, the entered month is not
                if (month >= value_month)
                    return false;
            }
        }
        return true;
    }

    /**
     * Updates the color of a label
     *
     * @param label View to be updated
     * @param value Controls color logic
     */
    private void setLabelColor(TextView label, boolean value) {
        // true paints the label in the normal accent color and false in the error red.
        if (value)
            label.setTextColor(d.c(this, R.color.blue_sky));
        else
            label.setTextColor(d.c(this, R.color.red_error));
    }

    /**
     * Sets the color and text of a label
     *
     * @param label View to be updated
     * @param value Controls color logic
     * @param text  Error message
     */
    private void setLabelState(TextView label, boolean value, String text) {
        setLabelColor(label, value);
        // An empty text leaves the label's current caption in place and changes only its color.
        if (!AppUtils.isEmpty(text)) {
            label.setText(text);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // One watcher serves every field, so the edited field is found by focus. A text change
        // while none of these fields has focus only refreshes the button.
        if (validUptoEditText.hasFocus()) {
            formatExpiry(s);
        }

        if (cardNumberEditText.hasFocus()) {
            formatCardNumber(count);
        }

        if (cvvEditText.hasFocus()) {
            // Exactly three digits marks the CVV valid and restores its label color. Any other
            // length marks it invalid but leaves the label color alone until focus leaves.
            if (cvvEditText.getText().length() == cvvLength) {
                cvvValidation.markValid();
                setLabelColor(cvvLabel, cvvValidation.isValid());
            } else
                cvvValidation.markInvalid();
        }

        // Recomputed after every keystroke in any field, including the name field, which has no
        // other handling here.
        makePaymentButton.setEnabled(isFormValid());
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Do nothing
    }

    /**
     * Reacts to the entered card number: validates a complete number and
     * looks up the card type from its first digits
     *
     * @param count Number of characters just added
     */
    private void onCardNumberComplete(int count) {
        // Three cases by length. Sixteen digits move focus to the name field and validate the
        // number with the server. Six or more digits with a BIN unlike the last looked-up one
        // clear the type and schedule a lookup 500 ms later; resetCardType cancels any pending
        // lookup first, so only the last change within the delay reaches the server. The same BIN
        // after an insertion restores the cached type, icon and gateway without a call.
        if (cardNumber.length() == cardLength) {
            nameOnCardEditText.requestFocus();
            if (isNetworkAvailable(false)) {
                validateCardNumber();
            }
        } else if (cardNumber.length() >= binLength) {
            if (!cardNumber.substring(0, binLength).equals(initialNumbers)) {
                resetCardType();
                handler.postDelayed(lookupRunnable, 500);
            } else if (count != 0 && !typeValidation.isInvalid()) {
                typeValidation.markValid();
                cardType = oldCardType;
                cardTypeUrl = oldCardTypeUrl;
                pg = oldPg;
                bankCode = PaymentNavigator.getBankCode(pg, cardType);
                if (!AppUtils.isEmpty(cardTypeUrl)) {
                    imageLoader.loadImage(cardTypeUrl, cardTypeImageView,
                            R.drawable.ic_card_chip);
                }
            }
        } else if (cardNumber.length() < binLength) {
            // Fewer than six digits cannot identify a type, so any pending lookup is cancelled and
            // the type cleared.
            resetCardType();
        }
    }

    /**
     * Resets the card metadata
     */
    private void resetCardType() {
        // Cancelling first stops a delayed lookup for an outdated BIN from overwriting the fresh
        // state. Only cardType is cleared; the old* cache and initialNumbers stay, so returning to
        // the same BIN can restore them.
        handler.removeCallbacks(lookupRunnable);
        typeValidation.reset();
        cardType = "";
        cardTypeImageView
                .setImageDrawable(d.a(this, R.drawable.ic_card_chip));
        setLabelState(cardNumberLabel, true,
                getString(R.string.card_number));
    }

    /**
     * Handles all button clicks
     *
     * @param v View that was clicked
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.make_payment_button:
                // Pays only when the save-card option lies fully in view or is already chosen.
                // Otherwise the first tap just scrolls to the bottom so the option is seen, and a
                // later tap pays.
                if (isSaveCardOffscreen() || saveCardEnabled) {
                    if (isNetworkAvailable(true))
                        submitPayment();
                } else { // Scroll to bottom
                    cardDetailsScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            cardDetailsScrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }
                break;
            case R.id.save_card_check_text_view:
                // Toggles the check mark and keeps saveCardEnabled in step with it. submitPayment
                // reads the flag to decide whether to save the card before opening the gateway.
                if (saveCardCheckView.isChecked()) {
                    saveCardCheckView.setChecked(false);
                    saveCardEnabled = false;
                } else {
                    saveCardCheckView.setChecked(true);
                    saveCardEnabled = true;
                }
                break;
            case R.id.what_this_text_view:
                toggleCvvHelp(true);
                AnalyticsTracker.trackEvent(getString(R.string.CARD_CVV_HELP_TAP));
                break;
            case R.id.cvv_help_dismiss_button:
                toggleCvvHelp(false);
                break;
            default:
                break;
        }
    }

    /**
     * Returns true if the "save card" view lies fully inside the visible scroll area
     */
    private boolean isSaveCardOffscreen() {
        // Compares the check view's top and bottom with the visible window from scrollY to scrollY
        // + height, and is true only when the view lies strictly inside it. Example: scrollY 200
        // and height 800 give a window of 200 to 1000. A view at top 900 with height 60 ends at
        // 960 and gives true; one at top 980 ends at 1040 and gives false.
        int viewBottom = saveCardCheckView.getTop() + saveCardCheckView.getHeight();
        int windowBottom = cardDetailsScrollView.getScrollY()
                + cardDetailsScrollView.getHeight();
        int top = cardDetailsScrollView.getScrollY();
        return (top < saveCardCheckView.getTop()
                && windowBottom > viewBottom);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Labels are set in layers, so a later layer overwrites an earlier one. The base caption
        // and color come from focus, then type validation applies, then number validation. An
        // invalid type breaks out early so its message stays.
        switch (v.getId()) {
            case R.id.card_number_edit_text:
                if (hasFocus) {
                    setLabelState(cardNumberLabel, true,
                            getString(R.string.card_number));
                } else if (cardNumber.length() < cardLength) {
                    setLabelState(cardNumberLabel, false,
                            getString(R.string.invalid_card_number));
                }
                if (typeValidation.isSet()) {
                    if (!typeValidation.isValid()) {
                        setLabelState(cardNumberLabel, false,
                                getString(R.string.card_not_supported));
                        break;
                    } else if (!hasFocus) {
                        if (cardNumber.length() < cardLength) {
                            setLabelState(cardNumberLabel, false,
                                    getString(R.string.invalid_card_number));
                        } else {
                            cardNumberLabel.setTextColor(d.c(this, R.color.grey_cool));
                        }
                    }
                }
                if (numberValidation.isSet()) {
                    if (!numberValidation.isValid()) {
                        setLabelState(cardNumberLabel, false,
                                getString(R.string.invalid_card_number));
                    } else if (!hasFocus) {
                        if (cardNumber.length() < cardLength) {
                            cardNumberLabel.setText(R.string.invalid_card_number);
                            setLabelColor(cardNumberLabel, false);
                        } else {
                            cardNumberLabel.setTextColor(d.c(this, R.color.grey_cool));
                        }
                    }
                }
                break;
            case R.id.name_on_card_edit_text:
                if (hasFocus) {
                    nameOnCardLabel.setTextColor(d.c(this, R.color.priridex_blue));
                } else {
                    nameOnCardLabel.setTextColor(d.c(this, R.color.grey_cool));
                }
                break;
            case R.id.valid_upto_edit_text:
                // An expiry already marked invalid keeps its red label on any focus change.
                if (expiryValidation.isSet() && expiryValidation.isInvalid())
                    break;
                if (hasFocus) {
                    validUptoLabel.setTextColor(d.c(this, R.color.priridex_blue));
                } else {
                    validUptoLabel.setTextColor(d.c(this, R.color.grey_cool));
                }
                // Leaving with fewer than four digits marks the expiry invalid, and the value
                // returned by markInvalid sets the label color.
                if (!hasFocus && (validUpto.length() < 4)) {
                    setLabelColor(validUptoLabel, expiryValidation.markInvalid());
                }
                break;
            case R.id.enter_cvv_edit_text:
                if (hasFocus) {
                    cvvLabel.setTextColor(d.c(this, R.color.priridex_blue));
                } else {
                    // Leaving with fewer than three digits marks the CVV invalid. Gaining focus
                    // makes no such check, so a partly typed CVV is not flagged while it is
                    // edited.
                    if (cvvEditText.getText().length() < cvvLength) {
                        setLabelColor(cvvLabel, cvvValidation.markInvalid());
                    } else {
                        cvvLabel.setTextColor(d.c(this, R.color.grey_cool));
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Formats the input to the card number format
     *
     * @param count Number of characters just added
     */
    private void formatCardNumber(int count) {
        // The cursor is mapped by digit count rather than character index, because reformatting
        // adds or removes separators before it.
        int cursorStartPosition = cardNumberEditText.getSelectionStart();
        String cardNumberText = cardNumberEditText.getText().toString();

        // Count the digits before the cursor so it can be restored after reformatting
        int cursorHiddenSize = 0;
        for (int i = 0; i < cursorStartPosition; i++) {
            if (Character.isDigit(cardNumberText.charAt(i))) {
                cursorHiddenSize++;
            }
        }

        // Spaces and hyphens are stripped so cardNumber holds only the entered digits.
        cardNumber = cardNumberEditText.getText().toString();
        cardNumber = cardNumber.replace(" ", "");
        cardNumber = cardNumber.replace("-", "");

        // The longest accepted formatted text is 16 digits plus three separators of three
        // characters: 16 + 3 * (16 / 4 - 1) = 25. Longer text, such as a paste, is rejected by
        // restoring the last accepted number; otherwise the current number becomes the new
        // fallback.
        if (cardNumberEditText.getText().length() >
                cardLength + (" - ".length() * (cardLength / groupSize - 1)))
            cardNumber = oldCardNumber;
        else
            oldCardNumber = cardNumber;

        // Runs on the cleaned digits before the field is rewritten, so lookup and validation see
        // the number without separators.
        onCardNumberComplete(count);

        // The watcher is detached while the field is rewritten; otherwise setText would call
        // onTextChanged and format again recursively. It is re-added at the end.
        cardNumberEditText.removeTextChangedListener(this);
        cardNumberEditText.setText(PaymentNavigator.formatCardNumber(cardNumber));
        String formattedCardNumberText = cardNumberEditText.getText().toString();
        int cursorPosition = 0;
        // Walks the formatted text until as many digits as stood before the old cursor have been
        // passed, and puts the cursor right after the last of them. Example: with five digits
        // before the cursor, it lands directly after the fifth digit, before any separator that
        // follows. With no digits before it, it goes to 0; if the text runs out, it goes to the
        // end.
        for (int textIdx = 0; textIdx <= formattedCardNumberText.length(); textIdx++) {
            if (cursorHiddenSize == 0 || textIdx == formattedCardNumberText.length()) {
                cursorPosition = textIdx;
                break;
            }

            if (Character.isDigit(formattedCardNumberText.charAt(textIdx))) {
                cursorHiddenSize--;
            }
        }
        cardNumberEditText.setSelection(cursorPosition);
        cardNumberEditText.addTextChangedListener(this);
    }

    /**
     * Formats the input to the expiry date format
     *
     * @param value The input
     */
    private void formatExpiry(CharSequence value) {
        // Slashes are removed so validUpto holds only the MMYY digits that saveCard and
        // buildGatewayRequest slice.
        validUpto = value.toString();
        validUpto = validUpto.replace("/", "");
        // Empty text or any non-digit skips formatting and validation, leaving the previous result
        // in place.
        if (isDigitsOnly(validUpto)) {
            // Reinserts the slash after the month: typing 1 then 2 gives "12", and a third digit 3
            // gives "12/3". The cursor then moves to the end.
            if (validUpto.length() >= 2) {
                String formattedExpiry = validUpto.substring(0, 2);
                if (validUpto.length() > 2)
                    formattedExpiry += "/" + validUpto.substring(2);
                validUptoEditText.removeTextChangedListener(this);
                validUptoEditText.setText(formattedExpiry);
                validUptoEditText.setSelection(validUptoEditText.getText().length());
                validUptoEditText.addTextChangedListener(this);
            }
            // The value returned by setResult both records validity and picks the label color.
            setLabelColor(validUptoLabel, expiryValidation.setResult(
                    isValidExpiry(validUpto)));
            // A complete, valid expiry moves focus on to the CVV field.
            if (expiryValidation.isValid() && validUpto.length() == 4)
                cvvEditText.requestFocus();
        }
    }

    /**
     * Returns true if the string's every character is a digit
     *
     * @param str The string
     * @return Result
     */
    private boolean isDigitsOnly(String str) {
        // Returns false for an empty string. Otherwise it stops at the first non-digit, so the
        // result is true only if every character is a digit.
        boolean result = false;
        if (!AppUtils.isEmpty(str)) {
            int len = str.length();
            for (int i = 0; i < len; i++) {
                boolean isDigit = Character.isDigit(str.charAt(i));
                result = isDigit;
                if (!isDigit)
                    break;
            }
        }
        return result;
    }

    /**
     * Validates the card number against our service
     */
    private void validateCardNumber() {
        // Success marks the number valid and, if a payment is under way, re-enters submitPayment
        // to advance. Any failure disables the pay button. HTTP 400 marks the number invalid and
        // reports it in a snackbar during payment or on the label otherwise; other failures reset
        // the validation so the next submit checks again.
        paymentApi.validateCardNumber(cardNumber, new ApiCallback() {
            @Override
            public void onResponse(ApiResponse response) {
                if (response.success) {
                    numberValidation.markValid();
                    if (paymentInitiated)
                        submitPayment();
                } else {
                    makePaymentButton.setEnabled(false);
                    if (response.statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                        numberValidation.markInvalid();
                        if (paymentInitiated) {
                            setProgressVisible(false);
                            showError(getString(R.string.invalid_card_number));
                        } else {
                            setLabelState(cardNumberLabel, false,
                                    getString(R.string.invalid_card_number));
                        }
                    } else {
                        numberValidation.reset();
                    }
                }
            }
        });
    }

    /**
     * Looks up card meta data against our service
     */
    private void lookupCardType() {
        // Requires at least binLength digits in cardNumber. The BIN is remembered in
        // initialNumbers so onCardNumberComplete can tell when it changes.
        initialNumbers = cardNumber.substring(0, binLength);
        paymentApi.fetchCardType(initialNumbers, new ApiCallback<CardType>() {
            @Override
            public void onResponse(ApiResponse<CardType> response) {
                if (response.success) {
                    if (response.data != null && response.data.payload != null) {
                        cardType = response.data.payload.cardType;
                        // Each value is also copied into its old* field, the cache that
                        // onCardNumberComplete restores from when the same BIN returns.
                        oldCardType = cardType;
                        cardTypeUrl = response.data.payload.iconUrl;
                        oldCardTypeUrl = cardTypeUrl;
                        pg = response.data.payload.pg;
                        oldPg = pg;
                        bankCode = PaymentNavigator.getBankCode(pg, cardType);
                        if (!AppUtils.isEmpty(cardTypeUrl)) {
                            imageLoader.loadImage(cardTypeUrl, cardTypeImageView,
                                    R.drawable.ic_card_chip);
                        }
                        // An empty type or "unknown", in any letter case, counts as unsupported
                        // even though the call succeeded.
                        if (AppUtils.isEmpty(cardType) || unknownValue.equalsIgnoreCase(cardType)) {
                            makePaymentButton.setEnabled(false);
                            typeValidation.markInvalid();
                            if (paymentInitiated) {
                                setProgressVisible(false);
                                showError(getString(R.string.card_not_supported));
                            } else {
                                setLabelState(cardNumberLabel, false,
                                        getString(R.string.card_not_supported));
                            }
                        } else {
                            typeValidation.markValid();
                            cardNumberLabel.setText(R.string.card_number);
                            setLabelState(cardNumberLabel, true,
                                    getString(R.string.card_number));
                            // The label keeps the accent color only while the number field has
                            // focus; otherwise it turns grey.
                            if (!cardNumberEditText.hasFocus()) {
                                cardNumberLabel.setTextColor(d.c(
                                        DebitCreditInputActivity.this, R.color.grey_cool));
                            }
                            if (paymentInitiated)
                                submitPayment();
                        }
                    } else {
                        // A successful response with no data or payload is handled the same as an
                        // unsupported card.
                        makePaymentButton.setEnabled(false);
                        if (paymentInitiated) {
                            setProgressVisible(false);
                            showError(getString(R.string.card_not_supported));
                        } else {
                            setLabelState(cardNumberLabel, false, getString(R.string.card_not_supported));
                        }
                        typeValidation.markInvalid();
                    }
                } else if (response.statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                    makePaymentButton.setEnabled(false);
                    typeValidation.markInvalid();
                    cardTypeImageView.setImageDrawable(d.a(DebitCreditInputActivity.this,
                            R.drawable.ic_card_chip));
                    if (paymentInitiated) {
                        setProgressVisible(false);
                        showError(getString(R.string.card_not_supported));
                    } else {
                        setLabelState(cardNumberLabel, false, getString(R.string.card_not_supported));
                    }
                } else {
                    // Other failures leave the type unset, so the next submit repeats the lookup.
                    typeValidation.reset();
                }
            }
        });
    }

    /**
     * Toggles visibility of the cvv help layout
     *
     * @param value can be true if layout has to be shown
     */
    private void toggleCvvHelp(boolean value) {
        // Showing the panel hides the keyboard first. Both directions start the slide animation
        // and then set visibility.
        if (value) {
            AppUtils.hideKeyboard(this);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_up);
            cvvHelpLayout.startAnimation(animation);
            cvvHelpLayout.setVisibility(View.VISIBLE);
        } else {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_down);
            cvvHelpLayout.startAnimation(animation);
            cvvHelpLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Submits the debit/credit payment request
     */
    private void submitPayment() {
        // Each call advances one step and waits for its callback. With no valid type it looks the
        // type up, with no valid number it validates it, and with no gateway order it creates one.
        // After that it saves the card if chosen and finally opens the gateway. Callbacks re-enter
        // here while paymentInitiated is true, so one tap runs the whole chain.
        AppUtils.hideKeyboard(this);
        paymentInitiated = true;
        setProgressVisible(true);
        if (typeValidation.isSet() && typeValidation.isValid()) {
            if (numberValidation.isSet() && numberValidation.isValid()) {
                if (gatewaySaved) {
                    if (saveCardEnabled && isNetworkAvailable(true))
                        saveCard();
                    else
                        proceedToGateway();
                } else if (isNetworkAvailable(true)) {
                    initiateGatewayOrder();
                }
            } else {
                if (isNetworkAvailable(true))
                    validateCardNumber();
            }
        } else {
            if (isNetworkAvailable(true))
                lookupCardType();
        }
    }

    /**
     * Returns true if network is available.
     * Also handles errors and resets state, if required
     *
     * @param errorIfNotAvailable Can toggle the error display mechanism
     * @return Result
     */
    private boolean isNetworkAvailable(boolean errorIfNotAvailable) {
        // With errorIfNotAvailable false this is a silent check. With true, being offline also
        // hides progress, shows a no-internet snackbar and ends the payment attempt.
        if (!AppUtils.isNetworkConnected(this) && errorIfNotAvailable) {
            setProgressVisible(false);
            showError(getString(R.string.no_inetrnet));
            paymentInitiated = false;
        }
        return AppUtils.isNetworkConnected(this);
    }

    /**
     * Initiates order creation at gateway
     */
    private void initiateGatewayOrder() {
        // On success gatewaySaved stays true for the rest of the activity's life and across
        // recreation, so retries skip this step. Failure goes through onReset.
        paymentApi.createGatewayOrder(
                defaultGateway,
                paymentRequestResponse.payload.orderId,
                new ApiCallback() {
                    @Override
                    public void onResponse(ApiResponse response) {
                        if (response.success) {
                            gatewaySaved = true;
                            submitPayment();
                        } else {
                            onReset();
                        }
                    }
                }
        );
    }

    /**
     * Saves the card details for future reference
     */
    private void saveCard() {
        // validUpto holds the four MMYY digits. The month is sent as its two entered digits, and
        // the year gets the current century added as in isValidExpiry.
        String validUptoMonth = validUpto.substring(0, 2);
        String validUptoYear = validUpto.substring(2, 4);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int fourDigitsYear = Integer.parseInt(validUptoYear);
        fourDigitsYear += ((int) (year / 100)) * 100;

        android.support.v4.f.a<String, String> params = new android.support.v4.f.a<>();
        params.put("cardUserName", nameOnCardEditText.getText().toString());
        params.put("cardNumber", cardNumber);
        params.put("cardExpMonth", validUptoMonth);
        params.put("cardExpYear", String.valueOf(fourDigitsYear));
        // The gateway opens only after the card is saved; a failed save ends the attempt through
        // onReset.
        paymentApi.saveCard(params, new ApiCallback() {
            @Override
            public void onResponse(ApiResponse response) {
                if (response.success) {
                    proceedToGateway();
                } else {
                    onReset();
                }
            }
        });
    }

    /**
     * Logs analytics and hands over the request to {@link PaymentNavigator} which
     * handles navigation to and from the gateway
     */
    private void proceedToGateway() {
        // A JSON failure while building analytics is caught and printed, so the gateway still
        // opens.
        try {
            JSONObject properties = new JSONObject();
            properties.put(getString(R.string.IS_CARD_SAVED), saveCardEnabled);
            properties.put(getString(R.string.PG), pg);
            properties.put(getString(R.string.PAYMENTS_CARD_TYPE), cardType);
            AnalyticsTracker.trackEventWithProperties(getString(R.string.CARDS_PAYMENT_TAP), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PaymentNavigator.openGateway(this, buildGatewayRequest());
    }

    /**
     * Returns true if everything is valid
     *
     * @return Result
     */
    private boolean isFormValid() {
        // Unset number and type validations do not block the button, since those checks run on
        // submit; a result marked invalid does. Expiry and CVV must have been checked and found
        // valid, the expiry must have four digits and the name must not be empty. Example: sixteen
        // digits with no server reply yet, a valid four-digit expiry, a name and a three-digit CVV
        // give true.
        return (cardNumber.length() == cardLength) &&
                (numberValidation.isSet() ? !numberValidation.isInvalid() : true) &&
                (typeValidation.isSet() ? !typeValidation.isInvalid() : true) &&
                expiryValidation.isSet() && expiryValidation.isValid() &&
                validUpto.length() == 4 &&
                !AppUtils.isEmpty(nameOnCardEditText.getText().toString()) &&
                cvvValidation.isSet() && cvvValidation.isValid();
    }

    /**
     * Displays a snackbar with a payment error message
     */
    private void showPaymentError() {
        // Shown by onReset when a step of the chain fails; unlike showError, it offers no retry.
        AppUtils.showSnackbar(getString(R.string.payments_card_error),
                cardDetailsScrollView, this,
                d.c(this, R.color.black_1), -1,
                true);
    }

    /**
     * Displays snackbar with a generic error message
     */
    private void showError(String message) {
        // The retry action calls submitPayment, which resumes from the first step not yet done.
        AppUtils.showActionSnackbar(
                message, cardDetailsScrollView, this,
                false,
                R.string.retry,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitPayment();
                    }
                }
        );
    }

    /**
     * Toggles the view that blocks the UI while a request is running
     *
     * @param visible can be true to make it visible
     */
    private void setProgressVisible(boolean visible) {
        if (visible) {
            blockUiView.setVisibility(View.VISIBLE);
        } else {
            blockUiView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows alert so that user can confirm his choice to exit manually
     */
    private void confirmExit() {
        // Yes finishes the activity; no only closes the dialog. It is reached from both the
        // toolbar's home button and the back key.
        new android.support.v7.a.d.a(this)
                .a(R.string.debit_credit_exit_message)
                .a(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        finish();
                    }
                })
                .b(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                }).b().show();
    }

    @Override
    public void onReset() {
        // Called after a failed gateway order or card save, and as the Validation reset callback.
        // An error shows only if a payment was under way; the flag is cleared either way, so the
        // next tap starts a fresh attempt.
        if (paymentInitiated) {
            setProgressVisible(false);
            showPaymentError();
        }
        paymentInitiated = false;
    }

    @Override
    public void onBackPressed() {
        // Back first closes the CVV help panel if it is open; only a later back asks to exit.
        if (cvvHelpLayout.getVisibility() == View.VISIBLE) {
            toggleCvvHelp(false);
        } else {
            confirmExit();
        }
    }

    /**
     * Builds entity that will be passed to the gateway screen
     *
     * @return Entity for gateway
     */
    private GatewayRequest buildGatewayRequest() {
        // Requires the payload, payload.pg and paymentResponseObject to be present, and validUpto
        // to hold four digits. Both key and pgKey take the gateway key, and hash takes the
        // payload's signature.
        GatewayRequest gatewayRequest = new GatewayRequest();
        gatewayRequest.gateway = defaultGateway;
        gatewayRequest.pgKey = paymentRequestResponse.payload.pg.key;
        gatewayRequest.pgPaymentUrl = paymentRequestResponse.payload.pg.pgPaymentUrl;
        gatewayRequest.firstName = paymentResponseObject.firstName;
        gatewayRequest.userPhone = paymentResponseObject.userPhone;
        gatewayRequest.key = paymentRequestResponse.payload.pg.key;
        gatewayRequest.hash = paymentRequestResponse.payload.pg.signature;
        gatewayRequest.sUrl = paymentResponseObject.surl;
        gatewayRequest.fUrl = paymentResponseObject.furl;
        gatewayRequest.cUrl = paymentResponseObject.curl;
        gatewayRequest.orderId = paymentRequestResponse.payload.orderId;
        gatewayRequest.orderDetails = paymentRequestResponse.payload.details;
        gatewayRequest.amount = paymentRequestResponse.payload.amount;
        gatewayRequest.userEmail = paymentResponseObject.userEmail;
        gatewayRequest.pg = pg;
        gatewayRequest.bankCode = bankCode;
        gatewayRequest.cardNumber = cardNumber;
        gatewayRequest.udf1 = paymentRequestResponse.payload.pg.udf1;
        gatewayRequest.cvv = cvvEditText.getText().toString();
        gatewayRequest.cardHolderName = nameOnCardEditText.getText().toString();
        gatewayRequest.expMonth = validUpto.substring(0, 2);

        // Uses the same century widening as isValidExpiry and saveCard, so all three agree on the
        // card's year.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int fourDigitsYear = Integer.parseInt(validUpto.substring(2, 4));
        fourDigitsYear += ((int) (year / 100)) * 100;
        gatewayRequest.expYear = String.valueOf(fourDigitsYear);
        return gatewayRequest;
    }
}
