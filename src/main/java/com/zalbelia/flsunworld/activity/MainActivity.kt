/*
 * Runs the main screen: a two-tab bar that swaps fragments in one container, and a drawer listing
 * the user's bound devices, loaded page by page through the presenter. mDeviceData is the single
 * list behind DeviceListAdapter, and mSelectedDeviceId marks the chosen record. Each selection
 * path points MqttAndroidClientUtils at the chosen board and sends its details to DeviceFragment,
 * either through deviceChecked or inline. SocketMsgModel LiveData writes live state and
 * temperatures into the selected record, and EventBus events for language, print, binding,
 * selection and messages go back through the same list and selection logic. initData must run
 * first, because it builds the fragments, tabs and drawer listeners, connects MQTT and requests
 * page 1.
 */
package com.zalbelia.flsunworld.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.View
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.adapter.DeviceListAdapter
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.base.bean.TabEntity
import com.zalbelia.flsunworld.bean.EventBindDeviceBean
import com.zalbelia.flsunworld.bean.EventLanguageBean
import com.zalbelia.flsunworld.bean.EventMsgBean
import com.zalbelia.flsunworld.bean.EventPrintBean
import com.zalbelia.flsunworld.bean.UnReadNumBean
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils.Companion.setAnalysis
import com.zalbelia.flsunworld.common.scan.MultiFormatScanActivity
import com.zalbelia.flsunworld.databinding.ActivityMainBinding
import com.zalbelia.flsunworld.device.activity.BindDeviceActivity
import com.zalbelia.flsunworld.device.activity.FinallyBindDeviceActivity
import com.zalbelia.flsunworld.device.bean.EventBindRefreshBean
import com.zalbelia.flsunworld.device.fragment.DeviceFragment
import com.zalbelia.flsunworld.device.fragment.NotAddDeviceFragment
import com.zalbelia.flsunworld.device.utils.DeviceLoads
import com.zalbelia.flsunworld.mine.MineFragment
import com.zalbelia.flsunworld.mine.activity.feedback.bean.DeviceBindBean
import com.zalbelia.flsunworld.socket.SocketMsgModel
import com.zalbelia.flsunworld.socket.mqtt.MqttAndroidClientUtils
import com.zalbelia.flsunworld.utils.FragmentHelper
import com.zalbelia.flsunworld.utils.LanguageUtils
import com.zalbelia.flsunworld.utils.StringUtil
import com.zalbelia.flsunworld.utils.ToastUtils
import com.zalbelia.flsunworld.utils.file.MmkvUtils
import com.zalbelia.flsunworld.utils.screen.ScreenUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.flyco.tablayout.utils.UnreadMsgUtils
import com.king.camera.scan.CameraScan
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseKotlinActivity<ActivityMainBinding, MainView, MainPresenter>(), MainView {

    /**
     * Loading dialog shown while the selected device is switched. It closes on the first non-empty
     * totalHardDiskSpace value, or when handler message 2 fires after 5000 ms.
     */
    var mLoads: DeviceLoads? = null

    /**
     * Singleton SocketMsgModel, handed to MqttAndroidClientUtils in initData. Its LiveData is
     * observed in initListen.
     */
    private var viewModel: SocketMsgModel? = null

    //连续按下返回的时间
    private var mPressedTime: Long = 0

    /**
     * Two tab titles, indexed the same way as the icon arrays below. They are filled in initTab
     * and again when the language changes.
     */
    var mTitles = arrayOfNulls<String>(2)
    /**
     * Index 0 is the device tab and index 1 the mine tab, for both icon arrays.
     */
    private val mIconUnSelectIds = intArrayOf(
        R.drawable.home_uncheck_icon,
        R.drawable.mine_uncheck_icon
    )
    private val mIconSelectIds = intArrayOf(
        R.drawable.home_checked_icon,
        R.drawable.mine_checked_icon
    )
    private val mTabEntities = ArrayList<CustomTabEntity>()

    private var deviceFragment: DeviceFragment? = null
    private var mineFragment: MineFragment? = null
    private var notAddDeviceFragment: NotAddDeviceFragment? = null
    /**
     * The order of this list fixes the indices passed to FragmentHelper.switchFragment: 0 is
     * NotAddDeviceFragment, 1 is DeviceFragment, 2 is MineFragment. Tab 0 maps to index 1 or 0
     * depending on mHasDevice, and tab 1 maps to index 2.
     */
    private val mFragmentList = ArrayList<Fragment>()
    /**
     * This list instance is given to DeviceListAdapter. The code only clears, refills or edits it
     * in place, so the adapter keeps drawing from the same list.
     */
    private var mDeviceData = ArrayList<DeviceBindBean.DataBean.RecordsBean>()
    private var mAdapter: DeviceListAdapter? = null
    /**
     * Last page loaded into the drawer. Every full reload resets it to 1.
     */
    private var mPageNum = 1
    /**
     * SCAN_CODE tags the camera permission request, and SCAN_BIND_CODE tags the scanner activity
     * result.
     */
    private val SCAN_CODE = 201
    private val NOTIFICATIONS_CODE = 202
    private val SCAN_BIND_CODE = 203
    /**
     * Remembers whether the dot on tab 1 is shown, so informLanguage can restore it after
     * setTabData rebuilds the tabs.
     */
    private var mShowMsgDot = false
    /**
     * Decides whether tab 0 shows DeviceFragment (true) or NotAddDeviceFragment (false).
     */
    private var mHasDevice = false
    private var mDeviceStateMap = ""
    private var mDeviceList = ""
    /**
     * deviceId of the selected record, compared with deviceId and never with deviceBoardId. An
     * empty value means nothing is selected.
     */
    private var mSelectedDeviceId = ""

    override fun initViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun isNeedInitEventBus(): Boolean {
        return true
    }

    override fun isNeedStatusImmersion(): Boolean = true

    override fun initData() {
        // Created before anything else, because deviceChecked may show it as soon as the first
        // device list arrives.
        mLoads = DeviceLoads(mContext!!)
        // The fragments must exist before initTab installs a listener that switches between them.
        initFragment()
        initTab()
        initDevice()
        viewModel = SocketMsgModel.getInstance()
        // The view model is handed over before connect is called.
        MqttAndroidClientUtils.setViewModel(mContext!!, viewModel!!)
        MqttAndroidClientUtils.connect(mContext!!)
        // Loads page 1 with an empty board id and both flags true.
        presenter?.getBindDeviceList(mContext, mPageNum, "", true, true)
        //android13
        askNotificationPermission()
        presenter?.getPushToken(mContext)
        presenter?.downAdImg(mContext)
        presenter?.getUnreadMsg(mContext)
        // After 3000 ms, message 1 makes mHandler call presenter.hasSubmitData.
        mHandler.sendEmptyMessageDelayed(1, 3000)
        // Must run after viewModel is assigned, because every observer hangs off it.
        initListen()
    }

    private fun initListen() {
        // Each of these observers scans from the end for the record whose deviceId equals
        // mSelectedDeviceId and updates one field on it. If nothing is selected, or the selected
        // id is missing from the list, the value is dropped.
        viewModel?.deviceState()?.observe(this
        ) { s->
            for (i in mDeviceData.size - 1 downTo 0) {
                if (mDeviceData[i].deviceId == mSelectedDeviceId) {
                    mDeviceData[i].deviceState = s
                    mAdapter?.notifyDataSetChanged()
                    break
                }
            }
        }

        viewModel?.offline?.observe(this
        )  { s->
            if (s.isNullOrEmpty()) return@observe
            // Only "1" marks the selected record's state as "0". Any other non-empty value is
            // ignored.
            if (s == "1") {
                for (i in mDeviceData.size - 1 downTo 0) {
                    if (mDeviceData[i].deviceId == mSelectedDeviceId) {
                        mDeviceData[i].deviceState = "0"
                        mAdapter?.notifyDataSetChanged()
                        break
                    }
                }
            }
        }

        viewModel?.nozzleT?.observe(this
        ) { s ->
            for (i in mDeviceData.size - 1 downTo 0) {
                if (mDeviceData[i].deviceId == mSelectedDeviceId) {
                    mDeviceData[i].nozzleT = s
                    mAdapter?.notifyDataSetChanged()
                    break
                }
            }
        }

        viewModel?.hotBedT?.observe(this
        ) { s ->
            for (i in mDeviceData.size - 1 downTo 0) {
                if (mDeviceData[i].deviceId == mSelectedDeviceId) {
                    mDeviceData[i].hotBedT = s
                    mAdapter?.notifyDataSetChanged()
                    break
                }
            }
        }

        viewModel?.totalHardDiskSpace?.observe(this){ s ->
            if (s.isNullOrEmpty()) return@observe
            // Removing message 2 stops the old 5000 ms timer from closing a dialog shown later for
            // another switch.
            if (mLoads != null && mLoads!!.isShowing) {
                mLoads?.dismiss()
                mHandler.removeMessages(2)
            }
        }
    }

    override fun createPresenter(): MainPresenter {
        return MainPresenter()
    }

    private fun initFragment() {
        notAddDeviceFragment = NotAddDeviceFragment()
        deviceFragment = DeviceFragment()
        mineFragment = MineFragment()
        // The add order here gives the indices used everywhere. The first switch below shows
        // DeviceFragment before any list is known, and showDeviceList switches to index 0 if the
        // list turns out empty.
        mFragmentList.add(notAddDeviceFragment!!)
        mFragmentList.add(deviceFragment!!)
        mFragmentList.add(mineFragment!!)
        FragmentHelper.switchFragment(
            supportFragmentManager,
            mFragmentList,
            1,
            R.id.fl_main,
            0,
            0
        )

        notAddDeviceFragment?.setOnMsgListener(object : NotAddDeviceFragment.SendMsgListener {
            override fun refresh() {
                // Full reload: page 1, transfer true, mask false.
                mPageNum = 1
                presenter?.getBindDeviceList(mContext, mPageNum, "", true, false)
            }
        })

        deviceFragment?.setOnMsgListener(object : DeviceFragment.SendMsgListener{

            override fun onClick() {
                // The drawer opens at once, and the reload runs 1000 ms later. With transfer
                // false, a selection that is still present only rewrites the stored ids. A
                // selection that has vanished still falls back to the first record with transfer
                // forced on.
                binding.drawerLayout.openDrawer(GravityCompat.START)
                mHandler.postDelayed({
                    mPageNum = 1
                    presenter?.getBindDeviceList(mContext, mPageNum, "", false, false)
                }, 1000)
            }

            override fun showName(deviceId: String, name: String) {
                // Renames the first record with this deviceId. The adapter is notified even when
                // nothing matched.
                for (i in 0 until mDeviceData.size) {
                    if (mDeviceData[i].deviceId == deviceId) {
                        mDeviceData[i].customizeDeviceName = name
                        break
                    }
                }
                mAdapter?.notifyDataSetChanged()
            }

            override fun deleteDevice(deviceId: String) {
                // Matches on deviceId, while unbindDevice matches on deviceBoardId.
                deleteOrSwitch(deviceId)
            }

            override fun unbindDevice(device: String) {
                setUnbindDevice(device)
            }

            override fun refresh() {
                mPageNum = 1
                presenter?.getBindDeviceList(mContext, mPageNum, "", true, false)
            }

            override fun unbindOtherDevice(deviceBoardId: String) {
                // Removes every record with this board id, because there is no break. The
                // selection and the empty-list fallback are left untouched.
                for (i in mDeviceData.size - 1 downTo 0) {
                    if (mDeviceData[i].deviceBoardId == deviceBoardId) {
                        mDeviceData.removeAt(i)
                    }
                }
                mAdapter?.notifyDataSetChanged()
            }
        })

        mineFragment?.setMsgListener(object : MineFragment.ShowMsgListener {
            override fun showMsg(mBoolean: Boolean) {
                // Shows a red dot sized to 5 dp on tab 1 and records the state in mShowMsgDot.
                if (mBoolean) {
                    mShowMsgDot = true
                    binding!!.appMain.comTab.showDot(1)
                    val msgView = binding!!.appMain.comTab.getMsgView(1)
                    msgView?.setTextColor(resources.getColor(R.color.colorRed))
                    val margin = ScreenUtils.dp2px(5)
                    UnreadMsgUtils.setSize(msgView, margin)
                } else {
                    mShowMsgDot = false
                    binding!!.appMain.comTab.hideMsg(1)
                }
            }

            override fun switchFragment() {
                // Moves to tab 0 and shows DeviceFragment at index 1, whatever mHasDevice holds.
                binding!!.appMain.comTab.currentTab = 0
                FragmentHelper.switchFragment(
                    supportFragmentManager,
                    mFragmentList,
                    1,
                    R.id.fl_main,
                    0,
                    0
                )
            }
        })
    }

    private fun setUnbindDevice(deviceBoardId: String) {
        // Compares against the board id stored in MmkvUtils, not the list, to decide whether the
        // selection is lost. For example: with [A,B,C], B selected and stored, unbinding B leaves
        // [A,C]. A is then checked and pushed via deviceChecked(0, true, false), so no loading
        // dialog appears.
        if (MmkvUtils.getDeviceBoardId() == deviceBoardId) {
            mSelectedDeviceId = ""
        }
        // Removes only the last record with this board id.
        for (i in mDeviceData.size - 1 downTo 0) {
            if (mDeviceData[i].deviceBoardId == deviceBoardId) {
                mDeviceData.removeAt(i)
                break
            }
        }
        if (mDeviceData.size > 0) {
            mHasDevice = true
            if (mSelectedDeviceId.length == 0) {
                mDeviceData[0].isChecked = true
                mSelectedDeviceId = mDeviceData[0].deviceId
                deviceChecked(0, true, false)
            }
        } else {
            mHasDevice = false
            // The empty-list fragment is shown only when tab 0 is visible. On tab 1, mHasDevice
            // false takes effect at the next switch to tab 0.
            if (binding!!.appMain.comTab.currentTab == 0) {
                FragmentHelper.switchFragment(
                    supportFragmentManager,
                    mFragmentList,
                    0,
                    R.id.fl_main,
                    0,
                    0
                )
            }
        }
        mAdapter?.notifyDataSetChanged()
    }

    private fun deleteOrSwitch(deviceId: String) {
        // Same flow as setUnbindDevice, keyed on deviceId and compared directly with
        // mSelectedDeviceId.
        if (mSelectedDeviceId == deviceId) {
            mSelectedDeviceId = ""
        }
        for (i in mDeviceData.size - 1 downTo 0) {
            if (mDeviceData[i].deviceId == deviceId) {
                mDeviceData.removeAt(i)
                break
            }
        }
        if (mDeviceData.size > 0) {
            mHasDevice = true
            if (mSelectedDeviceId.length == 0) {
                mDeviceData[0].isChecked = true
                mSelectedDeviceId = mDeviceData[0].deviceId
                deviceChecked(0, true, false)
            }
        } else {
            mHasDevice = false
            if (binding!!.appMain.comTab.currentTab == 0) {
                FragmentHelper.switchFragment(
                    supportFragmentManager,
                    mFragmentList,
                    0,
                    R.id.fl_main,
                    0,
                    0
                )
            }
        }
        mAdapter?.notifyDataSetChanged()
    }

    private fun initTab() {
        mTitles[0] = resources.getString(R.string.devices)
        mTitles[1] = resources.getString(R.string.me)
        // setTabData runs once per title, so the bar ends up holding both entries after the second
        // pass.
        for (i in mTitles.indices) {
            mTabEntities.add(
                TabEntity(
                    mTitles[i],
                    mIconSelectIds[i], mIconUnSelectIds[i]
                )
            )
            binding!!.appMain.comTab.setTabData(mTabEntities)
        }
        binding!!.appMain.comTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Position 1 always shows MineFragment. Position 0 picks between the device and
                // empty fragments using mHasDevice.
                if (position == 1) {
                    setAnalysis(
                        mContext!!, "AppClick", "device", 
                        "", localClassName, "", "Button", "_switch_mine"
                    )
                    FragmentHelper.switchFragment(
                        supportFragmentManager,
                        mFragmentList,
                        2,
                        R.id.fl_main,
                        0,
                        0
                    )
                } else {
                    setAnalysis(
                        mContext!!, "AppClick", "mine", 
                        "", localClassName, "", "Button", "_switch_device"
                    )
                    if (mHasDevice) {
                        FragmentHelper.switchFragment(
                            supportFragmentManager,
                            mFragmentList,
                            1,
                            R.id.fl_main,
                            0,
                            0
                        )
                    } else {
                        FragmentHelper.switchFragment(
                            supportFragmentManager,
                            mFragmentList,
                            0,
                            R.id.fl_main,
                            0,
                            0
                        )
                    }
                }
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    private fun initDevice() {
        binding.appDrawer.smartDevice.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Full reload: page 1, transfer true, mask false.
                mPageNum = 1
                presenter?.getBindDeviceList(mContext, mPageNum, "", true, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is advanced only once its data arrives. Every refresh path resets
                // it to 1.
                presenter?.getBindDeviceMoreList(mContext, mPageNum + 1)
            }
        })
        binding.appDrawer.addDevice.setOnClickListener { view: View? ->
            setAnalysis(
                mContext!!, "AppClick", "device", 
                "", localClassName, "", "LinearLayout", "_add_device"
            )
            // Opens the bind screen directly, with no permission request.
            startActivity(Intent(mContext, BindDeviceActivity::class.java))
        }
        binding.appDrawer.scan.setOnClickListener { view: View? ->
            setAnalysis(
                mContext!!, "AppClick", "device", 
                "", localClassName, "", "IMAGE", "_add_device"
            )
            // The scanner opens only once camera permission comes back granted, in
            // onPermissionGranted.
            requestPermission(arrayOf(Manifest.permission.CAMERA), SCAN_CODE)
        }
    }

    override fun onPermissionGranted(requestCode: Int) {
        super.onPermissionGranted(requestCode)
        when (requestCode) {
            // The scanner is started with SCAN_BIND_CODE so that onActivityResult can pick out its
            // result. Other request codes reach only the base class.
            SCAN_CODE -> startActivityForResult(
                Intent(mContext, MultiFormatScanActivity::class.java),
                SCAN_BIND_CODE
            )
        }
    }

    private fun askNotificationPermission() {
        //判断安卓版本,安卓13才请求此权限
        if (Build.VERSION.SDK_INT >= 33) {
            // This request has no branch in onPermissionGranted or onPermissionDenied, so only the
            // base class handles its outcome.
            requestPermission(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                NOTIFICATIONS_CODE
            )
        }
    }


    override fun onPermissionDenied(requestCode: Int) {
        super.onPermissionDenied(requestCode)
        when (requestCode) {
            // Only a camera denial shows the denied notice.
            SCAN_CODE -> showPermissionDenied()
        }
    }

    override fun showUnreadMsg(bean: UnReadNumBean?) {
        // A positive count shows the plain dot on tab 1, without the red colour and size set in
        // showMsg. Zero hides it.
        if (bean?.getData()?.count!! > 0) {
            mShowMsgDot = true
            binding!!.appMain.comTab.showDot(1)
        } else {
            mShowMsgDot = false
            binding!!.appMain.comTab.hideMsg(1)
        }
    }

    override fun showDeviceList(bean: DeviceBindBean?, deviceBoardId: String, mTransfer: Boolean, mMask: Boolean) {
        // The list is replaced in place. A null bean, data or records gives an empty list and the
        // empty-device branch.
        mDeviceData.clear()
        if (bean != null && bean.getData() != null && bean.getData()!!.records != null) {
            mDeviceData.addAll(bean.getData()!!.records!!)
        }
        if (mDeviceData.size == 0) {
            mHasDevice = false
            // Fragments switch only while tab 0 is current, so a reload never pulls the user off
            // the mine tab.
            if (binding!!.appMain.comTab.currentTab == 0) {
                FragmentHelper.switchFragment(
                    supportFragmentManager,
                    mFragmentList,
                    0,
                    R.id.fl_main,
                    0,
                    0
                )
            }
        } else {
            mHasDevice = true
            if (binding!!.appMain.comTab.currentTab == 0) {
                FragmentHelper.switchFragment(
                    supportFragmentManager,
                    mFragmentList,
                    1,
                    R.id.fl_main,
                    0,
                    0
                )
            }
            // A non-empty deviceBoardId selects the record with that board id and overrides the
            // previous selection. mTransfer and mMask are passed through unchanged.
            if (deviceBoardId.isNotEmpty()) {
                for (i in mDeviceData.size - 1 downTo 0) {
                    if (deviceBoardId == mDeviceData[i].deviceBoardId) {
                        mDeviceData[i].isChecked = true
                        mSelectedDeviceId = mDeviceData[i].deviceId
                        deviceChecked(i, mTransfer, mMask)
                        break
                    }
                }
            } else {
                // With no board id, the previous selection is kept if its deviceId is still
                // listed, using the caller's flags. Otherwise the first record is selected with
                // transfer forced true. For example: selected "d7" and new list [d3, d5] gives d3,
                // then deviceChecked(0, true, mMask).
                if (mSelectedDeviceId.isNotEmpty()) {
                    var hasSelected = false
                    for (i in mDeviceData.size - 1 downTo 0) {
                        if (mSelectedDeviceId == mDeviceData[i].deviceId) {
                            mDeviceData[i].isChecked = true
                            hasSelected = true
                            deviceChecked(i, mTransfer, mMask)
                            break
                        }
                    }
                    if (!hasSelected) {
                        mSelectedDeviceId = mDeviceData[0].deviceId
                        mDeviceData[0].isChecked = true
                        deviceChecked(0, true, mMask)
                    }
                } else {
                    mSelectedDeviceId = mDeviceData[0].deviceId
                    mDeviceData[0].isChecked = true
                    deviceChecked(0, true, mMask)
                }
            }
        }
        // The adapter and RecyclerView are set up on the first response. Later calls only notify.
        if (mAdapter != null) {
            mAdapter?.notifyDataSetChanged()
        } else {
            initDeviceAdapter()
        }
    }

    private fun deviceChecked(position: Int, mTransfer: Boolean, mMask: Boolean) {
        // Both stored ids are written whenever the record has them, whatever mTransfer holds. An
        // out-of-range position skips every step.
        if (position < mDeviceData.size) {
            if (!mDeviceData[position].printerModelId.isNullOrEmpty()) {
                MmkvUtils.setPrinterModelId(mDeviceData[position].printerModelId)
            }
        }
        if (position < mDeviceData.size && !mDeviceData[position].deviceBoardId.isNullOrEmpty()) {
            MmkvUtils.setDeviceBoardId(mDeviceData[position].deviceBoardId)
        }
        if (mTransfer && position < mDeviceData.size) {
            // The dialog and its 5000 ms timeout are started only when the dialog is not already
            // showing, so repeated switches do not queue extra timers.
            if (mMask) {
                if (mLoads != null && !mLoads!!.isShowing) {
                    mLoads?.show()
                    mHandler.sendEmptyMessageDelayed(2, 5000)
                }
            }
            MqttAndroidClientUtils.setDeviceId(mDeviceData[position].deviceBoardId, true)
            if (deviceFragment != null && position <= mDeviceData.size - 1) {
                // The display name is the customized name when it is non-empty, otherwise the
                // model name. A state that StringUtil.isSpace treats as blank is sent as "".
                deviceFragment!!.setDeviceInfo(
                    mDeviceData[position].deviceId,
                    if (!mDeviceData[position].customizeDeviceName.isNullOrEmpty())
                        mDeviceData[position].customizeDeviceName else
                        mDeviceData[position].printerModelName,
                    mDeviceData[position].printerModelName,
                    if (StringUtil.isSpace(mDeviceData[position].deviceState)) "" else
                        mDeviceData[position].deviceState
                )
            }
        }
    }

    override fun showDeviceMoreList(bean: DeviceBindBean?) {
        if (bean != null && bean.getData() != null && bean.getData()!!.records != null) {
            // Appends to the list and keeps the existing records and their selection.
            mDeviceData.addAll(bean.getData()!!.records!!)
        }
        // Advances the page even when the bean is null.
        mPageNum++
        if (mSelectedDeviceId.isNotEmpty()) {
            for (i in mDeviceData.size - 1 downTo 0) {
                if (mSelectedDeviceId == mDeviceData[i].deviceId) {
                    mDeviceData[i].isChecked = true
                    break
                }
            }
        }
        mAdapter?.notifyDataSetChanged()
        if (bean != null && bean.getData() != null) {
            // Stops further load-more only when the list size exactly equals total. For example:
            // total 25 and size 25 after appending.
            if (mDeviceData.size == bean.getData()!!.total) {
                binding.appDrawer.smartDevice.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun showMoreFinish() {
        binding.appDrawer.smartDevice.finishLoadMore()
    }

    override fun finishRefresh() {
        binding.appDrawer.smartDevice.finishRefresh()
        // Clears the no-more-data state, so load-more works again after a full refresh.
        binding.appDrawer.smartDevice.setNoMoreData(false)
    }

    private fun initDeviceAdapter() {
        val mLinearLayoutManager = LinearLayoutManager(mContext)
        mLinearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.appDrawer.rvDeviceList.layoutManager = mLinearLayoutManager
        mAdapter = DeviceListAdapter(R.layout.device_item_layout, mDeviceData)
        binding.appDrawer.rvDeviceList.setHasFixedSize(true)
        binding.appDrawer.rvDeviceList.adapter =  mAdapter
        // The drawer closes first, and the selection runs 500 ms later.
        mAdapter?.setOnItemClickListener{ adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
            mHandler.postDelayed({
                setAnalysis(
                    mContext!!, "AppClick", "device", 
                    "", localClassName, "", "LinearLayout", "_select_device"
                )
                val oldId = MmkvUtils.getPrinterModelId()
                // Each stored id is overwritten only if one was already stored, unlike
                // deviceChecked, which writes whenever the record holds a value.
                if (!oldId.isNullOrEmpty() && position < mDeviceData.size) {
                    MmkvUtils.setPrinterModelId(mDeviceData[position].printerModelId)
                }
                val oldBoardModelId = MmkvUtils.getDeviceBoardId()
                if (!oldBoardModelId.isNullOrEmpty() && position < mDeviceData.size) {
                    MmkvUtils.setDeviceBoardId(mDeviceData[position].deviceBoardId)
                }
                // Walks the whole list so that exactly the tapped row ends up checked.
                var i = mDeviceData.size - 1
                while (i > -1) {
                    mDeviceData[i].isChecked = i == position
                    i--
                }
                if (position < mDeviceData.size) {
                    mSelectedDeviceId = mDeviceData[position].deviceId
                }
                mAdapter?.notifyDataSetChanged()

                // Transfer and mask are both true, so a tap shows the loading dialog while MQTT
                // switches to the new board.
                deviceChecked(position, true, true)
            }, 500)
        }
    }


    /**
     * Created lazily. The no-argument Handler binds to the looper of the thread that first touches
     * it, and that first touch is in initData. Message 1 polls hasSubmitData, and message 2 is the
     * loading-dialog timeout.
     */
    private val mHandler: Handler by lazy {
        @SuppressLint("HandlerLeak")
        object :Handler(){
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    1 -> presenter?.hasSubmitData(mContext)
                    2 -> if (mLoads != null && mLoads!!.isShowing) {
                            mLoads?.dismiss()
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun informLanguage(bean: EventLanguageBean) {
        // Changes the app resources' locale first, so every getString below returns text in the
        // new language.
        val resources = mContext!!.resources
        val configuration = resources.configuration
        val locale = Locale(LanguageUtils.getLanguage(mContext))
        Locale.setDefault(locale)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        binding.appDrawer.tvMyDevice.text = getString(R.string.my_devices)
        binding.appDrawer.tvAddDevice.text = getString(R.string.add_device)

        // Clears the entries first, otherwise the rebuild would append two more tabs.
        mTabEntities.clear()
        mTitles[0] = resources.getString(R.string.devices)
        mTitles[1] = resources.getString(R.string.me)
        for (i in mTitles.indices) {
            mTabEntities.add(
                TabEntity(
                    mTitles[i],
                    mIconSelectIds[i], mIconUnSelectIds[i]
                )
            )
            binding!!.appMain.comTab.setTabData(mTabEntities)
        }
        // setTabData drops the dot, so it is drawn again from the saved flag.
        if (mShowMsgDot) {
            binding!!.appMain.comTab.showDot(1)
            val msgView = binding!!.appMain.comTab.getMsgView(1)
            msgView?.setTextColor(resources.getColor(R.color.colorRed))
            val margin = ScreenUtils.dp2px(5)
            UnreadMsgUtils.setSize(msgView, margin)
            binding!!.appMain.comTab.setMsgMargin(1, 0f, 0f)
        }
        // Copies the records and puts them back into the same list instance, with the same order
        // and content, and then redraws the rows.
        val mDeviceDataCopy = ArrayList<DeviceBindBean.DataBean.RecordsBean>()
        mDeviceDataCopy.addAll(mDeviceData)
        mDeviceData.clear()
        mDeviceData.addAll(mDeviceDataCopy)
        mAdapter?.notifyDataSetChanged()
        // New header and footer instances pick up strings in the new locale.
        binding.appDrawer.smartDevice.setRefreshHeader(ClassicsHeader(mContext))
        binding.appDrawer.smartDevice.setRefreshFooter(ClassicsFooter(mContext))
        //刷新loading
        if (mLoads != null) {
            mLoads?.setLanguage()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun informPrint(bean: EventPrintBean) {
        // Jumps to tab 0 and DeviceFragment without checking mHasDevice.
        binding!!.appMain.comTab.currentTab = 0
        FragmentHelper.switchFragment(
            supportFragmentManager,
            mFragmentList,
            1,
            R.id.fl_main,
            0,
            0
        )
        // j holds the index of the last record whose deviceId matches, starting at 0. Every other
        // row is unchecked.
        var j = 0
        for (i in mDeviceData.indices) {
            if (mDeviceData[i].deviceId == bean.deviceId) {
                mDeviceData[i].isChecked = true
                mSelectedDeviceId = mDeviceData[i].deviceId
                j = i
            } else mDeviceData[i].isChecked = false
        }
        mAdapter?.notifyDataSetChanged()

        // Pushes the board to MQTT and the details to DeviceFragment directly, so the MmkvUtils
        // ids are not written on this path.
        MqttAndroidClientUtils.setDeviceId(mDeviceData[j].deviceBoardId, true)
        if (deviceFragment != null && j <= mDeviceData.size - 1) {
            deviceFragment!!.setDeviceInfo(
                mDeviceData[j].deviceId,
                if (!mDeviceData[j].customizeDeviceName.isNullOrEmpty())
                mDeviceData[j].customizeDeviceName else
                mDeviceData[j].printerModelName,
                mDeviceData[j].printerModelName,
                if (StringUtil.isSpace(mDeviceData[j].deviceState)) "" else
                    mDeviceData[j].deviceState
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBindDeviceBean) {
        mPageNum = 1
        // A board id from the event reloads page 1 with that board selected and transfer true.
        // Without one, transfer is false.
        if (!event.getDeviceBoardId().isNullOrEmpty()) {
            presenter?.getBindDeviceList(
                mContext,
                mPageNum,
                event.getDeviceBoardId(),
                true,
                false
            )
        } else {
            presenter?.getBindDeviceList(mContext, mPageNum, "", false, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectEvent(event: EventBindRefreshBean) {
        // Trusts the event's ids: they are stored and pushed even when no record in the list has
        // this deviceId.
        mSelectedDeviceId = event.getDeviceId()
        MmkvUtils.setPrinterModelId(event.getPrinterModelId())
        MmkvUtils.setDeviceBoardId(event.getDeviceBoard())
        for (i in mDeviceData.size - 1 downTo 0) {
            // Checks only rows whose deviceId equals the new selection.
            mDeviceData[i].isChecked = mSelectedDeviceId == mDeviceData[i].deviceId
        }
        mAdapter?.notifyDataSetChanged()
        MqttAndroidClientUtils.setDeviceId(event.getDeviceBoard(), true)
        if (deviceFragment != null) {
            deviceFragment!!.setDeviceInfo(
                event.getDeviceId(),
                if (!event.customizeDeviceName.isNullOrEmpty())
                event.getCustomizeDeviceName() else
                event.getPrinterModelName(),
                event.printerModelName,
                if (StringUtil.isSpace(event.getDeviceState())) "" else
                    event.getDeviceState()
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(event: EventMsgBean) {
        if (mineFragment != null) {
            // The unread count is fetched here only when MineFragment is not added to the fragment
            // manager.
            if (mineFragment!!.isAdded) return
        }
        presenter?.getUnreadMsg(mContext)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Two back presses within 2000 ms close the activity. For example: a press at 10000 ms
            // shows the toast, and a press at 11500 ms differs by 1500, so the activity finishes.
            if (System.currentTimeMillis() - mPressedTime > 2000) {
                ToastUtils.showCusTomToast(
                    mContext,
                    mContext?.resources?.getString(R.string.press_back_again_to_return_to_the_desktop)
                )
                mPressedTime = System.currentTimeMillis()
            } else {
                setAnalysis(mContext!!, "AppEnd", "MainActivity", "", localClassName, "", "", "")
                finish()
            }
            // Returning true consumes every back press, so the system default never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed scans are ignored. A successful result is passed on as the "info"
        // extra.
        if (requestCode == SCAN_BIND_CODE && resultCode == Activity.RESULT_OK) {
            val result = CameraScan.parseScanResult(data)
            val intent = Intent(mContext, FinallyBindDeviceActivity::class.java)
            intent.putExtra("info", result)
            startActivity(intent)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeMessages(2)
        // Drops every pending message and posted runnable, including the delayed reload and
        // item-click work, so none of them runs after destruction.
        mHandler.removeCallbacksAndMessages(null)
    }
}
