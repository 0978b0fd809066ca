/*
 * Loads the poster picture from the URL handed over by a store slot. A null URL does nothing.
 * Otherwise each call starts its own thread that opens the URL, decodes the bytes and posts the
 * bitmap back to the UI thread for posterImage. An IOException is only logged, leaving the poster
 * as it was.
 */
package support.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import e.c.c.q.ValueListener;
import privevio.southmovie.WebLayouteee;

/**
 * Fetches the picture at the poster slot's URL off the main thread and shows it in the poster.
 */
public class PosterLoadListener implements ValueListener {

    private final WebLayouteee screen;

    public PosterLoadListener(WebLayouteee screen) {
        this.screen = screen;
    }

    @Override
    public void onValue(final String url) {
        if (url == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The network read runs off the main thread, and try-with-resources closes the
                // stream even if decoding throws.
                try (InputStream in = new URL(url).openStream()) {
                    // decodeStream returns null for bytes that are not an image, so the poster is
                    // then set to no picture.
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // Views may only be changed on the UI thread, hence the hop back.
                    screen.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            screen.posterImage.setImageBitmap(bitmap);
                        }
                    });
                } catch (IOException e) {
                    Log.w("PosterLoadListener", "no poster from " + url, e);
                }
            }
        }).start();
    }
}
