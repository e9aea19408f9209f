/*
 * Keeps no state; constructing it with a context has no effect.
 */
package com.alvira.datingapp.startup;

import android.content.Context;

public final class AppInitializer {
	public AppInitializer(Context context) {
	}
}
