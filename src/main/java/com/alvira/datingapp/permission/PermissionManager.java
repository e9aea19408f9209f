/*
 * Asks for one permission at a time and tells a listener the outcome. A permission that is already
 * held is granted at once. Otherwise the listener is kept, the request uses the enum ordinal as
 * its code, and the activity must forward its result here.
 */
package com.alvira.datingapp.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

public final class PermissionManager {
	public interface PermissionListener {
		void onDenied(Permission permission);

		void onGranted(Permission permission);
	}

	private final Activity activity;
	private PermissionListener listener;

	public PermissionManager(Activity activity) {
		this.activity = activity;
	}

	public void request(Permission permission, PermissionListener listener) {
		if (activity.checkCallingOrSelfPermission(permission.androidName) == PackageManager.PERMISSION_GRANTED) {
			listener.onGranted(permission);
		} else {
			this.listener = listener;
			activity.requestPermissions(new String[] {permission.androidName}, permission.ordinal());
		}
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// The code maps back to the enum by ordinal, so LOCATION is 0. An empty grantResults
		// counts as a denial.
		Permission permission = Permission.values()[requestCode];
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			listener.onGranted(permission);
		} else {
			listener.onDenied(permission);
		}
	}
}
