package com.portal.haut.utils;

/**
 * The same consent check as com.portal.haut.globle.SpDataUtils (showys is inherited from it).
 */
public class SpDataUtils extends com.portal.haut.globle.SpDataUtils {
}
