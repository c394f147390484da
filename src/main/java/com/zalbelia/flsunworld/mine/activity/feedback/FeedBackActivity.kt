/*
 * Runs a feedback form where the user picks a problem type and a printer model from popup lists,
 * writes a description, optionally adds an email, a Facebook name and a device log chosen in
 * SelectPrinterActivity, and attaches images or one video before submitting. FeedBackPresenter
 * loads the type and model lists and posts the finished form. It answers through the FeedBackView
 * callbacks, which refill the lists shared with the popup adapters, reopen the submit gate, or
 * finish the screen. Attachments live in mList, which keeps an "add" placeholder as its last
 * entry. On submit, each real attachment gets its own UploadFileUtils upload, and the JSON body is
 * sent once every upload has reported success or error.
 */
package com.zalbelia.flsunworld.mine.activity.feedback

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.common.VideoPlayActivity
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.databinding.ActivityFeedBackBinding
import com.zalbelia.flsunworld.mine.PicActivity
import com.zalbelia.flsunworld.mine.activity.feedback.adapter.ChoosePicAdapter
import com.zalbelia.flsunworld.mine.activity.feedback.adapter.DeviceListAdapter
import com.zalbelia.flsunworld.mine.activity.feedback.adapter.FeedBackTypeAdapter
import com.zalbelia.flsunworld.mine.activity.feedback.bean.DeviceListBean
import com.zalbelia.flsunworld.mine.activity.feedback.bean.FeedBackTypeBean
import com.zalbelia.flsunworld.mine.activity.feedback.presenter.FeedBackPresenter
import com.zalbelia.flsunworld.mine.activity.feedback.view.FeedBackView
import com.zalbelia.flsunworld.utils.CommonItemDecoration
import com.zalbelia.flsunworld.utils.LanguageUtils
import com.zalbelia.flsunworld.utils.Loads
import com.zalbelia.flsunworld.utils.StringUtil
import com.zalbelia.flsunworld.utils.ToastUtils
import com.zalbelia.flsunworld.utils.file.UploadFileUtils
import com.zalbelia.flsunworld.utils.glide.GlideEngine
import com.zalbelia.flsunworld.utils.keyboard.KeyBoardUtils
import com.zalbelia.flsunworld.view.CustomPopupWindow
import com.zalbelia.flsunworld.view.MaxLimitRecyclerView
import com.zalbelia.flsunworld.view.PictureSelectStyle
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorStyle

/**
 * BaseKotlinActivity is parameterized with the binding, view and presenter types. This class
 * supplies them through initViewBinding and createPresenter, and it passes itself as the
 * FeedBackView that the presenter calls back into.
 */
