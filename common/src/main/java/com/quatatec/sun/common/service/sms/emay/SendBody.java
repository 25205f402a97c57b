/*
 * Holds the fields of an SMS send request and turns the non-null ones into a URL-encoded query
 * string. Callers fill values through the setters, then call toUrlParams, which appends each
 * present field as name=value in a fixed order and encodes each value through encode.
 */
package com.quatatec.sun.common.service.sms.emay;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public
class SendBody {

    private String cdkey;
    private String password;
    private String phone;
    private String message;
    private String sendtime;
    private String addserial;
    private String seqid;
    private String smspriority;

    public String getAddserial() {
        return addserial;
    }

    public void setAddserial(String addserial) {
        this.addserial = addserial;
    }

    public String getCdkey() {
        return cdkey;
    }

    public void setCdkey(String cdkey) {
        this.cdkey = cdkey;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSendtime() {
        return sendtime;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    /**
     * Fields left null are skipped entirely rather than sent empty, so with cdkey="k" and
     * phone="1" the builder holds "cdkey=k&phone=1&".
     */
    public String toUrlParams(){
        StringBuilder urlParams = new StringBuilder();

        if(this.cdkey!=null){
            urlParams.append("cdkey="+encode(this.cdkey)+"&");
        }

        if(this.password!=null){
            urlParams.append("password="+encode(this.password)+"&");
        }

        if(this.phone!=null){
            urlParams.append("phone="+encode(this.phone)+"&");
        }

        if(this.message!=null){
            urlParams.append("message="+encode(this.message)+"&");
        }

        if(this.sendtime!=null){
            urlParams.append("sendtime="+encode(this.sendtime)+"&");
        }

        if(this.addserial!=null){
            urlParams.append("addserial="+encode(this.addserial)+"&");
        }

        if(this.seqid!=null){
            urlParams.append("seqid="+encode(this.seqid)+"&");
        }

        if(this.smspriority!=null){
            urlParams.append("smspriority="+encode(this.smspriority)+"&");
        }
        // Drops the trailing "&" left by the last appended pair. At least one field must be set,
        // since an empty builder makes this substring(0, -1) and throws.
        return  urlParams.toString().substring(0,urlParams.length()-1);
    }

    private static String encode(String value) {
        try {
            // URLEncoder writes spaces as "+" and a literal plus as "%2B", so this replace only
            // rewrites spaces: "a b+c" becomes "a+b%2Bc", then "a%20b%2Bc".
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
