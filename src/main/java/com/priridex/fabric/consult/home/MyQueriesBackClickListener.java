/*
 * Routes a tap on a back view to the activity's onBackPressed(), so it takes the same path as the
 * system Back key.
 */
package com.priridex.fabric.consult.home;

import android.view.View;

public final class MyQueriesBackClickListener implements View.OnClickListener
{
    public final MyQueriesActivity activity;

    public MyQueriesBackClickListener(MyQueriesActivity activity)
      {
        this.activity = activity;
      }

    @Override
    public final void onClick(View view)
      {
        MyQueriesActivity myQueriesActivity = this.activity;
        myQueriesActivity.onBackPressed();
      }
}
