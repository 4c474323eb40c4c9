/*
 * Builds FloatDialog straight from an intent whose position extra is 1, where the settings views
 * live, without clicking the ball. After tryShowFloat and FloatController.show, the switch starts
 * checked. Unchecking it turns RalsaTecManager.isShowFloat false. The help centre row then puts a
 * PeopleAppealDialog on top of the dialog, and its WeChat field fills from the server.
 */
package com.ralsatec.official.floatdlg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.RalsaTecManager;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.PeopleAppealDialog;
import com.ralsatec.official.service.FloatController;
import com.ralsatec.official.service.ServiceManager;
import com.ralsatec.official.util.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The float's settings page: the switch turns the float off, and the help centre entry shows the
 * customer-service contacts from the stand-in's help info.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatSettingsTest extends StandIn {

    @After
    public void removeBall() {
        ServiceManager.getInstance().release();
        FloatController.instance = null;
    }

    @Test
    public void switchesTheFloatOffAndOpensTheHelpCentre() throws Exception {
        loginAsTourist();
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        RalsaTecManager.tryShowFloat(game, null);
        FloatController.show(game);
        Intent intent = new Intent(app, FloatDialog.class).putExtra("position", 1);
        FloatDialog dialog = Robolectric.buildActivity(FloatDialog.class, intent).setup().get();

        Switch showFloat = dialog.findViewById(R.id.floatview_setting_hide_float_switch);
        assertTrue(showFloat.isChecked());
        // setChecked fires the change listener synchronously, so the flag is read with no wait.
        showFloat.setChecked(false);
        assertFalse(RalsaTecManager.isShowFloat());

        dialog.findViewById(R.id.floatview_setting_help_center_rl).performClick();
        // The cast fails if any other dialog sits on top of DialogManager's stack for this
        // activity.
        PeopleAppealDialog help = (PeopleAppealDialog) DialogManager.peekDialog(dialog);
        TextView weChat = help.findViewById(R.id.people_appeal_wechat_public);
        // The WeChat field fills only after the help info loads, so the wait comes before the
        // assert.
        waitFor(() -> weChat.getText().length() > 0);
        assertEquals("安全游戏服务", weChat.getText().toString());
    }
}
