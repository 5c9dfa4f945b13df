/*
 * Custom ViewGroup that arranges two slider groups. Each group has a title above a row in which a
 * min label, a SeekBar and a max label share one vertical center, and a divider separates the
 * groups. addView keeps the children with known ids in fields as the layout inflates them, and
 * onMeasure and onLayout use all nine of those fields, so each id must be among the children.
 * onMeasure caps the labels at a quarter of the width and sizes both bars to the width left after
 * the widest labels and the side margins. onLayout then places the children top to bottom from
 * those measured sizes, with spacing taken from styleable attributes that have dp defaults.
 */
package com.quanotra.longto.patrol.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.quanotra.longto.patrol.R;
import patrol.viewlistener.PatrolEVSeekBarListener;

import app.util.AppUtils;

public class PatrolEVLayout extends ViewGroup {

    /**
     * Gap above the first title, also used between the divider and the second title.
     */
    public int marginTitleToTop;
    public int marginGroupToTitle;
    /**
     * Horizontal gap between a seek bar and the label on each side of it.
     */
    public int marginBarToIndex;
    public int marginGroupToStart;
    public int marginGroupToEnd;
    public int marginGroupToBottom;

    public boolean dragging = false;
    public float ratio = 0.1F;

    public View groupTitle1;
    public View groupTitle2;

    public View groupMin1;
    public View groupMax1;
    public View groupMin2;
    public View groupMax2;

    public SeekBar seekBar1;
    public SeekBar seekBar2;

    public View groupLine1;

