/*
 * Bundles several unrelated callback roles into one class. Each instance keeps one role object in
 * target, and type selects how onResult delivers. The ComponentFactory constructors set type 0 to
 * 3 and store a remote proxy; onResult later writes a callback binder into it and sends a
 * transaction. The int constructor builds target itself: an asynchronous main-looper Handler, a
 * seeded registry, nothing, or an access-ordered map. The other interface methods cast target to
 * the object they expect, so an instance built for one role cannot serve another. Two static
 * methods create the job tables and check an opened database against that same layout.
 */
package ads;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import accessibility.ViewListener;
import adsconfig.CallbackBinder;
import adsconfig.InitializerFactory;
import adsconfig.MigrationRegistry;
import binder.CallbackHolder;
import callback.ResultCallback;
import coordinator.LayoutParamsBehavior;
import dispatch.Dispatcher;
import handler.HandlerFactory;
import holder.ValueHolder;
import logging.Logger;
import schema.ColumnSchema;
import schema.ForeignKeySchema;
import schema.IndexSchema;
import schema.TableSchema;
import sqlite.SupportDatabase;
import taskbridge.TaskForwarder;
import taskbridge.TaskUtils;
import tasks.Task;
import tasks.TaskListener;
import validation.SchemaCheckResult;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.ViewCompatHelper;
import viewcompat.WindowInsetsState;
import z0.n0_2;

public final class SchemaHolder implements ResultCallback, TaskListener, InsetsListener, ViewListener, ValueHolder, Dispatcher {
    // Selects which role this instance plays.
    public final int type;
    /**
     * Role object, whose expected class depends on the method called: SwipeDismissBehavior for
     * perform, CoordinatorLayout for insets, TaskForwarder for task completion, a proxy for
     * onResult. Type 13 leaves it null, and it is not final, so it can be replaced after
     * construction.
     */
    public Object target;

