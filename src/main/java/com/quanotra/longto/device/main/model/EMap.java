/*
 * Bundles a map's picture, marked points, forbidden zones, task data and file path into one object
 * whose fields are public and can be reassigned by any holder.
 */
package com.quanotra.longto.device.main.model;

import com.quanotra.longto.common.model.WorkJson;
import com.quanotra.longto.map.bean.ForbiddenPoseBean;
import com.quanotra.longto.map.bean.MapPicBean;
import com.quanotra.longto.map.bean.PointPoseBean;

public class EMap {
    public MapPicBean pic; // 地图图片
    public PointPoseBean point; // 打点位置信息
    public ForbiddenPoseBean forbidden; // 禁区位置信息
    public WorkJson works;  // 任务信息
    public String filePath; // 文件路径

    /**
     * Stores each reference as given, with no null checks and no copying.
     */
    public EMap(MapPicBean pic, PointPoseBean point, ForbiddenPoseBean forbidden, WorkJson works, String filePath) {
        this.pic = pic;
        this.point = point;
        this.forbidden = forbidden;
        this.works = works;
        this.filePath = filePath;
    }
}
