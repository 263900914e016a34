package com.portal.haut.utils;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the new-student pages: sets the layout from getResourceId(), binds its views, then
 * calls initListener().
 */
public abstract class BaseActivity3 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResourceId());
        ButterKnife.bind(this);
        initListener();
    }

    protected abstract int getResourceId();

    protected void initListener() {
    }
}
