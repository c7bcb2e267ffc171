/*
 * Reads the first vehicle section present, checked in the order rail, road, tram, and keeps its
 * top speed, weight and engine list. Each engine entry becomes an Engine whose type is mapped
 * through EngineType.of, so an unknown type string becomes UNKNOWN instead of failing. The total
 * getters sum over all engines and give 0 when there are none.
 */
package tf.models;

import java.util.ArrayList;

import org.luaj.vm2.LuaValue;

import tf.Lua;

/**
 * Top speed, weight and engines of metadata.railVehicle, .roadVehicle or .tramVehicle.
 */
public class ModelDataEngine
{
	private double topSpeed;
	private double weight;
	private ArrayList<Engine> engines = new ArrayList<Engine>();
	
	public ModelDataEngine(LuaValue metadata)
	{
		LuaValue vehicle = Lua.get(metadata, "railVehicle");
		// Only reached when railVehicle is missing; a model with none of the three sections reads
		// 0 for speed and weight and has no engines.
		if (vehicle.isnil()) vehicle = Lua.get(metadata, "roadVehicle");
		if (vehicle.isnil()) vehicle = Lua.get(metadata, "tramVehicle");
		topSpeed = Lua.get(vehicle, "topSpeed").optdouble(0);
		weight = Lua.get(vehicle, "weight").optdouble(0);
		for (LuaValue engine : Lua.list(Lua.get(vehicle, "engines")))
			engines.add(new Engine(EngineType.of(Lua.get(engine, "type").optjstring("")),
									Lua.get(engine, "power").optdouble(0),
									Lua.get(engine, "tractiveEffort").optdouble(0)));
	}
	
	public double getTopSpeed()
	{	return topSpeed;	}
	
	public double getWeight()
	{	return weight;	}
	
	public ArrayList<Engine> getEngines()
	{	return engines;	}
	
	public double getTotalPower()
	{
		double sum = 0;
		for (Engine e : engines) sum += e.getPower();
		return sum;
	}
	
	/**
	 * Adds each engine's tractive effort as read from the file; two engines with 120 and 80 give
	 * 200.
	 */
	public double getTotalZugkraft()
	{
		double sum = 0;
		for (Engine e : engines) sum += e.getZugkraft();
		return sum;
	}
	
	public static class Engine
	{
		private EngineType type;
		private double power;
		private double zugkraft;
		
		public Engine(EngineType type, double power, double zugkraft)
		{
			this.type = type;
			this.power = power;
			this.zugkraft = zugkraft;
		}
		
		public EngineType getType()
		{	return type;	}
		
		public double getPower()
		{	return power;	}
		
		public double getZugkraft()
		{	return zugkraft;	}
	}
	
	/** In rising order: the highest ordinal of a model's engines is its engine type */
	public static enum EngineType
	{
		UNKNOWN, STEAM, DIESEL, ELECTRIC;
		
		/** The type as the file writes it */
		public String getRefString()
		{	return name();	}
		
		/**
		 * The match is exact and case-sensitive: STEAM gives STEAM, while steam, an empty string
		 * or a missing type gives UNKNOWN.
		 */
		public static EngineType of(String refString)
		{
			for (EngineType type : values())
				if (type.getRefString().equals(refString)) return type;
			return UNKNOWN;
		}
	}
}
