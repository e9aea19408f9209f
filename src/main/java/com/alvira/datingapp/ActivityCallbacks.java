/*
 * Forwards each activity resume and pause to Adjust, so the SDK knows when an activity is in the
 * foreground. It only runs once registered as the application's lifecycle callbacks, and every
 * other lifecycle event is ignored.
 */
package com.alvira.datingapp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;

public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
	public void onActivityResumed(Activity activity) {
		Adjust.onResume();
	}
	public void onActivityPaused(Activity activity) {
		Adjust.onPause();
	}
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
	public void onActivityStarted(Activity activity) {}
	public void onActivityStopped(Activity activity) {}
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
	public void onActivityDestroyed(Activity activity) {}
}
