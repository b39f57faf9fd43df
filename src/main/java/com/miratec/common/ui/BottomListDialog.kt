/*
 * Dialog pinned to the bottom of the screen that lists strings passed in its arguments, with a
 * cancel action. initView hands the list that initArgument stored to an inner adapter. Tapping a
 * row reports its position through onItemClickListener and then dismisses the dialog. The cancel
 * view only dismisses. Both clicks are also reported to Sensors Data.
 */
package com.miratec.common.ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miratec.common.R
import com.miratec.common.databinding.DialogBottomListBinding
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class BottomListDialog : BaseMVVMDialogFragment<DialogBottomListBinding>() {
    private val adapter : BottomListAdapter by lazy {
        BottomListAdapter(requireContext())
    }
    private var list : List<String> = emptyList()

    override fun initArgument(arguments: Bundle?) {
        super.initArgument(arguments)
        // A missing arguments bundle or a missing key leaves the list empty, so no rows are shown.
        list = arguments?.getStringArrayList("bundle_key_data")?: emptyList()
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // The animation is set on the dialog window's own attributes, while width and gravity go
        // on the params passed in, which stretch the window full width along the bottom edge.
        dialog?.window?.attributes?.windowAnimations = R.style.DiaryDialogStyle
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvDialogBottomList.adapter = adapter
        binding.rvDialogBottomList.layoutManager = LinearLayoutManager(requireContext())
        adapter.setData(list)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.tvDialogBottomListCancel.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Declared inner so the adapter can call dismiss() and read the dialog's list and click
     * listener.
     */
    private inner class BottomListAdapter(context: Context) : BaseAdapter<String>(context) {
        override fun toCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_item,parent,false)
            return ViewHolder(itemView)
        }

        override fun toBindViewHolder(holder: RecyclerView.ViewHolder, item: String, position: Int) {
            val viewHolder = holder as ViewHolder
            viewHolder.tvContent.text = data[position]
            holder.itemView.setOnClickListener{
                // The listener receives the position captured at bind time and runs before the
                // dialog is dismissed.
                onItemClickListener?.invoke(position)
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // Compares against the dialog's own list; with three items, only position 2 hides its
            // divider.
            if (position == list.size - 1) {
                viewHolder.divider.visibility = View.GONE
            } else {
                viewHolder.divider.visibility = View.VISIBLE
            }
        }

    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvContent : TextView = itemView.findViewById(R.id.tv_item_dialog_bottom)
        val divider : View = itemView.findViewById(R.id.divider)
    }
    /**
     * Callers assign this to react to a row tap; when it is null, a tap only dismisses the dialog.
     */
    var onItemClickListener : ((position: Int) -> Unit)? = null
}
