/*
 * Base activity that fixes portrait orientation, inflates a view binding, creates and attaches a
 * presenter, and can register with EventBus and style the status bar before subclasses run
 * initData. Subclasses supply the binding, the presenter and the data setup, and opt into features
 * through the isNeed flags. Permissions follow two paths: requestPermission uses the platform API
 * and reports through onPermissionGranted or onPermissionDenied, while getPermissions uses
 * AndPermission and reports a full grant through doSomeThings. The language from LanguageUtils is
 * applied to resources when the base context is attached, and again on demand through
 * internationalization.
 */
package com.zalbelia.flsunworld.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.mvp.BasePresenter
import com.zalbelia.flsunworld.utils.LanguageUtils
import com.zalbelia.flsunworld.utils.StringUtil
import com.zalbelia.flsunworld.utils.file.MmkvUtils
import com.jaeger.library.StatusBarUtil
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.PermissionListener
import java.util.Locale
import org.greenrobot.eventbus.EventBus

abstract class BaseKotlinActivity<VB : ViewBinding, V, P : BasePresenter<V>> :
    AppCompatActivity() {

    /**
     * Set to this in initView, so it stays null until onCreate reaches that step;
     * internationalization depends on it.
     */
    var mContext: Context? = null
    var presenter: P? = null
        protected set

    lateinit var binding: VB
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The binding must exist before setContentView, which installs its root view.
        binding = initViewBinding()
        setContentView(binding.root)
        // createPresenter must return non-null here, or the !! below throws. The activity is
        // passed as V, so a subclass must implement the presenter's view type.
        presenter = createPresenter()
        presenter!!.attachView(this as V)
        // Registering here and unregistering in onDestroy both check isNeedInitEventBus, so it
        // must return the same value for the activity's whole life.
        if (isNeedInitEventBus())
            EventBus.getDefault().register(this)
        if (isNeedStatusBarColor())
            StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorWhite), 0)
        if (isNeedStatusImmersion()) {
            StatusBarUtil.setTranslucentForImageView(this, 0, null)
        }

        // These run last, once the content view, presenter and status-bar options are in place.
        initView()
        initData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // 不保存实例状态
    }

    abstract fun initViewBinding(): VB
    abstract fun createPresenter(): P?
    abstract fun initData()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Runs before onCreate. After super.attachBaseContext the activity's resources are
        // reachable, and setLanguages changes their configuration locale in place.
        setLanguages(newBase)
    }

    private fun setLanguages(newBase: Context) {
        val resources = resources
        val configuration = resources.configuration
        // The code from LanguageUtils becomes both the JVM default locale and the resources
        // locale, so formatting and string lookup use the same language.
        val local = Locale(LanguageUtils.getLanguage(newBase))
        Locale.setDefault(local)
        configuration.setLocale(local)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    private fun updateBaseContextLocale(context: Context): Context {
        val local: Locale = if (!StringUtil.isSpace(MmkvUtils.getLanguage())) {
            Locale(MmkvUtils.getLanguage())
        } else {
            when (val language = LanguageUtils.getSystemLanguage(context)) {
                "zh" -> Locale(language)
                "en" -> Locale(language)
                "fr" -> Locale(language)
                "es" -> Locale(language)
                "it" -> Locale(language)
                "de" -> Locale(language)
                else -> Locale("en")
            }
        }
        Locale.setDefault(local)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(local)
        return context.createConfigurationContext(configuration)
    }

    private fun initView() {
        // initView runs after the status-bar options in onCreate, so setLightMode is applied after
        // them.
        mContext = this
        StatusBarUtil.setLightMode(this)
        ActivityManager.getInstance().addActivity(this)
    }

    fun requestPermission(permissions: Array<String>, requestCode: Int) {
        var isGranted = true //标识是否有权限,默认有
        // Every permission is checked with no early exit, and a single missing one sends the whole
        // array to requestPermissions. An empty array leaves isGranted true and calls
        // onPermissionGranted at once.
        for (i in permissions.indices) {
            if (ContextCompat.checkSelfPermission(this, permissions[i])
                != PackageManager.PERMISSION_GRANTED
            ) {
                isGranted = false
            }
        }
        if (isGranted) { //如果已经有权限了,直接回调
            onPermissionGranted(requestCode)
        } else { //如果没有权限,直接进行权限申请
            ActivityCompat.requestPermissions(this, permissions, requestCode)
        }
    }

    //申请权限的回调
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var isAllGranted = grantResults.isNotEmpty()
        // An empty grantResults means the request was interrupted and is reported as denied.
        for (result in grantResults) { //判断是否所有的权限都已经授予了
            // The first result that is not granted decides the outcome: [GRANTED, DENIED] ends in
            // onPermissionDenied with the same requestCode.
            if (result != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false
                break
            }
        }
        if (isAllGranted) { //所有权限都授予了
            onPermissionGranted(requestCode)
        } else { //有权限没有授予
            onPermissionDenied(requestCode)
        }
    }

    open fun onPermissionGranted(requestCode: Int) {
        //用户允许权限申请后的回调，重写该方法在里面执行对应的操作
    }

    open fun onPermissionDenied(requestCode: Int) {
        //用户拒绝了权限申请，可以提示用户，也可以重新执行权限申请
    }

    fun getPermissions(requestCode: Int, permissions: ArrayList<String>) {
        // Permissions that are already held skip the request and go straight to doSomeThings.
        if (AndPermission.hasPermission(this, permissions)) {
            doSomeThings(requestCode)
        } else {
            AndPermission.with(this)
                .requestCode(requestCode)
                .permission(*permissions.toTypedArray())
                .rationale { _, rationale -> rationale.resume() }
                .callback(object : PermissionListener {
                    // Both callbacks re-check the real state of the full list. A partial grant
                    // therefore also passes through checkPermission, and only a complete grant
                    // reaches doSomeThings.
                    override fun onSucceed(code: Int, grantPermissions: List<String>) {
                        checkPermission(code, permissions)
                    }

                    override fun onFailed(code: Int, deniedPermissions: List<String>) {
                        checkPermission(code, permissions)
                    }

                })
                .start()
        }
    }

    private fun checkPermission(requestCode: Int, permissions: java.util.ArrayList<String>) {
        // If any permission is still missing, showPermissionsDialog receives the request code
        // instead.
        if (AndPermission.hasPermission(this, permissions))
            doSomeThings(requestCode)
        else
            showPermissionsDialog(requestCode)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ?. skips detaching when no presenter was created.
        presenter?.detachView()
        if (isNeedInitEventBus())
            EventBus.getDefault().unregister(this)
    }

    /**
     * Hook for subclasses. It is reached only from the AndPermission path, once every requested
     * permission is held.
     */
    protected open fun doSomeThings(requestCode: Int) {
        //具备了所有需要的权限,处理相应的操作.
    }

    fun showPermissionsDialog() {}
    fun showPermissionsDialog(requestCode: Int) {}

    protected open fun isNeedInitEventBus(): Boolean = false
    protected open fun isNeedStatusBarColor(): Boolean = false
    protected open fun isNeedStatusImmersion(): Boolean = false

    /**
     * Shows a dialog whose ensure button dismisses it and opens this app's details page in system
     * settings, matched by the package URI built from packageName.
     */
    fun showPermissionDenied() {
        NiceDialog.init()
            .setLayoutId(R.layout.camera_dialog_layout) // 设置自定义布局
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val cancel = holder.getView<TextView>(R.id.cancel)
                    val ensure = holder.getView<TextView>(R.id.ensure)
                    ensure.text = mContext?.resources?.getString(R.string.go_setting)
                    cancel.setOnClickListener { v: View? -> dialog.dismiss() }
                    ensure.setOnClickListener { v: View? ->
                        dialog.dismiss()
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", packageName, null)
                        // The flag starts the settings screen in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.data = uri
                        startActivity(intent)
                    }
                }
            })
            .setOutCancel(true)
            .setDimAmount(0.5f)
            .show(supportFragmentManager)
    }

    //国际化
    fun internationalization() {
        // mContext!! throws if this is called before onCreate has reached initView. Otherwise it
        // repeats the setLanguages steps on the activity's resources.
        val resources = mContext!!.resources
        val config = resources.configuration
        val locale = Locale(LanguageUtils.getLanguage(mContext))
        Locale.setDefault(locale)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
