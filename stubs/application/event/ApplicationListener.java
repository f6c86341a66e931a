package application.event;

/** Stand-in for the office application: what listens to its events. */
public interface ApplicationListener
{
	void statusChanged(ApplicationEvent event);
}
