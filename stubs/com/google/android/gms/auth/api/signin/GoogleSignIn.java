// Stand-in for Google sign-in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import c.b.a.d.h.i_2;
import com.google.android.gms.common.api.ApiException;

public final class GoogleSignIn {
	public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
		return new GoogleSignInClient(options.clientId);
	}
	public static i_2<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
		// A null intent throws here, while Google sign-in returns a failed task.
		if (data.hasExtra("status")) {
			return new i_2<>(null, new ApiException(data.getIntExtra("status", 0)));
		}
		return new i_2<>(new GoogleSignInAccount(data.getStringExtra("token")), null);
	}
}
