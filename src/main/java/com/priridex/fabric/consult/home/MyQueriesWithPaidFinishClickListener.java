/*
 * Closes the paid-queries activity by calling finish() directly, rather than going through
 * onBackPressed() as the plain queries back listener does.
 */
package com.priridex.fabric.consult.home;

import android.view.View;

public final class MyQueriesWithPaidFinishClickListener implements View.OnClickListener
{
    public final MyQueriesWithPaidActivity activity;

    public MyQueriesWithPaidFinishClickListener(MyQueriesWithPaidActivity activity)
      {
        this.activity = activity;
      }

    @Override
    public final void onClick(View view)
      {
        MyQueriesWithPaidActivity myQueriesWithPaidActivity = activity;
        myQueriesWithPaidActivity.finish();
      }
}
