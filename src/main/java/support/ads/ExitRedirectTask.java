package support.ads;

import android.content.Intent;

import privevio.southmovie.WebLayouteee;

/**
 * Run after the last Back on WebLayouteee: dismisses the progress dialog and leaves the screen.
 * The screen passes no redirect, so leaving returns to whatever lies below it.
 */
public class ExitRedirectTask implements Runnable {

    private final WebLayouteee screen;

    public ExitRedirectTask(Intent redirect, WebLayouteee screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        BackPressGate.progressHelper.dialog.dismiss();
        screen.finish();
    }
}
