package dev.allato.pelnovik.fragments.export

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import dev.allato.pelnovik.R
import dev.allato.pelnovik.fragments.base.BaseViewModel
import export.HiltExportFragment
import support.runOnUi
import coroutines.CoroutineLauncher
import databinding.FragmentExportBinding

class ExportFragment : HiltExportFragment(R.layout.fragment_export) {

    companion object {
        const val DEFAULT_ID = 0
    }

    private val viewModel: BaseViewModel by viewModels()
    private lateinit var binding: FragmentExportBinding

    override fun getRootView(): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentExportBinding.bind(view)

        // Create the view model on the main thread before the coroutine uses it
        viewModel

        CoroutineLauncher.launch {
            val libpasses = viewModel.getPelnovikRepository().getAll()

            // Null or empty means nothing to export, so tell the user and leave the screen without
            // building a code.
            if (libpasses.isNullOrEmpty()) {
                // Toast and navigation must run on the main thread.
                runOnUi {
                    viewModel.showToast(R.string.no_libpasses)
                    findNavController().popBackStack()
                }
                return@launch
            }

            runOnUi {
                var data = ""

                for (pelnovik in libpasses) {
                    // Entries are joined by "||" and value from alias by "|". For example, a/x
                    // and b/y give "a|x||b|y". A "%" or "|" in a field is written "%25" or "%7C".
                    if (data != "") data += "||"
                    data += pelnovik.value.replace("%", "%25").replace("|", "%7C") + "|" +
                            pelnovik.alias.replace("%", "%25").replace("|", "%7C")
                }

                val size = viewModel.getDimenPixels(R.dimen.qr_size)

                val writer = QRCodeWriter()
                // This asks for a square code of size pixels, in UTF-8 so any script survives. The
                // matrix's own width and height are used below.
                val matrix = writer.encode(data, BarcodeFormat.QR_CODE, size, size,
                        mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))

                val width = matrix.width
                val height = matrix.height
                val pixels = IntArray(width * height)

                for (y in 0 until height) {
                    // Row-major layout: pixel (x, y) is at y * width + x.
                    val offset = y * width
                    for (x in 0 until width) {
                        pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                    }
                }

                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // The stride equals width because the array has no padding between rows.
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height)

                binding.qrImage.setImageBitmap(bitmap)
            }
        }
    }

}
