/*
 * Loads the logged-in user's name, mobile, email and street address from a content provider
 * through a LoaderManager, and hands them to a callback as a LoginData. getLoginData stores the
 * callback, reads the user ID from preferences, builds a cursor loader filtered by that ID and
 * starts loader 132. onCreateLoader returns that prepared loader, and onLoadFinished maps the
 * first row. getLoginData must run first, because the LoaderManager callbacks rely on the callback
 * and loader fields it sets.
 */
package com.priridex.fabric.module.order.misc;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.priridex.fabric.core.model.LoginData;
import com.priridex.fabric.core.utils.CursorLoaderCompat;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UserLoaderManager implements LoaderManager.LoaderCallbacks<Cursor> {
  public UserLoaderManager(@NonNull Context context,
                           @NonNull LoaderManager loaderManager) {
    this.context = context;
    this.loaderManager = loaderManager;
  }

  public void getLoginData(LoginDataCallbacks callbacks) {
    this.callback = callbacks;

    PreferenceUtils preferenceUtils = new PreferenceUtils(context);

    String userId = preferenceUtils.getStringPreference("login_user_id");

    cursorLoader = CursorUtils.newCursorLoader(context,
                                               LoginData.CONTENT_URI,
                                               new String[]{"name", "mobile", "email", "street_address"},
                                               "user_id = ?",
                                               new String[]{userId},
                                               null);

    // If loader 132 already exists in this LoaderManager, it is reused and onCreateLoader is not
    // called again, so the loader just built goes unused.
    loaderManager.initLoader(132, null, this);
  }

  @NonNull
  @Override
  public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
    // Ignores the id and args and returns the loader that getLoginData prepared, so it is null if
    // that method never ran.
    return cursorLoader;
  }

  @Override
  public void onLoaderReset(@NonNull Loader<Cursor> loader) {
  }

  @Override
  public void onLoadFinished(@NonNull Loader<Cursor> loader, @Nullable Cursor data) {
    // A null cursor is still reported, as a null LoginData, so the caller is not left waiting.
    if (data == null) {
      callback.onLoginDataReceived(null);
      return;
    }

    switch (loader.getId()) {
      case 132: {
        // An empty cursor, such as one with no row for the stored user ID, triggers no callback at
        // all.
        if (data.moveToFirst()) {
          String name = data.getString(data.getColumnIndex("name"));
          String phone = data.getString(data.getColumnIndex("mobile"));
          String email = data.getString(data.getColumnIndex("email"));
          String address =  data.getString(data.getColumnIndex("street_address"));

          Matcher matcher = Pattern.compile(".+@.+\\.[a-z]+").matcher(name);

          if (matcher.matches() || name.equalsIgnoreCase("User")) {
            name = "";
          }

          LoginData loginData = new LoginData();

          loginData.name = name;
          loginData.mobile = phone;
          loginData.email = email;
          loginData.street_address = address;

          callback.onLoginDataReceived(loginData);
        }
        break;
      }

      default:
        break;
    }
  }

  public interface LoginDataCallbacks {
    void onLoginDataReceived(@Nullable LoginData loginData);
  }

  /**
   * Set by getLoginData and called from onLoadFinished, so only the most recent caller receives
   * results.
   */
  public LoginDataCallbacks callback;

  public final Context context;
  public final LoaderManager loaderManager;

  public CursorLoaderCompat cursorLoader;
}
