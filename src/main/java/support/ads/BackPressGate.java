package support.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

import e.d.a.ProgressHud;
import privevio.southmovie.AdHelper;

/**
 * The state of WebLayouteee's Back key: how often it was pressed, whether ads may still be asked
 * for, and the progress dialog shown while the screen is left.
 */
public class BackPressGate {

    public static int pressCount = 0;
    public static boolean adsEnabled = true;
    public static ProgressHud progressHelper;

    /**
     * Asks for an interstitial through AdHelper while ads are enabled. AdHelper's path takes no
     * listener or placement, and the screen passes none.
     */
    public static void showAd(MaxAdListener listener, Activity activity, String placement) {
        if (adsEnabled) {
            AdHelper.loadInterstitialAd(activity);
        }
    }
}
