/*
 * Click handler for one media item whose behavior depends on the adapter's editMode at click time.
 * In edit mode it toggles the item's selection, redraws that position and reports the adapter's
 * updated pendingCount. Otherwise type 5 opens the video route with the URL minus its query, and
 * types 2 and 3 pass the download URL to pathCallback.
 */
package patrol.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.quanotra.longto.patrol.adapter.PatrolMediaAdapter;
import com.quanotra.longto.patrol.model.PatrolMedia;

public final class PatrolMediaClickListener implements View.OnClickListener {

    public final PatrolMedia media;
    public final int position;
    public final PatrolMediaAdapter adapter;

    public PatrolMediaClickListener(PatrolMediaAdapter adapter,PatrolMedia media, int position) {
        this.adapter = adapter;
        this.media = media;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.editMode) {//编辑状态
            media.setMSelected(!media.getMSelected());//状态取反
            adapter.notifyItemChanged(position);
            // The count follows the toggle just applied: selecting adds 1, deselecting subtracts
            // 1; e.g. 2 selected, deselect one, and 1 is reported.
            adapter.pendingCount = media.getMSelected() ? (adapter.pendingCount + 1) : (adapter.pendingCount - 1);
            if (adapter.selectListener != null) {
                adapter.selectListener.onSelected(adapter.pendingCount);
            }
        } else {
            // A null type is treated as 0, which matches no branch, so the click does nothing.
            int type = media.getType() == null ? 0 : media.getType();
            if (5 == type) {//跳转视频播放
                ARouter.getInstance().build("/common/VideoActivity")
                        .withString("video_path", adapter.getUrlWithoutQuery(media))
                        .navigation();
            } else if (2 == type || 3 == type) {//回调下载地址
                if (adapter.pathCallback != null) {
                    // A null download URL is passed on as an empty string.
                    String downloadUrl = media.getDownloadUrl() == null ? "" : media.getDownloadUrl();
                    adapter.pathCallback.onResult(downloadUrl);
                }
            }
        }
    }

}
