/*
 * Checks generated R classes against the packaged resource table: aapt dumps target/program.ap_,
 * and each public field of every nested type must appear there with its hex ID, type and name.
 * Needs aapt on the PATH and a built package.
 */
package com.calletix.toybomb;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {

    private static void assertPackaged(Class<?> r) throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/program.ap_").start();
        // Reading all output before waitFor keeps a large dump from filling the pipe and stalling
        // aapt.
        String dump = new String(aapt.getInputStream().readAllBytes());
        assertEquals(0, aapt.waitFor());
        for (Class<?> type : r.getDeclaredClasses()) {
            String kind = type.getSimpleName();
            // styleable fields hold attribute arrays and indices, not resource IDs.
            if (kind.equals("styleable")) continue;
            for (Field f : type.getFields()) {
                // Styles use dots where Java fields use underscores, so Theme_Dark is looked up as
                // Theme.Dark.
                String name = kind.equals("style") ? f.getName().replace('_', '.') : f.getName();
                String entry = String.format("resource 0x%08x com.calletix.toybomb:%s/%s:", f.getInt(null), kind, name);
                assertTrue(entry, dump.contains(entry));
            }
        }
    }

    @Test
    public void everyIdNamesItsPackagedResource() throws Exception {
        assertPackaged(R.class);
        assertArrayEquals(new int[] {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId}, R.styleable.AdsAttrs);
    }

    @Test
    public void resourcesDrawablesNameThePackagedDrawables() throws Exception {
        // The entry format fixes the package name, so these IDs must also be listed under
        // com.calletix.toybomb.
        assertPackaged(com.calletix.toybomb.resources.R.class);
    }
}
