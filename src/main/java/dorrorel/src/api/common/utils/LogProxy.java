/*
 * Wraps the java.util.logging Logger named after the mod and logs each message at INFO level.
 */
package dorrorel.src.api.common.utils;

import java.util.logging.Logger;

import dorrorel.src.api.common.registry.helpers.SpmodMod;

public class LogProxy
{
	Logger logger;
	
	public LogProxy(SpmodMod mod)
	{
		logger = Logger.getLogger(mod.getName());
	}
	
	public void print(String message)
	{
		logger.info(message);
	}
}
