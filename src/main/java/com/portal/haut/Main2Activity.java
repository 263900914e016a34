/*
 * Hosts four tab fragments in one container and switches between them on tab clicks. Each fragment
 * is created the first time its tab is shown, added under the tag "tab" plus its index, and
 * afterwards only hidden or shown. The fragments array and the current index are the shared state
 * that every switch reads and updates. After a recreation, onCreate finds the tagged fragments
 * again and hides them before showTab(0) selects the first tab.
 */
package com.portal.haut;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.portal.haut.fragment.MePreFragment;
import com.portal.haut.fragment.ServiceFragment2;
import com.portal.haut.fragment.TongBanFragment;
import com.portal.haut.fragment.WorkFragment;

/**
 * Main screen entered after login or as a guest: hosts the home, service-hall, work and me tabs.
 * Tabs are added once and then shown or hidden, so each tab sees onHiddenChanged.
 */
public class Main2Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Slot i holds tab i's fragment once it exists; it stays null until that tab is first shown,
     * including after a recreation in which the tab was never opened.
     */
    private final Fragment[] fragments = new Fragment[4];
    private TextView[] tabs;
    /**
     * -1 means no tab is shown yet, so the first showTab call has nothing to hide or deselect.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        tabs = new TextView[]{(TextView) findViewById(R.id.tab_home), (TextView) findViewById(R.id.tab_tongban),
                (TextView) findViewById(R.id.tab_work), (TextView) findViewById(R.id.tab_me)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        // The fragment manager restores added fragments by itself; without finding them again
        // here, showTab would add a second copy under the same tag, and without hiding them
        // several restored tabs would be visible at once.
        if (savedInstanceState != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (fragments[i] != null) {
                    transaction.hide(fragments[i]);
                }
            }
            // commitNow applies the hides before showTab(0) starts its own transaction.
            transaction.commitNow();
        }
        showTab(0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                showTab(i);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The home tab starts the scanner on this activity (request 66), so its result is handed on here.
        if (requestCode == 66 && fragments[0] != null) {
            fragments[0].onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Shows tab i, creating its fragment the first time. */
    public void showTab(int i) {
        // Clicking the tab that is already selected does nothing.
        if (i == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
            tabs[current].setSelected(false);
        }
        if (fragments[i] == null) {
            // Index 0 gets ServiceFragment2, 1 TongBanFragment and 2 WorkFragment; any other index
            // falls through to MePreFragment.
            fragments[i] = i == 0 ? new ServiceFragment2() : i == 1 ? new TongBanFragment()
                    : i == 2 ? new WorkFragment() : new MePreFragment();
            transaction.add(R.id.main_container, fragments[i], "tab" + i);
        } else {
            transaction.show(fragments[i]);
        }
        // Committed synchronously, so the fragment is attached or shown before the tab is marked
        // selected and current changes.
        transaction.commitNow();
        tabs[i].setSelected(true);
        current = i;
    }
}
