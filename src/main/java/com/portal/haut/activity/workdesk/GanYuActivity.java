/*
 * Gives WorkListActivity the intervened-process endpoint, a parser and an adapter. Paging, the
 * empty state and reloading all come from the base class, and this screen adds no params and no
 * refresh broadcast, so it reloads only when recreated.
 */
package com.portal.haut.activity.workdesk;

import android.support.v7.widget.RecyclerView;

import com.portal.haut.R;
import com.portal.haut.UrlRes;
import com.portal.haut.adapter.workdesk.GanYuAdapter;
import com.portal.haut.bean.workdesk.GanYuBean;
import com.portal.haut.utils.JsonUtil;

import java.util.List;

/**
 * Intervened processes: POST listCommonProcessIntervene {pageNum, pageSize} -> GanYuBean (count,
 * obj[]) in GanYuAdapter.
 */
public class GanYuActivity extends WorkListActivity<GanYuBean.Obj> {

    @Override
    protected String defaultTitle() {
        return "干预件";
    }

    @Override
    protected String getUrl() {
        return UrlRes.HOME_URL + UrlRes.listCommonProcessIntervene;
    }

    @Override
    protected List<GanYuBean.Obj> parse(String json) {
        GanYuBean bean = JsonUtil.parseJson(json, GanYuBean.class);
        // Unparsable JSON or any code other than 200 returns null, which the base class treats as
        // a failed page and leaves the list as it was.
        if (bean == null || bean.getCode() != 200) {
            return null;
        }
        // total drives paging: more pages load only while fewer rows than this are shown.
        total = bean.getCount();
        return nonNull(bean.getObj());
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<GanYuBean.Obj> list) {
        return new GanYuAdapter(this, R.layout.item_work_ganyu, list);
    }
}
