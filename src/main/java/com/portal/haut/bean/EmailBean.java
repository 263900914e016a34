/*
 * Holds a mailbox list response: a status code, a count, and a list of Obj mails with sender,
 * subject and date as plain strings. There are only getters, so all values come from the parsed
 * response, and obj is null when it is absent.
 */
package com.portal.haut.bean;

import java.util.List;

/**
 * Mailbox list response.
 */
public class EmailBean {

    private int code;
    private int count;
    private List<Obj> obj;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<Obj> getObj() {
        return obj;
    }

    /** One mail: sender, subject and date. */
    public static class Obj {

        private String from;
        private String subject;
        private String date;

        public String getFrom() {
            return from;
        }

        public String getSubject() {
            return subject;
        }

        public String getDate() {
            return date;
        }
    }
}
