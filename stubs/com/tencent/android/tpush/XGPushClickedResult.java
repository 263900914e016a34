// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush): a notification the user acted on,
// given to XGPushBaseReceiver.onNotificationClickedResult.
package com.tencent.android.tpush;

public class XGPushClickedResult {

    private final String title;
    private final String content;
    private final String customContent;
    private final int actionType;

    public XGPushClickedResult(String title, String content, String customContent, int actionType) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
        this.actionType = actionType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /** The JSON custom content sent with the message. */
    public String getCustomContent() {
        return customContent;
    }

    /** A NotificationAction type, e.g. NotificationAction.clicked.getType(). */
    public int getActionType() {
        return actionType;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult[title=" + title + ", content=" + content + ", customContent=" + customContent
                + ", actionType=" + actionType + "]";
    }
}
