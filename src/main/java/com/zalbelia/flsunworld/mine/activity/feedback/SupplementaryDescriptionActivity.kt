/*
 * Lets the user add a text description, a set of pictures or one video, and an optional device log
 * to an existing feedback entry, then submits them through the presenter. mList holds the chosen
 * local paths followed by a trailing "add" sentinel that the grid shows as the add tile, so each
 * insert removes the sentinel, appends paths and puts it back. On submit, each real file is
 * uploaded on its own, and every upload callback, success or error, calls upLoadImage, which
 * counts completions and commits the JSON once all have reported. A successful reply is repacked
 * into a RecordsBean and returned to the caller with result code 2.
 */
package com.zalbelia.flsunworld.mine.activity.feedback

import android.Manifest
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.common.VideoPlayActivity
import com.zalbelia.flsunworld.databinding.ActivitySupplementaryDescriptionBinding
import com.zalbelia.flsunworld.mine.PicActivity
import com.zalbelia.flsunworld.mine.activity.feedback.adapter.ChoosePicAdapter
import com.zalbelia.flsunworld.mine.activity.feedback.bean.FeedBackItemBean
import com.zalbelia.flsunworld.mine.activity.feedback.bean.SupplementBean
import com.zalbelia.flsunworld.mine.activity.feedback.presenter.SupplementaryDescriptionPresenter
import com.zalbelia.flsunworld.mine.activity.feedback.view.SupplementaryView
import com.zalbelia.flsunworld.utils.CommonItemDecoration
import com.zalbelia.flsunworld.utils.LanguageUtils
import com.zalbelia.flsunworld.utils.Loads
import com.zalbelia.flsunworld.utils.StringUtil
import com.zalbelia.flsunworld.utils.ToastUtils
import com.zalbelia.flsunworld.utils.file.UploadFileUtils
import com.zalbelia.flsunworld.utils.glide.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import java.io.Serializable

/**
 * 反馈 - 补充描述 页面
 */
