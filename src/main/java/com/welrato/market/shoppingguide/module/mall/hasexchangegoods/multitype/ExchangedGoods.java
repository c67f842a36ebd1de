/*
 * Holds one redeemed gift card for display and converts a server record into that form. The static
 * from method copies fields from the content bean, and the getters reshape them for the UI.
 * getTitle ignores the stored title and builds fixed product text around getScore. getScore reads
 * the stored points as a number and scales it by 100, so a stored "5" comes back as "500".
 * toString prints the raw stored fields, not the reshaped getter values.
 */
package com.welrato.market.shoppingguide.module.mall.hasexchangegoods.multitype;

import com.welrato.market.shoppingguide.module.home.bean.ExchangedGoodsBean;
import com.welrato.market.shoppingguide.util.NumberUtil;
import com.welrato.market.shoppingguide.util.TimeUtil;

public class ExchangedGoods {
    private String title;
    private String score;
    private String url;
    private String time;

    public String getTitle() {
        return "京东E卡经典卡" + getScore() + "面值实体卡 京东商城官方礼品卡/购物卡/提货卡 ";
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getScore() {
        return "" + NumberUtil.stoi(score) * 100;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public static ExchangedGoods from(ExchangedGoodsBean.DataBean.ContentBean bean) {
        ExchangedGoods goods = new ExchangedGoods();
        // The card description is kept here but is read back only by toString, since getTitle
        // composes its own text.
        goods.title = bean.getCardDesc();
        goods.score = String.valueOf(bean.getPointsRedeem());
        goods.url = bean.getImgUrl();
        // The update time is divided by 1000 before formatting, so the formatter receives whole
        // seconds rather than the bean's millisecond value.
        goods.time = TimeUtil.getFormattedDateString(bean.getUpdateTime() / 1000L);
        return goods;
    }

    @Override
    public String toString() {
        return "ExchangedGoods{" +
                "title='" + title + '\'' +
                ", score='" + score + '\'' +
                ", url='" + url + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
