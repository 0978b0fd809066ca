/*
 * Shows one page of video search results, chosen by the "key" intent extra, in a full-screen
 * WebView, along with a remotely driven banner, a tappable poster and a back-press flow that shows
 * ads. The constructor looks up three slots from the RemoteStore singleton, and onCreate registers
 * listener objects on them, passing the activity so they can reach its public fields. Connectivity
 * is checked once at start and again on every touch-down, and each check offers to restart or
 * close the activity. Back presses first go through the static counters and flags in
 * BackPressGate, then through the WebView's history.
 */
package privevio.southmovie;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;

import e.c.c.q.RemoteStore;
import e.c.c.q.Slot;
import e.d.a.ProgressHud;

import support.ads.BackPressGate;
import support.ads.BannerLoadListener;
import support.ads.ExitRedirectTask;
import support.ads.LinkLoadListener;
import support.ads.PosterLoadListener;

public class WebLayouteee extends AppCompatActivity {

    public WebView webView;
    public MaxAdView adView;
    public ImageView posterImage;
    /**
     * linkUrl is opened when the poster is tapped, but nothing in this class assigns it, so it
     * stays null until other code writes this public field.
     */
    public String linkUrl, pendingUrl;
    public String label;

    public ProgressBar progressBar;
    public ActionBar actionBar;
    /**
     * Field initializers run before the constructor body, so appContext already points at this
     * activity when the slots are looked up.
     */
    public Context appContext = this;
    public RemoteStore remoteStore;
    /**
     * The three child slots come from the RemoteStore root in the constructor, and listeners are
     * only attached to them in onCreate.
     */
    public Slot storeRoot, bannerSlot,posterSlot, linkSlot;
    public LinearLayout layoutContainer;
    public static final int baseIndex = 0;

    /**
     * Runs when the activity is instantiated, before onCreate, so the slots are ready by the time
     * onCreate attaches listeners; no view or context-dependent call is made here.
     */
    public WebLayouteee(){
        remoteStore = RemoteStore.getInstance();
        storeRoot = remoteStore.getRoot();
        bannerSlot = storeRoot.slot("SouthMovieBNR2");
        posterSlot = storeRoot.slot("SouthMoviePSpic3");
        linkSlot = storeRoot.slot("SouthMoviePSlink3");
    }

