/*
 * Signs in with Google through either the regular sign-in activity (request code 4) or a one-tap
 * request (request code 7), trying client IDs from a queue in order. startLogin fills the queue,
 * ordering it by a remotely loaded flag when the primary ID is set, and launchSignIn takes its
 * head. onActivityResult turns the returned data into a listener success, retries with the next ID
 * on status 10, or reports failure. The mode chosen in startLogin applies to every retry of that
 * login.
 */
package com.alvira.datingapp.auth.social;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.text.TextUtils;
import android.util.Log;

import c.b.a.d.h.i_2;

import com.alvira.datingapp.data.api.RemoteFlagLoader;
import com.alvira.datingapp.data.api.RequestCallback;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;

import java.util.ArrayList;
import java.util.Arrays;

public final class GoogleSignInHandler extends SignInHandler {
	/**
	 * Client IDs still to try; launchSignIn removes from the front, so each ID is tried at most
	 * once per filled queue.
	 */
	private ArrayList<String> ids = new ArrayList<>();
	
	private final c.b.a.d.a.a.e.d_2 oneTapClient;
	private boolean oneTapEnabled;
	private GoogleSignInClient signInClient;
	
	public GoogleSignInHandler(Activity activity, SignInListener listener) {
		super(activity, listener);
		oneTapClient = c.b.a.d.a.a.e.c_2.a(activity);
	}
	
	private void launchSignIn() {
		// With an empty queue nothing is launched and this call reports nothing to the listener.
		if (!ids.isEmpty()) {
			String id = ids.remove(0);
			if (!oneTapEnabled) {
				GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.q)
						.a(id)
						.b()
						.d()
						.a();
				signInClient = GoogleSignIn.getClient(getActivity(), gso);
				// The outcome comes back through onActivityResult under request code 4.
				getActivity().startActivityForResult(signInClient.i(), 4);
			} else {
				// Builds the request passed to oneTapClient, with the current client ID set on one
				// of the nested builders; the listeners added to the returned task below either
				// launch the returned intent under request code 7 or report failure.
				c.b.a.d.a.a.e.a_2.a_3 builder = c.b.a.d.a.a.e.a_2.i();
				c.b.a.d.a.a.e.a_2.c_2.a_3 passwordBuilder = c.b.a.d.a.a.e.a_2.c_2.g();
				passwordBuilder.a(true);
				builder.a(passwordBuilder.a());
				c.b.a.d.a.a.e.a_2.b_2.a_3 googleIdBuilder = c.b.a.d.a.a.e.a_2.b_2.j();
				googleIdBuilder.b(true);
				googleIdBuilder.a(id);
				googleIdBuilder.a(true);
				builder.a(googleIdBuilder.a());
				builder.a(true);
				i_2<c.b.a.d.a.a.e.b_2> task = oneTapClient.a(builder.a());

				task.a(getActivity(), new c.b.a.d.h.f_2<c.b.a.d.a.a.e.b_2>() {
					@Override
					public final void a(c.b.a.d.a.a.e.b_2 result) {
						try {
							getActivity()
									.startIntentSenderForResult(result
											.f()
											.getIntentSender(), 7, null, 0, 0, 0, null);
						} catch (IntentSender.SendIntentException e) {
							// If the intent cannot be sent, no result will arrive under code 7, so
							// failure is reported here instead.
							getListener().onFailure();
						}
					}
				});

				task.a(getActivity(), new c.b.a.d.h.e_2() {
					@Override
					public final void a(Exception result) {
						getListener().onFailure();
					}
				});
			}
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 7) {
			try {
				c.b.a.d.a.a.e.e_2 credential = oneTapClient.a(data);
				String id = credential.i();
				String password = credential.j();
				String idToken = credential.k();
				// A non-null id wins; otherwise success needs both idToken and password, passed as
				// the third and second arguments. A credential with neither falls through to
				// onFailure at the end.
				if (id != null) {
					getListener().onSuccess(id, null, null);
					return;
				} else if (idToken != null && password != null) {
					getListener().onSuccess(null, password, idToken);
					return;
				}
			} catch (ApiException exception) {
				Log.w("Google one tap failed", exception);
			}
		} else if (requestCode == 4) {
			try {
				GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).a(ApiException.class);
				if (account != null) {
					String token = account.l();
					if (token != null) {
						getListener().onSuccess(token, null, null);
						return;
					}
				}
				Log.w("Google connect", "Cannot get token from account" + data);
			} catch (ApiException exception) {
				// Status 10 with IDs left starts the next ID and returns without reporting; e.g. a
				// queue of primary then secondary retries once with the secondary. With the queue
				// empty, the code falls through to onFailure.
				if (exception.a() == 10 && !ids.isEmpty()) {
					launchSignIn();
					return;
				} else {
					Log.w("Google connect", "signInResult:failed code=" + exception.a());
				}
			}
		}
		// Every path that did not return above ends here, including request codes other than 4 and
		// 7.
		getListener().onFailure();
	}
	
	@Override
	public void startLogin(boolean useOneTap) {
		oneTapEnabled = useOneTap;
		// With the primary ID empty, only the secondary is queued. Otherwise the remote flag sets
		// the order: true or a failed load puts the primary first, false puts the secondary first.
		if (TextUtils.isEmpty("YOUR_PRIMARY_CLIENT_ID.apps.googleusercontent.com")) {
			ids = new ArrayList<>(Arrays.asList("YOUR_SECONDARY_CLIENT_ID.apps.googleusercontent.com"));
			launchSignIn();
		} else {
			new RemoteFlagLoader(getActivity()).load(new RequestCallback<Boolean>() {
				@Override
				public void onError() {
					ids = new ArrayList<>(Arrays.asList("YOUR_PRIMARY_CLIENT_ID.apps.googleusercontent.com", "YOUR_SECONDARY_CLIENT_ID.apps.googleusercontent.com"));
					launchSignIn();
				}
				
				@Override
				public void onResult(Boolean result) {
					if (result) {
						ids = new ArrayList<>(Arrays.asList("YOUR_PRIMARY_CLIENT_ID.apps.googleusercontent.com", "YOUR_SECONDARY_CLIENT_ID.apps.googleusercontent.com"));
					} else {
						ids = new ArrayList<>(Arrays.asList("YOUR_SECONDARY_CLIENT_ID.apps.googleusercontent.com", "YOUR_PRIMARY_CLIENT_ID.apps.googleusercontent.com"));
					}
					launchSignIn();
				}
			});
		}
	}
}
