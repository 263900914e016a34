// Stand-in for the OkGo 3 HTTP library (com.lzy.okgo): where CookieJarImpl keeps cookies.
package com.lzy.okgo.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {

    /** Keeps the cookies a response of this url set (same name/domain/path replaces). */
    void saveCookie(HttpUrl url, List<Cookie> cookies);

    /** Unexpired cookies kept for the url's host. */
    List<Cookie> loadCookie(HttpUrl url);
}
