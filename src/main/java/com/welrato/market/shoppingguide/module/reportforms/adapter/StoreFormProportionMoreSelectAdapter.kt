/*
 * Supplies a MagicIndicator CommonNavigator with one title view per string in the list, plus a
 * line indicator under the selected title. Each title inflates a small layout, sets its text and
 * registers a listener that restyles it when the navigator selects or deselects it. A selected
 * title gets larger coloured text and a bottom drawable, and a deselected one reverts to smaller
 * text in another colour with no drawable. Taps are only forwarded to the OnClickTab callback with
 * the title's index, so moving the selection is left to the caller.
 */
package com.welrato.market.shoppingguide.module.reportforms.adapter

import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.welrato.market.shoppingguide.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class StoreFormProportionMoreSelectAdapter(context: Context, list: MutableList<String>, onClickTab: StoreFormProportionMoreSelectAdapter.OnClickTab) : CommonNavigatorAdapter() {

    private var mTitleDataList = list
    var mContext = context
    private val mOnClickTab = onClickTab

    override fun getCount(): Int {
        return mTitleDataList.size
    }

    /**
     * Builds views with mContext rather than the context argument; the click lambda captures
     * index, so each title always reports the position it was created for.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val commonTitleView = CommonPagerTitleView(mContext)
        commonTitleView.setContentView(R.layout.item_sale_form_model_select)
        commonTitleView.findViewById<TextView>(R.id.tvName)!!.run {
            text = mTitleDataList[index]

            commonTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                override fun onSelected(index: Int, totalCount: Int) {
                    textSize = 16f
                    setTextColor(ContextCompat.getColor(mContext, R.color.ce9b258))
                    val drawableParse = mContext.resources.getDrawable(R.drawable.bg_indicator_bottom_repot_form, null)
                    // Bounds are required because setCompoundDrawables uses the drawable's current
                    // bounds, set here to its minimum size.
                    drawableParse.setBounds(0, 0, drawableParse.minimumWidth, drawableParse.minimumHeight)

                    this@run.setCompoundDrawables(null, null, null, drawableParse)
                }

                override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    textSize = 14f
                    setTextColor(ContextCompat.getColor(mContext, R.color.c66))
                    // Clearing all four compound drawables removes the bottom marker added on
                    // selection.
                    this@run.setCompoundDrawables(null, null, null, null)
                }

                override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                }

            })
        }

        commonTitleView.setOnClickListener {
            mOnClickTab.onClickTab(index)
        }
        return commonTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val linePagerIndicator = LinePagerIndicator(context)
        linePagerIndicator.setColors(ContextCompat.getColor(mContext, R.color.ce9b258))

        // MODE_WRAP_CONTENT sizes the line to the title content's width instead of the whole title
        // cell.
        linePagerIndicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
        return linePagerIndicator
    }

    /**
     * Receives the tapped title's zero-based index into the title list.
     */
    interface OnClickTab {
        fun onClickTab(position: Int)
    }
}
