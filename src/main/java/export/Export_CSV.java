package export;

import gui.TabInfo;

import java.io.PrintStream;

import tf.models.Model;
import tf.mods.Mod;

/**
 * Writes one CSV file for the tab's category: a caption line, then one line per model of each
 * selected mod.
 */
public class Export_CSV
{
	public static boolean export(TabInfo tabInfo)
	{
		PrintStream out = Export_BB.createFile(tabInfo, "csv", ".csv");
		if (out == null) return false;
		
		try
		{
			AvailableColumn[] columns = AvailableColumn.valuesOrdered();
			for (AvailableColumn column : columns)
				column.printCSV_Caption(out);
			out.print('\n');
		
			for (Mod mod : tabInfo.getSelectedMods())
				for (Model mdl : mod.getModels(tabInfo.getCategory()))
				{
					for (AvailableColumn column : columns)
						column.printCSV_Data(out, mod, mdl);
					out.print('\n');
				}
		}
		finally
		{
			out.close();
		}
		// PrintStream keeps write errors to itself; checkError reports them, also after close.
		return !out.checkError();
	}
}
