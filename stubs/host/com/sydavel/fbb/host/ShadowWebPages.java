/*
 * Part of the host: a phone's WebView fetches and shows the page it is given; Robolectric's own
 * WebView only records the address. This shadow fetches the page over HTTP (the backend
 * replacement's /h5/... pages), shows its headings, paragraphs and links as text views inside the
 * WebView, so the screen can be read and a link tapped, and reports the title and progress to the
 * page's WebChromeClient. A tapped link goes through the WebViewClient's shouldOverrideUrlLoading
 * first, as on a phone.
 */
package com.sydavel.fbb.host;

import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(WebView.class)
public class ShadowWebPages extends ShadowWebView {
    private static final Pattern TITLE = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL);
    private static final Pattern BLOCK = Pattern.compile(
            "<a\\s[^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>|<(p|h\\d|li|div)(?:\\s[^>]*)?>(.*?)</\\3>", Pattern.DOTALL);

    @RealObject
    private WebView web;
    private WebChromeClient chromeClient;

    @Implementation
    @Override
    protected void setWebChromeClient(WebChromeClient client) {
        super.setWebChromeClient(client);
        chromeClient = client;
    }

    @Implementation
    @Override
    protected void loadUrl(String url) {
        super.loadUrl(url);
        String html;
        try {
            html = fetch(url);
        } catch (Exception e) {
            html = "<p>网页无法打开：" + e.getMessage() + "</p>";
        }
        web.removeAllViews();
        LinearLayout page = new LinearLayout(web.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        Matcher block = BLOCK.matcher(html);
        while (block.find()) {
            TextView line = new TextView(web.getContext());
            if (block.group(1) != null) {
                String href = block.group(1);
                line.setText(text(block.group(2)));
                line.setOnClickListener(v -> follow(url, href));
            } else {
                line.setText(text(block.group(4)));
            }
            page.addView(line);
        }
        web.addView(page);
        Matcher title = TITLE.matcher(html);
        String pageTitle = title.find() ? text(title.group(1)) : url;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (chromeClient != null) {
                chromeClient.onProgressChanged(web, 100);
                chromeClient.onReceivedTitle(web, pageTitle);
            }
        });
    }

    private void follow(String base, String href) {
        String target;
        try {
            target = new URL(new URL(base), href).toString();
        } catch (Exception e) {
            target = href;
        }
        WebViewClient client = getWebViewClient();
        if (client == null || !client.shouldOverrideUrlLoading(web, target)) {
            web.loadUrl(target);
        }
    }

    private static String text(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while (in != null && (n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } finally {
            connection.disconnect();
        }
    }
}
