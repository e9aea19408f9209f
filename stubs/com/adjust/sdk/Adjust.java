// Stand-in for the Adjust SDK; attribute() plays the service.
package com.adjust.sdk;

import android.content.Context;

public final class Adjust {
	private static AdjustConfig config;
	private static boolean foreground;
	private static boolean forgotten;
	/**
	 * Only stores the config, unlike Adjust's onCreate, which starts the SDK.
	 */
	public static void onCreate(AdjustConfig adjustConfig) {
		config = adjustConfig;
	}
	public static void onResume() {
		foreground = true;
	}
	public static void onPause() {
		foreground = false;
	}
	public static void gdprForgetMe(Context context) {
		forgotten = true;
	}
	public static boolean attribute(String adid, String trackerName) {
		if (config == null || !foreground || forgotten) {
			return false;
		}
		config.listener.onAttributionChanged(new AdjustAttribution(adid, trackerName));
		return true;
	}
}
