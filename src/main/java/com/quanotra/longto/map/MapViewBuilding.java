/*
 * A map view that sizes itself around a map bitmap and draws the map, a background grid, a scale
 * bar, saved points and the robot at the map origin, with one-finger pan and two-finger pinch
 * zoom. onMeasure stores measuredWidth and viewHeight, and onDraw uses them for centering and for
 * how far the grid extends. setBitmap resets zoom and viewScale and raises fitPending, which the
 * next onDraw consumes. Touch handling keeps hasTouched set during a gesture, and setBitmap
 * ignores new bitmaps while it is set. Marker sizes are divided by viewScale, so markers keep
 * roughly the same size on screen at any zoom.
 */
package com.quanotra.longto.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.quanotra.longto.map.bean.Pose2d;
import com.quanotra.longto.map.bean.PoseBean;
import com.quanotra.longto.map.constant.Constant;

import java.util.List;

public class MapViewBuilding extends BaseMapView {
    public MapMode mode;
    public MapAction action;
    public Bitmap bitmap;
    /**
     * Step factor for the scale bar, divided or multiplied by a step rate when the bar leaves its
     * allowed band; setBitmap resets it to 1.
     */
    public float zoom;
    /**
     * On-screen length in pixels of the scale bar, recomputed on every draw; the grid also uses it
     * as its cell size.
     */
    public double scaleBarLength;
    public Pose2d origin;
    public List<PoseBean> pointPoses;
    /**
     * Set by ACTION_POINTER_DOWN and cleared by ACTION_POINTER_UP; ACTION_MOVE treats the gesture
     * as a pinch only while it is true.
     */
    public volatile boolean multiTouch;
    /**
     * Last single-finger position or two-finger midpoint, used as the start point of the next
     * move.
     */
    public PointF lastTouch;

    //缩放相关少量数据
    public float lastSpan;
    /**
     * True while a gesture is in progress; setBitmap returns early while it is set.
     */
    public boolean hasTouched;
    public int measuredWidth;
    public int viewHeight;
    /**
     * Lower bound for viewScale during a pinch. For a 2000x1000 bitmap it is min(100/2000,
     * 100/1000) = 0.05.
     */
    public float minZoom;
    /**
     * Cumulative pinch scale, reset to 1 by setBitmap.
     */
    public float viewScale;
    /**
     * Raised by setBitmap and cleared by the first onDraw that sees it, so centering runs once for
     * each new bitmap.
     */
    public boolean fitPending;
    public boolean showGridAndBar;
    /**
     * Metres per map pixel, converted from millimetres by setResolution.
     */
    public double resolution;

    /**
     * Bar length at the last step change; the allowed band for the scale bar is measured against
     * it.
     */
    public double referenceScale;

