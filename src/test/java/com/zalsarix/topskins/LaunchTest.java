/*
 * Drives the launch and update flow end to end under Robolectric against a local HTTP server. Stub
 * files are read from stubs/server, relative to the working directory. checkUpdate runs one update
 * check and asserts that its completion fires exactly once. loadedNames asks the App for content
 * and returns the skin names in order. The tests cover the first launch, a served version that
 * replaces stored files and settings, an equal version that stops after the descriptor, and failed
 * or unparsable descriptors that still complete.
 */
package com.zalsarix.topskins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalsarix.topskins.activities.MainActivity;
import com.zalsarix.topskins.activities.SplashActivity;
import com.zalsarix.topskins.loaders.UpdateManager;
import com.zalsarix.topskins.models.CategoryHolder;
import com.zalsarix.topskins.models.SkinItem;
import com.zalsarix.topskins.storage.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    final App app = (App) RuntimeEnvironment.getApplication();
    final Preferences preferences = Preferences.getInstance(app);
    /**
     * Shared by every checkUpdate call in a test, so a test that checks twice resets it in
     * between.
     */
    final AtomicInteger completed = new AtomicInteger();

    static String stubFile(String name) throws Exception {
        return new String(Files.readAllBytes(Paths.get("stubs/server", name)), "UTF-8");
    }

    void checkUpdate(String base) throws Exception {
        // The counter's method reference serves as the completion listener.
        new UpdateManager(app, completed::incrementAndGet, base + "/db.json", base + "/main.json").checkUpdate();
        // Host.waitFor keeps idling the main looper so that posted callbacks run, up to its time
        // limit.
        Host.waitFor(() -> completed.get() > 0);
        assertEquals(1, completed.get());
    }

    List<String> loadedNames() throws Exception {
        List<CategoryHolder> loaded = new ArrayList<>();
        // Content may arrive later, so the wait below polls until it has been delivered.
        app.loadContent(loaded::add);
        Host.waitFor(() -> !loaded.isEmpty());
        List<String> names = new ArrayList<>();
        for (Object item : loaded.get(0).getCategory().getItems()) names.add(((SkinItem) item).getName());
        return names;
    }

    @Test
    public void launchLoadsBundledDbAndOpensMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Returns null until an activity has been started, so waitFor keeps idling the looper
        // until then.
        Intent next = Host.waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("1", preferences.getString("db_vers"));
    }

    @Test
    public void bundledContentLoads() throws Exception {
        // With no update applied, content comes from the bundled db, in file order.
        assertEquals(Arrays.asList("Knight", "Creeper", "Steve"), loadedNames());
    }

    @Test
    public void newVersionStoresFilesAndSettingsThenContentComesFromThem() throws Exception {
        // This stored version differs from the served descriptor's version, which becomes 2 below,
        // so the content file is fetched as well.
        preferences.putString("db_vers", "1");
        checkUpdate(Host.serve(Map.of("/db.json", stubFile("db.json"), "/main.json", stubFile("main.json"))));

        assertEquals("2", preferences.getString("db_vers"));
        assertEquals("New skins", preferences.getString("update_title"));
        assertEquals("Ninja and Pirate are here", preferences.getString("update_message"));
        // The stored db file must hold exactly the served descriptor text.
        assertEquals(stubFile("db.json"), new String(Files.readAllBytes(Paths.get(preferences.getString("db_path"))), "UTF-8"));
        assertTrue(new File(preferences.getString("content_path")).exists());
        // Content now comes from the downloaded file instead of the bundled one.
        assertEquals(Arrays.asList("Ninja", "Pirate", "Knight"), loadedNames());
    }

    @Test
    public void sameVersionCompletesWithoutContentDownload() throws Exception {
        // Matches the served version, so the check stops after fetching the descriptor.
        preferences.putString("db_vers", "2");
        checkUpdate(Host.serve(Map.of("/db.json", stubFile("db.json"), "/main.json", stubFile("main.json"))));
        // serve cleared Host.requests, so it holds only this check's requests.
        assertEquals(Arrays.asList("/db.json"), Host.requests);
        // No content path was saved; Preferences reads an unset key as empty.
        assertEquals("", preferences.getString("content_path"));
    }

    @Test
    public void failedDownloadOrUnreadableDescriptorCompletes() throws Exception {
        // An empty map makes every path return 404.
        checkUpdate(Host.serve(Map.of()));
        // Reset so that the second checkUpdate can again assert exactly one completion.
        completed.set(0);
        checkUpdate(Host.serve(Map.of("/db.json", "not json", "/main.json", stubFile("main.json"))));
        // The unparsable descriptor ends the flow before main.json is requested.
        assertEquals(Arrays.asList("/db.json"), Host.requests);
        // A failed check stores no version.
        assertEquals("", preferences.getString("db_vers"));
    }
}
