// Stand-in for Play services' location.
package com.google.android.gms.location;

import android.app.Activity;

public final class LocationServices {
	public static FusedLocationProviderClient a(Activity activity) {
		return new FusedLocationProviderClient(activity);
	}
}
