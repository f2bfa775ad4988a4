/*
 * Loads the coremod through Start, then checks three things: the coremod location reaches
 * ProgressDisplayer, the transformed SplashProgress.start prints nothing, and the first
 * transformer returns other classes' bytes, and null input, unchanged.
 */
package ru.ixvolio.photon.bloader.patch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import example.Start;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.launchwrapper.IClassTransformer;

import org.junit.Test;

import ru.ixvolio.photon.bloader.displayer.ProgressDisplayer;

public class CPGTransformerTest {
    private static final String SPLASH = "cpw.mods.fml.client.SplashProgress";

    @Test
    public void coremodKeepsForgeSplashFromStartingAndLeavesOtherClasses() throws Exception {
        File location = Start.modLocation();
        List<IClassTransformer> transformers = Start.loadCoremod(new BLoaderLoadPlugin(), location);
        // The location handed to injectData must end up in ProgressDisplayer.coreModLocation.
        assertEquals(location, ProgressDisplayer.coreModLocation);

        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed));
        try {
            // SplashProgress.start normally prints a line, so empty output shows that its body was
            // replaced.
            Start.loadTransformed(SPLASH, transformers).getMethod("start").invoke(null);
        } finally {
            System.setOut(out);
        }
        assertEquals("", printed.toString());

        byte[] other = {1, 2, 3};
        // The very same array must come back, not a copy.
        assertSame(other, transformers.get(0).transform("a.B", "a.B", other));
        assertNull(transformers.get(0).transform(SPLASH, SPLASH, null));
    }
}
