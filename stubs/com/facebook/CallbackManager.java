// Stand-in for Facebook Login.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import com.facebook.login.LoginResult;

public final class CallbackManager {
	public static final class Factory {
		public static CallbackManager create() {
			return new CallbackManager();
		}
	}
	private FacebookCallback<LoginResult> callback;
	public void register(FacebookCallback<LoginResult> callback) {
		this.callback = callback;
	}
	/**
	 * Ignores requestCode, unlike Facebook's manager, which dispatches results by request code.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_CANCELED) {
			callback.onCancel();
		} else if (data.hasExtra("error")) {
			callback.onError(new FacebookException(data.getStringExtra("error")));
		} else {
			callback.onSuccess(new LoginResult(new AccessToken(data.getStringExtra("token"))));
		}
	}
}
