/*
 * Contract for handlers of back navigation and key-down events, each returning a boolean.
 */
package com.portal.haut.utils.WebUtil;

import android.view.KeyEvent;

public interface IEventHandler {
	public boolean back();
	public boolean onKeyDown(int keyCode, KeyEvent event);
}
