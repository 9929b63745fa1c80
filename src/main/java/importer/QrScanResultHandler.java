/*
 * Handles a QR scan result by splitting its text into value and alias pairs, unescaping both, and
 * wrapping each pair in a LibraryPass whose first argument is 0. It then starts ImportEntriesTask
 * with those entries and the fragment's ImportViewModel, and navigates back through
 * ImportFragmentAction. Any exception along the way shows a "Wrong QR" toast instead.
 */
package importer;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import coroutines.CoroutineLauncher;

import dev.allato.pelnovik.database.LibraryPass;

import dev.allato.pelnovik.fragments.importfragment.ImportFragment;
import dev.allato.pelnovik.fragments.importfragment.ImportViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import com.journeyapps.barcodescanner.ScanIntentResult;

import support.FragmentCalls;

import kotlin.text.StringsKt;

public final class QrScanResultHandler implements ActivityResultCallback {
	public final ImportFragment fragment;

	@Override
	public final void onActivityResult(Object obj) {
		ScanIntentResult scanResult = (ScanIntentResult) obj;
		Intrinsics.checkNotNullParameter(fragment, "");
		String contents = scanResult.getContents();
		Intrinsics.checkNotNullExpressionValue(contents, "result.contents");
		// Entries are separated by "||", each entry is "value|alias"; "|||" ends an empty alias.
		Iterable entryParts = StringsKt.split(contents, Pattern.compile("\\|\\|(?!\\|)"), 0);
		ArrayList entries = new ArrayList();
		try {
			Iterator iterator = entryParts.iterator();
			while (iterator.hasNext()) {
				List fields = StringsKt.split((String) iterator.next(), new String[]{"|"}, false, 0);
				// %7C is decoded before %25, so "%257C" correctly ends as "%7C" rather than "|".
				String value = ((String) fields.get(0)).replace("%7C", "|").replace("%25", "%");
				// An entry without a "|" has no second field, so this throws and falls through to
				// the toast.
				String alias = ((String) fields.get(1)).replace("%7C", "|").replace("%25", "%");
				Intrinsics.checkNotNullParameter(value, "value");
				Intrinsics.checkNotNullParameter(alias, "alias");
				entries.add(new LibraryPass(0, value, alias));
			}
			ImportViewModel importViewModel = (ImportViewModel) fragment.viewModel.getValue();
			Objects.requireNonNull(importViewModel);
			CoroutineLauncher.launch(new ImportEntriesTask(entries, importViewModel, null));
			FragmentCalls.runOnUi(fragment, new ImportFragmentAction(fragment));
		} catch (Exception unused) {
			Toast.makeText(fragment.requireContext(), "Wrong QR", Toast.LENGTH_SHORT).show();
		}
	}

	public QrScanResultHandler(ImportFragment importFragment) {
		this.fragment = importFragment;
	}
}
