// Stand-in for Google one tap (obfuscated).
package c.b.a.d.a.a.e;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import c.b.a.d.h.i_2;
import com.google.android.gms.common.api.ApiException;

public final class d_2 {
	private final Activity activity;
	d_2(Activity activity) {
		this.activity = activity;
	}
	public i_2<b_2> a(a_2 request) {
		Intent intent = new Intent("com.google.ONE_TAP").putExtra("client_id", request.clientId);
		return new i_2<>(new b_2(PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)), null);
	}
	public e_2 a(Intent data) throws ApiException {
		if (data.hasExtra("status")) {
			throw new ApiException(data.getIntExtra("status", 0));
		}
		return new e_2(data);
	}
}
