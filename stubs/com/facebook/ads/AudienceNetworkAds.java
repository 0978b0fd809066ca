// Stand-in for the Audience Network ad SDK, which can't run here: initialize() only lets the call run.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
