/*
 * Holds static coordinate conversions. Each public method runs the same full conversion and
 * returns one half of it, so getting both latitude and longitude costs two conversions.
 */
package com.welrevan.wyt.utils;

/**
 * 坐标转换: Baidu's BD-09 coordinates to the GCJ-02 coordinates other map apps take.
 */
public class GPSUtils {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private GPSUtils() {
    }

    public static double bd09_To_Gcj02_lat(double bdLat, double bdLon) {
        return bd09ToGcj02(bdLat, bdLon)[0];
    }

    public static double bd09_To_Gcj02_lon(double bdLat, double bdLon) {
        return bd09ToGcj02(bdLat, bdLon)[1];
    }

    /**
     * Removes the fixed offset, then corrects the distance and angle from that point; the result
     * is {lat, lon}.
     */
    private static double[] bd09ToGcj02(double bdLat, double bdLon) {
        double x = bdLon - 0.0065;
        double y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
