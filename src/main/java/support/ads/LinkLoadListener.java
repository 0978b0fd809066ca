package support.ads;

import e.c.c.q.ValueListener;
import privevio.southmovie.WebLayouteee;

/**
 * Keeps the link slot's value as the URL that a tap on the poster opens.
 */
public class LinkLoadListener implements ValueListener {

    private final WebLayouteee screen;

    public LinkLoadListener(WebLayouteee screen) {
        this.screen = screen;
    }

    @Override
    public void onValue(String value) {
        screen.linkUrl = value;
    }
}
