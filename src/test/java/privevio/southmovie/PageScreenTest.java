/*
 * Robolectric tests for Main3Activity, the actor page. open() reaches the page the way a user
 * does: it taps row 0 of the list, takes the Intent that tap started, swaps in the wanted key and
 * launches the page with it. The tests cover the search URL loaded for each key, the web view
 * settings and loading feedback, and Back stepping through history before closing. They also cover
 * the offline dialog, both with no network and with one still connecting.
 */
package privevio.southmovie;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The actor's page and its offline warning. */
@RunWith(RobolectricTestRunner.class)
public class PageScreenTest {

    /**
     * Shared prefix of every expected search URL.
     */
    private static final String SEARCH = "https://www.youtube.com/results?search_query=";

    /** Starts Main3Activity with the Intent that a tap on row 0 of the list builds, carrying key. */
    private static Main3Activity open(String key) {
        Main2Activity list = Robolectric.buildActivity(Main2Activity.class).setup().get();
        shadowOf((ListView) list.findViewById(R.id.listview)).performItemClick(0);
        // putExtra replaces the "key" the tap wrote, so any key can be tried while the tap's other
        // extras stay as built.
        Intent intent = shadowOf(list).getNextStartedActivity().putExtra("key", key);
        Main3Activity page = Robolectric.buildActivity(Main3Activity.class, intent).setup().get();
        // Idling runs posted work, such as the banner load answer and any dialog, before the
        // caller asserts.
        shadowOf(page.getMainLooper()).idle();
        return page;
    }

    @Test
    public void pageLoadsTheKeysSearch() {
        // Key and expected URL pairs, sampling the first key, the last key (34) and keys in
        // between.
        String[][] pages = {
                {"0", SEARCH + "mahesh+babu+all+hindi+dubbed+movie&sp=EgIQAQ%253D%253D"},
                {"1", SEARCH + "ramcharan+hindi+dubbed+movie"},
                {"17", SEARCH + "sai+dharam+tej+all+hindi+dubbed+movie&sp=EgIQAQ%253D%253D"},
                {"34", SEARCH + "rajinikanth+all+movie+hindi+dubbed&sp=EgIQAQ%253D%253D"}};
        for (String[] page : pages) {
            Main3Activity activity = open(page[0]);
            assertEquals(page[1], shadowOf(activity.webView).getLastLoadedUrl());
        }
        Main3Activity activity = open("1");
        assertFalse(activity.getSupportActionBar().isShowing());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        assertTrue(activity.webView.getSettings().getDomStorageEnabled());
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // Calling the client's callbacks directly drives the toast and progress bar without a real
        // page load.
        client.onPageStarted(activity.webView, SEARCH, null);
        assertEquals("Page loading", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        client.onPageFinished(activity.webView, SEARCH);
        assertEquals("page loaded", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adview1).getVisibility());

        // Key 35 is one past the last row index, and the page is expected to load no URL at all.
        assertNull(shadowOf(open("35").webView).getLastLoadedUrl());
    }

    @Test
    public void backStepsThroughHistoryThenCloses() {
        Main3Activity activity = open("5");
        ShadowWebView webView = shadowOf(activity.webView);
        // setCanGoBack decides what canGoBack reports. With history, Back must call goBack once
        // and keep the activity. Without history, Back must finish it.
        webView.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        webView.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noNetworkWarnsAndYesCloses() {
        // A null active network means no connection at all.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        Main3Activity activity = open("2");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No InterNet Connection :", shadowOf(dialog).getTitle());
        assertEquals("Do you want to close this application", shadowOf(dialog).getMessage());
        // The positive button must close the activity; idling runs what the click posted.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void connectingNetworkWarnsAndNoOnlyClosesDialog() {
        // A network that is still CONNECTING must also raise the dialog. Its negative button only
        // dismisses the dialog, and the page still has a URL loaded.
        shadowOf(connectivity()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTING, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTING));
        Main3Activity activity = open("2");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertNotNull(shadowOf(activity.webView).getLastLoadedUrl());
    }

    /**
     * Reads the connectivity service of the Robolectric application, whose shadow the offline
     * tests change.
     */
    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
