/*
 * Holds the four gateway values and renders the non-null ones as a URL-encoded query string, in
 * the fixed order username, password, to, content.
 */
package com.quatatec.sun.common.service.sms.sansanjiu;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SendBody {

    private String username;
    private String password;
    private String to;
    private String content;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String toUrlParams(){
        StringBuilder urlParams = new StringBuilder();

        if(this.username!=null){
            urlParams.append("username="+encode(this.username)+"&");
        }

        if(this.password!=null){
            urlParams.append("password="+encode(this.password)+"&");
        }

        if(this.to!=null){
            urlParams.append("to="+encode(this.to)+"&");
        }

        if(this.content!=null){
            urlParams.append("content="+encode(this.content)+"&");
        }
        // Each pair ends in "&", so the last character is cut off: username "u" and to "1" give
        // "username=u&to=1".
        return  urlParams.toString().substring(0,urlParams.length()-1);
    }

    private static String encode(String value) {
        try {
            // URLEncoder writes a space as "+" and a real plus as %2B, so replacing "+" touches
            // only spaces: "a b+c" becomes "a%20b%2Bc".
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
