// Stand-in for Forge's Configuration: "category.name=value" lines, each under its "# comment".
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class Configuration
{
	File file;
	List<String> lines = new ArrayList<String>();
	String text = "";
	
	public Configuration(File file)
	{
		this.file = file;
		try
		{
			lines = file.exists() ? Files.readAllLines(file.toPath()) : lines;
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}
	
	public boolean getBoolean(String category, String name, boolean defaults, String comment)
	{
		String key = category+"."+name+"=";
		boolean value = defaults;
		for(String line : lines)
		{
			if(line.startsWith(key))
			{
				value = Boolean.parseBoolean(line.substring(key.length()));
			}
		}
		text += (comment != null ? "# "+comment+"\n" : "")+key+value+"\n";
		return value;
	}
	
	/**
	 * Writes flat key=value lines, unlike Forge's typed entries grouped in braced categories.
	 */
	public void save()
	{
		try
		{
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), text.getBytes());
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
