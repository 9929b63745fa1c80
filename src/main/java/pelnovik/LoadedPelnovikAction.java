/*
 * Action that renders a pass on the home screen. Its size comes from the view model's dimension
 * lookup, the barcode goes into barcodeImage and the plain value into idTextView. The fragment's
 * binding must already exist when it runs.
 */
package pelnovik;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import dev.allato.pelnovik.R;
import dev.allato.pelnovik.fragments.pelnovik.PelnovikFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the loaded pass on the home screen: its value as a PDF417 barcode and as text.
 */
public final class LoadedPelnovikAction extends Lambda<Unit> implements Function0<Unit> {
    public final PelnovikFragment fragment;
    public final String value;

    public LoadedPelnovikAction(PelnovikFragment fragment, String value) {
        super(0);
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public Unit invoke() {
        // Width in whole pixels; the height is a third of it. For example, 300 gives a 300 by 100
        // barcode.
        int width = fragment.getViewModel().getDimenPixels(R.dimen.qr_size);
        try {
            fragment.binding.barcodeImage.setImageBitmap(
                    new BarcodeEncoder().encodeBitmap(value, BarcodeFormat.PDF_417, width, width / 3));
        } catch (WriterException e) {
            // WriterException is checked, and invoke cannot declare it, so it is rethrown
            // unchecked.
            throw new IllegalArgumentException(e);
        }
        // The text is set only after the image was encoded, so a failed encode leaves both views
        // unchanged.
        fragment.binding.idTextView.setText(value);
        return Unit.INSTANCE;
    }
}
