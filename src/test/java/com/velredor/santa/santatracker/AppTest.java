/*
 * Checks the static state App.onCreate leaves when Robolectric creates the Application, including
 * the order and defaults of the sound list, then waits for the one value set off the main thread.
 */
package com.velredor.santa.santatracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.velredor.santa.santatracker.drwaing.SoundModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AppOpenManager;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void onCreateSetsUpTheApp() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();

        assertSame(app, App.instance);
        assertNotNull(App.database);
        assertTrue(Fresco.hasBeenInitialized());
        // StartSplash is false in the remote-config defaults, so the splash (app-open ad) is on,
        // and the app-open manager takes its unit from them.
        assertTrue(App.showSplash);
        assertSame(app.appOpenAdManager, AppOpenManager.instance);
        assertEquals("ca-app-pub-3940256099942544/9257395921", AppOpenManager.adUnitId);
        assertNotNull(App.memoryCache);

        // Nine sounds in a fixed order: "Silence" first, backed by R.raw.silence, and "Santa's
        // Chill" at index 8, none selected at start.
        assertEquals(9, App.sounds.size());
        SoundModel first = (SoundModel) App.sounds.get(0);
        assertEquals("Silence", first.getName());
        assertEquals(R.raw.silence, first.getRawRes());
        assertEquals("Santa's Chill", ((SoundModel) App.sounds.get(8)).getName());
        for (Object sound : App.sounds) {
            assertFalse(((SoundModel) sound).isSelected());
        }

        // The clip downloader is built on a background thread (DispatchRunnable kind 12).
        long end = System.currentTimeMillis() + 10000;
        while (App.adConfig == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertNotNull(App.adConfig);
    }
}
