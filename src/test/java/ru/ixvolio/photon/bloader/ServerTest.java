/*
 * Runs example.Start as a dedicated server with one extra mod in a child JVM started with
 * -verbose:class. From its combined output it checks that the run exits 0, loads ModLoadingEvents,
 * prints "Server started", and loads no client, displayer or LWJGL Display class.
 */
package ru.ixvolio.photon.bloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.io.ByteStreams;

import org.junit.Test;

public class ServerTest {
    @Test
    public void dedicatedServerLoadsEveryStageWithoutAnyClientClass() throws Exception {
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-verbose:class",
                "-cp", System.getProperty("java.class.path"), "example.Start", "server", "modA").redirectErrorStream(true).start();
        String output = new String(ByteStreams.toByteArray(server.getInputStream()), "UTF-8");
        // The output is the failure message, so a bad exit shows the whole log.
        assertEquals(output, 0, server.waitFor());
        // The trailing space matches only the class itself in the verbose line, not nested classes
        // such as ModLoadingEvents$State.
        assertTrue(output.contains("ru.ixvolio.photon.bloader.event.ModLoadingEvents "));
        assertTrue(output.contains("Server started\n"));
        // (?s) lets . cross newlines, so the pattern scans the whole log.
        assertFalse(output.matches("(?s).*(net\\.minecraft\\.client\\.|MinecraftDisplayer|opengl\\.Display).*"));
    }
}
