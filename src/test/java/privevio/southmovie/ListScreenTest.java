/*
 * Robolectric tests for Main2Activity, the actor list. Each test launches a fresh activity and
 * first resets the static interstitial counter. The tests then check the rows and banner, what a
 * row tap starts along with the every-third-tap interstitial, and the rate and share menu items.
 * The main looper is idled after launch so posted work, such as a banner's load answer, has run
 * before anything is asserted.
 */
package privevio.southmovie;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The actor list, choosing an actor, rating and sharing the app. */
@RunWith(RobolectricTestRunner.class)
public class ListScreenTest {

    /**
     * The rate and share tests both expect exactly this link.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=privevio.southmovie";

    private Main2Activity activity;

    @Before
    public void launch() {
        // interstitialCount is static, so it would carry over from an earlier test and shift which
        // tap shows the ad.
        AdHelper.interstitialCount = 0;
        activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        shadowOf(activity.getMainLooper()).idle();
    }

    @Test
    public void listShowsEveryActorWithPictureAndBanner() {
        assertEquals("South Movie", activity.getSupportActionBar().getTitle());
        ListView list = activity.findViewById(R.id.listview);
        // The list must have 35 rows, each matching namee and image at the same index.
        assertEquals(35, list.getAdapter().getCount());
        for (int i = 0; i < 35; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(activity.namee[i], ((TextView) row.findViewById(R.id.textView)).getText().toString());
            ImageView picture = row.findViewById(R.id.profile_image);
            // getCreatedFromResId ties the row's drawable back to the resource id it was made
            // from.
            assertEquals((int) activity.image[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adview).getVisibility());
    }

    @Test
    public void tapOpensActorPageAndEveryThirdTapShowsInterstitial() {
        ListView list = activity.findViewById(R.id.listview);
        // Taps rows 0 to 2. Each tap must start Main3Activity with the row index as the "key"
        // string. After taps one and two the counter reads 1 and 2 and no dialog has appeared. The
        // third tap must reset the counter to 0 and show the interstitial dialog.
        for (int i = 0; i < 3; i++) {
            shadowOf(list).performItemClick(i);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Main3Activity.class.getName(), started.getComponent().getClassName());
            assertEquals("" + i, started.getStringExtra("key"));
            shadowOf(activity.getMainLooper()).idle();
            if (i < 2) {
                assertEquals(i + 1, AdHelper.interstitialCount);
                assertNull(ShadowDialog.getLatestDialog());
            }
        }
        assertEquals(0, AdHelper.interstitialCount);
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
    }

    @Test
    public void rateOpensStoreLink() {
        Intent started = clickMenu(R.id.rating);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(STORE_LINK, started.getDataString());
    }

    @Test
    public void shareSendsStoreLink() {
        Intent started = clickMenu(R.id.share);
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals("text/plain", started.getType());
        assertEquals(STORE_LINK, started.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Builds the menu through onCreateOptionsMenu first, so a missing item fails at assertNotNull
     * rather than at the click. Returns the Intent the click started.
     */
    private Intent clickMenu(int id) {
        RoboMenu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertNotNull(menu.findItem(id));
        shadowOf(activity).clickMenuItem(id);
        return shadowOf(activity).getNextStartedActivity();
    }
}
