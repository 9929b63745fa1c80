/*
 * Zero-argument callback that navigates the held ImportFragment's NavController up one level and
 * returns Unit. QrScanResultHandler schedules it through FragmentCalls.runOnUi after a scan parses
 * successfully.
 */
package importer;

import kotlin.Unit;

import dev.allato.pelnovik.fragments.importfragment.ImportFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

public final class ImportFragmentAction extends Lambda implements Function0 {
	public final ImportFragment fragment;

	@Override
	public Object invoke() {
		NavHostFragment.findNavController(this.fragment).navigateUp();
		return Unit.INSTANCE;
	}

	public ImportFragmentAction(ImportFragment importFragment) {
		// The 0 passed to Lambda is the function's arity, matching Function0.
		super(0);
		this.fragment = importFragment;
	}
}
