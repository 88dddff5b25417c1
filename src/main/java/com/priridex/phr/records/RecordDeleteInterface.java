/*
 * Callbacks for record deletion: show or hide a loader and ask for a reason.
 */
package com.priridex.phr.records;

import java.util.ArrayList;

public interface RecordDeleteInterface {

    void showLoader();
    void hideLoader(Boolean success);
    void askReason(ArrayList<String> reasons);

}
