package com.zalbelia.flsunworld.printer4;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.device.fragment.DeviceFragment;
import com.zalbelia.flsunworld.printer2.Bound;

import org.junit.Test;

/** J28 the notice when the printer is reset (unbound) on its own screen: cancelBind over MQTT. */
public class UnbindNoticeTest extends Bound {

    @Test
    public void resetOnThePrinterShowsTheRebindNotice() {
        DeviceFragment page = bind();
        printer.resetOnPrinter();
        TextView content = childDialog(page).getDialog().findViewById(R.id.content);
        assertEquals(main.getString(R.string.device_disconnected_please_rebind), content.getText().toString());
    }
}
