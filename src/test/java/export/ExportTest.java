/*
 * Checks the four exports against the stub game folder that StubGame copies and reads once before
 * all tests: the game, a DLC and two mods. Each test marks the game and both mods, leaves the DLC
 * unmarked, exports one category and compares lines or fragments of the written file with expected
 * text. An empty category is exported too, to check what is written when there are no models.
 */
package export;

import static org.junit.Assert.*;

import gui.Category;
import gui.TabInfo;
import gui.TriState;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

import tf.StubGame;
import tf.TF_directory;
import tf.mods.Mod;

public class ExportTest
{
	/**
	 * One full CSV line for the game's steam locomotive. It holds the mod columns, the path, the
	 * texts, the numbers with six decimals, the engine type and the engine list, then empty or
	 * false cells for the sections a train lacks.
	 */
	private static final String STEAM_CSV = "\"Train Fever\";\"\";\"\";false;false;\"res/models/model/vehicle/train/steam_loco.mdl\";"
			+ "\"Dampflok\";\"Eine kleine Dampflok.\";1850;1920;250000.000000;20000.000000;40;60.000000;12.000000;22.000000;"
			+ "500.000000;120.000000;STEAM;\"STEAM [500.0kW, 120.0kN], \";\"TRAIN\";0.000000;\"\";\"\";\"\";\"\";false;false;false;";
	/**
	 * The same model as a lexicon line; the bb test inserts desc and engineData tags into it, so
	 * the two formats are checked against the same values.
	 */
	private static final String STEAM_LEXIKON = "[vehicle][path]res/models/model/vehicle/train/steam_loco.mdl[name]Dampflok"
			+ "[from]1850[to]1920[costs]250000.000000[running_costs]20000.000000[lifespan]40[weight]60.000000[length]12.000000"
			+ "[topSpeed]22.000000[power]500.000000[tractiveEffort]120.000000[engine]STEAM[type]TRAIN[loadSpeed]0.000000";
	private static Path tf;
	
	@BeforeClass public static void read() throws Exception
	{
		// The expected numbers use a dot as the decimal separator, which depends on the default
		// locale.
		Locale.setDefault(Locale.US);
		tf = StubGame.read();
	}
	
	/** The category's tab with the game and both mods marked, the DLC not */
	private static TabInfo tab(Category cat)
	{
		ArrayList<Mod> mods = TF_directory.TFmods();
		TabInfo tab = new TabInfo(cat);
		tab.updateList();
		// mods.get(1) is the DLC and stays unmarked, so its E-Lok models must never reach an
		// export, which read checks.
		tab.select(TriState.TWO, new ArrayList<Mod>(Arrays.asList(mods.get(0), mods.get(2), mods.get(3))));
		return tab;
	}
	
	/** The written file without its byte order mark */
	private static String read(String folder, String file) throws Exception
	{
		byte[] bytes = Files.readAllBytes(tf.resolve("ModelLister").resolve(folder).resolve(file));
		// Checks the first byte of the UTF-8 byte order mark, then skips the mark's three bytes.
		assertEquals((byte) 0xEF, bytes[0]);
		String text = new String(bytes, 3, bytes.length - 3, StandardCharsets.UTF_8);
		assertFalse(text.contains("E-Lok"));
		return text;
	}
	
	@Test public void csv() throws Exception
	{
		Export_CSV.export(tab(Category.TRAIN));
		String[] lines = read("csv", "Züge.csv").split("\n");
		// A caption plus three train lines: one from the game and two from the hybrid mod. The
		// freight mod has no trains and adds none.
		assertEquals(4, lines.length);
		assertTrue(lines[0].startsWith("\"MOD\";\"MOD DESC\";\"VERSION\";\"ISMOD\";\"ISDLC\";\"PFAD\";\"NAME\";\"BESCHREIBUNG\";\"VERFÜGBAR AB\";"));
		assertTrue(lines[0].endsWith(";\"SIGNAL\";\"WAYPOINT\";"));
		assertEquals(STEAM_CSV, lines[1]);
		// highest ordinal: DIESEL over UNKNOWN and STEAM; UNKNOWN alone is written too
		assertTrue(lines[2].contains(";\"Züge mit \"\"Mischantrieb\"\" [Test]\";\"1.1\";true;") && lines[2].contains(";DIESEL;"));
		// Quotes inside a text are doubled, and the semicolon stays inside the quoted cell.
		assertTrue(lines[3].contains(";\"Maglev \"\"X\"\" [1]; <a&b>\";") && lines[3].contains(";UNKNOWN;"));
		
		Export_CSV.export(tab(Category.TRAM));
		// With no tram models, only the caption line is written.
		assertEquals(1, read("csv", "Straßenbahnen.csv").split("\n").length);
	}
	
