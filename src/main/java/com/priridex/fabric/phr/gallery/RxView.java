/*
 * Pages through prescriptions, one RxFragment per prescription ID, with a page indicator and a
 * title giving the position out of the total. When show_active_prescription is true or absent, the
 * IDs come from a loader run on each onResume that asks the Rx content provider for distinct IDs
 * of active, not soft-deleted rows. Otherwise the IDs are a comma-separated list from
 * prescription_array, a prescription_source string is forwarded to each page, and no loader runs.
 * Each time the ID list is replaced, the adapter, indicator and title are refreshed together. The
 * share action reads every row of the current prescription in a background task and sends a
 * numbered drug list to a text share chooser.
 */
package com.priridex.fabric.phr.gallery;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.aa;
import android.support.v4.app.t;
import android.support.v4.app.w;
import android.support.v4.content.i;
import android.support.v4.content.l;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ad;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.nineoldandroids.b.a_2;
import com.priridex.fabric.R;
import com.priridex.fabric.entity.appointment.Records;
import com.priridex.fabric.entity.appointment.Records.Record.Rx.RxColumns;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.fabric.ui.CirclePageIndicator;
import com.priridex.fabric.core.ui.widgets.Toolbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RxView extends android.support.v7.a.b implements aa.a<Cursor> {
    /**
     * Intent extra keys: the first holds comma-separated IDs, the second a source string forwarded
     * to each page, the third chooses between the provider query and the passed list.
     */
    public static String PRESCRIPTION_ARRAY_KEY = "prescription_array";
    public static String PRESCRIPTION_SOURCE_KEY = "prescription_source";
    public static String SHOW_ACTIVE_KEY = "show_active_prescription";

    private ViewPager pager;
    private ad pagerAdapter;
    private CirclePageIndicator indicator;
    private Toolbar toolbar;
    private android.support.v7.a.a actionBar;
    private LinearLayout progressLayout;

    /**
     * Backs every page and the title's total; it is replaced as a whole, either by Arrays.asList
     * over the extra (a fixed-size list) or by a fresh list built from the cursor.
     */
    private List<String> prescriptionIds = new ArrayList<String>();
    private boolean showActive = true;
    /**
     * Forwarded to every page; only the passed-list mode sets it from the extra.
     */
    private String source = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rx_view);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);

        pager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = new PrescriptionPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.a(true, new DepthPageTransformer());
        pager.setOnPageChangeListener(pageChangeListener);

        indicator = (CirclePageIndicator) findViewById(R.id.indicator);
        indicator.setViewPager(pager);
        indicator.setOnPageChangeListener(pageChangeListener);
        progressLayout = (LinearLayout) findViewById(R.id.layout_progress);

        showActive = getIntent().getBooleanExtra(SHOW_ACTIVE_KEY, true);
        setupActionBar();

        // In list mode the pages are filled once here; an empty or missing extra leaves the list
        // empty and the pager with no pages.
        if (!showActive) {
            String prescriptionIdString = getIntent().getStringExtra(PRESCRIPTION_ARRAY_KEY);
            source = getIntent().getStringExtra(PRESCRIPTION_SOURCE_KEY);
            if (!TextUtils.isEmpty(prescriptionIdString)) {
                // For example "12,34," splits into ["12","34"], since trailing empty strings are
                // dropped.
                prescriptionIds = Arrays.asList(prescriptionIdString.split(","));
            }

            pagerAdapter.c();
            indicator.setViewPager(pager);
            // The title starts at page 1; with three IDs, rx_view_actionbar_title is formatted
            // with 1 and 3.
            updateTitle(1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The active list is queried again on every resume, so rows that changed while the screen
        // was hidden are picked up.
        if (showActive)
            initLoader();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_rx_view, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_share:
                // Share needs at least one ID, and the pager's current position picks which
                // prescription is shared.
                if (prescriptionIds != null && !prescriptionIds.isEmpty() && pager != null) {
                    // The provider query runs off the main thread, and the chooser opens once it
                    // completes.
                    new ShareTask().execute(prescriptionIds.get(pager.getCurrentItem()));
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupActionBar() {
        actionBar = c();
        if (actionBar != null) {
            // 4: display home as up
            actionBar.c(4);
            actionBar.b(true);
            actionBar.a(true);
            actionBar.d(R.drawable.ic_back_white);
            actionBar.c(true);
            actionBar.d(true);
            // Only the active mode passes the currently_active string to the bar.
            if (showActive)
                actionBar.b(getString(R.string.currently_active));
        }
    }

    /**
     * index is 1-based; the total is the adapter's count, so before any IDs arrive the total is 0.
     */
    private void updateTitle(int index) {
        if (actionBar != null)
            actionBar.a(getString(R.string.rx_view_actionbar_title, index, pagerAdapter.b()));
    }


    /**
     * Selects rows with IS_ACTIVE "1" and SOFT_DELETED "0" and projects DISTINCT PRESCRIPTION_ID,
     * so a prescription with several drug rows gives one page. No sort order is passed, so page
     * order is whatever the provider returns.
     */
    @Override
    public l<Cursor> a(int i, Bundle bundle) {
        String selectionClause = RxColumns.IS_ACTIVE +
                " = ? AND " + RxColumns.SOFT_DELETED + "= ?";
        String[] selectionargs = new String[]{"1", "0"};
        String projection[] = new String[]{"DISTINCT " + RxColumns.PRESCRIPTION_ID};

        return new i(this, Records.Record.Rx.CONTENT_URI, projection,
                selectionClause, selectionargs, null);
    }

    /**
     * The list is replaced only when the cursor has rows; an empty result keeps the IDs shown
     * before. Column 0 is the one projected column, the prescription ID. The title keeps the
     * current position: page index 2 of 5 shows 3 and 5.
     */
    @Override
    public void a(l<Cursor> loader, Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0) {
            prescriptionIds = new ArrayList<String>(cursor.getCount());
            cursor.moveToFirst();

            do {
                prescriptionIds.add(cursor.getString(0));
            } while (cursor.moveToNext());

            pagerAdapter.c();
            indicator.setViewPager(pager);
            updateTitle(pager.getCurrentItem() + 1);
        }
    }

    /**
     * Nothing to release here, because the IDs were copied out of the cursor into prescriptionIds.
     */
    @Override
    public void a(l<Cursor> loader) {

    }

    /**
     * Looks up the existing loader for id 0 first; whether it exists and is not reset decides
     * which of the manager's two start calls is made, both with the same id and callbacks.
     */
    void initLoader() {
        l recordLoader = getSupportLoaderManager().b(0);

        if ((recordLoader != null) && !recordLoader.isReset()) {
            getSupportLoaderManager().b(0, null, this);
        } else {
            getSupportLoaderManager().a(0, null, this);
        }
    }

    /**
     * Each page is built on demand with its ID, the source string and the mode flag in a fresh
     * bundle.
     */
    private class PrescriptionPagerAdapter extends w {
        public PrescriptionPagerAdapter(t fm) {
            super(fm);
        }

        @Override
        public Fragment a(int position) {
            Bundle bundle = new Bundle();
            bundle.putString("prescription_id", prescriptionIds.get(position));
            bundle.putString("bunlde_source", source);
            bundle.putBoolean("show_active", showActive);
            return RxFragment.newInstance(bundle);
        }

        @Override
        public int b() {
            // Null-safe count, also used as the total in the title.
            return prescriptionIds != null ? prescriptionIds.size() : 0;
        }
    }


    /**
     * Works by position ranges: below -1 and above 1 get 0, from -1 to 0 the page gets fixed
     * values, and from 0 to 1 the values follow position. For a 1080-pixel page at position 0.25,
     * it passes 1 - 0.25 = 0.75 and 1080 × -0.25 = -270.
     */
    private class DepthPageTransformer implements ViewPager.g {
        @Override
        public void a(View view, float position) {
            int pageWidth = view.getWidth();

            if (position < -1) {
                a_2.a(view, 0);
            } else if (position <= 0) {
                a_2.a(view, 1);
                a_2.d(view, 0);
                a_2.b(view, 1);
                a_2.c(view, 1);
            } else if (position <= 1) {
                a_2.a(view, 1 - position);
                a_2.d(view, pageWidth * -position);
            } else {
                a_2.a(view, 0);
            }
        }
    }


    /**
     * Set on both the pager and the indicator; only page selection matters, and it updates the
     * title with the 1-based position.
     */
    private ViewPager.f pageChangeListener = new ViewPager.f() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            updateTitle(position + 1);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Queries one prescription in the background and opens the share chooser with the result on
     * the main thread.
     */
    private class ShareTask extends AsyncTask<String, Void, String[]> {
        @Override
        protected String[] doInBackground(String... prescriptionIds) {
            return queryShareText(prescriptionIds);
        }

        @Override
        protected void onPostExecute(String[] shareStrings) {
            shareText(shareStrings);
        }

        /**
         * Only the first ID is used. The subject comes from the first row's doctor name, and each
         * row adds a numbered line with drug type, drug name, dosage, duration and the morning,
         * afternoon and night doses. Returns null when there are no rows, so nothing is shared.
         */
        protected String[] queryShareText(String... prescriptionId) {
            String where = RxColumns.PRESCRIPTION_ID + "=?";
            String[] whereArgs = new String[]{prescriptionId[0]};
            StringBuffer builder = null;
            String[] stringArray = null;

            Cursor cursor = getContentResolver().query(Records.Record.Rx.CONTENT_URI,
                    RxColumns.ColumnNames, where, whereArgs, null);

            if (cursor != null && cursor.getCount() > 0) {
                builder = new StringBuffer();
                cursor.moveToFirst();
                String title = getString(R.string.rx_view_share_title,
                        cursor.getString(cursor.getColumnIndex(RxColumns.DOCTOR_NAME)));

                int index = 1;
                do {
                    builder.append(index + ". ");
                    builder.append(cursor.getString(cursor.getColumnIndex(RxColumns.DRUG_TYPE))+" ");
                    builder.append(cursor.getString(cursor.getColumnIndex(RxColumns.DRUG_NAME))+" ");

                    String dosage = cursor.getString(cursor.getColumnIndex(RxColumns.DOSAGE));
                    String dosageUnit = cursor.getString(cursor.getColumnIndex(RxColumns.DOSAGE_UNIT));
                    // Dosage "500" with unit "mg" gives 500mg; "0", an empty dosage or a missing
                    // unit leaves it out.
                    if (!TextUtils.isEmpty(dosage) && !dosage.equals("0")
                            && !TextUtils.isEmpty(dosageUnit))
                        builder.append(dosage + dosageUnit + " ");

                    int duration = cursor.getInt(cursor.getColumnIndex(RxColumns.DURATION));
                    int durationUnit = PhrUtils.getDurationPluralsId(cursor.getString(
                            cursor.getColumnIndex(RxColumns.DURATION_UNIT)));
                    // With duration 5, "for " is followed by the plurals string that PhrUtils maps
                    // the unit to, formatted for 5, and a comma.
                    if (duration > 0)
                        builder.append("for " + getResources().getQuantityString
                                (durationUnit, duration, duration) + ", ");

                    Double morningDose = cursor.getDouble
                            (cursor.getColumnIndex(RxColumns.MORNING_UNITS));
                    if (morningDose > 0) {
                        // A fractional dose such as 0.5 uses the decimal format string; a whole
                        // dose such as 2.0 goes to the integer format as 2.
                        if (Math.floor(morningDose) < morningDose)
                            builder.append(getString(R.string.morning_dose, morningDose));
                        else
                            builder.append(getString(R.string.morning_dose_integer,
                                    morningDose.intValue()));
                    }

                    Double afternoonDose = cursor.getDouble(
                            cursor.getColumnIndex(RxColumns.AFTERNOON_UNITS));
                    if (afternoonDose > 0) {
                        // The builder already holds at least the line number, so a comma goes
                        // before the afternoon dose.
                        if (!TextUtils.isEmpty(builder)) {
                            builder.append(", ");
                        }
                        if (Math.floor(afternoonDose) < afternoonDose)
                            builder.append(getString(R.string.afternoon_dose, afternoonDose));
                        else
                            builder.append(getString(R.string.afternoon_dose_integer,
                                    afternoonDose.intValue()));
                    }

                    Double nightDose = cursor.getDouble(cursor.getColumnIndex(RxColumns.NIGHT_UNITS));
                    if (nightDose > 0) {
                        if (!TextUtils.isEmpty(builder))
                            builder.append(", ");
                        if (Math.floor(nightDose) < nightDose)
                            builder.append(getString(R.string.evening_dose, nightDose));
                        else
                            builder.append(getString(R.string.evening_dose_integer,
                                    nightDose.intValue()));
                    }
                    // Each row ends its line and moves the counter on, so rows read 1., 2., 3. in
                    // cursor order.
                    builder = builder.append("\n");
                    index++;
                } while (cursor.moveToNext());

                // Subject first, body second; shareText acts only on exactly this two-element
                // shape.
                stringArray = new String[]{title, builder.toString()};
            }
            if (cursor != null) {
                cursor.close();
            }
            return stringArray;
        }

        /**
         * Sends subject and body as plain-text ACTION_SEND through a chooser titled with
         * action_share; a missing resource or no matching activity is printed and the share is
         * dropped.
         */
        protected void shareText(String[] shareStrings) {
            super.onPostExecute(shareStrings);
            if (RxView.this == null) {
                return;
            }

            if (shareStrings != null && shareStrings.length == 2) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareStrings[0]);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareStrings[1]);
                try {
                    startActivity(Intent.createChooser(sendIntent, getResources().getString(
                            R.string.action_share)));
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
