/*
 * Lets the user edit their nickname and save it from the toolbar's right-hand text. The field is
 * filled from the "name" extra before the text watcher is attached. Save only sends a request when
 * the text is not blank and mFirstEdit shows the user has typed. The TextWatcher and focus
 * listener set the Save colour and show the hint at exactly 20 characters, and touching the
 * container clears focus and hides the keyboard. When the presenter reports success through
 * updateName, the new name is returned with result code 2 and the screen closes.
 */
package com.zalbelia.flsunworld.mine.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.databinding.ActivityUpdateNameBinding
import com.zalbelia.flsunworld.mine.activity.presenter.UpdateNamePresenter
import com.zalbelia.flsunworld.mine.activity.view.UpdateNameView
import com.zalbelia.flsunworld.utils.StringUtil
import com.zalbelia.flsunworld.utils.keyboard.KeyBoardUtils

class UpdateNameActivity : BaseKotlinActivity<ActivityUpdateNameBinding, UpdateNameView, UpdateNamePresenter>(), UpdateNameView {

    override fun initViewBinding(): ActivityUpdateNameBinding {
        return ActivityUpdateNameBinding.inflate(layoutInflater)
    }

    /**
     * Becomes true on the first text change and never goes back to false.
     */
    private var mFirstEdit = false
    /**
     * The result code passed to setResult in updateName.
     */
    private val UPDATE_RESULT_CODE = 2

    override fun initData() {
        binding.headUpdateName.backsToolBar.setOnClickListener { finish() }
        binding.headUpdateName.titleToolBar.text = getString(R.string.change_nickname)
        binding.headUpdateName.rightText.visibility = View.VISIBLE
        binding.headUpdateName.rightText.text = getString(R.string.save)
        binding.headUpdateName.rightText.textSize = 14f
        // Save starts gray until the user edits the text.
        binding.headUpdateName.rightText.setTextColor(resources.getColor(R.color.colorGray_a1a9b3))
        if(!StringUtil.isSpace(intent.getStringExtra("name"))){
            // The TextWatcher is attached further down, so this prefill does not count as an edit
            // and mFirstEdit stays false.
            binding.editName.setText(intent.getStringExtra("name"))
        }

        binding.headUpdateName.rightText.setOnClickListener {
            // Tapping Save does nothing when the text is blank or unedited. For example, opening
            // with "Ann" and tapping Save at once sends no request.
            if(!binding.editName.text.isNullOrBlank()){
                if(mFirstEdit){
                    presenter?.updateUserInfo(mContext,binding.editName.text.toString())
                }
            }
        }

        binding.editName.setOnFocusChangeListener { v, hasFocus ->
            if(!hasFocus){
                if(binding.editName.text.toString().isEmpty()){
                    binding.headUpdateName.rightText.setTextColor(resources.getColor(R.color.colorTextGray))
                }
                KeyBoardUtils.closeKeybord(binding.editName, mContext)
            }else{
                if(binding.editName.text.length == 20){
                    binding.hint.visibility = View.VISIBLE
                }else{
                    binding.hint.visibility = View.GONE
                }
            }

        }

        binding.editName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any change first turns Save blue. A blank result then resets it to gray, so the
                // order of these two steps matters.
                mFirstEdit = true
                binding.headUpdateName.rightText.setTextColor(resources.getColor(R.color.colorBlue_4a8aec))
                // The hint shows only at exactly 20 characters; for example, 19 characters hide
                // it.
                if(s.length == 20){
                    binding.hint.visibility = View.VISIBLE
                }else{
                    binding.hint.visibility = View.GONE
                }
                if(s.isNullOrBlank()){
                    binding.headUpdateName.rightText.setTextColor(resources.getColor(R.color.colorGray_a1a9b3))
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

        })

        binding.container.setOnTouchListener { v, event ->
            binding.editName.clearFocus()
            KeyBoardUtils.closeKeybord(binding.editName, mContext)
            // Returning false leaves the touch event unconsumed, so it still reaches other
            // handlers.
            false
        }
    }

    override fun createPresenter(): UpdateNamePresenter {
        return UpdateNamePresenter()
    }

    /**
     * Called by the presenter after a successful update; name may be null and is passed back
     * unchanged.
     */
    override fun updateName(name : String?) {
        val intent = Intent()
        intent.putExtra("name",name)
        setResult(UPDATE_RESULT_CODE,intent)
        finish()
    }

}
