/*
 * Sends one SMS through a gateway by putting every field in the query string of a request, then
 * parses the XML reply with dom4j. The reply is only logged. Failures, including a reply that is
 * not XML, propagate as exceptions.
 */
package com.quatatec.sun.common.service.sms.moments;

import com.quatatec.sun.base.utils.HttpClient;
import com.quatatec.sun.base.utils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class SMSClient{
    private final static Logger logger = LogUtil.getLogger(SMSClient.class);
    private static HttpClient httpClient = new HttpClient();

    public static void pushSMS(String phone , String text,String user,String passwd,String pszSubPort) throws Exception{
        String sid="<USER_ID>";
        String token="<PASSWORD>";
        String pszSubPor="*";
        if(StringUtils.isNotBlank(pszSubPort)){
            pszSubPor=pszSubPort;
        }

        // A non-blank user replaces both the default user id and token, so passwd is used as given
        // even when blank.
        if(StringUtils.isNotBlank(user)){
            sid=user;
            token=passwd;
        }
        String requestUrl ="http://TSN19.800CT.COM:8901/MWGate/wmgw.asmx/MongateSendSubmit?userId="+encode(sid)+"&password="+encode(token)+"&pszMobis="+encode(phone)+"&pszMsg="+encode(text)+"&iMobiCount=1&pszSubPort="+encode(pszSubPor)+"&MsgId=12312123";
        // the password is masked before logging
        logger.info(requestUrl.replace("&password=" + encode(token), "&password=***"));
        // No method is set on the builder, so OkHttp sends this as a GET even though it goes
        // through HttpClient.post.
        Request request = new Request.Builder().url(requestUrl)
                .addHeader("Host", "203.0.113.130")
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .build();
        Response response = httpClient.post(request);
        String returns =response.body().string();//返回反馈值

        Document document = DocumentHelper.parseText(returns);
        Element rootElt = document.getRootElement();

        logger.info("----反馈结果----："+returns+rootElt.getStringValue());
        rootElt.getStringValue();
    }

    /**
     * Spaces become %20 rather than + in the query values.
     */
    private static String encode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
    }



}
