/*
 * Throttles full-screen ads. Each call bumps a shared static counter, and only a call that finds
 * it equal to Constant.INTERSTITIAL_INTERVAL builds a new interstitial, starts its load and resets
 * the counter. With the interval at 2, calls one and two raise it to 1 and 2, and call three
 * requests an ad, so one call in three does.
 */
package privevio.southmovie;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public class AdHelper {

    public static int interstitialCount = 0;
    private static String TAG = "AdHelper";
    private static MaxInterstitialAd mInterstitialAd;


    public static void loadInterstitialAd(Activity activity) {

        if (interstitialCount == Constant.INTERSTITIAL_INTERVAL) {

            // The previous interstitial is destroyed before the field lets go of it.
            if (mInterstitialAd != null) {
                mInterstitialAd.destroy();
            }
            mInterstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", activity);
            mInterstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    // Showing the ad from onAdLoaded means it appears as soon as loading finishes,
                    // not at a moment the caller chooses.
                    mInterstitialAd.showAd();
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {

                }

                @Override
                public void onAdHidden(MaxAd ad) {

                }

                @Override
                public void onAdClicked(MaxAd ad) {

                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    // Both failure callbacks ask the same instance to load again straight away.
                    mInterstitialAd.loadAd();
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    mInterstitialAd.loadAd();
                }
            });
            mInterstitialAd.loadAd();
            AdHelper.interstitialCount = 0;

        } else {
            AdHelper.interstitialCount++;
        }

    }


}
