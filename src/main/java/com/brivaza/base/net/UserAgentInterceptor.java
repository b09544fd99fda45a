/*
 * Supplies a User-Agent header for OkHttp requests. The interceptor copies each outgoing request,
 * sets the header from a value computed once and cached in a static field, then passes the copy
 * down the chain. The value is the platform's http.agent property when present, otherwise a
 * Dalvik-style string built from Build fields.
 */
package com.brivaza.base.net;

import android.os.Build;

import com.brivaza.base.utils.StringUtils;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {

    static String userAgent;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        // OkHttp rejects header values containing characters it does not allow; on any exception
        // the same value is URL-encoded and set again.
        try {
            requestBuilder.header("User-Agent", getUserAgent());
        } catch (Exception e) {
            requestBuilder.header("User-Agent", URLEncoder.encode(getUserAgent()));
        }
        request = requestBuilder.build();
        return chain.proceed(request);
    }

    public static String getUserAgent() {
        if (userAgent == null) {

            userAgent = genUA();
        }
        return userAgent;
    }

    private static String genUA() {
        try {
            String agent = System.getProperty("http.agent");
            if (!StringUtils.isBlank(agent)) {
                return agent;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback when the property is missing, blank or unreadable.
        StringBuffer sb = new StringBuffer();
        sb.append("Dalvik/2.1.0 (Linux; U; Android ").append(Build.VERSION.SDK_INT).append(" ").append(Build.VERSION.RELEASE).append("; ");
        sb.append(Build.MODEL).append("; ").append(Build.MANUFACTURER);
        sb.append("; ").append(Build.BRAND);
        sb.append("; ").append(Build.PRODUCT);
        sb.append("; ").append(Build.DISPLAY);
        sb.append("; ").append(Build.ID).append("; )");
        return sb.toString();
    }

}
