/*
 * Holds the description, availability, cost, maintenance and bounding-box values of one model,
 * read once from the result of the file's data(). Missing texts fall back to null and missing
 * numbers to 0, so a model without metadata still yields an object. The translating getters use
 * the stored name or description as a key into the strings.lua table kept from the constructor.
 * The language lists name each language that has such a key.
 */
package tf.models;

import java.util.ArrayList;

import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;

import tf.Lua;

/**
 * Name, description, availability, costs and bounding box of a model.
 */
public class ModelDataBasic
{
	/**
	 * The mod's strings.lua table, passed to every model of the same mod; it is an empty table
	 * when the mod has no strings.lua.
	 */
	private LuaValue strings;
	private String name;
	private String desc;
	private int availableFrom;
	private int availableTo;
	private double cost;
	private double runningCost;
	private int lifespan;
	private BoundingBox boundingBox;
	
	public ModelDataBasic(LuaValue data, LuaValue strings)
	{
		this.strings = strings;
		LuaValue metadata = Lua.get(data, "metadata");
		// name and desc stay null when absent; Lua.translate then returns null for any language,
		// and Lua.languages returns an empty list.
		name = Lua.get(metadata, "description", "name").optjstring(null);
		desc = Lua.get(metadata, "description", "description").optjstring(null);
		availableFrom = Lua.get(metadata, "availability", "yearFrom").optint(0);
		availableTo = Lua.get(metadata, "availability", "yearTo").optint(0);
		cost = Lua.get(metadata, "cost", "price").optdouble(0);
		runningCost = Lua.get(metadata, "maintenance", "runningCosts").optdouble(0);
		lifespan = Lua.get(metadata, "maintenance", "lifespan").optint(0);
		// The bounding box sits beside metadata in the data() result, not inside it, so it is read
		// from data rather than from metadata.
		boundingBox = new BoundingBox(new Point(Lua.get(data, "boundingInfo", "bbMin")),
									new Point(Lua.get(data, "boundingInfo", "bbMax")));
	}
	
	public String getName()
	{	return name;	}
	
	public String getName(String lang)
	{	return Lua.translate(strings, lang, name);	}
	
	public ArrayList<String> getNameAviableLanguages()
	{	return Lua.languages(strings, name);	}
	
	public String getDesc()
	{	return desc;	}
	
	public String getDesc(String lang)
	{	return Lua.translate(strings, lang, desc);	}
	
	public ArrayList<String> getDescAviableLanguages()
	{	return Lua.languages(strings, desc);	}
	
	public int getAvailableFrom()
	{	return availableFrom;	}
	
	public int getAvailableTo()
	{	return availableTo;	}
	
	public double getCost()
	{	return cost;	}
	
	public double getRunningCost()
	{	return runningCost;	}
	
	public int getLifespan()
	{	return lifespan;	}
	
	public BoundingBox getBoundingBox()
	{	return boundingBox;	}
	
	public static class BoundingBox
	{
		private Point lowerLimit;
		private Point upperLimit;
		
		public BoundingBox(Point lowerLimit, Point upperLimit)
		{
			this.lowerLimit = lowerLimit;
			this.upperLimit = upperLimit;
		}
		
		public Point getLowerLimit()
		{	return lowerLimit;	}
		
		public Point getUpperLimit()
		{	return upperLimit;	}
	}
	
	/** { x, y, z } */
	public static class Point
	{
		public final double x, y, z;
		
		public Point(LuaValue xyz)
		{
			// A missing or non-table value becomes an empty table, so each coordinate falls back
			// to 0; for example, nil gives the point 0, 0, 0, and a two-entry list gives z = 0.
			LuaValue v = xyz.istable() ? xyz : new LuaTable();
			x = v.get(1).optdouble(0);
			y = v.get(2).optdouble(0);
			z = v.get(3).optdouble(0);
		}
	}
}
