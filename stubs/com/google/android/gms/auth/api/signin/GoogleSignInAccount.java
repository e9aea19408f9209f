// Stand-in for Google sign-in.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
	private final String token;
	GoogleSignInAccount(String token) {
		this.token = token;
	}
	public String l() {
		return token;
	}
}
