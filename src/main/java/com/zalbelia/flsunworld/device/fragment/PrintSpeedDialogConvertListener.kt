package com.zalbelia.flsunworld.device.fragment

import android.widget.ImageView

import com.zalbelia.flsunworld.R
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

class PrintSpeedDialogConvertListener(private val fragment: DeviceFragment) : ViewConvertListener() {
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
	// With no current speed nothing is configured and no button listeners are attached.
	if (!fragment.mPrintSpeedUp.isNullOrEmpty()) {
	    // Parsed as a double and then truncated, e.g. "100.0" gives 100. Non-numeric text throws
	    // NumberFormatException.
	    fragment.mProgressNum = fragment.mPrintSpeedUp!!.toDouble().toInt()
	    val ivReduce = holder.getView<ImageView>(R.id.reduce)
	    fragment.mSeekBar = holder.getView(R.id.seek_bar)
	    val ivAdd = holder.getView<ImageView>(R.id.add)
	    fragment.mSeekBar?.configBuilder
		    ?.setUnit("%")
		    ?.min(fragment.mMinimumSpeed.toFloat())
		    ?.max(fragment.mHighSpeed.toFloat())
		    ?.progress(fragment.mProgressNum.toFloat())
		    ?.build()
	    ivReduce.setOnClickListener {
		// Steps down by 10 only while above 10, e.g. 100 becomes 90 and 15 becomes 5.
		if (fragment.mProgressNum > 10) {
		    fragment.mJump = true
		    fragment.mProgressNum -= 10
		    fragment.mSeekBar?.setProgress(fragment.mProgressNum.toFloat())
		    // Removing the pending message first collapses rapid taps into one message 2, fired
		    // CLICK_DELAY after the last tap. A queued resync (3) is dropped too, so it cannot reset
		    // the value of the pending send; message 2 queues it again.
		    fragment.mHandler.removeMessages(2)
		    fragment.mHandler.removeMessages(3)
		    fragment.mHandler.sendEmptyMessageDelayed(2, fragment.CLICK_DELAY)
		}
	    }
	    ivAdd.setOnClickListener {
		// Steps up by 10 only while below 200, e.g. 195 becomes 205.
		if (fragment.mProgressNum < 200) {
		    fragment.mJump = true
		    fragment.mProgressNum += 10
		    fragment.mSeekBar?.setProgress(fragment.mProgressNum.toFloat())
		    fragment.mHandler.removeMessages(2)
		    fragment.mHandler.removeMessages(3)
		    fragment.mHandler.sendEmptyMessageDelayed(2, fragment.CLICK_DELAY)
		}
	    }
	    fragment.mSeekBar?.setOnProgressChangedListener(PrintSpeedProgressListener(fragment))
	}
    }
}
