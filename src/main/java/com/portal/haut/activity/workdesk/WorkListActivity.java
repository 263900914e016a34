/*
 * Base for the paged work-desk lists. Subclasses supply the URL, extra params, parser, adapter and
 * an optional broadcast action, and this class owns the shared row list, the paging state and the
 * empty-state view. load posts page N; on success, the parsed rows replace the list (page 1) or
 * extend it. Scrolling to the bottom asks for pageNum+1, and a received broadcast only sets a
 * flag, so the reload waits until onResume.
 */
package com.portal.haut.activity.workdesk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.portal.haut.R;
import com.portal.haut.utils.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared work-desk list screen (title bar with back, list, empty text). POSTs pageNum/pageSize plus
 * the subclass's params, loads the next page when scrolled to the end while fewer than `total`
 * rows are shown, and reloads on return after the adapter's broadcast (getRefreshAction()).
 */
public abstract class WorkListActivity<T> extends BaseActivity2 {
    /**
     * Rows per request. With total 45, pages 1 to 3 return 20, 20 and 5 rows.
     */
    protected static final int PAGE_SIZE = 20;

    protected TextView tvTitle;
    protected RecyclerView recyclerView;
    protected TextView tvEmpty;
    /**
     * The adapter gets this same instance, so load changes it in place and calls
     * notifyDataSetChanged instead of building a new adapter.
     */
    protected final List<T> list = new ArrayList<>();
    /** Row count the server reports (count), set by parse(). */
    protected int total;
    private RecyclerView.Adapter adapter;
    /**
     * The last page that loaded successfully. It advances only on success, so a failed page is
     * requested again on the next scroll to the bottom.
     */
    private int pageNum = 1;
    /**
     * Stops repeated scroll events from sending duplicate requests. Both callbacks clear it.
     */
    private boolean loading;
    private boolean needReload;

    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only sets a flag, so the reload runs when the user returns and not while another
            // screen is on top.
            needReload = true;
        }
    };

    /** Title when the starter sent none. */
    protected abstract String defaultTitle();

    /** Full list URL. */
    protected abstract String getUrl();

    /** Adds the request's own params (besides pageNum/pageSize). */
    protected void addParams(PostRequest<String> post) {
    }

    /** Parses one page; sets total; returns null on failure. */
    protected abstract List<T> parse(String json);

    /** An absent obj is an empty page. */
    protected static <E> List<E> nonNull(List<E> items) {
        // A null list becomes a new empty list, so a page with no obj still counts as a success;
        // on page 1 it clears the list.
        return items == null ? new ArrayList<E>() : items;
    }

    protected abstract RecyclerView.Adapter createAdapter(List<T> list);

    /** Broadcast action the adapter sends after opening a row, or null. */
    protected String getRefreshAction() {
        return null;
    }

    @Override
    protected int getResourceId() {
        return R.layout.activity_work_list;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle = (TextView) findViewById(R.id.tv_title);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        findViewById(R.id.layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title comes from "msgType", then "msgType2", then defaultTitle(); an empty string
        // counts as missing.
        String title = getIntent().getStringExtra("msgType");
        if (TextUtils.isEmpty(title)) {
            title = getIntent().getStringExtra("msgType2");
        }
        tvTitle.setText(TextUtils.isEmpty(title) ? defaultTitle() : title);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = createAdapter(list);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Loads only on a downward scroll, with no request in flight, fewer rows than
                // total, and the list unable to scroll further down. With total 45 and 40 rows
                // shown, page 3 loads; at 45 rows paging stops. While total is 0, paging never
                // starts.
                if (dy > 0 && !loading && list.size() < total && !rv.canScrollVertically(1)) {
                    load(pageNum + 1);
                }
            }
        });
        // onDestroy unregisters under the same test, so getRefreshAction must return the same
        // value on every call.
        if (getRefreshAction() != null) {
            registerReceiver(refreshReceiver, new IntentFilter(getRefreshAction()));
        }
        load(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the load, so a broadcast that arrives during the load sets it
        // again.
        if (needReload) {
            needReload = false;
            load(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getRefreshAction() != null) {
            unregisterReceiver(refreshReceiver);
        }
    }

    protected void load(final int page) {
        loading = true;
        PostRequest<String> post = OkGo.<String>post(getUrl())
                .tag(this)
                .params("pageNum", page)
                .params("pageSize", PAGE_SIZE);
        addParams(post);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Logs the raw body at error level, with the title as the tag.
                Log.e(defaultTitle(), response.body());
                loading = false;
                List<T> items = parse(response.body());
                if (items != null) {
                    // Page 1 replaces the rows, so a reload drops stale entries; later pages
                    // append.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(items);
                    pageNum = page;
                    adapter.notifyDataSetChanged();
                }
                // The empty text also shows after a failed parse if no rows remain.
                tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Keeps the rows already shown; only the empty text is updated.
                loading = false;
                tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
