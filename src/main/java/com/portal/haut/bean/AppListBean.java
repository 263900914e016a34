package com.portal.haut.bean;

/**
 * App-list holder; declared by AppSearchOldActivity but never filled or read.
 */
public class AppListBean {
}
