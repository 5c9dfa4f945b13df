/*
 * Shows MediaDownloadInfo items as rows with a thumbnail, a name, a progress bar and action
 * buttons whose visibility follows mState. onViewHolderCreated prepares each row once: it disables
 * the bar, tags it "normal" and sets the localized button labels. onBindItem then redraws the
 * whole row. onBindViewHolder, when it gets the "onlyProgress" payload, redraws only the bar. The
 * bar's tag records which progress drawable is installed, so the drawable is swapped only when a
 * row moves between abnormal and normal. Button clicks go to MediaDownloadClickListener with
 * action codes 0 to 3, this adapter and the bound item.
 */
package com.quanotra.longto.patrol.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.context.AppContext
import app.util.AppUtils
import com.quanotra.longto.base.view.recycleview.BasicAdapter
import com.quanotra.longto.base.view.recycleview.CommonVH
import com.quanotra.longto.patrol.R
import com.quanotra.longto.patrol.model.MediaDownloadInfo
import com.squareup.picasso.Picasso
import patrol.listener.MediaDownloadClickListener

/**
 * All rows share these drawables. The holder color fills thumbnails that have no image, and the
 * progress and error drawables are only templates that each bar clones.
 */
class PatrolLoadingAdapter @JvmOverloads constructor(
    context: Context,
    val holderDrawable: ColorDrawable = ColorDrawable(ContextCompat.getColor(context, R.color.color_e5e6eb)),
    val progressDrawable: Drawable? = context.getDrawable(R.drawable.patrol_download_progress),
    val errorDrawable: Drawable? = context.getDrawable(R.drawable.patrol_download_progress_error)
) : BasicAdapter<MediaDownloadInfo>(context) {

    override fun getItemLayoutId(i: Int): Int {
        return R.layout.item_patrol_loading
    }

    override fun onViewHolderCreated(
        vh: CommonVH,
        i: Int
    ) {
        // The bar is disabled so it shows progress but can't be dragged. Because its tag starts as
        // "normal", a row bound in a normal state keeps the layout's own progress drawable until
        // it has once been abnormal.
        val bar = (vh.findView(R.id.seekbar)) as SeekBar
        bar.setEnabled(false)
        bar.setTag("normal")

        vh.setText2(R.id.stop, AppUtils.getLocalizedText("lang.btn.suspend"))
        vh.setText2(R.id.load, AppUtils.getLocalizedText("lang.btn.conLoad"))
        vh.setText2(R.id.reload, AppUtils.getLocalizedText("lang.btn.reload"))
        vh.setText2(R.id.cancel, AppUtils.getLocalizedText("lang.btn.cancel"))
    }

    override fun onBindItem(vh: CommonVH, info: MediaDownloadInfo, i: Int) {
        // State 4 shows error and reload, state 3 shows pause and load, and any other state shows
        // only stop. The cancel button is never hidden here.
        val abnormal = (4 == info.mState)
        val paused = (3 == info.mState)

        // 媒体缩略图
        val thumb = vh.findView(R.id.thumb) as ImageView
        // Type 5 reads its thumbnail synchronously from the local cache by mRtdId. Every other
        // type loads mUrl through Picasso.
        if (5 == info.mType) {
            val bitmap = AppUtils.loadThumbnail(info.mRtdId)
            if (null != bitmap) {
                thumb.setImageBitmap(bitmap)
            } else {
                thumb.setImageDrawable(holderDrawable)
            }
        } else {
            var url = info.mUrl ?: ""
            val anchor = url.indexOf("?")
            if (-1 != anchor) {
                url = url.substring(0, anchor)
            }

            if (!TextUtils.isEmpty(url)) {
                Picasso.with(AppContext.application)
                    .load(url)
                    .into(thumb, null)
            } else {
                // Cancelling matters because the view is recycled: a request from an earlier row
                // could otherwise land in it after the placeholder is set.
                Picasso.with(AppContext.application).cancelRequest(thumb)
                thumb.setImageDrawable(holderDrawable)
            }
        }

        // 错误指示器
        val error = vh.findView(R.id.error)
        AppUtils.setViewVisibility(error, if (abnormal) View.VISIBLE else View.INVISIBLE)

        val pause = vh.findView(R.id.pause)
        AppUtils.setViewVisibility(pause, if (abnormal) View.INVISIBLE else {
            if (paused) View.VISIBLE else View.INVISIBLE
        })

        val stop = vh.findView(R.id.stop)
        AppUtils.setViewVisibility(stop, if (abnormal) View.INVISIBLE else {
            if (paused) View.INVISIBLE else View.VISIBLE
        })

        val load = vh.findView(R.id.load)
        AppUtils.setViewVisibility(load, if (abnormal) View.INVISIBLE else {
            if (paused) View.VISIBLE else View.INVISIBLE
        })

        val reload = vh.findView(R.id.reload)
        AppUtils.setViewVisibility(reload, if (abnormal) View.VISIBLE else View.INVISIBLE)


        // 媒体名称
        vh.setText2(R.id.title, info.mCloudName)

        // 进度条
        val bar = (vh.findView(R.id.seekbar)) as SeekBar
        // Progress is in ten-thousandths of the length. For example, 512 loaded of 2048 gives 0.25
        // × 10000 = 2500. A zero length yields 0 rather than the Infinity that double division by
        // zero would produce.
        var progress = if (0L == info.mLoaded) {
            0
        } else {
            if (0L == info.mContentLength) {
                0
            } else {
                ((info.mLoaded * 1.0 / info.mContentLength) * 10000).toInt()
            }
        }
        bar.setProgress(progress)

        // Comparing against the tag avoids building a new drawable on every bind.
        // newDrawable().mutate() gives each bar its own instance, so its level does not leak into
        // other bars that share the template's constant state.
        val currentTag = bar.getTag()
        if (abnormal) {
            if ("abnormal" != currentTag) {
                bar.setTag("abnormal")
                bar.setProgressDrawable(errorDrawable?.constantState?.newDrawable()?.mutate())
            }
        } else {
            if ("normal" != currentTag) {
                bar.setTag("normal")
                bar.setProgressDrawable(progressDrawable?.constantState?.newDrawable()?.mutate())
            }
        }

        // 按钮点击事件
        vh.setOnClick(R.id.stop, MediaDownloadClickListener(0, this, info))
        vh.setOnClick(R.id.load, MediaDownloadClickListener(1, this, info))
        vh.setOnClick(R.id.reload, MediaDownloadClickListener(2, this, info))
        vh.setOnClick(R.id.cancel, MediaDownloadClickListener(3, this, info))
    }

    /**
     * A payload bind that includes "onlyProgress" skips the thumbnail, buttons and drawable swap.
     * A row whose state changed therefore needs a bind without that payload.
     */
    override fun onBindViewHolder(holder: CommonVH, i: Int, payloads: MutableList<Any>) {
        if (!payloads.contains("onlyProgress")) {
            onBindViewHolder(holder, i)
        } else {
            // 进度条
            val bar = (holder.findView(R.id.seekbar)) as SeekBar
            // A position outside items gives null, and the bar is then left unchanged.
            val info = AppUtils.getOrNull(items, i)
            info?.let {
                val progress = if (0L == it.mLoaded) {
                    0
                } else {
                    if (0L == it.mContentLength) {
                        0
                    } else {
                        ((it.mLoaded * 1.0 / it.mContentLength) * 10000).toInt()
                    }
                }

                bar.setProgress(progress)
            }
        }
    }

    interface OnItemActionListener {
        fun onAction(action: Int, position: Int)
    }

    @JvmField
    var actionListener: OnItemActionListener? = null
}
