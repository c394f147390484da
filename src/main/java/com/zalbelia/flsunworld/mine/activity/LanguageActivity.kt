/*
 * Language settings screen: it marks the row of the stored language and lets the user pick another
 * one. initData reads the stored code through MmkvUtils and marks the matching row by showing its
 * tick image and giving it a checked background. It then gives each row a click listener. Each
 * listener calls LanguageUtils.setLocale, marks its own row, unmarks every other row through one
 * of three helpers, and finally calls resetTitle. In every listener resetTitle runs after
 * setLocale. It re-reads two labels and passes a language code to the presenter.
 */
package com.zalbelia.flsunworld.mine.activity

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.base.mvp.CommonView
import com.zalbelia.flsunworld.databinding.ActivityLanguageBinding
import com.zalbelia.flsunworld.mine.activity.presenter.LanguagePresenter
import com.zalbelia.flsunworld.utils.LanguageUtils
import com.zalbelia.flsunworld.utils.file.MmkvUtils

/**
 * 语言设置界面
 */
class LanguageActivity :
    BaseKotlinActivity<ActivityLanguageBinding, CommonView, LanguagePresenter>(), CommonView {
    /**
     * Builds the view binding from this activity's layoutInflater; every binding field used below
     * comes from this object.
     */
    override fun initViewBinding(): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(layoutInflater)
    }

    /**
     * Sets up the toolbar, marks the first selection from the stored value and registers one
     * listener per language row, seven in all.
     */
    override fun initData() {
        binding.headLanguage.backsToolBar.setOnClickListener { finish() }
        binding.headLanguage.titleToolBar.text = getString(R.string.language)

        //读取用户选择的语言
        if (MmkvUtils.getLanguage().isNullOrEmpty()) {
            // A null or empty stored value means the app follows the system language, so only the
            // system row is marked.
            binding.ivSystem.visibility = View.VISIBLE
            binding.rlSystem.setBackgroundResource(R.drawable.language_system_checked_shape)
        } else {
            // The stored code is compared with six fixed codes, and each branch marks one row. A
            // code that matches none of them leaves every row unmarked.
            when (MmkvUtils.getLanguage()) {
                "en" -> {
                    binding.ivEnglish.visibility = View.VISIBLE
                    binding.rlEnglish.setBackgroundResource(R.drawable.language_common_checked_shape)
                }
                "de" -> {
                    binding.ivGerman.visibility = View.VISIBLE
                    binding.rlGerman.setBackgroundResource(R.drawable.language_common_checked_shape)
                }
                "fr" -> {
                    binding.ivFrench.visibility = View.VISIBLE
                    binding.rlFrench.setBackgroundResource(R.drawable.language_common_checked_shape)
                }
                "es" -> {
                    binding.ivSpain.visibility = View.VISIBLE
                    binding.rlSpain.setBackgroundResource(R.drawable.language_common_checked_shape)
                }
                "it" -> {
                    binding.ivItaly.visibility = View.VISIBLE
                    binding.rlItaly.setBackgroundResource(R.drawable.language_common_checked_shape)
                }
                "zh" -> {
                    binding.ivChinese.visibility = View.VISIBLE
                    binding.rlChinese.setBackgroundResource(R.drawable.language_chinese_checked_shape)
                }
            }
        }
        //系统
        binding.rlSystem.setOnClickListener {
            //获取系统语言
            val systemLanguage = LanguageUtils.getSystemLanguage(mContext)
            //重新设置语言
            LanguageUtils.setLocale(mContext, systemLanguage, false)
            // Unlike the explicit languages, which pass true, this call passes false as the third
            // argument to setLocale. The system row then marks itself; for example, coming from
            // English, ivEnglish is hidden and rlEnglish goes back to the common unchecked shape.
            binding.ivSystem.visibility = View.VISIBLE
            binding.rlSystem.setBackgroundResource(R.drawable.language_system_checked_shape)
            setViewVisible(binding.ivEnglish, binding.rlEnglish)
            setViewVisible(binding.ivGerman, binding.rlGerman)
            setViewVisible(binding.ivFrench, binding.rlFrench)
            setViewVisible(binding.ivSpain, binding.rlSpain)
            setViewVisible(binding.ivItaly, binding.rlItaly)
            setChineseVisible(binding.ivChinese, binding.rlChinese)
            // The presenter gets "Base" here rather than the system language code returned above.
            resetTitle("Base")
        }
        //设置英文
        binding.rlEnglish.setOnClickListener {
            // The explicit-language listeners all follow one pattern: set the locale, mark this
            // row, then unmark the system row, the other common rows and the Chinese row.
            LanguageUtils.setLocale(mContext, "en", true)
            binding.ivEnglish.visibility = View.VISIBLE
            binding.rlEnglish.setBackgroundResource(R.drawable.language_common_checked_shape)
            setSystemVisible(binding.ivSystem, binding.rlSystem)
            setViewVisible(binding.ivGerman, binding.rlGerman)
            setViewVisible(binding.ivFrench, binding.rlFrench)
            setViewVisible(binding.ivSpain, binding.rlSpain)
            setViewVisible(binding.ivItaly, binding.rlItaly)
            setChineseVisible(binding.ivChinese, binding.rlChinese)
            resetTitle("en")
        }

        //设置德文
        binding.rlGerman.setOnClickListener {
            // Same pattern as English with "de"; the row order in the unmark calls differs but
            // still covers each other row once.
            LanguageUtils.setLocale(mContext, "de", true)
            binding.ivGerman.visibility = View.VISIBLE
            binding.rlGerman.setBackgroundResource(R.drawable.language_common_checked_shape)
            setSystemVisible(binding.ivSystem, binding.rlSystem)
            setViewVisible(binding.ivEnglish, binding.rlEnglish)
            setViewVisible(binding.ivFrench, binding.rlFrench)
            setViewVisible(binding.ivSpain, binding.rlSpain)
            setViewVisible(binding.ivItaly, binding.rlItaly)
            setChineseVisible(binding.ivChinese, binding.rlChinese)
            resetTitle("de")
        }

        //设置法语
        binding.rlFrench.setOnClickListener {
            // Same pattern with "fr".
            LanguageUtils.setLocale(mContext, "fr", true)
            binding.ivFrench.visibility = View.VISIBLE
            binding.rlFrench.setBackgroundResource(R.drawable.language_common_checked_shape)
            setSystemVisible(binding.ivSystem, binding.rlSystem)
            setViewVisible(binding.ivGerman, binding.rlGerman)
            setViewVisible(binding.ivEnglish, binding.rlEnglish)
            setViewVisible(binding.ivSpain, binding.rlSpain)
            setViewVisible(binding.ivItaly, binding.rlItaly)
            setChineseVisible(binding.ivChinese, binding.rlChinese)
            resetTitle("fr")
        }

        //设置西班牙语
        binding.rlSpain.setOnClickListener {
            // Same pattern with "es".
            LanguageUtils.setLocale(mContext, "es", true)
            binding.ivSpain.visibility = View.VISIBLE
            binding.rlSpain.setBackgroundResource(R.drawable.language_common_checked_shape)
            setSystemVisible(binding.ivSystem, binding.rlSystem)
            setViewVisible(binding.ivGerman, binding.rlGerman)
            setViewVisible(binding.ivEnglish, binding.rlEnglish)
            setViewVisible(binding.ivFrench, binding.rlFrench)
            setViewVisible(binding.ivItaly, binding.rlItaly)
            setChineseVisible(binding.ivChinese, binding.rlChinese)
            resetTitle("es")
        }
        //设置意大利语
        binding.rlItaly.setOnClickListener {
            // Same pattern with "it".
            LanguageUtils.setLocale(mContext, "it", true)
            binding.ivItaly.visibility = View.VISIBLE
            binding.rlItaly.setBackgroundResource(R.drawable.language_common_checked_shape)
            setSystemVisible(binding.ivSystem, binding.rlSystem)
            setViewVisible(binding.ivGerman, binding.rlGerman)
            setViewVisible(binding.ivEnglish, binding.rlEnglish)
            setViewVisible(binding.ivFrench, binding.rlFrench)
            setViewVisible(binding.ivSpain, binding.rlSpain)
            setChineseVisible(binding.ivChinese, binding.rlChinese)
            resetTitle("it")
        }

        //设置中文
        binding.rlChinese.setOnClickListener {
            // The Chinese row uses its own checked shape, and the loop unmarks all five common
            // rows plus the system row.
            LanguageUtils.setLocale(mContext, "zh", true)
            binding.ivChinese.visibility = View.VISIBLE
            binding.rlChinese.setBackgroundResource(R.drawable.language_chinese_checked_shape)
            setSystemVisible(binding.ivSystem, binding.rlSystem)
            setViewVisible(binding.ivGerman, binding.rlGerman)
            setViewVisible(binding.ivEnglish, binding.rlEnglish)
            setViewVisible(binding.ivFrench, binding.rlFrench)
            setViewVisible(binding.ivSpain, binding.rlSpain)
            setViewVisible(binding.ivItaly, binding.rlItaly)
            // The presenter receives "zh-Hans", while setLocale above and the stored-value check
            // in initData use "zh".
            resetTitle("zh-Hans")
        }

    }

    /**
     * Hides a common row's tick and restores the common unchecked shape. The three helpers differ
     * only in which drawable pair they use, one pair each for common rows, the system row and the
     * Chinese row.
     */
    private fun setViewVisible(view: ImageView, rlView: RelativeLayout) {
        view.visibility = View.GONE
        rlView.setBackgroundResource(R.drawable.language_common_check_shape)
    }

    /**
     * Hides the system row's tick and restores the system-specific unchecked shape.
     */
    private fun setSystemVisible(ivSystem: ImageView, rlSystem: RelativeLayout) {
        ivSystem.visibility = View.GONE
        rlSystem.setBackgroundResource(R.drawable.language_system_check_shape)
    }

    /**
     * Hides the Chinese row's tick and restores the Chinese-specific unchecked shape.
     */
    private fun setChineseVisible(ivChinese: ImageView, rlChinese: RelativeLayout) {
        ivChinese.visibility = View.GONE
        rlChinese.setBackgroundResource(R.drawable.language_chinese_check_shape)
    }

    /**
     * 修改语言文案
     */
    private fun resetTitle(language: String) {
        // Only the toolbar title and the system row label are re-read here; other texts on the
        // screen are not refreshed by this method.
        binding.headLanguage.titleToolBar.text = getString(R.string.language)
        binding.tvSystem.text = getString(R.string.system)
        // The presenter is nullable, so both calls are skipped when it is null. In the second
        // call, mContext!! throws if the context is null.
        presenter?.submit(mContext, language)
        presenter?.getDeviceCache(mContext!!)
    }

    /**
     * Returns a new LanguagePresenter on every call; the base class decides when this is invoked.
     */
    override fun createPresenter(): LanguagePresenter {
        return LanguagePresenter()
    }
}
