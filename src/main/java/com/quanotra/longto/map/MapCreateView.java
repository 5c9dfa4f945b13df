/*
 * MapView variant whose isDrawingPaths always returns true, built with null arguments.
 */
package com.quanotra.longto.map;

/**
 * 绘制图形的视图
 *
 */
public class MapCreateView extends MapView {

    protected MapCreateView() {
        super(null, null);
    }

    @Override
    public boolean isDrawingPaths() {
        return true;
    }

}
