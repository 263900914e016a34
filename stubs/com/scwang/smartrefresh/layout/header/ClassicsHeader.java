// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the plain text refresh header.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** A header line telling the pull state ("下拉刷新", "释放立即刷新", ...). */
public class ClassicsHeader extends TextView {

    public static final String REFRESH_HEADER_PULLING = "下拉刷新";
    public static final String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static final String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static final String REFRESH_HEADER_FINISH = "刷新完成";

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setGravity(Gravity.CENTER);
        setTextColor(0xFF666666);
        // The text is set once and never changed here. SmartRefreshLayout's own header switches
        // its text as the pull state changes.
        setText(REFRESH_HEADER_PULLING);
    }
}
