/*
 * Runs the profile screen where the signed-in user views and edits their name, avatar, sex and
 * birthday, and can copy their ID. On start it asks the presenter for user info, and the presenter
 * answers through showData. Each edit goes through the presenter, and the result comes back
 * through updateUserInfo or showAvatar. The edit sources are the sex dialog, the birthday picker,
 * the name screen for result, and the camera-permission-gated gallery. mName is shared state sent
 * with every update, and name or avatar changes are reported to the caller through setResult with
 * code 2.
 */
package com.zalbelia.flsunworld.mine.activity

import android.Manifest
import android.content.Intent
import android.view.View
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.common.wheelpicker.BirthdayPicker
import com.zalbelia.flsunworld.common.wheelpicker.contract.OnDatePickedListener
import com.zalbelia.flsunworld.databinding.ActivityUserCenterBinding
import com.zalbelia.flsunworld.login.bean.UserInfoBean
import com.zalbelia.flsunworld.mine.activity.presenter.UserCenterPresenter
import com.zalbelia.flsunworld.mine.activity.view.UserCenterView
import com.zalbelia.flsunworld.mine.view.SexDialogFragment
import com.zalbelia.flsunworld.utils.BirthdayFormatter
import com.zalbelia.flsunworld.utils.LanguageUtils
import com.zalbelia.flsunworld.utils.Loads
import com.zalbelia.flsunworld.utils.StringUtil
import com.zalbelia.flsunworld.utils.ToastUtils
import com.zalbelia.flsunworld.utils.file.MmkvUtils
import com.zalbelia.flsunworld.utils.glide.GlideEngine
import com.zalbelia.flsunworld.utils.glide.GlideUtils
import com.zalbelia.flsunworld.utils.time.TimeUtils
import com.zalbelia.flsunworld.view.ImageFileCropEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

class UserCenterActivity : BaseKotlinActivity<ActivityUserCenterBinding, UserCenterView, UserCenterPresenter>(), UserCenterView, OnDatePickedListener {
    /**
     * Last known avatar URL or path, set by showData and showAvatar; it goes into every result
     * intent so the caller gets the avatar even when only the name changed.
     */
    var mAvatar: String? = null
    /**
     * Loading dialog created in initData; finishLoads dereferences it with !!, so it must not be
     * called before initData.
     */
    private var mLoads: Loads? = null
    /**
     * Current user name, passed to the name screen and sent along with every presenter update.
     */
    var mName: String? = null
    /**
     * Value 2, used both as the camera permission request code and as the result code passed to
     * setResult after a name or avatar change.
     */
    private val PICTURE_SELECT_CODE = 2
    /**
     * Request code handed to PictureSelector.forResult and matched in onActivityResult.
     */
    private val PICTURE_RESULT_CODE = 3
    /**
     * Request code for the name-edit screen, whose reply is accepted only with result code 2.
     */
    private val UPDATE_RESULT_CODE = 4
    override fun initViewBinding(): ActivityUserCenterBinding {
        return ActivityUserCenterBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): UserCenterPresenter {
        return UserCenterPresenter()
    }

    override fun initData() {
        binding.backsToolBar.setOnClickListener { finish() }
        AnalysisUtils.setAnalysis(mContext!!, "AppViewScreen", "mine_information", "My Profile", this.localClassName, "", "", "")
        mLoads = Loads(mContext!!)
        // The screen stays empty until the presenter calls showData.
        presenter?.getUserInfo(mContext)
        // The gallery is not opened here; it opens from onPermissionGranted once the camera
        // permission is granted.
        binding.head.setOnClickListener { requestPermission(arrayOf(Manifest.permission.CAMERA), PICTURE_SELECT_CODE) }
        binding.rlName.setOnClickListener {
            val intent = Intent(mContext, UpdateNameActivity::class.java)
            intent.putExtra("name", mName)
            startActivityForResult(intent, UPDATE_RESULT_CODE)
        }
        binding.rlSex.setOnClickListener {
            val sexFragment = SexDialogFragment()
            // Birthday is sent as an empty string with the current name; updateUserInfo below
            // ignores empty fields, so only the sex text changes.
            sexFragment.setSexListener { sex ->
                presenter?.updateUserInfo(mContext, "", sex, mName)
            }
            sexFragment.show(supportFragmentManager, "sexDialogFragment")
        }
        binding.rlBirthday.setOnClickListener {
            val picker = BirthdayPicker(this)
            // The picker always starts at 1970-01-01, not at the saved birthday.
            picker.setDefaultValue(1970, 1, 1)
            picker.setOnDatePickedListener(this)
            picker.cancelView.text = getString(R.string.cancel)
            picker.cancelView.setTextColor(resources.getColor(R.color.colorGray_C6C6C6))
            picker.cancelView.setTextSize(13f)
            picker.okView.text = getString(R.string.confirm)
            picker.okView.setTextColor(resources.getColor(R.color.colorGreen))
            picker.okView.setTextSize(13f)
            picker.titleView.text = getString(R.string.birthday)
            picker.titleView.setTextColor(resources.getColor(R.color.colorBlack))
            picker.titleView.setTextSize(14f)
            picker.wheelLayout.setBackgroundResource(R.drawable.bottom_dialog_shape)
            picker.wheelLayout.setDateFormatter(BirthdayFormatter())
            // Multiplying by scaledDensity turns sp into pixels, e.g. 13 sp at scaledDensity 2.0
            // gives 26 px.
            picker.wheelLayout.setTextSize(13 * resources.displayMetrics.scaledDensity)
            picker.wheelLayout.setSelectedTextSize(15 * resources.displayMetrics.scaledDensity)
            picker.wheelLayout.setTextColor(resources.getColor(R.color.colorGray_C6C6C6))
            picker.wheelLayout.setSelectedTextColor(resources.getColor(R.color.colorBlack))
            picker.show()
        }
    }

