/*
 * System-message list built on WorkListActivity. It has no extra params and names "refreshMsg" as
 * its broadcast, so once a tapped message has been handled, the list reloads from page 1 when the
 * user comes back and shows the updated read state.
 */
package com.portal.haut.activity.workdesk;

import android.support.v7.widget.RecyclerView;

import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.adapter.workdesk.SysAdapter;
import com.portal.haut.bean.workdesk.SystemBean;
import com.portal.haut.utils.JsonUtil;

import java.util.List;

/**
 * System messages (read and unread): POST listMessage {pageNum, pageSize} -> SystemBean in
 * SysAdapter, which marks a tapped message read and sends refreshMsg.
 */
public class SystemActivity extends WorkListActivity<SystemBean.Obj> {

    @Override
    protected String defaultTitle() {
        return "系统消息";
    }

    @Override
    protected String getUrl() {
        return UrlRes.HOME_URL + UrlRes.listMessage;
    }

    @Override
    protected List<SystemBean.Obj> parse(String json) {
        SystemBean bean = JsonUtil.parseJson(json, SystemBean.class);
        if (bean == null || bean.getCode() != 200) {
            // A failed parse or a non-200 code leaves the rows as they were.
            return null;
        }
        total = bean.getCount();
        return nonNull(bean.getObj());
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<SystemBean.Obj> list) {
        return new SysAdapter(this, R.layout.item_work_sys, list);
    }

    @Override
    protected String getRefreshAction() {
        // This action must be the one SysAdapter broadcasts; otherwise the list never reloads on
        // return.
        return "refreshMsg";
    }
}
