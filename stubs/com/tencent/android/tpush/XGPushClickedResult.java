// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush): a notification the user acted on,
// given to XGPushBaseReceiver.onNotificationClickedResult.
package com.tencent.android.tpush;

public class XGPushClickedResult extends XGPushMessage {

    private final int actionType;

    public XGPushClickedResult(String title, String content, String customContent, int actionType) {
        super(title, content, customContent);
        this.actionType = actionType;
    }

    /** A NotificationAction type, e.g. NotificationAction.clicked.getType(). */
    public int getActionType() {
        return actionType;
    }

    @Override
    public String toString() {
        return super.toString() + "[actionType=" + actionType + "]";
    }
}
