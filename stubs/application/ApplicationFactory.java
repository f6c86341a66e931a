package application;

/** Stand-in for the office application: builds the application from its start-up parameters. */
public class ApplicationFactory
{
	public static IApplication createInstance(AppParameters parameters) {
		return new Application(parameters);
	}
}
