/*
 * Shows PatrolMedia items as rows with a selection indicator for edit mode, a name and a
 * thumbnail, and wires row clicks to PatrolMediaClickListener. Types 2 and 3 load downloadUrl
 * through Picasso without its query. Type 5 first tries a locally cached thumbnail by rtdId; if
 * none is cached, it shows the placeholder and loader and submits a ThumbnailLoader task to the
 * shared executor. setItems copies the adapter's editMode into each item before it replaces the
 * list, and binding reads that per-item flag.
 */
package com.quanotra.longto.patrol.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.context.AppContext
import app.context.ExecutorHolder
import app.util.AppUtils
import com.quanotra.longto.base.view.recycleview.BasicAdapter
import com.quanotra.longto.base.view.recycleview.CommonVH
import com.quanotra.longto.patrol.R
import com.quanotra.longto.patrol.model.PatrolMedia
import com.squareup.picasso.Picasso
import patrol.listener.PatrolMediaClickListener
import patrol.listener.ThumbnailLoader
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

class PatrolMediaAdapter @JvmOverloads constructor(
    context: Context,
    val placeholderDrawable: ColorDrawable = ColorDrawable(ContextCompat.getColor(context, R.color.color_e5e6eb))
) : BasicAdapter<PatrolMedia>(context) {

    /**
     * Futures are held through weak references, so this list does not keep their Future objects
     * reachable, and an entry may later read as null.
     */
    @JvmField
    var futures: ArrayList<WeakReference<Future<*>>> = ArrayList()
    @JvmField
    var executor: ExecutorService = ExecutorHolder.executor

    // 创建一个主线程的Handler
    @JvmField
    var mainHandler = Handler(Looper.getMainLooper())

    override fun getItemLayoutId(i: Int): Int {
        return R.layout.item_patrol_media
    }

    override fun onViewHolderCreated(
        vh: CommonVH,
        i: Int
    ) {
        // 媒体缩略图
        val thumb = (vh.findView(R.id.thumb)) as ImageView
        // A new row shows the placeholder color before its first bind.
        thumb.setImageDrawable(placeholderDrawable)
    }

    /**
     * This changes the caller's objects, since each one gets the current editMode. A null list
     * just empties the adapter. Changing editMode later does not affect items that are already
     * held until setItems runs again.
     */
    override fun setItems(data: MutableList<PatrolMedia>?) {
        data?.forEach { media ->
            media.mEditMode = editMode
        }

        items.clear()
        data?.let {
            items.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun onBindItem(
        vh: CommonVH,
        media: PatrolMedia,
        i: Int
    ) {
        // 多选指示器
        vh.setVisible(R.id.indicator, if (media.mEditMode) View.VISIBLE else View.GONE)
        // The indicator's selected state comes from the item, so a selector drawable on it can
        // reflect mSelected.
        val selected = media.mSelected
        vh.findView(R.id.indicator)?.setSelected(selected)

        // 媒体名称
        vh.setText2(R.id.time, media.name ?: "")

        // 媒体点击事件
        vh.itemView.setOnClickListener(
            PatrolMediaClickListener(
                this,
                media,
                i
            )
        )

        // 加载媒体缩略图
        vh.setVisible(R.id.loader, View.GONE)
        // A null type counts as 0 and falls to the placeholder branch.
        when (media.type ?: 0) {
            2,
            3 -> {
                val thumb = (vh.findView(R.id.thumb)) as ImageView
                var url = media.downloadUrl ?: ""
                val anchor = url.indexOf("?")
                if (-1 != anchor) {
                    url = url.substring(0, anchor)
                }

                if (!TextUtils.isEmpty(url)) {
                    val request = Picasso.with(AppContext.application)
                        .load(url)
                    // Using the current drawable as the placeholder keeps the previous image
                    // visible while the new one loads.
                    request.placeholder(thumb.getDrawable())
                    request.into(thumb, null)
                } else {
                    Picasso.with(AppContext.application).cancelRequest(thumb)
                    thumb.setImageDrawable(placeholderDrawable)
                }
            }
            5 -> {
                val thumb = (vh.findView(R.id.thumb)) as ImageView
                val url = getUrlWithoutQuery(media)
                val rtdId = media.rtdId
                var bitmap: Bitmap? = null

                // The cache lookup runs only when both the stripped URL and rtdId are non-empty;
                // otherwise bitmap stays null.
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(rtdId)) {
                    bitmap = AppUtils.loadThumbnail(rtdId)
                }

                if (null != bitmap) {
                    vh.setVisible(R.id.loader, View.GONE)
                    thumb.setImageBitmap(bitmap)
                } else {
                    thumb.setImageDrawable(placeholderDrawable)
                    vh.setVisible(R.id.loader, View.VISIBLE)

                    // If the URL, rtdId or thumbnail directory is empty, no task runs and the
                    // loader stays visible over the placeholder. Each bind of an uncached item
                    // submits a new task, so scrolling back to a row submits again.
                    if (!TextUtils.isEmpty(getUrlWithoutQuery(media)) &&
                        !TextUtils.isEmpty(media.rtdId) &&
                        !TextUtils.isEmpty(AppUtils.getVideoThumbDir())) {
                        val future = executor.submit(ThumbnailLoader(this, media, thumb))
                        futures.add(WeakReference<Future<*>>(future))
                    }
                }
            }

            else -> {
                val thumb = (vh.findView(R.id.thumb)) as ImageView
                thumb.setImageDrawable(placeholderDrawable)
            }
        }
    }

    /**
     * This strips everything from the first "?", so "a/b.mp4?x=1" becomes "a/b.mp4". A null
     * downloadUrl gives "".
     */
    fun getUrlWithoutQuery(media: PatrolMedia): String {
        var url = media.downloadUrl ?: ""
        val anchor = url.indexOf("?")
        if (-1 != anchor) {
            url = url.substring(0, anchor)
        }

        return url
    }

    interface OnPathCallback {
        fun onResult(path: String)
    }

    interface OnMediaSelectListener {
        fun onSelected(position: Int)
    }

    @JvmField
    var pathCallback: OnPathCallback? = null
    @JvmField
    var selectListener: OnMediaSelectListener? = null

    /**
     * setItems reads this flag when it copies the mode into each item; onBindItem uses the
     * per-item copy.
     */
    @JvmField
    var editMode = false

    @JvmField
    var pendingCount = 0
}
