/*
 * Checks the dump for one line from BuildConfig's identity and one per R field, printing each one
 * not found and exiting nonzero if any are missing.
 */
package com.NORROLIA.app;

import java.lang.reflect.Field;
import java.util.ArrayList;

// Reads aapt's dumps of the app on standard input: R's ids and BuildConfig's identity must stand there.
public class AppTest {
    public static void main(String[] args) throws Exception {
        String dump = new String(System.in.readAllBytes());
        var want = new ArrayList<String>();
        want.add("package: name='" + BuildConfig.APPLICATION_ID + "' versionCode='" + BuildConfig.VERSION_CODE
                + "' versionName='" + BuildConfig.VERSION_NAME + "'");
        for (Class<?> type : R.class.getDeclaredClasses()) {
            String t = type.getSimpleName();
            for (Field f : type.getDeclaredFields()) {
                // Style field names hold dots as underscores, so those are turned back: Theme_App
                // becomes Theme.App.
                String name = t.equals("style") ? f.getName().replace('_', '.') : f.getName();
                // Ids print as eight zero-padded hex digits, so 255 gives 0x000000ff.
                want.add(String.format("0x%08x %s:%s/%s:", f.getInt(null), R.class.getPackageName(), t, name));
            }
        }
        int all = want.size();
        // This is a plain substring search, so an expected line found anywhere in the dump passes.
        want.removeIf(dump::contains);
        want.forEach(w -> System.out.println("missing: " + w));
        System.out.println(all - want.size() + " passed, " + want.size() + " failed");
        System.exit(want.isEmpty() ? 0 : 1);
    }
}
