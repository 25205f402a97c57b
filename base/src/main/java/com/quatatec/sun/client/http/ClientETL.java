/*
 * Posts JSON payloads to an ETL HTTP endpoint and builds MD5 request signatures. Push stamps a
 * method name into the caller's object, sends it through a shared static HttpClient to the address
 * set at construction, and parses the reply into a JSONObject, returning null when an IOException
 * is thrown. getSign is static: it joins key, secret and timestamp and wraps the digest in a Sign.
 */
package com.quatatec.sun.client.http;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.sun.base.utils.HttpClient;
import com.quatatec.sun.base.utils.MD5Util;
import com.quatatec.sun.v1.common.Data;
import com.quatatec.sun.v1.common.Ident;
import com.quatatec.sun.v1.common.Sign;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ClientETL {

    private static HttpClient httpClient = new HttpClient();
    private String serverAddress = "http://api.etl.sample.example/app/etl";

    public ClientETL(String serverAddr){
        serverAddress = serverAddr;
    }

    public JSONObject  Push(JSONObject  jsonObject)  {

        // This changes the caller's own object, so the method key is still in it after Push
        // returns.
        jsonObject.put("method", "com.quatatec.sun.etl.method.PushToHDFS");
        RequestBody body = RequestBody.create(HttpClient.JSON,jsonObject.toJSONString());

        Request request = new Request.Builder()
                .url(serverAddress)
                .post(body)
                .build();

        try {
            Response response = httpClient.post(request);
            String respString = response.body().string();
            JSONObject respJSON = JSONObject.parseObject(respString);
            return respJSON;
        }catch (IOException e){
            System.out.print("Http put error: " + e.getMessage());
        }

        return null;
    }

    public static Sign getSign(Map<String, Data> data, Ident ident, long timestamp) {
        // The order is access key, then secret, then the timestamp in decimal, and any other order
        // gives a different digest.
        String srcString =  ident.accessKey + ident.accessSecret + Long.toString(timestamp);
        String encryptString ="";

        encryptString = MD5Util.getMD5Str32(srcString);
        Sign sign = new Sign("MD5",encryptString);

        return  sign;

    }

}
