/*
 * Defines every exportable column of the model list as an enum constant that holds a sort key, a
 * caption and a pair of printers: one writes a CSV field, the other writes bracket-tagged BB text.
 * Each printer reads only from the Mod and Model it is handed. The mod columns (keys below 100)
 * never touch the Model, so Export_BB calls them once per mod with a null Model, while keys of 100
 * and above are printed once per vehicle. Text passes through maskCSV or maskBB before output, and
 * callers sort their chosen subset with valuesOrdered to fix the column order.
 */
package export;

import gui.Category;

import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

import tf.TF_directory;
import tf.models.Model;
import tf.models.ModelDataEngine;
import tf.models.ModelDataVehicle;
import tf.mods.Mod;

/**
 * Sort keys are grouped by hundreds: 1 to 5 mod data, 101 to 108 basic model data, 201 to 207
 * engine, 301 to 303 vehicle, 401 to 402 industry, 501 to 502 carrier, 601 to 602 railroad object.
 */
public enum AvailableColumn
{
	MOD_NAME(1, 		"MOD", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{	out.printf("%s", maskCSV(mod.getInfo().name()));	}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{
					// Writes one language-tagged entry per available language, then an untagged
					// entry with the default name, so two languages give three tags in a row:
					// [modName=X]a[modName=Y]b[modName]c.
					for (String lang : mod.getInfo().getNameAviableLanguages())
						out.printf("[modName=%s]%s", lang, maskBB(mod.getInfo().name(lang)));
					out.printf("[modName]%s", maskBB(mod.getInfo().name()));
				}
			}),
	MOD_DESC(2, 		"MOD DESC", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{	out.printf("%s", maskCSV(mod.getInfo().description()));	}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{
					for (String lang : mod.getInfo().getDescAviableLanguages())
						out.printf("[modDesc=%s]%s", lang, maskBB(mod.getInfo().description(lang)));
					out.printf("[modDesc]%s", maskBB(mod.getInfo().description()));
				}
			}),
	MOD_VERSION(3, 		"VERSION", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{	out.printf("%s", maskCSV(mod.getInfo().version()));	}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{	out.printf("[modVersion]%s", maskBB(mod.getInfo().version()));	}
			}),
	/**
	 * Booleans print as true or false without masking, since that text holds no quote, bracket or
	 * newline.
	 */
	MOD_ISMOD(4, 		"isMod", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{	out.printf("%s", Boolean.toString(mod.isMod()));	}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{	out.printf("[isMod]%s", 	Boolean.toString(mod.isMod()));	}
			}),
	MOD_ISDLC(5, 		"isDLC", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{	out.printf("%s", Boolean.toString(mod.isDLC()));	}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{	out.printf("[isDLC]%s", 	Boolean.toString(mod.isDLC()));	}
			}),
	
	
	MDL_PATH(101,		"Pfad", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{	out.printf("%s", maskCSV(mdl.getMdlPath().substring(TF_directory.TFpath().length() +1).replace(File.separatorChar, '/')));	}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{	out.printf("[path]%s", maskBB(mdl.getMdlPath().substring(TF_directory.TFpath().length() +1).replace(File.separatorChar, '/')));	}
			}),
	MDL_NAME(102, 		"Name", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{	out.printf("%s", maskCSV(mdl.getMetaBasic().getName()));	}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{
					// Same language expansion as MOD_NAME: one [name=lang] tag per language, then
					// the untagged default name.
					for (String lang : mdl.getMetaBasic().getNameAviableLanguages())
						out.printf("[name=%s]%s", lang, maskBB(mdl.getMetaBasic().getName(lang)));
					out.printf("[name]%s", maskBB(mdl.getMetaBasic().getName()));
				}
			}),
	MDL_DESC(103, 		"Beschreibung", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{	out.printf("%s", maskCSV(mdl.getMetaBasic().getDesc()));	}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{
					for (String lang : mdl.getMetaBasic().getDescAviableLanguages())
						out.printf("[desc=%s]%s", lang, maskBB(mdl.getMetaBasic().getDesc(lang)));
					out.printf("[desc]%s", maskBB(mdl.getMetaBasic().getDesc()));
				}
			}),
	MDL_AVAILABLE_FROM(104, 		"Verfügbar ab", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{	out.printf("%d", mdl.getMetaBasic().getAvailableFrom());	}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{	out.printf(Locale.ENGLISH, "[from]%d", mdl.getMetaBasic().getAvailableFrom());	}
			}),
	MDL_AVAILABLE_TO(105, 		"Verfügbar bis", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{	out.printf("%d", mdl.getMetaBasic().getAvailableTo());	}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{	out.printf(Locale.ENGLISH, "[to]%d", mdl.getMetaBasic().getAvailableTo());	}
			}),
	MDL_COST(106, 		"Kosten", new Print()
			{
				// %f always prints six decimals, and here the JVM default locale picks the
				// separator, so 1234.5 becomes 1234,500000 under a German locale; the BB variant
				// fixes Locale.ENGLISH and gives 1234.500000.
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{	out.printf("%f", mdl.getMetaBasic().getCost());	}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{	out.printf(Locale.ENGLISH, "[costs]%f", mdl.getMetaBasic().getCost());	}
			}),
	MDL_RUNNING_COST(107,		"Betriebskosten", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{	out.printf("%f", mdl.getMetaBasic().getRunningCost());	}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{	out.printf(Locale.ENGLISH, "[running_costs]%f", mdl.getMetaBasic().getRunningCost());	}
			}),
	MDL_LIFESPAN(108,		"Lebensdauer", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{	out.printf("%d", mdl.getMetaBasic().getLifespan());	}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{	out.printf(Locale.ENGLISH, "[lifespan]%d", mdl.getMetaBasic().getLifespan());	}
			}),
	
	
	MDL_ENGINE_WEIGHT(201,		"Gewicht (t)", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{	out.printf("%f", mdl.getMetaEngines().getWeight());	}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{	out.printf(Locale.ENGLISH, "[weight]%f", mdl.getMetaEngines().getWeight());	}
			}),
	MDL_ENGINE_LENGTH(202,		"Länge (m)", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{	out.printf("%f", mdl.getMetaBasic().getBoundingBox().getUpperLimit().x - mdl.getMetaBasic().getBoundingBox().getLowerLimit().x);	}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{	out.printf(Locale.ENGLISH, "[length]%f", mdl.getMetaBasic().getBoundingBox().getUpperLimit().x - mdl.getMetaBasic().getBoundingBox().getLowerLimit().x);	}
			}),
	MDL_ENGINE_SPEED(203,		"Geschwindigkeit", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{	out.printf("%f", mdl.getMetaEngines().getTopSpeed());	}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{	out.printf(Locale.ENGLISH, "[topSpeed]%f", mdl.getMetaEngines().getTopSpeed());	}
			}),
	MDL_ENGINE_MAX_INSTALLED_POWER(204,		"installierte Leistung", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{	out.printf("%f", mdl.getMetaEngines().getTotalPower());	}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{	out.printf(Locale.ENGLISH, "[power]%f", mdl.getMetaEngines().getTotalPower());	}
			}),
	MDL_ENGINE_MAX_INSTALLED_TRACTIVE_EFFORT(205,		"max. Zugkraft", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{	out.printf("%f", mdl.getMetaEngines().getTotalZugkraft());	}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{	out.printf(Locale.ENGLISH, "[tractiveEffort]%f", mdl.getMetaEngines().getTotalZugkraft());	}
			}),
	MDL_ENGINE_TYPE(206,		"Antriebstyp", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{
					// With an empty engine list the field stays empty; printCSV_Data still writes
					// the separator, so the row keeps its shape.
					if (mdl.getMetaEngines().getEngines().size() <= 0) return; // normal ist das ein Wagon
					// Starts from the first engine's type and keeps the one with the highest
					// ordinal; engines with ordinals 1 and 3 report the type with ordinal 3, so
					// the declaration order of EngineType decides which drive wins.
					ModelDataEngine.EngineType eOut = mdl.getMetaEngines().getEngines().get(0).getType();
					for (ModelDataEngine.Engine e : mdl.getMetaEngines().getEngines())
						if (eOut.ordinal() < e.getType().ordinal()) eOut = e.getType();
						
					out.printf("%s", eOut.getRefString());
				}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{
					if (mdl.getMetaEngines().getEngines().size() <= 0) return; // normal ist das ein Wagon
					ModelDataEngine.EngineType eOut = mdl.getMetaEngines().getEngines().get(0).getType();
					for (ModelDataEngine.Engine e : mdl.getMetaEngines().getEngines())
						if (eOut.ordinal() < e.getType().ordinal()) eOut = e.getType();
					// The BB variant drops the tag entirely when the chosen type is UNKNOWN, while
					// the CSV variant prints its reference string.
					if (eOut == ModelDataEngine.EngineType.UNKNOWN) return;
					
					out.printf(Locale.ENGLISH, "[engine]%s", eOut.getRefString());
				}
			}),
	MDL_ENGINE_DATA(207,		"Antrieb", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{
					String s = "";
					// Appends "TYPE [PkW, EkN], " per engine, leaving a trailing comma and space;
					// with no engines the string stays empty and masks to a pair of quotes. The
					// CSV uses name() for the type, whereas BB uses getRefString().
					for (ModelDataEngine.Engine e : mdl.getMetaEngines().getEngines())
						s += e.getType().name() + " [" + e.getPower() + "kW, " + e.getZugkraft() +"kN], ";
						
					out.printf("%s", maskCSV(s));
				}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{
					for (ModelDataEngine.Engine e : mdl.getMetaEngines().getEngines())
						out.printf(Locale.ENGLISH, "[engineData power=%f tractiveEffort=%f]%s", e.getPower(), e.getZugkraft(), e.getType().getRefString());
				}
			}),
	
	
	MDL_VEHICLE_TYPE(301,		"Fahrzeugtyp", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{	out.printf("%s", maskCSV(mdl.getMetaVehicle().getVehicleType().name()));	}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{
					// Category membership overrides the vehicle type, and multiple unit is checked
					// first, so a model in both categories is written as MULTIPLE_UNIT; the CSV
					// variant always prints the raw vehicle type name.
					if (mdl.isPartOfCategory(Category.MULTIPLE_UNIT))
						out.print("[type]MULTIPLE_UNIT");
					else if (mdl.isPartOfCategory(Category.WAGGON))
						out.print("[type]WAGGON");
					else
						out.printf("[type]%s", maskBB(mdl.getMetaVehicle().getVehicleType().name()));
				}
			}),
	MDL_VEHICLE_LOADSPEED(302,		"Ladezeit", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{	out.printf("%f", mdl.getMetaVehicle().getLoadSpeed());	}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{	out.printf(Locale.ENGLISH, "[loadSpeed]%f", mdl.getMetaVehicle().getLoadSpeed());	}
			}),
	MDL_VEHICLE_CARGO(303,		"Ladegüter", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{
					String s = "";
					for (ModelDataVehicle.Cargo c : mdl.getMetaVehicle().getCargos())
						s += c.getType() + " [" + c.getCapacity() + "], ";
						
					out.printf("%s", maskCSV(s));
				}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{
					for (ModelDataVehicle.Cargo c : mdl.getMetaVehicle().getCargos())
						out.printf(Locale.ENGLISH, "[cargo=%s]%d", maskBB(c.getType()), c.getCapacity());
				}
			}),
	
	
	MDL_INDUSTRY_PRODUCT(401,		"Produziert", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{	out.printf("%s", maskCSV(mdl.getMetaIndustry().getProductionType()));	}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{	out.printf("[industry_product]%s", maskBB(mdl.getMetaIndustry().getProductionType()));	}
			}),
	MDL_INDUSTRY_REQUIRE(402, 		"Benötigt", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{
					String s = "";
					// Same comma-joined pattern as the engine data: two entries give "a, b, " with
					// a trailing separator, and an empty list gives an empty quoted field.
					for (String r : mdl.getMetaIndustry().getRequiredTypes())
						s += r + ", ";
					out.printf("%s", maskCSV(s));
				}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{
					for (String r : mdl.getMetaIndustry().getRequiredTypes())
						out.printf("[industry_required]%s", maskBB(r));
				}
			}),
	
	
	MDL_CARRIER(501,		"Wege", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{
					String s = "";
					for (String r : mdl.getMetaCarrier().getCarrier())
						s += r + ", ";
					out.printf("%s", maskCSV(s));
				}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{
					for (String r : mdl.getMetaCarrier().getCarrier())
						out.printf("[carrier]%s", maskBB(r));
				}
			}),
	MDL_CARRIER_CARGO(502,			"Cargo", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{	out.printf("%s", Boolean.toString(mdl.getMetaCarrier().isCargo()));	}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{	out.printf("[station_is_cargo]%s", Boolean.toString(mdl.getMetaCarrier().isCargo()));	}
			}),
	
	
	MDL_RAILROAD_SIGNAL(601,		"Signal", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{	out.printf("%s", Boolean.toString(mdl.getMetaRailroadObject().isSignal()));	}
				// Signal state gets no BB tag of its own; MDL_RAILROAD_WAYPOINT folds it into
				// railroad_type.
				@Override public void printBB(PrintStream out, Mod mod, Model mdl) {	}
			}),
	MDL_RAILROAD_WAYPOINT(602,		"Waypoint", new Print()
			{
				@Override public void printCSV(PrintStream out, Mod mod, Model mdl)
				{	out.printf("%s", Boolean.toString(mdl.getMetaRailroadObject().isWaypoint()));	}
				@Override public void printBB(PrintStream out, Mod mod, Model mdl)
				{
					// Waypoint wins over signal: a model that is both is written as WAYPOINT, and
					// one that is neither as NONE.
					out.printf("[railroad_type]%s",
							maskBB(mdl.getMetaRailroadObject().isWaypoint()	? "WAYPOINT"
																			: mdl.getMetaRailroadObject().isSignal()	?"PATH_SIGNAL"
																														:"NONE"));
				}
			});
			
	/**
	 * Sort key read by valuesOrdered and by Export_BB's test for 100 and above; it is independent
	 * of the enum's ordinal.
	 */
	private int order;
	private String caption;
	private Print printFkt;
	
	/**
	 * Each constant supplies one anonymous implementation. Both methods write straight to the
	 * stream and add no separators; those come from printCSV_Data or from the caller.
	 */
	private static interface Print
	{
		public void printCSV(PrintStream out, Mod mod, Model mdl);
		public void printBB(PrintStream out, Mod mod, Model mdl);
	}
		
	
	AvailableColumn(int order, String caption, Print fkt)
	{
		// Captions are stored upper-cased with the default locale, so the header for "Verfügbar
		// ab" reads "VERFÜGBAR AB".
		this.caption = caption.toUpperCase();
		this.order = order;
		this.printFkt = fkt;
	}
	
	public static AvailableColumn[] valuesOrdered()
	{		return valuesOrdered(AvailableColumn.values());	}
	
	/**
	 * Sorts the given array in place by key and returns that same array, so the caller's array is
	 * reordered as well; values() returns a fresh copy on each call, so the no-argument form
	 * touches no shared array.
	 */
	public static AvailableColumn[] valuesOrdered(AvailableColumn[] c)
	{
		Arrays.sort(c, new Comparator<AvailableColumn>()
		{
			@Override public int compare(AvailableColumn arg0, AvailableColumn arg1)
			{	return Integer.compare(arg0.order, arg1.order);	}
		});
		return c;
	}
	
	public final int getOrderIndex()
	{	return order;	}
	
	
	
	private static String maskCSV(String s)
	{	
		// Wraps the text in quotes and doubles inner quotes, so He said "hi" becomes "He said
		// ""hi""". Semicolons and newlines stay inside the quotes, and null becomes an empty
		// quoted field.
		if (s != null)	return '"' + s.replace("\"", "\"\"") + '"';
		else			return "\"\"";
	}
	
	// =============================================================================================================
	// Format section beginning
	// =============================================================================================================
	public void printCSV_Caption(PrintStream out)
	{	out.printf("%s;", maskCSV(caption));	}
	
	public void printCSV_Data(PrintStream out, Mod mod, Model mdl)
	{
		// A ';' follows every field, the last one of a row included, even when the printer
		// returned early and wrote nothing, so later columns stay aligned.
		if (printFkt != null) printFkt.printCSV(out, mod, mdl);
		out.print(';');
	}
	// =============================================================================================================
	// Format section ending
	// =============================================================================================================
	
	
	private static String maskBB(String s)
	{	
		// Backslashes are escaped first, so the backslashes added before brackets are not doubled
		// again. Newlines become [br] last, so that tag's own brackets stay unescaped. Example:
		// a[b]\ followed by a newline becomes a\[b\]\\[br]. null becomes an empty string.
		if (s != null)	return s.replace("\\", "\\\\").replace("[", "\\[").replace("]", "\\]").replace("\n", "[br]");
		else			return "";
	}
	
	public void printBB_Data(PrintStream out, Mod mod, Model mdl)
	{	
		// No separator is written here; each BB value is marked off by its own leading tag.
		if (printFkt != null) printFkt.printBB(out, mod, mdl);
	}
}
