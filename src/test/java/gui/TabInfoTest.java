/*
 * Checks the train tab against the stub game: which mods get a box, the box text with its model
 * count, and how selectAll and select change the marks in sequence.
 */
package gui;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import org.junit.Test;

import tf.StubGame;
import tf.TF_directory;
import tf.mods.Mod;

public class TabInfoTest
{
	@Test public void marks() throws Exception
	{
		StubGame.read();
		ArrayList<Mod> mods = TF_directory.TFmods();
		Mod game = mods.get(0), dlc = mods.get(1), freight = mods.get(2), hybrid = mods.get(3);
		TabInfo tab = new TabInfo(Category.TRAIN);
		tab.updateList();
		// Called twice to show that rebuilding clears the old boxes instead of adding them again.
		tab.updateList();
		
		// only the mods with trains, unmarked, each with its model count
		assertEquals(Arrays.asList(game, dlc, hybrid), tab.getDeselectedMods());
		assertEquals("Elektro-DLC (2)", ((JCheckBox) ((JPanel) tab.getViewport().getView()).getComponent(1)).getText());
		
		tab.selectAll(TriState.TWO);
		assertEquals(Arrays.asList(game, dlc, hybrid), tab.getSelectedMods());
		// freight has no box on this tab, so naming it changes nothing, while game is unmarked.
		tab.select(TriState.ONE, new ArrayList<Mod>(Arrays.asList(game, freight)));
		assertEquals(Arrays.asList(dlc, hybrid), tab.getSelectedMods());
		// Inverting flips each box: game goes from unmarked to marked, and dlc and hybrid become
		// unmarked.
		tab.selectAll(TriState.THREE);
		assertEquals(Arrays.asList(game), tab.getSelectedMods());
		assertEquals(Arrays.asList(dlc, hybrid), tab.getDeselectedMods());
		tab.select(TriState.TWO, new ArrayList<Mod>(Arrays.asList(hybrid)));
		assertEquals(Arrays.asList(game, hybrid), tab.getSelectedMods());
		tab.selectAll(TriState.ONE);
		assertEquals(Arrays.asList(), tab.getSelectedMods());
	}
}
