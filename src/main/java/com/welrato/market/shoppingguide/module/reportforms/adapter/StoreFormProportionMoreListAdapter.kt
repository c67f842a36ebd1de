/*
 * Binds a list of area store-share entries into RecyclerView rows. onCreateViewHolder inflates one
 * row layout, and the ViewHolder looks up its eight TextViews once. onBindViewHolder then fills
 * those views from the bean at the row's position. Each row also gets a coloured marker to the
 * left of its name, chosen from eight drawables in turn by position and kept in the drawableParse
 * field, which each bind overwrites before use.
 */
package com.welrato.market.shoppingguide.module.reportforms.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.welrato.market.shoppingguide.R
import com.welrato.market.shoppingguide.module.reportforms.bean.StoreFormStorePercentBean

class StoreFormProportionMoreListAdapter(private var mContext: Context, private var mBeans: MutableList<StoreFormStorePercentBean.DataBean?>) : RecyclerView.Adapter<StoreFormProportionMoreListAdapter.ViewHolder>() {

    private var options = RequestOptions.centerCropTransform()
    /**
     * Holds the marker drawable chosen by the latest onBindViewHolder call and is replaced on
     * every bind.
     */
    var drawableParse: Drawable? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreFormProportionMoreListAdapter.ViewHolder {

        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params, while RecyclerView itself adds the view.
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_store_form_store_proportion_list, parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: StoreFormProportionMoreListAdapter.ViewHolder, position: Int) {
        holder.tvName!!.text = mBeans[position]?.areaName
        // Cycle through eight marker backgrounds by position
        when (((position + 1) % 8)) {
            1 ->
                drawableParse = mContext.resources.getDrawable(R.drawable.round_store_proportion_1_bg, null)
            2 ->
                drawableParse = mContext.resources.getDrawable(R.drawable.round_store_proportion_2_bg, null)
            3 ->
                drawableParse = mContext.resources.getDrawable(R.drawable.round_store_proportion_3_bg, null)
            4 ->
                drawableParse = mContext.resources.getDrawable(R.drawable.round_store_proportion_4_bg, null)
            5 ->
                drawableParse = mContext.resources.getDrawable(R.drawable.round_store_proportion_5_bg, null)
            6 ->
                drawableParse = mContext.resources.getDrawable(R.drawable.round_store_proportion_6_bg, null)
            7 ->
                drawableParse = mContext.resources.getDrawable(R.drawable.round_store_proportion_7_bg, null)
            // Remainder 0 comes from positions 7, 15 and so on: position 7 gives (7+1)%8 = 0 and
            // the eighth background, while position 8 gives 9%8 = 1 and starts again at the first.
            0 ->
                drawableParse = mContext.resources.getDrawable(R.drawable.round_store_proportion_8_bg, null)
        }
        // Every remainder from 0 to 7 has a branch, so drawableParse is set here for any
        // non-negative position. setCompoundDrawables draws using the bounds already on the
        // drawable, so they are set to its minimum size first or nothing would be drawn.
        drawableParse!!.setBounds(0, 0, drawableParse!!.minimumWidth, drawableParse!!.minimumHeight)

        holder.tvName!!.setCompoundDrawables(drawableParse, null, null, null)

        // The text lines below assert that the bean is non-null, so a null entry at a bound
        // position throws here, while the name line above only shows empty text.
        holder.tvProportion?.run {
            text = "-门店占比${mBeans[position]!!.marketPercent}%"
        }

        holder.tvStoreNumber?.run {
            text = "门 店 数：${mBeans[position]!!.storeAmount}"
        }

        holder.tvStoreEven?.run {
            text = "平均店效：${mBeans[position]!!.averageProductivity}"
        }

        holder.tvMounthEliminate?.run {
            text = "本月淘汰：${mBeans[position]!!.eliminateMonth}"
        }

        holder.tvAddTarget?.run {
            text = "新增目标：${mBeans[position]!!.freshTarget}"
        }

        holder.tvAddMounth?.run {
            text = "本月新增：${mBeans[position]!!.freshMonth}"
        }

        holder.tvSuccessRate?.run {
            text = "达 成 率：${mBeans[position]!!.reachRatePercent}"
        }

    }

    override fun getItemCount(): Int {
        return mBeans.size
    }

    /**
     * Looks up each TextView once when the holder is created so every bind reuses them; an id
     * missing from the layout leaves its field null, which the run blocks skip.
     */
    class ViewHolder(var contentView: View) : RecyclerView.ViewHolder(contentView) {
        var tvName: TextView? = null
        var tvProportion: TextView? = null
        var tvStoreNumber: TextView? = null
        var tvStoreEven: TextView? = null
        var tvMounthEliminate: TextView? = null
        var tvAddTarget: TextView? = null
        var tvAddMounth: TextView? = null
        var tvSuccessRate: TextView? = null


        init {
            tvName = itemView.findViewById(R.id.tv_name)
            tvProportion = itemView.findViewById(R.id.tv_proportion)
            tvStoreNumber = itemView.findViewById(R.id.tv_store_number)
            tvStoreEven = itemView.findViewById(R.id.tv_store_even)
            tvMounthEliminate = itemView.findViewById(R.id.tv_mounth_eliminate)
            tvAddTarget = itemView.findViewById(R.id.tv_add_target)
            tvAddMounth = itemView.findViewById(R.id.tv_add_mounth)
            tvSuccessRate = itemView.findViewById(R.id.tv_success_rate)
        }
    }
}
