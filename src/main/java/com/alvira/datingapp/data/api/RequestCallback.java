/*
 * An async callback that delivers one value on success, or onError with no detail.
 */
package com.alvira.datingapp.data.api;

public interface RequestCallback<T> {
	void onResult(T result);

	void onError();
}
