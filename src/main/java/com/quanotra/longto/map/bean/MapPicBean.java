/*
 * Holds a map bitmap together with its origin, its metres-per-pixel resolution, its size and an
 * extra byte array, all as public fields that callers set directly.
 */
package com.quanotra.longto.map.bean;

import android.graphics.Bitmap;

/**
 * 将MapData的数据封装成Bean
 */
public class MapPicBean {
    public byte[] extra;
    public Bitmap bitmap;
    public double x;//原点坐标系xy
    public double y;
    public double res;//像素占米长度
    public int height;//bitmap的高度
    public int width;

    @Override
    public String toString() {
        return "x = "+ x + ", y = " + y + ", res = " + res + "height = " + height +  "width = " + width;
    }
}
