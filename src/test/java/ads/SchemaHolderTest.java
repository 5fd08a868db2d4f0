/*
 * Covers SchemaHolder's modes, each built with a different target. These are table creation and
 * validation on an in-memory SQLite database, swipe dismissal, window insets on a
 * CoordinatorLayout, binder results, task forwarding and a main-looper handler. It also checks
 * GravityChecker's flag groups and MainThreadTask's emoji load. Each test builds its own objects,
 * except the static i_2.k, which the last test resets.
 */
package ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.os.*;
import android.view.View;
import android.view.WindowInsets;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.emoji2.text.i_2;
import app.bridge.GravityChecker;
import app.bridge.MainThreadTask;
import com.google.android.material.behavior.SwipeDismissBehavior;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import adsconfig.CallbackBinder;
import sqlite.SupportDatabase;
import taskbridge.TaskForwarder;
import tasks.Task;
import validation.SchemaCheckResult;
import viewcompat.WindowInsetsState;

@RunWith(RobolectricTestRunner.class)
public class SchemaHolderTest {
    @Test
    public void schemaIsCreatedOnceAndChecked() {
        // SQLiteDatabase.create(null) gives an in-memory database, which try-with-resources
        // closes.
        try (SQLiteDatabase sql = SQLiteDatabase.create(null)) {
            SupportDatabase db = new SupportDatabase(sql);
            SchemaHolder.createAllTables(db);
            // The second call checks that creating the tables again on an existing schema succeeds
            // and still validates.
            SchemaHolder.createAllTables(db);
            assertTrue(SchemaHolder.validateTables(db).valid);
            // Dropping one index must fail validation. The message names WorkTag, shows the
            // expected table, and its Found part lists no index.
            db.execSQL("DROP INDEX index_WorkTag_work_spec_id");
            SchemaCheckResult r = SchemaHolder.validateTables(db);
            assertFalse(r.valid);
            assertTrue(r.message, r.message.startsWith("WorkTag(") && r.message.contains("Expected:\nTable WorkTag")
                    && !r.message.substring(r.message.indexOf("Found:")).contains("index_"));
        }
    }

    @Test
    public void performDismissesOnlyAllowedViews() {
        View v = new View(RuntimeEnvironment.getApplication());
        v.layout(0, 0, 300, 50);
        SwipeDismissBehavior b = new SwipeDismissBehavior();
        b.swipeDirection = 1;
        List<View> dismissed = new ArrayList<>();
        b.listener = dismissed::add;
        SchemaHolder h = new SchemaHolder(0, b);
        // An invisible view is refused and left where it was, at left 0 and alpha 1.
        v.setVisibility(View.INVISIBLE);
        assertFalse(h.perform(v));
        assertEquals(0, v.getLeft());
        assertEquals(1f, v.getAlpha(), 0f);
        v.setVisibility(View.VISIBLE);
        // With direction 1 a 300 px wide view is moved to left -300 and faded to alpha 0. The
        // listener receives it exactly once.
        assertTrue(h.perform(v));
        assertEquals(-300, v.getLeft());
        assertEquals(0f, v.getAlpha(), 0f);
        assertEquals(List.of(v), dismissed);
    }

