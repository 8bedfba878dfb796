// Stand-in for FML's Event: a result that listeners may set.
package cpw.mods.fml.common.eventhandler;

public class Event
{
	public enum Result
	{
		DENY, DEFAULT, ALLOW
	}
	
	Result result = Result.DEFAULT;
	
	public Result getResult()
	{
		return result;
	}
	
	public void setResult(Result value)
	{
		result = value;
	}
}
