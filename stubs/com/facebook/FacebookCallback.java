// Stand-in for Facebook Login.
package com.facebook;

public interface FacebookCallback<T> {
	void onSuccess(T result);
	void onCancel();
	void onError(FacebookException exception);
}
