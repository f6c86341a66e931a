package application.event;

import java.util.EventObject;

/** Stand-in for the office application: an event; type 0 tells that a workbook was opened or created. */
public class ApplicationEvent extends EventObject
{
	private final int type;

	public ApplicationEvent(Object source, int type) {
		super(source);
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
