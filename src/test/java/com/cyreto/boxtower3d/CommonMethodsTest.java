/*
 * Checks that CommonMethods reports muted when nothing has been saved, and that a value saved
 * through one instance is read back by a fresh one, so the setting is kept in persisted storage
 * rather than in instance fields.
 */
package com.cyreto.boxtower3d;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonMethodsTest {

    @Test
    public void mutedUntilSavedThenReadBackAsSaved() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(new CommonMethods(context).getMute());

        new CommonMethods(context).setMutePreference(false);

        assertFalse(new CommonMethods(context).getMute());
    }
}
