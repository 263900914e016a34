// Stand-in for the OkGo 3 HTTP library (com.lzy.okgo): cache modes (accepted, no cache is kept).
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE,
    FIRST_CACHE_THEN_REQUEST
}
