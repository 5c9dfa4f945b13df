/*
 * Groups the map-drawing colours as packed ARGB ints under one nested class.
 */
package com.quanotra.longto.map.constant;

import android.graphics.Color;

/**
 * 常量
 */
public class Constant {


    public static class MAPCOLOR{
        /**
         * Fully opaque like the Color.rgb values beside it, since Color.rgb sets alpha to 0xff;
         * these five are not final and can be reassigned at runtime.
         */
        public static int BLOCK = 0xff1d3c7f;
        public static int OBSTACLE = Color.rgb(0x4e, 0x59, 0x69);
        public static int PASS = Color.rgb(0xdf, 0xf0, 0xff);
        public static int MapBorder = Color.rgb(0x4e, 0x75, 0xc0);
        public static int UNDETECT = Color.rgb(0xf7, 0xf8, 0xfa);

        public static final int FORBIDDEN_LINE_COLOR = Color.rgb(0xf7, 0x65, 0x60);
        public static final int CRUISE_PATH_COLOR = Color.rgb(0x99, 0x99, 0x99);
        public static final int FORBIDDEN_AREA_COLOR = Color.rgb(0xff, 0x4a, 0xcc);

        public static final int AREA_SLOW_COLOR = Color.rgb(0xff, 0xf7, 0x31);

        /**
         * Alpha 0x88 is 136/255, about 53% opacity; the other colours here use alpha 0xff.
         */
        public static final int GRID_COLOR = Color.argb(0x88, 0x18, 0x2a, 0x52);
        public static final int GRID_BAR_COLOR = Color.argb(0xff, 0xff, 0xff, 0xff);
        public static final int POINT_TEXT_COLOR = Color.argb(0xff, 0xff, 0xff, 0xff);

        public static final int PATH_CALCULATE_COLOR = Color.argb(0xff, 0x47, 0x8e, 0xfc);
        public static final int PATH_PASSED_COLOR = Color.argb(0xff, 0xff, 0xff, 0xff);
    }
}
