/*
 * Robolectric tests for WebLayouteee. Before each test, resetGate clears the static Back-press and
 * ad state and the store property, since statics survive between tests in one JVM. store() writes
 * a properties file and names it in "southmovie.store", which each slot reads when it gets its
 * listener. That lets a test choose its banner, poster and link values. The tests cover loading
 * the slots, leaving empty slots out, the offline dialog's refresh and exit buttons, and the
 * three-step Back gate with its timed exit.
 */
package privevio.southmovie;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;

import support.ads.BackPressGate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WebLayouteee, its remote slots, its offline warning and its Back-press gate. */
@RunWith(RobolectricTestRunner.class)
public class SecondPageScreenTest {

    /**
     * Only checked to come back in a VIEW Intent; it is never fetched.
     */
    private static final String LINK = "https://example.org/poster";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void resetGate() {
        BackPressGate.pressCount = 0;
        BackPressGate.adsEnabled = true;
        AdHelper.interstitialCount = 0;
        // Without the property every slot yields null, unless the test calls store.
        System.clearProperty("southmovie.store");
    }

    private void store(String values) throws Exception {
        // TemporaryFolder removes the file after the test; newFile fails on an existing name, so
        // each test may call store only once.
        File file = folder.newFile("store.properties");
        try (FileWriter out = new FileWriter(file)) {
            out.write(values);
        }
        System.setProperty("southmovie.store", file.getPath());
    }

    private static Intent intent(String key) {
        return new Intent(RuntimeEnvironment.getApplication(), WebLayouteee.class).putExtra("key", key);
    }

    private static WebLayouteee open(Intent intent) {
        WebLayouteee activity = Robolectric.buildActivity(WebLayouteee.class, intent).setup().get();
        shadowOf(activity.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void pageLoadsWithBannerPosterAndLinkFromStore() throws Exception {
        // A local file URI lets URL.openStream read the poster without a network.
        String poster = new File("src/main/res/drawable/mahesh.png").toURI().toString();
        // One line each for the banner id, the poster URL and the link.
        store("SouthMovieBNR2=banner-unit\nSouthMoviePSpic3=" + poster + "\nSouthMoviePSlink3=" + LINK + "\n");
        WebLayouteee activity = open(intent("3"));
        assertEquals("https://www.youtube.com/results?search_query=nandamuri+kalyan+ram+new+movie&sp=EgQQARgC",
                shadowOf(activity.webView).getLastLoadedUrl());
        assertFalse(activity.getSupportActionBar().isShowing());
        shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, "");
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        // The banner must sit in layoutContainer and be visible, since the launch idle already ran
        // onAdLoaded.
        assertEquals(activity.layoutContainer, activity.adView.getParent());
        assertEquals(View.VISIBLE, activity.adView.getVisibility());

        // The poster decodes on a background thread and its bitmap is only set when the main
        // looper is idled. So this loop idles every 10 ms until a drawable appears or 5 s pass.
        for (long end = SystemClock.uptimeMillis() + 5000; activity.posterImage.getDrawable() == null
                && SystemClock.uptimeMillis() < end; Thread.sleep(10)) {
            shadowOf(activity.getMainLooper()).idle();
        }
        assertTrue(activity.posterImage.getDrawable() != null);
        // A poster tap must open linkUrl with ACTION_VIEW.
        activity.posterImage.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(LINK, opened.getDataString());
    }

    @Test
    public void slotsWithNoValueAreLeftOut() throws Exception {
        // An empty store gives every slot null. Then there is no banner, no poster and no link,
        // and a poster tap starts nothing.
        store("");
        WebLayouteee activity = open(intent("0"));
        assertNull(activity.adView);
        assertNull(activity.posterImage.getDrawable());
        assertNull(activity.linkUrl);
        activity.posterImage.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void offlineWarnsAndRefreshRestartsWithSameKey() {
        offline();
        Intent intent = intent("7");
        WebLayouteee activity = open(intent);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No InterNet Connection :", shadowOf(dialog).getTitle());
        // Refresh must finish the screen and start WebLayouteee again with the same key, 7.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        Intent restarted = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebLayouteee.class.getName(), restarted.getComponent().getClassName());
        assertEquals("7", restarted.getStringExtra("key"));
    }

    @Test
    public void offlineTouchWarnsAndExitCloses() {
        offline();
        WebLayouteee activity = open(intent("7"));
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        // An ACTION_DOWN on the web view while offline must raise a second dialog, whose negative
        // button closes the screen.
        activity.webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        AlertDialog touched = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(first, touched);
        touched.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thirdBackShowsLoadingDialogThenLeaves() {
        WebLayouteee activity = open(intent("1"));
        ShadowWebView webView = shadowOf(activity.webView);
        // With history, the first two Backs each go back in the web view and ask for an
        // interstitial, reaching count 2 with no dialog yet.
        webView.setCanGoBack(true);
        activity.onBackPressed();
        activity.onBackPressed();
        assertEquals(2, BackPressGate.pressCount);
        assertEquals(2, AdHelper.interstitialCount);
        assertEquals(2, webView.getGoBackInvocations());
        assertNull(ShadowDialog.getLatestDialog());

        // The third Back must turn adsEnabled off and ask for no further ad. It shows the loading
        // dialog and still goes back a third time.
        activity.onBackPressed();
        assertFalse(BackPressGate.adsEnabled);
        assertEquals(2, AdHelper.interstitialCount);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals("Loading data\nPlease Wait\n", texts(progress.getWindow().getDecorView()));
        // The dialog is expected to ignore Back and stay up.
        progress.onBackPressed();
        assertTrue(progress.isShowing());
        assertEquals(3, webView.getGoBackInvocations());

        // After 5999 ms the screen is still open; one more millisecond, 6000 ms in all, dismisses
        // the dialog and finishes it.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(5999));
        assertFalse(activity.isFinishing());
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(progress.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithoutHistoryCloses() {
        // Without history, the first Back counts once and closes at once.
        WebLayouteee activity = open(intent("1"));
        activity.onBackPressed();
        assertEquals(1, BackPressGate.pressCount);
        assertTrue(activity.isFinishing());
    }

    private static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /**
     * Walks the view tree depth first, adding each TextView's text plus a newline. The spinner is
     * neither a TextView nor a ViewGroup, so it adds nothing, and the label then the details give
     * "Loading data\nPlease Wait\n".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
