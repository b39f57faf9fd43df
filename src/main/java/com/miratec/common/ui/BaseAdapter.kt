package com.miratec.common.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

@SuppressLint("NotifyDataSetChanged")
abstract class BaseAdapter<T>(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    protected var onClickListener: ((Int, T) -> Unit)? = null
    private val mList: MutableList<T> = ArrayList()
    private val mHeaderList: MutableList<View> = ArrayList()
    private val mFooterList: MutableList<View> = ArrayList()
    protected val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * 设置数据
     */
    open fun setData(data: List<T>) {
        mList.clear()
        mList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * 添加数据
     */
    fun addData(data: List<T>?) {
        if (data == null || data.isEmpty()) return
        val oldPosition = mList.size
        mList.addAll(data)
        // Adapter positions are offset by the headers. With 2 headers and 5 items, adding 3
        // inserts at 7 with count 3.
        notifyItemRangeInserted(oldPosition + mHeaderList.size, data.size)
    }

    /**
     * 添加数据
     */
    fun addData(data: T?) {
        if (data == null) return
        val oldPosition = mList.size
        mList.add(data)
        notifyItemRangeInserted(oldPosition + mHeaderList.size, 1)
    }


    /**
     * 删除数据
     */
    fun deleteData(position: Int) {
        // position is a data index; the adapter position adds headerCount.
        val realPosition = headerCount + position
        mList.removeAt(position)
        notifyItemRemoved(realPosition)
        // Positions after the removed row shift, so the range from realPosition is rebound. The
        // count is the list size after removal.
        notifyItemRangeChanged(realPosition, data.size)
    }


    /**
     * 更新单个数据
     */
    fun updateData(position: Int) {
        notifyItemChanged(position + mHeaderList.size)
    }

    /**
     * 更新范围数据
     */
    fun updateRangeData(startPosition: Int, endPosition: Int) {
        // endPosition is exclusive. Start 2 and end 5 refresh 3 items, starting at 2 plus the
        // header count.
        notifyItemRangeChanged(startPosition + mHeaderList.size, endPosition - startPosition)
    }

    /**
     * 获取数据
     */
    val data: List<T>
        get() = mList

    /**
     * 返回数据条数
     */
    val dataSize: Int
        get() = mList.size

    final override fun getItemViewType(position: Int): Int {
        // Order is headers, then data, then footers. Each header and footer has a view type of its
        // own, TYPE_HEADER or TYPE_FOOTER less its index, so getViewType must return 0 or more.
        return if (position < mHeaderList.size) { //头部
            TYPE_HEADER - position
        } else if (position >= mHeaderList.size + mList.size) { //底部
            TYPE_FOOTER - (position - mHeaderList.size - mList.size)
        } else getViewType(position - mHeaderList.size)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType <= TYPE_FOOTER -> {
                EmptyViewHolder(mFooterList[TYPE_FOOTER - viewType]).apply { setIsRecyclable(false) }
            }
            viewType <= TYPE_HEADER -> {
                // The view type carries the header's index, so a holder created again holds the
                // view of its own header. Header and footer holders are kept out of the pool: once
                // a header is removed, a pooled holder of its index would still show the removed
                // view.
                EmptyViewHolder(mHeaderList[TYPE_HEADER - viewType]).apply { setIsRecyclable(false) }
            }
            else -> {
                toCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) <= TYPE_HEADER) return
        val realPosition = position - mHeaderList.size
        //点击事件
        holder.itemView.setOnClickListener {
            // realPosition is captured at bind time, so a click reports the index from the last
            // bind.
            onClickListener?.invoke(realPosition, mList[realPosition])
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        //绑定ViewHolder
        toBindViewHolder(holder, mList[realPosition], realPosition);
    }

    override fun getItemCount(): Int {
        return mList.size + mHeaderList.size + mFooterList.size
    }

    /**
     * 添加头部
     * @param view
     */
    fun addHeader(view: View) {
        mHeaderList.add(view)
        notifyDataSetChanged()
    }

    /**
     * 添加底部
     * @param view
     */
    fun addFooter(view: View) {
        mFooterList.add(view)
        notifyDataSetChanged()
    }

    /**
     * 删除头部
     */
    fun removeHeader(position: Int) {
        // An out-of-range index is ignored. A removal refreshes the whole list.
        if (mHeaderList.size > position) {
            mHeaderList.removeAt(position)
            notifyDataSetChanged()
        }
    }

    /**
     * 删除底部
     */
    fun removeFooter(position: Int) {
        if (mFooterList.size > position) {
            mFooterList.removeAt(position)
            notifyDataSetChanged()
        }
    }

    /**
     * 获取头部
     */
    fun getHeader(position: Int): View? {
        return if (mHeaderList.size > position) mHeaderList[position] else null
    }

    /**
     * 获取底部
     */
    fun getFooter(position: Int): View? {
        return if (mFooterList.size > position) mFooterList[position] else null
    }

    /**
     * 获取头部数量
     */
    val headerCount: Int
        get() = mHeaderList.size

    /**
     * 获取底部数量
     */
    val footerCount: Int
        get() = mFooterList.size

    /**
     * 设置点击事件
     */
    fun setOnItemClickListener(listener: (Int, T) -> Unit) {
        onClickListener = listener
    }

    /**
     * 创建ViewHolder
     */
    abstract fun toCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    /**
     * 绑定ViewHolder
     */
    abstract fun toBindViewHolder(holder: RecyclerView.ViewHolder, item: T, position: Int)

    /**
     * 获取ViewType类型
     */
    open fun getViewType(position: Int): Int {
        // The default puts every data row in one type, 0.
        return 0
    }

    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        const val TYPE_HEADER = -1
        const val TYPE_FOOTER = Int.MIN_VALUE / 2
    }
}
