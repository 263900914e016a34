package com.portal.haut.bean;

/**
 * Response of Get_Img_uri; the caller parses it but reads none of its values.
 */
public class CurrencyBean {
}
