/*
 * Collects the nine request fields through setters and turns them into the JSON object that the
 * santong client posts.
 */
package com.quatatec.sun.common.service.sms.santong;

import com.alibaba.fastjson.JSONObject;

public class SendBody {

    /**
     * All fields start null and stay null until their setter runs; there are no getters, so
     * getJsonStr is the only way to read them.
     */
    private String account;
    private String password;
    private String msgid;
    private String phones;
    private String content;
    private String sign;
    private String subcode;
    private String sendtime;
    private String msgmode;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public void setPhones(String phones) {
        this.phones = phones;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSubcode(String subcode) {
        this.subcode = subcode;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public void setMsgmode(String msgmode) {
        this.msgmode = msgmode;
    }

    /**
     * The fields as one JSON object under their own names; null fields are left out.
     */
    public String getJsonStr() {
        // Passing true makes fastjson keep insertion order, so keys come out in the order of the
        // puts below, from account first to msgmode last.
        JSONObject json = new JSONObject(true);
        json.put("account", account);
        json.put("password", password);
        json.put("msgid", msgid);
        json.put("phones", phones);
        json.put("content", content);
        json.put("sign", sign);
        json.put("subcode", subcode);
        json.put("sendtime", sendtime);
        json.put("msgmode", msgmode);
        // Example: account "a", sendtime "" and every other field null give
        // {"account":"a","sendtime":""}, because empty strings are written and nulls are not.
        return json.toJSONString();
    }
}
