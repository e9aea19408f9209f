// Stand-in for Facebook Login.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import java.util.Collection;

public final class LoginManager {
	private static final LoginManager instance = new LoginManager();
	public static LoginManager getInstance() {
		return instance;
	}
	public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
		callbackManager.register(callback);
	}
	/**
	 * The permissions argument is ignored in this stub, unlike Facebook Login.
	 */
	public void b(Activity activity, Collection<String> permissions) {
		activity.startActivityForResult(new Intent("com.facebook.LOGIN"), 1);
	}
}
