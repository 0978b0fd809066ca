// Stand-in for the AppLovin MAX ad SDK, which can't reach its ad service here: a loaded ad.
package com.applovin.mediation;

public interface MaxAd {
}
