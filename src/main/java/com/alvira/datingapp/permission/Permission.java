/*
 * Maps app permissions to Android permission names; each ordinal doubles as the request code.
 */
package com.alvira.datingapp.permission;

public enum Permission {
	LOCATION("android.permission.ACCESS_FINE_LOCATION");

	final String androidName;

	Permission(String androidName) {
		this.androidName = androidName;
	}
}
