package `in`.lanrorix.app.ui.view

/**
 * Request code for capturing a prescription image.
 */
private const val REQ_CAPTURE = 100

private const val RES_IMAGE = 100
