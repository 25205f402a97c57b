/*
 * Submits SMS messages as a JSON POST to a fixed gateway endpoint, logs the raw reply text and
 * returns it. Every overload fills a fresh SendBody the same way: a new message id, the password
 * passed through MD5Util, message mode "0", a sign and a sub-channel code. It then serialises the
 * body with getJsonStr and posts it through the shared static httpClient. The overloads differ in
 * whether the account, password, sign, sub-channel code and send time come from class constants or
 * from the caller. The reply is not parsed here, so callers read success or failure from the
 * returned string.
 */
package com.quatatec.sun.common.service.sms.santong;

import com.alibaba.fastjson.JSONException;
import com.quatatec.sun.base.utils.HttpClient;
import com.quatatec.sun.base.utils.LogUtil;
import com.quatatec.sun.base.utils.MD5Util;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.codec.EncoderException;
import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.Logger;

public class SMSClient {
    private final static Logger logger = LogUtil.getLogger(SMSClient.class);
    /**
     * One client instance is shared by every overload.
     */
    private static HttpClient httpClient = new HttpClient();

    //账号
    private final static String account = "<ACCOUNT>";
    //密码
    private final static String password = "<PASSWORD>";
    //签名
    private final static String sign = "【示例】";
    //子通道号
    private final static String sub_code = "39511";

    private final static String url = "http://wt.3tong.net/json/sms/Submit";

    public static String pushSMS(String phone, String content) throws EncoderException, JSONException, IOException {
        SendBody sendBody = new SendBody();
        // A UUID's 36-character text minus its four dashes gives a 32-character hex message id,
        // new for each call.
        String uuid = UUID.randomUUID().toString().replace("-", "");

        sendBody.setAccount(account);
        // Only the MD5Util result, lowercased, goes into the request body.
        sendBody.setPassword(MD5Util.getMD5Str32(password).toLowerCase());
        sendBody.setContent(content);
        sendBody.setMsgid(uuid);
        sendBody.setMsgmode("0");
        // An empty send time is still written as "sendtime":"", because getJsonStr drops only null
        // fields.
        sendBody.setSendtime("");
        sendBody.setSign(sign);
        sendBody.setSubcode(sub_code);
        //手机号码
        sendBody.setPhones(phone);

        // HttpClient.JSON supplies the media type, and the body is the ordered JSON text from
        // getJsonStr.
        RequestBody body = RequestBody.create(HttpClient.JSON, sendBody.getJsonStr());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        Response response = httpClient.post(request);

        // string() reads the whole reply and closes the body, so it can be read only once.
        String result = response.body().string();

        logger.info("pushSMS——————————" + result);
        return result;

    }

    /**
     * Same as the two-argument form, but the account and password come from the caller; the sign
     * and sub-channel code stay the class defaults.
     */
    public static String pushSMS(String phone, String content,String username, String pwd) throws EncoderException, JSONException, IOException {
        SendBody sendBody = new SendBody();
        String uuid = UUID.randomUUID().toString().replace("-", "");

        sendBody.setAccount(username);
        sendBody.setPassword(MD5Util.getMD5Str32(pwd).toLowerCase());
        sendBody.setContent(content);
        sendBody.setMsgid(uuid);
        sendBody.setMsgmode("0");
        sendBody.setSendtime("");
        sendBody.setSign(sign);
        sendBody.setSubcode(sub_code);
        //手机号码
        sendBody.setPhones(phone);

        RequestBody body = RequestBody.create(HttpClient.JSON, sendBody.getJsonStr());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        Response response = httpClient.post(request);

        String result = response.body().string();

        logger.info("pushSMS——————————" + result);
        return result;

    }
    public static String pushSMS(String phone, String content,String username, String pwd,String sig) throws EncoderException, JSONException, IOException {
        SendBody sendBody = new SendBody();
        String uuid = UUID.randomUUID().toString().replace("-", "");

        sendBody.setAccount(username);
        sendBody.setPassword(MD5Util.getMD5Str32(pwd).toLowerCase());
        sendBody.setContent(content);
        sendBody.setMsgid(uuid);
        sendBody.setMsgmode("0");
        sendBody.setSendtime("");
        // isNotBlank treats null, "" and whitespace-only text as absent, so for example sig = "  "
        // falls back to the default sign.
        if(StringUtils.isNotBlank(sig)){
            sendBody.setSign(sig);
        }else {
            sendBody.setSign(sign);
        }

        sendBody.setSubcode(sub_code);
        //手机号码
        sendBody.setPhones(phone);

        RequestBody body = RequestBody.create(HttpClient.JSON, sendBody.getJsonStr());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        Response response = httpClient.post(request);

        String result = response.body().string();

        logger.info("pushSMS——————————" + result);
        return result;

    }
    /**
     * Adds a caller-chosen sub-channel code to the previous overload.
     */
    public static String pushSMS(String phone, String content,String username, String pwd,String sig,String sub_code) throws EncoderException, JSONException, IOException {
        SendBody sendBody = new SendBody();
        String uuid = UUID.randomUUID().toString().replace("-", "");

        sendBody.setAccount(username);
        sendBody.setPassword(MD5Util.getMD5Str32(pwd).toLowerCase());
        sendBody.setContent(content);
        sendBody.setMsgid(uuid);
        sendBody.setMsgmode("0");
        sendBody.setSendtime("");
        if(StringUtils.isNotBlank(sig)){
            sendBody.setSign(sig);
        }else {
            sendBody.setSign(sign);
        }

        // The sub_code parameter hides the static field of the same name, so the caller's value is
        // sent; a null here leaves subcode out of the JSON.
        sendBody.setSubcode(sub_code);
        //手机号码
        sendBody.setPhones(phone);

        RequestBody body = RequestBody.create(HttpClient.JSON, sendBody.getJsonStr());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        Response response = httpClient.post(request);

        String result = response.body().string();

        // the request body carries the hashed password, so it is not logged
        logger.info("pushSMS——————————" + result);
        return result;

    }

    /**
     * Uses the class-constant account, password, sign and sub-channel code, and takes the send
     * time from the caller.
     */
    public static String pushSMS(String phone, String content, String send_time) throws EncoderException, JSONException, IOException {
        SendBody sendBody = new SendBody();
        String uuid = UUID.randomUUID().toString().replace("-", "");

        sendBody.setAccount(account);
        sendBody.setPassword(MD5Util.getMD5Str32(password));
        sendBody.setContent(content);
        sendBody.setMsgid(uuid);
        sendBody.setMsgmode("0");
        // send_time is neither checked nor reformatted here; null removes the sendtime key, while
        // "" sends it empty as the other overloads do.
        sendBody.setSendtime(send_time);
        sendBody.setSign(sign);
        sendBody.setSubcode(sub_code);
        //手机号码
        sendBody.setPhones(phone);

        RequestBody body = RequestBody.create(HttpClient.JSON, sendBody.getJsonStr());
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        Response response = httpClient.post(request);

        String result = response.body().string();

        logger.info("pushSMS——————————" + result);
        return result;

    }

}
