// Stand-in for the AppLovin MAX ad SDK, which can't reach its ad service here: why a load or show failed.
package com.applovin.mediation;

public interface MaxError {
}
