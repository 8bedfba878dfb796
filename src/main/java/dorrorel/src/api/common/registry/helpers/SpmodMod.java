/*
 * Contract a mod implements to supply its name and log proxy.
 */
package dorrorel.src.api.common.registry.helpers;

import dorrorel.src.api.common.utils.LogProxy;

public interface SpmodMod
{
	String getName();
	
	LogProxy getLogger();
}
