/*
 * Renders a map bitmap in a custom Android view through one shared viewMatrix, and lets the user
 * pan, pinch-zoom and edit on it according to mode and action. onDraw paints in map coordinates
 * first: bitmap, border, strokes, forbidden lines, areas, slow zones and the cruise loop. It then
 * switches to screen coordinates for the grid and scale bar, and returns to map coordinates for
 * poses and the robot. onTouchEvent converts touches with toMapPoint, the inverse of viewMatrix,
 * and stores the results in the edit lists, the stroke history, pendingPose or listener callbacks.
 * Call setMode before setMapAction and setMapLayers, because setMode resets both.
 */
package com.quanotra.longto.map;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.quanotra.longto.map.bean.AreaSlowPoseBean;
import com.quanotra.longto.map.bean.ForbiddenAreaPoseBean;
import com.quanotra.longto.map.bean.ForbiddenLinePoseBean;
import com.quanotra.longto.map.bean.ForbiddenPoseBean;
import com.quanotra.longto.map.bean.PointPoseBean;
import com.quanotra.longto.map.bean.Pose2d;
import com.quanotra.longto.map.bean.PoseBean;
import com.quanotra.longto.map.constant.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * All state is held in public fields shared by drawing and touch handling. zoomScale is kept equal
 * to the scale part of viewMatrix: the matrix is what gets drawn, while stroke widths, icon sizes
 * and the scale bar are derived from zoomScale.
 */
public class MapView extends BaseMapView {

    public int areaAlpha = 127; // 禁区渲染时的默认填充透明度（半透明）
    public int selectedAreaAlpha = 178; // 禁区渲染时选中禁区的填充透明度
    public float robotRadiusMm = 300; // 机器人半径，单位mm；初始为300，setResolution后转换为像素尺寸robotRadiusPx
    public float robotRadiusPx; // 机器人半径，单位像素px
    public float chargeRadiusMm = 50; // 充电桩半径，单位mm；初始为50，setResolution后转换为像素尺寸chargeRadiusPx
    public float chargeRadiusPx; // 充电桩半径，单位像素px
    public Pose2d collectPose; // 采集编辑时从视图坐标转换后的pose多次复用的pose成员
    public BaseMapView.Pose2dCallback collectListener; // 设置编辑的pose回调
    public BaseMapView.PoseCallback poseEditListener; // 点位选中、新增和非法点位的回调
    public boolean showGridAndBar = true; // 是否显示地图网格和比例尺
    public boolean showMapBorder = true; // 是否显示地图边界
    /**
     * Stored as the setResolution argument divided by 1000. The scale-bar code multiplies pixel
     * lengths by it and by 100 to print centimetres.
     */
    public double resolution; // 地图分辨率
    public Bitmap mapBitmap; // 地图图像位图
    public Pose2d origin; // 机器人的 Pose2d 坐标和角度
    /**
     * Updated together with every postScale on viewMatrix. Widths and icon sizes divide by it so
     * their on-screen size stays constant; for example, a 50 px robot half-size becomes 25 map px
     * at zoom 2.
     */
    public float zoomScale = 1.0f; // 地图缩放比例
    /**
     * setBitmap replaces it with the ratio that lets the bitmap's larger side shrink to 100 screen
     * pixels. A pinch step that would go below it is skipped, but the pan part of that step still
     * runs.
     */
    public float minZoom = 0.5f; // 最低缩放比例
    public BaseMapView.MapMode mode = BaseMapView.MapMode.PREVIEW; // 默认显示模式为预览

    public PointPoseBean pointPoseBean; // 上游的点位数据，仅可查看使用
    public List<PoseBean> editPoseBeans = new ArrayList<>(); // 单独设置的待编辑点位数据，可编辑
    public ForbiddenPoseBean forbiddenPose; // 上游绘制地图始终展示的禁区数据，不可编辑
    public List<ForbiddenLinePoseBean> editForbiddenLines = new ArrayList<>(); // 单独设置的待编辑禁线数据，可编辑
    public List<ForbiddenAreaPoseBean> editForbiddenAreas = new ArrayList<>(); // 单独设置的待编辑禁区数据，可编辑
    public List<AreaSlowPoseBean> editAreaSlows = new ArrayList<>(); // 单独设置的待编辑减速区数据，可编辑
    public List<MapView.MapLayer> mapLayers = new ArrayList<>(); // 设置地图显示数据的图层类型列表
    public BaseMapView.MapAction action = BaseMapView.MapAction.NONE; // 动作类型，用于定义编辑类的地图视图操作，默认为NONE无意义动作

    public BaseMapView.MapPointType pointType; // 点位类型

    /**
     * Works as an undo history. onDraw and getEditedBitmap use only entries 0..editedPathIndex, so
     * entries after the index stay stored but are not drawn, and -1 means nothing is shown.
     */
    public List<BaseMapView.StrokedPath> editedPaths = new ArrayList<>(); // 已编辑的描边路径列表
    public int editedPathIndex = -1; // 已编辑的描边路径尾部索引
    public BaseMapView.StrokedPath currentPath; // 正在编辑的描边路径
    public float editWidth = 4; // 编辑模式的绘制宽度
    public float baseStrokeWidth = 4; // 基础画笔的宽度
    public BaseMapView.FilledRect editingRect; // 手指当前接触位置的可编辑的矩形，随手指移动调整大小
    /**
     * Indexes one shared space: upstream poses from pointPoseBean take 0..n-1 and editPoseBeans
     * take n onward. With 3 upstream poses, edit pose 1 is index 4.
     */
    public int selectedPoseIndex = -1; // 被选中的编辑点位索引
    public float calculatePathWidth = 8; // 路径显示的初始画笔粗细

    public List<Pose2d> calculatePath;
    public double scaleBarLength; // 比例尺长度（单位：像素）
    /**
     * Built during point placement and Direct gestures. In EDIT_POINT_BY_USER it is cleared once
     * committed and kept while illegal; in Direct it stays set after the commit.
     */
    public PoseBean pendingPose; // 正在添加的点位
    public float directPoseAngle; // 直达模式下新建点位的角度
    public PoseBean targetPoint; // 目标点
    public int editColor = Color.BLACK; // 编辑模式的绘制颜色
    /**
     * Map-pixel length of the bar at scaleFactor 1. It is set once, on the first fitted draw, as
     * 1000 / (resolution * 100). With resolution 0.05 it is 200 px, which getScaleBarContent
     * labels 1000 CM, printed as 10M.
     */
    public double baseScale = 0; // 基本缩放比例
    /**
     * Anchor for the bar's on-screen length. Each time the bar steps to a new value this is reset
     * to the new length, which keeps the bar from stepping straight back on the next frame.
     */
    public double targetBarLength = 100; // 目标比例尺的长度
    public PointF touchDownPoint; // 点下的点
    public PointF lineEndPoint; // 线终点
    public int viewWidth = 0; // 组件实际宽度
    public int viewHeight = 0; // 组件实际高度

    /**
     * Multiplies baseScale to choose the distance the bar shows. onDraw divides or multiplies it
     * by one step per frame, so the label runs 1000, 500, 200, 100, 50, 20, 10, 5 CM.
     */
    public float scaleFactor = 1f; // 比例尺缩放系数
    /**
     * These three are set by taps and this class never sets them back to null. onDraw highlights
     * whichever are non-null in PREVIEW and EDIT_FORBIDDEN.
     */
    public ForbiddenAreaPoseBean selectedForbiddenArea; // 编辑禁区时选中的禁区
    public ForbiddenLinePoseBean selectedLine; // 编辑禁线时选中的线
    public AreaSlowPoseBean selectedAreaSlow; // 编辑减速区时选中的减速区

    public Paint borderPaint; // 绘制地图边界框的画笔
    public Paint bitmapPaint; // 绘制地图的画笔

    public Matrix viewMatrix; // 视图变换矩阵，统一处理移动和缩放
    public PointF lastTouchPoint = new PointF(); // 上一次触摸的点
    /**
     * Set by ACTION_POINTER_DOWN and cleared by ACTION_POINTER_UP in every branch of onTouchEvent.
     * While it is set, moves zoom the view instead of editing.
     */
    public volatile boolean pinching = false; // 是否正在进行双指缩放
    public float lastPinchDistance = 0; // 上一次的双指距离
    /**
     * 单指编辑产生了待提交的数据，松手后提交并重置该字段
     */
    public boolean hasPendingEdit = false;
    /**
     * Stays set after the second finger lifts, so a stroke or shape interrupted by a pinch is not
     * extended by the remaining finger. Both flags are reset on ACTION_DOWN and checked on
     * ACTION_UP, so a gesture that moved or pinched is never treated as a tap.
     */
    public boolean pinchedSinceDown = false; // true when a pinch started within current interaction
    public boolean draggedSinceDown = false; // true when a one-finger drag/pan happened within current interaction

    public WindowManager windowManager;
    /**
     * Full display size from getRealMetrics. The grid is laid out against these values, not
     * against the view size.
     */
    public int screenWidth;
    public int screenHeight;

    /**
     * Cruise loop state. The path is rebuilt on every cruise draw, while the animator and the
     * position and tangent arrays persist between frames; the animator's update listener writes
     * the arrays.
     */
    public Path cruisePath;
    public ValueAnimator cruiseAnimator;
    public List<PoseBean> cruisePoses;
    public float[] cruisePosition;
    public float[] cruiseTangent;

