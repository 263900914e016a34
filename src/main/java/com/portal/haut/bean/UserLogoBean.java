/*
 * Holds a reply with the same outer shape as UserBean: an int code, a message, a count kept as
 * text and one Obj payload. Here Obj carries its own int success flag, result code and message,
 * plus a list of Data entries with photo and user details. Each method only reads or writes one
 * field, with nothing validated, copied or converted. Obj and Data are inner, not static, classes,
 * so creating either needs an enclosing UserLogoBean.
 */
package com.portal.haut.bean;

import java.util.List;

public class UserLogoBean {

    private int code;
    private String msg;
    private Obj obj;
    private String count;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setObj(Obj obj) {
        this.obj = obj;
    }

    public Obj getObj() {
        return obj;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCount() {
        return count;
    }

    /**
     * Unrelated to UserBean.Obj despite the shared simple name; code that uses both has to qualify
     * them as UserLogoBean.Obj and UserBean.Obj.
     */
    public class Obj {

        /**
         * IsSuccess is an int, so it reads 0 until set and can hold any integer, not just two
         * states; it is stored apart from the outer code field, and nothing keeps the two in
         * agreement.
         */
        private int IsSuccess;
        private String ResCode;
        private String ResMsg;
        /**
         * The field Data and the element type Data share a name; Java resolves types and fields
         * separately, so List<Data> still refers to the nested class. The list is stored and
         * returned by reference and is null until setData is called.
         */
        private List<Data> Data;

        public void setResCode(String ResCode) {
            this.ResCode = ResCode;
        }

        public String getResCode() {
            return ResCode;
        }

        public void setIsSuccess(int IsSuccess) {
            this.IsSuccess = IsSuccess;
        }

        public int getIsSuccess() {
            return IsSuccess;
        }

        public void setResMsg(String ResMsg) {
            this.ResMsg = ResMsg;
        }

        public String getResMsg() {
            return ResMsg;
        }

        public void setData(List<Data> Data) {
            this.Data = Data;
        }

        public List<Data> getData() {
            return Data;
        }
    }

    /**
     * One entry of Obj.Data. All eight fields are Strings, including the size, pixel and
     * update-time values, so any numeric or date use needs parsing by the caller.
     */
    public class Data {

        /**
         * The photo content is kept as one String alongside the other fields of the entry, and the
         * bean does not interpret it.
         */
        private String UserPhotoData;
        private String UserCode;
        private String UserName;
        private String PhotoUpdateTime;
        private String UserPhotoPixel;
        private String PhotoType;
        private String UserPhotoFileSize;
        private String UserType;

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserCode(String UserCode) {
            this.UserCode = UserCode;
        }

        public String getUserCode() {
            return UserCode;
        }

        public void setPhotoUpdateTime(String PhotoUpdateTime) {
            this.PhotoUpdateTime = PhotoUpdateTime;
        }

        public String getPhotoUpdateTime() {
            return PhotoUpdateTime;
        }

        public void setUserPhotoPixel(String UserPhotoPixel) {
            this.UserPhotoPixel = UserPhotoPixel;
        }

        public String getUserPhotoPixel() {
            return UserPhotoPixel;
        }

        public void setPhotoType(String PhotoType) {
            this.PhotoType = PhotoType;
        }

        public String getPhotoType() {
            return PhotoType;
        }

        public void setUserPhotoFileSize(String UserPhotoFileSize) {
            this.UserPhotoFileSize = UserPhotoFileSize;
        }

        public String getUserPhotoFileSize() {
            return UserPhotoFileSize;
        }

        public void setUserType(String UserType) {
            this.UserType = UserType;
        }

        public String getUserType() {
            return UserType;
        }

        public void setUserPhotoData(String UserPhotoData) {
            this.UserPhotoData = UserPhotoData;
        }

        public String getUserPhotoData() {
            return UserPhotoData;
        }
    }
}
