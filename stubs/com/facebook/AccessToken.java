// Stand-in for Facebook Login.
package com.facebook;

public final class AccessToken {
	private final String token;
	public AccessToken(String token) {
		this.token = token;
	}
	public String l() {
		return token;
	}
}
