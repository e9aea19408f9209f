// Stand-in for Google one tap (obfuscated).
package c.b.a.d.a.a.e;

import android.app.Activity;

public final class c_2 {
	public static d_2 a(Activity activity) {
		return new d_2(activity);
	}
}
