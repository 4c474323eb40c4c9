package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.epicgames.unreal.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import server.SdkServer;

/**
 * The program's start (see README): the stand-in server on the manifest's port, then the game's
 * launcher under Robolectric. What the game's listeners receive is printed; the screen is written
 * to target/start.png. Not a test: surefire runs it only when asked for by name (-Dtest=Start).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        SdkServer server = new SdkServer(8080, Paths.get(SdkServer.DEFAULT_CONTENT));
        server.start();
        try {
            GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
            Activity top = run(game, 5000);
            File png = screenshot(top, new File("target/start.png"));
            System.out.println("[start] screen: " + top.getClass().getName() + ", screenshot " + png);
            for (String line : game.received) {
                System.out.println("[start] game received: " + line);
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Runs the main looper for up to ms, starting each activity the program starts; returns the
     * activity on top.
     */
    public static Activity run(Activity first, long ms) throws InterruptedException {
        Activity top = first;
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(top.getApplication()).getNextStartedActivity();
            if (next != null) {
                top = startActivity(next);
                continue;
            }
            Thread.sleep(20);
        }
        return top;
    }

    @SuppressWarnings("unchecked")
    private static Activity startActivity(Intent intent) {
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Draws the latest dialog's window if one shows, else the activity's. */
    public static File screenshot(Activity activity, File file) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing()
                ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        int w = view.getWidth() > 0 ? view.getWidth() : 1080;
        int h = view.getHeight() > 0 ? view.getHeight() : 1920;
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
