/*
 * Reads the info table of a folder's mod.lua and builds a version from the folder name and
 * minorVersion. Without mod.lua the name keeps its default, while the description and version stay
 * null. The translating getters look up the stored name or description in strings.lua.
 */
package tf.mods;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.luaj.vm2.LuaValue;

import tf.Lua;

/**
 * The info of mod.lua, translated by strings.lua. The game itself has no mod.lua.
 */
public class ModInfo
{
	private LuaValue strings;
	private String name = "Train Fever";
	private String description;
	private String version;
	
	public ModInfo(File folder, LuaValue strings)
	{
		this.strings = strings;
		File modLua = new File(folder, "mod.lua");
		if (!modLua.isFile()) return;
		
		LuaValue info = Lua.get(Lua.data(modLua), "info");
		// A mod.lua without a name sets the name to null, replacing the default.
		name = Lua.get(info, "name").optjstring(null);
		description = Lua.get(info, "description").optjstring(null);
		// Hauptversion: die Zahl am Ende des Ordnernamens (..._2)
		Matcher major = Pattern.compile("_(\\d+)$").matcher(folder.getName());
		// Example: the folder freight_2 with minorVersion 1 gives 2.1. A folder name without a
		// trailing _number gives 0 followed by the minor version, for example 0.0 when
		// minorVersion is also missing.
		version = (major.find() ? major.group(1) : "0") + "." + Lua.get(info, "minorVersion").optint(0);
	}
	
	public String name()
	{	return name;	}
	
	public String name(String lang)
	{	return Lua.translate(strings, lang, name);	}
	
	public ArrayList<String> getNameAviableLanguages()
	{	return Lua.languages(strings, name);	}
	
	public String description()
	{	return description;	}
	
	public String description(String lang)
	{	return Lua.translate(strings, lang, description);	}
	
	public ArrayList<String> getDescAviableLanguages()
	{	return Lua.languages(strings, description);	}
	
	public String version()
	{	return version;	}
}
