package tf;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.OneArgFunction;
import org.luaj.vm2.lib.jse.JsePlatform;

/**
 * Reads the game's Lua files with Luaj: what data() returns, and the translations of strings.lua.
 */
public class Lua
{
	private static final Globals globals = JsePlatform.standardGlobals();
	static
	{
		// _("text") marks a text that strings.lua translates; it stands for the text itself
		globals.set("_", new OneArgFunction()
		{
			@Override public LuaValue call(LuaValue text)
			{	return text;	}
		});
	}
	
	/** What the file's data() returns; an empty table when there is no such file */
	public static synchronized LuaValue data(File file)
	{
		if (!file.isFile()) return new LuaTable();
		globals.loadfile(file.getPath()).call();
		return globals.get("data").call();
	}
	
	/** value.keys[0].keys[1]...; nil where a part is missing */
	public static LuaValue get(LuaValue value, String... keys)
	{
		for (String key : keys)
			value = value.istable() ? value.get(key) : LuaValue.NIL;
		return value;
	}
	
	/** The entries 1..n of a list; empty when it is missing */
	public static ArrayList<LuaValue> list(LuaValue value)
	{
		ArrayList<LuaValue> list = new ArrayList<LuaValue>();
		for (int i = 1; value.istable() && i <= value.length(); i++)
			list.add(value.get(i));
		return list;
	}
	
	/** The languages of strings.lua that translate the text, sorted */
	public static ArrayList<String> languages(LuaValue strings, String text)
	{
		ArrayList<String> languages = new ArrayList<String>();
		if (text == null || !strings.istable()) return languages;
		for (LuaValue lang : strings.checktable().keys())
			if (!get(strings, lang.tojstring(), text).isnil()) languages.add(lang.tojstring());
		Collections.sort(languages);
		return languages;
	}
	
	/** The text in that language; the text itself where strings.lua lacks it */
	public static String translate(LuaValue strings, String lang, String text)
	{
		if (text == null) return null;
		return get(strings, lang, text).optjstring(text);
	}
}
