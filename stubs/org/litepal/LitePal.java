package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.litepal.crud.async.FindMultiExecutor;
import org.litepal.crud.async.UpdateOrDeleteExecutor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for LitePal (library not served): one SQLite database ("litepal.db"), one table per
 * model class named after it, one column per plain field plus an "id" primary key. Tables and
 * new columns are created on first use. Where clauses take their values as ? parameters; all work
 * runs on one background thread and callbacks arrive on the main thread.
 */
public class LitePal {
    private static final String TAG = "LitePal";
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static final Set<String> READY_TABLES = new HashSet<>();
    private static Context appContext;
    private static SQLiteOpenHelper helper;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    public static FluentQuery select(String... columns) {
        return new FluentQuery().select(columns);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String orderBy) {
        return new FluentQuery().order(orderBy);
    }

    public static <T> FindMultiExecutor<T> findAllAsync(Class<T> modelClass) {
        return new FluentQuery().findAsync(modelClass);
    }

    public static UpdateOrDeleteExecutor updateAsync(Class<?> modelClass, ContentValues values, long id) {
        return new UpdateOrDeleteExecutor(() -> db(modelClass).update(table(modelClass), values, "id = ?", new String[]{String.valueOf(id)}));
    }

    public static UpdateOrDeleteExecutor updateAllAsync(Class<?> modelClass, ContentValues values, String... conditions) {
        return new UpdateOrDeleteExecutor(() -> db(modelClass).update(table(modelClass), values, clause(conditions), args(conditions)));
    }

    public static UpdateOrDeleteExecutor deleteAsync(Class<?> modelClass, long id) {
        return new UpdateOrDeleteExecutor(() -> db(modelClass).delete(table(modelClass), "id = ?", new String[]{String.valueOf(id)}));
    }

    public static UpdateOrDeleteExecutor deleteAllAsync(Class<?> modelClass, String... conditions) {
        return new UpdateOrDeleteExecutor(() -> db(modelClass).delete(table(modelClass), clause(conditions), args(conditions)));
    }

    /** Runs work on the database thread, then the Runnable it returns on the main thread. */
    public static void runAsync(Callable<Runnable> work) {
        Handler main = new Handler(Looper.getMainLooper());
        WORKER.execute(() -> {
            try {
                main.post(work.call());
            } catch (Exception e) {
                log(e);
            }
        });
    }

    public static void log(Exception e) {
        Log.e(TAG, "database operation failed", e);
    }

    static <T> List<T> find(Class<T> modelClass, FluentQuery query) throws Exception {
        String limit = null;
        if (query.limit >= 0 || query.offset >= 0) {
            limit = Math.max(query.offset, 0) + "," + query.limit;
        }
        List<Field> fields = fields(modelClass);
        Constructor<T> constructor = modelClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = db(modelClass).query(table(modelClass), query.columns, clause(query.conditions),
                args(query.conditions), null, null, query.orderBy, limit)) {
            while (cursor.moveToNext()) {
                T row = constructor.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(column(field));
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(row, read(cursor, index, field.getType()));
                    }
                }
                rows.add(row);
            }
        }
        return rows;
    }

    private static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    private static String column(Field field) {
        return field.getName().toLowerCase(Locale.ROOT);
    }

    private static synchronized SQLiteDatabase db(Class<?> modelClass) {
        if (helper == null) {
            helper = new SQLiteOpenHelper(context(), "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = table(modelClass);
        if (READY_TABLES.add(table)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
            Set<String> existing = new HashSet<>();
            try (Cursor info = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                while (info.moveToNext()) {
                    existing.add(info.getString(1).toLowerCase(Locale.ROOT));
                }
            }
            for (Field field : fields(modelClass)) {
                if (!existing.contains(column(field))) {
                    db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column(field) + " " + sqlType(field.getType()));
                }
            }
        }
        return db;
    }

    private static Context context() {
        if (appContext == null) {
            try {
                appContext = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception ignored) {
            }
        }
        if (appContext == null) {
            throw new IllegalStateException("call LitePal.initialize(context) first");
        }
        return appContext;
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                        && sqlType(field.getType()) != null) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        } else if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == boolean.class || type == Boolean.class
                || type == Date.class) {
            return "INTEGER";
        } else if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        } else if (type == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(index);
        } else if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == Date.class) {
            return new Date(cursor.getLong(index));
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        }
        return cursor.getBlob(index);
    }
}
