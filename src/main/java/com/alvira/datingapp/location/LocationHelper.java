/*
 * Gets a device location as a LatLng after asking for the location permission. requestLocation
 * goes through PermissionManager, which needs the activity's permission results forwarded through
 * onRequestPermissionsResult. On grant, the task from the fused location client reports
 * coordinates or an error to the listener. On denial, the listener's onPermissionDenied runs
 * instead.
 */
package com.alvira.datingapp.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.location.Location;

import c.b.a.d.h.e_2;
import c.b.a.d.h.f_2;
import c.b.a.d.h.i_2;

import com.alvira.datingapp.permission.Permission;
import com.alvira.datingapp.permission.PermissionManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

public final class LocationHelper {
	/**
	 * When the task succeeds with a null location, none of these methods is called.
	 */
	public interface Listener {
		void onLocation (LatLng location);
		
		void onError();
		
		void onPermissionDenied();
	}
	
	private final Activity activity;
	private final FusedLocationProviderClient client;
	private final PermissionManager permissionManager;
	
	public LocationHelper(Activity activity) {
		this.activity = activity;
		client = LocationServices.a(activity);
		permissionManager = new PermissionManager(activity);
	}
	
	public final FusedLocationProviderClient getClient() {
		return client;
	}
	
	/**
	 * Call this from the activity's own permission callback so that PermissionManager can complete
	 * a pending request.
	 */
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
	
	public final void requestLocation(final Listener listener) {
		permissionManager
				.request(
						Permission.LOCATION,
						new PermissionManager.PermissionListener() {
							@Override
							public void onDenied(Permission permission) {
								listener.onPermissionDenied();
							}
							
							// The lint check is suppressed because this code runs only from
							// onGranted, after the location permission has been granted.
							@SuppressLint("MissingPermission")
							@Override
							public void onGranted(Permission permission) {
								i_2<Location> task = getClient().i();
								task.a(new f_2<Location>() {
									@Override
									public final void a(Location location) {
										// A null location is dropped: neither onLocation nor
										// onError runs for it.
										if (location != null) {
											listener.onLocation(new LatLng(
													location.getLatitude(),
													location.getLongitude())
											);
										}
									}
								});
								task.a(new e_2() {
									@Override
									public final void a(Exception it) {
										listener.onError();
									}
								});
							}
						});
	}
}
