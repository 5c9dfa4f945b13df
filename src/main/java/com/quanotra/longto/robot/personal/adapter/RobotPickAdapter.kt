/*
 * Shows PickRobotBean entries as rows from the item_company layout with CompanyHolder, and hands a
 * tapped entry to listener. The list is read directly on each count and bind, so callers that
 * change it must notify the adapter.
 */
package com.quanotra.longto.robot.personal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanotra.longto.common.adapter.CompanyHolder
import com.quanotra.longto.robot.R
import com.quanotra.longto.robot.personal.model.PickRobotBean

class RobotPickAdapter(
    private val context: Context,
    val list: ArrayList<PickRobotBean> = arrayListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_company, parent, false)
        return CompanyHolder(itemView)
    }

    override fun getItemCount() = list.size

    var listener: OnPickListener? = null
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CompanyHolder
        // An out-of-range position binds an empty PickRobotBean instead of throwing.
        val item = list.getOrNull(position) ?: PickRobotBean()

        val name = item.robotName ?: ""
        val id = item.robotId
        val sn = item.robotSn
        holder.companyView?.text = name

        //分割线
        val dividerVisibility = if (position + 1 == list.size) View.INVISIBLE else View.VISIBLE
        // Only the last row hides its divider: with 3 items, position 2 gives INVISIBLE, which
        // still keeps the row's height.
        holder.divider?.visibility = dividerVisibility

        //选择
        holder.itemView.setOnClickListener {
            // listener is read at tap time, so it can be set after binding; when it is null, taps
            // do nothing.
            listener?.onPick(item)
        }
    }

    interface OnPickListener {
        fun onPick(bean: PickRobotBean)
    }
}
