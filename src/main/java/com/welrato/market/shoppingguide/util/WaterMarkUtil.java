package com.welrato.market.shoppingguide.util;

/**
 * The info submit screen's name for WaterMarkUtil2 (the same watermarking).
 */
public class WaterMarkUtil extends WaterMarkUtil2 {
}
