/*
 * Shows a scrollable list of names with pictures, a banner ad, and a menu for rating and sharing.
 * onCreate wires the banner, then fills the ListView through Adapter from two parallel arrays
 * whose indexes must line up. A tap starts Main3Activity with the tapped position as a string
 * extra, then lets AdHelper count the tap toward its next interstitial.
 */
package privevio.southmovie;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.facebook.ads.AudienceNetworkAds;

public class Main2Activity extends AppCompatActivity {

    ActionBar actionBar;
    Button button;
    ListView listView;
    Adapter adapter;
    private final String TAG = Main3Activity.class.getSimpleName();

    /**
     * Each name's position in this array is the value sent to Main3Activity, whose switch maps "0"
     * to "34" to search pages in this same order. Both arrays hold 35 entries, so a reorder here
     * has to be mirrored there and in image.
     */
    String[] namee={"Mahesh Babu ", "Ram Charan ", "Ram Pothineni ", "Nandamuri Kalyan","Allu Arjun ","Nitin ","Junior NTR ",
                    "Ravi Teja", "Naga Chaitanya", "Sai Srinivas","Yash","Suriya","Parvash","Vishal","Vijay","Gopichand","Akhil Akkineni", "Sai Dharam Tej",
                    "Pawan Kalyan","Ajith Kumar","Balakrishna","Nagarjuna","Chiyaan Vikram","Chiranjeevi","Venkatesh Daggubati",
                    "Arjun Sarja","Vijay Deverakonda","Dhanush","Shivarajkumar","Arvind Swamy","jagapathi Babu","Prabhu Deva",
                    "prakash Raj","Mohanlal"," Rajinikanth"};


    /**
     * Drawable ids matched to namee by index. Adapter reads image[position] for each row, so this
     * array must stay at least as long as namee.
     */
    Integer[] image={R.drawable.mahesh, R.drawable.ram,R.drawable.ramp,R.drawable.nanda,R.drawable.allu,R.drawable.nit,R.drawable.ntr,
                     R.drawable.ravi, R.drawable.nagachatnya, R.drawable.shrinaivas,R.drawable.yash,R.drawable.surya,
                     R.drawable.parvash,R.drawable.vishal,R.drawable.vijay,R.drawable.gopich,R.drawable.akhil, R.drawable.sai_dharam,R.drawable.pawan,
                     R.drawable.ajith,R.drawable.balakrishna,R.drawable.nagarjun,R.drawable.chiyaan_vikram,R.drawable.chirangiwi,
                     R.drawable.venkatis,R.drawable.arjun,R.drawable.vijayde,R.drawable.dhanush,R.drawable.shivarajkumar,
                     R.drawable.arvi,R.drawable.jag,R.drawable.parvu,R.drawable.prakash,R.drawable.mohaa ,R.drawable.rajnikanth };

    private MaxAdView adView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        actionBar=getSupportActionBar();
        listView=findViewById(R.id.listview);
        // Initializes the Audience Network SDK before the banner load below.
        AudienceNetworkAds.initialize(this);

        //////AppLovin////////////
        adView = findViewById(R.id.adview);
        // Only a successful load changes anything in this listener, and every other callback is
        // left empty, so a failed load leaves the view as the layout set it.
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(final MaxAd ad) {}

            @Override
            public void onAdCollapsed(final MaxAd ad) {}

            @Override
            public void onAdLoaded(final MaxAd ad) {
                //Banneradsdilayafterload
                adView.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {}

            @Override
            public void onAdDisplayed(final MaxAd ad) {}

            @Override
            public void onAdHidden(final MaxAd ad) {}

            @Override
            public void onAdClicked(final MaxAd ad) {}

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {}
        });


        // The request starts only after the listener is attached, so the first load result is not
        // missed.
        adView.loadAd();





        adapter=new Adapter(this,namee,image);
        listView.setAdapter(adapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                Intent i=new Intent(Main2Activity.this,Main3Activity.class);
                // The position travels as text because Main3Activity switches on the string. For
                // example, the fifth row gives position 4 and the extra "4".
                i.putExtra("key",""+position);
                startActivity(i);

                // This runs after startActivity, so the interstitial is tied to this list activity
                // while the detail screen opens. AdHelper decides which taps actually request an
                // ad.
                AdHelper.loadInterstitialAd(Main2Activity.this);//InterstitialAd


            }
        });

        }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mennu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        // Both handled items break out of the switch and still reach the superclass call below,
        // whose result is returned.
        switch (item.getItemId()) {

            case R.id.rating:
                // Opens the app's store listing through whichever app handles ACTION_VIEW for that
                // address.
                Intent rateintent = new Intent(Intent.ACTION_VIEW);
                rateintent.setData(Uri.parse("https://play.google.com/store/apps/details?id=privevio.southmovie"));
                startActivity(rateintent);

                break;
            case R.id.share:
                // Sends the listing address as plain text with ACTION_SEND, and the system picks
                // the receiving app.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=privevio.southmovie");
                shareIntent.setType("text/plain");
                startActivity(shareIntent);

                break;


            default:
              break;



            }
        return super.onOptionsItemSelected(item);

        }
}
