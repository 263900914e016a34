/*
 * Handles taps on push notifications. On a click it reads a message type from the notification's
 * custom JSON, logs in again with the username and password kept in SPUtils, rebuilds the global
 * OkGo client with fresh auth headers, loads the user profile from the SSO endpoint, caches it,
 * and opens the screen that matches the type. The steps form a chain of asynchronous callbacks:
 * the login callback calls initOkGo, and the SSO callback inside it does the navigation, so the
 * type string is passed down as a parameter. Text messages are only logged, and the other receiver
 * callbacks are empty.
 */
package com.portal.haut.txpush;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.portal.haut.UrlRes;
import com.portal.haut.activity.OaMsgActivity;
import com.portal.haut.activity.workdesk.MyShenQingActivity;
import com.portal.haut.activity.workdesk.SystemActivity;
import com.portal.haut.bean.LoginBean;
import com.portal.haut.bean.UserBean;
import com.portal.haut.utils.AesEncryptUtile;
import com.portal.haut.utils.JsonUtil;
import com.portal.haut.utils.MobileInfoUtils;
import com.portal.haut.utils.MyApp;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.utils.ToastUtils;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class MessageReceiver3 extends XGPushBaseReceiver {

    /**
     * Holds the most recently built navigation or broadcast intent. It is a field so the anonymous
     * SSO callback can assign it.
     */
    Intent intent;
    /**
     * Read from preferences when a notification is clicked, then written back after a successful
     * login. They are fields so the login callback can still reach them after the outer method has
     * returned.
     */
    String username, password;
    LoginBean loginBean;
    /**
     * Decrypted login ticket from the login response, stored in preferences under "TGC".
     */
    String tgt;

    /**
     * Registration, tag, attribute, account, showed and query callbacks are required overrides of
     * the push base receiver and do nothing here.
     */
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {

    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {

    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {

    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {

    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        // Only logs the custom payload. No screen is opened and nothing is stored for pass-through
        // messages.
        if (message != null) {
            Log.e("当前推送的消息是", message.getCustomContent());
        }
    }

    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult result) {
        // Without a context no activity can be started, so a null context or result ends the
        // handling here.
        if (context == null || result == null) {
            return;
        }
        // Only the "clicked" action starts the re-login chain; any other action type is ignored.
        if (result != null && result.getActionType() == NotificationAction.clicked.getType()) {
            String msg = "通知被打开 :" + result;
            // messageType from the custom JSON decides, after login, which screen opens or which
            // broadcast is sent.
            MessageBean responseBean = JsonUtil.parseJson(result.getCustomContent(), MessageBean.class);
            final String type = responseBean.messageType;//消息类型
            // Defaults are empty strings, so with no saved credentials the login request is still
            // sent with empty username and password.
            username = (String) SPUtils.get(MyApp.getInstance(), "username", "");
            password = (String) SPUtils.get(MyApp.getInstance(), "password", "");
            try {
                String imei = (String) SPUtils.get(context, "imei", "");
                // The device IMEI saved in preferences is AES-encrypted with the shared key and
                // sent as equipmentId alongside the fixed type parameter.
                String equipmentId = AesEncryptUtile.encrypt(imei, AesEncryptUtile.key);
                // Asynchronous GET. The method returns at once, and all later work happens in the
                // callbacks below.
                OkGo.<String>get(UrlRes.HOME2_URL + UrlRes.loginUrl).params("openid", AesEncryptUtile.openid).params("username", username).params("password", password).params("type", "10").params("equipmentId", equipmentId)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                Log.e("自动登录", response.body());
                                loginBean = JSON.parseObject(response.body(), LoginBean.class);
                                // Only a successful login continues to initOkGo; otherwise the
                                // stored session is cleared and nothing is opened.
                                if (loginBean.isSuccess() == true) {
                                    try {
                                        //tgt自动登录需要
                                        tgt = AesEncryptUtile.decrypt(loginBean.getAttributes().getTgt(), AesEncryptUtile.key);
                                        String personName = AesEncryptUtile.decrypt(loginBean.getAttributes().getUsername(), AesEncryptUtile.key);
                                        // userId is the encrypted form of personName plus "_" plus
                                        // the current milliseconds, for example "u01_12345", so
                                        // each login stores a different ciphertext.
                                        String userId = AesEncryptUtile.encrypt(personName + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key);
                                        SPUtils.put(MyApp.getInstance(), "userId", userId);
                                        SPUtils.put(context, "TGC", tgt);
                                        SPUtils.put(context, "username", username);
                                        SPUtils.put(context, "password", password);
                                        // personName must be saved before initOkGo runs, because
                                        // initOkGo reads it back to decide whether to add the
                                        // auth-token-mobile header.
                                        SPUtils.put(MyApp.getInstance(), "personName", personName);

                                        initOkGo(context, type);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // Shows the server's message and blanks userId, TGC, username
                                    // and password, so the failed credentials are not reused from
                                    // preferences on the next click.
                                    ToastUtils.showToast(MyApp.getInstance(), loginBean.getMsg());
                                    SPUtils.put(MyApp.getInstance(), "userId", "");
                                    SPUtils.put(context, "TGC", "");
                                    SPUtils.put(context, "username", "");
                                    SPUtils.put(context, "password", "");
                                }


                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                // A network failure leaves the stored credentials untouched and
                                // opens no screen.
                                ToastUtils.showToast(MyApp.getInstance(), "网络异常，自动登录失败");
                            }
                        });


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the app-wide OkGo configuration with new headers and a new client, then posts to
     * the SSO endpoint. The profile caching and navigation for the given type happen in that
     * request's callback. Encryption errors are thrown to the caller.
     */
    public void initOkGo(Context context, String type) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        // The IMEI here comes fresh from MobileInfoUtils, not from the "imei" preference used for
        // login.
        String imei = MobileInfoUtils.getIMEI(context);
        String personName = (String) SPUtils.get(context, "personName", "");
        // The auth header is added only when a personName is stored. Its value is encrypted
        // "personName_millis", with the timestamp fixed once here.
        if (!personName.equals("")) {
            headers.put("auth-token-mobile", AesEncryptUtile.encrypt(personName + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key));//认证头
        }
        // The device header is always added, as encrypted "imei_millis".
        headers.put("device-code-mobile", AesEncryptUtile.encrypt(imei + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key));

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("xsy");      //log信息分组
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY); //打印的日志等级 BODY 全打印
        loggingInterceptor.setColorLevel(Level.INFO);  //显示log输出颜色的等级
        builder.addInterceptor(loggingInterceptor);
        //添加cookie管理
        builder.cookieJar(new CookieJarImpl(new SPCookieStore(context))); //使用SP保持Cookie
        // Read, write and connect each time out after 30 seconds.
        builder.readTimeout(30000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(30000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(30000L, TimeUnit.MILLISECONDS);

        builder.cookieJar(new CookieJarImpl(new DBCookieStore(context)));
        // Initialising the OkGo singleton swaps the client and common headers for every later OkGo
        // request in the app, not just the SSO call below. The cast requires MyApp's instance to
        // be an Application.
        OkGo.getInstance().init((Application) MyApp.getInstance())
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)               //全局统一缓存模式
                .setCacheTime(-1L)     //全局统一缓存时间,永不过期
                .setRetryCount(3)                                               //全局统一超时重连次数
                .addCommonHeaders(headers);
        // Sends no body parameters. It depends on the common headers and cookie jar set just
        // above, so it must run after init.
        OkGo.<String>post(UrlRes.HOME_URL + UrlRes.login_sso).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("登录成功后请求", response.body());
                UserBean userBean = JsonUtil.parseJson(response.body(), UserBean.class);
                // The raw profile JSON is cached before the code check, so it is saved even when
                // the response code is not 200.
                SPUtils.put(MyApp.getInstance(), "userInfoJson", response.body());
                // A code other than 200 ends the chain: nothing is cached beyond the raw JSON and
                // no screen opens.
                if (userBean.getCode() == 200) {
                    StringBuilder sbm = new StringBuilder();
                    UserBean.Obj obj = userBean.getObj();
                    List<UserBean.SysRoleList> sysRoleList = obj.getSysRoleList();
                    // Profile fields are saved only when at least one role exists, but navigation
                    // below still runs for an empty role list.
                    if (sysRoleList.size() > 0) {
                        for (int i = 0; i < sysRoleList.size(); i++) {
                            sbm.append(sysRoleList.get(i).getRoleCode());
                            sbm.append(",");
                        }
                        // Drops the trailing comma: roles "A" and "B" build "A,B," and become
                        // "A,B".
                        String rolecodes = sbm.substring(0, sbm.lastIndexOf(","));
                        SPUtils.put(MyApp.getInstance(), "rolecodes", rolecodes);
                        UserBean.MemberInfo memberInfo = obj.getMemberInfo();
                        String memberInfoDepartment = null;
                        // A missing member info or department is saved as an empty string, so
                        // readers never get a stale department from a previous user.
                        if (memberInfo != null) {
                            memberInfoDepartment = memberInfo.getMemberInfoDepartment();
                            SPUtils.put(MyApp.getInstance(), "memberInfoUsername", memberInfo.getMemberInfoUsername());
                            if (memberInfoDepartment != null) {
                                SPUtils.put(MyApp.getInstance(), "memberInfoDepartment", memberInfoDepartment);
                            } else {
                                SPUtils.put(MyApp.getInstance(), "memberInfoDepartment", "");
                            }
                        } else {
                            SPUtils.put(MyApp.getInstance(), "memberInfoDepartment", "");
                        }


                        SPUtils.put(MyApp.getInstance(), "memberUsername", obj.getMemberUsername());
                        String memberPhone = obj.getMemberPhone();
                        if (memberPhone != null) {
                            SPUtils.put(MyApp.getInstance(), "memberPhone", memberPhone);
                        } else {
                            SPUtils.put(MyApp.getInstance(), "memberPhone", "");
                        }

                        if (obj.getMemberMailbox() != null) {
                            SPUtils.put(MyApp.getInstance(), "memberMailbox", "" + obj.getMemberMailbox());
                        } else {
                            SPUtils.put(MyApp.getInstance(), "memberMailbox", "");
                        }
                        // String concatenation turns a null value into the text "null", unlike the
                        // phone and mailbox fields, which fall back to "".
                        SPUtils.put(MyApp.getInstance(), "memberActive", "" + obj.getMemberActive());
                        SPUtils.put(MyApp.getInstance(), "memberSex", "" + obj.getMemberSex());


                        // Also copied into the static MyApp.rolecodes so in-memory readers see the
                        // new roles without reading preferences.
                        MyApp.rolecodes = rolecodes;

                    }
                    try {
                        // Failures here are only printed, and navigation still proceeds.
                        MyApp.initOkGos(context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Type "0" opens system messages, "1" to "4" open OaMsgActivity with different
                    // type extras, "5" opens the application list, and "app_"-prefixed types are
                    // broadcast. FLAG_ACTIVITY_NEW_TASK is required because the start comes from a
                    // receiver context, not an activity.
                    if (type.equals("0")) {
                        intent = new Intent(MyApp.getInstance(), SystemActivity.class);
                        intent.putExtra("msgType", "系统消息");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else if (type.equals("1")) {//代办
                        intent = new Intent(MyApp.getInstance(), OaMsgActivity.class);
                        intent.putExtra("type", "1");
                        intent.putExtra("msgType", "我的待办");
                        intent.putExtra("msgType2", "我的待办");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(intent);

                    } else if (type.equals("2")) {//待阅
                        intent = new Intent(MyApp.getInstance(), OaMsgActivity.class);
                        intent.putExtra("type", "dy");
                        intent.putExtra("msgType", "待阅消息");
                        intent.putExtra("msgType2", "待阅消息");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);

                    } else if (type.equals("3")) {//已办
                        intent = new Intent(MyApp.getInstance(), OaMsgActivity.class);
                        intent.putExtra("type", "2");
                        intent.putExtra("msgType", "已办消息");
                        intent.putExtra("msgType2", "已办消息");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);

                    } else if (type.equals("4")) {//已阅
                        intent = new Intent(MyApp.getInstance(), OaMsgActivity.class);
                        intent.putExtra("type", "yy");
                        intent.putExtra("msgType", "已阅消息");
                        intent.putExtra("msgType2", "已阅消息");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);

                    } else if (type.equals("5")) {//申请消息
                        intent = new Intent(MyApp.getInstance(), MyShenQingActivity.class);
                        intent.putExtra("msgType2", "我的申请");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);

                    } else {
                        // Unknown types without the "app_" prefix do nothing.
                        if (type.startsWith("app_")) {
                            //应用消息，发送广播
                            intent = new Intent();
                            intent.setAction("MY_ACTION");
                            // The part after the prefix is sent, for example "app_mail" gives
                            // "mail".
                            String attribute=type.split("app_")[1];
                            intent.putExtra("msgType",attribute );
                            // Implicit broadcast with action "MY_ACTION". Only receivers
                            // registered for that action get the type.
                            context.sendBroadcast(intent);
                        }
                    }

                }

            }
        });

    }

    @Override
    public void onSetAttributeResult(Context context, int errorCode, String attributeName) {

    }

    @Override
    public void onDeleteAttributeResult(Context context, int errorCode, String attributeName) {

    }

    @Override
    public void onSetAccountResult(Context context, int errorCode, String accountName) {

    }

    @Override
    public void onDeleteAccountResult(Context context, int errorCode, String accountName) {

    }

    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult message) {
    }

    @Override
    public void onQueryTagsResult(Context context, int errorCode, String message,
                                  String tagName) {

    }

}
