package com.portal.haut.bean;

/**
 * User-info response holder; declared by MyUserDataStudentActivity but never filled or read.
 */
public class UserMsgBean {
}
