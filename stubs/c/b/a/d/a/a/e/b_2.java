// Stand-in for Google one tap (obfuscated).
package c.b.a.d.a.a.e;

import android.app.PendingIntent;

public final class b_2 {
	private final PendingIntent pendingIntent;
	b_2(PendingIntent pendingIntent) {
		this.pendingIntent = pendingIntent;
	}
	public PendingIntent f() {
		return pendingIntent;
	}
}
