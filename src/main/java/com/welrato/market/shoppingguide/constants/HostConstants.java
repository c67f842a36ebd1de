/*
 * Holds the root addresses, each ending in a slash, that the environment-switching classes prepend
 * to relative paths.
 */
package com.welrato.market.shoppingguide.constants;

public class HostConstants {


    /**
     * ERP roots for the five environments; only the test one names an explicit port.
     */
    public static final String ERP_PRODUCT_HOST = "https://erp.example/";
    public static final String ERP_UAT_HOST = "https://erp-uat.example/";
    public static final String ERP_DEV_HOST = "https://erp-dev.example/";
    public static final String ERP_TEST_HOST = "https://erp-test.example:45081/";
    public static final String ERP_DEMO_HOST = "https://erp-demo.example/";


    /**
     * The five roots that the other constants classes choose between by host environment.
     */
    public static final String TAILG_PRODUCT_HOST = "https://app.example/";
    public static final String TAILG_UAT_HOST = "https://app-uat.example/";
    public static final String TAILG_DEV_HOST = "https://app-dev.example/";
    public static final String TAILG_TEST_HOST = "https://app-test.example/";
    public static final String TAILG_DEMO_HOST = "https://app-demo.example/";

    /**
     * A single open API root with no per-environment variants.
     */
    public static final String yunxuetang_PRODUCT_HOST = "https://openapi.yunxuetang.cn/";

    //进销存

    public static final String jinxiaofu_HOST = "https://crm.example/";
}
