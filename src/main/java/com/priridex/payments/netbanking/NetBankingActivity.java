/*
 * Hosts the net-banking flow in a single container and switches between an options fragment and a
 * bank-search fragment. The request extras form one shared bundle: new fragments receive it as
 * their arguments, it collects the popular-bank list, and it is kept across recreation. Fragment
 * callbacks put data into the fragments' argument bundles (the selected bank, the full bank list)
 * and switch between fragments, and Back from search returns to the options fragment. When the
 * payment SDK's request code returns, the screen sends back a result with the amount and gateway
 * read from the options fragment's server response, then closes.
 */
package com.priridex.payments.netbanking;

import com.priridex.payments.dortarix.DortarixHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.priridex.payments.R;
import com.priridex.payments.model.BankNameCode;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

@AndroidEntryPoint
public class NetBankingActivity extends NetBankingBaseActivity implements
        NetBankingOptionsFragment.NetBankingOptionsFragmentInteractionListener,
        SearchBankFragment.SearchBankFragmentInteractionListener {

    private FragmentManager fragmentManager;
    /**
     * Holds the intent extras on first start and is passed as arguments whenever a fragment is
     * newly created.
     */
    private Bundle requestDetails;
    private final String requestDetailsKey = "bundle_request_details";

    private NetBankingOptionsFragment optionsFragment;
    /** The payments SDK helper the options fragment pays through. */
    public final DortarixHelper dortarixHelper = new DortarixHelper();
    private SearchBankFragment searchBankFragment;

    /**
     * The caller's bundle is copied into the intent extras, and onCreate reads it from there as
     * requestDetails.
     */
    public static void startForResult(Activity activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, NetBankingActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Before super.onCreate: a restored options fragment initialises the SDK in its onCreate.
        dortarixHelper.instantiateHyperService(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_banking);
        // On recreation the bundle saved in onSaveInstanceState is used, so entries added since
        // the first start, such as the popular banks, are kept.
        if (savedInstanceState == null) {
            requestDetails = getIntent().getExtras();
        } else {
            requestDetails = savedInstanceState.getParcelable(requestDetailsKey);
        }
        setTitle(getResources().getString(R.string.payments_nb_text));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager already holds the options fragment under this tag,
        // so it is reused and not added a second time.
        restoreFragment("NetBankingOptionsFragment", requestDetails);
        if (!optionsFragment.isAdded()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.net_banking_fragment_container, optionsFragment, "NetBankingOptionsFragment");
            fragmentTransaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSearchFieldClick() {
        showFragment("SearchBankFragment", requestDetails);
    }

    @Override
    public void onFetchPopularBanks(ArrayList<BankNameCode> popularBanks) {
        // The banks go into requestDetails, which is the bundle that showFragment passes when the
        // search fragment is created.
        if (requestDetails != null) {
            requestDetails.putParcelableArrayList("popular_banks_key", popularBanks);
        }
    }

    @Override
    public void onBackPressed() {
        // While the search fragment is shown, Back returns to the options fragment instead of
        // leaving the screen.
        if (searchBankFragment != null && searchBankFragment.isAdded()) {
            showFragment("NetBankingOptionsFragment", requestDetails);
        } else {
            super.onBackPressed();
        }
    }

    private void showFragment(String tag, Bundle bundle) {
        // restoreFragment sets the field that the replace below uses. No transaction is added to
        // the back stack, so going back is handled only by onBackPressed. Tags are compared
        // ignoring case, and an unknown tag does nothing.
        restoreFragment(tag, bundle);
        if (tag.equalsIgnoreCase("NetBankingOptionsFragment")) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.net_banking_fragment_container, optionsFragment, tag);
            fragmentTransaction.commit();
            setTitle(getResources().getString(R.string.payments_nb_text));
        } else if (tag.equalsIgnoreCase("SearchBankFragment")) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.net_banking_fragment_container, searchBankFragment, tag);
            fragmentTransaction.commit();
            setTitle(getResources().getString(R.string.payments_nb_others_text));
        }
    }

    /**
     * Public so the gateway callbacks of the options fragment can hand their result here: the
     * payments SDK's answer (paid or not) goes back for the checkout to verify, as the card's does.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the SDK's request code is handled, and it always returns RESULT_OK whatever
        // resultCode was. The error extra is null when no data came back.
        if (requestCode == DortarixHelper.REQUEST_CODE_DORTARIX) {
            Intent intent = new Intent();
            intent.putExtra("extra_is_from_dortarix_callback", true);
            intent.putExtra("extra_payment_option", "Net Banking");
            intent.putExtra("extra_amount", optionsFragment.requestResponse.payload.amount);
            intent.putExtra("extra_gateway", optionsFragment.requestResponse.getNetBankingGateway());
            intent.putExtra("dortarix_error", data != null ? data.getStringExtra("dortarix_error") : null);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the shared bundle together with any lists added to it.
        outState.putBundle(requestDetailsKey, requestDetails);
    }

    @Override
    public void onBankSelected(BankNameCode bank) {
        // Adds the chosen bank to the arguments of the options fragment held in the field.
        // showFragment creates a new options fragment from this bundle whenever the manager no
        // longer holds one under its tag.
        Bundle arguments = optionsFragment.getArguments();
        arguments.putParcelable("selected_bank_key", bank);
        showFragment("NetBankingOptionsFragment", arguments);
    }

    @Override
    public void onAllBankFetch(ArrayList<BankNameCode> allBanks) {
        // Only stores the full list in the search fragment's arguments; the shown fragment does
        // not change.
        Bundle arguments = searchBankFragment.getArguments();
        arguments.putParcelableArrayList("all_banks_key", allBanks);
    }

    // Reuses a fragment already known to the fragment manager, or creates a new one with the given arguments.
    private void restoreFragment(String tag, Bundle bundle) {
        if (tag.equalsIgnoreCase("NetBankingOptionsFragment")) {
            optionsFragment = (NetBankingOptionsFragment) fragmentManager.findFragmentByTag(tag);
            if (optionsFragment == null) {
                optionsFragment = createOptionsFragment(bundle);
            }
        } else if (tag.equalsIgnoreCase("SearchBankFragment")) {
            searchBankFragment = (SearchBankFragment) fragmentManager.findFragmentByTag(tag);
            if (searchBankFragment == null) {
                searchBankFragment = createSearchFragment(bundle);
            }
        }
    }

    /**
     * Called by restoreFragment only when no fragment is found under the tag.
     */
    public NetBankingOptionsFragment createOptionsFragment(Bundle arguments) {
        return NetBankingOptionsFragment.newInstance(arguments);
    }

    public SearchBankFragment createSearchFragment(Bundle arguments) {
        return SearchBankFragment.newInstance(arguments);
    }
}
