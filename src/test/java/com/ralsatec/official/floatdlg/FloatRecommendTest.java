/*
 * Opens the float's dialog as the gifts test does, but keeps its ActivityController so the dialog
 * can be paused and resumed. The test switches to the recommend tab, checks the two games listed
 * there, opens the first game's detail and follows its download link. After a pause and resume,
 * the gift code shows. A second download click reopens the page and back returns to the list. The
 * gifts tab then shows row 0 as received: the same gift that was claimed from the detail.
 */
package com.ralsatec.official.floatdlg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.floatdlg.fragment.YouMayLikeDetailFragment;
import com.ralsatec.official.service.FloatController;
import com.ralsatec.official.service.ServiceManager;
import com.ralsatec.official.util.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The float dialog's recommended tab lists the stand-in's games; a tap opens the game's detail
 * with its gift, received after the download page was visited; back returns to the list.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatRecommendTest extends StandIn {

    /**
     * The same static teardown as the other float tests: the ball's manager is released and the
     * controller singleton is dropped.
     */
    @After
    public void removeBall() {
        ServiceManager.getInstance().release();
        FloatController.instance = null;
    }

    @Test
    public void aRecommendedGameOpensItsDetail() throws Exception {
        loginAsTourist();
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        FloatController.show(game);
        ServiceManager.peekInstance().getIcon().performClick();
        ActivityController<FloatDialog> controller = Robolectric.buildActivity(FloatDialog.class, shadowOf(game).getNextStartedActivity()).setup();
        FloatDialog dialog = controller.get();

        // Tab bar children are picked by index: 2 leads to the recommend list here, and 0 leads to
        // the gift list further down.
        dialog.tabBar.getChildAt(2).performClick();
        waitFor(() -> dialog.findViewById(R.id.recommend_game_lv) != null
                && ((ListView) dialog.findViewById(R.id.recommend_game_lv)).getAdapter() != null);
        ListView games = dialog.findViewById(R.id.recommend_game_lv);
        assertEquals(2, games.getAdapter().getCount());
        TextView name = games.getAdapter().getView(1, null, games).findViewById(R.id.recommend_game_name);
        assertEquals("古城迷踪", name.getText().toString());

        // performItemClick with a null view, position 0 and id 0 calls the list's item listener
        // directly. Position 0 is the game whose name is checked next, not the row-1 game asserted
        // above.
        games.performItemClick(null, 0, 0);
        // The detail fills in later, so the wait needs the name view to exist and to hold text.
        waitFor(() -> dialog.findViewById(R.id.yml_detail_game_name) != null
                && ((TextView) dialog.findViewById(R.id.yml_detail_game_name)).length() > 0);
        assertEquals("星海远航", ((TextView) dialog.findViewById(R.id.yml_detail_game_name)).getText().toString());
        assertEquals("新手礼包", ((TextView) dialog.findViewById(R.id.yml_detail_game_gift_name)).getText().toString());
        assertEquals(YouMayLikeDetailFragment.class, dialog.getSupportFragmentManager().findFragmentById(R.id.tabview_fragment_container).getClass());
        TextView code = dialog.findViewById(R.id.yml_detail_game_gift_code);
        // Until the condition is met, the code field shows the not-received text.
        assertEquals("未领取", code.getText().toString());

        // The gift's condition: the download page is visited, and back in the float the gift is received.
        dialog.findViewById(R.id.yml_detail_game_gift_download).performClick();
        // peekNextStartedActivity leaves the intent queued and getNextStartedActivity then takes
        // it, so the second download click's intent is the next one read.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(server.baseUrl() + "download/101", shadowOf(app).getNextStartedActivity().getDataString());
        // code is the view captured earlier, so the wait reads the same TextView that the detail
        // showed before the pause.
        controller.pause().resume();
        waitFor(() -> code.getText().toString().startsWith("GIFT-"));
        // Claimed: the download button opens the page at once and claims nothing again.
        dialog.findViewById(R.id.yml_detail_game_gift_download).performClick();
        // No wait is used: this start is asserted straight after the click.
        assertEquals(server.baseUrl() + "download/101", shadowOf(app).getNextStartedActivity().getDataString());

        dialog.findViewById(R.id.iv_back).performClick();
        waitFor(() -> dialog.findViewById(R.id.recommend_game_lv) != null);

        // The gifts page shows the gift as received.
        dialog.tabBar.getChildAt(0).performClick();
        waitFor(() -> dialog.findViewById(R.id.lv_get_gift) != null && ((ListView) dialog.findViewById(R.id.lv_get_gift)).getAdapter() != null);
        ListView gifts = dialog.findViewById(R.id.lv_get_gift);
        // Row 0 of the gift list is built fresh; its button must read received and be disabled.
        Button receive = gifts.getAdapter().getView(0, null, gifts).findViewById(R.id.get_gift_item_btn);
        assertEquals("已领取", receive.getText().toString());
        assertFalse(receive.isEnabled());
    }
}
