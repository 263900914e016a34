package com.portal.haut.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the new-student pages: sets the layout from getResourceId(), binds its views, then
 * calls initListener(). The pages close on the "ActiveRefresh" broadcast that a successful login sends.
 */
public abstract class BaseActivity3 extends AppCompatActivity {

    private final BroadcastReceiver activeRefreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResourceId());
        ButterKnife.bind(this);
        initListener();
        registerReceiver(activeRefreshReceiver, new IntentFilter("ActiveRefresh"));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(activeRefreshReceiver);
        super.onDestroy();
    }

    protected abstract int getResourceId();

    protected void initListener() {
    }
}
