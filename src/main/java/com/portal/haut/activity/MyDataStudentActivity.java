package com.portal.haut.activity;

/**
 * "My data" page opened for students: the same configured page as MyDataActivity.
 */
public class MyDataStudentActivity extends MyDataActivity {
}
