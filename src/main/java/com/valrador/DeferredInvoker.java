/*
 * Runnable that, when run, passes the AppContext it was built with to AppContext.notifyError.
 */
package com.valrador;

class DeferredInvoker
implements Runnable
{

	@Override
	public void run()
	{
		AppContext.notifyError(owner);
	}

	DeferredInvoker(AppContext context)
	{
		owner = context;
	}

	final AppContext owner;
}
