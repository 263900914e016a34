/*
 * Lists OA process entries of one kind on WorkListActivity's shared paged screen, supplying its
 * URL, type parameter, JSON parsing and adapter. The type read from the intent decides both the
 * posted parameter and the title. parse also sets the inherited total from the response count.
 */
package com.portal.haut.activity;

import android.support.v7.widget.RecyclerView;

import com.lzy.okgo.request.PostRequest;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.activity.workdesk.WorkListActivity;
import com.portal.haut.adapter.MessageAdapter;
import com.portal.haut.bean.DBWorkBean;
import com.portal.haut.utils.JsonUtil;

import java.util.List;

/**
 * OA process list by extra type: 1 to-do, 2 done, 3 overdue to-do, 4 (or "dy") to-read, 5 (or "yy")
 * read, 6 overdue to-read. POST listProcessDetail {pageNum, pageSize, type} -> DBWorkBean in
 * MessageAdapter, which opens a row and sends refreshOaMessage. Title from extra msgType/msgType2.
 */
public class OaMsgActivity extends WorkListActivity<DBWorkBean.PortalCommonProcessDetailBean> {
    /**
     * Indexed by type minus one, so types "1" to "6" map to these titles in order.
     */
    private static final String[] TITLES = {"待办消息", "已办消息", "滞办消息", "待阅消息", "已阅消息", "滞阅消息"};

    /**
     * Maps the short codes "dy" and "yy" to "4" and "5", and a missing type to "1"; any other
     * string is passed on unchanged.
     */
    private String type() {
        String type = getIntent().getStringExtra("type");
        if ("dy".equals(type)) {
            return "4";
        }
        if ("yy".equals(type)) {
            return "5";
        }
        return type == null ? "1" : type;
    }

    @Override
    protected String defaultTitle() {
        // A non-numeric type throws NumberFormatException, and an out-of-range one throws
        // ArrayIndexOutOfBoundsException. Both are caught below and give the generic title.
        // Example: "7" gives index 6, past the array's end.
        try {
            return TITLES[Integer.parseInt(type()) - 1];
        } catch (RuntimeException e) {
            return "我的消息";
        }
    }

    @Override
    protected String getUrl() {
        return UrlRes.HOME_URL + UrlRes.listProcessDetail;
    }

    @Override
    protected void addParams(PostRequest<String> post) {
        // The same mapped type that picks the title is sent, so "dy" is posted as "4".
        post.params("type", type());
    }

    @Override
    protected List<DBWorkBean.PortalCommonProcessDetailBean> parse(String json) {
        DBWorkBean bean = JsonUtil.parseJson(json, DBWorkBean.class);
        // An unreadable body or any code other than 200 returns null without touching total.
        if (bean == null || bean.getCode() != 200) {
            return null;
        }
        // total comes from the response's count field, not from the size of the returned list.
        total = bean.getCount();
        return nonNull(bean.getObj());
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<DBWorkBean.PortalCommonProcessDetailBean> list) {
        return new MessageAdapter(this, R.layout.item_work_oa, list);
    }

    @Override
    protected String getRefreshAction() {
        return "refreshOaMessage";
    }
}
