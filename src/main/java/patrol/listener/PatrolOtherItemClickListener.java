/*
 * Opens the detail screen read-only for a patrol point tapped in the other-maps list, sending its
 * pcId and an empty map_id. The listener holds no state and is shared through INSTANCE.
 */
package patrol.listener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quanotra.longto.base.view.recycleview.BasicAdapter;
import com.quanotra.longto.patrol.model.PatrolBean;

/**
 * 其他地图巡查点数据
 */
public final class PatrolOtherItemClickListener<T> implements BasicAdapter.OnItemClickListener<PatrolBean> {
    public static final PatrolOtherItemClickListener INSTANCE = new PatrolOtherItemClickListener();

    @Override
    public final void onItemClick(PatrolBean item) {
        PatrolBean it = item;
        ARouter.getInstance().build("/patrol/PatrolDetailActivity")
                .withString("patrol_operate", "patrol_read")
                .withString("patrol_id", it.getPcId())
                .withString("map_id", "").navigation();
    }
}
