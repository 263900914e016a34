/*
 * Binds email items into list rows, showing the sender, subject and date as received, with a
 * static helper that formats epoch-millisecond strings as dates.
 */
package com.portal.haut.adapter.workdesk;

import android.content.Context;

import com.portal.haut.R;
import com.portal.haut.bean.EmailBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EmailAdapter extends CommonAdapter<EmailBean.Obj> {
    private Context context;

    public EmailAdapter(Context context, int layoutId, List<EmailBean.Obj> data) {
        super(context, layoutId, data);
        this.context = context;

    }

    @Override
    protected void convert(final ViewHolder holder, final EmailBean.Obj item, int position) {
        holder.setText(R.id.tv_name1, item.getFrom());
        // Prefixing with an empty string renders a null subject or date as "null"; the date is
        // shown as given, not passed through timeStamp2Date.
        String biaoti= ""+item.getSubject();
        String time= ""+item.getDate();
        holder.setText(R.id.tv_present, biaoti);
        holder.setText(R.id.tv_name,time);


    }

    /**
     * Returns "" for null, empty or "null" input and otherwise parses epoch milliseconds, throwing
     * NumberFormatException on non-numeric text; a missing pattern falls back to yyyy-MM-dd
     * HH:mm:ss.
     */
    public static String timeStamp2Date(String timestampString, String formats) {
        if (timestampString == null || timestampString.isEmpty() || timestampString.equals("null"))
            return "";
        if (formats == null || formats.isEmpty())
            formats = "yyyy-MM-dd HH:mm:ss";
        String date = new SimpleDateFormat(formats).format(new Date(Long.valueOf(timestampString)));
        return date;
    }
}
