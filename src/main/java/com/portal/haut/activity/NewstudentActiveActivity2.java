/*
 * Supplies the activity_newstudent_active2 layout to BaseActivity3 and adds no behaviour of its
 * own.
 */
package com.portal.haut.activity;

import com.portal.haut.R;
import com.portal.haut.utils.BaseActivity3;

public class NewstudentActiveActivity2 extends BaseActivity3 {
    @Override
    protected int getResourceId() {
        return R.layout.activity_newstudent_active2;
    }
}
