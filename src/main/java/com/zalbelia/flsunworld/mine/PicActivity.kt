/*
 * Shows a list of image sources in a ViewPager, one full-size ImageView per page loaded through
 * GlideUtils, and starts at the page given by the "pos" extra. A page-change listener and a direct
 * call both go through showNum, which writes the one-based position over the list size.
 */
package com.zalbelia.flsunworld.mine

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.base.mvp.CommonView
import com.zalbelia.flsunworld.databinding.ActivityPicBinding
import com.zalbelia.flsunworld.mine.presenter.PicPresenter
import com.zalbelia.flsunworld.utils.glide.GlideUtils

/**
 * Full-screen viewer of the pictures in the "list" extra (URLs or local paths), opened at index
 * "pos"; swipe between them, the counter shows "n/total".
 */
class PicActivity : BaseKotlinActivity<ActivityPicBinding, CommonView, PicPresenter>(), CommonView {

    /**
     * Replaced in initData; the adapter reads it on every getCount and instantiateItem, so
     * changing it while the pager shows requires notifying the adapter.
     */
    private var mList: ArrayList<String> = ArrayList()

    override fun initViewBinding(): ActivityPicBinding {
        return ActivityPicBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): PicPresenter {
        return PicPresenter()
    }

    override fun initData() {
        // A missing extra gives an empty list, so the pager shows no pages and the counter reads
        // "1/0".
        mList = intent.getStringArrayListExtra("list") ?: ArrayList()
        val pos = intent.getIntExtra("pos", 0)
        binding.ivBacks.setOnClickListener { finish() }
        binding.vpPic.adapter = object : PagerAdapter() {
            override fun getCount(): Int = mList.size

            // Each page object is the ImageView itself, as returned by instantiateItem, so an
            // identity comparison is enough.
            override fun isViewFromObject(view: View, any: Any): Boolean = view === any

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = ImageView(container.context)
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                GlideUtils.glideImage(container.context, mList[position], imageView)
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return imageView
            }

            override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
                // Removes the same view that instantiateItem added, so pages that are taken off
                // the pager are not left in the container.
                container.removeView(any as View)
            }
        }
        binding.vpPic.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showNum(position)
            }
        })
        // Setting the current item may not fire onPageSelected for the page already shown, so
        // showNum is called directly to fill the counter at once.
        binding.vpPic.currentItem = pos
        showNum(pos)
    }

    private fun showNum(position: Int) {
        // position is zero-based, so the first page of a three-picture list reads "1/3".
        binding.tvNum.text = "${position + 1}/${mList.size}"
    }
}
