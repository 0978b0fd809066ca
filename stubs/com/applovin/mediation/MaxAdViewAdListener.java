// Stand-in for the AppLovin MAX ad SDK, which can't reach its ad service here: what a banner reports.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
