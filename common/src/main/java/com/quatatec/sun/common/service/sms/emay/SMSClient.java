/*
 * Sends SMS messages through an HTTP gateway. Each overload fills a SendBody, appends its URL
 * parameters to a gateway address, logs the URL with the password masked, issues a GET and returns
 * the reply body as text. The overloads differ in address and credentials: a scheduled send with a
 * send time, a send that picks the gateway from the username, and a send with fixed credentials.
 */
package com.quatatec.sun.common.service.sms.emay;

import com.quatatec.sun.base.utils.HttpClient;
import com.quatatec.sun.base.utils.LogUtil;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.Response;

import org.apache.logging.log4j.Logger;

public class SMSClient{
    private final static Logger logger = LogUtil.getLogger(SMSClient.class);

    private final static String url_time = "http://sh999.eucp.b2m.cn:8080/sdkproxy/sendtimesms.action";
    private final static String url = "http://sh999.eucp.b2m.cn:8080/sdkproxy/sendsms.action";
    private final static String _url = "http://hprpt2.eucp.b2m.cn:8080/sdkproxy/sendsms.action";

    private static HttpClient httpClient = new HttpClient();

    public static String send(String phone , String content, String send_time, String username, String password) throws IOException{
        SendBody sendBody = new SendBody();
        sendBody.setCdkey(username);
        sendBody.setPassword(password);
        sendBody.setPhone(phone);
        sendBody.setSendtime(send_time);
        sendBody.setMessage(content);
        String reqestUrl = url_time + "?" + sendBody.toUrlParams();
        // the password is masked before logging
        logger.info(reqestUrl.replace("password=" + encode(password), "password=***"));
        Response response = httpClient.get(reqestUrl);
        return response.body().string();
    }

    public static String send(String phone , String content, String username, String password) throws IOException{
        SendBody sendBody = new SendBody();
        sendBody.setCdkey(username);
        sendBody.setPassword(password);
        sendBody.setPhone(phone);
        sendBody.setMessage(content);
        sendBody.setAddserial("10086");
        String reqestUrl = "";
        // Only usernames starting with 8 or 9 choose a gateway: 8 uses the host in _url and 9 the
        // host in url.
        if(username.startsWith("8")){
            reqestUrl = _url+"?"+sendBody.toUrlParams();
        }
        if(username.startsWith("9")){
            reqestUrl = url+"?"+sendBody.toUrlParams();
        }
        logger.info(reqestUrl.replace("password=" + encode(password), "password=***"));
        Response response = httpClient.get(reqestUrl);
        return response.body().string();
    }

    public static String send(String phone , String content) throws IOException {
        SendBody sendBody = new SendBody();
        sendBody.setCdkey("<CDKEY>");
        sendBody.setPassword("<PASSWORD>");
        sendBody.setPhone(phone);
        sendBody.setMessage(content);
        sendBody.setAddserial("10086");
        String reqestUrl = url+"?"+sendBody.toUrlParams();
        logger.info(reqestUrl.replace("password=" + encode("<PASSWORD>"), "password=***"));
        Response response = httpClient.get(reqestUrl);
        return response.body().string();
    }

    /**
     * Form-encodes as UTF-8 and turns + into %20, so "a b" becomes "a%20b". A null value is
     * encoded as the text "null".
     */
    private static String encode(String value) throws IOException {
        return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
    }

}
