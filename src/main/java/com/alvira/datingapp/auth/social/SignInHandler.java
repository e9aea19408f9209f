/*
 * Base for the social sign-in handlers, holding the launching activity and the listener that gets
 * the outcome; subclasses start in startLogin and finish from forwarded onActivityResult calls.
 */
package com.alvira.datingapp.auth.social;

import android.app.Activity;
import android.content.Intent;

public abstract class SignInHandler {
	private final Activity activity;
	private final SignInListener listener;
	
	public SignInHandler(Activity activity, SignInListener listener) {
		this.activity = activity;
		this.listener = listener;
	}
	
	protected final Activity getActivity() {
		return activity;
	}
	
	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
	
	public abstract void startLogin(boolean useOneTap);
	
	protected final SignInListener getListener() {
		return listener;
	}
}
