package export;

import gui.TabInfo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import tf.models.Model;
import tf.mods.Mod;

/**
 * Writes one HTML page for the tab's category: a table with a caption row, then one row per model
 * of each selected mod. Each cell holds what the CSV cell holds, unquoted.
 */
public class Export_HTML
{
	public static boolean export(TabInfo tabInfo)
	{
		PrintStream out = Export_BB.createFile(tabInfo, "html", ".html");
		if (out == null) return false;
		
		try
		{
			out.print("<!DOCTYPE html>\n<html><head><meta charset=\"UTF-8\"><title>"
						+ tabInfo.getCategory().getCatName() + "</title></head><body>\n<table border=\"1\">\n<tr>");
			AvailableColumn[] columns = AvailableColumn.valuesOrdered();
			for (AvailableColumn column : columns)
				out.print("<th>" + cell(column, null, null) + "</th>");
			out.print("</tr>\n");
		
			for (Mod mod : tabInfo.getSelectedMods())
				for (Model mdl : mod.getModels(tabInfo.getCategory()))
				{
					out.print("<tr>");
					for (AvailableColumn column : columns)
						out.print("<td>" + cell(column, mod, mdl) + "</td>");
					out.print("</tr>\n");
				}
			out.print("</table>\n</body></html>\n");
		}
		finally
		{
			out.close();
		}
		// PrintStream keeps write errors to itself; checkError reports them, also after close.
		return !out.checkError();
	}
	
	/** The column's CSV cell (its caption when mdl is null), unquoted and HTML-escaped */
	private static String cell(AvailableColumn column, Mod mod, Model mdl)
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream csv = new PrintStream(bytes, true, StandardCharsets.UTF_8);
		if (mdl == null)	column.printCSV_Caption(csv);
		else				column.printCSV_Data(csv, mod, mdl);
		
		// without the ';' and the quotes around a text
		String s = bytes.toString(StandardCharsets.UTF_8);
		s = s.substring(0, s.length() - 1);
		if (s.startsWith("\""))	s = s.substring(1, s.length() - 1).replace("\"\"", "\"");
		
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
