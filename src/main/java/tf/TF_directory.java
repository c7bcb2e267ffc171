package tf;

import gui.StatusInfo;
import gui.TriState;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import tf.mods.Mod;

/**
 * The Train Fever folder and the mods read from it: the game, its DLCs and its mods.
 */
public class TF_directory
{
	// absolute, no trailing separator
	static String tfPath = new File("").getAbsolutePath();
	private static ArrayList<Mod> mods = new ArrayList<Mod>();
	
	public static String TFpath()
	{	return tfPath;	}
	
	public static ArrayList<Mod> TFmods()
	{	return mods;	}
	
	public static boolean isTFdirectory(String path)
	{	return new File(path, "res/models/model").isDirectory();	}
	
	/** ONE: Ordner ausgewählt, TWO: keiner ausgewählt, erneut fragen, THREE: Abbruch */
	public static TriState selectTFdirectory()
	{
		JFileChooser chooser = new JFileChooser(tfPath);
		chooser.setDialogTitle("Train Fever Ordner auswählen");
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION)
		{
			tfPath = chooser.getSelectedFile().getAbsolutePath();
			return TriState.ONE;
		}
		if (JOptionPane.showConfirmDialog(null, "Kein Train Fever Ordner ausgewählt. Erneut auswählen?",
				"ModelLister", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
			return TriState.TWO;
		return TriState.THREE;
	}
	
	/** Liest TF, dann dlcs/ und mods/; reset vergisst ein früheres Einlesen */
	public static void analyseTFdirForMods(boolean reset, StatusInfo statusInfo)
	{
		if (reset) mods.clear();
		statusInfo.setInterminate("Lese Train Fever...");
		mods.add(new Mod(new File(tfPath), false, false));
		addFolders(new File(tfPath, "dlcs"), false, true, statusInfo);
		addFolders(new File(tfPath, "mods"), true, false, statusInfo);
	}
	
	private static void addFolders(File dir, boolean isMod, boolean isDLC, StatusInfo statusInfo)
	{
		File[] folders = dir.listFiles();
		if (folders == null) return;
		Arrays.sort(folders);
		for (File folder : folders)
		{
			if (!folder.isDirectory()) continue;
			statusInfo.setInterminate("Lese " + folder.getName() + "...");
			mods.add(new Mod(folder, isMod, isDLC));
		}
	}
}
