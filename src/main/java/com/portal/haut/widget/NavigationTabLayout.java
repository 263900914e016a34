package com.portal.haut.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

import java.util.List;

/**
 * TabLayout whose tabs are given as a list of titles.
 */
public class NavigationTabLayout extends TabLayout {

    public NavigationTabLayout(Context context) {
        super(context);
    }

    public NavigationTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces all tabs with one tab per title, in list order. */
    public void setTitle(List<String> titles) {
        removeAllTabs();
        for (String title : titles) {
            addTab(newTab().setText(title));
        }
    }
}
