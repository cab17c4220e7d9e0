/*
 * Holds one drawable id that defaults to 0. JvmName renames its Java accessors to
 * getImage_drawables and setImage_drawables.
 */
package `in`.lanrorix.app.data.models

class ImageModel {

    @get:JvmName("getImage_drawables")
    @set:JvmName("setImage_drawables")
    var image_drawable : Int = 0
}
