/*
 * Mailbox list built on WorkListActivity. The "manufacturer" extra chooses both the title and the
 * request filter, so one screen serves both providers. Each page request carries the fixed config
 * code and the extra, on top of the base pageNum and pageSize.
 */
package com.portal.haut.activity.workdesk;

import android.support.v7.widget.RecyclerView;

import com.lzy.okgo.request.PostRequest;
import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.adapter.workdesk.EmailAdapter;
import com.portal.haut.bean.EmailBean;
import com.portal.haut.utils.JsonUtil;

import java.util.List;

/**
 * School mailbox of extra manufacturer (yingshi / tencent): POST mailList {configTypeCode=email,
 * manufacturer, pageNum, pageSize} -> EmailBean (count, obj[]) in EmailAdapter.
 */
public class MyEmailActivity extends WorkListActivity<EmailBean.Obj> {

    @Override
    protected String defaultTitle() {
        // The literal is the receiver of equals, so a missing extra cannot throw. Any value other
        // than that exact literal, including null, gets the second title.
        return "tencent".equals(getIntent().getStringExtra("manufacturer")) ? "腾讯企业邮箱" : "盈世邮箱";
    }

    @Override
    protected String getUrl() {
        return UrlRes.HOME_URL + UrlRes.mailList;
    }

    @Override
    protected void addParams(PostRequest<String> post) {
        // Added to every request, including page-1 reloads and later pages.
        post.params("configTypeCode", "email")
                .params("manufacturer", getIntent().getStringExtra("manufacturer"));
    }

    @Override
    protected List<EmailBean.Obj> parse(String json) {
        EmailBean bean = JsonUtil.parseJson(json, EmailBean.class);
        // A failed parse or a non-200 code counts as a failed page, and the base class keeps the
        // current rows.
        if (bean == null || bean.getCode() != 200) {
            return null;
        }
        total = bean.getCount();
        return nonNull(bean.getObj());
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<EmailBean.Obj> list) {
        return new EmailAdapter(this, R.layout.item_work_email, list);
    }
}