    public PatrolEVLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PatrolEVLayout);
        // Each attribute falls back to its dp default, converted to pixels, when the XML does not
        // set it.
        marginTitleToTop = array.getDimensionPixelSize(R.styleable.PatrolEVLayout_margin_title_to_top, AppUtils.dp2px(12.0F));
        marginGroupToTitle = array.getDimensionPixelSize(R.styleable.PatrolEVLayout_margin_group_to_title, AppUtils.dp2px(8.0F));
        marginGroupToStart = array.getDimensionPixelSize(R.styleable.PatrolEVLayout_margin_group_to_start, AppUtils.dp2px(16.0F));
        marginGroupToEnd = array.getDimensionPixelSize(R.styleable.PatrolEVLayout_margin_group_to_end, AppUtils.dp2px(15.0F));
        marginBarToIndex = array.getDimensionPixelSize(R.styleable.PatrolEVLayout_margin_bar_to_index, AppUtils.dp2px(8.0F));
        marginGroupToBottom = array.getDimensionPixelSize(R.styleable.PatrolEVLayout_margin_group_to_bottom, AppUtils.dp2px(12.0F));
        array.recycle();

    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        // Every child is added normally; only the recognized ids are also stored, and other
        // children are never measured or placed by this layout.
        super.addView(child, params);

        int id = child.getId();
        if (id == R.id.group_title_1) {
            this.groupTitle1 = child;
        } else if (id == R.id.group_min_1) {
            this.groupMin1 = child;
        } else if (id == R.id.group_seek_1) {
            this.seekBar1 = (SeekBar) child;
        } else if (id == R.id.group_max_1) {
            this.groupMax1 = child;
        } else if (id == R.id.group_line_1) {
            this.groupLine1 = child;
        } else if (id == R.id.group_title_2) {
            this.groupTitle2 = child;
        } else if (id == R.id.group_min_2) {
            this.groupMin2 = child;
        } else if (id == R.id.group_seek_2) {
            this.seekBar2 = (SeekBar) child;
            // Only the second seek bar gets a change listener, which receives this layout.
            this.seekBar2.setOnSeekBarChangeListener(new PatrolEVSeekBarListener(this));
        } else if (id == R.id.group_max_2) {
            this.groupMax2 = child;
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Titles, divider and labels are measured first because the bar width depends on the label
        // widths.
        measureChildWithMargins(groupTitle1, widthMeasureSpec, 0, heightMeasureSpec, 0);
        measureChildWithMargins(groupTitle2, widthMeasureSpec, 0, heightMeasureSpec, 0);
        measureChildWithMargins(groupLine1, widthMeasureSpec, 0, heightMeasureSpec, 0);

        measureChildWithMargins(groupMin1, widthMeasureSpec, 0, heightMeasureSpec, 0);
        measureChildWithMargins(groupMax1, widthMeasureSpec, 0, heightMeasureSpec, 0);
        measureChildWithMargins(groupMin2, widthMeasureSpec, 0, heightMeasureSpec, 0);
        measureChildWithMargins(groupMax2, widthMeasureSpec, 0, heightMeasureSpec, 0);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Labels wider than a quarter of the total width are re-measured at exactly that width;
        // for example, 1080 px wide gives a 270 px cap.
        int quarter = widthSize / 4;
        clampWidth(groupMin1, quarter);
        clampWidth(groupMax1, quarter);
        clampWidth(groupMin2, quarter);
        clampWidth(groupMax2, quarter);

        // Both rows share their label columns: the wider min label and the wider max label set the
        // space reserved on each side, so the two bars line up.
        int left = Math.max(groupMin1.getMeasuredWidth(), groupMin2.getMeasuredWidth());
        int right = Math.max(groupMax1.getMeasuredWidth(), groupMax2.getMeasuredWidth());

        MarginLayoutParams params1 = (MarginLayoutParams) seekBar1.getLayoutParams();
        // -1 is MATCH_PARENT, so each bar fills whatever width is left after the used width and
        // its own margins.
        params1.width = -1;
        params1.leftMargin = marginBarToIndex;
        params1.rightMargin = marginBarToIndex;

        MarginLayoutParams params2 = (MarginLayoutParams) seekBar2.getLayoutParams();
        params2.width = -1;
        params2.leftMargin = marginBarToIndex;
        params2.rightMargin = marginBarToIndex;

        // Example with no padding: width 1080, left 120, right 150, start 48 and end 45 give 363
        // px used; 24 px margins on each side leave 1080 - 363 - 48 = 669 px for each bar.
        measureChildWithMargins(seekBar1, widthMeasureSpec, left + right + marginGroupToStart + marginGroupToEnd, heightMeasureSpec, 0);
        measureChildWithMargins(seekBar2, widthMeasureSpec, left + right + marginGroupToStart + marginGroupToEnd, heightMeasureSpec, 0);

        // Width is taken straight from the spec whatever its mode; height is the sum built below.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;

        // first group
        height += marginTitleToTop + groupTitle1.getMeasuredHeight() + marginGroupToTitle;
        // Each row is as tall as the tallest of its label, bar and label.
        height += maxHeight(groupMin1, seekBar1, groupMax1) + marginGroupToBottom;
        height += groupLine1.getMeasuredHeight() + marginTitleToTop;

        // second group
        height += groupTitle2.getMeasuredHeight() + marginGroupToTitle;
        height += maxHeight(groupMin2, seekBar2, groupMax2) + marginGroupToBottom;

        setMeasuredDimension(width, height);
    }

    /**
     * Re-measures the view at exactly maxWidth, keeping its measured height, and only when it is
     * wider; narrower views keep their size.
     */
    public final void clampWidth(View view, int maxWidth) {
        if (view.getMeasuredWidth() > maxWidth)
            view.measure(
                    MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY)
            );
    }

    /**
     * Largest measured height of the three views, or 0 if all three are 0.
     */
    public final int maxHeight(View v1, View v2, View v3) {
        int maxHeight = 0;
        int h1 = v1.getMeasuredHeight();
        int h2 = v2.getMeasuredHeight();
        int h3 = v3.getMeasuredHeight();

        if (h1 > maxHeight) maxHeight = h1;
        if (h2 > maxHeight) maxHeight = h2;
        if (h3 > maxHeight) maxHeight = h3;

        return maxHeight;
    }


    /**
     * Margin params are required because measureChildWithMargins and onLayout treat every child's
     * params as MarginLayoutParams.
     */
    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
    }


    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }


    /**
     * Places the children top to bottom with a running top; the l, t, r and b arguments are not
     * used, and horizontal offsets start at the left padding.
     */
    @Override
    public void onLayout(boolean isChanged, int l, int t, int r, int b) {

        MarginLayoutParams params = (MarginLayoutParams) groupTitle1.getLayoutParams();
        int left = getPaddingLeft() + params.leftMargin;
        int top = params.topMargin + marginTitleToTop;
        int right = left + groupTitle1.getMeasuredWidth();
        int bottom = top + groupTitle1.getMeasuredHeight();
        groupTitle1.layout(left, top, right, bottom);

        top = bottom + params.bottomMargin + marginGroupToTitle;
        int height = maxHeight(groupMin1, seekBar1, groupMax1);

        // top now marks the row's vertical center, and each view is centered on it by half its
        // height; for example, a 60 px row starting at 100 has center 130, so a 40 px label spans
        // 110 to 150.
        top += height / 2;

        params = (MarginLayoutParams) groupMin1.getLayoutParams();
        left = getPaddingLeft() + params.leftMargin + marginGroupToStart;
        int top1 = top - groupMin1.getMeasuredHeight() / 2;
        right = left + groupMin1.getMeasuredWidth();
        bottom = top + groupMin1.getMeasuredHeight() / 2;
        groupMin1.layout(left, top1, right, bottom);

        // Bars start after the widest min label of both rows, so both bars begin at the same x.
        int sizeLeft = Math.max(groupMin1.getMeasuredWidth(), groupMin2.getMeasuredWidth());
        left += sizeLeft + marginBarToIndex;
        right = left + seekBar1.getMeasuredWidth();
        top1 = top - seekBar1.getMeasuredHeight() / 2;
        bottom = top + seekBar1.getMeasuredHeight() / 2;
        seekBar1.layout(left, top1, right, bottom);

        int sizeRight = Math.max(groupMax1.getMeasuredWidth(), groupMax2.getMeasuredWidth());
        // The max label is right-aligned in a sizeRight-wide column after the bar; for example, a
        // bar ending at 900 with sizeRight 150, gap 24 and a 100 px label puts the label at 974 to
        // 1074.
        left = right + sizeRight + marginBarToIndex - groupMax1.getMeasuredWidth();
        right = left + groupMax1.getMeasuredWidth();
        top1 = top - groupMax1.getMeasuredHeight() / 2;
        bottom = top + groupMax1.getMeasuredHeight() / 2;
        groupMax1.layout(left, top1, right, bottom);

        // from the row's center back to its top, then below the whole row
        top = top - height / 2 + height + marginGroupToBottom;
        bottom = top + groupLine1.getMeasuredHeight();
        // The divider starts at the left padding at its measured width, without its margins.
        groupLine1.layout(getPaddingLeft(), top, getPaddingLeft() + groupLine1.getMeasuredWidth(), bottom);

        params = (MarginLayoutParams) groupTitle2.getLayoutParams();
        left = getPaddingLeft() + params.leftMargin;
        // The second title starts marginTitleToTop plus its own top margin below the divider.
        top = bottom + marginTitleToTop + params.topMargin;
        right = left + groupTitle2.getMeasuredWidth();
        bottom = top + groupTitle2.getMeasuredHeight();
        groupTitle2.layout(left, top, right, bottom);

        top = bottom + params.bottomMargin + marginGroupToTitle;
        // Same result as maxHeight for the second row, written out inline.
        height = Math.max(seekBar2.getMeasuredHeight(), Math.max(groupMin2.getMeasuredHeight(), groupMax2.getMeasuredHeight()));

        top += height / 2;

        params = (MarginLayoutParams) groupMin2.getLayoutParams();
        left = getPaddingLeft() + params.leftMargin + marginGroupToStart;
        top1 = top - groupMin2.getMeasuredHeight() / 2;
        right = left + groupMin2.getMeasuredWidth();
        bottom = top + groupMin2.getMeasuredHeight() / 2;
        groupMin2.layout(left, top1, right, bottom);

        // sizeLeft and sizeRight from the first row are reused, keeping the second row's columns
        // aligned with the first.
        left += sizeLeft + marginBarToIndex;
        right = left + seekBar2.getMeasuredWidth();
        top1 = top - seekBar2.getMeasuredHeight() / 2;
        bottom = top + seekBar2.getMeasuredHeight() / 2;
        seekBar2.layout(left, top1, right, bottom);

        left = right + sizeRight + marginBarToIndex - groupMax2.getMeasuredWidth();
        right = left + groupMax2.getMeasuredWidth();
        top1 = top - groupMax2.getMeasuredHeight() / 2;
        bottom = top + groupMax2.getMeasuredHeight() / 2;
        groupMax2.layout(left, top1, right, bottom);
    }

    /**
     * Only the two seek bars change state; the labels keep theirs.
     */
    public void setEnable(boolean enable) {
        seekBar1.setEnabled(enable);
        seekBar2.setEnabled(enable);
    }
}
