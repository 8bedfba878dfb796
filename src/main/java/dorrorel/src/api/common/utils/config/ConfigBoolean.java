/*
 * Holds one boolean config entry's category, name, default and optional comment, and reads it
 * through a Configuration each time getResult runs, so setComment must come first for the comment
 * to be passed.
 */
package dorrorel.src.api.common.utils.config;

import net.minecraftforge.common.config.Configuration;

public class ConfigBoolean
{
	String category;
	String name;
	boolean defaults;
	String comment;
	
	public ConfigBoolean(String category, String name, boolean defaults)
	{
		this.category = category;
		this.name = name;
		this.defaults = defaults;
	}
	
	public void setComment(String comment)
	{
		this.comment = comment;
	}
	
	public boolean getResult(Configuration config)
	{
		return config.getBoolean(category, name, defaults, comment);
	}
}
