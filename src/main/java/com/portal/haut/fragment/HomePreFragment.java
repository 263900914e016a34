/*
 * Home tab page built on BaseFragment that inflates fragment_home_pre. initView routes taps on the
 * QR-code image and btn01 through one shared listener to onViewClicked, which only shows a toast.
 * Each pull-to-refresh is ended at once.
 */
package com.portal.haut.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.portal.haut.R;
import com.portal.haut.utils.BaseFragment;
import com.portal.haut.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Older home tab (no host in the tree; ServiceFragment2 replaced it). Its QR buttons and btn01 say
 * "功能正在开发中", as ServiceFragment2 does for iv_qr_code; pull-to-refresh has nothing to reload.
 */
public class HomePreFragment extends BaseFragment {
    ImageView iv_qr;
    SmartRefreshLayout mSwipeRefreshLayout;
    ClassicsHeader header;
    LinearLayout mLinearLayout;
    ImageView iv_qr_code;
    Button btn01;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_home_pre;
    }

    @Override
    public void initView(View view) {
        // The BaseFragment version is empty, but calling it keeps any setup added there later.
        super.initView(view);
        // The single listener serves both views; onViewClicked ignores which view was tapped, so
        // both give the same toast.
        View.OnClickListener developing = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        iv_qr_code.setOnClickListener(developing);
        btn01.setOnClickListener(developing);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Finishing right away stops the header from spinning forever, since nothing is
                // reloaded.
                refreshLayout.finishRefresh();
            }
        });
    }

    public void onViewClicked(View view) {
        // Uses the hosting activity as the context, so it relies on clicks arriving only while the
        // fragment is attached.
        ToastUtils.showToast(getActivity(), "功能正在开发中");
    }
}
