/*
 * Holds a success flag, a msg, an int count, an Attributes object and a list of Obj records. Each
 * Obj is a borrowed-book entry with text fields and an int remainderDate. Attributes carries
 * order, start, length, today, type and a booksBorrowSituationNumber, a name that also appears on
 * every Obj, so the same value can sit at both levels. Every accessor stores or returns the
 * reference as given, with no validation.
 */
package com.portal.haut.bean;

import java.util.List;

public class BookBorrowBean {

    private boolean success;
    private String msg;
    /**
     * An int here, unlike the String count in the other beans of this package, and 0 until set. It
     * is stored apart from obj, so nothing keeps it equal to obj.size().
     */
    private int count;
    /**
     * Null until setAttributes is called.
     */
    private Attributes attributes;
    private List<Obj> obj;

    public void setSuccess(boolean success) {
        this.success = success;
    }
    public boolean getSuccess() {
        return success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
    public String getMsg() {
        return msg;
    }

    public void setObj(List<Obj> obj) {
        this.obj = obj;
    }
    public List<Obj> getObj() {
        return obj;
    }

    public void setCount(int count) {
        this.count = count;
    }
    public int getCount() {
        return count;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }
    public Attributes getAttributes() {
        return attributes;
    }

    /**
     * Non-static inner class: create it with bean.new Attributes(). It holds a reference to its
     * enclosing BookBorrowBean.
     */
    public class Attributes {

        private String order;
        /**
         * start and length are ints that default to 0; no method here relates them to count or to
         * the size of obj.
         */
        private int length;
        private String booksBorrowSituationNumber;
        private int start;
        /**
         * today is text; nothing here compares it with the borrow or return times.
         */
        private String today;
        private String type;

        public void setOrder(String order) {
            this.order = order;
        }
        public String getOrder() {
            return order;
        }

        public void setLength(int length) {
            this.length = length;
        }
        public int getLength() {
            return length;
        }

        public void setBooksBorrowSituationNumber(String booksBorrowSituationNumber) {
            this.booksBorrowSituationNumber = booksBorrowSituationNumber;
        }
        public String getBooksBorrowSituationNumber() {
            return booksBorrowSituationNumber;
        }

        public void setStart(int start) {
            this.start = start;
        }
        public int getStart() {
            return start;
        }

        public void setToday(String today) {
            this.today = today;
        }
        public String getToday() {
            return today;
        }

        public void setType(String type) {
            this.type = type;
        }
        public String getType() {
            return type;
        }

    }

    /**
     * Inner class like Attributes, so it too must be created through an enclosing BookBorrowBean.
     */
    public class Obj {

        private String booksBorrowSituationBookId;
        private String booksBorrowSituationBookName;
        /**
         * The borrow time and the return time are both strings, so nothing here checks the order
         * between them.
         */
        private String booksBorrowSituationBorrowTime;
        private String booksBorrowSituationCategoryCode;
        private String booksBorrowSituationCategoryName;
        private String booksBorrowSituationName;
        /**
         * Shares its name with the field in Attributes, but the two are separate fields; setting
         * one never changes the other.
         */
        private String booksBorrowSituationNumber;
        private String booksBorrowSituationPublisher;
        private String booksBorrowSituationReturnTime;
        /**
         * An int that defaults to 0, so an entry whose remainderDate was never set reads as 0.
         * Nothing here derives it from today or from the return time.
         */
        private int remainderDate;
        /**
         * state is free text; no set of allowed values is enforced.
         */
        private String state;

        public void setBooksBorrowSituationBookId(String booksBorrowSituationBookId) {
            this.booksBorrowSituationBookId = booksBorrowSituationBookId;
        }
        public String getBooksBorrowSituationBookId() {
            return booksBorrowSituationBookId;
        }

        public void setBooksBorrowSituationBookName(String booksBorrowSituationBookName) {
            this.booksBorrowSituationBookName = booksBorrowSituationBookName;
        }
        public String getBooksBorrowSituationBookName() {
            return booksBorrowSituationBookName;
        }

        public void setBooksBorrowSituationBorrowTime(String booksBorrowSituationBorrowTime) {
            this.booksBorrowSituationBorrowTime = booksBorrowSituationBorrowTime;
        }
        public String getBooksBorrowSituationBorrowTime() {
            return booksBorrowSituationBorrowTime;
        }

        public void setBooksBorrowSituationCategoryCode(String booksBorrowSituationCategoryCode) {
            this.booksBorrowSituationCategoryCode = booksBorrowSituationCategoryCode;
        }
        public String getBooksBorrowSituationCategoryCode() {
            return booksBorrowSituationCategoryCode;
        }

        public void setBooksBorrowSituationCategoryName(String booksBorrowSituationCategoryName) {
            this.booksBorrowSituationCategoryName = booksBorrowSituationCategoryName;
        }
        public String getBooksBorrowSituationCategoryName() {
            return booksBorrowSituationCategoryName;
        }

        public void setBooksBorrowSituationName(String booksBorrowSituationName) {
            this.booksBorrowSituationName = booksBorrowSituationName;
        }
        public String getBooksBorrowSituationName() {
            return booksBorrowSituationName;
        }

        public void setBooksBorrowSituationNumber(String booksBorrowSituationNumber) {
            this.booksBorrowSituationNumber = booksBorrowSituationNumber;
        }
        public String getBooksBorrowSituationNumber() {
            return booksBorrowSituationNumber;
        }

        public void setBooksBorrowSituationPublisher(String booksBorrowSituationPublisher) {
            this.booksBorrowSituationPublisher = booksBorrowSituationPublisher;
        }
        public String getBooksBorrowSituationPublisher() {
            return booksBorrowSituationPublisher;
        }

        public void setBooksBorrowSituationReturnTime(String booksBorrowSituationReturnTime) {
            this.booksBorrowSituationReturnTime = booksBorrowSituationReturnTime;
        }
        public String getBooksBorrowSituationReturnTime() {
            return booksBorrowSituationReturnTime;
        }

        public void setRemainderDate(int remainderDate) {
            this.remainderDate = remainderDate;
        }
        public int getRemainderDate() {
            return remainderDate;
        }

        public void setState(String state) {
            this.state = state;
        }
        public String getState() {
            return state;
        }

    }
}
