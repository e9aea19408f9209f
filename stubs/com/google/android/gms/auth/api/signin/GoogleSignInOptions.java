// Stand-in for Google sign-in.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
	public static final GoogleSignInOptions q = new GoogleSignInOptions();
	String clientId;
	public static final class Builder extends GoogleSignInOptions {
		public Builder(GoogleSignInOptions options) {
			clientId = options.clientId;
		}
		public Builder a(String clientId) {
			this.clientId = clientId;
			return this;
		}
		public Builder b() {
			return this;
		}
		public Builder d() {
			return this;
		}
		public GoogleSignInOptions a() {
			return this;
		}
	}
}
