/*
 * Captures ArrayList<String> as a runtime type so Gson can parse the saved names.
 */
package com.priridex.fabric.phr.selfupload.misc;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class FamilyMemberListTypeToken extends TypeToken<ArrayList<String>> {
    public FamilyMemberListTypeToken() {
    }
}
