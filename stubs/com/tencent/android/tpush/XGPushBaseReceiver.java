// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush): base of the app's push receiver.
// There is no push server; messages, notification clicks and operation results arrive as broadcasts
// that onReceive turns into the on* callbacks. A test delivers them with an explicit package (the
// receiver is not exported, so send from inside the app, e.g. an instrumentation or Robolectric test):
//
//   ACTION_PUSH_MESSAGE "com.tencent.android.xg.vip.action.PUSH_MESSAGE"
//     EXTRA_TYPE "type": "text" -> onTextMessage, "showed" -> onNotificationShowedResult,
//                        "clicked" -> onNotificationClickedResult
//     EXTRA_TITLE "title", EXTRA_CONTENT "content", EXTRA_CUSTOM_CONTENT "custom_content" (JSON string,
//     e.g. {"messageType":"1"}), EXTRA_ACTION_TYPE "action_type" (int, clicks only; default
//     NotificationAction.clicked.getType()).
//   ACTION_FEEDBACK "com.tencent.android.xg.vip.action.FEEDBACK"
//     EXTRA_OPERATION "operation": "register" (EXTRA_TOKEN "token"); EXTRA_ERROR_CODE "error_code" (int,
//     default 0). The app sets no tags, attributes or accounts, so no other result arrives.
//
// Example: new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setPackage("com.portal.haut")
//     .putExtra("type", "clicked").putExtra("custom_content", "{\"messageType\":\"1\"}")
// XGPushManager.registerPush sends the "register" feedback itself.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {

    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.xg.vip.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.xg.vip.action.FEEDBACK";

    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_CUSTOM_CONTENT = "custom_content";
    public static final String EXTRA_ACTION_TYPE = "action_type";
    public static final String EXTRA_OPERATION = "operation";
    public static final String EXTRA_ERROR_CODE = "error_code";
    public static final String EXTRA_TOKEN = "token";

    public static final String OP_REGISTER = "register";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            String type = intent.getStringExtra(EXTRA_TYPE);
            String title = intent.getStringExtra(EXTRA_TITLE);
            String content = intent.getStringExtra(EXTRA_CONTENT);
            String custom = intent.getStringExtra(EXTRA_CUSTOM_CONTENT);
            if ("text".equals(type)) {
                onTextMessage(context, new XGPushTextMessage(title, content, custom));
            } else if ("showed".equals(type)) {
                onNotificationShowedResult(context, new XGPushShowedResult(title, content, custom));
            } else if ("clicked".equals(type)) {
                int action = intent.getIntExtra(EXTRA_ACTION_TYPE, NotificationAction.clicked.getType());
                onNotificationClickedResult(context, new XGPushClickedResult(title, content, custom, action));
            }
        } else if (ACTION_FEEDBACK.equals(intent.getAction()) && OP_REGISTER.equals(intent.getStringExtra(EXTRA_OPERATION))) {
            onRegisterResult(context, intent.getIntExtra(EXTRA_ERROR_CODE, 0),
                    new XGPushRegisterResult(intent.getStringExtra(EXTRA_TOKEN)));
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onQueryTagsResult(Context context, int errorCode, String message, String tagName);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onSetAccountResult(Context context, int errorCode, String accountName);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String accountName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult result);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult message);
}
