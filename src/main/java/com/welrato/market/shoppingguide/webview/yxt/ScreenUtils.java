/*
 * Turns accelerometer readings into a device rotation angle and switches an activity between
 * portrait and fullscreen landscape to follow it. The first listener computes the angle and posts
 * it as a message to mHandler, which stores it and calls dealWithOrientation. The second listener,
 * while it receives readings, re-registers the first listener and unregisters itself once the
 * device's rotation matches the mode that isPortrait records. start must come before readings
 * arrive because dealWithOrientation uses the activity it stores, and stop unregisters both
 * listeners.
 */
package com.welrato.market.shoppingguide.webview.yxt;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;

import java.util.TimerTask;

public class ScreenUtils {

    private static final String TAG = ScreenUtils.class.getSimpleName();

    private SensorManager sensorManager;
    private Sensor sensor;
    private OrientationSensorListener listener;

    private Activity mActivity;

    public ScreenUtils(Context context) {
        Log.d(TAG, "init orientation listener.");
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // mHandler is a field initializer, so it already exists when this constructor body passes
        // it to the listener, even though it is declared further down.
        listener = new OrientationSensorListener(mHandler);

        // listener2 is created here but not registered; start registers only the first listener.
        sensorManager2 = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        listener2 = new OrientationSensorListener1();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs ScreenUtils. The
     * constructor must therefore run on a thread with a Looper, and dealWithOrientation then runs
     * on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case OrientationSensorListener.ORIENTATION_CHANGED:
                    orientation = msg.arg1;
                    dealWithOrientation(orientation);
                    break;
            }
        }
    };

    /**
     * Holds the last angle received, from 0 to 359, or -1 when the reading was unreliable.
     */
    private int orientation = 0;

    /**
     * Records the mode this class last requested, starting as portrait; it keeps repeated readings
     * in the same range from re-applying the same flags.
     */
    private boolean isPortrait = true;

    /**
     * Angles from 226 to 314 switch to fullscreen landscape, and 316–359 or 1–44 switch back to
     * portrait without fullscreen, each only when isPortrait shows the other mode is current.
     * Exact boundaries such as 0, 45, 225 and 315, the range 135–225, and -1 leave the screen
     * unchanged. For example, 270 while in portrait sets FLAG_FULLSCREEN, requests landscape and
     * clears isPortrait.
     */
    private void dealWithOrientation(int currentOrientation) {
        if (currentOrientation > 45 && currentOrientation < 135) { // 不处理反向横屏

            return;
        }
        if (currentOrientation > 225 && currentOrientation < 315) {
            if (isPortrait) {
                mActivity.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mActivity
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                isPortrait = false;
            }
            return;
        }
        if ((currentOrientation > 315 && currentOrientation < 360)
                || (currentOrientation > 0 && currentOrientation < 45)) {
            if (!isPortrait) {
                mActivity.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mActivity
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                isPortrait = true;
            }
        }

    }

    /**
     * 开启监听
     */
    public void start(Activity activity) {
        // mActivity must be set before the listener is registered, since the first posted reading
        // already reaches dealWithOrientation.
        mActivity = activity;
        sensorManager.registerListener(listener, sensor,
                SensorManager.SENSOR_DELAY_UI);
    }

    private SensorManager sensorManager2;
    private OrientationSensorListener1 listener2;


    /**
     * 关闭监听
     */
    public void stop() {
        sensorManager.unregisterListener(listener);
        sensorManager2.unregisterListener(listener2);
    }

    /**
     * 方向改变定时任务
     */
    private class MyOrientationTimerTask extends TimerTask {
        /**
         * Applies the last stored angle once, then cancels itself so that a repeating schedule
         * runs it only once.
         */
        @Override
        public void run() {
            dealWithOrientation(orientation);
            cancel();
        }
    }


    /**
     * 重力感应监听
     */
    public class OrientationSensorListener implements SensorEventListener {

        public static final int ORIENTATION_CHANGED = 888;
        public static final int UNKNOWN_ORIENTATION = -1;
        private static final int _DATA_X = 0;
        private static final int _DATA_Y = 1;
        private static final int _DATA_Z = 2;

        private Handler rotateHandler;

        /**
         * 构造重力感应监听
         *
         * @param handler Handler 用来接收消息, 此Handler生命在主线程
         */
        public OrientationSensorListener(Handler handler) {
            rotateHandler = handler;
        }

        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        /**
         * Flips the sign of each axis, takes atan2(-Y, X) in degrees, and sets orientation to 90
         * minus the rounded angle, wrapped into 0–359. A reading of (0, 9.8, 0) gives X = 0 and Y
         * = -9.8, so the angle is 90 and orientation is 0. A reading of (9.8, 0, 0) gives an angle
         * of 180 and orientation -90, which wraps to 270.
         */
        public void onSensorChanged(SensorEvent event) {
            float[] values = event.values;
            int orientation = UNKNOWN_ORIENTATION;
            double X = -values[_DATA_X];
            double Y = -values[_DATA_Y];
            double Z = -values[_DATA_Z];
            double magnitude = X * X + Y * Y;
            // Don't trust the angle if the magnitude is small compared to the z
            // value
            if (magnitude * 4 >= Z * Z) {
                // 57.29578 is 180/π, which converts the radians from atan2 to degrees.
                double oneEightyOverPi = 57.29578F;
                double angle = Math.atan2(-Y, X) * oneEightyOverPi;
                orientation = 90 - Math.round((float) angle);
                // normalize to 0 - 359 range
                while (orientation >= 360) {
                    orientation -= 360;
                }
                while (orientation < 0) {
                    orientation += 360;
                }

            }

            // The message carries the angle in arg1; if the handler is null, the reading is
            // dropped.
            if (rotateHandler != null) {
                rotateHandler.obtainMessage(ORIENTATION_CHANGED, orientation, 0)
                        .sendToTarget();
            }
        }

    }

    public class OrientationSensorListener1 implements SensorEventListener {

        public static final int ORIENTATION_UNKNOWN = -1;
        private static final int _DATA_X = 0;
        private static final int _DATA_Y = 1;
        private static final int _DATA_Z = 2;

        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        /**
         * Computes the angle exactly as OrientationSensorListener does, but instead of rotating
         * the screen it hands control back. Once the device is in the landscape range while
         * isPortrait is false, or in the portrait range while it is true, it registers the first
         * listener and unregisters itself. Readings that disagree with the current mode, and -1,
         * leave both registrations unchanged.
         */
        public void onSensorChanged(SensorEvent event) {
            float[] values = event.values;
            int orientation = ORIENTATION_UNKNOWN;
            double X = -values[_DATA_X];
            double Y = -values[_DATA_Y];
            double Z = -values[_DATA_Z];
            double magnitude = X * X + Y * Y;
            // Don't trust the angle if the magnitude is small compared to the z
            // value
            if (magnitude * 4 >= Z * Z) {
                double oneEightyOverPi = 57.29578F;
                double angle = Math.atan2(-Y, X) * oneEightyOverPi;
                orientation = 90 - Math.round((float) angle);
                // normalize to 0 - 359 range
                while (orientation >= 360) {
                    orientation -= 360;
                }
                while (orientation < 0) {
                    orientation += 360;
                }
            }

            if (orientation > 225 && orientation < 315) {
                if (!isPortrait) {
                    sensorManager.registerListener(listener, sensor,
                            SensorManager.SENSOR_DELAY_UI);
                    sensorManager2.unregisterListener(listener2);
                }

            }
            if ((orientation > 315 && orientation < 360)
                    || (orientation > 0 && orientation < 45)) {
                if (isPortrait) {
                    sensorManager.registerListener(listener, sensor,
                            SensorManager.SENSOR_DELAY_UI);
                    sensorManager2.unregisterListener(listener2);
                }
            }
        }
    }
}
