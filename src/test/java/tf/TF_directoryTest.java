/*
 * Checks that a stub game directory is recognised and read into the base game, one DLC and two
 * mods, in that order. It then checks each entry's info, model values from every metadata section,
 * and model counts per category. Each mod is reached through static calls on TF_directory. The
 * test therefore relies on StubGame.read() having filled that shared list before the first assert,
 * and a rescan must leave the list at four entries.
 */
package tf;

import static org.junit.Assert.*;

import gui.Category;
import gui.StatusInfo;

import java.nio.file.Path;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

import org.junit.Test;

import tf.models.Model;
import tf.models.ModelDataEngine.EngineType;
import tf.models.ModelDataVehicle.VehicleType;
import tf.mods.Mod;

public class TF_directoryTest
{
	/**
	 * Every check sits in one method, so the first failing assert stops the rest from running.
	 */
	@Test public void readsGameDLCsAndMods() throws Exception
	{
		Path tf = StubGame.read();
		assertTrue(TF_directory.isTFdirectory(tf.toString()));
		// Only the game root qualifies; its mods subfolder must be rejected.
		assertFalse(TF_directory.isTFdirectory(tf.resolve("mods").toString()));
		
		// the game, the DLC, then the mods by folder name
		Mod game = TF_directory.TFmods().get(0), dlc = TF_directory.TFmods().get(1),
			freight = TF_directory.TFmods().get(2), hybrid = TF_directory.TFmods().get(3);
		assertEquals("Train Fever", game.getInfo().name());
		assertFalse(game.isMod() || game.isDLC());
		assertTrue(dlc.isDLC() && !dlc.isMod());
		assertTrue(freight.isMod() && !freight.isDLC());
		assertEquals("2.3", freight.getInfo().version());
		assertEquals("Freight pack", freight.getInfo().name());
		assertEquals(Arrays.asList("de", "en"), freight.getInfo().getDescAviableLanguages());
		assertEquals("LKW und Industrien", freight.getInfo().description("de"));
		// The DLC defines no translated names, so the list is empty rather than null.
		assertEquals(Arrays.asList(), dlc.getInfo().getNameAviableLanguages());
		Model truck = freight.getModels(Category.TRUCK).get(0);
		assertEquals("Schwerer LKW", truck.getMetaBasic().getName("de"));
		
		// one model's values from each section; a lacking section reads as zero or empty
		Model steam = game.getModels(Category.TRAIN).get(0);
		assertEquals(1850, steam.getMetaBasic().getAvailableFrom());
		// A delta of 0 makes the floating-point cost compare exactly.
		assertEquals(250000, steam.getMetaBasic().getCost(), 0);
		assertEquals(40, steam.getMetaBasic().getLifespan());
		assertEquals(6, steam.getMetaBasic().getBoundingBox().getUpperLimit().x, 0);
		assertEquals(22, steam.getMetaEngines().getTopSpeed(), 0);
		assertEquals(EngineType.STEAM, steam.getMetaEngines().getEngines().get(0).getType());
		assertEquals(1600, dlc.getModels(Category.MULTIPLE_UNIT).get(0).getMetaEngines().getTotalPower(), 0);
		Model boxCar = game.getModels(Category.WAGGON).get(0);
		assertEquals(VehicleType.WAGGON, boxCar.getMetaVehicle().getVehicleType());
		// Index 1 is the wagon's second cargo entry, not its first.
		assertEquals(16, boxCar.getMetaVehicle().getCargos().get(1).getCapacity());
		assertEquals(Arrays.asList("COAL", "IRON_ORE"), freight.getModels(Category.INDUSTRY).get(0).getMetaIndustry().getRequiredTypes());
		Model truckStation = freight.getModels(Category.STATION).get(0);
		assertTrue(truckStation.getMetaCarrier().isCargo());
		assertEquals(Arrays.asList("ROAD"), truckStation.getMetaCarrier().getCarrier());
		assertEquals(VehicleType.NONE, truckStation.getMetaVehicle().getVehicleType());
		assertEquals(0, truckStation.getMetaBasic().getCost(), 0);
		Model waypoint = hybrid.getModels(Category.SIGNAL).get(0);
		assertTrue(waypoint.getMetaRailroadObject().isWaypoint() && !waypoint.getMetaRailroadObject().isSignal());
		// The hybrid mod's second train has an engine whose type is read as UNKNOWN.
		assertEquals(EngineType.UNKNOWN, hybrid.getModels(Category.TRAIN).get(1).getMetaEngines().getEngines().get(0).getType());
		
		// models per category: TRAIN, MULTIPLE_UNIT, WAGGON, BUS, TRAM, TRUCK, STATION, INDUSTRY, SIGNAL
		int[][] counts = { { 1, 0, 1, 1, 0, 0, 1, 0, 1 }, { 2, 1, 0, 0, 1, 0, 0, 0, 0 },
							{ 0, 0, 0, 0, 0, 1, 1, 1, 0 }, { 2, 1, 0, 0, 0, 0, 0, 0, 1 } };
		// Rows follow mod order and columns follow Category ordinals, so the table assumes exactly
		// these nine constants in this order; the message such as "2 TRUCK" names the failing
		// cell.
		for (int m = 0; m < 4; m++)
			for (Category cat : Category.values())
				assertEquals(m + " " + cat, counts[m][cat.ordinal()], TF_directory.TFmods().get(m).getModels(cat).size());
		
		// a second read does not double the list
		TF_directory.analyseTFdirForMods(true, new StatusInfo(new JProgressBar(), new JLabel()));
		// The rescan with true must replace the list rather than append to it, or the size would
		// be 8.
		assertEquals(4, TF_directory.TFmods().size());
	}
}
