package app.network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every request to one other server when the system property "muslim.api.base" is set
 * (for example "http://127.0.0.1:8080"): https://HOST/PATH?QUERY becomes BASE/HOST/PATH?QUERY.
 * Unset, the real addresses are used unchanged.
 */
public final class BaseUrlOverride implements Interceptor {

    public static final String PROPERTY = "muslim.api.base";

    public static String rewrite(String url) {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.isEmpty()) {
            return url;
        }
        return base.replaceAll("/+$", "") + "/" + url.substring(url.indexOf("://") + 3);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl target = HttpUrl.get(rewrite(request.url().toString()));
        return chain.proceed(request.newBuilder().url(target).build());
    }
}
