/*
 * Takes the attachment list returned for a message and publishes the first attachment's download
 * URL, with any query string cut off, to the picture view model's picUrlLiveData; failures are
 * only logged.
 */
package notify.remote;

import android.text.TextUtils;

import app.log.Logger;
import app.net.observer.BaseObserver;
import app.util.AppUtils;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.notify.model.MessageItem;
import com.quanotra.longto.notify.vm.MessagePicVM;

import java.util.List;

public final class PicUrlObserver extends BaseObserver<Response<List<MessageItem>>> {

    public final MessagePicVM viewModel;

    public PicUrlObserver(MessagePicVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Response<List<MessageItem>> response) {
        // Only the element at index 0 is used; when nothing comes back, the null check below skips
        // publishing.
        MessageItem item = (MessageItem) AppUtils.getOrNull(response.getData(), 0);
        if (item != null && item.getDownloadUrl() != null) {
            String url = item.getDownloadUrl();
            if (url == null) {
                url = "";
            }
            //去掉url中的查询参数
            int index = url.indexOf("?");
            // Everything from the first '?' on is dropped, e.g. 'a/b.jpg?x=1' becomes 'a/b.jpg'; a
            // URL with no '?' is kept whole.
            if (-1 != index) {
                url = url.substring(0, index);
            }
            // A URL that starts with '?' ends up empty here and is not posted.
            if (!TextUtils.isEmpty(url)) {
                viewModel.picUrlLiveData.setValue(url);
            }
        }
    }

    @Override
    public void handleError(ApiException e) {
        Logger.info("MessagePicVM", "getPic fail, code = " + e.getCode() + " ; msg = " + e.getMessage());
    }

}
