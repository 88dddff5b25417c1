/*
 * On any broadcast it receives, looks up accounts of the sync type and, when none remain, stores
 * logged_in as false and tells FabricService the user logged out.
 */
package com.priridex.fabric.receiver;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.service.FabricService;

/**
 * Logs the user out when all accounts of the app's type get removed
 */
public class AccountsReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {

        Account[] accounts = AccountManager.get(context).getAccountsByType(
                "com.priridex.fabric.sync");

        SharedPreferences.Editor editor = FabricApplication.getPrefs(context).edit();

        // Any remaining account, even one, leaves the login state and the service untouched.
        if(accounts.length == 0){
            editor.putBoolean("logged_in", false);
            editor.apply();
            FabricService.onLoggedOut(context);

        }


    }

}
