/*
 * Gson target for the JSON in a notification's extras: PushMessageReceiver parses
 * notificationExtras into it, and each SerializedName maps one JSON key to a string field. The
 * receiver compares isMessageCenter with the exact string "true". It uses androidUrl as a web
 * address when the value starts with "http" and otherwise as a route path appended to a custom
 * scheme. It sends msgId to the read report. pushTime is not read by the receiver.
 */
package com.welrato.market.shoppingguide.jpush;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Pushbean implements Serializable{

        @SerializedName("msgId")
        private String msgId;

        @SerializedName("androidUrl")
        private String androidUrl;

        @SerializedName("isMessageCenter")
        private String isMessageCenter;

        @SerializedName("pushTime")
        private String pushTime;

        public String getMsgId() {
        return msgId;
    }

        public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

        public String getAndroidUrl() {
        return androidUrl;
    }

        public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

        public String getIsMessageCenter() {
        return isMessageCenter;
    }

        public void setIsMessageCenter(String isMessageCenter) {
        this.isMessageCenter = isMessageCenter;
    }

        public String getPushTime() {
        return pushTime;
    }

        public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

        @Override
        public String toString() {
        return "Pushbean{" +
                "isMessageCenter='" + isMessageCenter + '\'' +
                ", pushTime='" + pushTime + '\'' +
                ", androidUrl='" + androidUrl + '\'' +
                ", msgId='" + msgId + '\'' +
                '}';
    }
}
