package com.portal.haut.utils;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Activity base: sets the layout from getResourceId(), binds its views, then calls initView().
 * Subclasses set their own status bar.
 */
public abstract class BaseActivity2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResourceId());
        ButterKnife.bind(this);
        initView();
    }

    protected abstract int getResourceId();

    protected void initView() {
    }
}
