/*
 * Builds the export screen's binding from an already inflated view tree by finding its QR image.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dev.allato.pelnovik.R;

/** The views of fragment_export. */
public final class FragmentExportBinding {
    public final ConstraintLayout root;
    public final ImageView qrImage;

    public FragmentExportBinding(ConstraintLayout root, ImageView qrImage) {
        this.root = root;
        this.qrImage = qrImage;
    }

    public static FragmentExportBinding bind(View view) {
        ImageView qrImage = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.qr_image);
        if (qrImage == null) {
            // Failing here with the resource name exposes a layout mismatch at bind time rather
            // than at the first use of qrImage.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.qr_image)));
        }
        // The root itself is cast, so the layout's root must be a ConstraintLayout or this throws
        // ClassCastException.
        return new FragmentExportBinding((ConstraintLayout) view, qrImage);
    }
}
