/*
 * Base View for map drawing that itself only forwards construction. It gathers enums naming map
 * modes, point types, layers and edit actions. It also holds two small classes that pair a shape
 * with its Paint, and two callbacks for pose results.
 */
package com.quanotra.longto.map;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.quanotra.longto.map.bean.Pose2d;
import com.quanotra.longto.map.bean.PoseBean;

/**
 * 绘制图形的视图
 *
 */
public class BaseMapView extends View {
    public BaseMapView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Uses 0 as the default style attribute.
     */
    public BaseMapView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public enum MapMode {
        PREVIEW,//预览
        PREVIEW_CALCULATE,//预览并计算模式
        EDIT_FORBIDDEN,//编辑模式（添加禁行线禁行区域）
        EDIT_POINT,//编辑点
        EDIT_ORIGIN,//编辑原点
        COLLECT,//采集地图中
        Cruise,//巡航
        Direct,//直控
    }

    //地图点的类型
    public enum MapPointType {
        CHARGE(1),//充电点
        BACK(2),//返回点
        TARGET(3),//目标点
        RECOVER(4);// 恢复点
        /**
         * Numeric code for each point type, 1 to 4 in declaration order, whereas the enum ordinal
         * would run from 0.
         */
        public int type;

        MapPointType(int type) {
            this.type = type;
        }
    }

    public enum MapLayer {
        FORBIDDEN_LINE, //禁行线
        FORBIDDEN_AREA,//禁行区域
        AREA_SLOW,//区域减速
        POINT,//点
        ROBOT,//机器人
    }

    public enum MapAction {
        NONE,
        EDIT_ORIGIN_POINT,//编辑原点
        EDIT_FORBIDDEN_LINE,//编辑禁行线
        EDIT_FORBIDDEN_AREA,//编辑禁行区域
        EDIT_AREA_SLOW,//区域减速
        EDIT_POINT_BY_USER,//编辑点（通过手动触摸地图的方式新增点）
        EDIT_POINT_BY_ROBOT,//编辑点（通过控制机器人到具体位置的方式新增点）
    }

    public static class StrokedPath {
        public Path path = new Path();
        public Paint paint;

        /**
         * Builds a stroke-only Paint with anti-aliasing off, using the given color and stroke
         * width; path starts empty.
         */
        public StrokedPath(final int color, final float thickness) {
            paint = new Paint();
            paint.setAntiAlias(false);
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(thickness);
        }
    }

    public static class FilledRect {
        public RectF rect = new RectF();
        public Paint paint;
        /**
         * Starts false, so a rect stays marked not visible until a caller sets it.
         */
        public boolean visible = false;

        public FilledRect(final int color, final float thickness) {
            paint = new Paint();
            paint.setAntiAlias(false);
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(thickness);
        }
    }

    public interface PoseCallback {
        /**
         * Reports a pose together with two float offsets, dx and dy.
         */
        void onPose(final PoseBean p, float dx, float dy);

        void onFinish();
    }

    public interface Pose2dCallback {
        void onResult(final Pose2d p, boolean valid);
    }
}
