/*
 * Sends an SMS by putting the credentials, recipient and text into the query string of a fixed
 * gateway URL, passing that URL to the shared httpClient's get, and returning the reply body as
 * text. The two overloads differ only in whether the credentials are the class constants or the
 * caller's values, and the second one also logs a marker line first.
 */
package com.quatatec.sun.common.service.sms.sansanjiu;

import com.quatatec.sun.base.utils.HttpClient;
import com.quatatec.sun.base.utils.LogUtil;

import java.io.IOException;

import okhttp3.Response;

import org.apache.logging.log4j.Logger;

public class SMSClient {
    private final static Logger logger = LogUtil.getLogger(SMSClient.class);

    private final static String sendUrl = "http://gateway.iems.net.cn/GsmsHttp";

    private final static String username = "<USERNAME>";
    private final static String password = "<PASSWORD>";

    private static HttpClient httpClient = new HttpClient();

    public static String send(String phone , String content) throws IOException {
        SendBody sendBody = new SendBody();
        sendBody.setUsername(username);
        sendBody.setPassword(password);
        sendBody.setTo(phone);
        sendBody.setContent(content);
        String reqestUrl = sendUrl+"?"+sendBody.toUrlParams();
        Response response = httpClient.get(reqestUrl);
        // string() reads the whole reply and closes the body; the text is returned without any
        // check of its content or status.
        return response.body().string();
    }

    public static String send(String phone , String content, String account, String pwd) throws IOException {
        logger.info("---------sansanjiu------------");
        SendBody sendBody = new SendBody();
        sendBody.setUsername(account);
        sendBody.setPassword(pwd);
        sendBody.setTo(phone);
        sendBody.setContent(content);
        String reqestUrl = sendUrl+"?"+sendBody.toUrlParams();
        Response response = httpClient.get(reqestUrl);
        return response.body().string();
    }
}
