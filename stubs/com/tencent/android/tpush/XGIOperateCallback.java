// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush): result callback of XGPushManager calls.
package com.tencent.android.tpush;

/** Result of an XG push operation such as registerPush. */
public interface XGIOperateCallback {
    /** @param data the device token for registerPush; @param flag 0 in this stand-in */
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
