/*
 * Reads the station section of a model's metadata: its carriers as strings and its cargo flag,
 * which are empty or false when the section or a key is missing.
 */
package tf.models;

import java.util.ArrayList;

import org.luaj.vm2.LuaValue;

import tf.Lua;

/**
 * metadata.station: its carriers and whether it takes cargo.
 */
public class ModelDataCarrier
{
	private ArrayList<String> carrier = new ArrayList<String>();
	private boolean cargo;
	
	public ModelDataCarrier(LuaValue station)
	{
		for (LuaValue c : Lua.list(Lua.get(station, "carriers")))
			carrier.add(c.tojstring());
		cargo = Lua.get(station, "cargo").optboolean(false);
	}
	
	public ArrayList<String> getCarrier()
	{	return carrier;	}
	
	public boolean isCargo()
	{	return cargo;	}
}