	@Test public void bb() throws Exception
	{
		Export_BB.exportBB_ALL(tab(Category.TRAIN));
		String text = read("bb", "Züge.bb");
		// split with -1 keeps a trailing empty part, so the part count minus one is the number of
		// [vehiclelist] tags: one for each selected mod with trains.
		assertEquals(2, text.split("\\[vehiclelist\\]", -1).length - 1);
		assertTrue(text.startsWith("[vehiclelist][isMod]false[isDLC]false[modName]Train Fever[modDesc][modVersion]\n"
				+ STEAM_LEXIKON.replace("[from]", "[desc]Eine kleine Dampflok.[from]").replace("[engine]STEAM", "[engine]STEAM[engineData power=500.000000 tractiveEffort=120.000000]STEAM")
				+ "[industry_product][station_is_cargo]false[railroad_type]NONE\n[/vehiclelist]\n"));
		assertTrue(text.contains("[modDesc]Züge mit \"Mischantrieb\" \\[Test\\][modVersion]1.1\n"));
		String[] lines = text.split("\n");
		// MULTIPLE_UNIT before the vehicle type; the highest engine type, none where it is UNKNOWN
		assertTrue(lines[4].contains("[engine]DIESEL[") && lines[4].contains("[type]MULTIPLE_UNIT["));
		// BB escapes square brackets with a backslash but leaves quotes, semicolons and angle
		// brackets as they are.
		assertTrue(lines[5].contains("[name]Maglev \"X\" \\[1\\]; <a&b>[") && !lines[5].contains("[engine]"));
		// no mod tags on a model's line
		for (String line : lines)
			assertTrue(line.startsWith("[vehiclelist]") || !line.contains("[mod") && !line.contains("[is"));
		
		Export_BB.exportBB_ALL(tab(Category.TRUCK));
		text = read("bb", "LKW.bb");
		// Translations come as one tag per language, then the untranslated tag; here the stored
		// name is the English text.
		assertTrue(text.contains("[modName=de]Güterpaket[modName=en]Freight pack[modName]Freight pack[modDesc=de]"));
		assertTrue(text.contains("[name=de]Schwerer LKW[name=en]Heavy truck[name]Heavy truck[desc]"));
		
		Export_BB.exportBB_ALL(tab(Category.TRAM));
		// With no tram models, the file holds nothing after the byte order mark.
		assertEquals("", read("bb", "Straßenbahnen.bb"));
	}
	
	@Test public void lexikon() throws Exception
	{
		Export_BB.exportBB_Lexikon(tab(Category.TRAIN));
		String[] lines = read("lexikon", "Züge.bb").split("\n");
		// Each mod's models sit in one [vehiclelist] block without mod tags: three lines for the
		// game's one train plus four for the hybrid mod's two give seven.
		assertEquals(Arrays.asList("[vehiclelist]", STEAM_LEXIKON, "[/vehiclelist]", "[vehiclelist]"), Arrays.asList(lines).subList(0, 4));
		assertEquals(7, lines.length);
	}
	
	@Test public void html() throws Exception
	{
		Export_HTML.export(tab(Category.TRAIN));
		String text = read("html", "Züge.html");
		assertTrue(text.contains("<tr><th>MOD</th><th>MOD DESC</th><th>VERSION</th>"));
		// the CSV cells, unquoted
		assertTrue(text.contains("<tr><td>" + STEAM_CSV.substring(0, STEAM_CSV.length() - 1).replace("\"", "").replace(";", "</td><td>") + "</td></tr>\n"));
		assertTrue(text.contains("<td>Maglev &quot;X&quot; [1]; &lt;a&amp;b&gt;</td>"));
		// One row for each train model of the marked mods, the same three models as in the CSV.
		assertEquals(3, text.split("<tr><td>", -1).length - 1);
		
		Export_HTML.export(tab(Category.TRAM));
		// Only the header row is written when the category has no models.
		assertFalse(read("html", "Straßenbahnen.html").contains("<td>"));
	}
}
