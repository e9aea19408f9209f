/*
 * Robolectric tests that drive MainActivity through its buttons and read the status text, with the
 * third-party SDKs imitated. The answer helper clicks a button and waits until a screen is started
 * for result. It then feeds that screen a result and returns the next screen's client_id, or the
 * status if none. Tests that need the backend start a local server on port 18080, and stopApi
 * stops it after each test.
 */
package com.alvira.datingapp;

import static android.app.Activity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.*;
import android.os.Looper;
import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.alvira.datingapp.data.storage.PreferenceStore;
import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static final String[] FINE = {"android.permission.ACCESS_FINE_LOCATION"};
	/**
	 * setup() takes the activity through create, start and resume, so it is in the foreground when
	 * each test begins.
	 */
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	private final MainActivity activity = controller.get();
	private HttpServer api;

	@After
	public void stopApi() {
		if (api != null) {
			api.stop(0);
		}
	}

	private String status() {
		return ((TextView) activity.findViewById(R.id.status)).getText().toString();
	}

	private String click(int button) {
		activity.findViewById(button).performClick();
		return status();
	}

	/** Answers the screen started; returns the next one's client ID, else the status. */
	private String answer(int button, int resultCode, Intent data) throws Exception {
		click(button);
		IntentForResult started = null;
		// Polls up to 500 times at 10 ms, about five seconds, because a screen may start only
		// after background work, such as the flag request, posts back to the main looper.
		for (int i = 0; i < 500 && started == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
			started = shadowOf(activity).getNextStartedActivityForResult();
		}
		// If nothing started within the limit, started is null and this line throws.
		shadowOf(activity).receiveResult(started.intent, resultCode, data);
		started = shadowOf(activity).getNextStartedActivityForResult();
		// A second started screen means the handler retried with another client ID, so that ID is
		// returned instead of the status.
		return started != null ? started.intent.getStringExtra("client_id") : status();
	}

	@Test
	public void trackingStartsAdjustReportsAttributionsAndForgets() throws Exception {
		assertTrue(activity.getApplication() instanceof DatingApplication && activity.findViewById(R.id.status).isShown());
		// Passing true makes the server answer the flag with true, and every attribution body it
		// receives is collected in ApiServer.attributions.
		api = ApiServer.start(18080, true);
		assertEquals("Tracking on", click(R.id.tracking));
		// attribute succeeds only while Adjust has a config, is in the foreground and has not been
		// told to forget, so true here shows tracking set Adjust up.
		assertTrue(Adjust.attribute("id1", "organic"));
		// The report is sent on a background thread, so the test waits up to about five seconds
		// for it to arrive.
		for (int i = 0; i < 500 && ApiServer.attributions.isEmpty(); i++) {
			Thread.sleep(10);
		}
		assertEquals("[adid=id1&tracker=organic]", ApiServer.attributions.toString());
		controller.pause();
		// Pausing reaches Adjust.onPause through the lifecycle callbacks, so the attribution is
		// refused.
		assertFalse(Adjust.attribute("id2", "paused"));
		controller.resume();
		PreferenceStore store = PreferenceStore.companion.getInstance(activity);
		// Clearing the in-memory flag and then loading proves that turning tracking on saved true.
		store.setEnabled(false);
		store.load();
		assertTrue(store.isEnabled());
		assertEquals("Tracking off", click(R.id.tracking));
		// The activity is resumed and Adjust already has a config, so this refusal means Adjust
		// was told to forget.
		assertFalse(Adjust.attribute("id3", "off"));
	}

	@Test
	public void facebookShowsTheTokenOrFails() throws Exception {
		// A canceled result fails, an OK result with a token shows it, and an OK result with no
		// token must still fail.
		assertEquals("Sign-in failed", answer(R.id.facebook, RESULT_CANCELED, null));
		assertEquals("Signed in: fb", answer(R.id.facebook, RESULT_OK, new Intent().putExtra("token", "fb")));
		assertEquals("Sign-in failed", answer(R.id.facebook, RESULT_OK, new Intent()));
	}

	@Test
	public void googleTriesTheIdsInTheFlagsOrder() throws Exception {
		Intent status10 = new Intent().putExtra("status", 10);
		// Status 10 makes the handler retry with the other client ID. With no server the flag
		// cannot load, and the retry uses the secondary ID.
		assertTrue(answer(R.id.google, RESULT_CANCELED, status10).startsWith("YOUR_SECONDARY"));
		api = ApiServer.start(18080, false);
		// With the flag false the order flips, and the retry uses the primary ID.
		assertTrue(answer(R.id.google, RESULT_CANCELED, status10).startsWith("YOUR_PRIMARY"));
		// The retry screen is still open, so nothing has been written to the status yet.
		assertEquals("", status());
		// Answers the open retry screen by delivering a token straight to the activity under
		// request code 4.
		activity.onActivityResult(4, RESULT_OK, new Intent().putExtra("token", "google"));
		assertEquals("Signed in: google", status());
	}

	@Test
	public void oneTapShowsTheCredentialTheHandlerPicks() throws Exception {
		// The status shows the ID token, so the listener received no token on this path, and the
		// password is not shown.
		assertEquals("Signed in: id", answer(R.id.one_tap, RESULT_OK, new Intent().putExtra("password", "p").putExtra("id_token", "id")));
		// Status 16 makes the one-tap lookup fail, and the flow ends in failure with no second
		// screen started.
		assertEquals("Sign-in failed", answer(R.id.one_tap, RESULT_CANCELED, new Intent().putExtra("status", 16)));
	}

	@Test
	public void locationShowsTheFixOnceGranted() {
		// Only the latitude is set, so the longitude stays 0.0 and the text reads 52.5, 0.0.
		Location fix = new Location("gps");
		fix.setLatitude(52.5);
		shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(fix);
		click(R.id.location);
		// The permission is granted first so that the lookup's own check passes. Request code 0 is
		// LOCATION, and a grant value of 0 means granted.
		shadowOf(activity.getApplication()).grantPermissions(FINE);
		activity.onRequestPermissionsResult(0, FINE, new int[] {0});
		assertEquals("Location: 52.5, 0.0", status());
	}

	@Test
	public void locationRefusedShowsPermissionDenied() {
		click(R.id.location);
		// -1 is PERMISSION_DENIED, so the manager reports a denial.
		activity.onRequestPermissionsResult(0, FINE, new int[] {-1});
		assertEquals("Permission denied", status());
	}

	@Test
	public void lookupWithoutThePermissionShowsTheError() {
		click(R.id.location);
		// The result claims a grant that was never given, so the lookup itself fails and the
		// screen shows the location error.
		activity.onRequestPermissionsResult(0, FINE, new int[] {0});
		assertEquals("Location error", status());
	}
}
