/*
 * Names the eight directions a linear gradient can run: four sides, four corners.
 */
package com.welrato.market.shoppingguide.module.reportforms.AAChartCoreLib.AATools;

/**
 * 线性渐变颜色梯度控制
 * 目前暂时支持设置8个方向
 */
public enum AALinearGradientDirection {
    ToTop,
    ToBottom,
    ToLeft,
    ToRight,
    ToTopLeft,
    ToTopRight,
    ToBottomLeft,
    ToBottomRight
}