class FeedBackActivity :
    BaseKotlinActivity<ActivityFeedBackBinding, FeedBackView, FeedBackPresenter>(),
    FeedBackView {

    /**
     * Request codes 2 and 3 return through onPermissionGranted after the camera permission
     * request. Codes 4 and 5 return through onActivityResult from the media selector, and 6
     * returns from SelectPrinterActivity. Each handler branches on these values alone, so they
     * must stay distinct.
     */
    private val CONSTANT_PICTURE_REQUEST_CODE = 2
    private val CONSTANT_VIDEO_REQUEST_CODE = 3
    private val CONSTATN_SELECT_PICTURE_CODE = 4
    private val CONSTATN_SELECT_VIDEO_CODE = 5
    private val SELECT_DEVICE_LOG_CODE = 6
    /**
     * The add tile allows maxPicNum - mList.size more images, and mList counts the placeholder. An
     * empty list (size 1) allows 5, and two photos (size 3) allow 3 more, so the total stays at 5,
     * matching the first-pick limit in onPermissionGranted.
     */
    private val maxPicNum = 6
    /**
     * Holds attachment paths followed by the "add" placeholder. ChoosePicAdapter is built over
     * this same instance, so each change here is followed by notifyDataSetChanged.
     */
    private val mList = ArrayList<String>()
    private var mAdapter: ChoosePicAdapter? = null
    private var selectorStyle: PictureSelectorStyle? = null
    private var mPopWindow: CustomPopupWindow? = null
    private var mDevicePopWindow: CustomPopupWindow? = null
    /**
     * Holds either "pic" or "video". It picks the upload folder ("images" or "videos") and the
     * fileType sent, and it decides whether tapping a tile opens PicActivity or VideoPlayActivity.
     * The latest selector result sets it.
     */
    internal var mType = "pic"
    private val mFeedTypeList = ArrayList<FeedBackTypeBean.DataBean>()
    private var mFeedBackTypeAdapter: FeedBackTypeAdapter? = null
    private val mDeviceData = ArrayList<DeviceListBean.DataBean>()
    private var mDeviceAdapter: DeviceListAdapter? = null
    /**
     * Set when a submission starts and cleared only by showCommitError, so taps while uploads or
     * the request are pending do nothing.
     */
    private var mCommit = false
    /**
     * Ids taken from the chosen popup rows. mFeedTypeId is sent as problemTypeId, and mDeviceId is
     * sent as printerModelId only when non-null and non-empty.
     */
    private var mFeedTypeId: String? = null
    private var mDeviceId: String? = null
    /**
     * Filled from the SelectPrinterActivity result. The delete-log click resets mLogUrl to an
     * empty string, which the submit check treats as no log, so mLogDeviceId is left out of the
     * body with it.
     */
    private var mLogUrl: String? = null
    private var mLogDeviceId: String? = null
    /**
     * Loading dialog created anew for each submission. commit or showSucceed dismisses it.
     */
    private var mLoads: Loads? = null
    /**
     * Counter and collected URLs shared by all upload callbacks of one submission. Both are reset
     * before uploads start, and the number of callbacks, not of successes, decides when the body
     * is sent.
     */
    internal var mUploadNum = 0
    internal val mFileUrlList = ArrayList<String>()

    override fun initViewBinding() = ActivityFeedBackBinding.inflate(layoutInflater)

    /**
     * initUI runs first because it calls initRecyclerView, which seeds mList with the placeholder
     * before any selector result removes its last entry. Both lists are requested up front here,
     * and the popups request them again if they are still empty when opened.
     */
    override fun initData() {
        initUI()
        presenter?.getFeedBackType(mContext)
        presenter?.getDeviceList(mContext)
        initFeedbackType()
        initSelectDevice()
    }

    override fun createPresenter() = FeedBackPresenter()

    @SuppressLint("SetTextI18n")
    private fun initUI() {
        binding.titleToolBar.text = getString(R.string.feedback)
        binding.rightText.text = getString(R.string.my_feedback)
        binding.backsToolBar.setOnClickListener { finish() }
        binding.rightText.setOnClickListener {
            startActivity(Intent(mContext, MyFeedBackActivity::class.java))
        }
        // Records a screen-view analytics event for this screen.
        AnalysisUtils.setAnalysis(mContext!!,"AppViewScreen","feedback","Feedback",localClassName,"","","")
        initRecyclerView()
        // Shows the character count, e.g. 12 characters display "12/2000". The submit button is
        // styled as enabled only when the text is non-blank and the type label no longer shows its
        // select prompt. The style is only visual, and the click handler repeats both checks.
        binding.editDetail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.describeNum.text = "${s?.length}/2000"
                if (s!!.isBlank() || binding.tvFeedbackType.text.toString() == getString(R.string.select_feedback_type)) {
                    setControlStyle(false)
                } else {
                    setControlStyle(true)
                }
            }
        })
        // Both buttons request the camera permission first. The request code then tells
        // onPermissionGranted whether to open the image or the video selector.
        binding.rlPicture.setOnClickListener {
            requestPermission(arrayOf(Manifest.permission.CAMERA), CONSTANT_PICTURE_REQUEST_CODE)
        }
        binding.rlVideo.setOnClickListener {
            requestPermission(arrayOf(Manifest.permission.CAMERA), CONSTANT_VIDEO_REQUEST_CODE)
        }
        binding.llSelectPrinter.setOnClickListener {
            // The picked log comes back in onActivityResult under SELECT_DEVICE_LOG_CODE.
            startActivityForResult(Intent(mContext, SelectPrinterActivity::class.java),SELECT_DEVICE_LOG_CODE)
        }
        // Pressing Done drops focus and hides the keyboard, and returning true consumes the
        // action. Other actions return false so they are handled normally.
        binding.editEmail.setOnEditorActionListener { view, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                binding.editEmail.clearFocus()
                KeyBoardUtils.closeKeybord(binding.editEmail, mContext)
                return@setOnEditorActionListener true
            } else {
                false
            }
        }
        binding.editFacebook.setOnEditorActionListener { view, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                binding.editFacebook.clearFocus()
                KeyBoardUtils.closeKeybord(binding.editFacebook, mContext)
                return@setOnEditorActionListener true
            } else {
                false
            }
        }
        // The submit handler runs only when StringUtil.isFastClick() returns true and no
        // submission is in flight. It returns quietly if no type is chosen or the description is
        // blank. Otherwise it builds the JSON body, adding optional fields only when filled, and
        // then either sends the body directly or sends it after the attachments are uploaded.
        binding.commit.setOnClickListener {
            if (StringUtil.isFastClick()) {
                if (!mCommit) {
                    if (binding.tvFeedbackType.text == getString(R.string.select_feedback_type)) {
                        return@setOnClickListener
                    } else if (binding.editDetail.text.toString().isBlank()) {
                        return@setOnClickListener
                    } else {
                        // The flag is set before any upload starts, so taps during the upload
                        // phase are ignored as well.
                        mCommit = true
                        mLoads = Loads(mContext!!)
                        mLoads?.show()
                        AnalysisUtils.setAnalysis(mContext!!,"AppClick","feedback","",localClassName,"","RelativeLayout","_submit")
                        val jsonObject = JSONObject()
                        // Fixed channel value sent with every submission.
                        jsonObject.put("problemFeedbackChannel", "2")
                        jsonObject.put("problemTypeId", mFeedTypeId)
                        jsonObject.put("problemDescription", binding.editDetail.text.toString())
                        if (binding.editEmail.text.isNotEmpty()){
                            jsonObject.put("mailbox", binding.editEmail.text.toString())
                        }
                        if (binding.editFacebook.text.isNotEmpty()){
                            jsonObject.put("facebook", binding.editFacebook.text.toString())
                        }
                        // The log URL and its device id go into the body together. After the log
                        // is deleted, the empty mLogUrl leaves out both.
                        if (mLogUrl != null && !mLogUrl!!.isEmpty()){
                            jsonObject.put("logsFileUrl",mLogUrl)
                            jsonObject.put("deviceId",mLogDeviceId)
                        }
                        if (mDeviceId != null && !mDeviceId!!.isEmpty()){
                            jsonObject.put("printerModelId",mDeviceId)
                        }
                        // A size of 1 means only the placeholder is present, so the body is sent
                        // at once. For example, three photos give a size of 4 and start three
                        // uploads.
                        if (mList.size > 1) {
                            mUploadNum = 0
                            mFileUrlList.clear()
                            // Skips the trailing "add" placeholder so only real paths are
                            // uploaded. mList.size - 1 equals the number of uploads the callbacks
                            // count towards.
                            for (i in 0 until mList.size - 1) {
                                // Each file gets its own UploadFileUtils and its own listener.
                                // mFileUrlList collects URLs in the order the callbacks arrive,
                                // not in mList order.
                                val file = UploadFileUtils()
                                if (mType == "pic") {
                                    file.uploadFile(mContext, mList[i], "images")
                                } else {
                                    file.uploadFile(mContext, mList[i], "videos")
                                }
                                file.setUploadListener(object : UploadFileUtils.UploadListener {
                                    override fun showSucceed(url: String?) {
                                        url?.let {
                                            mFileUrlList.add(it)
                                        }
                                        // With three files, the third callback, whether success or
                                        // error, makes mUploadNum 3, which equals mList.size - 1,
                                        // and triggers the single commit.
                                        mUploadNum++
                                        if (mUploadNum == mList.size - 1) {
                                            // If at least one upload returned a URL, fileType ("1"
                                            // for pic, "2" for video) and the URL array go into
                                            // the body. If every upload failed, the body is sent
                                            // without files.
                                            if (mFileUrlList.size > 0) {
                                                if (mType == "pic") {
                                                    jsonObject.put("fileType", "1")
                                                } else if (mType == "video") {
                                                    jsonObject.put("fileType", "2")
                                                }
                                                // The URL list is serialized to a JSON string and
                                                // parsed back, so fileUrl is stored as a fastjson
                                                // JSONArray rather than as a Kotlin list.
                                                val jsonArray = JSONArray.parseArray(JSON.toJSONString(mFileUrlList))
                                                jsonObject.put("fileUrl", jsonArray)
                                                commit(jsonObject)
                                            } else {
                                                commit(jsonObject)
                                            }
                                        }
                                    }

                                    override fun showProgress(currentSize: Long, totalSize: Long) {}

                                    // Mirrors showSucceed without adding a URL, so one failed
                                    // upload cannot stop the counter reaching mList.size - 1.
                                    override fun showError() {
                                        mUploadNum++
                                        if (mUploadNum == mList.size - 1) {
                                            if (mFileUrlList.size > 0) {
                                                if (mType == "pic") {
                                                    jsonObject.put("fileType", "1")
                                                } else if (mType == "video") {
                                                    jsonObject.put("fileType", "2")
                                                }
                                                val jsonArray = JSONArray.parseArray(JSON.toJSONString(mFileUrlList))
                                                jsonObject.put("fileUrl", jsonArray)
                                                commit(jsonObject)
                                            } else {
                                                commit(jsonObject)
                                            }
                                        }
                                    }
                                })
                            }
                        } else {
                            // No attachments, so no upload callbacks are needed, and the body goes
                            // straight to the presenter.
                            commit(jsonObject)
                        }
                    }
                }
            }
        }
        // Removes the selected log. Clearing mLogUrl drops logsFileUrl and deviceId from the next
        // body, and the printer-select row comes back so another log can be chosen.
        binding.deleteLog.setOnClickListener {
            mLogUrl = ""
            binding.llSelectPrinter.visibility = View.VISIBLE
            binding.llDeviceLog.visibility = View.GONE
        }
    }

    /*
     上传反馈功能
     */
    internal fun commit(jsonObject: JSONObject){
        // The loading dialog is hidden before the presenter receives the body, so it covers only
        // the upload phase. mCommit stays true until showCommitError reopens it or showSucceed
        // finishes the screen.
        if (mLoads != null) {
            mLoads?.dismiss()
        }

        presenter?.uploadFeedback(mContext,jsonObject.toString())
    }

    /*
     设备选择
     */
    private fun initSelectDevice(){
        // The device popup is built on the first tap and reused afterwards. Both branches request
        // the model list again if it is still empty. The arrow icon flips to up while the popup is
        // shown and back to down in the dismiss callback.
        binding.rlSelectDevice.setOnClickListener {
            if (mDevicePopWindow != null){
                if (mDeviceData.size == 0) {
                    presenter?.getDeviceList(mContext)
                }
                mDevicePopWindow!!.showPopupWindow(it)
                binding.ivDeviceModel.setBackgroundResource(R.mipmap.up_icon)
            }else {
                val view = View.inflate(mContext, R.layout.feedback_device_pop_layout, null)
                val rv_pop = view.findViewById<MaxLimitRecyclerView>(R.id.rv_device)
                val linearLayoutManager = LinearLayoutManager(mContext)
                linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                rv_pop.layoutManager = linearLayoutManager
                // The adapter receives mDeviceData itself, which showDeviceList refills in place.
                // A list that arrives after the popup opens appears once that method notifies the
                // adapter.
                mDeviceAdapter = DeviceListAdapter(R.layout.device_pop_item_layout, mDeviceData)
                rv_pop.adapter = mDeviceAdapter
                // Choosing a row shows its model name in black, stores printerModelId for the body
                // and closes the popup.
                mDeviceAdapter?.setOnItemClickListener { adapter, view, position ->
                    binding.tvDeviceName.setTextColor(resources.getColor(R.color.colorBlack))
                    binding.tvDeviceName.text = mDeviceData[position].printerModelName
                    mDeviceId = mDeviceData[position].printerModelId
                    if (mDevicePopWindow != null) {
                        mDevicePopWindow!!.disMissPopWindow()
                    }
                }
                if (mDeviceData.size == 0) {
                    presenter?.getDeviceList(mContext)
                }
                mDevicePopWindow = CustomPopupWindow(mContext, view,binding.rlSelectDevice)
                mDevicePopWindow!!.setPopDismiss {
                    binding.ivDeviceModel.setBackgroundResource(R.mipmap.down_icon)
                }
                mDevicePopWindow!!.showPopupWindow(it)
                binding.ivDeviceModel.setBackgroundResource(R.mipmap.up_icon)
            }
        }
    }

    /**
     * Sets up the attachment grid. The style is prepared first because every selector call below
     * passes selectorStyle.
     */
    @SuppressLint("CheckResult")
    private fun initRecyclerView() {
        initPicStyle()
        // Seeds the placeholder tile. The code here treats the last entry of mList as this tile
        // when it adds, previews or counts.
        mList.add("add")
        val gridLayoutManager = GridLayoutManager(mContext, 3)
        binding.rvFeedBack.layoutManager = gridLayoutManager
        // Three columns, matching the grid's span count of 3.
        binding.rvFeedBack.addItemDecoration(CommonItemDecoration(3, 25, false))
        mAdapter = ChoosePicAdapter(R.layout.choose_pic_item, mList)
        binding.rvFeedBack.adapter = mAdapter
        binding.rvFeedBack.isNestedScrollingEnabled = false

        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.pic_item -> {
                    // Tapping the add tile opens the image gallery, limited to the remaining
                    // slots. The app language code is mapped to an integer for setLanguage, with 0
                    // for any other code.
                    if (mList[position] == "add") {
                        PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectorUIStyle(selectorStyle)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setLanguage(when (LanguageUtils.getLanguage(mContext)) {
                                "en" -> 2
                                "it" -> 14
                                "de" -> 4
                                "fr" -> 5
                                "es" -> 8
                                else -> 0
                            }).isMaxSelectEnabledMask(true)
                            .setMaxSelectNum(maxPicNum - mList.size)
                            .forResult(CONSTATN_SELECT_PICTURE_CODE)
                    } else {
                        // The preview receives a copy of mList without its placeholder, plus the
                        // tapped position. Because the placeholder is last, the position points to
                        // the same item in the copy. In video mode the first entry is the clip
                        // that gets played.
                        if (mType == "pic"){
                            val list = ArrayList<String>()
                            for (i in mList.indices) {
                                list.add(mList[i])
                            }
                            list.removeAt(list.size - 1)
                            val intent = Intent(mContext, PicActivity::class.java)
                            intent.putStringArrayListExtra("list", list)
                            intent.putExtra("pos", position)
                            startActivity(intent)
                        }else {
                            startActivity(Intent(mContext, VideoPlayActivity::class.java).putExtra("url",mList[0]))
                        }
                    }
                }
                R.id.iv_delete -> {
                    // When only the placeholder is left, the grid hides and both media buttons
                    // return, so the user can choose pictures or a video again.
                    mList.removeAt(position)
                    mAdapter!!.notifyDataSetChanged()
                    if (mList.size == 1) {
                        binding.rvFeedBack.visibility = View.GONE
                        binding.rlPicture.visibility = View.VISIBLE
                        binding.rlVideo.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /*
     反馈类型选择
     */
    private fun initFeedbackType() {
        // The type popup works like the device popup: it is built on the first tap, reused
        // afterwards, and refetches its list while that list is empty. Picking a row stores
        // problemTypeId and replaces the label text, which the text watcher and the submit check
        // compare with the select prompt.
        binding.rlFeedbackType.setOnClickListener {
            if (mPopWindow != null) {
                if (mFeedTypeList.size == 0) {
                    presenter?.getFeedBackType(mContext)
                }
                mPopWindow!!.showPopupWindow(it)
                binding.ivFeedback.setBackgroundResource(R.mipmap.up_icon)
            } else {
                val view = View.inflate(mContext, R.layout.feedback_type_pop_layout, null)
                val rv_pop = view.findViewById<MaxLimitRecyclerView>(R.id.rv_pop)
                val linearLayoutManager = LinearLayoutManager(mContext)
                linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                rv_pop.layoutManager = linearLayoutManager
                mFeedBackTypeAdapter =
                    FeedBackTypeAdapter(R.layout.feedback_type_item_layout, mFeedTypeList)
                rv_pop.adapter = mFeedBackTypeAdapter
                mFeedBackTypeAdapter?.setOnItemClickListener { adapter, view, position ->
                    binding.tvFeedbackType.text = mFeedTypeList[position].problemTypeName
                    mFeedTypeId = mFeedTypeList[position].problemTypeId
                    dismissPopWindow()
                }
                if (mFeedTypeList.size == 0) {
                    presenter?.getFeedBackType(mContext)
                }
                mPopWindow = CustomPopupWindow(mContext, view,binding.rlFeedbackType)
                mPopWindow!!.setPopDismiss {
                    binding.ivFeedback.setBackgroundResource(R.mipmap.down_icon)
                }
                mPopWindow!!.showPopupWindow(it)
                binding.ivFeedback.setBackgroundResource(R.mipmap.up_icon)
            }
        }
    }

    /**
     * Runs right after a type is chosen, so here only the description length decides the button
     * style. The type label also turns black.
     */
    private fun dismissPopWindow() {
        binding.tvFeedbackType.setTextColor(resources.getColor(R.color.colorBlack))
        if (binding.editDetail.text.toString().length > 0) {
            setControlStyle(true)
        } else {
            setControlStyle(false)
        }
        if (mPopWindow != null) {
            mPopWindow!!.disMissPopWindow()
        }
    }

    /**
     * Runs after the camera permission is granted. A first picture pick allows up to 5 items, and
     * a video pick allows exactly 1. Results arrive in onActivityResult under codes 4 or 5.
     */
    override fun onPermissionGranted(requestCode: Int) {
        super.onPermissionGranted(requestCode)
        if (requestCode == CONSTANT_PICTURE_REQUEST_CODE) {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setLanguage(when (LanguageUtils.getLanguage(mContext)) {
                    "en" -> 2
                    "it" -> 14
                    "de" -> 4
                    "fr" -> 5
                    "es" -> 8
                    else -> 0
                }).isMaxSelectEnabledMask(true)
                .setMaxSelectNum(5)
                .forResult(CONSTATN_SELECT_PICTURE_CODE)
        } else if (requestCode == CONSTANT_VIDEO_REQUEST_CODE) {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setSelectorUIStyle(selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setLanguage(when (LanguageUtils.getLanguage(mContext)) {
                    "en" -> 2
                    "it" -> 14
                    "de" -> 4
                    "fr" -> 5
                    "es" -> 8
                    else -> 0
                }).isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)
                .forResult(CONSTATN_SELECT_VIDEO_CODE)
        }
    }

    /**
     * Both selector branches drop entries whose size is 0 or less. They walk backwards so that
     * removals do not shift indices not yet visited. Each branch then removes the placeholder,
     * appends the real paths and puts the placeholder back at the end.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CONSTATN_SELECT_PICTURE_CODE) {
            val resultList: MutableList<LocalMedia>? = PictureSelector.obtainSelectorList(data)
            if (resultList!!.size > 0) {
                for (i in resultList.size - 1 downTo 0) {
                    if (resultList[i].size <= 0) {
                        resultList.removeAt(i)
                    }
                }
                if (resultList.isNotEmpty()) {
                    binding.rlPicture.visibility = View.GONE
                    binding.rlVideo.visibility = View.GONE
                    binding.rvFeedBack.visibility = View.VISIBLE
                    // For example, mList [a, add] plus two new picks b and c becomes [a, b, c,
                    // add].
                    mList.removeAt(mList.size - 1)
                    for (i in resultList.indices) {
                        mList.add(resultList[i].realPath)
                    }
                    mList.add("add")
                    // Adapter type and mType are set for the whole list after every non-empty
                    // result.
                    mAdapter?.setType("pic")
                    mType = "pic"
                    mAdapter!!.notifyDataSetChanged()
                }
            }
        } else if (requestCode == CONSTATN_SELECT_VIDEO_CODE) {
            val resultList: MutableList<LocalMedia>? = PictureSelector.obtainSelectorList(data)
            if (resultList!!.size > 0) {
                for (i in resultList.size - 1 downTo 0) {
                    if (resultList[i].size <= 0) {
                        resultList.removeAt(i)
                    }
                }
                if (resultList.isNotEmpty()) {
                    binding.rlPicture.visibility = View.GONE
                    binding.rlVideo.visibility = View.GONE
                    binding.rvFeedBack.visibility = View.VISIBLE
                    mList.removeAt(mList.size - 1)
                    for (i in resultList.indices) {
                        mList.add(resultList[i].realPath)
                    }
                    mList.add("add")
                    mAdapter?.setType("video")
                    mType = "video"
                    mAdapter!!.notifyDataSetChanged()
                }else {
                    // Only the video branch warns when every selected item had a size of 0 or
                    // less. The picture branch leaves the screen unchanged in that case.
                    ToastUtils.showCusTomToast(mContext, mContext?.resources?.getString(R.string.this_file_is_damaged))
                }
            }
        } else  if (requestCode == SELECT_DEVICE_LOG_CODE) {
            // A non-space "log" extra replaces the printer-select row with the log row and stores
            // the log URL, its device id and its display name. Otherwise the select row stays
            // visible.
            if (!StringUtil.isSpace(data?.getStringExtra("log"))) {
                binding.llSelectPrinter.visibility = View.GONE
                binding.llDeviceLog.visibility = View.VISIBLE
                mLogDeviceId = data?.getStringExtra("deviceId")
                mLogUrl = data?.getStringExtra("log")
                binding.logName.text = data?.getStringExtra("logName")
            } else {
                binding.llSelectPrinter.visibility = View.VISIBLE
                binding.llDeviceLog.visibility = View.GONE
            }
        }
    }

    /**
     * Error callback from FeedBackView that does nothing here, so the lists keep their previous
     * contents.
     */
    override fun showError() {

    }

    /**
     * Calls showPermissionDenied for either request code, picture or video.
     */
    override fun onPermissionDenied(requestCode: Int) {
        super.onPermissionDenied(requestCode)
        showPermissionDenied()
    }

    /**
     * Builds the selector style that every PictureSelector call in this class passes in.
     */
    private fun initPicStyle() {
        // 全局相册样式
        selectorStyle = PictureSelectorStyle()
        //标题栏背景色
        selectorStyle!!.titleBarStyle = PictureSelectStyle.getTitBarStyle()
        //底部导航栏背景色
        selectorStyle!!.bottomBarStyle = PictureSelectStyle.getBottomNavBarStyle(mContext)
        //选择图片样式
        selectorStyle!!.selectMainStyle = PictureSelectStyle.getSelectStyle(mContext)
    }

    /**
     * Replaces the shared type list in place so the popup adapter built over it sees the new rows.
     * It throws NullPointerException if bean or its data is null.
     */
    override fun showFeedBackType(bean: FeedBackTypeBean?) {
        mFeedTypeList.clear()
        mFeedTypeList.addAll(bean?.data!!)
        if (mFeedBackTypeAdapter != null) {
            mFeedBackTypeAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Reopens the submit gate so the user can retry. The loading dialog was already dismissed in
     * commit.
     */
    override fun showCommitError() {
        mCommit = false
    }

    /**
     * Opens the feedback history and finishes this form, so pressing back afterwards skips the
     * form. The dialog is dismissed here only if it is still showing.
     */
    override fun showSucceed() {
        startActivity(Intent(mContext, MyFeedBackActivity::class.java))
        if (mLoads != null) {
            if (mLoads!!.isShowing) {
                mLoads!!.dismiss()
                mLoads = null
            }
        }
        finish()
    }

    /**
     * Changes only the button's look. Whether submission proceeds is decided in the commit click
     * handler.
     */
    private fun setControlStyle(canCommit: Boolean) {
        if (canCommit) {
            binding.commit.setBackgroundResource(R.drawable.commit_btn_shape)
            binding.commit.setTextColor(resources.getColor(R.color.white))
        } else {
            binding.commit.setBackgroundResource(R.drawable.login_prohibit_shape)
            binding.commit.setTextColor(resources.getColor(R.color.login_prohibit_text_color))
        }
    }


    /**
     * Refills mDeviceData in place for the device popup adapter. It throws NullPointerException if
     * bean or its data is null.
     */
    override fun showDeviceList(bean: DeviceListBean?) {
        mDeviceData.clear()
        mDeviceData.addAll(bean?.data!!)
        if (mDeviceAdapter != null) {
            mDeviceAdapter!!.notifyDataSetChanged()
        }
    }
}
