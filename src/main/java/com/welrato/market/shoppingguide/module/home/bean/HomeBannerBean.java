package com.welrato.market.shoppingguide.module.home.bean;

import com.welrato.market.shoppingguide.module.information.bean.BannerDataBean;
import java.util.List;

public class HomeBannerBean {

    private List<BannerDataBean> data;

    public List<BannerDataBean> getData() {
        return data;
    }
}
