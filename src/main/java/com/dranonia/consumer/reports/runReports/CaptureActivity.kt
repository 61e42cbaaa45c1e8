/*
 * Opens the back camera with CameraX, shows a live preview, scans frames for barcodes with ML Kit,
 * and returns the first accepted value to the caller as an activity result before closing. In
 * onCreate a listener waits for the camera provider future; when it completes, and again on each
 * resume, cameraProviderRun binds the preview and analysis use cases and installs tap-to-focus.
 * Frames reach MyImageAnalyzer on a single-thread executor, where each is turned into a cropped
 * bitmap and scanned, and any hits go to readBarcodeData. The scanResultDetermined flag, shared by
 * the analyzer callbacks and the activity, stops more than one result from being delivered.
 */
package com.dranonia.consumer.reports.runReports

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dranonia.consumer.R
import com.dranonia.consumer.ViewBindingActivity
import com.dranonia.consumer.databinding.CaptureLayoutBinding
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min

class CaptureActivity :
    ViewBindingActivity<CaptureLayoutBinding>(CaptureLayoutBinding::inflate) {
    /**
     * Becomes true once a barcode is accepted, so later success callbacks skip readBarcodeData and
     * the activity gets only one setResult and finish.
     */
    private var scanResultDetermined: Boolean = false


    companion object {
        /**
         * aspectRatio compares these ratios in log space to pick the closer CameraX target ratio.
         */
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0

        /**
         * Lives in the companion, so the last accepted raw value stays readable after this
         * activity instance is gone.
         */
        var barcodeResult: String? = null
        /**
         * Held in the companion, so every instance shares it; it is only set through
         * setTrackingListener.
         */
        private var trackingListener: ScannerEventListener? = null
        fun setTrackingListener(trackingListener: ScannerEventListener?) {
            this.trackingListener = trackingListener
        }
    }

    private var previewView: PreviewView? = null
    private var cameraExecutor: ExecutorService? = null
    private var processCameraProvider: ProcessCameraProvider? = null
    private var cameraProviderFuture: ListenableFuture<*>? = null
    private var cameraView: CameraPreview? = null
    private var camera: Camera? = null
    private var analyzer: MyImageAnalyzer? = null
    /**
     * Scanned in place of the camera frame whenever frameCounter is a multiple of 3.
     */
    private var blankBitmap: Bitmap? = null
    /**
     * Only ever changed on the analyzer executor thread.
     */
    private var frameCounter: Int = 0
    private var cameraFlashButton: ConstraintLayout? = null
    private var cameraFlashIcon: ImageView? = null
    /**
     * Tracks the torch state locally and does not read it back from the camera; it starts false
     * for each new activity instance.
     */
    private var isFlashActivated = false
    private var hasAlreadyAsked = false
    private var overlay: SurfaceView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasAlreadyAsked = false
        scanResultDetermined = false
        // Must exist before analysis starts, because scanBarcode dereferences it with !! on frames
        // 3, 6, 9 and so on.
        blankBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        previewView = findViewById(R.id.previewViewWindow)
        overlay = findViewById(R.id.overlay)
        cameraView = CameraPreview(overlay!!)
        analyzer = MyImageAnalyzer()
        // A single thread makes analyzer calls and frameCounter updates run one at a time, in
        // order.
        cameraExecutor = Executors.newSingleThreadExecutor()
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread once the future has completed, so get() in
        // cameraProviderRun returns without waiting.
        cameraProviderFuture?.addListener({
            cameraProviderRun()
        }, ContextCompat.getMainExecutor(this))
        cameraFlashButton = findViewById(R.id.cameraFlashButton)
        cameraFlashIcon = findViewById(R.id.flashIconImageView)

    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets a task already submitted finish, and closing the scanner frees the ML Kit
        // client.
        cameraExecutor?.shutdown()
        analyzer?.scanner?.close()
    }

    override fun onResume() {
        super.onResume()
        // Also runs on every resume once the provider future is done; bindPreview unbinds
        // everything first, so repeated runs do not stack use cases.
        if (cameraProviderFuture?.isDone == true) cameraProviderRun()
    }

    /**
     * Must run only after the future is done, and both callers make sure of that. If get() throws,
     * the provider keeps its earlier value and nothing new is bound, but tap-to-focus is still
     * installed and returns false while camera is null.
     */
    private fun cameraProviderRun() {
        if (cameraView == null) cameraView = CameraPreview(overlay!!)
        try {
            processCameraProvider = cameraProviderFuture!!.get() as ProcessCameraProvider
        } catch (e: ExecutionException) {
            Timber.wtf("ProcessCameraProvider Error : %s", e.message)
        } catch (e: InterruptedException) {
            Timber.wtf("ProcessCameraProvider Error : %s", e.message)
        }
        if (processCameraProvider != null) {
            bindPreview(processCameraProvider!!)
        }
        setUpTapToFocus()
    }

    private fun aspectRatio(width: Int, height: Int): Int {
        // The max/min order makes orientation irrelevant. For example, 1080x2340 gives ln(2.167) ≈
        // 0.773, which is 0.485 from ln(4/3) ≈ 0.288 but only 0.198 from ln(16/9) ≈ 0.575, so 16:9
        // is chosen. A tie goes to 4:3 because of <=.
        val previewRatio = ln(max(width, height).toDouble() / min(width, height))
        return if (abs(previewRatio - ln(RATIO_4_3_VALUE)) <= abs(previewRatio - ln(RATIO_16_9_VALUE))) {
            AspectRatio.RATIO_4_3
        } else AspectRatio.RATIO_16_9
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val metrics = DisplayMetrics()
        metrics.setTo(resources.displayMetrics)
        val screenAspectRatio = aspectRatio(metrics.widthPixels, metrics.heightPixels)
        // The view's display is null until the view is attached, so rotation 0 is used then.
        val rotation = if (previewView!!.display != null) previewView!!.display.rotation else 0
        val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
        val preview: Preview = Preview.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()
        // KEEP_ONLY_LATEST drops frames that arrive while a previous proxy is still open, so a
        // slow scan skips frames instead of queueing them.
        val imageAnalysis: ImageAnalysis = ImageAnalysis.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        imageAnalysis.setAnalyzer(cameraExecutor!!, analyzer!!)
        cameraProvider.unbindAll()
        try {
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis)

            // The button's click listener is only set when the camera reports a flash unit, so on
            // other devices clicking it does nothing.
            if (camera!!.cameraInfo.hasFlashUnit()) {
                cameraFlashButton!!.setOnClickListener {
                    if (!isFlashActivated) {
                        isFlashActivated = true
                        camera!!.cameraControl.enableTorch(true)
                    } else {
                        isFlashActivated = false
                        camera!!.cameraControl.enableTorch(false)
                    }
                }
            }

            preview.setSurfaceProvider(previewView!!.surfaceProvider)
            val cameraControl = camera!!.cameraControl
            // A 1x1 factory takes normalized coordinates, so (0.5, 0.5) is the centre. This starts
            // an initial autofocus there, which is cancelled after 5 s.
            val focusPoint = SurfaceOrientedMeteringPointFactory(1f, 1f)
                .createPoint(.5f, .5f)
            val autoFocusAction = FocusMeteringAction.Builder(focusPoint, FocusMeteringAction.FLAG_AF)
                .setAutoCancelDuration(5, TimeUnit.SECONDS)
                .build()
            cameraControl.startFocusAndMetering(autoFocusAction)
        } catch (exception: Exception) {
            Timber.d(exception, "cannot access camera")
        }

    }

    private fun setUpTapToFocus() {
        // Only ACTION_DOWN starts focusing. The factory is sized to the view, so the touch's pixel
        // coordinates are used as they are.
        previewView!!.setOnTouchListener { _: View, motionEvent: MotionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                val cameraControl = camera?.cameraControl ?: return@setOnTouchListener false
                val factory: MeteringPointFactory = SurfaceOrientedMeteringPointFactory(previewView!!.width.toFloat(), previewView!!.height.toFloat())
                val point = factory.createPoint(motionEvent.x, motionEvent.y)
                val action = FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
                    .setAutoCancelDuration(5, TimeUnit.SECONDS)
                    .build()
                cameraControl.startFocusAndMetering(action)
                return@setOnTouchListener true
            }
            false
        }
    }


    inner class MyImageAnalyzer : ImageAnalysis.Analyzer {
        private val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                Barcode.FORMAT_UPC_A,
                Barcode.FORMAT_UPC_E,
                Barcode.FORMAT_EAN_13,
                Barcode.FORMAT_CODE_39,
                Barcode.FORMAT_CODE_128,
                Barcode.FORMAT_DATA_MATRIX
            )
            .build()
        /**
         * The client only reports the six formats above and is closed in onDestroy.
         */
        val scanner = BarcodeScanning.getClient(options)

        override fun analyze(image: ImageProxy) {
            scanBarcode(image)
        }

        @SuppressLint("UnsafeOptInUsageError")
        private fun scanBarcode(imageProxy: ImageProxy) {
            val image = imageProxy.image!!

            frameCounter++
            val inputImage: InputImage
            // every third frame is replaced by a blank bitmap
            inputImage = if (frameCounter % 3 != 0) {
                // The frame's rotation is passed along so ML Kit reads the cropped bitmap in the
                // right orientation.
                InputImage.fromBitmap(toBitmap(image), imageProxy.imageInfo.rotationDegrees)
            } else {
                InputImage.fromBitmap(blankBitmap!!, imageProxy.imageInfo.rotationDegrees)
            }
            // Processing is asynchronous. The proxy is closed only in the complete listener, after
            // success or failure, so with KEEP_ONLY_LATEST no new frame arrives until this scan
            // ends. Task listeners added without an executor run on the main thread.
            scanner.process(inputImage)
                .addOnSuccessListener { barcodes: List<Barcode> ->
                    if (barcodes.size > 0) {
                        if (!scanResultDetermined) readBarcodeData(barcodes)
                    }
                }
                .addOnFailureListener { e: Exception ->
                    Timber.wtf("BarcodeScanner failed: %s", e.message)
                }
                .addOnCompleteListener { imageProxy.close() }
        }

        /**
         * Every format matched here is also one the scanner is limited to, so the first barcode in
         * the list decides the result. Its rawValue, which may be null, is returned under the
         * "scannedVIN" extra and also kept in barcodeResult.
         */
        private fun readBarcodeData(barcodes: List<Barcode>) {
            Timber.wtf("readBarcodeData")
            // The first barcode in an accepted format sets the result and calls finish.
            for (barcode in barcodes) {
                // See API reference for complete list of supported types

                when (barcode.format) {

                    Barcode.FORMAT_CODE_128,
                    Barcode.FORMAT_CODE_39,
                    Barcode.FORMAT_DATA_MATRIX,
                    Barcode.FORMAT_EAN_13,
                    Barcode.FORMAT_UPC_A,
                    Barcode.FORMAT_UPC_E -> {
                        barcodeResult = barcode.rawValue
                        Timber.wtf("barcode%s", barcodeResult)
                        val testvaule = barcodeResult
                        val intent = Intent()
                        intent.putExtra("scannedVIN", testvaule)
                        setResult(RESULT_OK, intent)
                        scanResultDetermined = true
                        finish()
                        return
                    }
                }
            }
        }

        /**
         * Copies Y, then V, then U into one NV21-ordered array and wraps it as a YuvImage. It then
         * JPEG-compresses a full-height strip at quality 75 and decodes the bytes back into a
         * bitmap.
         */
        private fun toBitmap(image: Image): Bitmap {
            val planes = image.planes
            val yBuffer = planes[0].buffer
            val uBuffer = planes[1].buffer
            val vBuffer = planes[2].buffer
            val ySize = yBuffer.remaining()
            val uSize = uBuffer.remaining()
            val vSize = vBuffer.remaining()
            val nv21 = ByteArray(ySize + uSize + vSize)
            //U and V are swapped
            yBuffer[nv21, 0, ySize]
            vBuffer[nv21, ySize, vSize]
            uBuffer[nv21, ySize + vSize, uSize]
            val yuvImage = YuvImage(nv21, ImageFormat.NV21, image.width, image.height, null)

            // crop a 300 pixel wide vertical strip starting at 37% of the width
            val startX = yuvImage.width * 74 / 2 / 100

            val out = ByteArrayOutputStream()
            yuvImage.compressToJpeg(Rect(startX, 0, startX + 300, yuvImage.height), 75, out)
            val imageBytes = out.toByteArray()

            return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        }
    }
}
