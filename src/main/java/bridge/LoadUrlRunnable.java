package bridge;

import android.webkit.WebView;

/** Loads a URL in a WebView, posted to the WebView's thread. */
public class LoadUrlRunnable implements Runnable {
    private final WebView webView;
    private final String url;

    public LoadUrlRunnable(WebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public void run() {
        webView.loadUrl(url);
    }
}
