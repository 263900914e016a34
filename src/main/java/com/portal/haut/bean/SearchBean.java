/*
 * Holds a result made of an int code, a msg string, a count string and a list of App records. Each
 * App is a set of string and int fields. Setters store what they get and getters return it, with
 * no validation or copying, so the obj list is shared with whoever set it. App is a non-static
 * inner class, so building one directly needs an enclosing SearchBean, as in bean.new App().
 */
package com.portal.haut.bean;

import java.util.List;

public class SearchBean {
   /**
    * code is a primitive int, so an unset code reads as 0 and cannot be told apart from a real 0.
    */
   private int code;
   private String  msg;
   private List<App> obj;
   /**
    * count is a String and is not kept equal to obj.size(), so the two can disagree and count must
    * be parsed before use as a number.
    */
   private String count;

    public void setCode(int code){
        this.code = code;
    }
    public int getCode(){
        return this.code;
    }
    public void setMsg(String msg){
        this.msg = msg;
    }
    public String getMsg(){
        return this.msg;
    }
    /**
     * Returns null until setObj is called, and otherwise the same list reference that was passed
     * in.
     */
    public List<App>getObj(){
        return obj;
    }
    public void setObj(List<App>obj){
        this.obj = obj;
    }
    public void setCount(String count){
        this.count = count;
    }
    public String getCount(){
        return this.count;
    }
   /**
    * One application record inside obj; each field is written and read independently, and no field
    * is derived from another.
    */
   public class App{
      private String portalCommonApplicationSecret;
      private String portalCommonApplicationServiceVerify;
      private String portalCommonApplicationMobileImages;
      private String portalCommonApplicationCode;
      private String portalCommonApplicationName;
      private String portalCommonApplicationPcImages;
      private String  portalAppApplicationUrl;
      /**
       * These five fields are primitive ints, so they cannot hold null: a value never set and an
       * explicit 0 look the same to callers, while the String fields default to null instead.
       */
      private int portalAppApplicationGuidebook;
      private int portalCommonApplicationServiceCategory;
      private int portalAppApplicationLinkedWay;
      private int portalAppApplicationIntranet;
      private int portalAppApplicationLoginFlag;
      private String portalAppApplicationDepartmentName;

       /**
        * The accessors for the Android download link sit above the field they use; Java resolves
        * fields regardless of declaration order, so this placement has no effect.
        */
       public String getPortalAppApplicationAndroidDownloadLink() {
           return portalAppApplicationAndroidDownloadLink;
       }

       public void setPortalAppApplicationAndroidDownloadLink(String portalAppApplicationAndroidDownloadLink) {
           this.portalAppApplicationAndroidDownloadLink = portalAppApplicationAndroidDownloadLink;
       }

       private String portalAppApplicationAndroidDownloadLink;
       private String  portalAppApplicationAndroidSchema;

       public String getPortalAppApplicationAndroidSchema() {
           return portalAppApplicationAndroidSchema;
       }

       public void setPortalAppApplicationAndroidSchema(String portalAppApplicationAndroidSchema) {
           this.portalAppApplicationAndroidSchema = portalAppApplicationAndroidSchema;
       }

       public void setPortalCommonApplicationSecret(String portalCommonApplicationSecret){
          this.portalCommonApplicationSecret = portalCommonApplicationSecret;
      }
      public String getPortalCommonApplicationSecret(){
          return this.portalCommonApplicationSecret;
      }
      public void setPortalCommonApplicationServiceVerify(String portalCommonApplicationServiceVerify){
          this.portalCommonApplicationServiceVerify = portalCommonApplicationServiceVerify;
      }
      public String getPortalCommonApplicationServiceVerify(){
          return this.portalCommonApplicationServiceVerify;
      }
      public void setPortalCommonApplicationMobileImages(String portalCommonApplicationMobileImages){
          this.portalCommonApplicationMobileImages = portalCommonApplicationMobileImages;
      }
      public String getPortalCommonApplicationMobileImages(){
          return this.portalCommonApplicationMobileImages;
      }

      public void setPortalCommonApplicationCode(String portalCommonApplicationCode){
          this.portalCommonApplicationCode = portalCommonApplicationCode;
      }
      public String getPortalCommonApplicationCode(){
          return this.portalCommonApplicationCode;
      }
      public void setPortalCommonApplicationName(String portalCommonApplicationName){
          this.portalCommonApplicationName = portalCommonApplicationName;
      }
      public String getPortalCommonApplicationName(){
          return this.portalCommonApplicationName;
      }
      public void setPortalCommonApplicationPcImages(String portalCommonApplicationPcImages){
          this.portalCommonApplicationPcImages = portalCommonApplicationPcImages;
      }
      public String getPortalCommonApplicationPcImages(){
          return this.portalCommonApplicationPcImages;
      }
      /**
       * The URL is kept as a plain string; nothing checks that it is well formed or non-empty.
       */
      public void setPortalAppApplicationUrl(String portalAppApplicationUrl){
          this.portalAppApplicationUrl = portalAppApplicationUrl;
      }
      public String getPortalAppApplicationUrl(){
          return this.portalAppApplicationUrl;
      }
      /**
       * Stores the int as given; no range is enforced, so any int value, negative ones included,
       * is accepted.
       */
      public void setPortalAppApplicationGuidebook(int portalAppApplicationGuidebook){
          this.portalAppApplicationGuidebook = portalAppApplicationGuidebook;
      }
      public int getPortalAppApplicationGuidebook(){
          return this.portalAppApplicationGuidebook;
      }
      public void setPortalCommonApplicationServiceCategory(int portalCommonApplicationServiceCategory){
          this.portalCommonApplicationServiceCategory = portalCommonApplicationServiceCategory;
      }
      public int getPortalCommonApplicationServiceCategory(){
          return this.portalCommonApplicationServiceCategory;
      }
      public void setPortalAppApplicationLinkedWay(int portalAppApplicationLinkedWay){
          this.portalAppApplicationLinkedWay = portalAppApplicationLinkedWay;
      }
      public int getPortalAppApplicationLinkedWay(){
          return this.portalAppApplicationLinkedWay;
      }
      public void setPortalAppApplicationIntranet(int portalAppApplicationIntranet){
          this.portalAppApplicationIntranet = portalAppApplicationIntranet;
      }
      public int getPortalAppApplicationIntranet(){
          return this.portalAppApplicationIntranet;
      }
      public void setPortalAppApplicationLoginFlag(int portalAppApplicationLoginFlag){
          this.portalAppApplicationLoginFlag = portalAppApplicationLoginFlag;
      }
      public int getPortalAppApplicationLoginFlag(){
          return this.portalAppApplicationLoginFlag;
      }
      public void setPortalAppApplicationDepartmentName(String portalAppApplicationDepartmentName){
          this.portalAppApplicationDepartmentName = portalAppApplicationDepartmentName;
      }
      public String getPortalAppApplicationDepartmentName(){
          return this.portalAppApplicationDepartmentName;
      }
   }


}
