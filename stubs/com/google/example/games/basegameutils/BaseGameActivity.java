/*
 * Stand-in for Google Play game services' BaseGameActivity: that library can't be had here and a
 * sign-in service is not rebuilt. It holds only what BoxTowerGameCenter calls. Signing in succeeds
 * when the device's AccountManager holds a Google account, and fails otherwise.
 */
package com.google.example.games.basegameutils;

import android.accounts.AccountManager;
import android.app.Activity;
import android.util.Log;

import com.google.android.gms.games.GamesClient;

public abstract class BaseGameActivity extends Activity {

    private final GamesClient gamesClient = new GamesClient();
    private boolean debugLog = false;
    private String debugTag = "BaseGameActivity";

    protected void enableDebugLog(boolean enabled, String tag) {
        debugLog = enabled;
        debugTag = tag;
    }

    protected GamesClient getGamesClient() {
        return gamesClient;
    }

    /**
     * Calls back synchronously with no sign-in screen, unlike the real helper.
     */
    protected void beginUserInitiatedSignIn() {
        boolean signedIn = AccountManager.get(this).getAccountsByType("com.google").length > 0;
        debugLog(signedIn ? "sign-in succeeded" : "sign-in failed: no Google account on the device");
        if (signedIn) {
            onSignInSucceeded();
        } else {
            onSignInFailed();
        }
    }

    /**
     * Only logs, unlike the real one, which signs the client out.
     */
    protected void signOut() {
        debugLog("signed out");
    }

    private void debugLog(String message) {
        if (debugLog) {
            Log.d(debugTag, message);
        }
    }

    public abstract void onSignInFailed();

    public abstract void onSignInSucceeded();
}
