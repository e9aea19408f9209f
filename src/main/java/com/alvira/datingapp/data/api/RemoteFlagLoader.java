/*
 * Fetches the google_primary_first flag on a background thread and reports it on the activity's UI
 * thread. Only a first token of exactly true or false becomes a result, and anything else goes to
 * onError.
 */
package com.alvira.datingapp.data.api;

import android.app.Activity;

import com.alvira.datingapp.R;

import java.net.URL;
import java.util.Scanner;

public final class RemoteFlagLoader {
	private final Activity activity;

	public RemoteFlagLoader(Activity activity) {
		this.activity = activity;
	}

	public void load(final RequestCallback<Boolean> callback) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				String body;
				try (Scanner scanner = new Scanner(new URL(activity.getString(R.string.api_url) + "flags/google_primary_first").openStream())) {
					// next() takes the first whitespace-separated token. An empty body or a
					// network failure throws, and the catch turns it into null.
					body = scanner.next();
				} catch (Exception exception) {
					body = null;
				}
				final String answer = body;
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if ("true".equals(answer) || "false".equals(answer)) {
							callback.onResult(Boolean.valueOf(answer));
						} else {
							callback.onError();
						}
					}
				});
			}
		}).start();
	}
}
