// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush): a pass-through (text) message given
// to XGPushBaseReceiver.onTextMessage.
package com.tencent.android.tpush;

public class XGPushTextMessage extends XGPushMessage {

    public XGPushTextMessage(String title, String content, String customContent) {
        super(title, content, customContent);
    }
}
