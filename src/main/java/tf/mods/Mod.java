/*
 * Loads one game, DLC or mod folder eagerly. It reads strings.lua and the mod info first, then
 * parses every .mdl file below res/models/model into a Model while the Mod is being built.
 * getModels filters that list by category on each call and returns a new list.
 */
package tf.mods;

import gui.Category;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.luaj.vm2.LuaValue;

import tf.Lua;
import tf.models.Model;

/**
 * The game, a DLC or a mod: its info and the .mdl files below res/models/model.
 */
public class Mod
{
	private ModInfo info;
	private boolean isMod;
	private boolean isDLC;
	private ArrayList<Model> models = new ArrayList<Model>();
	
	public Mod(File folder, boolean isMod, boolean isDLC)
	{
		this.isMod = isMod;
		this.isDLC = isDLC;
		// Read before the models so that every Model of this mod gets the same translation table.
		LuaValue strings = Lua.data(new File(folder, "strings.lua"));
		info = new ModInfo(folder, strings);
		File modelRoot = new File(folder, "res/models/model");
		addModels(modelRoot, modelRoot, strings);
	}
	
	private void addModels(File dir, File modelRoot, LuaValue strings)
	{
		File[] files = dir.listFiles();
		if (files == null) return;
		// Sorting gives the models a fixed path order on every run, which the tab counts and
		// exports follow. A missing folder gives null from listFiles and adds no models.
		Arrays.sort(files);
		for (File file : files)
		{
			if (file.isDirectory())						addModels(file, modelRoot, strings);
			else if (file.getName().endsWith(".mdl"))	models.add(new Model(file, modelRoot, strings));
		}
	}
	
	public ModInfo getInfo()
	{	return info;	}
	
	public boolean isMod()
	{	return isMod;	}
	
	public boolean isDLC()
	{	return isDLC;	}
	
	public List<Model> getModels(Category cat)
	{
		ArrayList<Model> result = new ArrayList<Model>();
		for (Model mdl : models)
			if (mdl.isPartOfCategory(cat)) result.add(mdl);
		return result;
	}
}
