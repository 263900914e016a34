package com.portal.haut.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment that builds its view with initView, wires it in initEvent, and loads its data in
 * onLazyLoad once it is first visible (again after its view has been recreated).
 */
public abstract class BaseLazyLoadFragment extends Fragment {

    private boolean viewCreated;
    private boolean loaded;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container);
        initEvent();
        viewCreated = true;
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        loaded = false;
    }

    private void lazyLoad() {
        if (viewCreated && !loaded) {
            loaded = true;
            onLazyLoad();
        }
    }

    /** Inflates and returns the fragment's view. */
    public abstract View initView(LayoutInflater inflater, ViewGroup container);

    /** Looks up views and sets listeners; runs right after initView. */
    public abstract void initEvent();

    /** Loads the data; runs once the fragment is first visible. */
    public abstract void onLazyLoad();
}
