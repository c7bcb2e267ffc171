package export;

import gui.TabInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import tf.TF_directory;
import tf.models.Model;
import tf.mods.Mod;

/**
 * Writes one BB file for the tab's category, with one [vehiclelist] block per selected mod and one
 * [vehicle] line per model.
 */
public class Export_BB
{
	public static boolean exportBB_ALL(TabInfo tabInfo)
	{
		return export(tabInfo, AvailableColumn.valuesOrdered(), "bb");
	}
				
	public static boolean exportBB_Lexikon(TabInfo tabInfo)
	{
		// The array order here does not matter because valuesOrdered sorts it. No mod-level
		// columns are listed, so each [vehiclelist] line carries no mod tags.
		AvailableColumn[] columns = new AvailableColumn[]
				{
						AvailableColumn.MDL_NAME,
						AvailableColumn.MDL_AVAILABLE_FROM,
						AvailableColumn.MDL_AVAILABLE_TO,
						AvailableColumn.MDL_COST,
						AvailableColumn.MDL_RUNNING_COST,
						AvailableColumn.MDL_LIFESPAN,
						
						AvailableColumn.MDL_ENGINE_WEIGHT,
						AvailableColumn.MDL_ENGINE_LENGTH,
						AvailableColumn.MDL_ENGINE_SPEED,
						AvailableColumn.MDL_ENGINE_MAX_INSTALLED_POWER,
						AvailableColumn.MDL_ENGINE_MAX_INSTALLED_TRACTIVE_EFFORT,
						AvailableColumn.MDL_ENGINE_TYPE,
						
						AvailableColumn.MDL_VEHICLE_TYPE,
						AvailableColumn.MDL_VEHICLE_LOADSPEED,
						AvailableColumn.MDL_VEHICLE_CARGO,
						
						AvailableColumn.MDL_PATH
				};
				
		return export(tabInfo, AvailableColumn.valuesOrdered(columns), "lexikon");
	}
	
	/**
	 * Creates <TF>/ModelLister/<subFolder>/<category name><ending>, UTF-8 with byte order mark;
	 * null when it can't be written. Export_CSV and Export_HTML write their files here too.
	 */
	static PrintStream createFile(TabInfo tabInfo, String subFolder, String ending)
	{
		File file = new File(TF_directory.TFpath() 			+ File.separator
							+ "ModelLister"					+ File.separator
							+ subFolder						+ File.separator
							+ tabInfo.getCategory().getCatName() + ending);
	
		// creates the parent folders; the directory named like the file is removed again right after
		file.mkdirs();
		// delete also removes an earlier export at this path.
		file.delete();
	
		PrintStream out = null;
		FileOutputStream outF = null;
		try
		{	file.createNewFile();
			outF = new FileOutputStream(file);
			// UTF-8 byte order mark
			outF.write(new byte[] { (byte)0xEF, (byte)0xBB, (byte)0xBF });
			// Autoflush is on, and the UTF-8 encoding matches the byte order mark above.
			out = new PrintStream(outF, true, "UTF-8");
		}
		catch (IOException e)
		{
			e.printStackTrace();
			// closes the file when the byte order mark could not be written
			if (outF != null)
				try { outF.close(); } catch (IOException closeFailed) { closeFailed.printStackTrace(); }
			return null;
		}
		return out;
	}
	
	private static boolean export(TabInfo tabInfo, AvailableColumn[] columns, String subFolder)
	{
		// The target is <TF>/ModelLister/<subFolder>/<category name>.bb.
		PrintStream out = createFile(tabInfo, subFolder, ".bb");
		if (out == null) return false;
	
		try
		{
			final List<AvailableColumn> columnsList = Arrays.asList(columns);
		
			// Mod tags are written only if their column was selected, always in the fixed order
			// isMod, isDLC, name, desc, version, whatever the column order.
			final boolean writeIsMod = columnsList.contains(AvailableColumn.MOD_ISMOD);
			final boolean writeIsDLC = columnsList.contains(AvailableColumn.MOD_ISDLC);
			final boolean writeName = columnsList.contains(AvailableColumn.MOD_NAME);
			final boolean writeDesc = columnsList.contains(AvailableColumn.MOD_DESC);
			final boolean writeVersion = columnsList.contains(AvailableColumn.MOD_VERSION);
						
			for (Mod mod : tabInfo.getSelectedMods())
			{
				out.print("[vehiclelist]");
				// A null model is fine here because the mod-level writers never read mdl.
				if (writeIsMod)		AvailableColumn.MOD_ISMOD.printBB_Data(out, mod, null);
				if (writeIsDLC)		AvailableColumn.MOD_ISDLC.printBB_Data(out, mod, null);
				if (writeName)		AvailableColumn.MOD_NAME.printBB_Data(out, mod, null);
				if (writeDesc)		AvailableColumn.MOD_DESC.printBB_Data(out, mod, null);
				if (writeVersion)	AvailableColumn.MOD_VERSION.printBB_Data(out, mod, null);
				out.print('\n');
	
				for (Model mdl : mod.getModels(tabInfo.getCategory()))
				{
					out.print("[vehicle]");
					// only model columns (order index 100 and above) per vehicle
					for (int i = 0; i < columns.length; i++)
						if (columns[i].getOrderIndex() >= 100)
							columns[i].printBB_Data(out, mod, mdl);
					out.print('\n');
				}
				out.print("[/vehiclelist]\n");
			}
		}
		finally
		{
			// Closing the PrintStream also closes the file, also when a writer throws.
			out.close();
		}
		// PrintStream keeps write errors to itself; checkError reports them, also after close.
		return !out.checkError();
	}
}