    /**
     * Sets up the border and bitmap paints, an identity view matrix and the screen size. The map
     * itself arrives later through setBitmap.
     */
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        getClass().getSimpleName();
        // 初始化画笔
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Constant.MAPCOLOR.MapBorder);
        borderPaint.setAntiAlias(true);
        bitmapPaint = new Paint();

        viewMatrix = new Matrix(); // 初始化矩阵
        // getRealMetrics reports the whole display, including any area taken by system bars.
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics pictrue = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(pictrue);
        screenWidth = pictrue.widthPixels;
        screenHeight = pictrue.heightPixels;
        ContextCompat.getDrawable(getContext(), R.drawable.icon_robot);
    }

    /**
     * Returns false here, so onDraw draws the stroked edit paths only in EDIT_ORIGIN mode. A
     * subclass that overrides it to return true gets them drawn in every mode.
     */
    public boolean isDrawingPaths() {
        return false;
    }

    /**
     * Draws in three passes: map space through viewMatrix, then screen space for the grid and
     * scale bar after restore, then map space again for poses and robots. Nothing is drawn until a
     * bitmap is set.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mapBitmap == null) {
            return;
        }

        canvas.save(); // 保存交互状态

        // Runs once after each setBitmap. It centres the bitmap, then scales it about the view
        // centre so it fits entirely. For example, a 1080x1920 view and a 400x800 bitmap give
        // fitScale min(2.7, 2.4) = 2.4, and zoomScale is set to match.
        if (mapBitmap != null && needsFit) {
            needsFit = false;
            // 计算居中平移并以视图中心为锚点缩放
            viewMatrix.setTranslate(viewWidth / 2 - mapBitmap.getWidth() / 2,
                    viewHeight / 2 - mapBitmap.getHeight() / 2);
            float fitScale = Math.min((float) viewWidth / mapBitmap.getWidth(),
                    (float) viewHeight / mapBitmap.getHeight());
            viewMatrix.postScale(fitScale, fitScale, viewWidth / 2f, viewHeight / 2f);
            zoomScale = fitScale;
            // Computed only while still 0, so it reflects the resolution set before the first
            // fitted draw. Later setBitmap or setResolution calls do not refresh it.
            if (baseScale == 0) {
                baseScale = 1000 / (resolution * 100);
            }
        }
        // 应用视图矩阵实现缩放和平移
        canvas.concat(viewMatrix);
        canvas.drawBitmap(mapBitmap, 0, 0, bitmapPaint); // 绘制地图
        if (showMapBorder) {
            // 按缩放计算边框线宽
            float baseLineWidth = baseStrokeWidth;
            // Dividing by zoomScale keeps the border at baseStrokeWidth screen pixels: at zoom 2
            // it is 2 map px, drawn as 4 on screen. Dash and gap are four times that width.
            float currentLineWidth = baseLineWidth / zoomScale;
            float DashLength = 4 * currentLineWidth;
            float[] intervals = {DashLength, DashLength};
            float phase = 0;
            borderPaint.setStrokeWidth(currentLineWidth);
            borderPaint.setPathEffect(new DashPathEffect(intervals, phase));
            canvas.drawRect(new RectF(0f, 0f, mapBitmap.getWidth(), mapBitmap.getHeight()), borderPaint);
        }
        // Strokes show only up to editedPathIndex, so undone entries stay hidden. currentPath is
        // the stroke still under the finger.
        if (mode == MapMode.EDIT_ORIGIN || isDrawingPaths()) {
            // 绘制路径
            if (editedPaths.size() != 0) {
                for (int i = 0; i <= editedPathIndex; i++) {
                    canvas.drawPath(editedPaths.get(i).path, editedPaths.get(i).paint);
                }
            }
            if (currentPath != null) {
                canvas.drawPath(currentPath.path, currentPath.paint);
            }
        }
        // 图层绘制
        if (mode == MapMode.PREVIEW || mode == MapMode.EDIT_FORBIDDEN ||
                mode == MapMode.Cruise || mode == MapMode.Direct) {
            // 绘制禁区
            // 编辑禁区时，绘制新禁区的矩形作为参考图
            if (mode == MapMode.EDIT_FORBIDDEN || mode == MapMode.PREVIEW) {
                // Highlights the current selection before the zone lists are painted. Later draws
                // cover earlier ones, so the zone itself, found again in its list, is painted over
                // this fill at areaAlpha.
                if (selectedForbiddenArea != null) {
                    fillRect(canvas, new RectF((float) selectedForbiddenArea.getMax().x, (float) selectedForbiddenArea.getMax().y, (float) selectedForbiddenArea.getMin().x, (float) selectedForbiddenArea.getMin().y), selectedAreaAlpha, Constant.MAPCOLOR.FORBIDDEN_AREA_COLOR);
                    drawDashedRect(canvas, new RectF((float) selectedForbiddenArea.getMax().x, (float) selectedForbiddenArea.getMax().y, (float) selectedForbiddenArea.getMin().x, (float) selectedForbiddenArea.getMin().y));
                }
                if (selectedAreaSlow != null) {
                    fillRect(canvas, new RectF((float) selectedAreaSlow.getMax().x, (float) selectedAreaSlow.getMax().y, (float) selectedAreaSlow.getMin().x, (float) selectedAreaSlow.getMin().y), selectedAreaAlpha, Constant.MAPCOLOR.AREA_SLOW_COLOR);
                    drawDashedRect(canvas, new RectF((float) selectedAreaSlow.getMax().x, (float) selectedAreaSlow.getMax().y, (float) selectedAreaSlow.getMin().x, (float) selectedAreaSlow.getMin().y));
                }
                // Draws a white dashed overlay along the selected line, 2.3 times the
                // forbidden-line width, which is ceil(baseStrokeWidth / zoomScale) * 2. At zoom 1
                // with base 4 that width is 8 map px, so the overlay is 18.4 px wide with a
                // pattern of 64 on, 16 off, 16 on, 16 off.
                if (selectedLine != null) {
                    Pose2d maxPose2d = selectedLine.getMax();
                    Pose2d minPose2d = selectedLine.getMin();
                    float baseWidth = baseStrokeWidth;
                    float currentWidth = baseWidth / zoomScale;
                    float lineWidth = (float) Math.ceil(currentWidth);
                    //抗锯齿
                    lineWidth = lineWidth * 2;

                    Path pathLine = new Path();
                    // 使用 path 方法绘制直线
                    pathLine.moveTo((float) maxPose2d.x, (float) maxPose2d.y);
                    pathLine.lineTo((float) minPose2d.x, (float) minPose2d.y);

                    Paint selectLine = new Paint();
                    selectLine.setColor(Color.WHITE);
                    selectLine.setStrokeWidth(lineWidth * 2.3f); // 调整线宽为 2.3倍的线宽

                    selectLine.setAntiAlias(true);
                    selectLine.setStyle(Paint.Style.STROKE);
                    float DashLength = 8 * lineWidth;
                    float DashLengthgap = 4 * baseStrokeWidth;
                    float[] intervals = {DashLength, DashLengthgap, DashLengthgap, DashLengthgap};
                    float phase = 0;
                    selectLine.setPathEffect(new DashPathEffect(intervals, phase));
                    // 绘制 path
                    canvas.drawPath(pathLine, selectLine);
                }
                // Stroke history is drawn here too, up to editedPathIndex as in the EDIT_ORIGIN
                // block.
                if (editedPaths.size() != 0) {
                    for (int i = 0; i <= editedPathIndex; i++) {
                        canvas.drawPath(editedPaths.get(i).path, editedPaths.get(i).paint);
                    }
                }
                if (!editForbiddenAreas.isEmpty()) {
                    drawForbiddenAreas(canvas, editForbiddenAreas, areaAlpha); // 绘制待编辑的禁区
                }
                if (!editForbiddenLines.isEmpty()) {
                    drawForbiddenLines(canvas, editForbiddenLines, 255); // 绘制待编辑的禁线
                }
                if (!editAreaSlows.isEmpty()) {
                    drawAreaSlows(canvas, editAreaSlows, areaAlpha); // 绘制待编辑的减速区
                }
                // Shows the shape being dragged for the current action: the live rectangle once a
                // move has made it visible, or the straight preview path for a forbidden line.
                if (action == MapAction.EDIT_FORBIDDEN_AREA) {
                    if (editingRect != null && editingRect.visible) {
                        fillRect(canvas, editingRect.rect, selectedAreaAlpha, Constant.MAPCOLOR.FORBIDDEN_AREA_COLOR);
                    }
                } else if (action == MapAction.EDIT_FORBIDDEN_LINE) {
                    if (currentPath != null) {
                        canvas.drawPath(currentPath.path, currentPath.paint);
                    }
                } else if (action == MapAction.EDIT_AREA_SLOW) {
                    if (editingRect != null && editingRect.visible) {
                        fillRect(canvas, editingRect.rect, selectedAreaAlpha, Constant.MAPCOLOR.AREA_SLOW_COLOR);
                    }
                }
            }
            // 绘制上游的禁区
            if (forbiddenPose != null) { // 确保有数据时才绘制
                // Upstream zones from forbiddenPose are drawn in the previewing and editing modes
                // alike; only the edit lists gain entries from touches.
                if (forbiddenPose.getForbiddenArea() != null) {
                    drawForbiddenAreas(canvas, forbiddenPose.getForbiddenArea(), areaAlpha); // 绘制禁区
                }
                if (forbiddenPose.getForbiddenLine() != null) {
                    drawForbiddenLines(canvas, forbiddenPose.getForbiddenLine(), 255); // 绘制禁线
                }
                if (forbiddenPose.getAreaSlow() != null) {
                    drawAreaSlows(canvas, forbiddenPose.getAreaSlow(), areaAlpha); // 绘制减速区
                }
            }
            //巡航绘制路线和小车
            if (mode == MapMode.Cruise && cruisePoses != null && cruisePoses.size() >= 1) {
                // Builds a closed loop through the cruise poses in list order, so the route
                // returns from the last pose to the first. With a single pose the path has no
                // segment and no animation is started.
                cruisePath = new Path();
                boolean cruiseFlag = true;
                for (PoseBean poseBean : cruisePoses) {
                    if (cruiseFlag) {
                        cruisePath.moveTo((float) poseBean.getPose().x, (float) poseBean.getPose().y);
                        cruiseFlag = false;
                    } else {
                        cruisePath.lineTo((float) poseBean.getPose().x, (float) poseBean.getPose().y);
                    }
                }
                cruisePath.close();
                // The stroke is ceil(base / zoom) * 4 map px, about four times baseStrokeWidth on
                // screen. The corner effect rounds each turn with a radius equal to that width.
                float baseWidth = baseStrokeWidth;
                float currentWidth = baseWidth / zoomScale;
                float lineWidth = (float) Math.ceil(currentWidth);
                lineWidth = lineWidth * 4;
                Paint cruisePaint = new Paint();
                cruisePaint.setColor(Constant.MAPCOLOR.CRUISE_PATH_COLOR);
                cruisePaint.setStrokeWidth(lineWidth); // 调整线宽为 4倍的线宽
                cruisePaint.setAntiAlias(true);
                cruisePaint.setStyle(Paint.Style.STROKE);
                cruisePaint.setPathEffect(new CornerPathEffect(lineWidth));
                // 绘制 path
                canvas.drawPath(cruisePath, cruisePaint);

                if (cruisePoses.size() >= 2) {
                    Path path = cruisePath;
                    // Starts the animator once and keeps it running across frames; an animator
                    // that was cancelled or never started is replaced. setCruisePoints, setMode
                    // and onDetachedFromWindow cancel it, and that is how a new pose list gets a
                    // new PathMeasure.
                    if (cruiseAnimator == null || !cruiseAnimator.isStarted()) {
                        if (cruiseAnimator != null) {
                            cruiseAnimator.cancel();
                        }
                        PathMeasure pathMeasure = new PathMeasure(path, false);
                        cruisePosition = new float[2];
                        cruiseTangent = new float[2];

                        float length = pathMeasure.getLength();
                        // Duration in ms is length / 2400 / resolution * 1000. A 1200 px loop at
                        // resolution 0.05 takes 1200 / 2400 / 0.05 * 1000 = 10000 ms per lap.
                        float speed = (float) (length * 1 / 2400 / resolution) * 1000;
                        cruiseAnimator = ValueAnimator.ofFloat(0, length);
                        //设置动画播放时间
                        cruiseAnimator.setDuration((int) speed);
                        cruiseAnimator.setInterpolator(new LinearInterpolator());
                        cruiseAnimator.setRepeatCount(ValueAnimator.INFINITE);
                        // 沿路径更新巡航机器人的位置和切线方向
                        cruiseAnimator.addUpdateListener(animation -> {
                            // Runs on every animation frame. It writes the position and tangent at
                            // the animated distance into the shared arrays and invalidates, so the
                            // next onDraw picks them up.
                            float distance = (float) animation.getAnimatedValue();
                            pathMeasure.getPosTan(distance, cruisePosition, cruiseTangent);
                            invalidate(); // 重绘视图
                        });

                        cruiseAnimator.start();
                    }
                }

                //绘制巡航机器人
                if (cruisePosition != null && cruiseTangent != null) {
                    // Turns the tangent into a heading and adds 90 degrees before passing it to
                    // drawCruiseRobot, which rotates by it directly. A tangent of (1, 0) gives 90
                    // and (0, 1) gives 180.
                    double radians = Math.atan2(cruiseTangent[1], cruiseTangent[0]);
                    double degrees = Math.toDegrees(radians);
                    degrees = degrees + 90;
                    drawCruiseRobot(canvas, cruisePosition[0], cruisePosition[1], (float) degrees, 255);
                }
            }
        } else {
            // 绘制上游的禁区
            if (mapLayers.contains(MapLayer.FORBIDDEN_AREA)) {
                // Other modes show only the layers listed in mapLayers, at alpha 127. A null list
                // from forbiddenPose is accepted because the draw helpers skip null.
                if (forbiddenPose != null) { // 确保有数据时才绘制
                    drawForbiddenAreas(canvas, forbiddenPose.getForbiddenArea(), 127); // 绘制禁区
                }
                if (!editForbiddenAreas.isEmpty()) {
                    drawForbiddenAreas(canvas, editForbiddenAreas, 127); // 绘制待编辑的禁区
                }
            }
            // 绘制上游的禁线
            if (mapLayers.contains(MapLayer.FORBIDDEN_LINE)) {
                if (forbiddenPose != null) { // 确保有数据时才绘制
                    drawForbiddenLines(canvas, forbiddenPose.getForbiddenLine(), 127); // 绘制禁线
                }
                if (!editForbiddenLines.isEmpty()) {
                    drawForbiddenLines(canvas, editForbiddenLines, 127); // 绘制待编辑的禁线
                }
            }
            // 绘制上游的减速区
            if (mapLayers.contains(MapLayer.AREA_SLOW)) {
                if (forbiddenPose != null) { // 确保有数据时才绘制
                    drawAreaSlows(canvas, forbiddenPose.getAreaSlow(), 127); // 绘制减速区
                }
                if (!editAreaSlows.isEmpty()) {
                    drawAreaSlows(canvas, editAreaSlows, 127); // 绘制待编辑的减速区
                }
            }
        }
        // Returns to screen space so the grid and scale bar are not moved or scaled by viewMatrix.
        canvas.restore();
        // 绘制网格线
        // 计算比例尺，此处处理一下单位换为cm数
        scaleBarLength = baseScale * scaleFactor * zoomScale;
        // Steps the bar value when its on-screen length leaves the band between targetBarLength /
        // narrow rate and targetBarLength * enlarge rate, at most one step each way per frame. For
        // example, baseScale 200 at zoom 1.2 gives 240 > 100 * 2.0, so scaleFactor becomes 0.5,
        // the bar becomes 120 px and the label becomes 500 CM, printed as 5M.
        if (scaleBarLength > targetBarLength * getEnlargeBarRate()) {
            scaleFactor = (float) (scaleFactor / getEnlargeBarRate());
            scaleBarLength = baseScale * scaleFactor * zoomScale;
            // 缩放以后重新设置目标比例尺大小
            targetBarLength = scaleBarLength;
        }
        if (scaleBarLength < targetBarLength / getNarrowBarRate()) {
            scaleFactor = (float) (scaleFactor * getNarrowBarRate());
            scaleBarLength = baseScale * scaleFactor * zoomScale;
            // 缩放以后重新设置目标比例尺大小
            targetBarLength = scaleBarLength;
        }
        //绘制网格
        if (showGridAndBar) {
            // 默认网格大小为比例尺，可调整
            double gridSize = scaleBarLength;
            canvas.save();
            // 设置画笔
            Paint gridPaint = new Paint();
            gridPaint.setColor(Constant.MAPCOLOR.GRID_COLOR); // 网格线颜色
            gridPaint.setStrokeWidth(1); // 网格线宽度

            // 绘制行
            //对网格数量进行限制，超过后就不再绘制
            int roopCount = 1000;
            double y = screenHeight / 2 - gridSize;
            // Rows are laid out from the screen centre outward, spaced by the bar length, so grid
            // cells match the scale bar but stay fixed while the map is panned. The 1000-line cap
            // bounds each loop when the spacing is tiny or zero.
            for (int i = 0; i < roopCount; i++) {
                canvas.drawLine(0, (float) y, screenWidth, (float) y, gridPaint);
                y -= gridSize;
                if (y < 0) {
                    break;
                }
            }
            // This second pass covers the centre row and the rows below it. rowY is an int, so
            // each step truncates the spacing.
            int rowY = screenHeight / 2;
            for (int i = 0; i < roopCount; i++) {
                canvas.drawLine(0, rowY, screenWidth, rowY, gridPaint);
                rowY = (int) (rowY + gridSize);
                if (rowY > screenHeight) {
                    break;
                }
            }

            // 绘制列
            double x = screenWidth / 2 - gridSize;
            // Columns mirror the rows: first those left of centre, then the centre column and
            // those to its right.
            for (int i = 0; i < roopCount; i++) {
                canvas.drawLine((float) x, 0, (float) x, screenHeight, gridPaint);
                x -= gridSize;
                if (x < 0) {
                    break;
                }
            }
            x = screenWidth / 2;
            for (int i = 0; i < roopCount; i++) {
                canvas.drawLine((float) x, 0, (float) x, screenHeight, gridPaint);
                x += gridSize;
                if (x > screenWidth) {
                    break;
                }
            }
            canvas.restore(); // 恢复画布状态
        }
        if (showGridAndBar) {
            // 绘制比例尺
            canvas.save();
            Paint barPaint = new Paint();
            barPaint.setColor(Constant.MAPCOLOR.GRID_BAR_COLOR);
            barPaint.setStrokeWidth(3);
            barPaint.setTextSize(30);
            // The dimension values are multiplied by the display density and rounded. The bar is
            // placed that far from the left and bottom edges of the view.
            float density = Resources.getSystem().getDisplayMetrics().density;
            float startX = (int) (getContext().getResources().getDimension(R.dimen.dp_34) * density + 0.5f);
            float startY = viewHeight - (int) (getContext().getResources().getDimension(R.dimen.dp_16) * density + 0.5f);
            float endX = startX + (float) scaleBarLength;
            float endY = startY;
            String scaleBarContent = getScaleBarContent();
            Rect rect = new Rect();
            barPaint.getTextBounds(scaleBarContent, 0, scaleBarContent.length(), rect);
            // Centres the label over the bar using its measured text bounds, 10 px above the line.
            float centerX = (float) ((startX + scaleBarLength / 2) - (rect.right - rect.left) / 2f);
            canvas.drawText(getScaleBarContent(), centerX, endY - 10, barPaint);
            canvas.drawLine(startX, startY, endX, endY, barPaint); // 横线
            canvas.drawLine(startX, startY, startX, endY - 5, barPaint); // 竖线
            canvas.drawLine(endX, startY, endX, endY - 5, barPaint);
            canvas.restore(); // 恢复画布状态
        }

        // Reapplies viewMatrix after the restore above, so poses and robots are drawn in map
        // coordinates.
        canvas.concat(viewMatrix);
        if (mode == MapMode.COLLECT) {
            if (collectPose != null) {
                drawRobot(canvas, (float) collectPose.x, (float) collectPose.y, (float) collectPose.t, 255); // 绘制机器人
            }
        }
        // 绘制点位
        if (mode == MapMode.PREVIEW || mode == MapMode.EDIT_POINT || mapLayers.contains(BaseMapView.MapLayer.POINT)) {
            if (mode == MapMode.EDIT_POINT || mode == MapMode.PREVIEW) {
                // 绘制上游的详细绘图点数据
                if (pointPoseBean != null) {
                    drawPoses(pointPoseBean.getPoseBean(), canvas, 255, true);
                }
                if (!editPoseBeans.isEmpty()) {
                    drawPoses(editPoseBeans, canvas, 255, false);
                }
                // The pose being placed is drawn enlarged (isFocus true), and with the illegal
                // icon when its check failed.
                if (action == MapAction.EDIT_POINT_BY_USER ||
                        action == MapAction.EDIT_POINT_BY_ROBOT) {
                    if (pendingPose != null) {
                        boolean userCanEditable = true;
                        drawPose(canvas, pendingPose, userCanEditable, 255, pendingPose.isIllegal);
                    }
                }
            } else {// 其他模式以半透明显示点位
                // 绘制设置的待编辑点位
                if (!editPoseBeans.isEmpty()) {
                    drawPoses(editPoseBeans, canvas, 127, false);
                }
                // 绘制上游的详细绘图点数据
                if (pointPoseBean != null) {
                    drawPoses(pointPoseBean.getPoseBean(), canvas, 127, true);
                }
            }
        } else if (mode == MapMode.Cruise && cruisePoses != null) {
            // Cruise poses are drawn with userCantEdit true, so their selection compares against
            // selectedPoseIndex without an offset.
            drawPoses(cruisePoses, canvas, 255, true);
        } else if (mode == MapMode.Direct) {
            // Direct mode keeps showing the last chosen pose, because its ACTION_UP handling
            // leaves pendingPose set.
            if (pendingPose != null) {
                boolean userCanEditable = true;
                drawPose(canvas, pendingPose, userCanEditable, 255, pendingPose.isIllegal);
            }
        } else if (mode == MapMode.PREVIEW_CALCULATE) {//计算路线
            // The route starts at the robot's origin when one is known, so the first calculated
            // point is joined to it; without an origin the first point only starts the path. The
            // stroke uses calculatePathWidth in map pixels, so it grows on screen with zoom.
            if (calculatePath != null && !calculatePath.isEmpty()) {
                List<Pose2d> points = calculatePath;
                // 初始化 Path 对象
                Path path = new Path();
                // 从 origin 开始绘制路径
                if (origin != null) {
                    path.moveTo((float) origin.x, (float) origin.y);
                }
                // 使用循环一次性绘制整个路径
                for (int i = 0; i < points.size(); i++) {
                    Pose2d point = points.get(i);
                    if (i == 0) {
                        if (origin == null) {
                            path.moveTo((float) point.x, (float) point.y);
                            continue;
                        }
                    }
                    path.lineTo((float) point.x, (float) point.y);
                }
                // 设置画笔并绘制 path
                Paint paint = new Paint();
                paint.setColor(Constant.MAPCOLOR.PATH_CALCULATE_COLOR);
                paint.setAlpha(255);
                paint.setStrokeWidth(calculatePathWidth); // 调整线宽
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(path, paint);
            }
            if (targetPoint != null) {
                boolean userCanEditable = false;
                drawPose(canvas, targetPoint, userCanEditable, 255, false);
            }
        }
        // COLLECT shows only the pose being collected. In other modes the origin robot is drawn
        // fully in PREVIEW, PREVIEW_CALCULATE and Direct, and at half alpha when the ROBOT layer
        // is listed.
        if (mode != MapMode.COLLECT) {
            // 绘制小车
            if (mode == MapMode.PREVIEW || mode == MapMode.PREVIEW_CALCULATE || mode == MapMode.Direct) {
                drawOriginRobot(canvas, 255);
            } else if (mapLayers.contains(BaseMapView.MapLayer.ROBOT)) {
                drawOriginRobot(canvas, 127);
            }
        }
    }

    /**
     * Prefers the bitmap size plus padding, capped by an AT_MOST limit; EXACTLY and UNSPECIFIED
     * both take the spec size. For example, a 400 px bitmap with 10 px padding each side under
     * AT_MOST 300 measures 300. The results are kept in viewWidth and viewHeight for fitting and
     * for placing the scale bar.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 宽度：内边距加上地图宽度，再按测量模式约束
        int width = getPaddingLeft() + getPaddingRight();
        if (mapBitmap != null) {
            width += mapBitmap.getWidth();
        }
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode == View.MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        } else if (widthMode == View.MeasureSpec.UNSPECIFIED || widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        }
        viewWidth = width;
        // 高度：内边距加上地图高度，再按测量模式约束
        int height = getPaddingTop() + getPaddingBottom();
        if (mapBitmap != null) {
            height += mapBitmap.getHeight();
        }
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == View.MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        } else if (heightMode == View.MeasureSpec.UNSPECIFIED || heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }
        viewHeight = height;
        setMeasuredDimension(viewWidth, height);
    }

    /**
     * Dispatches on mode, then on action. Each branch tracks the gesture with lastTouchPoint, the
     * pinching flag and the per-gesture flags, and converts touch points to map coordinates before
     * storing them. It returns true for every event, so the view keeps receiving the whole
     * gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking strips the pointer index, so a second finger arrives as ACTION_POINTER_DOWN
        // whichever pointer it is.
        int actionMasked = event.getAction() & MotionEvent.ACTION_MASK;
        boolean redraw = false;
        if (mode == MapMode.COLLECT) {
            // 采集模式：按下确定位置，滑动调整朝向，松手上报
            switch (actionMasked) {
                case MotionEvent.ACTION_DOWN: {
                    PointF point = toMapPoint(viewMatrix, event.getX(), event.getY());
                    // The pose starts at the touched map point with angle 0; dragging afterwards
                    // only turns it.
                    collectPose = new Pose2d(point.x, point.y, 0.0);
                    break;
                }
                case MotionEvent.ACTION_UP:
                    // Reports the pose together with isChargeSpotClear, which is true when the
                    // charge-sized square is blocked or leaves the map. The pose is then cleared
                    // so it is no longer drawn.
                    if (collectListener != null && collectPose != null) {
                        collectListener.onResult(collectPose, isChargeSpotClear(collectPose));
                    }
                    collectPose = null;
                    redraw = true;
                    break;
                case MotionEvent.ACTION_MOVE: {
                    PointF point = toMapPoint(viewMatrix, event.getX(), event.getY());
                    if (!pinching || mapBitmap == null) {
                        if (collectPose != null) {
                            // Points the pose from its anchor toward the finger, negating atan2
                            // because screen y grows downward. Dragging right gives 0, up gives 90
                            // and down gives -90 degrees.
                            collectPose.t = Math.toDegrees(0.0 - Math.atan2(point.y - collectPose.y, point.x - collectPose.x));
                            redraw = true;
                        }
                        break;
                    }
                    // A pinch moves the view instead and drops the pose, so lifting afterwards
                    // reports nothing.
                    if (pinchZoom(event)) {
                        invalidate();
                    }
                    collectPose = null;
                    break;
                }
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Stores the starting finger distance and midpoint so the first pinch move
                    // computes its ratio and pan from them, not from the earlier single-finger
                    // point.
                    pinching = true;
                    lastPinchDistance = getPointerDistance(event);
                    lastTouchPoint = getMidpoint(event);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    pinching = false;
                    break;
                default:
                    break;
            }
        } else if (mode == MapMode.EDIT_ORIGIN && action == MapAction.EDIT_ORIGIN_POINT) {
            // 编辑地图：单指描边
            switch (actionMasked) {
                case MotionEvent.ACTION_DOWN: {
                    // editWidth is used as-is in map pixels, unlike the forbidden-line preview, so
                    // a stroke looks thicker on screen at higher zoom.
                    currentPath = new BaseMapView.StrokedPath(editColor, editWidth);
                    PointF point = toMapPoint(viewMatrix, event.getX(), event.getY());
                    touchDownPoint = point;
                    currentPath.path.moveTo(point.x, point.y);
                    lastTouchPoint.set(event.getX(), event.getY());
                    hasPendingEdit = false;
                    pinchedSinceDown = false;
                    break;
                }
                case MotionEvent.ACTION_UP:
                    // Commits the stroke right after the visible tail. With 3 stored strokes and
                    // editedPathIndex 1, the new one goes to position 2 and the index becomes 2;
                    // the old third stroke moves to position 3 and stays hidden.
                    if (hasPendingEdit) {
                        if (editedPathIndex == editedPaths.size() - 1) {
                            editedPaths.add(currentPath);
                        } else {
                            editedPaths.add(editedPathIndex + 1, currentPath);
                        }
                        editedPathIndex++;
                        hasPendingEdit = false;
                    }
                    currentPath = null;
                    pinchedSinceDown = false;
                    redraw = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Once a pinch has started in this gesture, the stroke is frozen, even after
                    // one finger lifts.
                    if (!pinching && !pinchedSinceDown) {
                        PointF point = toMapPoint(viewMatrix, event.getX(), event.getY());
                        if (currentPath != null) {
                            currentPath.path.lineTo(point.x, point.y);
                            hasPendingEdit = true;
                        }
                    }
                    if (pinching && mapBitmap != null) {
                        pinchZoom(event);
                    }
                    redraw = true;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    pinching = true;
                    pinchedSinceDown = true;
                    lastPinchDistance = getPointerDistance(event);
                    lastTouchPoint = getMidpoint(event);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    pinching = false;
                    break;
                default:
                    break;
            }
        } else if (mode == MapMode.EDIT_FORBIDDEN) {
            // Tap-to-select in EDIT_FORBIDDEN when no action is set. Any ACTION_MOVE marks the
            // gesture as a drag and cancels the tap.
            if (action == MapAction.NONE) {
                // 未指定编辑动作时，单击选中禁线、禁区或减速区
                switch (actionMasked) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouchPoint.set(event.getX(), event.getY());
                        touchDownPoint = toMapPoint(viewMatrix, event.getX(), event.getY());
                        hasPendingEdit = false;
                        pinchedSinceDown = false;
                        draggedSinceDown = false;
                        break;
                    case MotionEvent.ACTION_UP: {
                        boolean found = false;
                        // Hit-test priority is upstream lines, edit lines, upstream areas, edit
                        // areas, upstream slow zones, then edit slow zones. Only enabled items
                        // count and the first hit wins. Only the matching selection field is set,
                        // so earlier selections of other kinds remain, and a miss changes nothing.
                        if (!pinching && !pinchedSinceDown && !draggedSinceDown) {
                            if (forbiddenPose != null && forbiddenPose.getForbiddenLine() != null
                                    && forbiddenPose.getForbiddenLine().size() > 0) {
                                for (ForbiddenLinePoseBean line : forbiddenPose.getForbiddenLine()) {
                                    if (line.getStatus() && isEventOnLine(line, event)) {
                                        selectedLine = line;
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found && editForbiddenLines.size() > 0) {
                                for (ForbiddenLinePoseBean line : editForbiddenLines) {
                                    if (line.getStatus() && isEventOnLine(line, event)) {
                                        selectedLine = line;
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found && forbiddenPose != null && forbiddenPose.getForbiddenArea() != null
                                    && forbiddenPose.getForbiddenArea().size() > 0) {
                                for (ForbiddenAreaPoseBean area : forbiddenPose.getForbiddenArea()) {
                                    if (area.getStatus() && isEventInArea(area.getMin(), area.getMax(), event)) {
                                        selectedForbiddenArea = area;
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found && editForbiddenAreas.size() > 0) {
                                for (ForbiddenAreaPoseBean area : editForbiddenAreas) {
                                    if (area.getStatus() && isEventInArea(area.getMin(), area.getMax(), event)) {
                                        selectedForbiddenArea = area;
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found && forbiddenPose != null && forbiddenPose.getAreaSlow() != null
                                    && forbiddenPose.getAreaSlow().size() > 0) {
                                for (AreaSlowPoseBean slow : forbiddenPose.getAreaSlow()) {
                                    if (slow.getStatus() && isEventInArea(slow.getMin(), slow.getMax(), event)) {
                                        selectedAreaSlow = slow;
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found && editAreaSlows.size() > 0) {
                                for (AreaSlowPoseBean slow : editAreaSlows) {
                                    if (slow.getStatus() && isEventInArea(slow.getMin(), slow.getMax(), event)) {
                                        selectedAreaSlow = slow;
                                        found = true;
                                        break;
                                    }
                                }
                            }
                        }
                        pinchedSinceDown = false;
                        draggedSinceDown = false;
                        if (found) {
                            redraw = true;
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                        panOrPinch(event);
                        draggedSinceDown = true;
                        redraw = true;
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        pinching = true;
                        pinchedSinceDown = true;
                        lastPinchDistance = getPointerDistance(event);
                        lastTouchPoint = getMidpoint(event);
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        pinching = false;
                        break;
                    default:
                        break;
                }
            } else if (action == MapAction.EDIT_FORBIDDEN_LINE) {
                // 绘制禁线
                switch (actionMasked) {
                    case MotionEvent.ACTION_DOWN: {
                        // Preview width is editWidth * 3 divided by zoomScale, so the line looks
                        // three times editWidth wide on screen at any zoom.
                        currentPath = new BaseMapView.StrokedPath(editColor, editWidth / zoomScale * 3.0f);
                        PointF point = toMapPoint(viewMatrix, event.getX(), event.getY());
                        touchDownPoint = point;
                        currentPath.path.moveTo(point.x, point.y);
                        lastTouchPoint.set(event.getX(), event.getY());
                        hasPendingEdit = false;
                        pinchedSinceDown = false;
                        draggedSinceDown = false;
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        // A tap without movement selects a line, upstream lines first. A tap never
                        // creates a line, because creation needs a move.
                        if (!pinching && !pinchedSinceDown && !draggedSinceDown) {
                            boolean found = false;
                            if (forbiddenPose != null && forbiddenPose.getForbiddenLine() != null
                                    && forbiddenPose.getForbiddenLine().size() > 0) {
                                for (ForbiddenLinePoseBean line : forbiddenPose.getForbiddenLine()) {
                                    if (line.getStatus() && isEventOnLine(line, event)) {
                                        selectedLine = line;
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found && editForbiddenLines.size() > 0) {
                                for (ForbiddenLinePoseBean line : editForbiddenLines) {
                                    if (line.getStatus() && isEventOnLine(line, event)) {
                                        selectedLine = line;
                                        break;
                                    }
                                }
                            }
                        }
                        // Commits a line from the touch-down point to the last move point, both in
                        // map coordinates, flagged as added.
                        if (hasPendingEdit) {
                            Pose2d start = new Pose2d(touchDownPoint.x, touchDownPoint.y, 0.0);
                            Pose2d end = new Pose2d(lineEndPoint.x, lineEndPoint.y, 0.0);
                            ForbiddenLinePoseBean line = new ForbiddenLinePoseBean("\u7981\u7ebf", start, end);
                            line.setAdd(true);
                            editForbiddenLines.add(line);
                            hasPendingEdit = false;
                        }
                        currentPath = null;
                        pinchedSinceDown = false;
                        redraw = true;
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                        if (!pinching && !pinchedSinceDown) {
                            // Rebuilds the preview as one straight segment from the touch-down
                            // point, so only the start and the current end matter, not the route
                            // the finger took.
                            lineEndPoint = toMapPoint(viewMatrix, event.getX(), event.getY());
                            if (currentPath != null) {
                                currentPath.path.reset();
                                currentPath.path.moveTo(touchDownPoint.x, touchDownPoint.y);
                                currentPath.path.lineTo(lineEndPoint.x, lineEndPoint.y);
                                hasPendingEdit = true;
                            }
                        }
                        if (pinching && mapBitmap != null) {
                            pinchZoom(event);
                        }
                        draggedSinceDown = true;
                        redraw = true;
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        pinching = true;
                        pinchedSinceDown = true;
                        lastPinchDistance = getPointerDistance(event);
                        lastTouchPoint = getMidpoint(event);
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        pinching = false;
                        break;
                    default:
                        break;
                }
            } else if (action == MapAction.EDIT_FORBIDDEN_AREA || action == MapAction.EDIT_AREA_SLOW) {
                // 绘制禁区或减速区
                boolean isForbiddenArea = action == MapAction.EDIT_FORBIDDEN_AREA;
                // One handler serves both forbidden areas and slow zones. isForbiddenArea decides
                // which lists a tap searches and which list receives the new rectangle.
                switch (actionMasked) {
                    case MotionEvent.ACTION_DOWN: {
                        editingRect = new BaseMapView.FilledRect(editColor, editWidth);
                        PointF point = toMapPoint(viewMatrix, event.getX(), event.getY());
                        touchDownPoint = point;
                        // The touch-down point is the fixed corner and moves set the opposite one.
                        // The rectangle may therefore be inverted when dragged up or left;
                        // isEventInRect accepts either order.
                        editingRect.rect.left = point.x;
                        editingRect.rect.top = point.y;
                        lastTouchPoint.set(event.getX(), event.getY());
                        hasPendingEdit = false;
                        pinchedSinceDown = false;
                        draggedSinceDown = false;
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        if (!pinching && !pinchedSinceDown && !draggedSinceDown) {
                            boolean found = false;
                            if (isForbiddenArea) {
                                if (forbiddenPose != null && forbiddenPose.getForbiddenArea() != null
                                        && forbiddenPose.getForbiddenArea().size() > 0) {
                                    for (ForbiddenAreaPoseBean area : forbiddenPose.getForbiddenArea()) {
                                        if (area.getStatus() && isEventInArea(area.getMin(), area.getMax(), event)) {
                                            selectedForbiddenArea = area;
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                                if (!found && editForbiddenAreas.size() > 0) {
                                    for (ForbiddenAreaPoseBean area : editForbiddenAreas) {
                                        if (area.getStatus() && isEventInArea(area.getMin(), area.getMax(), event)) {
                                            selectedForbiddenArea = area;
                                            break;
                                        }
                                    }
                                }
                            } else {
                                if (forbiddenPose != null && forbiddenPose.getAreaSlow() != null
                                        && forbiddenPose.getAreaSlow().size() > 0) {
                                    for (AreaSlowPoseBean slow : forbiddenPose.getAreaSlow()) {
                                        if (slow.getStatus() && isEventInArea(slow.getMin(), slow.getMax(), event)) {
                                            selectedAreaSlow = slow;
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                                if (!found && editAreaSlows.size() > 0) {
                                    for (AreaSlowPoseBean slow : editAreaSlows) {
                                        if (slow.getStatus() && isEventInArea(slow.getMin(), slow.getMax(), event)) {
                                            selectedAreaSlow = slow;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // Stores the rectangle in map coordinates as a new added entry, with start
                        // at the touch-down corner and end at the last move corner.
                        if (hasPendingEdit) {
                            if (editingRect != null) {
                                Pose2d start = new Pose2d(editingRect.rect.left, editingRect.rect.top, 0.0);
                                Pose2d end = new Pose2d(editingRect.rect.right, editingRect.rect.bottom, 0.0);
                                if (isForbiddenArea) {
                                    ForbiddenAreaPoseBean area = new ForbiddenAreaPoseBean("\u7981\u533a", start, end);
                                    area.setAdd(true);
                                    editForbiddenAreas.add(area);
                                } else {
                                    AreaSlowPoseBean slow = new AreaSlowPoseBean("\u51cf\u901f\u533a", start, end);
                                    slow.setAdd(true);
                                    editAreaSlows.add(slow);
                                }
                            }
                            hasPendingEdit = false;
                        }
                        pinchedSinceDown = false;
                        draggedSinceDown = false;
                        editingRect = null;
                        redraw = true;
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                        if (!pinching && !pinchedSinceDown) {
                            PointF point = toMapPoint(viewMatrix, event.getX(), event.getY());
                            if (editingRect != null) {
                                // The rectangle becomes visible only on the first move, so a plain
                                // tap never shows a zero-size fill.
                                editingRect.visible = true;
                                editingRect.rect.right = point.x;
                                editingRect.rect.bottom = point.y;
                                hasPendingEdit = true;
                            }
                        }
                        if (pinching && mapBitmap != null) {
                            pinchZoom(event);
                        }
                        draggedSinceDown = true;
                        redraw = true;
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        pinching = true;
                        pinchedSinceDown = true;
                        lastPinchDistance = getPointerDistance(event);
                        lastTouchPoint = getMidpoint(event);
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        pinching = false;
                        break;
                    default:
                        break;
                }
            }
        } else if (mode == MapMode.EDIT_POINT) {
            // Tap selection of points for NONE and EDIT_POINT_BY_ROBOT. Edit poses are tested
            // before upstream ones, and tapping the selected pose again clears the selection.
            // Either kind of hit also reports the pose and the touch position to poseEditListener.
            if (action == MapAction.NONE || action == MapAction.EDIT_POINT_BY_ROBOT) {
                // 单击选中点位
                switch (actionMasked) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouchPoint.set(event.getX(), event.getY());
                        pinchedSinceDown = false;
                        draggedSinceDown = false;
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!pinchedSinceDown && !draggedSinceDown) {
                            boolean found = false;
                            for (int i = 0; i < editPoseBeans.size(); i++) {
                                PoseBean poseBean = editPoseBeans.get(i);
                                if (poseBean.getStatus()) {
                                    // 待编辑点位的选中索引排在上游点位之后
                                    int size = pointPoseBean != null && pointPoseBean.getPoseBean() != null
                                            ? pointPoseBean.getPoseBean().size() : 0;
                                    // Builds the marker rectangle in map coordinates at the size
                                    // drawPose uses for this pose, larger when it is selected, and
                                    // maps it through viewMatrix to screen space for the test. The
                                    // rotation by -0 leaves it unchanged.
                                    Rect rect = getPoseRect(poseBean.getPose(), selectedPoseIndex - size == i);
                                    Matrix matrix = new Matrix();
                                    matrix.postRotate(-0.0f, (float) poseBean.getPose().x, (float) poseBean.getPose().y);
                                    Matrix matrixTemp = new Matrix();
                                    matrixTemp.setConcat(viewMatrix, matrix);
                                    RectF rectF = new RectF(rect);
                                    matrixTemp.mapRect(rectF);
                                    if (isEventInRect(rectF, event)) {
                                        // Edit pose i is stored as size + i. With 3 upstream
                                        // poses, tapping edit pose 1 sets 4, and tapping it again
                                        // resets the index to -1.
                                        if (selectedPoseIndex - size == i) {
                                            selectedPoseIndex = -1;
                                        } else {
                                            selectedPoseIndex = size + i;
                                        }
                                        if (poseEditListener != null) {
                                            poseEditListener.onPose(poseBean, event.getX(), event.getY());
                                        }
                                        invalidate();
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found && pointPoseBean != null && pointPoseBean.getPoseBean() != null) {
                                for (int i = 0; i < pointPoseBean.getPoseBean().size(); i++) {
                                    PoseBean poseBean = pointPoseBean.getPoseBean().get(i);
                                    if (poseBean.getStatus()) {
                                        Rect rect = getPoseRect(poseBean.getPose(), selectedPoseIndex == i);
                                        Matrix matrix = new Matrix();
                                        matrix.postRotate(-0.0f, (float) poseBean.getPose().x, (float) poseBean.getPose().y);
                                        Matrix matrixTemp = new Matrix();
                                        matrixTemp.setConcat(viewMatrix, matrix);
                                        RectF rectF = new RectF(rect);
                                        matrixTemp.mapRect(rectF);
                                        if (isEventInRect(rectF, event)) {
                                            if (selectedPoseIndex == i) {
                                                selectedPoseIndex = -1;
                                            } else {
                                                selectedPoseIndex = i;
                                            }
                                            if (poseEditListener != null) {
                                                poseEditListener.onPose(poseBean, event.getX(), event.getY());
                                            }
                                            invalidate();
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        draggedSinceDown = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        panOrPinch(event);
                        draggedSinceDown = true;
                        redraw = true;
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // This branch does not set pinchedSinceDown, but the ACTION_MOVE of a
                        // pinch sets draggedSinceDown, which cancels the tap in the same way.
                        pinching = true;
                        lastPinchDistance = getPointerDistance(event);
                        lastTouchPoint = getMidpoint(event);
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        pinching = false;
                        break;
                    default:
                        break;
                }
            } else if (action == MapAction.EDIT_POINT_BY_USER) {
                // 用户在地图上点选新增点位
                switch (actionMasked) {
                    // Places a new point where the finger lifts or, after a drag, where it last
                    // moved. The pending pose faces 90 degrees and is checked against the map for
                    // the selected pointType.
                    case MotionEvent.ACTION_DOWN:
                        touchDownPoint = toMapPoint(viewMatrix, event.getX(), event.getY());
                        lastTouchPoint.set(event.getX(), event.getY());
                        hasPendingEdit = false;
                        pinchedSinceDown = false;
                        draggedSinceDown = false;
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!pinching && !pinchedSinceDown && !draggedSinceDown) {
                            PointF point = toMapPoint(viewMatrix, event.getX(), event.getY());
                            // A tap builds the pending pose at the lift point. Legality is checked
                            // only when pointType is set, using the charge radius for charge
                            // points and the robot radius for every other type.
                            PoseBean poseBean = new PoseBean("", "", new Pose2d(point.x, point.y, 90.0));
                            pendingPose = poseBean;
                            if (pointType != null) {
                                poseBean.isIllegal = isPoseIllegalByType(poseBean, pointType.type);
                                pendingPose.setType(pointType.type);
                            }
                            hasPendingEdit = true;
                        }
                        // An illegal pose stays as pendingPose with hasPendingEdit set, is drawn
                        // with the illegal icon, and onFinish is called instead of adding it.
                        if (hasPendingEdit && pendingPose != null && pendingPose.getPose() != null) {
                            // A legal pose is copied into a new PoseBean with a 32-character id (a
                            // random UUID without dashes), flagged as added and first-added. It is
                            // appended to editPoseBeans and reported, and pendingPose is then
                            // cleared.
                            if (!pendingPose.isIllegal) {
                                String id = UUID.randomUUID().toString().replace("-", "");
                                PoseBean addedPose = new PoseBean(id, "",
                                        new Pose2d(pendingPose.getPose().x, pendingPose.getPose().y, 90.0));
                                if (pointType != null) {
                                    addedPose.setType(pointType.type);
                                }
                                addedPose.setAdd(true);
                                addedPose.setFirstAdd(true);
                                editPoseBeans.add(addedPose);
                                if (poseEditListener != null) {
                                    poseEditListener.onPose(addedPose, event.getX(), event.getY());
                                }
                                hasPendingEdit = false;
                                pendingPose = null;
                            } else if (poseEditListener != null) {
                                poseEditListener.onFinish();
                            }
                        }
                        pinchedSinceDown = false;
                        draggedSinceDown = false;
                        redraw = true;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (!pinching && !pinchedSinceDown) {
                            PointF point = toMapPoint(viewMatrix, event.getX(), event.getY());
                            // Dragging rebuilds the pending pose on every move so its icon and
                            // legality follow the finger; the commit happens on ACTION_UP.
                            PoseBean poseBean = new PoseBean("", "", new Pose2d(point.x, point.y, 90.0));
                            pendingPose = poseBean;
                            if (pointType != null) {
                                poseBean.isIllegal = isPoseIllegalByType(poseBean, pointType.type);
                                pendingPose.setType(pointType.type);
                            }
                            hasPendingEdit = true;
                        }
                        if (pinching && mapBitmap != null) {
                            pinchZoom(event);
                        }
                        draggedSinceDown = true;
                        redraw = true;
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        pinching = true;
                        pinchedSinceDown = true;
                        lastPinchDistance = getPointerDistance(event);
                        lastTouchPoint = getMidpoint(event);
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        pinching = false;
                        break;
                    default:
                        break;
                }
            }
        } else if (mode == MapMode.Direct) {
            // 直达模式：点选或拖动选择目标点位
            switch (actionMasked) {
                // Direct mode picks a target. The pending pose uses directPoseAngle and
                // isPoseIllegalAt, which also rejects touches inside enabled edit forbidden areas.
                case MotionEvent.ACTION_DOWN:
                    touchDownPoint = toMapPoint(viewMatrix, event.getX(), event.getY());
                    lastTouchPoint.set(event.getX(), event.getY());
                    hasPendingEdit = false;
                    pinchedSinceDown = false;
                    draggedSinceDown = false;
                    break;
                case MotionEvent.ACTION_UP:
                    if (!pinching && !pinchedSinceDown && !draggedSinceDown) {
                        PointF point = toMapPoint(viewMatrix, event.getX(), event.getY());
                        PoseBean poseBean = new PoseBean("", "", new Pose2d(point.x, point.y, directPoseAngle));
                        pendingPose = poseBean;
                        if (pointType != null) {
                            poseBean.isIllegal = isPoseIllegalAt(event, poseBean);
                            pendingPose.setType(pointType.type);
                        }
                        hasPendingEdit = true;
                    }
                    // A legal target is only reported through poseEditListener and is not added to
                    // any list; pendingPose stays set, so onDraw keeps drawing it. An illegal
                    // target triggers onFinish instead.
                    if (hasPendingEdit && pendingPose != null && pendingPose.getPose() != null) {
                        if (!pendingPose.isIllegal) {
                            String id = UUID.randomUUID().toString().replace("-", "");
                            PoseBean addedPose = new PoseBean(id, "",
                                    new Pose2d(pendingPose.getPose().x, pendingPose.getPose().y, directPoseAngle));
                            if (pointType != null) {
                                addedPose.setType(pointType.type);
                            }
                            addedPose.setAdd(true);
                            addedPose.setFirstAdd(true);
                            if (poseEditListener != null) {
                                poseEditListener.onPose(addedPose, event.getX(), event.getY());
                            }
                            hasPendingEdit = false;
                        } else if (poseEditListener != null) {
                            poseEditListener.onFinish();
                        }
                    }
                    pinchedSinceDown = false;
                    draggedSinceDown = false;
                    redraw = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!pinching && !pinchedSinceDown) {
                        PointF point = toMapPoint(viewMatrix, event.getX(), event.getY());
                        String id = UUID.randomUUID().toString().replace("-", "");
                        PoseBean poseBean = new PoseBean(id, "", new Pose2d(point.x, point.y, directPoseAngle));
                        pendingPose = poseBean;
                        if (pointType != null) {
                            poseBean.isIllegal = isPoseIllegalAt(event, poseBean);
                            pendingPose.setType(pointType.type);
                        }
                        hasPendingEdit = true;
                    }
                    if (pinching && mapBitmap != null) {
                        pinchZoom(event);
                    }
                    draggedSinceDown = true;
                    redraw = true;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    pinching = true;
                    pinchedSinceDown = true;
                    lastPinchDistance = getPointerDistance(event);
                    lastTouchPoint = getMidpoint(event);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    pinching = false;
                    break;
                default:
                    break;
            }
        } else {
            // 其他模式仅支持平移和缩放
            switch (actionMasked) {
                // The remaining modes only pan and zoom: the single-finger origin is stored on
                // down, and every move is handed to panOrPinch.
                case MotionEvent.ACTION_DOWN:
                    lastTouchPoint.set(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    panOrPinch(event);
                    redraw = true;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    pinching = true;
                    lastPinchDistance = getPointerDistance(event);
                    lastTouchPoint = getMidpoint(event);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    pinching = false;
                    break;
                default:
                    break;
            }
        }
        if (redraw) {
            invalidate();
        }
        return true;
    }

    /**
     * 双指缩放并随双指中点平移，返回是否生效
     */
    private boolean pinchZoom(MotionEvent event) {
        // Zooms by the ratio of the new finger distance to the last one, about the current
        // midpoint, then pans by how far the midpoint moved. For example, 200 px growing to 220 px
        // gives ratio 1.1 and turns zoom 2 into 2.2. Zooming in is refused while the bar already
        // shows 5 CM; then nothing changes and false is returned. A step below minZoom is skipped,
        // but the distance and pan still update.
        float distance = getPointerDistance(event);
        PointF midpoint = getMidpoint(event);
        float ratio = distance / lastPinchDistance;
        // 比例尺已到最小值时不再放大
        if (ratio <= 1 || getCurScaleBarValue() != 5) {
            float newZoom = zoomScale * ratio;
            if (newZoom >= minZoom) {
                zoomScale = newZoom;
                viewMatrix.postScale(ratio, ratio, midpoint.x, midpoint.y);
            }
            // Both the distance and the midpoint are saved after each step, so the next move
            // scales and pans relative to this one, not to the pinch start.
            lastPinchDistance = distance;
            float dx = midpoint.x - lastTouchPoint.x;
            float dy = midpoint.y - lastTouchPoint.y;
            lastTouchPoint = midpoint;
            viewMatrix.postTranslate(dx, dy);
            return true;
        }
        return false;
    }

    /**
     * 单指平移；双指时先缩放，再按双指中点平移
     */
    private void panOrPinch(MotionEvent event) {
        // Pans by the change from lastTouchPoint. During a pinch that is allowed to zoom, the
        // reference point becomes the midpoint; otherwise it is the first pointer. Zoom follows
        // the same rules as pinchZoom.
        PointF target = new PointF(event.getX(), event.getY());
        if (pinching && mapBitmap != null) {
            float distance = getPointerDistance(event);
            PointF midpoint = getMidpoint(event);
            float ratio = distance / lastPinchDistance;
            if (ratio <= 1 || getCurScaleBarValue() != 5) {
                float newZoom = zoomScale * ratio;
                if (newZoom >= minZoom) {
                    zoomScale = newZoom;
                    viewMatrix.postScale(ratio, ratio, midpoint.x, midpoint.y);
                }
                lastPinchDistance = distance;
                target = midpoint;
            }
        }
        float dx = target.x - lastTouchPoint.x;
        float dy = target.y - lastTouchPoint.y;
        lastTouchPoint = target;
        viewMatrix.postTranslate(dx, dy);
    }

    /**
     * 触摸位置是否落在禁线外扩的四边形内
     */
    private boolean isEventOnLine(ForbiddenLinePoseBean line, MotionEvent event) {
        // Maps the padded quad from getLineCorners into screen space and tests the touch against a
        // region built from it. The fresh Matrix is identity, so matrixTemp equals viewMatrix.
        float[] corners = getLineCorners(line);
        Matrix matrix = new Matrix();
        Matrix matrixTemp = new Matrix();
        matrixTemp.setConcat(viewMatrix, matrix);
        matrixTemp.mapPoints(corners);
        Path path = new Path();
        path.moveTo(corners[0], corners[1]);
        path.lineTo(corners[2], corners[3]);
        path.lineTo(corners[4], corners[5]);
        path.lineTo(corners[6], corners[7]);
        path.lineTo(corners[0], corners[1]);
        return isPointInPath(event.getX(), event.getY(), path);
    }

    /**
     * 触摸位置是否落在地图坐标下min、max构成的矩形内
     */
    private boolean isEventInArea(Pose2d min, Pose2d max, MotionEvent event) {
        // Maps the zone from map space to screen space so the raw touch coordinates can be
        // compared directly; mapRect returns a sorted rectangle.
        RectF rectF = new RectF((float) min.x, (float) min.y, (float) max.x, (float) max.y);
        Matrix matrix = new Matrix();
        Matrix matrixTemp = new Matrix();
        matrixTemp.setConcat(viewMatrix, matrix);
        matrixTemp.mapRect(rectF);
        return isEventInRect(rectF, event);
    }

    /**
     * Clears the robot position and cancels the running lap, so the next draw builds a new
     * PathMeasure and animator for this list. The list reference is stored, not copied.
     */
    public void setCruisePoints(List<PoseBean> poseBeans) {
        this.cruisePoses = poseBeans;
        this.cruisePath = null;
        this.cruiseTangent = null;
        this.cruisePosition = null;
        if (cruiseAnimator != null) {
            cruiseAnimator.cancel();
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The next draw in cruise mode builds and starts a new animator.
        if (cruiseAnimator != null) {
            // Cancelling stops the infinite animation from invalidating a view that is no longer
            // attached.
            cruiseAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Divisor for scaleFactor when the bar grows too long: 2.5 from values starting with 5, and
     * 2.0 otherwise. The label therefore steps 1000, 500, 200, 100, 50, 20, 10, 5 CM.
     */
    private double getEnlargeBarRate() {
        int curScaleBarValue = getCurScaleBarValue();
        //5, 50, 500, 5000
        if (curScaleBarValue == 5 || curScaleBarValue == 50 || curScaleBarValue == 500 || curScaleBarValue == 5000) {
            return 2.5;
        } else {
            return 2.0;
        }
    }

    /**
     * Multiplier for scaleFactor when the bar gets too short: 2.5 from 2 and from values starting
     * with 20, and 2.0 otherwise. So 1 steps to 2, 2 to 5, 5 to 10, 10 to 20, and 20 to 50.
     */
    private double getNarrowBarRate() {
        int curScaleBarValue = getCurScaleBarValue();
        //2, 20, 200, 2000, 20000
        if (curScaleBarValue == 1) {
            return 2;
        } else if (curScaleBarValue == 2) {
            return 2.5;
        } else if (curScaleBarValue == 20 || curScaleBarValue == 200 || curScaleBarValue == 2000 || curScaleBarValue == 20000) {
            return 2.5;
        } else {
            return 2.0;
        }
    }

    /**
     * Formats the bar distance in centimetres below 100, otherwise in rounded metres. 50 gives
     * 50CM and 500 gives 5M.
     */
    private String getScaleBarContent() {
        double value = baseScale * scaleFactor * resolution * 100;
        if (value < 100) {
            return Math.round(value) + "CM";
        } else {
            return Math.round(value / 100) + "M";
        }
    }

    /**
     * 简单碰撞检测
     *
     * @param pose2d 传入的Pose2d
     * @param length 检测半径
     * @return 碰撞检测结果
     */
    public final Boolean isCircleClear(Pose2d pose2d, float length) {
        // Tests a square with half-side length around the pose, in bitmap pixels, and returns true
        // when it is blocked. For example, pose (100, 100) with length 6 crops the 12x12 block
        // starting at (94, 94).
        RectF rect = new RectF((float) pose2d.x - length, (float) pose2d.y - length, (float) pose2d.x + length, (float) pose2d.y + length);
        // 防止出界直接判定禁区，这里要有这个点在图片外的判断，mapBit会报错
        boolean isEdge = mapBitmap != null && rect.left > 0 && rect.top > 0 && rect.right < mapBitmap.getWidth() && rect.bottom < mapBitmap.getHeight();
        // Only a square strictly inside the bitmap is examined. A missing bitmap, or a square
        // touching or crossing the edge, counts as blocked, which also keeps createBitmap within
        // range.
        if (isEdge) {
            // 裁剪bitmap
            Bitmap croppezdBitmap = Bitmap.createBitmap(mapBitmap, (int) rect.left, (int) rect.top, (int) rect.width(), (int) rect.height());
            // 从裁剪的Bitmap中提取所有像素
            int pixels[] = new int[croppezdBitmap.getWidth() * croppezdBitmap.getHeight()];
            croppezdBitmap.getPixels(pixels, 0, croppezdBitmap.getWidth(), 0, 0, croppezdBitmap.getWidth(), croppezdBitmap.getHeight());

            // 判断区域内是否存在特定的颜色值MAPCOLOR.PASS
            for (int pixel : pixels) {
                // Any pixel other than PASS makes the spot blocked; the crop is recycled on both
                // exits.
                if (pixel != Constant.MAPCOLOR.PASS) {
                    croppezdBitmap.recycle();
                    return true; // 存在非PASS的颜色,返回true表示区域内无法通行
                }
            }
            croppezdBitmap.recycle();
            return false;
        }
        return true;
    }

    public final Boolean isChargeSpotClear(Pose2d pose2d) {
        // Same square test using the charge pile radius, which by default is smaller than the
        // robot radius (50 vs 300 mm).
        return isCircleClear(pose2d, chargeRadiusPx);
    }

    /**
     * Returns true when the robot-radius test is blocked. If that test passes, it also returns
     * true when the touch, in screen space, falls inside an enabled editForbiddenAreas rectangle
     * mapped to screen space. Forbidden areas held in forbiddenPose are not checked here.
     */
    public final Boolean isPoseIllegalAt(MotionEvent pose2d, PoseBean poseBean) {
        boolean isIllegal = false;
        Pose2d chargePose = poseBean.getPose();
        isIllegal = isCircleClear(chargePose, robotRadiusPx);
        if (!isIllegal) {
            if (editForbiddenAreas.size() > 0) {
                for (ForbiddenAreaPoseBean forbiddenArea : editForbiddenAreas) {
                    if (!forbiddenArea.getStatus()) continue;
                    RectF rectF = new RectF((float) forbiddenArea.getMin().x, (float) forbiddenArea.getMin().y,
                            (float) forbiddenArea.getMax().x, (float) forbiddenArea.getMax().y);
                    Matrix matrix = new Matrix();
                    Matrix matrixTemp = new Matrix();
                    matrixTemp.setConcat(viewMatrix, matrix);
                    matrixTemp.mapRect(rectF);
                    if (isEventInRect(rectF, pose2d)) {
                        isIllegal = true;
                        break;
                    }
                }
            }
        }
        return isIllegal;
    }

    /**
     * Chooses the radius by type: charge points use chargeRadiusPx and every other type uses
     * robotRadiusPx. Returns true when blocked.
     */
    public final Boolean isPoseIllegalByType(PoseBean poseBean, int type) {
        boolean isIllegal = false;
        int chargeType = BaseMapView.MapPointType.CHARGE.type;
        Pose2d chargePose = poseBean.getPose();
        if (type == chargeType) {
            isIllegal = isChargeSpotClear(chargePose);
        } else {
            isIllegal = isCircleClear(chargePose, robotRadiusPx);
        }
        return isIllegal;
    }

    /**
     * 绘制禁线
     *
     * @param canvas             画布
     * @param forbiddenLineBeans 禁线数据
     */
    public final void drawForbiddenLines(Canvas canvas, List<ForbiddenLinePoseBean> forbiddenLineBeans, int alpha) {
        // Width is ceil(baseStrokeWidth / zoomScale) * 2 map px, about twice baseStrokeWidth on
        // screen. At zoom 0.5 that is 16 map px (8 on screen); at zoom 3 it is ceil(1.33) * 2 = 4
        // map px (12 on screen). Disabled lines are skipped.
        if (forbiddenLineBeans != null && !forbiddenLineBeans.isEmpty()) {
            for (ForbiddenLinePoseBean forbiddenLineBean : forbiddenLineBeans) {
                if (forbiddenLineBean.getStatus()) {
                    Pose2d maxPose2d = forbiddenLineBean.getMax();
                    Pose2d minPose2d = forbiddenLineBean.getMin();
                    float baseWidth = baseStrokeWidth;
                    float currentWidth = baseWidth / zoomScale;
                    float lineWidth = (float) Math.ceil(currentWidth);
                    //抗锯齿
                    lineWidth = lineWidth * 2;

                    Path path = new Path();
                    // 使用 path 方法绘制直线
                    path.moveTo((float) maxPose2d.x, (float) maxPose2d.y);
                    path.lineTo((float) minPose2d.x, (float) minPose2d.y);
                    // 设置画笔并绘制 path
                    Paint paint = new Paint();
                    paint.setColor(Constant.MAPCOLOR.FORBIDDEN_LINE_COLOR);
                    paint.setAlpha(alpha);
                    paint.setStrokeWidth(lineWidth); // 调整线宽为 2倍的线宽

                    paint.setAntiAlias(true);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    // 绘制 path
                    canvas.drawPath(path, paint);
                }
            }
        }
    }

    /**
     * 计算禁线外扩后的四个顶点，用于点击判定
     */
    public final float[] getLineCorners(ForbiddenLinePoseBean line) {
        // Pads the segment into a quad for tap tests. halfDiagonal is sin(45°) * 2 * base / zoom =
        // √2 * base / zoom, and corners sit at ±45° from the line direction, so the quad reaches
        // base / zoom map px past each end and to each side. With base 4, zoom 1 and a horizontal
        // line, max gets corners (+4, ∓4) and min gets (−4, ±4).
        PointF maxPoint = new PointF((float) line.getMax().x, (float) line.getMax().y);
        PointF minPoint = new PointF((float) line.getMin().x, (float) line.getMin().y);
        float[] corners = new float[8];
        // The angle is negated because screen y grows downward. The constants convert radians to
        // degrees here and degrees back to radians below.
        double angle = -(Math.atan2(maxPoint.y - minPoint.y, maxPoint.x - minPoint.x) * 57.29577951308232);
        double halfDiagonal = Math.sin(0.7853981633974483) * 2.0 * 2.0 * baseStrokeWidth / zoomScale / 2.0;
        double upper = (angle + 45.0) * 0.017453292519943295;
        double lower = (45.0 - angle) * 0.017453292519943295;
        corners[0] = (float) (Math.cos(upper) * halfDiagonal + maxPoint.x);
        corners[1] = (float) (maxPoint.y - Math.sin(upper) * halfDiagonal);
        corners[2] = (float) (Math.cos(lower) * halfDiagonal + maxPoint.x);
        corners[3] = (float) (Math.sin(lower) * halfDiagonal + maxPoint.y);
        corners[4] = (float) (minPoint.x - Math.cos(upper) * halfDiagonal);
        corners[5] = (float) (Math.sin(upper) * halfDiagonal + minPoint.y);
        corners[6] = (float) (minPoint.x - Math.cos(lower) * halfDiagonal);
        corners[7] = (float) (minPoint.y - Math.sin(lower) * halfDiagonal);
        return corners;
    }

    /**
     * 绘制禁区
     */
    public final void drawForbiddenAreas(Canvas canvas, List<ForbiddenAreaPoseBean> forbiddenAreaPoseBeans, int alpha) {
        // Each rectangle uses max as its first corner and min as its second, filled with the
        // forbidden-area colour at the given alpha. Null or empty lists draw nothing.
        if (forbiddenAreaPoseBeans != null && !forbiddenAreaPoseBeans.isEmpty()) {
            for (ForbiddenAreaPoseBean areaPoseBean : forbiddenAreaPoseBeans) {
                if (areaPoseBean.getStatus())
                    fillRect(canvas, new RectF((float) areaPoseBean.getMax().x, (float) areaPoseBean.getMax().y, (float) areaPoseBean.getMin().x, (float) areaPoseBean.getMin().y), alpha, Constant.MAPCOLOR.FORBIDDEN_AREA_COLOR);
            }
        }
    }

    /*
     *绘制减速区
     */
    public final void drawAreaSlows(Canvas canvas, List<AreaSlowPoseBean> areaSlow, int alpha) {
        // Same as drawForbiddenAreas, using the slow-zone colour; disabled entries are skipped.
        if (areaSlow != null && !areaSlow.isEmpty()) {
            for (AreaSlowPoseBean slow : areaSlow) {
                if (slow.getStatus())
                    fillRect(canvas, new RectF((float) slow.getMax().x, (float) slow.getMax().y, (float) slow.getMin().x, (float) slow.getMin().y), alpha, Constant.MAPCOLOR.AREA_SLOW_COLOR);
            }
        }
    }

    /**
     * 在 origin 位置绘制机器人
     *
     * @param canvas 画布
     * @param color  alpha值
     */
    public final void drawOriginRobot(Canvas canvas, int color) {
        // Draws nothing until setOrigin has supplied a pose. The color argument is passed on as
        // the icon alpha.
        if (origin != null) {
            drawRobot(canvas, (float) origin.x, (float) origin.y, (float) origin.t, color);
        }
    }

    /**
     * 以(originX, originY)为中心绘制小车图像
     *
     * @param canvas   Canvas对象用于绘制
     * @param originX  小车中心点X坐标
     * @param originY  小车中心点Y坐标
     * @param rotation 小车旋转角度
     */
    public final void drawRobot(Canvas canvas, float originX, float originY, float rotation, int color) {
        // 使用缩放比例重新计算小车的尺寸
        canvas.save();
        // Rotates by 90 - rotation about the centre. Angle 90 leaves the icon as drawn, and angle
        // 0 turns it a quarter turn clockwise on screen.
        Matrix matrix = new Matrix();
        float theta = 0 - rotation + 90;
        matrix.postRotate(theta, originX, originY);
        canvas.concat(matrix);
        // Half-size is 50 / zoomScale map px, which gives a 100 px square on screen at any zoom;
        // zoom 2, for example, gives 25 map px each side of the centre. The floor of 1 keeps the
        // icon drawable at very high zoom.
        int carWidth = Math.round(50 / zoomScale);
        int carHeight = Math.round(50 / zoomScale);
        carWidth = carWidth <= 1 ? 1 : carWidth;
        carHeight = carHeight <= 1 ? 1 : carHeight;
        // 从资源中获取小车的Drawable对象
        Drawable carDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_robot);
        // 设置Drawable对象的透明度和大小
        carDrawable.setAlpha(color);
        carDrawable.setBounds(new Rect((int) (originX - carWidth), (int) (originY - carHeight), (int) (originX + carWidth), (int) (originY + carHeight)));

        // 绘制小车图像
        carDrawable.draw(canvas);
        canvas.restore();
    }

    /**
     * 以(originX, originY)为中心绘制巡航的小车图像
     *
     * @param canvas   Canvas对象用于绘制
     * @param originX  小车中心点X坐标
     * @param originY  小车中心点Y坐标
     * @param rotation 小车旋转角度
     */
    public final void drawCruiseRobot(Canvas canvas, float originX, float originY, float rotation, int color) {
        // 使用缩放比例重新计算小车的尺寸
        canvas.save();
        Matrix matrix = new Matrix();
        // Unlike drawRobot, the rotation is applied as given, because the caller already derived
        // it from the path tangent.
        matrix.postRotate(rotation, originX, originY);
        canvas.concat(matrix);
        int carWidth = Math.round(50 / zoomScale);
        int carHeight = Math.round(50 / zoomScale);
        carWidth = carWidth <= 1 ? 1 : carWidth;
        carHeight = carHeight <= 1 ? 1 : carHeight;
        // 从资源中获取小车的Drawable对象
        Drawable carDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_robot);
        // 设置Drawable对象的透明度和大小
        carDrawable.setAlpha(color);
        carDrawable.setBounds(new Rect((int) (originX - carWidth), (int) (originY - carHeight), (int) (originX + carWidth), (int) (originY + carHeight)));

        // 绘制小车图像
        carDrawable.draw(canvas);
        canvas.restore();
    }

    public final void drawPoses(List<PoseBean> poseBeans, Canvas canvas, int alpha, boolean userCantEdit) {
        if (poseBeans != null && !poseBeans.isEmpty()) {
            // compareIndex maps the shared selectedPoseIndex into this list. Edit lists
            // (userCantEdit false) subtract the upstream count; upstream and cruise lists use the
            // index directly. Indices also count disabled entries, matching the hit test in
            // onTouchEvent.
            int compareIndex = selectedPoseIndex;
            if (!userCantEdit) {
                if (pointPoseBean != null && pointPoseBean.getPoseBean() != null)
                    compareIndex = selectedPoseIndex - this.pointPoseBean.getPoseBean().size();
            }
            for (int i = 0; i < poseBeans.size(); i++) {
                PoseBean poseBean = poseBeans.get(i);
                if (poseBean.getStatus()) {
                    boolean isSelected = compareIndex == i;
                    boolean isError = false;
                    drawPose(canvas, poseBean, isSelected, alpha, isError);
                }
            }
        }
    }

    /**
     * 绘制位姿库
     */
    public final void drawPose(Canvas canvas, PoseBean poseBean, boolean isFocus, int color, boolean isError) {
        // Edited values take precedence over stored ones: typeEdit unless it is -1, nameEdit
        // unless it is null or empty, and poseEdit unless it is null.
        int pointType = poseBean.getType();
        if (poseBean.getTypeEdit() != -1) {
            pointType = poseBean.getTypeEdit();
        }
        float theta = 0;
        Drawable markerDrawable_bg = ContextCompat.getDrawable(getContext(), R.drawable.icon_point_bg);
        // 绘制点位的边框
        String pointName = poseBean.getName();
        if (poseBean.getNameEdit() != null && !poseBean.getNameEdit().isEmpty()) {
            pointName = poseBean.getNameEdit();
        }
        Pose2d poseeditable = poseBean.getPose();
        if (poseBean.getPoseEdit() != null) {
            poseeditable = poseBean.getPoseEdit();
        }
        // theta is 0, so this rotation is the identity. The marker background is placed with its
        // bottom edge on the pose point.
        Matrix matrix = new Matrix();
        matrix.postRotate(0.0f - theta, (float) poseeditable.x, (float) poseeditable.y);
        canvas.save();
        canvas.concat(matrix);
        Rect markerBounds_bg = getPoseRect(poseeditable, isFocus);
        markerDrawable_bg.setBounds(markerBounds_bg);
        markerDrawable_bg.setAlpha(color);
        markerDrawable_bg.draw(canvas);
        // 在点位上方绘制点位名称
        int fontSize = (int) Math.ceil(Math.max(32 / zoomScale, 3));
        Paint textPaint = new Paint();
        textPaint.setTextSize(fontSize);
        textPaint.setColor(Constant.MAPCOLOR.POINT_TEXT_COLOR);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAlpha(color);
        canvas.drawText(pointName, (float) poseeditable.x, markerBounds_bg.top - Math.max((8 / zoomScale), 1), textPaint); // 调整Y坐标以在点位上方显示名称
        canvas.restore();
        // 绘制点位的方向
        {
            // The direction icon fills the width-by-width square at the top of the marker. It is
            // rotated by 90 - t about that square's centre, the same rule drawRobot uses.
            float markerX = (float) (markerBounds_bg.left + markerBounds_bg.width() / 2.0);
            float markerY = (float) (markerBounds_bg.top + markerBounds_bg.width() / 2.0);

            canvas.save();
            float Direction = (float) (theta - poseeditable.t);
            Matrix directionMatrix = new Matrix();
            directionMatrix.postRotate(Direction + 90, markerX, markerY);
            canvas.concat(directionMatrix);

            Drawable markerDrawable = null;
            // The illegal icon overrides the type icon. Otherwise charge, back and recover types
            // each have their own icon, and all other types share the target icon.
            if (!isError) {
                if (pointType == BaseMapView.MapPointType.CHARGE.type) {
                    markerDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_point_charge);
                } else if (pointType == BaseMapView.MapPointType.BACK.type) {
                    markerDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_point_back);
                } else if (pointType == BaseMapView.MapPointType.RECOVER.type) {
                    markerDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_point_recover);
                } else {
                    markerDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_point_target);
                }
            } else {
                markerDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_point_illegal);
            }
            markerDrawable.setAlpha(color);
            Rect markerBounds = new Rect(markerBounds_bg.left, markerBounds_bg.top, markerBounds_bg.right, markerBounds_bg.top + markerBounds_bg.width());
            markerDrawable.setBounds(markerBounds);
            markerDrawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Returns the marker rectangle in map coordinates: 60 screen px wide (100 when focused), 1.275
     * times as tall, centred on x with its bottom at y. At zoom 1 and not focused it spans x±30
     * and y-76 to y. Widths under 4 map px are padded evenly on both sides.
     */
    public Rect getPoseRect(Pose2d pose, boolean isFocus) {
        Rect[] rectHolder_bg = new Rect[1];
        float pointx = (float) pose.x;
        float pointy = (float) pose.y;
        float size = isFocus ? 100 : 60;
        float sizey = isFocus ? (float) (127.5) : (float) (76.5);
        float posewidth = size / 2f / zoomScale;
        int left = (int) (pointx - posewidth);
        int right = (int) (pointx + posewidth);
        int width = right - left;
        if (width < 4) {
            int padding = (4 - width) / 2;
            left -= padding;
            right += padding;
            width = right - left;
        }

        // 等比例修改宽度和高度
        int newWidth = width;
        float newHeight = width * sizey / size;

        // 计算修改后的Rect位置，水平居中，底部对齐，竖直方向往上延展
        int newLeft = left;
        int newRight = right;
        int newTop = (int) (pointy - newHeight);
        int newBottom = (int) pointy;

        rectHolder_bg[0] = new Rect(newLeft, newTop, newRight, newBottom);
        return rectHolder_bg[0];
    }

    /**
     * Inverts the given matrix so a screen touch lands on the map pixel under it. With viewMatrix
     * scaling by 2 and then translating by (100, 50), screen point (300, 250) maps to (100, 100).
     */
    public PointF toMapPoint(Matrix matrix, float screenX, float screenY) {
        float[] src = {screenX, screenY};
        float[] dst = new float[2];
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        // 利用映射的逆矩阵来获得正确地图位置
        inverse.mapPoints(dst, src);
        return new PointF(dst[0], dst[1]);
    }

    /**
     * 检查给定点是否在给定的路径内
     *
     * @param x    点的 x 坐标
     * @param y    点的 y 坐标
     * @param path 路径
     * @return 如果点在路径内，则返回 true；否则返回 false
     */
    public final boolean isPointInPath(float x, float y, Path path) {
        // 创建区域对象
        Region region = new Region();

        // 将路径转换为区域
        RectF bounds = new RectF();
        // The region clip is the path's bounds truncated to ints, and contains() also truncates
        // the touch point, so the test works at whole-pixel precision.
        path.computeBounds(bounds, true); // 计算路径的边界
        region.setPath(path, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));

        // 检查点是否在区域内
        return region.contains((int) x, (int) y);
    }

    // 检查触发的动作位置是否在矩形内
    public final boolean isEventInRect(RectF rect, MotionEvent event) {
        // Sorts each pair of edges first, so inverted rectangles work; points on an edge count as
        // inside.
        if (event.getX() >= Math.min(rect.left, rect.right) && event.getX() <= Math.max(rect.left, rect.right) && event.getY() >= Math.min(rect.top, rect.bottom) && event.getY() <= Math.max(rect.top, rect.bottom)) {
            return true;
        }
        return false;
    }

    /**
     * 绘制矩形填充蒙版
     */
    public final void fillRect(Canvas canvas, RectF rect, int color, int drawColor) {
        // 设置画笔并绘制
        Paint paint = new Paint();
        // The color parameter is an alpha. It is applied after the colour, so it overrides the
        // colour's own alpha.
        paint.setColor(drawColor);
        paint.setAlpha(color);
        paint.setStrokeWidth(baseStrokeWidth);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(rect, paint);
    }

    /**
     * White dashed outline for selected zones. Width and dash lengths are in map pixels and are
     * not divided by zoomScale, so the outline grows on screen when zoomed in. The pattern is 8
     * base on, 4 off, 4 on, 4 off.
     */
    public final void drawDashedRect(Canvas canvas, RectF rect) {
        // 设置画笔并绘制
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(baseStrokeWidth);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        float DashLength = 8 * baseStrokeWidth;
        float DashLengthgap = 4 * baseStrokeWidth;
        float[] intervals = {DashLength, DashLengthgap, DashLengthgap, DashLengthgap};
        float phase = 0;
        paint.setPathEffect(new DashPathEffect(intervals, phase));
        canvas.drawRect(rect, paint);
    }

    /**
     * A non-null bitmap triggers a refit on the next draw. minZoom is set so the larger side can
     * shrink to 100 screen px: a 2000x1000 map gives min(0.05, 0.1) = 0.05. The zoomScale of 1 set
     * here is replaced by the fit scale on that draw, while baseScale is kept.
     */
    public void setBitmap(Bitmap bitmap) {
        this.mapBitmap = bitmap;
        if (bitmap != null) {
            // 重置比例尺
            needsFit = true;
            minZoom = Math.min(100f / mapBitmap.getWidth(), 100f / mapBitmap.getHeight());
            zoomScale = 1;
            scaleFactor = 1f;
        }
        invalidate();
    }

    /**
     * The list is stored as given and drawn only in PREVIEW_CALCULATE mode.
     */
    public void setCalculatePath(List<Pose2d> path) {
        calculatePath = path;
        invalidate();
    }

    /**
     * Used by strokes and shapes started after this call; shapes already drawn keep their paint.
     */
    public void setEditColor(int color) {
        editColor = color;
    }

    public void setEditWidth(float width) {
        editWidth = width;
    }

    public void setForbiddenPoseBean(ForbiddenPoseBean bean) {
        forbiddenPose = bean;
        invalidate(); // 重绘
    }

    /**
     * 设置地图编辑动作
     *
     * @param mapMode 编辑动作
     */
    public void setMapAction(@NonNull MapAction mapMode) {
        // Takes effect from the next gesture. setMode resets the action to NONE, so call this
        // after setMode.
        action = mapMode;
        invalidate();
    }

    /**
     * Keeps the caller's list itself. setMode clears that same list, so the list's owner also sees
     * it emptied.
     */
    public void setMapLayers(@NonNull List<MapLayer> layerTypes) {
        mapLayers = layerTypes;
        invalidate();
    }

    public void setMapPointType(@NonNull BaseMapView.MapPointType mode) {
        pointType = mode;
    }

    /**
     * 设置地图展示模式
     *
     * @param mapMode 地图模式
     */
    public void setMode(MapMode mapMode) {
        // Resets everything tied to the previous mode: the collect pose, the cruise animation, the
        // action, the layer list and the point selection. pendingPose, the zone selections and the
        // edit lists are left as they are.
        mode = mapMode;
        collectPose = null;
        if (cruiseAnimator != null) {
            cruiseAnimator.cancel();
        }
        action = BaseMapView.MapAction.NONE;
        mapLayers.clear();
        selectedPoseIndex = -1;
        invalidate();
    }

    public void setOnCollectListener(Pose2dCallback listener) {
        collectListener = listener;
    }

    public void setOrigin(Pose2d pose2d) {
        // Redraws only when the robot is shown in the current mode or layers; otherwise the new
        // origin appears at the next redraw.
        origin = pose2d;
        if (mode == null || mode == BaseMapView.MapMode.PREVIEW || mode == BaseMapView.MapMode.Direct || mapLayers.contains(MapLayer.ROBOT)) {
            invalidate();
        }
    }

    public void setPointPoseBean(PointPoseBean bean) {
        pointPoseBean = bean;
        invalidate();
    }

    /**
     * 设置地图分辨率
     *
     * @param resolution 地图分辨率
     */
    public void setResolution(double resolution) {
        // Stores the argument divided by 1000, but derives the pixel radii from the raw argument.
        // An argument of 50 gives resolution 0.05, robotRadiusPx 300 / 50 = 6 and chargeRadiusPx
        // 1. A robot radius of 0 or less leaves robotRadiusPx unchanged.
        this.resolution = resolution / 1000;

        if (robotRadiusMm > 0)
            robotRadiusPx = (float) (robotRadiusMm / resolution);
        chargeRadiusPx = (float) (chargeRadiusMm / resolution);
    }

    /**
     * 设置机器人半径，单位mm
     *
     * @param radiusMm 机器人半径
     */
    public void setRobotRadius(float radiusMm) {
        // Recomputes pixels only once a resolution is known, multiplying back by 1000 to get the
        // raw setResolution value. Until then, the new mm value is used when setResolution runs.
        robotRadiusMm = radiusMm;
        if (resolution > 0)
            robotRadiusPx = (float) (robotRadiusMm / (resolution * 1000));
    }

    /**
     * Neither this nor setShowMapBorder invalidates; the change appears at the next draw.
     */
    public void setShowGridAndBar(boolean enable) {
        showGridAndBar = enable;
    }

    public void setShowMapBorder(boolean enable) {
        showMapBorder = enable;
    }

    /**
     * 设置地图上的目标点位数据
     *
     * @param poseBean 地图上的目标点位数据
     */
    public void setTargetPoint(PoseBean poseBean) {
        targetPoint = poseBean;
        invalidate();
    }

    /**
     * 计算双指中点
     */
    public final PointF getMidpoint(MotionEvent event) {
        // Expects two pointers. If reading the second pointer throws, the exception is printed and
        // caught.
        float x = event.getX(0);
        float y = event.getY(0);
        try {
            x = event.getX(0) + event.getX(1);
            y = event.getY(0) + event.getY(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new PointF(x / 2f, y / 2f);
    }

    /**
     * 计算双指距离
     */
    public final float getPointerDistance(MotionEvent event) {
        // Expects two pointers, as getMidpoint does. The result is compared only with other
        // distances from this method, as the pinch ratio.
        float x = event.getX(0);
        float y = event.getY(0);
        try {
            x = event.getX(0) - event.getX(1);
            y = event.getY(0) - event.getY(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * True at construction and after each non-null setBitmap; onDraw clears it once it has fitted
     * the map.
     */
    public boolean needsFit = true;

    public int getCurScaleBarValue() {
        // Bar distance in whole centimetres: baseScale 200, scaleFactor 0.5 and resolution 0.05
        // give 500. Pinch zoom treats 5 as the closest scale allowed.
        return (int) Math.round(baseScale * scaleFactor * resolution * 100);
    }

    /**
     * These getters return the live lists, so a caller's changes show at the next draw, and
     * touches keep adding to the same list.
     */
    public List<AreaSlowPoseBean> getEditAreaSlows() {
        return this.editAreaSlows;
    }

    public List<ForbiddenAreaPoseBean> getEditForbiddenAreas() {
        return this.editForbiddenAreas;
    }

    public List<ForbiddenLinePoseBean> getEditForbiddenLines() {
        return this.editForbiddenLines;
    }

    public List<PoseBean> getEditPoseBeans() {
        return this.editPoseBeans;
    }

    /**
     * 获取编辑后的bmp，将已编辑的描边画到地图上
     */
    public Bitmap getEditedBitmap() {
        // Draws strokes 0..editedPathIndex into mapBitmap itself, so the bitmap must be mutable.
        // It then clears the whole history, hidden strokes included, and returns the same bitmap
        // object.
        if (mapBitmap != null) {
            Canvas canvas = new Canvas(mapBitmap);
            // The guard skips drawing when the history is empty or the index is -1; the history is
            // cleared in either case.
            if (editedPaths.size() > 0 && editedPathIndex > -1 && editedPaths.size() > editedPathIndex) {
                for (int i = 0; i <= editedPathIndex; i++) {
                    StrokedPath path = editedPaths.get(i);
                    canvas.drawPath(path.path, path.paint);
                }
            }
            editedPaths.clear();
            editedPathIndex = -1;
        }
        return mapBitmap;
    }

    public ForbiddenPoseBean getForbiddenPoseBean() {
        return forbiddenPose;
    }

    public List<MapView.MapLayer> getMapLayers() {
        return this.mapLayers;
    }

    public MapMode getMode() {
        return this.mode;
    }

    public Pose2d getOrigin() {
        return this.origin;
    }

    public PointPoseBean getPointPoseBean() {
        return this.pointPoseBean;
    }
}
