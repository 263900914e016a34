// Stand-in for the Umeng social SDK (com.umeng.socialize). Third-party sign-in (QQ, WeChat, Weibo) is an
// outside service that is not available here: getPlatformInfo reports onStart and then onError with
// the message "未接入第三方登录"; it never completes and returns no user data.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** Action number given to the listener for a user-info request. */
    private static final int ACTION_GET_INFO = 2;

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, ACTION_GET_INFO, new UnsupportedOperationException("未接入第三方登录"));
    }
}
