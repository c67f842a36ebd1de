/*
 * A demo screen that starts barcode scanning and shows the decoded text in qrCodeText. On API 23
 * and above, the single-scan button first asks for camera and storage permissions. Only when all
 * of them are granted does startDefaultScanMode open ScanQrActivity for a result. The continuous
 * button opens BaseScanQrActivity and expects no result. Both pass DECODE_MODE set to BITMAP_CODE.
 * onActivityResult looks for the text in a HmsScan array extra, then a result_string extra, then
 * the MMKV value under key "12", so it relies on MMKVUtli.init having run in onCreate.
 */
package com.welrato.market.shoppingguide.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hms.ml.scan.HmsScan;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.util.MMKVUtli;

public class ScanDemoActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String RESULT = "SCAN_RESULT";
    /**
     * 声明自定义请求码，用于接收跳转到扫码页面的返回结果
     */
    public static int REQUEST_CODE = 17;
    private static final String TAG = "ScanDemo";
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult to tell this
     * request's callback apart from others.
     */
    private static final int REQUEST_CODE_PERMISSION = 98;
    private static final int REQUEST_CODE_SCAN_ONE = 99;//单次扫码
    /**
     * This has the same value, 17, as the public REQUEST_CODE, so a result for this code also
     * matches the REQUEST_CODE test that onActivityResult checks first.
     */
    private static final int REQUEST_CODE_SCAN_MULTI = 17;//连续扫码


    /**
     * 传递给扫码界面的解码模式参数名
     */
    public static final String DECODE_MODE = "decode_mode";

    /**
     * Scan Kit多处理器同步模式请求码
     */
    public static final int MULTIPROCESSOR_SYN_CODE = 444;
    /**
     * Scan Kit多处理器异步模式请求码
     */
    public static final int MULTIPROCESSOR_ASYN_CODE = 555;
    /**
     * Scan Kit位图模式请求码
     */
    public static final int BITMAP_CODE = 333;
    /**
     * 请求相机、存储权限
     */
    private final String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * This is the only output view. It is bound in onCreate and later overwritten or cleared by
     * the result handling in onActivityResult.
     */
    private TextView qrCodeText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_demo);


        // Both buttons share this activity as their listener, and onClick tells them apart by view
        // id.
        findViewById(R.id.btn_scan).setOnClickListener(this);
        findViewById(R.id.btn_continuous_scan).setOnClickListener(this);
        qrCodeText = findViewById(R.id.tv_qrCodeText);

        // 初始化MMKV
        MMKVUtli.init(this);
        Log.d("扫描日志", "ScanDemoActivity初始化完成");
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.btn_scan) {
            Log.d("扫描日志", "用户点击了扫描按钮，开始处理扫描请求");

            // 因为加入拍摄权限，6.0(API level 23)以上机型需要动态申请相机权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Log.d("扫描日志", "Android 6.0及以上系统，需要动态申请权限");
                // On this path the scan is not started here. It starts from
                // onRequestPermissionsResult only after every requested permission comes back
                // granted.
                requestPermissions(permissions, REQUEST_CODE_PERMISSION);
            } else {
                Log.d("扫描日志", "Android 6.0以下系统，直接启动扫描模式");
                startDefaultScanMode();
            }
        }

        // 跳转连续扫码界面模式
        if (view.getId() == R.id.btn_continuous_scan) {
            Log.d("扫描日志", "用户点击了连续扫码按钮");
            // This uses startActivity rather than startActivityForResult, so nothing from this
            // screen reaches onActivityResult.
            Intent intent = new Intent(this, BaseScanQrActivity.class);
            intent.putExtra(DECODE_MODE, BITMAP_CODE);
            Log.d("扫描日志", "启动ContinuousScanQrActivity");
            startActivity(intent);
        }
    }

    /**
     * 启动默认扫描模式
     */
    private void startDefaultScanMode() {
        Log.d("扫描日志", "准备启动ScanQrActivity，decode_mode: " + BITMAP_CODE);
        Intent intent = new Intent(this, ScanQrActivity.class);
        intent.putExtra(DECODE_MODE, BITMAP_CODE);
        Log.d("扫描日志", "启动ScanQrActivity，请求码: " + REQUEST_CODE_SCAN_MULTI);
        // The scanner's reply comes back through onActivityResult with requestCode 17.
        startActivityForResult(intent, REQUEST_CODE_SCAN_MULTI);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("扫描日志", "收到权限请求结果，requestCode: " + requestCode);

        if (requestCode == REQUEST_CODE_PERMISSION) {
            // 校验是否已具有模块所需权限
            for (int i = 0; i < permissions.length; i++) {
                Log.d("扫描日志", "权限: " + permissions[i] + ", 授权结果: " +
                        (grantResults[i] == PackageManager.PERMISSION_GRANTED ? "已授权" : "已拒绝"));
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(this, "需要开启该相机和存储权限才能正常使用扫码功能！", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            Log.d("扫描日志", "所有权限已授权，启动扫描模式");
            startDefaultScanMode();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("扫描日志", "收到Activity结果回调，requestCode: " + requestCode + ", resultCode: " + resultCode);

        // Cancelled scans and replies without an Intent are only logged, and the shown text stays
        // as it was.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE) {
                Log.d("扫描日志", "处理REQUEST_CODE结果");

                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    Log.d("扫描日志", "bundle为空");
                    return;
                }

                // 优先处理result_type
                int resultType = bundle.getInt("result_type");
                Log.d("扫描日志", "result_type: " + resultType);

                // Bundle.getInt returns 0 when "result_type" is missing, so a reply without that
                // key takes the resultType == 0 path. Type 1 shows result_string, type 2 clears
                // the text, and any other value leaves the text unchanged.
                if (resultType == 1) {
                    // 单个位图扫描结果
                    String resultStr = bundle.getString("result_string");
                    Log.d("扫描日志", "扫描结果字符串: " + resultStr);
                    qrCodeText.setText(resultStr);
                } else if (resultType == 2) {
                    Log.d("扫描日志", "扫描失败");
                    qrCodeText.setText("");
                } else if (resultType == 0) {
                    Log.d("扫描日志", "处理result_type为0的情况");

                    // 方法1：尝试从intent主体部分直接获取 HmsScan 数组
                    try {
                        Log.d("扫描日志", "尝试直接从intent获取HmsScan数组结果");
                        // 尝试获取 HmsScan 数组
                        Parcelable[] hmsScans = data.getParcelableArrayExtra("scanResult");
                        Log.d("扫描日志", "Parcelable数组: " + (hmsScans != null ? "长度=" + hmsScans.length : "null"));


                        // Only the first element is read. If it is not a HmsScan, or the extra is
                        // missing, control falls through to the result_string attempt. The return
                        // below skips the later fallbacks.
                        if (hmsScans != null && hmsScans.length > 0) {
                            if (hmsScans[0] instanceof HmsScan) {
                                HmsScan hmsScan = (HmsScan) hmsScans[0];
                                String text = hmsScan.getOriginalValue();
                                Log.d("扫描日志", "相册识别结果: " + text);

                                qrCodeText.setText(text);
                                return;
                            } else {
                                Log.d("扫描日志", "第一个元素不是HmsScan类型，类型为: " + hmsScans[0].getClass().getName());
                            }
                        }
                    } catch (Exception e) {
                        Log.d("扫描日志", "解析HmsScan数组异常: " + e.getMessage());
                        // 忽略解析错误，尝试其他方法
                    }

                    // 方法2：尝试从bundle获取result_string
                    try {
                        // This is the second fallback. An empty or missing string moves on to the
                        // MMKV lookup.
                        String result = bundle.getString("result_string");
                        Log.d("扫描日志", "尝试从bundle获取result_string: " + result);
                        if (!TextUtils.isEmpty(result)) {
                            qrCodeText.setText(result);
                            return;
                        }
                    } catch (Exception e) {
                        Log.d("扫描日志", "获取result_string异常: " + e.getMessage());
                    }

                    // 方法3：尝试从MMKV缓存获取
                    Log.d("扫描日志", "未获取到HmsScan数组结果，尝试从MMKV获取");
                    // This is the last fallback, with "" as the default. Unlike the branch further
                    // down, an empty value here leaves the current text in place instead of
                    // clearing it.
                    String text = MMKVUtli.getString("12", "");
                    Log.d("扫描日志", "从MMKV获取结果: " + text);
                    if (!TextUtils.isEmpty(text)) {
                        qrCodeText.setText(text);
                    }
                }
            } else if (requestCode == REQUEST_CODE_SCAN_MULTI) {
                Log.d("扫描日志", "处理REQUEST_CODE_SCAN_MULTI结果");
                // "scanResult" is read as a string first. If that key holds an array instead,
                // getStringExtra yields null and the array path below is tried.
                String stringResult = data.getStringExtra("scanResult");
                Log.d("扫描日志", "直接获取字符串结果: " + (stringResult == null ? "null" : stringResult));

                // 优先处理字符串结果
                if (!TextUtils.isEmpty(stringResult)) {
                    Log.d("扫描日志", "显示字符串扫描结果");
                    qrCodeText.setText(stringResult);
                } else {
                    Log.d("扫描日志", "字符串结果为空，尝试解析HmsScan数组");
                    try {
                        // 尝试获取 HmsScan 数组
                        HmsScan[] hmsScans = (HmsScan[]) data.getParcelableArrayExtra("scanResult");
                        Log.d("扫描日志", "HmsScan数组: " + (hmsScans != null ? "长度=" + hmsScans.length : "null"));

                        // The first element must exist and carry a non-empty original value.
                        // Otherwise the MMKV cache is tried, and if that is also empty the text is
                        // cleared.
                        if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null &&
                                !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                            String text = hmsScans[0].getOriginalValue();
                            Log.d("扫描日志", "相册识别结果: " + text);

                            qrCodeText.setText(text);
                        } else {
                            // 从MMKV获取扫描结果
                            Log.d("扫描日志", "未获取到HmsScan数组结果，尝试从MMKV获取");
                            String text = MMKVUtli.getString("12", "");
                            Log.d("扫描日志", "从MMKV获取结果: " + text);
                            if (!TextUtils.isEmpty(text)) {
                                qrCodeText.setText(text);
                            } else {
                                // 无法获取有效结果，清空文本显示
                                qrCodeText.setText("");
                            }
                        }
                    } catch (Exception e) {
                        // 从MMKV获取扫描结果
                        Log.d("扫描日志", "解析HmsScan数组异常: " + e.getMessage());
                        String text = MMKVUtli.getString("12", "");
                        Log.d("扫描日志", "从MMKV获取结果: " + text);
                        if (!TextUtils.isEmpty(text)) {
                            qrCodeText.setText(text);
                        } else {
                            // 无法获取有效结果，清空文本显示
                            qrCodeText.setText("");
                        }
                    }
                }
            }
        } else {
            Log.d("扫描日志", "结果码不是RESULT_OK或data为空，不处理结果");
        }
    }
}
