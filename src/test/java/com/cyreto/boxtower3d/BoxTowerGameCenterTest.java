/*
 * Robolectric tests for the BoxTowerGameCenter screen, run against the stubbed game-services
 * classes. Each test seeds the height preference and a Google account before setupActivity, then
 * clicks the sign-in or sign-out button and checks which bar is shown. The stub signs in only when
 * a "com.google" account exists and puts the best submitted score in the leaderboard intent's
 * "score" extra, so that extra shows which height the screen submitted.
 */
package com.cyreto.boxtower3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class BoxTowerGameCenterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private void storeHeight(int height) {
        // commit() writes before it returns, so an activity set up right after this call reads the
        // new value.
        context.getSharedPreferences("HeightPreferences", Context.MODE_PRIVATE).edit().putInt("maxHeight", height).commit();
    }

    private void addGoogleAccount() {
        // The stub's sign-in looks only for this account type, so an account of any other type
        // would make sign-in fail.
        shadowOf(AccountManager.get(context)).addAccount(new Account("player@example.com", "com.google"));
    }

    /**
     * Compares against the View constants, so a bar that is INVISIBLE rather than GONE fails the
     * check.
     */
    private static void assertBars(BoxTowerGameCenter screen, int signIn, int signOut) {
        assertEquals(signIn, screen.findViewById(R.id.sign_in_bar).getVisibility());
        assertEquals(signOut, screen.findViewById(R.id.sign_out_bar).getVisibility());
    }

    @Test
    public void signInSubmitsStoredHeightAndOpensLeaderboard() {
        storeHeight(42);
        addGoogleAccount();
        // setupActivity drives creation through resume, so whatever was stored or added before
        // this call is already in place when the screen starts.
        BoxTowerGameCenter screen = Robolectric.setupActivity(BoxTowerGameCenter.class);
        assertBars(screen, View.VISIBLE, View.GONE);

        screen.findViewById(R.id.button_sign_in).performClick();

        assertBars(screen, View.GONE, View.VISIBLE);
        IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        assertEquals(screen.getString(R.string.leaderboard_game_score), started.intent.getStringExtra("leaderboardId"));
        // -1 is returned only when the intent has no "score" extra, which the stub leaves out when
        // no score was submitted.
        assertEquals(42L, started.intent.getLongExtra("score", -1));
    }

    @Test
    public void signInWithoutAccountKeepsSignInBarAndStartsNothing() {
        // Nothing is stored and no account is added, so the stub calls onSignInFailed.
        BoxTowerGameCenter screen = Robolectric.setupActivity(BoxTowerGameCenter.class);

        screen.findViewById(R.id.button_sign_in).performClick();

        assertBars(screen, View.VISIBLE, View.GONE);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void signOutBringsBackSignInBar() {
        addGoogleAccount();
        BoxTowerGameCenter screen = Robolectric.setupActivity(BoxTowerGameCenter.class);
        screen.findViewById(R.id.button_sign_in).performClick();

        screen.findViewById(R.id.button_sign_out).performClick();

        assertBars(screen, View.VISIBLE, View.GONE);
    }

    @Test
    public void heightSavedAfterScreenOpenedIsNotSubmitted() {
        storeHeight(10);
        addGoogleAccount();
        BoxTowerGameCenter screen = Robolectric.setupActivity(BoxTowerGameCenter.class);
        // The height is overwritten only after setup, so the 10 expected below shows the screen
        // read the preference while starting, not at the click.
        storeHeight(99);

        screen.findViewById(R.id.button_sign_in).performClick();

        assertEquals(10L, shadowOf(screen).getNextStartedActivityForResult().intent.getLongExtra("score", -1));
    }
}
