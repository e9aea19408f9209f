// Stand-in for Play services' location.
package com.google.android.gms.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import c.b.a.d.h.i_2;

public final class FusedLocationProviderClient {
	private final Context context;
	FusedLocationProviderClient(Context context) {
		this.context = context;
	}
	public i_2<Location> i() {
		// Only fine location permission is checked here, while Play services also accepts coarse
		// location permission.
		if (context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
			return new i_2<>(null, new SecurityException());
		}
		LocationManager manager = context.getSystemService(LocationManager.class);
		Location newest = null;
		for (String provider : manager.getAllProviders()) {
			Location location = manager.getLastKnownLocation(provider);
			if (newest == null || location != null && location.getTime() > newest.getTime()) {
				newest = location;
			}
		}
		return new i_2<>(newest, null);
	}
}
