// Stand-in for the Umeng social SDK (com.umeng.socialize): the third-party platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, SINA
}
