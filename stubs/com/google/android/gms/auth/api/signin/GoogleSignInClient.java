// Stand-in for Google sign-in.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public final class GoogleSignInClient {
	private final String clientId;
	GoogleSignInClient(String clientId) {
		this.clientId = clientId;
	}
	public Intent i() {
		return new Intent("com.google.SIGN_IN").putExtra("client_id", clientId);
	}
}
