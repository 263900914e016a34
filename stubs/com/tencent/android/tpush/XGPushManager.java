// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush). There is no push server: registerPush
// gives this install a device token (a random id generated once and kept in the SharedPreferences file
// "xg_push_standin", key "token"), hands it to the callback and, like the SDK, reports the registration
// to the app's XGPushBaseReceiver (ACTION_FEEDBACK, operation "register"). No message ever arrives from
// a server; a test delivers messages and clicks by broadcast (see XGPushBaseReceiver).
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class XGPushManager {

    public static void registerPush(Context context, XGIOperateCallback callback) {
        SharedPreferences sp = context.getSharedPreferences("xg_push_standin", Context.MODE_PRIVATE);
        String token = sp.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("token", token).apply();
        }
        if (XGPushConfig.debug) {
            Log.d("XGPushManager", "registered, token " + token);
        }
        if (callback != null) {
            callback.onSuccess(token, 0);
        }
        context.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_FEEDBACK)
                .setPackage(context.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_OPERATION, XGPushBaseReceiver.OP_REGISTER)
                .putExtra(XGPushBaseReceiver.EXTRA_TOKEN, token));
    }
}
