/*
 * Reads the industry section of a model's metadata: the produced type, which is null when absent,
 * and the required types in file order, an empty list when absent.
 */
package tf.models;

import java.util.ArrayList;

import org.luaj.vm2.LuaValue;

import tf.Lua;

/**
 * metadata.industry: what it produces and requires.
 */
public class ModelDataIndustry
{
	private String productionType;
	private ArrayList<String> requiredTypes = new ArrayList<String>();
	
	public ModelDataIndustry(LuaValue industry)
	{
		productionType = Lua.get(industry, "production").optjstring(null);
		for (LuaValue type : Lua.list(Lua.get(industry, "requires")))
			requiredTypes.add(type.tojstring());
	}
	
	public String getProductionType()
	{	return productionType;	}
	
	public ArrayList<String> getRequiredTypes()
	{	return requiredTypes;	}
}
