/*
 * Holds a linear and an angular speed pair that is compared by exact value. The constants give the
 * speed levels from 0 to 0.99 and a maximum acceleration of 1 for each direction.
 */
package com.quanotra.longto.map.constant;

public class Motion {

    public static final float SPEED_STOP = 0f;
    public static final float SPEED_LEVEL_ONE = 0.1f;
    public static final float SPEED_LEVEL_TWO = 0.2f;
    public static final float SPEED_LEVEL_THREE = 0.3f;
    public static final float SPEED_LEVEL_FOURTH = 0.4f;
    public static final float SPEED_LEVEL_FIVE = 0.5f;
    public static final float SPEED_LEVEL_SIX = 0.6f;
    public static final float SPEED_LEVEL_SEVEN = 0.7f;
    public static final float SPEED_LEVEL_EIGHT = 0.8f;
    public static final float SPEED_LEVEL_NINE = 0.9f;
    public static final float SPEED_LEVEL_TEN = 0.99f;

    public static final float PRE_ACCELERATION_MOTION = 1f; //预计游标方向最大加速度
    public static final float PRE_ACCELERATION_ANGULAR = 1f; //预计角速度方向最大加速度

    // 游标方向速度
    public float mMotionSpeed = 0f;
    // 角速度方向速度
    public float mAngularSpeed = 0f;

    public Motion() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof Motion) {
            // The same reference returns true without comparing fields, so a Motion holding NaN
            // still equals itself.
            if (this != obj) {
                Motion motion = (Motion) obj;
                // Float == treats 0.0f and -0.0f as equal and NaN as never equal to another
                // instance.
                return (mAngularSpeed == motion.mAngularSpeed && mMotionSpeed == motion.mMotionSpeed);
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Scales and truncates to an int, so motion 0.5 and angular 0.2 give 50 + 200 = 250. Equal
        // fields always give equal hashes, but many different pairs collide.
        return (int) ((100 * mMotionSpeed) + (1000 * mAngularSpeed));
    }
}
