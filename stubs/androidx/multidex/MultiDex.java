// Stand-in for MultiDex: API 21+ loads every dex itself.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
	public static void install(Context context) {}
}