class SupplementaryDescriptionActivity :
    BaseKotlinActivity<ActivitySupplementaryDescriptionBinding, SupplementaryView, SupplementaryDescriptionPresenter>(),
    SupplementaryView {

    /**
     * Codes 2 and 3 go to requestPermission and come back in onPermissionGranted; codes 4 and 5
     * are picker result codes read in onActivityResult.
     */
    private val CONSTANT_PICTURE_REQUEST_CODE = 2 //选择图片
    private val CONSTANT_VIDEO_REQUEST_CODE = 3 //选择视频
    private val CONSTATN_SELECT_PICTURE_CODE = 4 //已选择图片
    private val CONSTATN_SELECT_VIDEO_CODE = 5 //已选择视频
    /**
     * Used as maxPicNum - mList.size when adding from the grid; since mList includes the sentinel,
     * two chosen pictures give size 3 and allow 3 more, for 5 in total.
     */
    private val maxPicNum = 6

    /**
     * Result code for SelectPrinterActivity, whose reply carries the "log", "deviceId" and
     * "logName" extras.
     */
    private val SELECT_DEVICE_LOG_CODE = 7

    /**
     * After initRecyclerView the last element is always the "add" sentinel, so a size of 1 means
     * no file is chosen.
     */
    private val mList = ArrayList<String>()
    private var mAdapter: ChoosePicAdapter? = null
    /**
     * Picks the upload folder ("images" or "videos"), the fileType sent ("1" or "2") and whether
     * tapping a tile opens PicActivity or VideoPlayActivity.
     */
    private var mType = "pic" //pic--图片，video--视频
    private var mLoads: Loads? = null
    /**
     * Counts finished upload callbacks, success or error; it is reset to 0 before each batch of
     * uploads.
     */
    private var mUploadNum = 0
    private var mCommit = false

    /**
     * Collects returned URLs in the order the success callbacks arrive; a failed upload adds
     * nothing.
     */
    private val mFileUrlList = ArrayList<String>()
    private var mUserFeedbackId: String? = null

    /**
     * Both are filled from the SelectPrinterActivity result and are sent only while mLogUrl is
     * non-empty.
     */
    private var mLogDeviceId: String? = null
    private var mLogUrl: String? = null
    override fun initViewBinding(): ActivitySupplementaryDescriptionBinding {
        return ActivitySupplementaryDescriptionBinding.inflate(layoutInflater)!!
    }

    override fun initData() {
        binding!!.headSupplementary.backsToolBar.setOnClickListener { finish() }
        binding!!.headSupplementary.titleToolBar.text = getString(R.string.add_details)

        // Sent unchanged as userFeedbackId, so a missing extra is sent as null.
        mUserFeedbackId = intent.getStringExtra("userFeedbackId")
        binding!!.editProposal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length against 2000; the text itself is not cut here.
                binding!!.describeNum.text = "${s?.length}/2000"

                // This only changes the button's look; the submit handler runs its own blank
                // check.
                if (s.isNullOrBlank()) {
                    setControlStyle(false)
                } else {
                    setControlStyle(true)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding!!.submit.setOnClickListener {
            // Submission goes ahead only when the StringUtil.isFastClick check passes and the
            // description is not blank.
            if (StringUtil.isFastClick() && !binding!!.editProposal.text.toString().isBlank()) {
                mCommit = true

                // This loader is dismissed in commit, after every upload has reported or at once
                // when there are no files.
                mLoads = Loads(mContext!!)
                mLoads!!.show()

                val jsonObject = JSONObject()
                jsonObject["description"] = binding!!.editProposal.text.toString()
                jsonObject["userFeedbackId"] = mUserFeedbackId
                // Every supplement from this screen is sent with replyType 2.
                jsonObject["replyType"] = 2

                // The delete-log button sets mLogUrl to "", which keeps logsFileUrl and deviceId
                // out of the request.
                if (!mLogUrl.isNullOrEmpty()){
                    jsonObject["logsFileUrl"] = mLogUrl
                    jsonObject["deviceId"] = mLogDeviceId
                }


                // A size above 1 means at least one real file besides the sentinel.
                if (mList.size > 1) {
                    mUploadNum = 0
                    mFileUrlList.clear()
                    // The copy drops the sentinel so its size equals the number of uploads; [a, b,
                    // "add"] becomes [a, b], and upLoadImage commits when its count reaches 2.
                    val mTemporaryList = ArrayList<String>()
                    mTemporaryList.addAll(mList)
                    mTemporaryList.removeAt(mTemporaryList.size - 1)

                    for (i in 0 until mTemporaryList.size) {
                        val uploadFileUtils = UploadFileUtils()
                        if (mType == "pic") {
                            uploadFileUtils.uploadFile(mContext, mTemporaryList[i], "images")
                        } else {
                            uploadFileUtils.uploadFile(mContext, mTemporaryList[i], "videos")
                        }
                        uploadFileUtils.setUploadListener(object : UploadFileUtils.UploadListener {
                            override fun showProgress(currenSize: Long, totalSize: Long) {
                            }

                            // A null URL is skipped but still counts as finished through
                            // upLoadImage.
                            override fun showSucceed(url: String?) {
                                if (url != null) {
                                    mFileUrlList.add(url)
                                }

                                upLoadImage(jsonObject, mTemporaryList)

                            }

                            // A failed upload still counts, so the batch completes and the request
                            // is sent without that file.
                            override fun showError() {
                                upLoadImage(jsonObject, mTemporaryList)
                            }

                        })
                    }

                } else {
                    // With no files chosen the request is sent at once, with no fileType or
                    // fileUrl.
                    commit(jsonObject)
                }
            }
        }

        binding!!.llSelectPrinter.setOnClickListener {
            val intent = Intent(mContext, SelectPrinterActivity::class.java)
            startActivityForResult(intent, SELECT_DEVICE_LOG_CODE)
        }

        // Only the URL is cleared; mLogDeviceId keeps its value but is not sent while mLogUrl is
        // empty.
        binding!!.deleteLog.setOnClickListener {
            mLogUrl = ""
            binding!!.llSelectPrinter.visibility = View.VISIBLE
            binding!!.llDeviceLog.visibility = View.GONE
        }

        // Both buttons ask for the camera permission first; the picker itself opens from
        // onPermissionGranted.
        binding!!.rlPicture.setOnClickListener {
            requestPermission(
                arrayOf(Manifest.permission.CAMERA),
                CONSTANT_PICTURE_REQUEST_CODE
            )
        }

        binding!!.rlVideo.setOnClickListener {
            requestPermission(
                arrayOf(Manifest.permission.CAMERA),
                CONSTANT_VIDEO_REQUEST_CODE
            )
        }

        initRecyclerView()

    }

    /**
     * Dismisses the loader if one is showing, then hands the JSON as a string to the presenter.
     */
    private fun commit(jsonObject: JSONObject) {
        mLoads?.dismiss()
        presenter?.supplementaryDescription(mContext, jsonObject.toString())
    }

    override fun createPresenter(): SupplementaryDescriptionPresenter? {
        return SupplementaryDescriptionPresenter()
    }

    /**
     * 初始化已选文件列表
     */
    private fun initRecyclerView() {
        // The sentinel is added before the adapter is built, so the grid starts with only the add
        // tile.
        mList.add("add")
        val gridLayoutManager = GridLayoutManager(mContext, 3)
        binding!!.rvFeedBack.layoutManager = gridLayoutManager
        binding!!.rvFeedBack.addItemDecoration(CommonItemDecoration(3, 15, false))
        mAdapter = ChoosePicAdapter(R.layout.choose_pic_item, mList)
        binding!!.rvFeedBack.adapter = mAdapter
        // Taps on a tile either open the picker (sentinel) or preview the chosen files; taps on
        // the delete icon remove a file.
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.pic_item -> {
                    if (mList[position] == "add") {
                        var type = 0
                        // Maps the app language to the picker's language value; a language not
                        // listed keeps 0, the same as "zh".
                        when (LanguageUtils.getLanguage(mContext)) {
                            "zh" -> {
                                type = 0
                            }
                            "en" -> {
                                type = 2
                            }
                            "de" -> {
                                type = 4
                            }
                            "fr" -> {
                                type = 5
                            }
                            "it" -> {
                                type = 14
                            }
                            "es" -> {
                                type = 8
                            }
                        }
                        PictureSelector.create(this@SupplementaryDescriptionActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setLanguage(type)
                            .isMaxSelectEnabledMask(true)
                            .setMaxSelectNum(maxPicNum - mList.size)
                            .forResult(CONSTATN_SELECT_PICTURE_CODE)

                    } else {
                        // The copy drops the sentinel; position is passed unchanged because the
                        // sentinel is last, so the positions of real files match in both lists.
                        if (mType == "pic") {
                            val list = ArrayList<String>()
                            for (i in 0 until mList.size) {
                                list.add(mList[i])
                            }
                            list.removeAt(list.size - 1)

                            val intent = Intent(mContext, PicActivity::class.java)
                            intent.putStringArrayListExtra("list", list)
                            intent.putExtra("pos", position)
                            startActivity(intent)

                        } else {
                            val intent = Intent(mContext, VideoPlayActivity::class.java)
                            // Video mode holds a single file, so the one at index 0 is always
                            // played.
                            intent.putExtra("url", mList[0])
                            startActivity(intent)
                        }
                    }

                }
                R.id.iv_delete -> {
                    // When only the sentinel is left, the grid is hidden and both the picture and
                    // video buttons come back, so the type can be switched.
                    mList.removeAt(position)
                    mAdapter!!.notifyDataSetChanged()
                    if (mList.size == 1) {
                        binding!!.rvFeedBack.visibility = View.GONE
                        binding!!.rlPicture.visibility = View.VISIBLE
                        binding!!.rlVideo.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * This is the first pick from the picture or video button, made while mList holds only the
     * sentinel: up to 5 pictures or 1 video.
     */
    override fun onPermissionGranted(requestCode: Int) {
        super.onPermissionGranted(requestCode)
        if (requestCode == CONSTANT_PICTURE_REQUEST_CODE) {
            var type = 0
            when (LanguageUtils.getLanguage(mContext)) {
                "zh" -> {
                    type = 0
                }
                "en" -> {
                    type = 2
                }
                "de" -> {
                    type = 4
                }
                "fr" -> {
                    type = 5
                }
                "it" -> {
                    type = 14
                }
                "es" -> {
                    type = 8
                }
            }

            PictureSelector.create(this@SupplementaryDescriptionActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setLanguage(type)
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(5)
                .forResult(CONSTATN_SELECT_PICTURE_CODE)
        } else if (requestCode == CONSTANT_VIDEO_REQUEST_CODE) {
            var type = 0
            when (LanguageUtils.getLanguage(mContext)) {
                "zh" -> {
                    type = 0
                }
                "en" -> {
                    type = 2
                }
                "de" -> {
                    type = 4
                }
                "fr" -> {
                    type = 5
                }
                "it" -> {
                    type = 14
                }
                "es" -> {
                    type = 8
                }
            }

            PictureSelector.create(this@SupplementaryDescriptionActivity)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setLanguage(type)
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)
                .forResult(CONSTATN_SELECT_VIDEO_CODE)
        }
    }

    /**
     * Picker results append to mList; the printer result shows or hides the log row.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CONSTATN_SELECT_PICTURE_CODE) {
            val list = PictureSelector.obtainSelectorList(data)
            if (list.size > 0) {
                // Walks backwards so removeAt does not shift entries not yet checked; entries
                // whose size is 0 or less are dropped.
                var i = list.size - 1
                while (i >= 0) {
                    if (list[i].size <= 0) {
                        list.removeAt(i)
                    }
                    i--
                }

                // Only when some files are left are the buttons hidden and the grid shown.
                if (list.size > 0) {
                    binding!!.rlPicture.visibility = View.GONE
                    binding!!.rlVideo.visibility = View.GONE
                    binding!!.rvFeedBack.visibility = View.VISIBLE
                    // The sentinel is taken off, the new paths appended, and the sentinel put
                    // back, which keeps it last.
                    mList.removeAt(mList.size - 1)
                    for (i in 0 until list.size) {
                        mList.add(list[i].realPath)
                    }
                    mList.add("add")//新增
                    if (mAdapter != null) {
                        // The adapter's type and mType are set together so display and upload
                        // agree.
                        mAdapter!!.setType("pic")
                    }
                    mType = "pic"
                    mAdapter!!.notifyDataSetChanged()
                }

            }
        } else if (requestCode == CONSTATN_SELECT_VIDEO_CODE) {
            val list = PictureSelector.obtainSelectorList(data)
            if (list.size > 0) {
                var i = list.size - 1
                while (i >= 0) {
                    if (list[i].size <= 0) {
                        list.removeAt(i)
                    }
                    i--
                }
                if (list.size > 0) {
                    binding!!.rlPicture.visibility = View.GONE
                    binding!!.rlVideo.visibility = View.GONE
                    binding!!.rvFeedBack.visibility = View.VISIBLE
                    mList.removeAt(mList.size - 1)
                    for (i in 0 until list.size) {
                        mList.add(list[i].realPath)
                    }
                    mList.add("add")//新增
                    if (mAdapter != null) {
                        mAdapter!!.setType("video")
                    }
                    mType = "video"
                    mAdapter!!.notifyDataSetChanged()

                } else {
                    // Shown when every chosen video was dropped for having no size; the picture
                    // branch has no such message.
                    ToastUtils.showCusTomToast(mContext, mContext?.resources?.getString(R.string.this_file_is_damaged))
                }

            }
        } else if (requestCode == SELECT_DEVICE_LOG_CODE){
            // A log that fails the StringUtil.isSpace check, or a missing result intent, brings
            // back the select-printer row instead.
            if (!StringUtil.isSpace(data?.getStringExtra("log"))){
                binding!!.llSelectPrinter.visibility = View.GONE
                binding!!.llDeviceLog.visibility = View.VISIBLE
                mLogUrl = data?.getStringExtra("log")
                mLogDeviceId = data?.getStringExtra("deviceId")
                binding!!.logName.text = data?.getStringExtra("logName")
            }else{
                binding!!.llSelectPrinter.visibility = View.VISIBLE
                binding!!.llDeviceLog.visibility = View.GONE
            }
        }
    }

    /**
     * Called once per upload callback; it sends the request only when the count equals the number
     * of files, e.g. with 3 files nothing happens after the first two calls and the third commits.
     * If every upload failed, mFileUrlList is empty and the request goes without fileType or
     * fileUrl.
     */
    fun upLoadImage(jsonObject: JSONObject, mTemporaryList: ArrayList<String>) {
        mUploadNum++
        if (mUploadNum == mTemporaryList.size) {
            if (mFileUrlList.size > 0) {
                if (mType == "pic") {
                    jsonObject["fileType"] = "1"
                } else {
                    jsonObject["fileType"] = "2"
                }

                // Serialising the list and parsing it back gives a fastjson JSONArray, so fileUrl
                // is sent as a JSON array of strings.
                val fileUrlJsonArray = JSONArray.parseArray(JSON.toJSONString(mFileUrlList))
                jsonObject["fileUrl"] = fileUrlJsonArray
                commit(jsonObject)

            } else {
                commit(jsonObject)
            }
        }
    }


    /**
     * Switches the submit button between its active and inactive look; it does not enable or
     * disable the button.
     */
    private fun setControlStyle(isOpen: Boolean) {
        if (isOpen) {
            binding!!.submit.setBackgroundResource(R.drawable.commit_btn_shape)
            binding!!.submit.setTextColor(resources.getColor(R.color.white))
        } else {
            binding!!.submit.setBackgroundResource(R.drawable.login_prohibit_shape)
            binding!!.submit.setTextColor(resources.getColor(R.color.login_prohibit_text_color))
        }
    }

    /**
     * Any denied request code leads to the same denied-permission message.
     */
    override fun onPermissionDenied(requestCode: Int) {
        super.onPermissionDenied(requestCode)
        showPermissionDenied()
    }

    /**
     * Copies the server's reply into a RecordsBean and returns it under the "data" extra with
     * result code 2, then closes the screen. The fileType is copied only when non-empty. The
     * filePath and replyType fields are dereferenced with !!, and replyType is converted with
     * toInt.
     */
    override fun showSucceed(bean: SupplementBean) {
        ToastUtils.showCusTomToast(
            mContext,
            getString(R.string.submission_successful)
        )
        val recordsBean = FeedBackItemBean.DataBean.RecordsBean()
        if (bean.data?.fileType != null && !bean.data?.fileType.isNullOrEmpty()) {
            recordsBean.setFileType(bean.data?.fileType)
        }

        val list = ArrayList<String>()
        // Copies every returned path into a new list for setNewFileUrl.
        for (i in bean.data?.filePath!!.indices) {
            list.add(bean.data?.filePath!![i])
        }

        recordsBean.setNewFileUrl(list)
        recordsBean.setDes(bean.data?.des)
        recordsBean.setReplyType(bean.data?.replyType!!.toInt())
        recordsBean.setReplyTypeName(bean.data?.replyTypeName)
        recordsBean.setCreateTime(bean.data?.createTime)
        recordsBean.setLogsFileUrl(bean.data?.logsFileUrl)
        recordsBean.setModelName(bean.data?.modelName)
        recordsBean.setDeviceBoardId(bean.data?.deviceBoardId)
        val intent = Intent()
        intent.putExtra("data", recordsBean as Serializable)
        setResult(2,intent)
        finish()
    }

    /**
     * Resets the submit flag; the loader was already dismissed in commit before the request was
     * sent.
     */
    override fun commitError() {
        mCommit = false
    }
}
