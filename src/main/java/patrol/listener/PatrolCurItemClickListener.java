/*
 * Sends a tap on a patrol point row to the detail screen. The footer row added by
 * PatrolListObserver opens create mode, and any other row opens edit mode for that row's pcId.
 * Each branch builds a Postcard, and then one shared final extra is added with a key and value
 * chosen per branch.
 */
package patrol.listener;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quanotra.longto.base.view.recycleview.BasicAdapter;
import com.quanotra.longto.patrol.model.PatrolBean;
import com.quanotra.longto.patrol.ui.PatrolCurMapFragment;

/**
 * 巡查点列表监听
 */
public final class PatrolCurItemClickListener<T> implements BasicAdapter.OnItemClickListener<PatrolBean> {
    public final PatrolCurMapFragment fragment;

    public PatrolCurItemClickListener(PatrolCurMapFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(PatrolBean item) {
        PatrolBean bean = item;
        Postcard postcard;
        String mapId;
        String mapIdName = "map_id";
        if (bean.getMIsAddedByAndroidFooter()) { //创建巡查点
            String operate = "patrol_create";
            postcard = ARouter.getInstance().build("/patrol/PatrolDetailActivity")
                    .withString("patrol_operate", operate)
                    .withString("patrol_id", "")
                    .withString("robot_sn", fragment.robotSn)
                    .withString(mapIdName, fragment.mapId);
            // The key and value are swapped so that the shared call at the end adds map_url.
            // map_id was already added above, so create mode carries both.
            mapIdName = "map_url";
            mapId = fragment.mapUrl;
        } else {
            String operate = "patrol_edit"; //编辑巡查点
            postcard = ARouter.getInstance().build("/patrol/PatrolDetailActivity")
                    .withString("patrol_operate", operate)
                    .withString("robot_id", fragment.robotId)
                    .withString("robot_sn", fragment.robotSn)
                    .withString("patrol_id", bean.getPcId());
            // In edit mode mapIdName stays "map_id", so the final extra is map_id and no map_url
            // is sent.
            mapId = fragment.mapId;
        }
        postcard.withString(mapIdName, mapId).navigation();
    }
}
