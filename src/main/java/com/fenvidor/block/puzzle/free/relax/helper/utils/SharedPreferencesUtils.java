/*
 * Process-wide singleton over a single preferences file named after the package. Its typed get and
 * save methods choose the accessor from the runtime type of the default value or the value being
 * saved.
 */
package com.fenvidor.block.puzzle.free.relax.helper.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {

    /**
     * Created lazily on the first getInstance call; the context given then fixes the file for the
     * life of the process.
     */
    private static SharedPreferencesUtils sUtils;
    private SharedPreferences sharedPreferences;
    private SharedPreferencesUtils(Context context) {
        sharedPreferences = context.getSharedPreferences(String.format("%s.v2.playerprefs", context.getPackageName()), Context.MODE_PRIVATE);
    }

    /**
     * Once the instance exists, the context argument is ignored.
     */
    public static SharedPreferencesUtils getInstance(Context context) {
        if(sUtils == null) {
            sUtils = new SharedPreferencesUtils(context);
        }
        return sUtils;
    }

    public void clear(String key) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if(editor != null) {
            editor.remove(key);
            editor.apply();
        }
    }

    /**
     * Chooses the getter from the default's type: String, Boolean, Long, Float or Integer. Any
     * other type, or a null default, returns null. Reading a key that was stored under a different
     * type makes the SharedPreferences getter throw ClassCastException.
     */
    public <T> T get(String key, T defaultValue) {
        T t = null;
        Object value = null;
        if(defaultValue instanceof String){
            value = sharedPreferences.getString(key, (String)defaultValue);
        }
        if(defaultValue instanceof Boolean){
            value = sharedPreferences.getBoolean(key, (Boolean)defaultValue);

        }
        if(defaultValue instanceof Long){
            value = sharedPreferences.getLong(key, (Long)defaultValue);

        }
        if(defaultValue instanceof Float){
            value = sharedPreferences.getFloat(key, (Float)defaultValue);

        }
        if(defaultValue instanceof Integer){
            value = sharedPreferences.getInt(key, (Integer)defaultValue);

        }

        if(value != null) {
            t = (T) value;
        }

        return t;
    }

    /**
     * Stores String, Boolean, Long, Float or Integer values. Other types write nothing, although
     * apply still runs. Writes are asynchronous through apply.
     */
    public synchronized void save(String key, Object object) {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        if(object instanceof String) {
            editor.putString(key, object.toString());
        }
        if(object instanceof Boolean){
            editor.putBoolean(key, (Boolean)object);
        }
        if(object instanceof Long){
            editor.putLong(key, (Long)object);
        }
        if(object instanceof Float){
            editor.putFloat(key, (Float)object);
        }
        if(object instanceof Integer){
            editor.putInt(key, (Integer)object);
        }

        editor.apply();
    }

    /**
     * Overload chosen when the argument is a primitive int.
     */
    public synchronized void save(String key, int value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putInt(key, value);

        editor.apply();
    }
}
