/*
 * Runs a Facebook login from the given activity and reports one outcome to the sign-in listener.
 * startLogin registers a callback on the shared LoginManager and then starts the login. The host
 * activity must forward its onActivityResult calls here so that the CallbackManager can hand the
 * result to that callback. The handled flag lets only the first of cancel, error or success reach
 * the listener.
 */
package com.alvira.datingapp.auth.social;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.Arrays;

public final class FacebookSignIn extends SignInHandler {
	/**
	 * Set by whichever callback fires first and never cleared, so on this instance every later
	 * callback is ignored.
	 */
	private boolean handled;
	
	private final CallbackManager callbackManager;
	
	public FacebookSignIn(Activity activity, SignInListener listener) {
		super(activity, listener);
		callbackManager = CallbackManager.Factory.create();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		callbackManager.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void startLogin(boolean useOneTap) {
		// The callback is registered before the login call so that the result arriving through
		// onActivityResult has a callback to reach.
		LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
			@Override
			public void onCancel() {
				if (!handled) {
					handled = true;
					getListener().onFailure();
				}
			}
			
			@Override
			public void onError(FacebookException exception) {
				if (!handled) {
					handled = true;
					getListener().onFailure();
				}
			}
			
			@Override
			public void onSuccess(LoginResult result) {
				if (!handled) {
					handled = true;
					// A null result, or a null value at either step, turns a success into
					// onFailure; only a non-null string is passed on, as the first argument with
					// the other two null.
					AccessToken accessToken = result != null ? result.a() : null;
					String token = accessToken != null ? accessToken.l() : null;
					if (token != null) {
						getListener().onSuccess(token, null, null);
					} else {
						getListener().onFailure();
					}
				}
			}
		});
		LoginManager.getInstance().b(getActivity(), new ArrayList<>(Arrays.asList("email, user_gender, user_birthday")));
	}
}
