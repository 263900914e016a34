/*
 * Shows a timed welcome page before the app continues, using a video or image file downloaded
 * earlier and recorded in shared preferences together with a start and end time, an optional link,
 * a skip-button delay and a display time. onCreate checks that the download finished and that the
 * file exists, then getNowTime2 parses the time window and, when the current time falls inside it,
 * shows the media and schedules handler messages. Message 1 reveals the skip button and message 0
 * finishes the activity; every fallback path simply posts message 0 after two seconds. Tapping the
 * skip button, or the background when a link is stored, clears both pending messages and sets
 * handler to null, so any later tap does nothing. onPause and onResume save and restore the video
 * position.
 */
package com.portal.haut.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.portal.haut.R;
import com.portal.haut.utils.SPUtils;
import com.portal.haut.web.BaseWebCloseActivity;
import com.portal.haut.widget.FillParentVideoView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class JumpSplashActivity extends AppCompatActivity {
    public static final int PASSWORD_LOGIN_FLAG = 4;
    /**
     * Delivers delayed messages on the main thread: what 0 finishes the activity and what 1 shows
     * the skip button. Both click listeners set it to null once the user has tapped through, and
     * treat null as already leaving.
     */
    private Handler handler = new MyHandler(this);
    private ComponentName defaultComponent;
    private ComponentName testComponent;
    private PackageManager packageManager;
    private RelativeLayout rl_jump;
    private RelativeLayout rl_bg;
    private FillParentVideoView fillParentVideoView;
    /**
     * Playback position in milliseconds saved by onPause; -1 means nothing was saved, so onResume
     * leaves the video alone.
     */
    private int videoLastPosition = -1;
    private ViewGroup root_view;
    private static String localVersionName;
    private String s1;
    private static SimpleDateFormat sf;
    private String s2;
    String path;
    ImageView imageView;
    String welcomePageUrl;
    private int flag = 0; //0：没点击 ，1：点击了

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_jump);

        // When the intent only brought an existing task to the front, this instance closes at once
        // instead of showing the welcome page again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        root_view = (ViewGroup) findViewById(R.id.root_view);

        imageView = (ImageView) findViewById(R.id.iv_bg);
        rl_jump = (RelativeLayout) findViewById(R.id.rl_jump);
        rl_bg = (RelativeLayout) findViewById(R.id.rl_bg);

        // Local path of the downloaded welcome media; its suffix later picks video (mp4) or image
        // (png, jpg, jpeg).
        path = (String) SPUtils.get(this, "path", "");

        // Media is shown only when the download flag is exactly "1", the path is non-empty and the
        // file exists; otherwise the splash just closes after two seconds.
        if (((String) SPUtils.get(this, "download_over", "")).equals("1") && !path.equals("")) {
            if (fileIsExists(path) == true) {

                getNowTime2((String) SPUtils.get(this, "welcomePageStartTime", ""), (String) SPUtils.get(this, "welcomePageEndTime", ""));
            } else {
                //加载默认进入首页
                handler.sendEmptyMessageDelayed(0, 2 * 1000);

            }

        } else {
            //加载默认进入首页
            handler.sendEmptyMessageDelayed(0, 2 * 1000);
        }



        // Skip button, revealed only when message 1 arrives.
        rl_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null handler means an earlier tap already handled leaving, so repeated taps
                // are ignored.
                if (handler == null) {
                    return;
                }
                // Removing both pending messages stops the delayed finish and the button reveal
                // from firing while the activity is already closing.
                handler.removeMessages(0);
                handler.removeMessages(1);
                handler = null;
                finish();
                if (fillParentVideoView != null) {
                    fillParentVideoView.stopPlayback();

                }
            }
        });

        rl_bg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (handler == null) {
                    return;
                }
                // The background tap reacts only when a link URL is stored; with an empty URL the
                // splash keeps running on its timers.
                welcomePageUrl = (String) SPUtils.get(JumpSplashActivity.this, "welcomePageUrl", "");
                if (!welcomePageUrl.equals("")) {
                    flag = 1;
                    handler.removeMessages(0);
                    handler.removeMessages(1);
                    handler = null;
                    // Opens the link in the web activity before finishing, so the web page comes
                    // up in place of the splash.
                    Intent intent = new Intent(JumpSplashActivity.this,
                            BaseWebCloseActivity.class);
                    intent.putExtra("appUrl", welcomePageUrl);
                    startActivity(intent);
                    finish();
                    if (fillParentVideoView != null) {
                        fillParentVideoView.stopPlayback();

                    }
                }

            }
        });


    }


    /**
     * Returns true only if a File for the path reports that it exists; any exception thrown while
     * checking counts as missing.
     */
    public boolean fileIsExists(String filepath) {

        try {
            File f = new File(filepath);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

        return true;
    }


    /**
     * Inclusive window check: a timestamp equal to either end counts as inside, otherwise the time
     * must lie strictly after start and before end. For start 10:00:00 and end 12:00:00, a now of
     * 10:00:00 gives true, 11:30:00 true and 12:00:01 false. If start is after end, only the
     * equality case can succeed.
     */
    public static boolean isEffectiveDate(Date nowTime, Date startTime, Date endTime) {
        if (nowTime.getTime() == startTime.getTime()
                || nowTime.getTime() == endTime.getTime()) {
            return true;
        }

        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);

        Calendar begin = Calendar.getInstance();
        begin.setTime(startTime);

        Calendar end = Calendar.getInstance();
        end.setTime(endTime);

        if (date.after(begin) && date.before(end)) {
            return true;
        } else {
            return false;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
        //视频断点重播
        if (fillParentVideoView != null && videoLastPosition != -1) {
            try {
                // Continues from the saved position once the activity is back in the foreground;
                // any playback exception is only printed.
                fillParentVideoView.seekTo(videoLastPosition);
                fillParentVideoView.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);

        // Only a playing video records its position, so a video that was not playing keeps its
        // last saved value.
        if (fillParentVideoView != null && fillParentVideoView.isPlaying()) {
            videoLastPosition = fillParentVideoView.getCurrentPosition();
            fillParentVideoView.pause();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (fillParentVideoView != null) {
            fillParentVideoView.stopPlayback();
        }
    }
    /**
     * Inner class, so it calls finish and changes rl_jump on the enclosing activity directly.
     */
    private class MyHandler extends Handler {
        private WeakReference<Context> reference;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                case 0:
                    // Finishing the splash returns control to whatever activity lies beneath it in
                    // the back stack.
                    finish();
                    break;
                case 1:
                    rl_jump.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * start and end must be "yyyy-MM-dd HH:mm:ss" strings. If either is empty, the activity
     * finishes after 2 seconds. If either fails to parse, the activity also finishes after 2 seconds.
     */
    private void getNowTime2(String start, String end) {
        if (start.equals("") || end.equals("")) {
            handler.sendEmptyMessageDelayed(0, 2 * 1000);
        } else {
            // Both bounds are parsed in the device's default time zone; text that does not match
            // the pattern throws ParseException and falls to the two-second close below.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date_start = format.parse(start);
                Date date_end = format.parse(end);
                if (isEffectiveDate(new Date(), date_start, date_end)) {
                    // Only the path suffix decides the media type; an upper-case suffix such as
                    // MP4 matches neither branch and takes the default close.
                    if (path.endsWith("mp4")) {
                        Log.e("path------", path);
                        // Drops any earlier video view so that only one plays inside the root
                        // layout.
                        if (fillParentVideoView != null) {
                            root_view.removeView(fillParentVideoView);
                        }
                        fillParentVideoView = new FillParentVideoView(JumpSplashActivity.this);
                        root_view.addView(fillParentVideoView);
                        fillParentVideoView.setVideoPath(path);
                        fillParentVideoView.start();
                        // Restarting on completion loops the video for as long as the splash stays
                        // open.
                        fillParentVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                fillParentVideoView.start();
                            }
                        });


                        String showCloseButton = (String) SPUtils.get(JumpSplashActivity.this, "welcomePageShowCloseButton", "");
                        String welcomepageShowTime = (String) SPUtils.get(JumpSplashActivity.this, "welcomepageShowTime", "");
                        String appUrl = (String) SPUtils.get(JumpSplashActivity.this, "welcomePageUrl", "");
                        // Without a close-button setting the whole root layout is hidden and the
                        // splash closes after two seconds, even though the video has already
                        // started.
                        if (showCloseButton.equals("")) {
                            root_view.setVisibility(View.GONE);
                            //加载默认进入首页

                            handler.sendEmptyMessageDelayed(0, 2 * 1000);
                        } else {
                            // Skip-button delay in seconds, capped at 8: a stored "5" shows the
                            // button after 5 s and "12" after 8 s. A non-numeric value makes
                            // parseInt throw NumberFormatException, which the ParseException
                            // handler below does not catch.
                            int time = Integer
                                    .parseInt(showCloseButton) > 8 ? 8
                                    : Integer.parseInt(showCloseButton);
                            //奇数change 跳转按钮
                            handler.sendEmptyMessageDelayed(1, time * 1000);
                            //偶数发送消息跳转
                            if (!welcomepageShowTime.equals("")) {
                                // Display time, also capped at 8 s; values at or below 8 pass
                                // through, so "0" closes the splash almost at once.
                                int showTime = Integer
                                        .parseInt(welcomepageShowTime) <= 8 ? Integer.parseInt(welcomepageShowTime)
                                        : 8;
                                handler.sendEmptyMessageDelayed(0, showTime * 1000);
                            } else {
                                // With a skip delay but no display time, the page is hidden and
                                // closed after two seconds.
                                root_view.setVisibility(View.GONE);
                                //加载默认进入首页

                                handler.sendEmptyMessageDelayed(0, 2 * 1000);
                            }


                        }

                    } else if (path.endsWith("png") || path.endsWith("jpg") || path.endsWith("jpeg")) {

                        // Loads the image with no disk cache and a fresh random signature, so each
                        // launch reads the file again instead of reusing a bitmap cached under the
                        // same key.
                        Glide.with(this)
                                .load(path)
                                .asBitmap()
                                .signature(new StringSignature(UUID.randomUUID().toString()))
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(imageView);

                        // Same timing rules as the video branch: skip button after at most 8 s and
                        // finish after at most 8 s, or hide and close in 2 s when the close-button
                        // or display-time setting is empty.
                        String showCloseButton = (String) SPUtils.get(JumpSplashActivity.this, "welcomePageShowCloseButton", "");
                        String welcomepageShowTime = (String) SPUtils.get(JumpSplashActivity.this, "welcomepageShowTime", "");
                        String appUrl = (String) SPUtils.get(JumpSplashActivity.this, "welcomePageUrl", "");
                        if (showCloseButton.equals("")) {
                            root_view.setVisibility(View.GONE);
                            //加载默认进入首页

                            handler.sendEmptyMessageDelayed(0, 2 * 1000);
                        } else {
                            int time = Integer
                                    .parseInt(showCloseButton) > 8 ? 8
                                    : Integer.parseInt(showCloseButton);
                            //奇数change 跳转按钮
                            handler.sendEmptyMessageDelayed(1, time * 1000);
                            //偶数发送消息跳转
                            if (!welcomepageShowTime.equals("")) {
                                int showTime = Integer
                                        .parseInt(welcomepageShowTime) <= 8 ? Integer.parseInt(welcomepageShowTime)
                                        : 8;
                                handler.sendEmptyMessageDelayed(0, showTime * 1000);
                            } else {
                                root_view.setVisibility(View.GONE);
                                //加载默认进入首页

                                handler.sendEmptyMessageDelayed(0, 2 * 1000);
                            }


                        }
                    } else {
                        //加载默认进入首页
                        handler.sendEmptyMessageDelayed(0, 2 * 1000);
                    }
                } else {
                    //加载默认进入首页

                    handler.sendEmptyMessageDelayed(0, 2 * 1000);
                }
            } catch (ParseException e) {
                // Unparseable dates fall back to the same two-second close as every other path.
                e.printStackTrace();
                handler.sendEmptyMessageDelayed(0, 2 * 1000);
            }

        }
    }
    /**
     * Formats epoch milliseconds as "yyyy-MM-dd HH:mm:ss" in the default time zone, creating a new
     * formatter on each call and storing it in the static sf.
     */
    public static String getDateToString(long milSecond) {
        Date date = new Date(milSecond);
        sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sf.format(date);
    }
}
