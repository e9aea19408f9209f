/*
 * Application entry point that installs multidex first, then on creation runs the startup
 * initializer on Lollipop and later, loads the stored preferences and starts Adjust tracking only
 * when those preferences allow it. The static adjustStarted flag makes Adjust start at most once
 * per process, whether it is reached from onCreate or from toggleTracking. toggleTracking flips
 * and saves the preference, then either starts Adjust or asks it to forget the user.
 */
package com.alvira.datingapp;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.multidex.MultiDex;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.alvira.datingapp.data.api.AnalyticsTracker;
import com.alvira.datingapp.data.storage.PreferenceStore;
import com.alvira.datingapp.startup.AppInitializer;

public final class DatingApplication extends Application {
	/**
	 * Exposes the static trackingEnabled flag through an instance; nothing else in this class
	 * reads or writes that flag.
	 */
	public static final class Companion {
		private Companion() {}
		
		public boolean isTrackingEnabled() {
			return trackingEnabled;
		}
		
		public void setTrackingEnabled(boolean enabled) {
			trackingEnabled = enabled;
		}
	}
	
	public static final Companion companion = new Companion();
	
	/**
	 * Set once Adjust.onCreate has run, so turning tracking off and on again does not configure
	 * Adjust a second time.
	 */
	private static boolean adjustStarted = false;
	private static boolean trackingEnabled = false;
	
	private void initAdjust() {
		final PreferenceStore preferenceStore = PreferenceStore.companion.getInstance(this);
		if (!adjustStarted && preferenceStore.isEnabled()) {
			AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION);
			config.setAppSecret(0L, 0L, 0L, 0L, 0L);
			// Reports attribution changes of the user
			config.setOnAttributionChangedListener(attribution -> new AnalyticsTracker(DatingApplication.this).track(attribution.adid, attribution.trackerName));
			Adjust.onCreate(config);
			adjustStarted = true;
		}
	}
	
	public boolean toggleTracking() {
		final PreferenceStore preferenceStore = PreferenceStore.companion.getInstance(this);
		// The flipped value is saved before branching, so the stored setting already matches the
		// Adjust action taken below; the return is the new setting, e.g. true right after tracking
		// was turned on.
		preferenceStore.setEnabled(!preferenceStore.isEnabled());
		preferenceStore.save();
		if (preferenceStore.isEnabled()) {
			initAdjust();
		} else {
			Adjust.gdprForgetMe(this);
		}
		return preferenceStore.isEnabled();
	}
	
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Runs before onCreate, so classes in secondary dex files can be loaded by the time
		// onCreate executes.
		MultiDex.install(base);
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			new AppInitializer(this);
		}
		// The preferences must be loaded before initAdjust, which reads isEnabled to decide
		// whether Adjust starts at all.
		final PreferenceStore preferenceStore = PreferenceStore.companion.getInstance(getBaseContext());
		preferenceStore.load();
		initAdjust();
		registerActivityLifecycleCallbacks(new ActivityCallbacks());
	}
}
