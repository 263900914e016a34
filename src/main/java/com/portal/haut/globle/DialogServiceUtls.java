/*
 * Shows the consent dialogs and runs the app's first network setup: each show method inflates the
 * same agreement layout into one shared MyDialog, loads UrlRes.xieyiUrl in its WebView and wires
 * the agree, decline and extra buttons. Agreeing stores "showys" as "1" and calls initThirdConfig,
 * which works on a background thread and then calls initOkGos. initOkGos builds the common OkGo
 * client and headers, then fires four POST requests whose callbacks copy server settings into
 * SPUtils. The getWebInfoData callback also moves on to LoginActivityNew and finishes the calling
 * activity. The static imei field feeds the device header of those requests, and sb collects the
 * domain list.
 */
package com.portal.haut.globle;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.portal.haut.AppException;
import com.portal.haut.Main2Activity;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.activity.LoginActivityNew;
import com.portal.haut.activity.SplashActivity;
import com.portal.haut.bean.AppSdkFunctionBean;
import com.portal.haut.bean.ConfigMemoryBean;
import com.portal.haut.bean.WebSettingBean;
import com.portal.haut.bean.ZhiHuiBean;
import com.portal.haut.utils.AesEncryptUtile;
import com.portal.haut.utils.AndroidJs;
import com.portal.haut.utils.JsonUtil;
import com.portal.haut.utils.MobileInfoUtils;
import com.portal.haut.utils.MyApp;
import com.portal.haut.utils.SPUtil;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.utils.SpDataUtils;
import com.portal.haut.widget.MyDialog;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class DialogServiceUtls {

    /**
     * Holds whichever dialog a show method built last; every click handler dismisses the dialog
     * held here when the click happens, not necessarily the one it was attached to.
     */
    private static MyDialog m_Dialog3;
    /**
     * Shared across calls and refilled from each domain-list response. Each domain is followed by a
     * comma, so the domains a.com and b.com give "a.com,b.com,".
     */
    private static StringBuffer sb =new StringBuffer();;
    /**
     * Raw device id sent as the per-request "device-code-mobile" header; starts as "" and is only
     * refreshed by initOkGos when SpDataUtils.showys is true, so it keeps its previous value
     * otherwise.
     */
    public static String imei="";
    /**
     * Full consent dialog with all buttons visible: agreeing also sets up FileDownloader and push
     * registration on top of the common setup, declining finishes the activity, and the tv_jiben
     * button opens Main2Activity instead.
     */
    public static void showMySplashDialog(final Context context , final Activity activity) {
        m_Dialog3 = new MyDialog(context, R.style.dialogdialog);
        View contentView2 = View.inflate(context, R.layout.alert_ys2, null);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        m_Dialog3.setContentView(contentView2, linearParams);

        WebView webView = (WebView) contentView2.findViewById(R.id.webView);
        final TextView close_img3 = (TextView) contentView2.findViewById(R.id.no_agree);
        final TextView agree_img = (TextView) contentView2.findViewById(R.id.agree);
        final  TextView tv_jiben = (TextView) contentView2.findViewById(R.id.tv_jiben);
        webView.loadUrl(UrlRes.xieyiUrl);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Same-site links stay in the dialog and others go to an external app; see
                // openAgreementLink.
                return openAgreementLink(view, url);
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the page load whenever the certificate check fails.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });


        // Touching outside must not close the dialog, because the user has to pick one of the
        // buttons.
        m_Dialog3.setCanceledOnTouchOutside(false);
        m_Dialog3.show();
        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes an AndroidJs instance to the page under the name "AndroidJs"; this only works
        // because JavaScript was enabled just above.
        webView.addJavascriptInterface(new AndroidJs(context), "AndroidJs");
        agree_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_Dialog3.dismiss();
                // The "1" stored here is what SpDataUtils.showys reads later, so initOkGos will
                // then fetch the IMEI for the device header.
                SPUtils.put(context,"showys","1");
                initThirdConfig(context,activity);
                // Its return value is dropped here; initThirdConfig reads the version name again
                // on its own thread and stores it.
                SplashActivity.getLocalVersionName(context);
                // Downloads get 15000 ms connect and read timeouts, which is half of the 30000 ms
                // the OkGo client uses.
                FileDownloader.setupOnApplicationOnCreate(activity.getApplication())
                        .connectionCreator(new FileDownloadUrlConnection
                                .Creator(new FileDownloadUrlConnection.Configuration()
                                .connectTimeout(15000) // set connection timeout.
                                .readTimeout(15000) // set read timeout.
                        ))
                        .commit();

                // 开启信鸽的调试模式
                XGPushConfig.enableDebug(context,true);
                // Registration is asynchronous; the token only reaches SPUtils under
                // "registrationId" when onSuccess fires, and failure is only logged.
                XGPushManager.registerPush(context,new XGIOperateCallback() {
                    @Override
                    public void onSuccess(Object data, int flag) {
                        Log.d("TPush", "注册成功，设备token为：" + data);
                        SPUtils.put(context,"registrationId",data.toString());
                    }
                    @Override
                    public void onFail(Object data, int errCode, String msg) {
                        Log.d("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
                    }
                });

                // The vendor app ids and keys are set after registerPush has been called, and
                // vendor channels are switched on last.
                XGPushConfig.setMiPushAppId(context, "YOUR_MIPUSH_APP_ID");
                XGPushConfig.setMiPushAppKey(context, "YOUR_MIPUSH_APP_KEY");
                XGPushConfig.setOppoPushAppId(context, "YOUR_OPPO_PUSH_APP_ID");
                XGPushConfig.setOppoPushAppKey(context, "YOUR_OPPO_PUSH_APP_KEY");
// 开启厂商通道推送
                XGPushConfig.enableOtherPush(context,true);
            }
        });
        close_img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining closes the calling activity, so none of the setup in the agree handler
                // runs.
                activity.finish();

            }
        });
       tv_jiben.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Opens Main2Activity with "flag" and "youke" both 2 and finishes this activity,
               // without dismissing the dialog or changing "showys".
               Intent intent = new Intent(context, Main2Activity.class);
               intent.putExtra("flag",2);
               intent.putExtra("youke",2);
               context.startActivity(intent);
              activity.finish();
           }
       });

        // 拦截返回键，弹窗不可通过返回关闭
        m_Dialog3.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The first back press is consumed so back cannot close the dialog; other keys are
                // also consumed while the WebView has history. Returning false hands the key to
                // the default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    return true;
                } else if (webView.canGoBack()) {
                    return true;
                }
                return false;
            }
        });

    }



    /**
     * Read-only variant of the consent dialog: the ll_bottom bar is hidden, and no JavaScript
     * bridge is added. The agree, decline and tv_jiben handlers only matter if the layout shows
     * those views outside that bar.
     */
    public static void showCamareDialog(final Context context ,final Activity activity ) {
        m_Dialog3 = new MyDialog(context, R.style.dialogdialog);
        View contentView2 = View.inflate(context, R.layout.alert_ys2, null);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        m_Dialog3.setContentView(contentView2, linearParams);

        WebView webView = (WebView) contentView2.findViewById(R.id.webView);
        final TextView close_img3 = (TextView) contentView2.findViewById(R.id.no_agree);
        final TextView agree_img = (TextView) contentView2.findViewById(R.id.agree);
        final  TextView tv_jiben = (TextView) contentView2.findViewById(R.id.tv_jiben);
        final LinearLayout ll_bottom = (LinearLayout) contentView2.findViewById(R.id.ll_bottom);
        ll_bottom.setVisibility(View.GONE);
        webView.loadUrl(UrlRes.xieyiUrl);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Unlike the other dialogs, every link, even on another host, is loaded inside
                // this WebView; returning true stops the WebView from handling the URL a second
                // time.
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });

        m_Dialog3.setCanceledOnTouchOutside(false);
        m_Dialog3.show();
        webView.getSettings().setJavaScriptEnabled(true);
        agree_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_Dialog3.dismiss();
                SPUtils.put(context, "showys", "1");
                initThirdConfig(context, activity);
                SplashActivity.getLocalVersionName(context);
            }
        });
        close_img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        tv_jiben.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_Dialog3.dismiss();
                // Clears the consent flag and only closes the dialog; the activity stays open.
                SPUtils.put(context, "showys", "");
            }
        });
        m_Dialog3.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                } else if (webView.canGoBack()) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Same layout and handlers as showCamareDialog, but links go through openAgreementLink and the
     * AndroidJs bridge is added.
     */
    public static void showDownLoadDialog(final Context context, final Activity activity) {
        m_Dialog3 = new MyDialog(context, R.style.dialogdialog);
        View contentView2 = View.inflate(context, R.layout.alert_ys2, null);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        m_Dialog3.setContentView(contentView2, linearParams);
        WebView webView = (WebView) contentView2.findViewById(R.id.webView);
        final TextView close_img3 = (TextView) contentView2.findViewById(R.id.no_agree);
        final TextView agree_img = (TextView) contentView2.findViewById(R.id.agree);
        final TextView tv_jiben = (TextView) contentView2.findViewById(R.id.tv_jiben);
        final LinearLayout ll_bottom = (LinearLayout) contentView2.findViewById(R.id.ll_bottom);
        ll_bottom.setVisibility(View.GONE);
        webView.loadUrl(UrlRes.xieyiUrl);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Same-host links stay in the dialog and others open externally.
                return openAgreementLink(view, url);
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
        m_Dialog3.setCanceledOnTouchOutside(false);
        m_Dialog3.show();
        webView.getSettings().setJavaScriptEnabled(true);
        // The bridge is added after the page load has started and after JavaScript is enabled.
        webView.addJavascriptInterface(new AndroidJs(context), "AndroidJs");
        agree_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_Dialog3.dismiss();
                SPUtils.put(context, "showys", "1");
                initThirdConfig(context, activity);
                SplashActivity.getLocalVersionName(context);
            }
        });
        close_img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        tv_jiben.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_Dialog3.dismiss();
                // Clears the consent flag without finishing the activity, so the caller stays on
                // screen.
                SPUtils.put(context, "showys", "");
            }
        });
        m_Dialog3.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                } else if (webView.canGoBack()) {
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * 登录时弹出
     * */
    public static void showLoginDialog(final Context context ,final Activity activity ) {
        // Used at login; differs from showDownLoadDialog only in that tv_jiben also finishes the
        // activity after clearing the consent flag.
        m_Dialog3 = new MyDialog(context, R.style.dialogdialog);
        View contentView2 = View.inflate(context, R.layout.alert_ys2, null);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        m_Dialog3.setContentView(contentView2, linearParams);

        WebView webView = (WebView) contentView2.findViewById(R.id.webView);
        final TextView close_img3 = (TextView) contentView2.findViewById(R.id.no_agree);
        final TextView agree_img = (TextView) contentView2.findViewById(R.id.agree);
        final  TextView tv_jiben = (TextView) contentView2.findViewById(R.id.tv_jiben);
        final LinearLayout ll_bottom = (LinearLayout) contentView2.findViewById(R.id.ll_bottom);
        ll_bottom.setVisibility(View.GONE);
        webView.loadUrl(UrlRes.xieyiUrl);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return openAgreementLink(view, url);
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });

        m_Dialog3.setCanceledOnTouchOutside(false);
        m_Dialog3.show();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new AndroidJs(context), "AndroidJs");
        agree_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_Dialog3.dismiss();
                SPUtils.put(context,"showys","1");
                initThirdConfig(context,activity);
                SplashActivity.getLocalVersionName(context);
            }
        });
        close_img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        tv_jiben.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_Dialog3.dismiss();
                SPUtils.put(context,"showys","");
                // Finishing here leaves the screen that opened the dialog, unlike the other
                // variants' tv_jiben handlers.
                activity.finish();
            }
        });
        m_Dialog3.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    return true;
                } else if (webView.canGoBack()) {
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Decides where a clicked link opens and always returns true, so the WebView never loads the
     * URL by itself. The link loads inside the view only if both its host and its scheme match
     * UrlRes.xieyiUrl, ignoring case. For example, if that base used https, a link to the same
     * host over http would go to an external viewer.
     */
    private static boolean openAgreementLink(WebView view, String url) {
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(UrlRes.xieyiUrl);
        // If the base URL has no host or scheme, this test is always false and every link is sent
        // out.
        if (base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())) {
            view.loadUrl(url);
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, target);
                // The view's context need not be an Activity, and starting an activity from a
                // non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Runs the post-consent setup on a new thread so the IMEI lookup and client setup stay off the
     * calling thread. It stores "versionName" and "imei", sets up AppException, then calls
     * initOkGos. Nothing waits for this thread, and an exception from initOkGos is printed and
     * stops the rest of that setup.
     */
    private static void  initThirdConfig(final Context context , final Activity activity){
        new Thread(){
            @Override
            public void run() {
                super.run();
                SPUtil.init(context, "FingerprintLoginSP", Context.MODE_PRIVATE);
                String versionName = SplashActivity.getLocalVersionName(context);
                String imei = MobileInfoUtils.getIMEI(context) ;
                SPUtils.put(context,"versionName",versionName);
                SPUtils.put(context,"imei",imei);
                AppException.getInstance().init(context);  //全局异常处理
                try {
                    initOkGos(context,activity);
                }catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.start();
    }
    /**
     * 初始化一次OkGo
     */
    public static void initOkGos(Context context , Activity activity) throws Exception {

        // Rebuilds the global OkGo client and then fires four independent requests. Each request
        // is sent without waiting for the one before it, so their callbacks can run in any order.
        // The common headers are computed once here, so their timestamps stay fixed until this
        // method runs again.
        HttpHeaders headers = new HttpHeaders();
        // The static imei is only changed when consent is stored; otherwise the previous value is
        // kept.
        if (SpDataUtils.showys(context))
            imei = MobileInfoUtils.getIMEI(context) ;
        String personName = (String) SPUtils.get(context,"personName","");
        if(!personName.equals("")){
            // The token is the AES encryption of "<personName>_<current millis>", so it changes on
            // every init even for the same user.
            String encrypt = AesEncryptUtile.encrypt(personName+"_"+Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key);
            headers.put("auth-token-mobile",encrypt);
        }else {
            // With no stored person name the header is still added, but with an empty value.
            headers.put("auth-token-mobile","");
        }
        // Uses the static imei, so before any consent has been given this encrypts "_<millis>"
        // with an empty device part.
        String encrypt2 = AesEncryptUtile.encrypt(imei+"_"+Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key);
        headers.put("device-code-mobile",encrypt2);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("xsy");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);                               //log颜色级别，决定了log在控制台显示的颜色
        builder.addInterceptor(loggingInterceptor);
//                                  使用sp保持cookie，如果cookie不过期，则一直有效
        builder.cookieJar(new CookieJarImpl(new SPCookieStore(context)));
//读取超时时间
        builder.readTimeout(30000, TimeUnit.MILLISECONDS);
//写入超时时间
        builder.writeTimeout(30000, TimeUnit.MILLISECONDS);
//连接超时时间
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS);
//                                  使用数据库保持cookie，如果cookie不过期，则一直有效
        builder.cookieJar(new CookieJarImpl(new DBCookieStore(context)));
        // MyApp.getInstance() must be an Application for this cast to work. Every failed request
        // is retried up to 3 times, and the common headers are added to every OkGo request.
        OkGo.getInstance().init((Application) MyApp.getInstance())
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .setCacheTime(-1)
                .setRetryCount(3)
                .addCommonHeaders(headers);
        // This request's callback starts LoginActivityNew and finishes the activity, so the
        // activity may close before the other three replies arrive.
        getWebInfoData(context,activity);//获取后台配置信息
        getOneKeyGrayingData(context);
        getConfigMemoryData(context);//获取忘记密码配置
        getfindAppSdkFunctionData(context);//获取域名列表
    }


    /**
     * Same client setup and four requests as initOkGos, but the device id stays local and the
     * static imei is never changed. The per-request "device-code-mobile" headers therefore still
     * carry whatever imei held before. It clears "showys" at the end.
     */
    public static void initOkGos2(Context context , Activity activity) throws Exception {
        HttpHeaders headers = new HttpHeaders();

        // When SpDataUtils.showys is false the device part is empty, so "_<millis>" is what gets
        // encrypted.
        String deviceId = SpDataUtils.showys(context) ? MobileInfoUtils.getIMEI(context) : "";
        String personName = (String) SPUtils.get(context,"personName","");
        if(!personName.equals("")){
            String encrypt = AesEncryptUtile.encrypt(personName+"_"+Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key);
            headers.put("auth-token-mobile",encrypt);
        }else {
            headers.put("auth-token-mobile","");
        }
        String encrypt2 = AesEncryptUtile.encrypt(deviceId+"_"+Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key);
        headers.put("device-code-mobile",encrypt2);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("xsy");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);                               //log颜色级别，决定了log在控制台显示的颜色
        builder.addInterceptor(loggingInterceptor);
//                                  使用sp保持cookie，如果cookie不过期，则一直有效
        builder.cookieJar(new CookieJarImpl(new SPCookieStore(context)));
//读取超时时间
        builder.readTimeout(30000, TimeUnit.MILLISECONDS);
//写入超时时间
        builder.writeTimeout(30000, TimeUnit.MILLISECONDS);
//连接超时时间
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS);
//                                  使用数据库保持cookie，如果cookie不过期，则一直有效
        builder.cookieJar(new CookieJarImpl(new DBCookieStore(context)));
        OkGo.getInstance().init((Application) MyApp.getInstance())
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .setCacheTime(-1)
                .setRetryCount(3)
                .addCommonHeaders(headers);
        getWebInfoData(context,activity);//获取后台配置信息
        getOneKeyGrayingData(context);
        getConfigMemoryData(context);//获取忘记密码配置
        getfindAppSdkFunctionData(context);//获取域名列表
        // This runs right after the requests are queued, not after they finish.
        SPUtils.put(context,"showys","");
    }





    /**
     *  获取后台系统功能配置信息
     */

    private static void getWebInfoData(final Context context , final Activity activity) {
        // Fetches the server's web settings, stores selected values in SPUtils, then always opens
        // LoginActivityNew with the "splash" extra and finishes the activity, on both success and
        // error.
        PostRequest<String> get_config = OkGo.<String>post(UrlRes.HOME_URL+UrlRes.getWebSettingMemory).headers("device-code-mobile",imei);
        get_config.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("配置信息",response.body());

                WebSettingBean webSettingBean = JsonUtil.parseJson(response.body(), WebSettingBean.class);
                if(webSettingBean!=null){
                    WebSettingBean.Obj obj = webSettingBean.getObj();
                    if(obj!=null){
                        // The whole raw body is kept under "webInfo" before any field is read, so
                        // it is stored even if a later field lookup fails.
                        SPUtils.put(context,"webInfo",response.body());
                        WebSettingBean.DownLoadType downLoadType = obj.getDownLoadType();
                        // downLoadType, schedule, home and usernameInformation are read without
                        // null checks, so they must be present whenever obj is not null.
                        SPUtils.put(context,"downLoadType",downLoadType.getWebSettingValue());
                        // "webCode" stores the message text of the reply, not a numeric code.
                        String code = webSettingBean.getMsg();
                        SPUtils.put(context,"webCode",code);

                        WebSettingBean.AppUASecrect appUASecrect = obj.getAppUASecrect();
                        if (appUASecrect!=null){
                            String uaKey  = appUASecrect.getWebSettingValue();
                            SPUtils.put(context,"ua_key",uaKey);
                        }
                        String schedule = webSettingBean.getObj().getSchedule().getWebSettingValue();
                        SPUtils.put(context,"webSchedule",schedule);

                        String homeString = webSettingBean.getObj().getHome().getWebSettingValue();
                        try {
                            // Only the encrypted form of the home setting is stored; if encryption
                            // throws, "home_config" keeps its old value and the later fields are
                            // still processed.
                            String home = AesEncryptUtile.encrypt(homeString, AesEncryptUtile.key);
                            SPUtils.put(context,"home_config",home);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        String usernameInformation = webSettingBean.getObj().getUsernameInformation().getWebSettingValue();
                        SPUtils.put(context,"usernameInformation",usernameInformation);
                        WebSettingBean.NewStudentInformation newStudentInformation = webSettingBean.getObj().getNewStudentInformation();
                        // Optional settings are only written when present, so a missing one keeps
                        // whatever was stored by an earlier run.
                        if(newStudentInformation!=null){
                            String newStudentInformationString = newStudentInformation.getWebSettingValue();
                            SPUtils.put(context,"newStudentInformation",newStudentInformationString);
                        }

                        WebSettingBean.NewStudentLoginClose newStudentLoginClose = webSettingBean.getObj().getNewStudentLoginClose();
                        if(newStudentLoginClose!=null){
                            String newStudentLoginCloseString = newStudentLoginClose.getWebSettingValue();
                            SPUtils.put(context,"newStudentLoginClose",newStudentLoginCloseString);
                        }


                        WebSettingBean.FaceInformation faceInformation = webSettingBean.getObj().getFaceInformation();
                        if (faceInformation!=null){
                            String faceInformationString = faceInformation.getWebSettingValue();
                            SPUtils.put(context,"faceInformation",faceInformationString);
                        }

                        WebSettingBean.EnableShowCertificate enableShowCertificate = obj.getEnableShowCertificate();
                        if(enableShowCertificate!=null){
                            String  enableShowCertificateString = enableShowCertificate.getWebSettingValue();
                            SPUtils.put(context,"enableShowCertificate",enableShowCertificateString);
                        }

                    }
                }
                // Runs after every successful response, even when parsing gave nothing. A failed
                // request navigates the same way from onError.
                Intent intent = new Intent(context, LoginActivityNew.class);
                intent.putExtra("splash","splash");
                context.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The same navigation as on success, so a network failure does not leave the user
                // on the splash screen.
                Intent intent = new Intent(context, LoginActivityNew.class);
                intent.putExtra("splash","splash");
                context.startActivity(intent);
                activity.finish();
            }
        });







    }

    /**
     *  获取一键置灰 是否可以显示该功能
     */

    private static void getOneKeyGrayingData(final Context context) {
        // Sets "showZH" to "1" only when the reply has code 200 and the current time falls inside
        // its start and end times. In every other case it sets "" except one: if either time is
        // null, nothing is written and the old value stays.
        PostRequest<String> getState = OkGo.<String>post(UrlRes.HOME_URL+UrlRes.getOneKeyGraying).headers("device-code-mobile",imei);
        getState.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("一键置灰信息",response.body());
                ZhiHuiBean zhiHuiBean = JsonUtil.parseJson(response.body(), ZhiHuiBean.class);
                if(zhiHuiBean!=null&&zhiHuiBean.getCode()==200){
                     ZhiHuiBean.Data data = zhiHuiBean.getObj();
                     if (data !=null){
                         String startTime =  data.getStartTime();
                         String endTime =  data.getEndTime();
                         if(startTime!=null && endTime!=null){
                             // Both times must match "yyyy-MM-dd HH:mm:ss" exactly; a different
                             // format throws ParseException, which the catch below turns into "".
                             SimpleDateFormat myFmt=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                             try{
                                 Date start=myFmt.parse(startTime);
                                 Date end=myFmt.parse(endTime);
                                 // For example, with a window from 10:00:00 to 12:00:00 on the
                                 // same day, a check at 11:30:00 or at exactly 12:00:00 gives "1",
                                 // while 12:00:01 gives "".
                                 boolean effectiveTime = isEffectiveDate(new Date(), start, end); //获取当前日期并且对比
                                 if (effectiveTime ){
                                     SPUtils.put(context,"showZH","1");
                                 }else {
                                     SPUtils.put(context,"showZH","");
                                 }
                             }catch(ParseException e){
                                 e.printStackTrace();SPUtils.put(context,"showZH","");
                             }


                         }
                     }else {
                         SPUtils.put(context,"showZH","");
                     }

                }else {
                    SPUtils.put(context,"showZH","");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request switches the feature off rather than keeping the last stored
                // value.
                SPUtils.put(context,"showZH","");
            }
        });







    }

    /**
     * 获取前端配置（忘记密码方式）
     */
    private static void getConfigMemoryData(Context context){
        // Reads the password-recovery settings: the email and sms entries set "emailSwitch" and
        // "smsSwitch", and first_password_change sets "passwordChange". A non-200 reply, a null
        // obj or an error changes nothing.
        PostRequest<String> get_config = OkGo.<String>post(UrlRes.HOME_URL+UrlRes.getConfigMemory).headers("device-code-mobile",imei);
        get_config.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("前端配置",response.body());
                ConfigMemoryBean configMemoryBean = JsonUtil.parseJson(response.body(), ConfigMemoryBean.class);
                if(configMemoryBean!=null&&configMemoryBean.getCode()==200){
                    String msg = configMemoryBean.getMsg();
                    if(configMemoryBean.getObj()!=null){
                        // The list and each item's name must be non-null; an unknown item name is
                        // skipped, and if the same item appears twice the later entry wins.
                        List<ConfigMemoryBean.ConfigTypeDetailsList> configTypeDetailsList =  configMemoryBean.getObj().getFind_password_method().getConfigTypeDetailsList();
                        for (int i =0; i<configTypeDetailsList.size();i++){
                            String configTypeDetailsItems = configTypeDetailsList.get(i).getConfigTypeDetailsItems();
                            if (configTypeDetailsItems.equals("email")){
                                String configTypeDetailsState = configTypeDetailsList.get(i).getConfigTypeDetailsState();
                                // String concatenation turns a null state into the text "null"
                                // rather than leaving it empty.
                                SPUtils.put(context,"emailSwitch",""+configTypeDetailsState);
                            }
                            if (configTypeDetailsItems.equals("sms")){
                                String configTypeDetailsState = configTypeDetailsList.get(i).getConfigTypeDetailsState();
                                SPUtils.put(context,"smsSwitch",""+configTypeDetailsState);
                            }
                        }
                        ConfigMemoryBean.FirstPasswordChange first_password_change = configMemoryBean.getObj().getFirst_password_change();
                        if(first_password_change!=null){
                            int configTypeSwitch = first_password_change.getConfigTypeSwitch();
                            // The int switch is stored as text, so a switch of 1 is saved as "1";
                            // a missing object stores "".
                            SPUtils.put(context,"passwordChange",""+configTypeSwitch);
                        }else  SPUtils.put(context,"passwordChange","");
                    }

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });


    }



    /**
     * 获取域名列表
     */

    private static void getfindAppSdkFunctionData(final Context context) {
        // Joins every authorization domain from the reply into sb and stores the result under
        // "doMain". This only happens for a code-200 reply with a non-null obj; otherwise, and on
        // error, the stored list is left unchanged.
        PostRequest<String>get_config = OkGo.<String>post(UrlRes.HOME_URL+UrlRes.findAppSdkFunction).headers("device-code-mobile",imei);
        get_config.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取域名列表",response.body());
                AppSdkFunctionBean appSdkFunctionBean = JsonUtil.parseJson(response.body(),  AppSdkFunctionBean.class);
                if(appSdkFunctionBean!=null&&appSdkFunctionBean.getCode()==200){
                    String msg = appSdkFunctionBean.getMsg();

                    if(appSdkFunctionBean.getObj()!=null){
                        // The buffer is static, so it has to be cleared first or domains from an
                        // earlier reply would pile up.
                        sb.setLength(0);
                        for(int i=0;i<appSdkFunctionBean.getObj().size();i++){
                            String portalAppSdkFunctionAuthorizationDomain = appSdkFunctionBean.getObj().get(i).getPortalAppSdkFunctionAuthorizationDomain();
                            // A null domain is appended as the text "null".
                            sb.append(portalAppSdkFunctionAuthorizationDomain);
                            sb.append(",");



                        }
                        // An empty obj list stores "", which replaces any earlier domain list.
                        SPUtils.put(context,"doMain",""+sb.toString());
                    }


                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }



    /**
     * 判断当前日期是否在区间内（含端点）
     *
     * @param date 当前日期
     * @param startD 开始日期
     * @param endD 结束日期
     */
    public static  boolean isEffectiveDate(Date date, Date startD, Date endD) {
        // Returns true when date is inside the closed range from startD to endD. The endpoints are
        // matched to the millisecond by the equality check; any other time must be strictly after
        // startD and strictly before endD. If startD is after endD, only an exact match on an
        // endpoint returns true, and any null argument throws.
        if (date.getTime() == startD.getTime()
                || date.getTime() == endD.getTime()) {
            return true;
        }
        Calendar now = Calendar.getInstance();
        now.setTime(date);

        Calendar start = Calendar.getInstance();
        start.setTime(startD);

        Calendar end = Calendar.getInstance();
        end.setTime(endD);
        // Calendar.after and before compare instants, so this is the same as comparing getTime
        // values directly.
        if (now.after(start) && now.before(end)) {
            return true;
        } else {
            return false;
        }

    }




}
