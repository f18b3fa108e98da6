/*
 * Drives the plugin end to end through the stub Server's typed lines and compares what they print.
 * Each test starts a server over a temporary plugins folder, joins the ordinary player anna and
 * the op op, and moves op to 1 2 3 in the last listed world. That makes a spawn set by op differ
 * from the default join point, 0 64 0 in the first world, so a teleport and a first join can be
 * told apart.
 */
package com.calletia.calletia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CalleTiaTest {

    private static final String SET = "op: Der Spawn-Punkt wurde auf deine Position gesetzt.\n";
    /**
     * Expected reply to a /spawn after op set the spawn: the teleport line Player prints, then the
     * plugin's confirmation.
     */
    private static final String TO_SPAWN = "anna is at nether 1.0 2.0 3.0\nanna: Du wurdest zum Spawn teleportiert.\n";

    @TempDir
    Path plugins;

    /** The op goes to 1 2 3 in the last world. */
    private Server start(String... worlds) throws Exception {
        Server server = new Server(plugins, getClass().getClassLoader(), worlds);
        server.run("join anna");
        server.run("join op op");
        server.run("op goto " + worlds[worlds.length - 1] + " 1 2 3");
        return server;
    }

    @Test
    void spawnLeadsToTheSpawnSetBySetSpawn() throws Exception {
        Server server = start("world", "nether");
        assertEquals(SET, server.run("op /setspawn"));
        assertEquals(TO_SPAWN, server.run("anna /spawn"));
    }

    @Test
    void commandsRefuseTheConsoleMissingPermissionsAndAnUnsetSpawn() throws Exception {
        Server server = start("world");
        String playersOnly = "console: Dieser Befehl kann nur von Spielern ausgefuehrt werden.\n";
        String noPermission = "anna: Du hast keine Berechtigung, diesen Befehl zu nutzen.\n";
        assertEquals(playersOnly, server.run("console /spawn"));
        assertEquals(playersOnly, server.run("console /setspawn"));
        assertEquals(noPermission, server.run("anna /setspawn"));
        assertEquals(noPermission, server.run("anna /spawnmenu"));
        assertTrue(server.run("anna /spawn").contains("noch kein Spawn-Punkt gesetzt"));
    }

    @Test
    void menuSetsAndClearsTheSpawnAndCancelsEveryClick() throws Exception {
        Server server = start("world");
        String menu = server.run("op /spawnmenu");
        assertTrue(menu.contains("3 EMERALD_BLOCK Spawn setzen") && menu.contains("5 GRAY_DYE Spawn löschen"));
        // The click prints nothing, which shows the listener cancelled it; the stub Server prints
        // a takes-the-item line for every click left uncancelled.
        assertEquals("", server.run("op click 0"));
        assertEquals(SET + "op closes the menu\n", server.run("op click 3"));
        assertTrue(server.run("op /spawnmenu").contains("5 BARRIER Spawn löschen"));
        assertEquals("op: Der Spawn-Punkt wurde gelöscht.\nop closes the menu\n", server.run("op click 5"));
        server.run("op /spawnmenu");
        assertEquals("op: Es ist aktuell kein Spawn-Punkt gesetzt.\n", server.run("op click 5"));
    }

    @Test
    void onlyFirstJoinsAreMovedToTheSpawn() throws Exception {
        Server server = start("world", "nether");
        server.run("op /setspawn");
        // anna already joined in start, so she keeps her old spot (world 0 64 0) instead of the
        // spawn, while ben is new and lands on op's 1 2 3 in nether.
        assertEquals("anna is at world 0.0 64.0 0.0\n", server.run("join anna"));
        assertEquals("ben is at nether 1.0 2.0 3.0\n", server.run("join ben"));
    }

    @Test
    void spawnSurvivesARestartAndNeedsItsWorld() throws Exception {
        // All three starts share the same temporary folder, so the second reads the config.yml the
        // first saved; the third lists no nether world, so the stored spawn world cannot be found.
        start("world", "nether").run("op /setspawn");
        assertEquals(TO_SPAWN, start("world", "nether").run("anna /spawn"));
        Server server = start("world");
        assertTrue(server.run("anna /spawn").contains("Die Spawn-Welt konnte nicht gefunden werden."));
        // With the spawn's world missing, a first join keeps the default point in world.
        assertEquals("ben is at world 0.0 64.0 0.0\n", server.run("join ben"));
    }
}
