/*
 * Holds two strings, accesskey and seccretkey, set together by the constructor and read or
 * replaced one at a time through the getters and setters.
 */
package com.e.FanBib.Activity;

public class Post {

    private String accesskey;
    private String seccretkey;


    public Post(String accesskeys, String seccretkeys) {
        accesskey = accesskeys;
        seccretkey = seccretkeys;

    }


    public String getAccesskey() {
        return accesskey;
    }

    public void setAccesskey(String accesskey) {
        this.accesskey = accesskey;
    }

    public String getSeccretkey() {
        return seccretkey;
    }

    public void setSeccretkey(String seccretkey) {
        this.seccretkey = seccretkey;
    }
}
