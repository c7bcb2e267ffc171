/*
 * Keeps the signal section's type string, which is empty when missing, so both tests are false for
 * a model without it.
 */
package tf.models;

import org.luaj.vm2.LuaValue;

import tf.Lua;

/**
 * metadata.signal: a signal or a waypoint.
 */
public class ModelDataRailroadObject
{
	private String type;
	
	public ModelDataRailroadObject(LuaValue signal)
	{	type = Lua.get(signal, "type").optjstring("");	}
	
	public boolean isSignal()
	{	return type.equals("SIGNAL");	}
	
	public boolean isWaypoint()
	{	return type.equals("WAYPOINT");	}
}
