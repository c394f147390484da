/*
 * A camera barcode scanner screen that returns a scanned code to its caller only when the code's
 * text begins with one fixed URL prefix. attachBaseContext applies the saved app language first,
 * initUI sets up the viewfinder and finds the flashlight view, and initCameraScan turns on the
 * beep and binds that view. Each decoded frame reaches onScanResultCallback, which pauses analysis
 * and then either finishes with RESULT_OK or shows an invalid-code toast. On the invalid path it
 * posts message 0 to mHandler, which switches analysis back on 3000 ms later.
 */
package com.zalbelia.flsunworld.common.scan

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Handler
import android.os.Message
import android.widget.ImageView
import android.widget.Toast
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.utils.LanguageUtils
import com.zalbelia.flsunworld.utils.ToastUtils
import com.google.zxing.Result
import com.jaeger.library.StatusBarUtil
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.view.viewfinderview.ViewfinderView
import com.king.zxing.BarcodeCameraScanActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.analyze.MultiFormatAnalyzer
import java.util.Locale

class MultiFormatScanActivity : BarcodeCameraScanActivity() {

    private var toast: Toast? = null
    private var mImageView: ImageView? = null

    /**
     * Handles only message 0, which turns frame analysis back on after onScanResultCallback paused
     * it; any other `what` value is ignored.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    getCameraScan().setAnalyzeImage(true)
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        //更新配置
        val resources: Resources = resources
        val configuration: Configuration = resources.configuration
        //应用语言
        val locale = Locale(LanguageUtils.getLanguage(this))
        Locale.setDefault(locale)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }


    override fun initUI() {
        super.initUI()
        viewfinderView.setViewfinderStyle(1)
        viewfinderView.setLaserStyle(ViewfinderView.LaserStyle.LINE)
        // initCameraScan binds this view as the flashlight toggle, so it must be found before that
        // hook runs, or null is bound.
        mImageView = findViewById(R.id.ivFlashlight)
    }

    override fun initCameraScan(cameraScan: CameraScan<Result>) {
        super.initCameraScan(cameraScan)
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        // 设置是否需要播放音频
        cameraScan.setPlayBeep(true)
        // 绑定闪光灯（可选）
        cameraScan.bindFlashlightView(mImageView)
    }

    /**
     * 创建分析器，这里使用多码识别的分析器
     *
     * @see MultiFormatAnalyzer 支持条形码、二维码、ITF码
     *
     * @see com.king.zxing.analyze.QRCodeAnalyzer 支持二维码
     */
    @SuppressLint("MissingSuperCall")
    override fun createAnalyzer(): Analyzer<Result> {
        // Accepts vertical codes and inverted (light-on-dark) codes, and decodes the whole frame,
        // not only the viewfinder area.
        val config = DecodeConfig()
        config.setSupportVerticalCode(true)
        config.setSupportLuminanceInvert(true)
        config.setFullAreaScan(true)

        // Super is not called, so this config alone decides what the analyzer decodes.
        return MultiFormatAnalyzer(config)
    }


    @SuppressLint("MissingSuperCall")
    override fun getLayoutId(): Int {
        // The layout must contain the viewfinder and the ivFlashlight view used above.
        return R.layout.activity_qrcode_scan
    }

    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        //暂停识别
        getCameraScan().setAnalyzeImage(false)

        // Null text or text without the prefix falls through to the retry branch; only a match
        // sets the result and closes the screen.
        if (result.result.text != null && result.result.text.startsWith("https://vendor.example/qr/")) {
            val intent = Intent()
            intent.putExtra(CameraScan.SCAN_RESULT, result.result.text)
            setResult(Activity.RESULT_OK, intent)
            finish()

        } else {
            // After the toast, message 0 is sent with a 3000 ms delay, so scanning resumes about 3
            // seconds later.
            ToastUtils.showScanToast(
                this,
                this.resources.getString(R.string.invalid_qr_code)
            )
            //3秒后重新开始识别
            mHandler.sendEmptyMessageDelayed(0, 3000)
        }
    }

    /**
     * 显示扫描结果
     */
    private fun showToast(text: String?) {
        // Cancelling the previous toast stops quick repeated calls from queuing up toasts.
        toast?.cancel()
        toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
        toast?.show()
    }
}
