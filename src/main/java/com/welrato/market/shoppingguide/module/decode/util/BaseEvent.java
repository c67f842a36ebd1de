/*
 * Message carrying an int tag and an optional payload, with tag constants for BLE message kinds,
 * connection-state changes and success or failure results. The tag alone decides how a receiver
 * should read object, which is typed Object and left null by the one-argument constructor.
 */
package com.welrato.market.shoppingguide.module.decode.util;

public class BaseEvent {
    public static final int TAILG_BLE_MSG_DEVICE_TO_QGJ = 1;
    public static final int TAILG_BLE_MSG_DEVICE_TO_BB = 2;
    public static final int TAILG_BLE_MSG_DEVICE_TO_ALT = 3;
    public static final int TAILG_BLE_MSG_DEVICE_TO_C39 = 4;
    public static final int TAILG_BLE_MSG_DEVICE_TO_C39U = 5;
    public static final int TAILG_BLE_ON_DEVICE_CONNECTING = 6;
    public static final int TAILG_BLE_ON_DEVICE_CONNECTED = 7;
    public static final int TAILG_BLE_ON_DEVICE_FAILEDTOCONNECT = 8;
    public static final int TAILG_BLE_ON_DEVICE_READY = 9;
    /**
     * Numbering jumps from 9 to 16, so tag values are not contiguous and cannot be treated as a
     * dense range.
     */
    public static final int TAILG_BLE_ON_DEVICE_DISCONNECTING = 16;//断开中
    public static final int TAILG_BLE_ON_DEVICE_DISCONNECTED = 17;//断开
    public static final int TAILG_BLE_MSG_DEVICE_TO_APP_HOT = 18;
    public static final int TAILG_BLE_MSG_SYSTEM_ID = 19;//获取硬件型号开头如QBASHI
    public static final int TAILG_BLE_MSG_DEVICE_TO_APP_CAPACITY_FCC1_OR_FBB1 = 20;//获取电池容量 剩余容量
    public static final int TAILG_BLE_OK = 21;//成功
    public static final int TAILG_BLE_NO = 22;//失败

    /**
     * Changeable through setTag, so a reused instance may carry a different tag than it was built
     * with.
     */
    private int tag;
    private Object object;

    public BaseEvent(int tag, Object object) {
        this.tag = tag;
        this.object = object;
    }

    /**
     * object stays null here, so receivers must not assume a payload.
     */
    public BaseEvent(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    @Override
    public String toString() {
        return "BaseEvent{" +
                "tag=" + tag +
                ", object=" + object +
                '}';
    }
}
