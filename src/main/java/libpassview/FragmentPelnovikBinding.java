/*
 * Immutable set of views for the home screen. LoadedPelnovikAction draws the barcode into
 * barcodeImage and writes the value into idTextView.
 */
package libpassview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The views of fragment_pelnovik; type numbers the layout the binding was made for. */
public final class FragmentPelnovikBinding {
    public final View root;
    public final ImageView barcodeImage;
    /**
     * Typed only as View, so callers can attach a click listener but nothing widget-specific.
     */
    public final View button;
    public final TextView idTextView;
    public final int variant;

    public FragmentPelnovikBinding(View root, ImageView barcodeImage, View button, TextView idTextView, int variant) {
        this.root = root;
        this.barcodeImage = barcodeImage;
        this.button = button;
        this.idTextView = idTextView;
        this.variant = variant;
    }
}
