/*
 * Shows the search page for one list entry inside a WebView. onCreate first starts a banner load,
 * then checks connectivity and, when offline, offers a close-or-stay dialog without stopping the
 * rest of setup. It then reads the "key" extra set by Main2Activity, configures the WebView and
 * loads the YouTube search matching that key. The WebViewClient reports page progress with toasts
 * and hides the progress bar, and the back button walks the WebView history before leaving.
 */
package privevio.southmovie;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public class Main3Activity extends AppCompatActivity {
    ActionBar  actionBar;
    WebView webView;
    ProgressBar progressBar;
    /**
     * Held so the anonymous WebViewClient can build toasts, because inside it "this" would mean
     * the client, not the activity.
     */
    Context context=this;

    private MaxAdView adView;

    private final String TAG = Main3Activity.class.getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

        //// banner //////


        adView = findViewById(R.id.adview1);
        // As in the list screen, only a loaded banner changes anything: it becomes visible, and
        // the other callbacks do nothing.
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


        // The banner load is requested before the connectivity check, so it is attempted even when
        // offline.
        adView.loadAd();

        /////internet////
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no default network exists, and the check below
        // treats that as offline.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A missing active network and one in any state other than CONNECTED, such as CONNECTING,
        // both count as offline.
        if (activeNetwork == null || activeNetwork.getState() != NetworkInfo.State.CONNECTED) {
            // The dialog does not block. onCreate keeps going after show(), so the WebView is
            // still set up and asked to load even when offline.
            AlertDialog.Builder alertDialog =  new AlertDialog.Builder(this);
            alertDialog.setTitle("No InterNet Connection :");
            alertDialog
                    .setMessage("Do you want to close this application");
            alertDialog.setPositiveButton("Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            // Yes ends only this activity, returning to the previous screen.
                            finish();


                        }

                    });
            alertDialog.setNegativeButton("No",
                    new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog,
                                            int which) {

                            // No just closes the dialog and leaves the page to load or fail on its
                            // own.
                            dialog.cancel();
                        }
                    });
            AlertDialog alertDialog2 = alertDialog
                    .create();
            alertDialog2.show();

        }


        ////////////////////////
        progressBar=findViewById(R.id.progressBar);
        actionBar=getSupportActionBar();
        // Hides the action bar on this screen only. This relies on the theme providing one, since
        // a null result would throw here.
        actionBar.hide();

        Bundle bundle=getIntent().getExtras();
        // Expects the extra set by Main2Activity's click handler. Without any extras, getExtras
        // gives null and this line throws; a missing key gives null, and a switch on a null string
        // also throws.
        String key=bundle.getString("key");

        webView=findViewById(R.id.webview);
        // Made visible in code, so it shows regardless of the layout's initial visibility.
        webView.setVisibility(View.VISIBLE);
        // settings and getSettings() refer to the same WebSettings object, so calls through either
        // one build a single configuration.
        WebSettings settings=webView.getSettings();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_CACHE_ELSE_NETWORK serves any cached copy even when it has expired, and goes to the
        // network only on a cache miss. A repeated visit can therefore show an older results page.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setAppCacheEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);     ////scrollbar
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // A wide viewport lets the page's own viewport tag set the layout width instead of the
        // screen width.
        settings.setUseWideViewPort(true);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setEnableSmoothTransition(true);
        // Installing a client without overriding shouldOverrideUrlLoading makes links open inside
        // this WebView rather than in an external browser.
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // This fires at the start of every page, including each link followed later, so
                // each navigation shows a toast.
                Toast.makeText(context, "Page loading", Toast.LENGTH_SHORT).show();


            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Nothing shows the bar again, so after the first finished page it stays hidden
                // for later navigations.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(context, "page loaded", Toast.LENGTH_SHORT).show();

            }
        });


        

        // Keys "0" to "34" match list positions in Main2Activity, and each loads a video search
        // for that row's name. For example, tapping the fifth row sends "4" and loads the matching
        // search. The order of cases has to track namee there.
        switch (key){
            case "0":      webView.loadUrl("https://www.youtube.com/results?search_query=mahesh+babu+all+hindi+dubbed+movie&sp=EgIQAQ%253D%253D");
                break;
            case "1":       webView.loadUrl("https://www.youtube.com/results?search_query=ramcharan+hindi+dubbed+movie");
                break;
            case "2":     webView.loadUrl("https://www.youtube.com/results?search_query=ram+pothineni+all+hindi+dubbed+movie&sp=EgIQAQ%253D%253D");
                break;
            case "3":     webView.loadUrl("https://www.youtube.com/results?search_query=nandamuri+kalyan+ram+movies+in+hindi+dubbed");
                break;
            case "4":     webView.loadUrl("https://www.youtube.com/results?search_query=allu+arjun+all+hindi+dubbed+movie&sp=EgIQAQ%253D%253D");
                break;
            case "5":    webView.loadUrl("https://www.youtube.com/results?search_query=nitin+all+hindi+dubbed+movie&sp=EgIQAQ%253D%253D");
                break;
            case "6":   webView.loadUrl("https://www.youtube.com/results?search_query=junior+ntr+all+hindi+dubbed+movie&sp=EgIQAQ%253D%253D");
                break;
            case "7":   webView.loadUrl("https://www.youtube.com/results?search_query=ravi+teja+all+hindi+dubbed+movie&sp=EgIQAQ%253D%253D");
                break;
            case "8":    webView.loadUrl("https://www.youtube.com/results?search_query=naga+chaitanya+all+hindi+dubbed+movie&sp=EgIQAQ%253D%253D");
                break;
            case "9":   webView.loadUrl("https://www.youtube.com/results?search_query=sai+srinivas+all+hindi+dubbed+movie&sp=EgIQAQ%253D%253D");
                break;
            case "10":    webView.loadUrl("https://www.youtube.com/results?search_query=yash+all+hindi+dubbed+movie&sp=EgIQAQ%253D%253D");
                break;
            case "11":    webView.loadUrl("https://www.youtube.com/results?search_query=suriya+all+hindi+dubbed+movie&sp=EgIQAQ%253D%253D");
                break;
            case "12":    webView.loadUrl("https://www.youtube.com/results?search_query=parvash+all+hindi+dubbed+movie&sp=EgIQAQ%253D%253D");
                break;
            case "13":   webView.loadUrl("https://www.youtube.com/results?search_query=vishal+all+hindi+dubbed+movie&sp=EgIQAQ%253D%253D");
                break;
            case "14":  webView.loadUrl("https://www.youtube.com/results?search_query=joseph+vijay+all+hindi+dubbed+movie&sp=EgIQAQ%253D%253D");
                break;
            case "15":     webView.loadUrl("https://www.youtube.com/results?search_query=gopichand+all+hindi+dubbed+movie&sp=EgIQAQ%253D%253D");
                break;
            case "16":   webView.loadUrl("https://www.youtube.com/results?search_query=Akhil+Akkineni+all+hindi+dubbed+movie&sp=EgIQAQ%253D%253D");
                break;
            case "17":    webView.loadUrl("https://www.youtube.com/results?search_query=sai+dharam+tej+all+hindi+dubbed+movie&sp=EgIQAQ%253D%253D");
                break;
            case "18":    webView.loadUrl("https://www.youtube.com/results?search_query=pawan+kalyan+all+hindi+dubbed+movie&sp=EgIQAQ%253D%253D");
                break;
            case "19":    webView.loadUrl("https://www.youtube.com/results?search_query=Ajith+kumar+all+hindi+dubbed+movie&sp=EgIQAQ%253D%253D");
                break;
            case "20":   webView.loadUrl("https://www.youtube.com/results?search_query=balakrishna+all+hindi+dubbed+movie&sp=EgIQAQ%253D%253D");
                break;
            case "21":   webView.loadUrl("https://www.youtube.com/results?search_query=nagarjuna+all+hindi+dubbed+movie&sp=EgIQAQ%253D%253D");
                break;
            case "22":    webView.loadUrl("https://www.youtube.com/results?search_query=chiyaan+vikram+all+hindi+dubbed+movie&sp=EgIQAQ%253D%253D");
                break;
            case "23":   webView.loadUrl("https://www.youtube.com/results?search_query=chiranjeevi+all+hindi+dubbed+movie&sp=EgIQAQ%253D%253D");
                break;
            case "24":    webView.loadUrl("https://www.youtube.com/results?search_query=venkatesh+daggubati+all+hindi+dubbed+movie&sp=EgIQAQ%253D%253D");
                break;
            case "25":    webView.loadUrl("https://www.youtube.com/results?search_query=arjun+sarja+all+hindi+dubbed+movie&sp=EgIQAQ%253D%253D");
                break;
            case "26":   webView.loadUrl("https://www.youtube.com/results?search_query=vijay+devarakonda+all+movie+in+hindi+dubbed&sp=EgIQAQ%253D%253D");
                break;
            case "27":   webView.loadUrl("https://www.youtube.com/results?search_query=Dhanush+all+movie+in+hindi+dubbed&sp=EgIQAQ%253D%253D");
                break;
            case "28":  webView.loadUrl("https://www.youtube.com/results?search_query=shivarajkumar+all+movie+in+hindi+dubbed&sp=EgIQAQ%253D%253D");
                break;
            case "29":   webView.loadUrl("https://www.youtube.com/results?search_query=arvind+swamy+all+movie+in+hindi+dubbed&sp=EgIQAQ%253D%253D");
                break;
            case "30":  webView.loadUrl("https://www.youtube.com/results?search_query=jagapathi+babu+all+movie+in+hindi+dubbed&sp=EgIQAQ%253D%253D");
                break;
            case "31":  webView.loadUrl("https://www.youtube.com/results?search_query=prabhu+deva+all+movie+in+hindi+dubbed&sp=EgIQAQ%253D%253D");
                break;
            case "32":    webView.loadUrl("https://www.youtube.com/results?search_query=prakash+raj+all+movie+hindi+dubbed&sp=EgIQAQ%253D%253D");
                break;
            case "33":   webView.loadUrl("https://www.youtube.com/results?search_query=mohanlal+all+movie+hindi+dubbed&sp=EgIQAQ%253D%253D");
                break;
            case "34":   webView.loadUrl("https://www.youtube.com/results?search_query=rajinikanth+all+movie+hindi+dubbed&sp=EgIQAQ%253D%253D");
                break;

            // Any other key loads nothing, so onPageFinished never fires and the progress bar
            // stays as the layout set it.
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through pages visited inside the WebView. Only with no history left
        // does it fall back to the default behaviour, which finishes this activity.
        if(webView.canGoBack()){
            webView.goBack();
        }else {

            super.onBackPressed();
        }
    }
}
