/*
 * Rebuilds a saved map from a bundle of files keyed by file name. loadMapPic runs first: it
 * decodes map.png into a recoloured ARGB bitmap and reads the resolution and origin from
 * config.json into a MapPicBean. loadForbiddenPose and loadPointPose take that bean and pass each
 * pose from function.json or work.json through PoseTransform.toWorld, so they return null when the
 * bean is absent. Each loader returns null when its required file is missing from the map.
 */
package app.gallery;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.Gson;
import com.quanotra.longto.common.model.Area;
import com.quanotra.longto.common.model.ConfigJson;
import com.quanotra.longto.common.model.DotBean;
import com.quanotra.longto.common.model.FunctionJson;
import com.quanotra.longto.common.model.Location;
import com.quanotra.longto.common.model.Pose;
import com.quanotra.longto.common.model.WorkJson;
import com.quanotra.longto.map.bean.AreaSlowPoseBean;
import com.quanotra.longto.map.bean.ForbiddenAreaPoseBean;
import com.quanotra.longto.map.bean.ForbiddenLinePoseBean;
import com.quanotra.longto.map.bean.ForbiddenPoseBean;
import com.quanotra.longto.map.bean.MapPicBean;
import com.quanotra.longto.map.bean.PointPoseBean;
import com.quanotra.longto.map.bean.Pose2d;
import com.quanotra.longto.map.bean.PoseBean;
import com.quanotra.longto.map.constant.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.log.Logger;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import map.geo.PoseTransform;

public final class MapLoaderKt {
    /**
     * Returns null when either file is missing or decoding throws; the bitmap and its size come
     * from the image, while res, x and y come from the config.
     */
    public static final MapPicBean loadMapPic(LinkedHashMap<String, File> files) {
        MapPicBean mapPicBean;
        Intrinsics.checkNotNullParameter(files, "files");
        File file = files.get("map.png");
        File file2 = files.get("config.json");
        if (file == null || file2 == null) {
            return null;
        }
        String mapFile = file.getAbsolutePath();
        String configFile = file2.getAbsolutePath();
        try {
            MapPicBean mapInfo = new MapPicBean();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 1 decodes at full resolution, so outWidth and outHeight match the
            // real image and size the pixel array.
            options.inSampleSize = 1;
            Bitmap mapBitmap = BitmapFactory.decodeFile(mapFile, options);
            // One int per pixel in row-major order, read with a stride of outWidth.
            int[] colors = new int[options.outWidth * options.outHeight];
            mapBitmap.getPixels(colors, 0, options.outWidth, 0, 0, options.outWidth, options.outHeight);
            int length = colors.length;
            // Map the grey level of each pixel to a map colour
            for (int i2 = 0; i2 < length; i2++) {
                // Only the lowest byte, the blue channel, is tested: 0 and 5 become obstacle, 255
                // becomes passable, and 128 or any other value becomes undetected; for example
                // 0xFF808080 gives 128, so UNDETECT.
                int y = colors[i2] & 255;
                if (y == 0) {
                    colors[i2] = Constant.MAPCOLOR.OBSTACLE;
                } else if (y == 5) {
                    colors[i2] = Constant.MAPCOLOR.OBSTACLE;
                } else if (y == 128) {
                    colors[i2] = Constant.MAPCOLOR.UNDETECT;
                } else if (y != 255) {
                    colors[i2] = Constant.MAPCOLOR.UNDETECT;
                } else {
                    colors[i2] = Constant.MAPCOLOR.PASS;
                }
            }
            // A new ARGB_8888 bitmap receives the recoloured pixels, and the decoded bitmap is
            // recycled once they have been copied out.
            mapInfo.bitmap = Bitmap.createBitmap(options.outWidth, options.outHeight, Bitmap.Config.ARGB_8888);
            mapInfo.bitmap.setPixels(colors, 0, options.outWidth, 0, 0, options.outWidth, options.outHeight);
            mapInfo.width = options.outWidth;
            mapInfo.height = options.outHeight;
            if (!mapBitmap.isRecycled()) {
                mapBitmap.recycle();
            }
            mapPicBean = mapInfo;
        } catch (Exception e2) {
            Logger.debug(PoseTransform.TAG, "  e = " + e2);
            return null;
        }
        // config.json is read and parsed outside the try block, so an exception here is not caught
        // by this method.
        Gson gson = new Gson();
        ConfigJson configJson = gson.fromJson(AppUtils.readFileToString(configFile), ConfigJson.class);
        mapPicBean.res = configJson.getResolution();
        Location originPose = configJson.getOriginPose();
        // A missing origin leaves both the x and y offsets at 0.0.
        mapPicBean.x = originPose != null ? originPose.getX() : 0.0;
        Location originPose2 = configJson.getOriginPose();
        mapPicBean.y = originPose2 != null ? originPose2.getY() : 0.0;
        return mapPicBean;
    }