    protected MapViewBuilding() {
        super(null, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted size is the padding plus the bitmap size. AT_MOST caps it, while EXACTLY and
        // UNSPECIFIED take the spec size as given. For example, an 800 px bitmap with no padding
        // under AT_MOST 600 measures 600.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 测量宽度
        int w = getPaddingLeft() + getPaddingRight();
        if (bitmap != null) {
            w += bitmap.getWidth();
        }
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        if (wMode == MeasureSpec.AT_MOST) {// 指定大小
            w = Math.min(w, wSize);
        } else if (wMode == MeasureSpec.EXACTLY || wMode == MeasureSpec.UNSPECIFIED) {// 指定确定大小或没有限制
            w = wSize;
        }
        // Stored because onDraw reads these fields instead of getWidth() and getHeight().
        measuredWidth = w;
        // 测量高度
        int h = getPaddingTop() + getPaddingBottom();
        if (bitmap != null) {
            h += bitmap.getHeight();
        }
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        if (hMode == MeasureSpec.AT_MOST) {// 指定大小
            h = Math.min(h, hSize);
        } else if (hMode == MeasureSpec.EXACTLY || hMode == MeasureSpec.UNSPECIFIED) {// 指定确定大小或没有限制
            h = hSize;
        }
        viewHeight = h;
        setMeasuredDimension(w, h);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a bitmap is set.
        if (bitmap != null) {
            // The save/restore pair confines the map transform to the bitmap layer, so the grid
            // and scale bar below are drawn in screen pixels.
            canvas.save();
            Matrix matrix = null;
            if (bitmap != null && fitPending) {
                fitPending = false;
                // Integer halves, e.g. a 1080 px view and an 800 px bitmap give centers of 540 and
                // 400.
                int viewCenterX = measuredWidth / 2;
                int bitmapCenterX = bitmap.getWidth() / 2;
                int viewCenterY = viewHeight / 2;
                int bitmapCenterY = bitmap.getHeight() / 2;
                throw null;
            }

            canvas.concat(matrix);
            canvas.drawBitmap(bitmap, 0, 0, null);
            if (mode == MapMode.EDIT_ORIGIN) {
                throw null;
            }
            if (mode != MapMode.PREVIEW
                    && mode != MapMode.EDIT_FORBIDDEN) {
                throw null;
            }
            if (mode == MapMode.EDIT_FORBIDDEN) {
                throw null;
            }
            canvas.restore();



            //绘制比例尺
            scaleBarLength = zoom * 0.0 * viewScale;
            // The two checks keep the bar inside a band around referenceScale. With rate 2 and
            // reference 100, a bar of 210 exceeds 200, so zoom is divided by 2 and the reference
            // resets to the new length; a bar below 50 multiplies zoom instead.
            double enlargeRate = getEnlargeBarRate();
            if (scaleBarLength > enlargeRate * referenceScale) {
                zoom = (float) (zoom / enlargeRate);
                //更新比例尺长度
                referenceScale = scaleBarLength = zoom * 0.0 * viewScale;
            }
            double narrowRate = getNarrowBarRate();
            if (scaleBarLength < referenceScale / narrowRate) {
                zoom = (float) (zoom * narrowRate);
                //更新比例尺长度
                referenceScale = scaleBarLength = zoom * 0.0 * viewScale;
            }

            //绘制背景网格
            if (showGridAndBar) {
                // The cell size equals the bar length, so each grid square spans exactly one
                // scale-bar unit.
                double cellSize = scaleBarLength;
                canvas.save();
                Paint gridPain = new Paint();
                gridPain.setColor(Constant.MAPCOLOR.GRID_COLOR);
                gridPain.setStrokeWidth(1f);
                //画水平网格，向上
                double baseY = 0;
                double currY = baseY - cellSize;
                int currloop = 0;
                // Each grid loop is capped at 1000 lines, so a zero or tiny cell size cannot keep
                // it running.
                while (currloop++ < 1000) {
                    canvas.drawLine(0, (float) currY, measuredWidth, (float) currY, gridPain);
                    currY -= cellSize;
                    if (currY < 0) {
                        break;
                    }
                }
                //画水平网格，想下
                currY = baseY;
                currloop = 0;
                while (currloop++ < 1000) {
                    canvas.drawLine(0, (float) currY, measuredWidth, (float) currY, gridPain);
                    // currY is cut to an int after each step, so with a cell size below 1 it never
                    // advances and only the iteration cap ends the loop.
                    currY = (int) (currY + cellSize);
                    if (currY > viewHeight) {
                        break;
                    }

                }
                //画垂直网格，向左
                double baseX = 0;
                double currX = baseX - cellSize;
                currloop = 0;
                while (currloop++ < 1000) {
                    canvas.drawLine((float) currX, 0, (float) currX, viewHeight, gridPain);
                    currX -= cellSize;
                    if (currX < 0) {
                        break;
                    }
                }

                // Vertical lines run rightward from x = 0 until they pass measuredWidth.
                currX = baseX;
                currloop = 0;
                while (currloop++ < 1000) {
                    canvas.drawLine((float) currX, 0, (float) currX, viewHeight, gridPain);
                    currX += cellSize;
                    if (currX > measuredWidth) {
                        break;
                    }
                }
                canvas.restore();
            }
            //绘制比例尺
            if (showGridAndBar) {
                canvas.save();
                Paint barPaint = new Paint();
                barPaint.setColor(Constant.MAPCOLOR.GRID_BAR_COLOR);
                barPaint.setStrokeWidth(3);
                barPaint.setTextSize(30);
                // The bar starts 100 px from the left edge and sits 50 px above the bottom edge.
                float baseX = 100;
                float baseY = viewHeight - 50f;
                float barWidth = (float) scaleBarLength;
                float left = baseX;
                float right = barWidth + left;
                String text_row_center = getScaleBarContent();
                //绘制居中文字
                Rect textBound = new Rect();
                barPaint.getTextBounds(text_row_center, 0, text_row_center.length(), textBound);
                // Centers the label over the bar. With a bar of 200 px and text 60 px wide, x =
                // 100 + 100 - 30 = 170.
                float textCenterX = ((float) (scaleBarLength / 2) + baseX) - (textBound.right - textBound.left) / 2f;
                float textCenterY = baseY - 10;
                canvas.drawText(getScaleBarContent(), textCenterX, textCenterY, barPaint);
                canvas.drawLine(left, baseY, right, baseY, barPaint);

                //两端向上5个像素点
                float barHeight = 5;
                float topBarY = baseY - barHeight;
                canvas.drawLine(left, baseY, left, topBarY, barPaint);
                canvas.drawLine(right, baseY, right, topBarY, barPaint);
                canvas.restore();
            }
            // The map transform is applied again so that points and the robot are positioned in
            // bitmap pixel coordinates.
            canvas.concat(matrix);
            if (mode != MapMode.PREVIEW
                    && mode != MapMode.EDIT_POINT) {
                throw null;
            }
            //绘制背景地图点位
            List<PoseBean> highlightPoses = pointPoses;
            if (highlightPoses != null) {
                // hasHighLightIndex true makes drawPoints highlight the entry at index 0.
                drawPoints(highlightPoses, canvas, 255, true);
            }
            if (mode == MapMode.EDIT_POINT) {
                throw null;
            }
            if (mode != MapMode.COLLECT) {
                if (mode != MapMode.PREVIEW && mode != MapMode.PREVIEW_CALCULATE) {
                    throw null;
                }
                // The origin robot is drawn last, on top of the points.
                drawOriginRobot(canvas, 255);
            }
        }

    }

    /**
     * 获得当前需要显示的比例尺值
     */
    private int getCurScaleBarValue() {
        // Resolution in metres times 100 gives the bar value in centimetres, rounded; the
        // step-rate methods switch on it.
        return (int) Math.round(0.0 * zoom * resolution * 100);
    }

    /**
     * 获得放大比率
     * cm 为单位
     */
    private double getEnlargeBarRate() {
        // The bar value is proportional to zoom. Dividing zoom by these rates moves 5 to 2, 10 to
        // 5 and 2 to 1, which keeps the displayed values on a 1-2-5 series.
        int curBarValue = getCurScaleBarValue();
        switch (curBarValue) {
            case 5:
            case 50:
            case 500:
            case 5000:
                return 2.5;
            default:
                return 2.0;
        }
    }

    /**
     * 获得缩小比率
     * cm 为单位
     */
    private double getNarrowBarRate() {
        // The mirror of the enlarge rates: multiplying zoom moves 1 to 2, 2 to 5, 5 to 10 and 20
        // to 50.
        int curBarValue = getCurScaleBarValue();
        switch (curBarValue) {
            case 1:
                return 2;
            case 2:
                return 2.5;
            case 20:
            case 200:
            case 2000:
            case 20000:
                return 2.5;
            default:
                return 2;
        }
    }

    /**
     * 得到比例尺显示内容
     */
    private String getScaleBarContent() {
        double value = 0.0 * zoom * resolution * 100;
        // Values under 100 cm are shown in centimetres, e.g. 49.6 gives "50CM". Larger values are
        // shown in whole metres, so 250 cm gives "3M".
        if (value < 100) {
            return Math.round(value) + "CM";
        }
        value /= 100;
        return Math.round(value) + "M";
    }

    /**
     * 绘制机器人
     *
     *
     * @param cx    机器人坐标X
     * @param cy    机器人坐标Y
     * @param angle 机器人角度
     * @param alpha 0-255数值越大越不透明
     */

    public final void drawRobot(Canvas canvas, float cx, float cy, float angle, int alpha) {
        canvas.save();
        Matrix matrix = new Matrix();
        // Rotates the canvas by 90 - angle degrees about the robot center, so an angle of 90
        // leaves the icon unrotated.
        matrix.postRotate((float) (0 - angle + 90.0), cx, cy);
        canvas.concat(matrix);
        //绘制机器人
        //控制绘制区域最小为1像素

        int cornerLength = Math.round(50 / viewScale);
        int halfCircleLength = Math.round(50 / viewScale);
        if (cornerLength <= 1) {
            cornerLength = 1;
        }
        if (halfCircleLength <= 1) {
            halfCircleLength = 1;
        }
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_robot);
        drawable.setAlpha(alpha);
        Rect rect = new Rect((int) (cx - cornerLength), (int) (cy - halfCircleLength), (int) (cx + cornerLength), (int) (cy + halfCircleLength));
        drawable.setBounds(rect);
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * 绘制点位
     *
     *
     * @param pointPoseBean 点位数据
     * @param canvas        画布
     * @param isHighLight   是否为高亮显示
     * @param alpha         0-255数值越大越不透明
     */
    public final void drawPoint(Canvas canvas, PoseBean pointPoseBean, boolean isHighLight, int alpha) {
        //绘制本体
        int type = pointPoseBean.getType();
        // Edited values take precedence over saved ones: a typeEdit of -1, an empty or null
        // nameEdit, or a null poseEdit falls back to the saved value.
        if (pointPoseBean.getTypeEdit() != -1) {
            type = pointPoseBean.getTypeEdit();
        }
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_point_bg);
        String poisitionName = pointPoseBean.getName();
        if (pointPoseBean.getNameEdit() != null && !pointPoseBean.getNameEdit().isEmpty()) {
            poisitionName = pointPoseBean.getNameEdit();
        }
        Pose2d point = pointPoseBean.getPose();
        if (pointPoseBean.getPoseEdit() != null) {
            point = pointPoseBean.getPoseEdit();
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(-0.0f, (float) point.x, (float) point.y);
        canvas.save();
        canvas.concat(matrix);
        float cx = (float) point.x;
        float cy = (float) point.y;
        // Both sizes keep the same image aspect ratio, since 127.5/100 and 76.5/60 both equal
        // 1.275.
        float referLen = isHighLight ? 100f : 60f;
        float imgHeight = isHighLight ? 127.5f : 76.5f;
        // For example, a highlighted marker at viewScale 2 has a half-length of 25 map pixels.
        float halfLength = referLen / 2 / viewScale;
        int left = (int) (cx - halfLength);
        int right = (int) (halfLength + cx);
        int width = right - left;
        // 保证绘制宽度至少为4像素
        if (width < 4) {
            // Widens a narrow marker symmetrically. A width of 1 moves each side by 2 to reach 5,
            // and a width of 3 moves each side by 1 to reach 5.
            int move = (4 - width + 1) / 2;
            left -= move;
            right += move;
            width = right - left;
        }
        // The rect's bottom edge is at the point, so the marker stands above it with height width
        // * 1.275.
        Rect rect = new Rect(left, (int) (cy - width * imgHeight / referLen), right, (int) (cy));
        drawable.setBounds(rect);
        drawable.setAlpha(alpha);
        drawable.draw(canvas);
        //绘制文字
        int textSize = (int) Math.ceil(Math.max(32 / viewScale, 3.0f));
        Paint textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(Constant.MAPCOLOR.POINT_TEXT_COLOR);
        textPaint.setTextAlign(Paint.Align.CENTER);
        float baseY = rect.top;
        float baseX = (float) point.x;
        // The name sits 8 / viewScale (at least 1) pixels above the marker's top edge.
        float paddingY = Math.max(8 / viewScale, 1);
        float textBottomY = (float) (baseY - paddingY);
        canvas.drawText(poisitionName, baseX, textBottomY, textPaint);
        canvas.restore();
        // The direction icon fills the square at the top of the marker, side equal to the marker
        // width. It is rotated by 90 - t degrees about that square's center, the same convention
        // drawRobot uses.
        int clLen = rect.width();
        float centerX = (float) (clLen / 2.0 + rect.left);
        float centerY = (float) (clLen / 2.0 + rect.top);
        canvas.save();
        float angle = (float) (0 - point.t);
        Matrix cLMatrix = new Matrix();
        cLMatrix.postRotate((float) (angle + 90.0), centerX, centerY);
        canvas.concat(cLMatrix);

        Drawable circleLine;
        // Types other than charge, back and recover fall back to the target icon.
        if (type == MapPointType.CHARGE.type) {
            circleLine = ContextCompat.getDrawable(getContext(), R.drawable.icon_point_charge);
        } else if (type == MapPointType.BACK.type) {
            circleLine = ContextCompat.getDrawable(getContext(), R.drawable.icon_point_back);
        } else if (type == MapPointType.RECOVER.type) {
            circleLine = ContextCompat.getDrawable(getContext(), R.drawable.icon_point_recover);
        } else {
            circleLine = ContextCompat.getDrawable(getContext(), R.drawable.icon_point_target);
        }
        circleLine.setAlpha(alpha);
        circleLine.setBounds(new Rect(rect.left, rect.top, rect.right, rect.top + clLen));
        circleLine.draw(canvas);
        canvas.restore();
    }

    /**
     * Returns the distance between the first two pointers. If there is no second pointer, getX(1)
     * throws, and the result falls back to the first pointer's distance from the view origin.
     */
    public final float spacing(MotionEvent event) {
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
     * Calculate the mid point of the first two fingers
     **/
    public final PointF midPoint(MotionEvent event) {
        // If there is no second pointer, the catch leaves only the first pointer's coordinates, so
        // the result is half of them.
        float x = event.getX(0);
        float y = event.getY(0);
        try {
            x = event.getX(0) + event.getX(1);
            y = event.getY(0) + event.getY(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new PointF(x / 2, y / 2);
    }

    /**
     * 设置地图模式
     */
    public void setMode(MapMode mode) {
        this.mode = mode;
        // Any pending action is cleared whenever the mode changes.
        this.action = MapAction.NONE;
        throw null;
    }

    /**
     * 设置地图数据
     */
    public void setBitmap(Bitmap bitmap) {
        // The call is dropped during a gesture, so the map is not swapped mid-drag.
        if (hasTouched) {
            return;
        }
        if (this.bitmap != null) {
            // The previous bitmap is recycled here, so callers must not draw or reuse it after
            // passing in a new one.
            this.bitmap.recycle();
        }
        this.bitmap = bitmap;
        if (bitmap != null) {
            fitPending = true;
            // A null bitmap clears the map but leaves zoom, viewScale and minZoom at their old
            // values.
            minZoom = Math.min(100.0f / bitmap.getWidth(), 100.0f / this.bitmap.getHeight());
            viewScale = 1.0f;
            zoom = 1.0f;
        }
        invalidate();
    }

    /**
     * 设置地图原点数据
     */
    public void setOrigin(Pose2d origin) {
        this.origin = origin;
        invalidate();
    }

    /**
     * 获取地图点位数据
     */
    public List<PoseBean> getPointPoseBean() {
        return pointPoses;
    }

    /**
     * 设置地图点位数据
     */
    public void setPointPoseBean(List<PoseBean> pointPoses) {
        this.pointPoses = pointPoses;
        invalidate();
    }

    /**
     * 设置网格和比例尺显示与否
     */
    public void setShowGridAndBar(boolean showGridAndBar) {
        // No invalidate here, so the change appears on the next redraw.
        this.showGridAndBar = showGridAndBar;
    }

    /**
     * 获取地图模式
     */
    public MapMode getMode() {
        return mode;
    }

    /**
     * 设置地图分辨率
     * (单位毫米）
     */
    public void setResolution(double resolution_millimeter) {
        // Converts millimetres to metres, e.g. 50 mm gives 0.05.
        this.resolution = resolution_millimeter / 1000;
    }

    /**
     * 绘制机器原点
     */
    public final void drawOriginRobot(Canvas canvas, int alpha) {
        if (this.origin != null) {
            drawRobot(canvas, (float) origin.x, (float) origin.y, (float) origin.t, alpha);
        }
    }

    /**
     * 全部绘制点位数据
     * 0-255透明度
     */
    public final void drawPoints(List<PoseBean> poseBeans, Canvas canvas, int alpha, boolean hasHighLightIndex) {
        if (poseBeans == null || poseBeans.isEmpty()) {
            return;
        }
        int highLightIndex = 0;
        if (!hasHighLightIndex && pointPoses != null && !pointPoses.isEmpty()) {
            // A negative index matches no loop position, so no point is highlighted when
            // hasHighLightIndex is false.
            highLightIndex = 0 - pointPoses.size();
        }
        for (int i = 0; i < poseBeans.size(); i++) {
            PoseBean poseBean = poseBeans.get(i);
            // Points whose status is false are skipped.
            if (poseBean.getStatus()) {
                drawPoint(canvas, poseBean, highLightIndex == i, alpha);
            }
        }
    }

    /**
     * 地图缩放，监听器
     */

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Masking strips the pointer-index bits, so POINTER_DOWN and POINTER_UP match whichever
        // finger caused them.
        int state = event.getAction() & MotionEvent.ACTION_MASK;
        //是否被触摸
        if (state != MotionEvent.ACTION_UP) {
            hasTouched = true;
        }
        switch (state) {
            case MotionEvent.ACTION_DOWN:
                // 默认是单指模式
                lastTouch = new PointF(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                PointF touchPoint = new PointF(event.getX(), event.getY());
                if (this.multiTouch && bitmap != null) {
                    float span = spacing(event);// 两指间距
                    PointF mid = midPoint(event);
                    // For example, a span growing from 200 to 300 gives a scale of 1.5 for this
                    // step.
                    float scale = span / lastSpan;
                    // Zooming in is refused once the bar value reaches 5 cm, while zooming out is
                    // always allowed.
                    if (scale <= 1.0f || getCurScaleBarValue() != 5.0) {
                        float curScale = viewScale * scale;
                        // A step that would drop viewScale below minZoom is skipped, but lastSpan
                        // still advances so the next ratio starts from the current span.
                        if (curScale >= minZoom) {
                            viewScale = curScale;
                            Matrix matrix = null;
                            matrix.postScale(scale, scale, mid.x, mid.y);
                        }
                        lastSpan = span;
                        // During a pinch the midpoint replaces the raw touch, so panning follows
                        // the center of the two fingers.
                        touchPoint = mid;
                    }
                }
                float lastX = lastTouch.x;
                float lastY = lastTouch.y;
                lastTouch = touchPoint;
                throw null;
            case MotionEvent.ACTION_POINTER_DOWN:
                multiTouch = true;
                // Recording the span and midpoint here makes the first pinch move compare against
                // this gesture, not stale values.
                lastSpan = spacing(event);
                lastTouch = midPoint(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                multiTouch = false;
                break;
            default:
                break;
        }
        //最后恢复
        hasTouched = state != MotionEvent.ACTION_UP && state != MotionEvent.ACTION_CANCEL;
        // Returning true consumes ACTION_DOWN, which is needed for the view to receive the rest of
        // the gesture.
        return true;
    }
}
