/*
 * Connects the search screen's widgets from an inflated layout to fields on an
 * AppSearchOldActivity, then lets them be released again. The constructor looks up eleven views by
 * resource id, checks each one's type and stores it on the target. unbind() reverses this by
 * nulling the same fields. No listeners are attached here, so unbind has nothing to detach.
 */
package com.portal.haut.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.portal.haut.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AppSearchOldActivity_ViewBinding<T extends AppSearchOldActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup is a required one. If an id is missing from the layout or points to the wrong
     * widget type, Butter Knife throws and names the field in the message. The activity's fields
     * are therefore never left partly filled.
     */
    public AppSearchOldActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.tvSearchCache = Utils.findRequiredViewAsType(source, R.id.tv_search_cache, "field 'tvSearchCache'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
        target.searchResult = Utils.findRequiredViewAsType(source, R.id.search_result, "field 'searchResult'", RecyclerView.class);
        target.rl_history = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rl_history'", RelativeLayout.class);
        target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", ImageView.class);
        target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", RelativeLayout.class);
        // The field name does not follow the id here: flSearchCache is filled from
        // R.id.mFlowLayout. If that id is renamed in the layout, only this line changes.
        target.flSearchCache = Utils.findRequiredViewAsType(source, R.id.mFlowLayout, "field 'flSearchCache'", TagFlowLayout.class);
        target.iv_qingchu = Utils.findRequiredViewAsType(source, R.id.iv_qingchu, "field 'iv_qingchu'", ImageView.class);
        target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", TextView.class);
        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reading the target into a local first lets the null check reject a second unbind() call
        // with an exception instead of silently doing nothing.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvResult = null;
        target.tvSearchCache = null;
        target.tvSearch = null;
        target.searchResult = null;
        target.rl_history = null;
        target.tv_clear = null;
        target.layout_back = null;
        target.flSearchCache = null;
        target.iv_qingchu = null;
        target.btn_search = null;
        target.ll_no_data = null;

        // Dropping the target reference marks this binding as spent, which is the state the check
        // above detects.
        this.target = null;
    }
}
