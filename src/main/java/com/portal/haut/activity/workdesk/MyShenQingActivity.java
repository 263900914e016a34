/*
 * Application list built on WorkListActivity. It adds a fixed status filter to every page request
 * and names "refreshOaMessage" as its broadcast. When that broadcast arrives, the base class
 * reloads from page 1 the next time the screen resumes, so returning from a process picks up
 * changes.
 */
package com.portal.haut.activity.workdesk;

import android.support.v7.widget.RecyclerView;

import com.lzy.okgo.request.PostRequest;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.adapter.workdesk.ApplyAdapter;
import com.portal.haut.bean.workdesk.ApplyBean;
import com.portal.haut.utils.JsonUtil;

import java.util.List;

/**
 * My applications: POST listProcess {pageNum, pageSize, instanceStatus=2} (as WorkFragment's list)
 * -> ApplyBean in ApplyAdapter (tap opens the process page).
 */
public class MyShenQingActivity extends WorkListActivity<ApplyBean.Obj> {

    @Override
    protected String defaultTitle() {
        return "我的申请";
    }

    @Override
    protected String getUrl() {
        return UrlRes.HOME_URL + UrlRes.listProcess;
    }

    @Override
    protected void addParams(PostRequest<String> post) {
        // A fixed filter sent with every page request.
        post.params("instanceStatus", 2);
    }

    @Override
    protected List<ApplyBean.Obj> parse(String json) {
        ApplyBean bean = JsonUtil.parseJson(json, ApplyBean.class);
        if (bean == null || bean.getCode() != 200) {
            // null means a failed page, and the base class then keeps the current rows.
            return null;
        }
        total = bean.getCount();
        return nonNull(bean.getObj());
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<ApplyBean.Obj> list) {
        return new ApplyAdapter(this, R.layout.item_work_apply, list);
    }

    @Override
    protected String getRefreshAction() {
        // The base class registers for this action and, when it fires, reloads page 1 on the next
        // resume.
        return "refreshOaMessage";
    }
}
