// Stand-in for Play services' task (obfuscated).
package c.b.a.d.h;

import android.app.Activity;

public final class i_2<T> {
	private final T result;
	private final Exception failure;
	public i_2(T result, Exception failure) {
		this.result = result;
		this.failure = failure;
	}
	public void a(f_2<T> listener) {
		if (failure == null) {
			listener.a(result);
		}
	}
	public void a(e_2 listener) {
		if (failure != null) {
			listener.a(failure);
		}
	}
	public void a(Activity activity, f_2<T> listener) {
		a(listener);
	}
	public void a(Activity activity, e_2 listener) {
		a(listener);
	}
	/**
	 * A failure of another type gives ClassCastException here, not Play services'
	 * RuntimeExecutionException.
	 */
	public <X extends Throwable> T a(Class<X> type) throws X {
		if (failure != null) {
			throw type.cast(failure);
		}
		return result;
	}
}
