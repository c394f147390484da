/*
 * Copies values chosen in ControlDialogFragment into the fragment's editInjector and editHotBed
 * fields as integer text. setNoSet clears both fields.
 */
package com.zalbelia.flsunworld.device.fragment

class TemperatureDialogListener(private val fragment: DeviceFragment) : ControlDialogFragment.TemperatureListener {
    override fun setNoSet() {
	fragment.binding.temperature.editInjector.text.clear()
	fragment.binding.temperature.editHotBed.text.clear()
    }

    override fun setHotBedTemperature(num: Int) {
	fragment.binding.temperature.editHotBed.setText(num.toString())
    }

    override fun setTemperatureNum(num: Int) {
	fragment.binding.temperature.editInjector.setText(num.toString())
    }
}
