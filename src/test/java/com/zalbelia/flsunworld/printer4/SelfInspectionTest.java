/*
 * Opens self-inspection from Settings and checks that the first item shows 15 plus the minutes
 * suffix. Starting with no item picked must add no fragment to the screen. After the first item is
 * picked, start and confirm must close the screen. Its result is passed to Settings, which must
 * finish, and the device page must then show a dialog with the auto-detection-completed text.
 */
package com.zalbelia.flsunworld.printer4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.device.activity.DeviceSettingActivity;
import com.zalbelia.flsunworld.device.activity.SelfInspectionActivity;
import com.zalbelia.flsunworld.device.fragment.DeviceFragment;
import com.zalbelia.flsunworld.printer2.Bound;

import org.junit.Test;

/** J24 self-inspection: items with their minutes, one item, confirm, the printer runs it and the device page reports it completed. */
public class SelfInspectionTest extends Bound {

    @Test
    public void inspectionRunsAndCompletesWhileStartWithoutItemDoesNothing() {
        DeviceFragment page = bind();
        page.requireView().findViewById(R.id.iv_setting).performClick();
        DeviceSettingActivity settings = follow(DeviceSettingActivity.class);
        settings.findViewById(R.id.rl_self_inspection).performClick();
        SelfInspectionActivity inspection = follow(SelfInspectionActivity.class);
        RecyclerView items = inspection.findViewById(R.id.rv_inspection);
        // A non-null holder at position 0 means the list has bound its first row, which the next
        // line reads.
        waitUntil("the inspection items", () -> items.findViewHolderForAdapterPosition(0) != null);
        TextView time = items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.time);
        assertEquals("15" + main.getString(R.string.min), time.getText().toString());
        inspection.findViewById(R.id.self_inspection).performClick();
        idle(500);
        // No fragments on the screen shows that starting without a picked item opened no confirm
        // dialog.
        assertTrue(inspection.getSupportFragmentManager().getFragments().isEmpty());
        // Picking the first item makes the next start open the confirm dialog.
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        inspection.findViewById(R.id.self_inspection).performClick();
        dialog(inspection).getDialog().findViewById(R.id.ensure).performClick();
        waitUntil("inspection screen closed", inspection::isFinishing);
        // The inspection screen's result is handed to settings, which must then finish.
        shadowOf(settings).receiveResult(inspection.getIntent(), shadowOf(inspection).getResultCode(), shadowOf(inspection).getResultIntent());
        assertTrue(settings.isFinishing());
        TextView content = childDialog(page).getDialog().findViewById(R.id.content);
        assertEquals(main.getString(R.string.auto_detection_completed), content.getText().toString());
    }
}
