/*
 * Shows a map preview with the patrol route drawn on it, plus an edit-path button. The route is
 * drawn only after both mapPic and pathJson have been set and loadCruisePoints is called: the JSON
 * is parsed into poses, invalid ones are filtered out, the rest are converted to world coordinates
 * against the map picture, and the list is handed to the MapView. The map is set to cruise mode
 * with grid and bar hidden. setDataEnable latches dataEnabled on and recomputes the button's
 * visibility, and setEditViewClickListener supplies the button's action.
 */
package com.quanotra.longto.patrol.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.quanotra.longto.map.BaseMapView;
import com.quanotra.longto.map.MapView;
import com.quanotra.longto.map.bean.MapPicBean;
import com.quanotra.longto.map.bean.PoseBean;
import com.quanotra.longto.patrol.R;

import app.util.AppUtils;
import map.geo.PoseTransform;

import java.util.ArrayList;

/**
 * 巡更路线编辑预览区域控件
 */
public class PatrolPre extends FrameLayout {

    /** 编辑路线 标题按钮 */
    public TextView editPathView;
    /** 地图 */
    public MapView mapView;
    /** 图片 */
    public ImageView picView;
    /** 是否允许编辑 */
    public boolean editable;
    /**
     * 数据是否可编辑：一旦开启便保持开启；与 editable 同时为 true 时显示编辑路线按钮
     */
    public boolean dataEnabled;

    /** JSON解析器 */
    public final Gson gson = new Gson();

    /**
     * Both must be filled in from outside before loadCruisePoints has any effect; null and an
     * empty string mean not yet received, and the method then does nothing.
     */
    public MapPicBean mapPic = null;
    public String pathJson = "";

    public PatrolPre(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
        this.editable = false;
        this.dataEnabled = false;
        this.pathJson = "";
        this.mapPic = null;

        View contentLayout = LayoutInflater.from(context).inflate(R.layout.view_patrol_pre, this, false);

        TextView titleView = contentLayout.findViewById(R.id.title);
        titleView.setText(AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolCfg.mapPreview"));

        this.editPathView = contentLayout.findViewById(R.id.edit_path);
        editPathView.setText(AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolCfg.editPath"));

        this.mapView = contentLayout.findViewById(R.id.map);
        mapView.setShowGridAndBar(false);
        mapView.setMode(BaseMapView.MapMode.Cruise);

        this.picView = contentLayout.findViewById(R.id.pic);

        addView(contentLayout, new LayoutParams(-1, -2));
    }

    /**
     * 加载巡更路线数据
     */
    public final void loadCruisePoints() {
        // 地图信息与巡更路线数据都已接收到
        if (null != mapPic && !TextUtils.isEmpty(pathJson)) {
            // ① 解析 巡更路线 Json数据
            ArrayList<PoseBean> originPoints = AppUtils.parsePatrolWay(gson, pathJson);
            // Poses rejected by filterValidPoses never reach the map.
            ArrayList<PoseBean> points = AppUtils.filterValidPoses(originPoints);
            // ② 遍历坐标点位数据集，依次转换每个点位的位姿
            for (PoseBean pose : points) {
                // Each pose is replaced in place with its world-coordinate form, so the same list
                // is then passed to the map.
                pose.setPose(PoseTransform.toWorld(mapPic, pose.getPose()));
            }
            // ③ 将结果赋值给 mapView 控件的巡更路线数据对象
            mapView.setCruisePoints(points);
        }
    }

    /**
     * @param dataEnabled     是否可以编辑巡更任务信息
     */
    public void setDataEnable(boolean dataEnabled) {
        // The OR latches the flag: once true, a later false does not clear it. Example: calling
        // with true and then with false leaves dataEnabled true.
        this.dataEnabled = this.dataEnabled || dataEnabled;
        // INVISIBLE, not GONE, keeps the button's space in the layout. editable is only read here,
        // so after changing editable, call this method again to refresh the button.
        editPathView.setVisibility(editable && this.dataEnabled ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * @param listener     编辑
     */
    public void setEditViewClickListener(View.OnClickListener listener) {
        editPathView.setOnClickListener(listener);
    }

}
