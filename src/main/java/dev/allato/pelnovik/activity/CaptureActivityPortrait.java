/*
 * Portrait barcode-capture screen that adds nothing to CaptureActivity.
 */
package dev.allato.pelnovik.activity;

import com.journeyapps.barcodescanner.CaptureActivity;

public final class CaptureActivityPortrait extends CaptureActivity {}
