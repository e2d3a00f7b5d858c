package backend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnovio.rongshi.MainActivity;
import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.login.WelActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (the host's glue, not the app): starts the backend stand-in, launches the app's
 * launcher activity in Robolectric, follows the screens it opens, then prints the shown screen's
 * texts and writes its picture to target/start.png. With -Dlogin=phone:password it logs in on the
 * login screen, and with -Dopen=TITLE it taps that entry of the launcher's list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend backend = Backend.start();
        Activity shown = follow(Robolectric.buildActivity(MainActivity.class).setup().get());
        String login = System.getProperty("login");
        if (login != null && shown instanceof WelActivity) {
            ((EditText) shown.findViewById(R.id.et_phone)).setText(login.split(":")[0]);
            ((EditText) shown.findViewById(R.id.et_password)).setText(login.split(":")[1]);
            shown.findViewById(R.id.btn_login).performClick();
            shown = follow(shown);
        }
        String open = System.getProperty("open");
        if (open != null && shown instanceof MainActivity) {
            ListView list = shown.findViewById(R.id.lv_main);
            for (int i = 0; i < list.getCount(); i++) {
                if (open.equals(list.getItemAtPosition(i))) {
                    list.performItemClick(null, i, i);
                }
            }
            shown = follow(shown);
        }
        View root = shown.getWindow().getDecorView();
        System.out.println("Screen: " + shown.getClass().getName());
        View fragment = shown.findViewById(R.id.fl_main);
        print(fragment != null && fragment.getVisibility() == View.VISIBLE ? fragment : root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
        backend.stop();
    }

    /** Lets the shown screen's replies arrive, then opens the screens it starts. */
    private static Activity follow(Activity shown) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Intent next = shadowOf(shown).getNextStartedActivity();
        if (next == null) {
            return shown;
        }
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return follow(Robolectric.buildActivity(screen, next).setup().get());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView text) {
            CharSequence shownText = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shownText != null && shownText.length() > 0) {
                System.out.println("  " + shownText);
            }
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
