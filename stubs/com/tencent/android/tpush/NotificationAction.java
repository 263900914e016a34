// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush): the action taken on a notification.
package com.tencent.android.tpush;

public enum NotificationAction {
    /** The user opened the notification (XGPushBaseReceiver.EXTRA_ACTION_TYPE defaults to this). */
    clicked(0);

    private final int type;

    NotificationAction(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
