/*
 * Reads one .mdl file through Lua.data and splits the result into typed sections for the exports
 * and the category checks. The constructor first works out the vehicle type from the file's path
 * below the model root. It then hands the metadata table, or a sub-table of it, to each ModelData
 * class, and each one reads its own keys with defaults. isPartOfCategory decides tab membership
 * from those sections, which are filled once in the constructor.
 */
package tf.models;

import gui.Category;

import java.io.File;

import org.luaj.vm2.LuaValue;

import tf.Lua;

/**
 * One .mdl file. A section the file lacks reads as empty, zero or false.
 */
public class Model
{
	private String mdlPath;
	private LuaValue metadata;
	private ModelDataBasic metaBasic;
	private ModelDataEngine metaEngines;
	private ModelDataVehicle metaVehicle;
	private ModelDataIndustry metaIndustry;
	private ModelDataCarrier metaCarrier;
	private ModelDataRailroadObject metaRailroadObject;
	
	public Model(File mdl, File modelRoot, LuaValue strings)
	{
		mdlPath = mdl.getAbsolutePath();
		LuaValue data = Lua.data(mdl);
		metadata = Lua.get(data, "metadata");
		
		// Fahrzeugtyp: der Ordner unter vehicle/
		String[] folders = modelRoot.toURI().relativize(mdl.toURI()).getPath().split("/");
		// Example: the relative path vehicle/train/steam_loco.mdl splits into three parts, so the
		// folder is train. A file lying directly in vehicle/ gives two parts and an empty folder,
		// which ModelDataVehicle turns into NONE.
		String vehicleType = folders.length > 2 && folders[0].equals("vehicle") ? folders[1] : "";
		
		metaBasic = new ModelDataBasic(data, strings);
		metaEngines = new ModelDataEngine(metadata);
		metaVehicle = new ModelDataVehicle(metadata, vehicleType);
		metaIndustry = new ModelDataIndustry(Lua.get(metadata, "industry"));
		metaCarrier = new ModelDataCarrier(Lua.get(metadata, "station"));
		metaRailroadObject = new ModelDataRailroadObject(Lua.get(metadata, "signal"));
	}
	
	public String getMdlPath()
	{	return mdlPath;	}
	
	public ModelDataBasic getMetaBasic()
	{	return metaBasic;	}
	
	public ModelDataEngine getMetaEngines()
	{	return metaEngines;	}
	
	public ModelDataVehicle getMetaVehicle()
	{	return metaVehicle;	}
	
	public ModelDataIndustry getMetaIndustry()
	{	return metaIndustry;	}
	
	public ModelDataCarrier getMetaCarrier()
	{	return metaCarrier;	}
	
	public ModelDataRailroadObject getMetaRailroadObject()
	{	return metaRailroadObject;	}
	
	public boolean isPartOfCategory(Category cat)
	{
		// A multiple unit must also pass the TRAIN check, which reaches the default branch, so
		// such a model is listed on both the train tab and the multiple-unit tab.
		switch (cat)
		{
			// Triebwagen: ein Zug mit Antrieb und Ladung
			case MULTIPLE_UNIT:	return isPartOfCategory(Category.TRAIN) && !metaEngines.getEngines().isEmpty()
										&& !metaVehicle.getCargos().isEmpty();
			// Station, industry and signal only need their section to be present; its content is
			// not checked here.
			case STATION:		return !Lua.get(metadata, "station").isnil();
			case INDUSTRY:		return !Lua.get(metadata, "industry").isnil();
			case SIGNAL:		return !Lua.get(metadata, "signal").isnil();
			// TRAIN, WAGGON, BUS, TRAM, TRUCK: nach Fahrzeugtyp
			default:			return metaVehicle.getVehicleType().name().equals(cat.name());
		}
	}
}
