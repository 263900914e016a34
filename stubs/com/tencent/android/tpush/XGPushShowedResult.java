// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush): a notification that was shown, given
// to XGPushBaseReceiver.onNotificationShowedResult.
package com.tencent.android.tpush;

public class XGPushShowedResult extends XGPushMessage {

    public XGPushShowedResult(String title, String content, String customContent) {
        super(title, content, customContent);
    }
}
