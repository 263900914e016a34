package com.portal.haut.txpush;

/**
 * Custom content of a push message; messageType selects the page opened on click.
 */
public class MessageBean {

    public String messageType;
}
