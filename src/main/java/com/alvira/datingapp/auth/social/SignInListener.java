/*
 * The callback a sign-in handler uses to report a credential or a failure.
 */
package com.alvira.datingapp.auth.social;

public interface SignInListener {
	void onSuccess(String token, String password, String idToken);

	void onFailure();
}
