/*
 * Gives fragments a shared lifecycle. A view binding is inflated in onCreateView. Then
 * onViewCreated creates the presenter, attaches the fragment to it as the view, registers with
 * EventBus if the subclass opts in, and finally calls onInitView, so binding and presenter are
 * both ready there. onDestroy undoes this by detaching the presenter and unregistering from
 * EventBus. Permission requests go out through requestPermission and come back as
 * onPermissionGranted or onPermissionDenied. internationalization applies the language from
 * LanguageUtils.getLanguage to the context's resources and to the default Locale.
 */
package com.zalbelia.flsunworld.base

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.zalbelia.flsunworld.base.mvp.BasePresenter
import com.zalbelia.flsunworld.utils.LanguageUtils
import org.greenrobot.eventbus.EventBus
import java.util.Locale

abstract class BaseKotlinFragment<VB : ViewBinding, V, P : BasePresenter<V>> : Fragment() {

    /**
     * Set in onAttach and never cleared here; internationalization dereferences it with !!, so it
     * must be called after the fragment is attached.
     */
    var mContext: Context? = null

    lateinit var binding: VB
        protected set
    var presenter: P? = null
        protected set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initViewBinding runs on every view creation, so binding is replaced each time the view
        // is recreated.
        binding = initViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = createPresenter()
        // The cast is unchecked at runtime because of erasure, so a subclass that does not
        // implement V fails only when the presenter uses its view.
        presenter!!.attachView(this as V)

        //判断是否需要加载EventBus,在initView之前注册
        if (isNeedInitEventBus()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }

        onInitView(savedInstanceState)
    }

    abstract fun initViewBinding(): VB
    abstract fun createPresenter(): P

    /**
     * 是否需要加载EventBus
     */
    protected open fun isNeedInitEventBus(): Boolean {
        return false
    }

    /**
     * Lets subclasses test binding before reading it, since reading an uninitialized lateinit
     * property throws.
     */
    protected open fun isBindingInitialized() = this::binding.isInitialized

    /**
     * 初始化控件view
     *
     * @param savedInstanceState
     */
    protected abstract fun onInitView(savedInstanceState: Bundle?)

    fun requestPermission(permissions: Array<String>, requestCode: Int) {
        // The result is delivered to this fragment's onRequestPermissionsResult.
        requestPermissions(permissions, requestCode)
    }

    /**
     * 申请权限成功
     *
     * @param requestCode
     */
    open fun onPermissionGranted(requestCode: Int) {

    }

    /**
     * 申请权限失败
     *
     * @param requestCode
     */
    open fun onPermissionDenied(requestCode: Int) {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every result must be granted. An empty grantResults array, such as from an interrupted
        // request, counts as denied.
        var isPermissionSuccess = grantResults.isNotEmpty()
        for (grantResult in grantResults) {
            isPermissionSuccess = isPermissionSuccess and (grantResult == PackageManager.PERMISSION_GRANTED)
        }


        if (isPermissionSuccess) {
            onPermissionGranted(requestCode)
        } else {
            onPermissionDenied(requestCode)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detachView()

        if (isNeedInitEventBus()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // requireContext throws if the fragment is not attached; only Glide's in-memory cache is
        // cleared, not its disk cache.
        Glide.get(requireContext()).clearMemory()
    }

    /**
     * 国际化
     */
    fun internationalization() {
        val resources = mContext!!.resources
        val myConfig = resources.configuration
        val locale = Locale(LanguageUtils.getLanguage(mContext))
        // Locale.setDefault changes the process-wide default, so formatting across the whole app
        // follows it, not just this fragment.
        Locale.setDefault(locale)
        myConfig.setLocale(locale)
        resources.updateConfiguration(myConfig, resources.displayMetrics)
    }
}
