/*
 * Stores and reads a mute flag in a private preferences file through the given context, which must
 * be non-null before either method is called.
 */
package com.cyreto.boxtower3d;

import android.content.Context;
import android.content.SharedPreferences;

public class CommonMethods {

	private Context context = null;

	public CommonMethods( Context context ) {
		this.context = context;
	}

	public void setMutePreference(boolean mute) {
		SharedPreferences mutePreferences = context.getSharedPreferences( "MutePreferences", Context.MODE_PRIVATE );
		SharedPreferences.Editor prefEditor = mutePreferences.edit();
		prefEditor.putBoolean("Mute", mute);
		prefEditor.commit();
	}

	public boolean getMute() {
        SharedPreferences mutePreferences = context.getSharedPreferences( "MutePreferences", Context.MODE_PRIVATE );
        // Reports muted (true) when the flag was never saved.
        return mutePreferences.getBoolean( "Mute", true );
	}

}
