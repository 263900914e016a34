// Stand-in for the OkGo 3 HTTP library (com.lzy.okgo): cookie store that outlives the process.
package com.lzy.okgo.cookie.store;

import android.content.Context;

/** Keeps cookies the same way as SPCookieStore, in a preferences file of its own instead of a database. */
public class DBCookieStore extends SPCookieStore {

    public DBCookieStore(Context context) {
        super(context, "okgo_cookie_db");
    }
}
