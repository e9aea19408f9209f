/*
 * A process-wide holder of the tracking_enabled flag, backed by the private SharedPreferences file
 * named preferences. The in-memory flag starts false and changes only through setEnabled or load.
 * save writes it back with apply, so callers load before reading and save after a change.
 */
package com.alvira.datingapp.data.storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
	public static final class Companion {
		/**
		 * The first call builds the store from the given context, and later calls return that same
		 * store whatever context they pass.
		 */
		public PreferenceStore getInstance(Context context) {
			if (instance == null) {
				instance = new PreferenceStore(context.getSharedPreferences("preferences", Context.MODE_PRIVATE));
			}
			return instance;
		}
	}

	public static final Companion companion = new Companion();

	private static PreferenceStore instance;

	private final SharedPreferences preferences;
	private boolean enabled;

	private PreferenceStore(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void load() {
		enabled = preferences.getBoolean("tracking_enabled", false);
	}

	public void save() {
		preferences.edit().putBoolean("tracking_enabled", enabled).apply();
	}
}
