/*
 * Shows a sign-in screen for the game services and, once sign-in succeeds, submits the stored best
 * height to a leaderboard and opens that leaderboard. The base activity runs the sign-in and
 * reports back through onSignInSucceeded or onSignInFailed, which switch which bar is visible. The
 * height is read once in onCreate and reused by the success callback.
 */
package com.cyreto.boxtower3d;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.google.example.games.basegameutils.BaseGameActivity;

public class BoxTowerGameCenter extends BaseGameActivity implements View.OnClickListener {

    private static boolean DEBUG_ENABLED = true;

    private int pref_Height = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        enableDebugLog(DEBUG_ENABLED, "word search");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_services);
        findViewById(R.id.button_sign_in).setOnClickListener(this);
        findViewById(R.id.button_sign_out).setOnClickListener(this);
        SharedPreferences scores = getSharedPreferences("HeightPreferences", MODE_PRIVATE);
        // Falls back to 0 when no height has been saved, so 0 is what gets submitted.
        pref_Height = scores.getInt("maxHeight", 0);
    }

    private void showSignInBar() { findViewById(R.id.sign_in_bar).setVisibility(View.VISIBLE); findViewById(R.id.sign_out_bar).setVisibility(View.GONE); }

    private void showSignOutBar() { findViewById(R.id.sign_in_bar).setVisibility(View.GONE); findViewById(R.id.sign_out_bar).setVisibility(View.VISIBLE); }

    @Override
    public void onSignInFailed() { showSignInBar(); }

    @Override
    public void onSignInSucceeded() {
        showSignOutBar();
        getGamesClient().submitScore(getString(R.string.leaderboard_game_score), pref_Height);
        startActivityForResult(getGamesClient().getLeaderboardIntent(getString(R.string.leaderboard_game_score)), 1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Signing out swaps the bars directly here, since no sign-out callback does it.
            case R.id.button_sign_out:signOut(); showSignInBar(); break;
            case R.id.button_sign_in: beginUserInitiatedSignIn(); break;
        }
    }
}
