package com.portal.haut.utils;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the login screens: sets the layout from getResourceId(), binds its views, then calls
 * initSystemBar() (status bar and screen setup) and initView().
 */
public abstract class LoginBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResourceId());
        ButterKnife.bind(this);
        initSystemBar();
        initView();
    }

    protected void initSystemBar() {
    }

    protected abstract int getResourceId();

    protected void initView() {
    }
}