    /**
     * Returns null without reading anything if function.json or the map bean is missing, so
     * loadMapPic has to succeed first.
     */
    public static final ForbiddenPoseBean loadForbiddenPose(LinkedHashMap<String, File> files, MapPicBean mapPicBean) {
        Intrinsics.checkNotNullParameter(files, "files");
        File file = files.get("function.json");
        if (file == null || mapPicBean == null) {
            return null;
        }
        // Each list stays null when the JSON lacks that section and is passed to ForbiddenPoseBean
        // in that state.
        ArrayList<ForbiddenAreaPoseBean> forbiddenAreaPose = null;
        ArrayList<ForbiddenLinePoseBean> forbiddenLinePose = null;
        ArrayList<AreaSlowPoseBean> limitZone = null;
        FunctionJson functionJson = new Gson().fromJson(AppUtils.readFileToString(file.getAbsolutePath()), FunctionJson.class);
        // A null parse result, as Gson gives for an empty file, skips all three sections and sets
        // the version to 0.
        Iterable<Area> forbiddenArea = functionJson != null ? functionJson.getForbiddenArea() : null;
        if (forbiddenArea != null) {
            // The initial capacity is the source size when it is a collection, otherwise 10.
            forbiddenAreaPose = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(forbiddenArea, 10));
            for (Area area : forbiddenArea) {
                Location p2 = area.getMax();
                // A missing max or min corner makes checkNotNull throw, which aborts the whole
                // load.
                Intrinsics.checkNotNull(p2);
                double x = p2.getX();
                Location p3 = area.getMax();
                Intrinsics.checkNotNull(p3);
                // Corners get a heading of 0.0; only x and y come from the file.
                Pose2d poseMA = new Pose2d(x, p3.getY(), 0.0d);
                Location p4 = area.getMin();
                Intrinsics.checkNotNull(p4);
                double x2 = p4.getX();
                Location p5 = area.getMin();
                Intrinsics.checkNotNull(p5);
                Pose2d poseMI = new Pose2d(x2, p5.getY(), 0.0d);
                // Both corners are passed through PoseTransform.toWorld with the map bean, and the
                // result bean holds max before min, with an empty id.
                Pose2d pixelMA = PoseTransform.toWorld(mapPicBean, poseMA);
                Intrinsics.checkNotNullExpressionValue(pixelMA, "MapUtils.pose2PixelByRoverMap(mapBean, poseMA)");
                Pose2d pixelMI = PoseTransform.toWorld(mapPicBean, poseMI);
                Intrinsics.checkNotNullExpressionValue(pixelMI, "MapUtils.pose2PixelByRoverMap(mapBean, poseMI)");
                forbiddenAreaPose.add(new ForbiddenAreaPoseBean("", pixelMA, pixelMI));
            }
        }
        List forbiddenAreas = TypeIntrinsics.asMutableList(forbiddenAreaPose);
        Iterable<Area> forbiddenLine = functionJson != null ? functionJson.getForbiddenLine() : null;
        if (forbiddenLine != null) {
            forbiddenLinePose = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(forbiddenLine, 10));
            // Forbidden lines are converted exactly like areas, from a max point and a min point.
            for (Area area2 : forbiddenLine) {
                Location p9 = area2.getMax();
                Intrinsics.checkNotNull(p9);
                double x3 = p9.getX();
                Location p10 = area2.getMax();
                Intrinsics.checkNotNull(p10);
                Pose2d poseMA2 = new Pose2d(x3, p10.getY(), 0.0d);
                Location p11 = area2.getMin();
                Intrinsics.checkNotNull(p11);
                double x4 = p11.getX();
                Location p12 = area2.getMin();
                Intrinsics.checkNotNull(p12);
                Pose2d poseMI2 = new Pose2d(x4, p12.getY(), 0.0d);
                Pose2d pixelMA2 = PoseTransform.toWorld(mapPicBean, poseMA2);
                Intrinsics.checkNotNullExpressionValue(pixelMA2, "MapUtils.pose2PixelByRoverMap(mapBean, poseMA)");
                Pose2d pixelMI2 = PoseTransform.toWorld(mapPicBean, poseMI2);
                Intrinsics.checkNotNullExpressionValue(pixelMI2, "MapUtils.pose2PixelByRoverMap(mapBean, poseMI)");
                forbiddenLinePose.add(new ForbiddenLinePoseBean("", pixelMA2, pixelMI2));
            }
        }
        List forbiddenLines = TypeIntrinsics.asMutableList(forbiddenLinePose);
        Iterable<Area> slowArea = functionJson != null ? functionJson.getSlowArea() : null;
        if (slowArea != null) {
            limitZone = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(slowArea, 10));
            // Slow areas use the same two-corner conversion and become AreaSlowPoseBean entries.
            for (Area area3 : slowArea) {
                Location p16 = area3.getMax();
                Intrinsics.checkNotNull(p16);
                double x5 = p16.getX();
                Location p17 = area3.getMax();
                Intrinsics.checkNotNull(p17);
                Pose2d poseMA3 = new Pose2d(x5, p17.getY(), 0.0d);
                Location p18 = area3.getMin();
                Intrinsics.checkNotNull(p18);
                double x6 = p18.getX();
                Location p19 = area3.getMin();
                Intrinsics.checkNotNull(p19);
                Pose2d poseMI3 = new Pose2d(x6, p19.getY(), 0.0d);
                Pose2d pixelMA3 = PoseTransform.toWorld(mapPicBean, poseMA3);
                Intrinsics.checkNotNullExpressionValue(pixelMA3, "MapUtils.pose2PixelByRoverMap(mapBean, poseMA)");
                Pose2d pixelMI3 = PoseTransform.toWorld(mapPicBean, poseMI3);
                Intrinsics.checkNotNullExpressionValue(pixelMI3, "MapUtils.pose2PixelByRoverMap(mapBean, poseMI)");
                limitZone.add(new AreaSlowPoseBean("", pixelMA3, pixelMI3));
            }
        }
        List slowAreas = TypeIntrinsics.asMutableList(limitZone);
        int version2 = functionJson != null ? functionJson.getVersion() : 0;
        // The constructor takes lines, then areas, then slow areas, then the version.
        ForbiddenPoseBean forbiddenPoseBean = new ForbiddenPoseBean(forbiddenLines, forbiddenAreas, slowAreas, version2);
        return forbiddenPoseBean;
    }

    /**
     * Returns null if work.json or the map bean is missing; otherwise it returns one PoseBean per
     * goal, in file order.
     */
    public static final PointPoseBean loadPointPose(LinkedHashMap<String, File> files, MapPicBean mapPicBean) {
        Intrinsics.checkNotNullParameter(files, "files");
        File file = files.get("work.json");
        if (file == null || mapPicBean == null) {
            return null;
        }
        WorkJson workJson = new Gson().fromJson(AppUtils.readFileToString(file.getAbsolutePath()), WorkJson.class);
        ArrayList pointArray = new ArrayList();
        int version = workJson.getVersion();
        Iterable<DotBean> goalWithHeading = workJson.getGoalWithHeading();
        if (goalWithHeading != null) {
            // A missing goal list gives an empty point list rather than null, and the file's
            // version is still kept.
            for (DotBean it : goalWithHeading) {
                Pose pose = it.getPose();
                Intrinsics.checkNotNull(pose);
                double x = pose.getX();
                Pose pose1 = it.getPose();
                Intrinsics.checkNotNull(pose1);
                double y = pose1.getY();
                Pose pose2 = it.getPose();
                Intrinsics.checkNotNull(pose2);
                // Unlike area corners, goals keep their heading t, so x, y and t all pass through
                // toWorld.
                double t = pose2.getT();
                Pose2d poseMA = new Pose2d(x, y, t);
                String id = it.getId();
                String name = it.getName();
                Pose2d p2 = PoseTransform.toWorld(mapPicBean, poseMA);
                PoseBean pos = new PoseBean(id, name, p2);
                // The dot's type is set separately on the bean after it is built.
                pos.setType(it.getType());
                pointArray.add(pos);
            }
        }
        return new PointPoseBean(version, pointArray);
    }
}
