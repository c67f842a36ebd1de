package com.welrato.market.shoppingguide.bean;

/**
 * eventBus 实体类
 */
public class EventBusBean {

    /**
     * 登录失效
     */
    public static class TokenExpireEvent extends EventBusBean{

    }

    /**
     * 刷新积分
     */
    public static class RefreshScore extends EventBusBean{

    }



    /**
     * 切换导购
     */
    public static class ChangeJod extends EventBusBean {

    }

    /**
     * 进入商城标签页
     */
    public static class GoToMallTab extends EventBusBean {

    }
    /**
     * 进入任务标签页
     */
    public static class GotoTaskTab extends EventBusBean {

    }
}
