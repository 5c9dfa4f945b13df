/*
 * Plays the video named by videoPath in a VideoView with standard media controls. initView strips
 * any query string. If a path remains, it sets the URI with a "Connection: Close" header, attaches
 * controls and starts playback once the player is prepared. Playback errors are swallowed, and
 * onDestroy stops playback.
 */
package com.quanotra.longto.common.video

import android.media.MediaPlayer
import android.net.Uri
import android.text.TextUtils
import android.widget.MediaController
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.quanotra.longto.base.frame.BaseActivity
import com.quanotra.longto.base.frame.EmptyVM
import com.quanotra.longto.common.databinding.ActivityVideoPlayBinding
import app.log.Logger
import java.util.HashMap

@Route(path = "/common/VideoActivity")
class VideoActivity : BaseActivity<ActivityVideoPlayBinding, EmptyVM>() {


    @JvmField
    @Autowired(name = "video_path")
    var videoPath: String = ""

    override fun initView() {
        // The local copy shadows the field, so trimming leaves the injected value unchanged.
        var videoPath = videoPath
        // Drop the query string from the path
        val index = videoPath.indexOf("?")
        if (-1 != index) {
            videoPath = videoPath.substring(0, index)
        }
        Logger.info("VideoActivity", videoPath)

        if (!TextUtils.isEmpty(videoPath)) {
            val headerMap: MutableMap<String, String> = HashMap()
            headerMap["Connection"] = "Close"
            //Set video path 设置视频文件地址
            binding?.videoView?.setVideoURI(Uri.parse(videoPath), headerMap)
            //Initialize media control 初始化媒体控制


            binding?.videoView?.setMediaController(MediaController(this))

            //Obtain focus 获取焦点
            binding?.videoView?.requestFocus()


            //Set preparation complete monitor 设置播放准备完成监听
            binding?.videoView?.setOnPreparedListener {

                // Each time the player reports it is prepared, playback restarts from position 0.
                binding?.videoView?.seekTo(INITIAL_POSITION)
                binding?.videoView?.start()
            }

            //Ignore errors during playback 忽略播放过程中的异常
            binding?.videoView?.setOnErrorListener(IgnoreErrorListener)
        }
    }

    /**
     * Returning true marks the error handled, so VideoView shows no error dialog.
     */
    object IgnoreErrorListener : MediaPlayer.OnErrorListener {
        override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
            return true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.videoView?.stopPlayback()
        //Stop playback and release VideoView resources 释放VideoView资源
    }

    companion object {

        const val INITIAL_POSITION = 0
    }

}