    /**
     * Stores both values without checking them, so the caller must pair the code with an object
     * that the methods later called can cast.
     */
    public SchemaHolder(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 3 has no case of its own in onResult and is handled by the default branch, which casts
     * to ProxyConnection and sends code 4.
     */
    public SchemaHolder(ComponentFactory componentFactory, ProxyConnection dispatcher) {
        this.type = 3;
        this.target = dispatcher;
        // The factory is only null-checked and never kept; a null factory throws
        // NullPointerException, so the constructor never returns an instance.
        Objects.requireNonNull(componentFactory);
    }

    /**
     * Type 0 is the only role whose onResult sends transaction code 3; the other roles send 4.
     */
    public SchemaHolder(ComponentFactory componentFactory, ResultSender resultSender) {
        this.type = 0;
        this.target = resultSender;
        Objects.requireNonNull(componentFactory);
    }

    /**
     * Type 1 makes onResult cast target to ServiceBinder and send code 4.
     */
    public SchemaHolder(ComponentFactory componentFactory, ServiceBinder dispatcher) {
        this.type = 1;
        this.target = dispatcher;
        Objects.requireNonNull(componentFactory);
    }

    /**
     * Type 2 sends the same transaction as type 1 but casts target to ServiceConnection.
     */
    public SchemaHolder(ComponentFactory componentFactory, ServiceConnection dispatcher) {
        this.type = 2;
        this.target = dispatcher;
        Objects.requireNonNull(componentFactory);
    }

    /**
     * Builds target from the role code alone. For example, 5 gives an asynchronous main-looper
     * Handler, 12 a MigrationRegistry with one id, and 13 leaves target null. Any other value,
     * such as 4, gives an empty LinkedHashMap.
     */
    public SchemaHolder(int type) {
        this.type = type;
        switch (type) {
            case 5:
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // From API 28 the factory creates the asynchronous Handler directly, so the
                // reflective path below runs only on older releases.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = HandlerFactory.createAsync(mainLooper);
                } else {
                    // Before API 28 the async Handler constructor is hidden, so it is reached by reflection.
                    try {
                        Constructor declaredConstructor = Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE});
                        handler = (Handler) declaredConstructor.newInstance(new Object[]{mainLooper, null, Boolean.TRUE});
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e2) {
                        Throwable cause = e2.getCause();
                        if (cause instanceof RuntimeException) {
                            throw ((RuntimeException) cause);
                        } else if (cause instanceof Error) {
                            throw ((Error) cause);
                        } else {
                            throw new RuntimeException(cause);
                        }
                    }
                }
                this.target = handler;
                return;
            case 12:
                MigrationRegistry registry = new MigrationRegistry();
                this.target = registry;
                // Seeds the new registry's ids with one fixed entry before anything else can read
                // the set.
                registry.ids.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
            case 13:
                return;
            default:
                // Access order true makes iteration run from least to most recently accessed
                // entry, the order an LRU cache evicts by. Initial capacity 0 lets the map grow
                // only as entries arrive.
                this.target = new LinkedHashMap(0, 0.75f, true);
                return;
        }
    }

    /**
     * Runs the CREATE statements in a fixed order. Each uses IF NOT EXISTS, so running this on a
     * database that already has the tables leaves them and their rows untouched.
     */
    public static void createAllTables(SupportDatabase supportSQLiteDatabase) {
        // The composite primary key stops the same dependency pair from being stored twice. The
        // cascades delete or rewrite dependency rows when either referenced WorkSpec id is deleted
        // or changed.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
        supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
        // Referenced by the Dependency table created above; SQLite accepts a foreign key to a
        // table that does not exist yet.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
        supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
        supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
        // room_master_table keeps a single row with id 42. INSERT OR REPLACE overwrites that row
        // on each run instead of failing on the duplicate key.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
    }

    /**
     * Checks seven tables in turn. For each it builds the expected TableSchema from columns,
     * foreign keys and indices, reads the live one with TableSchema.read and compares them. The
     * first mismatch returns failure with both descriptions, and success with a null message comes
     * only when all match. The expected layouts must stay in step with createAllTables, or a fresh
     * database fails its own check.
     */
    public static SchemaCheckResult validateTables(SupportDatabase supportSQLiteDatabase) {
        HashMap hashMap = new HashMap(2);
        // The fourth argument follows each column's place in the PRIMARY KEY clause: work_spec_id
        // is 1 and prerequisite_id is 2. Columns outside the key use 0.
        hashMap.put("work_spec_id", new ColumnSchema("work_spec_id", "TEXT", true, 1, null, 1));
        hashMap.put("prerequisite_id", new ColumnSchema("prerequisite_id", "TEXT", true, 2, null, 1));
        HashSet hashSet = new HashSet(2);
        // Two foreign keys to the same parent table are separate set entries because their local
        // columns differ.
        hashSet.add(new ForeignKeySchema("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
        hashSet.add(new ForeignKeySchema("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"prerequisite_id"}), Arrays.asList(new String[]{"id"})));
        HashSet hashSet2 = new HashSet(2);
        hashSet2.add(new IndexSchema("index_Dependency_work_spec_id", false, Arrays.asList(new String[]{"work_spec_id"})));
        hashSet2.add(new IndexSchema("index_Dependency_prerequisite_id", false, Arrays.asList(new String[]{"prerequisite_id"})));
        TableSchema dependencyExpected = new TableSchema("Dependency", hashMap, hashSet, hashSet2);
        // TableSchema.read describes the table as it exists in the database; a table that is
        // missing or has changed fails the equals test and ends the method here.
        TableSchema dependencyFound = TableSchema.read(supportSQLiteDatabase, "Dependency");
        if (!dependencyExpected.equals(dependencyFound)) {
            return new SchemaCheckResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound);
        }
        // Capacity 25 matches the 25 columns declared for WorkSpec in createAllTables, all of
        // which are added below.
        HashMap hashMap2 = new HashMap(25);
        hashMap2.put("id", new ColumnSchema("id", "TEXT", true, 1, null, 1));
        hashMap2.put("state", new ColumnSchema("state", "INTEGER", true, 0, null, 1));
        hashMap2.put("worker_class_name", new ColumnSchema("worker_class_name", "TEXT", true, 0, null, 1));
        // false is the nullable case, matching input_merger_class_name having no NOT NULL.
        // required_network_type and content_uri_triggers are also declared false below.
        hashMap2.put("input_merger_class_name", new ColumnSchema("input_merger_class_name", "TEXT", false, 0, null, 1));
        hashMap2.put("input", new ColumnSchema("input", "BLOB", true, 0, null, 1));
        hashMap2.put("output", new ColumnSchema("output", "BLOB", true, 0, null, 1));
        hashMap2.put("initial_delay", new ColumnSchema("initial_delay", "INTEGER", true, 0, null, 1));
        hashMap2.put("interval_duration", new ColumnSchema("interval_duration", "INTEGER", true, 0, null, 1));
        hashMap2.put("flex_duration", new ColumnSchema("flex_duration", "INTEGER", true, 0, null, 1));
        hashMap2.put("run_attempt_count", new ColumnSchema("run_attempt_count", "INTEGER", true, 0, null, 1));
        hashMap2.put("backoff_policy", new ColumnSchema("backoff_policy", "INTEGER", true, 0, null, 1));
        hashMap2.put("backoff_delay_duration", new ColumnSchema("backoff_delay_duration", "INTEGER", true, 0, null, 1));
        hashMap2.put("period_start_time", new ColumnSchema("period_start_time", "INTEGER", true, 0, null, 1));
        hashMap2.put("minimum_retention_duration", new ColumnSchema("minimum_retention_duration", "INTEGER", true, 0, null, 1));
        hashMap2.put("schedule_requested_at", new ColumnSchema("schedule_requested_at", "INTEGER", true, 0, null, 1));
        hashMap2.put("run_in_foreground", new ColumnSchema("run_in_foreground", "INTEGER", true, 0, null, 1));
        hashMap2.put("out_of_quota_policy", new ColumnSchema("out_of_quota_policy", "INTEGER", true, 0, null, 1));
        hashMap2.put("required_network_type", new ColumnSchema("required_network_type", "INTEGER", false, 0, null, 1));
        hashMap2.put("requires_charging", new ColumnSchema("requires_charging", "INTEGER", true, 0, null, 1));
        hashMap2.put("requires_device_idle", new ColumnSchema("requires_device_idle", "INTEGER", true, 0, null, 1));
        hashMap2.put("requires_battery_not_low", new ColumnSchema("requires_battery_not_low", "INTEGER", true, 0, null, 1));
        hashMap2.put("requires_storage_not_low", new ColumnSchema("requires_storage_not_low", "INTEGER", true, 0, null, 1));
        hashMap2.put("trigger_content_update_delay", new ColumnSchema("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
        hashMap2.put("trigger_max_content_delay", new ColumnSchema("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
        hashMap2.put("content_uri_triggers", new ColumnSchema("content_uri_triggers", "BLOB", false, 0, null, 1));
        // WorkSpec declares no foreign keys, so the expected set is empty and any foreign key on
        // the live table fails the check.
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(2);
        hashSet4.add(new IndexSchema("index_WorkSpec_schedule_requested_at", false, Arrays.asList(new String[]{"schedule_requested_at"})));
        hashSet4.add(new IndexSchema("index_WorkSpec_period_start_time", false, Arrays.asList(new String[]{"period_start_time"})));
        TableSchema workSpecExpected = new TableSchema("WorkSpec", hashMap2, hashSet3, hashSet4);
        TableSchema workSpecFound = TableSchema.read(supportSQLiteDatabase, "WorkSpec");
        if (!workSpecExpected.equals(workSpecFound)) {
            return new SchemaCheckResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound);
        }
        HashMap hashMap3 = new HashMap(2);
        // tag is first in the composite key and work_spec_id second, matching PRIMARY KEY(tag,
        // work_spec_id) in createAllTables.
        hashMap3.put("tag", new ColumnSchema("tag", "TEXT", true, 1, null, 1));
        hashMap3.put("work_spec_id", new ColumnSchema("work_spec_id", "TEXT", true, 2, null, 1));
        HashSet hashSet5 = new HashSet(1);
        hashSet5.add(new ForeignKeySchema("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
        HashSet hashSet6 = new HashSet(1);
        hashSet6.add(new IndexSchema("index_WorkTag_work_spec_id", false, Arrays.asList(new String[]{"work_spec_id"})));
        TableSchema workTagExpected = new TableSchema("WorkTag", hashMap3, hashSet5, hashSet6);
        TableSchema workTagFound = TableSchema.read(supportSQLiteDatabase, "WorkTag");
        if (!workTagExpected.equals(workTagFound)) {
            return new SchemaCheckResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound);
        }
        HashMap hashMap4 = new HashMap(2);
        hashMap4.put("work_spec_id", new ColumnSchema("work_spec_id", "TEXT", true, 1, null, 1));
        hashMap4.put("system_id", new ColumnSchema("system_id", "INTEGER", true, 0, null, 1));
        HashSet hashSet7 = new HashSet(1);
        hashSet7.add(new ForeignKeySchema("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
        // SystemIdInfo has no index in createAllTables, so none is expected here.
        HashSet hashSet8 = new HashSet(0);
        TableSchema systemIdExpected = new TableSchema("SystemIdInfo", hashMap4, hashSet7, hashSet8);
        TableSchema systemIdFound = TableSchema.read(supportSQLiteDatabase, "SystemIdInfo");
        if (!systemIdExpected.equals(systemIdFound)) {
            return new SchemaCheckResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdExpected + "\n Found:\n" + systemIdFound);
        }
        HashMap hashMap5 = new HashMap(2);
        // As in WorkTag, the key positions follow the declared order: name is 1 and work_spec_id
        // is 2.
        hashMap5.put("name", new ColumnSchema("name", "TEXT", true, 1, null, 1));
        hashMap5.put("work_spec_id", new ColumnSchema("work_spec_id", "TEXT", true, 2, null, 1));
        HashSet hashSet9 = new HashSet(1);
        hashSet9.add(new ForeignKeySchema("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
        HashSet hashSet10 = new HashSet(1);
        hashSet10.add(new IndexSchema("index_WorkName_work_spec_id", false, Arrays.asList(new String[]{"work_spec_id"})));
        TableSchema workNameExpected = new TableSchema("WorkName", hashMap5, hashSet9, hashSet10);
        TableSchema workNameFound = TableSchema.read(supportSQLiteDatabase, "WorkName");
        if (!workNameExpected.equals(workNameFound)) {
            return new SchemaCheckResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound);
        }
        HashMap hashMap6 = new HashMap(2);
        hashMap6.put("work_spec_id", new ColumnSchema("work_spec_id", "TEXT", true, 1, null, 1));
        hashMap6.put("progress", new ColumnSchema("progress", "BLOB", true, 0, null, 1));
        HashSet hashSet11 = new HashSet(1);
        hashSet11.add(new ForeignKeySchema("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
        // WorkProgress declares no index, only its foreign key.
        HashSet hashSet12 = new HashSet(0);
        TableSchema progressExpected = new TableSchema("WorkProgress", hashMap6, hashSet11, hashSet12);
        TableSchema progressFound = TableSchema.read(supportSQLiteDatabase, "WorkProgress");
        if (!progressExpected.equals(progressFound)) {
            return new SchemaCheckResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + progressExpected + "\n Found:\n" + progressFound);
        }
        HashMap hashMap7 = new HashMap(2);
        hashMap7.put("key", new ColumnSchema("key", "TEXT", true, 1, null, 1));
        hashMap7.put("long_value", new ColumnSchema("long_value", "INTEGER", false, 0, null, 1));
        // Preference has neither foreign keys nor indices; long_value is the only nullable column.
        TableSchema preferenceExpected = new TableSchema("Preference", hashMap7, new HashSet(0), new HashSet(0));
        TableSchema preferenceFound = TableSchema.read(supportSQLiteDatabase, "Preference");
        if (!preferenceExpected.equals(preferenceFound)) {
            return new SchemaCheckResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound);
        }
        // Reached only after all seven comparisons pass.
        return new SchemaCheckResult(true, null);
    }

    /**
     * Acts only when the behavior allows dismissing this view. It then moves the view off by its
     * full width, makes it fully transparent and tells the behavior's dismiss listener, returning
     * true to report the action as handled.
     */
    @Override
    public final boolean perform(View view) {
        boolean offsetNegative;
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        if (swipeDismissBehavior.canSwipeDismissView(view)) {
            // A view moves left when swipeDirection is 0 in RTL or 1 in LTR. Any other combination
            // moves it right, including direction values other than 0 and 1. Example: a 300-pixel
            // LTR view with direction 1 moves by -300.
            boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int direction = swipeDismissBehavior.swipeDirection;
            if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) {
                offsetNegative = true;
            } else {
                offsetNegative = false;
            }
            int width = view.getWidth();
            if (offsetNegative) {
                width = -width;
            }
            Field field = ViewCompatHelper.reflectedField;
            // Shifting by the full width puts the view just outside its original bounds; zero
            // alpha hides it even if its parent does not clip.
            view.offsetLeftAndRight(width);
            view.setAlpha(0.0f);
            // The listener is optional, so with none set the view is still moved and hidden and
            // true is still returned.
            if (swipeDismissBehavior.listener != null) {
                swipeDismissBehavior.listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public final Map getInitializers() {
        // Builds a new map on every call with one entry, which maps a class name to an
        // InitializerFactory of kind 7.
        HashMap hashMap = new HashMap();
        // Fails with NullPointerException when target is null, before any entry is added.
        Objects.requireNonNull((n0_2) this.target);
        hashMap.put("com.google.android.gms.ads.MobileAds", new InitializerFactory(7));
        return hashMap;
    }

    @Override
    public final void onResult(CallbackHolder result) {
        // Every branch does the same steps: take target as the proxy, get the binder from result,
        // obtain a parcel, write the binder and transact. The branches differ only in the cast and
        // the code sent: 3 for type 0, and 4 for types 1, 2 and anything reaching default.
        switch (this.type) {
            case 0:
                try {
                    ResultSenderProxy proxy = (ResultSender) this.target;
                    CallbackBinder callback = result.getBinder();
                    Parcel data = proxy.obtainData();
                    ParcelUtils.writeBinder(data, callback);
                    proxy.transact(data, 3);
                } catch (RemoteException e) {
                    Logger.e("", e);
                }
                return;
            case 1:
                try {
                    ResultSenderProxy proxy2 = (ServiceBinder) this.target;
                    CallbackBinder callback2 = result.getBinder();
                    Parcel data2 = proxy2.obtainData();
                    ParcelUtils.writeBinder(data2, callback2);
                    proxy2.transact(data2, 4);
                } catch (RemoteException e2) {
                    Logger.e("", e2);
                }
                return;
            case 2:
                try {
                    ResultSenderProxy proxy3 = (ServiceConnection) this.target;
                    CallbackBinder callback3 = result.getBinder();
                    Parcel data3 = proxy3.obtainData();
                    ParcelUtils.writeBinder(data3, callback3);
                    proxy3.transact(data3, 4);
                } catch (RemoteException e3) {
                    Logger.e("", e3);
                }
                return;
            // Type 3 and any unlisted value land here and need target to be a ProxyConnection.
            default:
                try {
                    ResultSenderProxy proxy4 = (ProxyConnection) this.target;
                    CallbackBinder callback4 = result.getBinder();
                    Parcel data4 = proxy4.obtainData();
                    ParcelUtils.writeBinder(data4, callback4);
                    proxy4.transact(data4, 4);
                } catch (RemoteException e4) {
                    Logger.e("", e4);
                }
                return;
        }
    }

    @Override
    public final WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState windowInsetsCompat) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Identical insets skip all work, so repeated dispatch of the same insets does not request
        // another layout.
        if (!Objects.equals(coordinatorLayout.mLastInsets, windowInsetsCompat)) {
            coordinatorLayout.mLastInsets = windowInsetsCompat;
            // A top inset above zero turns on status-bar background drawing. For example, top
            // inset 0 with no view background sets willNotDraw, so the layout skips its own
            // drawing.
            boolean hasTopInset = windowInsetsCompat.getTopInset() > 0;
            coordinatorLayout.mDrawStatusBarBackground = hasTopInset;
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            InsetsImpl insetsImpl = windowInsetsCompat.impl;
            if (!insetsImpl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                int i = 0;
                while (true) {
                    if (i >= childCount) {
                        break;
                    }
                    View childAt = coordinatorLayout.getChildAt(i);
                    Field field = ViewCompatHelper.reflectedField;
                    if (!childAt.getFitsSystemWindows() || ((LayoutParamsBehavior) childAt.getLayoutParams()).behavior == null || !insetsImpl.isConsumed()) {
                        i++;
                    } else {
                        break;
                    }
                }
            }
            // Requested only when the insets changed, after the stored insets and drawing flags
            // are updated.
            coordinatorLayout.requestLayout();
        }
        // Returns the given insets in every case, whether or not they changed.
        return windowInsetsCompat;
    }

    @Override
    public final void onTaskComplete(Task task) {
        TaskForwarder forwarder = (TaskForwarder) this.target;
        // Dereferences the forwarder first, so a null target throws NullPointerException before
        // the task is read.
        forwarder.getClass();
        boolean successful = task.isSuccessful();
        Task pending = forwarder.source.task;
        // On success the result is copied onto the forwarder's source task, and the method returns
        // without reporting anything.
        if (successful) {
            pending.setResult(task.getResult());
            return;
        }
        Exception exception = task.getException();
        // On failure the exception is passed to TaskUtils.report and then set on the source task,
        // so whoever waits on that task sees the same exception.
        TaskUtils.report(exception);
        pending.setException(exception);
    }
}
