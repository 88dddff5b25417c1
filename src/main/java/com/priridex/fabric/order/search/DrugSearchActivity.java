/*
 * Shows the drug search screen. It hosts a DrugSearchFragment and keeps a toolbar cart summary
 * current by querying the drugs content provider for items in the cart. The summary is reloaded on
 * each resume and whenever the fragment reports a change through onCartUpdated, and the totals it
 * gathers are kept in fields. Tapping Next acts only once a query has found items; it then logs
 * those totals and opens DrugCartActivity with the same extras this screen received.
 */
package com.priridex.fabric.order.search;

import android.content.AsyncQueryHandler;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.priridex.fabric.R;
import com.priridex.fabric.analytics.EventParams;
import com.priridex.fabric.entity.pharma.Drugs;
import com.priridex.fabric.order.common.BaseActivity;
import com.priridex.fabric.order.common.OrderAnalytics;
import com.priridex.fabric.ui.text.TextView;

public class DrugSearchActivity extends BaseActivity implements View.OnClickListener,
        DrugSearchFragment.DrugSearchCallback {
    private ImageView cartIconView;
    private TextView cartCountView;
    private TextView nextButton;
    /**
     * Set only by the cart query callback, so it is false until the first query completes and Next
     * does nothing before then.
     */
    private boolean hasCartItems;
    /**
     * Never null after onCreate. It is passed unchanged to the search fragment and to the cart
     * screen.
     */
    private Bundle extras;
    private int medicineCount = 0;
    private String medicineNames;
    private int medicineQuantity;
    private double cartValue;

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on each resume picks up cart changes made on other screens, such as the cart
        // screen opened from Next.
        loadCartSummary();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_drug_search);

        setupToolbar();
        cartIconView = (ImageView) findViewById(R.id.cart_icon);
        cartCountView = (TextView) findViewById(R.id.cart_item_count);
        nextButton = (TextView) findViewById(R.id.next_btn);

        findViewById(R.id.layout_next).setOnClickListener(this);

        // The intent keeps its extras across recreation, so they are read on every start,
        // defaulting to an empty bundle so later getInt and putExtras calls never see null.
        extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }

        // Check for existing Fragment
        DrugSearchFragment homePageFragment =
                (DrugSearchFragment) getSupportFragmentManager()
                        .findFragmentByTag("drugsearchfragment");

        // A fragment found by its tag, as after recreation, is kept as it is. Only a fresh start
        // creates and attaches one, so the search state is not replaced.
        if (homePageFragment == null) {
            homePageFragment = DrugSearchFragment.newInstance(extras);

            // Add to activity
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.container, homePageFragment, "drugsearchfragment");
            ft.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow acts as back, and the event still goes on to the base class
        // afterwards.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCartUpdated() {
        loadCartSummary();
    }

    /**
     * Runs the cart query off the main thread through AsyncQueryHandler. onQueryComplete is
     * delivered on the thread that created the handler, here the main thread, so it may update
     * views directly. Token 104 ties the result to this query.
     */
    private void loadCartSummary() {
        final AsyncQueryHandler queryHandler =
                new AsyncQueryHandler(getContentResolver()) {
                    @Override
                    protected void
                    onQueryComplete(int token, Object cookie, Cursor cursor) {
                        super.onQueryComplete(token, cookie, cursor);

                        switch (token) {
                            case 104:
                                if (cursor != null) {
                                    // The totals are reset before summing, so a reload replaces
                                    // the figures from the last query instead of adding to them.
                                    medicineCount = 0;
                                    medicineQuantity = 0;
                                    cartValue = 0;
                                    medicineNames = "";

                                    final int brandIndex =
                                            cursor.getColumnIndex("brand");
                                    final int quantityIndex =
                                            cursor.getColumnIndex("quantity");
                                    final int mrpIndex =
                                            cursor.getColumnIndex("mrp");

                                    if (cursor.moveToNext()) {
                                        do {
                                            // medicineCount and medicineQuantity both add the
                                            // quantity column, so they end equal. For rows (mrp
                                            // 10, quantity 2) and (mrp 5, quantity 3), both reach
                                            // 5 and cartValue becomes 10*2 + 5*3 = 35.
                                            medicineCount += cursor.getInt(quantityIndex);

                                            String brand = "" + cursor.getString(brandIndex);
                                            medicineQuantity += cursor.getInt(quantityIndex);
                                            double priceAfterQuantity = cursor.getDouble(mrpIndex)
                                                    * cursor.getInt(quantityIndex);
                                            cartValue += priceAfterQuantity;
                                            // Each name is followed by a comma, so brands A and B
                                            // give A,B, with a trailing comma.
                                            medicineNames += brand + ",";
                                        } while (cursor.moveToNext());
                                    }

                                    // The cart counts as filled only when the total quantity is
                                    // positive. If all rows have quantity 0, Next stays grey and
                                    // its tap is ignored.
                                    hasCartItems = medicineCount > 0;
                                    if (medicineCount > 0) {
                                        cartCountView.setVisibility(View.VISIBLE);
                                        cartCountView.setText(String.valueOf(medicineCount));
                                        cartIconView.setImageResource(R.drawable.ic_cart_white);
                                        nextButton.setTextColor(ContextCompat.getColor(DrugSearchActivity.this,
                                                R.color.white_neutral));
                                    } else {
                                        cartCountView.setVisibility(View.GONE);
                                        cartIconView.setImageResource(R.drawable.ic_cart_light);
                                        nextButton.setTextColor(ContextCompat.getColor(DrugSearchActivity.this,
                                                R.color.grey_pale_50));
                                    }

                                    // The cursor is closed only when the query returned one. If
                                    // the result is null, the views keep their previous state.
                                    cursor.close();
                                }

                                break;
                        }
                    }
                };

        // Initiate query to get all drugs in cart
        queryHandler.startQuery(
                104, null, Drugs.Drug.CONTENT_URI, null,
                "is_in_search_history = ? AND is_in_cart = ? AND deprecated = ?",
                new String[]{"1", "1", "0"}, null);
    }

    @Override
    public void onClick(View v) {
        // Taps that come before a query has found items are dropped entirely.
        if (hasCartItems) {
            switch (v.getId()) {
                case R.id.layout_next:
                    final EventParams eventParams = new EventParams();
                    eventParams.put("order medicine count", medicineCount);
                    eventParams.put("order medicine names", medicineNames);
                    eventParams.put("order medicine quantity", medicineQuantity);
                    // The cart value is narrowed to float for the event parameters.
                    eventParams.put("order cart value", (float) cartValue);
                    OrderAnalytics.trackEvent(getString(R.string.order_add_medicines_next_tap), eventParams);

                    Intent intent = new Intent(this, DrugCartActivity.class);
                    // Bundle.getInt returns 0 for a missing key, so extras without orderid also
                    // differ from -99 and get FLAG_ACTIVITY_CLEAR_TOP. Only an explicit -99 opens
                    // the cart without clearing activities above an existing cart screen in the
                    // task.
                    if (extras.getInt("orderid") != -99) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }

                    intent.putExtras(extras);
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Must run after setContentView, because it looks up the toolbar in the inflated layout. With
     * the toolbar set as the action bar, the navigation icon arrives as android.R.id.home in
     * onOptionsItemSelected.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        toolbar.setTitle(R.string.drug_search_title);
        toolbar.setTitleTextColor(Color.WHITE);
    }
}
