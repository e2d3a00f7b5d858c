/*
 * Base for Robolectric tests that talk to a local backend. A new Backend starts before each test
 * and stops after it, and the 500-only server stops too if serverDown() opened one. Subclasses
 * drive screens through start(), read what those screens launched with next(), log the seeded user
 * in with login(), and wait for network replies with until(), which pumps the main looper while
 * the replies come in on other threads.
 */
package com.zalnovio.rongshi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;


import backend.Backend;

import com.sun.net.httpserver.HttpServer;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;
import com.zalnovio.rongshi.bean.UserInfoBean;
import com.zalnovio.rongshi.common.SPUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Runs each test against a fresh backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    /**
     * Exposes the seeded data that tests edit directly through backend.db, and issues login
     * tokens.
     */
    protected Backend backend;
    private HttpServer down;

    @Before
    public void startServer() throws Exception {
        // Butter Knife turns bound clicks back on through the looper, which the last test may not have run.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, hence the null receiver.
        enabled.setBoolean(null, true);
        backend = Backend.start();
    }

    @After
    public void stopServer() throws Exception {
        backend.stop();
        // Null unless the test called serverDown().
        if (down != null) {
            down.stop(0);
        }
    }

    /** From here on every request is answered with HTTP 500, as when the server or the network fails. */
    protected void serverDown() throws IOException {
        // Port 0 lets the system choose a free port, which is read back below.
        down = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        down.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        down.start();
        // Points the rongshi.server property at the failing server's port, which the doc comment
        // above ties to the app's requests.
        System.setProperty("rongshi.server", "http://127.0.0.1:" + down.getAddress().getPort());
    }

    /** Runs the main looper until the condition holds; the replies arrive on loopj's threads. */
    protected static void until(BooleanSupplier condition) {
        // Gives up after ten seconds; each pass idles the looper, tests the condition and sleeps
        // 10 ms so other threads can deliver.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // After the deadline the condition has just been tested once more following a final
            // idle, so a reply that lands just in time still passes.
            assertTrue("timed out waiting for a reply", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static String toast() {
        // Only the latest toast is read, so an earlier one is overwritten by any later toast.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs the seeded user in as the login screen does: token, rate and user info stored. */
    protected void login() {
        Context context = RuntimeEnvironment.getApplication();
        // Builds the bean from JSON so that rate (2000 here) and the nested user_msg phone are set
        // the way the login reply would set them.
        UserInfoBean user = new Gson().fromJson("{\"rate\":2000,\"user_msg\":{\"phone\":\"13800138000\"}}", UserInfoBean.class);
        // The token is issued by this test's backend for the seeded phone number.
        user.token = backend.login("13800138000");
        SPUtils.saveStringData(context, "token", user.token);
        SPUtils.saveIntData(context, "rate", user.rate);
        CaiNiaoApplication.setUserInfoBean(user);
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setClass overwrites the target but keeps the extras, and setup() runs create, start,
        // post-create, resume and visible.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    protected static Intent next(Activity activity) {
        // Pops the next recorded startActivity intent, so each call consumes one; it returns null
        // when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }
}
