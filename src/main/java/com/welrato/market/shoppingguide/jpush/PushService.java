/*
 * Empty subclass of JPush's JCommonService; all behavior comes from the superclass.
 */
package com.welrato.market.shoppingguide.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
    public PushService() {
    }
}
