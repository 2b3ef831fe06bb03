/*
 * Runs the plugin end to end on the stub Server: each test feeds console lines through System.in,
 * passes permissions as main's arguments, and matches printed output against a regex. Output from
 * every run within one test collects in the same buffer, so later checks search all of it. The
 * reload test edits the config file on disk and restores it afterwards.
 */
package org.example.throwntnt;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Server;
import org.junit.Test;

public class ThrownTNTTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private void run(String input, String... permissions) throws Exception {
        System.setOut(new PrintStream(out, true));
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        Server.main(permissions);
    }

    /**
     * (?s) lets .* cross newlines, so the regex can match anywhere in the collected output.
     */
    private void expect(String regex) {
        assertTrue(out.toString().matches("(?s).*" + regex + ".*"));
    }

    @Test
    public void enableAddsRecipeFromConfig() throws Exception {
        run("");
        expect("shape SGS/GTG/SGS\ningredient S SLIME_BALL\n.*T TNT\nrecipe added: .*Throwable TNT .UNBREAKING");
    }

    @Test
    public void getTntGivesCappedAmount() throws Exception {
        run("/gettnt 3\n/gettnt 9\n/gettnt x\n", "tnt.admin");
        expect("got 3 .*got 5 .*Invalid number.");
        // The buffer still holds the first run's output; `..` matches the empty inventory []
        // without escaping the brackets.
        run("/gettnt\n");
        expect("No permission.\ninventory: ..\n");
    }

    @Test
    public void throwSpawnsLitTntOncePerCooldown() throws Exception {
        run("/gettnt 2\nRIGHT_CLICK_AIR\nRIGHT_CLICK_BLOCK\n", "tnt.admin");
        // [78] accepts either second count in the wait message.
        expect("z=2.0.\nfuse ticks 60\nsource .*true\ninventory: .1 TNT.*Wait [78]s.*false\ninventory: .1 TNT");
    }

    @Test
    public void placingThrowableTntIsCancelled() throws Exception {
        run("/gettnt\nplace\n", "tnt.admin");
        expect("placed.\ncancelled: true");
    }

    @Test
    public void reloadReadsEditedConfig() throws Exception {
        run("/throwntnt\n", "tnt.reload");
        expect("Usage: /throwntnt reload");
        Path config = Path.of("target/plugins/ThrownTNT/config.yml");
        String original = Files.readString(config);
        try {
            Files.writeString(config, original.replace("SGS", "S S").replace("Throwable", "Sticky"));
            ThrownTNT.getInstance().getServer().run("/throwntnt reload");
        } finally {
            // Restores the file even if the reload throws, so other runs see the original config.
            Files.writeString(config, original);
        }
        expect("reloaded.\nshape S S/GTG/S S\n.*recipe added: .*Sticky TNT .UNBREAKING");
    }
}