    /**
     * Builds insets with a status bar of height top and a navigation bar of height bottom.
     */
    private static WindowInsetsState insets(int top, int bottom) {
        return new WindowInsetsState(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, top, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, bottom)).build());
    }

    @Test
    public void insetsAreRecordedOnceAndSetDrawing() {
        CoordinatorLayout c = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        c.addView(new View(c.getContext()));
        c.getChildAt(0).setFitsSystemWindows(true);
        SchemaHolder h = new SchemaHolder(0, c);
        WindowInsetsState top = insets(60, 0);
        c.layout(0, 0, 100, 100);
        // The first insets come back unchanged and are stored. A 60 px status bar turns on the
        // status bar background and drawing, and a layout is requested.
        assertSame(top, h.onApplyWindowInsets(c, top));
        assertSame(top, c.mLastInsets);
        assertTrue(c.mDrawStatusBarBackground);
        assertFalse(c.willNotDraw());
        assertTrue(c.isLayoutRequested());
        // The layout clears the pending request. Equal insets in a new object then keep the stored
        // object and request no new layout.
        c.layout(0, 0, 100, 100);
        h.onApplyWindowInsets(c, insets(60, 0));
        assertSame(top, c.mLastInsets);
        assertFalse(c.isLayoutRequested());
        // A top inset of 0 drops the status bar background, and with no background the view stops
        // drawing.
        h.onApplyWindowInsets(c, insets(0, 0));
        assertFalse(c.mDrawStatusBarBackground);
        assertTrue(c.willNotDraw());
        // Once a background is set, the view draws again even with no status bar inset.
        c.setBackground(new ColorDrawable());
        h.onApplyWindowInsets(c, insets(0, 9));
        assertFalse(c.willNotDraw());
    }

    @Test
    public void onResultSendsTheCallbackBinder() {
        List<Object> got = new ArrayList<>();
        RemoteException failure = new RemoteException("gone");
        // Transaction 0 throws; any other code must carry the "tok" interface token and records
        // its code and the strong binder it carries.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                if (code == 0) throw failure;
                data.enforceInterface("tok");
                got.add(code);
                got.add(data.readStrongBinder());
                return true;
            }
        };
        CallbackBinder cb = new CallbackBinder();
        ComponentFactory f = new ComponentFactory();
        new SchemaHolder(f, new ResultSender(remote, "tok")).onResult(() -> cb);
        new SchemaHolder(f, new ServiceBinder(remote, "tok")).onResult(() -> cb);
        // ResultSender sends transaction 3 and ServiceBinder transaction 4, both carrying the
        // callback binder.
        assertEquals(Arrays.asList(3, cb, 4, cb), got);
        Binder dead = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw failure;
            }
        };
        new SchemaHolder(f, new ProxyConnection(dead, "tok")).onResult(() -> cb);
        // The RemoteException from a dead binder is logged under "Ads" instead of thrown out of
        // onResult.
        assertSame(failure, ShadowLog.getLogsForTag("Ads").get(0).throwable);
    }

    @Test
    public void onTaskCompleteFinishesTheForwardedTask() {
        TaskForwarder ok = new TaskForwarder(), bad = new TaskForwarder();
        Task done = new Task(), failed = new Task();
        Exception e = new Exception("x");
        done.setResult("r");
        failed.setException(e);
        // The successful task's result and the failed task's exception are both copied into the
        // forwarder's source task.
        new SchemaHolder(0, ok).onTaskComplete(done);
        new SchemaHolder(0, bad).onTaskComplete(failed);
        assertEquals("r", ok.source.task.getResult());
        assertSame(e, bad.source.task.getException());
    }

    @Test
    public void type5HoldsAMainLooperHandler() {
        assertSame(Looper.getMainLooper(), ((Handler) new SchemaHolder(5).target).getLooper());
    }

    private static boolean gravity(int flags, int cx, int cy, int ax, int ay) {
        GravityChecker g = new GravityChecker();
        g.gravity = flags;
        g.childX = cx;
        g.childY = cy;
        g.anchorX = ax;
        g.anchorY = ay;
        return g.matchesGravity();
    }

    @Test
    public void gravityGroupsCompareTheirPair() {
        // Flags 0 match any coordinates. Each later case changes a single coordinate in one 4-bit
        // flag group so that the match fails.
        assertTrue(gravity(0, 1, 2, 3, 4));
        assertTrue(gravity(2, 5, 0, 5, 0));
        assertFalse(gravity(2, 6, 0, 5, 0));
        assertTrue(gravity(1 << 4, 5, 0, 0, 3));
        assertFalse(gravity(1 << 4, 3, 0, 0, 3));
        assertTrue(gravity(4 << 8, 0, 1, 2, 0));
        assertFalse(gravity(4 << 8, 0, 2, 2, 0));
        // Two groups set together must both hold: changing only anchorY from 7 to 8 breaks the
        // match.
        assertTrue(gravity(2 << 12 | 2, 0, 7, 0, 7));
        assertFalse(gravity(2 << 12 | 2, 0, 7, 0, 8));
    }

    @Test
    public void otherModeLoadsConfiguredEmojiCompat() {
        // With no instance set, mode 4 must run without failing. With an instance set, it loads
        // it; k is cleared again so later tests do not see it.
        i_2.k = null;
        new MainThreadTask(4).run();
        i_2 emoji = i_2.k = new i_2();
        new MainThreadTask(4).run();
        i_2.k = null;
        assertEquals(i_2.LOAD_STATE_LOADED, emoji.loadState);
    }
}
