/*
 * Copies two older suggestion-history tables into the omni search history. Each migration reads
 * its table in ascending modified_at order, maps each usable row to an OmniSuggestionMatch and
 * inserts it through insertIntoHistory; the speciality migration first rewrites a landmark
 * location preference to a locality.
 */
package com.priridex.fabric.search.omnihelpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.core.model.SuggestionLocality;
import com.priridex.fabric.core.model.SuggestionSpeciality;
import com.priridex.fabric.misc.SelectionBuilder;
import com.priridex.fabric.misc.Utils;

public class MigrateOmniHistoryData {

  /**
   * When the stored location type is landmark in any case, the location name becomes the stored
   * locality name and the type becomes locality; other types are left as they are. With no
   * locality name stored, the name becomes an empty string.
   */
  private void removeLandmarkFromSelectedLocation(Context context) {
    SharedPreferences sharedPreferences = FabricApplication.getSharedPreference(context);
    String selectedLocationType = sharedPreferences.getString("selected_location_type", "");
    if ("landmark".equalsIgnoreCase(selectedLocationType)) {
      String selectedLocality =
          sharedPreferences.getString("selected_locality_name", "");
      SharedPreferences.Editor editor = sharedPreferences.edit();
      editor.putString("selected_location_name", selectedLocality);
      editor.putString("selected_location_type", "locality");
      // apply updates the in-memory preferences at once and writes them to disk in the background.
      editor.apply();
    }
  }

  /**
   * Migrates the old location suggestions history into the omni search history.
   */
  public void startOmniLocationHistoryMigration(final Context context, SQLiteDatabase db) {
    if (context == null) {
      return;
    }

    // Marks every row already in the history as speciality_search before the location rows are
    // inserted with location_search.
    db.execSQL("UPDATE omni_suggestions_history SET omni_search_type = \"speciality_search\"");
    // Oldest modified_at first, ties broken by suggestion rank, so the history is filled in that
    // order.
    String cursor_order = "modified_at ASC,suggestion_rank ASC";

    String[] PROJECTION = {
        "_id", "name",
        "city",
        "suggestion_rank",
        "suggestion_type",
        "locality",
        "label"
    };

    SelectionBuilder selectionBuilder = new SelectionBuilder();
    selectionBuilder.table = "suggestions_locality";
    Cursor cursor = selectionBuilder.query(db, PROJECTION, cursor_order);

    if (cursor == null) {
      return;
    }
    if (!cursor.moveToFirst()) {
      cursor.close();
      return;
    }

    do {
      SuggestionLocality.LocalityMatches node =
          SuggestionLocality.getNodeFromCursor(cursor);
      // Rows without a name or type are skipped; continue in a do-while still evaluates
      // moveToNext, so the loop advances.
      if (node == null
          || TextUtils.isEmpty(node.name)
          || TextUtils.isEmpty(node.type)) {
        continue;
      }

      OmniSuggestionMatch suggestionMatch = new OmniSuggestionMatch();
      suggestionMatch.omni_search_type = "location_search";
      suggestionMatch.suggestion = node.name;

      String category = node.type;
      suggestionMatch.category = category;
      // Both fields take the row's type; for example, a row typed city sets category and type to
      // city.
      suggestionMatch.type = category;

      // City and locality are copied only when non-empty; otherwise the match keeps its own
      // values.
      if (!TextUtils.isEmpty(node.city)) {
        suggestionMatch.city = node.city;
      }

      if (!TextUtils.isEmpty(node.locality)) {
        suggestionMatch.locality = node.locality;
      }

      suggestionMatch.insertIntoHistory(context, suggestionMatch, true);
    }
    while (cursor.moveToNext());
    cursor.close();
  }

  /**
   * Replaces a landmark selection with its locality, then migrates the old speciality
   * suggestions history into the omni search history when no locale string is set.
   */
  public void startOmniSpecialityHistoryMigration(final Context context, SQLiteDatabase db) {

    if (context == null) {
      return;
    }

    // Runs before the locale check, so the landmark rewrite happens even when the table migration
    // is skipped.
    removeLandmarkFromSelectedLocation(context);

    // Skip the migration when a locale string is set
    if (!TextUtils.isEmpty(Utils.getLocaleString())) {
      return;
    }

    // db is checked only after the preference rewrite, so a null db still gets that rewrite.
    if (db == null) {
      return;
    }

    // Oldest rows first, the same order used for locations.
    String cursor_order = "modified_at ASC,suggestion_rank ASC";

    String[] PROJECTION = {
        "_id",
        "name",
        "priridex_id",
        "suggestion_related_name",
        "suggestion_type",
        "suggestion_rank",
        "suggestion_country",
        "suggestion_city",
        "mce_clinic_count",
        "label",
        "locality",
        "slug"
    };

    SelectionBuilder selectionBuilder = new SelectionBuilder();
    selectionBuilder.table = "suggestions_speciality";
    Cursor cursor = selectionBuilder.query(db, PROJECTION, cursor_order);

    if (cursor == null) {
      return;
    }
    if (!cursor.moveToFirst()) {
      cursor.close();
      return;
    }

    do {
      SuggestionSpeciality.SpecialityMatches node =
          SuggestionSpeciality.getNodeFromCursor(cursor);

      // Unlike the location loop, rows with an empty name are not skipped here.
      if (node == null
          || TextUtils.isEmpty(node.type)) {
        continue;
      }

      OmniSuggestionMatch suggestionMatch = new OmniSuggestionMatch();

      suggestionMatch.item_type = "type speciality suggestion";

      //Store either speciality, service and symptom
      if ("speciality".equalsIgnoreCase(node.type)
          || "service".equalsIgnoreCase(node.type)
          || "symptom".equalsIgnoreCase(node.type)) {

        // Only rows typed speciality, service or symptom, in any case, reach this point; other
        // types are dropped. original_keyword and suggestion both get the row's name.
        suggestionMatch.original_keyword = suggestionMatch.suggestion = node.name;

        String type =
            (TextUtils.isEmpty(node.type)) ? node.label : node.type;
        // The display name is the type in upper case; for example, symptom gives SYMPTOM.
        suggestionMatch.display_name = type.toUpperCase();
        suggestionMatch.type = "doctor";
        // Speciality rows get category subspeciality, while service and symptom rows keep their
        // type as written; every stored match has type doctor.
        suggestionMatch.category = "speciality".equalsIgnoreCase(node.type)
            ? "subspeciality" : node.type;
        suggestionMatch.omni_search_type = "speciality_search";
        suggestionMatch.insertIntoHistory(context, suggestionMatch, true);
      }
    }
    while (cursor.moveToNext());
    cursor.close();
  }
}
