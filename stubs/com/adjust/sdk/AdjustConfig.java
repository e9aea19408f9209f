// Stand-in for the Adjust SDK.
package com.adjust.sdk;

import android.content.Context;

public final class AdjustConfig {
	public static final String ENVIRONMENT_PRODUCTION = "production";
	OnAttributionChangedListener listener;
	/**
	 * Drops the token and environment, which Adjust's real config keeps.
	 */
	public AdjustConfig(Context context, String appToken, String environment) {}
	public void setAppSecret(long secretId, long info1, long info2, long info3, long info4) {}
	public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
		this.listener = listener;
	}
}
