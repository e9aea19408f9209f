/*
 * A single screen that sends button clicks to Facebook or Google sign-in, a location lookup or a
 * tracking toggle, and writes each outcome into the status text. Each sign-in click builds a new
 * handler and keeps it in a field, so onActivityResult can pass the returned screen's result to
 * it. Permission results go to the one location helper built in onCreate. The activity is itself
 * the listener for both flows.
 */
package com.alvira.datingapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alvira.datingapp.auth.social.FacebookSignIn;
import com.alvira.datingapp.auth.social.GoogleSignInHandler;
import com.alvira.datingapp.auth.social.SignInHandler;
import com.alvira.datingapp.auth.social.SignInListener;
import com.alvira.datingapp.location.LocationHelper;
import com.google.android.gms.maps.model.LatLng;

public final class MainActivity extends Activity implements SignInListener, LocationHelper.Listener {
	private SignInHandler signInHandler;
	private LocationHelper locationHelper;
	private TextView status;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		status = findViewById(R.id.status);
		locationHelper = new LocationHelper(this);
	}

	/**
	 * Any id other than facebook, location and tracking starts Google sign-in, and only one_tap
	 * passes true to startLogin.
	 */
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.facebook) {
			signInHandler = new FacebookSignIn(this, this);
			signInHandler.startLogin(false);
		} else if (id == R.id.location) {
			locationHelper.requestLocation(this);
		} else if (id == R.id.tracking) {
			// The label follows the boolean that toggleTracking returns: true gives Tracking on,
			// false gives Tracking off.
			status.setText("Tracking " + (((DatingApplication) getApplication()).toggleTracking() ? "on" : "off"));
		} else {
			signInHandler = new GoogleSignInHandler(this, this);
			signInHandler.startLogin(id == R.id.one_tap);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results arrive only for a screen that a sign-in click started, and that click has
		// already set signInHandler.
		signInHandler.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		locationHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onSuccess(String token, String password, String idToken) {
		// The token wins when it is present, otherwise the ID token is shown; the password is
		// never displayed.
		status.setText("Signed in: " + (token != null ? token : idToken));
	}

	@Override
	public void onFailure() {
		status.setText("Sign-in failed");
	}

	@Override
	public void onLocation(LatLng location) {
		status.setText("Location: " + location.latitude + ", " + location.longitude);
	}

	@Override
	public void onError() {
		status.setText("Location error");
	}

	@Override
	public void onPermissionDenied() {
		status.setText("Permission denied");
	}
}
