/*
 * Maps the folder name below vehicle/ to a VehicleType and reads the transport section's load
 * speed and cargo capacities. Missing keys give 0, a null cargo type or an empty list.
 */
package tf.models;

import java.util.ArrayList;

import org.luaj.vm2.LuaValue;

import tf.Lua;

/**
 * Vehicle type (the folder below vehicle/) and metadata.transportVehicle: capacities and load speed.
 */
public class ModelDataVehicle
{
	private VehicleType vehicleType = VehicleType.NONE;
	private double loadSpeed;
	private ArrayList<Cargo> cargos = new ArrayList<Cargo>();
	
	public ModelDataVehicle(LuaValue metadata, String folder)
	{
		// The match ignores case, so the folder train gives TRAIN. An empty or unknown folder
		// leaves NONE, and the constant names are distinct, so at most one matches.
		for (VehicleType type : VehicleType.values())
			if (type.name().equalsIgnoreCase(folder)) vehicleType = type;
		loadSpeed = Lua.get(metadata, "transportVehicle", "loadSpeed").optdouble(0);
		for (LuaValue cargo : Lua.list(Lua.get(metadata, "transportVehicle", "capacities")))
			cargos.add(new Cargo(Lua.get(cargo, "type").optjstring(null), Lua.get(cargo, "capacity").optint(0)));
	}
	
	public VehicleType getVehicleType()
	{	return vehicleType;	}
	
	public double getLoadSpeed()
	{	return loadSpeed;	}
	
	public ArrayList<Cargo> getCargos()
	{	return cargos;	}
	
	public static class Cargo
	{
		private String type;
		private int capacity;
		
		public Cargo(String type, int capacity)
		{
			this.type = type;
			this.capacity = capacity;
		}
		
		public String getType()
		{	return type;	}
		
		public int getCapacity()
		{	return capacity;	}
	}
	
	/** NONE outside vehicle/ */
	public static enum VehicleType
	{
		NONE, TRAIN, WAGGON, BUS, TRAM, TRUCK
	}
}
