/*
 * Template for fragments. onCreateView inflates the subclass's layout and binds views to the
 * fragment. It then runs initView before initData, so data loading can count on views and
 * listeners already being set up.
 */
package com.portal.haut.utils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment base: inflates getLayoutResID(), binds its views, then calls initView(view) and
 * initData().
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutResID(), container, false);
        ButterKnife.bind(this, view);
        initView(view);
        initData();
        return view;
    }

    public abstract int getLayoutResID();

    public void initView(View view) {
    }

    public void initData() {
    }
}
