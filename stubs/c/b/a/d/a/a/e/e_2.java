// Stand-in for Google one tap (obfuscated).
package c.b.a.d.a.a.e;

import android.content.Intent;

public final class e_2 {
	private final Intent data;
	e_2(Intent data) {
		this.data = data;
	}
	public String i() {
		return data.getStringExtra("id");
	}
	public String j() {
		return data.getStringExtra("password");
	}
	public String k() {
		return data.getStringExtra("id_token");
	}
}
