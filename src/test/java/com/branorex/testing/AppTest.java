package com.branorex.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;

import com.branorex.activity.HWCustomActivity;
import com.branorex.recommend.TabHostActivity;
import com.branorex.services.AppService;
import com.branorex.services.JsonService;
import com.branorex.services.XGUser;
import com.branorex.stub.StubServer;
import com.branorex.widget.ActionBar;
import com.branorex.widget.R;
import com.branorex.widget.user.Login;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Base of the app's tests: the server stand-in runs on loopback and the app is pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * A new server for every test; nothing on it outlives the test.
     */
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        // Static, so it is set again before each test to point at this test's server.
        JsonService.csServerUrl = server.requestUrl();
        // Robolectric's networks have no type name, which Android always gives
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : manager.getAllNetworkInfo()) {
            // Any network that is not Wi-Fi is reported as MOBILE.
            ReflectionHelpers.setField(info, "mTypeName",
                    info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
        // the app's settings are made where it starts, as the launcher activity loads
        Class.forName(TabHostActivity.class.getName(), true, TabHostActivity.class.getClassLoader());
    }

    @After
    public void stopServer() {
        // Runs after failing tests too, so a failed test still closes its server.
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds; background tasks finish on their own threads.
     */
    public static void waitUntil(BooleanSupplier condition) {
        // 20 s deadline with a 20 ms poll. The looper is idled before each check, so posted
        // results count, and a condition met at the deadline still passes.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt ends the wait as a test failure instead of looping on.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Starts the app as the launcher does and waits until the home tab has left the splash.
     */
    public static TabHostActivity startApp() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.branorex.recommend", TabHostActivity.class.getName());
        // setup() takes the activity through create, start, resume and visible.
        TabHostActivity host = Robolectric.buildActivity(TabHostActivity.class, launch).setup().get();
        // The tab host shows only once the splash has gone.
        waitUntil(() -> host.findViewById(android.R.id.tabhost).isShown());
        return host;
    }

    /**
     * The activity the app asked to start last, or null.
     */
    public static Intent nextStarted() {
        // Each call removes the intent it returns, so calling again yields the one started before
        // it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Taps a title-bar button: 0 is the left action, 1 the right one.
     */
    public static void tapTitleAction(Activity activity, int which) {
        ActionBar bar = ((HWCustomActivity) activity).titleBar;
        bar.getChildAt(which).performClick();
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setDefaultNetworkActive(false);
    }

    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "123456";

    public static void registerAccount(String realName, String idCard) {
        XGUser user = new XGUser("1", realName, null, PASSWORD, null, PHONE, idCard, realName, null);
        // Registers through the app's service with no screen, and stops the test unless the server
        // reports success.
        if (!AppService.register(user).Succed) {
            throw new AssertionError("register");
        }
    }

    /**
     * Logs in through the login screen, asking for the given page afterwards.
     */
    public static Login login(String flag, String password) {
        Login login = open(Login.class, new Intent(RuntimeEnvironment.getApplication(), Login.class)
                .putExtras(Login.createArguments(flag)));
        ((EditText) login.findViewById(R.id.etUserPhone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btLogin).performClick();
        // Returns on a failed login too; callers tell the two apart through isFinishing().
        waitUntil(() -> login.isFinishing() || "登录失败".equals(lastToast()));
        return login;
    }

    public static Activity currentTab(TabHostActivity host) {
        // getLocalActivityManager comes from ActivityGroup; this returns the activity of the
        // selected tab.
        return ((TabActivity) host).getLocalActivityManager().getCurrentActivity();
    }
}
