/*
 * Empty marker event types for an event bus: each subclass carries no data, so subscribers tell
 * events apart only by class.
 */
package com.welrato.market.shoppingguide.util;

/**
 * bean 文件用于eventBus的传值和区分
 *
 */

public class EventBusBean {

    public static class RefreshScore extends EventBusBean{}

    // token失效
    public static class TokenExpireEvent extends EventBusBean{}

    public static class GoToMallTab extends EventBusBean{}

    public static class ChangeJod extends EventBusBean{}

    public static class GotoTaskTab extends EventBusBean{}
}