    override fun showData(data: UserInfoBean?) {
        mName = data?.data?.userName
        binding.tvName.text = data?.data?.userName
        mAvatar = data?.data?.avatarFileUrl
        GlideUtils.glideCirHead(mContext, data?.data?.avatarFileUrl, binding.head)
        binding.userId.text = "ID:  " + data?.data?.businessId
        binding.birthday.text = data?.data?.birthday
        // Sex codes "0" to "3" pick a label, and any other value leaves the current text as it is.
        when (data?.data?.sex) {
            "0" -> {
                binding.sex.text = getString(R.string.male)
            }
            "1" -> {
                binding.sex.text = getString(R.string.female)
            }
            "2" -> {
                binding.sex.text = getString(R.string.other)
            }
            "3" -> {
                binding.sex.text = getString(R.string.secrecy)
            }
            else -> {
            }
        }
        if (data?.data != null) {
            // Caches the user record locally only when the response carries data.
            MmkvUtils.setUserInfo(data.data)
        }
        // Each showData call replaces this listener, so the copied ID is the one from the latest
        // response.
        binding.userId.setOnLongClickListener { v: View? ->
            StringUtil.copyToClipboard(mContext, data?.data?.businessId)
            ToastUtils.showCusTomToast(mContext, resources.getString(R.string.copy_successful))
            true
        }
    }

    /**
     * Applies a partial update, changing only the fields whose argument is non-empty.
     */
    override fun updateUserInfo(birthday: String?, sex: String?, userName: String?) {
        if (!birthday.isNullOrEmpty()) {
            binding.birthday.text = birthday
        }
        if (!sex.isNullOrEmpty()) {
            when (sex) {
                "0" -> {
                    binding.sex.text = getString(R.string.male)
                }
                "1" -> {
                    binding.sex.text = getString(R.string.female)
                }
                "2" -> {
                    binding.sex.text = getString(R.string.other)
                }
                "3" -> {
                    binding.sex.text = getString(R.string.secrecy)
                }
                else -> {
                }
            }
        }
        if (!userName.isNullOrEmpty()) {
            mName = userName
            binding.tvName.text = userName
        }
    }

    override fun onPermissionGranted(requestCode: Int) {
        super.onPermissionGranted(requestCode)
        if (requestCode == PICTURE_SELECT_CODE) {
            val mLanguage: String? = LanguageUtils.getLanguage(mContext)
            // PictureSelector language id for the app language
            var fLanguage = 0
            // A language not listed, or a null one, keeps 0, the same id used for "zh".
            if (mLanguage != null) {
                when (mLanguage) {
                    "zh" -> {
                        fLanguage = 0
                    }
                    "de" -> {
                        fLanguage = 4
                    }
                    "en" -> {
                        fLanguage = 2
                    }
                    "es" -> {
                        fLanguage = 8
                    }
                    "fr" -> {
                        fLanguage = 5
                    }
                    "it" -> {
                        fLanguage = 14
                    }
                }
            }
            // Opens the image gallery with one image at most, cropped by ImageFileCropEngine, and
            // returns the result under PICTURE_RESULT_CODE.
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine()).isMaxSelectEnabledMask(true)
                    .setLanguage(fLanguage)
                    .setMaxSelectNum(1)
                    .setCropEngine(ImageFileCropEngine()).forResult(PICTURE_RESULT_CODE)
        }
    }

    /**
     * Stores the new avatar and sets an activity result carrying both name and avatar, so the
     * caller can refresh both at once.
     */
    override fun showAvatar(path: String?) {
        mAvatar = path
        GlideUtils.glideCirHead(mContext, path, binding.head)
        val intent = Intent()
        intent.putExtra("name", mName)
        intent.putExtra("avatar", mAvatar)
        setResult(PICTURE_SELECT_CODE, intent)
    }

    override fun finishLoads() {
        // Hides the loading dialog only if it is showing, so calling this twice is harmless.
        if (mLoads!!.isShowing) {
            mLoads!!.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICTURE_RESULT_CODE) {
            // An empty selection, such as a cancelled gallery, does nothing; otherwise only the
            // first item is uploaded together with the current name.
            val selectList = PictureSelector.obtainSelectorList(data)
            if (selectList.size > 0) {
                if (mLoads != null) {
                    mLoads!!.show()
                }
                presenter?.modifyAvatar(mContext, selectList[0].availablePath, mName)
            }
        } else if (requestCode == UPDATE_RESULT_CODE && resultCode == 2) {
            // A missing or blank returned name is ignored, so the screen and result keep the old
            // name.
            if (!StringUtil.isSpace(data?.getStringExtra("name"))) {
                mName = data?.getStringExtra("name")
                binding.tvName.text = mName
                val intent = Intent()
                intent.putExtra("name", mName)
                intent.putExtra("avatar", mAvatar)
                setResult(PICTURE_SELECT_CODE, intent)
            }
        }
    }

    override fun onPermissionDenied(requestCode: Int) {
        super.onPermissionDenied(requestCode)
        showPermissionDenied()
    }

    /**
     * Builds the date without zero padding, e.g. 1990, 3, 7 becomes "1990-3-7", before
     * TimeUtils.formatDate reformats it; sex is sent empty so only the birthday changes.
     */
    override fun onDatePicked(year: Int, month: Int, day: Int) {
        val birthString = TimeUtils.formatDate("$year-$month-$day")
        presenter?.updateUserInfo(mContext, birthString, "", mName)
    }

    /**
     * Tells the base activity to use an immersive status bar.
     */
    override fun isNeedStatusImmersion(): Boolean {
        return true
    }
}
