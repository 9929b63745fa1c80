package importer;

import kotlin.Unit;

import dev.allato.pelnovik.fragments.importfragment.ImportFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import viewutil.ViewBindings;

public final class ImportFragmentAction extends Lambda implements Function0 {
	public final ImportFragment fragment;

	@Override
	public Object invoke() {
		ViewBindings.findNavController(this.fragment).navigateUp();
		return Unit.INSTANCE;
	}

	public ImportFragmentAction(ImportFragment importFragment) {
		super(0);
		this.fragment = importFragment;
	}
}
