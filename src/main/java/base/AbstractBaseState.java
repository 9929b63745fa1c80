/*
 * Abstract subclass of DispatcherBase with an empty no-arg constructor and an empty constructor
 * that ignores its FragmentCalls argument.
 */
package base;

import runtime.DispatcherBase;

import support.FragmentCalls;

public abstract class AbstractBaseState extends DispatcherBase {
	public AbstractBaseState() {
	}

	public AbstractBaseState(FragmentCalls marker) {
	}
}
