// Stand-in for the Adjust SDK.
package com.adjust.sdk;

public final class AdjustAttribution {
	public final String adid;
	public final String trackerName;
	AdjustAttribution(String adid, String trackerName) {
		this.adid = adid;
		this.trackerName = trackerName;
	}
}
