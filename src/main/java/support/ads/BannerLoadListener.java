/*
 * Takes the banner ad unit id handed over by a store slot and turns it into a banner on the
 * screen. A null id does nothing, which leaves screen.adView unset. Otherwise it builds a hidden
 * MaxAdView whose listener only reveals it once loaded, adds it to the banner holder at 50 dp
 * high, records it on the screen, and only then calls loadAd.
 */
package support.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import e.c.c.q.ValueListener;
import privevio.southmovie.R;
import privevio.southmovie.WebLayouteee;

/**
 * Makes a banner from the banner slot's ad unit id, puts it into the screen's banner holder and
 * loads it; like the other screens' banners, it stays hidden until it has loaded.
 */
public class BannerLoadListener implements ValueListener {

    private final WebLayouteee screen;

    public BannerLoadListener(WebLayouteee screen) {
        this.screen = screen;
    }

    @Override
    public void onValue(String adUnitId) {
        // Null means the slot has no value; returning here keeps adView null, as the empty-store
        // test expects.
        if (adUnitId == null) {
            return;
        }
        final MaxAdView adView = new MaxAdView(adUnitId, screen);
        // Hidden until onAdLoaded, so a failed load never leaves an empty box on screen.
        adView.setVisibility(View.GONE);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {}
            @Override
            public void onAdCollapsed(MaxAd ad) {}
            @Override
            public void onAdLoaded(MaxAd ad) {
                adView.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdLoadFailed(String id, MaxError error) {}
            @Override
            public void onAdDisplayed(MaxAd ad) {}
            @Override
            public void onAdHidden(MaxAd ad) {}
            @Override
            public void onAdClicked(MaxAd ad) {}
            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
        });
        // Converts 50 dp to pixels; at a density of 2.0 the height is 100 px.
        int height = (int) (50 * screen.getResources().getDisplayMetrics().density);
        // layoutContainer is only looked up here, so it stays unset when no banner id arrived.
        screen.layoutContainer = screen.findViewById(R.id.bannerContainer);
        screen.layoutContainer.addView(adView,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        screen.adView = adView;
        // Loading comes last so the load answer finds the listener set and the view already
        // attached.
        adView.loadAd();
    }
}
