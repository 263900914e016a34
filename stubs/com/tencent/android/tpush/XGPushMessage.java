// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush): the payload shared by the text
// message and the shown/clicked notification results that XGPushBaseReceiver hands on.
package com.tencent.android.tpush;

abstract class XGPushMessage {

    private final String title;
    private final String content;
    private final String customContent;

    XGPushMessage(String title, String content, String customContent) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    /** The JSON custom content sent with the message. */
    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[title=" + title + ", content=" + content + ", customContent=" + customContent + "]";
    }
}
