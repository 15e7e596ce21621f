/* Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), which Maven Central does not serve: only the members this app calls. */
package me.jessyan.retrofiturlmanager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * OkHttp interceptor that sends every request to the global domain: the request's scheme, host
 * and port are replaced by the domain's, its path and query are kept. A URL returned by
 * {@link #setUrlNotChange(String)} carries a marker; such a request is sent to its own address
 * with the marker removed.
 */
public class RetrofitUrlManager {
    public static final String IDENTIFICATION_IGNORE = "#url_ignore";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Interceptor mInterceptor = chain -> chain.proceed(processRequest(chain.request()));
    private volatile HttpUrl mGlobalDomain;

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /**
     * Installs the rewriting interceptor on the builder.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    /**
     * @throws IllegalArgumentException when globalDomain is not an http(s) URL
     */
    public void setGlobalDomain(String globalDomain) {
        HttpUrl url = globalDomain == null ? null : HttpUrl.parse(globalDomain);
        if (url == null) {
            throw new IllegalArgumentException("You've configured an invalid url : " + globalDomain);
        }
        mGlobalDomain = url;
    }

    /**
     * Marks url so the interceptor leaves its address unchanged.
     */
    public String setUrlNotChange(String url) {
        return url + IDENTIFICATION_IGNORE;
    }

    private Request processRequest(Request request) throws IOException {
        String url = request.url().toString();
        if (url.contains(IDENTIFICATION_IGNORE)) {
            HttpUrl stripped = HttpUrl.parse(url.replace(IDENTIFICATION_IGNORE, ""));
            if (stripped == null) {
                throw new IOException("Invalid url after removing the ignore marker: " + url);
            }
            return request.newBuilder().url(stripped).build();
        }
        HttpUrl domain = mGlobalDomain;
        if (domain == null) {
            return request;
        }
        HttpUrl rewritten = request.url().newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .build();
        return request.newBuilder().url(rewritten).build();
    }
}
