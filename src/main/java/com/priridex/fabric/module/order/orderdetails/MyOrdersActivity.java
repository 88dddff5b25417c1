/*
 * Hosts the order history screen: sets its layout, gives the toolbar a title and a back arrow that
 * acts like the back button, and places MyOrdersFragment in the order history container with the
 * launching intent's extras.
 */
package com.priridex.fabric.module.order.orderdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.order.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MyOrdersActivity extends OrderDetailsBaseActivity {
  /**
   * The intent carries no extras, so the fragment is given a null bundle.
   */
  public static void start(Context context) {
    Intent starter = new Intent(context, MyOrdersActivity.class);
    context.startActivity(starter);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pharma_order_history);

    Toolbar toolbar = findViewById(R.id.toolbar);
    toolbar.setTitle(R.string.title_activity_pharma_order_history);
    toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(),
        R.drawable.ic_back_system_white, null));
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onBackPressed();
      }
    });
    MyOrdersFragment.show(getSupportFragmentManager(), getIntent()
            .getExtras(),
        R.id.order_history_container);
  }

  /**
   * The home item triggers back navigation and then still falls through to the superclass handler,
   * whose result is returned.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }
}
