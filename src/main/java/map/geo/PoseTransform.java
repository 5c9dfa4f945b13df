/*
 * Converts poses between two coordinate frames using a MapPicBean's height, resolution and offset.
 * toPixel flips Y and then scales and offsets, and toWorld applies the exact inverse steps. Both
 * return a new Pose2d.
 */
package map.geo;

import com.quanotra.longto.map.bean.MapPicBean;
import com.quanotra.longto.map.bean.Pose2d;

public class PoseTransform {

    public static final String TAG = "a";

    /**
     * 位姿转换：Y轴反转后按分辨率缩放并补偿偏移值
     *
     * @param mapPicBean map描述
     * @param pose       位姿
     * @return 转换后的新位姿
     */
    public static Pose2d toPixel(MapPicBean mapPicBean, Pose2d pose) {
        // Copying first means the caller's pose is never mutated; with a null bean the unchanged
        // copy is returned.
        Pose2d newPose = new Pose2d(pose.x, pose.y, pose.t, pose.status);
        if (mapPicBean != null) {
            // 对Y轴反转[去上下颠倒]
            newPose.y = mapPicBean.height - newPose.y;
            // 对Y值按分辨率缩放并补偿偏移值
            newPose.y = newPose.y * mapPicBean.res + mapPicBean.y;
            // 对X值按分辨率缩放并补偿偏移值
            newPose.x = newPose.x * mapPicBean.res + mapPicBean.x;
        }
        return newPose;
    }

    /**
     * 位姿转换：去除偏移值并按分辨率缩放后反转Y轴
     *
     * @param mapPicBean map描述
     * @param pose       位姿
     * @return 转换后的新位姿
     */
    public static Pose2d toWorld(MapPicBean mapPicBean, Pose2d pose) {
        Pose2d newPose = new Pose2d(pose.x, pose.y, pose.t, pose.status);
        if (mapPicBean != null) {
            // Example with height 100, res 0.05 and offset (2, 3): toPixel of (10, 20) gives x =
            // 2.5 and y = (100-20)*0.05+3 = 7, and here (2.5, 7) gives x = 0.5/0.05 = 10 and y =
            // 100 - 4/0.05 = 20.
            newPose.x = newPose.x - mapPicBean.x;
            newPose.x = newPose.x / mapPicBean.res;

            newPose.y = newPose.y - mapPicBean.y;
            newPose.y = newPose.y / mapPicBean.res;

            // The Y flip comes last because toPixel applies it first, so reversing the order
            // undoes the steps exactly.
            newPose.y = mapPicBean.height - newPose.y;
        }
        return newPose;
    }

}
