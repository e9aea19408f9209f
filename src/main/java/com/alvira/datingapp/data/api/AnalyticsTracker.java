/*
 * Posts an ad id and tracker name as a form-encoded body to the API's attribution endpoint on a
 * new thread, logging and dropping any failure.
 */
package com.alvira.datingapp.data.api;

import android.content.Context;
import android.util.Log;

import com.alvira.datingapp.R;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public final class AnalyticsTracker {
	private final String url;

	public AnalyticsTracker(Context context) {
		url = context.getString(R.string.api_url) + "attribution";
	}

	public void track(final String adid, final String trackerName) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					URLConnection connection = new URL(url).openConnection();
					connection.setDoOutput(true);
					// With id1 and organic the body is adid=id1&tracker=organic. Opening the input
					// stream completes the exchange, and the stream is closed unread.
					connection.getOutputStream().write(("adid=" + URLEncoder.encode(adid, "UTF-8") + "&tracker=" + URLEncoder.encode(trackerName, "UTF-8")).getBytes());
					connection.getInputStream().close();
				} catch (Exception exception) {
					Log.w("AnalyticsTracker", exception);
				}
			}
		}).start();
	}
}
