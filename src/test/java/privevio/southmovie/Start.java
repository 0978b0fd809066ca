/*
 * Makes no assertions. It resolves the launcher activity from the package manager's launch Intent
 * and starts it under Robolectric. After idling the looper it prints the action bar title, each
 * list row's text and whether the banner is visible. The launcher must be an AppCompatActivity
 * with listview and adview views, or the cast or a lookup throws.
 */
package privevio.southmovie;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, kept out of the test run: Robolectric stands in for the phone, launches the
 * manifest's launcher activity and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch Intent names the manifest's launcher; asSubclass throws ClassCastException if
        // that class is not an Activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(activity.getMainLooper()).idle();
        System.out.println("Action bar: " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        ListView list = activity.findViewById(R.id.listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            System.out.println("Row " + i + ": " + ((TextView) row.findViewById(R.id.textView)).getText());
        }
        // Read after idling, because the banner only turns visible once its posted load answer has
        // run.
        boolean banner = activity.findViewById(R.id.adview).getVisibility() == View.VISIBLE;
        System.out.println("Banner visible: " + banner);
    }
}