    /**
     * Counts a network that is still connecting as connected, so the offline dialog only appears
     * when there is no active network or it is neither connected nor connecting.
     */
    public final boolean hasNetworkConnection() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting()) {
            return true;
        } else
            return false;
    }

    @Override
    public void onBackPressed() {

        // Shows an ad on back press; on the third press, shows a loading dialog and runs the delayed task
        if (BackPressGate.pressCount != 2) {
            BackPressGate.showAd(null, WebLayouteee.this, "");
            // The counter is static, so it carries over across instances of this activity and is
            // never reset here. Starting from 0, presses one and two show an ad and raise it to 1
            // and then 2. It stays at 2 afterwards, so every later press takes the dialog branch
            // again.
            ++BackPressGate.pressCount;
        } else {
            // Clearing this static flag stops the code below from calling super.onBackPressed, so
            // the activity stays open while the dialog spins. It stays false for later presses and
            // instances unless other code sets it back.
            BackPressGate.adsEnabled = false;
            ProgressHud progressHud = new ProgressHud(WebLayouteee.this);
            progressHud.setStyle(ProgressHud.Style.SPIN_INDETERMINATE);
            progressHud.setLabel("Loading data");
            progressHud.setDetails("Please Wait");
            // With a non-cancelable dialog, the back key cannot dismiss it during the 6000 ms
            // wait.
            progressHud.dialog.setCancelable(false);
            progressHud.dialog.setOnCancelListener(null);
            progressHud.e_3 = 2;
            progressHud.show();
            // The dialog is stored in a static field so it can be reached from outside this
            // activity once the delayed task runs.
            BackPressGate.progressHelper = progressHud;
            BackPressGate.showAd(null, WebLayouteee.this, "");
            // The no-argument Handler posts to the looper of the calling thread, here the main
            // thread, so the task runs on the UI thread after 6000 ms.
            new Handler().postDelayed(new ExitRedirectTask(null, WebLayouteee.this), 6000);
        }
        // This runs after the gate on every press, including the third. The WebView steps back
        // while it has history; with none, the activity closes, except once ads are off, when
        // ExitRedirectTask closes it after the dialog.
        if(webView.canGoBack()) {
            webView.goBack();
        }
        else if (BackPressGate.adsEnabled) {
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_web_layouteee);
        // The mediation provider is set before any slot listener is registered, so it is already
        // in place when a listener triggers an ad load.
        AppLovinSdk.getInstance(this).setMediationProvider("MAX");
        // The banner listener is attached before the connectivity check, so it is registered even
        // when the device is offline.
        bannerSlot.addValueListener(new BannerLoadListener(this));
        if (!hasNetworkConnection()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("No InterNet Connection :");
            builder.setMessage("Do you want to close this application");

            builder.setPositiveButton("Refresh", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int id) {
                    // Restarting with getIntent() passes the same extras again, so the new
                    // instance reads the same key and loads the same page.
                    finish();
                    startActivity(getIntent());
                }
            });


            builder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    finish();
                }
            });


            AlertDialog alertDialog = builder.create();
            // Showing the dialog does not block, so the rest of onCreate still runs underneath it
            // and the WebView starts loading anyway.
            alertDialog.show();
        }
        progressBar = findViewById(R.id.progressBar);

        actionBar = getSupportActionBar();
        // The activity's theme must provide a support action bar; if getSupportActionBar returns
        // null, this call throws.
        actionBar.hide();

        // The launching intent must carry extras with a "key" string. Missing extras throw here,
        // and a null key throws at the switch below.
        String key = getIntent().getExtras().getString("key");

        webView = findViewById(R.id.webvie3);
        webView.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are switched on for the loaded page, and the remaining
        // settings adjust layout, rendering and form saving.
        webSettings.setJavaScriptEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_CACHE_ELSE_NETWORK serves any cached copy even if it is stale and only uses the
        // network when nothing is cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setEnableSmoothTransition(true);

        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the down event that starts a gesture checks, so one gesture made offline
                // opens one dialog.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && !hasNetworkConnection()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(WebLayouteee.this);
                    builder.setTitle("No InterNet Connection :");
                    builder.setMessage("Do you want to close this application");

                    builder.setPositiveButton("Refresh", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int id) {
                            finish();
                            startActivity(getIntent());
                        }
                    });


                    builder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }
                    });


                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
                // Returning false leaves the event unconsumed, so the WebView still scrolls and
                // handles taps even after the dialog is shown.
                return false;
            }
        });


        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing
        // URLs to another app.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The progress bar is hidden when the first page finishes and is never shown
                // again, because onPageStarted does not touch it. Later in-page navigations
                // therefore show no progress.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        // Maps keys "0" through "34" to fixed search URLs; for example, key "5" loads the URL in
        // case "5". The keys are matched as strings, so "05" or " 5" falls through to default.
        switch (key) {
            case "0":
                webView.loadUrl("https://www.youtube.com/results?search_query=mahesh+babu+new+movie&sp=EgQQARgC");
                break;

            case "1":
                webView.loadUrl("https://www.youtube.com/results?search_query=ramcharan+new+movie&sp=EgQQARgC");
                break;

            case "2":
                webView.loadUrl("https://www.youtube.com/results?search_query=ram+pothineni+new+movie&sp=EgQQARgC");
                break;

            case "3":
                webView.loadUrl("https://www.youtube.com/results?search_query=nandamuri+kalyan+ram+new+movie&sp=EgQQARgC");
                break;

            case "4":
                webView.loadUrl("https://www.youtube.com/results?search_query=allu+arjun+new+movie&sp=EgQQARgC");
                break;

            case "5":
                webView.loadUrl("https://www.youtube.com/results?search_query=nitin+new+movie&sp=EgQQARgC");
                break;

            case "6":
                webView.loadUrl("https://www.youtube.com/results?search_query=junior+ntr+new+movie&sp=EgQQARgC");
                break;

            case "7":
                webView.loadUrl("https://www.youtube.com/results?search_query=ravi+teja+new+movie&sp=EgQQARgC");
                break;

            case "8":
                webView.loadUrl("https://www.youtube.com/results?search_query=naga+chaitanya+new+movie&sp=EgQQARgC");
                break;

            case "9":
                webView.loadUrl("https://www.youtube.com/results?search_query=sai+srinivas+new+movie&sp=EgQQARgC");
                break;

            case "10":
                webView.loadUrl("https://www.youtube.com/results?search_query=yash+new+movie&sp=EgQQARgC");
                break;

            case "11":
                webView.loadUrl("https://www.youtube.com/results?search_query=suriya+new+movie&sp=EgQQARgC");
                break;

            case "12":
                webView.loadUrl("https://www.youtube.com/results?search_query=prabhas+new+movie&sp=EgQQARgC");
                break;

            case "13":
                webView.loadUrl("https://www.youtube.com/results?search_query=vishal+new+movie&sp=EgQQARgC");
                break;

            case "14":
                webView.loadUrl("https://www.youtube.com/results?search_query=vijay+new+movie&sp=EgQQARgC");
                break;

            case "15":
                webView.loadUrl("https://www.youtube.com/results?search_query=gopichand+new+movie&sp=EgQQARgC");
                break;

            case "16":
                webView.loadUrl("https://www.youtube.com/results?search_query=akhil+akkineni+new+movie&sp=EgQQARgC");
                break;

            case "17":
                webView.loadUrl("https://www.youtube.com/results?search_query=sai+dharam+tej+new+movie&sp=EgQQARgC");
                break;

            case "18":
                webView.loadUrl("https://www.youtube.com/results?search_query=pawan+kalyan+new+movie&sp=EgQQARgC");
                break;

            case "19":
                webView.loadUrl("https://www.youtube.com/results?search_query=ajit+kumar+new+movie&sp=EgQQARgC");
                break;

            case "20":
                webView.loadUrl("https://www.youtube.com/results?search_query=balakrishna+new+movie&sp=EgQQARgC");
                break;

            case "21":
                webView.loadUrl("https://www.youtube.com/results?search_query=nagarjuna+new+movie&sp=EgQQARgC");
                break;

            case "22":
                webView.loadUrl("https://www.youtube.com/results?search_query=vikram+chiyaan+new+movie&sp=EgQQARgC");
                break;

            case "23":
                webView.loadUrl("https://www.youtube.com/results?search_query=chiranjeevi+new+movie&sp=EgQQARgC");
                break;

            case "24":
                webView.loadUrl("https://www.youtube.com/results?search_query=venkatesh+new+movie&sp=EgQQARgC");
                break;


            case "25":
                webView.loadUrl("https://www.youtube.com/results?search_query=arjun+sarja+new+movie&sp=EgQQARgC");
                break;

            case "26":
                webView.loadUrl("https://www.youtube.com/results?search_query=vijay+devarakonda+new+movie&sp=EgQQARgC");
                break;

            case "27":
                webView.loadUrl("https://www.youtube.com/results?search_query=dhanush+hindi+dubed+new+movie&sp=EgQQARgC");
                break;

            case "28":
                webView.loadUrl("https://www.youtube.com/results?search_query=shiva+rajkumar+new+movie+hindi+dubbed+&sp=EgQQARgC");
                break;

            case "29":
                webView.loadUrl("https://www.youtube.com/results?search_query=arvind+swamy+new+movie+hindi+dubbed&sp=EgQQARgC");
                break;

            case "30":
                webView.loadUrl("https://www.youtube.com/results?search_query=jajpatibabu+new+movie+hindi+dubbed&sp=EgQQARgC");
                break;

            case "31":
                webView.loadUrl("https://www.youtube.com/results?search_query=prabhudeva+new+movie+hindi+dubbed&sp=EgQQARgC");
                break;

            case "32":
                webView.loadUrl("https://www.youtube.com/results?search_query=prakash+raj+new+movie+hindi+dubbed&sp=EgQQARgC");
                break;

            case "33":
                webView.loadUrl("https://www.youtube.com/results?search_query=mohan+lal+new+movie+hindi+dubbed&sp=EgQQARgC");
                break;

            case "34":
                webView.loadUrl("https://www.youtube.com/results?search_query=rajnikant+new+movie+hindi+dubbed&sp=EgQQARgC");
                break;

            // An unknown key loads nothing, which leaves the WebView blank and the progress bar
            // visible, since onPageFinished never fires.
            default:
                break;
        }

        posterImage = findViewById(R.id.imageviiiii3);
        // These listeners are registered only after posterImage has been found, so code reaching
        // into the activity from them sees a non-null view.
        posterSlot.addValueListener(new PosterLoadListener(this));
        linkSlot.addValueListener(new LinkLoadListener(this));
        // A tap opens linkUrl with a VIEW intent in whatever app handles that URI; with no link yet,
        // or no such app, it does nothing.
        posterImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // If linkUrl is still null, Uri.parse throws and the catch below swallows it,
                    // like an ActivityNotFoundException when no app handles the URI.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
